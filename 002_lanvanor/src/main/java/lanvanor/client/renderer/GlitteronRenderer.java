/*
 * Draws GlitteronEntity with GeckoLib's GeoEntityRenderer, where a new GlitteronModel built here
 * supplies the geometry, texture and animation resources.
 */
package lanvanor.client.renderer;

import lanvanor.entity.GlitteronEntity;
import lanvanor.entity.model.GlitteronModel;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class GlitteronRenderer extends GeoEntityRenderer<GlitteronEntity> {
	public GlitteronRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new GlitteronModel());
	}
}
