// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagValue;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.scoreboard.Team;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.event.HoverEvent;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

public class Entity {
    private static int nextEntityID;

    private int entityId;
    private UUID entityUniqueID;
    private AxisAlignedBB boundingBox;
    private Entity ridingEntity;
    private final List<Entity> riddenByEntities = new ArrayList<Entity>();
    private int fire;
    private int air = 300;
    /**
     * Unlike Minecraft, the flag bits, air supply, custom name, silent and no-gravity settings are
     * plain fields here instead of values synced through field_70180_af.
     */
    private int flags;
    private boolean silent;
    private boolean noGravity;
    private boolean glowing;
    private boolean inLava;
    private boolean isInWeb;
    private boolean alwaysRenderNameTag;
    private boolean invulnerable;
    private String customName = "";
    private float distanceWalked;
    private float nextStepDistance = 1.0F;

    public World field_70170_p;
    public double field_70169_q;
    public double field_70167_r;
    public double field_70166_s;
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    public double field_70159_w;
    public double field_70181_x;
    public double field_70179_y;
    public float field_70177_z;
    public float field_70125_A;
    public float field_70126_B;
    public float field_70127_C;
    public boolean field_70122_E;
    public boolean field_70128_L;
    public float field_70130_N = 0.6F;
    public float field_70131_O = 1.8F;
    public float field_70138_W;
    public float field_70143_R;
    public boolean field_70145_X;
    public Random field_70146_Z;
    public boolean field_70156_m;
    public boolean field_70160_al;
    public boolean field_70171_ac;
    public int field_70172_ad;
    public int field_70173_aa;
    public boolean field_70178_ae;
    public boolean field_70133_I;
    public EntityDataManager field_70180_af;

    public boolean captureDrops = false;
    public ArrayList<EntityItem> capturedDrops = new ArrayList<EntityItem>();

    public Entity(World worldIn) {
        this.entityId = nextEntityID++;
        this.field_70170_p = worldIn;
        this.field_70146_Z = new Random();
        this.entityUniqueID = new UUID(this.field_70146_Z.nextLong() & -61441L | 16384L, this.field_70146_Z.nextLong() & 4611686018427387903L | Long.MIN_VALUE);
        this.func_70107_b(0.0D, 0.0D, 0.0D);
        this.field_70180_af = new EntityDataManager(this);
        this.func_70088_a();
    }

    protected void func_70088_a() {
    }

    protected void func_70037_a(NBTTagCompound compound) {
    }

    protected void func_70014_b(NBTTagCompound compound) {
    }

    public int func_145782_y() {
        return this.entityId;
    }

    public UUID func_110124_au() {
        return this.entityUniqueID;
    }

    public String func_189512_bd() {
        return this.entityUniqueID.toString();
    }

    public EntityDataManager func_184212_Q() {
        return this.field_70180_af;
    }

    public void func_184206_a(DataParameter<?> key) {
    }

    public World func_130014_f_() {
        return this.field_70170_p;
    }

    public void func_70106_y() {
        this.field_70128_L = true;
    }

    public boolean func_70089_S() {
        return !this.field_70128_L;
    }

    protected void func_70105_a(float width, float height) {
        if (width != this.field_70130_N || height != this.field_70131_O) {
            this.field_70130_N = width;
            this.field_70131_O = height;
            // Minecraft recentres the box only when the width shrinks; otherwise it keeps the
            // box's minimum corner and moves the entity back if it grew, while this stub always
            // recentres it.
            this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
        }
    }

    protected void func_70101_b(float yaw, float pitch) {
        this.field_70177_z = yaw % 360.0F;
        this.field_70125_A = pitch % 360.0F;
    }

    public void func_70107_b(double x, double y, double z) {
        this.field_70165_t = x;
        this.field_70163_u = y;
        this.field_70161_v = z;
        float half = this.field_70130_N / 2.0F;
        this.boundingBox = new AxisAlignedBB(x - half, y, z - half, x + half, y + this.field_70131_O, z + half);
    }

