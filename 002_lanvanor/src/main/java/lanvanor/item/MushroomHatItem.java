/*
 * Leather-material armor piece drawn by GeckoLib through a MushroomHatArmorRenderer from the
 * client extension. While it is worn, every armor tick passes the player to
 * MushroomHatHelmetTickProcedure. No controllers are registered, so the cache serves rendering
 * only. The slot is set by the constructor's type argument.
 */
package lanvanor.item;

import java.util.function.Consumer;

import lanvanor.client.renderer.MushroomHatArmorRenderer;
import lanvanor.procedures.MushroomHatHelmetTickProcedure;

import net.minecraft.client.model.HumanoidModel;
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
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

public class MushroomHatItem extends ArmorItem implements GeoItem {
	/**
	 * Created once per item object; getAnimatableInstanceCache must keep returning this instance
	 * for GeckoLib's per-instance state.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	public MushroomHatItem(ArmorItem.Type type, Item.Properties properties) {
		super(ArmorMaterials.LEATHER, type, properties);
	}

	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		consumer.accept(new IClientItemExtensions() {
			// One renderer per extension, and so one for every entity wearing this item.
			private MushroomHatArmorRenderer renderer;

			@Override
			public HumanoidModel<?> getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot equipmentSlot, HumanoidModel<?> original) {
				// Built on demand, so nothing is constructed until the first armor-model request.
				if (this.renderer == null)
					this.renderer = new MushroomHatArmorRenderer();
				// Rebinds the shared renderer to this call's entity, stack, slot and base model;
				// leaving it out would draw stale data.
				this.renderer.prepForRender(livingEntity, itemStack, equipmentSlot, original);
				return this.renderer;
			}
		});
	}

	@Override
	public void onArmorTick(ItemStack itemstack, Level world, Player entity) {
		// No slot check: the procedure runs on each tick for every worn piece of this class,
		// whatever slot it sits in.
		MushroomHatHelmetTickProcedure.execute(entity);
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
