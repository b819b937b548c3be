/*
 * Defines a boss mob whose attacks come from several countdowns that func_70636_d advances: a
 * magic-bomb volley, a leap that func_180430_e turns into a shockwave on landing, a block-clearing
 * pass armed by taking hits, and a TNT launcher that runs only at half health or below. The synced
 * POWERED flag is set through setPossession, either at spawn by a config chance or when an
 * EntityNikkoriOfCrazy hits the boss at half health or above. Once set, it swaps in
 * EntityNikkoriTNT and adds drops. bossInfo follows the health fraction and the boss name. The
 * counters and the flag go into NBT so the timers resume after loading.
 */
package velterel.nikkorimod.entity.mob.boss;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.item.EntityTNTPrimed;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.PotionEffect;
import net.minecraft.scoreboard.ScorePlayerTeam;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.BossInfo;
import net.minecraft.world.BossInfoServer;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;

import velterel.nikkorimod.config.NConfig;
import velterel.nikkorimod.entity.NCustomCreatureAttribute;
import velterel.nikkorimod.entity.item.EntityBombMagic;
import velterel.nikkorimod.entity.item.EntityNikkoriTNT;
import velterel.nikkorimod.entity.mob.EntityNikkoriOfCrazy;
import velterel.nikkorimod.item.NCustomItem;
import velterel.nikkorimod.sound.CustomSound;
import velterel.nikkorimod.util.BlockBreakCheck;
import velterel.nikkorimod.util.NElements;

/**
 * Implements INikkoriBoss through nikkoriPossession and setPossession, which together move the
 * boss into its powered state.
 */
public class EntityNikkoriminator extends EntityMob implements INikkoriBoss{
	
	/**
	 * Set in the constructor to the world passed in, and every world call below goes through this
	 * field.
	 */
	World field_70170_p = null;

	/**
	 * field_151042_j is listed twice, so each pick lands on it 2 times in 4, against 1 in 4 for
	 * the other two items.
	 */
	private static final Item[] nikkoriminatorDrops = new Item[] {Items.field_151042_j, Items.field_151042_j, Items.field_151043_k, Items.field_151162_bE};
    private final BossInfoServer bossInfo;
	
	/**
	 * Registered as false in func_70088_a, read by getPowered, set true only by setPossession and
	 * overwritten from the "powered" key on load.
	 */
	private static final DataParameter<Boolean> POWERED = EntityDataManager.func_187226_a(EntityNikkoriminator.class, DataSerializers.field_187198_h);

	/**
	 * A value of 0 means idle. A hit taken while there is a target arms it to 20–69 ticks, and
	 * reaching 0 runs the area clear.
	 */
	private int blockBreakCounter;
	/**
	 * Ticks until the next leap. The tick loop and func_180430_e both re-arm it.
	 */
	private int quakeCounter;
	/**
	 * Counts down only in emergency with a target: the alert sound plays at 30 and a TNT is
	 * launched at 0.
	 */
	private int TNTCounter;
	/**
	 * Fallback timer of 60 ticks that re-arms the leap if quakeCounter stays at 0.
	 */
	private int resetCounter;
	/**
	 * True from leap take-off until the landing or the fallback timer clears it, and it blocks a
	 * second take-off.
	 */
	private boolean canQuake;
	private int bombCounter;
	/**
	 * Number of bombs in the last volley: 3 in emergency, otherwise 1.
	 */
	private int bombShootCount;
	/**
	 * Quick repeat leaps left in emergency, reset to 2 after a normal landing.
	 */
	private int renzoku;

	public EntityNikkoriminator(World par1World) {
		super(par1World);
		this.field_70170_p = par1World;
		this.bossInfo = new BossInfoServer(this.func_145748_c_(), BossInfo.Color.WHITE, BossInfo.Overlay.PROGRESS);
		this.field_70728_aV = 100;
		this.field_70178_ae = true;
		this.addRandomArmor();
		this.func_94061_f(false);
		this.func_70105_a(1.1F, 2.2F);
		// First leap after 100 ticks, first bomb volley after 200 and first TNT after 100, counted
		// only while a target exists.
		quakeCounter = 100;
		resetCounter = 60;
		bombCounter = 200;
		TNTCounter = 100;
		canQuake = false;
		renzoku = 2;
	}

