/*
 * Treats an entity as awake when it is present and its crouch flag is clear; null counts as not
 * awake.
 */
package lanvanor.procedures;

import net.minecraft.world.entity.Entity;

public class IsAwakeProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity.m_6144_()) {
			return false;
		}
		return true;
	}
}
