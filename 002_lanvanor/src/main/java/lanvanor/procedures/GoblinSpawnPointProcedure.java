/*
 * Stores the entity's current x, y and z under SpawnX, SpawnY and SpawnZ, the keys the tick
 * procedures read to walk entities home at night.
 */
package lanvanor.procedures;

import net.minecraft.world.entity.Entity;

public class GoblinSpawnPointProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("SpawnX", entity.m_20185_());
		entity.getPersistentData().m_128347_("SpawnY", entity.m_20186_());
		entity.getPersistentData().m_128347_("SpawnZ", entity.m_20189_());
	}
}
