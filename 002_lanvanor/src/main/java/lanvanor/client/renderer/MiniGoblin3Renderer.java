/*
 * Draws MiniGoblin3Entity with GeckoLib's GeoEntityRenderer, where a new MiniGoblin3Model built
 * here supplies the geometry, texture and animation resources.
 */
package lanvanor.client.renderer;

import lanvanor.entity.MiniGoblin3Entity;
import lanvanor.entity.model.MiniGoblin3Model;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class MiniGoblin3Renderer extends GeoEntityRenderer<MiniGoblin3Entity> {
	public MiniGoblin3Renderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new MiniGoblin3Model());
	}
}
