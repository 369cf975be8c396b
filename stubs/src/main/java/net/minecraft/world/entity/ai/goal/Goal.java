// Stand-in for Minecraft, not its code.
package net.minecraft.world.entity.ai.goal;

public abstract class Goal {
}
