// Stand-in for Minecraft, not its code.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;

public class BlockState {
    private final Block block;

    public BlockState(Block block) {
        this.block = block;
    }

    public Block m_60734_() {
        return block;
    }

    public boolean m_60713_(Block other) {
        return block == other;
    }

    public boolean m_204336_(String tag) {
        return block.hasTag(tag);
    }

    public boolean m_280296_() {
        return block.isSolid();
    }
}
