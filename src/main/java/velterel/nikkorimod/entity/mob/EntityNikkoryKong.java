/*
 * Defines a hostile mob that picks up a nearby mob of its own type or a nearby
 * EntityNikkoriPinecone and throws it at its target. The server-side logic uses two counters.
 * attackIdleTimer counts down while a target is held; when it reaches zero the mob grabs
 * something, and attackTimer runs for 50 ticks before the throw, after which the idle count
 * restarts. ARM_STATE is a synced integer (0, 1 or 2) that the tick logic sets for lifting and for
 * fast minecart rides. AI, attributes, drops and sounds are set up through the overridden hooks.
 */
package velterel.nikkorimod.entity.mob;

import java.util.List;
import java.util.UUID;

import net.minecraft.block.BlockRailBase;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIWanderAvoidWater;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.item.EntityMinecart;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

import velterel.nikkorimod.enchantment.NCustomEnchantmentHelper;
import velterel.nikkorimod.entity.NCustomCreatureAttribute;
import velterel.nikkorimod.entity.item.EntitySpawnTrap;
import velterel.nikkorimod.item.NCustomItem;
import velterel.nikkorimod.sound.CustomSound;

public class EntityNikkoryKong extends EntityMob {

	/**
	 * Holds the world passed to the constructor; every server-side check and entity search below
	 * goes through this field.
	 */
	World field_70170_p = null;

	/**
	 * Counts down from 50 once something has been grabbed; the throw happens on the tick it reads
	 * 0, about 50 ticks after the grab.
	 */
	private int attackTimer;
	/**
	 * Ticks left before the next grab attempt: 30 to 59 at spawn and after an empty grab, 60 to 89
	 * after a throw.
	 */
	private int attackIdleTimer;

    /**
     * Set on the first hit from a player so the extra EntitySpawnTrap target task is added only
     * once.
     */
    private boolean rage;

	private static final UUID SPEED_SLOWER_UUID = UUID.fromString("49455A49-7EC5-45BA-B886-3B90B23A1718");
	/**
	 * Applied to movement speed while func_184188_bt is non-empty; with base 0.23 and additive
	 * operation 0 it gives 0.23 - 0.09 = 0.14.
	 */
	private static final AttributeModifier SPEED_SLOWER_MODIFIER;
    /**
     * Synced arm pose: 0 at rest, 1 holding a lifted mob, 2 in a minecart moving upward at 0.4 or
     * more.
     */
    private static final DataParameter<Integer> ARM_STATE;

	public EntityNikkoryKong(World worldIn) {
		super(worldIn);
		this.field_70170_p = worldIn;
		this.field_70728_aV = 5;
		this.func_94061_f(false);
		this.func_70105_a(0.8F, 1.4F);
		// nextInt(30) + 30 gives a first delay of 30 to 59 ticks.
		this.attackIdleTimer = this.field_70146_Z.nextInt(30) + 30;

	}

	@Override
	protected void func_70088_a()
	{
		super.func_70088_a();
		// Registers ARM_STATE with default 0 before any getter or setter can read it.
		this.field_70180_af.func_187214_a(ARM_STATE, 0);
	}

