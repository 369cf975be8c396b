// Stand-in for Minecraft, not its code.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;

// Records each blit.
public class GuiGraphics {
    public final List<String> drawn = new ArrayList<>();
    private float alpha = 1.0F;

    public void m_280246_(float red, float green, float blue, float alpha) {
        this.alpha = alpha;
    }

    /**
     * Adds a text line instead of drawing the texture, as Minecraft would.
     */
    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        drawn.add(String.format("blit %s %dx%d alpha %.2f", texture, width, height, alpha)
                + (Minecraft.hasResource(texture) ? "" : " (missing texture)"));
    }
}
