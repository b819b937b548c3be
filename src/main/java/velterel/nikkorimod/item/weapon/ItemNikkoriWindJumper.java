/*
 * Gives the player a short dash in the direction they face on right-click, instead of firing a
 * projectile. func_77659_a first gates on chackExhaustion. On the side where field_72995_K is
 * false it then wears the stack, spends exhaustion, spawns an EntityJumperEffect and sets a
 * cooldown. On both sides it writes the dash motion to the player or to their mount. The cooldown
 * length depends on a world provider check, isDayTimeForAirStep and isNotNearByBoss, evaluated in
 * that order.
 */
package velterel.nikkorimod.item.weapon;

import java.util.Iterator;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityBoat;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.StatList;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.enchantment.NCustomEnchantmentHelper;
import velterel.nikkorimod.entity.item.EntityJumperEffect;
import velterel.nikkorimod.sound.CustomSound;
import velterel.nikkorimod.util.NItemPropertyGetter;

public class ItemNikkoriWindJumper extends AbstractItemMagicWeapon {

	public ItemNikkoriWindJumper() {
		super(2, 1.0F, 0.0F, 0.0F, 0.0F, 0.27F, 0.2F, 0.0F, 0, 0);
		this.func_77656_e(400);//アイテムの耐久値
		this.func_77655_b("NikkoriWindJumper");//アイテムのID
		this.func_185043_a(new ResourceLocation("nikkorimod:property_nikkoriwindjumper"),
				new NItemPropertyGetter());
	}

	//アイテムの説明文
	@SideOnly(Side.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip,
			ITooltipFlag flagIn) {
		tooltip.add("§e移動用魔法。");
		tooltip.add("§e右クリックで自分が向いている方角に");
		tooltip.add("§e短距離ジャンプすることができる。");
		tooltip.add("§e夜や別の世界、ボスMOBの近くで使用すると");
		tooltip.add("§eクールタイムが長くなってしまう。");
		tooltip.add("§e満腹度を消費する為お腹に注意。");
		super.func_77624_a(stack, worldIn, tooltip, flagIn);

	}

	//ゲージを消費して発射する場合の処理
	@Override
	protected void shootMagic(ItemStack stack, World worldIn, EntityPlayer playerIn,
			int magicDamage, int criticalChance, float magicSpeed, boolean canBounds,
			float chargeTime, int flyTime, boolean hasSafetyMagic) {
	}

	//アイテムを使い始める時の処理　使用時間を指定
	@Override
	public int func_77626_a(ItemStack stack) {
		return 15;
	}

