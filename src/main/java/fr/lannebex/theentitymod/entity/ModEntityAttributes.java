/*
 * Runs when Forge fires EntityAttributeCreationEvent on the mod bus. It builds each mob's
 * createAttributes set with m_22265_ and stores it under the matching type from ModEntities.
 */
package fr.lannebex.theentitymod.entity;

import fr.lannebex.theentitymod.entity.Attacker.AttackerEntity;
import fr.lannebex.theentitymod.entity.Stalker.StalkerEntity;
import fr.lannebex.theentitymod.entity.Watcher.WatcherEntity;

import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "theentitymod", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModEntityAttributes {
    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        // get() works here because Forge fires this event after entity types have been registered.
        event.put(ModEntities.WATCHER.get(), WatcherEntity.createAttributes().m_22265_());
        event.put(ModEntities.ATTACKER.get(), AttackerEntity.createAttributes().m_22265_());
        event.put(ModEntities.STALKER.get(), StalkerEntity.createAttributes().m_22265_());
    }
}
