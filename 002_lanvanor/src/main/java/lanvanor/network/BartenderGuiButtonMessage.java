/*
 * Carries a bartender screen's button press to the server as four ints, the button id and then x,
 * y and z, and turns the press into a purchase for the sending player. The buffer constructor and
 * buffer() must keep the same order, because the fields are read back exactly as they were
 * written. handler runs the action on the main thread, and the coordinates are used only to place
 * the purchase sound.
 */
package lanvanor.network;

import lanvanor.LanvaNorMod;
import lanvanor.init.LanvaNorModItems;
import lanvanor.procedures.TradeProcedure;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class BartenderGuiButtonMessage {
	private final int buttonID, x, y, z;

	public BartenderGuiButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public BartenderGuiButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(BartenderGuiButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(BartenderGuiButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// getSender is the player who sent the packet, and enqueueWork moves the inventory changes
		// off the network thread.
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		// Each button is a fixed offer. Button 0 gives one BLAZING_LIQUOR_ITEM for 5
		// Items.f_41952_, button 1 gives one MUG for 3, and button 2 gives one DEADLY_LIQUOR_ITEM
		// for 5. "buy_liquor" plays only when buy returns true, and any other id does nothing.
		if (buttonID == 0 && TradeProcedure.buy(entity, new ItemStack(LanvaNorModItems.BLAZING_LIQUOR_ITEM.get()), new ItemStack(Items.f_41952_, 5)))
			TradeProcedure.sound(world, x, y, z, "buy_liquor");
		if (buttonID == 1 && TradeProcedure.buy(entity, new ItemStack(LanvaNorModItems.MUG.get()), new ItemStack(Items.f_41952_, 3)))
			TradeProcedure.sound(world, x, y, z, "buy_liquor");
		if (buttonID == 2 && TradeProcedure.buy(entity, new ItemStack(LanvaNorModItems.DEADLY_LIQUOR_ITEM.get()), new ItemStack(Items.f_41952_, 5)))
			TradeProcedure.sound(world, x, y, z, "buy_liquor");
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Registered on the mod bus at common setup, which pairs the encoder, the buffer
		// constructor and the handler.
		LanvaNorMod.addNetworkMessage(BartenderGuiButtonMessage.class, BartenderGuiButtonMessage::buffer, BartenderGuiButtonMessage::new, BartenderGuiButtonMessage::handler);
	}
}
