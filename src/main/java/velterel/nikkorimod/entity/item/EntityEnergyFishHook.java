/*
 * Fishing-hook style magic projectile that flies under constant acceleration. When homing is on,
 * from its tenth tick it steers toward the nearest water chest that sits in water or lava. Each
 * tick it moves, ray-traces ahead and passes any hit to onImpact. onImpact yanks squid, guardians,
 * EntityNikkoriSquid and water chests toward the shooter and then removes the hook; other living
 * entities are passed through. Block hits bounce it when canBounds is set and remove it otherwise,
 * and it is also removed when its shooter dies, its chunk is not loaded, or its air time reaches
 * flytime.
 */
package velterel.nikkorimod.entity.item;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityGuardian;
import net.minecraft.entity.passive.EntitySquid;
import net.minecraft.entity.projectile.ProjectileHelper;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.entity.mob.passive.EntityNikkoriSquid;
import velterel.nikkorimod.entity.mob.passive.EntityWaterChest;

public class EntityEnergyFishHook extends EntityNogravityMagic
{
	private int magicdamage = 0;
	/**
	 * When true, the update re-aims acceleration at a water chest once ticksInAir reaches 10. It
	 * is the only field this class saves to NBT.
	 */
	private boolean homing = false;
	/**
	 * Picks bouncing over removal when the hook hits a block. It is not written to NBT, so it is
	 * false after a reload.
	 */
	private boolean canBounds = false;
	
    public EntityEnergyFishHook(World worldIn)
    {
        super(worldIn);
        this.func_70105_a(0.5F, 0.5F);
    }

    @SideOnly(Side.CLIENT)
    public EntityEnergyFishHook(World worldIn, double x, double y, double z, double accelX, double accelY, double accelZ, int flytime, int damage)
    {
        super(worldIn, x, y, z, accelX, accelY, accelZ, flytime);
        this.func_70105_a(0.5F, 0.5F);
        this.magicdamage = damage;
    }
    
    public EntityEnergyFishHook(World worldIn, EntityLivingBase shooter, double accelX, double accelY, double accelZ, int flytime, int damage, float velocity, boolean homing,boolean canBounds)
    {
        super(worldIn, shooter, accelX, accelY, accelZ, flytime, velocity);
        this.func_70105_a(0.5F, 0.5F);
        this.magicdamage = damage;
        this.homing = homing;
        this.canBounds = canBounds;
    } 
    /**
     * Particle type used by the trail loop at the end of func_70071_h_.
     */
    public EnumParticleTypes setParticleTypes() { return EnumParticleTypes.CRIT_MAGIC;}
    
    /**
     * On the server the hook is removed at once if its shooter has died or the chunk at its
     * position is not loaded. Otherwise it runs the parent update, then its own movement, steering
     * and particles.
     */
    public void func_70071_h_()
    {
        if (!this.field_70170_p.field_72995_K && (this.shootingEntity != null && this.shootingEntity.field_70128_L || !this.field_70170_p.func_175667_e(new BlockPos(this))))
        {
            this.func_70106_y();
        }
        else
        {
            super.func_70071_h_();
            // The counter reads 1 on the first pass through here. The raytrace receives ticksInAir
            // >= 25 as the flag that allows the shooter itself to be hit, so the shooter is
            // excluded for the first 24 ticks.
            this.ticksInAir += 1;
            RayTraceResult raytraceresult = ProjectileHelper.func_188802_a(this, true, this.ticksInAir >= 25, this.shootingEntity);

            // Removal at flytime does not end this tick: a hit found by the raytrace is still
            // handled and the hook still moves.
            if(this.ticksInAir == this.flytime){this.func_70106_y();}
            if (raytraceresult != null)
            {
                this.onImpact(raytraceresult);
            }

            // Position advances by the motion left over from the previous tick, before this tick's
            // acceleration is added below. The rotation is then eased toward the direction of
            // motion by a factor of 0.2.
            this.field_70165_t += this.field_70159_w;
            this.field_70163_u += this.field_70181_x;
            this.field_70161_v += this.field_70179_y;
            ProjectileHelper.func_188803_a(this, 0.2F);
            float f = this.getMotionFactor();

            // In water the drag factor becomes 0.8 in place of getMotionFactor().
            if (this.func_70090_H())
            {
                for (int i = 0; i < 4; ++i)
                {
                    float f1 = 0.25F;
                    this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_BUBBLE, this.field_70165_t - this.field_70159_w * 0.25D, this.field_70163_u - this.field_70181_x * 0.25D, this.field_70161_v - this.field_70179_y * 0.25D, this.field_70159_w, this.field_70181_x, this.field_70179_y, new int[0]);
                }

                f = 0.8F;
            }
            if(this.homing && this.ticksInAir >= 10){
                BlockPos blockpos = new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v);
                EntityWaterChest target = null;
                double minDistance = 0;
                double distance;
                // The search box is the block cell at the hook grown by 10 in each direction,
                // which makes a 21-block cube.
                List<EntityWaterChest> targets = this.field_70170_p.<EntityWaterChest>func_72872_a(EntityWaterChest.class, new AxisAlignedBB(blockpos.func_177958_n(), blockpos.func_177956_o(), 
                		blockpos.func_177952_p(), blockpos.func_177958_n() + 1, blockpos.func_177956_o() + 1, blockpos.func_177952_p() + 1).func_186662_g(10));
                for (EntityWaterChest chest : targets) {
                	distance = this.func_70032_d(chest);
                	// A minDistance of 0 means no candidate has been found yet. Only chests in
                	// water or lava count, and the nearest one wins; with chests at 4 and 7
                	// blocks, the one at 4 is chosen.
                	if((chest.func_70090_H() || chest.func_180799_ab()) && (minDistance == 0 || distance < minDistance)){target = chest; minDistance = distance;}
                }//for end
                if(target != null && this.shootingEntity != null)
                {
                	this.func_70068_e(target);
                	// d2 is the gap between the vertical centres of the chest and the hook; d1 and
                	// d3 are the horizontal offsets between their positions.
                	double d2 = target.func_174813_aQ().field_72338_b + (double)(target.field_70131_O / 2.0F) - (this.field_70163_u + (double)(this.field_70131_O / 2.0F));
                    double d1 = target.field_70165_t - this.field_70165_t;
                    double d3 = target.field_70161_v - this.field_70161_v;
                    double d0 = (double)MathHelper.func_76133_a(d1 * d1 + d2 * d2 + d3 * d3);
                    // Acceleration becomes the unit direction to the chest times 0.1. A chest 3
                    // blocks away on x and 4 on z at the same height gives (0.06, 0, 0.08).
                    this.accelerationX = d1 / d0 * 0.1D;
	                this.accelerationY = d2 / d0 * 0.1D;
	                this.accelerationZ = d3 / d0 * 0.1D;
                }	
            }
 
