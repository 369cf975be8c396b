// Stand-in for Minecraft, not its code.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final List<ItemStack> f_35974_ = new ArrayList<>(Collections.nCopies(36, ItemStack.EMPTY));

    // Puts the stack in the first empty slot.
    public boolean add(ItemStack stack) {
        for (int i = 0; i < f_35974_.size(); i++) {
            if (f_35974_.get(i).m_41619_()) {
                f_35974_.set(i, stack);
                System.out.println("[inventory] slot " + i + ": " + stack);
                return true;
            }
        }
        return false;
    }
}
