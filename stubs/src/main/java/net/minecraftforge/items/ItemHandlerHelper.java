// Stand-in for Forge's ItemHandlerHelper: gives a stack to a player, dropping at their feet what does not fit.
package net.minecraftforge.items;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ItemHandlerHelper {
    public static void giveItemToPlayer(Player player, ItemStack stack) {
        if (stack.m_41619_())
            return;
        ItemStack rest = stack.m_41777_();
        Level level = player.m_9236_();
        // Forge also plays a pickup sound when something goes in; this stub plays none.
        if (!player.m_150109_().m_36054_(rest) && !level.m_5776_()) {
            ItemEntity drop = new ItemEntity(level, player.m_20185_(), player.m_20186_() + 0.5D, player.m_20189_(), rest);
            drop.m_20256_(Vec3.f_82478_);
            level.m_7967_(drop);
        }
    }
}
