// Stand-in for Minecraft, not its code.
package net.minecraft.server.level;

import java.util.List;
import java.util.Random;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    private final Random random = new Random();

    public ServerLevel() {
        super(false);
    }

    // A random living player, or null when none.
    public ServerPlayer m_8890_() {
        List<Player> alive = m_6907_().stream().filter(p -> p instanceof ServerPlayer && p.m_6084_()).toList();
        return alive.isEmpty() ? null : (ServerPlayer) alive.get(random.nextInt(alive.size()));
    }
}
