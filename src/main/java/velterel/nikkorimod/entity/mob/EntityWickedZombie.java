/*
 * Hostile melee mob that can spawn only on a new-moon night and is removed in daylight with a puff
 * and a sound. func_184651_r registers its movement and targeting tasks, and func_110147_ax sets
 * its base attributes. func_180482_a passes the spawn's difficulty on to func_180481_a, and
 * func_70628_a adds rare drops on top of the parent's. It reports CCA_WICKED as its creature
 * attribute.
 */
package velterel.nikkorimod.entity.mob;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWanderAvoidWater;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityIronGolem;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;

import velterel.nikkorimod.enchantment.NCustomEnchantmentHelper;
import velterel.nikkorimod.entity.NCustomCreatureAttribute;
import velterel.nikkorimod.item.NCustomItem;

/**
 * Zombie of the new-moon night. It may spawn with armour, hunts players, villagers and iron
 * golems, and is removed in daylight like the other wicked mobs.
 */
public class EntityWickedZombie extends EntityMob implements IWickedMob {

	public EntityWickedZombie(World world) {
		super(world);
		this.field_70728_aV = 10;
		this.func_94061_f(false);
		this.func_70105_a(0.6F, 1.95F);
	}

	protected void func_184651_r() {
		// Lower numbers take precedence: swimming at 0 outranks the melee attack at 2, which
		// outranks wandering and looking around at 7 and 8.
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(2, new EntityAIAttackMelee(this, 1.0D, false));
		this.field_70714_bg.func_75776_a(7, new EntityAIWanderAvoidWater(this, 1.0D));
		this.field_70714_bg.func_75776_a(8, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		this.field_70714_bg.func_75776_a(8, new EntityAILookIdle(this));
		// Retaliation comes first, then players, then villagers and iron golems at the same
		// priority of 3. The villager task passes false where the others pass true, so it does not
		// need sight of the target.
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true, new Class[0]));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
		this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntityVillager.class, false));
		this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntityIronGolem.class, true));
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		// Base values of 35, 0.25, 30 and 6 are set for the four SharedMonsterAttributes fields
		// named here.
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(35.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30.0D);
		// The last attribute is set only when func_110148_a returns an instance for it.
		if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null) {
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6.0D);
		}
	}

	@Override
	public EnumCreatureAttribute func_70668_bt() {
		return NCustomCreatureAttribute.CCA_WICKED;
	}

	@Override
	public IEntityLivingData func_180482_a(DifficultyInstance difficulty, @Nullable IEntityLivingData livingdata) {
		// The parent's result is kept and returned, and func_180481_a is called after the parent's
		// setup with the same difficulty.
		livingdata = super.func_180482_a(difficulty, livingdata);
		this.func_180481_a(difficulty);
		return livingdata;
	}

	@Override
	public void func_70636_d() {
		// Same removal roll as the other wicked mobs: 4% a tick at full brightness under the sky.
		if (this.field_70170_p.func_72935_r() && !this.field_70170_p.field_72995_K) {
			float f = this.func_70013_c();
			// Y is rounded while BlockPos floors X and Z, so at a height of 64.6 the sky check
			// uses block 65.
			BlockPos blockpos = new BlockPos(this.field_70165_t, Math.round(this.field_70163_u), this.field_70161_v);
			// The roll succeeds when a random value from 0 to 30 falls below (f - 0.4) * 2. At
			// brightness 0.75 that is 0.7/30, about 2.3% a tick, and at 0.5 or below nothing
			// happens.
			if (f > 0.5F && this.field_70146_Z.nextFloat() * 30.0F < (f - 0.4F) * 2.0F && this.field_70170_p.func_175678_i(blockpos)) {
				int i = (int) this.field_70165_t;
				int j = (int) this.field_70163_u;
				int k = (int) this.field_70161_v;
				this.func_70656_aK();
				this.field_70170_p.func_184148_a((EntityPlayer) null, (double) i + 0.5D, (double) j + 0.5D,
						(double) k + 0.5D, SoundEvents.field_187942_hp, SoundCategory.NEUTRAL, 0.6F, 1.0F);
				this.func_70106_y();
			}
		}
		// The parent's func_70636_d still runs in the same tick, even after removal.
		super.func_70636_d();
	}

	@Override
	public boolean func_70601_bi() {
		// Only on the night of the new moon.
		return this.field_70170_p.func_130001_d() == 0.0F && !this.field_70170_p.func_72935_r()
				&& super.func_70601_bi();
	}

	@Override
	protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier) {
		super.func_70628_a(wasRecentlyHit, lootingModifier);

		// On a recent hit, one chance in three of one extra Items.field_151043_k.
		if (wasRecentlyHit && this.field_70146_Z.nextInt(3) == 0) {
			this.func_145779_a(Items.field_151043_k, 1);
		}

		// One chance in 20 of a book. Of those, 1 in 8 (1/160 overall) is a Wweaponenchantbook.
		// The rest (7/160) are an SPweaponenchantbook enchanted by NCustomEnchantmentHelper, with
		// 0 and 30 as its last arguments.
		if (wasRecentlyHit && this.field_70146_Z.nextInt(20) == 0) {
			if (this.field_70146_Z.nextInt(8) == 0) {
				this.func_145779_a(NCustomItem.Wweaponenchantbook, 1);
			} else {
				ItemStack stack = new ItemStack(NCustomItem.SPweaponenchantbook);
				stack = NCustomEnchantmentHelper.addEnchantmentWithSPbook(this.field_70146_Z, stack, 0, 30);
				// Dropped with func_70099_a because the stack is built first, unlike the plain
				// item drops above, which use func_145779_a.
				this.func_70099_a(stack, 1.0F);
			}
		}
	}

	protected Item func_146068_u() {
		return Items.field_151078_bh;
	}

	protected SoundEvent func_184639_G() {
		return SoundEvents.field_187899_gZ;
	}

	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
		return SoundEvents.field_187934_hh;
	}

	protected SoundEvent func_184615_bR() {
		return SoundEvents.field_187930_hd;
	}

	protected void func_180429_a(BlockPos pos, Block blockIn) {
		// Step sound at volume 0.15 and pitch 1.0.
		this.func_184185_a(SoundEvents.field_187939_hm, 0.15F, 1.0F);
	}
}
