/*
 * Supplies GeckoLib with MiniDrunkGob3Entity's animation, geometry and texture locations in the
 * "goblins_tyranny" namespace. The texture file is chosen at render time from the entity's
 * getTexture value, and each call turns the "Movement" bone to match the head's pitch and yaw.
 */
package lanvanor.entity.model;

import lanvanor.entity.MiniDrunkGob3Entity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class MiniDrunkGob3Model extends GeoModel<MiniDrunkGob3Entity> {

    @Override
    public ResourceLocation getAnimationResource(MiniDrunkGob3Entity entity) {
        return new ResourceLocation("goblins_tyranny", "animations/mini_drunk_gob_3.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(MiniDrunkGob3Entity entity) {
        return new ResourceLocation("goblins_tyranny", "geo/mini_drunk_gob_3.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(MiniDrunkGob3Entity entity) {
        // The path follows the live synced name, so a texture string "q" resolves to
        // goblins_tyranny:textures/entities/q.png.
        return new ResourceLocation("goblins_tyranny", "textures/entities/" + entity.getTexture() + ".png");
    }

    @Override
    public void setCustomAnimations(MiniDrunkGob3Entity animatable, long instanceId, AnimationState animationState) {
        CoreGeoBone head = getAnimationProcessor().getBone("Movement");
        // Bone lookup can return null, so a geometry without "Movement" is left alone.
        if (head != null) {
            EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);
            // Both angles are converted from degrees with π/180; a yaw of 180 gives about 3.142
            // radians about Y, and pitch goes to X.
            head.setRotX(entityData.headPitch() * ((float) Math.PI / 180F));
            head.setRotY(entityData.netHeadYaw() * ((float) Math.PI / 180F));
        }
    }

}
