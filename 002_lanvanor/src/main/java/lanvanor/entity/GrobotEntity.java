/*
 * Defines a GeckoLib creature with the synched texture name "grobot". Its stroll and look goals
 * run only while IsAwakeProcedure allows, and any right-click hands control to
 * GrobotStopProcedure. m_8099_ registers the goals, createAttributes supplies the base values, and
 * registerControllers wires one controller that loops "walk" or "idle" from the movement state.
 */
package lanvanor.entity;

import lanvanor.init.LanvaNorModEntities;
import lanvanor.procedures.GrobotStopProcedure;
import lanvanor.procedures.IsAwakeProcedure;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class GrobotEntity extends PathfinderMob implements GeoEntity {
	/**
	 * This string key is defaulted to "grobot" in m_8097_ and read by getTexture.
	 */
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(GrobotEntity.class, EntityDataSerializers.f_135030_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	public GrobotEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(LanvaNorModEntities.GROBOT.get(), world);
	}

	public GrobotEntity(EntityType<GrobotEntity> type, Level world) {
		super(type, world);
		m_21530_();
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(TEXTURE, "grobot");
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// FloatGoal at 1 has no awake check, so it can still run while the two goals below are
		// held back.
		this.f_21345_.m_25352_(1, new FloatGoal(this));
		// Both overrides AND the base result with IsAwakeProcedure. The stroll therefore cannot
		// start while the procedure returns false, and it is dropped partway through as soon as
		// the procedure turns false.
		this.f_21345_.m_25352_(2, new RandomStrollGoal(this, 0.8) {
			public boolean m_8036_() {
				return super.m_8036_() && IsAwakeProcedure.execute(GrobotEntity.this);
			}

			public boolean m_8045_() {
				return super.m_8045_() && IsAwakeProcedure.execute(GrobotEntity.this);
			}
		});
		// It looks at players up to 8 away, under the same awake gate as the stroll.
		this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 8) {
			public boolean m_8036_() {
				return super.m_8036_() && IsAwakeProcedure.execute(GrobotEntity.this);
			}

			public boolean m_8045_() {
				return super.m_8045_() && IsAwakeProcedure.execute(GrobotEntity.this);
			}
		});
	}

	@Override
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		// This runs for any player and either hand, with no side check and no state check first,
		// and it always reports SUCCESS.
		GrobotStopProcedure.execute(this);
		return InteractionResult.SUCCESS;
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// f_22279_ is 0.25, below the 0.3 of the other walkers here, and f_22276_ is 15.
		return Mob.m_21552_()
				.m_22268_(Attributes.f_22279_, 0.25)
				.m_22268_(Attributes.f_22276_, 15);
	}

	/**
	 * The controller receives this result on each pass: a moving Grobot gets a looped "walk", and
	 * a standing one gets "idle".
	 */
	private PlayState movementPredicate(AnimationState event) {
		if (event.isMoving())
			return event.setAndContinue(RawAnimation.begin().thenLoop("walk"));
		return event.setAndContinue(RawAnimation.begin().thenLoop("idle"));
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// The 4 gives four ticks of blending when switching between the two loops.
		data.add(new AnimationController<>(this, "movement", 4, this::movementPredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
