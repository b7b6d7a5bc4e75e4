/*
 * Iron-tier axe; the -3.1f speed modifier leaves 0.9 from the base attack speed of 4.
 */
package lanvanor.item;

import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tiers;

public class GoblinAxeItem extends AxeItem {
	public GoblinAxeItem() {
		super(Tiers.IRON, 6f, -3.1f, new Item.Properties());
	}
}
