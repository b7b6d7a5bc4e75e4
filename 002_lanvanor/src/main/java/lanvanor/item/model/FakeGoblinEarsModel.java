/*
 * Gives GeckoLib fixed goblins_tyranny resource paths for FakeGoblinEarsItem: the fakeears
 * animation, geometry and texture.
 */
package lanvanor.item.model;

import lanvanor.item.FakeGoblinEarsItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class FakeGoblinEarsModel extends GeoModel<FakeGoblinEarsItem> {
	@Override
	public ResourceLocation getAnimationResource(FakeGoblinEarsItem object) {
		// The argument is never read, so every ears item instance shares one animation file and
		// one model file.
		return new ResourceLocation("goblins_tyranny", "animations/fakeears.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(FakeGoblinEarsItem object) {
		return new ResourceLocation("goblins_tyranny", "geo/fakeears.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(FakeGoblinEarsItem object) {
		return new ResourceLocation("goblins_tyranny", "textures/item/fakeears.png");
	}

}
