/*
 * Gives a living entity GOBLINS_DISGUISE for one tick at amplifier 0 with both flags false, only
 * when its level's m_5776_ is false; it lapses unless this runs again.
 */
package lanvanor.procedures;

import lanvanor.init.LanvaNorModMobEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class DisguisedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(LanvaNorModMobEffects.GOBLINS_DISGUISE.get(),
					1, 0, (false), (false)));
	}
}