	//アイテムを右クリックした際の処理
	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn,
			EnumHand handIn) {
		ItemStack stack = playerIn.func_184586_b(handIn);

		playerIn.func_184598_c(handIn);

		//発射成功判定
		boolean successAttack = false;

		if (chackExhaustion(stack, playerIn)) {
			successAttack = true;

		}

		if (successAttack) {

			//魔法の速度(飛距離に影響)
			float speed = this.getMagicSpeed(stack);
            double yJumpMotion = 0.0D;
            // vec scales horizontal speed by the stack's magic speed: if getMagicSpeed returned
            // 0.4, vec is about 1.5, and facing yaw 0 gives z motion 0.8 × 1.5 = 1.2 with x motion
            // 0.
            double vec = 1.1F+speed;
            // The upward boost is granted only while falling no faster than this threshold, which
            // drops by 0.1 per magic booster level: at level 2 it is -0.3, so vertical motion of
            // -0.25 still earns 0.45 upward but -0.5 earns none.
            double allowFallSpeed = -0.1F-0.1F*NCustomEnchantmentHelper.getMagicBoosterLevel(stack);
            // The yaw in degrees is converted to radians; -sin and cos give a horizontal unit
            // heading, which is then scaled to 0.8.
            double xJumpMotion = (double)(-MathHelper.func_76126_a(playerIn.field_70177_z / 180.0F * (float)Math.PI)) * (double)0.8F;
            double zJumpMotion = (double)(MathHelper.func_76134_b(playerIn.field_70177_z / 180.0F * (float)Math.PI)) * (double)0.8F;

            yJumpMotion += playerIn.field_70181_x >= allowFallSpeed ? 0.44999998807907104D : 0;

            // Durability, exhaustion, the effect entity and the cooldown are handled only where
            // field_72995_K is false; the motion writes further down run on either side.
            if (!worldIn.field_72995_K) {
				stack.func_77972_a(1, playerIn);
				this.magicExhaustion(stack, playerIn, 0.0F);

				EntityJumperEffect effect = new EntityJumperEffect(worldIn,playerIn.field_70165_t,playerIn.field_70163_u,playerIn.field_70161_v,-playerIn.field_70177_z);
				// Centres the effect vertically on the player's body, then raises it by the same
				// 0.45 boost when that boost was granted.
				effect.field_70163_u += (double)(playerIn.field_70131_O / 2.0F) - (double)(effect.field_70131_O / 2.0F)+yJumpMotion;
				worldIn.func_72838_d(effect);

				// The default of 180 drops to 15 only when all three checks pass; because of
				// short-circuiting, the mob search in isNotNearByBoss is skipped when an earlier
				// check fails.
				int cooltime = 180;
				if(worldIn.field_73011_w.func_76569_d() && isDayTimeForAirStep(worldIn)
						&& this.isNotNearByBoss(worldIn, playerIn)) {
					cooltime=15;
				}
				playerIn.func_184811_cZ().func_185145_a(this,cooltime);
			}

            // When riding, the dash moves the mount instead of the player; a boat keeps its own
            // vertical motion, while any other mount also gets the upward boost.
            if(playerIn.func_184187_bx() != null) {
            	Entity vehicle = playerIn.func_184187_bx();
            	if(vehicle instanceof EntityBoat) {
                	vehicle.field_70159_w = xJumpMotion*vec;
                	vehicle.field_70179_y = zJumpMotion*vec;
            	}else {
            		vehicle.field_70159_w = xJumpMotion*vec;
                	vehicle.field_70179_y = zJumpMotion*vec;
                	vehicle.field_70181_x = yJumpMotion;
            	}
            	vehicle.field_70143_R = 0.0F;
            }else {
                playerIn.field_70159_w = xJumpMotion*vec;
                playerIn.field_70179_y = zJumpMotion*vec;
                playerIn.field_70181_x = yJumpMotion;
            	playerIn.field_70143_R = 0.0F;
            }

            playerIn.func_71029_a(StatList.func_188057_b(this));

            this.playShootSound(worldIn, playerIn, 0f);
		}
		// The result is SUCCESS whether or not chackExhaustion allowed the dash.
		return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, stack);

	}

	//昼間の時間帯かどうか
	protected boolean isDayTimeForAirStep(World worldIn) {
		// Reduces world time to its position within a 24000 cycle: time 30000 gives 6000, which
		// counts as day, while 13000 lies between 12567 and 23450 and does not.
		int i = (int)(worldIn.func_72820_D()%24000);
		return (i < 12567 || i >= 23450);
	}

	protected boolean isNotNearByBoss(World worldIn,EntityPlayer player) {
		// The search box starts as 1×1×1 at the player's position and grows by 25 on every side,
		// so it is about 51 blocks across.
		List<EntityMob> list = worldIn.<EntityMob>func_72872_a(EntityMob.class, (new AxisAlignedBB(player.field_70165_t, player.field_70163_u, player.field_70161_v,player.field_70165_t+1, player.field_70163_u+1, player.field_70161_v+1)).func_186662_g(25.0D));
		Iterator<EntityMob> iterator = list.iterator();
		if(iterator != null) {
			while (iterator.hasNext())
			{
				EntityMob target = (EntityMob)iterator.next();

				// The first mob for which func_184222_aU returns false ends the search with false;
				// an empty list, or one whose mobs all pass that check, gives true.
				if(!target.func_184222_aU()) {
					return false;
				}else {
					iterator.remove();
				}
			}
		}
		return true;
	}

	@Override
	protected void playShootSound(World worldIn, EntityPlayer playerIn, float chargeTime) {
		// Plays at volume 0.3 with a pitch of 7.0 plus a random value from 0 up to 1.
		worldIn.func_184148_a((EntityPlayer)null, playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, CustomSound.SHOOT_MAGIC_01, SoundCategory.PLAYERS, 0.3F, 7.0F + field_77697_d.nextFloat() );
	}

	@Override
	protected int getCriticalPlusBase() {
		// Returns 0 for this item.
		return 0;
	}
}
