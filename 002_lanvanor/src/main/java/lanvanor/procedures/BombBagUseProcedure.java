/*
 * Runs when a bomb bag is used and pays the user in three kinds of bomb. The used stack's count
 * drops by one, and a Player then gets separate stacks of BOMB, FIRE_BOMB and GAZ_BOMB with random
 * sizes. A ServerPlayer also receives every criterion of the goblins_tyranny:bag_success
 * advancement.
 */
package lanvanor.procedures;

import lanvanor.init.LanvaNorModItems;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class BombBagUseProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// The stack shrinks before the player check, so an entity that is not a player still uses
		// up the item.
		itemstack.m_41764_(itemstack.m_41613_() - 1);
		if (entity instanceof Player _player) {
			ItemStack _setstack = new ItemStack(LanvaNorModItems.BOMB.get()).m_41777_();
			// Each stack draws from a fresh RandomSource.m_216327_; the bomb count here takes
			// bounds 1 and 4.
			_setstack.m_41764_(Mth.m_216271_(RandomSource.m_216327_(), 1, 4));
			ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
		}
		if (entity instanceof Player _player) {
			ItemStack _setstack = new ItemStack(LanvaNorModItems.FIRE_BOMB.get()).m_41777_();
			// The lower bound is 0 here, so a roll can make an empty fire bomb stack.
			_setstack.m_41764_(Mth.m_216271_(RandomSource.m_216327_(), 0, 3));
			ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
		}
		if (entity instanceof Player _player) {
			ItemStack _setstack = new ItemStack(LanvaNorModItems.GAZ_BOMB.get()).m_41777_();
			_setstack.m_41764_(Mth.m_216271_(RandomSource.m_216327_(), 0, 3));
			ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
		}
		// Only a ServerPlayer has the server reference f_8924_ that is needed to look up the
		// advancement.
		if (entity instanceof ServerPlayer _player) {
			Advancement _adv = _player.f_8924_.m_129889_()
					.m_136041_(new ResourceLocation("goblins_tyranny:bag_success"));
			AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
			// Criteria are awarded one at a time, and only when m_8193_ is false.
			if (!_ap.m_8193_()) {
				for (String criteria : _ap.m_8219_())
					_player.m_8960_().m_135988_(_adv, criteria);
			}
		}
	}
}
