/*
 * Steps the shaman's poison spell through the persistent "IA" counter, which is read here but
 * never advanced. Step 0 plays the sound and animation, and step 13 applies the effect.
 */
package lanvanor.procedures;

import lanvanor.entity.ShamanGoblinEntity;
import lanvanor.init.LanvaNorModSounds;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;

public class ShamanPoisonProcedure {
	/**
	 * IA 0 starts the spell, 13 poisons the target, 24 ends it.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity.getPersistentData().m_128459_("IA") == 0) {
			if (entity instanceof ShamanGoblinEntity _datEntSetS)
				_datEntSetS.setAnimation("Poison");
			if (world instanceof ServerLevel _level)
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), LanvaNorModSounds.SHAMAN_POISON.get(), SoundSource.HOSTILE, 1, 1);
		}
		// Applied only on the server side and only when the Mob has a target. It lasts 100 ticks
		// (5 seconds) at amplifier 1, which is level II.
		if (entity.getPersistentData().m_128459_("IA") == 13 && entity instanceof Mob _mob && _mob.m_5448_() != null && !_mob.m_9236_().m_5776_())
			_mob.m_5448_().m_7292_(new MobEffectInstance(MobEffects.f_19614_, 100, 1));
		if (entity.getPersistentData().m_128459_("IA") == 24) {
			entity.getPersistentData().m_128347_("IA", 0);
			// Returning to "Idle" with IA at 0 leaves the entity ready for the next spell.
			entity.getPersistentData().m_128359_("State", "Idle");
		}
	}
}
