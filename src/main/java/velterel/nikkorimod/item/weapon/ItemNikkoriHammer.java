/*
 * A heavy melee item that doubles as a charged area attack. func_77659_a starts a hold of the BOW
 * kind lasting up to 72000 ticks. onUsingTick plays a charge sound once 20 ticks have been held.
 * func_77615_a turns the held time into a power value through getArrowVelocity. Only a full-power
 * release does anything: the server spends durability and hits living entities around the player,
 * the client spawns cloud particles, and both sides play an explosion sound. attackDamage feeds
 * both getDamageVsEntity and the main-hand attack modifier.
 */
package velterel.nikkorimod.item.weapon;

import com.google.common.collect.Multimap;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.StatList;
import net.minecraft.util.ActionResult;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.enchantment.NCustomEnchantmentHelper;
import velterel.nikkorimod.entity.mob.boss.EntityNikkoriminator;

public class ItemNikkoriHammer extends Item {
	/**
	 * Damage versus entities.
	 */
	private float attackDamage;

	public double posX;
	public double posY;
	public double posZ;

	World worldObj;

	public ItemNikkoriHammer()
	{
		this.field_77777_bU = 1;
		this.func_77656_e(1000);
		this.func_77655_b("NikkoriHammer");
		this.func_77637_a(CreativeTabs.field_78037_j);
		// 19 is read by getDamageVsEntity and added in full as the main-hand attack modifier in
		// func_111205_h.
		this.attackDamage = 19.0F;
	}

	/**
	 * Returns the damage against a given entity.
	 */
	public float getDamageVsEntity() {
		return this.attackDamage;
	}

	public void func_77622_d(ItemStack stack, World worldIn, EntityPlayer playerIn) {}

	/**
	 * Returns the mining speed against the given block state.
	 */
	public float getStrVsBlock(ItemStack stack, IBlockState state) {
		// One block type gets a speed of 15, the same block canHarvestBlock accepts; anything else
		// gets 1.5 if its material is one of the five listed, otherwise 1.
		Block block = state.func_177230_c();
		if (block == Blocks.field_150321_G) return 15.0F;
		else {
			Material material = state.func_185904_a();
			return material != Material.field_151585_k
				&& material != Material.field_151582_l
				&& material != Material.field_151589_v
				&& material != Material.field_151584_j
				&& material != Material.field_151572_C ? 1.0F : 1.5F;
		}
	}

	/**
	 * 弓の溜め値を借用し、周囲の地上にいる敵に衝撃波でダメージ。
	 */
	@Override
	public void func_77615_a(ItemStack stack, World worldIn, EntityLivingBase entityLiving, int timeLeft) {
		EntityPlayer playerIn = (EntityPlayer)entityLiving;
        // Charge is the number of ticks held: func_77626_a returns 72000, so a release with
        // timeLeft 71970 gives 30. A negative value can only come from a timeLeft above 72000, and
        // it ends the release at once.
        int charge = this.func_77626_a(stack) - timeLeft;
        if (charge < 0) return;

        // Event listeners may replace the charge, so the returned value is the one used from here
        // on; any value under 20 yields f below 1 and skips the whole attack.
        charge = ForgeEventFactory.onArrowLoose(stack, worldIn, playerIn, charge, true);
        float f = getArrowVelocity(charge);

        // Full power, where f reaches 1 at a charge of 20 ticks, is the only case that acts;
        // shorter holds end with no effect and no durability cost.
        if ((double)f >= 1.0D){
            if (!worldIn.field_72995_K) {
                // Durability cost grows with the enchantment level: level 0 costs 5, level 2 costs
                // 9.
                int itemdamage = 5 + NCustomEnchantmentHelper.getPoweredWaveLevel(stack) * 2;
                stack.func_77972_a(itemdamage, playerIn);

                // The box reaches 6 blocks out horizontally and 2 vertically from the player's own
                // box; the squared-distance test below further limits targets to those under 7
                // blocks away.
                AxisAlignedBB axisalignedbb = playerIn.func_174813_aQ().func_72314_b((double)6, (double)2, (double)6);
        		List<EntityLivingBase> list1 = worldIn.<EntityLivingBase>func_72872_a(EntityLivingBase.class, axisalignedbb);
        		if (!list1.isEmpty()) {
        			for (EntityLivingBase entitylivingbase : list1) {
                        double distsq = playerIn.func_70068_e(entitylivingbase);
                        // A target must be under 7 blocks away (squared 49), not a player, not an
                        // EntityNikkoriminator, and have field_70122_E set; anything else in the
                        // box is left untouched.
                        if (distsq < 49.0D && !(entitylivingbase instanceof EntityPlayer) && !(entitylivingbase instanceof EntityNikkoriminator) && entitylivingbase.field_70122_E) {
                            // Per-target damage is 7 plus 3 per level, for example 13 at level 2,
                            // applied with DamageSource.field_76379_h.
                            int damage = 7 + NCustomEnchantmentHelper.getPoweredWaveLevel(stack) * 3;
                            entitylivingbase.field_70181_x = 0.3D;
                        	entitylivingbase.func_70097_a(DamageSource.field_76379_h, (float)damage);
                            entitylivingbase.func_70604_c(playerIn);
                        }
        			}
        		}
            }else {
                // 65 cloud particles scatter up to 7 blocks either way on each horizontal axis
                // (nextDouble * 14 - 7), 0.5 to 1.5 above the player's Y, each rising at 0.4 to
                // 1.4.
                for (int i = 0; i < 65; ++i) {
                    worldIn.func_175688_a(EnumParticleTypes.CLOUD,
                    		playerIn.field_70165_t + (double)(field_77697_d.nextDouble() * 7.0D * 2.0D - 7.0D),
                    		playerIn.field_70163_u + field_77697_d.nextDouble() + 0.5D,
                    		playerIn.field_70161_v + (double)(field_77697_d.nextDouble() * 7.0D * 2.0D - 7.0D),
                            0.0D, field_77697_d.nextDouble() + 0.4D, 0.0D, new int[0]);
                }
            }

            // The pitch is 1/(0.4r+1.2) + 0.5f; with f at 1 it lies between 1.125 and about 1.33.
            worldIn.func_184148_a((EntityPlayer)null, playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v,
            		(SoundEvent)SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.explode")),
            		SoundCategory.PLAYERS,1.0F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + f * 0.5F);
            playerIn.func_71029_a(StatList.func_188057_b(this));
        }
	}

