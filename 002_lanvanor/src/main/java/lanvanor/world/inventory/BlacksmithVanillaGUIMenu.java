/*
 * Lets a player fill three input slots, while IfEnoughIngredientsProcedure reruns after each input
 * change and each take of the result. Taking the result costs one item from each input slot, and
 * closing hands the inputs back. Menu slots 0–3 are the handler, 4–30 the main inventory and 31–39
 * the hotbar; shift-click routing relies on this order.
 */
package lanvanor.world.inventory;

import lanvanor.init.LanvaNorModMenus;
import lanvanor.procedures.IfEnoughIngredientsProcedure;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

/**
 * Slots 0 to 2 are the inputs, slot 3 the ingot that IfEnoughIngredientsProcedure previews there.
 */
public class BlacksmithVanillaGUIMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	public final static HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	/**
	 * A fresh handler for each menu, not tied to the block at x, y, z.
	 */
	private final ItemStackHandler internal = new ItemStackHandler(4);
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public BlacksmithVanillaGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(LanvaNorModMenus.BLACKSMITH_VANILLA_GUI.get(), id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.m_9236_();
		if (extraData != null) {
			BlockPos pos = extraData.m_130135_();
			this.x = pos.m_123341_();
			this.y = pos.m_123342_();
			this.z = pos.m_123343_();
		}
		for (int i = 0; i < 3; ++i) {
			// The input slots sit at x 25, 43 and 61.
			this.customSlots.put(i, this.m_38897_(new SlotItemHandler(internal, i, 25 + i * 18, 35) {
				@Override
				public void m_6654_() {
					super.m_6654_();
					// Each change to an input, including a shift-click into it, recomputes the
					// preview for this player.
					IfEnoughIngredientsProcedure.execute(entity);
				}
			}));
		}
		this.customSlots.put(3, this.m_38897_(new SlotItemHandler(internal, 3, 133, 35) {
			@Override
			public boolean m_5857_(ItemStack stack) {
				// Placing here is refused, so dragging cannot fill the result slot, and
				// shift-clicking only moves into 0–2.
				return false;
			}

			@Override
			public void m_142406_(Player player, ItemStack stack) {
				super.m_142406_(player, stack);
				// Takes one item from each input slot; an empty slot gives nothing.
				for (int i = 0; i < 3; ++i)
					internal.extractItem(i, 1, false);
				IfEnoughIngredientsProcedure.execute(entity);
			}
		}));
		// Main inventory rows: inventory indices 9–35 become menu slots 4–30, at y 90, 108 and
		// 126.
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.m_38897_(new Slot(inv, sj + (si + 1) * 9, 6 + sj * 18, 90 + si * 18));
		// Hotbar: inventory indices 0–8 become menu slots 31–39.
		for (int si = 0; si < 9; ++si)
			this.m_38897_(new Slot(inv, si, 6 + si * 18, 148));
	}

	@Override
	public boolean m_6875_(Player player) {
		return true;
	}

	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		Slot slot = this.f_38839_.get(index);
		if (!slot.m_6657_())
			return ItemStack.f_41583_;
		ItemStack slotStack = slot.m_7993_();
		ItemStack itemstack = slotStack.m_41777_();
		// From slots 0–3 the stack goes to the player's slots, filling from the hotbar end. From
		// the player it goes only to inputs 0–2, because the end index 3 is exclusive. If nothing
		// moves, an empty stack is returned and the shift-click stops.
		if (index < 4 ? !this.m_38903_(slotStack, 4, this.f_38839_.size(), true) : !this.m_38903_(slotStack, 0, 3, false))
			return ItemStack.f_41583_;
		if (slotStack.m_41619_())
			slot.m_5852_(ItemStack.f_41583_);
		else
			slot.m_6654_();
		// Called for every source slot. On the result slot this consumes the inputs, so a
		// shift-clicked result costs the same as one picked up.
		slot.m_142406_(playerIn, itemstack);
		return itemstack;
	}

	/**
	 * The inputs go back to the player; the previewed ingot in slot 3 is not given.
	 */
	@Override
	public void m_6877_(Player playerIn) {
		super.m_6877_(playerIn);
		// Runs only for a ServerPlayer, so the inputs are returned on the server side alone.
		if (playerIn instanceof ServerPlayer) {
			for (int i = 0; i < 3; ++i)
				ItemHandlerHelper.giveItemToPlayer(playerIn, internal.extractItem(i, internal.getStackInSlot(i).m_41613_(), false));
		}
	}

	public Map<Integer, Slot> get() {
		return customSlots;
	}
}
