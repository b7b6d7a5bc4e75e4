// Stand-in for Minecraft's LevelAccessor: a level as procedures see it.
package net.minecraft.world.level;

import net.minecraft.world.Difficulty;

public interface LevelAccessor extends LevelReader, LevelWriter, EntityGetter {
    long m_8044_();

    Difficulty m_46791_();
}
