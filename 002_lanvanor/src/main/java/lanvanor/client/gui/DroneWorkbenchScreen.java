/*
 * Shows a 300 by 200 workbench panel with a right arrow button and a drone button. The drone
 * button is visible and clickable only while the mouse is over a cross-shaped area. Both buttons
 * send a DroneWorkbenchButtonMessage with their id and the menu's x, y, z to the server, then call
 * handleButtonAction locally. m_7856_ creates the drone button hidden, and each m_88315_ call
 * recomputes its visibility from the mouse position and draws the tooltip over the same area.
 */
package lanvanor.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import lanvanor.LanvaNorMod;
import lanvanor.network.DroneWorkbenchButtonMessage;
import lanvanor.world.inventory.DroneWorkbenchMenu;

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

public class DroneWorkbenchScreen extends AbstractContainerScreen<DroneWorkbenchMenu> {
	/**
	 * Shared static map from DroneWorkbenchMenu; the buttons are stored under button:<field name>.
	 */
	private static final HashMap<String, Object> guistate = DroneWorkbenchMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_drone;
	ImageButton imagebutton_rightarrow;
	ImageButton imagebutton_drone_selected;

	public DroneWorkbenchScreen(DroneWorkbenchMenu container, Inventory inventory, Component text) {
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
	public void m_7856_() {
		super.m_7856_();
		// A 162x96 button covering x 46 to 208 and y 36 to 132, over a 162x192 texture whose
		// second frame sits 96 pixels down.
		imagebutton_drone_selected = new ImageButton(this.f_97735_ + 46, this.f_97736_ + 36, 162, 96, 0, 0, 96,
				new ResourceLocation("goblins_tyranny:textures/screens/atlas/imagebutton_drone_selected.png"), 162, 192,
				e -> {
					// The flag is checked inside the handler too, so a press while the button is
					// hidden sends nothing.
					if (imagebutton_drone_selected.f_93624_) {
						LanvaNorMod.PACKET_HANDLER.sendToServer(new DroneWorkbenchButtonMessage(1, x, y, z));
						DroneWorkbenchButtonMessage.handleButtonAction(entity, 1, x, y, z);
					}
				});
		guistate.put("button:imagebutton_drone_selected", imagebutton_drone_selected);
		this.m_142416_(imagebutton_drone_selected);
		// Shown only while the mouse hovers the drone area, see m_88315_
		imagebutton_drone_selected.f_93624_ = false;
		// At x 310, past the right edge of the 300-wide panel.
		imagebutton_rightarrow = new ImageButton(this.f_97735_ + 310, this.f_97736_ + 80, 40, 40, 0, 0, 40,
				new ResourceLocation("goblins_tyranny:textures/screens/atlas/imagebutton_rightarrow.png"), 40, 80, e -> {
					// id 0 belongs to the arrow and id 1 to the drone button.
					LanvaNorMod.PACKET_HANDLER.sendToServer(new DroneWorkbenchButtonMessage(0, x, y, z));
					DroneWorkbenchButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:imagebutton_rightarrow", imagebutton_rightarrow);
		this.m_142416_(imagebutton_rightarrow);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The 300x200 texture matches the sizes set in the constructor, and the blend setup around
		// it is the same as in the other screens.
		guiGraphics.m_280163_(new ResourceLocation("goblins_tyranny:textures/screens/workbench_left.png"), this.f_97735_ + 0,
				this.f_97736_ + 0, 0, 0, 300, 200, 300, 200);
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
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// && binds tighter than ||, so the area is the union of a vertical bar (x 104 to 150, y 36
		// to 132) and a horizontal bar (x 46 to 208, y 37 to 77). For a relative mouse at (60,
		// 100), x is below 104 and y is above 77, so the button is hidden although the point lies
		// inside its bounds; at (120, 100) it is shown.
		if ((mouseX > this.f_97735_ + 104 && mouseX < this.f_97735_ + 150) && (mouseY > this.f_97736_ + 36 && mouseY < this.f_97736_ + 132) || (mouseX > this.f_97735_ + 46 && mouseX < this.f_97735_ + 208) && (mouseY > this.f_97736_ + 37 && mouseY < this.f_97736_ + 77)) {
			// This is set after super.m_88315_ has already run in this call, so that call saw the
			// value from the previous frame.
			this.imagebutton_drone_selected.f_93624_ = true;
		} else {
			this.imagebutton_drone_selected.f_93624_ = false;
		}
		// Same test as above, so the tooltip appears exactly when the button has just been made
		// visible.
		if ((mouseX > this.f_97735_ + 104 && mouseX < this.f_97735_ + 150) && (mouseY > this.f_97736_ + 36 && mouseY < this.f_97736_ + 132) || (mouseX > this.f_97735_ + 46 && mouseX < this.f_97735_ + 208) && (mouseY > this.f_97736_ + 37 && mouseY < this.f_97736_ + 77)) {
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.goblins_tyranny.drone_workbench.tooltip_craft_the_droblin"), mouseX, mouseY);
		}
	}
}
