// Stand-in for Minecraft, not its code.
package net.minecraft.world.item;

public class Item {
    private final String name;

    public Item(String name) {
        this.name = name;
        Items.BY_NAME.put(name, this);
    }

    @Override
    public String toString() {
        return "minecraft:" + name;
    }
}
