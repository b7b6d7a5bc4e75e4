// Stand-in for Forge's ForgeRegistry: one registry's ids and values, in registration order.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V>, Registry<V> {
    /** Every registry, in the order they were made (the loader fires their events blocks first, then items). */
    public static final List<ForgeRegistry<?>> ALL = new ArrayList<>();
    private final ResourceKey<Registry<V>> key;
    private final Map<ResourceLocation, V> values = new LinkedHashMap<>();

    public ForgeRegistry(String name) {
        this.key = ResourceKey.m_135788_(new ResourceLocation(name));
        ALL.add(this);
    }

    @SuppressWarnings("unchecked")
    public static <V> ForgeRegistry<V> byKey(ResourceKey<? extends Registry<V>> key) {
        for (ForgeRegistry<?> registry : ALL)
            if (registry.key.equals(key))
                return (ForgeRegistry<V>) registry;
        throw new IllegalArgumentException("No registry " + key.location());
    }

    @Override
    public ResourceKey<Registry<V>> getRegistryKey() {
        return key;
    }

    @Override
    public void register(ResourceLocation id, V value) {
        if (values.containsKey(id))
            throw new IllegalStateException("Duplicate registration " + id + " in " + key.location());
        values.put(id, value);
    }

    @Override
    public V getValue(ResourceLocation id) {
        // Unknown ids give null here; Forge's registries with a default value, such as blocks and
        // items, give that default instead.
        return values.get(id);
    }

    @Override
    public ResourceLocation getKey(V value) {
        for (Map.Entry<ResourceLocation, V> entry : values.entrySet())
            if (entry.getValue() == value)
                return entry.getKey();
        return null;
    }

    @Override
    public boolean containsKey(ResourceLocation id) {
        return values.containsKey(id);
    }

    @Override
    public Collection<V> getValues() {
        return values.values();
    }

    @Override
    public Set<Map.Entry<ResourceKey<V>, V>> getEntries() {
        Set<Map.Entry<ResourceKey<V>, V>> entries = new LinkedHashSet<>();
        values.forEach((id, value) -> entries.add(Map.entry(ResourceKey.m_135785_(key, id), value)));
        return entries;
    }

    @Override
    public V m_7745_(ResourceLocation id) {
        return getValue(id);
    }
}
