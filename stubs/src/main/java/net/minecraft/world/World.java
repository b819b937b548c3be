// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import javax.annotation.Nullable;

import com.google.common.base.Predicate;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ITickable;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.village.VillageCollection;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.storage.WorldInfo;
import net.minecraft.world.storage.loot.LootTableManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

/** A flat overworld: placed blocks are kept in a map over a fixed terrain (bedrock 0, stone 1-60, the biome's filler 61-62 and top block 63). */
public class World implements IBlockAccess {
    public static final int GRASS_LEVEL = 63;
    private static final float[] MOON_PHASE_FACTORS = new float[] {1.0F, 0.75F, 0.5F, 0.25F, 0.0F, 0.25F, 0.5F, 0.75F};

    public final boolean field_72995_K;
    public final Random field_73012_v;
    public final WorldProvider field_73011_w;
    protected final WorldInfo field_72986_A;
    protected final GameRules gameRules = new GameRules();
    public final List<Entity> field_72996_f = new ArrayList<Entity>();
    public final List<EntityPlayer> field_73010_i = new ArrayList<EntityPlayer>();
    public final List<Entity> field_73007_j = new ArrayList<Entity>();
    public final List<TileEntity> field_147482_g = new ArrayList<TileEntity>();
    /** What the world showed or played (sounds, particles, events), one line each; the launcher prints and clears it. */
    public final List<String> recorded = new ArrayList<String>();

    private final Map<BlockPos, IBlockState> placed = new HashMap<BlockPos, IBlockState>();
    private final Map<Long, Integer> columnTop = new HashMap<Long, Integer>();
    private final Map<BlockPos, TileEntity> tileEntities = new LinkedHashMap<BlockPos, TileEntity>();
    private final Map<Integer, Entity> entitiesById = new HashMap<Integer, Entity>();
    private final List<ScheduledUpdate> scheduled = new ArrayList<ScheduledUpdate>();
    protected VillageCollection field_72982_D;
    private final LootTableManager lootTableManager = new LootTableManager();
    private Biome biome;
    private int skylightSubtracted;
    private int lastLightningBolt;

    public World(WorldInfo info, WorldProvider provider, boolean isRemote) {
        this.field_72986_A = info;
        this.field_73012_v = new Random(info.func_76063_b());
        this.field_73011_w = provider;
        this.field_72995_K = isRemote;
        provider.func_76558_a(this);
        this.skylightSubtracted = computeSkylightSubtracted();
    }

    // ---- blocks ----

    /** The generated column: the surface and the two blocks below it come from the world's biome. */
    private IBlockState terrain(BlockPos pos) {
        int y = pos.func_177956_o();
        if (y < 0 || y > GRASS_LEVEL) return Blocks.field_150350_a.func_176223_P();
        if (y == 0) return Blocks.field_150357_h.func_176223_P();
        if (y <= 60) return Blocks.field_150348_b.func_176223_P();
        Biome b = func_180494_b(pos);
        return y < GRASS_LEVEL ? b.field_76753_B : b.field_76752_A;
    }

    public IBlockState func_180495_p(BlockPos pos) {
        IBlockState s = placed.get(pos.func_185334_h());
        return s != null ? s : terrain(pos);
    }

    public boolean func_175623_d(BlockPos pos) {
        return func_180495_p(pos).func_185904_a() == Material.field_151579_a;
    }

    public boolean func_180501_a(BlockPos pos, IBlockState newState, int flags) {
        if (pos.func_177956_o() < 0 || pos.func_177956_o() >= 256) return false;
        pos = pos.func_185334_h();
        IBlockState old = func_180495_p(pos);
        if (old == newState) return false;
        Block oldBlock = old.func_177230_c();
        Block newBlock = newState.func_177230_c();
        placed.put(pos, newState);
        Long column = columnKey(pos);
        Integer top = columnTop.get(column);
        if (top == null || top < pos.func_177956_o()) columnTop.put(column, pos.func_177956_o());
        if (oldBlock != newBlock) {
            oldBlock.func_180663_b(this, pos, old);
            if (tileEntities.containsKey(pos)) func_175713_t(pos);
            if (newBlock.hasTileEntity(newState)) {
                TileEntity te = newBlock.createTileEntity(this, newState);
                if (te != null) func_175690_a(pos, te);
            }
            newBlock.func_176213_c(this, pos, newState);
        }
        // Only flag bit 1 has an effect here; the game also uses bit 2 to send the change to
        // clients and bit 4 to skip re-rendering.
        if ((flags & 1) != 0) func_175685_c(pos, oldBlock, true);
        return true;
    }

