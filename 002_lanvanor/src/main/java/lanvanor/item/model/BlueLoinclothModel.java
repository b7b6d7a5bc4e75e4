/*
 * Gives GeckoLib the animation, geometry and texture locations for BlueLoinclothItem, all in the
 * goblins_tyranny namespace; no method reads its argument, so every item instance gets the same
 * three paths.
 */
package lanvanor.item.model;

import lanvanor.item.BlueLoinclothItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class BlueLoinclothModel extends GeoModel<BlueLoinclothItem> {
	@Override
	public ResourceLocation getAnimationResource(BlueLoinclothItem object) {
		return new ResourceLocation("goblins_tyranny", "animations/loincloth.animation.json");
	} 

	@Override
	public ResourceLocation getModelResource(BlueLoinclothItem object) {
		return new ResourceLocation("goblins_tyranny", "geo/loincloth.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(BlueLoinclothItem object) {
		// The texture is the only resource that sets this apart from the purple and red loincloth
		// models.
		return new ResourceLocation("goblins_tyranny", "textures/item/blueloincloth.png");
	}
}
