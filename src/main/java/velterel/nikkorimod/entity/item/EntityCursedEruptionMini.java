/*
 * Short-lived eruption hazard that waits out a warmup on the server, then damages nearby living
 * entities for a fixed window and removes itself when its life runs out. The server reaches the
 * client only through status bytes: 4 marks the start of the attack and 5 the eruption sound. From
 * status 4 onward the client counts its own lifeTicks to drive dust, then lava particles, and
 * getAnimationProgress. The caster is kept as a reference plus a UUID; NBT saves the UUID and
 * getCaster resolves it on the server. The damage-per-half-heart constructor makes a variant that
 * spares players and slows its targets.
 */
package velterel.nikkorimod.entity.item;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.sound.CustomSound;
import velterel.nikkorimod.util.NCustomDamageSource;

public class EntityCursedEruptionMini extends Entity
{
    /** Time in ticks before the eruption starts. */
    private int warmupDelayTicks;
    /**
     * Set once status 4 is sent and not written to NBT, so a reloaded eruption that is past its
     * warmup sends 4 again.
     */
    private boolean sentSpikeEvent;
    /**
     * Cleared only by the damage-per-half-heart constructor. When false, players in range take no
     * damage but can still be slowed.
     */
    private boolean canPlayerDamage = true;
    private boolean canSlow = false;
    /**
     * Counts down only after the attack has begun, separately on each side. The server removes the
     * entity once this drops below 0, and the client reads it for particles and animation. It
     * starts at 40 and is not saved.
     */
    private int lifeTicks;
    /**
     * Whole-number damage handed to the damage call as a float. It is 15 unless the third
     * constructor sets it, and it is read back from NBT.
     */
    private int damage;
    /** Whether the eruption has started, used on client side. */
    private boolean clientSideAttackStarted;
    /** Caster of the spell. */
    private EntityLivingBase caster;
    /** UUID of the caster. */
    private UUID casterUuid;

    public EntityCursedEruptionMini(World worldIn)
    {
        super(worldIn);
        this.damage = 15;
        this.lifeTicks = 2 * 20;
        this.func_70105_a(2.0F, 6.0F);
    }

    public EntityCursedEruptionMini(World worldIn, double x, double y, double z, float yaw, int warmupDelay, EntityLivingBase casterIn)
    {
        this(worldIn);
        this.warmupDelayTicks = warmupDelay;
        this.setCaster(casterIn);
        // The yaw argument is in radians and is stored as degrees, so π/2 becomes 90.
        this.field_70177_z = yaw * (180F / (float)Math.PI);
        this.func_70107_b(x, y, z);
    }

    public EntityCursedEruptionMini(World worldIn, double x, double y, double z, float yaw, int warmupDelay, EntityLivingBase casterIn, int damagePerHalfHeart)
    {
        this(worldIn, x, y, z, yaw, warmupDelay, casterIn);
        this.damage = damagePerHalfHeart;
        this.canPlayerDamage = false;
        this.canSlow = true;
    }

    /**
     * Left empty, so no synced data is registered and clients learn of the attack only through the
     * status bytes handled in func_70103_a.
     */
    @Override
    protected void func_70088_a()
    {
    }

    @Override
    public void func_181015_d(BlockPos pos)
    {
    }

    /**
     * Keeps the reference and its UUID in step, and passing null clears both.
     */
    public void setCaster(@Nullable EntityLivingBase caster)
    {
        this.caster = caster;
        this.casterUuid = caster == null ? null : caster.func_110124_au();
    }

