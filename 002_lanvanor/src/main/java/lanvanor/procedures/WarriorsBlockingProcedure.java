/*
 * Runs one tick of a warrior's block, keyed on the "IA" counter. At -44 it starts the "Block"
 * animation and a 44-tick effect. When IA has counted back up to 0 it returns the warrior to
 * "Idle" with IA at -25. A Player entity also has an ability flag switched on at the start and off
 * at the end, each time followed by an update call.
 */
package lanvanor.procedures;

import lanvanor.entity.ChampionGoblinEntity;
import lanvanor.entity.KnightGoblinEntity;
import lanvanor.entity.LeaderGoblinEntity;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class WarriorsBlockingProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Blocking starts at IA -44 and ends when IA has counted back up to 0
		if (entity.getPersistentData().m_128459_("IA") == -44) {
			if (entity instanceof Player _player) {
				_player.m_150110_().f_35934_ = true;
				_player.m_6885_();
			}
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 44, 99, true, false));
			if (entity instanceof ChampionGoblinEntity _datEntSetS)
				_datEntSetS.setAnimation("Block");
			if (entity instanceof KnightGoblinEntity _datEntSetS)
				_datEntSetS.setAnimation("Block");
			if (entity instanceof LeaderGoblinEntity _datEntSetS)
				_datEntSetS.setAnimation("Block");
		}
		if (entity.getPersistentData().m_128459_("IA") == 0) {
			if (entity instanceof Player _player) {
				_player.m_150110_().f_35934_ = false;
				_player.m_6885_();
			}
			// From -25 the warrior needs 66 more ticks with a target, climbing past 40, before it
			// scans again.
			entity.getPersistentData().m_128347_("IA", -25);
			entity.getPersistentData().m_128359_("State", "Idle");
		}
	}
}
