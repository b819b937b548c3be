/*
 * A hostile mob that fights in melee with a wider reach and targets players and zombies. While it
 * has a target, its update alternates between an idle countdown and a 50-step attack phase,
 * resetting the synced ARM_STATE and hopping as each attack phase begins. The synced POWERED flag
 * is set on 1 in 20 spawns and persisted in NBT. While set, it pushes the mob up on every
 * attack-phase step. Carrying passengers adds a speed penalty, and carrying another of its own
 * kind raises the mounted offset. The first player-caused hit deals no damage and instead adds a
 * task that targets EntitySpawnTrap.
 */
package velterel.nikkorimod.entity.mob;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIWanderAvoidWater;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;

import velterel.nikkorimod.enchantment.NCustomEnchantmentHelper;
import velterel.nikkorimod.entity.NCustomCreatureAttribute;
import velterel.nikkorimod.entity.item.EntitySpawnTrap;
import velterel.nikkorimod.item.NCustomItem;
import velterel.nikkorimod.sound.CustomSound;

public class EntityNikkoriGuy extends EntityMob {

	/**
	 * Shadows the inherited field; the constructor sets it, and all world calls here use it.
	 */
	World field_70170_p = null;

	public EntityNikkoriGuy(World world) {
		super(world);

		field_70170_p = world;
		
		this.field_70728_aV = 5;
		this.func_94061_f(false);
		this.func_70105_a(0.8F, 1.8F);
		// The first idle countdown is 60–179 steps, so a new mob waits before its first attack
		// phase.
		this.attackIdleTimer = this.field_70146_Z.nextInt(120) + 60;
	}

	/**
	 * attackTimer counts down the attack phase from 50; attackIdleTimer counts down the wait
	 * before it; rage marks the first player hit and is not saved to NBT.
	 */
	private int attackTimer;
    private int attackIdleTimer;
    private boolean rage;
	
	private static final UUID SPEED_SLOWER_UUID = UUID.fromString("49455A49-7EC5-45BA-B886-3B90B23A1718");
	/**
	 * Operation 0 adds the amount to the base, so a 0.25 base speed drops to 0.16 while the
	 * modifier is on.
	 */
	private static final AttributeModifier SPEED_SLOWER_MODIFIER = (new AttributeModifier(SPEED_SLOWER_UUID, "Movement Speed", -0.09D, 0)).func_111168_a(true);
	
	private static final DataParameter<Integer> ARM_STATE = EntityDataManager.<Integer>func_187226_a(EntityNikkoriGuy.class, DataSerializers.field_187192_b);
	private static final DataParameter<Boolean> POWERED = EntityDataManager.<Boolean>func_187226_a(EntityNikkoriGuy.class, DataSerializers.field_187198_h);
	
	@Override
	protected void func_70088_a()
	{
		super.func_70088_a();
		this.field_70180_af.func_187214_a(ARM_STATE, Integer.valueOf(0));
		this.field_70180_af.func_187214_a(POWERED, Boolean.valueOf(false));
	}