    @Nullable
    public EntityLivingBase getCaster()
    {
        // Resolves the saved UUID lazily and only on a server world. The result is cached, and a
        // failed lookup leaves the field null so the next call tries again.
        if (this.caster == null && this.casterUuid != null && this.field_70170_p instanceof WorldServer)
        {
            Entity entity = ((WorldServer)this.field_70170_p).func_175733_a(this.casterUuid);

            if (entity instanceof EntityLivingBase)
            {
                this.caster = (EntityLivingBase)entity;
            }
        }

        return this.caster;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public int func_70070_b()
    {
        return 15728880;
    }

    @Override
    public float func_70013_c()
    {
        return 1.0F;
    }

    @Override
    protected void func_70037_a(NBTTagCompound compound)
    {
        // Only warmup, damage and owner id round-trip. canPlayerDamage, canSlow and lifeTicks fall
        // back to the constructor defaults after a reload.
        this.warmupDelayTicks = compound.func_74762_e("Warmup");
        this.casterUuid = compound.func_186857_a("OwnerUUID");
        this.damage = compound.func_74762_e("Damage");
    }

    @Override
    protected void func_70014_b(NBTTagCompound compound)
    {
        compound.func_74768_a("Warmup", this.warmupDelayTicks);
        compound.func_74768_a("Damage", this.damage);

        // The owner key is written only when a caster id is known.
        if (this.casterUuid != null)
        {
            compound.func_186854_a("OwnerUUID", this.casterUuid);
        }
    }

    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();

        if (this.field_70170_p.field_72995_K)
        {
            // On the client, lifeTicks starts counting down only after status 4 arrives and is
            // used only for visuals, never for removal.
            if (this.clientSideAttackStarted)
            {
                this.lifeTicks--;

                // 1.25*20 is 25. Three dust particles spawn per tick while life is 25 to 40, then
                // four lava particles while it is 17 to 24, since 25 matches the first branch
                // first. Below 17 nothing spawns.
                if(lifeTicks <= 2*20 && lifeTicks >= 1.25*20){
                    for(int i = 0; i < 3; ++i)
                    {
                        // x and z land within half of field_70130_N on either side of the centre.
                        // y starts 0.5 below and the spawn call adds 1, giving 0.5 to 1.0 above
                        // the entity's y.
                        double d0 = this.field_70165_t + (double)((this.field_70146_Z.nextDouble()*2 -1) * this.field_70130_N * 0.5D );
                        double d1 = this.field_70163_u - 0.5D + (double)(this.field_70146_Z.nextDouble() * 0.5D);
                        double d2 = this.field_70161_v + (double)((this.field_70146_Z.nextDouble()*2 -1) * this.field_70130_N * 0.5D );
                        // Sideways speed lies within ±0.3 with an upward push of 0.2 to 0.4. The
                        // lava branch pushes 0.8 to 1.6 up instead.
                        double d3 = 0.3D * (double)(this.field_70146_Z.nextDouble()*2 -1);
                        double d4 = 0.2D + (double)(this.field_70146_Z.nextDouble() * 0.2D );
                        double d5 = 0.3D * (double)(this.field_70146_Z.nextDouble()*2 -1);
                        this.field_70170_p.func_175688_a(EnumParticleTypes.BLOCK_DUST,d0, d1+1, d2, d3, d4, d5 , 4);
                    }
                }
                else if(lifeTicks <= 1.25*20 && lifeTicks >= 17){
                    for(int i = 0; i < 4; ++i)
                    {
                        double d0 = this.field_70165_t + (double)((this.field_70146_Z.nextDouble()*2 -1) * this.field_70130_N * 0.5D );
                        double d1 = this.field_70163_u - 0.5D + (double)(this.field_70146_Z.nextDouble() * 0.5D);
                        double d2 = this.field_70161_v + (double)((this.field_70146_Z.nextDouble()*2 -1) * this.field_70130_N * 0.5D );
                        double d3 = 0.3D * (double)(this.field_70146_Z.nextDouble()*2 -1);
                        double d4 = 0.8D + (double)(this.field_70146_Z.nextDouble() * 0.8D );
                        double d5 = 0.3D * (double)(this.field_70146_Z.nextDouble()*2 -1);
                        this.field_70170_p.func_175688_a(EnumParticleTypes.LAVA,d0, d1+1, d2, d3, d4, d5 , 4);
                    }
                }
            }
        }
        else
        {
            // Warmup keeps decreasing past zero and serves as the attack clock. With warmup 0 the
            // first attack tick is -1, and lifeTicks goes from 40 to -1 at warmup -41, when the
            // entity is removed.
            --this.warmupDelayTicks;

            if (this.warmupDelayTicks < 0)
            {
                // Hits land on each of the 14 ticks from warmup -28 to -15 inclusive. Starting
                // from warmup 0, that is lifeTicks 25 down to 12.
                if (this.warmupDelayTicks >= -28 && this.warmupDelayTicks <= -15)
                {
                    // The box is grown by 1.2 on each side, then cut to a horizontal circle of
                    // radius 1.7 around the centre. For example, offsets 1.0 and 1.2 give 1.56 and
                    // are hit, while offsets 1.5 and 1.0 give 1.80 and are missed.
                    List<EntityLivingBase> list = this.field_70170_p.<EntityLivingBase>func_72872_a(EntityLivingBase.class, this.func_174813_aQ().func_72314_b(1.2, 1.2, 1.2));

                    for (EntityLivingBase entitylivingbase : list)
                    {

                            float f = (float)(this.field_70165_t - entitylivingbase.field_70165_t);
                            float f1 = (float)(this.field_70161_v - entitylivingbase.field_70161_v);
                            float f2 = MathHelper.func_76129_c(f * f + f1 * f1);
                            if(f2 <= 1.7f)
                                damage(entitylivingbase);

                    }
                }

                // Status 4 goes out on the first attack tick, and status 5 follows at warmup -15,
                // which is also the last damage tick.
                if (!this.sentSpikeEvent)
                {
                    this.field_70170_p.func_72960_a(this, (byte)4);
                    this.sentSpikeEvent = true;
                }
                else if(this.warmupDelayTicks == -15)
                    this.field_70170_p.func_72960_a(this, (byte)5);

                --this.lifeTicks;

                if (this.lifeTicks < 0)
                {
                    this.func_70106_y();
                }
            }
        }
    }

