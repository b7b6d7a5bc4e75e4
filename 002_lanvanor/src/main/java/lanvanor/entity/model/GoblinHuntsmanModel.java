/*
 * Resolves the goblin_2 geometry and animation files and an entity-named texture for a
 * GoblinHuntsmanEntity. On each animation pass it rotates the Movement bone by the entity's head
 * pitch and yaw.
 */
package lanvanor.entity.model;

import lanvanor.entity.GoblinHuntsmanEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class GoblinHuntsmanModel extends GeoModel<GoblinHuntsmanEntity> {

    @Override
    public ResourceLocation getAnimationResource(GoblinHuntsmanEntity entity) {
        return new ResourceLocation("goblins_tyranny", "animations/goblin_2.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(GoblinHuntsmanEntity entity) {
        return new ResourceLocation("goblins_tyranny", "geo/goblin_2.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(GoblinHuntsmanEntity entity) {
        // Only the base name comes from the entity, and the folder and .png are fixed here. A
        // returned huntsman_red would load textures/entities/huntsman_red.png.
        return new ResourceLocation("goblins_tyranny", "textures/entities/" + entity.getTexture() + ".png");
    }

    @Override
    public void setCustomAnimations(GoblinHuntsmanEntity animatable, long instanceId, AnimationState animationState) {
        CoreGeoBone head = getAnimationProcessor().getBone("Movement");

        if (head != null) {
            // The entity model data ticket supplies the head angles in degrees. After each is
            // multiplied by pi/180, pitch drives the X rotation and net head yaw drives the Y
            // rotation.
            EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);
            head.setRotX(entityData.headPitch() * ((float) Math.PI / 180F));
            head.setRotY(entityData.netHeadYaw() * ((float) Math.PI / 180F));
        }
    }

}
