/*
 * Draws a gauge centred near the bottom of the screen on every GUI frame. Each piece has its own
 * yes-or-no test, run with the local player: Cooldown0Procedure gates the frame, and
 * Cooldown1Procedure to Cooldown10Procedure gate segments 1 to 10. The tests do not depend on one
 * another, so which pieces appear is decided entirely by those procedures. Blending is turned on
 * around the draws and off again at the end.
 */
package lanvanor.client.screens;

import com.mojang.blaze3d.systems.RenderSystem;

import lanvanor.procedures.Cooldown0Procedure;
import lanvanor.procedures.Cooldown10Procedure;
import lanvanor.procedures.Cooldown1Procedure;
import lanvanor.procedures.Cooldown2Procedure;
import lanvanor.procedures.Cooldown3Procedure;
import lanvanor.procedures.Cooldown4Procedure;
import lanvanor.procedures.Cooldown5Procedure;
import lanvanor.procedures.Cooldown6Procedure;
import lanvanor.procedures.Cooldown7Procedure;
import lanvanor.procedures.Cooldown8Procedure;
import lanvanor.procedures.Cooldown9Procedure;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The jump-charge gauge above the hotbar: the frame while Charge is above -1, then one segment per
 * 0.15 of Charge.
 */
@Mod.EventBusSubscriber({Dist.CLIENT})
public class JumpBoostOverlay {
	// RenderGuiEvent.Pre fires before the GUI is drawn on each frame, so the gauge is repositioned
	// and redrawn every frame.
	@SubscribeEvent
	public static void eventHandler(RenderGuiEvent.Pre event) {
		// Both sizes are read from the event's window on every frame, so the gauge stays centred
		// after the window changes size.
		int w = event.getWindow().m_85445_();
		int h = event.getWindow().m_85446_();
		// The local player from the Minecraft singleton, passed as is to each of the eleven
		// procedures.
		Player entity = Minecraft.m_91087_().f_91074_;
		GuiGraphics gui = event.getGuiGraphics();
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Resets the shader tint to opaque white so that a colour left by earlier drawing does not
		// tint these textures.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		// The frame is 84 by 12 at x = w/2 - 42 and y = h - 62; with w = 480 and h = 270 it covers
		// x 198 to 282 and y 208 to 220. It is drawn first so the segments land on top of it.
		if (Cooldown0Procedure.execute(entity))
			gui.m_280163_(new ResourceLocation("goblins_tyranny:textures/screens/charge_frame.png"), w / 2 - 42, h - 62, 0, 0, 84, 12, 84, 12);
		if (Cooldown1Procedure.execute(entity))
			segment(gui, w, h, 1);
		if (Cooldown2Procedure.execute(entity))
			segment(gui, w, h, 2);
		if (Cooldown3Procedure.execute(entity))
			segment(gui, w, h, 3);
		if (Cooldown4Procedure.execute(entity))
			segment(gui, w, h, 4);
		if (Cooldown5Procedure.execute(entity))
			segment(gui, w, h, 5);
		if (Cooldown6Procedure.execute(entity))
			segment(gui, w, h, 6);
		if (Cooldown7Procedure.execute(entity))
			segment(gui, w, h, 7);
		if (Cooldown8Procedure.execute(entity))
			segment(gui, w, h, 8);
		if (Cooldown9Procedure.execute(entity))
			segment(gui, w, h, 9);
		if (Cooldown10Procedure.execute(entity))
			segment(gui, w, h, 10);
		// Turns blending off again so that later GUI drawing does not inherit it.
		RenderSystem.disableBlend();
	}

	// Segment n is 8 by 8 at x = w/2 - 40 + (n - 1) * 8 and y = h - 60. With w = 480, n = 1 starts
	// at 200 and n = 10 starts at 272 and ends at 280, 2 pixels inside the frame's edge at 282.
	// Vertically, h - 60 to h - 52 leaves 2 pixels above and below inside the 12-pixel frame.
	private static void segment(GuiGraphics gui, int w, int h, int n) {
		gui.m_280163_(new ResourceLocation("goblins_tyranny:textures/screens/charge_segment.png"), w / 2 - 42 + 2 + (n - 1) * 8, h - 60, 0, 0, 8, 8, 8, 8);
	}
}
