/*
 * Draws ChubbyGlitteronEntity with GeckoLib's GeoEntityRenderer; each renderer instance builds its
 * own ChubbyGlitteronModel for geometry, texture and animation lookups.
 */
package lanvanor.client.renderer;

import lanvanor.entity.ChubbyGlitteronEntity;
import lanvanor.entity.model.ChubbyGlitteronModel;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class ChubbyGlitteronRenderer extends GeoEntityRenderer<ChubbyGlitteronEntity> {
	public ChubbyGlitteronRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ChubbyGlitteronModel());
	}
}
