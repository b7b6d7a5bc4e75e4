/*
 * Gives GeckoLib fixed goblins_tyranny paths for PurpleLoinclothItem, and it ignores the item
 * instance passed in.
 */
package lanvanor.item.model;

import lanvanor.item.PurpleLoinclothItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class PurpleLoinclothModel extends GeoModel<PurpleLoinclothItem> {
	@Override
	public ResourceLocation getAnimationResource(PurpleLoinclothItem object) {
		return new ResourceLocation("goblins_tyranny", "animations/loincloth.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(PurpleLoinclothItem object) {
		return new ResourceLocation("goblins_tyranny", "geo/loincloth.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(PurpleLoinclothItem object) {
		return new ResourceLocation("goblins_tyranny", "textures/item/purpleloincloth.png");
	}
}
