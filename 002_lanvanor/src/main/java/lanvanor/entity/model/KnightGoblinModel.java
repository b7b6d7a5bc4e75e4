/*
 * Supplies GeckoLib with the knight geometry and animation files and an entity-selected texture
 * for a KnightGoblinEntity. On each animation pass it turns the Movement bone to match the
 * entity's head pitch and yaw.
 */
package lanvanor.entity.model;

import lanvanor.entity.KnightGoblinEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class KnightGoblinModel extends GeoModel<KnightGoblinEntity> {

    @Override
    public ResourceLocation getAnimationResource(KnightGoblinEntity entity) {
        return new ResourceLocation("goblins_tyranny", "animations/knight.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(KnightGoblinEntity entity) {
        return new ResourceLocation("goblins_tyranny", "geo/knight.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(KnightGoblinEntity entity) {
        // The entity picks the texture's base name, so knights can share knight.geo.json while
        // using different images.
        return new ResourceLocation("goblins_tyranny", "textures/entities/" + entity.getTexture() + ".png");
    }

    @Override
    public void setCustomAnimations(KnightGoblinEntity animatable, long instanceId, AnimationState animationState) {
        CoreGeoBone head = getAnimationProcessor().getBone("Movement");

        if (head != null) {
            // The head angles come from the entity model data in degrees and are scaled by pi/180,
            // so a 10 degree pitch gives about 0.175 radians.
            EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);
            head.setRotX(entityData.headPitch() * ((float) Math.PI / 180F));
            head.setRotY(entityData.netHeadYaw() * ((float) Math.PI / 180F));
        }
    }

}
