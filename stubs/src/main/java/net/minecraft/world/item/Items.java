// Stand-in for Minecraft, not its code.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

// The foods the mod names, plus air and one non-food.
public class Items {
    static final Map<String, Item> BY_NAME = new HashMap<>();

    public static final Item AIR = new Item("air");
    public static final Item f_42406_ = new Item("bread");
    public static final Item f_42410_ = new Item("apple");
    public static final Item f_42580_ = new Item("cooked_beef");
    public static final Item f_42619_ = new Item("carrot");
    public static final Item f_42620_ = new Item("potato");
    public static final Item COOKED_CHICKEN = new Item("cooked_chicken");

    public static Item byName(String name) {
        return BY_NAME.get(name.replace("minecraft:", ""));
    }
}
