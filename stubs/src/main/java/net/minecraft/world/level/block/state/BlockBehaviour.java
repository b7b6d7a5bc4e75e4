// Stand-in for Minecraft's BlockBehaviour: a block's settings.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

public abstract class BlockBehaviour {
    protected final boolean f_60443_;

    protected BlockBehaviour(Properties properties) {
        this.f_60443_ = properties.hasCollision;
    }

    public FluidState m_5888_(BlockState state) {
        return Fluids.f_76191_.m_76145_();
    }

    public static class Properties {
        boolean hasCollision = true;

        public static Properties m_284310_() {
            return new Properties();
        }

        public Properties m_60910_() {
            hasCollision = false;
            return this;
        }
    }
}
