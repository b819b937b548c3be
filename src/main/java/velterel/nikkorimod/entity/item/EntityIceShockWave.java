/*
 * Runs a 2x2 shock wave that other entities move through and that hits what it touches with ice
 * damage and knockback. On its first server tick it broadcasts state 4 and spawns ten cloud
 * particles. Clients that receive state 4 begin the animation read by getAnimationProgress. After
 * each inherited update the yaw is turned to face the horizontal motion, and onImpact itself never
 * removes the wave. The powered flag lives in the synced data manager and is also saved to NBT.
 */
package velterel.nikkorimod.entity.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.util.NCustomDamageSource;

public class EntityIceShockWave extends EntityNogravityMagic{
	private boolean burning;
	private boolean breakblock;
	/**
	 * Client-only flag set by state 4; until it is set, getAnimationProgress returns 0.
	 */
	private boolean clientSideAttackStarted;
	/**
	 * Makes the start event and its particles happen once, on the first server tick only.
	 */
	private boolean sentSpikeEvent;
	/**
	 * Registered with a default of false in func_70088_a. The Entity base constructor calls that
	 * method before the constructor taking a shooter reaches setPowered, so the key exists when it
	 * is set.
	 */
	private static final DataParameter<Boolean> POWERED = EntityDataManager.func_187226_a(EntityIceShockWave.class, DataSerializers.field_187198_h);
	
	public EntityIceShockWave(World worldIn) {
		super(worldIn);
        this.func_70105_a(2.0F, 2.0F);
	}

	@SideOnly(Side.CLIENT)
	public EntityIceShockWave(World worldIn, double x, double y, double z, double accelX, double accelY, double accelZ, int flytime)
	{
		super(worldIn, x, y, z, accelX, accelY, accelZ, flytime);
		this.func_70105_a(2.0F, 2.0F);
	}
	
	public EntityIceShockWave(World worldIn, EntityLivingBase shooter, double accelX, double accelY, double accelZ, int flytime, boolean powered, float wide, float height)
	{
		super(worldIn, shooter, accelX, accelY, accelZ, flytime, wide, height);
		this.setPowered(powered);
		this.func_70105_a(2.0F, 2.0F);
        // Yaw comes from atan2(accelX, accelZ), the same form the update applies to the motion on
        // each tick.
        this.field_70177_z = (float)(MathHelper.func_181159_b(accelX, accelZ) * (180D / Math.PI));
	}
	
	@SideOnly(Side.CLIENT)
	/**
	 * Sets velocity to the args. Args: x, y, z
	 */
	public void func_70016_h(double x, double y, double z)
	{
		this.field_70159_w = x;
		this.field_70181_x = y;
		this.field_70179_y = z;
	}
	
	public EnumParticleTypes setParticleTypes(){
		return EnumParticleTypes.CLOUD;
	}
	
	 /**
     * Called to update the entity's position/logic.
     */
    public void func_70071_h_()
    {
    	if (!this.field_70170_p.field_72995_K && !this.sentSpikeEvent)
        {
            this.field_70170_p.func_72960_a(this, (byte)4);
            this.sentSpikeEvent = true;

            for (int i = 0; i < 10; ++i) {
                // Particles spawn 1.2 above the entity, with each speed component random between
                // -2 and 2.
                this.field_70170_p.func_175688_a(this.setParticleTypes(), this.field_70165_t, this.field_70163_u + 1.2F, this.field_70161_v, (this.field_70146_Z.nextDouble() - 0.5D) * 4, (this.field_70146_Z.nextDouble() - 0.5D) * 4, (this.field_70146_Z.nextDouble() - 0.5D) * 4, new int[0]);
            }
        }
    	super.func_70071_h_();
    	this.field_70177_z = (float)(MathHelper.func_181159_b(this.field_70159_w, this.field_70179_y) * (180D / Math.PI));
    	// These loops shift the previous angles by 360 until they lie within 180 of the current
    	// ones, so render interpolation turns the short way.
    	while (this.field_70125_A - this.field_70127_C >= 180.0F)
        {
            this.field_70127_C += 360.0F;
        }
    	while (this.field_70177_z - this.field_70126_B < -180.0F)
        {
            this.field_70126_B -= 360.0F;
        }
    	while (this.field_70177_z - this.field_70126_B >= 180.0F)
        {
            this.field_70126_B += 360.0F;
        }
    }
    
