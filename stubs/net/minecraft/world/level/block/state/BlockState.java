// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;
public record BlockState(net.minecraft.world.level.block.Block getBlock) {
    public boolean hasBlockEntity() { return getBlock instanceof net.minecraft.world.level.block.EntityBlock; }
}
