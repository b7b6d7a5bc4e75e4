/*
 * Carries no data. When the server handles it on its main thread, it checks what the sender is
 * riding. If that is a DrillEntity, it opens a DrillContainer on it through NetworkHooks and
 * writes the drill's m_19879_ into the extra buffer. The client menu factory in DrillContainers
 * reads that value back to find the same drill.
 */
package com.renrolia.hrbsdrills.network;

import com.renrolia.hrbsdrills.container.DrillContainer;
import com.renrolia.hrbsdrills.entity.DrillEntity;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkHooks;

/**
 * Sent by a client riding a drill to ask for the drill's fuel menu; it carries no data.
 */
public class OpenDrillFuelMenuPacket {
    public OpenDrillFuelMenuPacket() {
    }

    /**
     * The decoding constructor reads nothing, which matches encode writing nothing; the two must
     * stay in step.
     */
    public OpenDrillFuelMenuPacket(FriendlyByteBuf buf) {
    }

    public void encode(FriendlyByteBuf buf) {
    }

    public void handle(Supplier<NetworkEvent.Context> context) {
        // The lookup and the menu opening wait for the server's main thread instead of running on
        // the network thread where the packet arrives.
        context.get().enqueueWork(() -> {
            ServerPlayer sender = context.get().getSender();
            // A sender that is not riding a drill is ignored.
            if (sender != null && sender.m_20202_() instanceof DrillEntity drill) {
                // The provider keeps the drill found here. The title comes from the key
                // container.hrbsdrills.drill, and the menu is built with the drill's own container
                // data, so the menu sees the live countdown.
                NetworkHooks.openScreen(sender, new MenuProvider() {
                    @Override
                    public Component m_5446_() {
                        return Component.m_237115_("container.hrbsdrills.drill");
                    }

                    @Override
                    public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
                        return new DrillContainer(id, inventory, drill, drill.getContainerData());
                    }
                }, buf -> buf.m_130130_(drill.m_19879_()));
            }
        });
        // The packet is marked handled at once, before the queued work has run.
        context.get().setPacketHandled(true);
    }
}
