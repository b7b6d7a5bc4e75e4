// Stand-in for Minecraft's LevelReader: reads blocks, biomes and the sky.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.Heightmap;

public interface LevelReader extends BlockGetter {
    boolean m_5776_();

    Holder<Biome> m_204166_(BlockPos pos);

    boolean m_45527_(BlockPos pos);

    BlockPos m_5452_(Heightmap.Types type, BlockPos pos);

    /**
     * Fixed here; per level in Minecraft.
     */
    default RegistryAccess m_9598_() {
        return RegistryAccess.ALL;
    }

    default boolean m_46859_(BlockPos pos) {
        return m_8055_(pos).m_60795_();
    }
}