    public boolean func_175656_a(BlockPos pos, IBlockState state) {
        return func_180501_a(pos, state, 3);
    }

    public boolean func_175698_g(BlockPos pos) {
        return func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
    }

    public boolean func_175655_b(BlockPos pos, boolean dropBlock) {
        IBlockState state = func_180495_p(pos);
        if (state.func_185904_a() == Material.field_151579_a) return false;
        func_175718_b(2001, pos, Block.func_149682_b(state.func_177230_c()) + (state.func_177230_c().func_176201_c(state) << 12));
        if (dropBlock) state.func_177230_c().func_176226_b(this, pos, state, 0);
        return func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
    }

    /**
     * updateObservers is ignored here; the game uses it to notify observer blocks as well.
     */
    public void func_175685_c(BlockPos pos, Block blockType, boolean updateObservers) {
        for (EnumFacing f : EnumFacing.values()) func_190524_a(pos.func_177972_a(f), blockType, pos);
    }

    public void func_190524_a(BlockPos pos, Block blockIn, BlockPos fromPos) {
        IBlockState state = func_180495_p(pos);
        state.func_177230_c().func_189540_a(state, this, pos, blockIn, fromPos);
    }

    public void func_175684_a(BlockPos pos, Block block, int delay) {
        scheduled.add(new ScheduledUpdate(pos.func_185334_h(), block, func_82737_E() + delay));
    }

    /**
     * The event runs at once, during the caller's call; the game's server queues it and runs it
     * during the next tick.
     */
    public void func_175641_c(BlockPos pos, Block block, int eventId, int eventParam) {
        IBlockState state = func_180495_p(pos);
        recorded.add("block event " + eventId + " " + eventParam + " at " + pos.func_177958_n() + " " + pos.func_177956_o() + " " + pos.func_177952_p());
        if (state.func_177230_c() == block) block.func_189539_a(state, this, pos, eventId, eventParam);
    }

    /**
     * defaultValue is ignored; in the game it is the answer for a chunk that is not loaded, while
     * here every position reads from the flat terrain.
     */
    public boolean func_175677_d(BlockPos pos, boolean defaultValue) {
        IBlockState state = func_180495_p(pos);
        return state.func_185904_a().func_76220_a() && state.func_177230_c().func_149686_d(state);
    }

    /**
     * Any position in the height range counts as loaded here, with no chunk lookup.
     */
    public boolean func_175667_e(BlockPos pos) {
        return pos.func_177956_o() >= 0 && pos.func_177956_o() < 256;
    }

    /**
     * Always false: this stub computes no redstone power, unlike the game, which checks the power
     * reaching the block from each side.
     */
    public boolean func_175640_z(BlockPos pos) {
        return false;
    }

    /**
     * A new Chunk is built on every call, instead of the game's loaded chunk.
     */
    public Chunk func_175726_f(BlockPos pos) {
        return new Chunk(this, pos.func_177958_n() >> 4, pos.func_177952_p() >> 4);
    }

    private static Long columnKey(BlockPos pos) {
        return Long.valueOf(((long) pos.func_177958_n() << 32) ^ (pos.func_177952_p() & 0xffffffffL));
    }

    /** The position above the highest non-air block at x/z. */
    public BlockPos func_175645_m(BlockPos pos) {
        Integer top = columnTop.get(columnKey(pos));
        int y = Math.max(top == null ? 0 : top, GRASS_LEVEL);
        BlockPos p = new BlockPos(pos.func_177958_n(), y, pos.func_177952_p());
        while (p.func_177956_o() >= 0 && func_175623_d(p)) p = p.func_177977_b();
        return p.func_177984_a();
    }

