package lanvanor.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.AttachFace;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;

public class HideBreakProcedure {
	/**
	 * Breaks the block, with drops, once the block it hangs on is air: below for a FLOOR "face",
	 * above for CEILING, otherwise behind it (opposite its "facing"; the shelf has no "face").
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
		// A block without a "face" property is handled as WALL, so it falls back to its "facing".
		Object face = blockstate.m_60734_().m_49965_().m_61081_("face") instanceof EnumProperty<?> _ep ? blockstate.m_61143_(_ep) : AttachFace.WALL;
		// With neither "face" nor "facing", the method returns without checking anything.
		Direction support;
		if (face == AttachFace.FLOOR)
			support = Direction.DOWN;
		else if (face == AttachFace.CEILING)
			support = Direction.UP;
		else if (blockstate.m_60734_().m_49965_().m_61081_("facing") instanceof DirectionProperty _dp)
			support = blockstate.m_61143_(_dp).m_122424_();
		else
			return;
		BlockPos _pos = BlockPos.m_274561_(x, y, z);
		// Only air counts as gone. Any other block in that place keeps this one standing.
		if (world.m_46859_(_pos.m_121945_(support)))
			world.m_46961_(_pos, true);
	}
}
