/*
 * Draws placed mushroom pads with GeckoLib, constructing a new MushroomPadBlockModel for geometry,
 * animation and texture.
 */
package lanvanor.block.renderer;

import lanvanor.block.entity.MushroomPadTileEntity;
import lanvanor.block.model.MushroomPadBlockModel;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class MushroomPadTileRenderer extends GeoBlockRenderer<MushroomPadTileEntity> {
    public MushroomPadTileRenderer() {
        super(new MushroomPadBlockModel());
    }

    @Override
    public RenderType getRenderType(MushroomPadTileEntity animatable, ResourceLocation texture,
            MultiBufferSource bufferSource, float partialTick) {
        // The texture and bufferSource arguments are ignored, and the render type is built from
        // getTextureLocation(animatable), as in the display item renderer.
        return RenderType.m_110473_(this.getTextureLocation(animatable));
    }
}
