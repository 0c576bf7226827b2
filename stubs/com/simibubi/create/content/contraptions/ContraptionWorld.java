// Stand-in for Create.
package com.simibubi.create.content.contraptions;
public class ContraptionWorld extends net.minecraft.world.level.Level {
    private final Contraption contraption;
    /**
     * Create's constructor also takes the level the contraption sits in.
     */
    public ContraptionWorld(Contraption contraption) { this.contraption = contraption; }
}
