/*
 * Turns a held or instant right-click into a magic shot whose numbers come from the stack's
 * enchantments, leaving the projectile itself to subclasses through shootMagic, playShootSound and
 * getCriticalPlusBase. chargeType picks the mode: 0 scales damage, flight time and hunger cost
 * with charge, 1 fires only at full charge, and 2 fires straight from the right-click handler.
 * Both firing paths first check chackExhaustion. On the server they then take 1 durability, apply
 * magicExhaustion and derive damage, speed, critical chance and flight time before calling
 * shootMagic. getTotalMaxChargeTime feeds getChargeTime, the release threshold and onUsingTick's
 * sound cues, so all three shift together under Quick Charge.
 */
package velterel.nikkorimod.item.weapon;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.StatList;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.enchantment.NCustomEnchantmentHelper;
import velterel.nikkorimod.item.NCustomItem;
import velterel.nikkorimod.sound.CustomSound;
import velterel.nikkorimod.util.NCustomDamageSource;

public abstract class AbstractItemMagicWeapon extends Item {


	/**
	 * Base damage before the amp enchantment; getMagicDamage adds ceil-style amp bonus scaled by
	 * ampMultiplier to it.
	 */
	private final float magicDamage;
	private final float ampMultiplier;
	private final float attackDamage;
	protected final float speedBase;
	private final float speedBoost;
	private final float exhaustionBase;
	private final float exhaustionBoost;
	/**
	 * 0 means damage, flight time and exhaustion scale with charge, 1 means a full charge is
	 * required, and 2 means an instant cast on right-click.
	 */
	private final int chargeType;
	private final int flyTimeBase;
	private final int flyTimeBoost;
	/**
	 * Not final because the eleven-argument constructor assigns it after delegating; the other
	 * constructors leave it at 20 ticks.
	 */
	private int maxChargeTime;



	//コンストラクタ
	public AbstractItemMagicWeapon() {

		this.field_77777_bU = 1;
		this.func_77656_e(250);
		this.func_77637_a(CreativeTabs.field_78037_j);

		// Defaults: every multiplier 1, chargeType 0, flight time 10 plus 10 per full charge, and
		// a 20-tick charge.
		this.magicDamage = 1;
		this.attackDamage = 1;
		this.ampMultiplier = 1;

		this.speedBase = 1;
		this.speedBoost = 1;
		this.exhaustionBase = 1;
		this.exhaustionBoost = 1;
		this.chargeType = 0;

		this.flyTimeBase = 10;
		this.flyTimeBoost = 10;
		this.maxChargeTime = 20;

	}
	//コンストラクタ
	public AbstractItemMagicWeapon(
			 int chargeType
			,float attackDamage
			,float magicDamage
			,float ampMultiplier
			,float speedBase
			,float speedBoost
			,float exhaustionBase
			,float exhaustionBoost
			,int flyTimeBase
			,int flyTimeBoost
		) {

		this.field_77777_bU = 1;
		this.func_77656_e(250);
		this.func_77637_a(CreativeTabs.field_78037_j);

		this.magicDamage = magicDamage;
		this.attackDamage = attackDamage;
		this.ampMultiplier = ampMultiplier;

		this.speedBase = speedBase;
		this.speedBoost = speedBoost;
		this.exhaustionBase = exhaustionBase;
		this.exhaustionBoost = exhaustionBoost;
		this.chargeType = chargeType;

		this.flyTimeBase = flyTimeBase;
		this.flyTimeBoost = flyTimeBoost;
		this.maxChargeTime = 20;

	}
	//コンストラクタ
	//maxChargeTime追加
	public AbstractItemMagicWeapon(
			 int chargeType
			,float attackDamage
			,float magicDamage
			,float ampMultiplier
			,float speedBase
			,float speedBoost
			,float exhaustionBase
			,float exhaustionBoost
			,int flyTimeBase
			,int flyTimeBoost
			,int maxChargeTime
		) {
		//呼び出し
		this(
			 chargeType
			,attackDamage
			,magicDamage
			,ampMultiplier
			,speedBase
			,speedBoost
			,exhaustionBase
			,exhaustionBoost
			,flyTimeBase
			,flyTimeBoost);

		// Overrides the 20 that the delegated constructor has just written.
		this.maxChargeTime = maxChargeTime;

	}


