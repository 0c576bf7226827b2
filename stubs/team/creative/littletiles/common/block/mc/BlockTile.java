// Stand-in for LittleTiles.
package team.creative.littletiles.common.block.mc;
import net.minecraft.world.level.block.entity.BlockEntityType;
import team.creative.littletiles.common.block.entity.BETiles;
public class BlockTile extends net.minecraft.world.level.block.Block implements net.minecraft.world.level.block.EntityBlock {
    private final BlockEntityType type;
    public BlockTile(BlockEntityType type) { this.type = type; }
    /**
     * This stub drops pos and state, while a real Minecraft block entity is built with both and
     * keeps them.
     */
    public BETiles newBlockEntity(net.minecraft.core.BlockPos pos, net.minecraft.world.level.block.state.BlockState state) { return new BETiles(type); }
}
