/*
 * Returns the entity's persistent NotEnoughMoney boolean, or false for a null entity.
 */
package lanvanor.procedures;

import net.minecraft.world.entity.Entity;

public class NotEnoughMoneyProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getPersistentData().m_128471_("NotEnoughMoney"))) {
			return true;
		}
		return false;
	}
}
