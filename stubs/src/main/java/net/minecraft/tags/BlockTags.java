// Stand-in for Minecraft, not its code.
package net.minecraft.tags;

// A tag is its name here.
public class BlockTags {
    public static final String f_13035_ = "leaves";
    public static final String f_13090_ = "planks";
    public static final String f_13098_ = "wooden_fences";
    public static final String f_13039_ = "fences";
    public static final String f_198156_ = "terracotta";
    public static final String f_13030_ = "stairs";
    public static final String f_144279_ = "snow";
}
