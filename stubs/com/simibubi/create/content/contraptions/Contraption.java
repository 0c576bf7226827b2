// Stand-in for Create.
package com.simibubi.create.content.contraptions;
import it.unimi.dsi.fastutil.objects.*;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate.StructureBlockInfo;
/**
 * Create's Contraption is abstract; this one can be built directly.
 */
public class Contraption {
    private final Map<BlockPos, StructureBlockInfo> blocks = new HashMap<>();
    private final Object2BooleanMap<BlockPos> isLegacy = new Object2BooleanOpenHashMap<>();
    private final ContraptionWorld world = new ContraptionWorld(this);
    public Map<BlockPos, StructureBlockInfo> getBlocks() { return blocks; }
    public Object2BooleanMap<BlockPos> getIsLegacy() { return isLegacy; }
    public ContraptionWorld getContraptionWorld() { return world; }
}
