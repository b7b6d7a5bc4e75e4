/*
 * Draws MerchantEntity with GeckoLib's GeoEntityRenderer, where a new MerchantModel built here
 * supplies the geometry, texture and animation resources.
 */
package lanvanor.client.renderer;

import lanvanor.entity.MerchantEntity;
import lanvanor.entity.model.MerchantModel;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class MerchantRenderer extends GeoEntityRenderer<MerchantEntity> {
	public MerchantRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new MerchantModel());
	}
}
