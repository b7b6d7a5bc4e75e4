/*
 * A shield built with 1666 and m_41486_(), whose repair check accepts a single fixed item type.
 */
package lanvanor.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.item.crafting.Ingredient;

public class GoblinShieldItem extends ShieldItem {
	public GoblinShieldItem() {
		super(new Item.Properties().m_41503_(1666).m_41486_());
	}

	@Override
	public boolean m_6832_(ItemStack itemstack, ItemStack repairitem) {
		// Builds a one-stack Ingredient on every call and tests the candidate against it; the
		// shield stack itself is not consulted.
		return Ingredient.m_43927_(new ItemStack(Items.f_42419_)).test(repairitem);
	}
}
