/*
 * Writes false under the "OnBattle" key of the entity's persistent data using m_128379_, and
 * ignores null.
 */
package lanvanor.procedures;

import net.minecraft.world.entity.Entity;

public class DisableOnBattleProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128379_("OnBattle", (false));
	}
}
