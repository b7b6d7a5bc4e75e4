/*
 * A plain item with no behaviour of its own, built with 64 and COMMON rarity.
 */
package lanvanor.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class EngineerScrapItem extends Item {
	public EngineerScrapItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
