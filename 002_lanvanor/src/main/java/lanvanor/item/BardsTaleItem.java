/*
 * RecordItem bound to LanvaNorModSounds.BARD_MUSIC, which is passed unresolved, without .get(), so
 * RecordItem looks the sound up itself.
 */
package lanvanor.item;

import lanvanor.init.LanvaNorModSounds;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.RecordItem;

public class BardsTaleItem extends RecordItem {
	public BardsTaleItem() {
		super(0, LanvaNorModSounds.BARD_MUSIC, new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE), 100);
	}
}
