/*
 * Spawns a tall column that waits out a warmup countdown and then, on the server, sweeps around in
 * a circle or spiral, hitting nearby living entities, while the client shows cloud particles. Each
 * server tick counts warmupDelayTicks down. Once it passes zero, the tick picks a direction from
 * type, hosei and elapsed life, moves the entity, damages entities in its grown hitbox, plays a
 * periodic sound and counts lifeTicks down until removal. On the first active tick it raises the
 * synced ATTACK_START flag and sends status byte 4, and these start the client's own countdown and
 * particles. The caster is kept as a live reference plus a UUID so it can be found again after
 * saving and loading.
 */
package velterel.nikkorimod.entity.item;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.entity.mob.boss.EntitySnowFriend;
import velterel.nikkorimod.entity.mob.boss.INikkoriBoss;
import velterel.nikkorimod.entity.mob.boss.INikkoriOtherBoss;
import velterel.nikkorimod.sound.CustomSound;
import velterel.nikkorimod.util.NCustomDamageSource;

public class EntityIceTornado extends Entity
{
    /**
     * Keeps counting below zero, so on the n-th active tick it equals -n; the damage window below
     * is written in these negative values.
     */
    private int warmupDelayTicks;
    private boolean sentSpikeEvent;
    private int lifeTicks;
    /**
     * Length of the active phase; movement for types 0 to 3 uses maxLifeTicks - lifeTicks as the
     * elapsed tick count.
     */
    private int maxLifeTicks = 220;
    private boolean clientSideAttackStarted;
    private EntityLivingBase caster;
    private UUID casterUuid;
    /**
     * Selects the movement pattern in the server tick; a value outside 0 to 5 matches no branch
     * and the entity stays where it is.
     */
    public int type;
    /**
     * Start-angle offset in radians added to every movement angle; the ten-argument constructor
     * sets it.
     */
    private float hosei;
    /**
     * Synced boolean that tells clients the active phase has begun; the Boolean serializer lets
     * the data manager send it.
     */
    private static final DataParameter<Boolean> ATTACK_START = EntityDataManager.func_187226_a(EntityIceTornado.class, DataSerializers.field_187198_h);

    public EntityIceTornado(World worldIn)
    {
        super(worldIn);
        // An instance built only through this constructor gets 220 active ticks, matching the
        // default maxLifeTicks.
        this.lifeTicks = 220;
        // 1.7 wide and 5 tall; the damage search grows this box further.
        this.func_70105_a(1.7F, 5.0F);
        this.type = 0;
        this.hosei = 0;
    }

    public EntityIceTornado(World worldIn, double x, double y, double z, float yaw, int delay, EntityLivingBase casterIn, int type, int lifeTicksIn)
    {
       this(worldIn);
       this.warmupDelayTicks = delay;
       this.setCaster(casterIn);
       this.type = type;
       this.maxLifeTicks = lifeTicksIn;
       this.lifeTicks = lifeTicksIn;
       // yaw arrives in radians and is stored in degrees.
       this.field_70177_z = yaw * (180F / (float)Math.PI);
       this.func_70107_b(x, y, z);
    }

    public EntityIceTornado(World worldIn, double x, double y, double z, float yaw, int delay, EntityLivingBase casterIn, int type, int lifeTicksIn, int hosei)
    {
       this(worldIn, x, y, z, yaw, delay, casterIn, type, lifeTicksIn);
       // Each unit of hosei turns the start angle by a quarter of pi (45 degrees), so 2 gives pi/2
       // and 4 starts on the opposite side of the circle.
       this.hosei = (float)Math.PI * 0.25F * hosei;
    }

    protected void func_70088_a()
    {
        // Registers the flag's default of false, which must exist before getAttackState or
        // setAttacking read or write it.
        this.field_70180_af.func_187214_a(ATTACK_START, Boolean.valueOf(false));
    }

    public boolean getAttackState()
    {
        return ((Boolean)this.field_70180_af.func_187225_a(ATTACK_START)).booleanValue();
    }

