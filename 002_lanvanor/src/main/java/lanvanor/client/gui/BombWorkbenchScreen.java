/*
 * Client screen for the bomb workbench menu, showing a 300x200 background and four image buttons.
 * A click sends BombWorkbenchButtonMessage to the server with the button's index (0 leftarrow, 1
 * bomb, 2 firebomb, 3 gazbomb) and the menu's x, y and z. It also runs handleButtonAction locally
 * with the same arguments. The buttons are kept in the static guistate shared with
 * BombWorkbenchMenu, and three hover regions in m_88315_ pass crafting tooltip keys to m_280557_.
 */
package lanvanor.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import lanvanor.LanvaNorMod;
import lanvanor.network.BombWorkbenchButtonMessage;
import lanvanor.world.inventory.BombWorkbenchMenu;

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

public class BombWorkbenchScreen extends AbstractContainerScreen<BombWorkbenchMenu> {
	private final static HashMap<String, Object> guistate = BombWorkbenchMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_leftarrow;
	ImageButton imagebutton_bomb;
	ImageButton imagebutton_firebomb;
	ImageButton imagebutton_gazbomb;

	public BombWorkbenchScreen(BombWorkbenchMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 300x200 matches the workbench_right background. A button can still sit outside this
		// frame, as the left arrow does.
		this.f_97726_ = 300;
		this.f_97727_ = 200;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Strict bounds give x 50 to 125 and y 27 to 100 relative to the screen origin for the
		// bomb tooltip.
		if (mouseX > this.f_97735_ + 49 && mouseX < this.f_97735_ + 126 && mouseY > this.f_97736_ + 26
				&& mouseY < this.f_97736_ + 101)
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.goblins_tyranny.bomb_workbench.tooltip_craft_bomb"), mouseX, mouseY);
		// The fire and gazbomb regions share y 136 to 188 and begin 92 pixels apart, the same
		// spacing as their two buttons at 58 and 150.
		if (mouseX > this.f_97735_ + 58 && mouseX < this.f_97735_ + 112 && mouseY > this.f_97736_ + 135
				&& mouseY < this.f_97736_ + 189)
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.goblins_tyranny.bomb_workbench.tooltip_craft_fire_bomb"), mouseX, mouseY);
		// This region lies over imagebutton_gazbomb, and its key is the poison bomb tooltip.
		if (mouseX > this.f_97735_ + 150 && mouseX < this.f_97735_ + 204 && mouseY > this.f_97736_ + 135
				&& mouseY < this.f_97736_ + 189)
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.goblins_tyranny.bomb_workbench.tooltip_craft_poison_bomb"), mouseX, mouseY);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Only the background is drawn. Unlike the bartender and blacksmith screens, no
		// money-check overlay is added here.
		guiGraphics.m_280163_(new ResourceLocation("goblins_tyranny:textures/screens/workbench_right.png"),
				this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 300, 200, 300, 200);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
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
		// The negative offset puts the 40x40 arrow from -53 to -13, fully left of the 300-wide
		// background. Index 0 is sent like any other button, and what it does is decided by the
		// message handler, not here.
		imagebutton_leftarrow = new ImageButton(this.f_97735_ + -53, this.f_97736_ + 80, 40, 40, 0, 0, 40,
				new ResourceLocation("goblins_tyranny:textures/screens/atlas/imagebutton_leftarrow.png"), 40, 80,
				e -> {
					LanvaNorMod.PACKET_HANDLER.sendToServer(new BombWorkbenchButtonMessage(0, x, y, z));
					BombWorkbenchButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// Entries are replaced on each m_7856_ call, so after a call guistate holds that call's
		// buttons.
		guistate.put("button:imagebutton_leftarrow", imagebutton_leftarrow);
		this.m_142416_(imagebutton_leftarrow);
		// A 77x83 button with a 77x166 atlas holding two 83-pixel frames; its index is 1.
		imagebutton_bomb = new ImageButton(this.f_97735_ + 49, this.f_97736_ + 18, 77, 83, 0, 0, 83,
				new ResourceLocation("goblins_tyranny:textures/screens/atlas/imagebutton_bomb.png"), 77, 166, e -> {
					LanvaNorMod.PACKET_HANDLER.sendToServer(new BombWorkbenchButtonMessage(1, x, y, z));
					BombWorkbenchButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_bomb", imagebutton_bomb);
		this.m_142416_(imagebutton_bomb);
		// The firebomb and gazbomb buttons share size and atlas layout (54x59, atlas 118 tall).
		// They differ only in x, texture, and index 2 versus 3.
		imagebutton_firebomb = new ImageButton(this.f_97735_ + 58, this.f_97736_ + 130, 54, 59, 0, 0, 59,
				new ResourceLocation("goblins_tyranny:textures/screens/atlas/imagebutton_firebomb.png"), 54, 118,
				e -> {
					LanvaNorMod.PACKET_HANDLER.sendToServer(new BombWorkbenchButtonMessage(2, x, y, z));
					BombWorkbenchButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_firebomb", imagebutton_firebomb);
		this.m_142416_(imagebutton_firebomb);
		imagebutton_gazbomb = new ImageButton(this.f_97735_ + 150, this.f_97736_ + 130, 54, 59, 0, 0, 59,
				new ResourceLocation("goblins_tyranny:textures/screens/atlas/imagebutton_gazbomb.png"), 54, 118, e -> {
					LanvaNorMod.PACKET_HANDLER.sendToServer(new BombWorkbenchButtonMessage(3, x, y, z));
					BombWorkbenchButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:imagebutton_gazbomb", imagebutton_gazbomb);
		this.m_142416_(imagebutton_gazbomb);
	}
}
