/*
 * Gives GeckoLib fixed goblins_tyranny paths for GoblinsPrototypeItem's protowings animation,
 * geometry and texture.
 */
package lanvanor.item.model;

import lanvanor.item.GoblinsPrototypeItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class GoblinsPrototypeModel extends GeoModel<GoblinsPrototypeItem> {
	@Override
	public ResourceLocation getAnimationResource(GoblinsPrototypeItem object) {
		// The unnumbered protowings files belong to this model, the 2 files to
		// UpgradedPrototypeModel and the 3 files to ReinforcedPrototypeModel.
		return new ResourceLocation("goblins_tyranny", "animations/protowings.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(GoblinsPrototypeItem object) {
		return new ResourceLocation("goblins_tyranny", "geo/protowings.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(GoblinsPrototypeItem object) {
		return new ResourceLocation("goblins_tyranny", "textures/item/protowings.png");
	}
}
