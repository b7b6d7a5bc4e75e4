/*
 * Maps a ChubbyGlitteronEntity to its chubby_glitteron geometry and animation files and to a
 * texture named by the entity. Nothing here rotates bones by look direction.
 */
package lanvanor.entity.model;

import lanvanor.entity.ChubbyGlitteronEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ChubbyGlitteronModel extends GeoModel<ChubbyGlitteronEntity> {

    @Override
    public ResourceLocation getAnimationResource(ChubbyGlitteronEntity entity) {
        return new ResourceLocation("goblins_tyranny", "animations/chubby_glitteron.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(ChubbyGlitteronEntity entity) {
        return new ResourceLocation("goblins_tyranny", "geo/chubby_glitteron.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(ChubbyGlitteronEntity entity) {
        // The entity's getTexture result becomes the file name under textures/entities/, with .png
        // appended.
        return new ResourceLocation("goblins_tyranny", "textures/entities/" + entity.getTexture() + ".png");
    }

}
