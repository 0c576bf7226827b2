// Stand-in for Minecraft, with NeoForge's additions.
package net.minecraft.world.level;
import net.minecraft.core.BlockPos;
import net.neoforged.neoforge.common.world.AuxiliaryLightManager;
public class Level {
    public Object registryAccess() { return null; }
    /**
     * Always null here, where Minecraft's Level finds the entity in its loaded chunk.
     */
    public net.minecraft.world.level.block.entity.BlockEntity getBlockEntity(BlockPos pos) { return null; }
    public net.minecraft.world.level.chunk.LevelChunk getChunk(int x, int z) { return null; }
    public AuxiliaryLightManager getAuxLightManager(BlockPos pos) { return getAuxLightManager(new ChunkPos(pos)); }
    public AuxiliaryLightManager getAuxLightManager(ChunkPos pos) { return null; }
}
