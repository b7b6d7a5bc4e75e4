/*
 * Returns true once Charge is at least 0.6, the fourth 0.15 step of the charge ladder; a null
 * entity gives false.
 */
package lanvanor.procedures;

import lanvanor.network.LanvaNorModVariables;

import net.minecraft.world.entity.Entity;

public class Cooldown4Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(LanvaNorModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new LanvaNorModVariables.PlayerVariables())).Charge >= 0.6) {
			return true;
		}
		return false;
	}
}