                // Acceleration is added before drag is applied. In water, motion 1.0 on one axis
                // with acceleration 0.1 becomes (1.0 + 0.1) * 0.8 = 0.88.
                this.field_70159_w += this.accelerationX;
                this.field_70181_x += this.accelerationY;
                this.field_70179_y += this.accelerationZ;
                this.field_70159_w *= f;
                this.field_70181_x *= f;
                this.field_70179_y *= f;
                this.particleloop = this.setParticleLoop();
        		// Trail particles get random velocities in [-1, 1) horizontally and [-0.35, 0.35)
        		// vertically.
        		for(int i=0;i<this.particleloop;i++) {
                this.field_70170_p.func_175688_a(this.setParticleTypes(), this.field_70165_t, this.field_70163_u, this.field_70161_v,
                		(this.field_70146_Z.nextDouble()-0.5D)*2.0D, (this.field_70146_Z.nextDouble()-0.5D)*0.7D, (this.field_70146_Z.nextDouble()-0.5D)*2.0D, new int[0]);
        		}
                // Moves the entity to its new coordinates and rebuilds the bounding box there.
                this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
       
        }
    }
    
    /**
     * Runs only on the server. A non-living entity returns without removing the hook. A living
     * entity of any type not listed below falls through both branches, so the hook keeps flying in
     * either case.
     */
    protected void onImpact(RayTraceResult result)
    {
        if (!this.field_70170_p.field_72995_K)
        {
        	 if(result.field_72308_g != null)
             {
                Entity caughtEntity = result.field_72308_g;	 
        		if (!(caughtEntity instanceof EntityLivingBase)) { return; }
       		    if (caughtEntity != null && (caughtEntity instanceof EntitySquid || caughtEntity instanceof EntityWaterChest || caughtEntity instanceof EntityGuardian || caughtEntity instanceof EntityNikkoriSquid))
                {
       		    	if (this.shootingEntity != null)
                    {
       		    		// Offset from the hook to the shooter. A fraction of it is added straight
       		    		// onto the caught entity's motion.
       		    		double d0 = this.shootingEntity.field_70165_t - this.field_70165_t;
                        double d1 = this.shootingEntity.field_70163_u - this.field_70163_u;
                        double d2 = this.shootingEntity.field_70161_v - this.field_70161_v;
                        double hosei = 0.62D;
                        double hosei2 = 0.27;
                        // hosei and hosei2 are used only for the two squid types. Out of water
                        // they pull at 0.62 horizontally and 0.27 vertically; in water both become
                        // 0.92. A squid in water 10 blocks from the shooter along x gains 9.2
                        // motion on x.
                        if(caughtEntity.func_70090_H())
                        {
                        	hosei = 0.92D;
                            hosei2 = 0.92D;
                        }
                        if(caughtEntity instanceof EntitySquid)  
                        { 
                        	caughtEntity.field_70159_w += d0 *hosei;
                        	caughtEntity.field_70181_x += d1 *hosei2;
                        	caughtEntity.field_70179_y += d2 *hosei; 
                        }
                        else if (caughtEntity instanceof EntityNikkoriSquid) 
                        { 
                        	caughtEntity.field_70159_w += d0 *hosei;
                        	caughtEntity.field_70181_x += d1 *hosei2;
                        	caughtEntity.field_70179_y += d2 *hosei; 
                        }
                        else if(caughtEntity instanceof EntityGuardian)  
                        { 
                        	// Guardians use a fixed pull of 0.3 on every axis, whether or not they
                        	// are in water.
                        	caughtEntity.field_70159_w += d0 *0.3D;
                        	caughtEntity.field_70181_x += d1 *0.3D;
                        	caughtEntity.field_70179_y += d2 *0.3D; 
                        }
                        else if(caughtEntity instanceof EntityWaterChest) 
                        { 
                        	// Water chests use a fixed pull of 0.208 horizontally and 0.212
                        	// vertically.
                        	caughtEntity.field_70159_w += d0 *0.208D;
                        	caughtEntity.field_70181_x += d1 *0.212D;
                        	caughtEntity.field_70179_y += d2 *0.208D; 
                        }
                    }
       		    	// Runs for every listed target type, even when there is no shooter to pull
       		    	// toward.
       		    	this.func_70106_y(); 
                }
                
        	}
        	else if(this.canBounds)
        	{
                // The motion component on the struck face's axis is flipped, and acceleration is
                // re-aimed at length 0.1 along the motion after the bounce. Without
                // canBounds, a block hit removes the hook.
                EnumFacing enumfacing = result.field_178784_b;
                // A block hit with no face is ignored: the hook keeps its motion and stays alive.
                if(enumfacing != null)
                {
                    double rejumpX = this.field_70159_w;
                    double rejumpY = this.field_70181_x;
                    double rejumpZ = this.field_70179_y;
                    // d0 is the speed before the bounce and is used to normalise the new
                    // acceleration. For example, motion (0, -0.6, 0.8) hitting an UP face gives
                    // motion y 0.6 and acceleration (0, 0.06, 0.08).
                    double d0 = (double)MathHelper.func_76133_a(rejumpX * rejumpX + rejumpY * rejumpY + rejumpZ * rejumpZ);
                    switch(enumfacing)
                    {
                        case DOWN:
                            this.field_70181_x *= -1.0D;
                            this.accelerationX = rejumpX / d0 * 0.1D;
    	                    this.accelerationY = -rejumpY / d0 * 0.1D;
    	                    this.accelerationZ = rejumpZ / d0 * 0.1D;
                            break;
                        case UP:
                        	this.field_70181_x *= -1.0D;
                            this.accelerationX = rejumpX / d0 * 0.1D;
    	                    this.accelerationY = -rejumpY / d0 * 0.1D;
    	                    this.accelerationZ = rejumpZ / d0 * 0.1D;
                            break;
                        case WEST:
                        	this.field_70159_w *= -1.0D;
                            this.accelerationX = -rejumpX / d0 * 0.1D;
    	                    this.accelerationY = rejumpY / d0 * 0.1D;
    	                    this.accelerationZ = rejumpZ / d0 * 0.1D;
                            break;
                        case EAST:
                        	this.field_70159_w *= -1.0D;
                            this.accelerationX = -rejumpX / d0 * 0.1D;
    	                    this.accelerationY = rejumpY / d0 * 0.1D;
    	                    this.accelerationZ = rejumpZ / d0 * 0.1D;
                            break;
                        case NORTH:
                        	this.field_70179_y *= -1.0D;
                            this.accelerationX = rejumpX / d0 * 0.1D;
    	                    this.accelerationY = rejumpY / d0 * 0.1D;
    	                    this.accelerationZ = -rejumpZ / d0 * 0.1D;
                            break;
                        case SOUTH:
                        	this.field_70179_y *= -1.0D;
                            this.accelerationX = rejumpX / d0 * 0.1D;
    	                    this.accelerationY = rejumpY / d0 * 0.1D;
    	                    this.accelerationZ = -rejumpZ / d0 * 0.1D;
                            break;
                    }
                }

        	} 
        	else{this.func_70106_y();}
        
        }
    }




    /**
     * Registers no synced data for this class.
     */
    protected void func_70088_a()
    {
    }

    
    /**
     * Only homing is added to the tag; damage and canBounds start from their field defaults when
     * the entity is loaded.
     */
    public void func_70014_b(NBTTagCompound compound)
    {
    	compound.func_74757_a("homing",this.homing);
        super.func_70014_b(compound);
    }
    /**
     * (abstract) Protected helper method to read subclass entity data from NBT.
     */
    public void func_70037_a(NBTTagCompound compound)
    {
    	// A tag without the homing key reads as false.
    	this.homing = compound.func_74767_n("homing");
        super.func_70037_a(compound);
    }
    
}
