// Stand-in for Minecraft's EntityGetter: finds entities in a box.
package net.minecraft.world.level;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;

public interface EntityGetter {
    List<Entity> m_6249_(Entity except, AABB box, Predicate<? super Entity> predicate);

    default <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> predicate) {
        // Returns an unmodifiable list, while Minecraft's returns a mutable one.
        return m_6249_(null, box, entity -> type.isInstance(entity) && predicate.test(type.cast(entity))).stream().map(type::cast).toList();
    }
}
