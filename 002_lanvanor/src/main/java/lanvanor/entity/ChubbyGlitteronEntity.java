/*
 * Defines a tamable pet that carries a 27-slot item inventory, and follows its owner, wanders and
 * looks at players while awake. A right-click tames an untamed pet to the clicker on the server.
 * After that only the owner can act: a sneaking owner goes to GlitteronSitProcedure, and otherwise
 * ChubbyInventoryMenu opens. The inventory is exposed as the Forge item-handler capability and is
 * written to and read from entity NBT. Breeding never produces offspring.
 */
package lanvanor.entity;

import lanvanor.init.LanvaNorModEntities;
import lanvanor.procedures.GlitteronSitProcedure;
import lanvanor.procedures.IsAwakeProcedure;
import lanvanor.world.inventory.ChubbyInventoryMenu;

import javax.annotation.Nullable;

import io.netty.buffer.Unpooled;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class ChubbyGlitteronEntity extends TamableAnimal implements GeoEntity {
	/**
	 * Synched texture name, defaulting to "chubby_glitteron".
	 */
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(ChubbyGlitteronEntity.class, EntityDataSerializers.f_135030_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * Each instance owns its own 27-slot handler, indices 0 to 26, and its contents persist only
	 * through the save and load methods below.
	 */
	private final ItemStackHandler inventory = new ItemStackHandler(27);

	public ChubbyGlitteronEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(LanvaNorModEntities.CHUBBY_GLITTERON.get(), world);
	}

	public ChubbyGlitteronEntity(EntityType<ChubbyGlitteronEntity> type, Level world) {
		super(type, world);
		m_21530_();
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(TEXTURE, "chubby_glitteron");
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		this.f_21345_.m_25352_(1, new FloatGoal(this));
		// Starts following when the owner is more than 10 blocks away and stops within 2, at speed
		// 1, and never flies (false).
		this.f_21345_.m_25352_(2, new FollowOwnerGoal(this, 1, 10, 2, false) {
			public boolean m_8036_() {
				return super.m_8036_() && IsAwakeProcedure.execute(ChubbyGlitteronEntity.this);
			}

			public boolean m_8045_() {
				return super.m_8045_() && IsAwakeProcedure.execute(ChubbyGlitteronEntity.this);
			}
		});
		this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 0.8) {
			public boolean m_8036_() {
				return super.m_8036_() && IsAwakeProcedure.execute(ChubbyGlitteronEntity.this);
			}

			public boolean m_8045_() {
				return super.m_8045_() && IsAwakeProcedure.execute(ChubbyGlitteronEntity.this);
			}
		});
		this.f_21345_.m_25352_(4, new LookAtPlayerGoal(this, Player.class, 8) {
			public boolean m_8036_() {
				return super.m_8036_() && IsAwakeProcedure.execute(ChubbyGlitteronEntity.this);
			}

			public boolean m_8045_() {
				return super.m_8045_() && IsAwakeProcedure.execute(ChubbyGlitteronEntity.this);
			}
		});
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> capability, @Nullable Direction side) {
		// Any side, including null, gets the inventory. Each call wraps the same handler in a new
		// LazyOptional.
		if (capability == ForgeCapabilities.ITEM_HANDLER)
			return LazyOptional.of(() -> this.inventory).cast();
		return super.getCapability(capability, side);
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		// Stored under "Inventory", the same key the loader below reads.
		compound.m_128365_("Inventory", this.inventory.serializeNBT());
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// A save without the key yields an empty compound, so no stacks are loaded.
		this.inventory.deserializeNBT(compound.m_128469_("Inventory"));
	}

	@Override
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		// An untamed pet gets the clicker as owner, but only on the server, and the client falls
		// through to SUCCESS. The taming click does not open the menu.
		if (!this.m_21824_()) {
			if (!this.m_9236_().m_5776_())
				this.m_21828_(sourceentity);
		} else if (!this.m_21830_(sourceentity)) {
			// Players other than the owner get PASS, so the click is not treated as handled here.
			return InteractionResult.PASS;
		} else if (sourceentity.m_6144_()) {
			// This branch has no side check, so the procedure runs on whichever side handles the
			// owner's click.
			GlitteronSitProcedure.execute(this, sourceentity);
		} else if (sourceentity instanceof ServerPlayer serverPlayer) {
			BlockPos pos = this.m_20183_();
			NetworkHooks.openScreen(serverPlayer, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return ChubbyGlitteronEntity.this.m_5446_();
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// The entity id follows the block position, and the client buffer written
					// below keeps the same order.
					FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos).m_130130_(ChubbyGlitteronEntity.this.m_19879_());
					return new ChubbyInventoryMenu(id, inventory, buf);
				}
			}, buf -> buf.m_130064_(pos).m_130130_(this.m_19879_()));
		}
		return InteractionResult.SUCCESS;
	}

	@Override
	public AgeableMob m_142606_(ServerLevel world, AgeableMob mate) {
		// Breeding yields null, so no offspring is produced.
		return null;
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Movement speed 0.25 and 30 max health.
		return Mob.m_21552_()
				.m_22268_(Attributes.f_22279_, 0.25)
				.m_22268_(Attributes.f_22276_, 30);
	}

	private PlayState movementPredicate(AnimationState event) {
		if (event.isMoving())
			return event.setAndContinue(RawAnimation.begin().thenLoop("walk"));
		// When standing still, it loops sit while m_6144_ is true and idle otherwise.
		return event.setAndContinue(RawAnimation.begin().thenLoop(this.m_6144_() ? "sit" : "idle"));
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		data.add(new AnimationController<>(this, "movement", 4, this::movementPredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
