/*
 * A plain full block with 0.5 for both values passed to m_60913_ and no sound type set.
 */
package lanvanor.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class GoblinPodzolBlock extends Block {
	public GoblinPodzolBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60913_(0.5f, 0.5f));
	}
}
