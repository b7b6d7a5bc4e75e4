/*
 * Shows a 172 by 136 panel for GlitteronInventoryMenu by layering two textures of the same size in
 * m_7286_, with no extra widgets or tooltips. The constructor sets the sizes that the first
 * texture draw reads back, and m_7933_ handles Escape itself.
 */
package lanvanor.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import lanvanor.world.inventory.GlitteronInventoryMenu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.lwjgl.glfw.GLFW;

public class GlitteronInventoryScreen extends AbstractContainerScreen<GlitteronInventoryMenu> {
	private static final HashMap<String, Object> guistate = GlitteronInventoryMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public GlitteronInventoryScreen(GlitteronInventoryMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 172;
		// The first draw in m_7286_ uses these two values as both the drawn size and the texture
		// size. Changing them resizes that layer but not the second, fixed 172x136 one.
		this.f_97727_ = 136;
	}

	/**
	 * Created once for the class, whereas the overlay location in m_7286_ is built on each call.
	 */
	private static final ResourceLocation texture = new ResourceLocation("goblins_tyranny:textures/screens/glitteron_inventory.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The base layer is drawn first. The glitteron_gui.png draw that follows goes on top, and
		// with blending on, its transparent pixels let this layer show through.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_,
				this.f_97727_);
		guiGraphics.m_280163_(new ResourceLocation("goblins_tyranny:textures/screens/glitteron_gui.png"),
				this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 172, 136, 172, 136);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape is consumed here; other keys go to super.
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
	public void m_7856_() {
		super.m_7856_();
	}
}
