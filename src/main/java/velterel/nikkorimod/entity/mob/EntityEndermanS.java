/*
 * A summoner mob that alternates between fighting and a stand-still phase in which it spawns
 * minions around itself. While it has a target, attackTimer counts down. At zero, summonTimer
 * counts 30 updates while motion is zeroed and the synced IS_SUMMON flag is set. The client update
 * reads that flag to draw particles, and the damage handler reads it to halve incoming damage.
 * When summonTimer reaches zero it counts nearby EntityEndermanHorrow, may spawn pigmen, skeletons
 * or horrows, and resets both timers. Losing the target resets both timers at any point. Damage is
 * accepted only from players or one specific DamageSource, and projectile and elemental sources
 * are refused.
 */
package velterel.nikkorimod.entity.mob;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

import velterel.nikkorimod.enchantment.NCustomEnchantmentHelper;
import velterel.nikkorimod.entity.item.EntityNogravityMagic;
import velterel.nikkorimod.entity.item.EntityNogravityThrowable;
import velterel.nikkorimod.item.NCustomItem;
import velterel.nikkorimod.sound.CustomSound;
import velterel.nikkorimod.util.NElements;

public class EntityEndermanS extends EntityMob{


	 /**
	  * Counts down once per update while a target exists; reaching 0 starts the summon phase. It
	  * starts at 40, is reset to 100–249 after a summon and to 60–119 whenever there is no target.
	  */
	 private int attackTimer;
	 /**
	  * Length of the summon phase: it runs from 30 down to 0, the sound plays at 29 and the spawn
	  * happens at 0.
	  */
	 private int summonTimer;

	World field_70170_p = null;


	public EntityEndermanS(World par1World) {
		super(par1World);
		this.field_70170_p=par1World;
		this.field_70728_aV = 30;
        this.attackTimer = 40;
        this.summonTimer = 30;

		this.field_70178_ae=true;
		this.func_94061_f(false);
	}

	 /**
	  * Synced flag set once health reads exactly 0 and never cleared in the shown code; it is read
	  * through getNikkori.
	  */
	 private static final DataParameter<Boolean> DEATH  = EntityDataManager.<Boolean>func_187226_a(EntityEndermanS.class, DataSerializers.field_187198_h);
	 /**
	  * Synced flag so the client can see the summon phase and draw particles; it is written on
	  * both sides during the phase but cleared on no-target only on the server.
	  */
	 private static final DataParameter<Boolean> IS_SUMMON  = EntityDataManager.<Boolean>func_187226_a(EntityEndermanS.class, DataSerializers.field_187198_h);

	@Override
    protected void func_70088_a()
    {
        super.func_70088_a();
        // Both keys must be registered here, before getNikkori, getSummon or setSummon read or
        // write them; each starts false.
        this.field_70180_af.func_187214_a(DEATH, false);
        this.field_70180_af.func_187214_a(IS_SUMMON, false);
    }
	 public boolean getNikkori()
	    {
	        return this.field_70180_af.func_187225_a(DEATH).booleanValue();
	    }
	 public boolean getSummon()
	    {
	        return this.field_70180_af.func_187225_a(IS_SUMMON).booleanValue();
	    }
	 public void setSummon(boolean state){
		 this.field_70180_af.func_187227_b(IS_SUMMON, state);
	 }

