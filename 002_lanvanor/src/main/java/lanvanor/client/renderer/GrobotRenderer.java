/*
 * Draws GrobotEntity with GeckoLib's GeoEntityRenderer, where a new GrobotModel built here
 * supplies the geometry, texture and animation resources.
 */
package lanvanor.client.renderer;

import lanvanor.entity.GrobotEntity;
import lanvanor.entity.model.GrobotModel;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class GrobotRenderer extends GeoEntityRenderer<GrobotEntity> {
	public GrobotRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new GrobotModel());
	}
}
