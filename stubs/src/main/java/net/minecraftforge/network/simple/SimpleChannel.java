// Stand-in for Forge's SimpleChannel: messages are encoded to bytes, decoded and handled in-process on the other side.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
    private final ResourceLocation name;
    private final Map<Class<?>, Message<?>> messages = new HashMap<>();
    private final Map<Integer, Class<?>> indices = new HashMap<>();

    public SimpleChannel(ResourceLocation name) {
        this.name = name;
    }

    private record Message<M>(BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
                              BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
    }

    public <MSG> void registerMessage(int index, Class<MSG> messageType, BiConsumer<MSG, FriendlyByteBuf> encoder,
                                      Function<FriendlyByteBuf, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler) {
        if (indices.put(index, messageType) != null)
            throw new IllegalArgumentException("Duplicate message index " + index + " on " + name);
        messages.put(messageType, new Message<>(encoder, decoder, handler));
    }

    /** From the client to the integrated server: the local player's server twin is the sender. */
    public <MSG> void sendToServer(MSG message) {
        deliver(message, new NetworkEvent.Context(NetworkDirection.PLAY_TO_SERVER, Minecraft.m_91087_().f_91074_.serverPlayer));
    }

    /** From the server to a player's client: delivered when that player is the in-process client's. */
    public <MSG> void send(PacketDistributor.PacketTarget target, MSG message) {
        LocalPlayer local = Minecraft.m_91087_().f_91074_;
        // A target that is not the local client's player gets nothing, silently; Forge would send
        // the packet to that player's connection.
        if (local != null && local.serverPlayer == target.player())
            deliver(message, new NetworkEvent.Context(NetworkDirection.PLAY_TO_CLIENT, null));
    }

    @SuppressWarnings("unchecked")
    private <MSG> void deliver(MSG message, NetworkEvent.Context context) {
        Message<MSG> registered = (Message<MSG>) messages.get(message.getClass());
        if (registered == null)
            throw new IllegalArgumentException("Unregistered message " + message.getClass().getName() + " on " + name);
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        registered.encoder().accept(message, buf);
        MSG received = registered.decoder().apply(buf);
        // The handler runs before this returns, on the calling thread, unlike Forge, where it runs
        // later on a network thread.
        registered.handler().accept(received, () -> context);
    }
}
