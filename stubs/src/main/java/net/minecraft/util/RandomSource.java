// Stand-in for Minecraft's RandomSource, backed by java.util.Random.
package net.minecraft.util;

import java.util.Random;

/**
 * Only these five methods exist here; Minecraft's RandomSource also has fork, nextBoolean,
 * nextLong and more.
 */
public interface RandomSource {
    static RandomSource m_216327_() {
        return new Impl(new Random());
    }

    void m_188584_(long seed);

    int m_188503_(int bound);

    double m_188583_();

    float m_188501_();

    double m_188500_();

    final class Impl implements RandomSource {
        private final Random random;

        Impl(Random random) {
            this.random = random;
        }

        @Override
        public void m_188584_(long seed) {
            random.setSeed(seed);
        }

        @Override
        public int m_188503_(int bound) {
            return random.nextInt(bound);
        }

        @Override
        public double m_188583_() {
            return random.nextGaussian();
        }

        @Override
        public float m_188501_() {
            return random.nextFloat();
        }

        @Override
        public double m_188500_() {
            return random.nextDouble();
        }
    }
}
