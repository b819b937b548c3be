/*
 * A magic claw projectile on EntityNogravityMagic that can strike up to hitCount living targets or
 * multipart entity parts before it removes itself. Each hit applies magicdamage, doubled when
 * NCustomDamageSource.criticalJudge passes for criticalChance. A critical that lands sends status
 * byte 4, and the client answers with critical particles. Targets picked by
 * NMagicWeaponUtil.safetyTargetJudge under safetymagic are skipped. A block hit bounces the
 * projectile if canBounds is set and hits remain, otherwise it removes itself; the five settings
 * round-trip through NBT.
 */
package velterel.nikkorimod.entity.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.MultiPartEntityPart;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.util.NCustomDamageSource;
import velterel.nikkorimod.util.NCustomParticleSpawner;
import velterel.nikkorimod.util.NMagicWeaponUtil;

public class EntityClawMagic extends EntityNogravityMagic
{
	public int magicdamage = 4;
	/**
	 * Counts the remaining entity hits. It drops by one per damaging hit, and bounces are allowed
	 * only while it is above zero.
	 */
	private int hitCount = 3;
	private boolean canBounds;
	private int criticalChance = 0;
	private boolean safetymagic;
	
    public EntityClawMagic(World worldIn)
    {
        super(worldIn);
        this.func_70105_a(0.5F, 0.5F);
    }

    @SideOnly(Side.CLIENT)
    public EntityClawMagic(World worldIn, double x, double y, double z, double accelX, double accelY, double accelZ, int flytime, int damage)
    {
        super(worldIn, x, y, z, accelX, accelY, accelZ, flytime);
        this.func_70105_a(0.5F, 0.5F);
        this.magicdamage = damage;
    }

    public EntityClawMagic(World worldIn, EntityLivingBase shooter, double accelX, double accelY, double accelZ, int flytime, int damage, float velocity, boolean canBounds, int criticalChance, boolean safetyMagic)
    {
        super(worldIn, shooter, accelX, accelY, accelZ, flytime, velocity);
        this.func_70105_a(0.5F, 0.5F);
        this.magicdamage = damage;
        this.canBounds = canBounds;
        this.criticalChance = criticalChance;
        this.safetymagic = safetyMagic;
    }
    
    public EnumParticleTypes setParticleTypes()
    {
    	return EnumParticleTypes.CRIT;
    }
    
    public int setParticleLoop()
    {
    	return 1;
    }
    
