// Stand-in for Minecraft's RegistryAccess: finds a registry by its key among the registries made so far.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraftforge.registries.ForgeRegistry;

public interface RegistryAccess {
    RegistryAccess ALL = new RegistryAccess() {
    };

    @SuppressWarnings({"unchecked", "rawtypes"})
    default <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) {
        return ForgeRegistry.byKey((ResourceKey) key);
    }
}
