/*
 * Defines a COMMON-rarity enchantment for the ARMOR_FEET category, checked in the FEET slot, with
 * no behaviour of its own.
 */
package lanvanor.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class BoingEnchantment extends Enchantment {
	public BoingEnchantment() {
		super(Enchantment.Rarity.COMMON, EnchantmentCategory.ARMOR_FEET, new EquipmentSlot[] { EquipmentSlot.FEET });
	}
}
