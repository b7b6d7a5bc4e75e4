/*
 * Draws BartenderGoblinEntity with GeckoLib's GeoEntityRenderer; each renderer instance builds its
 * own BartenderGoblinModel for geometry, texture and animation lookups.
 */
package lanvanor.client.renderer;

import lanvanor.entity.BartenderGoblinEntity;
import lanvanor.entity.model.BartenderGoblinModel;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class BartenderGoblinRenderer extends GeoEntityRenderer<BartenderGoblinEntity> {
	public BartenderGoblinRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new BartenderGoblinModel());
	}
}
