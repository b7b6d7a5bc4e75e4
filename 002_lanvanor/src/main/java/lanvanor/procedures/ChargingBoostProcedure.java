/*
 * Fills and drains a per-player Charge value kept in the PlayerVariables capability, once per
 * player tick. While ChargingJump is set, Charge rises by 0.05 a tick until it reaches 1.5.
 * Otherwise it falls by 0.025 a tick while it stays above -1.0. Each change is written through the
 * capability and synced with syncPlayerVariables. The Cooldown procedures test this same Charge
 * against fixed thresholds.
 */
package lanvanor.procedures;

import lanvanor.network.LanvaNorModVariables;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ChargingBoostProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase runs the update, so Charge changes once per player tick and not
		// twice.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(LanvaNorModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new LanvaNorModVariables.PlayerVariables())).ChargingJump) {
			// The bound is checked before the add, so it is not a hard cap: 1.48 passes and
			// becomes 1.53.
			if ((entity.getCapability(LanvaNorModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new LanvaNorModVariables.PlayerVariables())).Charge < 1.5) {
				{
					// When the capability is absent, orElse reads a fresh PlayerVariables, and
					// ifPresent then writes nothing.
					double _setval = (entity.getCapability(LanvaNorModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new LanvaNorModVariables.PlayerVariables())).Charge + 0.05;
					entity.getCapability(LanvaNorModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Charge = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			}
		} else {
			// Draining goes at half the rate of charging, so a full 1.5 takes 100 ticks to fall to
			// -1.0.
			if ((entity.getCapability(LanvaNorModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new LanvaNorModVariables.PlayerVariables())).Charge > -1.0) {
				{
					double _setval = (entity.getCapability(LanvaNorModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new LanvaNorModVariables.PlayerVariables())).Charge - 0.025;
					entity.getCapability(LanvaNorModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Charge = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			}
		}
	}
}
