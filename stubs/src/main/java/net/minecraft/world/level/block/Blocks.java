// Stand-in for Minecraft, not its code.
package net.minecraft.world.level.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.tags.BlockTags;

// The blocks the mod names, one door and one block for each tag it checks.
public class Blocks {
    static final Map<String, Block> BY_NAME = new HashMap<>();

    public static final Block f_50016_ = new Block("air", false);
    public static final Block f_50069_ = new Block("stone", true);
    public static final Block f_50652_ = new Block("cobblestone", true);
    public static final Block f_50033_ = new Block("cobweb", false);
    public static final Block f_50081_ = new Block("torch", false);
    public static final Block f_50082_ = new Block("wall_torch", false);
    public static final Block f_50095_ = new Block("oak_sign", false);
    public static final Block OAK_DOOR = new DoorBlock("oak_door");
    /**
     * Tags are fixed in code here; Minecraft loads them from data.
     */
    public static final Block OAK_LEAVES = new Block("oak_leaves", true, BlockTags.f_13035_);
    public static final Block OAK_PLANKS = new Block("oak_planks", true, BlockTags.f_13090_);
    public static final Block OAK_FENCE = new Block("oak_fence", true, BlockTags.f_13098_, BlockTags.f_13039_);
    public static final Block TERRACOTTA = new Block("terracotta", true, BlockTags.f_198156_);
    public static final Block OAK_STAIRS = new Block("oak_stairs", true, BlockTags.f_13030_);
    public static final Block SNOW_BLOCK = new Block("snow_block", true, BlockTags.f_144279_);

    /**
     * Unknown names give null here; Minecraft's block registry gives air instead.
     */
    public static Block byName(String name) {
        return BY_NAME.get(name.replace("minecraft:", ""));
    }
}
