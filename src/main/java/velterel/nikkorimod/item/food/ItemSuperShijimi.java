/*
 * A food item that restores no hunger but can be eaten at any time. On eating, it grants two timed
 * effects from the server side, shows as rare, and has a fixed three-line yellow tooltip.
 */
package velterel.nikkorimod.item.food;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.Nikkorimod;

public class ItemSuperShijimi extends ItemFood{

	public ItemSuperShijimi(){
		// Heal amount 0 and saturation 0.1F, with false marking it as not wolf food.
		super(0, 0.1F, false);
		this.func_77655_b("SuperShijimi");
		// Needed because the item restores no hunger, so it must stay edible even when the player
		// is full.
		this.func_77848_i();
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack,@Nullable World playerIn,List<String>tooltip,ITooltipFlag advanced)
	{
		tooltip.add("§e本格的に海へ進出してきた貝類の外来種。");
		tooltip.add("§e食べた者は短時間水上を走れるくらいの");
		tooltip.add("§eすさまじいパワーを手に入れられる。");
	}

	/**
	 * 食べ物を食べた時に、効果をつけます。
	 */
	protected void func_77849_c(ItemStack par1ItemStack, World par2World, EntityPlayer par3EntityPlayer)
	{
		// Skips the client copy of the world so the effects are granted by the server only.
		if (!par2World.field_72995_K)
		{
			// Both effects last 620 ticks, about 31 seconds at 20 ticks per second, at amplifier
			// 2, which shows as level III.
			par3EntityPlayer.func_70690_d(new PotionEffect(Nikkorimod.potionsupershijimi, 620,2));
			par3EntityPlayer.func_70690_d(new PotionEffect(MobEffects.field_76424_c, 620,2));
		}
	}

	/**
	 * 希少度を変更します。
	 */
	@Override
	public EnumRarity func_77613_e(ItemStack stack)
	{
		return EnumRarity.RARE;
	}
}
