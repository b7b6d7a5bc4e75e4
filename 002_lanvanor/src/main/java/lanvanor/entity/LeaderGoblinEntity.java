/*
 * A pathfinding mob animated through GeckoLib, whose AI gating, sounds, damage, spawn and per-tick
 * behaviour are handed to external procedures. Synced data holds a shoot flag, a one-shot
 * animation request, a texture name and a byte. Each tick copies a pending request into
 * animationprocedure and resets it to "undefined". The "procedure" controller then plays that
 * clip, while the "movement" controller picks walk, death, sleep or idle only while
 * animationprocedure is "empty". The texture name is saved under the "Texture" tag and restored
 * when that tag is present.
 */
package lanvanor.entity;

import lanvanor.init.LanvaNorModEntities;
import lanvanor.procedures.DeathParticleProcedure;
import lanvanor.procedures.DisableOnBattleProcedure;
import lanvanor.procedures.GoblinSpawnPointProcedure;
import lanvanor.procedures.IsAwakeProcedure;
import lanvanor.procedures.SleepingOffProcedure;
import lanvanor.procedures.WarriorsTickProcedure;

import java.util.Random;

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

public class LeaderGoblinEntity extends PathfinderMob implements GeoEntity {
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(LeaderGoblinEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(LeaderGoblinEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(LeaderGoblinEntity.class, EntityDataSerializers.f_135030_);
	private static final EntityDataAccessor<Byte> LEASH_DATA = SynchedEntityData.m_135353_(LeaderGoblinEntity.class, EntityDataSerializers.f_135027_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	@SuppressWarnings("unused")
	private boolean swinging;
	private boolean lastloop;
	private long lastSwing;
	/**
	 * Shared by the tick and both animation predicates; "empty" means no procedure clip is
	 * pending, and any other value is a clip name that the procedure controller plays once.
	 */
	public String animationprocedure = "empty";

	/**
	 * The packet's contents are not read; the entity is built from the registered LEADER_GOBLIN
	 * type, which pairs with the spawn packet returned by m_5654_.
	 */
	public LeaderGoblinEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(LanvaNorModEntities.LEADER_GOBLIN.get(), world);
	}

	public LeaderGoblinEntity(EntityType<LeaderGoblinEntity> type, Level world) {
		super(type, world);
		f_21364_ = 5;
		m_21557_(false);
		m_21530_();
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// Every synced key needs a default registered here before it can be read or set. ANIMATION
		// starts as "undefined", while the local animationprocedure field starts as "empty", and
		// the tick copies each requested ANIMATION into it.
		this.f_19804_.m_135372_(SHOOT, false);
        this.f_19804_.m_135372_(ANIMATION, "undefined");
        this.f_19804_.m_135372_(TEXTURE, "leader");
        this.f_19804_.m_135372_(LEASH_DATA, (byte)0);
	}

	/**
	 * Returning false for every player means no player can leash this entity.
	 */
	public boolean m_6573_(Player playerIn) { //never leashed by any player
		return false;
	}

	/**
	 * Writes the synced TEXTURE value, which m_7380_ then stores under "Texture".
	 */
	public void setTexture(String value) {
        this.f_19804_.m_135381_(TEXTURE, value);
     }

     public String getTexture() {
        return this.f_19804_.m_135370_(TEXTURE);
     }

	/**
	 * Returns 1.9 whatever pose or size is passed in.
	 */
	protected float m_6431_(Pose poseIn, EntityDimensions sizeIn) {
		return 1.9F;
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Each goal below runs and keeps running only while IsAwakeProcedure returns true for
		// this entity, on top of the goal's own conditions.
		this.f_21345_.m_25352_(1, new LookAtPlayerGoal(this, Player.class, 16) {
			public boolean m_8036_() {
				Entity entity = LeaderGoblinEntity.this;
				return super.m_8036_() && IsAwakeProcedure.execute(entity);
			}

			public boolean m_8045_() {
				Entity entity = LeaderGoblinEntity.this;
				return super.m_8045_() && IsAwakeProcedure.execute(entity);
			}
		});
		// Unlike the look, target, stroll and look-around goals, this melee goal and the FloatGoal
		// at priority 6 add no IsAwakeProcedure check of their own.
		this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 0.8, true) {
			protected double m_6639_(LivingEntity entity) {
				return 0;
			}
		});
		// Targeting uses the same IsAwakeProcedure gate as the movement goals, so the entity
		// picks and keeps player targets only while that check holds.
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, Player.class, true, false) {
			public boolean m_8036_() {
				Entity entity = LeaderGoblinEntity.this;
				return super.m_8036_() && IsAwakeProcedure.execute(entity);
			}

			public boolean m_8045_() {
				Entity entity = LeaderGoblinEntity.this;
				return super.m_8045_() && IsAwakeProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(4, new RandomStrollGoal(this, 0.8) {
			@Override
			public boolean m_8036_() {
				Entity entity = LeaderGoblinEntity.this;
				return super.m_8036_() && IsAwakeProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = LeaderGoblinEntity.this;
				return super.m_8045_() && IsAwakeProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this) {
			@Override
			public boolean m_8036_() {
				Entity entity = LeaderGoblinEntity.this;
				return super.m_8036_() && IsAwakeProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = LeaderGoblinEntity.this;
				return super.m_8045_() && IsAwakeProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(6, new FloatGoal(this));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	/**
	 * Per-entity generator used only by m_7515_ to decide whether a sound is returned.
	 */
	private final Random random = new Random();
	
	/**
	 * The m_6144_ branch picks the sleep sound, matching the Sleep clip chosen by the same check
	 * in movementPredicate. Only a draw of 0 out of {0, 1, 2} returns a sound, so about one call
	 * in three yields one and the rest return null.
	 */
	public SoundEvent m_7515_() {
		if (!this.m_6144_()) {
            int randomNumber = random.nextInt(3);		   

            if (randomNumber == 0) {
		        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("goblins_tyranny:warrior_idle"));
            }
		}
		else {
	            int randomNumber = random.nextInt(3);		   

	            if (randomNumber == 0) {
			        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("goblins_tyranny:goblin_sleep"));
	            }			
		}
        return null;
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("goblins_tyranny:warrior_hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("goblins_tyranny:goblin_death"));
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// The procedure runs before the superclass call, so it sees every call, including damage
		// that the superclass goes on to reject. It receives the level, the entity's coordinates
		// and the entity taken from the source.
		SleepingOffProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), source.m_7639_());
		return super.m_6469_(source, amount);
	}

	@Override
	public void m_6667_(DamageSource source) {
		// The superclass handling finishes before DisableOnBattleProcedure runs on this entity.
		super.m_6667_(source);
		DisableOnBattleProcedure.execute(this);
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		// The superclass result is captured first and returned unchanged;
		// GoblinSpawnPointProcedure only acts on the entity itself.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		GoblinSpawnPointProcedure.execute(this);
		return retval;
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		 compound.m_128359_("Texture", this.getTexture());
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Without this check, a tag saved without "Texture" would overwrite the synced default
		// "leader".
		if (compound.m_128441_("Texture"))
	      {
	         this.setTexture(compound.m_128461_("Texture"));
	      }
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// "undefined" marks "no request". Resetting it straight after copying makes each
		// setAnimation call a one-shot trigger. A call to setAnimation("Roar") sets
		// animationprocedure to "Roar" on the next tick, and ANIMATION goes back to "undefined".
		if (!this.getSyncedAnimation().equals("undefined")) {
			this.animationprocedure = this.getSyncedAnimation();
			this.setAnimation("undefined");
		}
		double x = this.m_20185_();
		double y = this.m_20186_();
		double z = this.m_20189_();
		Entity entity = this;
		Level world = this.m_9236_();
		// Runs after the superclass tick and after any pending animation request has been taken
		// in.
		WarriorsTickProcedure.execute(world, x, y, z, entity);
		this.m_6210_();
	}

	@Override
	public EntityDimensions m_6972_(Pose pose) {
		return super.m_6972_(pose).m_20388_(1);
	}

	@Override
	public void m_6123_(Player sourceentity) {
		super.m_6123_(sourceentity);
		// Unlike m_6469_, the procedure runs after the superclass call, and the entity passed in
		// is the player itself.
		SleepingOffProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), sourceentity);
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		this.m_21203_();
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// A new builder is started from Mob.m_21552_() on each call, and the six values are set on
		// it. The builder is returned unbuilt, so the caller completes it.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 80);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 0);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		builder = builder.m_22268_(Attributes.f_22278_, 1);
		return builder;
	}
	// Create our movement/idle animation predicate
    private PlayState movementPredicate(AnimationState event){
    	// A non-"empty" value yields STOP, so this controller gives way while a procedure clip is
    	// pending. The branch order matters: movement is tested first, so a moving entity walks
    	// even when m_21224_ or m_6144_ is true. A limb swing of -0.2 or 0.2 counts as movement,
    	// while 0.1 with isMoving false falls through to the death, sleep and idle checks.
    	if (this.animationprocedure.equals("empty")) {
    	   if(event.isMoving() || event.getLimbSwingAmount() <= -0.15f || event.getLimbSwingAmount() >= 0.15f) {
           		return event.setAndContinue(RawAnimation.begin().thenLoop("Walk"));
           	} else if (this.m_21224_()) {
           		return event.setAndContinue(RawAnimation.begin().thenPlay("Death"));
       	   } else if (this.m_6144_()) {
           		return event.setAndContinue(RawAnimation.begin().thenLoop("Sleep"));
           	} else {
           		return event.setAndContinue(RawAnimation.begin().thenLoop("Idle"));
           	}
    	}
		return PlayState.STOP;
    }
    
    // Create our procedure animation predicate    	
    private PlayState procedurePredicate(AnimationState event) {
    	// A new clip is set only once the controller has stopped, so a playing clip is never cut
    	// off. If the controller still reports STOPPED right after setAnimation, the request is
    	// dropped back to "empty" and the controller is reset, which keeps the same name from
    	// being retried on every frame.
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
    

    @Override
    protected void m_6153_() {
    	// Each call raises f_20919_. The equality test means the removal block runs only on the
    	// call that takes the counter from 19 to 20. That block removes the entity with the KILLED
    	// reason, calls m_21226_ and spawns death particles at its position.
    	++this.f_20919_;
        if (this.f_20919_ == 20) {
			this.m_142687_(LeaderGoblinEntity.RemovalReason.KILLED);
			this.m_21226_();
		DeathParticleProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_());
        }
    }

    public String getSyncedAnimation() {
        return this.f_19804_.m_135370_(ANIMATION);
     }

     /**
      * Writes the synced request that m_6075_ consumes; passing "undefined" cancels a pending
      * request.
      */
     public void setAnimation(String animation) {
        this.f_19804_.m_135381_(ANIMATION, animation);
     }
    
	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Both controllers use a four-tick transition. Their predicates split on
		// animationprocedure: movement stops when it is not "empty", and procedure stops when it
		// is, so at most one of them continues at a time.
		data.add(new AnimationController<>(this, "movement", 4, this::movementPredicate));
		data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
