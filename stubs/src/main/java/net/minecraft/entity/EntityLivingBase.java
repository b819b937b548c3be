// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;


import net.minecraft.block.state.IBlockState;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumHandSide;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class EntityLivingBase extends Entity {
    private final AbstractAttributeMap attributeMap = new AbstractAttributeMap();
    private final Map<Potion, PotionEffect> activePotionsMap = new LinkedHashMap<Potion, PotionEffect>();
    private final Map<EntityEquipmentSlot, ItemStack> equipment = new EnumMap<EntityEquipmentSlot, ItemStack>(EntityEquipmentSlot.class);
    private final Map<EntityEquipmentSlot, ItemStack> lastEquipment = new EnumMap<EntityEquipmentSlot, ItemStack>(EntityEquipmentSlot.class);
    private float health;
    private float lastDamage;
    private int hurtTime;
    private int maxHurtTime;
    private EntityLivingBase revengeTarget;
    private int revengeTimer;
    private EnumHand activeHand = EnumHand.MAIN_HAND;
    private boolean handActive;
    private ItemStack activeItemStack = ItemStack.field_190927_a;
    private int activeItemStackUseCount;
    private EnumHand swingingHand;
    private int ticksElytraFlying;

    public boolean field_70703_bu;
    public int field_70708_bq;
    public EntityPlayer field_70717_bb;
    public int field_70718_bc;
    public int field_70725_aQ;
    public boolean field_70729_aU;
    public float field_70758_at;
    public float field_70759_as;
    public float field_70760_ar;
    public float field_70761_aq;
    public int field_70771_an = 20;

    public EntityLivingBase(World worldIn) {
        super(worldIn);
        this.func_110147_ax();
        this.func_70606_j(this.func_110138_aP());
        this.field_70156_m = true;
        this.field_70138_W = 0.6F;
        this.field_70177_z = (float) (Math.random() * Math.PI * 2.0D);
        this.field_70759_as = this.field_70177_z;
    }

    protected void func_110147_ax() {
        this.attributeMap.func_111150_b(SharedMonsterAttributes.field_111267_a);
        this.attributeMap.func_111150_b(SharedMonsterAttributes.field_111266_c);
        this.attributeMap.func_111150_b(SharedMonsterAttributes.field_111263_d);
        this.attributeMap.func_111150_b(SharedMonsterAttributes.field_188791_g);
        this.attributeMap.func_111150_b(SharedMonsterAttributes.field_189429_h);
    }

    public AbstractAttributeMap func_110140_aT() {
        return this.attributeMap;
    }

    public IAttributeInstance func_110148_a(IAttribute attribute) {
        return this.attributeMap.func_111151_a(attribute);
    }

    public EnumCreatureAttribute func_70668_bt() {
        return EnumCreatureAttribute.UNDEFINED;
    }

    public Random func_70681_au() {
        return this.field_70146_Z;
    }

    // ---- health ----

    public float func_110143_aJ() {
        return this.health;
    }

    public void func_70606_j(float health) {
        this.health = MathHelper.func_76131_a(health, 0.0F, this.func_110138_aP());
    }

    public float func_110138_aP() {
        return (float) this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e();
    }

    public void func_70691_i(float healAmount) {
        if (this.health > 0.0F) {
            this.func_70606_j(this.health + healAmount);
        }
    }

    @Override
    public boolean func_70089_S() {
        return !this.field_70128_L && this.health > 0.0F;
    }

    public boolean func_70631_g_() {
        return false;
    }

    protected boolean func_70684_aJ() {
        return false;
    }

    protected boolean func_146066_aG() {
        return !this.func_70631_g_();
    }

    public boolean func_70613_aW() {
        return !this.field_70170_p.field_72995_K;
    }

    public boolean func_70648_aU() {
        return false;
    }

    /**
     * Always false here; Minecraft checks for a climbable block at the entity's feet, which also
     * changes canBePushed below.
     */
    public boolean func_70617_f_() {
        return false;
    }

    public boolean func_184613_cA() {
        return this.func_70083_f(7);
    }

    public int func_184599_cB() {
        return this.ticksElytraFlying;
    }

    @Override
    public boolean func_70067_L() {
        return !this.field_70128_L;
    }

    @Override
    public boolean func_70104_M() {
        return this.func_70089_S() && !this.func_70617_f_();
    }

    // ---- revenge ----

    public EntityLivingBase func_70643_av() {
        return this.revengeTarget;
    }

    public int func_142015_aE() {
        return this.revengeTimer;
    }

    /**
     * Does not post Forge's LivingSetAttackTargetEvent, unlike Minecraft's setRevengeTarget.
     */
    public void func_70604_c(EntityLivingBase livingBase) {
        this.revengeTarget = livingBase;
        this.revengeTimer = this.field_70173_aa;
    }

    public EntityLivingBase func_94060_bK() {
        if (this.field_70717_bb != null) {
            return this.field_70717_bb;
        }
        return this.revengeTarget;
    }

    public boolean func_70652_k(Entity entityIn) {
        return false;
    }

    public boolean func_70685_l(Entity entityIn) {
        return this.field_70170_p.func_147447_a(new Vec3d(this.field_70165_t, this.field_70163_u + this.func_70047_e(), this.field_70161_v),
                new Vec3d(entityIn.field_70165_t, entityIn.field_70163_u + entityIn.func_70047_e(), entityIn.field_70161_v), false, true, false) == null;
    }

    // ---- tick ----

    @Override
    public void func_70071_h_() {
        if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this))) {
            return;
        }
        super.func_70071_h_();
        if (this.health > this.func_110138_aP()) {
            this.func_70606_j(this.func_110138_aP());
        }
        this.updateActiveHand();
        if (!this.field_70170_p.field_72995_K) {
            this.updateEquipmentModifiers();
        }
        this.func_70636_d();
        this.field_70760_ar = this.field_70761_aq;
        this.field_70758_at = this.field_70759_as;
        double dx = this.field_70165_t - this.field_70169_q;
        double dz = this.field_70161_v - this.field_70166_s;
        if (dx * dx + dz * dz > 0.0025D) {
            this.field_70761_aq = (float) (MathHelper.func_181159_b(dz, dx) * (180D / Math.PI)) - 90.0F;
        }
        if (this.func_184613_cA()) {
            ++this.ticksElytraFlying;
        } else {
            this.ticksElytraFlying = 0;
        }
    }

    @Override
    public void func_70030_z() {
        super.func_70030_z();
        if (this.func_70089_S()) {
            // Air drops whenever isInWater() holds; Minecraft counts down only while the eyes are
            // inside water.
            if (this.func_70090_H() && !this.func_70648_aU() && !this.func_70644_a(MobEffects.field_76427_o)) {
                this.func_70050_g(this.func_70682_h(this.func_70086_ai()));
                if (this.func_70086_ai() == -20) {
                    this.func_70050_g(0);
                    this.func_70097_a(DamageSource.field_76369_e, 2.0F);
                }
            } else {
                this.func_70050_g(300);
            }
        }
        if (this.hurtTime > 0) {
            --this.hurtTime;
        }
        if (this.field_70172_ad > 0) {
            --this.field_70172_ad;
        }
        if (this.health <= 0.0F) {
            this.func_70609_aI();
        }
        if (this.field_70718_bc > 0) {
            --this.field_70718_bc;
        } else {
            this.field_70717_bb = null;
        }
        if (this.revengeTarget != null && (!this.revengeTarget.func_70089_S() || this.field_70173_aa - this.revengeTimer > 100)) {
            this.func_70604_c(null);
        }
        this.updatePotionEffects();
    }

    protected int func_70682_h(int air) {
        // Respiration is ignored; Minecraft keeps the air unchanged with a chance set by the
        // helmet's Respiration level.
        return air - 1;
    }

    protected void func_70609_aI() {
        ++this.field_70725_aQ;
        if (this.field_70725_aQ == 20) {
            if (!this.field_70170_p.field_72995_K && (this.func_70684_aJ() || this.field_70718_bc > 0 && this.func_146066_aG()
                    && this.field_70170_p.func_82736_K().func_82766_b("doMobLoot"))) {
                int i = ForgeEventFactory.getExperienceDrop(this, this.field_70717_bb, this.func_70693_a(this.field_70717_bb));
                while (i > 0) {
                    int j = EntityXPOrb.func_70527_a(i);
                    i -= j;
                    this.field_70170_p.func_72838_d(new EntityXPOrb(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, j));
                }
            }
            this.func_70106_y();
        }
    }

    protected int func_70693_a(EntityPlayer player) {
        return 0;
    }

    public void func_70636_d() {
        if (this.func_70610_aX()) {
            this.field_70703_bu = false;
        } else if (this.func_70613_aW()) {
            this.func_70626_be();
        }
        if (this.field_70703_bu) {
            if (this.func_70090_H() || this.func_180799_ab()) {
                this.field_70181_x += 0.03999999910593033D;
            } else if (this.field_70122_E) {
                // Jumps on every tick spent on the ground; Minecraft waits 10 ticks between jumps,
                // adds a sprint boost and posts LivingJumpEvent.
                this.jump();
            }
        }
        this.travel();
        this.collideWithNearbyEntities();
    }

    protected boolean func_70610_aX() {
        return this.health <= 0.0F;
    }

    protected void func_70626_be() {
    }

    protected void func_70619_bc() {
    }

    protected float func_175134_bD() {
        return 0.42F;
    }

    private void jump() {
        this.field_70181_x = this.func_175134_bD();
        PotionEffect boost = this.func_70660_b(MobEffects.field_76430_j);
        if (boost != null) {
            this.field_70181_x += (boost.func_76458_c() + 1) * 0.1F;
        }
        this.field_70160_al = true;
    }

    protected float func_189749_co() {
        return 0.8F;
    }

    private void travel() {
        if (!this.func_70613_aW()) {
            return;
        }
        if (this.func_70090_H()) {
            double y0 = this.field_70163_u;
            this.func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
            float slow = this.func_189749_co();
            this.field_70159_w *= slow;
            this.field_70181_x *= 0.800000011920929D;
            this.field_70179_y *= slow;
            if (!this.func_189652_ae()) {
                this.field_70181_x -= 0.02D;
            }
        } else if (this.func_180799_ab()) {
            this.func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
            this.field_70159_w *= 0.5D;
            this.field_70181_x *= 0.5D;
            this.field_70179_y *= 0.5D;
            if (!this.func_189652_ae()) {
                this.field_70181_x -= 0.02D;
            }
        } else {
            // Ground friction is fixed at an ordinary block's value, and strafe or forward input
            // is never applied; Minecraft uses the slipperiness of the block below, so ice slides
            // farther.
            float friction = this.field_70122_E ? 0.6F * 0.91F : 0.91F;
            this.func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
            if (!this.func_189652_ae()) {
                this.field_70181_x -= 0.08D;
            }
            this.field_70181_x *= 0.9800000190734863D;
            this.field_70159_w *= friction;
            this.field_70179_y *= friction;
        }
    }

    private void collideWithNearbyEntities() {
        List<Entity> list = this.field_70170_p.func_72839_b(this, this.func_174813_aQ().func_72314_b(0.20000000298023224D, 0.0D, 0.20000000298023224D));
        for (Entity entity : list) {
            if (entity.func_70104_M()) {
                entity.func_70108_f(this);
            }
        }
    }

    // ---- damage ----

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // Forge's LivingAttackEvent is not posted first, as it is in Minecraft, so handlers cannot
        // cancel the hit.
        if (this.func_180431_b(source) || this.field_70170_p.field_72995_K) {
            return false;
        }
        this.field_70708_bq = 0;
        if (this.health <= 0.0F) {
            return false;
        }
        if (source.func_76347_k() && this.func_70644_a(MobEffects.field_76426_n)) {
            return false;
        }
        boolean blocked = false;
        if (amount > 0.0F && this.canBlockDamageSource(source)) {
            // Blocking sets the damage to zero but, unlike Minecraft, neither wears the shield nor
            // knocks back a melee attacker.
            amount = 0.0F;
            blocked = true;
        }
        boolean fresh = true;
        if (this.field_70172_ad > this.field_70771_an / 2.0F) {
            if (amount <= this.lastDamage) {
                return false;
            }
            this.func_70665_d(source, amount - this.lastDamage);
            this.lastDamage = amount;
            fresh = false;
        } else {
            this.lastDamage = amount;
            this.field_70172_ad = this.field_70771_an;
            this.func_70665_d(source, amount);
            this.maxHurtTime = 10;
            this.hurtTime = this.maxHurtTime;
        }
        Entity attacker = source.func_76346_g();
        if (attacker != null) {
            if (attacker instanceof EntityLivingBase) {
                this.func_70604_c((EntityLivingBase) attacker);
            }
            if (attacker instanceof EntityPlayer) {
                this.field_70718_bc = 100;
                this.field_70717_bb = (EntityPlayer) attacker;
            }
        }
        if (fresh) {
            this.field_70170_p.func_72960_a(this, blocked ? (byte) 29 : (byte) 2);
            if (attacker != null) {
                double dx = attacker.field_70165_t - this.field_70165_t;
                double dz;
                for (dz = attacker.field_70161_v - this.field_70161_v; dx * dx + dz * dz < 1.0E-4D; dz = (Math.random() - Math.random()) * 0.01D) {
                    dx = (Math.random() - Math.random()) * 0.01D;
                }
                this.func_70653_a(attacker, 0.4F, dx, dz);
            }
        }
        // No totem of undying check runs before death, unlike Minecraft.
        if (this.health <= 0.0F) {
            SoundEvent death = this.func_184615_bR();
            if (fresh && death != null) {
                this.func_184185_a(death, this.func_70599_aP(), this.soundPitch());
            }
            this.func_70645_a(source);
        } else if (fresh) {
            SoundEvent hurt = this.func_184601_bQ(source);
            if (hurt != null) {
                this.func_184185_a(hurt, this.func_70599_aP(), this.soundPitch());
            }
        }
        return !blocked || amount > 0.0F;
    }

    private boolean canBlockDamageSource(DamageSource source) {
        if (source.func_76363_c() || !this.handActive || this.activeItemStack.func_190926_b()) {
            return false;
        }
        // No warm-up: Minecraft blocks only after the item has been in use for at least 5 ticks.
        if (this.activeItemStack.func_77973_b().func_77661_b(this.activeItemStack) != EnumAction.BLOCK) {
            return false;
        }
        Vec3d from = source.func_76364_f() == null ? null : source.func_76364_f().func_174791_d();
        if (from == null) {
            return false;
        }
        Vec3d look = this.func_70040_Z();
        double dx = from.field_72450_a - this.field_70165_t;
        double dz = from.field_72449_c - this.field_70161_v;
        double len = Math.sqrt(dx * dx + dz * dz);
        return len > 0.0D && (dx / len) * look.field_72450_a + (dz / len) * look.field_72449_c > 0.0D;
    }

    protected void func_70665_d(DamageSource source, float amount) {
        if (this.func_180431_b(source)) {
            return;
        }
        LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(event)) {
            return;
        }
        amount = event.getAmount();
        if (amount <= 0.0F) {
            return;
        }
        // The armor step follows Minecraft's formula, but protection enchantments, absorption
        // hearts, Forge's LivingDamageEvent and the absolute-damage bypass of resistance are
        // missing.
        if (!source.func_76363_c()) {
            this.func_70675_k(amount);
            float armor = (float) this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111126_e();
            float toughness = (float) this.func_110148_a(SharedMonsterAttributes.field_189429_h).func_111126_e();
            float f = 2.0F + toughness / 4.0F;
            float f1 = MathHelper.func_76131_a(armor - amount / f, armor * 0.2F, 20.0F);
            amount = amount * (1.0F - f1 / 25.0F);
        }
        PotionEffect resistance = this.func_70660_b(MobEffects.field_76429_m);
        if (resistance != null && source != DamageSource.field_76380_i) {
            int i = (resistance.func_76458_c() + 1) * 5;
            amount = Math.max(amount * (25 - i) / 25.0F, 0.0F);
        }
        if (amount != 0.0F) {
            this.func_70606_j(this.health - amount);
        }
    }

    protected void func_70675_k(float damage) {
    }

    public void func_70653_a(Entity attacker, float strength, double xRatio, double zRatio) {
        if (this.field_70146_Z.nextDouble() >= this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111126_e()) {
            this.field_70160_al = true;
            float f = MathHelper.func_76133_a(xRatio * xRatio + zRatio * zRatio);
            this.field_70159_w /= 2.0D;
            this.field_70179_y /= 2.0D;
            this.field_70159_w -= xRatio / f * strength;
            this.field_70179_y -= zRatio / f * strength;
            if (this.field_70122_E) {
                this.field_70181_x /= 2.0D;
                this.field_70181_x += strength;
                if (this.field_70181_x > 0.4000000059604645D) {
                    this.field_70181_x = 0.4000000059604645D;
                }
            }
        }
    }

    @Override
    public void func_180430_e(float distance, float damageMultiplier) {
        float[] ret = ForgeHooks.onLivingFall(this, distance, damageMultiplier);
        if (ret == null) {
            return;
        }
        distance = ret[0];
        damageMultiplier = ret[1];
        super.func_180430_e(distance, damageMultiplier);
        PotionEffect boost = this.func_70660_b(MobEffects.field_76430_j);
        float f = boost == null ? 0.0F : (float) (boost.func_76458_c() + 1);
        int i = MathHelper.func_76123_f((distance - 3.0F - f) * damageMultiplier);
        if (i > 0) {
            SoundEvent fall = this.func_184588_d(i);
            if (fall != null) {
                this.func_184185_a(fall, 1.0F, 1.0F);
            }
            this.func_70097_a(DamageSource.field_76379_h, (float) i);
        }
    }

    protected SoundEvent func_184588_d(int heightIn) {
        return null;
    }

    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return null;
    }

    protected SoundEvent func_184615_bR() {
        return null;
    }

    protected float func_70599_aP() {
        return 1.0F;
    }

    float soundPitch() {
        return (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.2F + 1.0F;
    }

    @Override
    public void func_70103_a(byte id) {
        if (id == 2 || id == 33 || id == 36 || id == 37) {
            this.maxHurtTime = 10;
            this.hurtTime = this.maxHurtTime;
        }
    }

    // ---- death and drops ----

    public void func_70645_a(DamageSource cause) {
        if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, cause))) {
            return;
        }
        if (this.field_70729_aU) {
            return;
        }
        Entity entity = cause.func_76346_g();
        if (entity != null) {
            entity.func_70074_a(this);
        }
        this.field_70729_aU = true;
        if (!this.field_70170_p.field_72995_K) {
            int looting = 0;
            if (entity instanceof EntityLivingBase) {
                // Reads the enchantment directly; Minecraft goes through Forge's getLootingLevel,
                // which posts LootingLevelEvent so handlers can change the level.
                Enchantment lootingEnchantment = ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation("minecraft", "looting"));
                looting = lootingEnchantment == null ? 0 : EnchantmentHelper.func_185284_a(lootingEnchantment, (EntityLivingBase) entity);
            }
            this.captureDrops = true;
            this.capturedDrops.clear();
            boolean recentlyHit = this.field_70718_bc > 0;
            if (this.func_146066_aG() && this.field_70170_p.func_82736_K().func_82766_b("doMobLoot")) {
                this.func_184610_a(recentlyHit, looting, cause);
            }
            this.captureDrops = false;
            LivingDropsEvent event = new LivingDropsEvent(this, cause, this.capturedDrops, looting, recentlyHit);
            if (!MinecraftForge.EVENT_BUS.post(event)) {
                for (Entity item : this.capturedDrops) {
                    this.field_70170_p.func_72838_d(item);
                }
            }
        }
        this.field_70170_p.func_72960_a(this, (byte) 3);
    }

    protected void func_184610_a(boolean wasRecentlyHit, int lootingModifier, DamageSource source) {
        this.func_70628_a(wasRecentlyHit, lootingModifier);
        this.func_82160_b(wasRecentlyHit, lootingModifier);
    }

    protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier) {
    }

    protected void func_82160_b(boolean wasRecentlyHit, int lootingModifier) {
    }

    public boolean func_184595_k(double x, double y, double z) {
        double ox = this.field_70165_t;
        double oy = this.field_70163_u;
        double oz = this.field_70161_v;
        this.field_70165_t = x;
        this.field_70163_u = y;
        this.field_70161_v = z;
        boolean success = false;
        BlockPos pos = new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v);
        if (this.field_70170_p.func_175667_e(pos)) {
            boolean ground = false;
            while (!ground && pos.func_177956_o() > 0) {
                BlockPos below = pos.func_177977_b();
                IBlockState state = this.field_70170_p.func_180495_p(below);
                if (state.func_185904_a().func_76230_c()) {
                    ground = true;
                } else {
                    --this.field_70163_u;
                    pos = below;
                }
            }
            if (ground) {
                // Sets the position without syncing clients; Minecraft uses setPositionAndUpdate
                // here and, on success, clears an EntityCreature's path.
                this.func_70012_b(this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70177_z, this.field_70125_A);
                if (this.field_70170_p.func_184144_a(this, this.func_174813_aQ()).isEmpty() && !this.field_70170_p.func_72953_d(this.func_174813_aQ())) {
                    success = true;
                }
            }
        }
        if (!success) {
            this.func_70012_b(ox, oy, oz, this.field_70177_z, this.field_70125_A);
            return false;
        }
        return true;
    }

    // ---- potions ----

    private void updatePotionEffects() {
        List<PotionEffect> finished = new ArrayList<PotionEffect>();
        for (PotionEffect effect : new ArrayList<PotionEffect>(this.activePotionsMap.values())) {
            // Expired effects are dropped on either side with no PotionExpiryEvent; Minecraft
            // removes them only on the server, after that event, and calls onFinishedPotionEffect.
            if (!effect.func_76455_a(this)) {
                finished.add(effect);
            }
        }
        for (PotionEffect effect : finished) {
            if (this.activePotionsMap.get(effect.func_188419_a()) == effect) {
                this.activePotionsMap.remove(effect.func_188419_a());
            }
        }
    }

    public boolean func_70644_a(Potion potionIn) {
        return this.activePotionsMap.containsKey(potionIn);
    }

    public PotionEffect func_70660_b(Potion potionIn) {
        return this.activePotionsMap.get(potionIn);
    }

    public Collection<PotionEffect> func_70651_bq() {
        return this.activePotionsMap.values();
    }

    public void func_70690_d(PotionEffect potioneffectIn) {
        // No isPotionApplicable check, no PotionAddedEvent and no onNewPotionEffect, so an
        // effect's attribute modifiers never reach the attribute map, unlike Minecraft.
        PotionEffect existing = this.activePotionsMap.get(potioneffectIn.func_188419_a());
        if (existing == null) {
            this.activePotionsMap.put(potioneffectIn.func_188419_a(), potioneffectIn);
        } else {
            existing.func_76452_a(potioneffectIn);
        }
    }

    public void func_184589_d(Potion potioneffectin) {
        this.activePotionsMap.remove(potioneffectin);
    }

    // ---- equipment ----

    private static EntityEquipmentSlot slotFor(EnumHand hand) {
        return hand == EnumHand.MAIN_HAND ? EntityEquipmentSlot.MAINHAND : EntityEquipmentSlot.OFFHAND;
    }

    public Iterable<ItemStack> func_184193_aE() {
        List<ItemStack> list = new ArrayList<ItemStack>();
        list.add(this.func_184582_a(EntityEquipmentSlot.FEET));
        list.add(this.func_184582_a(EntityEquipmentSlot.LEGS));
        list.add(this.func_184582_a(EntityEquipmentSlot.CHEST));
        list.add(this.func_184582_a(EntityEquipmentSlot.HEAD));
        return list;
    }

    public ItemStack func_184582_a(EntityEquipmentSlot slotIn) {
        ItemStack stack = this.equipment.get(slotIn);
        return stack == null ? ItemStack.field_190927_a : stack;
    }

    public void func_184201_a(EntityEquipmentSlot slotIn, ItemStack stack) {
        this.equipment.put(slotIn, stack == null ? ItemStack.field_190927_a : stack);
    }

    public ItemStack func_184614_ca() {
        return this.func_184582_a(EntityEquipmentSlot.MAINHAND);
    }

    public ItemStack func_184592_cb() {
        return this.func_184582_a(EntityEquipmentSlot.OFFHAND);
    }

    public ItemStack func_184586_b(EnumHand hand) {
        return this.func_184582_a(slotFor(hand));
    }

    public void func_184611_a(EnumHand hand, ItemStack stack) {
        this.func_184201_a(slotFor(hand), stack);
    }

    public EnumHandSide func_184591_cq() {
        // Always RIGHT; in Minecraft a mob reports LEFT when its left-handed flag is set.
        return EnumHandSide.RIGHT;
    }

    public void func_184609_a(EnumHand hand) {
        // Only records the hand; Minecraft also starts the swing animation and sends it to
        // tracking clients.
        this.swingingHand = hand;
    }

    public void func_70669_a(ItemStack stack) {
    }

    private void updateEquipmentModifiers() {
        for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
            ItemStack before = this.lastEquipment.get(slot);
            if (before == null) {
                before = ItemStack.field_190927_a;
            }
            ItemStack now = this.func_184582_a(slot);
            // Compared by identity, so a stack changed in place keeps its old modifiers; Minecraft
            // compares contents and posts LivingEquipmentChangeEvent.
            if (before == now) {
                continue;
            }
            if (!before.func_190926_b()) {
                this.attributeMap.func_111148_a(before.func_77973_b().func_111205_h(slot));
            }
            if (!now.func_190926_b()) {
                this.attributeMap.func_111147_b(now.func_77973_b().func_111205_h(slot));
            }
            this.lastEquipment.put(slot, now);
        }
    }

    // ---- item use ----

    public boolean func_184587_cr() {
        return this.handActive;
    }

    public ItemStack func_184607_cu() {
        return this.activeItemStack;
    }

    public void func_184598_c(EnumHand hand) {
        ItemStack stack = this.func_184586_b(hand);
        // Forge's item-use events (start, tick, stop, finish) are never posted in this stub, so
        // handlers cannot change durations or results.
        if (!stack.func_190926_b() && !this.handActive) {
            this.activeItemStack = stack;
            this.activeItemStackUseCount = stack.func_77973_b().func_77626_a(stack);
            this.activeHand = hand;
            this.handActive = true;
        }
    }

    private void updateActiveHand() {
        if (!this.handActive) {
            return;
        }
        ItemStack stack = this.func_184586_b(this.activeHand);
        if (stack == this.activeItemStack) {
            if (!this.activeItemStack.func_190926_b()) {
                this.activeItemStack.func_77973_b().onUsingTick(this.activeItemStack, this, this.activeItemStackUseCount);
            }
            if (--this.activeItemStackUseCount <= 0 && !this.field_70170_p.field_72995_K) {
                this.func_71036_o();
            }
        } else {
            this.func_184602_cy();
        }
    }

    protected void func_71036_o() {
        if (!this.activeItemStack.func_190926_b() && this.handActive) {
            ItemStack result = this.activeItemStack.func_77973_b().func_77654_b(this.activeItemStack, this.field_70170_p, this);
            this.func_184611_a(this.activeHand, result);
            this.func_184602_cy();
        }
    }

    public void func_184597_cx() {
        if (!this.activeItemStack.func_190926_b()) {
            this.activeItemStack.func_77973_b().func_77615_a(this.activeItemStack, this.field_70170_p, this, this.activeItemStackUseCount);
        }
        this.func_184602_cy();
    }

    public void func_184602_cy() {
        this.handActive = false;
        this.activeItemStack = ItemStack.field_190927_a;
        this.activeItemStackUseCount = 0;
    }

    // ---- NBT ----

    @Override
    public void func_70014_b(NBTTagCompound compound) {
        // Attributes, absorption and fall-flying state are not saved, unlike Minecraft.
        compound.func_74776_a("Health", this.health);
        compound.func_74777_a("HurtTime", (short) this.hurtTime);
        compound.func_74777_a("DeathTime", (short) this.field_70725_aQ);
        NBTTagList effects = new NBTTagList();
        for (PotionEffect effect : this.activePotionsMap.values()) {
            effects.func_74742_a(effect.func_82719_a(new NBTTagCompound()));
        }
        compound.func_74782_a("ActiveEffects", effects);
    }

    @Override
    public void func_70037_a(NBTTagCompound compound) {
        if (compound.func_74764_b("Health")) {
            this.func_70606_j(compound.func_74760_g("Health"));
        }
        this.hurtTime = compound.func_74765_d("HurtTime");
        this.field_70725_aQ = compound.func_74765_d("DeathTime");
        if (compound.func_74764_b("ActiveEffects")) {
            NBTTagList effects = compound.func_150295_c("ActiveEffects", 10);
            for (int i = 0; i < effects.func_74745_c(); ++i) {
                PotionEffect effect = PotionEffect.func_82722_b(effects.func_150305_b(i));
                if (effect != null) {
                    this.activePotionsMap.put(effect.func_188419_a(), effect);
                }
            }
        }
    }
}
