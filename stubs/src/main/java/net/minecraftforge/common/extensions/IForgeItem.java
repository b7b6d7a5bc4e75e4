// Stand-in for Forge's IForgeItem: the item hooks Forge adds (defaults do nothing).
package net.minecraftforge.common.extensions;

import java.util.function.Consumer;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

public interface IForgeItem {
    /** The client asks the item once for its client hooks (armor model, custom renderer). */
    default void initializeClient(Consumer<IClientItemExtensions> consumer) {
    }

    /** Called each tick for a worn armor piece. */
    default void onArmorTick(ItemStack stack, Level level, Player player) {
    }
}
