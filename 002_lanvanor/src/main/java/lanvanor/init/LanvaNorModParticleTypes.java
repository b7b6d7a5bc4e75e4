/*
 * Registers one particle type, gaz, whose client-side provider is bound in LanvaNorModParticles.
 */
package lanvanor.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class LanvaNorModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "goblins_tyranny");
	/**
	 * A SimpleParticleType carries no extra data, so spawning it needs only the type and a
	 * position.
	 */
	public static final RegistryObject<SimpleParticleType> GAZ = REGISTRY.register("gaz", () -> new SimpleParticleType(true));
}
