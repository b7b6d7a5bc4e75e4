// Stand-in for Minecraft's StateDefinition: a block's properties and its states, one shared object per combination of values.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
    private final Map<String, Property<?>> properties;
    private final Function<Map<Property<?>, Comparable<?>>, S> factory;
    private final Map<Map<Property<?>, Comparable<?>>, S> states = new HashMap<>();
    private final S any;

    private StateDefinition(Map<String, Property<?>> properties, Function<Map<Property<?>, Comparable<?>>, S> factory) {
        this.properties = properties;
        this.factory = factory;
        Map<Property<?>, Comparable<?>> first = new HashMap<>();
        for (Property<?> property : properties.values())
            first.put(property, property.m_6908_().iterator().next());
        this.any = state(first);
    }

    public S m_61090_() {
        return any;
    }

    public Property<?> m_61081_(String name) {
        return properties.get(name);
    }

    /** The one state with exactly these values. */
    public S state(Map<Property<?>, Comparable<?>> values) {
        // States are made lazily on their first request here, while the real definition builds
        // every combination of values up front when it is created.
        return states.computeIfAbsent(Map.copyOf(values), factory);
    }

    public static class Builder<O, S> {
        private final Map<String, Property<?>> properties = new LinkedHashMap<>();

        public Builder<O, S> m_61104_(Property<?>... added) {
            for (Property<?> property : added)
                if (properties.putIfAbsent(property.m_61708_(), property) != null)
                    throw new IllegalArgumentException("Duplicate property " + property.m_61708_());
            return this;
        }

        public StateDefinition<O, S> create(Function<Map<Property<?>, Comparable<?>>, S> factory) {
            return new StateDefinition<>(properties, factory);
        }
    }
}
