/*
 * On the client, binds the gaz particle type to GazParticle's provider when Forge asks for
 * particle providers.
 */
package lanvanor.init;

import lanvanor.client.particle.GazParticle;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class LanvaNorModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// registerSpriteSet hands the provider the sprite set loaded for this type, so
		// GazParticle::provider must accept a SpriteSet and return a provider.
		event.registerSpriteSet(LanvaNorModParticleTypes.GAZ.get(), GazParticle::provider);
	}
}
