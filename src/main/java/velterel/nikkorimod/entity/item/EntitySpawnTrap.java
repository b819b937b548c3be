/*
 * A stationary trap entity that waits until a qualifying creature is near and in sight, it takes
 * qualifying damage, or a world check on its block passes, then counts down, summons a batch of
 * mobs around itself and removes itself. Each tick func_70636_d drives the cycle: while the synced
 * alert state is 0 it looks for triggers and calls runSpawn, which sets the state to 1 or 2. From
 * then on summonTimer falls by one per tick: at 10 summonMob and drawRunMessage run, and at 0 the
 * entity is removed. The synced summon type picks between a biome-based mob batch (0) and an
 * enraged dancer batch (1).
 */
package velterel.nikkorimod.entity.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.monster.EntitySlime;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHandSide;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.NonNullList;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.WeightedRandom;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.entity.mob.EntityKaoHawk;
import velterel.nikkorimod.entity.mob.EntityKaoPad;
import velterel.nikkorimod.entity.mob.EntityNikkoriBonDancer;
import velterel.nikkorimod.entity.mob.EntityNikkoriOfCrazy;
import velterel.nikkorimod.entity.mob.EntityNikkoriPinecone;
import velterel.nikkorimod.entity.mob.EntityNikkoriSkeletonSoldier;
import velterel.nikkorimod.entity.mob.EntityNikkoriSpider;
import velterel.nikkorimod.entity.mob.EntityNikkoriStoneman;
import velterel.nikkorimod.entity.mob.EntityNikkoriVillager;
import velterel.nikkorimod.entity.mob.EntityNikkoriZombie;
import velterel.nikkorimod.entity.mob.EntityNikkoruGanger;
import velterel.nikkorimod.entity.mob.EntityWickedNikkori;
import velterel.nikkorimod.entity.mob.EntityWickedVillager;
import velterel.nikkorimod.entity.mob.IWickedMob;
import velterel.nikkorimod.entity.mob.boss.INikkoriBoss;
import velterel.nikkorimod.entity.mob.boss.INikkoriOtherBoss;
import velterel.nikkorimod.entity.mob.passive.EntityGoldSmile;
import velterel.nikkorimod.entity.mob.passive.EntityMaskMerchant;
import velterel.nikkorimod.sound.CustomSound;
import velterel.nikkorimod.world.NCustomWorld;

public class EntitySpawnTrap extends EntityLivingBase {

	/**
	 * Assigned from the constructor argument; every world access in this class reads this field.
	 */
	World field_70170_p = null;
	/**
	 * Number of successful spawns at which summonMob stops; 15 by default, replaced by the two-
	 * and three-argument constructors or by saved data.
	 */
	public int summonCount;
	/**
	 * Starts at 60 and is decremented only once the alert state is nonzero, so summoning happens
	 * 50 ticks after the trigger and removal 60 ticks after. It is not saved, so a reloaded trap
	 * restarts from 60.
	 */
	private int summonTimer;
	/**
	 * Half-width by which the trigger search box is grown around the trap's block; drawRunMessage
	 * uses three times this.
	 */
	private double runningRange;
	/**
	 * Width of the horizontal scatter around the block centre; with 8.0, offsets fall in [-4, 4)
	 * plus 0.5.
	 */
	private double summonRange;
	/**
	 * Ensures event id 4 is broadcast at most once per entity instance.
	 */
	private boolean sentTrapEvent;
	private boolean canSpawnWicked;
	/**
	 * Set once the mobs have been summoned and saved to NBT, so a reloaded trap never fires again.
	 */
	private boolean spawned;
	/**
	 * Four empty stacks returned as the armour list; the slot getter and setter below ignore it.
	 */
	private final NonNullList<ItemStack> armorItems;
	private EntityLivingBase target;
	private boolean clientSideAttackStarted;

	/**
	 * Synced alert state: 0 idle, 1 triggered with the block above passing func_175623_d, 2
	 * triggered otherwise.
	 */
	private static final DataParameter<Integer> ALEAT_STATE = EntityDataManager.<Integer>func_187226_a(EntitySpawnTrap.class,DataSerializers.field_187192_b);
	private static final DataParameter<Integer> SUMMON_TYPE = EntityDataManager.<Integer>func_187226_a(EntitySpawnTrap.class,DataSerializers.field_187192_b);

