/*
 * Adds light from LittleTiles block entities to a client contraption's virtual render world before
 * Create computes that world's lighting. The injection lands just before the runLightEngine call
 * in setupRenderLevelAndRenderedBlockEntities, so the values written here are in place when the
 * engine runs. For each stored contraption block whose render-level block entity is a BETiles, its
 * light emission is reduced to 0 or 15 and written to the auxiliary light manager for that
 * position. Positions with other block entities, or none, get no write.
 */
package com.example.lcc.mixin;

import com.simibubi.create.content.contraptions.Contraption;
import com.simibubi.create.content.contraptions.render.ClientContraption;
import com.simibubi.create.foundation.virtualWorld.VirtualRenderWorld;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.neoforged.neoforge.common.world.AuxiliaryLightManager;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import team.creative.littletiles.common.block.entity.BETiles;

@Mixin(ClientContraption.class)
public abstract class ClientContraptionLightingMixin {

    @Shadow
    @Final
    private VirtualRenderWorld renderLevel;

    @Shadow
    @Final
    private Contraption contraption;

    @Inject(
            method = "setupRenderLevelAndRenderedBlockEntities",
            at = @At(
                    value = "INVOKE",
                    target = "Lcom/simibubi/create/foundation/virtualWorld/VirtualRenderWorld;runLightEngine()V"
            )
    )
    private void lcc$updateLittleTilesAuxiliaryLight(CallbackInfo ci) {
        // Walks the contraption's stored block map, so only positions that belong to the
        // contraption are visited.
        for (StructureTemplate.StructureBlockInfo info : this.contraption.getBlocks().values()) {
            BlockPos pos = info.pos();
            BlockEntity blockEntity = this.renderLevel.getBlockEntity(pos);
            if (blockEntity instanceof BETiles tilesBlockEntity) {
                // Light is written for every BETiles found, including 0 when nothing emits.
                this.lcc$setLight(pos, this.lcc$maximizeLight(tilesBlockEntity.calculateLightEmission()));
            }
        }
    }

    @Unique
    private int lcc$maximizeLight(int light) {
        // Any positive emission becomes full brightness: an emission of 3 is stored as 15, while 0
        // or a negative value is stored as 0.
        return light > 0 ? 15 : 0;
    }

    @Unique
    private void lcc$setLight(BlockPos pos, int light) {
        AuxiliaryLightManager lightManager = this.renderLevel.getAuxLightManager(pos);
        // When the render level supplies no manager for this position, the light value is dropped
        // and nothing is written.
        if (lightManager != null) {
            lightManager.setLightAt(pos, light);
        }
    }
}
