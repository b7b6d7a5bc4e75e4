/*
 * Client screen for the bartender menu: a 300x200 background with three image buttons, one for
 * each liquor. A click sends BartenderGuiButtonMessage to the server with the button's index and
 * the menu's x, y and z. It also calls handleButtonAction locally with the same values. The
 * buttons are also stored in the static guistate map shared with BartenderGuiMenu. Whenever
 * NotEnoughMoneyProcedure reports true for the player, m_7286_ draws an extra image over the
 * background, and m_88315_ passes a tooltip key to m_280557_ for each hover region.
 */
package lanvanor.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import lanvanor.LanvaNorMod;
import lanvanor.network.BartenderGuiButtonMessage;
import lanvanor.procedures.NotEnoughMoneyProcedure;
import lanvanor.world.inventory.BartenderGuiMenu;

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

public class BartenderGuiScreen extends AbstractContainerScreen<BartenderGuiMenu> {
	/**
	 * This refers to the same map object as BartenderGuiMenu.guistate. Since it is static, every
	 * open screen shares it, and each m_7856_ call replaces the button entries.
	 */
	private final static HashMap<String, Object> guistate = BartenderGuiMenu.guistate;
	private final Level world;
	/**
	 * Copied from the menu and passed unchanged in every button message and every local handler
	 * call.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_blazing_liquor;
	ImageButton imagebutton_goblin_liquor;
	ImageButton imagebutton_deadly_liquor;

	public BartenderGuiScreen(BartenderGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 300 by 200 equals the size of the background blitted in m_7286_. Every button and
		// tooltip offset is measured inside this frame.
		this.f_97726_ = 300;
		this.f_97727_ = 200;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Each region uses strict comparisons, so its edges are excluded. For example, with
		// f_97735_ at 10 the goblin liquor region accepts mouseX 65 to 100. The regions are set
		// separately from the button rectangles, so moving a button means updating its region too.
		if (mouseX > this.f_97735_ + 54 && mouseX < this.f_97735_ + 91 && mouseY > this.f_97736_ + 133
				&& mouseY < this.f_97736_ + 169)
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.goblins_tyranny.bartender_gui.tooltip_goblin_liquor_3_brown_mushroom"),
					mouseX, mouseY);
		if (mouseX > this.f_97735_ + 100 && mouseX < this.f_97735_ + 132 && mouseY > this.f_97736_ + 120
				&& mouseY < this.f_97736_ + 169)
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.goblins_tyranny.bartender_gui.tooltip_blazing_liquor_5_brown_mushroo"),
					mouseX, mouseY);
		if (mouseX > this.f_97735_ + 141 && mouseX < this.f_97735_ + 171 && mouseY > this.f_97736_ + 120
				&& mouseY < this.f_97736_ + 169)
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.goblins_tyranny.bartender_gui.tooltip_deadly_liquor_5_brown_mushroom"),
					mouseX, mouseY);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the tint to opaque white and enables standard blending so texture alpha is
		// respected. Blending is disabled again at the end so later drawing is unaffected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(new ResourceLocation("goblins_tyranny:textures/screens/bartender_goblin.png"),
				this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 300, 200, 300, 200);
		// Evaluated on every background draw, so the overlay appears or disappears as soon as the
		// procedure's result changes for this player.
		if (NotEnoughMoneyProcedure.execute(entity)) {
			guiGraphics.m_280163_(new ResourceLocation("goblins_tyranny:textures/screens/notenough.png"),
					this.f_97735_ + 45, this.f_97736_ + 9, 0, 0, 142, 67, 142, 67);
		}

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the container through the player, so the server is told the menu closed,
		// and the key is consumed.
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
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The 31x96 atlas holds two 48-pixel frames stacked vertically, and the 48 before the
		// texture is the offset to the second frame. Index 0 is the only thing telling the server
		// and the local handler which liquor was chosen.
		imagebutton_blazing_liquor = new ImageButton(this.f_97735_ + 101, this.f_97736_ + 121, 31, 48, 0, 0, 48,
				new ResourceLocation("goblins_tyranny:textures/screens/atlas/imagebutton_blazing_liquor.png"), 31, 96,
				e -> {
					LanvaNorMod.PACKET_HANDLER.sendToServer(new BartenderGuiButtonMessage(0, x, y, z));
					BartenderGuiButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// Stored under a fixed key so that code holding the shared guistate can reach the current
		// button instance.
		guistate.put("button:imagebutton_blazing_liquor", imagebutton_blazing_liquor);
		this.m_142416_(imagebutton_blazing_liquor);
		// Index 1; the atlas is 70 pixels tall, which is two 35-pixel frames.
		imagebutton_goblin_liquor = new ImageButton(this.f_97735_ + 55, this.f_97736_ + 134, 36, 35, 0, 0, 35,
				new ResourceLocation("goblins_tyranny:textures/screens/atlas/imagebutton_goblin_liquor.png"), 36, 70,
				e -> {
					LanvaNorMod.PACKET_HANDLER.sendToServer(new BartenderGuiButtonMessage(1, x, y, z));
					BartenderGuiButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_goblin_liquor", imagebutton_goblin_liquor);
		this.m_142416_(imagebutton_goblin_liquor);
		// Index 2. The handler receives only the index to tell the three buttons apart, so the
		// numbers 0, 1 and 2 must stay matched with its cases.
		imagebutton_deadly_liquor = new ImageButton(this.f_97735_ + 142, this.f_97736_ + 121, 29, 48, 0, 0, 48,
				new ResourceLocation("goblins_tyranny:textures/screens/atlas/imagebutton_deadly_liquor.png"), 29, 96,
				e -> {
					LanvaNorMod.PACKET_HANDLER.sendToServer(new BartenderGuiButtonMessage(2, x, y, z));
					BartenderGuiButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_deadly_liquor", imagebutton_deadly_liquor);
		this.m_142416_(imagebutton_deadly_liquor);
	}
}
