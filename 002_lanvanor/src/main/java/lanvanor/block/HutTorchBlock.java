/*
 * A glowing post that entities can stand inside, with a thin centred outline; each entity found
 * inside is handed to TorchDamageProcedure.
 */
package lanvanor.block;

import lanvanor.procedures.TorchDamageProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class HutTorchBlock extends Block {
	public HutTorchBlock() {
		// The lambda given to m_60953_ ignores its state argument, so every state of this block
		// gets the same value, 15.
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_).m_60913_(0.5f, 10f).m_60953_(s -> 15).m_60910_().m_60955_());
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// The box runs from (5,0,5) to (11,16,11): 6 wide on x and z, centred because 5 + 11 = 16,
		// and the full 16 tall.
		return m_49796_(5, 0, 5, 11, 16, 11);
	}

	@Override
	public void m_7892_(BlockState blockstate, Level world, BlockPos pos, Entity entity) {
		super.m_7892_(blockstate, world, pos, entity);
		// Runs after the parent's handling; this method is called for each entity inside the
		// block, so the procedure runs again each time while the entity stays.
		TorchDamageProcedure.execute(entity);
	}
}
