/*
 * Defines a hostile mob that gains a level from 0 up to 5 by killing qualifying entities, and that
 * level drives its hitbox size, attribute modifiers, regeneration, sounds and loot. The level and
 * a rare brutal flag are held in the entity's data manager and written to and read from NBT. The
 * brutal flag widens both the set of targets it hunts and the kills that raise its level. Each AI
 * update reapplies the current level's modifiers, and a data-change hook resizes the body when
 * LEVEL changes. Fire-type damage is ignored and ice damage is doubled.
 */
package velterel.nikkorimod.entity.mob;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILeapAtTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWanderAvoidWater;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;

import velterel.nikkorimod.enchantment.NCustomEnchantmentHelper;
import velterel.nikkorimod.entity.NCustomCreatureAttribute;
import velterel.nikkorimod.item.NCustomItem;
import velterel.nikkorimod.sound.CustomSound;
import velterel.nikkorimod.util.NElements;

public class EntityNikkoriBoa extends EntityMob {

	World field_70170_p = null;
	private int level;

	/**
	 * Synced level, registered with default 0 in func_70088_a; getLevel and setLevel read and
	 * write this value rather than the plain int field.
	 */
	private static final DataParameter<Integer> LEVEL = EntityDataManager.<Integer>func_187226_a(EntityNikkoriBoa.class, DataSerializers.field_187192_b);
	/**
	 * Synced brutal flag, default false; only func_180482_a (1 in 150 spawns) or NBT loading sets
	 * it true.
	 */
	private static final DataParameter<Boolean> BRUTAL = EntityDataManager.<Boolean>func_187226_a(EntityNikkoriBoa.class, DataSerializers.field_187198_h);

	public EntityNikkoriBoa(World world)
	{
		super(world);
		this.field_70170_p = world;
		this.field_70728_aV = 15;
		this.field_70178_ae = false;
		func_94061_f(false);
		this.level = 0;

		// Base 1.2 by 1.2 size; multiplySize later adds a level-based amount to this same base.
		this.func_70105_a(1.2F, 1.2F);
	}

