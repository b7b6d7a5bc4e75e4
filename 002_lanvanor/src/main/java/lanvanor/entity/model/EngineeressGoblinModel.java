/*
 * Resolves the goblin_engineer_2 geometry and animation files and an entity-chosen texture for an
 * EngineeressGoblinEntity. On each animation pass it rotates the HautDuCorps bone by the head
 * pitch and yaw.
 */
package lanvanor.entity.model;

import lanvanor.entity.EngineeressGoblinEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class EngineeressGoblinModel extends GeoModel<EngineeressGoblinEntity> {

    @Override
    public ResourceLocation getAnimationResource(EngineeressGoblinEntity entity) {
        // Uses the goblin_engineer_2 files, which are separate from the goblin_engineer set, so
        // the two engineers can be animated independently.
        return new ResourceLocation("goblins_tyranny", "animations/goblin_engineer_2.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(EngineeressGoblinEntity entity) {
        return new ResourceLocation("goblins_tyranny", "geo/goblin_engineer_2.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(EngineeressGoblinEntity entity) {
        return new ResourceLocation("goblins_tyranny", "textures/entities/" + entity.getTexture() + ".png");
    }

    @Override
    public void setCustomAnimations(EngineeressGoblinEntity animatable, long instanceId, AnimationState animationState) {
        // The same HautDuCorps bone name is looked up here, so the goblin_engineer_2 geometry
        // needs a bone with exactly that name for the head to track.
        CoreGeoBone head = getAnimationProcessor().getBone("HautDuCorps");

        if (head != null) {
            EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);
            head.setRotX(entityData.headPitch() * ((float) Math.PI / 180F));
            head.setRotY(entityData.netHeadYaw() * ((float) Math.PI / 180F));
        }
    }

}
