// Stand-in for Minecraft's WallBlock: a wall post (placed as a plain block here).
package net.minecraft.world.level.block;

public class WallBlock extends Block {
    public WallBlock(Properties properties) {
        super(properties);
    }
}
