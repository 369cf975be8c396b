/*
 * Holds the deferred registry of entity types under theentitymod, with three monster types:
 * watcher, attacker and stalker. Each is built from its own constructor reference with the same
 * 0.6 and 1.8 values passed to m_20699_. The suppliers run only during registration, after which
 * ModEntityAttributes and AttackerRenderer can use the types through get().
 */
package fr.lannebex.theentitymod.entity;

import fr.lannebex.theentitymod.entity.Attacker.AttackerEntity;
import fr.lannebex.theentitymod.entity.Stalker.StalkerEntity;
import fr.lannebex.theentitymod.entity.Watcher.WatcherEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntities {

    public static final DeferredRegister<EntityType<?>> ENTITIES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "theentitymod");

    /**
     * The registry key and the string passed to m_20712_ are the same name for each of the three
     * types.
     */
    public static final RegistryObject<EntityType<WatcherEntity>> WATCHER =
            ENTITIES.register("watcher", () -> EntityType.Builder.m_20704_(WatcherEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.6f, 1.8f)
                    .m_20712_("watcher")
            );

    public static final RegistryObject<EntityType<AttackerEntity>> ATTACKER =
            ENTITIES.register("attacker", () -> EntityType.Builder.m_20704_(AttackerEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.6f, 1.8f)
                    .m_20712_("attacker")
            );

    public static final RegistryObject<EntityType<StalkerEntity>> STALKER =
            ENTITIES.register("stalker", () -> EntityType.Builder.m_20704_(StalkerEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.6f, 1.8f)
                    .m_20712_("stalker")
            );
}
