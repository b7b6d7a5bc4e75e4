/*
 * Drives the shaman's fire spell from the entity's persistent "IA" counter, which this code only
 * reads and resets. Both sounds play at the given x, y, z rather than at the entity's own
 * position.
 */
package lanvanor.procedures;

import lanvanor.entity.ShamanGoblinEntity;
import lanvanor.init.LanvaNorModSounds;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.projectile.SmallFireball;
import net.minecraft.world.level.LevelAccessor;

public class ShamanFireProcedure {
	/**
	 * IA 0 charges the spell, 13 casts a small fireball at the target, 24 ends it.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity.getPersistentData().m_128459_("IA") == 0) {
			if (entity instanceof ShamanGoblinEntity _datEntSetS)
				_datEntSetS.setAnimation("Fire");
			if (world instanceof ServerLevel _level)
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), LanvaNorModSounds.SHAMAN_FIRE_CHARGE.get(), SoundSource.HOSTILE, 1, 1);
		}
		// Needs a server level, a Mob and a present target; if any is missing, step 13 passes with
		// no fireball and no cast sound.
		if (entity.getPersistentData().m_128459_("IA") == 13 && world instanceof ServerLevel _level && entity instanceof Mob _mob && _mob.m_5448_() != null) {
			LivingEntity target = _mob.m_5448_();
			double eyeY = _mob.m_146892_().f_82480_;
			// The direction runs from (x, eye height, z) to the target's eyes, so the aim is true
			// only when x and z are the shaman's own. For example, a target 6 blocks east at equal
			// eye height gives (6, 0, 0).
			SmallFireball fireball = new SmallFireball(_level, _mob, target.m_20185_() - x, target.m_146892_().f_82480_ - eyeY, target.m_20189_() - z);
			// Moved to eye height after construction; otherwise it would start at the shooter's
			// feet.
			fireball.m_6034_(x, eyeY, z);
			_level.m_7967_(fireball);
			_level.m_5594_(null, BlockPos.m_274561_(x, y, z), LanvaNorModSounds.SHAMAN_FIRE_SPELL.get(), SoundSource.HOSTILE, 1, 1);
		}
		if (entity.getPersistentData().m_128459_("IA") == 24) {
			// Resets the cycle so the next spell starts again at step 0.
			entity.getPersistentData().m_128347_("IA", 0);
			entity.getPersistentData().m_128359_("State", "Idle");
		}
	}
}
