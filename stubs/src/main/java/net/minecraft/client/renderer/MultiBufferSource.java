// Stand-in for Minecraft, not its code.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

// Records what the renderers draw.
public class MultiBufferSource {
    public final List<String> drawn = new ArrayList<>();
}
