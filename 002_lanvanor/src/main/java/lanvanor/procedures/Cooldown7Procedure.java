/*
 * Returns true once Charge is at least 1.05, the seventh 0.15 step of the charge ladder; a null
 * entity gives false.
 */
package lanvanor.procedures;

import lanvanor.network.LanvaNorModVariables;

import net.minecraft.world.entity.Entity;

public class Cooldown7Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(LanvaNorModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new LanvaNorModVariables.PlayerVariables())).Charge >= 1.05) {
			return true;
		}
		return false;
	}
}
