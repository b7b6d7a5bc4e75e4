/*
 * Points GeckoLib at the bartender_goblin geometry and animation files and at a texture chosen by
 * the entity. During each animation pass it rotates the Tete bone by the entity's head pitch and
 * yaw.
 */
package lanvanor.entity.model;

import lanvanor.entity.BartenderGoblinEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class BartenderGoblinModel extends GeoModel<BartenderGoblinEntity> {

    @Override
    public ResourceLocation getAnimationResource(BartenderGoblinEntity entity) {
        return new ResourceLocation("goblins_tyranny", "animations/bartender_goblin.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(BartenderGoblinEntity entity) {
        return new ResourceLocation("goblins_tyranny", "geo/bartender_goblin.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(BartenderGoblinEntity entity) {
        return new ResourceLocation("goblins_tyranny", "textures/entities/" + entity.getTexture() + ".png");
    }

    @Override
    public void setCustomAnimations(BartenderGoblinEntity animatable, long instanceId, AnimationState animationState) {
        CoreGeoBone head = getAnimationProcessor().getBone("Tete");

        // Without a Tete bone in the model there is nothing to turn, so this step is skipped.
        if (head != null) {
            EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);
            // Pitch and yaw arrive in degrees while bones take radians. A pitch of 30 becomes 30 *
            // pi / 180, about 0.524 radians, around the X axis, and yaw goes to the Y axis.
            head.setRotX(entityData.headPitch() * ((float) Math.PI / 180F));
            head.setRotY(entityData.netHeadYaw() * ((float) Math.PI / 180F));
        }
    }

}
