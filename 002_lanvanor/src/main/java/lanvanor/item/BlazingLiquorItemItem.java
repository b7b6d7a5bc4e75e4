/*
 * A drinkable item that, once consumption finishes, runs BlazingLiquorDrinkProcedure on whoever
 * drank it.
 */
package lanvanor.item;

import lanvanor.procedures.BlazingLiquorDrinkProcedure;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class BlazingLiquorItemItem extends Item {
	public BlazingLiquorItemItem() {
		// Food properties make it consumable; both numeric food settings are zero, and m_41486_()
		// is applied.
		super(new Item.Properties().m_41487_(16).m_41486_().m_41497_(Rarity.UNCOMMON).m_41489_((new FoodProperties.Builder()).m_38760_(0).m_38758_(0f).m_38767_()));
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.DRINK;
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		// The default finishing runs first and its returned stack is passed back unchanged, so the
		// procedure cannot replace what the entity ends up holding.
		ItemStack retval = super.m_5922_(itemstack, world, entity);
		// Runs for any LivingEntity, not just players, with no check of the world's side.
		BlazingLiquorDrinkProcedure.execute(entity);
		return retval;
	}
}
