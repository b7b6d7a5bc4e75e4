/*
 * Shows a 27-slot entity inventory above the player's own. The extra data carries a block position
 * and, optionally, an entity id whose item-handler capability backs the top slots. Without the id,
 * or when the entity is missing or has no handler, the slots use a fresh empty handler that
 * belongs to nothing. Once bound, the menu stays open only while that entity is alive.
 */
package lanvanor.world.inventory;

import lanvanor.init.LanvaNorModMenus;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

/**
 * Bound to the Chubby Glitteron whose id follows the position in the extra data: its
 * 27 slots are the pet's own item handler.
 */
public class ChubbyInventoryMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	public final static HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	/**
	 * Swapped for the entity's handler before any slot is built, since each slot keeps the handler
	 * it was given.
	 */
	private IItemHandler internal = new ItemStackHandler(27);
	private Entity boundEntity = null;
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public ChubbyInventoryMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(LanvaNorModMenus.CHUBBY_INVENTORY.get(), id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.m_9236_();
		if (extraData != null) {
			BlockPos pos = extraData.m_130135_();
			this.x = pos.m_123341_();
			this.y = pos.m_123342_();
			this.z = pos.m_123343_();
			// The id is read only when bytes remain after the position, so a buffer with just the
			// position still works.
			if (extraData.readableBytes() > 0) {
				// Read as a variable-length int and looked up in the player's own level. An id
				// with no entity there gives null and keeps the fallback handler.
				boundEntity = world.m_6815_(extraData.m_130242_());
				if (boundEntity != null)
					boundEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> this.internal = capability);
			}
		}
		// Menu slots 0–26 map one to one onto handler slots, and customSlots uses the same keys.
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.customSlots.put(sj + si * 9, this.m_38897_(new SlotItemHandler(internal, sj + si * 9, 6 + sj * 18, 18 + si * 18)));
		// The player's main inventory (indices 9–35) becomes menu slots 27–53, and the hotbar
		// below becomes 54–62.
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.m_38897_(new Slot(inv, sj + (si + 1) * 9, 6 + sj * 18, 118 + si * 18));
		for (int si = 0; si < 9; ++si)
			this.m_38897_(new Slot(inv, si, 6 + si * 18, 176));
	}

	@Override
	public boolean m_6875_(Player player) {
		// With no bound entity the menu never closes on its own.
		return boundEntity == null || boundEntity.m_6084_();
	}

	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		Slot slot = this.f_38839_.get(index);
		if (!slot.m_6657_())
			return ItemStack.f_41583_;
		ItemStack slotStack = slot.m_7993_();
		ItemStack itemstack = slotStack.m_41777_();
		// Shift-click: slots 0–26 move to the player's slots 27–62, filling from the hotbar end;
		// player slots move into 0–26.
		if (index < 27 ? !this.m_38903_(slotStack, 27, this.f_38839_.size(), true) : !this.m_38903_(slotStack, 0, 27, false))
			return ItemStack.f_41583_;
		if (slotStack.m_41619_())
			slot.m_5852_(ItemStack.f_41583_);
		else
			slot.m_6654_();
		return itemstack;
	}

	public Map<Integer, Slot> get() {
		return customSlots;
	}
}
