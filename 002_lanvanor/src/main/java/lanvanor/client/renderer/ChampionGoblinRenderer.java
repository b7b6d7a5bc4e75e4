/*
 * Draws ChampionGoblinEntity with GeckoLib's GeoEntityRenderer; each renderer instance builds its
 * own ChampionGoblinModel for geometry, texture and animation lookups.
 */
package lanvanor.client.renderer;

import lanvanor.entity.ChampionGoblinEntity;
import lanvanor.entity.model.ChampionGoblinModel;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class ChampionGoblinRenderer extends GeoEntityRenderer<ChampionGoblinEntity> {
	public ChampionGoblinRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ChampionGoblinModel());
	}
}
