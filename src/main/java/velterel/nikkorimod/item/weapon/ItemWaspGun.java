package velterel.nikkorimod.item.weapon;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.entity.item.EntityWaspSpike;
import velterel.nikkorimod.sound.CustomSound;

public class ItemWaspGun extends Item {
	private float attackDamage;

	public ItemWaspGun() {
		this.field_77777_bU = 1;
		this.func_77656_e(1200);
		this.func_77655_b("WaspGun");
		this.func_77637_a(CreativeTabs.field_78037_j);
		this.attackDamage = 1.0F;
	}

	public float getDamageVsEntity() {
		return this.attackDamage;
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
		tooltip.add(new TextComponentTranslation("nc.msg.item.weaponinfo.boss").func_150260_c());
		tooltip.add("§e右クリックでハリを高速連射する。");
		tooltip.add("§e押し続ければ連射できる。");
		tooltip.add("§8※エンチャント不可");
	}

	public boolean onBlockDestroyed(ItemStack stack, World worldIn, Block blockIn, BlockPos pos, EntityLivingBase playerIn) {
		return false;
	}

	/**
	 * Current implementations of this method in child classes do not use the
	 * entry argument beside ev. They just raise the damage on the stack.
	 */
	public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {

		stack.func_77972_a(1, attacker);
		return true;
	}

	/**
	 * Called when the equipped item is right clicked.
	 */
	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {

		ItemStack gun = playerIn.func_184586_b(handIn);
		playerIn.func_184598_c(handIn);
		// Returns SUCCESS so the other hand is not used while this one fires.
		return new ActionResult(EnumActionResult.SUCCESS, gun);
	}
	
	/**
	 * Called each tick while using an item.
	 */
	public void onUsingTick(ItemStack stack, EntityLivingBase player, int count) {

		// count runs down from 72000. At 71998, two ticks in, the reload sound plays. From 71988
		// on, every count divisible by 3 fires, so the first spike comes 12 ticks in and then one
		// follows every 3 ticks.
		if(count == (stack.func_77988_m() - 2)) {
			player.func_184185_a(CustomSound.NIKKORIMINATOR_RELOAD, 0.4F, 1.0F);
		} else if(count <= (stack.func_77988_m() - 12) && count%3 == 0) {
			World worldIn = player.func_130014_f_();
			EntityWaspSpike spike = new EntityWaspSpike(worldIn, player, 2D);
			// The shot sound plays on both sides, but the spike is only spawned on the server.
			player.func_184185_a(SoundEvents.field_187737_v, 0.4F, 3.0F);
			if(isFiring(player, stack) && !worldIn.field_72995_K) {
				spike.func_184547_a(player, player.field_70125_A, player.field_70177_z,
						0.0F, 1.8F, 1F);
				worldIn.func_72838_d(spike);
			}
		}
		
	}

	/**
	 * Called when the player stops using an Item (stops holding the right mouse
	 * button).
	 */
	public void func_77615_a(ItemStack stack, World worldIn, EntityLivingBase entityLiving, int timeLeft) {

		if (entityLiving instanceof EntityPlayer) {
			EntityPlayer entityplayer = (EntityPlayer) entityLiving;

			if (!worldIn.field_72995_K) {

				// Durability is charged all at once on release, one point per tick held. Holding
				// for 90 ticks costs 90 points against the 1200 maximum.
				int damage = stack.func_77988_m() - timeLeft;

				if(isFiring(entityplayer, stack)) {
					stack.func_77972_a(damage, entityplayer);
				}
				
			}
		}
	}

	/**
	 * Called when the full use duration has run out.
	 */
	public ItemStack func_77654_b(ItemStack stack, World worldIn, EntityLivingBase entityLiving) {
		// Holding for the full 72000 ticks costs a flat 1000 durability instead.
		if(isFiring(entityLiving, stack) && !worldIn.field_72995_K) stack.func_77972_a(1000, entityLiving);
		return stack;
	}

	/**
	 * Spikes spawn and durability is charged only while the stack is the user's active item.
	 */
	private static boolean isFiring(EntityLivingBase user, ItemStack stack) {
		return user.func_184587_cr() && user.func_184607_cu() == stack;
	}

	private ItemStack findAmmo(EntityPlayer player) {
		return player.func_184586_b(EnumHand.MAIN_HAND);
	}
	
	public EnumAction func_77661_b(ItemStack stack) {
		return EnumAction.BOW;
	}

	public int func_77626_a(ItemStack stack) {
		return 72000;
	}

	/**
	 * Return the enchantability factor of the item, most of the time is based
	 * on material.
	 */
	public int func_77619_b() {
		return 0;
	}

	@Override
	public boolean isBookEnchantable(ItemStack stack, ItemStack book) {
		return false;
	}

	/**
	 * Return the name for this tool's material.
	 */
	public String getToolMaterialName() {
		return "egaozium";
	}

	public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
		return false;
	}

}
