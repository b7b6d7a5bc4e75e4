/*
 * Gives GeckoLib the leader geometry and animation files and an entity-chosen texture. On each
 * animation pass it rotates the Movement bone by the LeaderGoblinEntity's head pitch and yaw.
 */
package lanvanor.entity.model;

import lanvanor.entity.LeaderGoblinEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class LeaderGoblinModel extends GeoModel<LeaderGoblinEntity> {

    @Override
    public ResourceLocation getAnimationResource(LeaderGoblinEntity entity) {
        return new ResourceLocation("goblins_tyranny", "animations/leader.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(LeaderGoblinEntity entity) {
        return new ResourceLocation("goblins_tyranny", "geo/leader.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(LeaderGoblinEntity entity) {
        return new ResourceLocation("goblins_tyranny", "textures/entities/" + entity.getTexture() + ".png");
    }

    @Override
    public void setCustomAnimations(LeaderGoblinEntity animatable, long instanceId, AnimationState animationState) {
        // Movement is looked up by its exact name. If leader.geo.json names the bone differently,
        // null comes back and head tracking is dropped without any error.
        CoreGeoBone head = getAnimationProcessor().getBone("Movement");

        if (head != null) {
            EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);
            // X rotation follows pitch and Y rotation follows net head yaw, each converted from
            // degrees, so 60 becomes about 1.047 radians.
            head.setRotX(entityData.headPitch() * ((float) Math.PI / 180F));
            head.setRotY(entityData.netHeadYaw() * ((float) Math.PI / 180F));
        }
    }

}
