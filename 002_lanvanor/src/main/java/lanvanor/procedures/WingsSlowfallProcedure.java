/*
 * Each call gives an entity a two-tick effect at amplifier 1 while it falls at 0.5 or more per
 * tick, its crouch flag is set and it is not fall-flying, so the effect ends soon after any
 * condition stops.
 */
package lanvanor.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class WingsSlowfallProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.m_20184_().m_7098_() <= -0.5) && entity.m_6144_() && !(entity instanceof LivingEntity _livEnt7 && _livEnt7.m_21255_())) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 2, 1, true, false));
		}
	}
}
