// Stand-in for Minecraft, not its code.
package net.minecraft.world.level.block;

import java.util.Set;

import net.minecraft.world.level.block.state.BlockState;

// A block: its game name, solid or not, its tags; one state each.
public class Block {
    final String name;
    final boolean solid;
    final Set<String> tags;
    private final BlockState state = new BlockState(this);

    public Block(String name, boolean solid, String... tags) {
        this.name = name;
        this.solid = solid;
        this.tags = Set.of(tags);
        Blocks.BY_NAME.put(name, this);
    }

    public BlockState m_49966_() {
        return state;
    }

    public boolean isSolid() {
        return solid;
    }

    public boolean hasTag(String tag) {
        return tags.contains(tag);
    }

    @Override
    public String toString() {
        return "minecraft:" + name;
    }
}
