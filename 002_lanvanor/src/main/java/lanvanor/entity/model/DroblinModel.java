/*
 * Supplies GeckoLib with the droblin geometry and animation files and an entity-named texture. On
 * each animation pass it rotates the bone named Entity by the head pitch and yaw.
 */
package lanvanor.entity.model;

import lanvanor.entity.DroblinEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class DroblinModel extends GeoModel<DroblinEntity> {

    @Override
    public ResourceLocation getAnimationResource(DroblinEntity entity) {
        return new ResourceLocation("goblins_tyranny", "animations/droblin.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(DroblinEntity entity) {
        return new ResourceLocation("goblins_tyranny", "geo/droblin.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(DroblinEntity entity) {
        return new ResourceLocation("goblins_tyranny", "textures/entities/" + entity.getTexture() + ".png");
    }

    @Override
    public void setCustomAnimations(DroblinEntity animatable, long instanceId, AnimationState animationState) {
        // The look rotation targets the bone named Entity, so everything parented beneath it in
        // droblin.geo.json turns with the head angles.
        CoreGeoBone head = getAnimationProcessor().getBone("Entity");

        if (head != null) {
            EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);
            head.setRotX(entityData.headPitch() * ((float) Math.PI / 180F));
            // Degrees are converted to radians: a yaw of -60 gives about -1.047 radians around Y,
            // and pitch is converted the same way around X.
            head.setRotY(entityData.netHeadYaw() * ((float) Math.PI / 180F));
        }
    }

}
