/*
 * Defines a large hostile mob whose charge attack runs on two countdowns kept in the tick update:
 * attackTimer waits between charges, and fireTimer steps through a 100-tick charge. Synced values
 * carry the pose (FACE_ROTATE, CHIN_STATE) and a death flag to both sides. Each time FACE_ROTATE
 * changes, func_184206_a calls multiplySize to switch the height between 3 and 1.8. Losing the
 * target resets both the wait and the pose. The rest of the class sets attributes, doubles ice and
 * thunder damage, restricts spawning and rolls several separate drops on death.
 */
package velterel.nikkorimod.entity.mob;

import java.util.Iterator;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWanderAvoidWater;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

import velterel.nikkorimod.enchantment.NCustomEnchantmentHelper;
import velterel.nikkorimod.entity.NCustomCreatureAttribute;
import velterel.nikkorimod.item.NCustomItem;
import velterel.nikkorimod.sound.CustomSound;
import velterel.nikkorimod.util.NCustomDamageSource;
import velterel.nikkorimod.util.NElements;

public class EntityNikkoligator extends EntityMob {

	/**
	 * Ticks left before the next sight-and-distance check; it only counts down while there is a
	 * target.
	 */
	private int attackTimer;
	/**
	 * Charge progress from 100 down to 0; it is held at 0 while attackTimer is counting.
	 */
	private int fireTimer;
	private static final DataParameter<Boolean> POWERED = EntityDataManager.<Boolean>func_187226_a(EntityNikkoligator.class, DataSerializers.field_187198_h);
	private static final DataParameter<Integer> FACE_ROTATE = EntityDataManager.<Integer>func_187226_a(EntityNikkoligator.class, DataSerializers.field_187192_b);
	private static final DataParameter<Integer> CHIN_STATE = EntityDataManager.<Integer>func_187226_a(EntityNikkoligator.class, DataSerializers.field_187192_b);
	private static final DataParameter<Boolean> DEATH = EntityDataManager.<Boolean>func_187226_a(EntityNikkoligator.class, DataSerializers.field_187198_h);
	private static final DataParameter<Integer> TARGET_ENTITY = EntityDataManager.<Integer>func_187226_a(EntityNikkoligator.class, DataSerializers.field_187192_b);

	public EntityNikkoligator(World world) {
		super(world);
		this.field_70170_p = world;
		this.field_70728_aV = 30;
		this.field_70178_ae = false;
		this.fireTimer = 0;
		// The first wait is 60–179 ticks.
		this.attackTimer = this.field_70146_Z.nextInt(120) + 60;

		this.func_94061_f(false);
		// The height 3 matches what multiplySize sets for any face value other than 1.
		this.func_70105_a(0.9F, 3F);
	}

	@Override
	public float func_70047_e()
	{
		return 2.5F;
	}

	@Override
	protected float func_189749_co()
	{
		return 1.0F;
	}

