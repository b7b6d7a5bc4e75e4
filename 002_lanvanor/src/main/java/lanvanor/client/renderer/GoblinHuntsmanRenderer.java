/*
 * Draws GoblinHuntsmanEntity with GeckoLib's GeoEntityRenderer; each renderer instance builds its
 * own GoblinHuntsmanModel for geometry, texture and animation lookups.
 */
package lanvanor.client.renderer;

import lanvanor.entity.GoblinHuntsmanEntity;
import lanvanor.entity.model.GoblinHuntsmanModel;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class GoblinHuntsmanRenderer extends GeoEntityRenderer<GoblinHuntsmanEntity> {
	public GoblinHuntsmanRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new GoblinHuntsmanModel());
	}
}
