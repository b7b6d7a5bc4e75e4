/*
 * Draws LeaderGoblinEntity with GeckoLib's GeoEntityRenderer, where a new LeaderGoblinModel built
 * here supplies the geometry, texture and animation resources.
 */
package lanvanor.client.renderer;

import lanvanor.entity.LeaderGoblinEntity;
import lanvanor.entity.model.LeaderGoblinModel;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class LeaderGoblinRenderer extends GeoEntityRenderer<LeaderGoblinEntity> {
	public LeaderGoblinRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new LeaderGoblinModel());
	}
}
