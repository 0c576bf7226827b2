// Stand-in for Minecraft.
package net.minecraft.nbt;
/**
 * Only int values fit in this stub's tag, unlike Minecraft's CompoundTag, which holds any tag
 * type.
 */
public class CompoundTag extends java.util.HashMap<String, Integer> {
    public void putInt(String key, int value) { put(key, value); }
    public CompoundTag copy() { return (CompoundTag) clone(); }
}
