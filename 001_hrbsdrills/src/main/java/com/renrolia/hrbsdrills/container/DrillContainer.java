/*
 * Menu for a drill: 27 main inventory slots, one fuel slot backed by the drill's item-handler
 * capability, then 9 hotbar slots, plus one tracked data value. One constructor rebuilds the drill
 * from an entity id read from the network buffer; the other takes the entity and its ContainerData
 * directly. Shift-click transfer moves nothing, and the menu stays valid while the player's
 * m_20202_() is a DrillEntity.
 */
package com.renrolia.hrbsdrills.container;

import com.renrolia.hrbsdrills.DrillContainers;
import com.renrolia.hrbsdrills.entity.DrillEntity;

import javax.annotation.Nonnull;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.SlotItemHandler;

import org.jetbrains.annotations.NotNull;

public class DrillContainer extends AbstractContainerMenu {

    public DrillEntity drillEntity;
    private final ContainerData containerData;

    public DrillContainer(int id, Inventory playerInventory, FriendlyByteBuf buffer) {
        // Reads a varint entity id and looks it up in the player's level; the id must name a
        // DrillEntity there. The fresh SimpleContainerData holds one value, filled by menu data
        // syncing.
        this(id, playerInventory, (DrillEntity) playerInventory.f_35978_.m_9236_().m_6815_(buffer.m_130242_()), new SimpleContainerData(1));
    }

    public DrillContainer(int id, Inventory playerInventory, DrillEntity drillEntity, ContainerData data) {
        super(DrillContainers.DRILL_CONTAINER.get(), id);
        this.drillEntity = drillEntity;
        this.containerData = data;

        m_38869_(playerInventory, 1);
        initSlots(playerInventory);
    }

    private void initSlots(Inventory playerInventory) {
        // Player inventory indices 9 to 35 become menu slots 0 to 26, three rows of nine spaced 18
        // pixels from (8, 84).
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 9; j++) {
                this.m_38897_(new Slot(playerInventory, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
            }
        }

        // Fuel slot: only accepts items that can burn
        drillEntity.getCapability(ForgeCapabilities.ITEM_HANDLER).ifPresent(iItemHandler -> {
            // Becomes menu slot 27 when the capability is present; without the capability the
            // hotbar starts at slot 27 instead.
            var slot = new SlotItemHandler(iItemHandler, 0, 20 + 25, 20 + 18) {
                @Override
                public boolean m_5857_(@Nonnull ItemStack stack) {
                    // Burn time comes from ForgeHooks.getBurnTime with a null recipe type; any
                    // stack scoring zero is refused.
                    return ForgeHooks.getBurnTime(stack, null) > 0;
                }
            };

            m_38897_(slot);
        });

        for (int i = 0; i < 9; i++) {
            this.m_38897_(new Slot(playerInventory, i, 8 + i * 18, 142));
        }

        m_38884_(this.containerData);
    }

    @NotNull
    @Override
    public ItemStack m_7648_(Player pPlayer, int pIndex) {
        // Returning the empty stack makes shift-click move nothing in either direction.
        return ItemStack.f_41583_;
    }

    @Override
    public boolean m_6875_(Player player) {
        // Checks only the vehicle's type, not that it is the same entity as drillEntity.
        return player.m_20202_() instanceof DrillEntity;
    }

    public DrillEntity getDrillEntity() {
        return this.drillEntity;
    }
}
