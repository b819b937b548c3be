/*
 * A projectile built on EntityNogravityMagic that strikes every EntityLivingBase in a box around
 * its block position on each func_70071_h_ call, routing each one through onImpact. onImpact
 * passes the hit entity an amount of 14, calls func_72885_a with explosionPower, and sets a new
 * vertical speed while attackcount is above zero, removing the entity once the count is spent. The
 * synced POWERED flag decides whether func_70015_d(1) runs each update and whether the last
 * func_72885_a call may receive the mobGriefing rule; it is saved under "powered". Status byte 4
 * sets clientSideAttackStarted, which getAnimationProgress needs before returning anything but 0.
 */
package velterel.nikkorimod.entity.item;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.util.NCustomDamageSource;

public class EntityGigantWoodHammer extends EntityNogravityMagic{
	/**
	 * Passed as the strength float to func_72885_a in onImpact; every constructor sets it to 2.
	 */
	public int explosionPower;

    private boolean clientSideAttackStarted;
    private boolean sentSpikeEvent;
    /**
     * Hits left before removal: starting at 2, onImpact decrements it on each call made while
     * field_72995_K is false, and the call that finds it at 0 removes the entity, so three such
     * calls end it.
     */
    private int attackcount;
    /**
     * Synced boolean registered in func_70088_a with default false; getPowered and setPowered read
     * and write it.
     */
    private static final DataParameter<Boolean> POWERED = EntityDataManager.<Boolean>func_187226_a(EntityGigantWoodHammer.class, DataSerializers.field_187198_h);

    public EntityGigantWoodHammer(World worldIn){
    	super(worldIn);
        explosionPower = 2;
    	attackcount = 2;
        func_70105_a(2.5f,3.0f);
    }

    @SideOnly(Side.CLIENT)
    public EntityGigantWoodHammer(World worldIn, double x, double y, double z, double accelX, double accelY, double accelZ,int flytime){
        super(worldIn, x, y, z,accelX, accelY, accelZ,flytime);
        explosionPower = 2;
    	attackcount = 2;
        func_70105_a(2.5f,3.0f);
    }
	
	public EntityGigantWoodHammer(World worldIn, EntityLivingBase shooter, double accelX, double accelY, double accelZ,int flytime,boolean powered){
		super(worldIn, shooter,accelX,accelY,accelZ,flytime);
		setPowered(powered);
		explosionPower = 2;
    	attackcount = 2;
        func_70105_a(2.5f,3.0f);
    	// Clearing the X and Z acceleration after super leaves the vertical component as the only
    	// acceleration this constructor keeps.
    	this.accelerationX = 0.0d;
    	this.accelerationZ = 0.0d;
	}
	
	@Override
	public EnumParticleTypes setParticleTypes(){
		return EnumParticleTypes.SMOKE_NORMAL;
	}
	
	@Override
	public void func_70071_h_(){
		// The flag makes status byte 4 go out once per instance, on the first update where the
		// world's field_72995_K is false; func_70103_a reacts to that byte.
		if (!field_70170_p.field_72995_K && !this.sentSpikeEvent){
            this.field_70170_p.func_72960_a(this, (byte)4);
            this.sentSpikeEvent = true;
        }
		if (this.getPowered()){
			this.func_70015_d(1);
		}
        BlockPos blockpos = new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v);
        // The box is one block wide and three tall from the floored position, then
        // func_186662_g(1.0D) is applied; at block (10,64,5) the box before that call spans x
        // 10..11, y 64..67, z 5..6.
        List<EntityLivingBase> list = this.field_70170_p.<EntityLivingBase>func_72872_a(EntityLivingBase.class, new AxisAlignedBB((double)blockpos.func_177958_n(), (double)blockpos.func_177956_o(), (double)blockpos.func_177952_p(), (double)((float)blockpos.func_177958_n() + 1.0F), (double)((float)blockpos.func_177956_o() + 3.0F), (double)((float)blockpos.func_177952_p() + 1.0F)).func_186662_g(1.0D));
        if (!list.isEmpty()){
            // Each living entity found makes its own onImpact call, so two entities in range on
            // the same update use up two of attackcount at once, each with its own func_72885_a
            // call.
            for (EntityLivingBase entitylivingbase : list){
                RayTraceResult rs = new RayTraceResult(entitylivingbase);
                this.onImpact(rs);
            }
        }
        
