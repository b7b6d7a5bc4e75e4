package lanvanor.procedures;

import lanvanor.init.LanvaNorModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

public class EngineerWorkbenchBreakProcedure {
	/**
	 * Removes this half, without drops, when the other half is gone. WorkbenchPlaceProcedure puts
	 * the second half at the clockwise side of the first half's facing, so the first half sits at
	 * the counter-clockwise side of the second's.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
		// A block without a "facing" direction property is left as it is.
		if (!(blockstate.m_60734_().m_49965_().m_61081_("facing") instanceof DirectionProperty _dp))
			return;
		// Any block other than ENGINEER_WORKBENCH_1 is treated as the second half.
		boolean first = blockstate.m_60734_() == LanvaNorModBlocks.ENGINEER_WORKBENCH_1.get();
		Direction side = first ? blockstate.m_61143_(_dp).m_122427_() : blockstate.m_61143_(_dp).m_122428_();
		Block partner = (first ? LanvaNorModBlocks.ENGINEER_WORKBENCH_2 : LanvaNorModBlocks.ENGINEER_WORKBENCH_1).get();
		BlockPos _pos = BlockPos.m_274561_(x, y, z);
		// Only the partner block counts. Any other neighbour removes this half, and the partner's
		// own facing is not checked.
		if (!world.m_8055_(_pos.m_121945_(side)).m_60713_(partner))
			world.m_7731_(_pos, Blocks.f_50016_.m_49966_(), 3);
	}
}