	protected void func_184651_r() {
		// Lower numbers are higher priority. The two targeting tasks share priority 2, and being
		// hurt retargets at priority 3.
		this.field_70714_bg.func_75776_a(2, new EntityNikkoriGuy.AIKongAttack(this, 1.25D, true));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityZombie.class, true));
		this.field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, true, new Class[0]));
		this.field_70714_bg.func_75776_a(6, new EntityAIWanderAvoidWater(this, 1.0D));
		this.field_70714_bg.func_75776_a(7, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		this.field_70714_bg.func_75776_a(8, new EntityAILookIdle(this));
	}

	@Override
	public int func_70641_bl()
	{
		return 15;
	}

	@Override
	protected float func_189749_co()
	{
		return 1.0F;
	}

	public int getArmState() {
		return ((Integer) this.field_70180_af.func_187225_a(ARM_STATE)).intValue();
	}
	
	public void setArmState(int state) {
		this.field_70180_af.func_187227_b(ARM_STATE, state);
	}
	
	static class AIKongAttack extends EntityAIAttackMelee
	{
		public AIKongAttack(EntityNikkoriGuy burner, double speed, boolean memory)
		{
			super(burner, speed, true);
		}

		@Override
		protected double func_179512_a(EntityLivingBase attackTarget)
		{
			// The melee task's reach is 1.4 × its own width plus the target's width. For example,
			// 0.8 × 1.4 + 0.6 = 1.72.
			return this.field_75441_b.field_70130_N * 1.4F + attackTarget.field_70130_N;
		}
	}

	@Override
	public EnumCreatureAttribute func_70668_bt()
	{
		return NCustomCreatureAttribute.CCA_NIKKORI;
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(50.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
		// The damage attribute is guarded so a missing instance is skipped instead of
		// dereferenced.
		if(this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null) {
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4.0D);
		}
	}

	public boolean getPowered() {
		return ((Boolean) this.field_70180_af.func_187225_a(POWERED)).booleanValue();
	}
	
	public void setPowered(boolean state) {
		this.field_70180_af.func_187227_b(POWERED, state);
	}
	
	@Override
    protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier) {
		super.func_70628_a(wasRecentlyHit, lootingModifier);
		// With looting 0, the drop chance is 1 − (6/7)(7/8) = 25%.
		if(this.field_70146_Z.nextInt(7) == 0 || this.field_70146_Z.nextInt(8 + lootingModifier) > 6) {
			this.func_145779_a(NCustomItem.nikkorinium, this.field_70146_Z.nextInt(2) + 1);
		}
		// Needs a recent hit and a 1-in-40 roll. Then 1 in 8 gives the special weapon book, built
		// with a value from 21 to 35; otherwise one plain book drops.
		if(wasRecentlyHit && this.field_70146_Z.nextInt(40) == 0) {
			if(this.field_70146_Z.nextInt(8) == 0) {
				ItemStack stack = new ItemStack(NCustomItem.SPweaponenchantbook);
				stack = NCustomEnchantmentHelper.addEnchantmentWithSPbook(this.field_70146_Z, stack, 0, this.field_70146_Z.nextInt(15) + 21);
				this.func_70099_a(stack, 1.0F);
			} else {
				this.func_145779_a(NCustomItem.Nweaponenchantbook, 1);
			}
		}
    }
	
	@Override
	public double func_70042_X() {
		// Returns 1.9 if any passenger is another EntityNikkoriGuy, and the superclass value
		// otherwise.
		List<Entity> list = func_184188_bt();
		for (Entity entity : list) {
			if(entity instanceof EntityNikkoriGuy) {
				return 1.9D;
			}
		}
		return super.func_70042_X();
	}

	@Override
	protected void func_70619_bc() {
        IAttributeInstance attributeInstance = this.func_110148_a(SharedMonsterAttributes.field_111263_d);
        if (!this.field_70170_p.field_72995_K) {
            // The checks before adding and removing keep the modifier present exactly while there
            // are passengers, and never added twice.
            if (this.func_184188_bt().isEmpty()) {
                if (attributeInstance.func_180374_a(EntityNikkoriGuy.SPEED_SLOWER_MODIFIER)) {
                	attributeInstance.func_111124_b(EntityNikkoriGuy.SPEED_SLOWER_MODIFIER);
                }
            } else if (!attributeInstance.func_180374_a(EntityNikkoriGuy.SPEED_SLOWER_MODIFIER)) {
            	attributeInstance.func_111121_a(EntityNikkoriGuy.SPEED_SLOWER_MODIFIER);
            }
        }
        super.func_70619_bc();
    }
	
	@Override
	public IEntityLivingData func_180482_a (DifficultyInstance difficulty, @Nullable IEntityLivingData livingData) {
		IEntityLivingData entityLivingData = super.func_180482_a(difficulty, livingData);
		if(this.field_70146_Z.nextInt(20) == 0) {
			this.setPowered(true);
        }
		return entityLivingData;
	}
	
	@Override
	public void func_70636_d() {
		if (!this.field_70170_p.field_72995_K) {
            // The idle countdown only advances while there is a target. With no target and time
            // left, neither branch runs, so the countdown pauses.
            if (this.func_70638_az() != null && this.attackIdleTimer > 0) {
                this.attackIdleTimer--;
                if (this.getArmState() != 0) {
                    this.setArmState(0);
                }
                // When idle reaches 0, the attack phase starts at 50. The else branch then runs it
                // even without a target, counting 50 down to 0 over 50 updates.
                if (this.attackIdleTimer <= 0) {
                    this.attackTimer = 50;
                }
            } else if (this.attackIdleTimer <= 0) {
                // A mob on the ground hops on the phase's first step with vertical motion of
                // 0.2–0.6. A powered mob instead gets 0.3 on every step of the phase, overwriting
                // that hop.
                if (this.attackTimer == 50 && this.field_70122_E) {
                	this.field_70181_x = 0.2F + this.field_70146_Z.nextFloat() * 0.4F;
                }
                if (this.getPowered()) {
                	this.field_70181_x = 0.30000001192092896D;
                }
                this.attackTimer--;
                if (this.attackTimer <= 0) {
                    // After the phase, later idle waits are 10–129 steps, shorter than the first.
                    this.attackIdleTimer = this.field_70146_Z.nextInt(120) + 10;
                    this.setArmState(0);
                }
            }
            // Arm state 1 is dropped whenever func_184207_aI is false, on every server update.
            if(!this.func_184207_aI() && this.getArmState() == 1) {
            	this.setArmState(0);
            }
        }
		super.func_70636_d();
	}
	
	/**
	 * The body is empty, so the distance and multiplier passed in have no effect.
	 */
	@Override
	public void func_180430_e(float distance, float damageMultiplier) {
	}
	
	@Override
	public boolean func_70097_a(DamageSource source, float damage) {
		// The first hit from a player deals no damage: it adds an EntitySpawnTrap targeting task
		// at top priority and returns false. Because rage is not saved, a reloaded mob repeats
		// this.
		if (source.func_76346_g() instanceof EntityPlayer && !this.rage) {
			this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntitySpawnTrap.class, true));
			this.rage = true;
			return false;
		}
		return super.func_70097_a(source, damage);
	}
	
	/**
	 * Divides the vector by its length, so it needs a nonzero direction. Example: (3, 0, 4) has
	 * length 5 and becomes (0.6, 0, 0.8). With velocity 2 and inaccuracy 0, the motion is (1.2, 0,
	 * 1.6), the yaw is about 36.9° and the pitch is 0.
	 */
	public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
		float f = MathHelper.func_76133_a(x * x + y * y + z * z);
		x = x / f;
		y = y / f;
		z = z / f;
		// Adds Gaussian jitter scaled by 0.0075 × inaccuracy, before the velocity scaling.
		x = x + this.field_70146_Z.nextGaussian() * 0.007499999832361937D * inaccuracy;
		y = y + this.field_70146_Z.nextGaussian() * 0.007499999832361937D * inaccuracy;
		z = z + this.field_70146_Z.nextGaussian() * 0.007499999832361937D * inaccuracy;
		x = x * velocity;
		y = y * velocity;
		z = z * velocity;
		this.field_70159_w = x;
		this.field_70181_x = y;
		this.field_70179_y = z;
		float f1 = MathHelper.func_76133_a(x * x + z * z);
		// Yaw and pitch are taken from the final motion, and the previous-rotation fields are set
		// to match.
		this.field_70177_z = (float)(MathHelper.func_181159_b(x, z) * (180D / Math.PI));
		this.field_70125_A = (float)(MathHelper.func_181159_b(y, f1) * (180D / Math.PI));
		this.field_70126_B = this.field_70177_z;
		this.field_70127_C = this.field_70125_A;
	}

	@Override
	protected Item func_146068_u()
	{
		return Items.field_191525_da;
	}

	@Override
	public void func_70014_b(NBTTagCompound compound) {
		super.func_70014_b(compound);
		// Written only when true; on load a missing key reads as false.
		if(((Boolean)this.field_70180_af.func_187225_a(POWERED)).booleanValue()) {
			compound.func_74757_a("powered", true);
		}
	}
	
	@Override
	public void func_70037_a(NBTTagCompound compound) {
		super.func_70037_a(compound);
		this.field_70180_af.func_187227_b(POWERED, compound.func_74767_n("powered"));
	}

	@Override
	protected SoundEvent func_184639_G() {
		return CustomSound.NIKKORYKONG_LIVING;
	}

	@Override
	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
		return CustomSound.NIKKORYKONG_HURT;
	}

	@Override
	protected SoundEvent func_184615_bR() {
		return CustomSound.NIKKORYKONG_DEATH;
	}

	@Override
	protected float func_70599_aP() {
	    return 1.0F;
	}
}
