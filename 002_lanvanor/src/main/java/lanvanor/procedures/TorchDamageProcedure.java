/*
 * Calls m_20254_ with 1 on any living entity passed in. Other entities and null are ignored.
 */
package lanvanor.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class TorchDamageProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity) {
			entity.m_20254_(1);
		}
	}
}
