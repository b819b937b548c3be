/*
 * Fires an apple bomb like a bow: right-click starts the hold only if a Forge nock hook does not
 * intercept and the player is in creative or carries apples. On release, the Forge loose hook may
 * adjust or cancel the charge, and only a full 30-tick charge shoots. The server spawns an
 * EntityAppleCannon aimed along the player's view and takes 1 durability. Both sides play the
 * sound, and outside creative one apple is consumed, with an emptied stack removed from the
 * inventory.
 */
package velterel.nikkorimod.item.weapon;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.StatList;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.entity.item.EntityAppleCannon;

public class ItemAppleCannon extends Item{


	/**
	 * Read only through getDamageVsEntity.
	 */
	private float attackDamage;
	/**
	 * Instance fields reset to 40 and 0 just before each spawn and passed to the entity.
	 */
	int flytime;
	int damage;




	public ItemAppleCannon()
	{
		this.field_77777_bU = 1;
		this.func_77656_e(60);
		this.func_77655_b("AppleCannon");
		this.func_77637_a(CreativeTabs.field_78037_j);
		this.attackDamage = 1;
	}

	/* 攻撃力
	 */
	public float getDamageVsEntity()
	{
		return this.attackDamage;
	}



	@Override
	/**
	 * Called when the player stops using an Item (stops holding the right mouse button).
	 */
	public void func_77615_a(ItemStack stack, World worldIn, EntityLivingBase entityLiving, int timeLeft)
	{
		if (entityLiving instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer)entityLiving;
			boolean creative = player.field_71075_bZ.field_75098_d;
			ItemStack ammo = this.findAmmo(player);

			// Ticks held, measured against the 72000 of func_77626_a.
			int charge = this.func_77626_a(stack) - timeLeft;
			// The Forge loose hook may change the charge; a negative result cancels the shot
			// before any ammo or durability is touched.
			charge = ForgeEventFactory.onArrowLoose(stack, worldIn, (EntityPlayer)player, charge, !ammo.func_190926_b() || creative);
			if (charge < 0) return;

			if (!ammo.func_190926_b() || creative)
			{
				// In creative with no apples, a new apple stack stands in so the rest of the code
				// has a stack to work with. It is never shrunk, because consumption is skipped in
				// creative.
				if (ammo.func_190926_b())
				{
					ammo = new ItemStack(Items.field_151034_e);
				}

				float velocity = getArrowVelocity(charge);
				// Only a full charge fires. 30 ticks give exactly 1.0, while 29 give about 0.956.
				if ((double)velocity >= 1.0D)
				{

					boolean wasCreative = player.field_71075_bZ.field_75098_d;

                    if (!worldIn.field_72995_K)
                    {

                    	flytime = 40;
                    	damage = 0 ;

						//サーバーサイド
                    	double range = 60.0D + (100D*(double)velocity);

                		// The range is always 160 here because velocity is exactly 1 at this
                		// point. f is derived from it through two MathHelper calls and then
                		// halved.
                		float f = MathHelper.func_76129_c(MathHelper.func_76133_a(range)) * 0.5F;
                        // Both rotation fields are converted from degrees to radians and combined
                        // into a direction scaled by f. getInaccuracy is added only to the angle
                        // of the vertical component.
                        double motionX = (double)(-MathHelper.func_76126_a(player.field_70177_z / 180.0F * (float)Math.PI) * MathHelper.func_76134_b(player.field_70125_A / 180.0F * (float)Math.PI) * f);
                        double motionY = (double)(-MathHelper.func_76126_a((player.field_70125_A + this.getInaccuracy()) / 180.0F * (float)Math.PI) * f);
                        double motionZ = (double)(MathHelper.func_76134_b(player.field_70177_z / 180.0F * (float)Math.PI) * MathHelper.func_76134_b(player.field_70125_A / 180.0F * (float)Math.PI) * f);

						// Passes the view-derived motion, the 40-tick flight time, 0 damage and
						// 5.0F to the entity.
						EntityAppleCannon apple = new EntityAppleCannon(worldIn, player, motionX, motionY, motionZ, flytime, damage, 5.0F);

						stack.func_77972_a(1, player);
						worldIn.func_72838_d(apple);
                    }

					// Null player means every nearby player, including the shooter, hears it. With
					// velocity 1, the pitch falls between 1.125 and about 1.333.
					worldIn.func_184148_a((EntityPlayer)null,
							player.field_70165_t,
							player.field_70163_u,
							player.field_70161_v,
							(SoundEvent)SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("nikkorimod:mod.nikkoriblizzard.freezeball")),
							SoundCategory.PLAYERS,
							1.0F,
							1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + velocity * 0.5F);

					// wasCreative was read before the shot, so the apple is kept if creative was
					// active at either read.
					if (!wasCreative && !player.field_71075_bZ.field_75098_d)
					{
						ammo.func_190918_g(1);

						if (ammo.func_190926_b())
						{
							// The emptied stack is removed from the inventory so that no
							// zero-count stack remains in the slot.
							player.field_71071_by.func_184437_d(ammo);
						}
					}

					player.func_71029_a(StatList.func_188057_b(this));
				}
			}
		}
	}

	public static float getArrowVelocity(int charge)
	{
		// The same easing as a bow, but over 30 ticks. 15 ticks give (0.25 + 1) / 3 ≈ 0.417, and
		// the value is capped at 1.0.
		float f = (float)charge / 30.0F;
		f = (f * f + f * 2.0F) / 3.0F;

		if (f > 1.0F)
		{
			f = 1.0F;
		}

		return f;
	}


	/**
	 * Return inaccuracy of shoots fired from launcher
	 */
	protected float getInaccuracy()
	{
		// Added to the vertical angle only; zero keeps shots on the crosshair.
		return 0.0F;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn)
	{
		// Fixed Japanese lines coloured with § codes, stating that apples are consumed, the
		// explosion spares walls and enchanting is not allowed.
		tooltip.add(new TextComponentTranslation("nc.msg.item.weaponinfo.boss", new Object[0]).func_150260_c());
		tooltip.add("§e右クリック溜めでリンゴを消費して");
		tooltip.add("§e強力なリンゴ爆弾を発射する。");
		tooltip.add("§e爆発は壁を破壊しない。");
		tooltip.add("§8※エンチャント不可");

	}

	@Override
	public void onUsingTick(ItemStack stack, EntityLivingBase player, int count)
    {
        // Taking count as ticks remaining, this cue sounds 27 ticks in, three ticks before the 30
        // needed to fire.
        if (count == stack.func_77988_m() - 27){
        	player.func_184185_a((SoundEvent)SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("nikkorimod:mod.magiccharge.lv3")), 0.4F, 1.0F);
		}
    }


	/* 弓と同じ表示"6.弓"
	 */
	public EnumAction func_77661_b(ItemStack stack) {
		return EnumAction.BOW;
	}

	/* スキル発動可能時間
	 */
	@Override
	public int func_77626_a(ItemStack stack)
	{
		// Baseline for the release handler's tick count.
		return 72000;
	}


	private ItemStack findAmmo(EntityPlayer player)
	{
		// Search order is off hand, then main hand, then inventory slots from 0 upward; the first
		// apple stack found wins.
		if (this.isArrow(player.func_184586_b(EnumHand.OFF_HAND)))
		{
			return player.func_184586_b(EnumHand.OFF_HAND);
		}
		else if (this.isArrow(player.func_184586_b(EnumHand.MAIN_HAND)))
		{
			return player.func_184586_b(EnumHand.MAIN_HAND);
		}
		else
		{
			for (int i = 0; i < player.field_71071_by.func_70302_i_(); ++i)
			{
				ItemStack slotStack = player.field_71071_by.func_70301_a(i);

				if (this.isArrow(slotStack))
				{
					return slotStack;
				}
			}

			// EMPTY rather than null, so callers can always test it with func_190926_b.
			return ItemStack.field_190927_a;
		}
	}

	/**
	 * Whether the stack can be used as ammo (apples).
	 * @param stack The projectile stack
	 * @return True if this projectile can be used by this weapon.
	 */
	protected boolean isArrow(ItemStack stack)
	{
		// Only the item is compared, so any stack of that item counts as ammo.
		return stack.func_77973_b() == Items.field_151034_e;
	}


	/* 右クリック（スキル）を制御
	 */
	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn,EntityPlayer playerIn,EnumHand handIn)
	{


		// A non-null result from the Forge nock hook replaces this item's own handling entirely.
		ActionResult<ItemStack> ret = ForgeEventFactory.onArrowNock(playerIn.func_184586_b(handIn), worldIn, playerIn, handIn, !this.findAmmo(playerIn).func_190926_b());
		if (ret != null) return ret;

		// Starting the hold lets onUsingTick and the release handler run. Creative players may
		// start it without apples.
		if (playerIn.field_71075_bZ.field_75098_d || !this.findAmmo(playerIn).func_190926_b())
		{
			playerIn.func_184598_c(handIn);
			return new ActionResult(EnumActionResult.SUCCESS, playerIn.func_184586_b(handIn));
		}
		else
		{
			// This branch is reached only after findAmmo came back empty without creative, so the
			// ternary yields FAIL.
			return !this.findAmmo(playerIn).func_190926_b() ? new ActionResult(EnumActionResult.PASS, playerIn.func_184586_b(handIn)) : new ActionResult(EnumActionResult.FAIL, playerIn.func_184586_b(handIn));
		}

	}






	public boolean canHarvestBlock(Block blockIn)
	{
		// True only for this one block.
		return blockIn == Blocks.field_150321_G;
	}

	/* エンチャント適性
	 */
	@Override
	public int func_77619_b()
	{
		// Enchantability 0 and the false from isBookEnchantable below close both the table and the
		// anvil-book route, matching the tooltip's note.
		return 0;
	}

	@Override
	public boolean isBookEnchantable(ItemStack stack, ItemStack book)
	{
		return false;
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
