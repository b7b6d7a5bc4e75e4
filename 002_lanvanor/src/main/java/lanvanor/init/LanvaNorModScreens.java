/*
 * Pairs each of ten menu types from LanvaNorModMenus with the screen class that displays it, once
 * on the client during mod setup.
 */
package lanvanor.init;

import lanvanor.client.gui.BartenderGuiScreen;
import lanvanor.client.gui.BlacksmithGUIScreen;
import lanvanor.client.gui.BlacksmithVanillaGUIScreen;
import lanvanor.client.gui.BombCraftingScreen;
import lanvanor.client.gui.BombWorkbenchScreen;
import lanvanor.client.gui.ChubbyInventoryScreen;
import lanvanor.client.gui.DroneWorkbenchScreen;
import lanvanor.client.gui.GlitteronInventoryScreen;
import lanvanor.client.gui.MerchantGUI2Screen;
import lanvanor.client.gui.MerchantGUIScreen;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Forge attaches the static handlers here to the mod event bus and only on the physical client, so
 * these screen classes are not loaded on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class LanvaNorModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// FMLClientSetupEvent handlers can run in parallel with other mods, so the pairings are
		// deferred through enqueueWork to run on the main thread.
		event.enqueueWork(() -> {
			// Each call passes the menu type fetched through get() and a screen constructor
			// reference, so a new menu needs one more line in this pattern.
			MenuScreens.m_96206_(LanvaNorModMenus.BARTENDER_GUI.get(), BartenderGuiScreen::new);
			MenuScreens.m_96206_(LanvaNorModMenus.GLITTERON_INVENTORY.get(), GlitteronInventoryScreen::new);
			MenuScreens.m_96206_(LanvaNorModMenus.DRONE_WORKBENCH.get(), DroneWorkbenchScreen::new);
			MenuScreens.m_96206_(LanvaNorModMenus.BOMB_WORKBENCH.get(), BombWorkbenchScreen::new);
			MenuScreens.m_96206_(LanvaNorModMenus.MERCHANT_GUI.get(), MerchantGUIScreen::new);
			MenuScreens.m_96206_(LanvaNorModMenus.MERCHANT_GUI_2.get(), MerchantGUI2Screen::new);
			MenuScreens.m_96206_(LanvaNorModMenus.CHUBBY_INVENTORY.get(), ChubbyInventoryScreen::new);
			MenuScreens.m_96206_(LanvaNorModMenus.BLACKSMITH_VANILLA_GUI.get(), BlacksmithVanillaGUIScreen::new);
			MenuScreens.m_96206_(LanvaNorModMenus.BLACKSMITH_GUI.get(), BlacksmithGUIScreen::new);
			MenuScreens.m_96206_(LanvaNorModMenus.BOMB_CRAFTING.get(), BombCraftingScreen::new);
		});
	}
}
