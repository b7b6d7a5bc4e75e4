/*
 * Calls m_20254_ with 4 on the entity and does nothing for null.
 */
package lanvanor.procedures;

import net.minecraft.world.entity.Entity;

public class BlazingLiquorDrinkProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.m_20254_(4);
	}
}
