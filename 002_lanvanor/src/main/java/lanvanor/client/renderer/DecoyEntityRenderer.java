/*
 * Draws DecoyEntityEntity with GeckoLib's GeoEntityRenderer, where a new DecoyEntityModel built
 * here supplies the geometry, texture and animation resources.
 */
package lanvanor.client.renderer;

import lanvanor.entity.DecoyEntityEntity;
import lanvanor.entity.model.DecoyEntityModel;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class DecoyEntityRenderer extends GeoEntityRenderer<DecoyEntityEntity> {
	public DecoyEntityRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new DecoyEntityModel());
	}
}