    public int func_181545_F() {
        return GRASS_LEVEL;
    }

    public boolean func_175678_i(BlockPos pos) {
        return pos.func_177956_o() >= func_175645_m(pos).func_177956_o();
    }

    public boolean func_175710_j(BlockPos pos) {
        return func_175678_i(pos);
    }

    /**
     * Light is worked out on each call instead of being read from stored light values: block light
     * reaches only the six neighbours of a source, one level lower, while the game spreads it
     * until it fades; for example a source of 14 gives 13 next to it and 0 two blocks away.
     */
    public int func_175642_b(EnumSkyBlock type, BlockPos pos) {
        IBlockState here = func_180495_p(pos);
        // The sky reaches a block that lets light through, less what the block itself holds back.
        if (type == EnumSkyBlock.SKY) return func_175678_i(pos.func_177984_a()) ? Math.max(0, 15 - here.func_185891_c()) : 0;
        int light = 0;
        for (EnumFacing f : EnumFacing.values()) {
            IBlockState s = func_180495_p(pos.func_177972_a(f));
            light = Math.max(light, s.func_177230_c().func_149750_m(s) - 1);
        }
        return Math.max(light, here.func_177230_c().func_149750_m(here));
    }

    public int func_175671_l(BlockPos pos) {
        return Math.max(func_175642_b(EnumSkyBlock.SKY, pos) - skylightSubtracted, func_175642_b(EnumSkyBlock.BLOCK, pos));
    }

    public int func_175657_ab() {
        return skylightSubtracted;
    }

    public void func_175692_b(int value) {
        this.skylightSubtracted = value;
    }

    public void func_175702_c(int ticks) {
        this.lastLightningBolt = ticks;
    }

    // ---- tile entities ----

    @Nullable
    public TileEntity func_175625_s(BlockPos pos) {
        return tileEntities.get(pos.func_185334_h());
    }

    public void func_175690_a(BlockPos pos, @Nullable TileEntity te) {
        pos = pos.func_185334_h();
        if (te == null) {
            func_175713_t(pos);
            return;
        }
        func_175713_t(pos);
        te.func_145834_a(this);
        te.func_174878_a(pos);
        te.func_145829_t();
        tileEntities.put(pos, te);
        field_147482_g.add(te);
    }

    public void func_175713_t(BlockPos pos) {
        TileEntity te = tileEntities.remove(pos.func_185334_h());
        if (te != null) {
            te.func_145843_s();
            field_147482_g.remove(te);
        }
    }

    // ---- entities ----

