/*
 * Defines a hostile undead mob that fires EntityBone projectiles. It ignores other mobs and
 * players until it first takes damage. The synced INRAGE flag records that first hit: func_70097_a
 * sets it and adds two nearest-target tasks to field_70715_bh. func_70014_b and func_70037_a save
 * the flag and re-add the same tasks on load, so a reloaded enraged mob targets the same way.
 * Per-update logic in func_70636_d handles light-triggered fire, and func_70628_a adds
 * chance-based enchanted-book drops.
 */
package velterel.nikkorimod.entity.mob;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackRanged;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

import velterel.nikkorimod.enchantment.NCustomEnchantmentHelper;
import velterel.nikkorimod.entity.item.EntityBone;
import velterel.nikkorimod.item.NCustomItem;
import velterel.nikkorimod.sound.CustomSound;

public class EntitySkeletonR extends EntityMob implements IRangedAttackMob {

	/**
	 * Set from the constructor argument after super(world) returns; the methods in this class read
	 * the world through this field.
	 */
	World field_70170_p = null;

	public EntitySkeletonR(World world) {
		super(world);
		field_70170_p = world;
		this.field_70728_aV = 5;// 経験値
		this.field_70178_ae = false;
		this.func_70105_a(1F, 2.4F);
		this.func_94061_f(false);
	}

