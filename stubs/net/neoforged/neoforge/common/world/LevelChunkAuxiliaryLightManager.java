// Stand-in for NeoForge.
package net.neoforged.neoforge.common.world;
import net.minecraft.core.BlockPos;
public class LevelChunkAuxiliaryLightManager extends java.util.HashMap<BlockPos, Integer> implements AuxiliaryLightManager {
    public LevelChunkAuxiliaryLightManager(net.minecraft.world.level.chunk.LevelChunk chunk) {}
    /**
     * Stores zero too; NeoForge's removes the entry instead.
     */
    public void setLightAt(BlockPos pos, int light) { put(pos, light); }
}
