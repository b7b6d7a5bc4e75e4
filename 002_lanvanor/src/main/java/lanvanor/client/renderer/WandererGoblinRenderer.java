/*
 * Draws WandererGoblinEntity with GeckoLib's GeoEntityRenderer; each renderer instance builds its
 * own WandererGoblinModel for geometry, texture and animation lookups.
 */
package lanvanor.client.renderer;

import lanvanor.entity.WandererGoblinEntity;
import lanvanor.entity.model.WandererGoblinModel;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class WandererGoblinRenderer extends GeoEntityRenderer<WandererGoblinEntity> {
	public WandererGoblinRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new WandererGoblinModel());
	}
}