	/**
	 * Registered with default false in func_70088_a; set true by the first call of func_70097_a
	 * and otherwise changed only by loading saved data in func_70037_a.
	 */
	private static final DataParameter<Boolean> INRAGE = EntityDataManager.<Boolean>func_187226_a(EntitySkeletonR.class,
			DataSerializers.field_187198_h);

	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		this.field_70180_af.func_187214_a(INRAGE, false);
	}

	public boolean getInrage() {
		return ((Boolean) this.field_70180_af.func_187225_a(INRAGE)).booleanValue();
	}

	/**
	 * The ranged attack uses speed 1.0, a 30-tick interval and a 10-block reach. No nearest-target
	 * task is added here, so the mob only targets whatever hurt it until func_70097_a enrages it.
	 */
	protected void func_184651_r() {
		this.field_70714_bg.func_75776_a(1, new EntityAIAttackRanged(this, 1.0D, 30, 10.0F));
		this.field_70714_bg.func_75776_a(4, new EntityAIWander(this, 1.0D));
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true, new Class[0]));
	}

	protected final void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(28.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.30D);
	}

	public EnumCreatureAttribute func_70668_bt() {
		return EnumCreatureAttribute.UNDEAD;
	}

	public void func_70636_d() {
		// Runs only on the server side, while func_72935_r holds, for a mob that fails
		// func_70631_g_ and whose shouldBurnInDay returns true; that hook is protected and
		// non-final, so a subclass can turn this part off.
		if (this.field_70170_p.func_72935_r() && !this.field_70170_p.field_72995_K && !this.func_70631_g_()
				&& this.shouldBurnInDay()) {
			float f = this.func_70013_c();

			// With f from func_70013_c, the chance per call is (f - 0.4) * 2 / 30 once f exceeds
			// 0.5: f = 1.0 gives 1.2 / 30, about 4%; f = 0.6 gives 0.4 / 30, about 1.3%. The
			// position checked is at eye height.
			if (f > 0.5F && this.field_70146_Z.nextFloat() * 30.0F < (f - 0.4F) * 2.0F
					&& this.field_70170_p.func_175678_i(
							new BlockPos(this.field_70165_t, this.field_70163_u + (double) this.func_70047_e(), this.field_70161_v))) {
				// Any non-empty head slot blocks func_70015_d(8). A damageable item there takes 0
				// or 1 damage per triggering call instead, and is dropped and cleared once its
				// damage reaches func_77958_k.
				boolean flag = true;
				ItemStack itemstack = this.func_184582_a(EntityEquipmentSlot.HEAD);
				if (!itemstack.func_190926_b()) {
					if (itemstack.func_77984_f()) {
						itemstack.func_77964_b(itemstack.func_77952_i() + this.field_70146_Z.nextInt(2));
						if (itemstack.func_77952_i() >= itemstack.func_77958_k()) {
							this.func_70669_a(itemstack);
							this.func_184201_a(EntityEquipmentSlot.HEAD, ItemStack.field_190927_a);
						}
					}
					flag = false;
				}
				if (flag) {
					this.func_70015_d(8);
				}
			}
		}
		super.func_70636_d();
	}

	protected boolean shouldBurnInDay() {
		return true;
	}

	/**
	 * Rejects PEACEFUL difficulty and requires func_180484_a at the feet position, the bottom of
	 * the bounding box, to be at least zero.
	 */
	public boolean func_70601_bi() {
		return this.field_70170_p.func_175659_aa() != EnumDifficulty.PEACEFUL
				&& this.func_180484_a(new BlockPos(this.field_70165_t, (this.func_174813_aQ()).field_72338_b, this.field_70161_v)) >= 0.0F;
	}

	/**
	 * Fires only while func_70638_az is non-null, though it aims at the passed target. The
	 * vertical aim adds 0.2 times the horizontal distance: a target 10 blocks away horizontally
	 * adds 2.0 to d2.
	 */
	public void func_82196_d(EntityLivingBase target, float power) {
		if (this.func_70638_az() != null) {
			EntityBone entitybone = new EntityBone(this.field_70170_p, this);
			double d0 = target.field_70163_u + target.func_70047_e() - 1.100000023841858D;
			double d1 = target.field_70165_t - this.field_70165_t;
			double d2 = d0 - entitybone.field_70163_u;
			double d3 = target.field_70161_v - this.field_70161_v;
			float f = MathHelper.func_76133_a(d1 * d1 + d3 * d3) * 0.2F;
			entitybone.func_70186_c(d1, d2 + f, d3, 1.8F, 12.0F);
			// The shoot sound is looked up by name in the SoundEvent registry and played at the
			// field_70169_q, field_70167_r and field_70166_s coordinates.
			this.field_70170_p.func_184148_a((EntityPlayer) null, this.field_70169_q, this.field_70167_r, this.field_70166_s,
					SoundEvent.field_187505_a.<SoundEvent>func_82594_a(new ResourceLocation("entity.skeleton.shoot")),
					this.func_184176_by(), 1.0F, 1.0F);
			// On the server, one shot in ten gets func_70015_d(20) before func_72838_d adds it to
			// the world.
			if (!this.field_70170_p.field_72995_K && this.field_70146_Z.nextInt(10) == 0) {
				entitybone.func_70015_d(20);
			}
			this.field_70170_p.func_72838_d(entitybone);
		}
	}

	/**
	 * Enrages on the first damage call of any kind, before super decides whether the hit counts.
	 * The flag check keeps the two target tasks from being added again on later hits.
	 */
	public final boolean func_70097_a(DamageSource source, float damage) {
		if (!this.getInrage()) {
			this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget<EntityLiving>(this,
					EntityLiving.class, 15, true, false, IMob.field_175450_e));
			this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget<EntityPlayer>(this,
					EntityPlayer.class, false));
			this.field_70180_af.func_187227_b(INRAGE, true);
		}
		return super.func_70097_a(source, damage);
	}

	/**
	 * Extra drops need wasRecentlyHit and a 1-in-25 roll. Of those, 1 in 5 gives an SP book passed
	 * through addEnchantmentWithSPbook with a last argument from 21 to 35; the rest give a plain
	 * Nmagicenchantbook. That makes 1/125 and 4/125 per qualifying call.
	 */
	protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier) {
		super.func_70628_a(wasRecentlyHit, lootingModifier);
		if (wasRecentlyHit && this.field_70146_Z.nextInt(25) == 0) {
			if (this.field_70146_Z.nextInt(5) == 0) {
				ItemStack stack = new ItemStack(NCustomItem.SPmagicenchantbook);
				stack = NCustomEnchantmentHelper.addEnchantmentWithSPbook(this.field_70146_Z, stack, 1,
						this.field_70146_Z.nextInt(15) + 21);
				this.func_70099_a(stack, 1.0F);
			} else {
				this.func_145779_a(NCustomItem.Nmagicenchantbook, 1);
			}
		}
	}

	protected Item func_146068_u() {
		return (new ItemStack(Items.field_151103_aS)).func_77973_b();
	}

	/**
	 * Writes the key only when INRAGE is true, so an absent key stands for false.
	 */
	public void func_70014_b(NBTTagCompound tagCompound) {
		super.func_70014_b(tagCompound);
		if (((Boolean) this.field_70180_af.func_187225_a(INRAGE)).booleanValue()) {
			tagCompound.func_74757_a("inrage", true);
		}
	}

	/**
	 * INRAGE must be set before getInrage is checked. The same two target tasks as in func_70097_a
	 * are re-added here so a reloaded enraged mob keeps targeting as before.
	 */
	public void func_70037_a(NBTTagCompound tagCompund) {
		super.func_70037_a(tagCompund);
		this.field_70180_af.func_187227_b(INRAGE, tagCompund.func_74767_n("inrage"));
		if (this.getInrage()) {
			this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget<EntityLiving>(this,
					EntityLiving.class, 15, true, false, IMob.field_175450_e));
			this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget<EntityPlayer>(this,
					EntityPlayer.class, false));
		}
	}

	protected SoundEvent func_184639_G() {
		return SoundEvents.field_187868_fj;
	}

	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
		return SoundEvents.field_187864_fh;
	}

	protected SoundEvent func_184615_bR() {
		return CustomSound.SKELETON_R_DEATH;
	}

	@Override
	public void func_184724_a(boolean swingingArms) {
	}

}
