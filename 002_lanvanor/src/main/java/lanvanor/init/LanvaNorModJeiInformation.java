/*
 * Acts as a JEI plugin that attaches translated information text to groups of this mod's items and
 * blocks. JEI finds the class through its annotation and reads its id. It then calls
 * registerRecipes, where each addIngredientInfo call puts one translation key's text on the info
 * page of every stack in its list.
 */
package lanvanor.init;

import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

@JeiPlugin
public class LanvaNorModJeiInformation implements IModPlugin {
	@Override
	public ResourceLocation getPluginUid() {
		// This id has to differ from the id of every other JEI plugin that is loaded.
		return new ResourceLocation("goblins_tyranny:information");
	}

	@Override
	public void registerRecipes(IRecipeRegistration registration) {
		// Stacks are built from registry objects, so the items and blocks must already be
		// registered when JEI calls this. Blocks become stacks through their item form.
		registration.addIngredientInfo(List.of(new ItemStack(LanvaNorModItems.MUG.get()),
				new ItemStack(LanvaNorModItems.BLAZING_LIQUOR_ITEM.get()),
				new ItemStack(LanvaNorModItems.DEADLY_LIQUOR_ITEM.get())), VanillaTypes.ITEM_STACK,
				Component.m_237115_("jei.goblins_tyranny.liquor_info"));
		registration.addIngredientInfo(List.of(new ItemStack(LanvaNorModItems.BOMB.get()),
				new ItemStack(LanvaNorModItems.FIRE_BOMB.get()),
				new ItemStack(LanvaNorModItems.GAZ_BOMB.get()),
				new ItemStack(LanvaNorModItems.DROBLIN_ITEM.get())), VanillaTypes.ITEM_STACK,
				Component.m_237115_("jei.goblins_tyranny.engineer_craft_info"));
		registration.addIngredientInfo(List.of(new ItemStack(LanvaNorModBlocks.GOAT_HIDE.get()),
				new ItemStack(LanvaNorModBlocks.COW_HIDE.get()),
				new ItemStack(LanvaNorModBlocks.WOLF_HIDE.get()),
				new ItemStack(LanvaNorModBlocks.BEAR_HIDE.get())), VanillaTypes.ITEM_STACK,
				Component.m_237115_("jei.goblins_tyranny.hide_info"));
		registration.addIngredientInfo(
				List.of(new ItemStack(LanvaNorModItems.GOBLINS_PROTOTYPE_CHESTPLATE.get())),
				VanillaTypes.ITEM_STACK, Component.m_237115_("jei.goblins_tyranny.prototype_info"));
		registration.addIngredientInfo(List.of(new ItemStack(LanvaNorModItems.GOBLIN_INGOT.get())),
				VanillaTypes.ITEM_STACK, Component.m_237115_("jei.goblins_tyranny.ingot_info"));
	}
}
