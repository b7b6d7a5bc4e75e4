/*
 * Holds the deferred register of this mod's menu types, where each field ties one menu class to
 * the id it is saved and synced under. As with any DeferredRegister, the types are created only
 * once REGISTRY is attached to the mod event bus, and calling get() on a field before then fails.
 */
package lanvanor.init;

import lanvanor.world.inventory.BartenderGuiMenu;
import lanvanor.world.inventory.BlacksmithGUIMenu;
import lanvanor.world.inventory.BlacksmithVanillaGUIMenu;
import lanvanor.world.inventory.BombCraftingMenu;
import lanvanor.world.inventory.BombWorkbenchMenu;
import lanvanor.world.inventory.ChubbyInventoryMenu;
import lanvanor.world.inventory.DroneWorkbenchMenu;
import lanvanor.world.inventory.GlitteronInventoryMenu;
import lanvanor.world.inventory.MerchantGUI2Menu;
import lanvanor.world.inventory.MerchantGUIMenu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class LanvaNorModMenus {
	/**
	 * This namespace differs from the Java package name. Every register in these files uses it.
	 */
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister
			.create(ForgeRegistries.MENU_TYPES, "goblins_tyranny");
	/**
	 * IForgeMenuType.create takes a factory that also receives the extra data buffer sent when the
	 * menu opens. Each menu constructor used here must therefore accept a window id, the player
	 * inventory and that buffer.
	 */
	public static final RegistryObject<MenuType<BartenderGuiMenu>> BARTENDER_GUI = REGISTRY
			.register("bartender_gui", () -> IForgeMenuType.create(BartenderGuiMenu::new));
	public static final RegistryObject<MenuType<GlitteronInventoryMenu>> GLITTERON_INVENTORY = REGISTRY
			.register("glitteron_inventory", () -> IForgeMenuType.create(GlitteronInventoryMenu::new));
	public static final RegistryObject<MenuType<DroneWorkbenchMenu>> DRONE_WORKBENCH = REGISTRY
			.register("drone_workbench", () -> IForgeMenuType.create(DroneWorkbenchMenu::new));
	public static final RegistryObject<MenuType<BombWorkbenchMenu>> BOMB_WORKBENCH = REGISTRY
			.register("bomb_workbench", () -> IForgeMenuType.create(BombWorkbenchMenu::new));
	/**
	 * Ids must be unique within this register, because a duplicate name makes registration fail.
	 */
	public static final RegistryObject<MenuType<MerchantGUIMenu>> MERCHANT_GUI = REGISTRY.register("merchant_gui",
			() -> IForgeMenuType.create(MerchantGUIMenu::new));
	public static final RegistryObject<MenuType<MerchantGUI2Menu>> MERCHANT_GUI_2 = REGISTRY.register("merchant_gui_2",
			() -> IForgeMenuType.create(MerchantGUI2Menu::new));
	public static final RegistryObject<MenuType<ChubbyInventoryMenu>> CHUBBY_INVENTORY = REGISTRY
			.register("chubby_inventory", () -> IForgeMenuType.create(ChubbyInventoryMenu::new));
	public static final RegistryObject<MenuType<BlacksmithVanillaGUIMenu>> BLACKSMITH_VANILLA_GUI = REGISTRY
			.register("blacksmith_vanilla_gui", () -> IForgeMenuType.create(BlacksmithVanillaGUIMenu::new));
	public static final RegistryObject<MenuType<BlacksmithGUIMenu>> BLACKSMITH_GUI = REGISTRY.register("blacksmith_gui",
			() -> IForgeMenuType.create(BlacksmithGUIMenu::new));
	/**
	 * The registry name keeps the menu's old id and no longer matches the field name; renaming it
	 * changes the saved and network id.
	 */
	public static final RegistryObject<MenuType<BombCraftingMenu>> BOMB_CRAFTING = REGISTRY
			.register("fsesfesfsefezs", () -> IForgeMenuType.create(BombCraftingMenu::new));
}