		super.func_70071_h_();
	}
    @SideOnly(Side.CLIENT)
    public float getAnimationProgress(float p_190552_1_){
        if (!this.clientSideAttackStarted){
            return 0.0F;
        } else {
            // Counts from getTicksInAir minus 2: up to 2 ticks the result is 1, at 12 ticks with
            // partial 0.5 it is 1 - (10 - 0.5)/20 = 0.525, and at 22 ticks with partial 0 it
            // reaches 0, with nothing clamping it below.
            int i = this.getTicksInAir() - 2;
            return i <= 0 ? 1.0F : 1.0F - ((float)i - p_190552_1_) / 20.0F;
        }
    }
    
    @Override
    @SideOnly(Side.CLIENT)
    public void func_70103_a(byte id){
        super.func_70103_a(id);

        if (id == 4){
            this.clientSideAttackStarted = true;
        }
    }

    public void func_181015_d(BlockPos pos){}
	
	
	@Override
	protected void onImpact(RayTraceResult result){
		// Everything below is skipped when field_72995_K is true, so attackcount only changes on
		// the other side.
		if (!this.field_70170_p.field_72995_K){
            if (result.field_72308_g != null){
            	// The source is built from this entity and shootingEntity, then func_174815_a
            	// receives the shooter and the hit entity.
            	result.field_72308_g.func_70097_a(NCustomDamageSource.causeWoodSPDamage(this, shootingEntity), (float)14.0d);
                this.func_174815_a(this.shootingEntity, result.field_72308_g);
            }
            
            // flag is true only when mobGriefing is on and POWERED is set; it reaches func_72885_a
            // only on a powered call that finds attackcount at 0, and every other call passes
            // false twice.
            boolean flag = this.field_70170_p.func_82736_K().func_82766_b("mobGriefing") && getPowered();
            if(this.getPowered() && attackcount == 0){
            	field_70170_p.func_72885_a(this.shootingEntity, this.field_70165_t, this.field_70163_u, this.field_70161_v, (float)this.explosionPower, flag, flag);
            }else{
                field_70170_p.func_72885_a(this.shootingEntity, this.field_70165_t, this.field_70163_u, this.field_70161_v, (float)this.explosionPower, false, false);
            }
            
            // bounces back up until the remaining hits are used
            if(this.attackcount > 0){
            	// New vertical speed lies in [0.7, 1.3): 0.7 plus nextDouble times 0.6, so a draw
            	// of 0.5 gives 1.0.
            	field_70181_x = 0.7F + this.field_70146_Z.nextDouble() * 0.6F;
            	attackcount--;
            }else{
                this.func_70106_y();
            }
		}
	}
	@Override
	public boolean func_70067_L(){
        return false;
    }
	
	protected void func_70088_a(){
    	field_70180_af.func_187214_a(POWERED, false);
	}
	public boolean getPowered(){
		return ((Boolean)field_70180_af.func_187225_a(POWERED)).booleanValue();
	}
	 public void setPowered(boolean state){
		 field_70180_af.func_187227_b(POWERED, Boolean.valueOf(state));
	 }
	 @Override
	 public void func_70014_b(NBTTagCompound compound){
	    	super.func_70014_b(compound);
	    	compound.func_74757_a("powered", this.getPowered());
	    }
	@Override
	public void func_70037_a(NBTTagCompound compound){
		super.func_70037_a(compound);
    	// When the key is absent, POWERED keeps the false default set in func_70088_a.
    	if (compound.func_150297_b("powered", 99)){
    		this.setPowered(compound.func_74767_n("powered"));
    	}
    }
}
