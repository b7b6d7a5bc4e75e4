/*
 * Defines a thin block with two state properties, a horizontal FACING and an AttachFace FACE,
 * which start as NORTH and WALL. Placement sets FACE from the clicked face: a vertical face gives
 * FLOOR or CEILING with FACING taken from context.m_8125_(), and a horizontal face gives WALL with
 * FACING equal to that face. The shape method then picks one box for each FACING and FACE pair.
 * Rotation and mirroring change only FACING, and each neighbor change calls HideBreakProcedure
 * with the position and the state, as ShelfBlock does.
 */
package lanvanor.block;

import lanvanor.procedures.HideBreakProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.FaceAttachedHorizontalDirectionalBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.AttachFace;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class WolfHideBlock extends Block {
	/**
	 * This property is horizontal only, so FACING never holds UP or DOWN, and the cases NORTH,
	 * EAST, WEST and the default (SOUTH) cover every value.
	 */
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
	/**
	 * FACE is what separates floor, wall and ceiling placement, which FACING alone cannot tell
	 * apart.
	 */
	public static final EnumProperty<AttachFace> FACE = FaceAttachedHorizontalDirectionalBlock.f_53179_;

	public WolfHideBlock() {
		// Compared with ShelfBlock's settings, this adds m_60910_() and the push reaction DESTROY.
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56745_).m_60913_(0f, 10).m_60910_().m_60955_()
				.m_278166_(PushReaction.DESTROY).m_60924_((bs, br, bp) -> false));
		m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH)
				.m_61124_(FACE, AttachFace.WALL));
	}

	@Override
	public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
		return true;
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 0;
	}

	@Override
	public VoxelShape m_5909_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return Shapes.m_83040_();
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// fetches the blockstate, then gets value from the key, then depending on the value, returns a shape
		 
		return switch (state.m_61143_(FACING)) {
		    // Each inner switch lists FLOOR, WALL and CEILING with no default, which the compiler
		    // accepts only because AttachFace has exactly those three values.
		    case NORTH -> switch (state.m_61143_(FACE)) {
		      // The FLOOR and CEILING boxes differ only in the second range (0–1 against 15–16).
		      // The WALL box sits flat at one end of a range chosen by FACING, for example 15–16
		      // on the third range for NORTH and 0–1 for the default.
		      case FLOOR -> m_49796_(2, 0, 1, 14, 1, 15);
		      case WALL -> m_49796_(2, 1, 15, 14, 15, 16);
		      case CEILING -> m_49796_(2, 15, 1, 14, 16, 15);
		    };
		    case EAST -> switch (state.m_61143_(FACE)) {
		      // EAST and WEST swap the first and third ranges of NORTH's FLOOR and CEILING boxes
		      // (2–14 and 1–15 become 1–15 and 2–14).
		      case FLOOR -> m_49796_(1, 0, 2, 15, 1, 14);
		      case WALL -> m_49796_(0, 1, 2, 1, 15, 14);
		      case CEILING -> m_49796_(1, 15, 2, 15, 16, 14);
		    };
		    case WEST -> switch (state.m_61143_(FACE)) {
		      case FLOOR -> m_49796_(1, 0, 2, 15, 1, 14);
		      case WALL -> m_49796_(15, 1, 2, 16, 15, 14);
		      case CEILING -> m_49796_(1, 15, 2, 15, 16, 14);
		    };
		    default -> switch (state.m_61143_(FACE)) {
		      case FLOOR -> m_49796_(2, 0, 1, 14, 1, 15);
		      case WALL -> m_49796_(2, 1, 0, 14, 15, 1);
		      case CEILING -> m_49796_(2, 15, 1, 14, 16, 15);
		    };
		  };
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(FACING, FACE);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// For a vertical clicked face, FACE becomes CEILING when m_122424_ of that face equals UP
		// and FLOOR otherwise, and FACING comes from context.m_8125_() because the face itself is
		// not horizontal.
		if (context.m_43719_().m_122434_() == Direction.Axis.Y)
			return this.m_49966_().m_61124_(FACE,
					context.m_43719_().m_122424_() == Direction.UP ? AttachFace.CEILING : AttachFace.FLOOR)
					.m_61124_(FACING, context.m_8125_());
		// Any clicked face not on the Y axis is horizontal, so it can be stored in FACING
		// directly, paired with WALL.
		return m_49966_().m_61124_(FACE, AttachFace.WALL).m_61124_(FACING,
				context.m_43719_());
	}

	@Override
	public BlockState m_6843_(BlockState state, Rotation rot) {
		return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
	}

	@Override
	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		// FACE is left unchanged by both mirroring and rotation.
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
	}

	@Override
	public BlockPathTypes getBlockPathType(BlockState state, BlockGetter world, BlockPos pos, Mob entity) {
		// Returns WALKABLE for every state, position and mob.
		return BlockPathTypes.WALKABLE;
	}

	@Override
	public void m_6861_(BlockState blockstate, Level world, BlockPos pos, Block neighborBlock, BlockPos fromPos,
			boolean moving) {
		// The superclass runs first; HideBreakProcedure then receives the level, the three int
		// coordinates read from pos, and the state.
		super.m_6861_(blockstate, world, pos, neighborBlock, fromPos, moving);
		HideBreakProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), blockstate);
	}
}
