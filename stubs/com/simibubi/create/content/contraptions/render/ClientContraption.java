// Stand-in for Create.
package com.simibubi.create.content.contraptions.render;
import com.simibubi.create.content.contraptions.Contraption;
import com.simibubi.create.foundation.virtualWorld.VirtualRenderWorld;
import net.minecraft.world.level.block.entity.BlockEntity;
public class ClientContraption {
    private final VirtualRenderWorld renderLevel = new VirtualRenderWorld();
    private final Contraption contraption;
    public ClientContraption(Contraption contraption) { this.contraption = contraption; setupRenderLevelAndRenderedBlockEntities(); }
    public VirtualRenderWorld getRenderLevel() { return renderLevel; }
    private void setupRenderLevelAndRenderedBlockEntities() {
        contraption.getBlocks().forEach((pos, info) -> {
            if (info.nbt() != null && info.state().hasBlockEntity()) renderLevel.blockEntities.put(pos, BlockEntity.loadStatic(pos, info.state(), info.nbt(), null));
        });
        renderLevel.runLightEngine();
    }
}
