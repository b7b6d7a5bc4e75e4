/*
 * A second button message with the same wire format, the button id and then x, y, z as ints. Its
 * server action is exactly the bomb workbench's, so both screens share one set of button ids and
 * recipes.
 */
package lanvanor.network;

import lanvanor.LanvaNorMod;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class BombCraftingButtonMessage {
	private final int buttonID, x, y, z;

	public BombCraftingButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public BombCraftingButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(BombCraftingButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(BombCraftingButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Once the main thread runs the queued work, the sender and coordinates reach
		// BombWorkbenchButtonMessage.handleButtonAction unchanged.
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	/**
	 * This page duplicates the bomb workbench, so its buttons do the same.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		BombWorkbenchButtonMessage.handleButtonAction(entity, buttonID, x, y, z);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// This class needs its own registration, because the network channel registers messages by
		// class. Sharing the handler does not share the packet type.
		LanvaNorMod.addNetworkMessage(BombCraftingButtonMessage.class, BombCraftingButtonMessage::buffer, BombCraftingButtonMessage::new, BombCraftingButtonMessage::handler);
	}
}
