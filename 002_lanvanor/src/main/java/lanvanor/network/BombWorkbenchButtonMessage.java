/*
 * Turns bomb workbench button presses, sent as the button id and x, y, z ints, into server actions
 * for the sending player. Button 0 switches to the drone workbench screen at the same position.
 * Buttons 1 to 3 trade ingredients for a bomb through TradeProcedure.execute and play
 * "crafting_sound" at (x, y, z) when the trade succeeds. BombCraftingButtonMessage forwards its
 * presses here, so these ids serve both screens.
 */
package lanvanor.network;

import lanvanor.LanvaNorMod;
import lanvanor.init.LanvaNorModItems;
import lanvanor.procedures.OpenDroneGuiProcedure;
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
public class BombWorkbenchButtonMessage {
	private final int buttonID, x, y, z;

	public BombWorkbenchButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public BombWorkbenchButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(BombWorkbenchButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(BombWorkbenchButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The queued lambda runs handleButtonAction on the main thread rather than the network
		// thread, with the packet's sender as the player.
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	/**
	 * 0 opens the drone workbench; 1 to 3 craft a bomb, a fire bomb and a gaz bomb from one engineer
	 * scrap and one gunpowder (plus one blaze powder or one spider eye).
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		// x, y and z pass straight to OpenDroneGuiProcedure, and they are the same values that
		// place the crafting sound below.
		if (buttonID == 0)
			OpenDroneGuiProcedure.execute(world, x, y, z, entity);
		// TradeProcedure.execute takes the result stack first and then the cost stacks: two costs
		// for the plain bomb and three for the fire and gaz bombs. The sound depends on its true
		// result, so a failed craft makes no sound.
		if (buttonID == 1 && TradeProcedure.execute(entity, new ItemStack(LanvaNorModItems.BOMB.get()), new ItemStack(LanvaNorModItems.ENGINEER_SCRAP.get()), new ItemStack(Items.f_42403_)))
			TradeProcedure.sound(world, x, y, z, "crafting_sound");
		if (buttonID == 2 && TradeProcedure.execute(entity, new ItemStack(LanvaNorModItems.FIRE_BOMB.get()), new ItemStack(LanvaNorModItems.ENGINEER_SCRAP.get()), new ItemStack(Items.f_42403_), new ItemStack(Items.f_42593_)))
			TradeProcedure.sound(world, x, y, z, "crafting_sound");
		if (buttonID == 3 && TradeProcedure.execute(entity, new ItemStack(LanvaNorModItems.GAZ_BOMB.get()), new ItemStack(LanvaNorModItems.ENGINEER_SCRAP.get()), new ItemStack(Items.f_42403_), new ItemStack(Items.f_42591_)))
			TradeProcedure.sound(world, x, y, z, "crafting_sound");
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Registered at common setup in the same way as the other screen messages.
		LanvaNorMod.addNetworkMessage(BombWorkbenchButtonMessage.class, BombWorkbenchButtonMessage::buffer, BombWorkbenchButtonMessage::new, BombWorkbenchButtonMessage::handler);
	}
}
