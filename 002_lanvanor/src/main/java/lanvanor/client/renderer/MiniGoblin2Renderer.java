/*
 * Draws MiniGoblin2Entity with GeckoLib's GeoEntityRenderer, where a new MiniGoblin2Model built
 * here supplies the geometry, texture and animation resources.
 */
package lanvanor.client.renderer;

import lanvanor.entity.MiniGoblin2Entity;
import lanvanor.entity.model.MiniGoblin2Model;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class MiniGoblin2Renderer extends GeoEntityRenderer<MiniGoblin2Entity> {
	public MiniGoblin2Renderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new MiniGoblin2Model());
	}
}
