/*
 * An EntityThrowable whose synced BLOCK_TYPE selects its behaviour; type 1 spawns snow particles
 * each update and is the only type that changes blocks. On impact it plays a sound and passes 4
 * (type 0) or 6 (type 1) with an ice-block source to any hit entity other than field_70192_c.
 * Where field_72995_K is false, it then fills air with breakingice and Blocks.field_150355_j cells
 * with normalice in a 3x3x6 volume, centred on the target, or on itself when no entity was hit.
 * Finally it sends status byte 3 and removes itself.
 */
package velterel.nikkorimod.entity.item;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.block.NCustomBlock;
import velterel.nikkorimod.entity.mob.boss.EntityBlizzarstein;
import velterel.nikkorimod.util.NCustomDamageSource;

public class EntityIceBlock extends EntityThrowable{
	public float throwndamage;
	/**
	 * Taken from the thrower argument; impact never damages it and names it in the damage source.
	 */
	public EntityLivingBase field_70192_c;
	/**
	 * Set by constructors, but the impact method overwrites it with getBlockType, so setBlockType
	 * is what decides damage and freezing.
	 */
	public int blockType = 0;
	public boolean powered = false;
	/**
	 * Placed in air cells, each with a scheduled update on breakingice after a delay from
	 * MathHelper.func_76136_a(rand, 60, 120).
	 */
	private final IBlockState ice = NCustomBlock.breakingice.func_176223_P();
	private final IBlockState normalice = Blocks.field_150432_aD.func_176223_P();
	
    /**
     * Synced int registered with default 0 and saved to NBT as blockType.
     */
    private static final DataParameter<Integer> BLOCK_TYPE = EntityDataManager.<Integer>func_187226_a(EntityIceBlock.class, DataSerializers.field_187192_b);

    public EntityIceBlock(World world){
		super(world);
	}
	
	/**
	 * Stores the type only in the plain field; BLOCK_TYPE stays 0 until setBlockType is called.
	 */
	public EntityIceBlock(World world, EntityLivingBase throwerIn,int blockType){
		super(world, throwerIn);
		field_70192_c = throwerIn;
		this.blockType = blockType;
	}
	
	public EntityIceBlock(World world, EntityLivingBase throwerIn,int inkType,boolean powered){
		super(world, throwerIn);
		field_70192_c = throwerIn;
		blockType = inkType;
		this.powered = powered;
	}
	
	public EntityIceBlock(World world, double x, double y, double z){
		super(world, x, y, z);
	}
	
	public void func_181015_d(BlockPos pos){}
	
