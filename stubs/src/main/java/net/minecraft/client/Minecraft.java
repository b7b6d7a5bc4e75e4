// Stand-in for Minecraft's Minecraft (the client): its level, local player and open screen.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Overlay;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public ClientLevel f_91073_;
    public LocalPlayer f_91074_;
    public Screen f_91080_;
    public final ParticleEngine f_91061_ = new ParticleEngine();
    private Overlay overlay;

    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    public Overlay m_91265_() {
        return overlay;
    }

    /** One client tick: Forge's client tick events around the open screen's tick. */
    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        if (f_91080_ != null)
            f_91080_.tick();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    /** Closes the open screen, then opens and lays out the new one on a 427 x 240 GUI. */
    public void m_91152_(Screen screen) {
        if (f_91080_ != null)
            f_91080_.m_7861_();
        f_91080_ = screen;
        if (screen != null)
            screen.m_6575_(this, 427, 240);
    }
}
