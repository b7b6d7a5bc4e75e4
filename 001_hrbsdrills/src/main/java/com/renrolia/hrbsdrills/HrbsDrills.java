/*
 * Starts the mod. It declares the item and entity registries and attaches them, and the menu
 * registry from DrillContainers, to the mod event bus. It then sets up the drill network channel
 * and, at client setup, links the drill menu type to its screen. Every registered object is a
 * supplier that runs during registration, so a RegistryObject's get() only works after the
 * constructor's registrations have taken effect. The spawn egg depends on DRILL, and the screen
 * binding depends on DrillContainers.DRILL_CONTAINER.
 */
package com.renrolia.hrbsdrills;

import com.renrolia.hrbsdrills.client.item.BiosynthesizingEngine;
import com.renrolia.hrbsdrills.client.item.DrillSpawnEgg;
import com.renrolia.hrbsdrills.client.screen.DrillContainerScreen;
import com.renrolia.hrbsdrills.entity.DrillEntity;
import com.renrolia.hrbsdrills.network.DrillNetworking;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod(HrbsDrills.MOD_ID)
public class HrbsDrills {
    public static final String MOD_ID = "hrbsdrills";

    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MOD_ID);
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, MOD_ID);

    /**
     * DrillEntity::new fits the (type, level) constructor shown in DrillEntity; the type uses
     * MobCategory.MISC and the values 1.5F and 1.0F.
     */
    public static final RegistryObject<EntityType<DrillEntity>> DRILL = ENTITIES.register("drill",
            () -> EntityType.Builder.<DrillEntity>m_20704_(DrillEntity::new, MobCategory.MISC).m_20699_(1.5F, 1.0F).m_20712_("drill"));

    public static final RegistryObject<Item> BIOSYNTHESIZING_ENGINE = ITEMS.register("biosynthesizing_engine",
            () -> new BiosynthesizingEngine(new Item.Properties()));
    /**
     * The egg is handed the DRILL RegistryObject rather than the entity type, because the type
     * does not exist yet when this supplier is written; it is only resolved later.
     */
    public static final RegistryObject<Item> DRILL_SPAWN_EGG = ITEMS.register("drill_spawn_egg",
            () -> new DrillSpawnEgg(new Item.Properties(), DRILL));

    public HrbsDrills() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ITEMS.register(modEventBus);
        ENTITIES.register(modEventBus);
        DrillContainers.MENUS.register(modEventBus);
        // Message ids are assigned here; the constructor runs on both client and server, so both
        // register the same ids.
        DrillNetworking.register();
        modEventBus.addListener(this::clientSetup);
    }

    private void clientSetup(FMLClientSetupEvent event) {
        // enqueueWork moves the binding out of the parallel setup event onto the main thread, and
        // by then the menu type can be resolved through get().
        event.enqueueWork(() -> MenuScreens.m_96206_(DrillContainers.DRILL_CONTAINER.get(), DrillContainerScreen::new));
    }
}
