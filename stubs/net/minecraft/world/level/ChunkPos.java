// Stand-in for Minecraft.
package net.minecraft.world.level;
public class ChunkPos {
    public final int x, z;
    public ChunkPos(net.minecraft.core.BlockPos pos) { x = pos.getX() >> 4; z = pos.getZ() >> 4; }
    public long toLong() { return x & 0xFFFFFFFFL | (long) z << 32; }
}
