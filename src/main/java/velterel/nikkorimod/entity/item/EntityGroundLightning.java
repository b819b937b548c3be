/*
 * An Entity that, once warmupDelayTicks runs out, slides along the ground where field_72995_K is
 * false, on one of four paths chosen by type, stepping one block up or down to follow the terrain.
 * From five updates past warmup it passes every EntityLivingBase touching its slightly enlarged
 * box to damage, which never hits EntityNikkoriGel or the caster. The caster is kept both as a
 * reference and as a UUID so it can be found again after loading. Status byte 4 and the synced
 * ATTACK_START flag feed getAnimationProgress and getAnimationAge.
 */
package velterel.nikkorimod.entity.item;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.Nikkorimod;
import velterel.nikkorimod.entity.mob.boss.EntityNikkoriGel;
import velterel.nikkorimod.entity.mob.boss.INikkoriBoss;
import velterel.nikkorimod.entity.mob.boss.INikkoriOtherBoss;
import velterel.nikkorimod.sound.CustomSound;
import velterel.nikkorimod.util.NCustomDamageSource;

public class EntityGroundLightning extends Entity{
    /**
     * Decremented on each update while field_72995_K is false; motion starts once it drops below
     * 0, and hits are allowed while it lies between -5 and -maxLifeTicks.
     */
    private int warmupDelayTicks;
    private boolean sentSpikeEvent;
    /**
     * Counted down on both sides separately; the non-remote side removes the entity when it drops
     * below 0.
     */
    private int lifeTicks;
    /**
     * Used to turn lifeTicks into elapsed updates (maxLifeTicks - lifeTicks) for types 0 and 1,
     * and as the lower bound of the hit window.
     */
    private int maxLifeTicks;
    private boolean clientSideAttackStarted;
    private EntityLivingBase caster;
    private UUID casterUuid;
    public int type;
    /**
     * Angle offset for types 0 and 1; the int constructor sets it to 0.7853982 times its argument,
     * so an argument of 2 gives about 1.5708.
     */
    private float hosei;
    private static final DataParameter<Boolean> ATTACK_START = EntityDataManager.<Boolean>func_187226_a(EntityGroundLightning.class, DataSerializers.field_187198_h);

    public EntityGroundLightning(World worldIn){
        super(worldIn);
        lifeTicks = 100;
        maxLifeTicks = 100;
        func_70105_a(1.7F, 5F);
        this.field_70178_ae = true;
        type = 0;
        hosei = 0.0f;
    }

    public EntityGroundLightning(World worldIn, double x, double y, double z, float yaw, int warmupDelayTicks, EntityLivingBase casterIn,int type,int LifeTicks){
        this(worldIn);
        this.warmupDelayTicks = warmupDelayTicks;
        this.setCaster(casterIn);
        this.type = type;
        maxLifeTicks = LifeTicks;
        lifeTicks = LifeTicks;
        // The stored field_70177_z is the given yaw plus PI/2, so a yaw of 0 becomes about 1.5708;
        // types 2 and 3 pass it straight to func_76126_a and func_76134_b.
        this.field_70177_z = (float)((double)yaw + (Math.PI / 2D));
        this.func_70107_b(x, y, z);
    }
    public EntityGroundLightning(World worldIn, double x, double y, double z, float yaw, int warmupDelayTicks, EntityLivingBase casterIn,int type,int LifeTicks,int hosei){
    	this(worldIn,x,y,z,yaw,warmupDelayTicks,casterIn,type,LifeTicks);
    	this.hosei = (float)(0.7853982F * hosei);
    }
    protected void func_70088_a(){
        this.field_70180_af.func_187214_a(ATTACK_START, Boolean.valueOf(false));
    }

    public boolean getAttackState(){
        return ((Boolean)this.field_70180_af.func_187225_a(ATTACK_START)).booleanValue();
    }

    public void setAttacking(boolean state){
        this.field_70180_af.func_187227_b(ATTACK_START, Boolean.valueOf(state));
    }

