// Stand-in for Minecraft's Entity (with Forge's capability and persistent-data additions): only the members this project calls.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class Entity implements ICapabilityProvider {
    private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
    private final int id = ENTITY_COUNTER.incrementAndGet();
    private final EntityType<?> type;
    private Level level;
    protected final RandomSource f_19796_ = RandomSource.m_216327_();
    protected final SynchedEntityData f_19804_;
    private Vec3 position = Vec3.f_82478_;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private AABB bb;
    private EntityDimensions dimensions;
    private float eyeHeight;
    private float yRot;
    private float xRot;
    public float f_19859_;
    public float f_19860_;
    public boolean f_146808_;
    private Entity vehicle;
    private final List<Entity> passengers = new ArrayList<>();
    private Component customName;
    private boolean removed;
    private CompoundTag persistentData;
    private UUID uuid = UUID.randomUUID();
    private boolean shiftKeyDown;
    private int remainingFireTicks;
    private Map<ResourceLocation, ICapabilityProvider> capabilities;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        this.dimensions = type.m_20680_();
        this.eyeHeight = m_6431_(Pose.STANDING, dimensions);
        this.f_19804_ = new SynchedEntityData(this);
        m_8097_();
        m_6034_(0, 0, 0);
    }

    protected abstract void m_8097_();

    protected abstract void m_7378_(CompoundTag tag);

    protected abstract void m_7380_(CompoundTag tag);

    public void m_7350_(EntityDataAccessor<?> key) {
    }

    public int m_19879_() {
        return id;
    }

    public EntityType<?> m_6095_() {
        return type;
    }

    public Level m_9236_() {
        return level;
    }

    public RandomSource m_217043_() {
        return f_19796_;
    }

    public SynchedEntityData m_20088_() {
        return f_19804_;
    }

    // --- position, box and motion

    public double m_20185_() {
        return position.f_82479_;
    }

    public double m_20186_() {
        return position.f_82480_;
    }

    public double m_20189_() {
        return position.f_82481_;
    }

    public Vec3 m_20182_() {
        return position;
    }

    public void m_6034_(double x, double y, double z) {
        position = new Vec3(x, y, z);
        float half = dimensions.f_20377_ / 2.0F;
        bb = new AABB(x - half, y, z - half, x + half, y + dimensions.f_20378_, z + half);
    }

    public void m_146884_(Vec3 pos) {
        m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
    }

    public BlockPos m_20183_() {
        return BlockPos.m_274561_(m_20185_(), m_20186_(), m_20189_());
    }

    public int m_146903_() {
        return m_20183_().m_123341_();
    }

    public int m_146904_() {
        return m_20183_().m_123342_();
    }

    public int m_146907_() {
        return m_20183_().m_123343_();
    }

    public AABB m_20191_() {
        return bb;
    }

    public Vec3 m_20184_() {
        return deltaMovement;
    }

    public void m_20256_(Vec3 motion) {
        deltaMovement = motion;
    }

    public double m_20238_(Vec3 pos) {
        return position.m_82557_(pos);
    }

    public double m_20280_(Entity other) {
        return m_20238_(other.m_20182_());
    }

    public EntityDimensions m_6972_(Pose pose) {
        return type.m_20680_();
    }

    protected float m_6431_(Pose pose, EntityDimensions dimensions) {
        return dimensions.f_20378_ * 0.85F;
    }

    /**
     * Always takes the standing pose here, unlike Minecraft, which sizes the entity for its
     * current pose.
     */
    public void m_6210_() {
        dimensions = m_6972_(Pose.STANDING);
        eyeHeight = m_6431_(Pose.STANDING, dimensions);
        m_6034_(m_20185_(), m_20186_(), m_20189_());
    }

    public float m_20205_() {
        return dimensions.f_20377_;
    }

    public float m_20206_() {
        return dimensions.f_20378_;
    }

    public Vec3 m_146892_() {
        return new Vec3(m_20185_(), m_20186_() + eyeHeight, m_20189_());
    }

    public double m_20208_(double scale) {
        return m_20185_() + m_20205_() * (2.0D * f_19796_.m_188500_() - 1.0D) * scale;
    }

    public double m_20187_() {
        return m_20186_() + m_20206_() * f_19796_.m_188500_();
    }

    public double m_20262_(double scale) {
        return m_20189_() + m_20205_() * (2.0D * f_19796_.m_188500_() - 1.0D) * scale;
    }

    // --- rotation

    public float m_146908_() {
        return yRot;
    }

    public void m_146922_(float yRot) {
        this.yRot = yRot;
    }

    /** The horizontal direction the entity looks along (yaw 0 = south, 90 = west). */
    public Direction m_6350_() {
        return new Direction[] {Direction.SOUTH, Direction.WEST, Direction.NORTH, Direction.EAST}[Math.floorMod(Math.round(yRot / 90.0F), 4)];
    }

    public void m_146926_(float xRot) {
        this.xRot = xRot;
    }

    /**
     * The partial tick is ignored here and the current rotation is used, unlike Minecraft, which
     * blends the previous and current rotation by it.
     */
    public Vec3 m_20252_(float partialTick) {
        float pitch = xRot * ((float) Math.PI / 180F);
        float yaw = -yRot * ((float) Math.PI / 180F);
        double cosYaw = Math.cos(yaw), sinYaw = Math.sin(yaw), cosPitch = Math.cos(pitch), sinPitch = Math.sin(pitch);
        return new Vec3(sinYaw * cosPitch, -sinPitch, cosYaw * cosPitch);
    }

    public Vec3 m_20154_() {
        return m_20252_(1.0F);
    }

    // --- ticking

    public void m_8119_() {
        m_6075_();
    }

    /** Remembers whether the entity's box touches powder snow, read on the next tick; each block in the box acts on it (entityInside). */
    public void m_6075_() {
        f_19859_ = yRot;
        f_19860_ = xRot;
        f_146808_ = false;
        if (remainingFireTicks > 0 && --remainingFireTicks % 20 == 0)
            m_6469_(new DamageSource(Holder.m_205709_(new DamageType("onFire"))), 1.0F);
        AABB box = m_20191_();
        // Blocks in the box act on the entity during the base tick here, unlike Minecraft, which
        // does this when the entity moves.
        for (BlockPos pos : BlockPos.m_121976_((int) Math.floor(box.f_82288_), (int) Math.floor(box.f_82289_), (int) Math.floor(box.f_82290_),
                (int) Math.floor(box.f_82291_ - 1.0E-7D), (int) Math.floor(box.f_82292_ - 1.0E-7D), (int) Math.floor(box.f_82293_ - 1.0E-7D))) {
            if (level.m_8055_(pos).m_60713_(Blocks.f_152499_))
                f_146808_ = true;
            level.m_8055_(pos).m_60734_().m_7892_(level.m_8055_(pos), level, pos, this);
        }
    }

    public boolean m_204029_(TagKey<Fluid> tag) {
        BlockPos eye = BlockPos.m_274561_(m_20185_(), m_20188_(), m_20189_());
        // Tests the fluid in the eye's block with no check of the fluid's surface height, unlike
        // Minecraft, which compares the eye height with that surface.
        return level.m_6425_(eye).m_205070_(tag);
    }

    public double m_20188_() {
        return m_20186_() + eyeHeight;
    }

    // --- interaction

    public boolean m_6144_() {
        return shiftKeyDown;
    }

    public void m_20260_(boolean down) {
        shiftKeyDown = down;
    }

    public void m_20254_(int seconds) {
        // Fire protection does not shorten the burn here, unlike Minecraft, which reduces it for
        // living entities.
        remainingFireTicks = Math.max(remainingFireTicks, seconds * 20);
    }

    public boolean m_6469_(DamageSource source, float amount) {
        return false;
    }

    /** Called when a player touches the entity; nothing happens by default. */
    public void m_6123_(Player player) {
    }

    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    public boolean m_6087_() {
        return false;
    }

    public boolean m_5829_() {
        return false;
    }

    public float m_6143_() {
        return 0.0F;
    }

    public boolean m_5833_() {
        return false;
    }

    public InteractionResult m_6096_(Player player, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    /**
     * Plays nothing in this stub, unlike Minecraft, which plays the sound at the entity unless it
     * is silent.
     */
    public void m_216990_(SoundEvent sound) {
    }

    // --- riding

    public boolean m_20329_(Entity vehicle) {
        // Refuses while already riding, unlike Minecraft, which dismounts first and also asks the
        // vehicle whether it can take a passenger.
        if (vehicle == this || this.vehicle != null)
            return false;
        this.vehicle = vehicle;
        vehicle.passengers.add(this);
        return true;
    }

    public void m_8127_() {
        if (vehicle != null) {
            vehicle.passengers.remove(this);
            vehicle = null;
        }
    }

    public boolean m_20159_() {
        return m_20202_() != null;
    }

    public Entity m_20202_() {
        return vehicle;
    }

    // --- names, removal, saving

    public Component m_7770_() {
        return customName;
    }

    public void m_6593_(Component name) {
        customName = name;
    }

    /**
     * The reason is not kept and passengers stay on, unlike Minecraft, which records it, ejects
     * passengers and leaves the vehicle only for reasons that destroy the entity.
     */
    public void m_142687_(RemovalReason reason) {
        removed = true;
        m_8127_();
        level.removeEntity(this);
    }

    public void m_146870_() {
        m_142687_(RemovalReason.DISCARDED);
    }

    public boolean m_6084_() {
        return !removed;
    }

    public boolean m_213877_() {
        return removed;
    }

    public UUID m_20148_() {
        return uuid;
    }

    public Component m_5446_() {
        ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(type);
        return customName != null ? customName : Component.m_237115_(id == null ? type.toString() : "entity." + id.m_135827_() + "." + id.m_135815_());
    }

    public CompoundTag getPersistentData() {
        if (persistentData == null)
            persistentData = new CompoundTag();
        return persistentData;
    }

    /**
     * Formats differ from Minecraft's: position and rotation are separate numbers instead of
     * lists, the UUID is text instead of an int array, and the custom name is plain text instead
     * of JSON.
     */
    public CompoundTag m_20240_(CompoundTag tag) {
        tag.m_128347_("PosX", m_20185_());
        tag.m_128347_("PosY", m_20186_());
        tag.m_128347_("PosZ", m_20189_());
        tag.m_128350_("YRot", yRot);
        tag.m_128359_("UUID", uuid.toString());
        tag.m_128350_("XRot", xRot);
        if (customName != null)
            tag.m_128359_("CustomName", customName.getString());
        if (persistentData != null)
            tag.m_128365_("ForgeData", persistentData.m_6426_());
        CompoundTag caps = new CompoundTag();
        capabilities().forEach((key, provider) -> {
            if (provider instanceof INBTSerializable<?> saved)
                caps.m_128365_(key.toString(), saved.serializeNBT());
        });
        tag.m_128365_("ForgeCaps", caps);
        m_7380_(tag);
        return tag;
    }

    public void m_20258_(CompoundTag tag) {
        m_6034_(tag.m_128459_("PosX"), tag.m_128459_("PosY"), tag.m_128459_("PosZ"));
        yRot = tag.m_128457_("YRot");
        xRot = tag.m_128457_("XRot");
        if (tag.m_128441_("UUID"))
            uuid = UUID.fromString(tag.m_128461_("UUID"));
        if (tag.m_128441_("CustomName"))
            customName = Component.m_237113_(tag.m_128461_("CustomName"));
        if (tag.m_128441_("ForgeData"))
            persistentData = tag.m_128469_("ForgeData");
        CompoundTag caps = tag.m_128469_("ForgeCaps");
        capabilities().forEach((key, provider) -> {
            if (provider instanceof INBTSerializable saved && caps.m_128441_(key.toString()))
                saved.deserializeNBT(caps.m_128469_(key.toString()));
        });
        m_7378_(tag);
    }

    /** Forge posts AttachCapabilitiesEvent once per entity; here on first use. */
    private Map<ResourceLocation, ICapabilityProvider> capabilities() {
        if (capabilities == null) {
            AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(this);
            MinecraftForge.EVENT_BUS.post(event);
            capabilities = event.getCapabilities();
        }
        return capabilities;
    }

    /** The first attached provider that has the capability answers. */
    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        for (ICapabilityProvider provider : capabilities().values()) {
            LazyOptional<T> found = provider.getCapability(cap, side);
            if (found.isPresent())
                return found;
        }
        return LazyOptional.empty();
    }

    public enum RemovalReason {
        KILLED, DISCARDED, UNLOADED_TO_CHUNK, CHANGED_DIMENSION
    }
}
