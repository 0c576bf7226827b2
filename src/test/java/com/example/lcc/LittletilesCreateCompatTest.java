/*
 * Checks the mod end to end: one shared contraption holds five blocks, the static block runs the
 * mod's common setup to fill both registries, and each test then reads the registries, the
 * transform calls, the contraption world or the client render level. The results depend on the
 * mod's mixins having been applied by the agent in host.Loader, because ContraptionWorld by itself
 * returns no block entity.
 */
package com.example.lcc;

import static com.simibubi.create.api.contraption.transformable.MovedBlockTransformerRegistries.BLOCK_ENTITY_TRANSFORMERS;
import static org.junit.jupiter.api.Assertions.*;
import static team.creative.littletiles.LittleTilesRegistry.*;

import com.simibubi.create.api.behaviour.movement.MovementBehaviour;
import com.simibubi.create.content.contraptions.*;
import com.simibubi.create.content.contraptions.render.ClientContraption;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate.StructureBlockInfo;
import org.junit.jupiter.api.Test;
import team.creative.littletiles.common.block.entity.BETiles;

class LittletilesCreateCompatTest {

    /**
     * Declared first because the put calls below write into its maps during class initialisation.
     */
    static final Contraption CONTRAPTION = new Contraption();
    static final CompoundTag STORED = tag(9);
    /**
     * All five sit at y 2, z 3 with x from 1 to 5, so they fall in chunk (0, 0); UNTAGGED has no
     * data, and PLAIN's block has no entity.
     */
    static final BlockPos GLOWING = put(1, BLOCK_TILES_RENDERED, tag(3), false), DARK = put(2, BLOCK_TILES, tag(0), false),
            LEGACY = put(3, BLOCK_TILES, STORED, true), UNTAGGED = put(4, BLOCK_TILES, null, true), PLAIN = put(5, SIGNAL_CONVERTER, null, false);

    static {
        // Runs after the fields above and fills both registries before any test.
        host.Loader.start();
    }

    static CompoundTag tag(int light) {
        CompoundTag tag = new CompoundTag();
        tag.putInt("light", light);
        return tag;
    }

    /**
     * Records the block with its tag, which may be null, and its legacy flag.
     */
    static BlockPos put(int x, Holder<Block> block, CompoundTag tag, boolean legacy) {
        BlockPos pos = new BlockPos(x, 2, 3);
        CONTRAPTION.getBlocks().put(pos, new StructureBlockInfo(pos, new BlockState(block.value()), tag));
        CONTRAPTION.getIsLegacy().put(pos, legacy);
        return pos;
    }

    /**
     * Sends a fresh rendered-type BETiles through the transformer registered for its type and
     * returns the mirror and rotation calls in the order they were made.
     */
    static List<Enum<?>> turns(Direction.Axis axis, Mirror mirror) {
        var tiles = new BETiles(BE_TILES_TYPE_RENDERED.value());
        BLOCK_ENTITY_TRANSFORMERS.get(tiles.type).transform(tiles, new StructureTransform(axis, Rotation.CLOCKWISE_90, mirror));
        return tiles.turns;
    }

    /**
     * FMLEnvironment reports a dedicated server, so every tile block and the signal converter
     * should get the plain behaviour with block entity rendering off.
     */
    @Test
    void setupOnAServerRegistersThePlainBehaviourAndTheTransformer() {
        for (var block : List.of(BLOCK_TILES, BLOCK_TILES_TICKING, BLOCK_TILES_RENDERED, BLOCK_TILES_TICKING_RENDERED, SIGNAL_CONVERTER)) {
            assertEquals(LittleTilesMovementBehaviour.class, MovementBehaviour.REGISTRY.get(block.value()).getClass());
            assertTrue(MovementBehaviour.REGISTRY.get(block.value()).disableBlockEntityRendering());
        }
        for (var type : List.of(BE_TILES_TYPE, BE_TILES_TYPE_RENDERED, BE_SIGNALCONVERTER_TYPE)) {
            assertInstanceOf(LittleTilesBETransformer.class, BLOCK_ENTITY_TRANSFORMERS.get(type.value()));
        }
    }

    @Test
    void puttingBackMirrorsThenRotatesAboutYOnly() {
        assertEquals(List.of(Mirror.LEFT_RIGHT, Rotation.CLOCKWISE_90), turns(Direction.Axis.Y, Mirror.LEFT_RIGHT));
        assertEquals(List.of(Mirror.LEFT_RIGHT), turns(Direction.Axis.X, Mirror.LEFT_RIGHT));
        assertEquals(List.of(Rotation.CLOCKWISE_90), turns(Direction.Axis.Y, null));
    }

    @Test
    void contraptionWorldLoadsTilesFromStoredDataAndCachesThem() {
        var world = CONTRAPTION.getContraptionWorld();
        var loaded = (BETiles) world.getBlockEntity(GLOWING);
        assertEquals(3, loaded.calculateLightEmission());
        // An equal but new position must give the same instance, so loaded tiles are cached.
        assertSame(loaded, world.getBlockEntity(new BlockPos(1, 2, 3)));
        // The entity sees light 9 plus its own position 3, 2, 3, while STORED stays unchanged, so
        // the position goes into a copy.
        assertEquals(Map.of("light", 9, "x", 3, "y", 2, "z", 3), ((BETiles) world.getBlockEntity(LEGACY)).tag);
        assertEquals(tag(9), STORED);
        assertNull(world.getBlockEntity(UNTAGGED));
        assertNull(world.getBlockEntity(PLAIN));
    }

    @Test
    void glowingTilesGetFullAuxiliaryLightInTheRenderLevel() {
        var renderLevel = new ClientContraption(CONTRAPTION).getRenderLevel();
        // Any emission above zero becomes 15, so light 3 and 9 both give 15, while DARK keeps an
        // entry of 0.
        assertEquals(Map.of(GLOWING, 15, DARK, 0, LEGACY, 15), renderLevel.getAuxLightManager(new ChunkPos(DARK)));
    }
}
