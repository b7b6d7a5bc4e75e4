// Stand-in for Minecraft's Font (no glyphs are loaded).
package net.minecraft.client.gui;

public class Font {
}
