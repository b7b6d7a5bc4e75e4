/*
 * RecordItem bound to LanvaNorModSounds.BARD_MUSIC_2, passed unresolved without .get(), built like
 * BardsTaleItem.
 */
package lanvanor.item;

import lanvanor.init.LanvaNorModSounds;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.RecordItem;

public class PopulatedTavernItem extends RecordItem {
	public PopulatedTavernItem() {
		super(0, LanvaNorModSounds.BARD_MUSIC_2, new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE), 100);
	}
}
