// Stand-in for LittleTiles.
package team.creative.littletiles.common.block.entity;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.*;
public class BETiles extends net.minecraft.world.level.block.entity.BlockEntity {
    public CompoundTag tag;
    public final java.util.List<Enum<?>> turns = new java.util.ArrayList<>();
    public BETiles(net.minecraft.world.level.block.entity.BlockEntityType type) { super(type); }
    public void loadWithComponents(CompoundTag tag, Object registries) { this.tag = tag; }
    public int calculateLightEmission() { return tag.get("light"); }
    /**
     * These only log the call in turns, where LittleTiles' own methods change the tiles.
     */
    public void rotate(Rotation rotation) { turns.add(rotation); }
    public void mirror(Mirror mirror) { turns.add(mirror); }
}
