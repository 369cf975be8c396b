// Stand-in for Minecraft, not its code.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.List;

// Holds the goals added; it does not run them.
public class GoalSelector {
    private final List<Goal> goals = new ArrayList<>();

    public void m_25352_(int priority, Goal goal) {
        goals.add(goal);
    }

    public List<Goal> getAvailableGoals() {
        return goals;
    }
}
