/*
 * Keeps a crafting menu's result slot in step with its inputs. When slots 0, 1 and 2 of the
 * player's open menu each hold at least one item, slot 3 is set to one goblin ingot; otherwise one
 * item is taken from slot 3. The slots are reached through the menu's Supplier of a Map from slot
 * id to Slot, and broadcastChanges pushes each update. The inputs themselves are not consumed
 * here.
 */
package lanvanor.procedures;

import lanvanor.init.LanvaNorModItems;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class IfEnoughIngredientsProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (new Object() {
			// Returns the stack count in the given slot, or 0 when the entity is not a player or
			// the open menu does not expose a slot map. The three copies differ only in the slot
			// id they are given.
			public int getAmount(int sltid) {
				if (entity instanceof Player _plr) {
					AbstractContainerMenu _menu = _plr.f_36096_;
					if (_menu instanceof Supplier _slotSupplier && _slotSupplier.get() instanceof Map _slots) {
						ItemStack stack = ((Slot) _slots.get(sltid)).m_7993_();
						if (stack != null)
							return stack.m_41613_();
					}
				}
				return 0;
			}
		}.getAmount(0) >= 1 && new Object() {
			public int getAmount(int sltid) {
				if (entity instanceof Player _plr) {
					AbstractContainerMenu _menu = _plr.f_36096_;
					if (_menu instanceof Supplier _slotSupplier && _slotSupplier.get() instanceof Map _slots) {
						ItemStack stack = ((Slot) _slots.get(sltid)).m_7993_();
						if (stack != null)
							return stack.m_41613_();
					}
				}
				return 0;
			}
		}.getAmount(1) >= 1 && new Object() {
			public int getAmount(int sltid) {
				if (entity instanceof Player _plr) {
					AbstractContainerMenu _menu = _plr.f_36096_;
					if (_menu instanceof Supplier _slotSupplier && _slotSupplier.get() instanceof Map _slots) {
						ItemStack stack = ((Slot) _slots.get(sltid)).m_7993_();
						if (stack != null)
							return stack.m_41613_();
					}
				}
				return 0;
			}
		}.getAmount(2) >= 1) {
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _slotSupplier && _slotSupplier.get() instanceof Map _slots) {
				// Setting replaces slot 3's contents, so repeated calls keep a single ingot there
				// instead of stacking more.
				ItemStack _setstack = new ItemStack(LanvaNorModItems.GOBLIN_INGOT.get()).m_41777_();
				_setstack.m_41764_(1);
				((Slot) _slots.get(3)).m_5852_(_setstack);
				_player.f_36096_.m_38946_();
			}
		} else {
			// This is also reached when the menu has no slot map, because every count then reads
			// 0, but the same guard makes it do nothing.
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _slotSupplier && _slotSupplier.get() instanceof Map _slots) {
				((Slot) _slots.get(3)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
		}
	}
}
