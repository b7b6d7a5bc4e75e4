/*
 * Handles a coin handed to a wanderer goblin. It checks the item and the player's cooldown,
 * consumes one coin, starts the goblin's "Gold" animation and gives it an effect. It then
 * completes an advancement and queues a delayed item drop. It returns PASS when no trade happened,
 * so other handlers can act, and SUCCESS once the trade has run.
 */
package lanvanor.procedures;

import lanvanor.LanvaNorMod;
import lanvanor.entity.WandererGoblinEntity;
import lanvanor.init.LanvaNorModItems;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class WandererTradeProcedure {

	public static InteractionResult execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity, ItemStack itemstack) {
		if (entity == null || sourceentity == null)
			return InteractionResult.PASS;

		// Only the coin counts. For a source that is not a player the cooldown test falls back to
		// false, so only the item is checked.
		if (!((itemstack.m_41720_() == LanvaNorModItems.COIN.get()) && ((sourceentity instanceof Player _plr1 ? _plr1.m_36335_().m_41519_(itemstack.m_41720_()) : false) == false))) {
			return InteractionResult.PASS;
		}
		// The 85-tick cooldown matches the 85-tick effect put on the goblin below.
		if (sourceentity instanceof Player _player)
			_player.m_36335_().m_41524_(itemstack.m_41720_(), 85);
		(itemstack).m_41774_(1);
		if (entity instanceof WandererGoblinEntity _datEntSetS)
			_datEntSetS.setAnimation("Gold");
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 85, 10, true, false));
		if (sourceentity instanceof ServerPlayer _player) {
			Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("goblins_tyranny:wanderer_success"));
			AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
			// Every criterion still open is awarded, so the advancement completes in one call, and
			// an already finished one is left alone.
			if (!_ap.m_8193_()) {
				for (String criteria : _ap.m_8219_())
					_player.m_8960_().m_135988_(_adv, criteria);
			}
		}
		// Drop a random item from the wanderer tag after the trade animation
		LanvaNorMod.queueServerWork(75, () -> {
			if (world instanceof ServerLevel _level) {
				// x, y and z are captured at trade time, so the item appears 1.6 above where the
				// trade began even if the goblin has moved. An empty tag yields the fallback item
				// instead of failing.
				ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 1.6), z, new ItemStack(ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("goblins_tyranny:wanderer"))).getRandomElement(RandomSource.m_216327_())
						.orElseGet(() -> Items.f_41852_)));
				// Sets a 10-tick pickup delay on the dropped item.
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
		});
		return InteractionResult.SUCCESS;
	}
}
