// Stand-in for Minecraft's Particle: its motion, lifetime and random; particles draw and move nothing.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.util.RandomSource;

public abstract class Particle {
    protected final RandomSource f_107223_ = RandomSource.m_216327_();
    protected double f_107215_;
    protected double f_107216_;
    protected double f_107217_;
    protected boolean f_107219_;
    protected int f_107225_;
    protected float f_107226_;

    /**
     * The level and position are dropped here, where Minecraft's particle keeps them and moves
     * from them.
     */
    protected Particle(ClientLevel level, double x, double y, double z) {
        this.f_107225_ = (int) (4.0F / (f_107223_.m_188501_() * 0.9F + 0.1F));
    }

    public void m_107250_(float width, float height) {
    }

    public void m_5989_() {
    }

    public abstract ParticleRenderType m_7556_();
}