    /**
     * Unlike Minecraft, x and z are not clamped to within 30 million, nor pitch to within 90
     * degrees, and the previous yaw is not wrapped near the new one.
     */
    public void func_70080_a(double x, double y, double z, float yaw, float pitch) {
        this.field_70169_q = this.field_70165_t = x;
        this.field_70167_r = this.field_70163_u = y;
        this.field_70166_s = this.field_70161_v = z;
        this.field_70126_B = this.field_70177_z = yaw;
        this.field_70127_C = this.field_70125_A = pitch;
        this.func_70107_b(x, y, z);
        this.func_70101_b(yaw, pitch);
    }

    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        this.field_70169_q = this.field_70165_t = x;
        this.field_70167_r = this.field_70163_u = y;
        this.field_70166_s = this.field_70161_v = z;
        this.field_70177_z = yaw;
        this.field_70125_A = pitch;
        this.func_70107_b(x, y, z);
    }

    public void func_174828_a(BlockPos pos, float yaw, float pitch) {
        this.func_70012_b(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D, yaw, pitch);
    }

    public void func_180426_a(double x, double y, double z, float yaw, float pitch, int posRotationIncrements, boolean teleport) {
        this.func_70107_b(x, y, z);
        this.func_70101_b(yaw, pitch);
    }

    public void func_82149_j(Entity entity) {
        this.func_70012_b(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, entity.field_70177_z, entity.field_70125_A);
    }

    public void func_70016_h(double x, double y, double z) {
        this.field_70159_w = x;
        this.field_70181_x = y;
        this.field_70179_y = z;
    }

    public void func_70024_g(double x, double y, double z) {
        this.field_70159_w += x;
        this.field_70181_x += y;
        this.field_70179_y += z;
        this.field_70160_al = true;
    }

    public void func_70071_h_() {
        this.func_70030_z();
    }

    public void func_70030_z() {
        // Minecraft counts field_70173_aa up in the world's entity update, before this method;
        // this stub counts it here.
        ++this.field_70173_aa;
        if (this.ridingEntity != null) {
            if (this.ridingEntity.field_70128_L) {
                this.dismount();
            } else {
                // A rider is placed here during its own tick; Minecraft places it from the mount's
                // passenger update after the rider ticks, with the same height formula.
                this.func_70107_b(this.ridingEntity.field_70165_t, this.ridingEntity.field_70163_u + this.ridingEntity.func_70042_X() + this.func_70033_W(), this.ridingEntity.field_70161_v);
            }
        }
        this.field_70169_q = this.field_70165_t;
        this.field_70167_r = this.field_70163_u;
        this.field_70166_s = this.field_70161_v;
        this.field_70127_C = this.field_70125_A;
        this.field_70126_B = this.field_70177_z;
        this.func_70072_I();
        // Minecraft detects lava with the box shrunk by 0.1 sideways and 0.4 vertically; here any
        // block of the two types overlapping the full box counts.
        this.inLava = this.isInBlock(Blocks.field_150353_l) || this.isInBlock(Blocks.field_150356_k);
        if (this.fire > 0) {
            if (this.field_70178_ae) {
                this.fire -= 4;
                if (this.fire < 0) {
                    this.fire = 0;
                }
            } else {
                if (this.fire % 20 == 0) {
                    this.func_70097_a(DamageSource.field_76370_b, 1.0F);
                }
                --this.fire;
            }
        }
        // Minecraft halves fall distance in lava even when the entity is immune to fire; here the
        // halving is skipped for immune entities.
        if (this.inLava && !this.field_70178_ae) {
            this.func_70097_a(DamageSource.field_76371_c, 4.0F);
            this.func_70015_d(15);
            this.field_70143_R *= 0.5F;
        }
        if (this.field_70163_u < -64.0D) {
            if (this instanceof EntityLivingBase) {
                this.func_70097_a(DamageSource.field_76380_i, 4.0F);
            } else {
                this.func_70106_y();
            }
        }
    }

    private boolean isInBlock(Block block) {
        if (this.field_70170_p == null) {
            return false;
        }
        AxisAlignedBB bb = this.boundingBox;
        int x0 = MathHelper.func_76128_c(bb.field_72340_a);
        int x1 = MathHelper.func_76128_c(bb.field_72336_d);
        int y0 = MathHelper.func_76128_c(bb.field_72338_b);
        int y1 = MathHelper.func_76128_c(bb.field_72337_e);
        int z0 = MathHelper.func_76128_c(bb.field_72339_c);
        int z1 = MathHelper.func_76128_c(bb.field_72334_f);
        for (int x = x0; x <= x1; ++x) {
            for (int y = y0; y <= y1; ++y) {
                for (int z = z0; z <= z1; ++z) {
                    IBlockState state = this.field_70170_p.func_180495_p(new BlockPos(x, y, z));
                    if (state != null && state.func_177230_c() == block) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public boolean func_70072_I() {
        // Unlike Minecraft, water applies no current and makes no splash, and only this one block
        // type counts as water.
        this.field_70171_ac = this.isInBlock(Blocks.field_150355_j);
        if (this.field_70171_ac) {
            this.field_70143_R = 0.0F;
            this.fire = 0;
        }
        return this.field_70171_ac;
    }

    public boolean func_70090_H() {
        return this.field_70171_ac;
    }

    public boolean func_180799_ab() {
        return this.inLava;
    }

    public boolean func_70026_G() {
        return this.field_70171_ac;
    }

    /**
     * Unlike Minecraft, this move has no step-up by field_70138_W, no stop at block edges while
     * sneaking and no collided flags; landing calls func_180430_e directly instead of through the
     * block landed on.
     */
    public void func_70091_d(MoverType type, double x, double y, double z) {
        if (this.field_70145_X) {
            this.func_70107_b(this.field_70165_t + x, this.field_70163_u + y, this.field_70161_v + z);
            return;
        }
        if (this.isInWeb) {
            this.isInWeb = false;
            x *= 0.25D;
            y *= 0.05D;
            z *= 0.25D;
            this.field_70159_w = 0.0D;
            this.field_70181_x = 0.0D;
            this.field_70179_y = 0.0D;
        }
        double origX = x;
        double origY = y;
        double origZ = z;
        AxisAlignedBB bb = this.boundingBox;
        List<AxisAlignedBB> boxes = this.field_70170_p == null ? new ArrayList<AxisAlignedBB>()
                : this.field_70170_p.func_184144_a(this, bb.func_72314_b(Math.abs(x) + 1.0D, Math.abs(y) + 1.0D, Math.abs(z) + 1.0D));
        for (AxisAlignedBB box : boxes) {
            y = offsetY(box, bb, y);
        }
        bb = bb.func_72317_d(0.0D, y, 0.0D);
        for (AxisAlignedBB box : boxes) {
            x = offsetX(box, bb, x);
        }
        bb = bb.func_72317_d(x, 0.0D, 0.0D);
        for (AxisAlignedBB box : boxes) {
            z = offsetZ(box, bb, z);
        }
        bb = bb.func_72317_d(0.0D, 0.0D, z);
        this.field_70165_t = (bb.field_72340_a + bb.field_72336_d) / 2.0D;
        this.field_70163_u = bb.field_72338_b;
        this.field_70161_v = (bb.field_72339_c + bb.field_72334_f) / 2.0D;
        this.boundingBox = bb;
        this.field_70122_E = origY != y && origY < 0.0D;
        if (this.field_70122_E) {
            if (this.field_70143_R > 0.0F) {
                this.func_180430_e(this.field_70143_R, 1.0F);
            }
            this.field_70143_R = 0.0F;
        } else if (y < 0.0D) {
            this.field_70143_R = (float) (this.field_70143_R - y);
        }
        if (origX != x) {
            this.field_70159_w = 0.0D;
        }
        if (origY != y) {
            this.field_70181_x = 0.0D;
        }
        if (origZ != z) {
            this.field_70179_y = 0.0D;
        }
        if (this.field_70122_E && this.func_70041_e_() && this.field_70170_p != null) {
            this.distanceWalked += (float) Math.sqrt(x * x + z * z) * 0.6F;
            if (this.distanceWalked > this.nextStepDistance) {
                this.nextStepDistance = this.distanceWalked + 1.0F;
                BlockPos below = new BlockPos(this.field_70165_t, this.field_70163_u - 0.2D, this.field_70161_v);
                IBlockState state = this.field_70170_p.func_180495_p(below);
                if (state != null) {
                    this.func_180429_a(below, state.func_177230_c());
                }
            }
        }
        this.func_145775_I();
    }

    private static double offsetY(AxisAlignedBB box, AxisAlignedBB bb, double y) {
        if (bb.field_72336_d <= box.field_72340_a || bb.field_72340_a >= box.field_72336_d || bb.field_72334_f <= box.field_72339_c || bb.field_72339_c >= box.field_72334_f) {
            return y;
        }
        if (y > 0.0D && bb.field_72337_e <= box.field_72338_b) {
            return Math.min(y, box.field_72338_b - bb.field_72337_e);
        }
        if (y < 0.0D && bb.field_72338_b >= box.field_72337_e) {
            return Math.max(y, box.field_72337_e - bb.field_72338_b);
        }
        return y;
    }

    private static double offsetX(AxisAlignedBB box, AxisAlignedBB bb, double x) {
        if (bb.field_72337_e <= box.field_72338_b || bb.field_72338_b >= box.field_72337_e || bb.field_72334_f <= box.field_72339_c || bb.field_72339_c >= box.field_72334_f) {
            return x;
        }
        if (x > 0.0D && bb.field_72336_d <= box.field_72340_a) {
            return Math.min(x, box.field_72340_a - bb.field_72336_d);
        }
        if (x < 0.0D && bb.field_72340_a >= box.field_72336_d) {
            return Math.max(x, box.field_72336_d - bb.field_72340_a);
        }
        return x;
    }

    private static double offsetZ(AxisAlignedBB box, AxisAlignedBB bb, double z) {
        if (bb.field_72336_d <= box.field_72340_a || bb.field_72340_a >= box.field_72336_d || bb.field_72337_e <= box.field_72338_b || bb.field_72338_b >= box.field_72337_e) {
            return z;
        }
        if (z > 0.0D && bb.field_72334_f <= box.field_72339_c) {
            return Math.min(z, box.field_72339_c - bb.field_72334_f);
        }
        if (z < 0.0D && bb.field_72339_c >= box.field_72334_f) {
            return Math.max(z, box.field_72334_f - bb.field_72339_c);
        }
        return z;
    }

    protected void func_145775_I() {
        if (this.field_70170_p == null) {
            return;
        }
        AxisAlignedBB bb = this.boundingBox;
        int x0 = MathHelper.func_76128_c(bb.field_72340_a + 0.001D);
        int y0 = MathHelper.func_76128_c(bb.field_72338_b + 0.001D);
        int z0 = MathHelper.func_76128_c(bb.field_72339_c + 0.001D);
        int x1 = MathHelper.func_76128_c(bb.field_72336_d - 0.001D);
        int y1 = MathHelper.func_76128_c(bb.field_72337_e - 0.001D);
        int z1 = MathHelper.func_76128_c(bb.field_72334_f - 0.001D);
        for (int x = x0; x <= x1; ++x) {
            for (int y = y0; y <= y1; ++y) {
                for (int z = z0; z <= z1; ++z) {
                    BlockPos pos = new BlockPos(x, y, z);
                    IBlockState state = this.field_70170_p.func_180495_p(pos);
                    if (state != null) {
                        state.func_177230_c().func_180634_a(this.field_70170_p, pos, state, this);
                    }
                }
            }
        }
    }

    /**
     * Empty in this stub; Minecraft plays the step sound of the block's sound type here.
     */
    protected void func_180429_a(BlockPos pos, Block blockIn) {
    }

    protected boolean func_70041_e_() {
        return true;
    }

    public void func_180430_e(float distance, float damageMultiplier) {
        for (Entity passenger : this.riddenByEntities) {
            passenger.func_180430_e(distance, damageMultiplier);
        }
    }

    public void func_70110_aj() {
        this.isInWeb = true;
        this.field_70143_R = 0.0F;
    }

    public AxisAlignedBB func_174813_aQ() {
        return this.boundingBox;
    }

    public AxisAlignedBB func_70046_E() {
        return null;
    }

    public boolean func_70067_L() {
        return false;
    }

    public boolean func_70104_M() {
        return false;
    }

    public float func_70111_Y() {
        return 0.0F;
    }

    public void func_70108_f(Entity entityIn) {
        // Minecraft skips the push when both entities share the same bottom-most mount; here only
        // a direct rider and mount are skipped, so two riders of one mount still push each other.
        if (this.isRidingOrBeingRiddenBy(entityIn) || this.field_70145_X || entityIn.field_70145_X) {
            return;
        }
        double dx = entityIn.field_70165_t - this.field_70165_t;
        double dz = entityIn.field_70161_v - this.field_70161_v;
        double max = Math.max(Math.abs(dx), Math.abs(dz));
        if (max >= 0.009999999776482582D) {
            max = Math.sqrt(max);
            dx /= max;
            dz /= max;
            double scale = 1.0D / max;
            if (scale > 1.0D) {
                scale = 1.0D;
            }
            dx = dx * scale * 0.05D;
            dz = dz * scale * 0.05D;
            if (!this.func_184207_aI()) {
                this.func_70024_g(-dx, 0.0D, -dz);
            }
            if (!entityIn.func_184207_aI()) {
                entityIn.func_70024_g(dx, 0.0D, dz);
            }
        }
    }

    private boolean isRidingOrBeingRiddenBy(Entity entityIn) {
        return this.ridingEntity == entityIn || entityIn.ridingEntity == this;
    }

    public void func_70100_b_(EntityPlayer entityIn) {
    }

    public void func_181015_d(BlockPos pos) {
    }

    public void func_184178_b(EntityPlayerMP player) {
    }

    public void func_184203_c(EntityPlayerMP player) {
    }

    public EnumFacing func_174811_aO() {
        return EnumFacing.func_176731_b(MathHelper.func_76128_c(this.field_70177_z * 4.0F / 360.0F + 0.5D) & 3);
    }

    public boolean func_184230_a(EntityPlayer player, EnumHand hand) {
        return false;
    }

    public Entity[] func_70021_al() {
        return null;
    }

    public boolean func_70028_i(Entity entityIn) {
        return this == entityIn;
    }

    /**
     * Minecraft marks the velocity as changed here when the entity is not invulnerable to the
     * source; this stub has no effect.
     */
    public boolean func_70097_a(DamageSource source, float amount) {
        return false;
    }

    /**
     * Unlike Minecraft, damage from a player in creative mode is not exempted from
     * invulnerability.
     */
    public boolean func_180431_b(DamageSource source) {
        return this.invulnerable && source != DamageSource.field_76380_i;
    }

    public boolean func_190530_aW() {
        return this.invulnerable;
    }

    protected void func_70018_K() {
        this.field_70133_I = true;
    }

    public boolean func_180427_aV() {
        return false;
    }

    public float func_180428_a(Explosion explosionIn, World worldIn, BlockPos pos, IBlockState blockStateIn) {
        return blockStateIn.func_177230_c().func_149638_a(this);
    }

    public void func_70074_a(EntityLivingBase entityLivingIn) {
    }

    public boolean func_184222_aU() {
        return true;
    }

    public boolean func_96092_aw() {
        return true;
    }

    public void func_70103_a(byte id) {
    }

    protected void func_174815_a(EntityLivingBase attacker, Entity target) {
        if (target instanceof EntityLivingBase) {
            EnchantmentHelper.func_151384_a((EntityLivingBase) target, attacker);
        }
        EnchantmentHelper.func_151385_b(attacker, target);
    }

    /**
     * Unlike Minecraft, fire protection on a living entity does not shorten the burn time; for
     * example 8 seconds always gives 160 ticks.
     */
    public void func_70015_d(int seconds) {
        int ticks = seconds * 20;
        if (this.fire < ticks) {
            this.fire = ticks;
        }
    }

    public boolean func_70027_ad() {
        return this.fire > 0 && !this.field_70178_ae;
    }

    public boolean func_70045_F() {
        return this.field_70178_ae;
    }

    public void func_70050_g(int air) {
        this.air = air;
    }

    public int func_70086_ai() {
        return this.air;
    }

    protected boolean func_70083_f(int flag) {
        return (this.flags & 1 << flag) != 0;
    }

    protected void func_70052_a(int flag, boolean set) {
        if (set) {
            this.flags |= 1 << flag;
        } else {
            this.flags &= ~(1 << flag);
        }
    }

    public boolean func_70093_af() {
        return this.func_70083_f(1);
    }

    public void func_70031_b(boolean sprinting) {
        this.func_70052_a(3, sprinting);
    }

    public void func_82142_c(boolean invisible) {
        this.func_70052_a(5, invisible);
    }

    public boolean func_82150_aj() {
        return this.func_70083_f(5);
    }

    public boolean func_184202_aL() {
        return this.glowing || this.func_70083_f(6);
    }

    public boolean func_174814_R() {
        return this.silent;
    }

    public void func_174810_b(boolean isSilent) {
        this.silent = isSilent;
    }

    public boolean func_189652_ae() {
        return this.noGravity;
    }

    public void func_189654_d(boolean noGravity) {
        this.noGravity = noGravity;
    }

    public float func_70047_e() {
        return this.field_70131_O * 0.85F;
    }

    /**
     * Fixed here; Minecraft reads the light level at the entity's position for this and
     * func_70070_b.
     */
    public float func_70013_c() {
        return 1.0F;
    }

    public int func_70070_b() {
        return 15728880;
    }

    public boolean func_70112_a(double distance) {
        double d = this.boundingBox.func_72320_b();
        if (Double.isNaN(d)) {
            d = 1.0D;
        }
        d = d * 64.0D;
        return distance < d * d;
    }

    public int func_82143_as() {
        return 3;
    }

    public double func_70033_W() {
        return 0.0D;
    }

    public double func_70042_X() {
        return this.field_70131_O * 0.75D;
    }

    public Entity func_184187_bx() {
        return this.ridingEntity;
    }

    public List<Entity> func_184188_bt() {
        return this.riddenByEntities;
    }

    public boolean func_184207_aI() {
        return !this.riddenByEntities.isEmpty();
    }

    public boolean func_184218_aH() {
        return this.ridingEntity != null;
    }

    protected boolean func_184228_n(Entity entityIn) {
        return this.riddenByEntities.isEmpty();
    }

    public boolean func_184220_m(Entity entityIn) {
        // Minecraft walks the mount's whole riding chain looking for this entity and honours a
        // ride cooldown; here only the mount's direct mount is checked, and there is no cooldown.
        if (entityIn == this || entityIn.ridingEntity == this || !entityIn.func_184228_n(this)) {
            return false;
        }
        if (this.ridingEntity != null) {
            this.dismount();
        }
        this.ridingEntity = entityIn;
        entityIn.riddenByEntities.add(this);
        return true;
    }

    private void dismount() {
        Entity mount = this.ridingEntity;
        this.ridingEntity = null;
        if (mount != null) {
            mount.riddenByEntities.remove(this);
        }
    }

    public void func_184226_ay() {
        for (Entity passenger : new ArrayList<Entity>(this.riddenByEntities)) {
            passenger.dismount();
        }
    }

    public void func_70098_U() {
        this.field_70159_w = 0.0D;
        this.field_70181_x = 0.0D;
        this.field_70179_y = 0.0D;
        this.func_70071_h_();
    }

    public double func_70092_e(double x, double y, double z) {
        double dx = this.field_70165_t - x;
        double dy = this.field_70163_u - y;
        double dz = this.field_70161_v - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public double func_70011_f(double x, double y, double z) {
        return Math.sqrt(this.func_70092_e(x, y, z));
    }

    public double func_70068_e(Entity entityIn) {
        return this.func_70092_e(entityIn.field_70165_t, entityIn.field_70163_u, entityIn.field_70161_v);
    }

    public float func_70032_d(Entity entityIn) {
        return (float) Math.sqrt(this.func_70068_e(entityIn));
    }

    public Vec3d func_70040_Z() {
        float yaw = this.field_70177_z * 0.017453292F;
        float pitch = this.field_70125_A * 0.017453292F;
        float cosPitch = MathHelper.func_76134_b(pitch);
        return new Vec3d(-MathHelper.func_76126_a(yaw) * cosPitch, -MathHelper.func_76126_a(pitch), MathHelper.func_76134_b(yaw) * cosPitch);
    }

    /**
     * partialTicks is ignored; Minecraft interpolates from the previous position unless it is 1.
     */
    public Vec3d func_174824_e(float partialTicks) {
        return new Vec3d(this.field_70165_t, this.field_70163_u + this.func_70047_e(), this.field_70161_v);
    }

    public Vec3d func_174791_d() {
        return new Vec3d(this.field_70165_t, this.field_70163_u, this.field_70161_v);
    }

    public BlockPos func_180425_c() {
        return new BlockPos(this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v);
    }

    public EntityItem func_145779_a(Item itemIn, int size) {
        return this.func_70099_a(new ItemStack(itemIn, size, 0), 0.0F);
    }

    public EntityItem func_70099_a(ItemStack stack, float offsetY) {
        if (stack.func_190926_b()) {
            return null;
        }
        EntityItem entityitem = new EntityItem(this.field_70170_p, this.field_70165_t, this.field_70163_u + offsetY, this.field_70161_v, stack);
        entityitem.func_174867_a(10);
        if (this.captureDrops) {
            this.capturedDrops.add(entityitem);
        } else {
            this.field_70170_p.func_72838_d(entityitem);
        }
        return entityitem;
    }

    public void func_184185_a(SoundEvent soundIn, float volume, float pitch) {
        if (soundIn != null && !this.silent && this.field_70170_p != null) {
            this.field_70170_p.func_184148_a((EntityPlayer) null, this.field_70165_t, this.field_70163_u, this.field_70161_v, soundIn, this.func_184176_by(), volume, pitch);
        }
    }

    public SoundCategory func_184176_by() {
        return SoundCategory.NEUTRAL;
    }

    public String func_70005_c_() {
        if (this.func_145818_k_()) {
            return this.customName;
        }
        // Minecraft translates the type name through an "entity.<name>.name" key; here the raw
        // name, or "generic", is returned.
        String name = EntityList.func_75621_b(this);
        return name == null ? "generic" : name;
    }

    public ITextComponent func_145748_c_() {
        return new TextComponentString(this.func_70005_c_());
    }

    protected HoverEvent func_174823_aP() {
        ResourceLocation type = EntityList.func_191306_a(this.getClass());
        String text = "{id:\"" + this.func_189512_bd() + "\"" + (type == null ? "" : ",type:\"" + type + "\"") + ",name:\"" + this.func_70005_c_() + "\"}";
        return new HoverEvent(HoverEvent.Action.SHOW_ENTITY, new TextComponentString(text));
    }

    public void func_145747_a(ITextComponent component) {
    }

    public void func_96094_a(String name) {
        this.customName = name;
    }

    public String func_95999_t() {
        return this.customName;
    }

    public boolean func_145818_k_() {
        return !this.customName.isEmpty();
    }

    public void func_174805_g(boolean alwaysRenderNameTag) {
        this.alwaysRenderNameTag = alwaysRenderNameTag;
    }

    public boolean func_174833_aM() {
        return this.alwaysRenderNameTag;
    }

    public Team func_96124_cp() {
        // Always null here, unlike Minecraft, which looks the entity up on the world scoreboard,
        // so func_184191_r is always false in this stub.
        return null;
    }

    public boolean func_184191_r(Entity entityIn) {
        Team team = this.func_96124_cp();
        return team != null && team.func_142054_a(entityIn.func_96124_cp());
    }

    /**
     * Fewer keys than Minecraft writes: no Dimension, PortalCooldown, CustomNameVisible, Glowing,
     * Tags, Passengers or Forge data.
     */
    public NBTTagCompound func_189511_e(NBTTagCompound compound) {
        compound.func_74782_a("Pos", this.func_70087_a(this.field_70165_t, this.field_70163_u, this.field_70161_v));
        compound.func_74782_a("Motion", this.func_70087_a(this.field_70159_w, this.field_70181_x, this.field_70179_y));
        // Minecraft stores Rotation as a list of floats; this stub writes doubles, and reads them
        // back with the same list type as Pos and Motion.
        compound.func_74782_a("Rotation", this.func_70087_a(this.field_70177_z, this.field_70125_A));
        compound.func_74776_a("FallDistance", this.field_70143_R);
        compound.func_74777_a("Fire", (short) this.fire);
        compound.func_74777_a("Air", (short) this.air);
        compound.func_74757_a("OnGround", this.field_70122_E);
        compound.func_74757_a("Invulnerable", this.invulnerable);
        compound.func_186854_a("UUID", this.entityUniqueID);
        if (this.func_145818_k_()) {
            compound.func_74778_a("CustomName", this.customName);
        }
        if (this.silent) {
            compound.func_74757_a("Silent", true);
        }
        if (this.noGravity) {
            compound.func_74757_a("NoGravity", true);
        }
        this.func_70014_b(compound);
        return compound;
    }

    public void func_70020_e(NBTTagCompound compound) {
        NBTTagList pos = compound.func_150295_c("Pos", 6);
        NBTTagList motion = compound.func_150295_c("Motion", 6);
        NBTTagList rotation = compound.func_150295_c("Rotation", 6);
        // Minecraft sets a saved motion component to zero when its size exceeds 10; no such limit
        // here.
        this.field_70159_w = motion.func_150309_d(0);
        this.field_70181_x = motion.func_150309_d(1);
        this.field_70179_y = motion.func_150309_d(2);
        this.func_70012_b(pos.func_150309_d(0), pos.func_150309_d(1), pos.func_150309_d(2), (float) rotation.func_150309_d(0), (float) rotation.func_150309_d(1));
        this.field_70143_R = compound.func_74760_g("FallDistance");
        this.fire = compound.func_74765_d("Fire");
        this.air = compound.func_74765_d("Air");
        this.field_70122_E = compound.func_74767_n("OnGround");
        this.invulnerable = compound.func_74767_n("Invulnerable");
        if (compound.func_74764_b("UUIDMost")) {
            this.entityUniqueID = compound.func_186857_a("UUID");
        }
        this.customName = compound.func_74764_b("CustomName") ? compound.func_74779_i("CustomName") : "";
        this.silent = compound.func_74767_n("Silent");
        this.noGravity = compound.func_74767_n("NoGravity");
        this.func_70037_a(compound);
    }

    protected NBTTagList func_70087_a(double... numbers) {
        NBTTagList list = new NBTTagList();
        for (double d : numbers) {
            list.func_74742_a(new NBTTagValue(6, d));
        }
        return list;
    }
}
