/*
 * Draws the drill's fuel menu: the background texture over the whole panel, then, while the
 * drill's progress is positive, an overlay sprite revealed from the bottom up in proportion to
 * progress over max progress. m_88315_ paints the backdrop, then the parent's contents, then
 * tooltips, in that order.
 */
package com.renrolia.hrbsdrills.client.screen;

import com.renrolia.hrbsdrills.container.DrillContainer;
import com.renrolia.hrbsdrills.entity.DrillEntity;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class DrillContainerScreen extends AbstractContainerScreen<DrillContainer> {

    public static final ResourceLocation GUI = new ResourceLocation("hrbsdrills", "textures/gui/main.png");

    public DrillContainerScreen(DrillContainer pMenu, Inventory pPlayerInventory, Component pTitle) {
        super(pMenu, pPlayerInventory, pTitle);
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        // Adjusts two inherited label offsets by +2 and -3 pixels, after the parent's init has
        // run.
        this.f_97731_ += 2;
        this.f_97729_ -= 3;
    }

    @Override
    public void m_88315_(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        m_280273_(pGuiGraphics);
        super.m_88315_(pGuiGraphics, pMouseX, pMouseY, pPartialTick);
        m_280072_(pGuiGraphics, pMouseX, pMouseY);
    }

    @Override
    protected void m_7286_(GuiGraphics pGuiGraphics, float pPartialTick, int pMouseX, int pMouseY) {
        DrillEntity drill = f_97732_.getDrillEntity();
        pGuiGraphics.m_280218_(GUI, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_);

        // Skips the overlay entirely at zero progress, so an empty drill shows only the
        // background.
        if (drill.getProgress() > 0) {
            renderLit(pGuiGraphics, this.f_97735_, this.f_97736_);
        }
    }

    private void renderLit(GuiGraphics guiGraphics, int x, int y) {
        DrillEntity drill = f_97732_.getDrillEntity();

        if (drill.getProgress() > 0) {
            int progress = drill.getProgress();

            // Scales progress to 0..12 pixels; e.g. progress 50 of max 100 gives 6, yOffset 6, so
            // the bottom 7 rows of the 13-pixel sprite at u=176 are drawn. A max progress of 0
            // would divide by zero.
            int progressScaled = progress * 12 / drill.getMaxProgress();
            // At full progress yOffset is 0 and all 13 sprite rows show; at progress 1 of max 100
            // the scaled value is 0, yOffset is 12 and one row shows.
            int yOffset = 13 - progressScaled - 1;

            // Screen y and texture v both move down by yOffset, so the drawn strip stays anchored
            // to the sprite's bottom edge, 32 pixels below the panel top.
            guiGraphics.m_280218_(GUI, x + 110, y + 16 * 2 + yOffset, 176, yOffset, 14, 13 - yOffset);
        }
    }

    @Override
    protected void m_280072_(GuiGraphics pGuiGraphics, int pX, int pY) {
        // Only delegates to the parent's tooltip rendering.
        super.m_280072_(pGuiGraphics, pX, pY);
    }
}
