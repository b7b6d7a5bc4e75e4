// Stand-in for Minecraft's ParticleTypes: the vanilla particles this project names.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final SimpleParticleType f_123759_ = new SimpleParticleType(false);
    public static final SimpleParticleType f_123777_ = new SimpleParticleType(true);
    public static final SimpleParticleType f_175821_ = new SimpleParticleType(false);
}
