/*
 * A plain material item with no behaviour of its own, built with 64, m_41486_() and COMMON rarity.
 */
package lanvanor.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class GoblinIngotItem extends Item {
	public GoblinIngotItem() {
		super(new Item.Properties().m_41487_(64).m_41486_().m_41497_(Rarity.COMMON));
	}
}