    public void func_181015_d(BlockPos pos){}

    public void setCaster(@Nullable EntityLivingBase casterIn)
    {
        this.caster = casterIn;
        // Keeping the UUID lets getCaster recover the caster once the reference is gone; passing
        // null clears both.
        this.casterUuid = casterIn == null ? null : casterIn.func_110124_au();
    }

    @Nullable
    public EntityLivingBase getCaster(){
        // Looks the caster up only when the reference is empty, a UUID is known and the world is a
        // WorldServer; a found entity that is not an EntityLivingBase is ignored and null is
        // returned.
        if (this.caster == null && this.casterUuid != null && this.field_70170_p instanceof WorldServer){
            Entity entity = ((WorldServer)this.field_70170_p).func_175733_a(this.casterUuid);

            if (entity instanceof EntityLivingBase){
                this.caster = (EntityLivingBase)entity;
            }
        }

        return this.caster;
    }

    /**
     * Reads the same keys func_70014_b writes; the caster reference stays null until getCaster
     * resolves OwnerUUID.
     */
    protected void func_70037_a(NBTTagCompound compound){
        this.warmupDelayTicks = compound.func_74762_e("Warmup");
        this.maxLifeTicks = compound.func_74762_e("MaxLifeTicks");
        this.lifeTicks = compound.func_74762_e("LifeTicks");
        this.type = compound.func_74762_e("Type");
        this.hosei = compound.func_74760_g("Hosei");
        this.casterUuid = compound.func_186857_a("OwnerUUID");
    }

    protected void func_70014_b(NBTTagCompound compound){
        compound.func_74768_a("Warmup", this.warmupDelayTicks);
        compound.func_74768_a("Type", this.type);
        compound.func_74768_a("MaxLifeTicks", this.maxLifeTicks);
        compound.func_74768_a("LifeTicks", this.lifeTicks);
        compound.func_74776_a("Hosei", this.hosei);
        // OwnerUUID is written only when a UUID is known, so an entity with no caster saves
        // without it.
        if (this.casterUuid != null){
            compound.func_186854_a("OwnerUUID", this.casterUuid);
        }
    }

    @SideOnly(Side.CLIENT)
    public void func_180426_a(double x, double y, double z, float yaw, float pitch, int posRotationIncrements, boolean teleport){
        this.func_70107_b(x, y, z);
        this.func_70101_b(yaw, pitch);
    }

