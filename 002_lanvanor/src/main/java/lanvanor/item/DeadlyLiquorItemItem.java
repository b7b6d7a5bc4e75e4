/*
 * A drinkable item that, once consumption finishes, runs DeadlyLiquorDrinkProcedure on whoever
 * drank it.
 */
package lanvanor.item;

import lanvanor.procedures.DeadlyLiquorDrinkProcedure;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class DeadlyLiquorItemItem extends Item {
	public DeadlyLiquorItemItem() {
		// Matches the blazing liquor's settings except that m_41486_() is not applied here.
		super(new Item.Properties().m_41487_(16).m_41497_(Rarity.UNCOMMON).m_41489_((new FoodProperties.Builder()).m_38760_(0).m_38758_(0f).m_38767_()));
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.DRINK;
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		// The default finishing comes first and its stack is returned untouched, so the procedure
		// cannot replace the drinker's held stack.
		ItemStack retval = super.m_5922_(itemstack, world, entity);
		DeadlyLiquorDrinkProcedure.execute(entity);
		return retval;
	}
}
