/*
 * Leather-material armor piece shown through GeckoLib by a PurpleLoinclothArmorRenderer that the
 * client extension returns as the humanoid armor model. No animation controllers are registered.
 * The slot comes from the constructor's type argument, so this class may back several registered
 * pieces.
 */
package lanvanor.item;

import java.util.function.Consumer;

import lanvanor.client.renderer.PurpleLoinclothArmorRenderer;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

public class PurpleLoinclothItem extends ArmorItem implements GeoItem {
	/**
	 * One per item object; getAnimatableInstanceCache hands this same instance back each time, as
	 * GeckoLib requires.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	public PurpleLoinclothItem(ArmorItem.Type type, Item.Properties properties) {
		super(ArmorMaterials.LEATHER, type, properties);
	}

	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		consumer.accept(new IClientItemExtensions() {
			// Held by the one extension object, so every wearer shares this renderer.
			private PurpleLoinclothArmorRenderer renderer;

			@Override
			public HumanoidModel<?> getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot equipmentSlot, HumanoidModel<?> original) {
				// Created only on the first armor-model request.
				if (this.renderer == null)
					this.renderer = new PurpleLoinclothArmorRenderer();
				// The shared renderer has to be re-pointed at the current entity, stack, slot and
				// base model before each return, or it would draw the previous wearer's data.
				this.renderer.prepForRender(livingEntity, itemStack, equipmentSlot, original);
				return this.renderer;
			}
		});
	}

	/**
	 * Empty: no animation is driven by this item.
	 */
	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