    /**
     * Handler for {@link World#setEntityState}
     */
    @SideOnly(Side.CLIENT)
    public void func_70103_a(byte id)
    {
        super.func_70103_a(id);

        if (id == 4)
        {
            this.clientSideAttackStarted = true;
        }
    }
    
    public void func_181015_d(BlockPos pos){}

	@Override
	protected void onImpact(RayTraceResult result){
		// Every server hit on an entity deals 8 ice damage; the wave is not removed here, so it
		// can strike several entities in turn.
		if (!this.field_70170_p.field_72995_K && result.field_72308_g != null) {
			result.field_72308_g.func_70097_a(NCustomDamageSource.causeIceDamage(this, this.shootingEntity), 8.0F);
			int knockbacklavel = 1;
			// func_184222_aU decides the knockback level: 4 when it returns true, 1 otherwise.
			if (result.field_72308_g.func_184222_aU()) {
				knockbacklavel = 4;
			}
		 	// Knockback follows the normalized horizontal motion. Motion (0.3, 0, 0.4) gives f1 =
		 	// 0.5, so at level 4 the push is 1.44 along x and 1.92 along z, plus 0.4 to 0.7
		 	// upward. The f1 > 0 test skips the push when there is no horizontal motion, which
		 	// avoids dividing by zero.
		 	float f1 = MathHelper.func_76133_a(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);
		 	if (f1 > 0.0F) result.field_72308_g.func_70024_g(this.field_70159_w * knockbacklavel * 0.6000000238418579D / f1, 0.4D + this.field_70146_Z.nextDouble() * 0.3D, this.field_70179_y * (double)knockbacklavel * 0.6000000238418579D / f1);
		 	func_174815_a(this.shootingEntity, result.field_72308_g);
		}
	}
	
	/**
    * (abstract) Protected helper method to write subclass entity data to NBT.
    */
	public void func_70014_b(NBTTagCompound compound)
    {
        super.func_70014_b(compound);
        compound.func_74757_a("powered", this.getPowered());
    }
	
	/**
	 * (abstract) Protected helper method to read subclass entity data from NBT.
	 */
	public void func_70037_a(NBTTagCompound compound)
	{
		super.func_70037_a(compound);
		// A missing key leaves powered at its false default.
		if (compound.func_150297_b("powered", 99)) {
			this.setPowered(compound.func_74767_n("powered"));
		}
	}

	/**
     * Returns true if other Entities should be prevented from moving through this Entity.
     */
    public boolean func_70067_L()
    {
        return false;
    }
	
	protected void func_70088_a(){
		this.field_70180_af.func_187214_a(POWERED, false);
    }
	
	public boolean getPowered(){
		return ((Boolean)this.field_70180_af.func_187225_a(POWERED)).booleanValue();
	}

	public void setPowered(boolean state){
		this.field_70180_af.func_187227_b(POWERED, state);
	}
	
	@SideOnly(Side.CLIENT)
	public float getAnimationProgress(float p_190550_1_) {
      if (!this.clientSideAttackStarted) {
         return 0.0F;
      } else {
         // While ticksInAir is 2 or less, progress stays at 1. For example, ticksInAir 12 and
         // partial tick 0.5 give i = 10 and progress 1 - 9.5/20 = 0.525.
         int i = this.getTicksInAir() - 2;
         return i <= 0 ? 1.0F : 1.0F - ((float)i - p_190550_1_) / 20.0F;
      }
   }
}
