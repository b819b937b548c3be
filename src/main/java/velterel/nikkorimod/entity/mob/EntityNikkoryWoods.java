/*
 * Defines a hostile mob that switches between fighting players and a passive "dance" mode
 * depending on whether an EntityNikkoriWoodHammer is within a box around it. The server-side
 * update looks for hammers on each call and flips the synced DANCED flag. When the mode changes,
 * it strips or restores the combat goals and adds or removes a goal to watch the hammer. The saved
 * nearWoodsBoss flag is written and read with NBT, and the goals are rebuilt on load. While
 * dancing, the custom melee goal refuses to run and despawning is judged by distance to the
 * nearest entity. Damage is scaled per source, and drops are rolled from several independent
 * chances.
 */
package velterel.nikkorimod.entity.mob;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest2;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;

import velterel.nikkorimod.enchantment.NCustomEnchantmentHelper;
import velterel.nikkorimod.entity.NCustomCreatureAttribute;
import velterel.nikkorimod.entity.item.EntityInkShoot;
import velterel.nikkorimod.entity.mob.boss.EntityNikkoriWoodHammer;
import velterel.nikkorimod.item.NCustomItem;
import velterel.nikkorimod.sound.CustomSound;
import velterel.nikkorimod.util.NCustomDamageSource;

public class EntityNikkoryWoods extends EntityMob{
	/**
	 * Holds the world passed to the constructor; the update, despawn, load and spawn checks all
	 * query it through this field.
	 */
	World field_70170_p=null;
	
	//Bossが出現してるか
	boolean nearWoodsBoss;
	
	public EntityNikkoryWoods(World world){
		super(world);
		field_70170_p=world;
		field_70728_aV=30;
		field_70178_ae=false;
		func_94061_f(false);
		func_70105_a(1.5F, 2.0F);
		// Starts false, so the first update that finds a hammer performs the switch into dance
		// mode.
		this.nearWoodsBoss=false;
	}
	
	//ボス出現時の行動状態を切り替えるための変数
	private static final DataParameter<Boolean> DANCED = EntityDataManager.<Boolean>func_187226_a(EntityNikkoryWoods.class, DataSerializers.field_187198_h);
	
	protected void func_184651_r(){
		// Only swimming is added here; the combat goals come from func_180482_a, func_70037_a or
		// the restore branch of the update.
		this.field_70714_bg.func_75776_a(6, new EntityAISwimming(this));
	}

