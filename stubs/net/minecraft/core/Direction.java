// Stand-in for Minecraft.
package net.minecraft.core;
public class Direction {
    public enum Axis { X, Y, Z }
}