    private void damage(EntityLivingBase target)
    {
        EntityLivingBase entitylivingbase = this.getCaster();

        // Skips the caster itself. With a caster present, targets that pass the caster's
        // func_184191_r check are spared too. An eruption made with a damage per half heart
        // does not damage players, and slows every target it reaches.
        if (target.func_70089_S() && !target.func_190530_aW() && target != entitylivingbase)
        {
            // Here getCaster returned null, so this.caster is null as well and the damage source
            // gets no caster.
            if (entitylivingbase == null)
            {
                if (this.canPlayerDamage || !(target instanceof EntityPlayer))
                    target.func_70097_a(NCustomDamageSource.causeEruptionDamage(this, this.caster), (float)this.damage);
            }
            else
            {
                if (entitylivingbase.func_184191_r(target))
                {
                    return;
                }

                if (this.canPlayerDamage || !(target instanceof EntityPlayer))
                    target.func_70097_a(NCustomDamageSource.causeEruptionDamage(this, this.caster), (float)this.damage);
            }

            if (this.canSlow)
            {
                // 100 ticks is five seconds at 20 ticks per second, at amplifier 0. It is applied
                // even when the player rule above withheld the damage.
                target.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 100, 0));
            }
        }
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_70103_a(byte id)
    {
        super.func_70103_a(id);

        if (id == 4)
        {
            this.clientSideAttackStarted = true;

            // Charge sound pitch is drawn from 1.85 to 2.05. The status 5 eruption sound uses 0.85
            // to 1.05, and both play at volume 0.65.
            if (!this.func_174814_R())
            {
                this.field_70170_p.func_184134_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.NIKKORIDISASTER_ERUPTIONCHARGE, this.func_184176_by(), 0.65F, this.field_70146_Z.nextFloat() * 0.2F + 1.85F , false);
            }
        }
        else if(id == 5)
        {
            if (!this.func_174814_R())
            {
                this.field_70170_p.func_184134_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.NIKKORIDISASTER_ERUPTION, this.func_184176_by(), 0.65F, this.field_70146_Z.nextFloat() * 0.2F + 0.85F, false);
            }
        }
    }

    @SideOnly(Side.CLIENT)
    public float getAnimationProgress(float partialTicks)
    {
        if (!this.clientSideAttackStarted)
        {
            return 0.0F;
        }
        else
        {
            // Rises toward 1 as the client count falls. lifeTicks 39 with partialTicks 0 gives i =
            // 37 and 1 - 37/40 = 0.075, and at lifeTicks 2 or less it holds at 1.
            int i = this.lifeTicks - 2;
            return i <= 0 ? 1.0F : 1.0F - ((float)i - partialTicks) / 40.0F;
        }
    }
}