	protected void func_110147_ax(){
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.27D);
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(50.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a((double)24.0F);
		// The null check guards the set on field_111264_e, which func_70652_k later reads as the
		// base hit damage of 5.0.
		if(this.func_110148_a(SharedMonsterAttributes.field_111264_e)!=null){
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5.0D);
		}
		
	}
	
    public EnumCreatureAttribute func_70668_bt(){
        return NCustomCreatureAttribute.CCA_NIKKORI;
    }
    
	protected void func_70088_a(){
		super.func_70088_a();
		// DANCED must be registered here before any set or get, or the data manager calls in other
		// methods would have no entry to use.
		this.field_70180_af.func_187214_a(DANCED,Boolean.valueOf(false));
	}
	
    //ダンス中は最寄りのプレイヤーとの距離でデスポーンを判定する
    protected void func_70623_bb(){
    	if(this.getDanceState()){
    		// When no entity comes back, or when not dancing, the superclass despawn logic runs
    		// instead.
    		Entity entity=this.field_70170_p.func_72890_a(this,-1.0D);
    		if(entity!=null){
        		double targetdistanceX=entity.field_70165_t-this.field_70165_t;
        		double targetdistanceY=entity.field_70163_u-this.field_70163_u;
        		double targetdistanceZ=entity.field_70161_v-this.field_70161_v;
        		// Squared distance, compared with squared limits so no square root is needed; e.g.
        		// 40 blocks away gives 1600, which exceeds 32*32=1024.
        		double targetdistance=targetdistanceX*targetdistanceX+targetdistanceY*targetdistanceY+targetdistanceZ*targetdistanceZ;
        		
    			// Removes the entity outright once it is beyond 128 blocks, provided func_70692_ba
    			// allows it.
    			if(this.func_70692_ba()&&targetdistance>(double)(128.0F*128.0F)){
    				this.func_70106_y();
    			}
    			// Beyond 32 blocks and after field_70708_bq passes 1800, there is a 1 in 800
    			// chance per call of removal; within 32 blocks the counter is reset to 0, so a
    			// nearby entity keeps a dancer alive indefinitely.
    			if(this.field_70708_bq>100*18 && this.field_70146_Z.nextInt(800)==0 && targetdistance>32.0F*32.0F && this.func_70692_ba()){
    				this.func_70106_y();
    			}else if(targetdistance<32.0F*32.0F){
    				this.field_70708_bq=0;
    			}
        		
    		}else{
    			super.func_70623_bb();
    		}
    	}else{
    		super.func_70623_bb();
    	}
    }
	
	public final void func_70071_h_(){
		
		// Goal switching runs only where field_72995_K is false; the other side learns the mode
		// through the synced DANCED value.
		if(!this.field_70170_p.field_72995_K){
			//周りにボスがいるか調べる。
			int arroundHammerCount=this.field_70170_p.func_72872_a(EntityNikkoriWoodHammer.class, new AxisAlignedBB(this.field_70165_t,this.field_70163_u, this.field_70161_v, this.field_70165_t+1.0D, this.field_70163_u+1.0D, this.field_70161_v+1.0D).func_186662_g(15.0D)).size();
			
			if(arroundHammerCount>0){
				
				//ボスが出てきたとき
				if(!this.nearWoodsBoss&&this.func_94060_bK()==null){
					
					//難易度落とす
					this.field_70180_af.func_187227_b(DANCED,Boolean.valueOf(true));
					
					// Removes every matching goal from the target list (field_70715_bh) and the
					// task list (field_70714_bg), so no path to attacking players remains while
					// dancing.
					removeGoals(this.field_70715_bh, EntityAIHurtByTarget.class);
					removeGoals(this.field_70715_bh, EntityAINearestAttackableTarget.class);
					removeGoals(this.field_70714_bg, AIwoodsAttack.class);
					removeGoals(this.field_70714_bg, EntityAILookIdle.class);
					removeGoals(this.field_70714_bg, EntityAIWander.class);
					this.field_70714_bg.func_75776_a(1, new EntityAIWatchClosest2(this,EntityNikkoriWoodHammer.class,15.0F,1.0F));
			        
					this.nearWoodsBoss=true;
				}
			
			}else{
				
				//もとの難易度に戻す
				if(this.nearWoodsBoss){
					
					// The reverse transition clears DANCED first, so AIwoodsAttack can start again
					// as soon as it is re-added below.
					this.field_70180_af.func_187227_b(DANCED,Boolean.valueOf(false));
					
					// Removes every EntityAIWatchClosest2 instance, then re-adds target priorities
					// 1 and 2, attack priority 2, and look and wander priority 4.
					removeGoals(this.field_70714_bg, EntityAIWatchClosest2.class);
					
			        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false, new Class[0]));
			        this.field_70714_bg.func_75776_a(2, new AIwoodsAttack(this,EntityPlayer.class));
			        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
			        this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
			        this.field_70714_bg.func_75776_a(4, new EntityAIWander(this, 0.8D));
			        
			        this.nearWoodsBoss=false;
				}
			}
		}
		super.func_70071_h_();
	}
	
	@Nullable
	public IEntityLivingData func_180482_a(DifficultyInstance difficulty,@Nullable IEntityLivingData livingdata){
		
		livingdata=super.func_180482_a(difficulty, livingdata);
		// Gives a freshly spawned mob its normal combat goals and starts it out of dance mode; the
		// next update will switch to dance mode if a hammer is near.
		if(!this.nearWoodsBoss){
			
			this.field_70180_af.func_187227_b(DANCED,Boolean.valueOf(false));
			
			this.field_70714_bg.func_85156_a(new EntityAIWatchClosest2(this,EntityNikkoriWoodHammer.class,15.0F,1.0F));
			
	        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false, new Class[0]));
	        this.field_70714_bg.func_75776_a(2, new AIwoodsAttack(this,EntityPlayer.class));
	        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
	        this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
	        this.field_70714_bg.func_75776_a(4, new EntityAIWander(this, 0.8D));
	        
	        this.nearWoodsBoss=false;
		}
		return livingdata;
	}
	
    public boolean func_70652_k(Entity entityIn){
        // Base damage is the field_111264_e attribute value, then raised by the enchantment bonus
        // against the target's func_70668_bt.
        float f=(float)this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
        int i=0;

        if(entityIn instanceof EntityLivingBase){
            f+=EnchantmentHelper.func_152377_a(this.func_184614_ca(), ((EntityLivingBase)entityIn).func_70668_bt());
            i+=EnchantmentHelper.func_77501_a(this);
            
            if(entityIn.func_184222_aU()){
            	// Adds 3 to the enchantment-based knockback i whenever the target's func_184222_aU
            	// is true, so such targets are pushed even without enchantments.
            	i+=3;
            }
        }

        boolean flag=entityIn.func_70097_a(DamageSource.func_76358_a(this),f);

        if(flag){
            if(i > 0){
                if (entityIn.func_184222_aU()){
                    // Pushes along the facing direction with strength i*0.5 and upward by 0.2 to
                    // 0.8; e.g. i=3 gives 1.5. This mob's own horizontal motion is then cut to 70
                    // percent.
                    entityIn.func_70024_g((double)(-MathHelper.func_76126_a(this.field_70177_z*(float)Math.PI/180.0F)*(float)i*0.5F),0.6D*this.field_70146_Z.nextDouble()+0.2D,(double)(MathHelper.func_76134_b(this.field_70177_z*(float)Math.PI/180.0F)*(float)i*0.5F));
                    this.field_70159_w*=0.7D;
                    this.field_70179_y*=0.7D;
                }else{
                    ((EntityLivingBase) entityIn).func_70653_a(this,(float)i*0.5F,(double)MathHelper.func_76126_a(this.field_70177_z*0.017453292F),(double)(-MathHelper.func_76134_b(this.field_70177_z*0.017453292F)));
                    this.field_70159_w*=0.6D;
                    this.field_70179_y*=0.6D;
                }
            }

            int j=EnchantmentHelper.func_90036_a(this);

            if (j>0){
                // The level j is multiplied by 4, so level 2 gives 8.
                entityIn.func_70015_d(j*4);
            }
            this.func_174815_a(this,entityIn);
        }
		return flag;
	}
	
	protected void func_70628_a(boolean wasRecentlyHit,int lootingModifier){
		super.func_70628_a(wasRecentlyHit,lootingModifier);
		
		// With no looting the chance is 1/2 + 1/2 × 1/8 = 9/16, because nextInt(8)>6 only hits 7;
		// looting 3 makes the second roll nextInt(11)>6, which is 4 in 11.
		if(this.field_70146_Z.nextInt(2)==0||this.field_70146_Z.nextInt(8+lootingModifier)>6){
			this.func_145779_a(NCustomItem.nikkorinium,this.field_70146_Z.nextInt(2)+1);
		}
		
		if(wasRecentlyHit&&this.field_70146_Z.nextInt(2)==0){
			this.func_145779_a(Item.func_150898_a(Blocks.field_150364_r),1+this.field_70146_Z.nextInt(3));
		}
		if(wasRecentlyHit&&this.field_70146_Z.nextInt(2)==0){
			this.func_145779_a(Items.field_151034_e, 1+this.field_70146_Z.nextInt(2));
		}
		
		if(wasRecentlyHit&&this.field_70146_Z.nextInt(30)==0){
			this.func_145779_a(NCustomItem.egaozium,1);
		}
		
		// A book drops 1 time in 15; only 1 in 8 of those is the SP book, which is about 1 in 120
		// overall, with a level argument from 21 to 35.
		if(wasRecentlyHit&&this.field_70146_Z.nextInt(15)==0){

			if(this.field_70146_Z.nextInt(8)==0){
				ItemStack stack=new ItemStack(NCustomItem.SPmagicenchantbook);
				stack=NCustomEnchantmentHelper.addEnchantmentWithSPbook(this.field_70146_Z, stack, 1,this.field_70146_Z.nextInt(15)+21);
				this.func_70099_a(stack, 1.0F);
			}else{
				this.func_145779_a(NCustomItem.Nmagicenchantbook,1);
			}
		}
	}
	
	//ダメージ計算
	public boolean func_70097_a(DamageSource source,float damage){
        // The branches are tried in order and the first match decides. For example, if
        // func_76346_g is a hammer but func_76364_f is an arrow, the arrow branch halves the
        // damage instead of ignoring it.
        if (source.func_76347_k()){
        
        	// Damage from a source matching func_76347_k is tripled.
        	return super.func_70097_a(source,damage*3.0F);

        }else if (source.func_76346_g() instanceof EntityArrow || source.func_76364_f() instanceof EntityArrow){

        	return super.func_70097_a(source,damage/2.0F);
        
        }else{
        	if(source.func_76346_g() instanceof EntityNikkoriWoodHammer){

        		// Hits credited to a hammer are refused entirely, so the boss never hurts these
        		// mobs.
        		return false;
        		
        	}else if(source==NCustomDamageSource.CDS_INK||source==NCustomDamageSource.CDS_INK_AIR||source.func_76346_g() instanceof EntityInkShoot||source==NCustomDamageSource.CDS_INK_EXPLOSION){

        		// Each of the ink damage sources, or damage credited to an EntityInkShoot, is
        		// doubled.
        		return super.func_70097_a(source,damage*2.0F);
        		
        	}
        	
        	return super.func_70097_a(source, damage);
        }
	}
	
	//専用のAttack
	class AIwoodsAttack extends EntityAIAttackMelee{
        public AIwoodsAttack(EntityNikkoryWoods woods, Class<? extends Entity> targetClass){
        	// Chases at speed 1.0; the passed target class is not forwarded to the superclass.
        	super(woods,1.0D,true);
        }
        
        public boolean func_75250_a(){
        	// Checked both when starting and when continuing, so setting DANCED stops an attack
        	// already in progress.
        	if(EntityNikkoryWoods.this.getDanceState()){
        		return false;
        	}else{
        		return super.func_75250_a();
        	}
        }
        
        protected double func_179512_a(EntityLivingBase attackTarget){
            // Returns 3.0 plus the target's field_70130_N; for example, a target with 0.6 gives
            // 3.6.
            return 3.0F+attackTarget.field_70130_N;
        }
        
        public boolean func_75253_b(){
        	if(EntityNikkoryWoods.this.getDanceState()){
        		return false;
        	}else{
        		return super.func_75253_b();
        	}
        }
	}
	
	public void func_70014_b(NBTTagCompound compound){
		super.func_70014_b(compound);
		compound.func_74757_a("nearWoodBoss", this.nearWoodsBoss);
	}
	
	public void func_70037_a(NBTTagCompound compound){
		super.func_70037_a(compound);
        
		// The flag is overwritten only when the key check with type 99 passes; otherwise it keeps
		// the false set in the constructor.
		if (compound.func_150297_b("nearWoodBoss", 99)){
            this.nearWoodsBoss=compound.func_74767_n("nearWoodBoss");
        }
		
		//周りにボスがいるか調べる。
		int arroundHammerCount=this.field_70170_p.func_72872_a(EntityNikkoriWoodHammer.class,new AxisAlignedBB(this.field_70165_t,this.field_70163_u,this.field_70161_v,this.field_70165_t+1.0D,this.field_70163_u+1.0D,this.field_70161_v+1.0D).func_186662_g(15.0D)).size();
		
		// Rebuilds the goal lists from the stored flag and a fresh hammer count. Either branch
		// ends in dance mode if a hammer is near, and in combat mode with DANCED false if not.
		if(!this.nearWoodsBoss){
			
			if(arroundHammerCount>0){
				
				this.field_70715_bh.func_85156_a(new EntityAINearestAttackableTarget(this,EntityPlayer.class,true));
				this.field_70714_bg.func_85156_a(new EntityAIHurtByTarget(this,false, new Class[0]));
				this.field_70714_bg.func_85156_a(new AIwoodsAttack(this,EntityPlayer.class));
				this.field_70715_bh.func_85156_a(new AIwoodsAttack(this,EntityPlayer.class));
				this.field_70714_bg.func_85156_a(new EntityAIWander(this, 0.8D));
				this.field_70714_bg.func_75776_a(1, new EntityAIWatchClosest2(this,EntityNikkoriWoodHammer.class,15.0F,1.0F));
		        
				this.nearWoodsBoss=true;
				this.field_70180_af.func_187227_b(DANCED,Boolean.valueOf(true));
				
			}else{
				
		        this.field_70715_bh.func_75776_a(1,new EntityAIHurtByTarget(this,false, new Class[0]));
		        this.field_70714_bg.func_75776_a(2, new AIwoodsAttack(this,EntityPlayer.class));
		        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
		        this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
		        this.field_70714_bg.func_75776_a(4, new EntityAIWander(this, 0.8D));
		        
		        this.field_70714_bg.func_85156_a(new EntityAIWatchClosest2(this,EntityNikkoriWoodHammer.class,15.0F,1.0F));
		        
		        this.nearWoodsBoss=false;
		        this.field_70180_af.func_187227_b(DANCED,Boolean.valueOf(false));
		        
			}
		}else{
			if(this.nearWoodsBoss){
				
				if(arroundHammerCount>0){
					
					this.field_70715_bh.func_85156_a(new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
					this.field_70714_bg.func_85156_a(new EntityAIHurtByTarget(this, false, new Class[0]));
					this.field_70714_bg.func_85156_a(new AIwoodsAttack(this,EntityPlayer.class));
					this.field_70715_bh.func_85156_a(new AIwoodsAttack(this,EntityPlayer.class));
					this.field_70714_bg.func_85156_a(new EntityAIWander(this, 0.8D));
					this.field_70714_bg.func_75776_a(1, new EntityAIWatchClosest2(this,EntityNikkoriWoodHammer.class,15.0F,1.0F));
					
			        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false, new Class[0]));
					
			        this.nearWoodsBoss=true;
			        this.field_70180_af.func_187227_b(DANCED,Boolean.valueOf(true));
			        
				}else{
					
			        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false, new Class[0]));
			        this.field_70714_bg.func_75776_a(2, new AIwoodsAttack(this,EntityPlayer.class));
			        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
			        this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
			        this.field_70714_bg.func_75776_a(4, new EntityAIWander(this, 0.8D));
			        
			        this.field_70714_bg.func_85156_a(new EntityAIWatchClosest2(this,EntityNikkoriWoodHammer.class,15.0F,1.0F));
			        
			        this.nearWoodsBoss=false;
			        this.field_70180_af.func_187227_b(DANCED,Boolean.valueOf(false));
			        
				}
			}
		}
		
	}
	
	public boolean func_70601_bi(){
		// Spawning needs the superclass check plus either a non-zero func_130001_d, or a zero
		// value while func_72935_r is true.
		return super.func_70601_bi()&&(this.field_70170_p.func_130001_d()!=0.0F || (this.field_70170_p.func_130001_d()==0.0F && this.field_70170_p.func_72935_r()));
	}
	
	protected Item func_146068_u(){
		// Returns Items.field_151034_e 1 time in 5 and the block item otherwise.
		if(this.field_70146_Z.nextInt(5)==0){
			return Items.field_151034_e;
		}
		return Item.func_150898_a(Blocks.field_150364_r);
	}
	
	private static void removeGoals(EntityAITasks tasks, Class<?> type){
		// Matches are collected first and removed afterwards, so the list being iterated is not
		// changed mid-loop.
		List<EntityAIBase> found=new ArrayList<EntityAIBase>();
		for(EntityAITasks.EntityAITaskEntry entry:tasks.field_75782_a){
			if(type.isInstance(entry.field_75733_a)){
				found.add(entry.field_75733_a);
			}
		}
		for(EntityAIBase ai:found){
			tasks.func_85156_a(ai);
		}
	}
	
	public boolean getDanceState(){
        // Reads the synced value rather than nearWoodsBoss, so it gives the same answer on both
        // sides.
        return ((Boolean)this.field_70180_af.func_187225_a(DANCED)).booleanValue();
    }
	
	/**
	 * 通常時の鳴き声
	 */
	protected SoundEvent func_184639_G() {
        return CustomSound.NIKKORYWOODS_LIVING;
    }

    protected SoundEvent func_184601_bQ(DamageSource damageSource) {
        return SoundEvents.field_187881_gQ;
    }

    protected SoundEvent func_184615_bR() {
        return SoundEvents.field_187600_C;
    }

	@Override
	protected float func_70599_aP(){
		// Fixed at 1.0 regardless of state.
		return 1.0F;
	}
}
