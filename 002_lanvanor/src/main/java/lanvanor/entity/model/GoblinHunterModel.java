/*
 * Gives GeckoLib the goblin_1 geometry and animation files and an entity-chosen texture for a
 * GoblinHunterEntity. On each animation pass it turns the Movement bone to the entity's head pitch
 * and yaw.
 */
package lanvanor.entity.model;

import lanvanor.entity.GoblinHunterEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class GoblinHunterModel extends GeoModel<GoblinHunterEntity> {

    @Override
    public ResourceLocation getAnimationResource(GoblinHunterEntity entity) {
        // The hunter is backed by the goblin_1 asset pair while the huntsman uses goblin_2, so the
        // two are kept in separate files.
        return new ResourceLocation("goblins_tyranny", "animations/goblin_1.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(GoblinHunterEntity entity) {
        return new ResourceLocation("goblins_tyranny", "geo/goblin_1.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(GoblinHunterEntity entity) {
        return new ResourceLocation("goblins_tyranny", "textures/entities/" + entity.getTexture() + ".png");
    }

    @Override
    public void setCustomAnimations(GoblinHunterEntity animatable, long instanceId, AnimationState animationState) {
        CoreGeoBone head = getAnimationProcessor().getBone("Movement");

        // This step is skipped when goblin_1.geo.json has no Movement bone.
        if (head != null) {
            EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);
            head.setRotX(entityData.headPitch() * ((float) Math.PI / 180F));
            // A yaw of 180 degrees becomes pi, about 3.142 radians, around Y.
            head.setRotY(entityData.netHeadYaw() * ((float) Math.PI / 180F));
        }
    }

}