    public void setAttacking(boolean state)
    {
        this.field_70180_af.func_187227_b(ATTACK_START, Boolean.valueOf(state));
    }

    /**
     * Empty override, so the inherited behaviour for this call does nothing for the tornado.
     */
    public void func_181015_d(BlockPos pos)
    {
    }

    /**
     * Stores the UUID alongside the reference so getCaster can recover the caster when only the
     * UUID is known, as after loading.
     */
    public void setCaster(@Nullable EntityLivingBase caster)
    {
        this.caster = caster;
        this.casterUuid = caster == null ? null : caster.func_110124_au();
    }

    @Nullable
    public EntityLivingBase getCaster()
    {
        // Only on the server, and only when just the UUID is known, looks the caster up by UUID
        // and caches it; on the client, or if no living entity matches, the result stays null.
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

    /**
     * Restores the saved fields; the live caster reference stays null until getCaster resolves it
     * from casterUuid.
     */
    protected void func_70037_a(NBTTagCompound compound)
    {
        this.warmupDelayTicks = compound.func_74762_e("Warmup");
        this.maxLifeTicks = compound.func_74762_e("MaxLifeTicks");
        this.lifeTicks = compound.func_74762_e("LifeTicks");
        this.type = compound.func_74762_e("Type");
        this.hosei = compound.func_74760_g("Hosei");
        this.casterUuid = compound.func_186857_a("OwnerUUID");
    }

    protected void func_70014_b(NBTTagCompound compound)
    {
        compound.func_74768_a("Warmup", this.warmupDelayTicks);
        compound.func_74768_a("Type", this.type);
        compound.func_74768_a("MaxLifeTicks", this.maxLifeTicks);
        compound.func_74768_a("LifeTicks", this.lifeTicks);
        compound.func_74776_a("Hosei", this.hosei);

        // OwnerUUID is written only when a caster was set.
        if (this.casterUuid != null)
        {
            compound.func_186854_a("OwnerUUID", this.casterUuid);
        }
    }

    public void func_70071_h_()
    {
        super.func_70071_h_();
        boolean flag = this.getAttackState();

        // The client branch only animates; movement, damage and removal all happen in the server
        // branch.
        if (this.field_70170_p.field_72995_K)
        {
            if (flag)
            {
                // The client counts its own lifeTicks once the server has ended the warmup delay.
                this.lifeTicks--;

                // Particles stop for the last 10 client ticks; each tick emits 8 clouds within 0.6
                // blocks of the centre, rising at 0.5 to 1.5 per tick.
                if (this.lifeTicks > 10)
                for (int i = 0; i < 8; ++i)
                {
                    this.field_70170_p.func_175688_a(EnumParticleTypes.CLOUD, this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5D) * 1.2D , this.field_70163_u + 0.4D, this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D) * 1.2D, (this.field_70146_Z.nextDouble() - 0.5D) * 1.5D, this.field_70146_Z.nextDouble() + 0.5D, (this.field_70146_Z.nextDouble() - 0.5D) * 1.5D, new int[0]);
                }
            }
        }
        else
        {
           -- this.warmupDelayTicks;

            if (this.warmupDelayTicks < 0)
            {
                // Types 0 and 1 move 0.12 blocks per tick; X takes the sine of the angle and Z the
                // sine of the angle plus pi/2 (its cosine). The angle is hosei plus elapsed*pi/80,
                // so one full turn takes 160 ticks on a circle of radius about 0.12*80/pi, roughly
                // 3.1 blocks. Type 1 negates the angle step and circles the other way. The motion
                // fields serve only as the direction here; the position is stepped directly.
                if (this.type == 0)
                {
                    this.field_70159_w = (double)MathHelper.func_76126_a(this.hosei + (float)(this.maxLifeTicks - this.lifeTicks) * (float)Math.PI / 80.0F);
                    this.field_70179_y = (double)MathHelper.func_76126_a(this.hosei + 1.5707964F + (float)(this.maxLifeTicks - this.lifeTicks) * (float)Math.PI / 80.0F);
                    this.field_70165_t += this.field_70159_w * 0.12F;
                    this.field_70161_v += this.field_70179_y * 0.12F;
                }
                else if (this.type == 1)
                {
                    this.field_70159_w = (double)MathHelper.func_76126_a(this.hosei + (float)(this.maxLifeTicks - this.lifeTicks) * -(float)Math.PI / 80.0F);
                    this.field_70179_y = (double)MathHelper.func_76126_a(this.hosei + 1.5707964F + (float)(this.maxLifeTicks - this.lifeTicks) * -(float)Math.PI / 80.0F);
                    this.field_70165_t += this.field_70159_w * 0.12F;
                    this.field_70161_v += this.field_70179_y * 0.12F;
                }
                else if (this.type == 2)
                {
                    // Same angle as type 0 scaled by 2.5, so the step is 0.3 blocks and the circle
                    // radius about 7.6 blocks; type 3 turns the opposite way.
                    this.field_70159_w = 2.5D * (double)MathHelper.func_76126_a(this.hosei + (float)(this.maxLifeTicks - this.lifeTicks) * (float)Math.PI / 80.0F);
                    this.field_70179_y = 2.5D *(double) MathHelper.func_76126_a(this.hosei + 1.5707964F + (float)(this.maxLifeTicks - this.lifeTicks) * (float)Math.PI / 80.0F);
                    this.field_70165_t += this.field_70159_w * 0.12F;
                    this.field_70161_v += this.field_70179_y * 0.12F;
                }
                else if (this.type == 3)
                {
                    this.field_70159_w = 2.5D * (double)MathHelper.func_76126_a(this.hosei + (float)(this.maxLifeTicks - this.lifeTicks) * -(float)Math.PI / 80.0F);
                    this.field_70179_y = 2.5D *(double) MathHelper.func_76126_a(this.hosei + 1.5707964F + (float)(this.maxLifeTicks - this.lifeTicks) * -(float)Math.PI / 80.0F);
                    this.field_70165_t += this.field_70159_w * 0.12F;
                    this.field_70161_v += this.field_70179_y * 0.12F;
                }
                else if (this.type == 4)
                {
                    // Types 4 and 5 take the angle from lifeTicks itself, which falls each tick,
                    // with scale 4 (0.48 blocks per tick). Type 4 turns pi/90 per tick, a radius
                    // near 13.8 blocks. Type 5 turns pi/80 the other way, near 12.2 blocks.
                    this.field_70159_w = 4.0D * (double)MathHelper.func_76126_a(this.hosei + (float)this.lifeTicks * (float)Math.PI / 90.0F);
                    this.field_70179_y = 4.0D *(double) MathHelper.func_76126_a(this.hosei + 1.5707964F + (float)this.lifeTicks * (float)Math.PI / 90.0F);
                    this.field_70165_t += this.field_70159_w * 0.12F;
                    this.field_70161_v += this.field_70179_y * 0.12F;
                }
                else if (this.type == 5)
                {
                    this.field_70159_w = 4.0D * (double)MathHelper.func_76126_a(this.hosei + (float)this.lifeTicks * -(float)Math.PI / 80.0F);
                    this.field_70179_y = 4.0D *(double) MathHelper.func_76126_a(this.hosei + 1.5707964F + (float)this.lifeTicks * -(float)Math.PI / 80.0F);
                    this.field_70165_t += this.field_70159_w * 0.12F;
                    this.field_70161_v += this.field_70179_y * 0.12F;
                }
                // Writing posX and posZ alone leaves the hitbox behind; setPosition rebuilds it so
                // the damage search uses the new spot.
                this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);

                // Damage runs from active tick 5 through active tick maxLifeTicks; with 220 that
                // is ticks 5 to 220, not the removal tick 221.
                if (this.warmupDelayTicks <= -5 && this.warmupDelayTicks >= -this.maxLifeTicks)
                {
                    // Grows the hitbox by 0.9 blocks on each horizontal side and 1 block
                    // vertically, and tries every living entity inside it on each tick.
                    for (EntityLivingBase entitylivingbase1 : this.field_70170_p.func_72872_a(EntityLivingBase.class, this.func_174813_aQ().func_72314_b(0.9D, 1.0D, 0.9D)))
                    {
                        this.damage(entitylivingbase1);
                    }
                }

                // Checked before this tick's decrement; with 220 life the sound plays at lifeTicks
                // 210, 180 and so on down to 30, first on the 11th active tick.
                if (this.lifeTicks > 0 && this.lifeTicks % 30 == 0)
                {
                    this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.NIKKORI_BRIZZARD_MEGA_BLIZZARD, SoundCategory.BLOCKS, 1F, 0.7F);
                }
                // Runs once, on the first active tick; both the status byte and the synced flag
                // start the client countdown.
                if (!this.sentSpikeEvent)
                {
                    this.field_70170_p.func_72960_a(this, (byte)4);
                    this.setAttacking(true);
                    this.sentSpikeEvent = true;
                }