	/**
	 * Lower numbers take precedence, so retaliating against an attacker (1) outranks picking the
	 * nearest player (2).
	 */
	protected void func_184651_r()
	{
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, false));
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false, new Class[0]));
		this.field_70714_bg.func_75776_a(4, new EntityNikkoriminator.AINzombieAttack(this, 1.0D, false));
		this.field_70714_bg.func_75776_a(6, new EntityAIWander(this, 0.8D));
		this.field_70714_bg.func_75776_a(6, new EntityAISwimming(this));
	}
	
    @Override
    public EnumCreatureAttribute func_70668_bt(){
    	return NCustomCreatureAttribute.CCA_NIKKORIBOSS;
    }

	/**
	 * The base values 0.25, 500, 42, 1.0 and 15 replace the superclass defaults. The last one is
	 * set only if func_110148_a returns a non-null instance for it.
	 */
	@Override
    protected void func_110147_ax(){
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(500.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(42.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1.0D);

        if (func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
        {
            this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(15.0D);
        }
    }

    /**
     * Below half health the superclass logic is skipped and field_70708_bq is held at 0.
     */
    protected void func_70623_bb()
    {
        if (func_70692_ba())
        {
        	super.func_70623_bb();
        }
        else
        {
            this.field_70708_bq = 0;
        }
    }

    /**
     * True at or above half health. At exactly 250 of 500 both this and isEmergency are true.
     */
    @Override
	public boolean func_70692_ba()
    {
        return func_110143_aJ() >= 0.5F * func_110138_aP();
    }

    
    protected boolean func_184228_n(Entity entityIn)
    {
        return false;
    }

    public boolean func_184222_aU()
    {
        return false;
    }

    public int func_70641_bl()
    {
        return 1;
    }

    public int func_82143_as()
    {
        return 20;
    }

    public float func_70047_e()
    {
        return 2.0F;
    }

    /**
     * Decides the 3-bomb volleys, the varied leap height, the quick repeat leaps, the smoke and
     * the whole TNT branch.
     */
    public boolean isEmergency(){
        return this.func_110143_aJ() <= this.func_110138_aP()/2.0F;
    }

    protected float func_189749_co()
    {
        return 1.0F;
    }
    
    /**
     * Melee attack task whose only change is the reach check.
     */
    static class AINzombieAttack extends EntityAIAttackMelee
    {
		public AINzombieAttack(EntityNikkoriminator minator, double speed, boolean memory){
			super(minator, speed, memory);
		}

    	@Override
    	public boolean func_75253_b(){
    		return super.func_75253_b();
    	}
    	
    	/**
    	 * Reach grows with the target's field_70130_N, so a value of 0.6 gives 2.6.
    	 */
    	@Override
        protected double func_179512_a(EntityLivingBase attackTarget){
            return (double)(2.0F + attackTarget.field_70130_N);
        }
    }

    /**
     * Returns false for the five listed blocks and true for any other.
     */
    public static boolean func_181033_a(Block blockIn)
    {
        return blockIn != Blocks.field_150357_h && blockIn != Blocks.field_150384_bq && blockIn != Blocks.field_150378_br && blockIn != Blocks.field_150483_bI && blockIn != Blocks.field_180401_cv;
    }

    /**
     * Empty, so no PotionEffect passed here, including the two applied in the tick loop, takes
     * effect on this boss.
     */
    public void func_70690_d(PotionEffect potioneffectIn){}
    
    @Override
    public void func_70636_d(){
    	
    	// Read once so both TNT branches in this tick see the same value.
    	boolean powered = this.getPowered();
    	
    	// The volley timer advances only while func_70638_az returns a target. The reload sound
    	// plays 20 ticks before the shot.
    	if(this.bombCounter > 0 && this.func_70638_az() != null){
	    	this.bombCounter--;
	    	if(this.bombCounter == 20 && !this.field_70128_L){
				// The pitch is 1/(r*1.2)+0.5 with r in [0,1). For example r = 0.5 gives 1/0.6+0.5
				// ≈ 2.17.
				this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.NIKKORIMINATOR_RELOAD, SoundCategory.PLAYERS, 4.0F, 1.0F / (this.field_70146_Z.nextFloat() * 1.2F) + 0.5F);
	    	}else
	    		
	    	if(this.bombCounter == 0 && !this.field_70128_L){
	    		EntityLivingBase target = this.func_70638_az();
				double d5 = this.func_70068_e(target);
		        // f is half the fourth root of d5, so d5 = 256 gives 0.5*4 = 2. The Gaussian
		        // spread therefore widens slowly as d5 grows.
		        float f = MathHelper.func_76129_c(MathHelper.func_76133_a(d5)) * 0.5F;
		        double dx = target.field_70165_t - this.field_70165_t;
		        // Aims from the boss's mid-height to the target's mid-height: the target box
		        // bottom plus half its height, minus own Y plus half own height.
		        double dy = target.func_174813_aQ().field_72338_b + (double)(target.field_70131_O / 2.0F) - (this.field_70163_u + (double)(this.field_70131_O / 2.0F));
		        double dz = target.field_70161_v - this.field_70161_v;
                
		        if(this.isEmergency()){
		        	bombShootCount = 3;
		        }else{
		        	bombShootCount = 1;
		        }

	            for(int i = 1; i <= bombShootCount; ++i){
	    		    // Each bomb gets its own Gaussian jitter on x and z only, so a 3-bomb volley
	    		    // fans out sideways at the same vertical aim.
	    		    EntityBombMagic entityMagicBomb = new EntityBombMagic(this.field_70170_p, this, dx + this.func_70681_au().nextGaussian() * f, dy, dz + this.func_70681_au().nextGaussian() * f, 40);
	    		    // Lifts the spawn point to half a block above the boss's mid-height.
	    		    entityMagicBomb.field_70163_u = this.field_70163_u + (double)(this.field_70131_O / 2.0F) + 0.5D;
	    		    this.field_70170_p.func_72838_d(entityMagicBomb);
	    		}

	    	    // The next volley comes 120–199 ticks later.
	    	    this.bombCounter = this.field_70146_Z.nextInt(80) + 120;
	    	}
	    }

        // Take-off happens once per countdown. canQuake stops a repeat until a landing or the
        // fallback timer clears it.
        if(this.quakeCounter > 0 && this.func_70638_az() != null){
        	this.quakeCounter--;
	    	if(this.quakeCounter == 0 && !this.canQuake && !this.field_70128_L){
	    		// Emergency leaps vary from 1.0 to 1.5 upward, while normal ones are fixed at 1.0.
	    		if(this.isEmergency())
	    			this.field_70181_x = 1.0F + this.field_70146_Z.nextFloat() * 0.5F;
	    		else
	    			this.field_70181_x = 1.0D;
	    		// When field_70171_ac is true, a random horizontal push from -1 to 1 on each axis
	    		// is added.
	    		if(this.field_70171_ac){
	    			this.field_70159_w = (this.field_70146_Z.nextDouble() - 0.5D) * 2D;
	    			this.field_70179_y = (this.field_70146_Z.nextDouble() - 0.5D) * 2D;
	    		}
	    		this.canQuake = true;
	    	}
	    }

        // Runs even without a target. If no landing re-arms quakeCounter within 60 ticks, the leap
        // state is cleared and a new 20–119 tick delay is chosen.
        if(this.quakeCounter == 0){
	    	this.resetCounter--;
	    	if(this.resetCounter == 0){
	    		this.canQuake = false;
	    		this.quakeCounter = this.field_70146_Z.nextInt(100) + 20;
	    		this.resetCounter = 60;
	    	}
	    }

	    if(this.blockBreakCounter > 0){
	    	this.blockBreakCounter--;
	    	// Needs the mobGriefing game rule, and the counter is spent even when the rule blocks
	    	// the clear.
	    	if(this.blockBreakCounter == 0 && this.field_70170_p.func_82736_K().func_82766_b("mobGriefing") && !this.field_70128_L){
				int posY = MathHelper.func_76128_c(this.field_70163_u);
				int posX = MathHelper.func_76128_c(this.field_70165_t);
				int posZ = MathHelper.func_76128_c(this.field_70161_v);
				boolean flag = false;
	
				// clear a 5x5x5 area around the boss
				for(int x = -2; x <= 2; ++x){
					for(int z = -2; z <= 2; ++z){
						for(int y = 0; y <= 4; ++y){
							int i = posX + x;
							int j = posY + y;
							int k = posZ + z;
							BlockPos pos = new BlockPos(i, j, k);
							IBlockState blockstate = this.field_70170_p.func_180495_p(pos);
							Block block = blockstate.func_177230_c();
	
							if(!block.isAir(blockstate, this.field_70170_p, pos)){
								if(BlockBreakCheck.canDestroyBlock(block)){
									// The call comes before the ||, so every allowed block is
									// still broken after the first success sets flag.
									flag = this.field_70170_p.func_175655_b(pos, false) || flag;
								}
							}
						}
					}
				}
				if(flag){
					// Event 1022 plays once at the boss position, and only if at least one block
					// was removed.
					this.field_70170_p.func_180498_a((EntityPlayer)null, 1022, new BlockPos(this), 0);
				}
	    	}
	    }

		if(this.isEmergency()){
	    	// Smoke spawns every tick at 2.7 above the feet, jittered ±0.25 on x and z.
	    	this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t + this.field_70146_Z.nextDouble() * 0.5D - 0.25D, this.field_70163_u + 2.7D, this.field_70161_v + this.field_70146_Z.nextDouble() * 0.5D - 0.25D, 0.0D, 0.25D, 0.0D, new int[0]);
	    	if(this.TNTCounter > 0 && this.func_70638_az() != null){
				this.TNTCounter--;
		
				if(this.TNTCounter == 30 && !this.field_70128_L){
					this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.NIKKORIMINATOR_ALERT, SoundCategory.PLAYERS, 1.7F, 2.0F);
		    	}
				
				if(this.TNTCounter == 0 && !this.field_70128_L){
					EntityLivingBase target = this.func_70638_az();
		    		if(target != null){
		    			// A powered boss fires EntityNikkoriTNT 7 times in 10 (rolls 3–9) and
		    			// vanilla TNT otherwise. An unpowered boss always fires vanilla TNT.
		    			if(powered && this.field_70146_Z.nextInt(10) >= 3){
		    				// Spawning is server-side only. On the client TNTCounter is not
		    				// re-armed and stays at 0.
		    				if(!this.field_70170_p.field_72995_K){
		    					EntityNikkoriTNT entitytnt = new EntityNikkoriTNT(this.field_70170_p, (float)this.field_70165_t, this.field_70163_u + this.field_70146_Z.nextDouble() * 1.2D, (float)this.field_70161_v, this);
				                // Horizontal separation in the x–z plane; the sign does not matter
				                // because only len is used.
				                float dx = (float)(this.field_70165_t - target.field_70165_t);
				                float dz = (float)(this.field_70161_v - target.field_70161_v);
				                double len = (double)MathHelper.func_76129_c(dx * dx + dz * dz);
				                // Case order matters. Within 8 blocks and more than 20 above, it
				                // launches straight up at 1.65–1.95 with fuse 24. Within 8 and
				                // more than 6 above, it goes up at 1.0–1.3 with fuse 18. For
				                // example, len 5 with the target 10 above hits the second case.
				                if(len < 8.0D && this.field_70163_u + 20.0D < target.field_70163_u){
				                	entitytnt.field_70181_x = this.field_70146_Z.nextDouble() * 0.3D + 1.65D;
				                	entitytnt.field_70159_w = 0.0D;
				                	entitytnt.field_70179_y = 0.0D;
				                	entitytnt.func_184534_a(24);
				                }else

								if(len < 8.0D && this.field_70163_u + 6.0D < target.field_70163_u){
									entitytnt.field_70181_x = this.field_70146_Z.nextDouble() * 0.3D + 1.0D;
									entitytnt.field_70159_w = 0.0D;
				                	entitytnt.field_70179_y = 0.0D;
				                	entitytnt.func_184534_a(18);
								}else
				
				                if(len >= 2.0D && len <= 18.0D && this.field_70163_u - 6.0D > target.field_70163_u){
					                entitytnt.field_70181_x = this.field_70146_Z.nextDouble() * 0.3D + 0.3D;
					                entitytnt.field_70159_w = (double)(-MathHelper.func_76126_a(this.field_70759_as * (float)Math.PI / 180.0F));
			                        entitytnt.field_70179_y = (double)(MathHelper.func_76134_b(this.field_70759_as * (float)Math.PI / 180.0F));
					                entitytnt.func_184534_a(55);
				                }

				                
				                else{
					                entitytnt.field_70181_x = this.field_70146_Z.nextDouble() * 0.3D + 0.3D;
					                entitytnt.field_70159_w = (double)(-MathHelper.func_76126_a(this.field_70759_as * (float)Math.PI / 180.0F));
			                        entitytnt.field_70179_y = (double)(MathHelper.func_76134_b(this.field_70759_as * (float)Math.PI / 180.0F));
					                entitytnt.func_184534_a(40);
				                }

					            this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.NIKKORIMINATOR_SHOOT, SoundCategory.PLAYERS, 3.0F, 1.0F / (this.field_70146_Z.nextFloat() * 1.2F) + 0.7F);
					            this.field_70170_p.func_72838_d(entitytnt);
					            // The next powered shot comes 100–189 ticks later.
					            this.TNTCounter = this.field_70146_Z.nextInt(90) + 100;
		    				}
		    			}else{
		    				if(!this.field_70170_p.field_72995_K){
					            // Same case table as the powered branch but with shorter fuses (40
					            // and 25 in the forward cases) and a quicker re-arm.
					            EntityTNTPrimed entitytnt = new EntityTNTPrimed(this.field_70170_p, (float)this.field_70165_t, this.field_70163_u + this.field_70146_Z.nextDouble() * 1.2D, (float)this.field_70161_v, this);
				                float x = (float)(this.field_70165_t - target.field_70165_t);
				                float z = (float)(this.field_70161_v - target.field_70161_v);
				                double len = (double)MathHelper.func_76129_c(x * x + z * z);
				                if(len < 8.0D && this.field_70163_u + 20.0D < target.field_70163_u){
				                	entitytnt.field_70181_x = this.field_70146_Z.nextDouble() * 0.3D + 1.65D;
				                	entitytnt.field_70159_w = 0.0D;
				                	entitytnt.field_70179_y = 0.0D;
				                	entitytnt.func_184534_a(24);
				                }else
				
								if(len < 8.0D && this.field_70163_u + 6.0D < target.field_70163_u){
									entitytnt.field_70181_x = this.field_70146_Z.nextDouble() * 0.3D + 1.0D;
									entitytnt.field_70159_w = 0.0D;
				                	entitytnt.field_70179_y = 0.0D;
				                	entitytnt.func_184534_a(18);
								}else
				
					            if(len >= 2.0D && len <= 18.0D && this.field_70163_u - 6.0D > target.field_70163_u){
					                entitytnt.field_70181_x = this.field_70146_Z.nextDouble() * 0.3D + 0.3D;
					                entitytnt.field_70159_w = (double)(-MathHelper.func_76126_a(this.field_70759_as * (float)Math.PI / 180.0F));
			                        entitytnt.field_70179_y = (double)(MathHelper.func_76134_b(this.field_70759_as * (float)Math.PI / 180.0F));
					                entitytnt.func_184534_a(40);
				                }
				                
				                else{
					                entitytnt.field_70181_x = this.field_70146_Z.nextDouble() * 0.3D + 0.3D;
					                entitytnt.field_70159_w = (double)(-MathHelper.func_76126_a(this.field_70759_as * (float)Math.PI / 180.0F));
			                        entitytnt.field_70179_y = (double)(MathHelper.func_76134_b(this.field_70759_as * (float)Math.PI / 180.0F));
					                entitytnt.func_184534_a(25);
				                }

					            this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.NIKKORIMINATOR_SHOOT, SoundCategory.PLAYERS, 3.0F, 1.0F / (this.field_70146_Z.nextFloat() * 1.2F) + 0.7F);
					            this.field_70170_p.func_72838_d(entitytnt);
					            // The next vanilla shot comes 60–149 ticks later.
					            this.TNTCounter = this.field_70146_Z.nextInt(90) + 60;
		    				}
		    			}
		    		}
		    	}
		    }
		}

		if(this.field_70171_ac && !this.field_70128_L){
			// Both effects go through this class's own func_70690_d.
			this.func_70690_d(new PotionEffect(MobEffects.field_76424_c, 4, 40));
			this.func_70690_d(new PotionEffect(MobEffects.field_76430_j, 3, 10));
		}

		// Called after the counters, so the motion values set above are already in place for the
		// superclass update this tick.
		super.func_70636_d();
    }

    @Override
    protected void func_70088_a(){
    	super.func_70088_a();
        // Registers POWERED with false. This must happen before getPowered or setPossession touch
        // the data manager.
        this.field_70180_af.func_187214_a(POWERED, Boolean.valueOf(false));
    }
    
    public void func_181015_d(BlockPos pos){}
    
    public boolean getPowered(){
    	return ((Boolean)this.field_70180_af.func_187225_a(POWERED)).booleanValue();
    }

    @Override
    protected void func_70619_bc(){
        super.func_70619_bc();
        // Pushes the health fraction to the bar on each call, so 250 of 500 shows 0.5.
        this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
    }

	/**
	 * Called from func_70097_a only while unpowered. It succeeds only at half health or above;
	 * otherwise players are just told it failed and nothing changes.
	 */
	@Override
    public void nikkoriPossession(){
		
    	// Players inside the bounding box grown by 50 on every side receive the two chat lines.
    	AxisAlignedBB axisalignedbb = this.func_174813_aQ().func_186662_g(50.0D);
        List<EntityPlayer> list = this.field_70170_p.<EntityPlayer>func_72872_a(EntityPlayer.class, axisalignedbb);
        boolean success = false;
		if(this.func_110143_aJ() >= this.func_110138_aP() * 0.5F){
			
			if(!list.isEmpty()){
            	for(EntityPlayer entityPlayer : list){
            		entityPlayer.func_145747_a(new TextComponentString("§d" + this.func_70005_c_() + " に §e狂気の笑顔 §dが取りついてしまった！"));
            		entityPlayer.func_145747_a(new TextComponentString("§d" + this.func_70005_c_() +" は「Ni-Colearボム」使用権限が付与された！"));
            	}
			}
            success = true;
		}else{
            if(!list.isEmpty()){
            	for(EntityPlayer entityPlayer : list){
            		entityPlayer.func_145747_a(new TextComponentString("§d" + this.func_70005_c_() + " に §e狂気の笑顔 §dが取りつこうとした！"));
            		entityPlayer.func_145747_a(new TextComponentString("§dしかし " + this.func_70005_c_() + " の頭脳が完全に狂っており 取りつけなかった！"));
            	}
			}
        }
        if(success){
        	// Pitch is 1/(r*1.2+1.2), which lies between about 0.42 and 0.83.
        	this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187942_hp, SoundCategory.PLAYERS, 3.0F, 1.0F / (this.field_70146_Z.nextFloat() * 1.2F + 1.2F));
        	this.setPossession();
        }
    }
    
    @Override
    public void setPossession(){
    	TextComponentString bossname = new TextComponentString(ScorePlayerTeam.func_96667_a(this.func_96124_cp(), new TextComponentTranslation("nc.msg.possession.name", new Object[0]).func_150260_c() + this.func_70005_c_()));
        bossname.func_150256_b().func_150209_a(this.func_174823_aP());
        bossname.func_150256_b().func_179989_a(this.func_189512_bd());
        this.bossInfo.func_186739_a(bossname);
    	this.field_70180_af.func_187227_b(POWERED, Boolean.valueOf(true));
    }
    
	public IEntityLivingData func_180482_a(DifficultyInstance diff, IEntityLivingData livingdata){
		livingdata = super.func_180482_a(diff, livingdata);
		if(NConfig.autoMadnessBoss){
			// Random.nextInt rejects a bound of zero or below, so prob_MadnessBoss must be at
			// least 1. A value of 1 makes every spawn powered.
			if(this.field_70146_Z.nextInt(NConfig.prob_MadnessBoss) == 0){
				this.setPossession();
			}
		}
		return livingdata;
	}

    @Override
	public void func_70014_b(NBTTagCompound compound){
    	super.func_70014_b(compound);
    	// Counters are stored as shorts. The values used here stay under 200, so they fit.
    	compound.func_74777_a("QuakeCounter", (short)this.quakeCounter);
    	compound.func_74777_a("BombCounter", (short)this.bombCounter);
    	compound.func_74777_a("BombShootCounter", (short)this.bombShootCount);
    	compound.func_74777_a("BlockBreakCounter", (short)this.blockBreakCounter);
    	compound.func_74777_a("TNTCounter", (short)this.TNTCounter);
    	compound.func_74777_a("ResetCounter", (short)this.resetCounter);
    	compound.func_74777_a("Renzoku", (short)this.renzoku);
    	compound.func_74757_a("CanQuake", this.canQuake);

		// The key is written only when true, and a missing key reads back as false on load.
		if(((Boolean)this.field_70180_af.func_187225_a(POWERED)).booleanValue()){
    		compound.func_74757_a("powered", true);
		}
    }

    @Override
	public void func_70037_a(NBTTagCompound compound){
    	super.func_70037_a(compound);
    	// Type 99 accepts any numeric tag. A missing key leaves the constructor default in place.
    	if(compound.func_150297_b("QuakeCounter", 99)){
    		this.quakeCounter = compound.func_74765_d("QuakeCounter");
    	}
    	if(compound.func_150297_b("BombCounter", 99)){
    		this.bombCounter = compound.func_74765_d("BombCounter");
    	}
    	if(compound.func_150297_b("BombShootCounter", 99)){
    		this.bombShootCount = compound.func_74765_d("BombShootCounter");
    	}
    	if(compound.func_150297_b("BlockBreakCounter", 99)){
    		this.blockBreakCounter = compound.func_74765_d("BlockBreakCounter");
    	}
    	if(compound.func_150297_b("TNTCounter", 99)){
    		this.TNTCounter = compound.func_74765_d("TNTCounter");
    	}
    	if(compound.func_150297_b("ResetCounter", 99)){
    		this.resetCounter = compound.func_74765_d("ResetCounter");
    	}
    	if(compound.func_150297_b("Renzoku", 99)){
    		this.renzoku = compound.func_74765_d("Renzoku");
    	}
    	if(compound.func_150297_b("CanQuake", 99)){
    		this.canQuake = compound.func_74767_n("CanQuake");
    	}

		// Always overwritten, so a compound without "powered" resets the flag to false.
		this.field_70180_af.func_187227_b(POWERED, compound.func_74767_n("powered"));

		// The plain custom name is applied first so that the possessed name below can replace it
		// when powered.
		if(this.func_145818_k_()){
			this.bossInfo.func_186739_a(this.func_145748_c_());
		}
		if(this.getPowered()){
	    	TextComponentString bossname = new TextComponentString(ScorePlayerTeam.func_96667_a(this.func_96124_cp(), new TextComponentTranslation("nc.msg.possession.name", new Object[0]).func_150260_c() + this.func_70005_c_()));
	        bossname.func_150256_b().func_150209_a(this.func_174823_aP());
	        bossname.func_150256_b().func_179989_a(this.func_189512_bd());
	        this.bossInfo.func_186739_a(bossname);
		}
    }

	/**
	 * Renaming replaces the bar name with the plain display name, even when powered.
	 */
	@Override
    public void func_96094_a(String name){
        super.func_96094_a(name);
        this.bossInfo.func_186739_a(this.func_145748_c_());
    }

	@Override
    public void func_70110_aj(){}

    /**
     * Keeps the bar's player set in step with func_184178_b and func_184203_c.
     */
    public void func_184178_b(EntityPlayerMP player){
        super.func_184178_b(player);
        this.bossInfo.func_186760_a(player);
    }

    public void func_184203_c(EntityPlayerMP player){
        super.func_184203_c(player);
        this.bossInfo.func_186761_b(player);
    }

    public boolean func_70097_a(DamageSource source, float par2){
    	// Arms the block clear before the immunity checks, so hits that are ignored below still
    	// trigger it.
    	if(this.func_70638_az() != null && this.blockBreakCounter == 0){
    		this.blockBreakCounter = 20 + this.field_70146_Z.nextInt(50);
    	}
    	// No damage from field_76379_h (the source the shockwave uses), func_76347_k sources, ice
    	// damage or explosions whose func_76346_g is this boss.
    	if(source == DamageSource.field_76379_h 
	    	|| source.func_76347_k() 
	    	|| NElements.isIceDamage(source)
	    	|| (source.func_94541_c() && source.func_76346_g() == this))
    		return false;
    	// Thunder damage is tripled, so 10 becomes 30.
    	if(NElements.isThunderDamage(source)){
    		return super.func_70097_a(source, par2 * 3.0F);
    	}
    	// An EntityNikkoriOfCrazy attacker is removed without hurting the boss and attempts
    	// possession while unpowered.
    	if(source.func_76346_g() instanceof EntityNikkoriOfCrazy){
    		source.func_76346_g().func_70106_y();
			if(!this.getPowered())
				this.nikkoriPossession();
    		return false;
    	}else{
    		if(source.func_76346_g() instanceof EntityNikkoriTNT)
    			return false;
    		else
    			return super.func_70097_a(source, par2);
    	}
	}

    protected void addRandomArmor(){}

    /**
     * Drops 60–79 picks, or 90–109 when powered. Each pick yields 1–4 single items plus
     * nextInt(looting+1) more, so looting 2 with a roll of 3 gives 3–5.
     */
    protected void func_70628_a(boolean par1, int lootingModifier){
    	int i = this.field_70146_Z.nextInt(20) + 60;
        if(this.getPowered())
        	i += 30;
    	int n, c, l;
    	for(n = 0; n < i; ++n){
    		l = this.field_70146_Z.nextInt(4) + 1;
        	Item j = nikkoriminatorDrops[this.field_70146_Z.nextInt(nikkoriminatorDrops.length)];
        	if(lootingModifier > 0)
        		l += this.field_70146_Z.nextInt(lootingModifier + 1);
            for(c = 0; c < l; ++c){
                this.func_145779_a(j, 1);
            }
        }
    	
        // A powered boss drops books 1 time in 5, and a second book 1 in 25 overall. Each book is
        // a 50/50 split between the two kinds.
        if(this.getPowered()){
    		if(this.field_70146_Z.nextInt(5) == 0){
    			i = 1;
        		if(this.field_70146_Z.nextInt(5) == 0){
        			i++;
        		}
    			for(n = 0; n < i; ++n){
    				if(this.field_70146_Z.nextInt(100) >= 50)
    					this.func_145779_a(NCustomItem.Cweaponenchantbook, 1);
    				else
    					this.func_145779_a(NCustomItem.Cmagicenchantbook, 1);
    			}
    		}
        }

        // 4–7 nikkorinium plus one per looting level.
        this.func_145779_a(NCustomItem.nikkorinium, 4 + lootingModifier + this.field_70146_Z.nextInt(4));
		if(this.field_70146_Z.nextInt(2) == 0){
			this.func_145779_a(NCustomItem.nikkorikiban, 1);
		}
		if(this.field_70146_Z.nextInt(2) == 0){
			this.func_145779_a(NCustomItem.nikkorichip, this.field_70146_Z.nextInt(2) + 1);
	    }
		if(this.field_70146_Z.nextInt(5) == 0){
			this.func_145779_a(Items.field_151045_i, 2);
	    }
		// Rolls 6–9 pass, which is a 4 in 10 chance.
		if(this.field_70146_Z.nextInt(10) >= 6){
			this.func_145779_a(NCustomItem.applecannon, 1);
	    }
		if(this.field_70146_Z.nextInt(10) == 0){
			this.func_145779_a(NCustomItem.egaozium, 1);
	    }
    }

    protected SoundEvent func_184601_bQ(DamageSource p_184601_1_)
    {
        return SoundEvents.field_187602_cF;
    }

    protected SoundEvent func_184615_bR()
    {
        return SoundEvents.field_187599_cE;
    }

    /**
     * Plays the same fixed sound at volume 1 and pitch 1 regardless of the block.
     */
    protected void func_180429_a(BlockPos pos, Block blockIn)
    {
        this.func_184185_a(SoundEvents.field_187605_cG, 1.0F, 1.0F);
    }

    public final boolean func_70601_bi()
    {
        BlockPos blockpos = new BlockPos(this);

        // Both func_175710_j at the boss's own block and the superclass check must pass.
        return this.field_70170_p.func_175710_j(blockpos) && super.func_70601_bi();
    }

    public void spawnGolemExplosionParticle(){
        // The client spawns 30 particles, each within ±field_70130_N on x and z and 0–1 up, then
        // shifted back by ten times its velocity. The server instead sends status byte 20 through
        // func_72960_a.
        if(this.field_70170_p.field_72995_K){
            for(int i = 0; i < 30; ++i){
                double d0 = this.field_70146_Z.nextGaussian() * 0.02D;
                double d1 = this.field_70146_Z.nextGaussian() * 0.02D;
                double d2 = this.field_70146_Z.nextGaussian() * 0.02D;
                double having = 10.0D;
                this.field_70170_p.func_175688_a(EnumParticleTypes.EXPLOSION_NORMAL, this.field_70165_t + (double)(this.field_70146_Z.nextFloat() * this.field_70130_N * 2.0F) - (double)this.field_70130_N - d0 * having, this.field_70163_u + (double)(this.field_70146_Z.nextFloat()) - d1 * having, this.field_70161_v + (double)(this.field_70146_Z.nextFloat() * this.field_70130_N * 2.0F) - (double)this.field_70130_N - d2 * having, d0, d1, d2, new int[0]);
            }
        }else{
        	this.field_70170_p.func_72960_a(this, (byte)20);
        }
    }

    @Override
    public void func_180430_e(float distance, float damageMultiplier)
    {
        super.func_180430_e(distance, damageMultiplier);
        
        // canQuake is set to whether field_70143_R is at least 4 and field_70128_L is false. Any
        // call re-arms quakeCounter, so landings that were not leaps also delay the next leap.
        if((this.canQuake = this.field_70143_R >= 4.0F && !this.field_70128_L)){
	        AxisAlignedBB axisalignedbb = this.func_174813_aQ().func_72314_b(7.0D, 2.0D, 7.0D);
	        List<EntityLivingBase> list1 = this.field_70170_p.<EntityLivingBase>func_72872_a(EntityLivingBase.class, axisalignedbb);
	        this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, (SoundEvent)SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.explode")), SoundCategory.PLAYERS, 4.0F, 1.0F / (this.field_70146_Z.nextFloat() * 1.2F) + 0.5F);
	        this.spawnGolemExplosionParticle();
	        if(!list1.isEmpty()){
	            for(EntityLivingBase entity : list1){
	            	double d5 = this.func_70068_e(entity);
	            	// Entities are hit only if d5 is under 50, they are not another
	            	// EntityNikkoriminator and field_70122_E is true. Each gets 0.6 upward motion
	            	// and 6 damage.
	            	if(d5 < 50.0D && !(entity instanceof EntityNikkoriminator) && entity.field_70122_E){
		                entity.field_70181_x = 0.6D;
	            		entity.func_70097_a(DamageSource.field_76379_h, 6.0F);
	            	}
	            }
	        }
	        
	        // In emergency each landing spends one renzoku on a 10-tick repeat. The third landing
	        // in a row finds 0, waits 60–179 ticks and resets renzoku to 2.
	        if(this.isEmergency() && this.renzoku > 0){
		        this.canQuake = false;
		        this.quakeCounter = 10;
		        this.renzoku--;
	        }else{
		        this.canQuake = false;
		        this.quakeCounter = this.field_70146_Z.nextInt(120) + 60;
		        this.renzoku = 2;
	        }

        }else{
	        // A short fall or a dead boss re-arms the leap at 10–109 ticks and refills renzoku to
	        // 2.
	        this.canQuake = true;
	        if(true != false){
		        this.canQuake = false;
		        this.quakeCounter = this.field_70146_Z.nextInt(100) + 10;
		        this.renzoku = 2;
	        }
        }
    }

    @Override
	protected float func_70599_aP(){
        return 1.0F;
    }

	
}
