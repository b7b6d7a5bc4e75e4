/*
 * Draws MiniDrunkGob3Entity with GeckoLib's GeoEntityRenderer, where a new MiniDrunkGob3Model
 * built here supplies the geometry, texture and animation resources.
 */
package lanvanor.client.renderer;

import lanvanor.entity.MiniDrunkGob3Entity;
import lanvanor.entity.model.MiniDrunkGob3Model;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class MiniDrunkGob3Renderer extends GeoEntityRenderer<MiniDrunkGob3Entity> {
	public MiniDrunkGob3Renderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new MiniDrunkGob3Model());
	}
}
