// Stand-in for Minecraft's TamableAnimal: an animal with an owner (by UUID, saved).
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * The owner is saved as a string under Owner and tameness means only having an owner, unlike
 * Minecraft, which saves a UUID int array and keeps a separate tame flag.
 */
public abstract class TamableAnimal extends Animal {
    private UUID owner;

    protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) {
        super(type, level);
    }

    public boolean m_21824_() {
        return owner != null;
    }

    public void m_21828_(Player player) {
        owner = player.m_20148_();
    }

    public LivingEntity m_269323_() {
        for (Entity entity : m_9236_().data().entities.values())
            if (entity instanceof LivingEntity living && entity.m_20148_().equals(owner))
                return living;
        return null;
    }

    public boolean m_21830_(LivingEntity entity) {
        return entity.m_20148_().equals(owner);
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        if (owner != null)
            tag.m_128359_("Owner", owner.toString());
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        owner = tag.m_128441_("Owner") ? UUID.fromString(tag.m_128461_("Owner")) : null;
    }
}