	/**
	 * Adds the Magic Amp level times ampMultiplier, passed through MathHelper.func_76123_f, to
	 * magicDamage. Only the chargeType 0 firing path multiplies that sum by chargeTime. Example
	 * with magicDamage 4, amp level 2 and multiplier 1: the sum is 6, so a half charge (0.5) gives
	 * 3 and the tooltip shows 6.
	 */
	protected int getMagicDamage(ItemStack stack, float chargeTime, boolean isInformation) {
		int totalMagicDamage;
		// The existing minimum check keeps a weak type-0 shot at 1 or more. Tooltip calls
		// (isInformation true) skip the charge factor and show the full-charge value.
		if(this.chargeType==0 && isInformation==false) {
			//最低値チェック
			totalMagicDamage = (int)MathHelper.func_76132_a(1, chargeTime * (this.magicDamage
					+ MathHelper.func_76123_f(NCustomEnchantmentHelper.getMagicAmpLevel(stack) * this.ampMultiplier)));
		}else {
			// Types 1 and 2 use the same unscaled value whatever the charge.
			totalMagicDamage = (int)(this.magicDamage
					+ MathHelper.func_76123_f(NCustomEnchantmentHelper.getMagicAmpLevel(stack) * this.ampMultiplier));
		}
		return totalMagicDamage;
	}

	protected float getMagicSpeed(ItemStack stack) {
		// Example: base 1, boost 1 and Magic Booster level 3 give a speed of 4.
		return this.speedBase + this.speedBoost * NCustomEnchantmentHelper.getMagicBoosterLevel(stack);
	}

	protected int getFlyTime(float chargeTime) {
		int totalFlyTime;
		//flyTime
		if(this.chargeType==0) {
			// Truncated to int. With the defaults, a 0.5 charge gives 10 + 5 = 15 and a full
			// charge gives 20.
			totalFlyTime = (int)(this.flyTimeBase + chargeTime * this.flyTimeBoost);
		}else {
			totalFlyTime = this.flyTimeBase;
		}
		return totalFlyTime;
	}

	//魔法の発射条件チェック
	protected boolean chackExhaustion(ItemStack stack, EntityPlayer playerIn) {
		// A cast is allowed when the stack has Haraherazu, which skips the hunger check, or when
		// the value read through func_71024_bL().func_75116_a() is above zero.
		boolean isShoot = false;
		//消費出来るかチェック
		if(NCustomEnchantmentHelper.hasHaraherazu(stack) || playerIn.func_71024_bL().func_75116_a() > 0) {
			isShoot = true;
		}
		return isShoot;
	}

	//魔法で空腹ゲージ消費
	protected void magicExhaustion(ItemStack stack, EntityPlayer playerIn, float chargeTime) {
		// Haraherazu waives the cost. Otherwise type 0 pays exhaustionBase plus chargeTime times
		// exhaustionBoost, so the defaults cost 2 at full charge, and other types pay only the
		// base.
		if(NCustomEnchantmentHelper.hasHaraherazu(stack) == false) {
			if(this.chargeType==0) {
				playerIn.func_71020_j(this.exhaustionBase + (float)chargeTime * this.exhaustionBoost);
			}else {
				playerIn.func_71020_j(this.exhaustionBase);
			}
		}
	}


