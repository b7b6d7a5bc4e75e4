/*
 * Draws KnightGoblinEntity with GeckoLib's GeoEntityRenderer, where a new KnightGoblinModel built
 * here supplies the geometry, texture and animation resources.
 */
package lanvanor.client.renderer;

import lanvanor.entity.KnightGoblinEntity;
import lanvanor.entity.model.KnightGoblinModel;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class KnightGoblinRenderer extends GeoEntityRenderer<KnightGoblinEntity> {
	public KnightGoblinRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new KnightGoblinModel());
	}
}