	@Override
	protected void func_184651_r()
	{

		 this.field_70714_bg.func_75776_a(2, new EntityAIAttackMelee(this, 1.0D, false));

		 this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
	        this.field_70714_bg.func_75776_a(4, new EntityAIWander(this, 1.2D));
	        this.field_70714_bg.func_75776_a(5, new EntityAIWatchClosest(this, EntityPlayer.class, 30.0F));
	        this.field_70714_bg.func_75776_a(6, new EntityAISwimming(this));

		this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
		this.field_70715_bh.func_75776_a(2, new EntityAIHurtByTarget(this, false, new Class[0]));

	}
	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.26D);
	    this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(70.0D);
	    this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(24.0D);
	    if(this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
	    this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(10.0D);
	}

	public int func_70641_bl()
	{
		return 1;
	}
	@Override
	protected void func_70628_a(boolean wasRecentlyHit, int lootingLevel)
	{
		super.func_70628_a(wasRecentlyHit, lootingLevel);
	        // Drops only after a recent hit. A 1 in 10 roll gates everything, then 1 in 5 of those
	        // gives an SP book (2% overall) and the rest give a plain book (8%). Within each,
	        // nextInt(100) >= 50 splits weapon and magic books evenly.
	        if (wasRecentlyHit)
	        {
	            if (this.field_70146_Z.nextInt(10) == 0)
	            {
	                if(this.field_70146_Z.nextInt(5) == 0)
	                {
	                	 // Starts as the weapon SP book; the else branch replaces it with the
	                	 // magic SP book before enchanting.
	                	 ItemStack stack = new ItemStack(NCustomItem.SPweaponenchantbook);
	                	if (this.field_70146_Z.nextInt(100) >= 50)
	                	{
	                		// The level is nextInt(21)+15, so 15 to 35; the third argument is 0
	                		// for the weapon book and 1 for the magic book.
	                		stack = NCustomEnchantmentHelper.addEnchantmentWithSPbook(this.field_70146_Z,stack,0,this.field_70146_Z.nextInt(21) + 15);
	 	                }else{
	 	                	stack = new ItemStack(NCustomItem.SPmagicenchantbook);
	 	                	stack = NCustomEnchantmentHelper.addEnchantmentWithSPbook(this.field_70146_Z,stack,1,this.field_70146_Z.nextInt(21) + 15);
	 	                }
	                	this.func_70099_a(stack, 1.0F);
	                }else{
	                if (this.field_70146_Z.nextInt(100) >= 50)
	                {
	                   this.func_145779_a(NCustomItem.Nweaponenchantbook, 1);
	                }else{
	                   this.func_145779_a(NCustomItem.Nmagicenchantbook, 1);
	                }
	                }

	            }

	        }
	    }

    protected Item func_146068_u()
    {
        return new ItemStack(Items.field_151079_bi).func_77973_b();
    }

    @Override
    public final void func_70636_d()
    {
    	// Checks for exactly 0 health, so only a value of precisely 0 sets DEATH.
    	if(this.func_110143_aJ()==0)
		{
			this.field_70180_af.func_187227_b(DEATH, true);

		}

    	// The countdown pauses while there is no target or the dead flag is set, and it stops at
    	// 0.
    	if (this.attackTimer > 0 && this.func_70638_az()!= null && !this.field_70128_L)
        {
            --this.attackTimer;
        }

        // summon phase: stand still while summonTimer counts down, then spawn minions
        if (this.attackTimer == 0 && !this.field_70128_L && this.func_70638_az() != null && !this.field_70128_L)
        {
        	// On the first phase update summonTimer is still 30 and drops to 29, so the sound
        	// plays on the second update.
        	if(this.summonTimer==29)
        	{
                this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_191248_br, SoundCategory.PLAYERS, 1.0F, 1.0F / (this.field_70146_Z.nextFloat() * 1.2F) + 0.5F);
            }
        	 if(this.summonTimer>0)
             {
             	this.summonTimer--;
                  // Motion is zeroed on every update of the phase, which holds the mob in place
                  // for the whole 30-update wind-up.
                  this.field_70159_w = 0;
                  this.field_70181_x = 0;
                  this.field_70179_y = 0;
                  this.setSummon(true);

              }else if(this.summonTimer==0){

            	  BlockPos blockpos = new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v);

            	  // Takes the 1×1×1 cell at its feet and grows it by 8 on each side, giving a
            	  // 17×17×17 box, then counts the horrows inside it.
            	  int arroundHorrowCount=this.field_70170_p.func_72872_a(EntityEndermanHorrow.class, new AxisAlignedBB((double)blockpos.func_177958_n(), (double)blockpos.func_177956_o(), (double)blockpos.func_177952_p(), (double)(blockpos.func_177958_n() + 1), (double)(blockpos.func_177956_o() + 1), (double)(blockpos.func_177952_p() + 1)).func_186662_g((double)8)).size();
            	  // At most one existing horrow allows spawning: 0 gives maxspawn 3, 1 gives 2.
            	  // With 2 or more nothing spawns, but the timers below still reset.
            	  if(arroundHorrowCount<=1)
	                  {
            		  int maxspawn=3-arroundHorrowCount;
            		 // A 1 in 10 roll chooses pigmen or skeletons, split evenly by nextInt(2); the
            		 // other 9 in 10 spawn horrows.
            		 if(this.field_70146_Z.nextInt(10)==0 )
            		 {
            			 if(this.field_70146_Z.nextInt(2)==0 )
                  	    {
            				 for (int i = 0; i < maxspawn; ++i)
                         	{
            		    EntityZombiePigmanZ pigmanz = new EntityZombiePigmanZ(this.field_70170_p);

                         	// Each minion gets its own offset of −2 to +2 in x and z, one block
                         	// above the summoner.
                         	blockpos = new BlockPos(this).func_177982_a(-2 + this.field_70146_Z.nextInt(5), 1, -2 + this.field_70146_Z.nextInt(5));
                            // Spawning happens only when the world flag is false. Only the pigman
                            // gets the extra setup call with a value taken from the world at the
                            // summoner's position before it is added.
                            if (pigmanz != null && !this.field_70170_p.field_72995_K)
                            {
                            	pigmanz.func_174828_a(blockpos, 0.0F, 0.0F);
                            	pigmanz.func_180482_a(this.field_70170_p.func_175649_E(new BlockPos(this)), null);
                            	this.field_70170_p.func_72838_d(pigmanz);
                             }
                         	}
                      	  }else{
                      		 for (int i = 0; i < maxspawn; ++i)
                             	{
                      		  EntitySkeletonR skeletonr = new EntitySkeletonR(this.field_70170_p);

	                            	blockpos = new BlockPos(this).func_177982_a(-2 + this.field_70146_Z.nextInt(5), 1, -2 + this.field_70146_Z.nextInt(5));
	                                if (skeletonr != null && !this.field_70170_p.field_72995_K)
	                                {
	                                	skeletonr.func_174828_a(blockpos, 0.0F, 0.0F);
	                                	this.field_70170_p.func_72838_d(skeletonr);

	                                }
	                            	}

                      		  }
            		 }else {
            			 for (int i = 0; i < maxspawn; ++i)
                    	{
	            	  EntityEndermanHorrow horrow = new EntityEndermanHorrow(this.field_70170_p);
                    	blockpos = new BlockPos(this).func_177982_a(-2 + this.field_70146_Z.nextInt(5), 1, -2 + this.field_70146_Z.nextInt(5));

	                        if (horrow != null && !this.field_70170_p.field_72995_K)
	                        {
	                        	horrow.func_174828_a(blockpos, 0.0F, 0.0F);
	                        	this.field_70170_p.func_72838_d(horrow);

	                         }
                    	}
            		 }
	                  }
            	  // The phase ends here whether or not anything spawned, and the next attack
            	  // countdown is drawn as 100 to 249.
            	  this.setSummon(false);
            	  this.summonTimer=30;
            	  this.attackTimer = this.field_70146_Z.nextInt(150)+100;

              }
        }


        // Losing the target cancels any phase in progress: summonTimer goes back to 30 and
        // attackTimer to 60–119, redrawn on every update without a target.
        if(this.func_70638_az()==null)
        {
        	this.attackTimer = this.field_70146_Z.nextInt(60)+60;
        	this.summonTimer = 30;
        	if(!this.field_70170_p.field_72995_K)
        	{
        		this.setSummon(false);
        	}
        }
		// The superclass update runs after the motion was zeroed above, so the zeroed values are
		// the ones it sees.
		super.func_70636_d();
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		// Particles are drawn only where the world flag is true, and only while the synced summon
		// flag is set.
		if (this.field_70170_p.field_72995_K)
        {
			if(this.getSummon())
			{
                double d2 = 0.7D;
                double d3 = 0.5D;
                double d4 = 0.2D;
                int mode =1;
                if(mode==1)
                {
	                d2 = 0.7D;
	                d3 = 0.7D;
	                d4 = 0.8D;
                }
                 // The body yaw is converted to radians (×0.017453292, π/180) and wobbled by a
                 // cosine of the tick count. The two particles sit 0.6 out on opposite sides at
                 // height 1.8, and the last three arguments are passed as this particle type's
                 // colour.
                 float f = this.field_70761_aq * 0.017453292F + MathHelper.func_76134_b(this.field_70173_aa * 0.6662F) * 0.25F;
                 float f1 = MathHelper.func_76134_b(f);
                 float f2 = MathHelper.func_76126_a(f);
                 this.field_70170_p.func_175688_a(EnumParticleTypes.SPELL_MOB, this.field_70165_t + (double)f1 * 0.6D, this.field_70163_u + 1.8D, this.field_70161_v + (double)f2 * 0.6D, d2, d3, d4);
                 this.field_70170_p.func_175688_a(EnumParticleTypes.SPELL_MOB, this.field_70165_t - (double)f1 * 0.6D, this.field_70163_u + 1.8D, this.field_70161_v - (double)f2 * 0.6D, d2, d3, d4);
			}

        }
	}
    @Override
    public boolean func_70097_a(DamageSource source, float damage)
    {
        // The first check on the source, and any immediate entity from the three projectile
        // classes, makes the hit be refused with false.
        if (source.func_94541_c() ||(source.func_76364_f() instanceof EntityNogravityMagic) || (source.func_76364_f() instanceof EntityNogravityThrowable)|| (source.func_76364_f() instanceof EntityThrowable))
        {
            return false;
        }
        else if (source.func_76347_k() || NElements.isIceDamage(source) || NElements.isThunderDamage(source)|| NElements.isWindDamage(source))
        {
            return false;
        }
        // Only player-caused hits or the single DamageSource constant get through; everything else
        // returns false. During the summon phase the damage is halved, so 12 becomes 6.
        if (source.func_76346_g() instanceof EntityPlayer ||source==DamageSource.field_76380_i )
        {
        	if(this.getSummon())
        	return super.func_70097_a(source, damage/2);
        	else
        		return super.func_70097_a(source, damage);

        }else{
        return false;
        }
    }

    @Override
    protected SoundEvent func_184639_G()
    {
        return (SoundEvent)SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.endermen.scream"));
    }
    @Override
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn)
    {
        return (SoundEvent)SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.endermen.hurt"));
    }
    @Override
    protected SoundEvent func_184615_bR()
    {
        // The death sound comes from CustomSound, while the ambient and hurt sounds are looked up
        // in the registry by name.
        return CustomSound.ENDERMAN_S_DEATH;

    }
    @Override
    protected float func_70599_aP()
    {
        return 1.0F;
    }

}
