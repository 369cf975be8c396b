// Stand-in for Minecraft, not its code.
package net.minecraft.client.renderer.entity;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.world.entity.Mob;

@FunctionalInterface
public interface EntityRendererProvider<T extends Mob> {
    MobRenderer<T, ?> create(Context context);

    class Context {
        private final Map<String, Supplier<LayerDefinition>> layers;

        public Context(Map<String, Supplier<LayerDefinition>> layers) {
            this.layers = layers;
        }

        public ModelPart m_174023_(ModelLayerLocation layer) {
            // Looks layers up by their text form, where Minecraft keys by the location itself.
            Supplier<LayerDefinition> definition = layers.get(layer.toString());
            if (definition == null) throw new IllegalArgumentException("No model for layer " + layer);
            return definition.get().bakeRoot();
        }
    }
}
