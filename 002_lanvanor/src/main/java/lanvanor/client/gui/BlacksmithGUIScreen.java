/*
 * Client screen for the blacksmith menu, with a single button that forges a goblin ingot. Clicking
 * it sends BlacksmithGUIButtonMessage index 0 with the menu position to the server, and runs
 * handleButtonAction locally with the same arguments. When NotEnoughMoneyProcedure returns true,
 * m_7286_ draws a second image over the 300x200 background. Hovering near the button passes a
 * tooltip key to m_280557_.
 */
package lanvanor.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import lanvanor.LanvaNorMod;
import lanvanor.network.BlacksmithGUIButtonMessage;
import lanvanor.procedures.NotEnoughMoneyProcedure;
import lanvanor.world.inventory.BlacksmithGUIMenu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.lwjgl.glfw.GLFW;

public class BlacksmithGUIScreen extends AbstractContainerScreen<BlacksmithGUIMenu> {
	private final static HashMap<String, Object> guistate = BlacksmithGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_goblin_ingot;

	public BlacksmithGUIScreen(BlacksmithGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 300;
		this.f_97727_ = 200;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// The bounds are strict. With f_97735_ and f_97736_ at 0, mouseX 189 to 220 and mouseY 140
		// to 154 pass, which is one pixel inside each edge of the 33x16 button placed at 188,139.
		if (mouseX > this.f_97735_ + 188 && mouseX < this.f_97735_ + 221 && mouseY > this.f_97736_ + 139
				&& mouseY < this.f_97736_ + 155)
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.goblins_tyranny.blacksmith_gui.tooltip_forge_a_goblin_ingot"), mouseX,
					mouseY);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(new ResourceLocation("goblins_tyranny:textures/screens/blacksmith_main_gui.png"),
				this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 300, 200, 300, 200);
		// This is the same money check as on the bartender screen and is re-run on every draw.
		// Only the overlay image and its place (8,26, size 171x85) differ.
		if (NotEnoughMoneyProcedure.execute(entity)) {
			guiGraphics.m_280163_(new ResourceLocation("goblins_tyranny:textures/screens/bringme.png"),
					this.f_97735_ + 8, this.f_97736_ + 26, 0, 0, 171, 85, 171, 85);
		}

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Returning true keeps Escape away from the superclass; every other key is passed on
		// unchanged.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// A 33x16 button with a 33x32 atlas gives two frames, the second 16 pixels down. Index 0
		// is the only action this screen sends.
		imagebutton_goblin_ingot = new ImageButton(this.f_97735_ + 188, this.f_97736_ + 139, 33, 16, 0, 0, 16,
				new ResourceLocation("goblins_tyranny:textures/screens/atlas/imagebutton_goblin_ingot.png"), 33, 32,
				e -> {
					LanvaNorMod.PACKET_HANDLER.sendToServer(new BlacksmithGUIButtonMessage(0, x, y, z));
					BlacksmithGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// guistate is static and shared with BlacksmithGUIMenu, so reopening the screen overwrites
		// this key with the new button.
		guistate.put("button:imagebutton_goblin_ingot", imagebutton_goblin_ingot);
		this.m_142416_(imagebutton_goblin_ingot);
	}
}
