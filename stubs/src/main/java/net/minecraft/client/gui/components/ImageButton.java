// Stand-in for Minecraft's ImageButton: a button drawn from a texture (the texture is not loaded).
package net.minecraft.client.gui.components;

import net.minecraft.resources.ResourceLocation;

public class ImageButton extends Button {
    public ImageButton(int x, int y, int width, int height, int xTexStart, int yTexStart, int yDiffTex, ResourceLocation texture,
                       int textureWidth, int textureHeight, Button.OnPress onPress) {
        super(x, y, width, height, onPress);
    }
}
