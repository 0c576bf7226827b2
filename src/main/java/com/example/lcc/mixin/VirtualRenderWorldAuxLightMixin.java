/*
 * Gives the virtual render world one auxiliary light manager per chunk, created on first request
 * and kept in a map for the life of the world, so light written through a manager stays readable
 * through later lookups of the same chunk.
 */
package com.example.lcc.mixin;

import com.simibubi.create.foundation.virtualWorld.VirtualRenderWorld;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.chunk.LevelChunk;
import net.neoforged.neoforge.common.world.AuxiliaryLightManager;
import net.neoforged.neoforge.common.world.LevelChunkAuxiliaryLightManager;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(VirtualRenderWorld.class)
public abstract class VirtualRenderWorldAuxLightMixin {

    @Unique
    private final Map<Long, AuxiliaryLightManager> lcc$auxiliaryLightManagers = new HashMap<>();

    public AuxiliaryLightManager getAuxLightManager(ChunkPos pos) {
        // ChunkPos.toLong packs x and z into one key, and computeIfAbsent builds the manager from
        // the render world's chunk only the first time that key is seen.
        return this.lcc$auxiliaryLightManagers.computeIfAbsent(pos.toLong(), ignored -> {
            LevelChunk chunk = ((VirtualRenderWorld) (Object) this).getChunk(pos.x, pos.z);
            return new LevelChunkAuxiliaryLightManager(chunk);
        });
    }
}
