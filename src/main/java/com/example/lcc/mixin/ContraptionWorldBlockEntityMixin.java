/*
 * Adds getBlockEntity(BlockPos) to ContraptionWorld, which is a Level, as the cast in
 * lcc$loadBlockEntity shows, so this replaces the inherited lookup for every position. A lookup
 * first finds the stored block info for the position and gives up unless its block is a BlockTile.
 * It then checks the per-world cache, and on a miss builds the block entity from the stored state
 * and tag. Legacy entries are read from a copied tag through BlockEntity.loadStatic, and other
 * entries are created by the block itself and then filled from the tag. Both paths bind the result
 * to this world and its stored state before it is returned.
 */
package com.example.lcc.mixin;

import com.simibubi.create.content.contraptions.Contraption;
import com.simibubi.create.content.contraptions.ContraptionWorld;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;

import team.creative.littletiles.common.block.entity.BETiles;
import team.creative.littletiles.common.block.mc.BlockTile;

/**
 * Lets the contraption world return LittleTiles block entities, loaded from the
 * contraption's stored block data and cached per position.
 */
@Mixin(ContraptionWorld.class)
public abstract class ContraptionWorldBlockEntityMixin {

    @Shadow
    @Final
    private Contraption contraption;

    @Unique
    private final Map<BlockPos, BlockEntity> lcc$blockEntityCache = new HashMap<>();

    @Nullable
    public BlockEntity getBlockEntity(BlockPos pos) {
        StructureTemplate.StructureBlockInfo info = this.contraption.getBlocks().get(pos);
        // Positions outside the contraption and blocks that are not BlockTile always get null, so
        // no other block entity is ever exposed through this world.
        if (info == null || !(info.state().getBlock() instanceof BlockTile)) {
            return null;
        }

        // Reuse the instance loaded earlier for this position.
        BlockEntity cached = this.lcc$blockEntityCache.get(pos);
        if (cached != null) {
            return cached;
        }

        BlockEntity loaded = lcc$loadBlockEntity(info);
        // A load that returns null or a non-BETiles result is not cached, so the load is repeated
        // on every later call for that position.
        if (loaded instanceof BETiles) {
            // The key is made immutable because callers may pass a mutable position that changes
            // after the call, which would break the HashMap entry.
            this.lcc$blockEntityCache.put(pos.immutable(), loaded);
            return loaded;
        }
        return null;
    }

    @Unique
    @Nullable
    private BlockEntity lcc$loadBlockEntity(StructureTemplate.StructureBlockInfo info) {
        BlockState state = info.state();
        BlockPos pos = info.pos();
        CompoundTag tag = info.nbt();
        var self = (Level) (Object) this;

        if (this.contraption.getIsLegacy().getBoolean(pos)) {
            // A legacy entry with no stored tag yields no block entity.
            if (tag == null) {
                return null;
            }
            // The tag is copied so that writing coordinates does not change the contraption's
            // stored block data.
            CompoundTag copy = tag.copy();
            copy.putInt("x", pos.getX());
            copy.putInt("y", pos.getY());
            copy.putInt("z", pos.getZ());
            BlockEntity be = BlockEntity.loadStatic(pos, state, copy, self.registryAccess());
            postprocessBlockEntity(self, be, state);
            return be;
        }

        // For a non-legacy entry, the block creates a fresh block entity, and the stored tag is
        // loaded into it only when present; without a tag it keeps its defaults.
        if (state.hasBlockEntity() && state.getBlock() instanceof EntityBlock entityBlock) {
            BlockEntity be = entityBlock.newBlockEntity(pos, state);
            if (be != null && tag != null) {
                be.loadWithComponents(tag, self.registryAccess());
            }
            postprocessBlockEntity(self, be, state);
            return be;
        }
        return null;
    }

    @Unique
    private static void postprocessBlockEntity(Level level, @Nullable BlockEntity be, BlockState state) {
        if (be != null) {
            be.setLevel(level);
            be.setBlockState(state);
        }
    }
}
