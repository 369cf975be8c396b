// Stand-in for Minecraft, not its code.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final String name;
    private final Inventory inventory = new Inventory();

    /**
     * Built from a level and a name; Minecraft's player also takes a position, rotation and
     * profile.
     */
    public Player(Level level, String name) {
        super(EntityType.PLAYER, level);
        this.name = name;
    }

    public Inventory m_150109_() {
        return inventory;
    }

    public void m_5661_(Component message, boolean actionBar) {
        System.out.println((actionBar ? "[actionbar] " : "[chat] ") + message);
    }

    public void m_6330_(SoundEvent sound, SoundSource source, float volume, float pitch) {
        System.out.println("[sound] " + sound + " to " + name);
    }

    @Override
    public Component m_7755_() {
        return Component.m_237113_(name);
    }

    public enum BedSleepingProblem {
        OTHER_PROBLEM
    }
}
