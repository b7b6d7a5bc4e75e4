// Stand-in for Minecraft's Fluid: a fluid type and the tags it is in.
package net.minecraft.world.level.material;

import java.util.Set;

import net.minecraft.tags.TagKey;

public class Fluid {
    private final Set<TagKey<Fluid>> tags;
    private final FluidState source = new FluidState(this);

    public Fluid(Set<TagKey<Fluid>> tags) {
        this.tags = tags;
    }

    public FluidState m_76145_() {
        return source;
    }

    public boolean m_205067_(TagKey<Fluid> tag) {
        return tags.contains(tag);
    }
}
