/*
 * Gives the mushroom pad display item the same three GeckoLib resources as the block model:
 * animation, geometry and texture under "goblins_tyranny". Because the paths are identical,
 * editing a path here without editing the block model would make the item and the placed block
 * look different.
 */
package lanvanor.block.model;

import lanvanor.block.display.MushroomPadDisplayItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class MushroomPadDisplayModel extends GeoModel<MushroomPadDisplayItem> {
    @Override
    public ResourceLocation getAnimationResource(MushroomPadDisplayItem animatable) {
        return new ResourceLocation("goblins_tyranny", "animations/mushroompad.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(MushroomPadDisplayItem animatable) {
        return new ResourceLocation("goblins_tyranny", "geo/mushroompad.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(MushroomPadDisplayItem entity) {
        return new ResourceLocation("goblins_tyranny",
                "textures/block/mushroompad.png");
    }
}
