/*
 * A spawn item that places a single DrillEntity where the player's view ray hits a block. m_7203_
 * first traces the ray, then refuses if the player's eyes sit inside the grown box of a nearby
 * entity matching ENTITY_PREDICATE. Otherwise it builds the drill at the hit point with the
 * player's yaw and adds it only if its box has room. The stack shrinks by one unless the player's
 * m_150110_().f_35937_ flag is set.
 */
package com.renrolia.hrbsdrills.client.item;

import com.renrolia.hrbsdrills.entity.DrillEntity;

import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySelector;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class DrillSpawnEgg extends Item {
    /**
     * An entity blocks placement only if it passes both EntitySelector.f_20408_ and its own
     * m_6087_().
     */
    private static final Predicate<Entity> ENTITY_PREDICATE = EntitySelector.f_20408_.and(Entity::m_6087_);
    /**
     * Resolved on each use, so the entity type need not exist when the item is constructed.
     */
    private final Supplier<? extends EntityType<? extends DrillEntity>> drillEntityType;

    public DrillSpawnEgg(Properties properties, Supplier<? extends EntityType<? extends DrillEntity>> drillEntityType) {
        super(properties.m_41487_(1));
        this.drillEntityType = drillEntityType;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pHand) {
        ItemStack itemstack = pPlayer.m_21120_(pHand);
        HitResult hitresult = m_41435_(pLevel, pPlayer, ClipContext.Fluid.ANY);
        // A trace that hits nothing passes without consuming the item.
        if (hitresult.m_6662_() == HitResult.Type.MISS) {
            return InteractionResultHolder.m_19098_(itemstack);
        }

        Vec3 viewVector = pPlayer.m_20252_(1.0F);
        double reach = 5.0D;
        // Searches the player's box swept 5 blocks along the view vector, then grown by 1 on every
        // side.
        List<Entity> list = pLevel.m_6249_(pPlayer, pPlayer.m_20191_().m_82369_(viewVector.m_82490_(reach)).m_82400_(1.0D), ENTITY_PREDICATE);
        if (!list.isEmpty()) {
            Vec3 eyePosition = pPlayer.m_146892_();
            for (Entity entity : list) {
                AABB aabb = entity.m_20191_().m_82400_(entity.m_6143_());
                if (aabb.m_82390_(eyePosition)) {
                    return InteractionResultHolder.m_19098_(itemstack);
                }
            }
        }

        // Only a BLOCK hit spawns; any other non-miss hit type falls through to the final pass.
        if (hitresult.m_6662_() == HitResult.Type.BLOCK) {
            DrillEntity drill = drillEntityType.get().m_20615_(pLevel);
            drill.m_6034_(hitresult.m_82450_().m_7096_(), hitresult.m_82450_().m_7098_(), hitresult.m_82450_().m_7094_());
            drill.m_146922_(pPlayer.m_146908_());
            drill.f_19859_ = pPlayer.f_19859_;

            // If m_45756_ rejects the drill's box at the hit point, the use fails and nothing is
            // spawned or consumed.
            if (!pLevel.m_45756_(drill, drill.m_20191_())) {
                return InteractionResultHolder.m_19100_(itemstack);
            } else {
                // Spawning, the game event and the shrink happen only where f_46443_ is false; the
                // stat award and the returned result run on both sides.
                if (!pLevel.f_46443_) {
                    pLevel.m_7967_(drill);
                    pLevel.m_220400_(pPlayer, GameEvent.f_157810_, hitresult.m_82450_());
                    if (!pPlayer.m_150110_().f_35937_) {
                        itemstack.m_41774_(1);
                    }
                }

                pPlayer.m_36246_(Stats.f_12982_.m_12902_(this));
                return InteractionResultHolder.m_19092_(itemstack, pLevel.m_5776_());
            }
        }
        return InteractionResultHolder.m_19098_(itemstack);
    }
}
