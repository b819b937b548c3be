/*
 * An ice projectile that, on the server, deals a fixed 7 damage with the iceball damage source to
 * any entity it hits. Living targets also get a one-in-two chance of a potion effect. It is
 * removed on every impact, block or entity, accepts no damage and is not collidable.
 */
package velterel.nikkorimod.entity.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.util.NCustomDamageSource;

public class EntityFreezeBall extends EntityNogravityThrowable
{
	/**
	 * Set to 7 again on every hit; the field only carries that value into the damage call.
	 */
	private float damage;
	
	public EntityFreezeBall(World worldIn) {
		super(worldIn);
	}
	
    @SideOnly(Side.CLIENT)
    public EntityFreezeBall(World worldIn, double x, double y, double z, double accelX, double accelY, double accelZ, int flytime)
    {
        super(worldIn, x, y, z, accelX, accelY, accelZ, flytime);
    }
    
    /**
     * Multiplies the given acceleration by 1.5, so a ball fired by a shooter moves faster than one
     * built from raw numbers; it also sets field_70178_ae.
     */
    public EntityFreezeBall(World worldIn, EntityLivingBase shooter, double accelX, double accelY, double accelZ, int flytime)
    {
        super(worldIn, shooter, accelX * 1.5, accelY * 1.5, accelZ * 1.5, flytime);
        this.field_70178_ae = true;
    }
    
    /**
     * Called to update the entity's position/logic.
     */
    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();
    }
    
    /**
     * Called when this ball hits a block or entity.
     */
    @Override
    protected void onImpact(RayTraceResult result)
    {
        if (!this.field_70170_p.field_72995_K)
        {
            if (result.field_72308_g != null)
            {
            	// Any entity is damaged, living or not; only the potion step below needs a living
            	// target.
            	this.damage = 7.0F;
            	result.field_72308_g.func_70097_a(NCustomDamageSource.causeIceballDamage(this, this.shootingEntity), this.damage);
            	this.func_174815_a(this.shootingEntity, result.field_72308_g);
            	
            	if(result.field_72308_g instanceof EntityLivingBase)
            	{
            		// nextInt(2) is 0 half the time; the effect lasts 20 ticks at amplifier 15.
            		if(this.field_70146_Z.nextInt(2) == 0) {
            			((EntityLivingBase)result.field_72308_g).func_70690_d(new PotionEffect(MobEffects.field_76438_s, 20, 20 - 5));
            		}
            	}
				
            }

            // Also reached for block hits, so the ball never survives an impact.
            this.func_70106_y();
        }
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount)
    {
        return false;
    }
    
    @Override
    public boolean func_70067_L()
    {
        return false;
    }
}
