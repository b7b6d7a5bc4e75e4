/*
 * Draws EngineerGoblinEntity with GeckoLib's GeoEntityRenderer; each renderer instance builds its
 * own EngineerGoblinModel for geometry, texture and animation lookups.
 */
package lanvanor.client.renderer;

import lanvanor.entity.EngineerGoblinEntity;
import lanvanor.entity.model.EngineerGoblinModel;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class EngineerGoblinRenderer extends GeoEntityRenderer<EngineerGoblinEntity> {
	public EngineerGoblinRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new EngineerGoblinModel());
	}
}
