/*
 * Runs a boss mob whose attacks are driven by two countdowns: while waitTimer counts down nothing
 * fires, and when it reaches 0 an attack is picked by health band (above 70%, at or below 70%, at
 * or below 40%). inkShootTimer then paces that attack's shots, beacon throws or splash-press jump,
 * and resets waitTimer when it runs out. Three synced data parameters carry the slam-explosion
 * flag, the powered state and a particle mode, which func_70071_h_ reads to draw effects. Several
 * damage sources are refused. A hit from EntityNikkoriOfCrazy can switch the boss to powered,
 * which unlocks a charged volley, renames the boss bar, is saved to NBT and adds drops.
 */
package velterel.nikkorimod.entity.mob.boss;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackRanged;
import net.minecraft.entity.ai.EntityAIAvoidEntity;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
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
import velterel.nikkorimod.entity.item.EntityInkBomb;
import velterel.nikkorimod.entity.item.EntityInkShoot;
import velterel.nikkorimod.entity.item.EntityNikkoriBecon;
import velterel.nikkorimod.entity.mob.EntityNikkoriOfCrazy;
import velterel.nikkorimod.item.NCustomItem;
import velterel.nikkorimod.sound.CustomSound;
import velterel.nikkorimod.util.NCustomDamageSource;
import velterel.nikkorimod.world.NCustomWorld;

public class EntityNikkoriCalamaro extends EntityMob implements IRangedAttackMob, INikkoriBoss
{
	/**
	 * Set by func_180430_e when a slam explodes; func_70071_h_ draws one huge explosion particle
	 * and clears it, so the effect shows once per slam.
	 */
	private static final DataParameter<Boolean> CAN_SPLASHPRESS_EFFECT = EntityDataManager.<Boolean>func_187226_a(EntityNikkoriCalamaro.class, DataSerializers.field_187198_h);
	private static final DataParameter<Boolean> POWERED = EntityDataManager.<Boolean>func_187226_a(EntityNikkoriCalamaro.class, DataSerializers.field_187198_h);
	/**
	 * Particle mode read by func_70071_h_: 1 draws cloud puffs during the splash-press lead-in, 2
	 * draws crit sparks during the shootercategory 3 charge, 0 draws nothing.
	 */
	private static final DataParameter<Integer> PARTICLE = EntityDataManager.<Integer>func_187226_a(EntityNikkoriCalamaro.class, DataSerializers.field_187192_b);
	/**
	 * Ticks left before the next attack is picked; attack code below only runs while this is 0.
	 */
	private int waitTimer;
	/**
	 * Ticks left in the current attack; shot cadence comes from its remainder (modulo 4, 2 or 10),
	 * and the splash press reads fixed thresholds 30, 29, 25 and 7.
	 */
	private int inkShootTimer;
	/**
	 * Shooter rounds still owed before a non-shooter category can be rolled; each shooter pick
	 * decrements it, and the other picks set it back to 1, 2 or 3.
	 */
	private int subattackflag;
	/**
	 * Armed during the slam descent and cleared by the landing code in func_180430_e or by the
	 * liquid check in func_70636_d.
	 */
	private boolean canSplashPress;
	private boolean canSplashPressEffect;
	/**
	 * Together with firstDanger, makes the first pick after crossing 70% and 40% health a fixed
	 * move; both are saved in NBT so a reload does not replay it.
	 */
	private boolean firstEmergency;
	private boolean firstDanger;
	/**
	 * 0 picks a shooter pattern, 1 a bomb or beacon throw, 2 the splash press, which is only
	 * chosen in the 40% band.
	 */
	private int attackcategory;
	/**
	 * 0, 1 and 2 match the above-70%, 70% and 40% bands; 3 is the charged volley, only picked
	 * while powered.
	 */
	private int shootercategory;
	/**
	 * 0 throws EntityInkBomb, 1 throws EntityNikkoriBecon.
	 */
	private int subattackcategory;
	World field_70170_p = null;
	/**
	 * Pool for the main drop loop; field_151100_aR is listed twice, so each roll picks it with
	 * chance 2 in 5.
	 */
	private static final Item[] nikkoriminatorDrops = new Item[] {Items.field_151074_bl, Items.field_151127_ba, Items.field_151100_aR, Items.field_151100_aR, Items.field_151115_aP};
	/**
	 * Blue boss bar; its progress is set each func_70619_bc call and its title is rebuilt by
	 * rename, load and possession.
	 */
	private final BossInfoServer bossInfo = (BossInfoServer)(new BossInfoServer(this.func_145748_c_(), BossInfo.Color.BLUE, BossInfo.Overlay.PROGRESS));
	
