// Stand-in for Forge's NetworkHooks: opens a menu on the server and its twin and screen on the client.
package net.minecraftforge.network;

import java.util.function.Consumer;

import io.netty.buffer.Unpooled;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class NetworkHooks {
    private static int containerCounter;

    public static Packet<ClientGamePacketListener> getEntitySpawningPacket(Entity entity) {
        return new PlayMessages.SpawnEntity(entity);
    }

    public static void openScreen(ServerPlayer player, MenuProvider provider, Consumer<FriendlyByteBuf> extraDataWriter) {
        if (player.f_36096_ != null)
            player.m_6915_();
        // Unlike Forge's per-player counter, this static one is shared by every player.
        int id = containerCounter = containerCounter % 100 + 1;
        AbstractContainerMenu menu = provider.m_7208_(id, player.m_150109_(), player);
        if (menu == null)
            return;
        FriendlyByteBuf extraData = new FriendlyByteBuf(Unpooled.buffer());
        extraDataWriter.accept(extraData);
        // Forge also calls initMenu, posts an open event and sends an open packet; here the client
        // menu and screen open in-process.
        player.f_36096_ = menu;

        Minecraft minecraft = Minecraft.m_91087_();
        LocalPlayer local = minecraft.f_91074_;
        if (local == null || local.serverPlayer != player)
            return;
        openOnClient(minecraft, local, menu.m_6772_(), id, provider, extraData);
    }

    private static <T extends AbstractContainerMenu> void openOnClient(Minecraft minecraft, LocalPlayer local, MenuType<T> type, int id,
                                                                         MenuProvider provider, FriendlyByteBuf extraData) {
        MenuScreens.ScreenConstructor<T, ?> factory = MenuScreens.getScreenFactory(type);
        if (factory == null)
            return;
        T clientMenu = type.create(id, local.m_150109_(), extraData);
        Screen screen = factory.m_96214_(clientMenu, local.m_150109_(), provider.m_5446_());
        local.f_36096_ = clientMenu;
        minecraft.m_91152_(screen);
    }
}
