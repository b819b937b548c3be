// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.entity;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.ai.EntityLookHelper;
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.entity.ai.EntitySenses;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.pathfinding.PathNavigateGround;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;

public class EntityLiving extends EntityLivingBase {
    private final EntitySenses senses;
    private final Map<EntityEquipmentSlot, Float> dropChances = new EnumMap<EntityEquipmentSlot, Float>(EntityEquipmentSlot.class);
    private EntityLivingBase attackTarget;
    private boolean canPickUpLoot;
    private boolean persistenceRequired;
    private boolean noAI;
    private int livingSoundTime;

    public int field_70728_aV;
    public EntityLookHelper field_70749_g;
    public EntityMoveHelper field_70765_h;
    public PathNavigate field_70699_by;
    public final EntityAITasks field_70714_bg;
    public final EntityAITasks field_70715_bh;

    public EntityLiving(World worldIn) {
        super(worldIn);
        this.field_70714_bg = new EntityAITasks();
        this.field_70715_bh = new EntityAITasks();
        this.field_70749_g = new EntityLookHelper(this);
        this.field_70765_h = new EntityMoveHelper(this);
        this.field_70699_by = new PathNavigateGround(this, worldIn);
        this.senses = new EntitySenses(this);
        if (worldIn != null && !worldIn.field_72995_K) {
            this.func_184651_r();
        }
    }

