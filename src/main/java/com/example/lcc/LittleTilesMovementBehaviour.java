/*
 * Movement behaviour whose only override makes Create's disableBlockEntityRendering query answer
 * true.
 */
package com.example.lcc;

import com.simibubi.create.api.behaviour.movement.MovementBehaviour;

public class LittleTilesMovementBehaviour implements MovementBehaviour {

    @Override
    public boolean disableBlockEntityRendering() {
        return true;
    }
}
