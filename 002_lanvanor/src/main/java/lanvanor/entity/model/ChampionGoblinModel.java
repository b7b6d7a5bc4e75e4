/*
 * Gives GeckoLib the champion geometry and animation files and an entity-selected texture. On each
 * animation pass it rotates the Movement bone by the entity's head pitch and yaw.
 */
package lanvanor.entity.model;

import lanvanor.entity.ChampionGoblinEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class ChampionGoblinModel extends GeoModel<ChampionGoblinEntity> {

    @Override
    public ResourceLocation getAnimationResource(ChampionGoblinEntity entity) {
        return new ResourceLocation("goblins_tyranny", "animations/champion.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(ChampionGoblinEntity entity) {
        return new ResourceLocation("goblins_tyranny", "geo/champion.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(ChampionGoblinEntity entity) {
        return new ResourceLocation("goblins_tyranny", "textures/entities/" + entity.getTexture() + ".png");
    }

    @Override
    public void setCustomAnimations(ChampionGoblinEntity animatable, long instanceId, AnimationState animationState) {
        // The look rotation goes onto the bone named Movement, so every part parented under it in
        // champion.geo.json turns with the head angles.
        CoreGeoBone head = getAnimationProcessor().getBone("Movement");

        // A model lacking Movement returns null, and the champion then renders without head
        // tracking.
        if (head != null) {
            EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);
            head.setRotX(entityData.headPitch() * ((float) Math.PI / 180F));
            // Yaw goes to the Y axis, so 45 degrees becomes about 0.785 radians.
            head.setRotY(entityData.netHeadYaw() * ((float) Math.PI / 180F));
        }
    }

}
