/*
 * Defines a melee mob that keeps two values in its data manager: an anger flag and a dance state.
 * At first it only retaliates against attackers, with bonfires excluded. Once it is hurt, or gains
 * a target in func_70636_d, it sets the flag and gains a player-targeting task at priority 1. The
 * flag is written to NBT only when true, and on load a true flag adds that same task again. Its
 * spawn setup, which the bonfire also runs for each dancer it places, gives it a fixed head item
 * and picks dance state 1 or 2 at random.
 */
package velterel.nikkorimod.entity.mob;

import javax.annotation.Nullable;

import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAIMoveIndoors;
import net.minecraft.entity.ai.EntityAIMoveTowardsRestriction;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIOpenDoor;
import net.minecraft.entity.ai.EntityAIRestrictOpenDoor;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.pathfinding.PathNavigateGround;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;

import velterel.nikkorimod.enchantment.NCustomEnchantmentHelper;
import velterel.nikkorimod.entity.NCustomCreatureAttribute;
import velterel.nikkorimod.item.NCustomItem;

public class EntityNikkoriBonDancer extends EntityMob {

	/**
	 * Set from the constructor argument; func_180482_a reads it for its random source and its
	 * field_72995_K check.
	 */
	World field_70170_p = null;

	public EntityNikkoriBonDancer(World worldIn) {
		super(worldIn);

		// Assigned only after super returns, so by Java rules anything that runs inside the
		// superclass constructor sees this field as null.
		this.field_70170_p = worldIn;
		this.field_70728_aV = 10;
		this.func_70105_a(0.6F, 1.8F);
		this.func_94061_f(false);
	}

	/**
	 * Both keys are registered against this class, one boolean and one integer; func_70088_a gives
	 * them their start values of false and 2.
	 */
	private static final DataParameter<Boolean> INRAGE = EntityDataManager.<Boolean>func_187226_a(EntityNikkoriBonDancer.class, DataSerializers.field_187198_h);
	private static final DataParameter<Integer> DANCE_STATE = EntityDataManager.<Integer>func_187226_a(EntityNikkoriBonDancer.class, DataSerializers.field_187192_b);

