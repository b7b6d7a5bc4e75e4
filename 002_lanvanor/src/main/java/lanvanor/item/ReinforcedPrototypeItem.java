/*
 * Netherite-material armor set drawn through GeckoLib by a ReinforcedPrototypeArmorRenderer from
 * the client extension. Its chestplate runs WingsSlowfallProcedure on armor ticks. One controller,
 * "procedure", watches the chest stack's tag for a "geckoAnim" string and plays it. The tag is the
 * hand-off point: other code writes an animation name there and the predicate consumes it on the
 * next animation pass.
 */
package lanvanor.item;

import java.util.function.Consumer;

import lanvanor.client.renderer.ReinforcedPrototypeArmorRenderer;
import lanvanor.procedures.WingsSlowfallProcedure;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class ReinforcedPrototypeItem extends ArmorItem implements GeoItem {
	/**
	 * One cache per item object; GeckoLib keeps each rendered instance's controller state in it,
	 * so getAnimatableInstanceCache must always return this one.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	public ReinforcedPrototypeItem(ArmorItem.Type type, Item.Properties properties) {
		super(ArmorMaterials.NETHERITE, type, properties);
	}

	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		consumer.accept(new IClientItemExtensions() {
			// Shared by every wearer, since the extension is created once.
			private ReinforcedPrototypeArmorRenderer renderer;

			@Override
			public HumanoidModel<?> getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot equipmentSlot, HumanoidModel<?> original) {
				// Lazy, so the renderer is first built when an armor model is requested.
				if (this.renderer == null)
					this.renderer = new ReinforcedPrototypeArmorRenderer();
				// Re-targets the shared renderer at the current entity, stack, slot and base
				// model; skipping it would render stale data.
				this.renderer.prepForRender(livingEntity, itemStack, equipmentSlot, original);
				return this.renderer;
			}
		});
	}

	@Override
	public void onArmorTick(ItemStack itemstack, Level world, Player entity) {
		// Only the chestplate of the set carries the wings.
		if (itemstack == entity.m_6844_(EquipmentSlot.CHEST))
			WingsSlowfallProcedure.execute(entity);
	}

	// Plays once the animation that JumpBoostOnKeyReleasedProcedure names in the worn chestplate's
	// "geckoAnim", then clears the name.
	private PlayState procedurePredicate(AnimationState<ReinforcedPrototypeItem> event) {
		// Needs the ENTITY ticket to hold a LivingEntity whose chest stack carries this item;
		// otherwise nothing is read and the controller just continues.
		if (event.getData(DataTickets.ENTITY) instanceof LivingEntity entity && entity.m_6844_(EquipmentSlot.CHEST).m_41720_() == this) {
			CompoundTag tag = entity.m_6844_(EquipmentSlot.CHEST).m_41784_();
			if (!tag.m_128461_("geckoAnim").isEmpty()) {
				// The reset comes before setAnimation so that the same name sent twice in a row
				// replays instead of counting as already playing.
				event.getController().forceAnimationReset();
				event.getController().setAnimation(RawAnimation.begin().thenPlay(tag.m_128461_("geckoAnim")));
				// Clearing the name right after reading it means the next pass sees an empty
				// string and leaves the animation running; kept, it would restart the animation on
				// every pass.
				tag.m_128359_("geckoAnim", "");
			}
		}
		// CONTINUE is returned on every path, so the controller keeps whatever animation was last
		// set even when no new name is waiting.
		return PlayState.CONTINUE;
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Registers the single controller named "procedure" with a transition of 0 ticks, so a
		// newly set animation cuts in with no blending.
		data.add(new AnimationController<>(this, "procedure", 0, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
