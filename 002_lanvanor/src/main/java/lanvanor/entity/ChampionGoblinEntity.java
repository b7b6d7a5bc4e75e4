/*
 * Defines a hostile goblin champion that targets players it can see and chases them, and it
 * wanders and looks around while awake. WarriorsTickProcedure runs every tick with its position. A
 * hit or a player's touch runs SleepingOffProcedure with the other entity, and dying runs
 * DisableOnBattleProcedure after the base death handling. One-shot animations requested through
 * ANIMATION are moved into animationprocedure by the tick and played by the procedure controller,
 * while the movement controller yields. Removal with particles follows 20 ticks after death.
 */
package lanvanor.entity;

import lanvanor.init.LanvaNorModEntities;
import lanvanor.procedures.DeathParticleProcedure;
import lanvanor.procedures.DisableOnBattleProcedure;
import lanvanor.procedures.GoblinSpawnPointProcedure;
import lanvanor.procedures.IsAwakeProcedure;
import lanvanor.procedures.SleepingOffProcedure;
import lanvanor.procedures.WarriorsTickProcedure;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.PathfinderMob;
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
import net.minecraftforge.network.PlayMessages;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class ChampionGoblinEntity extends PathfinderMob implements GeoEntity {
	/**
	 * Synched request for a one-shot animation, where "undefined" means no request is waiting.
	 */
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(ChampionGoblinEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(ChampionGoblinEntity.class, EntityDataSerializers.f_135030_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	public String animationprocedure = "empty";

	public ChampionGoblinEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(LanvaNorModEntities.CHAMPION_GOBLIN.get(), world);
	}

	public ChampionGoblinEntity(EntityType<ChampionGoblinEntity> type, Level world) {
		super(type, world);
		// Base experience dropped on death is 5.
		f_21364_ = 5;
		m_21530_();
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "champion");
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Top priority is looking at players within 16 blocks, which matches the follow range
		// attribute, while awake.
		this.f_21345_.m_25352_(1, new LookAtPlayerGoal(this, Player.class, 16) {
			public boolean m_8036_() {
				return super.m_8036_() && IsAwakeProcedure.execute(ChampionGoblinEntity.this);
			}

			public boolean m_8045_() {
				return super.m_8045_() && IsAwakeProcedure.execute(ChampionGoblinEntity.this);
			}
		});
		// As the leader: the goal only closes in; WarriorsAttackProcedure deals the blows.
		this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 0.8, true) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				return 0;
			}
		});
		// Picks the nearest player in line of sight (mustSee true) without requiring a reachable
		// path (false).
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, Player.class, true, false) {
			public boolean m_8036_() {
				return super.m_8036_() && IsAwakeProcedure.execute(ChampionGoblinEntity.this);
			}

			public boolean m_8045_() {
				return super.m_8045_() && IsAwakeProcedure.execute(ChampionGoblinEntity.this);
			}
		});
		this.f_21345_.m_25352_(4, new RandomStrollGoal(this, 0.8) {
			public boolean m_8036_() {
				return super.m_8036_() && IsAwakeProcedure.execute(ChampionGoblinEntity.this);
			}

			public boolean m_8045_() {
				return super.m_8045_() && IsAwakeProcedure.execute(ChampionGoblinEntity.this);
			}
		});
		this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this) {
			public boolean m_8036_() {
				return super.m_8036_() && IsAwakeProcedure.execute(ChampionGoblinEntity.this);
			}

			public boolean m_8045_() {
				return super.m_8045_() && IsAwakeProcedure.execute(ChampionGoblinEntity.this);
			}
		});
		this.f_21345_.m_25352_(6, new FloatGoal(this));
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// source.m_7639_ is the entity behind the damage and can be null, for example for fall
		// damage. It is handed on before the base damage handling runs.
		SleepingOffProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), source.m_7639_());
		return super.m_6469_(source, amount);
	}

	@Override
	public void m_6667_(DamageSource source) {
		// Base death handling runs first, then the battle procedure.
		super.m_6667_(source);
		DisableOnBattleProcedure.execute(this);
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		GoblinSpawnPointProcedure.execute(this);
		return retval;
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Consumes a waiting request once and resets ANIMATION to "undefined", so the same name
		// can be requested again.
		if (!this.f_19804_.m_135370_(ANIMATION).equals("undefined")) {
			this.animationprocedure = this.f_19804_.m_135370_(ANIMATION);
			this.setAnimation("undefined");
		}
		// Runs on every tick, after the animation handoff, with the current coordinates.
		WarriorsTickProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	@Override
	public void m_6123_(Player sourceentity) {
		super.m_6123_(sourceentity);
		// A player touching it also runs SleepingOffProcedure, passing that player as the other
		// entity.
		SleepingOffProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), sourceentity);
	}

	@Override
	protected void m_6153_() {
		++this.f_20919_;
		// Fires once, when the death counter reaches exactly 20.
		if (this.f_20919_ == 20) {
			this.m_142687_(Entity.RemovalReason.KILLED);
			this.m_21226_();
			DeathParticleProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_());
		}
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Speed 0.3, 60 health, attack damage 0, follow range 16 and full knockback resistance
		// (1).
		return Mob.m_21552_()
				.m_22268_(Attributes.f_22279_, 0.3)
				.m_22268_(Attributes.f_22276_, 60)
				.m_22268_(Attributes.f_22281_, 0)
				.m_22268_(Attributes.f_22277_, 16)
				.m_22268_(Attributes.f_22278_, 1);
	}

	private PlayState movementPredicate(AnimationState event) {
		if (!this.animationprocedure.equals("empty"))
			return PlayState.STOP;
		// Limb swing counts as movement once its magnitude reaches 0.15, so both -0.2 and 0.15
		// pick Walk, while 0.1 does not.
		if (event.isMoving() || event.getLimbSwingAmount() <= -0.15f || event.getLimbSwingAmount() >= 0.15f)
			return event.setAndContinue(RawAnimation.begin().thenLoop("Walk"));
		// The Death clip plays once, and only when the goblin is dying and not moving.
		if (this.m_21224_())
			return event.setAndContinue(RawAnimation.begin().thenPlay("Death"));
		// Otherwise it loops Sleep while m_6144_ is true, or Idle when it is false.
		return event.setAndContinue(RawAnimation.begin().thenLoop(this.m_6144_() ? "Sleep" : "Idle"));
	}

	// As the given goblins: plays what the tick copied into animationprocedure.
	private PlayState procedurePredicate(AnimationState event) {
		// A new animation is set only once the controller has stopped, so a running clip finishes
		// first. If the controller is still stopped right after the animation is set, the name
		// returns to "empty" and the controller is reset, which releases the movement controller.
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
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// The two controllers share a 4-tick blend and take turns through animationprocedure.
		data.add(new AnimationController<>(this, "movement", 4, this::movementPredicate));
		data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
