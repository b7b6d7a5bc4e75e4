/*
 * Hooks the start of Item.interactLivingEntity so that using any ShovelItem on an entity that
 * implements MaybeSnowy and reports snowy clears that state. It then spawns several item entities
 * of Items.f_42452_ around the target, plays a sound, calls m_41622_ on the held stack and ends
 * the interaction with SUCCESS. Every other case returns early and the original method runs
 * unchanged.
 */
package mod.swift.snowysniffer.mixin;

import mod.swift.snowysniffer.interfaces.MaybeSnowy;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.ShovelItem;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Item.class)
public class ItemMixin {

    @Inject(at = @At("HEAD"), method = "interactLivingEntity", cancellable = true)
    private void shovelSnifferInteraction(ItemStack itemStack, Player player, LivingEntity livingEntity, InteractionHand interactionHand, CallbackInfoReturnable<InteractionResult> cir) {
        // The pattern variable snowy only exists once the instanceof test passes, so the isSnowy
        // call has to come after it; any failed check leaves the result untouched.
        if (livingEntity.m_9236_().m_5776_() || !(itemStack.m_41720_() instanceof ShovelItem) || !(livingEntity instanceof MaybeSnowy snowy) || !snowy.isSnowy()) return;
        snowy.setSnowy(false);
        final int numberOfSnowballs;
        // The count depends on m_6162_(): 3 when it is true, otherwise 6 plus m_188503_(3). For
        // example, a result of 2 gives 8 items.
        if (livingEntity.m_6162_())
            numberOfSnowballs = 3;
        else
            numberOfSnowballs = 6 + livingEntity.m_217043_().m_188503_(3);
        for (int i = 0; i < numberOfSnowballs; i++) {
            ItemStack stack = Items.f_42452_.m_7968_();
            ItemEntity itemEntity = new ItemEntity(livingEntity.m_9236_(), livingEntity.m_20208_(0.75), livingEntity.m_20187_(), livingEntity.m_20262_(0.75), stack);
            itemEntity.m_32060_();
            livingEntity.m_9236_().m_7967_(itemEntity);
        }
        livingEntity.m_216990_(SoundEvents.f_12474_);
        itemStack.m_41622_(1, player, (user) -> user.m_21190_(interactionHand));
        // Because the injection is cancellable, setting a return value stops the original method
        // and makes it return SUCCESS.
        cir.setReturnValue(InteractionResult.SUCCESS);
    }
}
