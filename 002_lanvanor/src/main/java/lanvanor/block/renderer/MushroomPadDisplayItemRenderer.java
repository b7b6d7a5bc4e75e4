/*
 * Renders the mushroom pad display item through GeckoLib, creating a MushroomPadDisplayModel to
 * supply its resources.
 */
package lanvanor.block.renderer;

import lanvanor.block.display.MushroomPadDisplayItem;
import lanvanor.block.model.MushroomPadDisplayModel;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class MushroomPadDisplayItemRenderer extends GeoItemRenderer<MushroomPadDisplayItem> {
    public MushroomPadDisplayItemRenderer() {
        super(new MushroomPadDisplayModel());
    }

    @Override
    public RenderType getRenderType(MushroomPadDisplayItem animatable, ResourceLocation texture,
            MultiBufferSource bufferSource, float partialTick) {
        // The texture argument goes unused; m_110473_ is given the location the renderer reports
        // for the animatable, the same choice the tile renderer makes.
        return RenderType.m_110473_(this.getTextureLocation(animatable));
    }
}
