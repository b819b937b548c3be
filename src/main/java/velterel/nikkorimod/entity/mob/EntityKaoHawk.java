/*
 * Defines a flying hostile mob that wanders around a home point or its own position, turns to face
 * its target and fires arcing projectiles in timed volleys. Each tick the living-update override
 * counts attackTimer down while a target exists. When it reaches zero, the mob checks sight and
 * range, raises the synced wing state and starts missileTimer, whose midpoint launches one
 * EntityFalconFire on the server. While attackTimer sits at zero, the custom move control zeroes
 * velocity, so the hawk hovers through the volley. Damage rules, spawner-scaled loot rolls and the
 * saved spawner flag complete the class.
 */
package velterel.nikkorimod.entity.mob;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

import velterel.nikkorimod.enchantment.NCustomEnchantmentHelper;
import velterel.nikkorimod.entity.NCustomCreatureAttribute;
import velterel.nikkorimod.entity.item.EntityFalconFire;
import velterel.nikkorimod.item.NCustomItem;
import velterel.nikkorimod.sound.CustomSound;
import velterel.nikkorimod.util.NElements;

public class EntityKaoHawk extends EntityMob implements ISpawnerSpawnedMob
{
	/**
	 * Set through setSpawnFromSpawner and saved under "frommobspawner". When true, the loot method
	 * rolls fewer and rarer drops.
	 */
	private boolean fromMobSpawner = false;

	/**
	 * Ticks left before the next volley. While it is zero a volley is running and the move control
	 * holds the hawk still.
	 */
	private int attackTimer;
	/**
	 * Counts 30 down to 0 during a volley. The shot leaves at 10, and reaching 0 ends the volley.
	 */
	private int missileTimer;
	/**
	 * Optional centre for random wandering. It is not written to NBT, so it is null after a reload
	 * unless set again.
	 */
	@Nullable
	private BlockPos boundOrigin;

	/**
	 * Synced integer that is 0 at rest and 1 from volley start until volley end.
	 */
	private static final DataParameter<Integer> WING_STATE = EntityDataManager.<Integer>func_187226_a(EntityKaoHawk.class, DataSerializers.field_187192_b);

	public EntityKaoHawk(World world)
	{
		super(world);
		this.field_70170_p = world;
		this.field_70728_aV = 10;
		this.field_70178_ae = false;
		this.missileTimer = 0;
		// nextInt(160) gives 0..159, so the first volley waits 160 to 319 ticks once a target is
		// held.
		this.attackTimer = field_70146_Z.nextInt(160) + 160;
		this.func_94061_f(false);
		this.func_189654_d(true);
		// Replaces the default movement helper, so wander targets are reached by direct
		// acceleration in three dimensions.
		this.field_70765_h = new EntityKaoHawk.AIMoveControl(this);
		this.func_70105_a(0.8F, 2.5F);
	}

	protected void func_184651_r()
	{
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
		this.field_70715_bh.func_75776_a(2, new EntityAIHurtByTarget(this, false, new Class[0]));
		this.field_70714_bg.func_75776_a(8, new EntityKaoHawk.AIMoveRandom());
		this.field_70714_bg.func_75776_a(10, new EntityAIWatchClosest(this, EntityPlayer.class, 32.0F));
	}
  
	@Override
	public EnumCreatureAttribute func_70668_bt() 
	{
		return NCustomCreatureAttribute.CCA_NIKKORIFACE;
	}
	  
	@Override
	protected void func_70088_a()
	{
		super.func_70088_a();
		// Registers the wing state with its rest value 0 before getWingState can read it.
		this.field_70180_af.func_187214_a(WING_STATE, Integer.valueOf(0));
	}

	public int func_70641_bl()
	{
		return 3;
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(25.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(40.0D);
		this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(10.0D);

		// Guarded so this value is set only when the attribute is registered on this entity,
		// avoiding a null dereference.
		if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null) {
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(2.0D);
        }
	}

	/**
	* Checks if the parameters for spawning are met.
	* Additionally requires that the sky is visible from the entity's position.
	*/
	@Override
	public boolean func_70601_bi()
	{
		return super.func_70601_bi() && this.field_70170_p.func_175710_j(new BlockPos(this));
	}
  
	class AIMoveControl extends EntityMoveHelper
	{
		public AIMoveControl(EntityKaoHawk entityKaoPad)
		{
			super(entityKaoPad);
		}

