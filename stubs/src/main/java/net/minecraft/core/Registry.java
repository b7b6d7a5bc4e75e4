// Stand-in for Minecraft's Registry: ids to values.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface Registry<T> {
    T m_7745_(ResourceLocation id);

    default Holder<T> m_246971_(ResourceKey<T> key) {
        T value = m_7745_(key.location());
        if (value == null)
            throw new IllegalStateException("Missing key in registry: " + key.location());
        return Holder.m_205709_(value);
    }
}
