/*
 * Defines a GeckoLib-animated goblin mob that carries a texture name and a one-shot animation name
 * as synced entity data. Other code requests an animation through setAnimation. Each tick moves
 * that name into animationprocedure and sets the synced value back to "undefined". The "procedure"
 * controller then plays it once and returns the field to "empty", while the "movement" controller
 * picks sleep, idle or walk only while the field is "empty". Most AI goals are gated by
 * IsAwakeProcedure. Damage, the Player override, spawning, death and each tick hand off to further
 * procedures.
 */
package lanvanor.entity;

import lanvanor.init.LanvaNorModEntities;
import lanvanor.procedures.DeathParticleProcedure;
import lanvanor.procedures.DisableOnBattleProcedure;
import lanvanor.procedures.EngineersTickProcedure;
import lanvanor.procedures.GoblinSpawnPointProcedure;
import lanvanor.procedures.IsAwakeProcedure;
import lanvanor.procedures.SleepingOffProcedure;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class EngineeressGoblinEntity extends PathfinderMob implements GeoEntity {
    public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(EngineeressGoblinEntity.class,
            EntityDataSerializers.f_135035_);
    /**
     * Request channel for one-shot animations: any value other than "undefined" is picked up on
     * the next tick and then reset, so one setAnimation call is taken up once.
     */
    public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(EngineeressGoblinEntity.class,
            EntityDataSerializers.f_135030_);
    /**
     * Starts as "goblin_engineer_2" and is written to and read from saved data under the "Texture"
     * key, so a chosen texture outlasts a reload.
     */
    public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(EngineeressGoblinEntity.class,
            EntityDataSerializers.f_135030_);
    private static final EntityDataAccessor<Byte> LEASH_DATA = SynchedEntityData.m_135353_(EngineeressGoblinEntity.class,
            EntityDataSerializers.f_135027_);
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    private boolean swinging;
    private boolean lastloop;
    private long lastSwing;
    /**
     * "empty" means no one-shot animation is pending. movementPredicate only acts while it holds
     * "empty", and procedurePredicate sets it back to "empty" when it clears the controller.
     */
    public String animationprocedure = "empty";

    /**
     * The packet carries nothing this constructor reads. It passes the registered type to the
     * other constructor, so both paths get the same setup.
     */
    public EngineeressGoblinEntity(PlayMessages.SpawnEntity packet, Level world) {

        this(LanvaNorModEntities.ENGINEERESS_GOBLIN.get(), world);

    }

    public EngineeressGoblinEntity(EntityType<EngineeressGoblinEntity> type, Level world) {

        super(type, world);
        this.f_21364_ = 0;
        m_21557_(false);
        m_21530_();

    }

    /**
     * super runs first so the parent's entries exist before these four are added. ANIMATION starts
     * at "undefined", the value the tick treats as "no request".
     */
    @Override
    protected void m_8097_() {

        super.m_8097_();
        f_19804_.m_135372_(SHOOT, false);
        this.f_19804_.m_135372_(ANIMATION, "undefined");
        this.f_19804_.m_135372_(TEXTURE, "goblin_engineer_2");
        this.f_19804_.m_135372_(LEASH_DATA, Byte.valueOf((byte) 0));

    }

    public boolean m_6573_(Player player) {

        return false;

    }

    public void setTexture(String texture) {

        this.f_19804_.m_135381_(TEXTURE, texture);

    }

    public String getTexture() {

        return this.f_19804_.m_135370_(TEXTURE);

    }

    /**
     * Forge's spawning packet arrives on the client as the PlayMessages.SpawnEntity message that
     * the first constructor accepts.
     */
    public Packet<ClientGamePacketListener> m_5654_() {

        return NetworkHooks.getEntitySpawningPacket(this);

    }

    @Override
    protected void m_8099_() {

        super.m_8099_();
        // Each wrapped goal below starts and continues only while both its own condition and
        // IsAwakeProcedure.execute return true, so one procedure switches this whole set of
        // behaviours on or off.
        this.f_21345_.m_25352_(1, new LookAtPlayerGoal(this, Player.class, 32) {
            @Override
            public boolean m_8036_() {
                final Entity entity = EngineeressGoblinEntity.this;
                return super.m_8036_() && IsAwakeProcedure.execute(entity);
            }

            @Override
            public boolean m_8045_() {
                final Entity entity = EngineeressGoblinEntity.this;
                return super.m_8045_() && IsAwakeProcedure.execute(entity);
            }
        });
        // This goal goes into f_21346_, not f_21345_, so its priority 2 is ranked only against
        // goals in that selector.
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Player.class, false, false) {
            @Override
            public boolean m_8036_() {
                final Entity entity = EngineeressGoblinEntity.this;
                return super.m_8036_() && IsAwakeProcedure.execute(entity);
            }

            @Override
            public boolean m_8045_() {
                final Entity entity = EngineeressGoblinEntity.this;
                return super.m_8045_() && IsAwakeProcedure.execute(entity);
            }
        });
        // Avoids players within 8 blocks, fleeing at speed modifier 1.2, or 1.4 when close. Its
        // priority 3 beats the melee goal's 4 in the same selector.
        this.f_21345_.m_25352_(3, new AvoidEntityGoal<Player>(this, Player.class, 8, 1.2, 1.4) {
            @Override
            public boolean m_8036_() {
                final Entity entity = EngineeressGoblinEntity.this;
                return super.m_8036_() && IsAwakeProcedure.execute(entity);
            }

            @Override
            public boolean m_8045_() {
                final Entity entity = EngineeressGoblinEntity.this;
                return super.m_8045_() && IsAwakeProcedure.execute(entity);
            }
        });
        // This goal has no IsAwakeProcedure check, unlike the goals around it.
        this.f_21345_.m_25352_(4, new MeleeAttackGoal(this, 0.8, false) {
            // Returns 100 for every target, whatever its size.
            protected double m_6639_(LivingEntity entity) {
                return 100;
            }
        });
        this.f_21345_.m_25352_(5, new RandomStrollGoal(this, 0.8) {
            @Override
            public boolean m_8036_() {
                final Entity entity = EngineeressGoblinEntity.this;
                return super.m_8036_() && IsAwakeProcedure.execute(entity);
            }

            @Override
            public boolean m_8045_() {
                final Entity entity = EngineeressGoblinEntity.this;
                return super.m_8045_() && IsAwakeProcedure.execute(entity);
            }
        });
        this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this) {
            @Override
            public boolean m_8036_() {
                final Entity entity = EngineeressGoblinEntity.this;
                return super.m_8036_() && IsAwakeProcedure.execute(entity);
            }

            @Override
            public boolean m_8045_() {
                final Entity entity = EngineeressGoblinEntity.this;
                return super.m_8045_() && IsAwakeProcedure.execute(entity);
            }
        });
        // Like the melee goal, this one runs regardless of IsAwakeProcedure.
        this.f_21345_.m_25352_(7, new FloatGoal(this));
    }

    public MobType m_6336_() {

        return MobType.f_21640_;

    }

    public boolean m_6785_(double distanceToClosestPlayer) {

        return false;

    }

    /**
     * m_188503_(3) yields 0, 1 or 2, and only 0 returns the sound. So while m_6144_ is false,
     * about one call in three plays the idle sound and the rest give null.
     */
    public SoundEvent m_7515_() {

        if (!this.m_6144_()) {
            int randomNumber = this.f_19796_.m_188503_(3);
            if (randomNumber == 0)
                return ForgeRegistries.SOUND_EVENTS
                        .getValue(new ResourceLocation("goblins_tyranny:engineeress_idle"));
        }
        return null;

    }

    public SoundEvent m_7975_(DamageSource ds) {

        return ForgeRegistries.SOUND_EVENTS
                .getValue(new ResourceLocation("goblins_tyranny:engineeress_hurt"));

    }

    public SoundEvent m_5592_() {

        return ForgeRegistries.SOUND_EVENTS
                .getValue(new ResourceLocation("goblins_tyranny:engineeress_death"));

    }

    /**
     * The procedure runs before super, so it sees every incoming damage call, including ones the
     * parent then rejects.
     */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {

        SleepingOffProcedure.execute(m_9236_(), m_20185_(), m_20186_(), m_20189_(), source.m_7639_());
        return super.m_6469_(source, amount);

    }

    /**
     * The parent's death handling runs first, and DisableOnBattleProcedure runs after it on the
     * same entity.
     */
    @Override
    public void m_6667_(DamageSource source) {

        super.m_6667_(source);
        DisableOnBattleProcedure.execute(this);

    }

    /**
     * The procedure runs after the parent has finished its spawn setup, and the parent's
     * SpawnGroupData is returned unchanged.
     */
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason,
                                  @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {

        SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
        GoblinSpawnPointProcedure.execute(this);
        return retval;

    }

    @Override
    public void m_7380_(CompoundTag compound) {

        super.m_7380_(compound);
        compound.m_128359_("Texture", getTexture());

    }

    /**
     * When the "Texture" check fails, setTexture is skipped and TEXTURE keeps its default of
     * "goblin_engineer_2".
     */
    @Override
    public void m_7378_(CompoundTag compound) {

        super.m_7378_(compound);
        if (compound.m_128441_("Texture"))
            setTexture(compound.m_128461_("Texture"));

    }

    /**
     * Example: setAnimation("wave") makes the synced value "wave". On this tick animationprocedure
     * becomes "wave" and the synced value goes back to "undefined", so the next tick does not pick
     * it up again. EngineersTickProcedure and m_6210_ run after that hand-off.
     */
    @Override
    public void m_6075_() {

        super.m_6075_();
        if (!this.getSyncedAnimation().equals("undefined")) {
            this.animationprocedure = this.getSyncedAnimation();
            this.setAnimation("undefined");
        }
        EngineersTickProcedure.execute(m_9236_(), m_20185_(), m_20186_(), m_20189_(), this);
        this.m_6210_();

    }

    @Override
    public EntityDimensions m_6972_(Pose pose) {

        // Scaling by 1f keeps the parent's dimensions for every pose.
        return super.m_6972_(pose).m_20388_(1f);

    }

    /**
     * The parent's handling runs first, then SleepingOffProcedure with this player as the source
     * entity.
     */
    @Override
    public void m_6123_(Player sourceentity) {

        super.m_6123_(sourceentity);
        SleepingOffProcedure.execute(m_9236_(), m_20185_(), m_20186_(), m_20189_(), sourceentity);

    }

    public static void init() {
    }

    /**
     * Starts from Mob.m_21552_ and sets six base values. Each m_22268_ call returns the builder,
     * which is reassigned and handed back for registration.
     */
    public static AttributeSupplier.Builder createAttributes() {
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, 0.2);
        builder = builder.m_22268_(Attributes.f_22276_, 15);
        builder = builder.m_22268_(Attributes.f_22284_, 0);
        builder = builder.m_22268_(Attributes.f_22281_, 0);
        builder = builder.m_22268_(Attributes.f_22277_, 32);
        builder = builder.m_22268_(Attributes.f_22278_, 1);
        return builder;
    }

    /**
     * Returns STOP while a one-shot name is pending so it does not fight the procedure controller.
     * Example: not moving with limb swing 0.1 gives "idle", or "sleep" when m_6144_ is true. A
     * swing of 0.2, or any movement, gives "walk".
     */
    private PlayState movementPredicate(AnimationState event) {
        if (this.animationprocedure.equals("empty")) {
            if (!(event.isMoving()) && event.getLimbSwingAmount() > -0.15f && event.getLimbSwingAmount() < 0.15f) {
                if (this.m_6144_()) {
                    return event.setAndContinue(RawAnimation.begin().thenLoop("sleep"));
                }
                return event.setAndContinue(RawAnimation.begin().thenLoop("idle"));
            }
            return event.setAndContinue(RawAnimation.begin().thenLoop("walk"));
        }
        return PlayState.STOP;
    }

    /**
     * Starts the pending animation only when this controller is STOPPED, and returns CONTINUE
     * while it plays. If the controller still reports STOPPED right after setAnimation, the name
     * goes back to "empty" and the controller is reset, which hands control back to
     * movementPredicate. With nothing pending it returns STOP.
     */
    private PlayState procedurePredicate(AnimationState event) {
        if (!this.animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED) {
            event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
            if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
                this.animationprocedure = "empty";
                event.getController().forceAnimationReset();
            }
        } else if (this.animationprocedure.equals("empty")) {
            return PlayState.STOP;
        }
        return PlayState.CONTINUE;
    }

    // Removes the body 20 ticks after death and spawns the death particles
    @Override
    protected void m_6153_() {
        ++this.f_20919_;
        // The test is == 20 rather than >= 20, so the removal, the m_21226_ call and the particles
        // happen on exactly one call.
        if (this.f_20919_ == 20) {
            this.m_142687_(Entity.RemovalReason.KILLED);
            this.m_21226_();
            DeathParticleProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_());
        }
    }

    /**
     * Reads the raw synced request. The tick compares it with "undefined" before copying it.
     */
    public String getSyncedAnimation() {
        return this.f_19804_.m_135370_(ANIMATION);
    }

    /**
     * Entry point for requesting a one-shot animation by name. The tick also uses it to reset the
     * request to "undefined".
     */
    public void setAnimation(String animation) {
        this.f_19804_.m_135381_(ANIMATION, animation);
    }


    @Override
    public void m_8107_() {
        super.m_8107_();
        this.m_21203_();
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar data) {
        // Both controllers blend over 4 ticks when switching. movementPredicate and
        // procedurePredicate split the work on whether animationprocedure is "empty".
        data.add(new AnimationController<>(this, "movement", 4, this::movementPredicate));
        data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        // Returns the one cache built at construction, so GeckoLib sees the same animation state
        // on every call.
        return this.cache;
    }
}
