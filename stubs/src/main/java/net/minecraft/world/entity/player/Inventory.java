// Stand-in for Minecraft's Inventory: a player's 41 slots (0-8 hotbar, 9-35 main, 36-39 armor, 40 offhand).
package net.minecraft.world.entity.player;

import java.util.function.Predicate;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
    public final Player f_35978_;
    private final ItemStack[] slots = new ItemStack[41];
    public int f_35977_;

    public Inventory(Player player) {
        this.f_35978_ = player;
        java.util.Arrays.fill(slots, ItemStack.f_41583_);
    }

    @Override
    public int m_6643_() {
        return slots.length;
    }

    @Override
    public ItemStack m_8020_(int slot) {
        return slots[slot];
    }

    @Override
    public void m_6836_(int slot, ItemStack stack) {
        slots[slot] = stack;
    }

    public net.minecraft.network.chat.Component m_5446_() {
        return net.minecraft.network.chat.Component.m_237115_("container.inventory");
    }

    public boolean m_36063_(ItemStack stack) {
        for (ItemStack here : slots)
            if (!here.m_41619_() && ItemStack.m_150942_(here, stack))
                return true;
        return false;
    }

    /** Removes up to max matching items (max 0: only counts), from these slots then the crafting grid; returns how many. */
    public int m_36022_(Predicate<ItemStack> test, int max, Container craftSlots) {
        int found = 0;
        for (Container container : new Container[]{this, craftSlots}) {
            for (int i = 0; i < container.m_6643_(); i++) {
                ItemStack here = container.m_8020_(i);
                if (here.m_41619_() || !test.test(here))
                    continue;
                int taken = max == 0 ? here.m_41613_() : Math.min(max - found, here.m_41613_());
                found += taken;
                if (max != 0) {
                    here.m_41774_(taken);
                    if (found == max)
                        return found;
                }
            }
        }
        return found;
    }

    /** Each tick: every stack's inventory tick (slot index within its part), then Forge's armor tick for worn pieces. */
    public void tick() {
        for (int i = 0; i < slots.length; i++) {
            if (!slots[i].m_41619_()) {
                int slot = i < 36 ? i : i - (i < 40 ? 36 : 40);
                slots[i].m_41720_().m_6883_(slots[i], f_35978_.m_9236_(), f_35978_, slot, i == f_35977_);
            }
        }
        for (int i = 36; i < 40; i++)
            if (!slots[i].m_41619_())
                slots[i].m_41720_().onArmorTick(slots[i], f_35978_.m_9236_(), f_35978_);
    }

    public ItemStack m_36056_() {
        return slots[f_35977_];
    }

    /** Adds the stack to matching stacks first, then to empty main slots; what does not fit stays in the stack. */
    public boolean m_36054_(ItemStack stack) {
        // Vanilla tries the selected and offhand slots first; this stub merges in slot order and
        // never fills the offhand.
        for (int i = 0; i < 36 && !stack.m_41619_(); i++) {
            ItemStack here = slots[i];
            if (!here.m_41619_() && ItemStack.m_150942_(here, stack)) {
                int moved = Math.min(stack.m_41613_(), here.m_41741_() - here.m_41613_());
                here.m_41769_(moved);
                stack.m_41774_(moved);
            }
        }
        for (int i = 0; i < 36 && !stack.m_41619_(); i++) {
            if (slots[i].m_41619_()) {
                slots[i] = stack.m_41777_();
                stack.m_41764_(0);
            }
        }
        return stack.m_41619_();
    }
}
