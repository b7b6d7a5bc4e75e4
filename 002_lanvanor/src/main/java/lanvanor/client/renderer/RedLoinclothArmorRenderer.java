/*
 * Renders RedLoinclothItem as worn armour through GeckoLib's GeoArmorRenderer. The constructor
 * supplies the item's model and names the eight armour bones, and getRenderType chooses each
 * draw's render type from the item's own texture.
 */
package lanvanor.client.renderer;

import lanvanor.item.RedLoinclothItem;
import lanvanor.item.model.RedLoinclothModel;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.renderer.GeoArmorRenderer;

public class RedLoinclothArmorRenderer extends GeoArmorRenderer<RedLoinclothItem> {
    /**
     * Each bone field is swapped for a new bone with no parent. The name string is the only link
     * to the model, so a bone renamed in the model needs the matching string changed here.
     */
    public RedLoinclothArmorRenderer() {
        super(new RedLoinclothModel());

        // these bones names can be grabbed from the .geo.json model file.
        this.head = new GeoBone(null, "armorHead", false, 0, false, false);
        this.body = new GeoBone(null, "armorBody", false, 0, false, false);
        this.rightArm = new GeoBone(null, "armorRightArm", false, 0, false, false);
        this.leftArm = new GeoBone(null, "armorLeftArm", false, 0, false, false);
        this.rightLeg = new GeoBone(null, "armorRightLeg", false, 0, false, false);
        this.leftLeg = new GeoBone(null, "armorLeftLeg", false, 0, false, false);
        this.rightBoot = new GeoBone(null, "armorRightBoot", false, 0, false, false);
        this.leftBoot = new GeoBone(null, "armorLeftBoot", false, 0, false, false);
    }

    /**
     * The passed texture is not used, and the render type is always built from
     * getTextureLocation(animatable), so the caller's texture choice has no effect.
     */
    @Override
    public RenderType getRenderType(RedLoinclothItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        // Translucent entity render type
        return RenderType.m_110473_(this.getTextureLocation(animatable));
    }

}