	@Override
	protected void func_184651_r() {
		this.field_70714_bg.func_75776_a(0, new AIburnerAttack(this, 1.25D, false));
		this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
		this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
		this.field_70715_bh.func_75776_a(2, new EntityAIHurtByTarget(this, false));
		this.field_70714_bg.func_75776_a(6, new EntityAIWanderAvoidWater(this, 1.0D));
        this.field_70714_bg.func_75776_a(7, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
        this.field_70714_bg.func_75776_a(8, new EntityAILookIdle(this));
	}

	/**
	 * Melee task whose reach is this mob's field_70130_N times 1.5 plus the target's; values of
	 * 0.9 and 0.6 give 0.9*1.5+0.6 = 1.95.
	 */
	static class AIburnerAttack extends EntityAIAttackMelee
	{
		public AIburnerAttack(EntityNikkoligator burner, double speed, boolean memory)
		{
			super(burner, speed, memory);
		}

		@Override
		protected double func_179512_a(EntityLivingBase attackTarget)
		{
			return this.field_75441_b.field_70130_N * 1.5F + attackTarget.field_70130_N;
		}
	}

    @Override
    public EnumCreatureAttribute func_70668_bt()
    {
        return NCustomCreatureAttribute.CCA_NIKKORI;
    }

    /**
     * Every synced value starts false or 0, which is the idle pose that the tick update resets to.
     */
    @Override
    protected void func_70088_a()
    {
    	super.func_70088_a();
        this.field_70180_af.func_187214_a(DEATH, false);
        this.field_70180_af.func_187214_a(POWERED, false);
    	this.field_70180_af.func_187214_a(CHIN_STATE, Integer.valueOf(0));
    	this.field_70180_af.func_187214_a(FACE_ROTATE, Integer.valueOf(0));
    	this.field_70180_af.func_187214_a(TARGET_ENTITY, Integer.valueOf(0));
    }

    public boolean getPowered() {
    	return this.field_70180_af.func_187225_a(POWERED);
    }

    /**
     * Reports the DEATH flag, which the tick update sets once health reads exactly 0.
     */
    public boolean getNikkori() {
    	return this.field_70180_af.func_187225_a(DEATH);
    }

    public void setPowered(boolean state) {
    	this.field_70180_af.func_187227_b(POWERED, Boolean.valueOf(state));
    }

    public int getFaceRotate() {
		return this.field_70180_af.func_187225_a(FACE_ROTATE);
	}

	public int getChinState() {
		return this.field_70180_af.func_187225_a(CHIN_STATE);
	}

	public void setFaceRotate(int state) {
		this.field_70180_af.func_187227_b(FACE_ROTATE, Integer.valueOf(state));
	}

	public void setChinState(int state) {
		this.field_70180_af.func_187227_b(CHIN_STATE, Integer.valueOf(state));
	}

	/**
	 * Any nonzero stored value counts as having a target.
	 */
	public boolean hasTargetedEntity() {
		return this.field_70180_af.func_187225_a(TARGET_ENTITY).intValue() != 0;
	}

    @Override
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.21D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(70D);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(36.0D);
        if(this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3.0D);
    }

    @Override
    public int func_70641_bl()
    {
    	return 2;
    }

