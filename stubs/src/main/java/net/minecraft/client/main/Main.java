// Stand-in for Minecraft's client, not its code: the host example that loads the mod and reads commands.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URI;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Supplier;
import java.util.stream.Stream;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.player.PlayerSleepInBedEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

public class Main {
    public static final Map<String, IGuiOverlay> OVERLAYS = new LinkedHashMap<>();
    public static final Map<EntityType<?>, MobRenderer<?, ?>> RENDERERS = new HashMap<>();
    private static boolean modLoaded;

    // Loads the mod once per JVM, then makes a server, its level and the player "Player" at 0.5 64 0.5 facing south.
    public static MinecraftServer load() throws Exception {
        if (!modLoaded) loadMod();
        modLoaded = true;
        ServerLevel level = new ServerLevel();
        ServerPlayer player = new ServerPlayer(level, "Player");
        player.m_20035_(new BlockPos(0, 64, 0), 0.0F, 0.0F);
        level.m_7967_(player);
        Minecraft.m_91087_().f_91074_ = player;
        Minecraft.m_91087_().f_91073_ = level;
        MinecraftServer server = new MinecraftServer(level);
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.getCommands().getDispatcher()));
        return server;
    }

    // Forge's part: the mod bus, the @Mod class, its event bus subscribers, then the mod bus events.
    private static void loadMod() throws Exception {
        IEventBus modBus = new IEventBus();
        new FMLJavaModLoadingContext(modBus);
        // Finds the mod's classes by walking the folder or jar that holds META-INF/mods.toml,
        // rather than through Forge's own mod scanning.
        URI toml = Main.class.getResource("/META-INF/mods.toml").toURI();
        if (toml.getScheme().equals("jar")) FileSystems.newFileSystem(toml, Map.of());
        Path root = Path.of(toml).getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                String name = root.relativize(file).toString().replace(".class", "").replace('/', '.');
                classes.add(Class.forName(name, false, Main.class.getClassLoader()));
            }
        }
        Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class)).findFirst().orElseThrow();
        modClass.getConstructor().newInstance();
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && type.getName().startsWith(modClass.getPackageName() + ".")) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
            }
        }
        modBus.post(new RegisterEvent());
        modBus.post(new EntityAttributeCreationEvent());
        Map<String, Supplier<LayerDefinition>> layers = new HashMap<>();
        modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(layers));
        Map<EntityType<?>, EntityRendererProvider<?>> providers = new HashMap<>();
        modBus.post(new EntityRenderersEvent.RegisterRenderers(providers));
        EntityRendererProvider.Context context = new EntityRendererProvider.Context(layers);
        providers.forEach((type, provider) -> RENDERERS.put(type, provider.create(context)));
        modBus.post(new RegisterGuiOverlaysEvent(OVERLAYS));
    }

    // One game tick.
    public static void tick(MinecraftServer server) {
        ServerLevel level = server.m_129783_();
        level.tickTime();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, server));
        for (Entity entity : level.getAllEntities()) {
            if (!entity.isRemoved()) entity.m_8119_();
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, server));
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    // One frame at 854x480: each overlay in order, then each entity through its renderer.
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static List<String> frame(MinecraftServer server) {
        GuiGraphics graphics = new GuiGraphics();
        OVERLAYS.values().forEach(overlay -> overlay.render(null, graphics, 0.0F, 854, 480));
        MultiBufferSource buffer = new MultiBufferSource();
        for (Entity entity : server.m_129783_().getAllEntities()) {
            MobRenderer renderer = RENDERERS.get(entity.getType());
            if (renderer != null) renderer.m_7392_((Mob) entity, 0.0F, 0.0F, new PoseStack(), buffer, 15728880);
        }
        List<String> drawn = new ArrayList<>(graphics.drawn);
        drawn.addAll(buffer.drawn);
        return drawn;
    }

    // The player tries to sleep: prints the problem, or sleeps to the next morning.
    public static void sleep(Player player) {
        PlayerSleepInBedEvent event = new PlayerSleepInBedEvent(player);
        MinecraftForge.EVENT_BUS.post(event);
        Level level = player.m_9236_();
        if (event.getResultStatus() == null) {
            long time = level.m_46468_() + 24000L;
            level.setDayTime(time - time % 24000L);
        }
        System.out.println("[sleep] " + (event.getResultStatus() != null ? event.getResultStatus() : "slept until day time " + level.m_46468_()));
    }

    // Turns the player's eyes toward a point.
    public static void look(Player player, Vec3 point) {
        Vec3 to = point.m_82546_(player.getEyePosition());
        player.setYRot((float) Math.toDegrees(Math.atan2(to.f_82481_, to.f_82479_)) - 90.0F);
        player.setXRot((float) -Math.toDegrees(Math.atan2(to.f_82480_, Math.hypot(to.f_82479_, to.f_82481_))));
    }

    /**
     * Unlike Minecraft's client, which opens the game window, this reads standard input line by
     * line until it ends. A blank line does nothing; tick N, frame, sleep, setblock x y z block,
     * give item count and look x y z are handled here. Any other line goes to the server's command
     * dispatcher. A syntax or runtime error prints as Error and the loop continues.
     */
    public static void main(String[] args) throws Exception {
        MinecraftServer server = load();
        ServerLevel level = server.m_129783_();
        Player player = level.m_8890_();
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = input.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+");
            try {
                switch (words[0]) {
                    case "" -> { }
                    case "tick" -> {
                        for (int i = Integer.parseInt(words[1]); i > 0; i--) tick(server);
                    }
                    case "frame" -> frame(server).forEach(drawn -> System.out.println("[draw] " + drawn));
                    case "sleep" -> sleep(player);
                    case "setblock" -> level.m_7731_(new BlockPos(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3])),
                            Objects.requireNonNull(Blocks.byName(words[4]), "unknown block " + words[4]).m_49966_(), 3);
                    case "give" -> player.m_150109_().add(new ItemStack(Objects.requireNonNull(Items.byName(words[1]), "unknown item " + words[1]),
                            Integer.parseInt(words[2])));
                    case "look" -> look(player, new Vec3(Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3])));
                    default -> server.getCommands().getDispatcher().execute(line.trim(), server.createCommandSourceStack());
                }
            } catch (CommandSyntaxException | RuntimeException e) {
                System.out.println("Error: " + e.getMessage());
            }
        }
    }
}
