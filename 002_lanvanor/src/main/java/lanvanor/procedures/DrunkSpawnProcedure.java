/*
 * Records the entity's position at spawn under SpawnX, SpawnY and SpawnZ in its persistent data,
 * and with a 20% chance starts it with its crouch flag set.
 */
package lanvanor.procedures;

import net.minecraft.world.entity.Entity;

public class DrunkSpawnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("SpawnX", entity.m_20185_());
		entity.getPersistentData().m_128347_("SpawnY", entity.m_20186_());
		entity.getPersistentData().m_128347_("SpawnZ", entity.m_20189_());
		if (Math.random() < 0.2) {
			entity.m_20260_(true);
		}
	}
}
