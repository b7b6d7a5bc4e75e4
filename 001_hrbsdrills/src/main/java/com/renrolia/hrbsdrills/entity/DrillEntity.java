/*
 * Keeps one fuel stack and a burn timer, and holds the current and the full timer length as synced
 * entity data. On each call to m_8119_ where m_5776_ is false, PROGRESS drops by one. Once
 * PROGRESS is at zero, the drill takes one item from slot 0 if ForgeHooks gives it a burn time,
 * and sets both values to that time. Other code reaches the slot through the item-handler
 * capability and the countdown through getContainerData. m_7380_ and m_7378_ write and read the
 * slot and both counters under matching keys.
 */
package com.renrolia.hrbsdrills.entity;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A rideable drill that burns fuel from its one slot; the burn progress is synced to clients.
 */
public class DrillEntity extends Entity {
    /**
     * PROGRESS is the burn time left; both the menu data and the saved tag carry it.
     */
    private static final EntityDataAccessor<Integer> PROGRESS = SynchedEntityData.m_135353_(DrillEntity.class, EntityDataSerializers.f_135028_);
    /**
     * MAX_PROGRESS keeps the burn time of the item last lit, which is the full length that
     * PROGRESS counts down from.
     */
    private static final EntityDataAccessor<Integer> MAX_PROGRESS = SynchedEntityData.m_135353_(DrillEntity.class, EntityDataSerializers.f_135028_);

    // Slot 0 holds the fuel.
    private final ItemStackHandler itemHandler = new ItemStackHandler(1);
    /**
     * The capability always returns this one wrapper around itemHandler, so code that resolves it
     * works on the same slot that m_8119_ takes fuel from.
     */
    private final LazyOptional<IItemHandler> lazyItemHandler = LazyOptional.of(() -> itemHandler);

    // One value for the server menu: the remaining burn ticks.
    private final ContainerData data = new ContainerData() {
        // Every index returns the remaining burn time, since m_6499_ reports one value.
        @Override
        public int m_6413_(int index) {
            return getProgress();
        }

        // A write through the menu data changes only PROGRESS; MAX_PROGRESS is set only when fuel
        // is lit or the tag is loaded.
        @Override
        public void m_8050_(int index, int value) {
            f_19804_.m_135381_(PROGRESS, value);
        }

        @Override
        public int m_6499_() {
            return 1;
        }
    };

    public DrillEntity(EntityType<? extends DrillEntity> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Both synced values start at 0, so a new drill has nothing burning and tries to light fuel on
     * its first update.
     */
    @Override
    protected void m_8097_() {
        this.f_19804_.m_135372_(PROGRESS, 0);
        this.f_19804_.m_135372_(MAX_PROGRESS, 0);
    }

    public int getProgress() {
        return this.f_19804_.m_135370_(PROGRESS);
    }

    public int getMaxProgress() {
        return this.f_19804_.m_135370_(MAX_PROGRESS);
    }

    public ContainerData getContainerData() {
        return data;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // When m_5776_ is true the method stops after the super call, so the countdown and fuel
        // use run on one side only and reach the other side through the synced data.
        if (m_9236_().m_5776_())
            return;
        // While time is left, each call only counts down: with PROGRESS at 800, one call leaves
        // 799 and nothing is taken from the slot.
        if (getProgress() > 0) {
            this.f_19804_.m_135381_(PROGRESS, getProgress() - 1);
            return;
        }
        // Out of burn time: light the next fuel item, if any.
        ItemStack fuel = itemHandler.getStackInSlot(0);
        // An empty slot or an item with no burn time gives 0 here, which leaves both counters at
        // 0, so the next call checks the slot again.
        int burnTime = ForgeHooks.getBurnTime(fuel, null);
        if (burnTime > 0) {
            // One item is used up before the timer is set. With two items worth 1600 each, the
            // first call lights one, leaving one item and 1600 of 1600. After 1600 more calls
            // PROGRESS reaches 0, and the call after that lights the second item.
            itemHandler.extractItem(0, 1, false);
            this.f_19804_.m_135381_(MAX_PROGRESS, burnTime);
            this.f_19804_.m_135381_(PROGRESS, burnTime);
        }
    }

    @Override
    public boolean m_6087_() {
        return true;
    }

    @Override
    public InteractionResult m_6096_(Player player, InteractionHand hand) {
        // This side answers SUCCESS without calling m_20329_; the player is only put on the drill
        // on the other side.
        if (m_9236_().m_5776_())
            return InteractionResult.SUCCESS;
        // CONSUME when m_20329_ succeeds and the player ends up riding the drill, otherwise PASS.
        return player.m_20329_(this) ? InteractionResult.CONSUME : InteractionResult.PASS;
    }

    @Override
    public @NotNull <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        // The item handler is returned for any side, including null; every other capability goes
        // to the superclass.
        if (cap == ForgeCapabilities.ITEM_HANDLER)
            return lazyItemHandler.cast();
        return super.getCapability(cap, side);
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        // The keys match those written by m_7380_, so a reload brings back a burn that was partly
        // done, together with the slot's contents.
        itemHandler.deserializeNBT(tag.m_128469_("Fuel"));
        this.f_19804_.m_135381_(PROGRESS, tag.m_128451_("Progress"));
        this.f_19804_.m_135381_(MAX_PROGRESS, tag.m_128451_("MaxProgress"));
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        // Any key changed here has to change in m_7378_ as well, or saved drills reload with an
        // empty slot or no burn.
        tag.m_128365_("Fuel", itemHandler.serializeNBT());
        tag.m_128405_("Progress", getProgress());
        tag.m_128405_("MaxProgress", getMaxProgress());
    }
}
