/*
 * Resolves the blacksmith_goblin model and animation files plus an entity-chosen texture for
 * GeckoLib. It turns the Tete bone on each animation pass so the head tracks the entity's pitch
 * and yaw.
 */
package lanvanor.entity.model;

import lanvanor.entity.BlacksmithGoblinEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class BlacksmithGoblinModel extends GeoModel<BlacksmithGoblinEntity> {

    @Override
    public ResourceLocation getAnimationResource(BlacksmithGoblinEntity entity) {
        return new ResourceLocation("goblins_tyranny", "animations/blacksmith_goblin.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(BlacksmithGoblinEntity entity) {
        return new ResourceLocation("goblins_tyranny", "geo/blacksmith_goblin.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(BlacksmithGoblinEntity entity) {
        // getTexture supplies only the file's base name, and the folder textures/entities/ and the
        // .png suffix are added here. A value of smith would load
        // goblins_tyranny:textures/entities/smith.png.
        return new ResourceLocation("goblins_tyranny", "textures/entities/" + entity.getTexture() + ".png");
    }

    @Override
    public void setCustomAnimations(BlacksmithGoblinEntity animatable, long instanceId, AnimationState animationState) {
        CoreGeoBone head = getAnimationProcessor().getBone("Tete");

        if (head != null) {
            // The entity data ticket carries the head angles in degrees, so a yaw of 90 turns into
            // pi/2, about 1.571 radians.
            EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);
            head.setRotX(entityData.headPitch() * ((float) Math.PI / 180F));
            head.setRotY(entityData.netHeadYaw() * ((float) Math.PI / 180F));
        }
    }

}
