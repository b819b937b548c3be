/*
 * Drives a magic projectile that deals ice damage and can strike up to hitCount targets. On the
 * server, onImpact with a living entity or multipart part lands ice damage, doubled on a critical
 * roll, and spends one hit, removing the projectile when none remain. A block hit reflects it if
 * canBounds is set and hits remain, and removes it otherwise. A critical hit broadcasts state 4,
 * which func_70103_a on each client turns into critical particles. The projectile's settings are
 * saved to NBT.
 */
package velterel.nikkorimod.entity.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.MultiPartEntityPart;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.entity.mob.boss.EntityNikkoriChicken;
import velterel.nikkorimod.util.NCustomDamageSource;
import velterel.nikkorimod.util.NCustomParticleSpawner;
import velterel.nikkorimod.util.NMagicWeaponUtil;

public class EntityIceMagic extends EntityNogravityMagic{

    public int magicdamage = 1;
    /**
     * Hits left before removal. It starts at 3; only landed entity hits decrement it, and bounces
     * don't.
     */
    private int hitCount = 3;
    private boolean canBounds;
    private int criticalChance = 0;
    /**
     * Passed to NMagicWeaponUtil.safetyTargetJudge; targets it flags are skipped without damage
     * and without spending a hit.
     */
    private boolean safetymagic;

    public EntityIceMagic(World worldIn)
    {
        super(worldIn);
        this.func_70105_a(0.5F, 0.5F);
    }

    /**
     * This constructor leaves canBounds, criticalChance and safetymagic at false or 0, and
     * hitCount at 3.
     */
    @SideOnly(Side.CLIENT)
    public EntityIceMagic(World worldIn,  double x, double y, double z, double accelX, double accelY, double accelZ, int flytime, int damage)
    {
        super(worldIn, x, y, z, accelX, accelY, accelZ, flytime);
        this.func_70105_a(0.5F, 0.5F);
        this.magicdamage = damage;
    }

    public EntityIceMagic(World worldIn, EntityLivingBase shooter, double accelX, double accelY, double accelZ, int flytime, int damage, float velocity, boolean canBounds, int criticalChance, boolean safetymagic)
    {
        super(worldIn, shooter, accelX, accelY, accelZ, flytime, velocity);
        this.func_70105_a(0.5F, 0.5F);
        this.magicdamage = damage;
        this.canBounds = canBounds;
        this.criticalChance = criticalChance;
        this.safetymagic = safetymagic;
    }
    
    public EnumParticleTypes setParticleTypes(){
    	return EnumParticleTypes.CRIT;
    }
    
    public int setParticleLoop(){
    	return 1;
    }

