/*
 * A delayed area attack, 4 wide and 10 tall. On the server, warmupDelayTicks counts down; then for
 * 15 ticks it deals 20 eruption damage to living entities within 3.5 horizontal blocks of its
 * centre, and it removes itself once lifeTicks drops below zero. When the warmup ends, the server
 * sends status byte 4 once. The client handler then sets clientSideAttackStarted and plays the
 * eruption sound; after that, client ticks spawn flames and drive getAnimationProgress. The caster
 * is kept as both a reference and a UUID, so getCaster can find it again on a WorldServer.
 */
package velterel.nikkorimod.entity.item;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.sound.CustomSound;
import velterel.nikkorimod.util.NCustomDamageSource;

public class EntityCursedEruption extends Entity
{
    private int warmupDelayTicks;
    private boolean sentSpikeEvent;
    /**
     * Counts down on both sides once the attack phase starts. Removal waits for a negative value,
     * so 20 gives the server 21 attack-phase ticks.
     */
    private int lifeTicks = 20;
    private boolean clientSideAttackStarted;
    private EntityLivingBase caster;
    private UUID casterUuid;
    /**
     * Synced boolean registered in func_70088_a with false as its initial value; getAttackState
     * and setAttacking read and write it.
     */
    private static final DataParameter<Boolean> ATTACK_START = EntityDataManager.func_187226_a(EntityCursedEruption.class, DataSerializers.field_187198_h);

    public EntityCursedEruption(World worldIn)
    {
        super(worldIn);
        this.func_70105_a(4.0F, 10.0F);
    }

    public EntityCursedEruption(World worldIn, double x, double y, double z, float yaw, int delayTicks, EntityLivingBase casterIn)
    {
        this(worldIn);
        this.warmupDelayTicks = delayTicks;
        this.setCaster(casterIn);
        // yaw comes in as radians and is stored as degrees: Math.PI / 2 becomes 90.
        this.field_70177_z = yaw * (180F / (float)Math.PI);
        this.func_70107_b(x, y, z);
    }

    protected void func_70088_a()
    {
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
    
    public void func_181015_d(BlockPos pos) {}
    
    public void setCaster(@Nullable EntityLivingBase casterIn)
    {
        this.caster = casterIn;
        // Keeping the UUID lets getCaster recover the caster when the reference is null, for
        // example after func_70037_a, which restores only the UUID.
        this.casterUuid = casterIn == null ? null : casterIn.func_110124_au();
    }

    @Nullable
    public EntityLivingBase getCaster()
    {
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
     * Only the warmup and the UUID are restored; lifeTicks and the attack flags start fresh.
     */
    protected void func_70037_a(NBTTagCompound compound)
    {
        this.warmupDelayTicks = compound.func_74762_e("Warmup");
        this.casterUuid = compound.func_186857_a("OwnerUUID");
    }

    protected void func_70014_b(NBTTagCompound compound)
    {
        compound.func_74768_a("Warmup", this.warmupDelayTicks);

        if (this.casterUuid != null)
        {
            compound.func_186854_a("OwnerUUID", this.casterUuid);
        }
    }

    public void func_70071_h_()
    {
        super.func_70071_h_();

        if (this.field_70170_p.field_72995_K)
        {
            if (this.clientSideAttackStarted)
            {
                this.lifeTicks--;
                // lifeTicks starts at 20 and is decremented first, so this test always passes and
                // flames spawn on every client attack-phase tick.
                if (this.lifeTicks <= 20)
                {
                	for (int i = 0; i < 7; ++i)
                	{
		                double d0 = this.field_70146_Z.nextDouble() - 0.5D;
		                double d1 = this.field_70146_Z.nextDouble() - 0.5D;
		                double d2 = this.field_70146_Z.nextDouble() - 0.5D;
		                this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.4D, this.field_70161_v, d0 * 2.0D, d1 * 2.0D, d2 * 2.0D);
                	}
                }
            }
        }
        else
        {
            --this.warmupDelayTicks;

            if (this.warmupDelayTicks < 0)
            {
                // Example: a warmup of 10 gives damage on server ticks 11 through 25, while the
                // counter reads -1 to -15.
                if (this.warmupDelayTicks >= -15)
                {
                    // The search box is the entity box widened by 0.5 on each side. The distance
                    // check then narrows it horizontally to a 3.5-block circle around the centre;
                    // height is bounded only by the box.
                    for (EntityLivingBase entitylivingbase : this.field_70170_p.func_72872_a(EntityLivingBase.class, this.func_174813_aQ().func_72314_b(0.5D, 0.5D, 0.5D)))
                    {
                        float f1 = (float)(this.field_70165_t - entitylivingbase.field_70165_t);
                        float f2 = (float)(this.field_70161_v - entitylivingbase.field_70161_v);
                        float f3 = MathHelper.func_76129_c(f1 * f1 + f2 * f2);

                        if (f3 <= 3.5F)
                        {
                        	// No per-target record is kept here, so a target that stays in range
                        	// is passed to damage on each of the 15 ticks.
                        	damage(entitylivingbase);
                        }
                    }
                }

                // sentSpikeEvent makes byte 4 go out once, on the first tick after the warmup
                // ends.
                if (!this.sentSpikeEvent)
                {
                    this.field_70170_p.func_72960_a(this, (byte)4);
                    this.sentSpikeEvent = true;
                }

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

        // The caster itself is never hit. With a caster present, func_184191_r decides whether the
        // target is spared; with none, every other living target takes damage.
        if (target.func_70089_S() && !target.func_190530_aW() && target != entitylivingbase)
        {
            if (entitylivingbase == null)
            {
                target.func_70097_a(NCustomDamageSource.causeEruptionDamage(this, this.caster), 20.0F);
            }
            else if (!entitylivingbase.func_184191_r(target))
            {
                target.func_70097_a(NCustomDamageSource.causeEruptionDamage(this, this.caster), 20.0F);
            }
        }
    }
    
    public float func_70013_c()
    {
        return 1.0F;
    }

    @SideOnly(Side.CLIENT)
    public int func_70070_b()
    {
        return 15728880;
    }

    @SideOnly(Side.CLIENT)
    public void func_70103_a(byte id)
    {
    	super.func_70103_a(id);
        if (id == 4)
        {
            this.clientSideAttackStarted = true;

            // func_174814_R gates only the sound; clientSideAttackStarted is set either way.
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
            // Example: lifeTicks 12 with partialTicks 0.5 gives i 10 and 1 - 9.5 / 20 = 0.525. The
            // result holds at 1 once lifeTicks is 2 or less.
            int i = this.lifeTicks - 2;
            return i <= 0 ? 1.0F : 1.0F - ((float)i - partialTicks) / 20.0F;
        }
    }
	
}
