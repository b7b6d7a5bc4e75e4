/*
 * Plain item with no own behavior; its properties get 64 and Rarity.COMMON.
 */
package lanvanor.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class HealingBallItem extends Item {
	public HealingBallItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
