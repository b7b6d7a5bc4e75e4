/*
 * Draws BardEntity through GeckoLib's GeoEntityRenderer, built around a new BardModel that
 * supplies the geometry, texture and animation resources.
 */
package lanvanor.client.renderer;

import lanvanor.entity.BardEntity;
import lanvanor.entity.model.BardModel;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class BardRenderer extends GeoEntityRenderer<BardEntity> {
	public BardRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new BardModel());
	}
}
