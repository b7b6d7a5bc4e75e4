// Stand-in for Minecraft's ItemProperties: the model properties registered per item and name.
package net.minecraft.client.renderer.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ItemProperties {
    private static final Map<Item, Map<ResourceLocation, ItemPropertyFunction>> PROPERTIES = new HashMap<>();

    public static void register(Item item, ResourceLocation name, ItemPropertyFunction property) {
        PROPERTIES.computeIfAbsent(item, key -> new HashMap<>()).put(name, property);
    }

    public static ItemPropertyFunction m_117829_(Item item, ResourceLocation name) {
        // Only properties registered for the item are found here; Minecraft also answers the
        // generic ones shared by all items.
        return PROPERTIES.getOrDefault(item, Map.of()).get(name);
    }
}
