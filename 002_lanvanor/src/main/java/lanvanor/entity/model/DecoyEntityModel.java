/*
 * Tells GeckoLib where the decoy geometry, animation and texture files live in the goblins_tyranny
 * namespace. It sets no bone rotations of its own.
 */
package lanvanor.entity.model;

import lanvanor.entity.DecoyEntityEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class DecoyEntityModel extends GeoModel<DecoyEntityEntity> {

    @Override
    public ResourceLocation getAnimationResource(DecoyEntityEntity entity) {
        return new ResourceLocation("goblins_tyranny", "animations/decoy.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(DecoyEntityEntity entity) {
        return new ResourceLocation("goblins_tyranny", "geo/decoy.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(DecoyEntityEntity entity) {
        // The texture file name comes from the entity, so decoys can share one model while using
        // different images.
        return new ResourceLocation("goblins_tyranny", "textures/entities/" + entity.getTexture() + ".png");
    }

}
