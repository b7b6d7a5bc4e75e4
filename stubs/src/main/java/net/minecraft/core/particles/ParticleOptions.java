// Stand-in for Minecraft's ParticleOptions: what a particle call is given.
package net.minecraft.core.particles;

public interface ParticleOptions {
    ParticleType<?> m_6012_();
}
