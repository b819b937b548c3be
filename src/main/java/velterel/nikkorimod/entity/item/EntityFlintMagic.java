/*
 * A magic projectile that shows crit particles. On the server it damages the first living entity
 * or multipart part it touches and is then removed; when canBounds is set it bounces off blocks
 * instead of vanishing. Damage is the integer magicdamage, doubled when criticalJudge succeeds
 * with criticalChance. A critical hit that lands sends status byte 4, which func_70103_a turns
 * into crit particles on the client. The safety flag lets NMagicWeaponUtil.safetyTargetJudge
 * cancel a hit, and all four settings are written to and read back from NBT so a saved projectile
 * keeps them.
 */
package velterel.nikkorimod.entity.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.MultiPartEntityPart;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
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

public class EntityFlintMagic extends EntityNogravityMagic
{
	/**
	 * Base damage per hit, kept as an int and passed to the damage call after any critical
	 * doubling.
	 */
	public int magicdamage = 1;
	/**
	 * When true, block hits reflect the projectile instead of removing it.
	 */
	private boolean canBounds;
    /**
     * Chance value handed to NCustomDamageSource.criticalJudge; it stays 0 unless the longest
     * constructor sets it.
     */
    private int criticalChance = 0;
    //魔法安否レベル
    private boolean safetymagic;
	
	/**
	 * Used when the entity is recreated from a save; settings keep their defaults until
	 * func_70037_a runs.
	 */
	public EntityFlintMagic(World worldIn) {
		super(worldIn);
		this.func_70105_a(0.5F, 0.5F);
	}

	/**
	 * Client-only constructor at a fixed position; canBounds, criticalChance and safetymagic keep
	 * their defaults here.
	 */
	@SideOnly(Side.CLIENT)
	public EntityFlintMagic(World worldIn, double x, double y, double z, double accelX, double accelY, double accelZ, int flytime, int damage)
    {
        super(worldIn, x, y, z, accelX, accelY, accelZ, flytime);
        this.func_70105_a(0.5F, 0.5F);
		this.magicdamage = damage;
    }
	
	public EntityFlintMagic(World worldIn, EntityLivingBase shooter, double accelX, double accelY, double accelZ, int flytime, int damage, float velocity, boolean canBounds)
	{
		super(worldIn, shooter, accelX, accelY, accelZ, flytime, velocity);
		this.func_70105_a(0.5F, 0.5F);
		this.magicdamage = damage;
		this.canBounds = canBounds;
	}
	
	/**
	 * Chains to the nine-argument constructor first, which sets size, damage and bouncing, then
	 * adds critical chance and the safety flag.
	 */
	public EntityFlintMagic(World worldIn, EntityLivingBase shooter, double accelX, double accelY, double accelZ, int flytime, int damage, float velocity, boolean canBounds, int criticalChance, boolean safetyMagic)
    {
        this(worldIn, shooter, accelX, accelY, accelZ,flytime ,damage, velocity, canBounds);
        this.criticalChance = criticalChance;
        this.safetymagic = safetyMagic;
    }
	
	@Override
    public EnumParticleTypes setParticleTypes() { return EnumParticleTypes.CRIT; }
	@Override
	public int setParticleLoop() { return 1; }
	