	@Override
	public void func_70071_h_(){
		super.func_70071_h_();

		if(getBlockType() == 1){
			// Six particles at the entity's position, each velocity component in [-0.75, 0.75)
			// from (nextDouble - 0.5) * 1.5.
			for (int i = 0; i < 6; ++i){
                this.field_70170_p.func_175688_a(EnumParticleTypes.SNOW_SHOVEL, this.field_70165_t, this.field_70163_u, this.field_70161_v, (this.field_70146_Z.nextDouble() - 0.5D) * 1.5D, (this.field_70146_Z.nextDouble() - 0.5D) * 1.5D, (this.field_70146_Z.nextDouble() - 0.5D) * 1.5D);
            }
		}

	}
	protected float func_70185_h(){
		return 0.04F;
	}
    @Override
    @SideOnly(Side.CLIENT)
	public void func_70103_a(byte id){
		// Byte 3, sent at the end of impact, spawns seven EXPLOSION_LARGE particles, each offset
		// by less than half a block per axis; super is not called, so other ids do nothing here.
		if (id == 3){
            for (int i = 0; i < 7; ++i){
                this.field_70170_p.func_175688_a(EnumParticleTypes.EXPLOSION_LARGE, this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5D), this.field_70163_u + (this.field_70146_Z.nextDouble() - 0.5D), this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D), 1.0D, 0.0D, 0.0D);
            }
        }
	}
	
	protected void func_70184_a(RayTraceResult result){
		Entity entity = result.field_72308_g;
		
        // Pitch is 0.7 times (1 + 0.2 times the difference of two nextFloat values), so it falls
        // between 0.56 and 0.84.
        this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187539_bB, SoundCategory.BLOCKS, 2.0F, (1.0F + (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F) * 0.7F);
        blockType = getBlockType();
        // Damage runs whatever field_72995_K is; a block type other than 0 or 1 damages nothing.
        if (entity != null && entity != this.field_70192_c){
        	if(blockType == 0){
        		entity.func_70097_a(NCustomDamageSource.causeIceBlockDamage(this, field_70192_c), 4.0F);
        	}else if(blockType == 1){
        		entity.func_70097_a(NCustomDamageSource.causeIceBlockDamage(this, field_70192_c), 6.0F);
        	}
        }
        if (!this.field_70170_p.field_72995_K){
        	if(blockType == 1){
        		if(entity != null){
        			// A hit EntityBlizzarstein still takes the damage above, but no blocks change
        			// around it and the projectile-centred branch does not run either.
        			if(entity instanceof EntityBlizzarstein == false){
    	        		BlockPos blockpos = new BlockPos(entity);
    	        		// Scans x and z from -1 to 1 and y from -1 to 4 around the target's block,
    	        		// 54 cells; only air and field_150355_j cells change, and other blocks are
    	        		// left as they are.
    	        		for (int x = -1; x < 2; ++x){
    	        		   for (int z = -1; z < 2; ++z){
    	        			   for (int y = -1; y < 5; ++y){
            	        			IBlockState iblockstate = this.field_70170_p.func_180495_p(blockpos.func_177982_a(x, y, z));
            	                    Block block = iblockstate.func_177230_c();
            	                    if(entity != null){
            	                    	// leaves the two blocks the target stands in free
            	            			if ((block.isAir(iblockstate, this.field_70170_p, blockpos.func_177982_a(x, y, z)) || block == Blocks.field_150355_j) && (x != 0 || z != 0 || y != 0 && y != 1)){
            	    	            				if(block == Blocks.field_150355_j){
            	    	            					// These cells get normalice with no scheduled
            	    	            					// update, so only the breakingice cells receive one.
            	    	            					field_70170_p.func_180501_a(blockpos.func_177982_a(x, y, z), normalice, 2);
            	    	            				}else{
            		    	            				field_70170_p.func_180501_a(blockpos.func_177982_a(x, y, z), ice, 2);
            			    	            			field_70170_p.func_175684_a(blockpos.func_177982_a(x, y, z).func_185334_h(), NCustomBlock.breakingice, MathHelper.func_76136_a(field_70146_Z,60,120));
            	    	            				}
            	            			}
            	                    }
            	        		}
            	        	}
            	        }
        			}
        		}else{
	        		// With no entity hit, the same 54-cell volume is centred on the projectile's
	        		// own block and leaves no cells free, so the centre column is filled too.
	        		BlockPos blockpos = new BlockPos(this);	
	        		for (int x = -1; x < 2; ++x){
	        		   for (int z = -1; z < 2; ++z){
	        			   for (int y = -1; y < 5; ++y){
	        	    			IBlockState iblockstate = this.field_70170_p.func_180495_p(blockpos.func_177982_a(x, y, z));
	        	                Block block = iblockstate.func_177230_c();
	        	        		if (block.isAir(iblockstate, this.field_70170_p, blockpos.func_177982_a(x, y, z)) || block == Blocks.field_150355_j){
	        	        			if(block == Blocks.field_150355_j){
	        	    					field_70170_p.func_180501_a(blockpos.func_177982_a(x, y, z), normalice, 2);
	        	    				}else{
	        		    				field_70170_p.func_180501_a(blockpos.func_177982_a(x, y, z), ice, 2);
		    	            			field_70170_p.func_175684_a(blockpos.func_177982_a(x, y, z).func_185334_h(), NCustomBlock.breakingice, MathHelper.func_76136_a(field_70146_Z,60,120));
	        	    				}
	        					}
	                    	}
	                	}
	            	}
        		}
        	}
        	// Byte 3 and removal follow every impact processed while field_72995_K is false,
        	// whatever the block type.
        	this.field_70170_p.func_72960_a(this, (byte)3);
            this.func_70106_y();
    	}
	}
	
	@Override
	protected void func_70088_a(){
        super.func_70088_a();
        this.field_70180_af.func_187214_a(BLOCK_TYPE,Integer.valueOf(0));
    }

    public int getBlockType(){
    	return ((Integer)this.field_70180_af.func_187225_a(BLOCK_TYPE)).intValue();
    }
    public void setBlockType(int state){
    	field_70180_af.func_187227_b(BLOCK_TYPE, Integer.valueOf(state));
    }
    @Override
    public void func_70014_b(NBTTagCompound compound){
    	super.func_70014_b(compound);
    	// Only BLOCK_TYPE is saved; the plain blockType and powered fields are not written.
    	compound.func_74768_a("blockType", this.getBlockType());
   }
   @Override
   public void func_70037_a(NBTTagCompound compound){
    	super.func_70037_a(compound);
    	this.field_70180_af.func_187227_b(BLOCK_TYPE, Integer.valueOf(compound.func_74762_e("blockType")));
    }

}
