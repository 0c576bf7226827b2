// Stand-in for Create.
package com.simibubi.create.content.contraptions;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.*;
public class StructureTransform {
    public Direction.Axis rotationAxis;
    public Rotation rotation;
    public Mirror mirror;
    /**
     * Create's constructor also takes a BlockPos offset first.
     */
    public StructureTransform(Direction.Axis axis, Rotation rotation, Mirror mirror) { rotationAxis = axis; this.rotation = rotation; this.mirror = mirror; }
}
