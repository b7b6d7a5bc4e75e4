/*
 * Adds a key mapping, M by default, and sends an OpenDrillFuelMenuPacket to the server when that
 * key fires while the local player is in a drill. The static block hooks registerKeys onto the mod
 * event bus when the class loads. The class annotation subscribes playerTick to the game event
 * bus, and playerTick reads the openInv field that registerKeys fills.
 */
package com.renrolia.hrbsdrills.client;

import com.renrolia.hrbsdrills.entity.DrillEntity;
import com.renrolia.hrbsdrills.network.DrillNetworking;
import com.renrolia.hrbsdrills.network.OpenDrillFuelMenuPacket;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.lwjgl.glfw.GLFW;

@Mod.EventBusSubscriber(value = Dist.CLIENT)
public class ClientHandler {

    /**
     * Stays null until registerKeys runs, and playerTick dereferences it, so registration must
     * come before the first qualifying tick.
     */
    public static KeyMapping openInv;

    static {
        IEventBus eventBus = FMLJavaModLoadingContext.get().getModEventBus();
        eventBus.addListener(ClientHandler::registerKeys);
    }

    public static void registerKeys(RegisterKeyMappingsEvent e) {
        openInv = new KeyMapping("openInv", GLFW.GLFW_KEY_M, "key.categories.inventory");

        e.register(openInv);
    }

    @SubscribeEvent
    public static void playerTick(TickEvent.PlayerTickEvent e) {
        var player = e.player;

        if (player instanceof LocalPlayer && player.m_20159_() && player.m_20202_() instanceof DrillEntity) {
            Minecraft mc = Minecraft.m_91087_();

            // Runs on every player tick, so the packet goes out only when f_91080_ and m_91265_
            // are both null and m_90859_ reports a press.
            if (mc.f_91080_ == null && mc.m_91265_() == null
                    && openInv.m_90859_()) {
                DrillNetworking.DRILL.sendToServer(new OpenDrillFuelMenuPacket());
            }
        }
    }

}
