/*
 * Client-side gas particle and its factory. The game gives GazParticleProvider a SpriteSet, and
 * each creation call builds a GazParticle at the given position and speeds, textured from that
 * set. The constructor fixes the particle's size, scale, a randomised value near 140 and its
 * velocity. Ticking is left to the base particle, and the render type is a fixed
 * ParticleRenderType constant.
 */
package lanvanor.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class GazParticle extends TextureSheetParticle {
    private final SpriteSet spriteSet;

    public static GazParticleProvider provider(final SpriteSet spriteSet) {
        return new GazParticleProvider(spriteSet);
    }

    /**
     * Holds one SpriteSet that is shared by every particle it creates; the type argument is never
     * read.
     */
    public static class GazParticleProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet spriteSet;
        public GazParticleProvider(final SpriteSet spriteSet) {
            this.spriteSet = spriteSet;
        }

        @Override
        public Particle m_6966_(final SimpleParticleType typeIn, final ClientLevel worldIn, final double x, final double y, final double z, final double xSpeed, final double ySpeed, final double zSpeed) {
            return new GazParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
        }
    }

    protected GazParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, final SpriteSet spriteSet) {
        super(world, x, y, z);
        this.spriteSet = spriteSet;
        this.m_107250_(1.0f, 1.0f);
        this.f_107663_ *= 7.0f;
        // If the random call returns r, the value is 140 + (r - 20), so r = 5 gives 125; Math.max
        // keeps it at 1 or more if the sum ever drops below that.
        this.f_107225_ = Math.max(1, 140 + (this.f_107223_.m_188503_(40) - 20));
        this.f_107226_ = 5.0e-3f;
        this.f_107219_ = true; // Physics
        // The speeds pass through unscaled, since each factor is 1.0.
        this.f_107215_ = vx * 1.0D;
        this.f_107216_ = vy * 1.0D;
        this.f_107217_ = vz * 1.0D;
        // This runs after the field is set and uses the same set the provider supplied.
        this.m_108335_(spriteSet);
    }

    @Override
    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107430_;
    }

    @Override
    public void m_5989_() {
        super.m_5989_();
    }
}
