// Stand-in for Forge's ITag: the values of one tag, read from data/<namespace>/tags/<registry>s/<path>.json on the classpath.
package net.minecraftforge.registries.tags;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraftforge.registries.IForgeRegistry;

public interface ITag<V> extends Iterable<V> {
    default Optional<V> getRandomElement(RandomSource random) {
        List<V> values = new ArrayList<>();
        forEach(values::add);
        return values.isEmpty() ? Optional.empty() : Optional.of(values.get(random.m_188503_(values.size())));
    }

    /** Every registered value the tag lists, following "#namespace:tag" references; unknown ids are skipped. */
    static <V> ITag<V> load(IForgeRegistry<V> registry, ResourceLocation id) {
        Set<V> values = new LinkedHashSet<>();
        collect(registry, id, values, new LinkedHashSet<>());
        // Every classpath copy is merged and "replace" is ignored; vanilla lets replace drop
        // entries from lower packs.
        return List.copyOf(values)::iterator;
    }

    private static <V> void collect(IForgeRegistry<V> registry, ResourceLocation id, Set<V> values, Set<ResourceLocation> seen) {
        if (!seen.add(id))
            return;
        String path = "data/" + id.m_135827_() + "/tags/" + registry.getRegistryKey().location().m_135815_() + "s/" + id.m_135815_() + ".json";
        try {
            for (URL url : Collections.list(ITag.class.getClassLoader().getResources(path)))
                try (InputStreamReader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    for (JsonElement entry : JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("values")) {
                        // The required flag of object entries is ignored; vanilla fails the tag
                        // when a required entry is missing.
                        String name = entry.isJsonObject() ? entry.getAsJsonObject().get("id").getAsString() : entry.getAsString();
                        if (name.startsWith("#"))
                            collect(registry, new ResourceLocation(name.substring(1)), values, seen);
                        else if (registry.containsKey(new ResourceLocation(name)))
                            values.add(registry.getValue(new ResourceLocation(name)));
                    }
                }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
