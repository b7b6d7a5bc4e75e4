/*
 * Applies four 400-tick effects to a living entity whose level's m_5776_ is false:
 * GOBLINS_DISGUISE and MobEffects.f_19604_ at amplifier 0, then f_19600_ and f_19606_ at amplifier
 * 1. Each one is guarded on its own by the same check.
 */
package lanvanor.procedures;

import lanvanor.init.LanvaNorModMobEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class DrunkProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(LanvaNorModMobEffects.GOBLINS_DISGUISE.get(),
					400, 0));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 400, 0));
		// The last two effects use amplifier 1, one level higher than the first two.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 400, 1));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 400, 1));
	}
}
