/*
 * Draws GoblinHunterEntity with GeckoLib's GeoEntityRenderer, where a new GoblinHunterModel built
 * here supplies the geometry, texture and animation resources.
 */
package lanvanor.client.renderer;

import lanvanor.entity.GoblinHunterEntity;
import lanvanor.entity.model.GoblinHunterModel;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class GoblinHunterRenderer extends GeoEntityRenderer<GoblinHunterEntity> {
	public GoblinHunterRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new GoblinHunterModel());
	}
}
