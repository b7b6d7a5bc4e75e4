/*
 * Resolves the goblin_merchant geometry and animation files and an entity-named texture for a
 * MerchantEntity. On each animation pass it turns the Tete bone to follow the entity's head pitch
 * and yaw.
 */
package lanvanor.entity.model;

import lanvanor.entity.MerchantEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class MerchantModel extends GeoModel<MerchantEntity> {

    @Override
    public ResourceLocation getAnimationResource(MerchantEntity entity) {
        // Asset names follow goblin_merchant rather than the class name, so this path and the
        // geometry path must change together when the files are renamed.
        return new ResourceLocation("goblins_tyranny", "animations/goblin_merchant.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(MerchantEntity entity) {
        return new ResourceLocation("goblins_tyranny", "geo/goblin_merchant.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(MerchantEntity entity) {
        return new ResourceLocation("goblins_tyranny", "textures/entities/" + entity.getTexture() + ".png");
    }

    @Override
    public void setCustomAnimations(MerchantEntity animatable, long instanceId, AnimationState animationState) {
        CoreGeoBone head = getAnimationProcessor().getBone("Tete");

        // Without a Tete bone in the geometry, the look rotation is skipped.
        if (head != null) {
            EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);
            // A yaw of 90 degrees becomes about 1.571 radians around Y.
            head.setRotX(entityData.headPitch() * ((float) Math.PI / 180F));
            head.setRotY(entityData.netHeadYaw() * ((float) Math.PI / 180F));
        }
    }

}
