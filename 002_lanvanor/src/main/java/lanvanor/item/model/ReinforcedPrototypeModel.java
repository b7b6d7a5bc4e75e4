/*
 * Gives GeckoLib fixed goblins_tyranny paths for ReinforcedPrototypeItem, and every method ignores
 * the item instance.
 */
package lanvanor.item.model;

import lanvanor.item.ReinforcedPrototypeItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ReinforcedPrototypeModel extends GeoModel<ReinforcedPrototypeItem> {
	@Override
	public ResourceLocation getAnimationResource(ReinforcedPrototypeItem object) {
		// The protowings3 files set this apart from GoblinsPrototypeModel (protowings) and
		// UpgradedPrototypeModel (protowings2), so renaming a file means changing it here.
		return new ResourceLocation("goblins_tyranny", "animations/protowings3.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ReinforcedPrototypeItem object) {
		return new ResourceLocation("goblins_tyranny", "geo/protowings3.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ReinforcedPrototypeItem object) {
		return new ResourceLocation("goblins_tyranny", "textures/item/protowings3.png");
	}
}
