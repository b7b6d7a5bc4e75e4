/*
 * Draws DroblinEntity with GeckoLib's GeoEntityRenderer, where a new DroblinModel built here
 * supplies the geometry, texture and animation resources.
 */
package lanvanor.client.renderer;

import lanvanor.entity.DroblinEntity;
import lanvanor.entity.model.DroblinModel;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class DroblinRenderer extends GeoEntityRenderer<DroblinEntity> {
	public DroblinRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new DroblinModel());
	}
}
