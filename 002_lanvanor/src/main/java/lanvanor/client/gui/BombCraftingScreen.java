/*
 * Shows a 300 by 200 crafting panel with four image buttons and hover tooltips over three areas.
 * Clicking a button sends a BombCraftingButtonMessage with the button's id and the menu's x, y, z
 * to the server through LanvaNorMod.PACKET_HANDLER. It then calls
 * BombCraftingButtonMessage.handleButtonAction with the same values on the client. m_7856_ builds
 * the buttons and stores them in the guistate map it shares with BombCraftingMenu. m_88315_ draws
 * tooltips from fixed hit boxes that are kept apart from the buttons' own bounds.
 */
package lanvanor.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import lanvanor.LanvaNorMod;
import lanvanor.network.BombCraftingButtonMessage;
import lanvanor.world.inventory.BombCraftingMenu;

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

/**
 * Screen for BombCraftingMenu. It has three bomb buttons (ids 1 to 3) and a left arrow (id 0).
 */
public class BombCraftingScreen extends AbstractContainerScreen<BombCraftingMenu> {
	/**
	 * This is the same static map object as BombCraftingMenu.guistate, so entries put here can be
	 * read through the menu class and outlive a single screen; keys follow the pattern
	 * button:<field name>.
	 */
	private static final HashMap<String, Object> guistate = BombCraftingMenu.guistate;
	private final Level world;
	/**
	 * Block coordinates copied from the menu; every button message forwards them unchanged.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_leftarrow;
	ImageButton imagebutton_bomb;
	ImageButton imagebutton_firebomb;
	ImageButton imagebutton_gazbomb;

	public BombCraftingScreen(BombCraftingMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 300 by 200 matches the size of the background texture drawn in m_7286_.
		this.f_97726_ = 300;
		this.f_97727_ = 200;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// The comparisons are strict, so edges are excluded: this box spans x 49 to 126 and y 26
		// to 101 past the f_97735_/f_97736_ offsets, and the bomb button, which starts at y 18,
		// shows no tooltip over its top 8 rows.
		if (mouseX > this.f_97735_ + 49 && mouseX < this.f_97735_ + 126 && mouseY > this.f_97736_ + 26 && mouseY < this.f_97736_ + 101) {
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.goblins_tyranny.fsesfesfsefezs.tooltip_craft_bomb"), mouseX, mouseY);
		}
		// Fire bomb box: x 58 to 112, y 135 to 189, inside the button that starts at y 130.
		if (mouseX > this.f_97735_ + 58 && mouseX < this.f_97735_ + 112 && mouseY > this.f_97736_ + 135 && mouseY < this.f_97736_ + 189) {
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.goblins_tyranny.fsesfesfsefezs.tooltip_craft_fire_bomb"), mouseX, mouseY);
		}
		// Poison bomb tooltip box; it covers the gaz bomb button's columns (150 to 204) but starts
		// at y 135, not 130.
		if (mouseX > this.f_97735_ + 150 && mouseX < this.f_97735_ + 204 && mouseY > this.f_97736_ + 135 && mouseY < this.f_97736_ + 189) {
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.goblins_tyranny.fsesfesfsefezs.tooltip_craft_poison_bomb"), mouseX, mouseY);
		}
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The shader colour is reset to opaque white so no earlier tint changes the texture, and
		// blending is on for the draw so transparent pixels show what is behind. Blending is
		// switched off again afterwards so later rendering is unaffected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(new ResourceLocation("goblins_tyranny:textures/screens/workbench_right.png"), this.f_97735_ + 0,
				this.f_97736_ + 0, 0, 0, 300, 200, 300, 200);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape is handled here and returns true, so super.m_7933_ never receives it; every other
		// key falls through to super.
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

	/**
	 * The empty body replaces the inherited implementation, so nothing from it is drawn.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	
	}

	@Override
	public void m_7856_() {
		// Buttons are rebuilt on every call, and their positions come from the offsets at that
		// moment; the guistate entries are overwritten with the new instances.
		super.m_7856_();
		// Placed at x -53, left of the panel's origin. Its 40x80 texture holds two 40-pixel
		// frames, and the second is selected through the y offset of 40.
		imagebutton_leftarrow = new ImageButton(this.f_97735_ + -53, this.f_97736_ + 80, 40, 40, 0, 0, 40,
				new ResourceLocation("goblins_tyranny:textures/screens/atlas/imagebutton_leftarrow.png"), 40, 80, e -> {
					// The server message goes first, then the same action with id 0 runs on the
					// client with this screen's player.
					LanvaNorMod.PACKET_HANDLER.sendToServer(new BombCraftingButtonMessage(0, x, y, z));
					BombCraftingButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:imagebutton_leftarrow", imagebutton_leftarrow);
		this.m_142416_(imagebutton_leftarrow);
		// A 77x83 button over a 77x166 texture, with two frames stacked 83 pixels apart.
		imagebutton_bomb = new ImageButton(this.f_97735_ + 49, this.f_97736_ + 18, 77, 83, 0, 0, 83,
				new ResourceLocation("goblins_tyranny:textures/screens/atlas/imagebutton_bomb.png"), 77, 166, e -> {
					LanvaNorMod.PACKET_HANDLER.sendToServer(new BombCraftingButtonMessage(1, x, y, z));
					BombCraftingButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_bomb", imagebutton_bomb);
		this.m_142416_(imagebutton_bomb);
		imagebutton_firebomb = new ImageButton(this.f_97735_ + 58, this.f_97736_ + 130, 54, 59, 0, 0, 59,
				new ResourceLocation("goblins_tyranny:textures/screens/atlas/imagebutton_firebomb.png"), 54, 118, e -> {
					LanvaNorMod.PACKET_HANDLER.sendToServer(new BombCraftingButtonMessage(2, x, y, z));
					BombCraftingButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_firebomb", imagebutton_firebomb);
		this.m_142416_(imagebutton_firebomb);
		imagebutton_gazbomb = new ImageButton(this.f_97735_ + 150, this.f_97736_ + 130, 54, 59, 0, 0, 59,
				new ResourceLocation("goblins_tyranny:textures/screens/atlas/imagebutton_gazbomb.png"), 54, 118, e -> {
					LanvaNorMod.PACKET_HANDLER.sendToServer(new BombCraftingButtonMessage(3, x, y, z));
					BombCraftingButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:imagebutton_gazbomb", imagebutton_gazbomb);
		this.m_142416_(imagebutton_gazbomb);
	}
}
