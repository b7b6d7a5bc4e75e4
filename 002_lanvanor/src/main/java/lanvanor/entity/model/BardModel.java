/*
 * Supplies GeckoLib with the geometry, animation and texture locations for a BardEntity under the
 * goblins_tyranny namespace. On each animation pass it turns the Haut bone so that it follows
 * where the entity is looking.
 */
package lanvanor.entity.model;

import lanvanor.entity.BardEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class BardModel extends GeoModel<BardEntity> {

    @Override
    public ResourceLocation getAnimationResource(BardEntity entity) {
        return new ResourceLocation("goblins_tyranny", "animations/bard.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(BardEntity entity) {
        return new ResourceLocation("goblins_tyranny", "geo/bard.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(BardEntity entity) {
        // The texture varies per entity. If getTexture returns bard, this resolves to
        // goblins_tyranny:textures/entities/bard.png, so the returned name must leave out the
        // extension.
        return new ResourceLocation("goblins_tyranny", "textures/entities/" + entity.getTexture() + ".png");
    }

    @Override
    public void setCustomAnimations(BardEntity animatable, long instanceId, AnimationState animationState) {
        CoreGeoBone head = getAnimationProcessor().getBone("Haut");

        // A geo file without a Haut bone gives null here, and the look rotation is then skipped.
        if (head != null) {
            EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);
            head.setRotX(entityData.headPitch() * ((float) Math.PI / 180F));
            head.setRotY(entityData.netHeadYaw() * ((float) Math.PI / 180F));
        }
    }

}
