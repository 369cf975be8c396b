/*
 * Adds one command tree, entityTest, with seven subcommands. Each subcommand looks up an event of
 * the same name in the registry of TheEntityMod.eventManager. If the event exists, it runs against
 * the level returned by server.m_129783_(). The root's requires predicate gates the whole tree, so
 * a source that fails m_6761_(2) can reach none of the subcommands. The branches repeat the same
 * lookup-and-run steps and differ only in their literal and event key.
 */
package fr.lannebex.theentitymod.commands;

import com.mojang.brigadier.CommandDispatcher;

import fr.lannebex.theentitymod.TheEntityMod;
import fr.lannebex.theentitymod.events.Event;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.server.MinecraftServer;

public class DebugCommands {

    /**
     * Takes the dispatcher that commands are added to and registers the whole tree in a single
     * call.
     */
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {

        // The root literal has no executes of its own, so entityTest typed alone cannot run; only
        // the literals attached with then can.
        dispatcher.register(Commands.m_82127_("entityTest")
                .requires(source -> source.m_6761_(2))
                .then(Commands.m_82127_("strangle")
                        .executes(context -> {
                            CommandSourceStack source = context.getSource();
                            MinecraftServer server = source.m_81377_();

                            // This key must match the name the event was stored under in the
                            // registry; any mismatch gives null here.
                            Event event = TheEntityMod.eventManager.getRegistry().getEvent("strangle");

                            // A missing event is skipped rather than raised as an error, so the
                            // command still completes normally.
                            if (event != null) {
                                event.execute(server.m_129783_());
                            }

                            // Brigadier takes the returned int as the command's result; 1 comes
                            // back whether or not an event ran.
                            return 1;
                        }))
                .then(Commands.m_82127_("sign")
                        .executes(context -> {
                            CommandSourceStack source = context.getSource();
                            MinecraftServer server = source.m_81377_();

                            Event event = TheEntityMod.eventManager.getRegistry().getEvent("sign");

                            if (event != null) {
                                event.execute(server.m_129783_());
                            }

                            return 1;
                        }))
                .then(Commands.m_82127_("spawnEntity")
                        .executes(context -> {
                            CommandSourceStack source = context.getSource();
                            MinecraftServer server = source.m_81377_();

                            Event event = TheEntityMod.eventManager.getRegistry().getEvent("spawnEntity");

                            if (event != null) {
                                event.execute(server.m_129783_());
                            }

                            return 1;
                        }))
                .then(Commands.m_82127_("breakTorches")
                        .executes(context -> {
                            CommandSourceStack source = context.getSource();
                            MinecraftServer server = source.m_81377_();

                            Event event = TheEntityMod.eventManager.getRegistry().getEvent("breakTorches");

                            if (event != null) {
                                event.execute(server.m_129783_());
                            }

                            return 1;
                        }))
                .then(Commands.m_82127_("hit")
                        .executes(context -> {
                            CommandSourceStack source = context.getSource();
                            MinecraftServer server = source.m_81377_();

                            Event event = TheEntityMod.eventManager.getRegistry().getEvent("hit");

                            if (event != null) {
                                event.execute(server.m_129783_());
                            }

                            return 1;
                        }))
                .then(Commands.m_82127_("steal")
                        .executes(context -> {
                            CommandSourceStack source = context.getSource();
                            MinecraftServer server = source.m_81377_();

                            Event event = TheEntityMod.eventManager.getRegistry().getEvent("steal");

                            if (event != null) {
                                event.execute(server.m_129783_());
                            }

                            return 1;
                        }))
                .then(Commands.m_82127_("hunt")
                        .executes(context -> {
                            CommandSourceStack source = context.getSource();
                            MinecraftServer server = source.m_81377_();

                            Event event = TheEntityMod.eventManager.getRegistry().getEvent("hunt");

                            if (event != null) {
                                event.execute(server.m_129783_());
                            }

                            return 1;
                        }))
        );
    }
}