	/**
	 * Sets a 1×1 size, func_70178_ae to true and every yaw-related angle to 180 so the trap faces
	 * one fixed way.
	 */
	public EntitySpawnTrap(World world) {
		super(world);
		field_70170_p = world;
		this.armorItems = NonNullList.<ItemStack>func_191197_a(4, ItemStack.field_190927_a);
		this.summonCount = 15;
		this.summonTimer = 60;
		this.runningRange = 6.0D;
		this.summonRange = 8.0D;
		this.func_70105_a(1.0F, 1.0F);
		this.field_70178_ae = true;
		this.canSpawnWicked = true;
		this.spawned = false;
		this.field_70761_aq = 180.0F;
		this.field_70760_ar = 180.0F;
		this.field_70177_z = 180.0F;
		this.field_70126_B = 180.0F;
		this.field_70759_as = 180.0F;
		this.field_70758_at = 180.0F;
	}

	/**
	 * Wicked mobs require both the per-trap flag and NCustomWorld.isWickedMoon for the given
	 * world.
	 */
	public boolean getCanSpawnWicked(World world){
		return this.canSpawnWicked && NCustomWorld.isWickedMoon(world);
	}

	/**
	 * Returns the air value unchanged.
	 */
	protected int func_70682_h(int air){
        return air;
    }

	public void setCanSpawnWicked(boolean casSpawnWicked){
		this.canSpawnWicked = casSpawnWicked;
	}

	public EntitySpawnTrap(World world, int summonCount) {
		this(world);
		this.summonCount = summonCount;
	}

	public EntitySpawnTrap(World world, int summonCount, EntityLivingBase target) {
		this(world, summonCount);
		this.target = target;
	}

	public double getRunningRange() {
		return this.runningRange;
	}

	public void setRunningRange(float runningRange) {
		this.runningRange = runningRange;
	}

	public void func_181015_d(BlockPos pos) {
	}

	public float func_70047_e() {
		return 0.5F;
	}

	/**
	 * Filters candidate mobs for the biome batch: bosses, pinecones, mask merchants, slimes and
	 * any mob whose func_184222_aU is false are always rejected, and IWickedMob or gold smile mobs
	 * are rejected unless getCanSpawnWicked holds.
	 */
	private boolean isAllowedSpawn(World world, EntityLiving living){
		if(living instanceof INikkoriBoss || living instanceof INikkoriOtherBoss || living instanceof EntityNikkoriPinecone || living instanceof EntityMaskMerchant || living instanceof EntitySlime
				|| !living.func_184222_aU()){
			return false;
		}
		if(living instanceof IWickedMob && !this.getCanSpawnWicked(world)){
			return false;
		}
		if(living instanceof EntityGoldSmile && !this.getCanSpawnWicked(world)){
			return false;
		}
		return true;
	}

	/**
	 * Per-tick update; copies the current position into the previous-position fields so the trap
	 * never appears to move between ticks.
	 */
	public final void func_70636_d() {
		this.field_70169_q = this.field_70165_t;
		this.field_70167_r = this.field_70163_u;
		this.field_70166_s = this.field_70161_v;
		BlockPos blockpos = new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v);
		// The search box is the trap's block grown by runningRange on every side, so with 6.0 it
		// spans 13 blocks per axis.
		List<EntityLivingBase> list = this.field_70170_p.func_72872_a(EntityLivingBase.class,
				new AxisAlignedBB((double) blockpos.func_177958_n(), (double) blockpos.func_177956_o(), (double) blockpos.func_177952_p(),
								  (double) (blockpos.func_177958_n() + 1), (double) (blockpos.func_177956_o() + 1), (double) (blockpos.func_177952_p() + 1)).func_186662_g(getRunningRange()));