	@Override
	public final void func_70636_d()
	{
	      // At exactly 0 health the attack logic is skipped entirely and the pose is reset; the
	      // inherited update still runs below.
	      if ((double)this.func_110143_aJ() == 0.0D)
	      {
	         this.field_70180_af.func_187227_b(DEATH, true);
	         setFaceRotate(0);
	         setChinState(0);
	      }
	      else
	      {
	      // Waiting stage: runs only while attackTimer is positive, a target exists and the mob is
	      // not dead, and it keeps fireTimer at 0.
	      if (this.attackTimer > 0 && this.func_70638_az() != null && !this.field_70128_L)
	      {
	         --this.attackTimer;
	         this.fireTimer = 0;

	         if (this.attackTimer == 0 && !this.field_70128_L)
	         {
	            boolean flag = false;
	            boolean flag1 = false;

	            if (this.func_70638_az() != null)
	            {
	               flag = this.func_70635_at().func_75522_a(this.func_70638_az());
	               flag1 = this.func_70032_d(this.func_70638_az()) <= 30.0F;
	            }

	            // A charge starts only if the target is both seen and within 30; otherwise the
	            // next check comes after 40–139 ticks.
	            if (flag && flag1)
	            {
	               this.fireTimer = 100;
	            }
	            else
	            {
	               this.attackTimer = this.field_70146_Z.nextInt(100) + 40;
	            }
	         }
	      }
	      else if (this.attackTimer == 0 && fireTimer > 0 && this.func_110143_aJ() > 0.0F)
	      {
	         // The decrement comes before the checks, so the first charging tick sees 99.
	         --this.fireTimer;

	         // Changing FACE_ROTATE here lowers the height to 1.8 through func_184206_a.
	         if (this.fireTimer == 99)
	         {
	           //血口突撃モード
	           setFaceRotate(1);
	           setChinState(1);
	         }
	         else if(this.fireTimer == 90) {
		            setChinState(2);
		            this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.NIKKORI_BRIZZARD_CHARGE, SoundCategory.BLOCKS, 3.0F, 1.0F);
	         } else if(this.fireTimer == 50) {
	        	 if(func_70638_az() != null && !this.field_70128_L) {
	        		 setChinState(3);
	        	 }
	         } else if (this.fireTimer >= 0 && this.fireTimer <= 50 && this.func_70638_az() != null && !this.field_70128_L)
	         {
	        	EntityLivingBase currentTarget = this.func_70638_az();
	            this.func_70671_ap().func_75651_a(currentTarget, 90F, 90F);

	            final Vec3d vec = this.func_70040_Z();
				if ((this.field_70122_E || this.field_70171_ac)) {

					// While on ground or in water it hops at fireTimer 48, 40, 32, 24, 16, 8 and
					// 0: horizontal motion is set to the look vector times 1.45 and 0.6 is added
					// upward.
					if (fireTimer % 8 == 0) {
					this.field_70159_w = vec.field_72450_a * 1.45F;
					this.field_70179_y = vec.field_72449_c * 1.45F;
					this.field_70181_x += 0.60F;
					}

				}

				// Hit area: the mob's box widened by 0.5 on X and Z and pushed 1.45 along the look
				// direction.
				final AxisAlignedBB axis = func_174813_aQ().func_72314_b(0.5, 0, 0.5).func_72317_d(
						vec.field_72450_a * 1.45F, 0, vec.field_72449_c * 1.45F);
				final int damage = 15;
				Iterator<EntityLivingBase> itr = this.field_70170_p.func_72872_a(EntityLivingBase.class, axis).iterator();
				while (itr.hasNext()) {
					final EntityLivingBase curr = itr.next();
					if (curr != this) {
						if (curr instanceof EntityMob) {
							final EntityMob enemy = (EntityMob)curr;
							//bosses and metal mobs stop the charge and kill this mob
							if (!enemy.func_184222_aU() || enemy.func_70668_bt() == NCustomCreatureAttribute.CCA_METAL) {
					setChinState(1);
					    // The break leaves the loop, so the mob that stopped the charge takes no
					    // damage from it.
					    this.func_70097_a(DamageSource.field_76380_i, 999F);
					        break;
						}}

						// Every other living entity in the area takes 15 on each lunge tick, not
						// only on the hop ticks.
						curr.func_70097_a(NCustomDamageSource.causeBaitDamage(this), damage);
					}

					itr.remove();
				}

	         }

	            // During the wind-up (fireTimer 99 to 51) horizontal motion is cut to 5% every
	            // tick, which holds the mob nearly still.
	            if (this.fireTimer > 50) {
					this.field_70159_w *= 0.05F;
					this.field_70179_y *= 0.05F;
				}

	         // When the charge ends the pose is reset and the next wait is 100–219 ticks.
	         if (this.fireTimer == 0)
	         {
	               setFaceRotate(0);
	               setChinState(0);
	            this.attackTimer = this.field_70146_Z.nextInt(120) + 100;
	         }
	      }

	      // Runs on every server tick without a target, and also ends a charge already in
	      // progress: attackTimer becomes positive, so the charging branch cannot run again until
	      // the next wait finishes.
	      if (!this.field_70170_p.field_72995_K && this.func_70638_az() == null)
	      {
	         this.attackTimer = this.field_70146_Z.nextInt(120) + 60;
	         setFaceRotate(0);
	         setChinState(0);
	      }
}
		super.func_70636_d();
	}

	@Override
	public void func_184206_a(DataParameter<?> key) {
		// Runs on both sides, so both sides compute the same size from the synced face value.
		if(FACE_ROTATE.equals(key)) {
			this.multiplySize(getFaceRotate());
		}
		super.func_184206_a(key);
	}

	protected final void multiplySize(int face) {
		// The width stays 0.9; face 1 gives a height of 1.8, and every other value gives 3.
		final float high = face == 1 ? 1.8F : 3F;
		super.func_70105_a(0.9F, high);
	}

