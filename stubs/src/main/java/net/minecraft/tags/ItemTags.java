// Stand-in for Minecraft's ItemTags: item tag keys (Forge's create).
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ItemTags {
    public static TagKey<Item> create(ResourceLocation id) {
        return new TagKey<>(new ResourceLocation("item"), id);
    }
}
