// Stand-in for Create.
package com.simibubi.create.api.contraption.transformable;
import com.simibubi.create.api.registry.SimpleRegistry;
import net.minecraft.world.level.block.entity.*;
public class MovedBlockTransformerRegistries {
    public static final SimpleRegistry<BlockEntityType, BlockEntityTransformer> BLOCK_ENTITY_TRANSFORMERS = new SimpleRegistry<>();
    public interface BlockEntityTransformer {
        void transform(BlockEntity be, com.simibubi.create.content.contraptions.StructureTransform transform);
    }
}
