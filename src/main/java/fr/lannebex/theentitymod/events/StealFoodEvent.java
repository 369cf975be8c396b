/*
 * Takes part of one food stack from the player returned by level.m_8890_(). It scans the f_35974_
 * stacks in order and uses only the first non-empty stack whose item is in SAFE_FOOD.
 */
package fr.lannebex.theentitymod.events;

import java.util.Random;
import java.util.Set;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class StealFoodEvent extends Event {

    private static Random random = new Random();

    /**
     * Only stacks of these five items are ever reduced; Set.of makes the set unmodifiable.
     */
    private static final Set<Item> SAFE_FOOD = Set.of(
            Items.f_42406_,
            Items.f_42410_,
            Items.f_42580_,
            Items.f_42619_,
            Items.f_42620_
    );

    public StealFoodEvent(String name, int weight, int duration) {
        super(name, weight, duration);
    }

    @Override
    public void execute(ServerLevel level) {
        ServerPlayer playerTarget = level.m_8890_();
        if(playerTarget == null) return;

        for(ItemStack stack : playerTarget.m_150109_().f_35974_) {
            if(!stack.m_41619_() && SAFE_FOOD.contains(stack.m_41720_())) {
                // nextInt(n) gives 0 to n-1, so a stack value of 10 loses 0 to 9.
                stack.m_41774_(random.nextInt(stack.m_41613_()));
                break;
            }
        }
    }

}
