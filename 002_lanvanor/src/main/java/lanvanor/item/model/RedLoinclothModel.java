/*
 * Gives GeckoLib fixed goblins_tyranny paths for RedLoinclothItem, and the argument is never read.
 */
package lanvanor.item.model;

import lanvanor.item.RedLoinclothItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class RedLoinclothModel extends GeoModel<RedLoinclothItem> {
	@Override
	public ResourceLocation getAnimationResource(RedLoinclothItem object) {
		return new ResourceLocation("goblins_tyranny", "animations/loincloth.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(RedLoinclothItem object) {
		// The shared loincloth geometry and animation match the blue and purple models, so the
		// model itself comes down to the redloincloth texture.
		return new ResourceLocation("goblins_tyranny", "geo/loincloth.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(RedLoinclothItem object) {
		return new ResourceLocation("goblins_tyranny", "textures/item/redloincloth.png");
	}
}
