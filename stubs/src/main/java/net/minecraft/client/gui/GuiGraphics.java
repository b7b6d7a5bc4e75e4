// Stand-in for Minecraft's GuiGraphics: drawing calls run and draw nothing (no renderer here).
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    public GuiGraphics(Minecraft minecraft) {
    }

    public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
    }

    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
    }

    public void m_280557_(Font font, Component text, int mouseX, int mouseY) {
    }

    /**
     * Returns x unchanged in this stub, unlike Minecraft, which returns the x just past the drawn
     * text.
     */
    public int m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) {
        return x;
    }
}
