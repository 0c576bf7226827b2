// Stand-in for Minecraft.
package net.minecraft.world.level.levelgen.structure.templatesystem;
public class StructureTemplate {
    public record StructureBlockInfo(net.minecraft.core.BlockPos pos, net.minecraft.world.level.block.state.BlockState state, net.minecraft.nbt.CompoundTag nbt) {}
}
