/*
 * Draws ShamanGoblinEntity with GeckoLib's GeoEntityRenderer, where a new ShamanGoblinModel built
 * here supplies the geometry, texture and animation resources.
 */
package lanvanor.client.renderer;

import lanvanor.entity.ShamanGoblinEntity;
import lanvanor.entity.model.ShamanGoblinModel;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class ShamanGoblinRenderer extends GeoEntityRenderer<ShamanGoblinEntity> {
	public ShamanGoblinRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ShamanGoblinModel());
	}
}
