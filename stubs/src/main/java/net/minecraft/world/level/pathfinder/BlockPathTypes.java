// Stand-in for Minecraft's BlockPathTypes: how a block counts for path finding.
package net.minecraft.world.level.pathfinder;

public enum BlockPathTypes {
    BLOCKED, WALKABLE
}
