/*
 * Relays the jump-boost key to the server as two ints, a type and pressedms, and calls the pressed
 * or the released procedure for the sending player.
 */
package lanvanor.network;

import lanvanor.LanvaNorMod;
import lanvanor.procedures.JumpBoostOnKeyPressedProcedure;
import lanvanor.procedures.JumpBoostOnKeyReleasedProcedure;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class JumpBoostMessage {
	/**
	 * These are written and read in the order type, pressedms, and both constructors take them in
	 * that same order.
	 */
	private final int type, pressedms;

	public JumpBoostMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public JumpBoostMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(JumpBoostMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(JumpBoostMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The work is queued onto the main thread, and the sender is the player passed to
		// pressAction.
		context.enqueueWork(() -> pressAction(context.getSender(), message.type, message.pressedms));
		context.setPacketHandled(true);
	}

	/**
	 * Type 0 is the key press, type 1 the release; the hold time is not used.
	 */
	public static void pressAction(Player entity, int type, int pressedms) {
		if (type == 0)
			JumpBoostOnKeyPressedProcedure.execute(entity);
		// The release procedure gets the player's level and current x, y and z. These are read
		// when the queued work runs, not when the packet was sent.
		if (type == 1)
			JumpBoostOnKeyReleasedProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		LanvaNorMod.addNetworkMessage(JumpBoostMessage.class, JumpBoostMessage::buffer, JumpBoostMessage::new, JumpBoostMessage::handler);
	}
}
