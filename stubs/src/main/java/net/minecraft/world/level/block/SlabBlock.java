// Stand-in for Minecraft's SlabBlock: a half block (placed as a plain block here).
package net.minecraft.world.level.block;

public class SlabBlock extends Block {
    public SlabBlock(Properties properties) {
        super(properties);
    }
}