    public boolean func_72838_d(Entity entity) {
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, this))) return false;
        if (entity instanceof EntityPlayer) field_73010_i.add((EntityPlayer) entity);
        field_72996_f.add(entity);
        func_72923_a(entity);
        startTracking(entity);
        return true;
    }

    /** What the server's entity tracker does for one process: every player tracks every entity. */
    private void startTracking(Entity entity) {
        if (entity instanceof EntityPlayerMP) {
            for (Entity e : field_72996_f) {
                if (e != entity) e.func_184178_b((EntityPlayerMP) entity);
            }
        } else {
            for (EntityPlayer p : field_73010_i) {
                if (p instanceof EntityPlayerMP) entity.func_184178_b((EntityPlayerMP) p);
            }
        }
    }

    private void stopTracking(Entity entity) {
        if (entity instanceof EntityPlayerMP) {
            for (Entity e : field_72996_f) {
                if (e != entity) e.func_184203_c((EntityPlayerMP) entity);
            }
        } else {
            for (EntityPlayer p : field_73010_i) {
                if (p instanceof EntityPlayerMP) entity.func_184203_c((EntityPlayerMP) p);
            }
        }
    }

    protected void func_72923_a(Entity entity) {
        entitiesById.put(entity.func_145782_y(), entity);
        Entity[] parts = entity.func_70021_al();
        if (parts != null) {
            for (Entity part : parts) entitiesById.put(part.func_145782_y(), part);
        }
    }

    protected void func_72847_b(Entity entity) {
        entitiesById.remove(entity.func_145782_y());
        Entity[] parts = entity.func_70021_al();
        if (parts != null) {
            for (Entity part : parts) entitiesById.remove(part.func_145782_y());
        }
    }

    public void func_72900_e(Entity entity) {
        entity.func_70106_y();
        if (entity instanceof EntityPlayer) field_73010_i.remove(entity);
    }

    public boolean func_72942_c(Entity entity) {
        field_73007_j.add(entity);
        return true;
    }

    @Nullable
    public Entity func_73045_a(int id) {
        return entitiesById.get(id);
    }

    private final java.util.Set<Entity> statusHandling = new java.util.HashSet<Entity>();

    /** Status to the entity's client copy; here the same entity, so a handler that sends a status again (as a server-side method reached from the client hook does) is not re-entered. */
    public void func_72960_a(Entity entity, byte state) {
        if (!statusHandling.add(entity)) return;
        try {
            entity.func_70103_a(state);
        } finally {
            statusHandling.remove(entity);
        }
    }

    private void addWithParts(Entity e, List<Entity> out, @Nullable Entity except, AxisAlignedBB box, @Nullable Predicate<? super Entity> filter) {
        if (e != except && e.func_174813_aQ().func_72326_a(box) && (filter == null || filter.apply(e))) out.add(e);
        Entity[] parts = e.func_70021_al();
        if (parts != null) {
            for (Entity part : parts) {
                if (part != except && part.func_174813_aQ().func_72326_a(box) && (filter == null || filter.apply(part))) out.add(part);
            }
        }
    }

    public List<Entity> func_175674_a(@Nullable Entity except, AxisAlignedBB box, @Nullable Predicate<? super Entity> filter) {
        List<Entity> out = new ArrayList<Entity>();
        for (Entity e : new ArrayList<Entity>(field_72996_f)) {
            if (!e.field_70128_L) addWithParts(e, out, except, box, filter);
        }
        return out;
    }

    public List<Entity> func_72839_b(@Nullable Entity except, AxisAlignedBB box) {
        return func_175674_a(except, box, null);
    }

    public <T extends Entity> List<T> func_175647_a(Class<? extends T> clazz, AxisAlignedBB box, @Nullable Predicate<? super T> filter) {
        List<T> out = new ArrayList<T>();
        for (Entity e : new ArrayList<Entity>(field_72996_f)) {
            if (e.field_70128_L || !clazz.isInstance(e) || !e.func_174813_aQ().func_72326_a(box)) continue;
            T t = clazz.cast(e);
            if (filter == null || filter.apply(t)) out.add(t);
        }
        return out;
    }

    public <T extends Entity> List<T> func_72872_a(Class<? extends T> clazz, AxisAlignedBB box) {
        return func_175647_a(clazz, box, null);
    }

    /**
     * spectator is ignored and every player not marked dead counts; the game uses it to choose
     * which players are filtered out.
     */
    @Nullable
    public EntityPlayer func_184137_a(double x, double y, double z, double distance, boolean spectator) {
        EntityPlayer best = null;
        double bestDist = -1.0D;
        for (EntityPlayer p : field_73010_i) {
            if (p.field_70128_L) continue;
            double dx = p.field_70165_t - x, dy = p.field_70163_u - y, dz = p.field_70161_v - z;
            double d = dx * dx + dy * dy + dz * dz;
            if ((distance < 0.0D || d < distance * distance) && (bestDist == -1.0D || d < bestDist)) {
                best = p;
                bestDist = d;
            }
        }
        return best;
    }

    @Nullable
    public EntityPlayer func_72890_a(Entity entity, double distance) {
        return func_184137_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, distance, false);
    }

    public boolean func_72917_a(AxisAlignedBB box, @Nullable Entity entity) {
        for (Entity e : func_72839_b(null, box)) {
            if (!e.field_70128_L && e.field_70156_m && e != entity) return false;
        }
        return true;
    }

    // ---- collision, liquids, ray tracing ----

    public List<AxisAlignedBB> func_184144_a(@Nullable Entity entity, AxisAlignedBB box) {
        List<AxisAlignedBB> out = new ArrayList<AxisAlignedBB>();
        int x0 = MathHelper.func_76128_c(box.field_72340_a) - 1, x1 = MathHelper.func_76143_f(box.field_72336_d) + 1;
        int y0 = MathHelper.func_76128_c(box.field_72338_b) - 1, y1 = MathHelper.func_76143_f(box.field_72337_e) + 1;
        int z0 = MathHelper.func_76128_c(box.field_72339_c) - 1, z1 = MathHelper.func_76143_f(box.field_72334_f) + 1;
        for (int x = x0; x < x1; x++) {
            for (int y = Math.max(y0, -1); y < y1; y++) {
                for (int z = z0; z < z1; z++) {
                    BlockPos pos = new BlockPos(x, y, z);
                    IBlockState state = func_180495_p(pos);
                    AxisAlignedBB b = state.func_185890_d(this, pos);
                    if (b != null) {
                        b = b.func_186670_a(pos);
                        if (b.func_72326_a(box)) out.add(b);
                    }
                }
            }
        }
        return out;
    }

    public boolean func_184143_b(AxisAlignedBB box) {
        return !func_184144_a(null, box).isEmpty();
    }

    public boolean func_72953_d(AxisAlignedBB box) {
        int x0 = MathHelper.func_76128_c(box.field_72340_a), x1 = MathHelper.func_76143_f(box.field_72336_d);
        int y0 = MathHelper.func_76128_c(box.field_72338_b), y1 = MathHelper.func_76143_f(box.field_72337_e);
        int z0 = MathHelper.func_76128_c(box.field_72339_c), z1 = MathHelper.func_76143_f(box.field_72334_f);
        for (int x = x0; x < x1; x++) {
            for (int y = y0; y < y1; y++) {
                for (int z = z0; z < z1; z++) {
                    if (func_180495_p(new BlockPos(x, y, z)).func_185904_a().func_76224_d()) return true;
                }
            }
        }
        return false;
    }

    @Nullable
    public RayTraceResult func_72933_a(Vec3d start, Vec3d end) {
        return func_147447_a(start, end, false, false, false);
    }

    /** Walks the blocks the segment passes through, in order, and returns the first box it enters. */
    @Nullable
    public RayTraceResult func_147447_a(Vec3d start, Vec3d end, boolean stopOnLiquid, boolean ignoreBlockWithoutBoundingBox, boolean returnLastUncollidableBlock) {
        if (Double.isNaN(start.field_72450_a) || Double.isNaN(start.field_72448_b) || Double.isNaN(start.field_72449_c)) return null;
        if (Double.isNaN(end.field_72450_a) || Double.isNaN(end.field_72448_b) || Double.isNaN(end.field_72449_c)) return null;
        int x = MathHelper.func_76128_c(start.field_72450_a), y = MathHelper.func_76128_c(start.field_72448_b), z = MathHelper.func_76128_c(start.field_72449_c);
        int ex = MathHelper.func_76128_c(end.field_72450_a), ey = MathHelper.func_76128_c(end.field_72448_b), ez = MathHelper.func_76128_c(end.field_72449_c);
        double dx = end.field_72450_a - start.field_72450_a, dy = end.field_72448_b - start.field_72448_b, dz = end.field_72449_c - start.field_72449_c;
        int sx = dx > 0 ? 1 : -1, sy = dy > 0 ? 1 : -1, sz = dz > 0 ? 1 : -1;
        double tdx = dx == 0 ? Double.MAX_VALUE : Math.abs(1.0D / dx);
        double tdy = dy == 0 ? Double.MAX_VALUE : Math.abs(1.0D / dy);
        double tdz = dz == 0 ? Double.MAX_VALUE : Math.abs(1.0D / dz);
        double tmx = dx == 0 ? Double.MAX_VALUE : ((dx > 0 ? x + 1 - start.field_72450_a : start.field_72450_a - x) * tdx);
        double tmy = dy == 0 ? Double.MAX_VALUE : ((dy > 0 ? y + 1 - start.field_72448_b : start.field_72448_b - y) * tdy);
        double tmz = dz == 0 ? Double.MAX_VALUE : ((dz > 0 ? z + 1 - start.field_72449_c : start.field_72449_c - z) * tdz);
        RayTraceResult lastMiss = null;
        for (int steps = 0; steps < 1000; steps++) {
            BlockPos pos = new BlockPos(x, y, z);
            IBlockState state = func_180495_p(pos);
            Material m = state.func_185904_a();
            AxisAlignedBB box;
            if (m.func_76224_d()) {
                box = stopOnLiquid ? Block.field_185505_j : null;
            } else {
                box = state.func_185890_d(this, pos);
                if (box == null && !ignoreBlockWithoutBoundingBox && m != Material.field_151579_a) box = state.func_177230_c().func_185496_a(state, this, pos);
            }
            if (box != null) {
                RayTraceResult hit = box.func_186670_a(pos).func_72327_a(start, end);
                if (hit != null) return new RayTraceResult(hit.field_72307_f, hit.field_178784_b, pos);
            } else if (returnLastUncollidableBlock) {
                lastMiss = new RayTraceResult(RayTraceResult.Type.MISS, end, EnumFacing.UP, pos);
            }
            if (x == ex && y == ey && z == ez) break;
            if (tmx < tmy && tmx < tmz) {
                if (tmx > 1.0D) break;
                x += sx;
                tmx += tdx;
            } else if (tmy < tmz) {
                if (tmy > 1.0D) break;
                y += sy;
                tmy += tdy;
            } else {
                if (tmz > 1.0D) break;
                z += sz;
                tmz += tdz;
            }
        }
        return returnLastUncollidableBlock ? lastMiss : null;
    }

    public float func_72842_a(Vec3d vec, AxisAlignedBB box) {
        double sx = 1.0D / ((box.field_72336_d - box.field_72340_a) * 2.0D + 1.0D);
        double sy = 1.0D / ((box.field_72337_e - box.field_72338_b) * 2.0D + 1.0D);
        double sz = 1.0D / ((box.field_72334_f - box.field_72339_c) * 2.0D + 1.0D);
        double ox = (1.0D - Math.floor(1.0D / sx) * sx) / 2.0D;
        double oz = (1.0D - Math.floor(1.0D / sz) * sz) / 2.0D;
        if (sx < 0.0D || sy < 0.0D || sz < 0.0D) return 0.0F;
        int clear = 0, total = 0;
        for (float fx = 0.0F; fx <= 1.0F; fx = (float) (fx + sx)) {
            for (float fy = 0.0F; fy <= 1.0F; fy = (float) (fy + sy)) {
                for (float fz = 0.0F; fz <= 1.0F; fz = (float) (fz + sz)) {
                    double px = box.field_72340_a + (box.field_72336_d - box.field_72340_a) * fx;
                    double py = box.field_72338_b + (box.field_72337_e - box.field_72338_b) * fy;
                    double pz = box.field_72339_c + (box.field_72334_f - box.field_72339_c) * fz;
                    if (func_72933_a(new Vec3d(px + ox, py, pz + oz), vec) == null) clear++;
                    total++;
                }
            }
        }
        return total == 0 ? 0.0F : (float) clear / (float) total;
    }

    // ---- explosions ----

    public Explosion func_72876_a(@Nullable Entity entity, double x, double y, double z, float strength, boolean damagesTerrain) {
        return func_72885_a(entity, x, y, z, strength, false, damagesTerrain);
    }

    /**
     * No ExplosionEvent.Start is posted, unlike Forge, where cancelling it stops the blast before
     * either phase runs.
     */
    public Explosion func_72885_a(@Nullable Entity entity, double x, double y, double z, float strength, boolean causesFire, boolean damagesTerrain) {
        Explosion explosion = new Explosion(this, entity, x, y, z, strength, causesFire, damagesTerrain);
        explosion.func_77278_a();
        explosion.func_77279_a(true);
        return explosion;
    }

    // ---- time, weather, difficulty, rules ----

    public WorldInfo func_72912_H() {
        return field_72986_A;
    }

    public GameRules func_82736_K() {
        return gameRules;
    }

    public long func_72905_C() {
        return field_72986_A.func_76063_b();
    }

    public long func_82737_E() {
        return field_72986_A.func_82573_f();
    }

    public long func_72820_D() {
        return field_72986_A.func_76073_f();
    }

    public void func_72877_b(long time) {
        field_72986_A.func_76068_b(time);
        this.skylightSubtracted = computeSkylightSubtracted();
    }

    public float func_72826_c(float partialTicks) {
        return field_73011_w.func_76563_a(func_72820_D(), partialTicks);
    }

    public int func_72853_d() {
        return field_73011_w.func_76559_b(func_72820_D());
    }

    public float func_130001_d() {
        return MOON_PHASE_FACTORS[func_72853_d()];
    }

    public boolean func_72896_J() {
        return field_72986_A.func_76059_o();
    }

    public boolean func_72911_I() {
        return field_72986_A.func_76059_o() && field_72986_A.func_76061_m();
    }

    public boolean func_72935_r() {
        return skylightSubtracted < 4;
    }

    private int computeSkylightSubtracted() {
        float angle = func_72826_c(1.0F);
        float f = 1.0F - (MathHelper.func_76134_b(angle * ((float) Math.PI * 2F)) * 2.0F + 0.5F);
        f = MathHelper.func_76131_a(f, 0.0F, 1.0F);
        f = 1.0F - f;
        if (func_72896_J()) f = (float) ((double) f * 0.6875D);
        if (func_72911_I()) f = (float) ((double) f * 0.6875D);
        f = 1.0F - f;
        return (int) (f * 11.0F);
    }

    public EnumDifficulty func_175659_aa() {
        return field_72986_A.func_176130_y();
    }

    /**
     * The chunk's inhabited time is always 0 here, where the game reads it from the chunk at pos.
     */
    public DifficultyInstance func_175649_E(BlockPos pos) {
        return new DifficultyInstance(func_175659_aa(), func_72820_D(), 0L, func_130001_d());
    }

    public Random func_72843_D(int x, int z, int seed) {
        long s = (long) x * 341873128712L + (long) z * 132897987541L + func_72905_C() + (long) seed;
        field_73012_v.setSeed(s);
        return field_73012_v;
    }

    public VillageCollection func_175714_ae() {
        if (field_72982_D == null) field_72982_D = new VillageCollection(this);
        return field_72982_D;
    }

    public LootTableManager func_184146_ak() {
        return lootTableManager;
    }

    // ---- biome ----

    public Biome func_180494_b(BlockPos pos) {
        if (biome == null) biome = Biome.field_185377_q.func_82594_a(new ResourceLocation("plains"));
        return biome;
    }

    /** The biome of the whole flat world (the launcher's "biome" command). */
    public void setBiome(Biome biome) {
        this.biome = biome;
    }

    /** How many blocks differ from the generated terrain (the launcher's "populate" command). */
    public int placedCount() {
        return placed.size();
    }

    // ---- sounds, particles, events (recorded) ----

    public void func_184148_a(@Nullable EntityPlayer player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
        // Each sound, particle and event is only written as a line to recorded; nothing reaches
        // players, and the player argument, which the game uses to leave that player out, is
        // ignored.
        recorded.add(String.format("sound %s %s at %.2f %.2f %.2f volume %.2f pitch %.2f", sound, category, x, y, z, volume, pitch));
    }

    public void func_184133_a(@Nullable EntityPlayer player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
        func_184148_a(player, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, sound, category, volume, pitch);
    }

    public void func_184134_a(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch, boolean distanceDelay) {
        func_184148_a(null, x, y, z, sound, category, volume, pitch);
    }

    public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... parameters) {
        recorded.add(String.format("particle %s at %.2f %.2f %.2f", type, x, y, z));
    }

    public void func_175682_a(EnumParticleTypes type, boolean ignoreRange, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... parameters) {
        func_175688_a(type, x, y, z, xSpeed, ySpeed, zSpeed, parameters);
    }

    public void func_180498_a(@Nullable EntityPlayer player, int type, BlockPos pos, int data) {
        recorded.add("event " + type + " at " + pos.func_177958_n() + " " + pos.func_177956_o() + " " + pos.func_177952_p() + " data " + data);
    }

    public void func_175718_b(int type, BlockPos pos, int data) {
        func_180498_a(null, type, pos, data);
    }

    // ---- tick ----

    public void func_72835_b() {
        field_72986_A.func_82572_b(field_72986_A.func_82573_f() + 1L);
        if (gameRules.func_82766_b("doDaylightCycle")) field_72986_A.func_76068_b(field_72986_A.func_76073_f() + 1L);
        updateWeather();
        this.skylightSubtracted = computeSkylightSubtracted();
        tickBlocks();
        func_72939_s();
    }

    /**
     * Unlike the game, doWeatherCycle is not checked, a counter that runs out only flips the
     * weather and is not refilled with a random duration, and a positive clear-weather counter
     * only pauses the rain and thunder counters instead of also forcing rain and thunder off.
     */
    private void updateWeather() {
        WorldInfo info = field_72986_A;
        if (info.func_176133_A() > 0) {
            info.func_176142_i(info.func_176133_A() - 1);
            return;
        }
        if (info.func_76071_n() > 0) {
            info.func_76090_f(info.func_76071_n() - 1);
            if (info.func_76071_n() == 0) info.func_76069_a(!info.func_76061_m());
        }
        if (info.func_76083_p() > 0) {
            info.func_76080_g(info.func_76083_p() - 1);
            if (info.func_76083_p() == 0) info.func_76084_b(!info.func_76059_o());
        }
    }

    /**
     * Random ticks reach only placed blocks, each with a 3 in 4096 chance per tick, and generated
     * terrain never gets them; the game instead picks randomTickSpeed positions (3 by default) in
     * every loaded chunk section of 4096 blocks.
     */
    private void tickBlocks() {
        long now = func_82737_E();
        List<ScheduledUpdate> due = new ArrayList<ScheduledUpdate>();
        for (Iterator<ScheduledUpdate> it = scheduled.iterator(); it.hasNext();) {
            ScheduledUpdate u = it.next();
            if (u.time <= now) {
                due.add(u);
                it.remove();
            }
        }
        for (ScheduledUpdate u : due) {
            IBlockState state = func_180495_p(u.pos);
            if (state.func_177230_c() == u.block) u.block.func_180650_b(this, u.pos, state, field_73012_v);
        }
        for (Map.Entry<BlockPos, IBlockState> e : new ArrayList<Map.Entry<BlockPos, IBlockState>>(placed.entrySet())) {
            Block block = e.getValue().func_177230_c();
            if (block.func_149653_t() && field_73012_v.nextInt(4096) < 3) {
                IBlockState now2 = func_180495_p(e.getKey());
                if (now2.func_177230_c() == block) block.func_180645_a(this, e.getKey(), now2, field_73012_v);
            }
        }
    }

    public void func_72939_s() {
        for (Entity e : new ArrayList<Entity>(field_73007_j)) {
            e.func_70071_h_();
            if (e.field_70128_L) field_73007_j.remove(e);
        }
        for (Entity e : new ArrayList<Entity>(field_72996_f)) {
            if (!e.field_70128_L) {
                if (e.func_184218_aH()) e.func_70098_U();
                else e.func_70071_h_();
            }
            if (e.field_70128_L) {
                stopTracking(e);
                field_72996_f.remove(e);
                if (e instanceof EntityPlayer) field_73010_i.remove(e);
                func_72847_b(e);
            }
        }
        for (TileEntity te : new ArrayList<TileEntity>(field_147482_g)) {
            if (te instanceof ITickable && !te.func_145837_r()) ((ITickable) te).func_73660_a();
        }
    }

    private static final class ScheduledUpdate {
        final BlockPos pos;
        final Block block;
        final long time;

        ScheduledUpdate(BlockPos pos, Block block, long time) {
            this.pos = pos;
            this.block = block;
            this.time = time;
        }
    }
}
