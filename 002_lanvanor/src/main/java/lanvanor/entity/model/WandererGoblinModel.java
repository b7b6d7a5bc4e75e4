/*
 * Maps WandererGoblinEntity to its wanderer_goblin animation, geometry and texture files in the
 * "goblins_tyranny" namespace for GeckoLib. During each animation pass it makes the "Movement"
 * bone follow the entity's head pitch and yaw. The skin file name comes from the entity's
 * getTexture().
 */
package lanvanor.entity.model;

import lanvanor.entity.WandererGoblinEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class WandererGoblinModel extends GeoModel<WandererGoblinEntity> {

    @Override
    public ResourceLocation getAnimationResource(WandererGoblinEntity entity) {
        return new ResourceLocation("goblins_tyranny", "animations/wanderer_goblin.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(WandererGoblinEntity entity) {
        return new ResourceLocation("goblins_tyranny", "geo/wanderer_goblin.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(WandererGoblinEntity entity) {
        // Only the file stem comes from the entity; the folder and the ".png" suffix are fixed, so
        // "skin_d" maps to goblins_tyranny:textures/entities/skin_d.png.
        return new ResourceLocation("goblins_tyranny", "textures/entities/" + entity.getTexture() + ".png");
    }

    @Override
    public void setCustomAnimations(WandererGoblinEntity animatable, long instanceId, AnimationState animationState) {
        // Whole "Movement" bone takes the head angles; if no such bone exists, the null check
        // skips the rotation step.
        CoreGeoBone head = getAnimationProcessor().getBone("Movement");
        if (head != null) {
            EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);
            // Degrees are scaled to radians by PI/180, so 180 becomes about 3.1416; setRotX and
            // setRotY overwrite the bone's current X and Y rotation.
            head.setRotX(entityData.headPitch() * ((float) Math.PI / 180F));
            head.setRotY(entityData.netHeadYaw() * ((float) Math.PI / 180F));
        }
    }

}
