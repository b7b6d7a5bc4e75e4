/*
 * Wakes crouching mobs around a point and, when the waker is a living entity, makes them target
 * it.
 */
package lanvanor.procedures;

import lanvanor.entity.GrobotEntity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class SleepingOffProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity sourceentity) {
		// Sitting pets and a stopped grobot also crouch, but they are not sleeping goblins.
		final Vec3 _center = new Vec3(x, y, z);
		// The zero-size box at the point, grown by 1, covers a 2-block cube centred on x, y, z.
		for (Mob entityiterator : world.m_6443_(Mob.class, new AABB(_center, _center).m_82400_(1),
				e -> e.m_6144_() && !(e instanceof TamableAnimal) && !(e instanceof GrobotEntity))) {
			// Clears the crouch. A non-living or null source only does this and sets no target.
			entityiterator.m_20260_(false);
			if (sourceentity instanceof LivingEntity _ent)
				entityiterator.m_6710_(_ent);
		}
	}
}