    /**
     * Maps ticks held to power with the curve (f*f + 2f)/3, where f = charge/20: 10 ticks gives
     * (0.25+1)/3, about 0.42; 20 ticks gives exactly 1; anything longer is clamped to 1.
     */
    public static float getArrowVelocity(int charge)
    {
    	float f = (float)charge / 20.0F;
        f = (f * f + f * 2.0F) / 3.0F;
        if (f > 1.0F) f = 1.0F;
        return f;
    }

	@Override
	public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker)
	{
		// このアイテムの攻撃でダメージを受ける耐久力はすべて　１
        stack.func_77972_a(1, attacker);
        return true;
	}

	/**
	 * 溜め完了時にSEを発音.
	 */
	@Override
	public void onUsingTick(ItemStack stack, EntityLivingBase player, int count) {
		// count is compared with stack.func_77988_m() minus 20. If that stack value is the 72000
		// from func_77626_a, the sound fires on the single tick at which 20 ticks have been held,
		// the point where getArrowVelocity first reaches 1.
		if (count == stack.func_77988_m() - 20) {
			player.func_184185_a(
					(SoundEvent)SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("nikkorimod:mod.magiccharge.lv3")),
					0.4F, 1.0F);
		}
	}

	@SideOnly(Side.CLIENT)
	@Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        // One translated line comes first, then three fixed lines prefixed with the §e formatting
        // code.
        tooltip.add((new TextComponentTranslation("nc.msg.item.weaponinfo.melee", new Object[0])).func_150260_c());
        tooltip.add("§e" + "笑顔の力で大地を揺るがすハンマー。");
        tooltip.add("§e" + "重い為、相手を連続で殴るのは向かないが");
        tooltip.add("§e" + "衝撃波攻撃は範囲も威力も非常に強力。");
	}

	public boolean func_179218_a(ItemStack stack, World worldIn, IBlockState state, BlockPos pos, EntityLivingBase entityLiving) {
        // Breaking a block costs 2 durability only when func_185887_b is nonzero for it; the
        // method returns true either way.
        if ((double)state.func_185887_b(worldIn, pos) != 0.0D) stack.func_77972_a(2, entityLiving);
        return true;
    }

	 public EnumAction func_77661_b(ItemStack stack)
	 {
		 return EnumAction.BOW;
	 }

	 /**
	  * func_77615_a subtracts timeLeft from this value to get the ticks held, so the two must stay
	  * in step if either changes.
	  */
	 public int func_77626_a(ItemStack stack)
	 {
		 return 72000;
	 }

	 public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
		 ItemStack itemstack = playerIn.func_184586_b(handIn);
		 // No condition is checked: every call starts the hold in that hand and reports SUCCESS.
		 playerIn.func_184598_c(handIn);
		 return new ActionResult(EnumActionResult.SUCCESS, itemstack);
	 }

	/**
	 * Only the single block that getStrVsBlock rates at 15 counts as harvestable.
	 */
	public boolean canHarvestBlock(Block blockIn) {
		return blockIn == Blocks.field_150321_G;
	}

	public int func_77619_b() {
		return 1;
	}

	public String getToolMaterialName() {
		return "egaozium";
	}

	@Override
    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
        return false;
    }

	@Override
	public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot equipmentSlot) {
		Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);
		// Only the main hand gets the two modifiers, and other slots return super's map as is.
		// Both use operation 0, with the values 19 from attackDamage and -3.7.
		if (equipmentSlot == EntityEquipmentSlot.MAINHAND){
			multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier",
					(double)this.attackDamage, 0));
			multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h,"Weapon modifier",
					-3.7000000953674315D, 0));
		}
		return multimap;
	}
}
