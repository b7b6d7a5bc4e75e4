/*
 * Carries button presses from the first merchant screen to the server as the button id and x, y, z
 * ints, and buys the matching item for the sending player. MerchantGUI2ButtonMessage does the same
 * but sells BEAR_HIDE and WOLF_HIDE instead of GOAT_HIDE and COW_HIDE.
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
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MerchantGUIButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * Reads the ints back in the order buffer() writes them: button id, x, y, z.
	 */
	public MerchantGUIButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public MerchantGUIButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(MerchantGUIButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(MerchantGUIButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The work is queued to the main thread, and the packet's sender is the buyer.
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// Costs are paid in Items.f_41953_: 5 for a BOMB_BAG, and 2 each for ENGINEER_SCRAP,
		// GOAT_HIDE and COW_HIDE. The result of buy is dropped, so failure and success look the
		// same here, and the coordinates go unused.
		if (buttonID == 0)
			TradeProcedure.buy(entity, new ItemStack(LanvaNorModItems.BOMB_BAG.get()), new ItemStack(Items.f_41953_, 5));
		if (buttonID == 1)
			TradeProcedure.buy(entity, new ItemStack(LanvaNorModItems.ENGINEER_SCRAP.get()), new ItemStack(Items.f_41953_, 2));
		if (buttonID == 2)
			TradeProcedure.buy(entity, new ItemStack(LanvaNorModItems.GOAT_HIDE.get()), new ItemStack(Items.f_41953_, 2));
		if (buttonID == 3)
			TradeProcedure.buy(entity, new ItemStack(LanvaNorModItems.COW_HIDE.get()), new ItemStack(Items.f_41953_, 2));
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Registered at common setup in the same way as the other screen messages.
		LanvaNorMod.addNetworkMessage(MerchantGUIButtonMessage.class, MerchantGUIButtonMessage::buffer, MerchantGUIButtonMessage::new, MerchantGUIButtonMessage::handler);
	}
}
