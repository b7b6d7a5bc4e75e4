/*
 * Runs a goblin engineer's bomb attack from the "IA" value in its persistent data, and aims the
 * thrown bomb with lob. The value is read at three steps, 0, 13 and 24, and the last step sets it
 * back to 0 and sets State to "Idle". At step 13 a bomb is aimed at the mob's current target and
 * added to the level.
 */
package lanvanor.procedures;

import lanvanor.entity.BombProjectileEntity;
import lanvanor.entity.EngineerGoblinEntity;
import lanvanor.entity.EngineeressGoblinEntity;
import lanvanor.init.LanvaNorModEntities;
import lanvanor.init.LanvaNorModSounds;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.LevelAccessor;

public class EngineersAttackProcedure {
	/**
	 * WarriorsAttackProcedure's timeline: IA 0 starts the throw, 13 throws the bomb, 24 ends it.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity.getPersistentData().m_128459_("IA") == 0) {
			// Applied server-side only: a 20-tick MobEffects.f_19597_ at amplifier 99, marked
			// ambient and with no particles.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 99, true, false));
			if (entity instanceof EngineerGoblinEntity _datEntSetS)
				_datEntSetS.setAnimation("Attack");
			if (entity instanceof EngineeressGoblinEntity _datEntSetS)
				_datEntSetS.setAnimation("Attack");
			if (world instanceof ServerLevel _level)
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), LanvaNorModSounds.ENGINEER_ATTACK.get(), SoundSource.HOSTILE, 1, 1);
		}
		// This step is skipped when there is no target, so the attack still reaches its reset at
		// 24 but throws nothing.
		if (entity.getPersistentData().m_128459_("IA") == 13 && world instanceof ServerLevel _level && entity instanceof Mob _mob && _mob.m_5448_() != null) {
			LivingEntity target = _mob.m_5448_();
			BombProjectileEntity bomb = new BombProjectileEntity(LanvaNorModEntities.BOMB_PROJECTILE.get(), _mob, _level);
			// The offsets run from the new bomb's starting position to the target's position.
			double dx = target.m_20185_() - bomb.m_20185_();
			double dy = target.m_20186_() - bomb.m_20186_();
			double dz = target.m_20189_() - bomb.m_20189_();
			lob(bomb, dx, dy, dz, 1);
			_level.m_7967_(bomb);
		}
		if (entity.getPersistentData().m_128459_("IA") == 24) {
			entity.getPersistentData().m_128347_("IA", 0);
			entity.getPersistentData().m_128359_("State", "Idle");
		}
	}

	/**
	 * The shot flies as an arrow (drag 0.99, gravity 0.05 a tick): this motion lands it (dx, dy, dz)
	 * away after t ticks, a lob that grows with the distance.
	 */
	public static void lob(Projectile shot, double dx, double dy, double dz, float inaccuracy) {
		// Example: with dx 12, dz 16 and dy 0, t is 20, s is about 18.21 and lift is about 8.95.
		// The shot leaves at about 1.20 a tick along (12, 8.95, 16), which makes each velocity
		// component that component divided by s.
		double t = 10 + Math.sqrt(dx * dx + dz * dz) / 2;
		double s = (1 - Math.pow(0.99, t)) / 0.01;
		// 5 * (t - s) is the height that gravity takes off over t ticks under drag. Adding it aims
		// the shot high enough to come down dy above its start.
		double lift = dy + 5 * (t - s);
		shot.m_6686_(dx, lift, dz, (float) (Math.sqrt(dx * dx + lift * lift + dz * dz) / s), inaccuracy);
	}
}
