// Stand-in for Forge's EntityAttributeCreationEvent: mods give each of their living entity types its attributes; living entities are built from them.
package net.minecraftforge.event.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraftforge.eventbus.api.Event;

public class EntityAttributeCreationEvent extends Event {
    /** What every type was given, read when a living entity is made. */
    public static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>();

    public void put(EntityType<? extends LivingEntity> type, AttributeSupplier supplier) {
        // Replaces silently; Forge throws on duplicate types.
        SUPPLIERS.put(type, supplier);
    }
}
