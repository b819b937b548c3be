/*
 * Creates a thrown bomb that spawns an ice tornado where it lands. The target and heading
 * constructors turn a direction into motion through shoot, which normalizes it, jitters it,
 * shrinks the horizontal part and fixes the starting upward speed. The look-based constructor
 * launches through the inherited method instead. When onHit runs on the server with a living
 * shooter, the bomb passes type, maxLifeTicks and hosei on to a new EntityIceTornado, and in every
 * case it then removes itself. Those three values are written to NBT and read back, so a saved
 * bomb keeps them.
 */
package velterel.nikkorimod.entity.item;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class EntityIceBomb extends Entity3DThrowable{

	private int xTile = -1;
    private int yTile = -1;
    private int zTile = -1;
    private Block inTile;
    private boolean inGround;
    /**
     * Set by the three aiming constructors, and onHit requires it to be non-null and alive. This
     * class doesn't save it, so a bomb reloaded from NBT or built by a position-only constructor
     * has none, and onHit takes the particle branch.
     */
    public EntityLivingBase shootingEntity;
    private int ticksAlive;
	/**
	 * maxLifeTicks, type and hosei are only carried: onHit forwards them to the tornado and the
	 * NBT methods save them, while the velocity constructor leaves them at 0.
	 */
	private int maxLifeTicks;
	private int ticksInAir;
	private int type;
    private int hosei;

    protected void func_70088_a(){
    	
    }

    public EntityIceBomb(World worldIn)
    {
    	super(worldIn);
        this.func_70105_a(0.5F, 0.5F);
        type = 0;
    }

    public EntityIceBomb(World worldIn, double x, double y, double z)
    {
    	super(worldIn);
        this.func_70105_a(0.5F, 0.5F);
        this.func_70107_b(x, y, z);
    }

    public void func_181015_d(BlockPos pos){};
    
    public EntityIceBomb(World worldIn, EntityLivingBase shooter, EntityLivingBase target, float inaccuracy, int type, int maxLifeTicks, int hosei)
    {
        super(worldIn);
        this.shootingEntity = shooter;
        this.type = type;
        this.maxLifeTicks = maxLifeTicks;
        this.hosei = hosei;
        // Starts the bomb about 1.9 blocks above the shooter's eyes (eye height minus 0.1 plus 2),
        // at the shooter's x and z.
        this.field_70163_u = shooter.field_70163_u + (double)shooter.func_70047_e() - 0.10000000149011612D+2;
        // Aims at 80% of the horizontal gap with a fixed upward part. For a target 10 blocks east
        // and 1.8 tall, d0 = 8, d2 = 0 and d1 = 0.6 + 3.4 = 4.0, and shoot turns this into x
        // motion of about 0.36 and y motion of about 1.3.
        double d0 = (target.field_70165_t - shooter.field_70165_t) * 0.8F;
        double d1 = (target.field_70131_O / 3.0F) + 3.4;
        double d2 = (target.field_70161_v - shooter.field_70161_v) * 0.8F;
        double d3 = (double)MathHelper.func_76133_a(d0 * d0 + d2 * d2);
        // The yaw and pitch set here are overwritten by shoot, which recomputes them from the
        // final motion; only the position survives.
        float f = (float)(MathHelper.func_181159_b(d2, d0) * (180D / Math.PI)) - 90.0F;
        float f1 = (float)(-(MathHelper.func_181159_b(d1, d3) * (180D / Math.PI)));
        this.func_70012_b(shooter.field_70165_t, this.field_70163_u, shooter.field_70161_v, f, f1);
        this.shoot(d0, d1, d2, inaccuracy);
    }

    public EntityIceBomb(World worldIn, EntityLivingBase shooter, int shoothosei, float inaccuracy, int type, int maxLifeTicks, int hosei, float power)
    {
    	super(worldIn);
        this.shootingEntity = shooter;
        this.type = type;
        this.maxLifeTicks = maxLifeTicks;
        this.hosei = hosei;
        this.field_70163_u = shooter.field_70163_u + (double)shooter.func_70047_e() - 0.10000000149011612D+2;
        // shoothosei picks a heading in 30-degree steps, with sin for x and cos for z scaled by
        // power, so headings repeat every 12. For example, shoothosei 3 gives angle pi/2, so d0 =
        // power and d2 ≈ 0. Against the fixed d1 of 3.0, power 1 gives x motion of about 0.13
        // after shoot and power 2 about 0.22.
        double d0 = MathHelper.func_76126_a((float) (shoothosei * Math.PI / 6)) * power;
        double d1 = 3.0;
        double d2 = MathHelper.func_76134_b((float) (shoothosei * Math.PI / 6)) * power;
        double d3 = (double)MathHelper.func_76133_a(d0 * d0 + d2 * d2);
        float f = (float)(MathHelper.func_181159_b(d2, d0) * (180D / Math.PI)) - 90.0F;
        float f1 = (float)(-(MathHelper.func_181159_b(d1, d3) * (180D / Math.PI)));
        this.func_70012_b(shooter.field_70165_t, this.field_70163_u, shooter.field_70161_v, f, f1);
        this.shoot(d0, d1, d2, inaccuracy);
    }
    
    public EntityIceBomb(World worldIn, EntityLivingBase shooter, float velocity)
    {
        super(worldIn);
        this.shootingEntity = shooter;
        this.func_70105_a(0.5F, 0.5F);
        // Places the bomb at the shooter's eyes facing its yaw and pitch, then shifts it 0.16
        // sideways and 0.1 down before building the look vector.
        this.func_70012_b(shooter.field_70165_t, shooter.field_70163_u + (double)shooter.func_70047_e(), shooter.field_70161_v, shooter.field_70177_z, shooter.field_70125_A);
        this.field_70165_t -= (double)(MathHelper.func_76134_b(this.field_70177_z / 180.0F * (float)Math.PI) * 0.16F);
        this.field_70163_u -= 0.10000000149011612D;
        this.field_70161_v -= (double)(MathHelper.func_76126_a(this.field_70177_z / 180.0F * (float)Math.PI) * 0.16F);
        this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
        this.field_70159_w = (double)(-MathHelper.func_76126_a(this.field_70177_z / 180.0F * (float)Math.PI) * MathHelper.func_76134_b(this.field_70125_A / 180.0F * (float)Math.PI));
        this.field_70179_y = (double)(MathHelper.func_76134_b(this.field_70177_z / 180.0F * (float)Math.PI) * MathHelper.func_76134_b(this.field_70125_A / 180.0F * (float)Math.PI));
        this.field_70181_x = (double)(-MathHelper.func_76126_a(this.field_70125_A / 180.0F * (float)Math.PI));
        // Unlike the other aiming constructors this one does not call shoot; the look vector goes
        // to the inherited launch method with 2.8 and 1.0.
        this.func_70186_c(this.field_70159_w, this.field_70181_x, this.field_70179_y, 2.8F, 1.0F);
        
    }
    
    /**
     * Normalizes (x, y, z), adds to each axis a Gaussian offset of 0.0075 times inaccuracy with a
     * random sign, and scales x and z by 0.4. Vertical motion is always set to about 1.3 whatever
     * y is; y, scaled by 1.6, only feeds the pitch. Both previous-tick angles are set equal to the
     * new ones, so nothing is interpolated on the first frame.
     */
    public void shoot(double x, double y, double z, float inaccuracy)
    {
    	float f2 = MathHelper.func_76133_a(x * x + y * y + z * z);
    	x = x / (double)f2;
    	y = y / (double)f2;
    	z = z / (double)f2;
    	x = x + this.field_70146_Z.nextGaussian() * (double)(this.field_70146_Z.nextBoolean() ? -1 : 1) * 0.0074999998323619366D * (double)inaccuracy;
    	y = y + this.field_70146_Z.nextGaussian() * (double)(this.field_70146_Z.nextBoolean() ? -1 : 1) * 0.0074999998323619366D * (double)inaccuracy;
    	z = z + this.field_70146_Z.nextGaussian() * (double)(this.field_70146_Z.nextBoolean() ? -1 : 1) * 0.0074999998323619366D * (double)inaccuracy;
    	x = x *= 0.4D;
    	y = y *= 1.6D;
    	z = z *= 0.4D;
    	this.field_70159_w = x;
    	this.field_70181_x = 1.2999999523162842;
    	this.field_70179_y = z;
    	float f3 = MathHelper.func_76133_a(x * x + z * z);
    	this.field_70126_B = this.field_70177_z = (float)(MathHelper.func_181159_b(x, z) * (180D / Math.PI));
    	this.field_70127_C = this.field_70125_A = (float)(MathHelper.func_181159_b(y, (double)f3) * (180D / Math.PI));
    	this.ticksInGround = 0;
    }
    
	@Override
	public void onHit(RayTraceResult raytraceResultIn)
	{
		// The tornado is spawned only on the server and only while the shooter exists and is
		// alive. Any other hit, including every client-side one, shows a huge explosion particle
		// instead.
		if (!this.field_70170_p.field_72995_K && shootingEntity != null && !shootingEntity.field_70128_L) {
			// The tornado appears one block below the bomb and is spawned into the shooter's
			// world.
			EntityIceTornado delphtornado = new EntityIceTornado(this.field_70170_p, this.field_70165_t, this.field_70163_u -1.0D, this.field_70161_v, 2.2f, 1, shootingEntity, type, maxLifeTicks, hosei);
			shootingEntity.field_70170_p.func_72838_d(delphtornado);
			// Pitch is (1 + (r1 - r2) * 0.2) * 0.7 with two random floats, so it falls between
			// 0.56 and 0.84, at volume 4.
			this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187539_bB, SoundCategory.BLOCKS, 4.0F, (1.0F + (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F) * 0.7F);
		} else {
			this.field_70170_p.func_175688_a(EnumParticleTypes.EXPLOSION_HUGE, this.field_70165_t, this.field_70163_u, this.field_70161_v, 1.0D, 0.0D, 0.0D, new int[0]);
		}
		// Removal happens in both branches, so a bomb never outlasts its first hit.
		this.func_70106_y();
	}
    
    public void func_70037_a(NBTTagCompound compound)
    {
    	super.func_70037_a(compound);
        // A missing key reads as 0.
        this.maxLifeTicks = compound.func_74762_e("MaxLifeTicks");
        this.type = compound.func_74762_e("Type");
        this.hosei = compound.func_74762_e("Hosei");
    }

    public void func_70014_b(NBTTagCompound compound)
    {
    	super.func_70014_b(compound);
        compound.func_74768_a("MaxLifeTicks", this.maxLifeTicks);
        compound.func_74768_a("Type", this.type);
        compound.func_74768_a("Hosei", this.hosei);
    }

}
