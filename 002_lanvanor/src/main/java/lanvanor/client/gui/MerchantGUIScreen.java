/*
 * Client screen for a second merchant menu, with four buttons: bomb bag, engineer scrap, goat hide
 * and cow hide. It works like its sibling but uses MerchantGUIMenu and MerchantGUIButtonMessage.
 * Each button click sends an index from 0 to 3 with the menu's x, y, z to the server and runs the
 * same action locally. Drawing adds a warning image whenever NotEnoughMoneyProcedure returns true
 * for the player. Hovering over a button area shows its translated price tooltip.
 */
package lanvanor.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import lanvanor.LanvaNorMod;
import lanvanor.network.MerchantGUIButtonMessage;
import lanvanor.procedures.NotEnoughMoneyProcedure;
import lanvanor.world.inventory.MerchantGUIMenu;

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

public class MerchantGUIScreen extends AbstractContainerScreen<MerchantGUIMenu> {
	/**
	 * This holds the same map object as MerchantGUIMenu.guistate, so the buttons added in m_7856_
	 * are visible wherever that map is read.
	 */
	private final static HashMap<String, Object> guistate = MerchantGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	/**
	 * The player comes from the menu and is used both for the money check and for the local button
	 * handling.
	 */
	private final Player entity;
	ImageButton imagebutton_bombbag;
	ImageButton imagebutton_engineerscrap;
	ImageButton imagebutton_goathide;
	ImageButton imagebutton_cowhide;

	public MerchantGUIScreen(MerchantGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These sizes match the 300 by 200 background texture drawn in m_7286_.
		this.f_97726_ = 300;
		this.f_97727_ = 200;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// The tooltip checks run after the inherited call, so they are drawn after it. Each
		// rectangle is tested with strict bounds against the button placed at the same offsets.
		if (mouseX > this.f_97735_ + 46 && mouseX < this.f_97735_ + 96 && mouseY > this.f_97736_ + 116 && mouseY < this.f_97736_ + 165)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.goblins_tyranny.merchant_gui.tooltip_bomb_bag_5_red_mushroom"), mouseX, mouseY);
		// The goat hide area spans x 106 to 148 and y 136 to 156 from the offsets, inside the 44
		// by 23 button at 105,135.
		if (mouseX > this.f_97735_ + 105 && mouseX < this.f_97735_ + 149 && mouseY > this.f_97736_ + 135 && mouseY < this.f_97736_ + 157)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.goblins_tyranny.merchant_gui.tooltip_goat_hide_2_red_mushrooms"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 150 && mouseX < this.f_97735_ + 194 && mouseY > this.f_97736_ + 142 && mouseY < this.f_97736_ + 164)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.goblins_tyranny.merchant_gui.tooltip_cow_hide_2_red_mushrooms"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 204 && mouseX < this.f_97735_ + 254 && mouseY > this.f_97736_ + 129 && mouseY < this.f_97736_ + 165)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.goblins_tyranny.merchant_gui.tooltip_engineer_scrap_2_red_mushrooms"), mouseX, mouseY);
	}

	/**
	 * The inherited behaviour is replaced by an empty body.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	private static final ResourceLocation texture_merchant_goblin = new ResourceLocation("goblins_tyranny:textures/screens/merchant_goblin.png");
	private static final ResourceLocation texture_notenough = new ResourceLocation("goblins_tyranny:textures/screens/notenough.png");

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Colour and blending are set before the first draw so both images use them.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture_merchant_goblin, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 300, 200, 300, 200);
		// The overlay is 142 by 67 at offset 1,1, so it covers only the top-left part of the
		// background.
		if (NotEnoughMoneyProcedure.execute(entity))

			guiGraphics.m_280163_(texture_notenough, this.f_97735_ + 1, this.f_97736_ + 1, 0, 0, 142, 67, 142, 67);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the container
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			// Escape is handled here and reports true so the default handling does not also run.
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// All non-Escape keys keep their default behaviour.
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		// This only forwards to the inherited method.
		super.m_181908_();
	}

	@Override
	public void m_7856_() {
		// The inherited setup runs first, then the four buttons are built from the current
		// offsets.
		super.m_7856_();
		// The texture is 98 pixels tall, twice the 49-pixel button, because the second state sits
		// 49 pixels below the first.
		imagebutton_bombbag = new ImageButton(this.f_97735_ + 46, this.f_97736_ + 116, 50, 49, 0, 0, 49, new ResourceLocation("goblins_tyranny:textures/screens/atlas/imagebutton_bombbag.png"), 50, 98, e -> {
			// The index is the only value here that tells one button's message from another's, so
			// changing it changes which action both the sent message and the local call select.
			LanvaNorMod.PACKET_HANDLER.sendToServer(new MerchantGUIButtonMessage(0, x, y, z));
			MerchantGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:imagebutton_bombbag", imagebutton_bombbag);
		this.m_142416_(imagebutton_bombbag);
		// The engineer scrap button is 50 by 36, with a 72-pixel texture holding two 36-pixel
		// states.
		imagebutton_engineerscrap = new ImageButton(this.f_97735_ + 204, this.f_97736_ + 129, 50, 36, 0, 0, 36, new ResourceLocation("goblins_tyranny:textures/screens/atlas/imagebutton_engineerscrap.png"), 50, 72, e -> {
			LanvaNorMod.PACKET_HANDLER.sendToServer(new MerchantGUIButtonMessage(1, x, y, z));
			MerchantGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_engineerscrap", imagebutton_engineerscrap);
		this.m_142416_(imagebutton_engineerscrap);
		// The goat hide takes the 105,135 position and index 2.
		imagebutton_goathide = new ImageButton(this.f_97735_ + 105, this.f_97736_ + 135, 44, 23, 0, 0, 23, new ResourceLocation("goblins_tyranny:textures/screens/atlas/imagebutton_goathide.png"), 44, 46, e -> {
			LanvaNorMod.PACKET_HANDLER.sendToServer(new MerchantGUIButtonMessage(2, x, y, z));
			MerchantGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_goathide", imagebutton_goathide);
		this.m_142416_(imagebutton_goathide);
		// The cow hide uses index 3 at 150,142. Its tooltip area is one pixel shorter at the
		// bottom than the 23-pixel button.
		imagebutton_cowhide = new ImageButton(this.f_97735_ + 150, this.f_97736_ + 142, 44, 23, 0, 0, 23, new ResourceLocation("goblins_tyranny:textures/screens/atlas/imagebutton_cowhide.png"), 44, 46, e -> {
			LanvaNorMod.PACKET_HANDLER.sendToServer(new MerchantGUIButtonMessage(3, x, y, z));
			MerchantGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_cowhide", imagebutton_cowhide);
		this.m_142416_(imagebutton_cowhide);
	}
}
