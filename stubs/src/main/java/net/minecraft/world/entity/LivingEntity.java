// Stand-in for Minecraft's LivingEntity: only the members this project calls.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;

public abstract class LivingEntity extends Entity {
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private final Map<Attribute, AttributeInstance> attributes;
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    private float health;
    private ItemStack useItem = ItemStack.f_41583_;
    private int useTicks;
    public int f_20919_;

    /** Attributes come from what EntityAttributeCreationEvent gave the type (plain living ones otherwise); health starts full. */
    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        AttributeSupplier supplier = EntityAttributeCreationEvent.SUPPLIERS.get(type);
        attributes = (supplier != null ? supplier : m_21183_().m_22265_()).createInstances();
        health = m_21233_();
    }

    public static AttributeSupplier.Builder m_21183_() {
        return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_).m_22266_(Attributes.f_22279_).m_22266_(Attributes.f_22284_);
    }

    public AttributeInstance m_21051_(Attribute attribute) {
        return attributes.get(attribute);
    }

    public float m_21233_() {
        AttributeInstance max = m_21051_(Attributes.f_22276_);
        return max == null ? 20.0F : (float) max.m_22115_();
    }

    public void m_5634_(float amount) {
        if (health > 0.0F)
            m_21153_(health + amount);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (!useItem.m_41619_())
            useTicks++;
        m_8107_();
    }

    /** Effects tick and run out; a dying entity goes through its death ticks. */
    @Override
    public void m_6075_() {
        super.m_6075_();
        for (Iterator<MobEffectInstance> it = effects.values().iterator(); it.hasNext(); )
            if (!it.next().tick(this))
                it.remove();
        if (m_21224_())
            m_6153_();
    }

    public void m_8107_() {
    }

    /** Server side only; resistance takes 20% a level; reaching 0 health calls die. */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (m_9236_().m_5776_() || m_21224_())
            return false;
        MobEffectInstance resistance = m_21124_(MobEffects.f_19606_);
        if (resistance != null)
            amount *= Math.max(0.0F, 1.0F - 0.2F * (resistance.m_19564_() + 1));
        m_21153_(health - amount);
        if (m_21224_())
            m_6667_(source);
        return true;
    }

    public void m_6667_(DamageSource source) {
    }

    /** Removes the body 20 ticks after death. */
    protected void m_6153_() {
        if (++f_20919_ == 20 && !m_9236_().m_5776_()) {
            m_21226_();
            m_142687_(RemovalReason.KILLED);
        }
    }

    /** Drops the experience orbs: there are none here. */
    protected void m_21226_() {
    }

    @Override
    public boolean m_6084_() {
        return super.m_6084_() && !m_21224_();
    }

    public boolean m_21224_() {
        return health <= 0.0F;
    }

    /**
     * A weaker effect is dropped here; Minecraft keeps it hidden and resumes it when the stronger
     * one ends.
     */
    public boolean m_7292_(MobEffectInstance effect) {
        MobEffectInstance old = effects.get(effect.m_19544_());
        if (old != null && (old.m_19564_() > effect.m_19564_() || old.m_19564_() == effect.m_19564_() && old.m_19557_() >= effect.m_19557_()))
            return false;
        effects.put(effect.m_19544_(), effect);
        return true;
    }

    public boolean m_21023_(MobEffect effect) {
        return effects.containsKey(effect);
    }

    public MobEffectInstance m_21124_(MobEffect effect) {
        return effects.get(effect);
    }

    /** Starts using the item in the hand; the entity's ticks count how long it is used. */
    public void m_6672_(InteractionHand hand) {
        useItem = m_21120_(hand);
        useTicks = 0;
    }

    /** Blocking: an item held up to block (UseAnim.BLOCK) has been used for 5 ticks or more, as in vanilla. */
    public boolean m_21254_() {
        return !useItem.m_41619_() && useItem.m_41720_().m_6164_(useItem) == UseAnim.BLOCK && useTicks >= 5;
    }

    /** Elytra flight is not kept here. */
    public boolean m_21255_() {
        return false;
    }

    /** Swing animation is not kept here. */
    protected void m_21203_() {
    }

    protected SoundEvent m_7975_(DamageSource source) {
        return null;
    }

    protected SoundEvent m_5592_() {
        return null;
    }

    public MobType m_6336_() {
        return MobType.f_21640_;
    }

    @Override
    protected void m_8097_() {
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        // Only health is saved; Minecraft also saves effects, attributes and more.
        tag.m_128350_("Health", health);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        if (tag.m_128441_("Health"))
            health = tag.m_128457_("Health");
    }

    public float m_21223_() {
        return health;
    }

    public void m_21153_(float health) {
        this.health = Math.max(0.0F, Math.min(health, m_21233_()));
    }

    public boolean m_6162_() {
        return false;
    }

    public ItemStack m_6844_(EquipmentSlot slot) {
        return equipment.getOrDefault(slot, ItemStack.f_41583_);
    }

    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        equipment.put(slot, stack);
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    public void m_21008_(InteractionHand hand, ItemStack stack) {
        m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
    }

    /** Tells watching clients that the item in the hand broke; nothing is shown here. */
    public void m_21190_(InteractionHand hand) {
    }
}
