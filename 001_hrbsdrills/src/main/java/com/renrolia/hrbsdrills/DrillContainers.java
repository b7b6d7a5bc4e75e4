/*
 * Sets up the menu registry for the mod's id and the one drill menu type in it. HrbsDrills hooks
 * MENUS onto the mod event bus. The type is built with IForgeMenuType, so DrillContainer::new also
 * gets the buffer the server wrote when it opened the menu.
 */
package com.renrolia.hrbsdrills;

import com.renrolia.hrbsdrills.container.DrillContainer;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class DrillContainers {
    /**
     * Entries only become usable once this register has been attached to the mod bus, which
     * happens in the HrbsDrills constructor.
     */
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(ForgeRegistries.MENU_TYPES, HrbsDrills.MOD_ID);

    // The client builds its menu from the drill's entity id that the server writes.
    public static final RegistryObject<MenuType<DrillContainer>> DRILL_CONTAINER = MENUS.register("drill_container",
            () -> IForgeMenuType.create(DrillContainer::new));
}
