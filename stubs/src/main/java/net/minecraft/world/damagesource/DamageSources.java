// Stand-in for Minecraft, not its code.
package net.minecraft.world.damagesource;

public class DamageSources {
    public DamageSource m_269425_() {
        return new DamageSource("magic");
    }

    public DamageSource mobAttack() {
        return new DamageSource("mob");
    }
}
