/*
 * Draws BlacksmithGoblinEntity with GeckoLib's GeoEntityRenderer; each renderer instance builds
 * its own BlacksmithGoblinModel for geometry, texture and animation lookups.
 */
package lanvanor.client.renderer;

import lanvanor.entity.BlacksmithGoblinEntity;
import lanvanor.entity.model.BlacksmithGoblinModel;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class BlacksmithGoblinRenderer extends GeoEntityRenderer<BlacksmithGoblinEntity> {
	public BlacksmithGoblinRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new BlacksmithGoblinModel());
	}
}