		/**
		 * Runs only in MOVE_TO state. Once the hawk is within the bounding box's average edge
		 * length of the goal, it switches to WAIT and halves velocity. Otherwise it adds 0.05 ×
		 * speed along the unit vector toward the goal, e.g. 0.0125 per tick at the wander speed
		 * 0.25.
		 */
		public void func_75641_c()
		{
			if (this.field_188491_h == EntityMoveHelper.Action.MOVE_TO)
			{
				double d0 = this.field_75646_b - EntityKaoHawk.this.field_70165_t;
				double d1 = this.field_75647_c - EntityKaoHawk.this.field_70163_u;
				double d2 = this.field_75644_d - EntityKaoHawk.this.field_70161_v;
				double d3 = d0 * d0 + d1 * d1 + d2 * d2;
				d3 = (double)MathHelper.func_76133_a(d3);

				if (d3 < EntityKaoHawk.this.func_174813_aQ().func_72320_b())
				{
					this.field_188491_h = EntityMoveHelper.Action.WAIT;
					EntityKaoHawk.this.field_70159_w *= 0.5D;
					EntityKaoHawk.this.field_70181_x *= 0.5D;
					EntityKaoHawk.this.field_70179_y *= 0.5D;
				}
				else
				{
					// Stay still while the attack is being prepared
					if (EntityKaoHawk.this.attackTimer != 0) {
						EntityKaoHawk.this.field_70159_w += d0 / d3 * 0.05D * this.field_75645_e;
						EntityKaoHawk.this.field_70181_x += d1 / d3 * 0.05D * this.field_75645_e;
						EntityKaoHawk.this.field_70179_y += d2 / d3 * 0.05D * this.field_75645_e;
					} else {
						EntityKaoHawk.this.field_70159_w = 0;
						EntityKaoHawk.this.field_70181_x = 0;
						EntityKaoHawk.this.field_70179_y = 0;
					}
                    
					// With no target the hawk faces its direction of travel; with one it faces the
					// target horizontally. The negated atan2 of x over z, turned into degrees,
					// gives the yaw, and body yaw copies it.
					if (EntityKaoHawk.this.func_70638_az() == null) {
						EntityKaoHawk.this.field_70177_z = -((float)MathHelper.func_181159_b(EntityKaoHawk.this.field_70159_w, EntityKaoHawk.this.field_70179_y)) * (180F / (float)Math.PI);
						EntityKaoHawk.this.field_70761_aq = EntityKaoHawk.this.field_70177_z;
					}
					else
					{
						double d4 = EntityKaoHawk.this.func_70638_az().field_70165_t - EntityKaoHawk.this.field_70165_t;
						double d5 = EntityKaoHawk.this.func_70638_az().field_70161_v - EntityKaoHawk.this.field_70161_v;
						EntityKaoHawk.this.field_70177_z = -((float)MathHelper.func_181159_b(d4, d5)) * (180F / (float)Math.PI);
						EntityKaoHawk.this.field_70761_aq = EntityKaoHawk.this.field_70177_z;
					}
				}
			}
		}
	}

	/**
	 * One-shot wander task. It may start only when the move helper has no pending move, with a one
	 * in seven chance per check, and it never asks to keep running.
	 */
	class AIMoveRandom extends EntityAIBase
	{
		public AIMoveRandom()
		{
			// Mutex bit 1 keeps this task from running alongside other tasks that claim the same
			// bit.
			this.func_75248_a(1);
		}

		public boolean func_75250_a()
		{
			return !EntityKaoHawk.this.func_70605_aq().func_75640_a() && EntityKaoHawk.this.field_70146_Z.nextInt(7) == 0;
		}

		public boolean func_75253_b()
		{
			return false;
		}