@Override
protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier)
{
	super.func_70628_a(wasRecentlyHit, lootingModifier);
	// The second roll happens only when the first fails; at looting 0 it succeeds only on 7 (1 in
	// 8), so this drop comes with chance 1/2 + 1/2*1/8 = 9/16. Together with the unconditional
	// drop below, the total is 1–4 nikkorinium.
	if (this.field_70146_Z.nextInt(2) == 0 || this.field_70146_Z.nextInt(8 + lootingModifier) > 6)
    {
    	this.func_145779_a(NCustomItem.nikkorinium, this.field_70146_Z.nextInt(2) + 1);
    }
	this.func_145779_a(NCustomItem.nikkorinium, this.field_70146_Z.nextInt(2) + 1);

	// Each recent-hit drop rolls on its own: 2–6 of Items.field_151103_aS with chance 2/3,
	// egaozium 1/25, HIPPO_FANG 1/7.
	if(wasRecentlyHit && field_70146_Z.nextInt(3) != 0) {
        this.func_145779_a(Items.field_151103_aS, this.field_70146_Z.nextInt(5) + 2);
	}
	if(wasRecentlyHit && field_70146_Z.nextInt(25) == 0) {
		this.func_145779_a(NCustomItem.egaozium, 1);
	}
	if(wasRecentlyHit && field_70146_Z.nextInt(7) == 0) {
		this.func_145779_a(NCustomItem.HIPPO_FANG, 1);
	}
	if(wasRecentlyHit && field_70146_Z.nextInt(15) == 0) {
		// Of the 1-in-15 book drops, one third is an SP book passed to the helper with a random
		// value from 21 to 35; the rest are plain weapon books.
		if(field_70146_Z.nextInt(3) == 0) {
        ItemStack stack = new ItemStack(NCustomItem.SPweaponenchantbook);
        stack = NCustomEnchantmentHelper.addEnchantmentWithSPbook(this.field_70146_Z, stack, 0, field_70146_Z.nextInt(15) + 21);
        this.func_70099_a(stack, 1.0F);
		} else {
			this.func_145779_a(NCustomItem.Nweaponenchantbook, 1);
		}
	}
}

@Override
public boolean func_70601_bi()
{
	// Besides the inherited check, spawning passes when func_130001_d is nonzero, or when it is
	// zero and func_72935_r is true.
	return super.func_70601_bi() && (
			this.field_70170_p.func_130001_d() != 0.0F
			|| (this.field_70170_p.func_130001_d() == 0.0F && this.field_70170_p.func_72935_r()));
}

	@Override
    protected Item func_146068_u()
    {
        return Items.field_151076_bf;
    }

	@Override
	public boolean func_70097_a(DamageSource source, float damage) {
    	// Ice and thunder each double the damage, so 7 becomes 14; a source that is both is
    	// doubled only once, because the ice branch returns first.
    	if(NElements.isIceDamage(source)) {
        	return super.func_70097_a(source, damage * 2.0F);
    	}
    	if(NElements.isThunderDamage(source)) {
        	return super.func_70097_a(source, damage * 2.0F);
    	}
        return super.func_70097_a(source, damage);
    }

	@Override
    protected SoundEvent func_184639_G()
    {
        return SoundEvents.field_187697_dL;
    }

	@Override
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn)
    {
        return SoundEvents.field_187783_eT;
    }

	@Override
    protected SoundEvent func_184615_bR()
    {
        return CustomSound.ENDERMAN_S_DEATH;
    }

	@Override
    protected float func_70599_aP()
    {
        return 1.0f;
    }
}
