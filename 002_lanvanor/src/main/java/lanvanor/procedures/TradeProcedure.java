package lanvanor.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

public class TradeProcedure {
	/**
	 * Takes each price stack (item and count) from the player and gives the goods. When any part
	 * is short, nothing is taken and false is returned.
	 */
	public static boolean execute(Entity entity, ItemStack goods, ItemStack... price) {
		if (!(entity instanceof Player _player))
			return false;
		for (ItemStack _price : price) {
			// Passing 0 here only counts the items. The loop below passes the price count, which
			// takes them. Matching is by item alone.
			if (_player.m_150109_().m_36022_(itemstackiterator -> _price.m_41720_() == itemstackiterator.m_41720_(), 0, _player.f_36095_.m_39730_()) < _price.m_41613_())
				return false;
		}
		for (ItemStack _price : price)
			_player.m_150109_().m_36022_(itemstackiterator -> _price.m_41720_() == itemstackiterator.m_41720_(), _price.m_41613_(), _player.f_36095_.m_39730_());
		// ItemHandlerHelper.giveItemToPlayer drops any goods that do not fit in the inventory at
		// the player.
		ItemHandlerHelper.giveItemToPlayer(_player, goods);
		return true;
	}

	/**
	 * A shop trade: also sets the player's NotEnoughMoney, which the shop screens read.
	 */
	public static boolean buy(Entity entity, ItemStack goods, ItemStack price) {
		// NotEnoughMoney is written on every call: true after a failed trade, false after a paid
		// one.
		boolean _paid = execute(entity, goods, price);
		entity.getPersistentData().m_128379_("NotEnoughMoney", !_paid);
		return _paid;
	}

	/**
	 * The name is looked up under goblins_tyranny. The server plays it with a null player, and a
	 * client plays it at x, y, z directly.
	 */
	public static void sound(LevelAccessor world, double x, double y, double z, String name) {
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("goblins_tyranny", name)), SoundSource.NEUTRAL, 1, 1);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("goblins_tyranny", name)), SoundSource.NEUTRAL, 1, 1, false);
			}
		}
	}
}