	@Override
	protected void func_184651_r() {
		// Melee uses AIKongAttack at speed 1.25, at the same priority 2 as the player-targeting
		// task on the target list.
		this.field_70714_bg.func_75776_a(2, new AIKongAttack(this, 1.25D, false));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
		this.field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, true, new Class[0]));
		this.field_70714_bg.func_75776_a(6, new EntityAIWanderAvoidWater(this, 1.0D));
		this.field_70714_bg.func_75776_a(7, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		this.field_70714_bg.func_75776_a(8, new EntityAILookIdle(this));
	}

	@Override
	public int func_70641_bl() {
		return 6;
	}

	@Override
	protected float func_189749_co()
	{
		return 1.0F;
	}

    public int getArmState() {
        return this.field_70180_af.func_187225_a(ARM_STATE);
    }

    public void setArmState(int id) {
        this.field_70180_af.func_187227_b(ARM_STATE, id);
    }

	static class AIKongAttack extends EntityAIAttackMelee {
		public AIKongAttack(EntityNikkoryKong burner, double speedIn, boolean longMemoryIn) {
			super(burner, speedIn, longMemoryIn);
		}

		/**
		 * Reach is the attacker's field_70130_N times 1.4 plus the target's; for values 0.8 and
		 * 0.6 that is 1.12 + 0.6 = 1.72.
		 */
		protected double func_179512_a(EntityLivingBase attackTarget) {
			return (double)(this.field_75441_b.field_70130_N * 1.4F + attackTarget.field_70130_N);
		}
	}

	@Override
	public EnumCreatureAttribute func_70668_bt() {
		return NCustomCreatureAttribute.CCA_NIKKORI;
	}

	@Override
	protected void func_110147_ax() {
        super.func_110147_ax();
        // Base movement speed 0.23, the value SPEED_SLOWER_MODIFIER lowers while carrying.
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.23D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
        // The null check guards the attack-damage attribute before it is set to 4.
        if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null) {
            this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4.0D);
        }

    }

	@Override
	protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier) {
		super.func_70628_a(wasRecentlyHit, lootingModifier);
        // Two independent rolls: 1 in 7, or nextInt(8 + looting) above 6. With looting 0 the
        // chance is 1 - (6/7)(7/8) = 1/4; with looting 2 it is 1 - (6/7)(7/10) = 0.4. One or two
        // items drop.
        if (this.field_70146_Z.nextInt(7) == 0 || field_70146_Z.nextInt(8 + lootingModifier) > 6) {
            func_145779_a(NCustomItem.nikkorinium, this.field_70146_Z.nextInt(2) + 1);
        }

        // Only on a recent hit, 1 in 40; of those, 1 in 8 gives the SP book (1 in 320 overall) and
        // the rest a plain Nweaponenchantbook.
        if (wasRecentlyHit && field_70146_Z.nextInt(40) == 0) {
            if (field_70146_Z.nextInt(8) == 0) {
                ItemStack itemstack2 = new ItemStack(NCustomItem.SPweaponenchantbook);
                // nextInt(15) + 21 passes a level from 21 to 35.
                itemstack2 = NCustomEnchantmentHelper.addEnchantmentWithSPbook(field_70146_Z, itemstack2, 0, this.field_70146_Z.nextInt(15) + 21);
                func_70099_a(itemstack2, 1.0F);
            } else {
                func_145779_a(NCustomItem.Nweaponenchantbook, 1);
            }
        }
	}

	@Override
	public double func_70042_X()
	{
		List<Entity> list = this.func_184188_bt();

		// Returns 1.9 as soon as any entry of func_184188_bt is a kong or pinecone; anything else
		// falls through to the inherited value.
		for (Entity entity : list) {
            if (entity instanceof EntityNikkoryKong || entity instanceof EntityNikkoriPinecone) {
                return 1.9D;
            }
        }
		return super.func_70042_X();
	}

	@Override
	protected void func_70619_bc()
	{
		IAttributeInstance speedAttribute = this.func_110148_a(SharedMonsterAttributes.field_111263_d);
		// Only the server adds or removes the modifier, and each branch tests for its presence
		// first, so it is never added twice or removed when absent.
		if (!this.field_70170_p.field_72995_K) {
            if (this.func_184188_bt().isEmpty()) {
                if (speedAttribute.func_180374_a(SPEED_SLOWER_MODIFIER)) {
                    speedAttribute.func_111124_b(SPEED_SLOWER_MODIFIER);
                }
            } else if (!speedAttribute.func_180374_a(SPEED_SLOWER_MODIFIER)) {
                speedAttribute.func_111121_a(SPEED_SLOWER_MODIFIER);
            }
        }
        super.func_70619_bc();
	}

    // While targeting, count down, then lift a nearby kong or pinecone and throw it at the target

    @Override
    public void func_70636_d() {

        if (!this.field_70170_p.field_72995_K) {
            // Countdown phase: needs a target and runs only while attackIdleTimer is positive,
            // holding the arm at 0 meanwhile.
            if (func_70638_az() != null && attackIdleTimer > 0) {
                --attackIdleTimer;
                if (getArmState() != 0)
                setArmState(0);
                if (attackIdleTimer <= 0) {
                    boolean matsunikkori = false;
                    // The box runs from the mob's position to one block beyond and is grown by 2
                    // on each side to 5×5×5, so it usually contains this mob itself.
                    List<EntityNikkoryKong> list = this.field_70170_p.func_72872_a(EntityNikkoryKong.class, new AxisAlignedBB(this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70165_t + 1.0D, this.field_70163_u + 1.0D, this.field_70161_v + 1.0D).func_186662_g(2.0D));

                    if (list != null && !list.isEmpty()) {
                        // A random pick; drawing this mob itself switches the search to pinecones
                        // instead.
                        EntityNikkoryKong matsu2 = list.get(this.field_70146_Z.nextInt(list.size()));
                        if (matsu2 == this) matsunikkori = true;
                        else if (!matsu2.field_70128_L && !matsu2.func_184218_aH()) {
                            setArmState(1);
                            matsu2.func_184220_m(this);
                        }
                    }

                    if (matsunikkori) {
                        List<EntityNikkoriPinecone> list2 = this.field_70170_p.func_72872_a(EntityNikkoriPinecone.class, new AxisAlignedBB(this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70165_t + 1.0D, this.field_70163_u + 1.0D, this.field_70161_v + 1.0D).func_186662_g(2.0D));

                        if (list2 != null && !list2.isEmpty()) {
                            EntityNikkoriPinecone matsu = list2.get(this.field_70146_Z.nextInt(list2.size()));
                            if (!matsu.field_70128_L && !matsu.func_184218_aH()) {
                                setArmState(1);
                                matsu.func_184220_m(this);
                            }
                        }
                    }

                    // With attackIdleTimer now 0 or less, setting attackTimer to 50 sends the
                    // following ticks into the throw branch.
                    attackTimer = 50;
                }
            } else if (attackIdleTimer <= 0) {
                if (attackTimer == 50 || attackTimer == 40) {

                } else if (attackTimer == 0) {
                    // Only the first entry of func_184188_bt is thrown, and only if it is an
                    // EntityMob, as shoot requires.
                    if (this.func_184188_bt() != null && !this.func_184188_bt().isEmpty() && this.func_184188_bt().get(0) instanceof EntityMob) {
                        EntityMob matsu3 = (EntityMob) this.func_184188_bt().get(0);
                        double d0;
                        double d1;
                        double d2;
                        if (this.func_70638_az() != null) {
                            EntityLivingBase target = this.func_70638_az();
                            d0 = target.field_70165_t - this.field_70165_t;
                            d1 = target.field_70163_u - this.field_70163_u;
                            d2 = target.field_70161_v - this.field_70161_v;

                            // Adds lift in proportion to horizontal distance: a target 10 blocks
                            // away raises the aim's vertical part by 1.9.
                            float f1 = MathHelper.func_76133_a(d0 * d0 + d2 * d2) * 0.19F;

                            this.shoot(matsu3, d0, d1 + (double) f1, d2, 1.6F, 12.0F);
                            matsu3.func_70661_as().func_75499_g();
                            this.func_184226_ay();
                            // A thrown pinecone is also ignited.
                            if (matsu3 instanceof EntityNikkoriPinecone) {
                                ((EntityNikkoriPinecone) matsu3).ignite();
                            }

                        } else {
                            // With no target, the held mob is only given upward motion of 0.5.
                            matsu3.field_70181_x = 0.5D;
                            matsu3.func_70661_as().func_75499_g();
                            this.func_184226_ay();
                        }
                    }

                    // After the throw, the next grab waits 60 to 89 ticks and the arm returns to
                    // rest.
                    this.attackIdleTimer = this.field_70146_Z.nextInt(30) + 60;
                    setArmState(0);
                }

                --this.attackTimer;
                // If func_184207_aI is false, as when the grab found nothing, the wait resets to
                // 30 to 59 ticks at once, so an empty grab does not stall the cycle for 50 ticks.
                if (!this.func_184207_aI()) {
                    this.attackIdleTimer = this.field_70146_Z.nextInt(30) + 30;
                    setArmState(0);
                }
            }

            if (this.func_184207_aI()) {

            } else {
                // Clears the holding pose whenever func_184207_aI is false.
                if (getArmState() == 1) {
                    setArmState(0);
                }
            }

            if (this.func_184187_bx() instanceof EntityMinecart && !this.func_184207_aI()) {
                EntityMinecart minecart = (EntityMinecart) this.func_184187_bx();
                // 0.4000000059604645 is the float 0.4 widened to double; a minecart rising at
                // least this fast sets pose 2.
                if (minecart.field_70181_x >= 0.4000000059604645D) {
                    this.setArmState(2);
                }

                // Checked after the pose-2 test, so rail below the cart or field_70122_E on it
                // wins and resets the pose in the same tick.
                if (BlockRailBase.func_176562_d(this.field_70170_p, (new BlockPos(minecart)).func_177977_b()) || minecart.field_70122_E) {
                    this.setArmState(0);
                }
            } else if (this.func_184187_bx() == null && getArmState() == 2) {
                setArmState(0);
            }
        }
        super.func_70636_d();
    }

    @Override
    public boolean func_70097_a(DamageSource d, float f)
    {
        // The first player-caused hit adds a priority-1 target task for EntitySpawnTrap; the
        // damage is passed to the superclass either way.
        if (d.func_76346_g() instanceof EntityPlayer && !this.rage) {
            this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntitySpawnTrap.class, true));
            this.rage = true;
            return super.func_70097_a(d, f);
        } else return super.func_70097_a(d, f);
    }

    public void shoot(EntityMob matsu, double d0, double d1, double d2, float f, float f1) {
        // Normalizes the direction to length 1, adds Gaussian noise with standard deviation 0.0075
        // × f1 per axis (0.09 for the 12 passed in), then scales by f, so the throw leaves at a
        // speed of about 1.6.
        float f2 = MathHelper.func_76133_a(d0 * d0 + d1 * d1 + d2 * d2);
        d0 = d0 / (double) f2;
        d1 = d1 / (double) f2;
        d2 = d2 / (double) f2;
        d0 = d0 + this.field_70146_Z.nextGaussian() * 0.007499999832361937D * (double) f1;
        d1 = d1 + this.field_70146_Z.nextGaussian() * 0.007499999832361937D * (double) f1;
        d2 = d2 + this.field_70146_Z.nextGaussian() * 0.007499999832361937D * (double) f1;
        d0 = d0 * (double) f;
        d1 = d1 * (double) f;
        d2 = d2 * (double) f;
        matsu.field_70159_w = d0;
        matsu.field_70181_x = d1;
        matsu.field_70179_y = d2;
        float f3 = MathHelper.func_76133_a(d0 * d0 + d2 * d2);
        // 57.29577951308232 is 180/π, converting the angle results to degrees; field_70126_B and
        // field_70127_C are then given the same two values.
        matsu.field_70177_z = (float) (MathHelper.func_181159_b(d0, d2) * 57.29577951308232D);
        matsu.field_70125_A = (float) (MathHelper.func_181159_b(d1, (double) f3) * 57.29577951308232D);
        matsu.field_70126_B = matsu.field_70177_z;
        matsu.field_70127_C = matsu.field_70125_A;
    }

	@Override
	protected Item func_146068_u() {
		return Items.field_191525_da;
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

	static {
		// -0.09 with operation 0 and a fixed UUID, so the same modifier is tested, added and
		// removed on every tick.
		SPEED_SLOWER_MODIFIER = (new AttributeModifier(SPEED_SLOWER_UUID, "Movement Speed", -0.09D, 0)).func_111168_a(true);
        ARM_STATE = EntityDataManager.<Integer>func_187226_a(EntityNikkoryKong.class, DataSerializers.field_187192_b);
	}
}
