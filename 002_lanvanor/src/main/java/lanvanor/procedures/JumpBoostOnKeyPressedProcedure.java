/*
 * Starts a charged jump on key press. If the entity wears either prototype chestplate in its chest
 * slot and its stored Charge is at most 0, ChargingJump is set to true and Charge to 0 in the
 * player variables capability.
 */
package lanvanor.procedures;

import lanvanor.init.LanvaNorModItems;
import lanvanor.network.LanvaNorModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class JumpBoostOnKeyPressedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Non-living entities are tested against the empty stack, which matches neither
		// chestplate. Without the capability, the Charge test reads a fresh PlayerVariables, but
		// the writes below are skipped.
		if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == LanvaNorModItems.REINFORCED_PROTOTYPE_CHESTPLATE.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == LanvaNorModItems.UPGRADED_PROTOTYPE_CHESTPLATE.get())
				&& (entity.getCapability(LanvaNorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LanvaNorModVariables.PlayerVariables())).Charge <= 0)) {
			{
				boolean _setval = true;
				// Each write syncs on its own, so one accepted press sends the player variables
				// twice.
				entity.getCapability(LanvaNorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ChargingJump = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(LanvaNorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Charge = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