	/**
	 * Release handler for charged modes. The shot requires chackExhaustion to pass and enough
	 * charge. Server-only work follows, then the sound plays on both sides.
	 */
	@Override
	public void func_77615_a(ItemStack stack, World worldIn, EntityLivingBase entityLiving, int timeLeft) {

		// 即詠唱はチャージ処理を弾く
		if(this.chargeType==2) return ;

		EntityPlayer playerIn = (EntityPlayer)entityLiving;
		//サウンド再生のフラグ
		boolean isShoot = false;
		//チャージタイム
		int charge = this.func_77626_a(stack) - timeLeft;
		// Ticks held, measured against the 72000 returned by func_77626_a, converted to a 0.0 to
		// 1.0 charge.
		float chargeTime = getChargeTime(charge, stack);

		//魔法発射条件チェック
		if(chackExhaustion(stack, playerIn)) {

			// Type 0 needs only a little charge. With a 16-tick total, 2 ticks give about 0.088
			// and fail, while 3 ticks give about 0.137 and fire. Type 1 needs the charge capped at
			// 1.0, which means holding the full total.
			if(this.chargeType==0 && 0.1 <= (float)chargeTime) {
				isShoot = true;
			}else if(this.chargeType==1 && 1.0F <= (float)chargeTime) {
				isShoot = true;
			}

		}

		if(isShoot) {
			// Durability, exhaustion, projectile creation and statistics happen only where
			// field_72995_K is false. The sound outside this block still plays on both sides.
			if(!worldIn.field_72995_K) {

				stack.func_77972_a(1, playerIn);

				//状態値最適化
				magicExhaustion(stack, playerIn, chargeTime);
				int totalMagicDamage = getMagicDamage(stack,chargeTime, false);
				float speed = getMagicSpeed(stack);
				boolean canBounds = NCustomEnchantmentHelper.hasBounds(stack);
				int criticalLevel = NCustomEnchantmentHelper.getMagicCriticalLevel(stack);
				int criticalWithEnch = NCustomDamageSource.getCriticalChanceForMagicCriticalEnch(criticalLevel);
				//追加クリティカル値
				int criticalPlus = getCriticalPlusBase() + getCriticalPlus(worldIn, playerIn, totalMagicDamage, criticalLevel, chargeTime);
				// The enchantment chance, the subclass base and the armour bonus are summed
				// without any cap.
				int criticalChance = criticalWithEnch + criticalPlus;
				int flyTime = getFlyTime(chargeTime);
				boolean hasSafetyMagic = NCustomEnchantmentHelper.hasSafetyMagic(stack);

				shootMagic(
						stack
						,worldIn
						,playerIn
						,totalMagicDamage
						,criticalChance
						,speed
						,canBounds
						,chargeTime
						,flyTime
						,hasSafetyMagic);

				//魔法の統計
				playerIn.func_71029_a(StatList.func_188057_b(this));
			}
			// Called outside the server guard so the client also hears the shot.
			playShootSound(worldIn, playerIn, chargeTime);

		}

	}

