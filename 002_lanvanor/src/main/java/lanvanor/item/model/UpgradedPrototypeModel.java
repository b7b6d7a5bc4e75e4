/*
 * Gives GeckoLib fixed goblins_tyranny paths for UpgradedPrototypeItem, and no method reads its
 * argument.
 */
package lanvanor.item.model;

import lanvanor.item.UpgradedPrototypeItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class UpgradedPrototypeModel extends GeoModel<UpgradedPrototypeItem> {
	@Override
	public ResourceLocation getAnimationResource(UpgradedPrototypeItem object) {
		// This model uses the protowings2 set, which lies between the protowings files of
		// GoblinsPrototypeModel and the protowings3 files of ReinforcedPrototypeModel.
		return new ResourceLocation("goblins_tyranny", "animations/protowings2.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(UpgradedPrototypeItem object) {
		return new ResourceLocation("goblins_tyranny", "geo/protowings2.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(UpgradedPrototypeItem object) {
		return new ResourceLocation("goblins_tyranny", "textures/item/protowings2.png");
	}
}
