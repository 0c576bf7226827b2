// Stand-in for Create.
package com.simibubi.create.api.behaviour.movement;
import com.simibubi.create.api.registry.SimpleRegistry;
public interface MovementBehaviour {
    SimpleRegistry<net.minecraft.world.level.block.Block, MovementBehaviour> REGISTRY = new SimpleRegistry<>();
    default boolean disableBlockEntityRendering() { return false; }
}
