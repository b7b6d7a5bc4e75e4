package lanvanor.procedures;

import lanvanor.entity.HealingBallProjectileEntity;
import lanvanor.entity.ShamanGoblinEntity;
import lanvanor.init.LanvaNorModEntities;
import lanvanor.init.LanvaNorModSounds;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class ShamanHealProcedure {
	/**
	 * IA 0 starts the spell, 13 throws a healing ball at the most hurt goblin within 10 blocks
	 * (the shaman itself unless another is more hurt), 24 ends it.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity.getPersistentData().m_128459_("IA") == 0) {
			if (entity instanceof ShamanGoblinEntity _datEntSetS)
				_datEntSetS.setAnimation("Heal");
			if (world instanceof ServerLevel _level)
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), LanvaNorModSounds.SHAMAN_HEAL.get(), SoundSource.HOSTILE, 1, 1);
		}
		// Unlike the attacks, no target is needed. A LivingEntity on the server is enough.
		if (entity.getPersistentData().m_128459_("IA") == 13 && world instanceof ServerLevel _level && entity instanceof LivingEntity _shaman) {
			final Vec3 _center = new Vec3(x, y, z);
			// Starting with the shaman means another goblin is chosen only when it is strictly
			// more hurt.
			LivingEntity patient = _shaman;
			// Goblins are this mod's mobs, pets excepted.
			for (Mob goblin : world.m_6443_(Mob.class, new AABB(_center, _center).m_82400_(10),
					e -> !(e instanceof TamableAnimal) && ForgeRegistries.ENTITY_TYPES.getKey(e.m_6095_()).m_135827_().equals("goblins_tyranny"))) {
				// The comparison is strict, so on a tie the earlier pick stays. Comparing the
				// shaman with itself changes nothing.
				if (goblin.m_21233_() - goblin.m_21223_() > patient.m_21233_() - patient.m_21223_())
					patient = goblin;
			}
			// The shaman is the owner at first. Only the self-heal branch clears it.
			HealingBallProjectileEntity ball = new HealingBallProjectileEntity(LanvaNorModEntities.HEALING_BALL_PROJECTILE.get(), _shaman, _level);
			if (patient == _shaman) {
				// A projectile cannot hit its own thrower: this one, ownerless, drops onto the shaman.
				ball.m_5602_(null);
				// Starts half a block above the top of the shaman, so it falls onto it rather than
				// spawning inside it.
				ball.m_6034_(x, y + _shaman.m_20206_() + 0.5, z);
				ball.m_6686_(0, -1, 0, 0.5f, 0);
			} else {
				// As the engineers' bomb: a lob onto the middle of the patient.
				EngineersAttackProcedure.lob(ball, patient.m_20185_() - ball.m_20185_(), patient.m_20186_() + patient.m_20206_() / 2 - ball.m_20186_(), patient.m_20189_() - ball.m_20189_(), 0);
			}
			// The ball is spawned exactly once in either branch. The lob passes 0 spread, where
			// the bomb passes 1.
			_level.m_7967_(ball);
		}
		// Resetting IA to 0 and State to "Idle" ends the spell.
		if (entity.getPersistentData().m_128459_("IA") == 24) {
			entity.getPersistentData().m_128347_("IA", 0);
			entity.getPersistentData().m_128359_("State", "Idle");
		}
	}
}
