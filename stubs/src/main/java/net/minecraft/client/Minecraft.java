// Stand-in for Minecraft, not its code.
package net.minecraft.client;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

// The client: the host sets its player and level.
public class Minecraft {
    private static final Minecraft instance = new Minecraft();
    public Player f_91074_;
    public Level f_91073_;

    public static Minecraft m_91087_() {
        return instance;
    }

    // Whether the mod's resources hold this asset.
    public static boolean hasResource(ResourceLocation location) {
        return Minecraft.class.getResource("/assets/" + location.getNamespace() + "/" + location.getPath()) != null;
    }
}