	@Override
	protected void func_184651_r()
	{
		// Movement tasks: lower numbers win when tasks conflict, so leaping and melee attack take
		// precedence over wandering and looking around.
		this.field_70714_bg.func_75776_a(1, new EntityAILeapAtTarget(this, 0.6F));
		this.field_70714_bg.func_75776_a(2, new AIburnerAttack(this, 1.35, false));
		this.field_70714_bg.func_75776_a(8, new EntityAISwimming(this));
		// Target tasks: other boas are sought first, then players, then whoever hurt it; brutal
		// boas add more targets at priority 1.
		this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityNikkoriBoa.class, true));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
		this.field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, false, new Class[0]));
		this.field_70714_bg.func_75776_a(6, new EntityAIWanderAvoidWater(this, 1.0D));
		this.field_70714_bg.func_75776_a(7, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		this.field_70714_bg.func_75776_a(8, new EntityAILookIdle(this));
	}

	/**
	 * Melee attack task whose reach grows with the owner's width, so a boa enlarged by
	 * multiplySize also hits from farther away.
	 */
	static class AIburnerAttack extends EntityAIAttackMelee
	{
		public AIburnerAttack(EntityNikkoriBoa burner, double speedIn, boolean useLongMemory)
		{
			super(burner, speedIn, useLongMemory);
		}

	    protected double func_179512_a(EntityLivingBase attackTarget)
	    {
	    	((EntityNikkoriBoa)this.field_75441_b).getLevel();
	    	// Squared reach is (width*1.2)^2 plus the target's width; at base width 1.2 against a
	    	// 0.6-wide target that is 2.0736 + 0.6 = 2.6736.
	    	return this.field_75441_b.field_70130_N * 1.2F * this.field_75441_b.field_70130_N * 1.2F + attackTarget.field_70130_N;
	    }
	}

	@Override
	protected void func_70088_a()
	{
		super.func_70088_a();
		// Defaults must be registered here before getLevel or getBrutalState can read the keys.
		this.field_70180_af.func_187214_a(LEVEL, Integer.valueOf(0));
		this.field_70180_af.func_187214_a(BRUTAL, Boolean.valueOf(false));
	}

	public boolean getBrutalState()
	{
		return ((Boolean)this.field_70180_af.func_187225_a(BRUTAL)).booleanValue();
	}

	public void setBrutalState(boolean state)
	{
		this.field_70180_af.func_187227_b(BRUTAL, Boolean.valueOf(state));
	}

	public int getLevel()
	{
		return ((Integer)this.field_70180_af.func_187225_a(LEVEL)).intValue();
	}

	public void setLevel(int state)
	{
		this.field_70180_af.func_187227_b(LEVEL, Integer.valueOf(state));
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
		// Base values the level modifiers add to: 0.24 for the speed attribute, 30 health, 24 for
		// field_111265_b, 6 attack damage.
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.24D);
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(24.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6.0D);
	}

    /**
     * Attacks for the player the caller is attacking
     *
     * 攻撃対象にダメージを与える
     */
    public boolean func_70652_k(Entity entityIn)
    {
    	// Damage starts from the attack attribute, so it already includes any level modifier
    	// applied in setAttackDamageAndHealthWithLevel.
    	float f = (float)this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
    	if ((entityIn instanceof EntityNikkoriBoa))
    	{
    		// Against another boa the damage is scaled by a random factor in [0.5, 1.5); with base
    		// 6 a hit lands between 3 and just under 9.
    		f *= (this.field_70146_Z.nextFloat() - 0.5F + 1.0F);
    	}
    	int i = 0;

    	if ((entityIn instanceof EntityLivingBase))
    	{
    		// Adds the enchantment bonus of the held item against the target's creature attribute;
    		// i collects the knockback enchantment level.
    		f += EnchantmentHelper.func_152377_a(this.func_184614_ca(), ((EntityLivingBase)entityIn).func_70668_bt());
    		i += EnchantmentHelper.func_77501_a(this);
    	}

    	// Knockback, fire, shield disabling and the final enchantment hook run only if the target
    	// accepted the damage.
    	boolean flag = entityIn.func_70097_a(DamageSource.func_76358_a(this), f);

    	if (flag)
    	{
    		if (i > 0 && (entityIn instanceof EntityLivingBase))
    		{
    			((EntityLivingBase)entityIn).func_70653_a(this, i * 0.5F, MathHelper.func_76126_a(this.field_70177_z * 0.017453292F), -MathHelper.func_76134_b(this.field_70177_z * 0.017453292F));
    			this.field_70159_w *= 0.6D;
    			this.field_70179_y *= 0.6D;
    		}

    		int j = EnchantmentHelper.func_90036_a(this);

    		if (j > 0)
    		{
    			// Sets the target on fire for four seconds per enchantment level, e.g. level 2
    			// gives 8 seconds.
    			entityIn.func_70015_d(j * 4);
    		}

    		if ((entityIn instanceof EntityPlayer))
    		{
    			EntityPlayer entityplayer = (EntityPlayer)entityIn;
    			ItemStack itemstack = this.func_184614_ca();
    			ItemStack itemstack1 = (entityplayer.func_184587_cr()) ? entityplayer.func_184607_cu() : ItemStack.field_190927_a;

    			// Shield disabling needs a held item that can disable shields and a player
    			// actively using a shield.
    			if ((!itemstack.func_190926_b()) && (!itemstack1.func_190926_b()) && (itemstack.func_77973_b().canDisableShield(itemstack, itemstack1, entityplayer, this)) && (itemstack1.func_77973_b().isShield(itemstack1, entityplayer)))
    			{
    				// Chance is 0.25 plus 0.05 per enchantment level; with level 2 that is 0.35, a
    				// 35% chance.
    				float f1 = 0.25F + EnchantmentHelper.func_185293_e(this) * 0.05F;

    				if (this.field_70146_Z.nextFloat() < f1)
    				{
    					// Puts the shield item on a 100-tick cooldown and sends status byte 30 for
    					// the player to clients.
    					entityplayer.func_184811_cZ().func_185145_a(itemstack1.func_77973_b(), 100);
    					this.field_70170_p.func_72960_a(entityplayer, (byte)30);
    				}
    			}
    		}

    		func_174815_a(this, entityIn);
    	}

    	return flag;
    }

	/**
	 * Raises the level when a qualifying entity is killed: a normal boa counts only kills of other
	 * boas, while a brutal boa also counts burners, players, zombies, skeletons, villagers and
	 * beetles.
	 */
	@Override
	public void func_70074_a(EntityLivingBase entityLivingIn)
	{
		super.func_70074_a(entityLivingIn);
		boolean levelupFlg = false;
		if (!this.getBrutalState())
		{
			if (entityLivingIn instanceof EntityNikkoriBoa)
			{
				levelupFlg = true;
			}
		}
		else if (entityLivingIn instanceof EntityNikkoriBoa || entityLivingIn instanceof EntityNikkoriBurner || entityLivingIn instanceof EntityPlayer
				 || entityLivingIn instanceof EntityZombie || entityLivingIn instanceof EntitySkeleton || entityLivingIn instanceof EntityNikkoriVillager
				 || entityLivingIn instanceof EntityNikkoriBeetle)
		{
			levelupFlg = true;
		}

		if (levelupFlg)
		{
			// Only the server changes the level; clients receive it through the synced LEVEL
			// value.
			if (!this.field_70170_p.field_72995_K)
			{
				int level = getLevel();
				// Level caps at 5: a level-4 boa killing goes to 5, later kills change nothing.
				if (level < 5)
				{
					setLevel(getLevel()+1);
					// Each level-up applies two potion effects at amplifier 28, one lasting 1 tick
					// and one lasting 10 ticks.
					func_70690_d(new PotionEffect(MobEffects.field_76432_h, 1, 28));
					func_70690_d(new PotionEffect(MobEffects.field_76428_l, 10, 28));
				}
			}
		}
	}

	private static final UUID ATTACK_BOOST_LV01_UUID = UUID.fromString("49455A49-7EC5-45BA-B886-3B90B23A1718");
	private static final UUID ATTACK_BOOST_LV02_UUID = UUID.fromString("49455A49-7EC5-45BA-B886-3B90B23A1718");
	private static final UUID ATTACK_BOOST_LV03_UUID = UUID.fromString("49455A49-7EC5-45BA-B886-3B90B23A1718");
	private static final UUID ATTACK_BOOST_LV04_UUID = UUID.fromString("49455A49-7EC5-45BA-B886-3B90B23A1718");
	private static final UUID ATTACK_BOOST_LV05_UUID = UUID.fromString("49455A49-7EC5-45BA-B886-3B90B23A1718");

	private static final UUID MAXHP_BOOST_LV01_UUID = UUID.fromString("49455A49-7EC5-45BA-B886-3B90B23A1718");
	private static final UUID MAXHP_BOOST_LV02_UUID = UUID.fromString("49455A49-7EC5-45BA-B886-3B90B23A1718");
	private static final UUID MAXHP_BOOST_LV03_UUID = UUID.fromString("49455A49-7EC5-45BA-B886-3B90B23A1718");
	private static final UUID MAXHP_BOOST_LV04_UUID = UUID.fromString("49455A49-7EC5-45BA-B886-3B90B23A1718");
	private static final UUID MAXHP_BOOST_LV05_UUID = UUID.fromString("49455A49-7EC5-45BA-B886-3B90B23A1718");

	private static final UUID SPEED_BOOST_LV01_UUID = UUID.fromString("49455A49-7EC5-45BA-B886-3B90B23A1718");
	private static final UUID SPEED_BOOST_LV02_UUID = UUID.fromString("49455A49-7EC5-45BA-B886-3B90B23A1718");
	private static final UUID SPEED_BOOST_LV03_UUID = UUID.fromString("49455A49-7EC5-45BA-B886-3B90B23A1718");
	/**
	 * Additive modifiers (operation 0): attack tiers add 1, 2, 6, 11, 16 to the base 6; health
	 * tiers add 10, 20, 30, 60, 95 to the base 30; speed tiers add 0.02, 0.04, 0.06 to 0.24 and
	 * begin at level 3.
	 */
	private static final AttributeModifier ATTACK_BOOST_LV01_MODIFIER = (new AttributeModifier(ATTACK_BOOST_LV01_UUID, "Attack boost", 1.0D, 0)).func_111168_a(true);
	private static final AttributeModifier ATTACK_BOOST_LV02_MODIFIER = (new AttributeModifier(ATTACK_BOOST_LV02_UUID, "Attack boost", 2.0D, 0)).func_111168_a(true);
	private static final AttributeModifier ATTACK_BOOST_LV03_MODIFIER = (new AttributeModifier(ATTACK_BOOST_LV03_UUID, "Attack boost", 6.0D, 0)).func_111168_a(true);
	private static final AttributeModifier ATTACK_BOOST_LV04_MODIFIER = (new AttributeModifier(ATTACK_BOOST_LV04_UUID, "Attack boost", 11.0D, 0)).func_111168_a(true);
	private static final AttributeModifier ATTACK_BOOST_LV05_MODIFIER = (new AttributeModifier(ATTACK_BOOST_LV05_UUID, "Attack boost", 16.0D, 0)).func_111168_a(true);
	private static final AttributeModifier MAXHP_BOOST_LV01_MODIFIER = (new AttributeModifier(MAXHP_BOOST_LV01_UUID, "maxhp boost", 10.0D, 0)).func_111168_a(true);
	private static final AttributeModifier MAXHP_BOOST_LV02_MODIFIER = (new AttributeModifier(MAXHP_BOOST_LV02_UUID, "maxhp boost", 20.0D, 0)).func_111168_a(true);
	private static final AttributeModifier MAXHP_BOOST_LV03_MODIFIER = (new AttributeModifier(MAXHP_BOOST_LV03_UUID, "maxhp boost", 30.0D, 0)).func_111168_a(true);
	private static final AttributeModifier MAXHP_BOOST_LV04_MODIFIER = (new AttributeModifier(MAXHP_BOOST_LV04_UUID, "maxhp boost", 60.0D, 0)).func_111168_a(true);
	private static final AttributeModifier MAXHP_BOOST_LV05_MODIFIER = (new AttributeModifier(MAXHP_BOOST_LV05_UUID, "maxhp boost", 95.0D, 0)).func_111168_a(true);
	private static final AttributeModifier SPEED_BOOST_LV01_MODIFIER = (new AttributeModifier(SPEED_BOOST_LV01_UUID, "Movement Speed", 0.02D, 0)).func_111168_a(true);
	private static final AttributeModifier SPEED_BOOST_LV02_MODIFIER = (new AttributeModifier(SPEED_BOOST_LV02_UUID, "Movement Speed", 0.04D, 0)).func_111168_a(true);
	private static final AttributeModifier SPEED_BOOST_LV03_MODIFIER = (new AttributeModifier(SPEED_BOOST_LV03_UUID, "Movement Speed", 0.06D, 0)).func_111168_a(true);

	/**
	 * Brings the attributes to the given level's tier: each case removes the previous tier's
	 * modifiers if present, then adds its own tier's modifiers if absent. Level 0 or any value
	 * outside 1 to 5 matches no case and changes nothing. The contains checks matter because
	 * func_70619_bc calls this on every AI update.
	 */
	protected void setAttackDamageAndHealthWithLevel(int level)
	{
		IAttributeInstance iattributeinstance = this.func_110148_a(SharedMonsterAttributes.field_111264_e);
	    IAttributeInstance iattributeinstance2 = this.func_110148_a(SharedMonsterAttributes.field_111267_a);
	    IAttributeInstance iattributeinstance3 = this.func_110148_a(SharedMonsterAttributes.field_111263_d);
	    switch (level)
	    {
	    case 1:
	    	if (!iattributeinstance.func_180374_a(ATTACK_BOOST_LV01_MODIFIER)) {
	    		iattributeinstance.func_111121_a(ATTACK_BOOST_LV01_MODIFIER);
	    	}
	    	if (!iattributeinstance2.func_180374_a(MAXHP_BOOST_LV01_MODIFIER)) {
	    		iattributeinstance2.func_111121_a(MAXHP_BOOST_LV01_MODIFIER);
	    	}
	    	break;
	    case 2:
	    	if (iattributeinstance.func_180374_a(ATTACK_BOOST_LV01_MODIFIER)) {
	    		iattributeinstance.func_111124_b(ATTACK_BOOST_LV01_MODIFIER);
	    	}
	    	if (iattributeinstance2.func_180374_a(MAXHP_BOOST_LV01_MODIFIER)) {
	    		iattributeinstance2.func_111124_b(MAXHP_BOOST_LV01_MODIFIER);
	    	}
	    	if (!iattributeinstance.func_180374_a(ATTACK_BOOST_LV02_MODIFIER)) {
	    		iattributeinstance.func_111121_a(ATTACK_BOOST_LV02_MODIFIER);
	    	}
	    	if (!iattributeinstance2.func_180374_a(MAXHP_BOOST_LV02_MODIFIER)) {
	    		iattributeinstance2.func_111121_a(MAXHP_BOOST_LV02_MODIFIER);
	    	}
	    	break;
	    case 3:
	    	if (iattributeinstance.func_180374_a(ATTACK_BOOST_LV02_MODIFIER)) {
	    		iattributeinstance.func_111124_b(ATTACK_BOOST_LV02_MODIFIER);
	    	}
	    	if (iattributeinstance2.func_180374_a(MAXHP_BOOST_LV02_MODIFIER)) {
	    		iattributeinstance2.func_111124_b(MAXHP_BOOST_LV02_MODIFIER);
	    	}
	    	if (!iattributeinstance.func_180374_a(ATTACK_BOOST_LV03_MODIFIER)) {
	    		iattributeinstance.func_111121_a(ATTACK_BOOST_LV03_MODIFIER);
	    	}
	    	if (!iattributeinstance2.func_180374_a(MAXHP_BOOST_LV03_MODIFIER)) {
	    		iattributeinstance2.func_111121_a(MAXHP_BOOST_LV03_MODIFIER);
	    	}
	    	if (!iattributeinstance3.func_180374_a(SPEED_BOOST_LV01_MODIFIER)) {
	    		iattributeinstance3.func_111121_a(SPEED_BOOST_LV01_MODIFIER);
	    	}
	    	break;
	    case 4:
	    	if (iattributeinstance.func_180374_a(ATTACK_BOOST_LV03_MODIFIER)) {
	    		iattributeinstance.func_111124_b(ATTACK_BOOST_LV03_MODIFIER);
	    	}
	    	if (iattributeinstance2.func_180374_a(MAXHP_BOOST_LV03_MODIFIER)) {
	    		iattributeinstance2.func_111124_b(MAXHP_BOOST_LV03_MODIFIER);
	    	}
	    	if (iattributeinstance3.func_180374_a(SPEED_BOOST_LV01_MODIFIER)) {
	    		iattributeinstance3.func_111124_b(SPEED_BOOST_LV01_MODIFIER);
	    	}
	    	if (!iattributeinstance.func_180374_a(ATTACK_BOOST_LV04_MODIFIER)) {
	    		iattributeinstance.func_111121_a(ATTACK_BOOST_LV04_MODIFIER);
	    	}
	    	if (!iattributeinstance2.func_180374_a(MAXHP_BOOST_LV04_MODIFIER)) {
	    		iattributeinstance2.func_111121_a(MAXHP_BOOST_LV04_MODIFIER);
	    	}
	    	if (!iattributeinstance3.func_180374_a(SPEED_BOOST_LV02_MODIFIER)) {
	    		iattributeinstance3.func_111121_a(SPEED_BOOST_LV02_MODIFIER);
	    	}
	    	break;
	    case 5:
	    	if (iattributeinstance.func_180374_a(ATTACK_BOOST_LV04_MODIFIER)) {
	    		iattributeinstance.func_111124_b(ATTACK_BOOST_LV04_MODIFIER);
	    	}
	    	if (iattributeinstance2.func_180374_a(MAXHP_BOOST_LV04_MODIFIER)) {
	    		iattributeinstance2.func_111124_b(MAXHP_BOOST_LV04_MODIFIER);
	    	}
	    	if (iattributeinstance3.func_180374_a(SPEED_BOOST_LV02_MODIFIER)) {
	    		iattributeinstance3.func_111124_b(SPEED_BOOST_LV02_MODIFIER);
	    	}
	    	if (!iattributeinstance.func_180374_a(ATTACK_BOOST_LV05_MODIFIER)) {
	    		iattributeinstance.func_111121_a(ATTACK_BOOST_LV05_MODIFIER);
	    	}
	    	if (!iattributeinstance2.func_180374_a(MAXHP_BOOST_LV05_MODIFIER)) {
	    		iattributeinstance2.func_111121_a(MAXHP_BOOST_LV05_MODIFIER);
	    	}
	    	if (!iattributeinstance3.func_180374_a(SPEED_BOOST_LV03_MODIFIER)) {
	    		iattributeinstance3.func_111121_a(SPEED_BOOST_LV03_MODIFIER);
	    	}
	    	break;
	    }
	}

	@Override
	public void func_184206_a(DataParameter<?> key) {
		// Resizes before passing the change on, whenever the changed key is LEVEL, which covers
		// server changes, client sync and NBT loading.
		if (LEVEL.equals(key))
		{
			multiplySize(getLevel());
		}
		super.func_184206_a(key);
	}

	protected final void multiplySize(int level)
	{
		float levelhosei;
		// Growth per level is 0.2 below level 3 and 0.25 from level 3 on, so size goes 1.2, 1.4,
		// 1.6, then jumps to 1.95, 2.2 and 2.45.
		if (level < 3) {
			levelhosei = (float)(level * 0.2);
		} else {
			levelhosei = (float)(level * 0.25);
		}
		// Calls the superclass size setter directly with the base plus bonus, so sizes never
		// compound across level changes.
		super.func_70105_a(1.2F + levelhosei, 1.2F + levelhosei);
	}

	@Override
	protected void func_70619_bc()
	{
		int level = getLevel();
		// Reapplies the level's attribute tier on every AI update, so a level set by kills or
		// loaded from NBT takes effect on the next update.
		setAttackDamageAndHealthWithLevel(level);
		if (level == 5)
		{
			// At level 5 a living boa heals 1 health every 20 ticks.
			if (this.func_70089_S() && this.field_70173_aa % 20 == 0)
			{
		    	this.func_70691_i(1.0F);
			}
		}
		super.func_70619_bc();
	}

	@Override
	public int func_70641_bl()
	{
		// Fixed value of 10, independent of level.
		return 10;
	}

	@Override
	public IEntityLivingData func_180482_a(DifficultyInstance difficulty, @Nullable IEntityLivingData livingdata)
	{
		// One spawn in 150 (r == 0) becomes brutal and gains five extra target tasks at priority
		// 1, tied with the boa-hunting task.
		int r = this.field_70146_Z.nextInt(150);
		if (r == 0) {
			this.setBrutalState(true);
			this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityNikkoriBurner.class, true));
			this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityNikkoriVillager.class, true));
			this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntitySkeleton.class, true));
			this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityZombie.class, true));
			this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityNikkoriBeetle.class, true));
		}
		return super.func_180482_a(difficulty, livingdata);
	}

	@Override
	protected void func_70628_a(boolean recentlyHit, int lootingModifier)
	{
		super.func_70628_a(recentlyHit, lootingModifier);
		int level = getLevel();
		// Ore drops if nextInt(4) <= level, which is certain from level 3 and 1 in 4 at level 0,
		// or, failing that, if nextInt(8 + looting) > 6, which is 1 in 8 with no looting.
		if (this.field_70146_Z.nextInt(4) <= level || this.field_70146_Z.nextInt(8 + lootingModifier) > 6) {
			// Count is nextInt(2 + level/2) + 1 + level/2 in integer math; at level 4 that is
			// nextInt(4) + 3, giving 3 to 6.
			this.func_145779_a(NCustomItem.nikkorinium, field_70146_Z.nextInt((2 + level/2))  + 1 + level/2);
		}

		// Extra book rolls only above level 3: levels 0 to 3 roll once, level 4 twice, level 5
		// three times.
		int loopmax = MathHelper.func_76125_a(level - 3, 0, 2);

		if (recentlyHit) {
			for (int i = 0; i <= loopmax; ++i) {
				// Each roll succeeds with chance (level+1)/15; a success gives the SP book when
				// nextInt(8) <= level, otherwise the plain book.
				if (this.field_70146_Z.nextInt(15) <= level) {
					if (this.field_70146_Z.nextInt(8) <= level) {
						ItemStack stack = new ItemStack(NCustomItem.SPweaponenchantbook);
						// The SP book is enchanted at a power drawn from 21 to 35.
						stack = NCustomEnchantmentHelper.addEnchantmentWithSPbook(this.field_70146_Z, stack, 0, this.field_70146_Z.nextInt(15) + 21);
						this.func_70099_a(stack, 1.0F);
					} else {
						this.func_145779_a(NCustomItem.Nweaponenchantbook, 1);
					}
				}
			}
		}
		if (this.field_70146_Z.nextInt(3) <= level) {
			// Flesh drops with chance (level+1)/3, so certainly from level 2; at level 5 the count
			// is 6, plus 0 to 2, plus 2*(3 to 7), giving 12 to 22.
			this.func_145779_a(NCustomItem.nikkoriboaflesh, 1 + level + this.field_70146_Z.nextInt(3) + MathHelper.func_76125_a(level - 3, 0, 2) * (this.field_70146_Z.nextInt(5) + 3));
		}
		if (recentlyHit) {
			if (this.field_70146_Z.nextInt(7) <= level) {
				// Needs a recent hit and nextInt(7) <= level; count runs from 1 + level up to 3 +
				// 2*level, e.g. 4 to 9 at level 3.
				this.func_145779_a(Items.field_151044_h, 1 + level + this.field_70146_Z.nextInt((3 + level)));
			}
		}
		if (recentlyHit) {
			if (this.field_70146_Z.nextInt(12) <= level * 2) {
				// Chance is (2*level + 1)/12, certain from level 6 and so never certain within the
				// cap; count uses the same range as the drop above.
				this.func_145779_a(Item.func_150898_a(Blocks.field_150366_p), 1 + level + this.field_70146_Z.nextInt((3 + level)));
			}
		}
		// Level 5 jumps to a threshold of 15, so the single egaozium chance goes from 5/40 at
		// level 4 to 16/40 at level 5.
		int egaoziumDrops = (level == 5) ? 15 : level;
		if (recentlyHit) {
			if (this.field_70146_Z.nextInt(40) <= egaoziumDrops) {
				this.func_145779_a(NCustomItem.egaozium, 1);
			}
		}
	}

	protected Item func_146068_u()
	{
		return NCustomItem.nikkoriboaflesh;
	}

	@Override
	public boolean func_70097_a(DamageSource source, float damage)
	{
		// Fire-type damage is rejected outright and reports no damage taken; ice damage passes
		// through at double strength.
		if (source.func_76347_k()) {
			return false;
		} else if (NElements.isIceDamage(source)) {
			return super.func_70097_a(source, damage * 2.0F);
		} else {
			return super.func_70097_a(source, damage);
		}
	}

	@Override
	public void func_70014_b(NBTTagCompound compound)
	{
		super.func_70014_b(compound);
		// Persists both synced values so level and brutal state survive a reload.
		compound.func_74768_a("level", this.getLevel());
		compound.func_74757_a("brutal", this.getBrutalState());
	}

	@Override
	public void func_70037_a(NBTTagCompound compound)
	{
		super.func_70037_a(compound);
		// Writes LEVEL through the data manager so the resize hook fires on load; brutal targeting
		// tasks are rebuilt here because the spawn-time tasks from func_180482_a are not stored in
		// NBT.
		this.field_70180_af.func_187227_b(LEVEL, Integer.valueOf(compound.func_74762_e("level")));
		this.setBrutalState(Boolean.valueOf(compound.func_74767_n("brutal")));
		if (this.getBrutalState()) {
			this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityNikkoriBurner.class, true));
			this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntitySkeleton.class, true));
			this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityZombie.class, true));
			this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityNikkoriVillager.class, true));
			this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityNikkoriBeetle.class, true));
		}
	}

	@Override
	protected SoundEvent func_184639_G()
	{
		// From level 3 the boa switches to a different ambient sound, matching the switch in
		// func_184615_bR.
		if (getLevel() >= 3) {
			return SoundEvents.field_187936_hj;
		}
		return SoundEvents.field_187697_dL;
	}

	@Override
	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn)
	{
		return SoundEvents.field_187938_hl;
	}

    protected SoundEvent func_184615_bR()
    {
		if (getLevel() >= 3) {
			return CustomSound.PIGMAN_Z_FALL;
		}
		return SoundEvents.field_187700_dM;
    }

	@Override
	protected float func_70599_aP()
	{
		return 1.0F;
	}

	@Override
	protected float func_189749_co()
	{
		return 0.99F;
	}
}
