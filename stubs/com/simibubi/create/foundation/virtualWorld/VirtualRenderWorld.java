// Stand-in for Create.
package com.simibubi.create.foundation.virtualWorld;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
public class VirtualRenderWorld extends net.minecraft.world.level.Level {
    public final java.util.Map<BlockPos, BlockEntity> blockEntities = new java.util.HashMap<>();
    public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
    /**
     * Does nothing here; Create's runs the queued light updates.
     */
    public void runLightEngine() {}
}
