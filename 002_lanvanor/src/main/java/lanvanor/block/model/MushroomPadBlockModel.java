/*
 * Supplies GeckoLib with the animation, geometry and texture locations for the placed mushroom
 * pad, all in the "goblins_tyranny" namespace. Each getter ignores its animatable argument and
 * returns a fixed path, so every pad shares one model, one animation and one texture.
 */
package lanvanor.block.model;

import lanvanor.block.entity.MushroomPadTileEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class MushroomPadBlockModel extends GeoModel<MushroomPadTileEntity> {
    @Override
    public ResourceLocation getAnimationResource(MushroomPadTileEntity animatable) {
        // The display item model returns this same animation path, so the block and the item
        // animate from one file.
        return new ResourceLocation("goblins_tyranny", "animations/mushroompad.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(MushroomPadTileEntity animatable) {
        return new ResourceLocation("goblins_tyranny",
                "geo/mushroompad.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(MushroomPadTileEntity animatable) {
        return new ResourceLocation("goblins_tyranny",
                "textures/block/mushroompad.png");
    }
}
