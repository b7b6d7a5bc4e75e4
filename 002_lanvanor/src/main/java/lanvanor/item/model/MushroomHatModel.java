/*
 * Gives GeckoLib fixed goblins_tyranny paths for MushroomHatItem's animation, geometry and
 * texture, whatever instance is passed.
 */
package lanvanor.item.model;

import lanvanor.item.MushroomHatItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class MushroomHatModel extends GeoModel<MushroomHatItem> {
	@Override
	public ResourceLocation getAnimationResource(MushroomHatItem animatable) {
		return new ResourceLocation("goblins_tyranny", "animations/mushroomhat.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(MushroomHatItem object) {
		return new ResourceLocation("goblins_tyranny", "geo/mushroomhat.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(MushroomHatItem object) {
		// The texture file is mushroom_hat.png, with an underscore, while the animation and geo
		// files are named mushroomhat.
		return new ResourceLocation("goblins_tyranny", "textures/item/mushroom_hat.png");
	}
}