                 -- this.lifeTicks;

                // lifeTicks reaches -1 on active tick maxLifeTicks+1, and the entity is removed
                // there.
                if (this.lifeTicks < 0)
                {
                    this.func_70106_y();
                }
            }
        }
    }

    /**
     * Skips dead or invulnerable targets and the caster, and never hits INikkoriBoss,
     * INikkoriOtherBoss or EntitySnowFriend; when a caster exists, it also spares the caster's
     * teammates.
     */
    private void damage(EntityLivingBase target)
    {
        EntityLivingBase entitylivingbase = this.getCaster();

        if (target.func_70089_S() && !target.func_190530_aW() && target != entitylivingbase)
        {
            // Either branch deals 12 damage and overwrites the target's motion: 0.5 to 1.5 upward
            // and up to 1 either way on each horizontal axis.
            if (entitylivingbase == null && !(target instanceof INikkoriBoss) && !(target instanceof INikkoriOtherBoss) && !(target instanceof EntitySnowFriend))
            {
                target.func_70097_a(NCustomDamageSource.causeNotPassIceDamage(this, this.caster), (float)12);
                target.field_70181_x = this.field_70146_Z.nextDouble() + 0.5D;
                target.field_70159_w = (this.field_70146_Z.nextDouble() - 0.5D) * 2.0D;
                target.field_70179_y = (this.field_70146_Z.nextDouble() - 0.5D) * 2.0D;
            }
            else if ((entitylivingbase == null || !entitylivingbase.func_184191_r(target)) && !(target instanceof INikkoriBoss) && !(target instanceof INikkoriOtherBoss) && !(target instanceof EntitySnowFriend))
            {
                target.func_70097_a(NCustomDamageSource.causeNotPassIceDamage(this, this.caster), (float)12);
                target.field_70181_x = this.field_70146_Z.nextDouble() + 0.5D;
                target.field_70159_w = (this.field_70146_Z.nextDouble() - 0.5D) * 2.0D;
                target.field_70179_y = (this.field_70146_Z.nextDouble() - 0.5D) * 2.0D;
            }
        }
    }

    @SideOnly(Side.CLIENT)
    public void func_70103_a(byte id)
    {
        super.func_70103_a(id);

        // Byte 4 is the one sent on the first active tick; it sets the flag locally in addition to
        // the data sync.
        if (id == 4)
        {
            this.setAttacking(true);
        }
    }

    @SideOnly(Side.CLIENT)
    public float getAnimationProgress(float partialTicks)
    {
        if (!this.getAttackState())
        {
            return 0.0F;
        }
        else
        {
            // Returns 1 - (lifeTicks - 2 - partialTicks)/20, or exactly 1 once lifeTicks is 2 or
            // less; lifeTicks 12 at partialTicks 0 gives 1 - 10/20 = 0.5.
            int i = this.lifeTicks - 2;
            return i <= 0 ? 1.0F : 1.0F - ((float)i - partialTicks) / 20.0F;
        }
    }
}
