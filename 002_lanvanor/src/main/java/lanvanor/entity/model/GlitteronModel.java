/*
 * Maps a GlitteronEntity to the glitteron geometry, animation and texture files in the
 * goblins_tyranny namespace, with no bone adjustments of its own.
 */
package lanvanor.entity.model;

import lanvanor.entity.GlitteronEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class GlitteronModel extends GeoModel<GlitteronEntity> {

    @Override
    public ResourceLocation getAnimationResource(GlitteronEntity entity) {
        return new ResourceLocation("goblins_tyranny", "animations/glitteron.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(GlitteronEntity entity) {
        return new ResourceLocation("goblins_tyranny", "geo/glitteron.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(GlitteronEntity entity) {
        // If getTexture returns glitteron, this loads
        // goblins_tyranny:textures/entities/glitteron.png.
        return new ResourceLocation("goblins_tyranny", "textures/entities/" + entity.getTexture() + ".png");
    }

}
