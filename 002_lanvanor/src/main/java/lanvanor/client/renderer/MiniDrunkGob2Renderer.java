/*
 * Draws MiniDrunkGob2Entity with GeckoLib's GeoEntityRenderer, where a new MiniDrunkGob2Model
 * built here supplies the geometry, texture and animation resources.
 */
package lanvanor.client.renderer;

import lanvanor.entity.MiniDrunkGob2Entity;
import lanvanor.entity.model.MiniDrunkGob2Model;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class MiniDrunkGob2Renderer extends GeoEntityRenderer<MiniDrunkGob2Entity> {
	public MiniDrunkGob2Renderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new MiniDrunkGob2Model());
	}
}