	/**
	 * Registers both keys with their defaults; every getter and setter below reads or writes
	 * through these registrations, so they must exist before any of them runs.
	 */
	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		this.field_70180_af.func_187214_a(INRAGE, false);
		this.field_70180_af.func_187214_a(DANCE_STATE, 2);
	}

	/**
	 * Reads the flag from the data manager, so it reflects writes from setInrage and from the
	 * direct writes in func_70636_d, func_70097_a and func_70037_a.
	 */
	public boolean getInrage() {
		return ((Boolean)this.field_70180_af.func_187225_a(INRAGE)).booleanValue();
	}

	public int getDanceState() {
		return ((Integer)this.field_70180_af.func_187225_a(DANCE_STATE)).intValue();
	}

	public void setDanceState(int type) {
		this.field_70180_af.func_187227_b(DANCE_STATE, type);
	}

	public void setInrage(boolean state)
	{
		this.field_70180_af.func_187227_b(INRAGE, state);
	}

	@Override
	protected void func_184651_r() {

		((PathNavigateGround)this.func_70661_as()).func_179688_b(true);
		// Targeting starts with retaliation only; the player-seeking task joins at the same
		// priority 1 only after the mob is angered.
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true, new Class[] {EntityNikkoriBonfire.class}));
		this.field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, (double)1.8, false));
		this.field_70714_bg.func_75776_a(2, new EntityAIWatchClosest(this, EntityNikkoriBonfire.class, 16.0F, 1.0F));
		this.field_70714_bg.func_75776_a(2, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(3, new EntityAIWander(this, 1.0D));
		this.field_70714_bg.func_75776_a(4, new EntityAIMoveIndoors(this));
		this.field_70714_bg.func_75776_a(5, new EntityAIRestrictOpenDoor(this));
		this.field_70714_bg.func_75776_a(6, new EntityAIOpenDoor(this, true));
		this.field_70714_bg.func_75776_a(7, new EntityAIMoveTowardsRestriction(this, 1.2D));

	}

	@Override
	public IEntityLivingData func_180482_a(DifficultyInstance difficulty, @Nullable IEntityLivingData livingdata) {

		livingdata = super.func_180482_a(difficulty, livingdata);

		this.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(Item.func_150898_a(Blocks.field_150480_ab)));
		this.func_184642_a(EntityEquipmentSlot.HEAD, 0F);

		// Dance state comes from a 50/50 draw: nextInt(2) == 0 gives 1, otherwise 2. When
		// field_72995_K is true the draw is skipped and the registered default 2 stays.
		if (!this.field_70170_p.field_72995_K) {
			if(this.field_70170_p.field_73012_v.nextInt(2) == 0) {
				this.setDanceState(1);
			}else {
				this.setDanceState(2);
			}
		}

		return livingdata;
	}


	@Override
	protected final void func_110147_ax()
	{
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(36.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2D);
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30);
		// field_111264_e gets its value of 10 only when the lookup returns non-null.
		if(this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null) {
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(10);
		}
	}

	@Override
	public EnumCreatureAttribute func_70668_bt() {
		return NCustomCreatureAttribute.CCA_NIKKORI;
	}

	@Override
	//攻撃されたらブチ切れる
	public void func_70636_d() {
		// A target picked by any task also angers the mob; the flag check means the
		// player-targeting task is added once, not on every call.
		if(!this.getInrage() && this.func_70638_az()!= null) {
			this.field_70180_af.func_187227_b(INRAGE, true);
			this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityPlayer.class, false));
		}
		super.func_70636_d();
	}

	@Override
	public final boolean func_70097_a(DamageSource source, float amount) {
		// Any damage call angers the mob, whatever the source or amount, before super decides how
		// the damage is handled.
		if(!this.getInrage()) {
			this.field_70180_af.func_187227_b(INRAGE, true);

			this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityPlayer.class, false));

		}

		return super.func_70097_a(source, amount);
	}

	@Override
	protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier) {

		super.func_70628_a(wasRecentlyHit, lootingModifier);

		//1/30の確率でエンチャ本をドロップ
		if(wasRecentlyHit && this.field_70146_Z.nextInt(30) == 0) {
			if(field_70146_Z.nextInt(5) == 0) {
				ItemStack book = new ItemStack(NCustomItem.SPweaponenchantbook);
				book = NCustomEnchantmentHelper.addEnchantmentWithSPbook(field_70146_Z, book, 0, field_70146_Z.nextInt(15) + 21);
				this.func_70099_a(book, 1.0F);
			}else {
				this.func_145779_a(NCustomItem.Nweaponenchantbook, 1);
			}

		}

	}

	@Override
	protected Item func_146068_u() {
		// Builds a stack only to take its item back, so this returns that Items field's item.
		return new ItemStack(Items.field_151074_bl).func_77973_b();
	}

	@Override
	public void func_70014_b(NBTTagCompound compound) {
		super.func_70014_b(compound);

		// Only a true flag is written, so on load an absent key has to read back as false.
		if (this.field_70180_af.func_187225_a(INRAGE).booleanValue()) {
			compound.func_74757_a("inrage", true);
		}
	}

	@Override
	public void func_70037_a(NBTTagCompound compound) {
		super.func_70037_a(compound);
		//是非とも読み込みの前でsuperを忘れずに
		this.field_70180_af.func_187227_b(INRAGE, compound.func_74767_n("inrage"));

		// Gives a dancer loaded while angry the same player-targeting task that func_70636_d and
		// func_70097_a add. Those two will not add it later, because the loaded flag is already
		// true.
		if(this.getInrage()) {
			this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityPlayer.class, false));
		}

	}

	@Override
	protected SoundEvent func_184639_G() {
		return SoundEvents.field_191268_hm;
	}

	@Override
	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
		return SoundEvents.field_191270_ho;
	}

	@Override
	protected SoundEvent func_184615_bR() {
		return SoundEvents.field_187700_dM;
	}


	/**
	 * Empty; nothing in this class reads an arm-swing value.
	 */
	public void setSwingingArms(boolean swingingArms) {
	}

}
