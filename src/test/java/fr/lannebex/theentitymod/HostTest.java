/*
 * Base for every test class: before each test it loads the host through Main.load and keeps its
 * server, overworld and player. Helpers spawn mobs, tick the server and run commands, and each one
 * returns what the host printed while it worked, captured by screen.
 */
package fr.lannebex.theentitymod;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.function.Executable;

import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;

// Each test gets a new world on the mod that the host loads once.
abstract class HostTest {
    MinecraftServer server;
    ServerLevel level;
    ServerPlayer player;

    @BeforeEach
    void start() throws Exception {
        server = Main.load();
        level = server.m_129783_();
        // m_8890_ gives a random living player or null, so with one player loaded this is always
        // that player.
        player = level.m_8890_();
    }

    // What the host prints while the action runs.
    String screen(Executable action) throws Throwable {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush sends each println straight into the buffer; the finally restores the old
        // stream even when the action throws, so later output still reaches the console.
        System.setOut(new PrintStream(printed, true));
        try {
            action.execute();
        } finally {
            System.setOut(out);
        }
        return printed.toString();
    }

    // Spawns a mob as the mod does.
    <T extends Mob> T spawn(EntityType<T> type, int x, int z) {
        T mob = type.m_20615_(level);
        // Places the mob at y 64 with zero yaw and pitch.
        mob.m_20035_(new BlockPos(x, 64, z), 0, 0);
        level.m_7967_(mob);
        return mob;
    }

    String ticks(int count) throws Throwable {
        return screen(() -> {
            for (int i = 0; i < count; i++) Main.tick(server);
        });
    }

    String run(String command) throws Throwable {
        // Runs as the console source at permission level 4, so the permission-level-2 requirement
        // on entityTest passes.
        return screen(() -> server.getCommands().getDispatcher().execute(command, server.createCommandSourceStack()));
    }
}
