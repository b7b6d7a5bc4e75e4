/*
 * Extends Item directly rather than an armour class, built with 1, m_41486_() and COMMON rarity.
 */
package lanvanor.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class GlitteronArmorItem extends Item {
	public GlitteronArmorItem() {
		super(new Item.Properties().m_41487_(1).m_41486_().m_41497_(Rarity.COMMON));
	}
}
