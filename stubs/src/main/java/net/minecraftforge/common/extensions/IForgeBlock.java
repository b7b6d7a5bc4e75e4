// Stand-in for Forge's IForgeBlock: the per-block hooks Forge adds (pick-block stack, flammability, mob path type).
package net.minecraftforge.common.extensions;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.HitResult;

public interface IForgeBlock {
    default ItemStack getCloneItemStack(BlockState state, HitResult target, BlockGetter level, BlockPos pos, Player player) {
        return new ItemStack((Block) this);
    }

    default int getFlammability(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        // Always 0; Forge reads the fire block's odds.
        return 0;
    }

    /** Null lets the mob's path finder judge the block itself. */
    default BlockPathTypes getBlockPathType(BlockState state, BlockGetter level, BlockPos pos, Mob mob) {
        return null;
    }
}
