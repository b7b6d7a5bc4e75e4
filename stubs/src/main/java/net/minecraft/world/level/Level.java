// Stand-in for Minecraft's Level: blocks, entities, biome and weather of the one in-process world, shared by its server and client sides.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Level implements LevelAccessor {
    public final boolean f_46443_;
    public final RandomSource f_46441_ = RandomSource.m_216327_();
    protected final Data data;

    /** What the server and client sides of the world share. */
    public static class Data {
        public final Map<BlockPos, BlockState> blocks = new HashMap<>();
        public final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
        public long dayTime;
        public Difficulty difficulty = Difficulty.NORMAL;
        public final GameRules gameRules = new GameRules();
        public final Map<Integer, Entity> entities = new LinkedHashMap<>();
        public float rainLevel;
        public Holder<Biome> biome = Holder.m_205709_(new Biome(true, 0.8F));
    }

    protected Level(boolean clientSide, Data data) {
        this.f_46443_ = clientSide;
        this.data = data;
    }

    public Data data() {
        return data;
    }

    @Override
    public boolean m_5776_() {
        return f_46443_;
    }

    // --- blocks

    @Override
    public BlockState m_8055_(BlockPos pos) {
        return data.blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
    }

    @Override
    public BlockEntity m_7702_(BlockPos pos) {
        return data.blockEntities.get(pos);
    }

    /** Flag 1: the six neighbours hear of it (neighborChanged); unless flag 16: they may change or break with the new shape (updateShape). */
    @Override
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        // Calls neither onRemove on the old block nor onPlace on the new one, flag 2 changes
        // nothing, and chained neighbour updates have no depth limit, unlike Minecraft's Level,
        // which stops them after 512.
        BlockState old = m_8055_(pos);
        if (old == state)
            return false;
        if (state.m_60795_())
            data.blocks.remove(pos);
        else
            data.blocks.put(pos, state);
        if (old.m_60734_() != state.m_60734_()) {
            data.blockEntities.remove(pos);
            if (state.m_60734_() instanceof EntityBlock entityBlock)
                data.blockEntities.put(pos, entityBlock.m_142194_(pos, state));
        }
        if ((flags & 1) != 0)
            for (Direction direction : Direction.values()) {
                BlockPos other = pos.m_121945_(direction);
                BlockState neighbour = m_8055_(other);
                neighbour.m_60734_().m_6861_(neighbour, this, other, old.m_60734_(), pos, false);
            }
        if ((flags & 16) == 0)
            for (Direction direction : Direction.values()) {
                BlockPos other = pos.m_121945_(direction);
                BlockState neighbour = m_8055_(other);
                BlockState updated = neighbour.m_60734_().m_7417_(neighbour, direction.m_122424_(), m_8055_(pos), this, other, pos);
                if (updated.m_60795_() && !neighbour.m_60795_())
                    m_46961_(other, (flags & 32) == 0);
                else if (updated != neighbour)
                    m_7731_(other, updated, flags & ~33);
            }
        return true;
    }

    /** Removes the block, first dropping its item (when it has one) if asked. */
    @Override
    public boolean m_46961_(BlockPos pos, boolean drop) {
        // Drops one of the block's own item rather than its loot table's drops, and always leaves
        // air, where Minecraft's Level leaves the block's fluid in place.
        BlockState state = m_8055_(pos);
        if (state.m_60795_())
            return false;
        if (drop && !f_46443_ && state.m_60734_().m_5456_() != null)
            m_7967_(new ItemEntity(this, pos.m_123341_() + 0.5D, pos.m_123342_() + 0.5D, pos.m_123343_() + 0.5D, new ItemStack(state.m_60734_())));
        return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
    }

    public boolean m_46597_(BlockPos pos, BlockState state) {
        return m_7731_(pos, state, 3);
    }

    // --- entities

    public Entity m_6815_(int id) {
        return data.entities.get(id);
    }

    /** Host side of removal: the entity leaves the world. */
    public void removeEntity(Entity entity) {
        data.entities.remove(entity.m_19879_());
    }

    @Override
    public List<Entity> m_6249_(Entity except, AABB box, Predicate<? super Entity> predicate) {
        List<Entity> found = new ArrayList<>();
        for (Entity entity : data.entities.values())
            if (entity != except && entity.m_20191_().m_82381_(box) && predicate.test(entity))
                found.add(entity);
        return found;
    }

    /** True when no block's collision boxes and no collidable entity (other than the entity itself) intersect the box. */
    public boolean m_45756_(Entity entity, AABB box) {
        for (Map.Entry<BlockPos, BlockState> block : data.blocks.entrySet()) {
            BlockPos pos = block.getKey();
            for (AABB part : block.getValue().m_60812_(this, pos).m_83299_())
                if (part.m_82386_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()).m_82381_(box))
                    return false;
        }
        return m_6249_(entity, box, other -> other.m_5829_() && other.m_20202_() != entity && entity.m_20202_() != other).isEmpty();
    }

    /** Steps block by block along the ray and returns the first face of a non-air block (or fluid, if asked) that it enters. */
    public BlockHitResult m_45547_(ClipContext context) {
        // Treats every non-air block as a full cube whatever the context's Block mode, counts
        // SOURCE_ONLY as NONE, and skips blocks holding fluid unless fluid is ANY, unlike
        // Minecraft, which traces block shapes.
        Vec3 from = context.m_45702_(), to = context.m_45693_();
        Vec3 step = to.m_82546_(from);
        double length = Math.sqrt(step.m_82557_(Vec3.f_82478_));
        int samples = Math.max(1, (int) Math.ceil(length * 64));
        BlockPos last = null;
        for (int i = 0; i <= samples; i++) {
            Vec3 point = from.m_82549_(step.m_82490_((double) i / samples));
            BlockPos pos = BlockPos.m_274561_(point.f_82479_, point.f_82480_, point.f_82481_);
            if (pos.equals(last))
                continue;
            last = pos;
            BlockState state = m_8055_(pos);
            boolean fluid = context.fluid() == ClipContext.Fluid.ANY && !state.m_60819_().m_76178_();
            if (!state.m_60795_() && (state.m_60819_().m_76178_() || fluid)) {
                AABB cube = new AABB(pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), pos.m_123341_() + 1, pos.m_123342_() + 1, pos.m_123343_() + 1);
                Optional<Vec3> hit = cube.m_82371_(from, to);
                if (hit.isPresent())
                    return new BlockHitResult(hit.get(), face(cube, hit.get()), pos, false);
            }
        }
        return BlockHitResult.m_82426_(to, Direction.UP, BlockPos.m_274561_(to.f_82479_, to.f_82480_, to.f_82481_));
    }

    private static Direction face(AABB cube, Vec3 hit) {
        double eps = 1.0E-7D;
        if (Math.abs(hit.f_82480_ - cube.f_82292_) < eps) return Direction.UP;
        if (Math.abs(hit.f_82480_ - cube.f_82289_) < eps) return Direction.DOWN;
        if (Math.abs(hit.f_82479_ - cube.f_82288_) < eps) return Direction.WEST;
        if (Math.abs(hit.f_82479_ - cube.f_82291_) < eps) return Direction.EAST;
        if (Math.abs(hit.f_82481_ - cube.f_82290_) < eps) return Direction.NORTH;
        return Direction.SOUTH;
    }

    // --- time, difficulty and rules

    @Override
    public long m_8044_() {
        return data.dayTime;
    }

    @Override
    public Difficulty m_46791_() {
        return data.difficulty;
    }

    public GameRules m_46469_() {
        return data.gameRules;
    }

    // --- sky, biome and weather

    @Override
    public Holder<Biome> m_204166_(BlockPos pos) {
        // Gives the one shared biome for every position, unlike Minecraft's per-position biomes.
        return data.biome;
    }

    public boolean m_46471_() {
        return data.rainLevel > 0.2F;
    }

    public void m_46734_(float rainLevel) {
        data.rainLevel = rainLevel;
    }

    @Override
    public boolean m_45527_(BlockPos pos) {
        // Any block above, even a transparent one, hides the sky here, where Minecraft goes by sky
        // light.
        for (BlockPos other : data.blocks.keySet())
            if (other.m_123341_() == pos.m_123341_() && other.m_123343_() == pos.m_123343_() && other.m_123342_() > pos.m_123342_())
                return false;
        return true;
    }

    /** The first free position above the highest block that blocks motion or holds fluid in the column (-64 when none). */
    @Override
    public BlockPos m_5452_(Heightmap.Types type, BlockPos pos) {
        // Ignores the heightmap type: every type uses the motion-blocking rule.
        int top = -64;
        for (Map.Entry<BlockPos, BlockState> block : data.blocks.entrySet()) {
            BlockPos other = block.getKey();
            BlockState state = block.getValue();
            if (other.m_123341_() == pos.m_123341_() && other.m_123343_() == pos.m_123343_()
                    && (state.m_280555_() || !state.m_60819_().m_76178_()))
                top = Math.max(top, other.m_123342_() + 1);
        }
        return new BlockPos(pos.m_123341_(), top, pos.m_123343_());
    }

    public boolean m_46758_(BlockPos pos) {
        return m_46471_() && m_45527_(pos) && m_5452_(Heightmap.Types.MOTION_BLOCKING, pos).m_123342_() <= pos.m_123342_()
                && m_204166_(pos).m_203334_().m_264600_(pos) == Biome.Precipitation.RAIN;
    }

    // --- explosions

    public enum ExplosionInteraction {
        NONE, BLOCK, MOB, TNT
    }

    public Explosion m_254849_(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
        return m_254877_(source, x, y, z, radius, false, interaction);
    }

    /** Only the server hurts entities and changes blocks; blocks break unless the interaction is NONE. */
    public Explosion m_254877_(Entity source, double x, double y, double z, float radius, boolean fire, ExplosionInteraction interaction) {
        Explosion explosion = new Explosion(this, source, x, y, z, radius);
        // Breaks blocks for BLOCK, MOB and TNT alike without checking game rules, and plays no
        // sound or particles, unlike Minecraft.
        if (!f_46443_) {
            explosion.hurtEntities();
            explosion.affectBlocks(interaction != ExplosionInteraction.NONE, fire);
        }
        return explosion;
    }

    // --- effects that nothing shows here

    public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
    }

    public void m_220400_(Entity source, GameEvent event, Vec3 pos) {
    }

    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }

    public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
    }
}
