/*
 * Applies a moved contraption's transform to LittleTiles block entities and leaves any other block
 * entity alone: the mirror, when present, is applied first, then the rotation.
 */
package com.example.lcc;

import com.simibubi.create.api.contraption.transformable.MovedBlockTransformerRegistries;
import com.simibubi.create.content.contraptions.StructureTransform;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.entity.BlockEntity;

import team.creative.littletiles.common.block.entity.BETiles;

/**
 * Turns tiles as Create turns block states: mirror first, then rotation about Y only.
 */
public class LittleTilesBETransformer implements MovedBlockTransformerRegistries.BlockEntityTransformer {

    @Override
    public void transform(BlockEntity be, StructureTransform transform) {
        if (be instanceof BETiles tilesBlockEntity) {
            if (transform.mirror != null) {
                tilesBlockEntity.mirror(transform.mirror);
            }
            // Rotation about X or Z is skipped, but the mirror above is still applied in that
            // case.
            if (transform.rotationAxis == Direction.Axis.Y) {
                tilesBlockEntity.rotate(transform.rotation);
            }
        }
    }
}
