/*
 * Small hostile goblin that targets players and wanders only while IsAwakeProcedure returns true,
 * and that can play one-off animations requested through the synced ANIMATION string. setAnimation
 * writes a name into ANIMATION. On the next m_6075_ that name is copied into the local
 * animationprocedure field and ANIMATION is reset to "undefined". While animationprocedure holds a
 * name, the movement controller stops and the procedure controller plays it, until it clears the
 * field back to "empty". DrunkSpawnProcedure runs on spawn, and MiniDrunkGobTickProcedure gets the
 * level, position and entity every tick.
 */
package lanvanor.entity;

import lanvanor.init.LanvaNorModEntities;
import lanvanor.procedures.DeathParticleProcedure;
import lanvanor.procedures.DrunkSpawnProcedure;
import lanvanor.procedures.IsAwakeProcedure;
import lanvanor.procedures.MiniDrunkGobTickProcedure;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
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

public class MiniDrunkGob1Entity extends PathfinderMob implements GeoEntity {
	/**
	 * Request slot: "undefined" means nothing is pending, and any other value is an animation name
	 * waiting to be consumed.
	 */
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(MiniDrunkGob1Entity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(MiniDrunkGob1Entity.class, EntityDataSerializers.f_135030_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * Plain, unsynced field. "empty" means no requested animation is active. It is set only from
	 * ANIMATION in m_6075_ and cleared only in procedurePredicate.
	 */
	public String animationprocedure = "empty";

	public MiniDrunkGob1Entity(PlayMessages.SpawnEntity packet, Level world) {
		this(LanvaNorModEntities.MINI_DRUNK_GOB_1.get(), world);
	}

	public MiniDrunkGob1Entity(EntityType<MiniDrunkGob1Entity> type, Level world) {
		super(type, world);
		f_21364_ = 3;
		m_21530_();
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "mini_drunk_gob_1");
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
		this.f_21345_.m_25352_(1, new FloatGoal(this));
		// The melee goal is not wrapped in the awake check. Only picking a player target, on the
		// separate f_21346_ selector, is gated.
		this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.2, false));
		// Both overridden checks also require IsAwakeProcedure, so a player target is neither
		// taken nor kept while it returns false.
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, Player.class, true, false) {
			public boolean m_8036_() {
				return super.m_8036_() && IsAwakeProcedure.execute(MiniDrunkGob1Entity.this);
			}

			public boolean m_8045_() {
				return super.m_8045_() && IsAwakeProcedure.execute(MiniDrunkGob1Entity.this);
			}
		});
		this.f_21345_.m_25352_(4, new RandomStrollGoal(this, 0.8) {
			public boolean m_8036_() {
				return super.m_8036_() && IsAwakeProcedure.execute(MiniDrunkGob1Entity.this);
			}

			public boolean m_8045_() {
				return super.m_8045_() && IsAwakeProcedure.execute(MiniDrunkGob1Entity.this);
			}
		});
		this.f_21345_.m_25352_(5, new LookAtPlayerGoal(this, Player.class, 8) {
			public boolean m_8036_() {
				return super.m_8036_() && IsAwakeProcedure.execute(MiniDrunkGob1Entity.this);
			}

			public boolean m_8045_() {
				return super.m_8045_() && IsAwakeProcedure.execute(MiniDrunkGob1Entity.this);
			}
		});
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		DrunkSpawnProcedure.execute(this);
		return retval;
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Each request is consumed once. For example, setAnimation("x") sets ANIMATION to "x";
		// this tick copies "x" and writes "undefined" back, so the next tick skips the block. A
		// second request made before the tick overwrites the first.
		if (!this.f_19804_.m_135370_(ANIMATION).equals("undefined")) {
			this.animationprocedure = this.f_19804_.m_135370_(ANIMATION);
			this.setAnimation("undefined");
		}
		// Runs after consumption, so the procedure receives this entity with this tick's request
		// already moved into animationprocedure.
		MiniDrunkGobTickProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	@Override
	protected void m_6153_() {
		++this.f_20919_;
		// Only the call that brings f_20919_ to exactly 20 removes the entity, calls m_21226_ and
		// spawns death particles.
		if (this.f_20919_ == 20) {
			this.m_142687_(Entity.RemovalReason.KILLED);
			this.m_21226_();
			DeathParticleProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_());
		}
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Mob defaults with f_22279_ 0.2, f_22276_ 10, f_22281_ 2 and f_22277_ 16.
		return Mob.m_21552_()
				.m_22268_(Attributes.f_22279_, 0.2)
				.m_22268_(Attributes.f_22276_, 10)
				.m_22268_(Attributes.f_22281_, 2)
				.m_22268_(Attributes.f_22277_, 16);
	}

	private PlayState movementPredicate(AnimationState event) {
		// Stops while a requested animation is active. This predicate and procedurePredicate never
		// both return CONTINUE in the same pass.
		if (!this.animationprocedure.equals("empty"))
			return PlayState.STOP;
		if (event.isMoving())
			return event.setAndContinue(RawAnimation.begin().thenLoop("walk"));
		return event.setAndContinue(RawAnimation.begin().thenLoop(this.m_6144_() ? "sleep" : "idle"));
	}

	// As the given goblins: plays what the tick copied into animationprocedure.
	private PlayState procedurePredicate(AnimationState event) {
		// A request starts only on a STOPPED controller, so a one-shot that is already running is
		// not restarted. If the controller is still STOPPED right after the set, the name is
		// cleared to "empty" and the controller reset, and movementPredicate takes over on its
		// next call.
		if (!this.animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED) {
			event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
			if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
				this.animationprocedure = "empty";
				event.getController().forceAnimationReset();
			}
		} else if (this.animationprocedure.equals("empty")) {
			// With nothing requested this controller stops. While a name is held, it returns
			// CONTINUE.
			return PlayState.STOP;
		}
		return PlayState.CONTINUE;
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		data.add(new AnimationController<>(this, "movement", 4, this::movementPredicate));
		// Both controllers use a 4-tick transition, and movement is registered first.
		data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