    protected void onImpact(RayTraceResult result)
    {
        if (!this.field_70170_p.field_72995_K)
        {
            if (result.field_72308_g != null)
            {
            	// Other entity types are passed through: they take no damage, use no hit and do
            	// not remove the projectile.
            	if (!(result.field_72308_g instanceof EntityLivingBase || result.field_72308_g instanceof MultiPartEntityPart))
            	{
            		return;
            	}
            	
            	if (NMagicWeaponUtil.safetyTargetJudge(this.safetymagic, result.field_72308_g))
                {
                	return;
                }
                
            	if (this.hitCount > 0)
            	{
            		boolean isCritical = false;
	            	int trueDamage = this.magicdamage;

                    if (NCustomDamageSource.criticalJudge(this.criticalChance))
                    {
                        // Example: magicdamage 4 becomes 8.
                        trueDamage = (int) (trueDamage * 2.0F);
                    	isCritical = true;
                    }
                    
                    // Byte 4 is sent only when the damage call returns true and the hit was
                    // critical, so a rejected critical shows no particles.
                    if (result.field_72308_g.func_70097_a(DamageSource.func_76354_b(this, this.shootingEntity), (float)trueDamage) && isCritical)
                    {
                        this.field_70170_p.func_72960_a(this, (byte)4);
                    }
	            	
                    // These three steps run after every attempted hit, whether or not the damage
                    // call returned true.
                    result.field_72308_g.field_70172_ad = 1;
                	this.func_174815_a(this.shootingEntity, result.field_72308_g);
                	this.hitCount--;
                	
                	if (this.hitCount <= 0)
                	{
                        this.func_70106_y();
                	}
            	}
            }
            else if (this.canBounds && this.hitCount > 0)
            {
            	EnumFacing side = result.field_178784_b;
            	// With a null side, motion and acceleration stay unchanged and the projectile
            	// stays alive.
            	if (side != null)
            	{
            		double d1 = this.field_70159_w;
            		double d2 = this.field_70181_x;
            		double d3 = this.field_70179_y;
            		// d0 is the speed before any flip. With all motion at zero it is 0, and the
            		// divisions below produce NaN accelerations.
            		double d0 = (double)MathHelper.func_76133_a(d1 * d1 + d2 * d2 + d3 * d3);
            		switch (side)
            		{
	                	case WEST:
		            	case EAST:
		            		// Only the motion axis matching the hit side is reversed. Acceleration
		            		// comes from the motion after the flip, scaled to length 0.1:
		            		// motion (0.3, 0, 0.4) gives -0.06, 0, 0.08.
		            		this.field_70159_w *= -1.0D;
                            this.accelerationX = -d1 / d0 * 0.1D;
                            this.accelerationY = d2 / d0 * 0.1D;
                            this.accelerationZ = d3 / d0 * 0.1D;
		            		break;
	                	case NORTH:
		            	case SOUTH:
		            		this.field_70179_y *= -1.0D;
                            this.accelerationX = d1 / d0 * 0.1D;
                            this.accelerationY = d2 / d0 * 0.1D;
                            this.accelerationZ = -d3 / d0 * 0.1D;
		            		break;
	                	// This case has no break and falls into default, which only breaks, so it
	                	// ends the same way as the other cases.
	                	case DOWN:
	                	case UP:
	                		this.field_70181_x *= -1.0D;
                            this.accelerationX = d1 / d0 * 0.1D;
                            this.accelerationY = -d2 / d0 * 0.1D;
                            this.accelerationZ = d3 / d0 * 0.1D;
		            	default:
		            		break;
            		}
            	}
            }
            else
            {
                // Reached on a block hit when bouncing is off or no hits remain.
                this.func_70106_y();
            }
        }
    }
    
    @SideOnly(Side.CLIENT)
    public void func_70103_a(byte id)
    {
    	// The parent handler runs first; byte 4 then adds the critical particles on top.
    	super.func_70103_a(id);
    	
        if (id == 4)
        {
        	NCustomParticleSpawner.spawnMagicCriticalParticle(this, this.field_70146_Z);
        }
    }
    
    public boolean func_70097_a(DamageSource source, float amount)
    {
        return false;
    }

    protected void func_70088_a(){}

    @SideOnly(Side.CLIENT)
    public int getBrightnessForRender(float partialTicks)
    {
        // The value is constant, whatever partialTicks is.
        return 15728880;
    }

    public void func_70014_b(NBTTagCompound compound)
    {
        super.func_70014_b(compound);
        compound.func_74768_a("magicdamage", this.magicdamage);
        compound.func_74768_a("hitCount", this.hitCount);
        compound.func_74757_a("bounds", this.canBounds);
        compound.func_74768_a("criticalchance", this.criticalChance);
        compound.func_74757_a("safety", this.safetymagic);
    }
    
    public void func_70037_a(NBTTagCompound compound)
    {
        super.func_70037_a(compound);

        // Each key is read only when func_150297_b accepts it with type 99. Otherwise the field
        // keeps its default, such as hitCount 3 or magicdamage 4.
        if (compound.func_150297_b("magicdamage", 99))
        {
            this.magicdamage = compound.func_74762_e("magicdamage");
        }
        if (compound.func_150297_b("hitCount", 99))
        {
            this.hitCount = compound.func_74762_e("hitCount");
        }
        if (compound.func_150297_b("bounds", 99))
        {
        	this.canBounds = compound.func_74767_n("bounds");
        }
        if (compound.func_150297_b("criticalchance", 99))
        {
        	this.criticalChance = compound.func_74762_e("criticalchance");
        }
        
        // Unlike the keys above, safety is read without a presence check.
        this.safetymagic = compound.func_74767_n("safety");
    }
}
