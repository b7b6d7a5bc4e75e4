/*
 * Crafts a droblin item from a player's inventory. When the player holds engineer scrap and three
 * vanilla ingredients, one of each is removed, one droblin item is given, and a crafting sound
 * plays at x, y, z. Nothing happens for non-players or when any ingredient is missing.
 */
package lanvanor.procedures;

import lanvanor.init.LanvaNorModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

public class HaveIngredientDroneProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// This check only asks for at least one of each item, and the removals below take exactly
		// one each, so each check and its removal must name the same item.
		if (entity instanceof Player _playerHasItem
				&& _playerHasItem.m_150109_().m_36063_(new ItemStack(LanvaNorModItems.ENGINEER_SCRAP.get()))
				&& entity instanceof Player _playerHasItem1
				&& _playerHasItem1.m_150109_().m_36063_(new ItemStack(Items.f_151052_))
				&& entity instanceof Player _playerHasItem2
				&& _playerHasItem2.m_150109_().m_36063_(new ItemStack(Items.f_151049_))
				&& entity instanceof Player _playerHasItem3
				&& _playerHasItem3.m_150109_().m_36063_(new ItemStack(Items.f_42516_))) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(LanvaNorModItems.ENGINEER_SCRAP.get());
				// Removes at most one item whose type matches, ignoring other stack data,
				// searching the inventory and the inventory menu's crafting grid.
				_player.m_150109_().m_36022_(itemstackiterator -> _setstack.m_41720_() == itemstackiterator.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(Items.f_151052_);
				_player.m_150109_().m_36022_(itemstackiterator -> _setstack.m_41720_() == itemstackiterator.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(Items.f_151049_);
				_player.m_150109_().m_36022_(itemstackiterator -> _setstack.m_41720_() == itemstackiterator.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(Items.f_42516_);
				_player.m_150109_().m_36022_(itemstackiterator -> _setstack.m_41720_() == itemstackiterator.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			// The reward is given only after all four removals. If the inventory cannot take it,
			// Forge's helper drops it at the player.
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(LanvaNorModItems.DROBLIN_ITEM.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (world instanceof Level _level) {
				// On the server a null player excludes no one, so nearby players hear the sound;
				// on the client it plays only locally.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("goblins_tyranny:crafting_sound")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("goblins_tyranny:crafting_sound")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
		}
	}
}
