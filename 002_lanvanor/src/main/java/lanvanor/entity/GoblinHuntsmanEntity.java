/*
 * Defines a GeckoLib-animated pathfinding mob whose behaviour comes mostly from outside
 * procedures. Its AI goals only run while IsAwakeProcedure allows it. Taking damage or being
 * touched by a player calls SleepingOffProcedure, and every tick runs HuntersTickProcedure. An
 * animation request arrives as a string in the synced ANIMATION entry; the tick copies it into
 * animationprocedure, and that field decides which of the two animation controllers plays. The
 * texture name sits in the synced TEXTURE entry and is saved and loaded under the "Texture" key.
 */
package lanvanor.entity;

import lanvanor.init.LanvaNorModEntities;
import lanvanor.procedures.DeathParticleProcedure;
import lanvanor.procedures.DisableOnBattleProcedure;
import lanvanor.procedures.GoblinSpawnPointProcedure;
import lanvanor.procedures.HuntersTickProcedure;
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

public class GoblinHuntsmanEntity extends PathfinderMob implements GeoEntity {
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(GoblinHuntsmanEntity.class,
			EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(GoblinHuntsmanEntity.class,
			EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(GoblinHuntsmanEntity.class,
			EntityDataSerializers.f_135030_);
	private static final EntityDataAccessor<Byte> LEASH_DATA = SynchedEntityData
			.m_135353_(GoblinHuntsmanEntity.class, EntityDataSerializers.f_135027_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	private boolean swinging;
	private boolean lastloop;
	private long lastSwing;
	/**
	 * Holds "empty" when no one-shot animation is pending. m_6075_ fills it from the synced
	 * ANIMATION value, and procedurePredicate sets it back to "empty".
	 */
	public String animationprocedure = "empty";

	/**
	 * The packet is not read: client-side creation goes through the registered GOBLIN_HUNTSMAN
	 * type, the same as any other construction.
	 */
	public GoblinHuntsmanEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(LanvaNorModEntities.GOBLIN_HUNTSMAN.get(), world);
	}

	public GoblinHuntsmanEntity(EntityType<GoblinHuntsmanEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
		m_21530_();
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// ANIMATION starts as "undefined", the value m_6075_ treats as "no request", so a new
		// entity triggers no animation. TEXTURE starts as "goblin_2" until setTexture or loaded
		// data replaces it.
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "goblin_2");
		this.f_19804_.m_135372_(LEASH_DATA, (byte) 0);
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// The procedure runs before super, with the position and source.m_7639_(), so it runs even
		// when super then returns false for this hit.
		SleepingOffProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), source.m_7639_());
		return super.m_6469_(source, amount);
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

	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	protected void m_8099_() {
		super.m_8099_();
		this.f_21345_.m_25352_(1, new LookAtPlayerGoal(this, Player.class, 32) {
			@Override
			public boolean m_8036_() {
				Entity entity = GoblinHuntsmanEntity.this;
				// Every wrapped goal below may only start or keep running while
				// IsAwakeProcedure returns true for this entity.
				return super.m_8036_() && IsAwakeProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = GoblinHuntsmanEntity.this;
				return super.m_8045_() && IsAwakeProcedure.execute(entity);
			}
		});
		// This is the only goal added to f_21346_; every other goal goes to f_21345_.
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Player.class, false, false) {
			@Override
			public boolean m_8036_() {
				Entity entity = GoblinHuntsmanEntity.this;
				return super.m_8036_() && IsAwakeProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = GoblinHuntsmanEntity.this;
				return super.m_8045_() && IsAwakeProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(3, new AvoidEntityGoal(this, Player.class, 5, 0.8, 1) {
			@Override
			public boolean m_8036_() {
				Entity entity = GoblinHuntsmanEntity.this;
				return super.m_8036_() && IsAwakeProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = GoblinHuntsmanEntity.this;
				return super.m_8045_() && IsAwakeProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(4, new MeleeAttackGoal(this, 0.8, false) {
			// Fixed at 100.0 for every target, whatever its size; this goal is the only movement
			// goal here without the IsAwakeProcedure check.
			protected double m_6639_(LivingEntity entity) {
				return 100.0;
			}
		});
		this.f_21345_.m_25352_(5, new RandomStrollGoal(this, 0.8) {
			@Override
			public boolean m_8036_() {
				Entity entity = GoblinHuntsmanEntity.this;
				return super.m_8036_() && IsAwakeProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = GoblinHuntsmanEntity.this;
				return super.m_8045_() && IsAwakeProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this) {
			@Override
			public boolean m_8036_() {
				Entity entity = GoblinHuntsmanEntity.this;
				return super.m_8036_() && IsAwakeProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = GoblinHuntsmanEntity.this;
				return super.m_8045_() && IsAwakeProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(7, new FloatGoal(this));
	}

	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	@Override
	public SoundEvent m_7515_() {
		if (!this.m_6144_()) {
			// Each branch makes one m_188503_(3) draw and plays a sound only when it returns 0.
			// Every other result falls through to null. m_6144_ chooses between the idle sound and
			// the snoring sound.
			int randomNumber = this.f_19796_.m_188503_(3);
			if (randomNumber == 0) {
				return ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("goblins_tyranny:goblin_idle"));
			}
		} else {
			int randomNumber = this.f_19796_.m_188503_(3);
			if (randomNumber == 0) {
				return ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("goblins_tyranny:goblins_snoaring"));
			}
		}
		return null;
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS
				.getValue(new ResourceLocation("goblins_tyranny:goblin_hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS
				.getValue(new ResourceLocation("goblins_tyranny:mid_goblin_death"));
	}

	@Override
	public void m_6667_(DamageSource source) {
		super.m_6667_(source);
		// Runs after super has handled the death, so the procedure sees the entity after that
		// processing.
		DisableOnBattleProcedure.execute(this);
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason,
			@Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		// Called after super has filled in the spawn data; super's result is returned unchanged.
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
		// Data without a "Texture" key leaves the current value in place, which is "goblin_2" for
		// a newly built entity.
		if (compound.m_128441_("Texture"))
			this.setTexture(compound.m_128461_("Texture"));
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Each request is used only once: the name is copied into the local field, then the synced
		// value is set back to "undefined", so the next tick does not replay it. For example,
		// setAnimation("attack") results in animationprocedure being "attack" after one tick, and
		// ANIMATION going back to "undefined".
		if (!this.getSyncedAnimation().equals("undefined")) {
			this.animationprocedure = this.getSyncedAnimation();
			this.setAnimation("undefined");
		}
		// Runs every tick after the animation handoff, so the procedure sees this tick's
		// animationprocedure.
		HuntersTickProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
		this.m_6210_();
	}

	@Override
	public EntityDimensions m_6972_(Pose pose) {
		// The factor is 1f, so the result follows super's dimensions for each pose.
		return super.m_6972_(pose).m_20388_(1f);
	}

	@Override
	public void m_6123_(Player sourceentity) {
		super.m_6123_(sourceentity);
		// The interacting player is passed where m_6469_ passes the damage source's m_7639_(), so
		// both paths call the same procedure.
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
		// Starts from Mob.m_21552_() and sets six attribute values on it. Each m_22268_ result is
		// assigned back to the builder.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 25);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 0);
		builder = builder.m_22268_(Attributes.f_22277_, 32);
		builder = builder.m_22268_(Attributes.f_22278_, 1);
		return builder;
	}

	private PlayState movementPredicate(AnimationState event) {
		// This controller only drives the entity while no one-shot animation is pending; otherwise
		// it returns STOP and leaves the model to procedurePredicate.
		if ((animationprocedure).equals("empty")) {
			// The entity counts as standing still when it is not moving and its limb swing is
			// strictly between -0.15 and 0.15. For example, 0.1 gives death, sleep or idle, while
			// 0.2 or -0.2 gives walk. Among the standing choices, m_21224_ (death) is checked
			// before m_6144_ (sleep), and idle is the fallback.
			if (!(event.isMoving()) && event.getLimbSwingAmount() > -0.15F && event.getLimbSwingAmount() < 0.15F) {
				if (this.m_21224_()) {
					return event.setAndContinue(RawAnimation.begin().thenPlay("death"));
				}
				if (this.m_6144_()) {
					return event.setAndContinue(RawAnimation.begin().thenLoop("sleep"));
				}
				return event.setAndContinue(RawAnimation.begin().thenLoop("idle"));
			}
			return event.setAndContinue(RawAnimation.begin().thenLoop("walk"));
		}
		return PlayState.STOP;
	}

	private PlayState procedurePredicate(AnimationState event) {
		// A pending name is only applied while the controller is STOPPED, so an animation already
		// playing is not cut off by this branch.
		if (!((animationprocedure).equals("empty"))
				&& event.getController().getAnimationState() == AnimationController.State.STOPPED) {
			event.getController().setAnimation(RawAnimation.begin().thenPlay((this.animationprocedure)));
			// If the controller still reports STOPPED right after setAnimation, the request is
			// dropped: the field goes back to "empty" and the controller is reset, which lets
			// movementPredicate take over again on its next call.
			if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
				this.animationprocedure = "empty";
				event.getController().forceAnimationReset();
			}
		} else if ((animationprocedure).equals("empty")) {
			return PlayState.STOP;
		}
		return PlayState.CONTINUE;
	}

	protected void m_6153_() {
		// f_20919_ goes up by one on each call, and the body below runs only when it equals 20, so
		// removal, m_21226_ and the particle procedure happen once. For a counter starting at 0,
		// that is the 20th call.
		++this.f_20919_;
		if (this.f_20919_ == 20) {
			this.m_142687_(GoblinHuntsmanEntity.RemovalReason.KILLED);
			this.m_21226_();
			// Called after m_142687_, and it passes the entity's current position taken at that
			// moment.
			DeathParticleProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_());
		}
	}

	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	/**
	 * Writes the synced value that m_6075_ reads and sets back to "undefined". This is the way a
	 * request from outside the entity reaches procedurePredicate.
	 */
	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Both controllers use 4 as their transition value. They share the animationprocedure
		// field: movement plays only when it is "empty", and procedure plays only when it holds a
		// name.
		data.add(new AnimationController(this, "movement", 4, this::movementPredicate));
		data.add(new AnimationController(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		// Returns the cache built once per entity by GeckoLibUtil.createInstanceCache when the
		// field is initialised.
		return cache;
	}
}
