/*
 * Runs one step of a goblin hunter's bow attack, chosen by the entity's persistent "IA" number.
 * Nothing here advances IA, so a step runs only on a call where IA equals its value exactly.
 */
package lanvanor.procedures;

import lanvanor.entity.GoblinHunterEntity;
import lanvanor.entity.GoblinHuntsmanEntity;
import lanvanor.init.LanvaNorModSounds;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.projectile.Arrow;

public class HuntersAttackProcedure {
	/**
	 * WarriorsAttackProcedure's timeline: IA 0 draws the bow, 13 shoots, 24 ends the attack.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.getPersistentData().m_128459_("IA") == 0) {
			// The effect is added only on the server side: 20 ticks (one second) at amplifier 99,
			// ambient and without particles.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 99, true, false));
			if (entity instanceof GoblinHunterEntity _datEntSetS)
				_datEntSetS.setAnimation("Attack");
			if (entity instanceof GoblinHuntsmanEntity _datEntSetS)
				_datEntSetS.setAnimation("Attack");
			if (entity.m_9236_() instanceof ServerLevel _level)
				_level.m_5594_(null, entity.m_20183_(), LanvaNorModSounds.ENGINEER_ATTACK.get(), SoundSource.HOSTILE, 1, 1);
		}
		// No arrow is fired when the level is client-side, the entity is not a Mob, or it has no
		// target; step 13 then passes without doing anything.
		if (entity.getPersistentData().m_128459_("IA") == 13 && entity.m_9236_() instanceof ServerLevel _level && entity instanceof Mob _mob && _mob.m_5448_() != null) {
			LivingEntity target = _mob.m_5448_();
			Arrow arrow = new Arrow(_level, _mob);
			double dx = target.m_20185_() - arrow.m_20185_();
			// For example, at 10 blocks horizontal distance the aim rises by 10 × 0.2 = 2 blocks
			// above the third-height point.
			double dy = target.m_20186_() + target.m_20206_() / 3 - arrow.m_20186_();
			double dz = target.m_20189_() - arrow.m_20189_();
			// Aimed at a third of the target's height, raised for the drop: hits from 3 to 20 blocks.
			arrow.m_6686_(dx, dy + Math.sqrt(dx * dx + dz * dz) * 0.2, dz, 1.6f, 1);
			_level.m_7967_(arrow);
		}
		if (entity.getPersistentData().m_128459_("IA") == 24) {
			// The reset comes after the step-0 check, so a new cycle cannot start on the same
			// call.
			entity.getPersistentData().m_128347_("IA", 0);
			entity.getPersistentData().m_128359_("State", "Idle");
		}
	}
}
