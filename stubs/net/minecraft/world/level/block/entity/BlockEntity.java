// Stand-in for Minecraft.
package net.minecraft.world.level.block.entity;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.state.BlockState;
public class BlockEntity {
    public final BlockEntityType type;
    public BlockEntity(BlockEntityType type) { this.type = type; }
    /**
     * Picks the entity from the state's block, not from the tag's id as Minecraft does, and
     * catches nothing.
     */
    public static BlockEntity loadStatic(BlockPos pos, BlockState state, CompoundTag tag, Object registries) {
        BlockEntity be = ((net.minecraft.world.level.block.EntityBlock) state.getBlock()).newBlockEntity(pos, state);
        be.loadWithComponents(tag, registries);
        return be;
    }
    public void loadWithComponents(CompoundTag tag, Object registries) {}
    public void setLevel(net.minecraft.world.level.Level level) {}
    public void setBlockState(BlockState state) {}
}
