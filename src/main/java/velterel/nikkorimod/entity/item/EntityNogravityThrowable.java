/*
 * Moves a projectile that never falls: on each update it adds the motion fields to the position,
 * then adds a fixed acceleration vector and multiplies by a drag factor, so the shot keeps bending
 * toward the acceleration direction. The constructors scale the given direction to an acceleration
 * of length 0.1 and store flytime. The shooter constructor also adds Gaussian spread to that
 * direction. The velocity constructor also gives an initial motion through func_70186_c. Each
 * update runs a hit test through ProjectileHelper, hands any result to the abstract onImpact, and
 * calls func_70106_y once ticksInAir reaches flytime.
 */
package velterel.nikkorimod.entity.item;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IProjectile;
import net.minecraft.entity.projectile.ProjectileHelper;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.datafix.DataFixer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public abstract class EntityNogravityThrowable extends Entity implements IProjectile
{
    private int xTile = -1;
    private int yTile = -1;
    private int zTile = -1;
	private Block inTile;
	private boolean inGround;
	/**
	 * Null when built from coordinates; when set, the update calls func_70106_y as soon as this
	 * entity's field_70128_L is true, and it is passed as the last argument of the
	 * ProjectileHelper hit test.
	 */
	public EntityLivingBase shootingEntity;
	private int ticksAlive;
	/**
	 * Raised by one at the start of every update step, so the first step sees 1; it is compared
	 * with flytime and with 25 in the hit test.
	 */
	private int ticksInAir;
	/**
	 * Set only by the velocity constructor and read through getVelocity; it scales the initial
	 * motion there and stays 0 for the other constructors.
	 */
	public float velocity;

	/**
	 * Added to the motion on every update before drag; the constructors give it length 0.1, e.g.
	 * direction (3, 0, 4) has length 5 and yields (0.06, 0, 0.08).
	 */
	public double accelerationX;
    public double accelerationY;
    public double accelerationZ;
	/**
	 * The update removes the entity when ticksInAir equals this value exactly; because ticksInAir
	 * is already 1 at the first check, a flytime of zero or below never matches.
	 */
	public int flytime;

    @Override
    protected void func_70088_a()
    {
    }

    @SideOnly(Side.CLIENT)
	@Override
    public boolean func_70112_a(double distance)
    {
        // The limit is func_72320_b of the bounding box times 4, with 4 used when that is NaN,
        // then times 64 and squared; if func_72320_b returns 1.0 the limit is 256, and distance
        // must be below 65536.
        double d1 = this.func_174813_aQ().func_72320_b() * 4.0D;

        if (Double.isNaN(d1))
        {
            d1 = 4.0D;
        }

        d1 = d1 * 64.0D;
        return distance < d1 * d1;
    }

    public EntityNogravityThrowable(World worldIn)
    {
        super(worldIn);
        func_70105_a(1.0F, 1.0F);
    }

    public EntityNogravityThrowable(World worldIn, double x, double y, double z, double accelX, double accelY, double accelZ, int flytime)
    {
        super(worldIn);
        func_70105_a(1.0F, 1.0F);
        func_70012_b(x, y, z, this.field_70177_z, this.field_70125_A);
        this.field_70126_B = field_70177_z;
        this.field_70127_C = field_70125_A;
        func_70107_b(x, y, z);
        
        // The direction must be nonzero: d0 is its magnitude, and a zero vector makes every
        // component 0/0, which is NaN.
        double d0 = (double)MathHelper.func_76133_a(accelX * accelX + accelY * accelY + accelZ * accelZ);
        this.accelerationX = accelX / d0 * 0.1D;
        this.accelerationY = accelY / d0 * 0.1D;
        this.accelerationZ = accelZ / d0 * 0.1D;
        
        this.flytime = flytime;
    }

    public EntityNogravityThrowable(World worldIn, EntityLivingBase shooter, double accelX, double accelY, double accelZ, int flytime)
    {
        super(worldIn);
        this.shootingEntity = shooter;
        func_70105_a(1.0F, 1.0F);
        // The shot starts at the shooter's position fields and rotation, and its motion is zeroed,
        // so it gains speed only through the acceleration.
        func_70012_b(shooter.field_70165_t, shooter.field_70163_u, shooter.field_70161_v, shooter.field_70177_z, shooter.field_70125_A);
        field_70126_B = field_70177_z;
        field_70127_C = field_70125_A;
        func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
        this.field_70179_y = 0.0D;
        this.field_70181_x = 0.0D;
        this.field_70159_w = 0.0D;
        // Each axis gets Gaussian noise with standard deviation 0.4 before normalising, so a short
        // input direction is turned much further than a long one, e.g. length 1 versus length 10.
        accelX += this.field_70146_Z.nextGaussian() * 0.4D;
        accelY += this.field_70146_Z.nextGaussian() * 0.4D;
        accelZ += this.field_70146_Z.nextGaussian() * 0.4D;
        double d0 = (double)MathHelper.func_76133_a(accelX * accelX + accelY * accelY + accelZ * accelZ);
        this.accelerationX = accelX / d0 * 0.1D;
        this.accelerationY = accelY / d0 * 0.1D;
        this.accelerationZ = accelZ / d0 * 0.1D;
        
        this.flytime = flytime;
    }

	//速度を指定して撃ち出す場合
    public EntityNogravityThrowable(World worldIn, EntityLivingBase shooter, double accelX, double accelY, double accelZ, int flytime, float velocity)
    {
        super(worldIn);
        this.shootingEntity = shooter;
        func_70105_a(1.0F, 1.0F);
        func_70012_b(shooter.field_70165_t, shooter.field_70163_u, shooter.field_70161_v, shooter.field_70177_z, shooter.field_70125_A);
        func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
        this.field_70179_y = 0.0D;
        this.field_70181_x = 0.0D;
        this.field_70159_w = 0.0D;
        // Places the entity at the shooter's func_70047_e height above field_70163_u. It then
        // shifts by 0.16 along the cosine and sine of field_70177_z, converted from degrees to
        // radians, and lowers by 0.1.
        func_70012_b(shooter.field_70165_t, shooter.field_70163_u + (double)shooter.func_70047_e(), shooter.field_70161_v, shooter.field_70177_z, shooter.field_70125_A);
        this.field_70165_t -= (double)(MathHelper.func_76134_b(this.field_70177_z / 180.0F * (float)Math.PI) * 0.16F);
        this.field_70163_u -= 0.10000000149011612D;
        this.field_70161_v -= (double)(MathHelper.func_76126_a(this.field_70177_z / 180.0F * (float)Math.PI) * 0.16F);
        double d0 = (double)MathHelper.func_76133_a(accelX * accelX + accelY * accelY + accelZ * accelZ);
        this.accelerationX = accelX / d0 * 0.1D;
        this.accelerationY = accelY / d0 * 0.1D;
        this.accelerationZ = accelZ / d0 * 0.1D;
        
        this.flytime = flytime;
        this.velocity = velocity;
        // Unlike the shooter constructor, no Gaussian spread is added to the acceleration here.
        // The initial motion follows the normalised acceleration at getVelocity() with inaccuracy
        // 1.
        func_70186_c(this.accelerationX, this.accelerationY, this.accelerationZ, this.getVelocity(), 1.0F);
    }

	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy)
    {
        // Renormalises (x, y, z) to unit length, so the caller may pass any nonzero vector; a zero
        // vector divides by zero.
        float f2 = MathHelper.func_76133_a(x * x + y * y + z * z);
        x /= (double)f2;
        y /= (double)f2;
        z /= (double)f2;
        // Each axis gets Gaussian noise with standard deviation 0.0075 times inaccuracy, applied
        // before the velocity scaling.
        x += this.field_70146_Z.nextGaussian() * 0.007499999832361937D * (double)inaccuracy;
        y += this.field_70146_Z.nextGaussian() * 0.007499999832361937D * (double)inaccuracy;
        z += this.field_70146_Z.nextGaussian() * 0.007499999832361937D * (double)inaccuracy;
        x *= (double)velocity;
        y *= (double)velocity;
        z *= (double)velocity;
        // Motion is the noisy unit direction times velocity times 0.2, e.g. velocity 1.5 straight
        // along +x gives about 0.3 on field_70159_w.
        this.field_70159_w = x * 0.2;
        this.field_70181_x = y * 0.2;
        this.field_70179_y = z * 0.2;

        float f3 = MathHelper.func_76133_a(x * x + z * z);
        // Current and stored rotation fields are set to the same angles, taken in degrees from
        // func_181159_b of the new direction.
        this.field_70126_B = this.field_70177_z = (float)(MathHelper.func_181159_b(x, z) * 180.0D / Math.PI);
        this.field_70127_C = this.field_70125_A = (float)(MathHelper.func_181159_b(y, (double)f3) * 180.0D / Math.PI);
        this.inGround = false;
    }

    @SideOnly(Side.CLIENT)
	@Override
    public void func_180426_a(double x, double y, double z, float yaw, float pitch, int posRotationIncrements, boolean teleport)
    {
        // Applies the given position and rotation at once; posRotationIncrements and teleport are
        // ignored.
        func_70107_b(x, y, z);
        func_70101_b(yaw, pitch);
    }

    protected float getVelocity()
    {
        return this.velocity;
    }

	@Override
    public void func_70071_h_()
    {
        // When field_72995_K is false, the entity is removed if the shooter is flagged
        // field_70128_L or if func_175667_e reports false for the current block position;
        // otherwise one movement step runs.
        if (!this.field_70170_p.field_72995_K && ((this.shootingEntity != null && this.shootingEntity.field_70128_L) || !this.field_70170_p.func_175667_e(new BlockPos(this))))
        {
            this.func_70106_y();
        }
        else
        {
            super.func_70071_h_();
            ++this.ticksInAir;
            
            // The third argument turns true from the 25th update on.
            RayTraceResult raytraceresult = ProjectileHelper.func_188802_a(this, true, this.ticksInAir >= 25, this.shootingEntity);
            
            // Reaching flytime does not end this step: onImpact and the movement below still run
            // once more on the same update.
            if(this.ticksInAir == this.flytime) this.func_70106_y();
            if (raytraceresult != null) this.onImpact(raytraceresult);
            
            // Position moves by the motion from the previous step, so a change in acceleration
            // shows up in position one update later.
            this.field_70165_t += this.field_70159_w;
            this.field_70163_u += this.field_70181_x;
            this.field_70161_v += this.field_70179_y;
            ProjectileHelper.func_188803_a(this, 0.2F);
            // Drag is getMotionFactor, 0.95 here. When func_70090_H is true it becomes 0.8, and
            // four WATER_BUBBLE particles are spawned a quarter step behind the entity.
            float f1 = this.getMotionFactor();

            if (this.func_70090_H())
            {
                for (int i = 0; i < 4; ++i)
                {
                    float f2 = 0.25F;
                    this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_BUBBLE, this.field_70165_t - this.field_70159_w * 0.25D, this.field_70163_u - this.field_70181_x * 0.25D, this.field_70161_v - this.field_70179_y * 0.25D, this.field_70159_w, this.field_70181_x, this.field_70179_y, new int[0]);
                }

                f1 = 0.8F;
            }

            // Acceleration is added before drag: from rest with acceleration 0.1 and factor 0.95,
            // motion goes 0.095, then (0.095 + 0.1) × 0.95 = 0.18525, approaching 0.1 × 0.95 /
            // 0.05 = 1.9.
            this.field_70159_w += this.accelerationX;
            this.field_70181_x += this.accelerationY;
            this.field_70179_y += this.accelerationZ;
            this.field_70159_w *= (double)f1;
            this.field_70181_x *= (double)f1;
            this.field_70179_y *= (double)f1;
            this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
        }
    }

    protected float getMotionFactor()
    {
        return 0.95F;
    }

    /**
     * Receives every non-null hit from the update, including on the step where flytime is reached;
     * whether the entity is removed on impact is left to the subclass.
     */
    protected abstract void onImpact(RayTraceResult result);

    public static void registerFixesFireball(DataFixer fixer, String name)
    {
    }

    @Override
    public void func_70014_b(NBTTagCompound compound)
    {
        // Stores motion under "direction" and acceleration under "power", each as a three-element
        // list built by func_70087_a.
        compound.func_74782_a("direction", this.func_70087_a(new double[] {this.field_70159_w, this.field_70181_x, this.field_70179_y}));
        compound.func_74782_a("power", this.func_70087_a(new double[] {this.accelerationX, this.accelerationY, this.accelerationZ}));
        compound.func_74768_a("life", this.ticksAlive);
    }

    @Override
    public void func_70037_a(NBTTagCompound compound)
    {
        // Acceleration is restored only when "power" is a list (tag type 9) of exactly three
        // entries read as doubles (type 6); otherwise the fields keep their constructed values.
        if (compound.func_150297_b("power", 9))
        {
            NBTTagList nbttaglist = compound.func_150295_c("power", 6);

            if (nbttaglist.func_74745_c() == 3)
            {
                this.accelerationX = nbttaglist.func_150309_d(0);
                this.accelerationY = nbttaglist.func_150309_d(1);
                this.accelerationZ = nbttaglist.func_150309_d(2);
            }
        }

        this.ticksAlive = compound.func_74762_e("life");

        // Unlike "power", a missing or wrongly sized "direction" list leads to func_70106_y, the
        // same call used when flytime runs out.
        if (compound.func_150297_b("direction", 9) && compound.func_150295_c("direction", 6).func_74745_c() == 3)
        {
            NBTTagList nbttaglist1 = compound.func_150295_c("direction", 6);
            this.field_70159_w = nbttaglist1.func_150309_d(0);
            this.field_70181_x = nbttaglist1.func_150309_d(1);
            this.field_70179_y = nbttaglist1.func_150309_d(2);
        }
        else
        {
            this.func_70106_y();
        }
    }

    @Override
    public boolean func_70067_L()
    {
        return true;
    }

	@Override
    public float func_70111_Y()
    {
        return 1.0F;
    }
    
    public float getBrightness(float partialTicks)
    {
    	return 0.5F;
    }
    
    public int getTicksInAir(){
    	return this.ticksInAir;
    }
}