    @Override
    public void func_70071_h_(){
        super.func_70071_h_();
        // Setting ATTACK_START before the branches makes getAttackState true in the remote check
        // just below on every update.
        setAttacking(true);
    	
        if (this.field_70170_p.field_72995_K){
        	if(this.getAttackState()){
    			// The remote copy of lifeTicks counts down from the first update without waiting
    			// for warmupDelayTicks; getAnimationProgress and getAnimationAge read it.
    			this.lifeTicks -= 1;
    			
	        	if(this.lifeTicks > 10){
	        		for (int i = 0; i < 8; ++i){
	                }
	        	}
        	}
        }else{
        	--this.warmupDelayTicks;
            // A warmupDelayTicks of 0 starts motion on the first update, since the decrement above
            // has already made it -1.
            if(this.warmupDelayTicks < 0.0D){
            	
            	// types 0 and 1 circle in opposite directions, types 2 and 3 move straight along the yaw
            	if(this.type == 0){
                	// The angle given to func_76126_a grows by PI/80 per elapsed update e =
                	// maxLifeTicks - lifeTicks, so it covers 2*PI after 160 updates, and Z uses
                	// the same angle plus PI/2; with hosei 0 and e 40 the X angle is PI/2 and the
                	// Z angle is PI.
                	this.field_70159_w = (double)MathHelper.func_76126_a(hosei + (this.maxLifeTicks - this.lifeTicks) * (float)Math.PI / 80.0F);
                	this.field_70179_y = (double)MathHelper.func_76126_a(hosei + ((float)Math.PI / 2F) + (this.maxLifeTicks - this.lifeTicks) * (float)Math.PI / 80.0F);
                	this.field_70165_t += this.field_70159_w * 0.28F;
                	this.field_70161_v += this.field_70179_y * 0.28F;
            	}else if(this.type == 1){
                	// Same as type 0 with the per-update step negated, so e 40 gives an X angle of
                	// -PI/2.
                	this.field_70159_w = (double)MathHelper.func_76126_a(hosei + (this.maxLifeTicks - this.lifeTicks) * -(float)Math.PI / 80.0F);
                	this.field_70179_y = (double)MathHelper.func_76126_a(hosei + ((float)Math.PI / 2F) + (this.maxLifeTicks - this.lifeTicks) * -(float)Math.PI / 80.0F);
                	this.field_70165_t += this.field_70159_w * 0.28F;
                	this.field_70161_v += this.field_70179_y * 0.28F;
            	}else if(this.type == 2){
            		// Types 2 and 3 differ only in scale, 3.5 against 5.5, giving position factors
            		// of 0.42 and 0.66 after the 0.12 multiplier.
            		this.field_70159_w = (double) MathHelper.func_76126_a( this.field_70177_z) * 3.5d;
            		this.field_70179_y = (double) MathHelper.func_76134_b( this.field_70177_z) * 3.5d;
            		this.field_70165_t += this.field_70159_w * 0.12D;
            		this.field_70161_v += this.field_70179_y * 0.12D;
            	}else if(this.type == 3){
            		this.field_70159_w = (double) MathHelper.func_76126_a( this.field_70177_z) * 5.5d;
            		this.field_70179_y = (double) MathHelper.func_76134_b( this.field_70177_z) * 5.5d;
            		this.field_70165_t += this.field_70159_w * 0.12D;
            		this.field_70161_v += this.field_70179_y * 0.12D;
            	}
            	// follow the ground: step up onto solid blocks, step down over gaps
            	BlockPos blockpos = this.func_180425_c();
            	double hoseiYpos = this.field_70163_u;
            	// The height changes by at most one block per update, so crossing a two-block drop
            	// takes two updates; the step down is checked only when the step up does not
            	// apply.
            	if(field_70170_p.func_175677_d(blockpos, true)){
            		hoseiYpos = hoseiYpos + 1.0d;
            	}else{
            		if(field_70170_p.func_175623_d(blockpos.func_177977_b()) == true){
            			hoseiYpos = hoseiYpos - 1.0d;
            		}
            	}
            	this.func_70107_b(this.field_70165_t, hoseiYpos, this.field_70161_v);
                	// Hits start five updates after motion does and stop once the counter passes
                	// -maxLifeTicks; with maxLifeTicks 100 they run for counter values -5 through
                	// -100, 96 updates.
                	if(this.warmupDelayTicks <= -5 && this.warmupDelayTicks >= -this.maxLifeTicks){
	                    List<EntityLivingBase> list = this.field_70170_p.<EntityLivingBase>func_72872_a(EntityLivingBase.class, this.func_174813_aQ().func_72314_b(0.1d, 0.1d, 0.1d));
	                    for (EntityLivingBase entitylivingbase : list){
	                        this.damage(entitylivingbase);
	                    }
                	}
                	// Checked before this update's decrement, so a life of 100 plays the sound at
                	// 90, 60 and 30.
                	if(this.lifeTicks > 0 && this.lifeTicks%30 == 0){
            			this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.MAGIC_LIGHTNING_02, SoundCategory.BLOCKS, 0.7F, 0.7F);
            		}
                	// Byte 4 goes out once, on the first update past warmup; the remote handler
                	// sets ATTACK_START from it.
                	if (!this.sentSpikeEvent){
                		this.field_70170_p.func_72960_a(this, (byte)4);
                        this.sentSpikeEvent = true;
                    }
                	--this.lifeTicks;
                    // Removal waits until lifeTicks falls below 0, so a life of 100 lasts 101
                    // updates after warmup.
                    if(this.lifeTicks < 0){
                    	this.func_70106_y();
                    }
            }
        }
    }

    /**
     * The target must pass func_70089_S, fail func_190530_aW and not be the caster. Without a
     * caster, boss-interface targets and other targets go through the same steps, with
     * EntityNikkoriGel excluded in both. With a caster, targets for which its func_184191_r
     * returns true are skipped as well.
     */
    private void damage(EntityLivingBase target){
        EntityLivingBase entitylivingbase = this.getCaster();
        if (target.func_70089_S() && !target.func_190530_aW() && target != entitylivingbase){
            if (entitylivingbase == null ){
            	if((target instanceof INikkoriBoss || target instanceof INikkoriOtherBoss) && !(target instanceof EntityNikkoriGel)){
            		// Only when func_70097_a returns true are the target's X and Z motion zeroed;
            		// one hit in five (nextInt(5) == 0) adds potionthunderregistdown for 400 with
            		// amplifier 1.
            		if(target.func_70097_a(NCustomDamageSource.causeNotpassThunderDamage(this, entitylivingbase), (float)14)){
                    	target.field_70159_w = 0d;
                    	target.field_70179_y = 0d;
                        if (this.field_70146_Z.nextInt(5) == 0){
                            target.func_70690_d(new PotionEffect(Nikkorimod.potionthunderregistdown, 400, 1));
                        }
            		}
                }else if(!(target instanceof EntityNikkoriGel)){
                    if(target.func_70097_a(NCustomDamageSource.causeNotpassThunderDamage(this, entitylivingbase), (float)14)){
                    	target.field_70159_w = 0d;
                    	target.field_70179_y = 0d;
                        if (this.field_70146_Z.nextInt(5) == 0){
                            target.func_70690_d(new PotionEffect(Nikkorimod.potionthunderregistdown, 400, 1));
                        }
                    }
                }
            }else if(entitylivingbase.func_184191_r(target) == false && !(target instanceof EntityNikkoriGel)){
                // Same 14-point hit and effects as the caster-less branches, now naming the caster
                // in the source.
                if(target.func_70097_a(NCustomDamageSource.causeNotpassThunderDamage(this, entitylivingbase), (float)14)){
                	target.field_70159_w = 0d;
                	target.field_70179_y = 0d;
                    if (this.field_70146_Z.nextInt(5) == 0){
                        target.func_70690_d(new PotionEffect(Nikkorimod.potionthunderregistdown, 400, 1));
                    }
                }
            }
        }
    }


    @Override
    @SideOnly(Side.CLIENT)
    public void func_70103_a(byte id){
        super.func_70103_a(id);
        if (id == 4){
            this.setAttacking(true);
        }
    }

    @SideOnly(Side.CLIENT)
    public int func_70070_b(){
        return 15728880;
    }


    @SideOnly(Side.CLIENT)
    public float getAnimationProgress(float p_190552_1_){
        if (!this.getAttackState()){
            return 0.0F;
        }else{
            // Based on the remaining lifeTicks: it is 1 while lifeTicks is at most 2, and at
            // lifeTicks 24 with partial 0.5 it gives 1 - (22 - 0.5)/20 = -0.075, so lifeTicks
            // above 22 yield values below 0.
            int i = this.lifeTicks - 2;
            return i <= 0 ? 1.0F : 1.0F - ((float)i - p_190552_1_) / 20.0F;
        }
    }

    @SideOnly(Side.CLIENT)
    public int getAnimationAge(float p_190271_1_){
        if (!this.getAttackState()){
            return 0;
        }else{
            // floorMod keeps the result in 0..3 even after the remote lifeTicks goes negative, so
            // -1 gives 3.
            return Math.floorMod(this.lifeTicks, 4);
        }
    }
}