    protected void onImpact(RayTraceResult result)
    {
        if (!this.field_70170_p.field_72995_K)
        {
            if (result.field_72308_g != null)
            {
            	// Entities that are neither living nor multipart parts are ignored: the projectile
            	// deals no damage, is not removed and keeps flying.
            	if (result.field_72308_g instanceof EntityLivingBase || result.field_72308_g instanceof MultiPartEntityPart) {
            		if (NMagicWeaponUtil.safetyTargetJudge(this.safetymagic, result.field_72308_g)) {
            			return;
            		}
            		// A target is hit only while hits remain, only when its hurt-resistance timer
            		// field_70172_ad is 0, and never when it is an EntityNikkoriChicken.
            		if(this.hitCount > 0 && result.field_72308_g.field_70172_ad == 0 && !(result.field_72308_g instanceof EntityNikkoriChicken)){
            			// A zero-damage probe from this projectile and its shooter decides whether
            			// the target accepts a hit, and players pass even if they reject it.
            			// Flagged targets already returned above, so the second clause comes down
            			// to the target being a player.
            			if(result.field_72308_g.func_70097_a(DamageSource.func_76354_b(this, this.shootingEntity), 0.0F) || (!NMagicWeaponUtil.safetyTargetJudge(this.safetymagic, result.field_72308_g) && result.field_72308_g instanceof EntityPlayer)){
            				// An accepted probe can start the target's hurt-resistance timer;
            				// clearing it lets the real ice damage below land on the same tick.
            				result.field_72308_g.field_70172_ad = 0;
                			boolean judge = false;
                			int trueDamage = this.magicdamage;
                			if (NCustomDamageSource.criticalJudge(this.criticalChance)) {
                				// For example, magicdamage 5 becomes 10 on a critical roll; the
                				// int is multiplied as a float and truncated back.
                				trueDamage *= 2.0F;
                				judge = true;	
                			}
                				
                			// The critical state is broadcast only when the ice damage is accepted
                			// and the roll was critical; in every other case the empty branch does
                			// nothing.
                			if(!result.field_72308_g.func_70097_a(NCustomDamageSource.causeIceDamage(this, this.shootingEntity), (float)trueDamage) || !judge)
                			{
                			}else {
                				this.field_70170_p.func_72960_a(this, (byte) 4);
                			}
                			func_174815_a(this.shootingEntity, result.field_72308_g);
                			// With the default of 3, the third landed hit removes the projectile.
                			--this.hitCount;
                			if(this.hitCount <= 0){
                				this.func_70106_y();
                			}
                		}
            		}
            	}

            } else if(this.canBounds && this.hitCount > 0){
            	// A bounce flips the velocity component normal to the face hit. Acceleration is
            	// set to the post-bounce direction at length 0.1. For example, velocity (0.3, -0.4,
            	// 0) hitting UP becomes y 0.4, with acceleration (0.06, 0.08, 0).
            	EnumFacing side = result.field_178784_b;
            	// With no side reported, the projectile neither bounces nor is removed. Paired
            	// faces (DOWN/UP, WEST/EAST, NORTH/SOUTH) run the same code, since only the axis
            	// matters.
            	if (side != null) {
            		double vel_x = this.field_70159_w;
            		double vel_y = this.field_70181_x;
            		double vel_z = this.field_70179_y;
            		double amount_vel = (double)MathHelper.func_76133_a(vel_x * vel_x + vel_y * vel_y + vel_z * vel_z);
            		switch (side) {
            			case DOWN:
            				this.field_70181_x *= -1.0D;
            				this.accelerationX = (vel_x / amount_vel) * 0.1D;
            				this.accelerationY = (-vel_y / amount_vel) * 0.1D;
            				this.accelerationZ = (vel_z / amount_vel) * 0.1D;
            				break;
            			case UP:
            				this.field_70181_x *= -1.0D;
            				this.accelerationX = (vel_x / amount_vel) * 0.1D;
                			this.accelerationY = (-vel_y / amount_vel) * 0.1D;
                			this.accelerationZ = (vel_z / amount_vel) * 0.1D;
                			break;
                		case WEST: 
                			this.field_70159_w *= -1.0D;
                			this.accelerationX = (-vel_x / amount_vel) * 0.1D;
                			this.accelerationY = (vel_y / amount_vel) * 0.1D;
                			this.accelerationZ = (vel_z / amount_vel) * 0.1D;
                			break;
                		case EAST:
                			this.field_70159_w *= -1.0D;
                			this.accelerationX = (-vel_x / amount_vel) * 0.1D;
                			this.accelerationY = (vel_y / amount_vel) * 0.1D;
                			this.accelerationZ = (vel_z / amount_vel) * 0.1D;
                			break;
                		case NORTH:
                			this.field_70179_y *= -1.0D;
                			this.accelerationX = (vel_x / amount_vel) * 0.1D;
                			this.accelerationY = (vel_y / amount_vel) * 0.1D;
                			this.accelerationZ = (-vel_z / amount_vel) * 0.1D;
                			break;
                		case SOUTH:
                			this.field_70179_y *= -1.0D;
                			this.accelerationX = (vel_x / amount_vel) * 0.1D;
                			this.accelerationY = (vel_y / amount_vel) * 0.1D;
                			this.accelerationZ = (-vel_z / amount_vel) * 0.1D;
                			break;
                		default:
                			break;
            		}
            	}
            } else {
            	//地形に当たった
            	this.func_70106_y();
            }
        }

    }

	@SideOnly(Side.CLIENT)
    /**
     * Handler for {@link World#setEntityState}
     */
    public void func_70103_a(byte id)
    {
        // State 4 is the critical-hit event sent from onImpact on the server; other states are
        // left to the superclass.
        super.func_70103_a(id);
        if(id == 4){
        	NCustomParticleSpawner.spawnMagicCriticalParticle(this, this.field_70146_Z);
        }
    }

    /**
     * Ignores all damage.
     */
    public boolean func_70097_a(DamageSource source, float amount)
    {
        return false;
    }
    
    protected void func_70088_a(){
    	
    }
    
    /**
     * Gets how bright this entity is.
     */
    @SideOnly(Side.CLIENT)
    public int getBrightnessForRender(float partialTicks)
    {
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

        // Type 99 accepts any numeric tag, so a missing key keeps the field's default; for example
        // hitCount stays 3 and magicdamage stays 1.
        if (compound.func_150297_b("magicdamage", 99)){
        	this.magicdamage = compound.func_74762_e("magicdamage");
        }

        if (compound.func_150297_b("hitCount", 99)){
        	this.hitCount = compound.func_74762_e("hitCount");
        }
        
        if (compound.func_150297_b("bounds", 99)){
        	this.canBounds = compound.func_74767_n("bounds");
        }
        
        if (compound.func_150297_b("criticalchance", 99)){
        	this.criticalChance = compound.func_74762_e("criticalchance");
        }
        
        // Unlike the other keys, this one is read unconditionally, so a missing key gives false.
        this.safetymagic = compound.func_74767_n("safety");
    }

}
