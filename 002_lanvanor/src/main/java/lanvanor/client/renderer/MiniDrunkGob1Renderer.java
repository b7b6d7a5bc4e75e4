/*
 * Draws MiniDrunkGob1Entity with GeckoLib's GeoEntityRenderer, where a new MiniDrunkGob1Model
 * built here supplies the geometry, texture and animation resources.
 */
package lanvanor.client.renderer;

import lanvanor.entity.MiniDrunkGob1Entity;
import lanvanor.entity.model.MiniDrunkGob1Model;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class MiniDrunkGob1Renderer extends GeoEntityRenderer<MiniDrunkGob1Entity> {
	public MiniDrunkGob1Renderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new MiniDrunkGob1Model());
	}
}