		/**
		 * Tries up to three random points within ±7 horizontally and ±3 vertically of the bound
		 * origin, or of the current position, and takes the first point that qualifies.
		 */
		public void func_75246_d()
		{
			BlockPos blockpos = EntityKaoHawk.this.getBoundOrigin();

			if (blockpos == null)
			{
				blockpos = new BlockPos(EntityKaoHawk.this);
			}

			for (int i = 0; i < 3; ++i)
			{
				BlockPos blockpos1 = blockpos.func_177982_a(EntityKaoHawk.this.field_70146_Z.nextInt(15) - 7, EntityKaoHawk.this.field_70146_Z.nextInt(7) - 3, EntityKaoHawk.this.field_70146_Z.nextInt(15) - 7);

				// Looks 1 to 5 blocks below the point. The first non-air block at depth j lifts
				// the point by 6 - j, so it ends six blocks above that block; for example, a solid
				// block at depth 2 lifts it by 4. With air all the way down, the point is kept.
				for (int j = 1; j < 6; ++j)
				{
					BlockPos blockpos2 = blockpos1.func_177979_c(j);

					if (!EntityKaoHawk.this.field_70170_p.func_175623_d(blockpos2))
					{
						blockpos1 = blockpos1.func_177981_b(6 - j);
						break;
					}
				}

				Vec3d vec3d = new Vec3d(blockpos1);

				// The point must be air, and the world's exposure check from the point to the
				// hawk's box must return at least 0.95.
				if (EntityKaoHawk.this.field_70170_p.func_175623_d(blockpos1) && EntityKaoHawk.this.field_70170_p.func_72842_a(vec3d, EntityKaoHawk.this.func_174813_aQ()) >= 0.95D)
				{
					// Moves to the block centre at speed 0.25. The look-at is set only without a
					// target because the move control already turns toward a target when one
					// exists.
					EntityKaoHawk.this.field_70765_h.func_75642_a((double)blockpos1.func_177958_n() + 0.5D, (double)blockpos1.func_177956_o() + 0.5D, (double)blockpos1.func_177952_p() + 0.5D, 0.25D);

					if (EntityKaoHawk.this.func_70638_az() == null)
					{
						EntityKaoHawk.this.func_70671_ap().func_75650_a((double)blockpos1.func_177958_n() + 0.5D, (double)blockpos1.func_177956_o() + 0.5D, (double)blockpos1.func_177952_p() + 0.5D, 180.0F, 20.0F);
					}

					break;
				}
			}
		}
	}

	/**
	 * Empty override, so falls deal no damage to this gravity-free mob.
	 */
	@Override
	public void func_180430_e(float distance, float damageMultiplier) {}

	@Nullable
	public BlockPos getBoundOrigin()
	{
		return this.boundOrigin;
	}

	/**
	 * Narrows where AIMoveRandom picks points. A null value falls back to the hawk's current
	 * position.
	 */
	public void setBoundOrigin(@Nullable BlockPos boundOriginIn)
	{
		this.boundOrigin = boundOriginIn;
	}

	@Override
	protected void func_70619_bc()
	{
		super.func_70619_bc();
	}

