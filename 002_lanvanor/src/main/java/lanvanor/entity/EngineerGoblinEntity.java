/*
 * Defines an animated pathfinding goblin whose behaviour is mostly handed to lanvanor procedures,
 * which run each tick and on spawn, damage, player interaction and death. Animation requests pass
 * through the synced ANIMATION string: a caller of setAnimation sets it, the tick copies it into
 * animationprocedure and resets the synced value to "undefined", and the "procedure" controller
 * plays it once before setting the field back to "empty". While a request is pending, the
 * "movement" controller stops; otherwise it picks a sleep, idle or walk loop. Most AI goals are
 * gated on IsAwakeProcedure, and the texture name is both synced and saved under the "Texture"
 * tag.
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

public class EngineerGoblinEntity extends PathfinderMob implements GeoEntity {
	/**
	 * The four keys get their defaults in m_8097_; ANIMATION starts at "undefined", which m_6075_
	 * treats as "no request pending", and TEXTURE starts at "goblin_engineer".
	 */
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(EngineerGoblinEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(EngineerGoblinEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(EngineerGoblinEntity.class, EntityDataSerializers.f_135030_);
	private static final EntityDataAccessor<Byte> LEASH_DATA = SynchedEntityData.m_135353_(EngineerGoblinEntity.class, EntityDataSerializers.f_135027_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	private boolean swinging;
	private boolean lastloop;
	private long lastSwing;
	/**
	 * "empty" is this field's no-request value, distinct from the synced "undefined";
	 * movementPredicate only animates while it is "empty", and procedurePredicate resets it to
	 * "empty" once the requested animation has run.
	 */
	public String animationprocedure = "empty";

	public EngineerGoblinEntity(PlayMessages.SpawnEntity packet, Level world) {
		// Delegates to the type registered in LanvaNorModEntities, so an instance built from a
		// spawn message has the same type as one built directly.
		this(LanvaNorModEntities.ENGINEER_GOBLIN.get(), world);
	}

	public EngineerGoblinEntity(EntityType<EngineerGoblinEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
		m_21530_();
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "goblin_engineer");
		this.f_19804_.m_135372_(LEASH_DATA, (byte) 0);
	}

	@Override
	public boolean m_6573_(Player player) {
		return false;
	}

	public void setTexture(String texture) {
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		// Forge's spawning packet is what leads the client to build the entity through the
		// PlayMessages.SpawnEntity constructor above.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	// Every goal except melee attack and floating is gated by IsAwakeProcedure.
	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Both the start check and the continue check consult IsAwakeProcedure, so a goal that
		// is already running also stops as soon as the procedure returns false.
		this.f_21345_.m_25352_(1, new LookAtPlayerGoal(this, Player.class, 32) {
			@Override
			public boolean m_8036_() {
				Entity entity = EngineerGoblinEntity.this;
				return super.m_8036_() && IsAwakeProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = EngineerGoblinEntity.this;
				return super.m_8045_() && IsAwakeProcedure.execute(entity);
			}
		});
		// Added to f_21346_ rather than f_21345_, so priority 2 here is ranked only against other
		// goals in that selector, not against the movement goals.
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Player.class, false, false) {
			@Override
			public boolean m_8036_() {
				Entity entity = EngineerGoblinEntity.this;
				return super.m_8036_() && IsAwakeProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = EngineerGoblinEntity.this;
				return super.m_8045_() && IsAwakeProcedure.execute(entity);
			}
		});
		// Flees players within 6 blocks, using speed modifiers 1.2 when walking and 1.4 when
		// sprinting.
		this.f_21345_.m_25352_(3, new AvoidEntityGoal<Player>(this, Player.class, 6, 1.2, 1.4) {
			@Override
			public boolean m_8036_() {
				Entity entity = EngineerGoblinEntity.this;
				return super.m_8036_() && IsAwakeProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = EngineerGoblinEntity.this;
				return super.m_8045_() && IsAwakeProcedure.execute(entity);
			}
		});
		// Runs whether or not IsAwakeProcedure holds, and m_6639_ returns 100.0 for every target.
		this.f_21345_.m_25352_(4, new MeleeAttackGoal(this, 0.8, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				return 100.0;
			}
		});
		this.f_21345_.m_25352_(5, new RandomStrollGoal(this, 1) {
			@Override
			public boolean m_8036_() {
				Entity entity = EngineerGoblinEntity.this;
				return super.m_8036_() && IsAwakeProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = EngineerGoblinEntity.this;
				return super.m_8045_() && IsAwakeProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this) {
			@Override
			public boolean m_8036_() {
				Entity entity = EngineerGoblinEntity.this;
				return super.m_8036_() && IsAwakeProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = EngineerGoblinEntity.this;
				return super.m_8045_() && IsAwakeProcedure.execute(entity);
			}
		});
		// Lowest priority in f_21345_, but like the melee goal it has no awake check.
		this.f_21345_.m_25352_(7, new FloatGoal(this));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	@Override
	public SoundEvent m_7515_() {
		// The same 1-in-3 roll applies in both branches; m_6144_() picks between the idle and the
		// snoring sound, the same test movementPredicate uses to choose the sleep loop.
		if (m_6144_() == false) {
			int randomNumber = this.f_19796_.m_188503_(3);
			if (randomNumber == 0)
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("goblins_tyranny:goblin_idle"));
		} else {
			int randomNumber = this.f_19796_.m_188503_(3);
			if (randomNumber == 0)
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("goblins_tyranny:goblins_snoaring"));
		}
		// Reached on the two rolls out of three that are not 0, so no sound is returned then.
		return null;
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("goblins_tyranny:goblin_hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("goblins_tyranny:mid_goblin_death"));
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// SleepingOffProcedure runs before super, so it receives the source's entity even if super
		// then rejects the damage.
		SleepingOffProcedure.execute(m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), source.m_7639_());
		return super.m_6469_(source, amount);
	}

	@Override
	public void m_6667_(DamageSource damagesource) {
		super.m_6667_(damagesource);
		// Runs after super has processed the death, handing this entity to
		// DisableOnBattleProcedure.
		DisableOnBattleProcedure.execute(this);
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		// Called after super so the procedure sees the finished spawn setup; super's group data is
		// returned unchanged.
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
		// A tag without "Texture" leaves the synced default "goblin_engineer" in place.
		if (compound.m_128441_("Texture"))
			this.setTexture(compound.m_128461_("Texture"));
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Example: setAnimation("attack") makes this tick copy "attack" into animationprocedure
		// and write "undefined" back, so one request is copied only once even though this runs
		// every tick.
		if (!this.getSyncedAnimation().equals("undefined")) {
			this.animationprocedure = this.getSyncedAnimation();
			this.setAnimation("undefined");
		}
		// Runs every tick, after super and after any pending animation request has been taken.
		EngineersTickProcedure.execute(m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
		this.m_6210_();
	}

	@Override
	public EntityDimensions m_6972_(Pose pose) {
		return super.m_6972_(pose).m_20388_(1);
	}

	@Override
	public void m_6123_(Player sourceentity) {
		super.m_6123_(sourceentity);
		// The interacting player is passed to the same procedure that the damage path calls.
		SleepingOffProcedure.execute(m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), sourceentity);
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		this.m_21203_();
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from Mob.m_21552_() and sets six attributes to fixed values with m_22268_.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.2);
		builder = builder.m_22268_(Attributes.f_22276_, 15);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 0);
		builder = builder.m_22268_(Attributes.f_22277_, 32);
		builder = builder.m_22268_(Attributes.f_22278_, 1);
		return builder;
	}

	private PlayState movementPredicate(AnimationState event) {
		if (this.animationprocedure.equals("empty")) {
			// Example: a standing goblin with limb swing 0.1 gets the idle or sleep loop; at 0.2,
			// or whenever isMoving() is true, it gets the walk loop.
			if (!event.isMoving() && event.getLimbSwingAmount() > -0.15F && event.getLimbSwingAmount() < 0.15F) {
				if (this.m_6144_()) {
					return event.setAndContinue(RawAnimation.begin().thenLoop("sleep"));
				}
				return event.setAndContinue(RawAnimation.begin().thenLoop("idle"));
			}
			return event.setAndContinue(RawAnimation.begin().thenLoop("walk"));
		}
		// Stopping here gives the procedure controller sole control while a request is pending.
		return PlayState.STOP;
	}

	// Plays the animation requested through animationprocedure once, then clears the request.
	private PlayState procedurePredicate(AnimationState event) {
		// A new request only starts once the controller has stopped, so a request made while
		// another one is still playing waits until that one ends.
		if ((!this.animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED)) {
			event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
			// If the controller is still stopped right after setAnimation, the request is cleared
			// and the controller reset, so the same name is not set again on every frame.
			if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
				this.animationprocedure = "empty";
				event.getController().forceAnimationReset();
			}
		} else if (this.animationprocedure.equals("empty")) {
			return PlayState.STOP;
		}
		// Returned while the requested animation plays, and on the frame that starts it.
		return PlayState.CONTINUE;
	}

	// Removes the body after 20 ticks of death animation and spawns the death particles.
	@Override
	protected void m_6153_() {
		++this.f_20919_;
		// Equality rather than >= makes removal, m_21226_ and the particles happen once, even if
		// f_20919_ keeps rising afterwards.
		if (this.f_20919_ == 20) {
			this.m_142687_(Entity.RemovalReason.KILLED);
			this.m_21226_();
			DeathParticleProcedure.execute(m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_());
		}
	}

	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Both controllers use a 4-tick transition and read the same animationprocedure field, so
		// they alternate: movement runs while the field is "empty", procedure runs otherwise.
		data.add(new AnimationController<>(this, "movement", 4, this::movementPredicate));
		data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