	@Override
    protected void onImpact(RayTraceResult result)
    {
		
		// Hit handling runs only on the server; the client only sees the motion changes and
		// removal that follow.
		if (!this.field_70170_p.field_72995_K)
		{
			if (result.field_72308_g != null)
			{
				// Entities that are neither living nor multipart parts are ignored, and the
				// projectile keeps flying.
				if (result.field_72308_g instanceof EntityLivingBase || result.field_72308_g instanceof MultiPartEntityPart)
				{	
					// A cancelled target returns before removal, so the projectile passes on
					// without dealing damage.
					if(NMagicWeaponUtil.safetyTargetJudge(this.safetymagic, result.field_72308_g))return;
					
					// EntityNikkoriChicken is never damaged, and touching it does not remove the
					// projectile.
					if (!(result.field_72308_g instanceof EntityNikkoriChicken))
					{
						this.func_174815_a(this.shootingEntity, result.field_72308_g);

						boolean isCritical = false;
                        int trueDamage = this.magicdamage;
                        // Example: magicdamage 3 and a successful critical roll give trueDamage 6;
                        // the compound assignment narrows the float product back to int.
                        if(NCustomDamageSource.criticalJudge(this.criticalChance)) {
                            trueDamage *= 2.0F;
                            isCritical = true;
                        }
						// The particle byte is sent only when the target accepted the damage and
						// the hit was critical, so a blocked critical hit shows no particles.
						if (result.field_72308_g.func_70097_a(DamageSource.func_76354_b(this, this.shootingEntity), trueDamage) && isCritical) {
							this.field_70170_p.func_72960_a(this, (byte)4);
						}

						// Removed after any damage attempt, whether or not the damage was
						// accepted.
						this.func_70106_y();
					}
				}
			}
			else if(this.canBounds) 
			{
				// Without a side the block hit is ignored and the projectile keeps moving.
				if(result.field_178784_b != null)
				{
					// acceleration follows the motion after the bounce
					double startX = this.field_70159_w;
					double startY = this.field_70181_x;
					double startZ = this.field_70179_y;
					// ratio is the speed before the bounce, so acceleration gets length 0.1 along
					// the new direction: motion (0.3, 0, 0.4) gives ratio 0.5 and, on a WEST hit,
					// acceleration (-0.06, 0, 0.08).
					double ratio = MathHelper.func_76133_a(startX * startX + startY * startY + startZ * startZ);
					
					// Each case flips the motion component on the face's axis: Y for UP and DOWN,
					// X for EAST and WEST, Z for NORTH and SOUTH.
					switch(result.field_178784_b) {
					case DOWN: this.field_70181_x *= -1;
			            		this.accelerationX = startX / ratio * 0.1D;
			            		this.accelerationY = -startY / ratio * 0.1D;
			            		this.accelerationZ = startZ / ratio * 0.1D;
						 		break;
					case EAST: this.field_70159_w *= -1;
								this.accelerationX = -startX / ratio * 0.1D;
			            		this.accelerationY = startY / ratio * 0.1D;
			            		this.accelerationZ = startZ / ratio * 0.1D;
						 		break;
					case NORTH: this.field_70179_y *= -1;
								this.accelerationX = startX / ratio * 0.1D;
			            		this.accelerationY = startY / ratio * 0.1D;
			            		this.accelerationZ = -startZ / ratio * 0.1D;
						 		break;
					case SOUTH: this.field_70179_y *= -1;
								this.accelerationX = startX / ratio * 0.1D;
			            		this.accelerationY = startY / ratio * 0.1D;
			            		this.accelerationZ = -startZ / ratio * 0.1D;
						 		break;
					case WEST: this.field_70159_w *= -1;
								this.accelerationX = -startX / ratio * 0.1D;
			            		this.accelerationY = startY / ratio * 0.1D;
			            		this.accelerationZ = startZ / ratio * 0.1D;
						 		break;
					case UP: this.field_70181_x *= -1;
			            		this.accelerationX = startX / ratio * 0.1D;
			            		this.accelerationY = -startY / ratio * 0.1D;
			            		this.accelerationZ = startZ / ratio * 0.1D;
							 	break;
					}
				}
			}
			else
			{
				// Without bouncing, any block hit removes the projectile.
				this.func_70106_y();
			}
        }
    }
	
	/**
	 * Client handler for byte 4, which the server sends only after a critical hit that was
	 * accepted.
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public void func_70103_a(byte id)
    {
        super.func_70103_a(id);
        if (id == 4)
        { NCustomParticleSpawner.spawnMagicCriticalParticle(this, this.field_70146_Z); }
    }

    /**
     * Returning false means this entity accepts no incoming damage through this call.
     */
    @Override
    public boolean func_70097_a(DamageSource source, float amount)
    {
        return false;
    }

    protected void func_70088_a()
    {
    }
	
    /**
     * Returns the same packed value every frame, ignoring partialTicks and the surrounding light.
     */
    @Override
    @SideOnly(Side.CLIENT)
    public int getBrightnessForRender(float partialTicks)
    {
                return 15728880;
    }
    
    /**
     * Saves the four settings under their own keys; func_70037_a reads the same keys back.
     */
    @Override
    public void func_70014_b(NBTTagCompound compound)
    {
    	super.func_70014_b(compound);
    	compound.func_74768_a("magicdamage", this.magicdamage);
    	compound.func_74768_a("criticalchance", this.criticalChance);
    	compound.func_74757_a("bounds", this.canBounds);
    	compound.func_74757_a("safety", this.safetymagic);
    }
	
	@Override
    public void func_70037_a(NBTTagCompound compound)
    {
        super.func_70037_a(compound);
        // The first three values are overwritten only when the key is present with an accepted tag
        // type, so saves without them keep the field defaults.
        if(compound.func_150297_b("magicdamage", 99)) this.magicdamage = compound.func_74762_e("magicdamage");
        if(compound.func_150297_b("criticalchance", 99)) this.criticalChance = compound.func_74762_e("criticalchance");
        if(compound.func_150297_b("bounds", 99)) this.canBounds = compound.func_74767_n("bounds");
        // Read without a presence check; a missing key reads as false.
        this.safetymagic = compound.func_74767_n("safety");
    }
}
