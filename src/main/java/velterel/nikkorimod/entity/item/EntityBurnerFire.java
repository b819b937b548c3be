/*
 * A short-range flame projectile on EntityNogravityMagic that moves itself in its own tick. When
 * field_72995_K is false, it removes itself if the shooter's field_70128_L is set or func_175667_e
 * fails for its block. Otherwise it runs the parent tick, counts ticksInAir, ray-traces with
 * ProjectileHelper, and removes itself once ticksInAir equals flytime or func_70090_H holds.
 * Hitting an entity deals 6 burner damage but does not remove the projectile; a block hit removes
 * it.
 */
package velterel.nikkorimod.entity.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.ProjectileHelper;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.util.NCustomDamageSource;

public class EntityBurnerFire extends EntityNogravityMagic
{
    public EntityBurnerFire(World worldIn)
    {
        super(worldIn);
        this.func_70105_a(0.2F, 0.2F);
    }

    @SideOnly(Side.CLIENT)
    public EntityBurnerFire(World worldIn, double x, double y, double z, double accelX, double accelY, double accelZ, int flytime)
    {
        super(worldIn, x, y, z, accelX, accelY, accelZ, flytime);
        this.func_70105_a(0.2F, 0.2F);
        // Only the two positioned constructors set field_70178_ae; the World-only constructor
        // leaves it at its default.
        field_70178_ae = true;
    }

    public EntityBurnerFire(World worldIn, EntityLivingBase shooter, double accelX, double accelY, double accelZ, int flytime, float velocity)
    {
        super(worldIn, shooter, accelX, accelY, accelZ, flytime, velocity);
        this.func_70105_a(0.2F, 0.2F);
        field_70178_ae = true;
    }

    public void func_181015_d(BlockPos pos) {}
    
    public EnumParticleTypes setParticleTypes()
    {
    	return EnumParticleTypes.FLAME;
    }
    
    public int setParticleLoop()
    {
    	return 0;
    }
    
    @Override
    protected void onImpact(RayTraceResult result)
    {
        if (!this.field_70170_p.field_72995_K)
        {
            if (result.field_72308_g != null)
            {
            	result.field_72308_g.func_70097_a(NCustomDamageSource.causeBurnerDamage(this, this.shootingEntity), (float)6);
            	this.func_174815_a(this.shootingEntity, result.field_72308_g);
            }
            else
            {
                this.func_70106_y();
            }
        }
    }
    
    @Override
    public void func_70071_h_()
    {
        if (!this.field_70170_p.field_72995_K && (this.shootingEntity != null && this.shootingEntity.field_70128_L || !this.field_70170_p.func_175667_e(new BlockPos(this))))
        {
            this.func_70106_y();
        }
        else
        {
            super.func_70071_h_();
            ++this.ticksInAir;
            // The third argument is ticksInAir >= 25. It is false for the first 24 counted ticks
            // and true from the 25th on.
            RayTraceResult raytraceresult = ProjectileHelper.func_188802_a(this, true, this.ticksInAir >= 25, this.shootingEntity);

            // ticksInAir was just incremented, so equality is met on one tick only. Removal here
            // does not end this tick: the impact and movement code below still runs.
            if (this.ticksInAir == this.flytime)
            {
            	this.func_70106_y();
            }
            
            if (raytraceresult != null)
            {
                this.onImpact(raytraceresult);
            }

            // Position advances by the current motion before acceleration is applied, so a new
            // acceleration first shows up in the next tick's movement.
            this.field_70165_t += this.field_70159_w;
            this.field_70163_u += this.field_70181_x;
            this.field_70161_v += this.field_70179_y;
            ProjectileHelper.func_188803_a(this, 0.2F);
            float f = this.getMotionFactor();

            if (this.func_70090_H())
            {
                this.func_70106_y();
            }
            
            this.field_70159_w += this.accelerationX;
            this.field_70181_x += this.accelerationY;
            this.field_70179_y += this.accelerationZ;
            // Acceleration is added first and then the whole sum is scaled. Example: motion 0.5
            // plus acceleration 0.1 with a factor of 0.95 gives 0.57.
            this.field_70159_w *= (double)f;
            this.field_70181_x *= (double)f;
            this.field_70179_y *= (double)f;
            this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
        }
    }
    
    /**
     * Always returns false and ignores both the source and the amount.
     */
    public boolean func_70097_a(DamageSource source, float amount)
    {
        return false;
    }

    protected void func_70088_a() {}
}
