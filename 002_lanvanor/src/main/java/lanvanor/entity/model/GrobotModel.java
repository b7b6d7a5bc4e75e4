/*
 * Points GeckoLib at the grobot geometry and animation files and at a texture named by the entity.
 * On each animation pass it turns the Movement bone by the head pitch and yaw.
 */
package lanvanor.entity.model;

import lanvanor.entity.GrobotEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class GrobotModel extends GeoModel<GrobotEntity> {

    @Override
    public ResourceLocation getAnimationResource(GrobotEntity entity) {
        return new ResourceLocation("goblins_tyranny", "animations/grobot.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(GrobotEntity entity) {
        return new ResourceLocation("goblins_tyranny", "geo/grobot.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(GrobotEntity entity) {
        return new ResourceLocation("goblins_tyranny", "textures/entities/" + entity.getTexture() + ".png");
    }

    @Override
    public void setCustomAnimations(GrobotEntity animatable, long instanceId, AnimationState animationState) {
        // Rotating Movement carries every child bone in grobot.geo.json along with it.
        CoreGeoBone head = getAnimationProcessor().getBone("Movement");

        // A null bone means the geometry has no Movement bone, and the grobot then renders without
        // look tracking.
        if (head != null) {
            EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);
            // A pitch of -15 degrees becomes about -0.262 radians.
            head.setRotX(entityData.headPitch() * ((float) Math.PI / 180F));
            head.setRotY(entityData.netHeadYaw() * ((float) Math.PI / 180F));
        }
    }

}