	/**
	* Called to update the entity's position/logic.
	*/
	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		// Reasserts, on every tick, the no-gravity flag set in the constructor.
		this.func_189654_d(true);
	}

	public int getWingState() {
		return ((Integer)this.field_70180_af.func_187225_a(WING_STATE)).intValue();
	}

	/**
	 * Runs the attack cycle before the base living update. Phase one counts attackTimer down while
	 * a live target exists; at zero, a visible target within 26 blocks starts a volley, otherwise
	 * the wait restarts at 70 to 219 ticks. Phase two counts missileTimer down, fires at 10 and
	 * rearms attackTimer at 100 to 159. Losing the target resets attackTimer every tick, which
	 * also abandons a running volley.
	 */
	@Override
	public final void func_70636_d() {
		if (this.attackTimer > 0 && func_70638_az() != null && !this.field_70128_L) {
			--this.attackTimer;
			// Keeps a leftover volley count from carrying into the next volley.
			this.missileTimer = 0;
			if (this.attackTimer == 0 && !this.field_70128_L)
			{
				boolean checklos = (func_70638_az() != null && func_70685_l(func_70638_az()) && func_70032_d(func_70638_az()) <= 26.0F);
				if (checklos)
				{
					this.field_70180_af.func_187227_b(WING_STATE, Integer.valueOf(1));
					this.missileTimer = 30;
					this.field_70170_p.func_184148_a(null, this.field_70169_q, this.field_70167_r, this.field_70166_s, CustomSound.NIKKORIMINATOR_RELOAD, func_184176_by(), 4.0F, 1.0F);
				} else {
					this.attackTimer = this.field_70146_Z.nextInt(150) + 70;
				}
			} 
		} 
		else if (this.attackTimer == 0 && this.missileTimer > 0)
		{
		    --this.missileTimer;
		    // Firing at 10 puts the shot 20 ticks after the wind-up sound. Only the server spawns
		    // the projectile.
		    if (this.missileTimer == 10 && func_70638_az() != null && !this.field_70128_L)
		    {
			    if (!this.field_70170_p.field_72995_K)
			    {
					EntityLivingBase target = func_70638_az();

				    EntityFalconFire bullet = new EntityFalconFire(this.field_70170_p, this);
				    double strength = 1.1000000238418579D;
				    // Aims 1.1 below the target's eye height, while the shot starts 0.3 above the
				    // hawk's own position.
				    double height = target.field_70163_u + target.func_70047_e() - strength;
				    double rangeX = target.field_70165_t - this.field_70165_t;
				    double rangeY = height - this.field_70163_u;
				    double rangeZ = target.field_70161_v - this.field_70161_v;
					bullet.field_70163_u = this.field_70163_u + 0.3F;
					// Horizontal distance scaled by 0.24 is added to the vertical aim to lift the
					// arc; a target 10 blocks away adds 2.4. The shot uses speed 1.4 and spread
					// 3.3.
					float range = MathHelper.func_76133_a(rangeX * rangeX + rangeZ * rangeZ);
					range *= 0.24F;
					bullet.func_70186_c(rangeX, rangeY + range, rangeZ, 1.4F, 3.3F);
					// Pitch rises with distance: 1/(4.9..5.3), about 0.19 to 0.20, plus 0.2 × the
					// scaled range, giving about 0.68 at 10 blocks.
					this.field_70170_p.func_184148_a((EntityPlayer) null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.NIKKORIDISASTER_ATTACK, SoundCategory.HOSTILE, 4.0F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 4.9F) + range * 0.2F);
					this.field_70170_p.func_72838_d(bullet);
				}
			}

			if (this.missileTimer == 0) {
				this.attackTimer = this.field_70146_Z.nextInt(60) + 100;
				this.field_70180_af.func_187227_b(WING_STATE, Integer.valueOf(0));
			}
		} 

		// Runs every tick without a target, so the countdown cannot advance until one is acquired.
		// Here the wing state is reset only on the server.
		if (func_70638_az() == null) {
			this.attackTimer = this.field_70146_Z.nextInt(60) + 100;
			if (!this.field_70170_p.field_72995_K) {
				this.field_70180_af.func_187227_b(WING_STATE, Integer.valueOf(0));
			}
		}

		super.func_70636_d();
	}

	/**
	* Called when the entity is attacked.
	*/
	@Override
	public boolean func_70097_a(DamageSource source, float damage)
	{
		// Checked before the fire test, so any damage whose source is another KaoHawk, fire
		// included, is raised to 999.
		if (source.func_76346_g() instanceof EntityKaoHawk) {
			return super.func_70097_a(source, 999.0F);
		}
		// Fire damage is refused outright, while thunder damage as judged by NElements is doubled.
		if (source.func_76347_k())
		{
			return false;
		}
		else if (NElements.isThunderDamage(source))
        {
            return super.func_70097_a(source, damage * 2.0F);
        }
		else
        {
            return super.func_70097_a(source, damage);
        }
	}

	/**
	 * Five slots with one item listed twice, so that item comes up in 2 of 5 picks and each other
	 * item in 1 of 5.
	 */
	private static final Item[] kaopadDrops = new Item[]
    {
        Items.field_151042_j, Items.field_151074_bl, Items.field_151166_bC, Items.field_151043_k, Items.field_151074_bl
    };

	/**
	* Drops this mob's loot. Mobs from a spawner drop less.
	* @param recentlyHit - Whether this entity has recently been hit by a player.
	* @param lootingLevel - Level of Looting used to kill this mob.
	*/
	@Override
	protected void func_70628_a(boolean recentlyHit, int lootingLevel)
	{
		// Spawner hawks make one roll of one item and triple the divisor of every rare chance.
		// Other hawks make three rolls of 1 to 3 items each. Looting adds 0 to lootingLevel items
		// per roll.
		int decChance = this.fromMobSpawner ? 3 : 1;
		int dropcount = this.fromMobSpawner ? 1 : 3;

		for (int n = 0; n < dropcount; n++) {
			int itemcount = this.fromMobSpawner ? 1 : this.field_70146_Z.nextInt(3) + 1;
			Item item = kaopadDrops[this.field_70146_Z.nextInt(kaopadDrops.length)];

			if (lootingLevel > 0) itemcount += this.field_70146_Z.nextInt(lootingLevel + 1);

			for (int i = 0; i < itemcount; ++i)
			{
				this.func_145779_a(item, 1);
			}
		}

		// EGAOZIUM
		if (recentlyHit && this.field_70146_Z.nextInt(40*decChance) == 0)
		{
			this.func_145779_a(NCustomItem.egaozium, 1);
		}

		// NIKKORINIUM
		if (this.field_70146_Z.nextInt(4*decChance) == 0 || this.field_70146_Z.nextInt(8 + lootingLevel) > 6 + decChance) {
			// Triggered by a 1 in 4 roll (1 in 12 from a spawner), or by nextInt(8 + looting)
			// exceeding 6 + decChance. Without Looting the second test cannot pass; with Looting 1
			// on a natural hawk it passes 1 in 9 times. Drops 1 or 2.
			this.func_145779_a(NCustomItem.nikkorinium, this.field_70146_Z.nextInt(2) + 1);
		}
		// NIKKORICHIP
		if (recentlyHit && this.field_70146_Z.nextInt(8*decChance) == 0) {
			this.func_145779_a(NCustomItem.nikkorichip, this.field_70146_Z.nextInt(2) + 1);
		}
		// Nikkorikiban
		if (recentlyHit && this.field_70146_Z.nextInt(15*decChance) == 0) {
			this.func_145779_a(NCustomItem.nikkorikiban, 1);
		}
		// ENCHANT BOOK
		if (recentlyHit && this.field_70146_Z.nextInt(15*decChance) == 0)
		{
			// A quarter of book drops are special books, weapon or magic at even odds, enchanted
			// at a level of 15 to 35. The rest are plain weapon or magic books.
			if (this.field_70146_Z.nextInt(4) == 0) {
				// Starts with the weapon book; the else branch swaps in the magic book before
				// enchanting.
				ItemStack itemstack = new ItemStack(NCustomItem.SPweaponenchantbook);
				if (this.field_70146_Z.nextInt(100) >= 50) {
					itemstack = NCustomEnchantmentHelper.addEnchantmentWithSPbook(this.field_70146_Z, itemstack , 0, this.field_70146_Z.nextInt(21) + 15);
				} else {
					itemstack = new ItemStack(NCustomItem.SPmagicenchantbook);
					itemstack = NCustomEnchantmentHelper.addEnchantmentWithSPbook(this.field_70146_Z, itemstack , 1, this.field_70146_Z.nextInt(21) + 15);
				}
				this.func_70099_a(itemstack, 1.0F);
			} else {
				if (this.field_70146_Z.nextInt(100) >= 50) {
					this.func_145779_a(NCustomItem.Nweaponenchantbook, 1);
				} else {
					this.func_145779_a(NCustomItem.Nmagicenchantbook, 1);
				}
			}
		}
	}

	@Override
	public float func_70047_e() {
		return 0.5F;
	}

	protected SoundEvent func_184639_G()
	{
		return CustomSound.KAOPAD_LIVING;
	}

	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn)
	{
		return SoundEvents.field_187692_g;
	}

	protected SoundEvent func_184615_bR()
	{
		return SoundEvents.field_187708_co;
	}

	// Volume of this entity's sounds
	@Override
	protected float func_70599_aP()
	{
		return 3.0F;
	}

	@Override
	public void setSpawnFromSpawner(boolean specialSpawn) {this.fromMobSpawner = specialSpawn;}

	/**
	* Save mob data
	*/
	@Override
	public void func_70014_b(NBTTagCompound compound)
	{
		super.func_70014_b(compound);
		// Only the spawner flag is added to the save; boundOrigin and the timers are not stored.
		compound.func_74757_a("frommobspawner", this.fromMobSpawner);
	}

	/**
	* Read mob data
	*/
	@Override
	public void func_70037_a(NBTTagCompound compound) 
	{
		super.func_70037_a(compound);
		// A missing key reads as false, so a compound without it loads as a naturally spawned
		// hawk.
		this.fromMobSpawner = compound.func_74767_n("frommobspawner");
	}
}