	public EntityNikkoriCalamaro(World worldIn) {
		super(worldIn);
		this.field_70170_p = worldIn;
		this.field_70728_aV = 100;
		this.field_70178_ae = true;
		this.func_94061_f(false);
		this.func_70105_a(0.8F, 2.0F);
		// The first wait is 10 to 69 ticks.
		this.waitTimer = field_70146_Z.nextInt(60)+10;
		this.inkShootTimer = 50;
		this.canSplashPress = false;
		// Starts at 0 to 2, so at 0 the first pick may already roll a non-shooter category.
		this.subattackflag = field_70146_Z.nextInt(3);
		this.firstEmergency = true;
		this.firstDanger = true;
	}
	protected void func_184651_r(){
		// Lower numbers take precedence; the ranged task calls func_82196_d, which is empty here,
		// so all shots come from the timers in func_70636_d.
		field_70714_bg.func_75776_a(1, new EntityAIAvoidEntity(this, EntityPlayer.class, 1.2F, 1.2D, 1.8D));
		field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false, new Class[0]));
		field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, false));
		field_70714_bg.func_75776_a(6, new EntityAISwimming(this));
		field_70714_bg.func_75776_a(3, new EntityAILookIdle(this));
		field_70714_bg.func_75776_a(2, new EntityAIAttackRanged(this, 1.2D, 20, 20, 8.0F));
	}
	public EnumCreatureAttribute func_70668_bt()
	{
		return NCustomCreatureAttribute.CCA_NIKKORIBOSS;
	}
	protected void func_110147_ax(){
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.28D);
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(30.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(400.0D);
		
		// Guarded because the attribute instance can be null if it was not registered for this
		// mob.
		if(this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null){
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5.0D);
		}
	}
	protected void func_70623_bb(){
		// Below half health the super call is skipped and field_70708_bq is held at 0; with 400
		// max health, 199 health takes the else branch.
		if(this.func_70692_ba()){
			super.func_70623_bb();
		}
		else this.field_70708_bq = 0;
	}
	public boolean func_70692_ba()
	{
		// True while health is at least half of max, e.g. 200 of 400.
		return this.func_110143_aJ() >= this.func_110138_aP() * 0.5F;
	}
	protected void func_70088_a(){
		super.func_70088_a();
		this.field_70180_af.func_187214_a(CAN_SPLASHPRESS_EFFECT, Boolean.valueOf(false));
		this.field_70180_af.func_187214_a(POWERED, Boolean.valueOf(false));
		this.field_70180_af.func_187214_a(PARTICLE, Integer.valueOf(0));
	}
	public boolean getCalamaroState(){
		return ((Boolean)this.field_70180_af.func_187225_a(CAN_SPLASHPRESS_EFFECT)).booleanValue();
	}
	public void setCalamaroState(boolean state){
		this.field_70180_af.func_187227_b(CAN_SPLASHPRESS_EFFECT, Boolean.valueOf(state));
	}
	public int getCalamaroParticle(){
		return ((Integer)this.field_70180_af.func_187225_a(PARTICLE)).intValue();
	}
	public void setCalamaroParticle(int state){
		this.field_70180_af.func_187227_b(PARTICLE, Integer.valueOf(state));
	}
	public float func_70047_e()
	{
		return 1.8F;
	}
	protected float func_189749_co(){
		return 0.98F;
	}
	public boolean isEmergency(){
		// Health as a percentage; 280 of 400 gives exactly 70 and counts. Every danger state is
		// also an emergency, so func_70636_d must test isDanger first.
		return (this.func_110143_aJ() / this.func_110138_aP() * 100) <= 70.0F;
	}
	public boolean isDanger(){
		// 160 of 400 gives 40 and counts.
		return (this.func_110143_aJ() / this.func_110138_aP() * 100) <= 40.0F;
	}
	public boolean canSplashEffect(){
		return this.canSplashPressEffect;
	}
	public boolean func_70648_aU(){
		return true;
	}
	public final void func_70636_d()
	{
		// Read once per tick, so a possession during this tick only changes the pattern choice
		// from the next tick on.
		boolean powered = this.getPowered();
		// Counts down only with a target and while field_70128_L is false; the attack branches
		// below run when it is 0, including on the tick it reaches 0.
		if(this.waitTimer > 0 && this.func_70638_az() != null && this.field_70128_L == false){
			// Clears any charge or cloud particles while waiting.
			this.setCalamaroParticle(0);
			--this.waitTimer;
			// When the wait ends, pick the next attack; the pattern depends on remaining health
			if(this.waitTimer == 0 && this.field_70128_L == false){
				Entity target = this.func_70638_az();
				if(this.isDanger()){
					// The first pick in the 40% band is a forced splash press of 50 ticks,
					// followed by three forced shooter rounds.
					if(this.firstDanger){
						this.firstDanger = false;
						this.attackcategory = 2;
						this.inkShootTimer = 50;
						this.subattackflag = 3;
					}
					else{
						// Only once subattackflag is 0 can categories 1 or 2 be rolled, each with
						// chance 1 in 3.
						if(this.subattackflag <= 0) this.attackcategory = field_70146_Z.nextInt(3);
						else this.attackcategory = 0;

						if(this.attackcategory == 0){
							// The charged volley needs the powered state, a target at least 12
							// blocks away and a 2 in 3 roll (nextInt(3) > 0).
							if(powered == true && this.func_70032_d(target) >= 12.0D && field_70146_Z.nextInt(3) > 0){
								this.shootercategory = 3;
								this.inkShootTimer = 30;
							}
							else{
								this.shootercategory = 2;
								// 21 to 44 ticks; at a 10-tick cadence this fires 2 to 4 bursts,
								// e.g. 44 fires at 40, 30, 20 and 10.
								this.inkShootTimer = field_70146_Z.nextInt(24)+21;
							}
							--this.subattackflag;
						}
						else if(this.attackcategory == 1){
							// 7 in 10 picks the ink bomb; otherwise a beacon is thrown only if
							// fewer than 5 EntityNikkoriBecon lie within the 1-block box grown by
							// 50.
							if(field_70146_Z.nextInt(10) > 2) this.subattackcategory = 0;
							else{
								int arroundBeconCount = this.field_70170_p.func_72872_a(EntityNikkoriBecon.class, new AxisAlignedBB(this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70165_t + 1.0D, this.field_70163_u + 1.0D, this.field_70161_v + 1.0D).func_186662_g(50.0D)).size();
								if(arroundBeconCount < 5) this.subattackcategory = 1;
								else this.subattackcategory = 0;
							}

							// 20 to 40 ticks gives 2 to 4 bombs or beacons; subattackflag 1 then
							// forces one shooter round.
							this.inkShootTimer = field_70146_Z.nextInt(21)+20;
							this.subattackflag = 1;
						}
						else{
							// Splash press with the same 50-tick sequence as the first danger
							// pick.
							this.inkShootTimer = 50;
							this.subattackflag = 3;
						}
					}
				}

				else if(this.isEmergency()){
					// The first pick in the 70% band is a forced beacon throw of 30 ticks, which
					// fires at 30, 20 and 10, so three beacons.
					if(this.firstEmergency){
						this.firstEmergency = false;
						this.attackcategory = 1;
						this.subattackcategory = 1;
						this.inkShootTimer = 30;
						this.subattackflag = 3;
					}
					else{
						if(this.subattackflag <= 0){
							int arroundBeconCount = this.field_70170_p.func_72872_a(EntityNikkoriBecon.class, new AxisAlignedBB(this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70165_t + 1.0D, this.field_70163_u + 1.0D, this.field_70161_v + 1.0D).func_186662_g(50.0D)).size();
							// With fewer than 5 beacons nearby, category 1 is a 1 in 2 roll;
							// otherwise the shooter is kept.
							if(arroundBeconCount < 5) this.attackcategory = field_70146_Z.nextInt(2);
							else this.attackcategory = 0;
						}
						else this.attackcategory = 0;

						if(this.attackcategory == 0){
							if(powered == true && this.func_70032_d(target) >= 12.0D && field_70146_Z.nextInt(3) > 0){
								this.shootercategory = 3;
								this.inkShootTimer = 30;
							}
							else{
								this.shootercategory = 1;
								// 25 to 61 ticks at every other tick, so 13 to 31 shots.
								this.inkShootTimer = field_70146_Z.nextInt(37)+25;
							}
							--this.subattackflag;
						}
						else{
							this.subattackcategory = 1;
							// 10 to 20 ticks gives one beacon, or two when the timer is 20.
							this.inkShootTimer = field_70146_Z.nextInt(11)+10;
							this.subattackflag = 3;
						}
					}
				}
				else{
					if(this.subattackflag <= 0) this.attackcategory = field_70146_Z.nextInt(2);
					else this.attackcategory = 0;

					if(this.attackcategory == 0){
						if(powered == true && this.func_70032_d(target) >= 12.0D && field_70146_Z.nextInt(3) > 0){
							this.shootercategory = 3;
							this.inkShootTimer = 30;
						}
						else{
							this.shootercategory = 0;
							// 12 to 44 ticks at every fourth tick, so 3 to 11 shots.
							this.inkShootTimer = field_70146_Z.nextInt(33)+12;
						}
						--this.subattackflag;
					}
					else{
						this.subattackcategory = 0;
						// 10 to 20 ticks gives one or two ink bombs.
						this.inkShootTimer = field_70146_Z.nextInt(11)+10;
						this.subattackflag = 2;
					}
				}
			}
		}
		if(this.waitTimer == 0 && this.attackcategory == 0 && this.field_70128_L == false){
			if(this.shootercategory == 0){
				// Fires only when field_72995_K is false; the timer counts down every tick
				// regardless, so the cadence stays the same even without a target.
				if(this.inkShootTimer % 4 == 0 && this.func_70638_az() != null && this.field_70128_L == false && this.field_70170_p.field_72995_K == false){
					EntityLivingBase target = this.func_70638_az();
					EntityInkShoot inkShoot = new EntityInkShoot(this.field_70170_p, this, 0, powered);
					// Aims at the target's func_70047_e height plus 1.0 minus 1.1, which is 0.1
					// below that height.
					double targetY = target.field_70163_u + 1.0D + target.func_70047_e() - 1.100000023841858D;
					double dx = target.field_70165_t - this.field_70165_t;
					double dy = targetY - inkShoot.field_70163_u;
					double dz = target.field_70161_v - this.field_70161_v;
					// Lobs the shot by adding 0.17 per block of horizontal distance to dy; a
					// target 10 blocks away adds 1.7.
					float arcBoost = MathHelper.func_76133_a(dx * dx + dz * dz) * 0.17F;
					inkShoot.func_70186_c(dx, dy + (double)arcBoost, dz, 1.2F, 6.3F);
					// Pitch rises with distance through arcBoost * 0.5.
					this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.NIKKORI_BRIZZARD_FREEZEBALL, SoundCategory.PLAYERS, 1.0F, 1.0F / (field_70146_Z.nextFloat() * 0.4F + 1.2F) + arcBoost * 0.5F);
					this.field_70170_p.func_72838_d(inkShoot);
				}
				--this.inkShootTimer;
				// After the last tick the next wait is 30 to 59 ticks.
				if(this.inkShootTimer == 0) this.waitTimer = field_70146_Z.nextInt(30)+30;
			}
			else if(this.shootercategory == 1){
				if(this.inkShootTimer % 2 == 0 && this.field_70170_p.field_72995_K == false && this.func_70638_az() != null && this.field_70128_L == false){
					EntityLivingBase target = this.func_70638_az();
					EntityInkShoot inkShoot = new EntityInkShoot(this.field_70170_p, this, 1, powered);
					double targetY = target.field_70163_u + 1.0D + target.func_70047_e() - 1.100000023841858D;
					double dx = target.field_70165_t - this.field_70165_t;
					double dy = targetY - inkShoot.field_70163_u;
					double dz = target.field_70161_v - this.field_70161_v;
					float arcBoost = MathHelper.func_76133_a(dx * dx + dz * dz) * 0.17F;
					inkShoot.func_70186_c(dx, dy + (double)arcBoost, dz, 1.07F, 10.5F);
					this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.NIKKORICALAMARO_MODELER, SoundCategory.PLAYERS, 2.0F, 1.0F / (field_70146_Z.nextFloat() * 0.4F + 1.9F) + arcBoost * 0.3F);
					this.field_70170_p.func_72838_d(inkShoot);
				}
				--this.inkShootTimer;
				if(this.inkShootTimer == 0) this.waitTimer = field_70146_Z.nextInt(30)+30;
			}
			else if(this.shootercategory == 2){
				// Every 10 ticks fires a burst of five type 2 shots, aimed 0.5 higher than the
				// single shots.
				if(this.inkShootTimer % 10 == 0 && this.func_70638_az() != null && this.field_70128_L == false && this.field_70170_p.field_72995_K == false){
					for(int i = 0; i < 5; ++i){
						EntityLivingBase target = this.func_70638_az();
						EntityInkShoot inkShoot = new EntityInkShoot(this.field_70170_p, this, 2, powered);
						double targetY = target.field_70163_u + 1.5D + target.func_70047_e() - 1.100000023841858D;
						double dx = target.field_70165_t - this.field_70165_t;
						double dy = targetY - inkShoot.field_70163_u;
						double dz = target.field_70161_v - this.field_70161_v;
						float arcBoost = MathHelper.func_76133_a(dx * dx + dz * dz) * 0.17F;
						inkShoot.func_70186_c(dx, dy + (double)arcBoost, dz, 1.1F, 15.5F);
						this.field_70170_p.func_72838_d(inkShoot);
						this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, (SoundEvent)SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("nikkorimod:mod.nikkoriblizzard.freezeball")), SoundCategory.PLAYERS, 0.8F, 1.0F / (field_70146_Z.nextFloat() * 0.4F + 1.9F) + arcBoost * 0.5F);
					}
				}
				--this.inkShootTimer;
				if(this.inkShootTimer == 0) this.waitTimer = field_70146_Z.nextInt(30)+30;
			}
			else if(this.shootercategory == 3){
				// The pick sets the timer to 30, so the charge sparks and sound start on the first
				// tick and the four type 4 shots fire at timer 1, 29 ticks later.
				if(this.inkShootTimer == 30){
					this.setCalamaroParticle(2);
					this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.NIKKORICALAMARO_CHARGE, SoundCategory.PLAYERS, 2.8F, 1.0F);
				}
				else if(this.inkShootTimer == 1 && this.func_70638_az() != null && this.field_70128_L == false && this.field_70170_p.field_72995_K == false){
					for(int i = 0; i < 4; ++i){
						EntityLivingBase target = this.func_70638_az();
						EntityInkShoot inkShoot = new EntityInkShoot(this.field_70170_p, this, 4, powered);
						double targetY = target.field_70163_u + target.func_70047_e() - 1.100000023841858D;
						double dx = target.field_70165_t - this.field_70165_t;
						double dy = targetY - inkShoot.field_70163_u;
						double dz = target.field_70161_v - this.field_70161_v;
						float arcBoost = MathHelper.func_76133_a(dx * dx + dz * dz) * 0.17F;
						inkShoot.func_70186_c(dx, dy + (double)arcBoost, dz, 3.4F, 0.9F);
						this.field_70170_p.func_72838_d(inkShoot);
						this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.NIKKORI_BRIZZARD_ICEBOMB, SoundCategory.PLAYERS, 2.8F, 1.0F / (field_70146_Z.nextFloat() * 0.4F + 1.9F) + arcBoost * 0.5F);
					}
				}
				--this.inkShootTimer;
				// The charged volley is followed by a longer wait of 60 to 89 ticks.
				if(this.inkShootTimer == 0) this.waitTimer = field_70146_Z.nextInt(30)+60;
			}
		}
		else if(this.waitTimer == 0 && this.attackcategory == 1 && this.field_70128_L == false){
			if(this.subattackcategory == 0){
				// One ink bomb every 10 ticks; the wait afterwards is 60 to 79 ticks.
				if(this.inkShootTimer % 10 == 0 && this.func_70638_az() != null && this.field_70128_L == false && this.field_70170_p.field_72995_K == false){
					EntityLivingBase target = this.func_70638_az();
					EntityInkBomb inkBomb = new EntityInkBomb(this.field_70170_p, this, 0);
					double targetY = target.field_70163_u + 1.5D + target.func_70047_e() - 1.100000023841858D;
					double dx = target.field_70165_t - this.field_70165_t;
					double dy = targetY - inkBomb.field_70163_u;
					double dz = target.field_70161_v - this.field_70161_v;
					float arcBoost = MathHelper.func_76133_a(dx * dx + dz * dz) * 0.17F;
					inkBomb.func_70186_c(dx, dy + (double)arcBoost, dz, 1.0F, 27.0F);
					this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187924_gx, SoundCategory.PLAYERS, 1.0F, 1.0F / (field_70146_Z.nextFloat() * 0.4F + 1.2F) + arcBoost * 0.5F);
					this.field_70170_p.func_72838_d(inkBomb);
				}
				--this.inkShootTimer;
				if(this.inkShootTimer == 0) this.waitTimer = field_70146_Z.nextInt(20)+60;
			}
			else if(this.subattackcategory == 1){
				if(this.inkShootTimer % 10 == 0 && this.func_70638_az() != null && this.field_70128_L == false && this.field_70170_p.field_72995_K == false){
					EntityLivingBase target = this.func_70638_az();
					// Launched from 1.8 above the boss at a random yaw with a fixed upward dy of
					// 2.4 plus 0.19 per block of horizontal distance.
					EntityNikkoriBecon becon = new EntityNikkoriBecon(this.field_70170_p, this.field_70146_Z.nextInt(3)+2, target);
					double dx = target.field_70165_t - this.field_70165_t;
					double dy = 2.4D;
					double dz = target.field_70161_v - this.field_70161_v;
					float arcBoost = MathHelper.func_76133_a(dx * dx + dz * dz) * 0.19F;
					becon.func_70012_b(this.field_70165_t, this.field_70163_u + 1.8D, this.field_70161_v, this.field_70170_p.field_73012_v.nextFloat() * 360.0F, 0.0F);
					becon.shoot(dx, dy + (double)arcBoost, dz, 1.6F, 40.0F);
					this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187924_gx, SoundCategory.PLAYERS, 1.0F, 1.0F / (field_70146_Z.nextFloat() * 0.4F + 0.7F) + arcBoost * 0.5F);
					this.field_70170_p.func_72838_d(becon);
				}
				--this.inkShootTimer;
				if(this.inkShootTimer == 0) this.waitTimer = field_70146_Z.nextInt(20)+60;
			}
		}

		// Splash press: jump up, hover, then slam down
		if(this.isDanger() && this.waitTimer == 0 && this.attackcategory == 2 && this.inkShootTimer > 0){
			// Decremented before the checks, so a 50-tick press sees 49 down to 0: puffs from 49
			// to 30, sound at 29, rise at 28 to 25, hover at 24 to 7, dive from 6.
			--this.inkShootTimer;
			if(this.field_70128_L == false && this.inkShootTimer >= 30) this.setCalamaroParticle(1);
			else if(this.field_70128_L == false && this.inkShootTimer == 29) this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.NIKKORICALAMARO_SPLASH, SoundCategory.PLAYERS, 3.0F, 0.9F);

			if(this.field_70128_L == false && this.inkShootTimer >= 25 && this.inkShootTimer < 29){
				// field_70181_x is held at 2.5 for four ticks to launch the boss.
				this.field_70181_x = 2.5D;
			}
			else if(this.field_70128_L == false && this.inkShootTimer >= 7 && this.inkShootTimer < 25){
				this.setCalamaroParticle(0);
				this.field_70181_x = 0.0D;
			}
			else if(this.field_70128_L == false && this.inkShootTimer < 7){
				// Each dive tick subtracts 3 from field_70181_x and arms canSplashPress for the
				// landing code; the block stops at timer 0, and the next wait is set only by the
				// landing.
				this.field_70181_x -= 3.0D;
				this.canSplashPress = true;
			}
		}
		if(this.waitTimer == 0 && this.attackcategory == 0){
			if(this.shootercategory == 3 && this.inkShootTimer > 0){
				// While the charged volley runs, field_70159_w and field_70179_y are cut to a
				// tenth each tick so the boss nearly stops.
				this.field_70159_w *= 0.1D;
				this.field_70179_y *= 0.1D;
			}
		}

		// A slam that ends in func_70090_H or func_180799_ab is reset the same way as a dry
		// landing, but with no explosion.
		if(this.canSplashPress == true && (this.func_70090_H() == true || this.func_180799_ab() == true)){
			this.canSplashPress = false;
			this.setCalamaroParticle(0);
			this.inkShootTimer = 30;
			this.waitTimer = field_70146_Z.nextInt(30)+10;
		}
		// Without a target the wait is rerolled to 10 to 69 each tick, so the countdown only
		// starts once a target exists.
		if(this.func_70638_az() == null) this.waitTimer = field_70146_Z.nextInt(60)+10;
		
		if(this.func_180799_ab() == true && this.field_70128_L == false){
			// While func_180799_ab is true, adds a random horizontal push of up to 0.9 in each
			// direction and an upward field_70181_x of 1.4444.
			this.field_70159_w = (field_70146_Z.nextFloat() - 0.5D) * 1.8D;
			this.field_70179_y = (field_70146_Z.nextFloat() - 0.5D) * 1.8D;
			this.field_70181_x = 1.4444D;
		}
		
		super.func_70636_d();
	}
	
	public void func_70071_h_(){
		// Reads the synced flags so both sides draw the same effects.
		this.canSplashPressEffect = this.getCalamaroState();
		int particle = this.getCalamaroParticle();
		if(this.canSplashPressEffect == true){
			this.field_70170_p.func_175688_a(EnumParticleTypes.EXPLOSION_HUGE, this.field_70165_t, this.field_70163_u - 5.0D, this.field_70161_v, 1.0D, 0.0D, 0.0D, new int[0]);
			// Cleared right after drawing, so the explosion particle shows for one tick.
			this.setCalamaroState(false);
		}
		
		if(particle == 1){
			for(int i = 0; i < 4; ++i){
				this.field_70170_p.func_175688_a(EnumParticleTypes.CLOUD, this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.7D) * (double)this.field_70130_N, this.field_70163_u + (this.field_70146_Z.nextDouble() - 0.5D) * 0.5D, this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D) * (double)this.field_70130_N, (this.field_70146_Z.nextDouble() - 0.5D) * 1.4D, (this.field_70146_Z.nextDouble() - 0.5D) * 0.7D, (this.field_70146_Z.nextDouble() - 0.5D) * 1.4D, new int[0]);
			}
		}
		else if(particle == 2){
			for(int i = 0; i < 4; ++i){
				this.field_70170_p.func_175688_a(EnumParticleTypes.CRIT, this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.7D) * (double)this.field_70130_N, this.field_70163_u + (double)(this.field_70131_O / 2.0F) + (this.field_70146_Z.nextDouble() - 0.5D), this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D) * (double)this.field_70130_N, (this.field_70146_Z.nextDouble() - 0.5D) * 1.4D, (this.field_70146_Z.nextDouble() - 0.5D) * 1.4D, (this.field_70146_Z.nextDouble() - 0.5D) * 1.4D, new int[0]);
			}
		}

		super.func_70071_h_();
	}

	public boolean func_70097_a(DamageSource source, float damage){
		// Each refused source returns false and applies no damage.
		if(source == DamageSource.field_76379_h){
			return false;
		}
		else if(source == NCustomDamageSource.CDS_INK_EXPLOSION && source.func_76346_g() instanceof EntityNikkoriCalamaro){
			return false;
		}
		else if(source == NCustomDamageSource.CDS_INK_AIR){
			return false;
		}
		else if(source == DamageSource.field_76371_c){
			return false;
		}
		else if(source == NCustomDamageSource.CDS_INK){
			return false;
		}
		else if(source == DamageSource.field_76376_m){
			return false;
		}
		else if(source.func_76346_g() instanceof EntityNikkoriOfCrazy){
			// The attacking EntityNikkoriOfCrazy has func_70106_y called on it; possession is
			// tried only if the boss is not already powered, and the hit does no damage either
			// way.
			source.func_76346_g().func_70106_y();
			if(this.getPowered() == false){
				this.nikkoriPossession();
			}
			return false;
		}
		else return super.func_70097_a(source, damage);
	}
	
	protected boolean func_184228_n(Entity entityIn){
		return false;
	}
	public void func_181015_d(BlockPos pos){
	}
	public boolean func_184222_aU(){
		return false;
	}
	/**
	 * Discards every PotionEffect passed in.
	 */
	public void func_70690_d(PotionEffect potioneffectIn){
	}
	protected void func_70619_bc()
	{
		super.func_70619_bc();
		// Bar fill is health over max, e.g. 300 of 400 shows 0.75.
		this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
	}
	public void func_70014_b(NBTTagCompound compound)
	{
		super.func_70014_b(compound);
		compound.func_74757_a("firstEmergency", this.firstEmergency);
		compound.func_74757_a("firstDanger", this.firstDanger);
		// Written only when true; a missing key reads back as false through func_74767_n.
		if(((Boolean)this.field_70180_af.func_187225_a(POWERED)).booleanValue() == true) compound.func_74757_a("powered", true);
	}
	public void func_70037_a(NBTTagCompound compound)
	{
		super.func_70037_a(compound);
		if(compound.func_74764_b("firstEmergency")) this.firstEmergency = compound.func_74767_n("firstEmergency");
		if(compound.func_74764_b("firstDanger")) this.firstDanger = compound.func_74767_n("firstDanger");
		// Applied on every load, so a saved boss without the key comes back unpowered.
		this.field_70180_af.func_187227_b(POWERED, Boolean.valueOf(compound.func_74767_n("powered")));
		if (this.func_145818_k_()){
			this.bossInfo.func_186739_a(this.func_145748_c_());
		}
		// The boss bar name is not saved, so the powered prefix is rebuilt here exactly as
		// setPossession builds it.
		if(this.getPowered() == true){
			TextComponentString bossname = new TextComponentString(ScorePlayerTeam.func_96667_a(this.func_96124_cp(), (new TextComponentTranslation("nc.msg.possession.name", new Object[0])).func_150260_c() + this.func_70005_c_()));
			bossname.func_150256_b().func_150209_a(this.func_174823_aP());
			bossname.func_150256_b().func_179989_a(this.func_189512_bd());
			this.bossInfo.func_186739_a(bossname);
		}
	}
	public void func_96094_a(String name)
	{
		super.func_96094_a(name);
		// Keeps the bar title matched to the current display name.
		this.bossInfo.func_186739_a(this.func_145748_c_());
	}
	public void func_70110_aj(){
	}
	public void func_184178_b(EntityPlayerMP player){
		super.func_184178_b(player);
		// The bar is shown to a player when func_184178_b is called and hidden again through
		// func_184203_c.
		this.bossInfo.func_186760_a(player);
	}
	public void func_184203_c(EntityPlayerMP player){
		super.func_184203_c(player);
		this.bossInfo.func_186761_b(player);
	}
	public void func_180430_e(float distance, float damageMultiplier)
	{
		super.func_180430_e(distance, damageMultiplier);

		// Only a slam armed by the dive reacts; a fall of 2.0 or more takes the first branch, so
		// exactly 2.0 explodes.
		if(this.canSplashPress == true && this.field_70128_L == false){
			if(this.field_70143_R >= 2.0F){
				// Ink explosion of strength 5 at the boss's feet plus a sixteenth of its height;
				// func_70097_a refuses this damage to the boss.
				NCustomWorld.createInkExplosion(this.field_70170_p, (Entity)this, this.field_70165_t, this.field_70163_u + (double)(this.field_70131_O / 16) , this.field_70161_v, 5.0F);
				this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u - 5.0D, this.field_70161_v, CustomSound.NIKKORICALAMARO_EXPLOSION, SoundCategory.PLAYERS, 7.0F, this.field_70146_Z.nextFloat() * 0.5F + 0.7F);
				// Picked up by func_70071_h_ to draw the explosion particle.
				this.setCalamaroState(true);
				this.canSplashPress = false;
				this.inkShootTimer = 30;
				// Both branches end the press with the timer at 30 and a 10 to 39 tick wait before
				// the next pick.
				this.waitTimer = field_70146_Z.nextInt(30)+10;
			}
			else if(this.field_70143_R <= 2.0F){
				this.setCalamaroState(false);
				this.canSplashPress = false;
				this.inkShootTimer = 30;
				this.waitTimer = field_70146_Z.nextInt(30)+10;
			}
		}
		// Clears the particle mode on every fall, armed or not.
		this.setCalamaroParticle(0);
	}
	
	public void spawnCalamaroWaterParticle(){
		// Runs only when field_72995_K is true, spawning two SPIT particles within 0.15 of the
		// boss that fall at -0.35.
		if(this.field_70170_p.field_72995_K == true){
			for (int i = 0; i < 2; ++i){
				this.field_70170_p.func_175682_a(EnumParticleTypes.SPIT, true, this.field_70165_t + this.field_70146_Z.nextDouble() * 0.3D - 0.15D, this.field_70163_u, this.field_70161_v + this.field_70146_Z.nextDouble() * 0.3D - 0.15D, 0.0D, -0.35D, 0.0D, new int[0]);
			}
		}
	}
	public final boolean func_70601_bi()
	{
		// Requires func_175710_j at the boss's block position in addition to the super checks.
		return this.field_70170_p.func_175710_j(new BlockPos(this)) && super.func_70601_bi();
	}
	protected void func_70628_a(boolean recentlyHit, int lootingLevel){
		// 30 to 39 drop rounds, 40 to 49 when powered.
		int i = this.field_70146_Z.nextInt(10)+30;
		if(this.getPowered() == true) i += 10;

		for (int j = 0; j < i; ++j){
			int metadata = 14;
			// Each round drops 1 to 5 single items, plus 0 to lootingLevel more when looting is
			// above 0.
			int k = this.field_70146_Z.nextInt(5)+1;
			Item item = this.nikkoriminatorDrops[this.field_70146_Z.nextInt(this.nikkoriminatorDrops.length)];

			// field_151100_aR drops with metadata 4 at chance 1 in 3, otherwise 14;
			// dropItemWithOffset ignores metadata for the other items.
			if(item == Items.field_151100_aR && this.field_70146_Z.nextInt(3) == 0) metadata = 4;
			if(lootingLevel > 0) k += this.field_70146_Z.nextInt(lootingLevel+1);

			for (int l = 0; l < k; ++l){
				this.dropItem(item, 1, metadata);
			}
		}

		// Powered bosses have a 1 in 7 chance of one book, or two with a further 1 in 5, each an
		// even pick between the two book items.
		if(this.getPowered() == true && this.field_70146_Z.nextInt(7) == 0){
			i = 1;
			if(this.field_70146_Z.nextInt(5) == 0) ++i;

			for(int j = 0; j < i; ++j){
				if(this.field_70146_Z.nextInt(100) >= 50) this.func_145779_a(NCustomItem.Cweaponenchantbook, 1);
				else this.func_145779_a(NCustomItem.Cmagicenchantbook, 1);
			}
		}
		
		// Fixed drops: 3 + lootingLevel + 0 to 3 nikkorinium, two field_151045_i at 1 in 5, 3 to 6
		// supershijimi, gansen at 6 in 10 and egaozium at 1 in 15.
		this.func_145779_a(NCustomItem.nikkorinium, 3+lootingLevel+this.field_70146_Z.nextInt(4));
		if(this.field_70146_Z.nextInt(5) == 0) this.func_145779_a(Items.field_151045_i, 2);
		this.func_145779_a(NCustomItem.supershijimi, this.field_70146_Z.nextInt(4)+3);
		if(this.field_70146_Z.nextInt(10) > 3) this.func_145779_a(NCustomItem.gansen, 1);
		if(this.field_70146_Z.nextInt(15) == 0) this.func_145779_a(NCustomItem.egaozium, 1);
	} 
	@Nullable
	public EntityItem dropItem(Item itemIn, int size, int metadata){
		return this.dropItemWithOffset(itemIn, size, 0.0F, metadata);
	}
	@Nullable
	public EntityItem dropItemWithOffset(Item itemIn, int size, float offsetY, int metadata){
		// Metadata is passed through only for field_151100_aR; every other item is dropped with
		// metadata 0.
		if(itemIn == Items.field_151100_aR) return this.func_70099_a(new ItemStack(itemIn, size, metadata), offsetY);
		else return this.func_70099_a(new ItemStack(itemIn, size, 0), offsetY);
	}

	public boolean getPowered(){
		return ((Boolean)this.field_70180_af.func_187225_a(POWERED)).booleanValue();
	}
	public void nikkoriPossession(){
		// Players whose bounding boxes meet the boss's box grown by 50 get the chat lines.
		AxisAlignedBB arround = this.func_174813_aQ().func_186662_g(50.0D);
		List<EntityPlayer> players = this.field_70170_p.func_72872_a(EntityPlayer.class, arround);
		boolean success = false;

		// Possession needs at least half health; it succeeds even when no player is near to be
		// told.
		if(this.func_110143_aJ() >= this.func_110138_aP() * 0.5F){
			if(players.isEmpty() == false){
				for(EntityPlayer player : players){
					player.func_145747_a(new TextComponentString("§d" + this.func_70005_c_() + " に §e狂気の笑顔 §dが取りついてしまった！"));
					player.func_145747_a(new TextComponentString("§d" + this.func_70005_c_() + " の体内に「インクチャージ」器官が 生成された！"));
				}
			}
			success = true;
		}
		else if(players.isEmpty() == false){
			for(EntityPlayer player : players){
				player.func_145747_a(new TextComponentString("§d" + this.func_70005_c_() + " に §e狂気の笑顔 §dが取りつこうとした！"));
				player.func_145747_a(new TextComponentString("§dしかし ガチになった" + this.func_70005_c_() + "には 取りつく隙が無かった。"));
			}
		}

		if(success == true){
			// The sound and the powered switch happen only on success.
			this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187942_hp, SoundCategory.PLAYERS, 3.0F, 1.0F / (field_70146_Z.nextFloat() * 1.2F + 1.2F));
			this.setPossession();
		}
	}
	public void setPossession(){
		// Builds the bar title from the translated prefix plus the name, formatted with the boss's
		// team through ScorePlayerTeam.func_96667_a and styled by func_174823_aP and
		// func_189512_bd.
		TextComponentString bossname = new TextComponentString(ScorePlayerTeam.func_96667_a(this.func_96124_cp(), (new TextComponentTranslation("nc.msg.possession.name", new Object[0])).func_150260_c() + this.func_70005_c_()));
		bossname.func_150256_b().func_150209_a(this.func_174823_aP());
		bossname.func_150256_b().func_179989_a(this.func_189512_bd());
		this.bossInfo.func_186739_a(bossname);
		this.field_70180_af.func_187227_b(POWERED, true);
	}
	@Override
	public IEntityLivingData func_180482_a(DifficultyInstance difficulty, @Nullable IEntityLivingData livingdata){
		livingdata = super.func_180482_a(difficulty, livingdata);
		// Spawn-time possession skips the half-health check and the chat lines;
		// NConfig.prob_MadnessBoss must be positive, since Random.nextInt rejects a bound of zero
		// or less.
		if(NConfig.autoMadnessBoss == true && this.field_70146_Z.nextInt(NConfig.prob_MadnessBoss) == 0) this.setPossession();
		return livingdata;
	}
	protected float func_70599_aP(){
		return 1.0F;
	}
	protected SoundEvent func_184639_G(){
		return CustomSound.NIKKORICALAMARO_LIVING;
	}
	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn){
		return CustomSound.NIKKORICALAMARO_HURT;
	}
	protected SoundEvent func_184615_bR(){
		return CustomSound.NIKKORICALAMARO_DEATH;
	}

	/**
	 * Empty, so calls from EntityAIAttackRanged fire nothing.
	 */
	public void func_82196_d(EntityLivingBase target, float distanceFactor){
	}
	public void func_184724_a(boolean swingingArms){
	}
}
