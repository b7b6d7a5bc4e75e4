/*
 * Returns true once Charge is at least 0.15, the first step in a ladder of thresholds spaced 0.15
 * apart; a null entity gives false.
 */
package lanvanor.procedures;

import lanvanor.network.LanvaNorModVariables;

import net.minecraft.world.entity.Entity;

public class Cooldown1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(LanvaNorModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new LanvaNorModVariables.PlayerVariables())).Charge >= 0.15) {
			return true;
		}
		return false;
	}
}
