/*
 * Returns true once Charge is at least 0.3, three 0.05 charging ticks above the 0.15 step; a null
 * entity gives false.
 */
package lanvanor.procedures;

import lanvanor.network.LanvaNorModVariables;

import net.minecraft.world.entity.Entity;

public class Cooldown2Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(LanvaNorModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new LanvaNorModVariables.PlayerVariables())).Charge >= 0.3) {
			return true;
		}
		return false;
	}
}