	/**
	 * Right-click handler. For chargeType 0 and 1 it only starts the hold so that onUsingTick and
	 * the release handler take over. For type 2 it fires immediately.
	 */
	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn,EntityPlayer playerIn,EnumHand handIn){


		ItemStack stack = playerIn.func_184586_b(handIn);
		// Every mode starts the hold first, including type 2.
		playerIn.func_184598_c(handIn);

		//即詠唱はすぐ発射へ！
		if(this.chargeType!=2) return new ActionResult(EnumActionResult.SUCCESS, stack);

		//サウンド再生のフラグ
		boolean isShoot = false;

		// Instant casts run the same sequence as the release path but with chargeTime 0. Because
		// chargeType is not 0, damage, flight time and exhaustion use their unscaled values.
		if(chackExhaustion(stack, playerIn)) {

			isShoot = true;

		}

		if(isShoot) {
			if(!worldIn.field_72995_K) {

				stack.func_77972_a(1, playerIn);

				//状態値最適化
				magicExhaustion(stack, playerIn, 0);
				int totalMagicDamage = getMagicDamage(stack,0, false);
				float speed = getMagicSpeed(stack);
				boolean canBounds = NCustomEnchantmentHelper.hasBounds(stack);
				int criticalLevel = NCustomEnchantmentHelper.getMagicCriticalLevel(stack);
				int criticalWithEnch = NCustomDamageSource.getCriticalChanceForMagicCriticalEnch(criticalLevel);
				//追加クリティカル値
				int criticalPlus = getCriticalPlusBase() + getCriticalPlus(worldIn, playerIn, totalMagicDamage, criticalLevel, 0.0F);
				int criticalChance = criticalWithEnch + criticalPlus;
				int flyTime = getFlyTime(0.0F);
				boolean hasSafetyMagic = NCustomEnchantmentHelper.hasSafetyMagic(stack);

				shootMagic(
						stack
						,worldIn
						,playerIn
						,totalMagicDamage
						,criticalChance
						,speed
						,canBounds
						,0.0F
						,flyTime
						,hasSafetyMagic);

			}
			//魔法の統計
			playerIn.func_71029_a(StatList.func_188057_b(this));
			// The statistic above and this sound both run outside the server guard in this path.
			playShootSound(worldIn, playerIn, 0);

		}


		return new ActionResult(EnumActionResult.SUCCESS, stack);

	}


	/**
	 * Receives every value already derived. Implementations only need to spawn the projectile;
	 * durability, exhaustion and statistics are handled by the caller.
	 */
	protected abstract void shootMagic(
			 ItemStack stack
			,World worldIn
			,EntityPlayer playerIn
			,int totalMagicDamage
			,int criticalChance
			,float speed
			,boolean canBounds
			,float chargeTime
			,int flyTime
			,boolean isSafetyMagic);


	/**
	 * Used only by the tooltip. It includes the enchantment and the subclass base but not
	 * getCriticalPlus, so the armour bonus never shows there.
	 */
	protected int getCriticalChance(ItemStack stack) {
		return getCriticalPlusBase() + NCustomDamageSource.getCriticalChanceForMagicCriticalEnch(NCustomEnchantmentHelper.getMagicCriticalLevel(stack));
	}

	/**
	 * Overridable hook that receives damage, critical level and charge. Here it only grants 10
	 * when chest, legs and feet are all the NIKKORIBEETLE pieces.
	 */
	protected int getCriticalPlus(World worldIn, EntityPlayer playerIn, int magicDamage, int criticalLevel, float chargeTime) {

		int critical = 0;
		if(playerIn.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b()==NCustomItem.CHESTPLATE_NIKKORIBEETLE
				&& playerIn.func_184582_a(EntityEquipmentSlot.LEGS).func_77973_b()==NCustomItem.LEGGINGS_NIKKORIBEETLE
				&& playerIn.func_184582_a(EntityEquipmentSlot.FEET).func_77973_b()==NCustomItem.BOOTS_NIKKORIBEETLE){
			critical += 10;
		}


		return critical;
	}

	/**
	 * Per-weapon flat critical chance, added on both firing paths and in the tooltip.
	 */
	protected abstract int getCriticalPlusBase();

	//チャージ時間補正関数
	protected int getTotalMaxChargeTime(ItemStack stack) {

		//クイックチャージエンチャント 10%/1Lv
		int quickChargeLevel = NCustomEnchantmentHelper.getQuickChargeLevel(stack);
		// Integer arithmetic. Any Quick Charge level removes 10% per level plus an extra 10% once.
		// With 20 ticks, level 1 gives 20 - 2 - 2 = 16 and level 2 gives 20 - 4 - 2 = 14.
		return (quickChargeLevel > 0 ? this.maxChargeTime - this.maxChargeTime * quickChargeLevel / 10 - this.maxChargeTime / 10 : this.maxChargeTime);
	}

	protected abstract void playShootSound(World worldIn, EntityPlayer playerIn, float chargePower);

	/* チャージ量を0.0～1.0に換算
	 */
	protected float getChargeTime(int charge, ItemStack stack)
    {
        // Fraction of the total charge time. Example: 8 of 16 ticks gives 0.5.
        float f = (float)charge / (float)getTotalMaxChargeTime(stack);
        // Eases the curve so that early ticks count less. 0.5 becomes (0.25 + 1) / 3 ≈ 0.417, and
        // 1.0 stays exactly 1.0.
        f = (f * f + f * 2.0F) / 3.0F;

        if (f > 1.0F)
        {
            f = 1.0F;
        }

        return f;
    }



	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn)
	{
		// Inserted at index 1, just below the first tooltip line, so the list must already hold
		// that line.
		tooltip.add(1, new TextComponentTranslation("nc.msg.item.weaponinfo.magic", new Object[0]).func_150260_c());

		tooltip.add("");
		// Type 0 is labelled as maximum damage because its shots scale down with charge. Both
		// labels show the uncharged full value.
		if(this.chargeType==0) {
			tooltip.add(new TextComponentTranslation("nc.msg.item.weaponinfo.maxmagicdamage", new Object[0]).func_150260_c() + getMagicDamage(stack, 0, true));
		}else {
			tooltip.add(new TextComponentTranslation("nc.msg.item.weaponinfo.magicdamage", new Object[0]).func_150260_c() + getMagicDamage(stack, 0, true));
		}
		tooltip.add(new TextComponentTranslation("nc.msg.item.weaponinfo.critical", new Object[0]).func_150260_c()
			+ getCriticalChance(stack)
			+ new TextComponentTranslation("nc.msg.item.weaponinfo.critical.unit", new Object[0]).func_150260_c());

	}

    public boolean onBlockDestroyed(ItemStack stack, World worldIn, Block blockIn, BlockPos pos, EntityLivingBase playerIn)
    {
        return false;
    }

	@Override
	public void onUsingTick(ItemStack stack, EntityLivingBase player, int count) {

		//チャージ処理
		if(this.chargeType!=2) {

			// Type 0 gets two extra cues, at 2 ticks and at half of the total, taking count as
			// ticks remaining so that func_77988_m() - n is n ticks in.
			if(this.chargeType==0) {
				if(count == stack.func_77988_m() - 2){
					player.func_184185_a(CustomSound.MAGIC_CHARGE_01, 0.1F, 1.0F);
				}
				if(count == stack.func_77988_m() - getTotalMaxChargeTime(stack)/2){
					player.func_184185_a(CustomSound.MAGIC_CHARGE_02, 0.1F, 1.0F);
				}
			}
			// Signals two ticks before full charge. With a 16-tick total, that is at 14 ticks.
			if(count == stack.func_77988_m() - (getTotalMaxChargeTime(stack)-2)){
				player.func_184185_a(CustomSound.MAGIC_CHARGE_03, 0.1F, 1.0F);
			}


		}

	}


	/* 攻撃時に耐久値を5消費
	 */
	@Override
	public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker)
	{
		// Melee hits cost 5 durability instead of the 1 a spell costs.
		stack.func_77972_a(5, attacker);
		return true;
	}


	/* 弓と同じ表示"6.弓"
	 */
	@Override
	public EnumAction func_77661_b(ItemStack stack) {
		return EnumAction.BOW;
	}

	/* スキル発動可能時間
	 */
	@Override
	public int func_77626_a(ItemStack stack)
	{
		// Large baseline that the release handler subtracts timeLeft from to get ticks held.
		return 72000;
	}

	/* エンチャント適性
	 */
	@Override
	public int func_77619_b()
	{
		return 1;
	}

    //修理不可
	@Override
    public boolean func_82789_a(ItemStack toRepair, ItemStack repair)
    {
        return false;
    }


	//素材名
	public String getToolMaterialName()
	{
		return "egaozium";
	}





}