    protected void func_184651_r() {
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111265_b);
    }

    public PathNavigate func_70661_as() {
        return this.field_70699_by;
    }

    public EntityLookHelper func_70671_ap() {
        return this.field_70749_g;
    }

    public EntityMoveHelper func_70605_aq() {
        return this.field_70765_h;
    }

    public EntitySenses func_70635_at() {
        return this.senses;
    }

    public EntityLivingBase func_70638_az() {
        return this.attackTarget;
    }

    /**
     * Only stores the target; Minecraft's setAttackTarget also posts Forge's
     * LivingSetAttackTargetEvent, which this stub never fires.
     */
    public void func_70624_b(EntityLivingBase entitylivingbaseIn) {
        this.attackTarget = entitylivingbaseIn;
    }

    public void func_94061_f(boolean disable) {
        this.noAI = disable;
    }

    public void func_98053_h(boolean canPickup) {
        this.canPickUpLoot = canPickup;
    }

    public void func_110163_bv() {
        this.persistenceRequired = true;
    }

    public boolean func_104002_bU() {
        return this.persistenceRequired;
    }

    public int func_70646_bf() {
        return 40;
    }

    public boolean func_70692_ba() {
        return true;
    }

    @Override
    public boolean func_70613_aW() {
        return super.func_70613_aW() && !this.noAI;
    }

    // ---- tick ----

    @Override
    public void func_70030_z() {
        super.func_70030_z();
        if (this.func_70089_S() && this.field_70146_Z.nextInt(1000) < this.livingSoundTime++) {
            // The reset is a fixed -80; in Minecraft it is the negative of getTalkInterval(), 80
            // by default, which subclasses can override.
            this.livingSoundTime = -80;
            SoundEvent sound = this.func_184639_G();
            if (sound != null) {
                this.func_184185_a(sound, this.func_70599_aP(), this.soundPitch());
            }
        }
    }

    protected SoundEvent func_184639_G() {
        return null;
    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();
        if (!this.field_70170_p.field_72995_K && this.canPickUpLoot && !this.field_70729_aU && this.field_70170_p.func_82736_K().func_82766_b("mobGriefing")) {
            List<EntityItem> items = this.field_70170_p.func_72872_a(EntityItem.class, this.func_174813_aQ().func_72314_b(1.0D, 0.0D, 1.0D));
            for (EntityItem item : items) {
                // Items still under their pickup delay are taken too; Minecraft also skips any
                // item whose cannotPickup() is true.
                if (!item.field_70128_L && !item.func_92059_d().func_190926_b()) {
                    this.func_175445_a(item);
                }
            }
        }
    }

    protected void func_175445_a(EntityItem itemEntity) {
        ItemStack stack = itemEntity.func_92059_d();
        EntityEquipmentSlot slot = func_184640_d(stack);
        // Only an empty slot is filled; Minecraft also swaps in better armor or weapons, drops the
        // old stack and calls onItemPickup.
        if (this.func_184582_a(slot).func_190926_b()) {
            this.func_184201_a(slot, stack);
            this.dropChances.put(slot, 2.0F);
            this.persistenceRequired = true;
            itemEntity.func_70106_y();
        }
    }

    @Override
    protected final void func_70626_be() {
        ++this.field_70708_bq;
        this.func_70623_bb();
        this.senses.func_75523_a();
        this.field_70715_bh.func_75774_a();
        this.field_70714_bg.func_75774_a();
        this.field_70699_by.func_75501_e();
        this.func_70619_bc();
        this.field_70765_h.func_75641_c();
        this.field_70749_g.func_75649_a();
    }

    protected void func_70623_bb() {
        if (this.persistenceRequired) {
            this.field_70708_bq = 0;
            return;
        }
        EntityPlayer player = this.field_70170_p.func_72890_a(this, -1.0D);
        if (player != null) {
            double d = player.func_70068_e(this);
            if (this.func_70692_ba() && d > 16384.0D) {
                this.func_70106_y();
            }
            if (this.field_70708_bq > 600 && this.field_70146_Z.nextInt(800) == 0 && d > 1024.0D && this.func_70692_ba()) {
                this.func_70106_y();
            } else if (d < 1024.0D) {
                this.field_70708_bq = 0;
            }
        }
    }

    public void func_70625_a(Entity entityIn, float maxYawIncrease, float maxPitchIncrease) {
        double dx = entityIn.field_70165_t - this.field_70165_t;
        double dz = entityIn.field_70161_v - this.field_70161_v;
        // Eye height is used for any target; Minecraft aims at the middle of the bounding box for
        // targets that are not living entities.
        double dy = entityIn.field_70163_u + entityIn.func_70047_e() - (this.field_70163_u + this.func_70047_e());
        double dist = MathHelper.func_76133_a(dx * dx + dz * dz);
        float yaw = (float) (MathHelper.func_181159_b(dz, dx) * (180D / Math.PI)) - 90.0F;
        float pitch = (float) (-(MathHelper.func_181159_b(dy, dist) * (180D / Math.PI)));
        this.field_70125_A = updateRotation(this.field_70125_A, pitch, maxPitchIncrease);
        this.field_70177_z = updateRotation(this.field_70177_z, yaw, maxYawIncrease);
    }

    private static float updateRotation(float angle, float targetAngle, float maxIncrease) {
        float f = MathHelper.func_76142_g(targetAngle - angle);
        if (f > maxIncrease) {
            f = maxIncrease;
        }
        if (f < -maxIncrease) {
            f = -maxIncrease;
        }
        return angle + f;
    }

    public void func_70656_aK() {
        // Particles spawn on either side here; in Minecraft the server sends entity state 20
        // instead, and only the client spawns them.
        for (int i = 0; i < 20; ++i) {
            double vx = this.field_70146_Z.nextGaussian() * 0.02D;
            double vy = this.field_70146_Z.nextGaussian() * 0.02D;
            double vz = this.field_70146_Z.nextGaussian() * 0.02D;
            this.field_70170_p.func_175688_a(EnumParticleTypes.EXPLOSION_NORMAL,
                    this.field_70165_t + (this.field_70146_Z.nextFloat() * this.field_70130_N * 2.0F) - this.field_70130_N - vx * 10.0D,
                    this.field_70163_u + (this.field_70146_Z.nextFloat() * this.field_70131_O) - vy * 10.0D,
                    this.field_70161_v + (this.field_70146_Z.nextFloat() * this.field_70130_N * 2.0F) - this.field_70130_N - vz * 10.0D, vx, vy, vz);
        }
    }

    @Override
    public void func_70103_a(byte id) {
        if (id == 20) {
            this.func_70656_aK();
        } else {
            super.func_70103_a(id);
        }
    }

    protected void func_110177_bN() {
    }

    public void func_70615_aA() {
    }

    // ---- spawning ----

    public boolean func_70601_bi() {
        BlockPos below = new BlockPos(this.field_70165_t, this.func_174813_aQ().field_72338_b, this.field_70161_v).func_177977_b();
        return this.field_70170_p.func_180495_p(below).func_189884_a(this);
    }

    public boolean func_70058_J() {
        return !this.field_70170_p.func_72953_d(this.func_174813_aQ()) && this.field_70170_p.func_184144_a(this, this.func_174813_aQ()).isEmpty()
                && this.field_70170_p.func_72917_a(this.func_174813_aQ(), this);
    }

    public int func_70641_bl() {
        return 4;
    }

    public IEntityLivingData func_180482_a(DifficultyInstance difficulty, IEntityLivingData livingdata) {
        return livingdata;
    }

    protected void func_180481_a(DifficultyInstance difficulty) {
    }

    // ---- interaction ----

    @Override
    public boolean func_184230_a(EntityPlayer player, EnumHand hand) {
        return this.func_184645_a(player, hand);
    }

    protected boolean func_184645_a(EntityPlayer player, EnumHand hand) {
        return false;
    }

    // ---- drops ----

    @Override
    protected int func_70693_a(EntityPlayer player) {
        // Returns only the base value; when that base is positive, Minecraft adds 1 to 3 points
        // for each equipped item whose drop chance is at most 1.
        return this.field_70728_aV;
    }

    protected ResourceLocation func_184647_J() {
        return null;
    }

    protected Item func_146068_u() {
        return null;
    }

    @Override
    protected void func_184610_a(boolean wasRecentlyHit, int lootingModifier, DamageSource source) {
        if (this.func_184647_J() == null) {
            super.func_184610_a(wasRecentlyHit, lootingModifier, source);
        } else {
            // With a loot table set, only equipment drops here; Minecraft rolls that table
            // instead.
            this.func_82160_b(wasRecentlyHit, lootingModifier);
        }
    }

    @Override
    protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier) {
        Item item = this.func_146068_u();
        if (item != null) {
            int count = this.field_70146_Z.nextInt(3);
            if (lootingModifier > 0) {
                count += this.field_70146_Z.nextInt(lootingModifier + 1);
            }
            for (int i = 0; i < count; ++i) {
                this.func_145779_a(item, 1);
            }
        }
    }

    @Override
    protected void func_82160_b(boolean wasRecentlyHit, int lootingModifier) {
        for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
            ItemStack stack = this.func_184582_a(slot);
            Float chance = this.dropChances.get(slot);
            double d = chance == null ? 0.085D : chance.doubleValue();
            boolean guaranteed = d > 1.0D;
            // There is no curse-of-vanishing check and no random wear on non-guaranteed drops,
            // though Minecraft applies both.
            if (!stack.func_190926_b() && (wasRecentlyHit || guaranteed)
                    && this.field_70146_Z.nextFloat() - lootingModifier * 0.01F < d) {
                this.func_70099_a(stack, 0.0F);
            }
        }
    }

    public void func_184642_a(EntityEquipmentSlot slotIn, float chance) {
        this.dropChances.put(slotIn, chance);
    }

    public static EntityEquipmentSlot func_184640_d(ItemStack stack) {
        // Pumpkins, skulls and elytra fall through to MAINHAND here; Minecraft puts the first two
        // on the head and elytra on the chest, and Forge's getEquipmentSlot hook is skipped.
        if (!stack.func_190926_b()) {
            Item item = stack.func_77973_b();
            if (item instanceof ItemArmor) {
                return ((ItemArmor) item).func_185083_B_();
            }
            if (item.isShield(stack, null)) {
                return EntityEquipmentSlot.OFFHAND;
            }
        }
        return EntityEquipmentSlot.MAINHAND;
    }

    // ---- NBT ----

    @Override
    public void func_70014_b(NBTTagCompound compound) {
        super.func_70014_b(compound);
        compound.func_74757_a("CanPickUpLoot", this.canPickUpLoot);
        compound.func_74757_a("PersistenceRequired", this.persistenceRequired);
        // Writes one Equipment list in slot order, each entry with its own DropChance; Minecraft
        // saves ArmorItems, HandItems, ArmorDropChances and HandDropChances instead.
        NBTTagList equipment = new NBTTagList();
        for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
            NBTTagCompound tag = new NBTTagCompound();
            ItemStack stack = this.func_184582_a(slot);
            if (!stack.func_190926_b()) {
                stack.func_77955_b(tag);
            }
            Float chance = this.dropChances.get(slot);
            tag.func_74776_a("DropChance", chance == null ? 0.085F : chance.floatValue());
            equipment.func_74742_a(tag);
        }
        compound.func_74782_a("Equipment", equipment);
        if (this.noAI) {
            compound.func_74757_a("NoAI", this.noAI);
        }
    }

    @Override
    public void func_70037_a(NBTTagCompound compound) {
        super.func_70037_a(compound);
        if (compound.func_74764_b("CanPickUpLoot")) {
            this.canPickUpLoot = compound.func_74767_n("CanPickUpLoot");
        }
        this.persistenceRequired = compound.func_74767_n("PersistenceRequired");
        if (compound.func_150297_b("Equipment", 9)) {
            NBTTagList equipment = compound.func_150295_c("Equipment", 10);
            EntityEquipmentSlot[] slots = EntityEquipmentSlot.values();
            for (int i = 0; i < equipment.func_74745_c() && i < slots.length; ++i) {
                NBTTagCompound tag = equipment.func_150305_b(i);
                this.func_184201_a(slots[i], tag.func_74764_b("id") ? new ItemStack(tag) : ItemStack.field_190927_a);
                this.dropChances.put(slots[i], tag.func_74760_g("DropChance"));
            }
        }
        this.noAI = compound.func_74767_n("NoAI");
    }

    public static enum SpawnPlacementType {
        ON_GROUND,
        IN_AIR,
        IN_WATER;
    }
}
