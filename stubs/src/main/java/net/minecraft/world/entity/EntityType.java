// Stand-in for Minecraft, not its code.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    public static final EntityType<Player> PLAYER = new EntityType<>("player", (type, level) -> null, 0.6F, 1.8F);

    static {
        PLAYER.attributes = AttributeSupplier.builder().m_22268_(Attributes.f_22276_, 20.0D).m_22265_();
    }

    private final String name;
    private final EntityFactory<T> factory;
    final float width;
    final float height;
    // Set by EntityAttributeCreationEvent.
    public AttributeSupplier attributes;

    private EntityType(String name, EntityFactory<T> factory, float width, float height) {
        this.name = name;
        this.factory = factory;
        this.width = width;
        this.height = height;
    }

    public T m_20615_(Level level) {
        return factory.create(this, level);
    }

    @Override
    public String toString() {
        return name;
    }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private float width = 0.6F;
        private float height = 1.8F;

        private Builder(EntityFactory<T> factory) {
            this.factory = factory;
        }

        /**
         * The category argument is dropped here; Minecraft's builder keeps it on the built type.
         */
        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory);
        }

        public Builder<T> m_20699_(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public EntityType<T> m_20712_(String name) {
            return new EntityType<>(name, factory, width, height);
        }
    }
}
