// Stand-in for LittleTiles.
package team.creative.littletiles;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import team.creative.littletiles.common.block.mc.BlockTile;
public class LittleTilesRegistry {
    public record Holder<T>(T value) {}
    public static final Holder<BlockEntityType> BE_TILES_TYPE = type(), BE_TILES_TYPE_RENDERED = type(), BE_SIGNALCONVERTER_TYPE = type();
    public static final Holder<Block> BLOCK_TILES = tile(BE_TILES_TYPE), BLOCK_TILES_TICKING = tile(BE_TILES_TYPE),
            BLOCK_TILES_RENDERED = tile(BE_TILES_TYPE_RENDERED), BLOCK_TILES_TICKING_RENDERED = tile(BE_TILES_TYPE_RENDERED),
            SIGNAL_CONVERTER = new Holder<>(new Block());
    static Holder<BlockEntityType> type() { return new Holder<>(new BlockEntityType()); }
    static Holder<Block> tile(Holder<BlockEntityType> type) { return new Holder<>(new BlockTile(type.value)); }
}
