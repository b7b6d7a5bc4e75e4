/*
 * Draws MiniGoblin1Entity with GeckoLib's GeoEntityRenderer, where a new MiniGoblin1Model built
 * here supplies the geometry, texture and animation resources.
 */
package lanvanor.client.renderer;

import lanvanor.entity.MiniGoblin1Entity;
import lanvanor.entity.model.MiniGoblin1Model;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class MiniGoblin1Renderer extends GeoEntityRenderer<MiniGoblin1Entity> {
	public MiniGoblin1Renderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new MiniGoblin1Model());
	}
}