		if(this.getAlertState() == 0){
			if(!list.isEmpty()){
				for(EntityLivingBase living: list){
					// Only players for which both func_184812_l_ and func_175149_v are false, or
					// tameables whose func_70909_n is true, can trigger the trap, and only if
					// func_70685_l sees them.
					boolean runflag = (living instanceof EntityPlayer && !((EntityPlayer)living).func_184812_l_() && !((EntityPlayer)living).func_175149_v()) ||
							(living instanceof EntityTameable && ((EntityTameable)living).func_70909_n()) ;
					if(runflag && this.func_70685_l(living)){
						// Several matches in one tick are harmless because runSpawn acts only
						// while the state is still 0.
						this.runSpawn(blockpos);
					}
				}
			}
			// A second trigger that needs no nearby creature: runs where field_72995_K is false
			// and func_175640_z holds for the trap's block.
			if(!spawned && this.getAlertState() == 0 && !this.field_70170_p.field_72995_K && this.field_70170_p.func_175640_z(blockpos)){
				this.runSpawn(blockpos);
			}

		}else{
			// Timer 10 is reached 50 ticks after the trigger; spawning itself only happens where
			// field_72995_K is false, inside summonMob.
			if(this.summonTimer == 10){
				this.summonMob(blockpos);
				spawned = true;
				this.drawRunMessage();
			}else if(this.summonTimer == 0){
				if(this.field_70170_p.field_72995_K){
					for(int i = 0; i < 20; ++i) {
						double d0 = this.field_70146_Z.nextGaussian() * 0.02D;
						double d1 = this.field_70146_Z.nextGaussian() * 0.02D;
						double d2 = this.field_70146_Z.nextGaussian() * 0.02D;
						double d3 = 10.0D;
						this.field_70170_p.func_175688_a(EnumParticleTypes.EXPLOSION_NORMAL, this.field_70165_t + (double) (this.field_70146_Z.nextFloat() * this.field_70130_N * 2.0F) - (double) this.field_70130_N - d0 * 10.0D, this.field_70163_u + (double) (this.field_70146_Z.nextFloat() * this.field_70131_O) - d1 * 10.0D, this.field_70161_v + (double) (this.field_70146_Z.nextFloat() * this.field_70130_N * 2.0F) - (double) this.field_70130_N - d2 * 10.0D, d0, d1, d2, new int[0]);
					}
				}
				this.func_70106_y();
			}
			// Decremented after the checks, so the value 60 is never matched and removal happens
			// on the tick the timer reads 0.
			this.summonTimer--;
		}
		super.func_70636_d();
	}

	private void drawRunMessage(){
		// Players within three times runningRange of the bounding box (18 blocks with the default)
		// receive the message.
		AxisAlignedBB axisalignedbb = this.func_174813_aQ().func_186662_g(this.getRunningRange()*3.0D);
		final List<EntityPlayer> list1 = this.field_70170_p.func_72872_a(EntityPlayer.class, axisalignedbb);
		if(this.getSummonType() == 0){
			if(this.field_70170_p.field_72995_K && !list1.isEmpty()){
				for(EntityPlayer entityplayer : list1){
					// Each translation key is resolved to its text and resent as a plain string,
					// only for summon type 0 and where field_72995_K is true.
					entityplayer.func_145747_a(new TextComponentString(new TextComponentTranslation("nc.msg.spawntrap.info.base", new Object[]{}).func_150260_c()));
					entityplayer.func_145747_a(new TextComponentString(new TextComponentTranslation("nc.msg.spawntrap.info.normal", new Object[]{}).func_150260_c()));
				}
			}
		}else if(this.getSummonType() == 1){
			//NOP
		}
	}

	/**
	 * Places up to summonCount mobs in at most 50 attempts; failed placements still use up an
	 * attempt, so fewer mobs can appear.
	 */
	private void summonMob(BlockPos blockpos){
		if(this.getSummonType() == 0){
			List<Biome.SpawnListEntry> allMobList = this.field_70170_p.func_180494_b(blockpos).func_76747_a(EnumCreatureType.MONSTER);
			List<Biome.SpawnListEntry> spawnList = new ArrayList<Biome.SpawnListEntry>();
			if (allMobList != null && !allMobList.isEmpty()){
				for(Biome.SpawnListEntry entry: allMobList){
					// Every entry is instantiated once as a test instance so the filter can
					// inspect its real type; an entry that throws is left out of the list.
					try{
						//テストインスタンス
						EntityLiving entityliving = entry.newInstance(this.field_70170_p);
						if(isAllowedSpawn(this.field_70170_p, entityliving)){
							spawnList.add(entry);
						}
					}catch(Exception e){
						e.printStackTrace();
						System.out.println("アラートスポナーmob選別エラー！" + entry.field_76300_b.toString() + "を無条件に除外します");
					}
				}
				int summonSucCount = 0;
				if(!this.field_70170_p.field_72995_K && !spawnList.isEmpty()){
					for(int i = 0; i < 50; ++i){
						// Weighted pick from the filtered entries only, so an empty filter result
						// means nothing is summoned.
						Biome.SpawnListEntry spawnlistentry = (Biome.SpawnListEntry)WeightedRandom.func_76271_a(this.field_70170_p.field_73012_v, spawnList);
						IEntityLivingData ientitylivingdata = null;
						EntityLiving entityliving;
						try{
							entityliving = spawnlistentry.newInstance(this.field_70170_p);
							//一部のmobは別のmobに置き換える
							if(entityliving instanceof EntityNikkoriVillager || entityliving instanceof EntityWickedVillager){
								entityliving = new EntityNikkoruGanger(this.field_70170_p);
							}else if(entityliving instanceof EntityNikkoriSpider && this.field_70146_Z.nextInt(2) == 0){
								entityliving = new EntityNikkoruGanger(this.field_70170_p);
							}else if (entityliving instanceof EntityKaoPad){
								entityliving = new EntityNikkoriZombie(this.field_70170_p);
							}else if (entityliving instanceof EntityKaoHawk){
								entityliving = new EntityNikkoriSkeletonSoldier(this.field_70170_p);
							}else if (entityliving instanceof EntityNikkoriOfCrazy || entityliving instanceof EntityWickedNikkori){
								entityliving = this.field_70146_Z.nextBoolean() ? new EntityNikkoriZombie(this.field_70170_p) : new EntityNikkoriStoneman(this.field_70170_p);
							}
						}catch(Exception exception){
							exception.printStackTrace();
							continue;
						}
						// For example blockpos x = 10 and nextDouble 0.25 give 10 + (-0.25×8) +
						// 0.5 = 8.5.
						double d0 = (double)blockpos.func_177958_n() + (this.field_70146_Z.nextDouble() - 0.5D) * summonRange + 0.5D;
						// State 1 places mobs from one block below to three above the trap; state
						// 2 places them zero to nine blocks below.
						double d1 = this.getAlertState() == 1 ? blockpos.func_177956_o() + (double)(this.field_70170_p.field_73012_v.nextInt(5) - 1) : blockpos.func_177956_o() - this.field_70170_p.field_73012_v.nextInt(10);
						double d2 = (double)blockpos.func_177952_p() + (this.field_70146_Z.nextDouble() - 0.5D) * summonRange + 0.5D;
						entityliving.func_70012_b((float)d0, d1, (float)d2, this.field_70146_Z.nextFloat() * 360.0F, 0.0F);
						// The mob counts as summoned only if canSuumonMob passes and func_72838_d
						// returns true; the data passed to func_180482_a is reset to null on every
						// attempt.
						if(this.canSuumonMob(entityliving) && this.field_70170_p.func_72838_d(entityliving)){
							ientitylivingdata = entityliving.func_180482_a(this.field_70170_p.func_175649_E(new BlockPos(entityliving)), (IEntityLivingData)ientitylivingdata);
							entityliving.func_70656_aK();
							summonSucCount++;
						}
						if(summonSucCount >= this.summonCount){
		                    return;
		                }
					}
				}
			}
		}else if(this.getSummonType() == 1){
			// Dancer branch: each attempt needs the chosen block and the one above it to pass
			// func_175623_d, and the vertical offset here ranges from -1 to +4 in state 1.
			int summonSucCount = 0;
			if(!this.field_70170_p.field_72995_K){
				for(int i = 0; i < 50; ++i){
					IEntityLivingData ientitylivingdata = null;
					EntityNikkoriBonDancer mob = new EntityNikkoriBonDancer(this.field_70170_p);
					double d0 = (double)blockpos.func_177958_n() + (this.field_70146_Z.nextDouble() - 0.5D) * summonRange + 0.5D;
					double d1 = this.getAlertState() == 1 ? blockpos.func_177956_o() + (double)(this.field_70170_p.field_73012_v.nextInt(6) - 1) : blockpos.func_177956_o() - this.field_70170_p.field_73012_v.nextInt(10);
					double d2 = (double)blockpos.func_177952_p() + (this.field_70146_Z.nextDouble() - 0.5D) * summonRange + 0.5D;
					BlockPos pos = new BlockPos(d0, d1, d2);
					if(!this.field_70170_p.func_175623_d(pos) || !this.field_70170_p.func_175623_d(pos.func_177984_a())){
						continue;
					}else{
						// The added task at priority 1 makes each dancer look for players, and
						// setInrage marks it enraged before it is added to the world.
						mob.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(mob, EntityPlayer.class, true));
						mob.func_70012_b((float)d0, d1, (float)d2, this.field_70146_Z.nextFloat() * 360.0F, 0.0F);
						mob.setInrage(true);
						if(this.field_70170_p.func_72838_d(mob)){
							ientitylivingdata = mob.func_180482_a(this.field_70170_p.func_175649_E(new BlockPos(mob)), (IEntityLivingData)ientitylivingdata);
							mob.func_70656_aK();
							summonSucCount++;
				        }
						if(summonSucCount >= this.summonCount){
		                    return;
		                }
					}
				}
			}
		}
	}

	/**
	 * After the normal tick the motion is zeroed and the yaws forced back to 180, which keeps the
	 * trap fixed in place and facing.
	 */
	public void func_70071_h_() {
		super.func_70071_h_();
		this.field_70159_w = 0.0D;
		this.field_70181_x = 0.0D;
		this.field_70179_y = 0.0D;
		this.field_70760_ar = 180.0F;
		this.field_70761_aq = 180.0F;
		this.field_70177_z = 180.0F;
	}

	/**
	 * Acts only once, while not yet spawned and still in state 0; the state it sets depends on
	 * whether the block above pos passes func_175623_d.
	 */
	private void runSpawn(BlockPos pos){
		if(!spawned && this.getAlertState() == 0){
			if(!this.sentTrapEvent){
				// Event id 4 is handled in func_70103_a, which plays the alert sound unless
				// func_174814_R is true.
				this.field_70170_p.func_72960_a(this, (byte)4);
				this.sentTrapEvent = true;
			}
			if(this.field_70170_p.func_175623_d(pos.func_177984_a())){
				this.setAlertState(1);
			}else{
				this.setAlertState(2);
			}
		}
	}

	/**
	 * Requires func_72917_a to pass for the mob's box and func_184144_a to find no colliding boxes
	 * there.
	 */
	public boolean canSuumonMob(EntityLiving living){
        return this.field_70170_p.func_72917_a(living.func_174813_aQ(), living) && this.field_70170_p.func_184144_a(living, living.func_174813_aQ()).isEmpty();
    }

	@SideOnly(Side.CLIENT)
	public int func_70070_b(){
		// Returns a fixed value while triggered and the inherited value while idle.
		return this.getAlertState() != 0 ? 15728880 : super.func_70070_b();
	}

	@SideOnly(Side.CLIENT)
	public void func_70103_a(byte id){
		super.func_70103_a(id);
		if(id == 4){
			this.clientSideAttackStarted = true;
			if(!this.func_174814_R()){
				this.field_70170_p.func_184134_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.SPAWNTRAP_ALERT_01, SoundCategory.BLOCKS, 2.5F, 1.0F, true);
			}
		}
	}

	/**
	 * Normalises the direction, adds gaussian noise scaled by 0.0075×inaccuracy, scales by
	 * velocity and flips x and z by independent random signs. For (3,0,4), velocity 2 and
	 * inaccuracy 0: unit (0.6,0,0.8) becomes (±1.2,0,±1.6), and the yaw and pitch are set from
	 * func_181159_b of the components in degrees.
	 */
	public void shoot(double x, double y, double z, float velocity, float inaccuracy){
		float f = MathHelper.func_76133_a(x * x + y * y + z * z);
		x = x / (double)f;
		y = y / (double)f;
		z = z / (double)f;
		x = x + this.field_70146_Z.nextGaussian() * 0.0074999998323619366D * (double)inaccuracy;
		y = y + this.field_70146_Z.nextGaussian() * 0.0074999998323619366D * (double)inaccuracy;
		z = z + this.field_70146_Z.nextGaussian() * 0.0074999998323619366D * (double)inaccuracy;
		x = x * (double)velocity * (double)this.randomThrow();
		y = y * (double)velocity;
		z = z * (double)velocity * (double)this.randomThrow();
		this.field_70159_w = x;
		this.field_70181_x = y;
		this.field_70179_y = z;
		float f1 = MathHelper.func_76133_a(x * x + z * z);
		this.field_70177_z = (float)(MathHelper.func_181159_b(x, z) * (180D / Math.PI));
		this.field_70125_A = (float)(MathHelper.func_181159_b(y, (double)f1) * (180D / Math.PI));
		this.field_70126_B = this.field_70177_z;
		this.field_70127_C = this.field_70125_A;
	}

	/**
	 * Returns -1 or 1, each with chance one half.
	 */
	public int randomThrow(){
		if(this.field_70146_Z.nextInt(2) == 0){
			return -1;
		}else{
			return 1;
		}
	}

	/**
	 * Never takes damage: it always returns false, and any source other than the three listed ones
	 * triggers the trap.
	 */
	public boolean func_70097_a(DamageSource source, float damage){
		if(!(source != DamageSource.field_76371_c && source != DamageSource.field_76368_d && source != DamageSource.field_76369_e)){
			return false;
		}
		this.runSpawn(new BlockPos(this));
		return false;
	}

	protected void func_70088_a(){
		super.func_70088_a();
		// Both synced values start at 0, so a new trap is idle and uses the biome batch.
		this.func_184212_Q().func_187214_a(ALEAT_STATE,0);
		this.func_184212_Q().func_187214_a(SUMMON_TYPE,0);
	}

	public boolean func_96092_aw(){
		return false;
	}

	public void func_70108_f(Entity entityIn){

	}

	public float func_70111_Y(){
		return 0.0F;
	}

	/**
	 * Returns false, so despawning is refused.
	 */
	protected boolean canDespawn(){
		return false;
	}

	public void setAlertState(int state){
		this.field_70180_af.func_187227_b(ALEAT_STATE, Integer.valueOf(state));
	}

	public int getAlertState(){
		return ((Integer)this.field_70180_af.func_187225_a(ALEAT_STATE)).intValue();
	}

	public int getSummonType(){
		return ((Integer)this.field_70180_af.func_187225_a(SUMMON_TYPE)).intValue();
	}

	public void setSummonType(int summonType){
		this.field_70180_af.func_187227_b(SUMMON_TYPE, Integer.valueOf(summonType));
	}

	protected void func_110147_ax(){
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1.0D);
	}

	protected boolean func_70041_e_(){
		return false;
	}

	protected SoundEvent func_184615_bR(){
		return SoundEvents.field_187680_c;
	}

	/**
	 * Saves summonCount, summon type, the wicked flag and the spawned flag; the timer and alert
	 * state are not written.
	 */
	public void func_70014_b(NBTTagCompound compound){
		super.func_70014_b(compound);
		compound.func_74768_a("summonCount", this.summonCount);
		compound.func_74768_a("summonType", this.getSummonType());
		compound.func_74757_a("canSpawnWicked", this.canSpawnWicked);
		compound.func_74757_a("spawned", this.spawned);
	}

	/**
	 * Each value is read only when func_150297_b finds its key; otherwise the constructor default
	 * is kept.
	 */
	public void func_70037_a(NBTTagCompound compound){
		super.func_70037_a(compound);
		if(compound.func_150297_b("summonCount", 99)){
			this.summonCount = compound.func_74762_e("summonCount");
		}
		if(compound.func_150297_b("summonType", 99)){
			this.setSummonType(compound.func_74762_e("summonType"));
		}
		if(compound.func_150297_b("canSpawnWicked", 99)){
			this.canSpawnWicked = compound.func_74767_n("canSpawnWicked");
		}
		if(compound.func_150297_b("spawned", 99)){
			this.spawned =compound.func_74767_n("spawned");
		}
	}

	public Iterable<ItemStack> func_184193_aE(){
		return this.armorItems;
	}

	/**
	 * Every slot reads as empty, and the setter below discards stacks, so the trap never holds
	 * equipment.
	 */
	public ItemStack func_184582_a(EntityEquipmentSlot slotIn){
		return ItemStack.field_190927_a;
	}

	public void func_184201_a(EntityEquipmentSlot slotIn, ItemStack stack){
	}

	public EnumHandSide func_184591_cq(){
		return EnumHandSide.RIGHT;
	}
}
