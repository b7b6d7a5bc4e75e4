/*
 * Returns true only for a block state whose "facing" property points sideways; a state with no
 * such property, or facing up or down, gives false.
 */
package lanvanor.procedures;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

public class OnlyOnWallProcedure {
	public static boolean execute(BlockState blockstate) {
		return blockstate.m_60734_().m_49965_().m_61081_("facing") instanceof DirectionProperty _dp && blockstate.m_61143_(_dp).m_122434_() != Direction.Axis.Y;
	}
}
