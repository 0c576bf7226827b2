// Stand-in for NeoForge.
package net.neoforged.neoforge.common.world;
public interface AuxiliaryLightManager {
    void setLightAt(net.minecraft.core.BlockPos pos, int light);
}
