/*
 * Defines a block whose only state is a horizontal FACING, set at placement and changed by
 * rotation and mirroring. Its shape method builds four boxes for each facing, reaching past the 0
 * to 16 range along one horizontal axis, while m_5909_ gives Shapes.m_83040_() for every state.
 * Neighbour updates go to EngineerWorkbenchBreakProcedure after the parent handling, and using the
 * block passes the position and acting player to OpenBombGuiProcedure. Picking the block yields an
 * ENGINEER_WORKBENCH item, and pathfinding treats it as BLOCKED.
 */
package lanvanor.block;

import lanvanor.init.LanvaNorModItems;
import lanvanor.procedures.EngineerWorkbenchBreakProcedure;
import lanvanor.procedures.OpenBombGuiProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class EngineerWorkbench1Block extends Block {
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

	public EngineerWorkbench1Block() {
		// Unlike the hide blocks, pushing is IGNORE and m_60913_ receives 0.6F and 10F; the
		// m_60924_ lambda still answers false for any input.
		super(BlockBehaviour.Properties.m_284310_()
				.m_278183_()
				.m_280658_(NoteBlockInstrument.BASS)
				.m_60918_(SoundType.f_56736_)
				.m_60913_(0.6F, 10F)
				.m_60955_()
				.m_278166_(PushReaction.IGNORE)
				.m_60924_((bs, br, bp) -> false));
		// NORTH is the default and FACING is the only property registered in m_7926_.
		this.m_49959_(this.f_49792_.m_61090_()
				.m_61124_(FACING, Direction.NORTH));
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
		// Each case joins the same four boxes turned to its facing: two uprights 3 wide, a slab
		// from 11 to 13 high and a thin bar from 8.5 to 10.5. NORTH runs x from 1 to 31 and EAST
		// runs z from 1 to 31, while WEST uses z from -15 to 15 and the default branch uses x from
		// -15 to 15, so each layout extends to the opposite side.
		switch (state.m_61143_(FACING)) {
			case NORTH:
				return Shapes.m_83124_(m_49796_(1, 0, 1, 4, 13.5, 15), m_49796_(4, 11, 1, 28, 13, 15), m_49796_(4, 8.5, 7.5, 28, 10.5, 8.5), m_49796_(28, 0, 1, 31, 13.5, 15));
			case EAST:
				return Shapes.m_83124_(m_49796_(1, 0, 1, 15, 13.5, 4), m_49796_(1, 11, 4, 15, 13, 28), m_49796_(7.5, 8.5, 4, 8.5, 10.5, 28), m_49796_(1, 0, 28, 15, 13.5, 31));
			case WEST:
				return Shapes.m_83124_(m_49796_(1, 0, 12, 15, 13.5, 15), m_49796_(1, 11, -12, 15, 13, 12), m_49796_(7.5, 8.5, -12, 8.5, 10.5, 12), m_49796_(1, 0, -15, 15, 13.5, -12));
			default:
				return Shapes.m_83124_(m_49796_(12, 0, 1, 15, 13.5, 15), m_49796_(-12, 11, 1, 12, 13, 15), m_49796_(-12, 8.5, 7.5, 12, 10.5, 8.5), m_49796_(-15, 0, 1, -12, 13.5, 15));
		}
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(FACING);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// FACING is m_122424_ of m_8125_ from the context, not the value itself, so the stored
		// facing differs from the one the hides would record.
		return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
	}

	@Override
	public BlockState m_6843_(BlockState state, Rotation rot) {
		return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
	}

	@Override
	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
	}

	@Override
	public ItemStack getCloneItemStack(BlockState state, HitResult target, BlockGetter world, BlockPos pos, Player player) {
		// The stack is built fresh on each call from ENGINEER_WORKBENCH, whatever the state, hit
		// or player.
		return new ItemStack(LanvaNorModItems.ENGINEER_WORKBENCH.get());
	}

	@Override
	public BlockPathTypes getBlockPathType(BlockState state, BlockGetter world, BlockPos pos, Mob entity) {
		// Mobs plan around this block for every state, whereas the hides report WALKABLE.
		return BlockPathTypes.BLOCKED;
	}

	@Override
	public void m_6861_(BlockState blockstate, Level world, BlockPos pos, Block neighborBlock, BlockPos fromPos, boolean moving) {
		super.m_6861_(blockstate, world, pos, neighborBlock, fromPos, moving);
		// As with the hides, the parent runs first and the procedure then receives the x, y and z
		// of pos and the state on every neighbour update.
		EngineerWorkbenchBreakProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), blockstate);
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// The parent result is ignored; the procedure runs on both sides and SUCCESS is always
		// returned.
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		int x = pos.m_123341_();
		int y = pos.m_123342_();
		int z = pos.m_123343_();
		// Only the unpacked coordinates and the player reach the procedure; hand and hit are not
		// passed on.
		OpenBombGuiProcedure.execute(world, x, y, z, entity);
		return InteractionResult.SUCCESS;
	}
}
