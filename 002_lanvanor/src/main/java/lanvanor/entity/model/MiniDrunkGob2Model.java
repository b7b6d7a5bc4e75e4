/*
 * Resolves MiniDrunkGob2Entity's animation and geometry files plus a texture named by the entity's
 * getTexture value, all under "goblins_tyranny". On each call it also rotates the "Movement" bone
 * by the current head pitch and yaw, so that bone tracks where the entity is looking.
 */
package lanvanor.entity.model;

import lanvanor.entity.MiniDrunkGob2Entity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class MiniDrunkGob2Model extends GeoModel<MiniDrunkGob2Entity> {

    @Override
    public ResourceLocation getAnimationResource(MiniDrunkGob2Entity entity) {
        return new ResourceLocation("goblins_tyranny", "animations/mini_drunk_gob_2.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(MiniDrunkGob2Entity entity) {
        return new ResourceLocation("goblins_tyranny", "geo/mini_drunk_gob_2.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(MiniDrunkGob2Entity entity) {
        // The file name is the synced texture string; "xyz" would resolve to
        // goblins_tyranny:textures/entities/xyz.png.
        return new ResourceLocation("goblins_tyranny", "textures/entities/" + entity.getTexture() + ".png");
    }

    @Override
    public void setCustomAnimations(MiniDrunkGob2Entity animatable, long instanceId, AnimationState animationState) {
        CoreGeoBone head = getAnimationProcessor().getBone("Movement");
        // Skips the rotation entirely when the loaded geometry has no "Movement" bone.
        if (head != null) {
            EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);
            // Degrees become radians through π/180: a head pitch of 30 yields about 0.524 radians
            // about X, and yaw likewise about Y.
            head.setRotX(entityData.headPitch() * ((float) Math.PI / 180F));
            head.setRotY(entityData.netHeadYaw() * ((float) Math.PI / 180F));
        }
    }

}
