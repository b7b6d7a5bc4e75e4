// Stand-in for Forge's ForgeSpawnEggItem: used on a block, spawns its mob type beside the clicked face and runs its spawn setup.
package net.minecraftforge.common;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;

public class ForgeSpawnEggItem extends Item {
    private final Supplier<? extends EntityType<? extends Mob>> type;

    /**
     * The two colors are ignored in this stub; Forge's spawn egg keeps them to tint the item.
     */
    public ForgeSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor, Item.Properties properties) {
        super(properties);
        this.type = type;
    }

    /**
     * Unlike the vanilla spawn egg, this skips spawners and the stack's saved entity data, and
     * passes a fresh DifficultyInstance instead of the level's local difficulty.
     */
    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        if (!(context.m_43725_() instanceof ServerLevel level))
            return InteractionResult.SUCCESS;
        BlockPos pos = context.m_8083_();
        if (level.m_8055_(pos).m_280555_())
            pos = pos.m_121945_(context.m_43719_());
        Mob mob = type.get().m_20615_(level);
        mob.m_6034_(pos.m_123341_() + 0.5D, pos.m_123342_(), pos.m_123343_() + 0.5D);
        mob.m_6518_(level, new DifficultyInstance(), MobSpawnType.SPAWN_EGG, null, null);
        level.m_7967_(mob);
        if (context.m_43723_() == null || !context.m_43723_().m_7500_())
            context.m_43722_().m_41774_(1);
        return InteractionResult.CONSUME;
    }
}
