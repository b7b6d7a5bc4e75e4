/*
 * Applies an f_19603_ effect lasting 20 ticks at amplifier 1, ambient and without visible
 * particles, to a living entity where m_5776_ is false. The effect is this short, so it must be
 * reapplied repeatedly to last.
 */
package lanvanor.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class MushroomHatHelmetTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 20, 1, (true), (false)));
	}
}
