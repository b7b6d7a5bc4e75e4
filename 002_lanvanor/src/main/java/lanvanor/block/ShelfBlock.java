/*
 * Defines a block whose state carries a single FACING property shared with DirectionalBlock, so it
 * can take any of the six directions, with NORTH as the starting value. Placement copies FACING
 * from the placement context, rotation and mirroring change it, and the shape method picks a pair
 * of boxes for each direction. Whether the block may stay is handed to OnlyOnWallProcedure, and a
 * failing check in m_7417_ replaces it with the default state of Blocks.f_50016_. Each neighbor
 * change also calls HideBreakProcedure with the position and the current state.
 */
package lanvanor.block;

import lanvanor.procedures.HideBreakProcedure;
import lanvanor.procedures.OnlyOnWallProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class ShelfBlock extends Block {
	/**
	 * Because this property comes from DirectionalBlock, the switch in m_5940_ has to handle UP
	 * and DOWN as well as the four horizontal values.
	 */
	public static final DirectionProperty FACING = DirectionalBlock.f_52588_;

	public ShelfBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_278183_().m_280658_(NoteBlockInstrument.BASS).m_60918_(SoundType.f_56736_).m_60913_(0.7f, 10)
				.m_60955_().m_60924_((bs, br, bp) -> false));
		m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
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
        // Each case joins two boxes through Shapes.m_83110_: a wide slab spanning 0–16 on two
        // ranges, and a small box 4 wide. NORTH puts the small box at 13–16 on the third range and
        // the default (only SOUTH reaches it) puts it at 0–3, so the two opposite directions
        // mirror each other.
        return switch (state.m_61143_(FACING)) {
            case NORTH -> Shapes.m_83110_(m_49796_(0, 14, 0, 16, 16, 16), m_49796_(6, 4, 13, 10, 9, 16));
            case EAST -> Shapes.m_83110_(m_49796_(0, 14, 0, 16, 16, 16), m_49796_(0, 4, 6, 3, 9, 10));
            case WEST -> Shapes.m_83110_(m_49796_(0, 14, 0, 16, 16, 16), m_49796_(13, 4, 6, 16, 9, 10));
            // For UP and DOWN the slab moves onto the third range (14–16 for UP, 0–2 for DOWN)
            // instead of the second.
            case UP -> Shapes.m_83110_(m_49796_(0, 0, 14, 16, 16, 16), m_49796_(6, 0, 4, 10, 3, 9));
            case DOWN -> Shapes.m_83110_(m_49796_(0, 0, 0, 16, 16, 2), m_49796_(6, 13, 7, 10, 16, 12));
            default -> Shapes.m_83110_(m_49796_(0, 14, 0, 16, 16, 16), m_49796_(6, 4, 0, 10, 9, 3));
        };
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(FACING);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// FACING is copied straight from context.m_43719_() with no filtering, so any of the six
		// directions can result.
		return this.m_49966_().m_61124_(FACING, context.m_43719_());
	}

	@Override
	public BlockState m_6843_(BlockState state, Rotation rot) {
		return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
	}

	@Override
	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		// The mirror is turned into a rotation from the current FACING and applied with m_60717_.
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
	}

	@Override
	public boolean m_7898_(BlockState blockstate, LevelReader worldIn, BlockPos pos) {
		// OnlyOnWallProcedure is used only when the reader is a LevelAccessor, and it receives
		// just the state, not the position; any other reader falls back to the superclass rule.
		if (worldIn instanceof LevelAccessor) {
            return OnlyOnWallProcedure.execute(blockstate);
        }
		return super.m_7898_(blockstate, worldIn, pos);
	}

	@Override
	public BlockState m_7417_(BlockState state, Direction facing, BlockState facingState, LevelAccessor world, BlockPos currentPos, BlockPos facingPos) {
		// When state.m_60710_ returns false for currentPos, the update yields the default state of
		// Blocks.f_50016_; otherwise the superclass handles it.
		return !state.m_60710_(world, currentPos) ? Blocks.f_50016_.m_49966_()
				: super.m_7417_(state, facing, facingState, world, currentPos, facingPos);
	}

	public int getFlammability(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
		return 5;
	}

	@Override
	public void m_6861_(BlockState blockstate, Level world, BlockPos pos, Block neighborBlock, BlockPos fromPos, boolean moving) {
		// The superclass runs first; HideBreakProcedure then receives the level, the three int
		// coordinates read from pos, and the state.
		super.m_6861_(blockstate, world, pos, neighborBlock, fromPos, moving);
		HideBreakProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), blockstate);
	}
}
