/*
 * A short-lived damage spot placed by EntityGhastBlaster. After its warmup on the server, it sends
 * status byte 4 once and hurts living entities in its slightly enlarged box for 5 damage during a
 * nine-tick window. It removes itself when its 12-tick lifeTicks runs out. On byte 4 the client
 * plays the shoot sound at a randomised pitch and sprays crit particles while its own lifeTicks is
 * 6 or more. The caster is held as a reference and a UUID so damage is credited to it and the
 * caster and its team are skipped.
 */
package velterel.nikkorimod.entity.item;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.sound.CustomSound;
import velterel.nikkorimod.util.NCustomDamageSource;

public class EntityGhastLazer extends Entity
{
	/**
	 * Ticks left before the active phase; it keeps decrementing below zero, so negative values
	 * count active ticks.
	 */
	private int warmupDelayTicks;
    private boolean sentSpikeEvent;
    /**
     * Starts at 12 on both sides; the server counts it from the first active tick and the client
     * from the arrival of byte 4.
     */
    private int lifeTicks = 12;
    private boolean clientSideAttackStarted;
    private EntityLivingBase caster;
    private UUID casterUuid;
    
    public EntityGhastLazer(World worldIn)
    {
        super(worldIn);
        this.func_70105_a(0.4F, 0.4F);
    }

    /**
     * yaw arrives in radians and is stored in degrees.
     */
    public EntityGhastLazer(World worldIn, double x, double y, double z, float yaw, int warmup, EntityLivingBase casterIn)
    {
        this(worldIn);
        this.warmupDelayTicks = warmup;
        this.setCaster(casterIn);
        this.field_70177_z = yaw * (180F / (float)Math.PI);
        this.func_70107_b(x, y, z);
    }

    protected void func_70088_a()
    {
    }

    public void func_181015_d(BlockPos pos)
    {
    	
    }

    public void setCaster(@Nullable EntityLivingBase caster)
    {
        this.caster = caster;
        this.casterUuid = caster == null ? null : caster.func_110124_au();
    }

    @Nullable
    public EntityLivingBase getCaster()
    {
        // Looks the caster up by UUID only on a server world; otherwise it returns the cached
        // field, which may be null.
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
     * Only warmup and the owner UUID are stored; getCaster rebuilds the reference.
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
    
    //爆発ドット表現
    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();

        if (this.field_70170_p.field_72995_K)
        {
            if (this.clientSideAttackStarted)
            {
                this.lifeTicks--;

                // lifeTicks runs from 11 down to 6 here: six ticks of two crit particles each.
                if (this.lifeTicks >= 6)
                {
                    for (int i = 0; i < 2; ++i)
                    {
                        this.field_70170_p.func_175688_a(EnumParticleTypes.CRIT, this.field_70165_t, this.field_70163_u + 0.4D, this.field_70161_v,
                                (this.field_70146_Z.nextDouble() - 0.5D) * 2.0D, (this.field_70146_Z.nextDouble() - 0.5D) * 2.0D, (this.field_70146_Z.nextDouble() - 0.5D) * 2.0D);
                    }
                }
            }
        }
        else if (--this.warmupDelayTicks < 0)
        {
            // The active phase begins at -1, so damage is applied on active ticks 2 through 10,
            // nine ticks in all.
            if (this.warmupDelayTicks <= -2 && this.warmupDelayTicks >= -10)
            {
                // The box is grown by 0.2 on every side, and each living entity inside it goes
                // through damage().
                for (EntityLivingBase entitylivingbase : this.field_70170_p.func_72872_a(EntityLivingBase.class, this.func_174813_aQ().func_72314_b(0.2D, 0.2D, 0.2D)))
                {
                    this.damage(entitylivingbase);
                }
            }

            if (!this.sentSpikeEvent)
            {
                this.field_70170_p.func_72960_a(this, (byte)4);
                this.sentSpikeEvent = true;
            }

            // 12 reaches -1 on the 13th active tick.
            if (--this.lifeTicks < 0)
            {
                this.func_70106_y();
            }
        }
    }
    
    private void damage(EntityLivingBase livingBase)
    {
    	EntityLivingBase owner = this.getCaster();

        // Skips dead or invulnerable entities and the caster itself.
        if (livingBase.func_70089_S() && !livingBase.func_190530_aW() && livingBase != owner)
        {
            // With no caster found, every entity that passed the checks above is hurt.
            if (owner == null)
            {
            	livingBase.func_70097_a(NCustomDamageSource.causeGhastBlasterDamage(this, this.caster), 5.0F);
            }
            else
            {
            	// Targets that the caster's func_184191_r check matches are spared.
            	if (owner.func_184191_r(livingBase))
                {
                    return;
                }

            	livingBase.func_70097_a(NCustomDamageSource.causeGhastBlasterDamage(this, this.caster), 5.0F);
            }
        }
    }
    
    /**
     * Returns 1 whatever the world light.
     */
    public float func_70013_c()
    {
        return 1.0F;
    }
    
    /**
     * Gets the brightness for rendering
     */
    @SideOnly(Side.CLIENT)
    public int func_70070_b()
    {
                return 15728880;
    }
    
    @Override
    @SideOnly(Side.CLIENT)
    public void func_70103_a(byte id)
    {
        super.func_70103_a(id);

        // Byte 4 starts the client countdown and plays the shoot sound, unless func_174814_R is
        // true, at a pitch from 1.25 to 1.45.
        if (id == 4)
        {
            this.clientSideAttackStarted = true;

            if (!this.func_174814_R())
            {
            	this.field_70170_p.func_184134_a(this.field_70165_t, this.field_70163_u, this.field_70161_v,
            			CustomSound.GHASTBLASTER_SHOOT, this.func_184176_by(), 0.65F, this.field_70146_Z.nextFloat() * 0.2F + 1.25F, false);
            }
        }
    }
    
    /**
     * From lifeTicks 12 the value is 0.5 at partialTicks 0 and rises to 1 once lifeTicks reaches
     * 2.
     */
    @SideOnly(Side.CLIENT)
    public float getAnimationProgress(float partialTicks)
    {
        if (!this.clientSideAttackStarted)
        {
            return 0.0F;
        }
        else
        {
            int i = this.lifeTicks - 2;
            return i <= 0 ? 1.0F : 1.0F - ((float)i - partialTicks) / 20.0F;
        }
    }
}
