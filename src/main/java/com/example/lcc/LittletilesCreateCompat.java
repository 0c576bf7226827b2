/*
 * Registers LittleTiles blocks and block entity types with Create's contraption registries during
 * common setup. The constructor hooks setup onto the mod event bus, and setup queues all
 * registrations as one task. One movement behaviour instance is shared by the five tile and signal
 * converter blocks, and one transformer instance by the three tile and signal converter block
 * entity types. On the client dist the behaviour is a subclass created by class name, and on any
 * other dist a plain LittleTilesMovementBehaviour is used.
 */
package com.example.lcc;

import com.simibubi.create.api.behaviour.movement.MovementBehaviour;
import com.simibubi.create.api.contraption.transformable.MovedBlockTransformerRegistries;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.fml.loading.FMLEnvironment;

import team.creative.littletiles.LittleTilesRegistry;

@Mod("lcc")
public class LittletilesCreateCompat {

    public LittletilesCreateCompat(IEventBus modEventBus) {
        modEventBus.addListener(this::setup);
    }

    private void setup(FMLCommonSetupEvent event) {
        // enqueueWork runs this block later on the main thread rather than on the parallel setup
        // thread, so the registrations happen one after another in the order written.
        event.enqueueWork(() -> {
            LittleTilesMovementBehaviour movementBehaviour = createMovementBehaviour();
            MovementBehaviour.REGISTRY.register(LittleTilesRegistry.BLOCK_TILES.value(), movementBehaviour);
            MovementBehaviour.REGISTRY.register(LittleTilesRegistry.BLOCK_TILES_TICKING.value(), movementBehaviour);
            MovementBehaviour.REGISTRY.register(LittleTilesRegistry.BLOCK_TILES_RENDERED.value(), movementBehaviour);
            MovementBehaviour.REGISTRY.register(LittleTilesRegistry.BLOCK_TILES_TICKING_RENDERED.value(), movementBehaviour);
            MovementBehaviour.REGISTRY.register(LittleTilesRegistry.SIGNAL_CONVERTER.value(), movementBehaviour);

            // All three block entity types below share this one transformer instance.
            LittleTilesBETransformer blockEntityTransformer = new LittleTilesBETransformer();
            MovedBlockTransformerRegistries.BLOCK_ENTITY_TRANSFORMERS.register(
                    LittleTilesRegistry.BE_TILES_TYPE.value(), blockEntityTransformer);
            MovedBlockTransformerRegistries.BLOCK_ENTITY_TRANSFORMERS.register(
                    LittleTilesRegistry.BE_TILES_TYPE_RENDERED.value(), blockEntityTransformer);
            MovedBlockTransformerRegistries.BLOCK_ENTITY_TRANSFORMERS.register(
                    LittleTilesRegistry.BE_SIGNALCONVERTER_TYPE.value(), blockEntityTransformer);
        });
    }

    private LittleTilesMovementBehaviour createMovementBehaviour() {
        // Only the client dist reaches the reflective path, so the client subclass is never named
        // or loaded on a server.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            return createClientMovementBehaviour();
        }

        return new LittleTilesMovementBehaviour();
    }

    @OnlyIn(Dist.CLIENT)
    private LittleTilesMovementBehaviour createClientMovementBehaviour() {
        try {
            // Loading the class by name keeps a direct reference out of this class, so resolving
            // LittletilesCreateCompat never requires the client subclass.
            return (LittleTilesMovementBehaviour) Class.forName("com.example.lcc.LittleTilesClientMovementBehaviour")
                    .getConstructor()
                    .newInstance();
        } catch (ReflectiveOperationException exception) {
            // Any reflective failure, such as a missing class or no public no-argument
            // constructor, aborts setup instead of falling back to the plain behaviour.
            throw new IllegalStateException("Unable to create the LittleTiles client movement renderer", exception);
        }
    }
}
