/*
 * Points GeckoLib at the goblin_engineer geometry and animation files and at a texture named by
 * the entity. During each animation pass it turns the HautDuCorps bone to follow the entity's head
 * pitch and yaw.
 */
package lanvanor.entity.model;

import lanvanor.entity.EngineerGoblinEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class EngineerGoblinModel extends GeoModel<EngineerGoblinEntity> {

    @Override
    public ResourceLocation getAnimationResource(EngineerGoblinEntity entity) {
        // The file names use goblin_engineer rather than the class name, so renaming these assets
        // means editing these strings.
        return new ResourceLocation("goblins_tyranny", "animations/goblin_engineer.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(EngineerGoblinEntity entity) {
        return new ResourceLocation("goblins_tyranny", "geo/goblin_engineer.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(EngineerGoblinEntity entity) {
        return new ResourceLocation("goblins_tyranny", "textures/entities/" + entity.getTexture() + ".png");
    }

    @Override
    public void setCustomAnimations(EngineerGoblinEntity animatable, long instanceId, AnimationState animationState) {
        CoreGeoBone head = getAnimationProcessor().getBone("HautDuCorps");

        // This is null when the geo file has no HautDuCorps bone, and the rotation is then skipped
        // rather than throwing.
        if (head != null) {
            EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);
            // A 20 degree pitch becomes about 0.349 radians.
            head.setRotX(entityData.headPitch() * ((float) Math.PI / 180F));
            head.setRotY(entityData.netHeadYaw() * ((float) Math.PI / 180F));
        }
    }

}
