/*
 * Draws EngineeressGoblinEntity with GeckoLib's GeoEntityRenderer; each renderer instance builds
 * its own EngineeressGoblinModel for geometry, texture and animation resource lookups.
 */
package lanvanor.client.renderer;

import lanvanor.entity.EngineeressGoblinEntity;
import lanvanor.entity.model.EngineeressGoblinModel;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class EngineeressGoblinRenderer extends GeoEntityRenderer<EngineeressGoblinEntity> {
	public EngineeressGoblinRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new EngineeressGoblinModel());
	}
}
