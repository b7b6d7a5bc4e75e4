// Stand-in for Minecraft's FollowOwnerGoal: a tame animal walks to its owner, or teleports to it from 12 blocks away.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;

public class FollowOwnerGoal extends Goal {
    private final TamableAnimal tamable;
    private final double speed;
    private final float startDistance;
    private final float stopDistance;
    private LivingEntity owner;

    public FollowOwnerGoal(TamableAnimal tamable, double speed, float startDistance, float stopDistance, boolean canFly) {
        this.tamable = tamable;
        this.speed = speed;
        this.startDistance = startDistance;
        this.stopDistance = stopDistance;
        m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    private double distanceSqr() {
        return tamable.m_20238_(owner.m_20182_());
    }

    @Override
    public boolean m_8036_() {
        owner = tamable.m_269323_();
        return owner != null && distanceSqr() >= startDistance * startDistance;
    }

    @Override
    public boolean m_8045_() {
        return !tamable.m_21573_().m_26571_() && distanceSqr() > stopDistance * stopDistance;
    }

    @Override
    public void m_8041_() {
        owner = null;
        tamable.m_21573_().m_26573_();
    }

    @Override
    public void m_8037_() {
        tamable.m_21391_(owner, 10.0F, 30.0F);
        // From 12 blocks the animal is placed right at the owner, unlike Minecraft, which tries
        // random safe spots at least 2 blocks from the owner.
        if (distanceSqr() >= 144.0D)
            tamable.m_146884_(owner.m_20182_());
        else
            tamable.m_21573_().m_5624_(owner, speed);
    }
}
