/*
 * Client screen for a merchant menu that sells four items. The constructor copies the world, x, y,
 * z and player from the MerchantGUI2Menu. m_7856_ builds four image buttons, and each click passes
 * a fixed index plus x, y, z to MerchantGUI2ButtonMessage. m_7286_ draws the background and, when
 * NotEnoughMoneyProcedure reports true, a warning overlay. m_88315_ shows one translated tooltip
 * while the pointer is over a button area. The buttons are also stored in the guistate map that
 * this screen shares with MerchantGUI2Menu.
 */
package lanvanor.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import lanvanor.LanvaNorMod;
import lanvanor.network.MerchantGUI2ButtonMessage;
import lanvanor.procedures.NotEnoughMoneyProcedure;
import lanvanor.world.inventory.MerchantGUI2Menu;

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

public class MerchantGUI2Screen extends AbstractContainerScreen<MerchantGUI2Menu> {
	/**
	 * This refers to the same map object as MerchantGUI2Menu.guistate, not a copy, so buttons
	 * stored in m_7856_ can be read through the menu class as well.
	 */
	private final static HashMap<String, Object> guistate = MerchantGUI2Menu.guistate;
	private final Level world;
	/**
	 * These are set once from the menu and passed unchanged with every button click.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_bombbag;
	ImageButton imagebutton_engineerscrap;
	ImageButton imagebutton_bearhide;
	ImageButton imagebutton_wolfhide;

	public MerchantGUI2Screen(MerchantGUI2Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The 300 by 200 size equals the background draw in m_7286_, and every button and tooltip
		// area lies inside it, with the furthest edges at 254 and 165.
		this.f_97726_ = 300;
		this.f_97727_ = 200;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// The bounds are strict, so edge pixels are left out: with f_97735_ at 10, the bomb bag
		// text appears for mouseX 57 to 105, skipping the button's first column at 56.
		if (mouseX > this.f_97735_ + 46 && mouseX < this.f_97735_ + 96 && mouseY > this.f_97736_ + 116 && mouseY < this.f_97736_ + 165)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.goblins_tyranny.merchant_gui_2.tooltip_bomb_bag_5_red_mushrooms"), mouseX, mouseY);
		// The four areas do not overlap horizontally, so at most one tooltip is drawn per call.
		if (mouseX > this.f_97735_ + 105 && mouseX < this.f_97735_ + 149 && mouseY > this.f_97736_ + 135 && mouseY < this.f_97736_ + 157)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.goblins_tyranny.merchant_gui_2.tooltip_wolf_hide_2_red_mushrooms"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 150 && mouseX < this.f_97735_ + 194 && mouseY > this.f_97736_ + 142 && mouseY < this.f_97736_ + 164)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.goblins_tyranny.merchant_gui_2.tooltip_bear_hide_2_red_mushrooms"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 204 && mouseX < this.f_97735_ + 254 && mouseY > this.f_97736_ + 129 && mouseY < this.f_97736_ + 165)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.goblins_tyranny.merchant_gui_2.tooltip_engineer_scrap_2_red_mushrooms"), mouseX, mouseY);
	}

	/**
	 * This override is empty and does not call the inherited method, so it draws nothing.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	private static final ResourceLocation texture_merchant_goblin = new ResourceLocation("goblins_tyranny:textures/screens/merchant_goblin.png");
	private static final ResourceLocation texture_notenough = new ResourceLocation("goblins_tyranny:textures/screens/notenough.png");

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resetting to opaque white stops a tint left by earlier drawing from colouring the
		// background.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture_merchant_goblin, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 300, 200, 300, 200);
		// This check runs on every call, so the overlay appears or disappears as soon as the
		// procedure's result changes.
		if (NotEnoughMoneyProcedure.execute(entity))

			guiGraphics.m_280163_(texture_notenough, this.f_97735_ + 1, this.f_97736_ + 1, 0, 0, 142, 67, 142, 67);
		// Blending is turned off only after both images are drawn, so the overlay is blended over
		// the background.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the container
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// Every key other than Escape goes to the inherited handling.
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	public void m_7856_() {
		// Positions are computed from f_97735_ and f_97736_ as they stand when this runs, after
		// the inherited setup.
		super.m_7856_();
		// The arguments are position, a 50 by 49 size, texture start 0,0, a hover offset of 49,
		// and a 50 by 98 texture holding both states stacked.
		imagebutton_bombbag = new ImageButton(this.f_97735_ + 46, this.f_97736_ + 116, 50, 49, 0, 0, 49, new ResourceLocation("goblins_tyranny:textures/screens/atlas/imagebutton_bombbag.png"), 50, 98, e -> {
			// The click goes to the server and is also handled locally with the same index and
			// coordinates, so both sides run the same action.
			LanvaNorMod.PACKET_HANDLER.sendToServer(new MerchantGUI2ButtonMessage(0, x, y, z));
			MerchantGUI2ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// Putting under the same key again replaces the previous button.
		guistate.put("button:imagebutton_bombbag", imagebutton_bombbag);
		this.m_142416_(imagebutton_bombbag);
		imagebutton_engineerscrap = new ImageButton(this.f_97735_ + 204, this.f_97736_ + 129, 50, 36, 0, 0, 36, new ResourceLocation("goblins_tyranny:textures/screens/atlas/imagebutton_engineerscrap.png"), 50, 72, e -> {
			LanvaNorMod.PACKET_HANDLER.sendToServer(new MerchantGUI2ButtonMessage(1, x, y, z));
			MerchantGUI2ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_engineerscrap", imagebutton_engineerscrap);
		this.m_142416_(imagebutton_engineerscrap);
		imagebutton_bearhide = new ImageButton(this.f_97735_ + 150, this.f_97736_ + 142, 44, 23, 0, 0, 23, new ResourceLocation("goblins_tyranny:textures/screens/atlas/imagebutton_bearhide.png"), 44, 46, e -> {
			LanvaNorMod.PACKET_HANDLER.sendToServer(new MerchantGUI2ButtonMessage(2, x, y, z));
			MerchantGUI2ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_bearhide", imagebutton_bearhide);
		this.m_142416_(imagebutton_bearhide);
		// The wolf hide is index 3 and the bear hide index 2, so indices follow creation order,
		// not the order of the tooltip checks.
		imagebutton_wolfhide = new ImageButton(this.f_97735_ + 105, this.f_97736_ + 135, 44, 23, 0, 0, 23, new ResourceLocation("goblins_tyranny:textures/screens/atlas/imagebutton_wolfhide.png"), 44, 46, e -> {
			LanvaNorMod.PACKET_HANDLER.sendToServer(new MerchantGUI2ButtonMessage(3, x, y, z));
			MerchantGUI2ButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_wolfhide", imagebutton_wolfhide);
		this.m_142416_(imagebutton_wolfhide);
	}
}
