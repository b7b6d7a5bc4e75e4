/*
 * Defines a goblin mob whose behaviour is mostly delegated to external procedures and whose
 * visuals come from two GeckoLib animation controllers. Most look, target, avoid, stroll and
 * look-around goals also ask IsAwakeProcedure, but the melee and float goals do not. Server code
 * asks for a one-off animation by writing a name into the synced ANIMATION key. Each tick copies
 * that name into animationprocedure and resets the key to "undefined", so every request is
 * consumed once. The "procedure" controller then plays the copied name, and the "movement"
 * controller stays idle until it finishes.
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

/**
 * Synced-data entity driven by external procedures; most AI goals only run while
 * IsAwakeProcedure reports true for this entity, so sleep state gates nearly all behaviour.
 */
public class GoblinHunterEntity extends PathfinderMob implements GeoEntity {
	/**
	 * Synced keys are shared between server and client; only TEXTURE is written to and read from
	 * NBT, so SHOOT and ANIMATION fall back to the defaults set in m_8097_ after a reload.
	 */
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(GoblinHunterEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(GoblinHunterEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(GoblinHunterEntity.class, EntityDataSerializers.f_135030_);
	private static final EntityDataAccessor<Byte> LEASH_DATA = SynchedEntityData.m_135353_(GoblinHunterEntity.class, EntityDataSerializers.f_135027_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	private boolean swinging;
	private boolean lastloop;
	private long lastSwing;
	/**
	 * "empty" means no one-off animation is pending or playing; both predicates and the tick
	 * handoff depend on this exact value.
	 */
	public String animationprocedure = "empty";

	public GoblinHunterEntity(PlayMessages.SpawnEntity packet, Level world) {
		// Client-side spawn path: ignores the packet contents and builds the entity from the
		// registered GOBLIN_HUNTER type.
		this(LanvaNorModEntities.GOBLIN_HUNTER.get(), world);
	}

	public GoblinHunterEntity(EntityType<GoblinHunterEntity> type, Level world) {
		super(type, world);
		this.f_21364_ = 0;
		this.m_21557_(false);
		this.m_21530_();
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// Initial values: "undefined" is the idle value that m_6075_ checks for, and "goblin_1" is
		// the texture kept when saved data has no "Texture" key.
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "goblin_1");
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
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	protected void m_8099_() {
		super.m_8099_();
		this.f_21345_.m_25352_(1, new LookAtPlayerGoal(this, Player.class, 32.0f) {
			public boolean m_8036_() {
				Entity entity = GoblinHunterEntity.this;
				return super.m_8036_() && IsAwakeProcedure.execute(entity);
			}

			public boolean m_8045_() {
				Entity entity = GoblinHunterEntity.this;
				return super.m_8045_() && IsAwakeProcedure.execute(entity);
			}
		});
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<Player>(this, Player.class, false, false) {
			public boolean m_8036_() {
				Entity entity = GoblinHunterEntity.this;
				return super.m_8036_() && IsAwakeProcedure.execute(entity);
			}

			public boolean m_8045_() {
				Entity entity = GoblinHunterEntity.this;
				return super.m_8045_() && IsAwakeProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(3, new AvoidEntityGoal<Player>(this, Player.class, 5, 0.8, 1) {
			@Override
			public boolean m_8036_() {
				Entity entity = GoblinHunterEntity.this;
				return super.m_8036_() && IsAwakeProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = GoblinHunterEntity.this;
				return super.m_8045_() && IsAwakeProcedure.execute(entity);
			}
		});
		// This goal has no IsAwakeProcedure check, so it can still run on whatever target is set
		// while the entity sleeps.
		this.f_21345_.m_25352_(4, new MeleeAttackGoal(this, 0.6, false) {
			protected double m_6639_(LivingEntity entity) {
				// Fixed at 100.0 for every target, whatever its size.
				return 100.0;
			}
		});
		this.f_21345_.m_25352_(5, new RandomStrollGoal(this, 0.8) {
			@Override
			public boolean m_8036_() {
				Entity entity = GoblinHunterEntity.this;
				return super.m_8036_() && IsAwakeProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = GoblinHunterEntity.this;
				return super.m_8045_() && IsAwakeProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this) {
			@Override
			public boolean m_8036_() {
				Entity entity = GoblinHunterEntity.this;
				return super.m_8036_() && IsAwakeProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = GoblinHunterEntity.this;
				return super.m_8045_() && IsAwakeProcedure.execute(entity);
			}
		});
		// Added without an awake check, so it applies in any state.
		this.f_21345_.m_25352_(7, new FloatGoal(this));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public boolean m_6785_(double dist) {
		return false;
	}

	public SoundEvent m_7515_() {
		// Both branches sound only one time in three (a random value of 0 out of 0–2); the other
		// two results reach the null return, meaning no ambient sound. The branch follows the same
		// flag that selects the "sleep" loop in movementPredicate.
		if (!m_6144_()) {
			int randomNumber = f_19796_.m_188503_(3);
			if (randomNumber == 0) {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("goblins_tyranny:goblin_idle"));
			}
		}
		else {
			int randomNumber = f_19796_.m_188503_(3);
			if (randomNumber == 0) {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("goblins_tyranny:goblins_snoaring"));
			}
		}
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
		// Runs before the inherited damage handling, so the procedure sees the attacker even when
		// the hit ends up rejected; the attacker entity may be null for sourceless damage.
		SleepingOffProcedure.execute(m_9236_(), m_20185_(), m_20186_(), m_20189_(), source.m_7639_());
		return super.m_6469_(source, amount);
	}

	@Override
	public void m_6667_(DamageSource source) {
		super.m_6667_(source);
		// Called after the inherited death logic has run.
		DisableOnBattleProcedure.execute(this);
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		// Runs after the inherited spawn setup and returns its group data unchanged.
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
		// The key is optional; without it the synced default "goblin_1" stays in place.
		if (compound.m_128441_("Texture"))
			this.setTexture(compound.m_128461_("Texture"));
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Hands the request from the synced key to the local field and clears the key straight
		// away, so a name written once starts one playback rather than restarting every tick.
		if (!this.getSyncedAnimation().equals("undefined")) {
			this.animationprocedure = this.getSyncedAnimation();
			this.setAnimation("undefined");
		}
		// Runs every tick after the animation handoff, with the current position.
		HuntersTickProcedure.execute(m_9236_(), m_20185_(), m_20186_(), m_20189_(), this);
		m_6210_();
	}

	@Override
	public EntityDimensions m_6972_(Pose pose) {
		// Scaling by 1 leaves the inherited dimensions unchanged.
		return super.m_6972_(pose).m_20388_(1);
	}

	@Override
	public void m_6123_(Player sourceentity) {
		super.m_6123_(sourceentity);
		// Touch by a player triggers the same procedure as taking damage, with the player as the
		// source entity.
		SleepingOffProcedure.execute(m_9236_(), m_20185_(), m_20186_(), m_20189_(), sourceentity);
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		// Called every step after the inherited step.
		this.m_21203_();

	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		// Base values: speed 0.3, max health 20, armor 0, attack damage 0, follow range 32,
		// knockback resistance 1.
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 20);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 0);
		builder = builder.m_22268_(Attributes.f_22277_, 32);
		builder = builder.m_22268_(Attributes.f_22278_, 1);
		return builder;
	}

	private PlayState movementPredicate(AnimationState event) {
		if (this.animationprocedure.equals("empty")) {
			// Movement wins over death and sleep: with a limb swing of 0.2, outside the open range
			// −0.15 to 0.15, "walk" loops even while the entity is dying.
			if (event.isMoving() || !(event.getLimbSwingAmount() > -0.15f && event.getLimbSwingAmount() < 0.15f)) {
				return event.setAndContinue(RawAnimation.begin().thenLoop("walk"));
			}
			if (this.m_21224_())
				return event.setAndContinue(RawAnimation.begin().thenPlay("death"));
			else if (this.m_6144_())
				return event.setAndContinue(RawAnimation.begin().thenLoop("sleep"));
			else

				return event.setAndContinue(RawAnimation.begin().thenLoop("idle"));
		}
		// While a one-off animation is pending or playing, this controller stops and the
		// "procedure" controller owns the model.
		return PlayState.STOP;
	}

	private PlayState procedurePredicate(AnimationState event) {
		// A new name is only applied once the controller has stopped, so a running one-off
		// animation is never cut short by a later request.
		if (!this.animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED) {
			event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
			// If the controller is still stopped right after setAnimation, the name is treated as
			// finished (for example, unplayable), so it is cleared and the controller reset.
			// Movement animations then take over on the next frame.
			if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
				this.animationprocedure = "empty";
				event.getController().forceAnimationReset();
			}
		} else if (this.animationprocedure.equals("empty")) {
			// Nothing pending: stop so the movement controller alone drives the model.
			return PlayState.STOP;
		}
		// Keeps the one-off animation running until it completes and the stopped branch above
		// clears it.
		return PlayState.CONTINUE;
	}

	@Override
	protected void m_6153_() {
		// The counter goes up on every death tick, but the equality check fires the removal and
		// particles only once, on the 20th tick after death.
		this.f_20919_++;
		if (this.f_20919_ == 20) {
			this.m_142687_(Entity.RemovalReason.KILLED);
			this.m_21226_();
			DeathParticleProcedure.execute(this.m_9236_(), m_20185_(), m_20186_(), m_20189_());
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
		// Both controllers use a 4-tick transition. "movement" is registered before "procedure",
		// and at any moment at most one of them keeps playing.
		AnimationController procedureController = new AnimationController(this, "procedure", 4, this::procedurePredicate);
		data.add(new AnimationController(this, "movement", 4, this::movementPredicate));
		data.add(procedureController);
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
