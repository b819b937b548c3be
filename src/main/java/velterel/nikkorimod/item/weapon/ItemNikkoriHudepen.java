/*
 * A light melee item whose hits may also apply a status effect. Each hit through func_77644_a
 * costs 1 durability. If the target is not flagged by field_70128_L and lacks
 * MobEffects.field_76421_d, the hit has an 8-in-10 chance to apply that effect, which the tooltip
 * describes as movement slowdown. attackDamage of 4 is shared by getDamageVsEntity and the
 * main-hand attack modifier. Mining speed, harvesting and block-break wear follow the same rules
 * as ItemNikkoriHammer.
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
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemNikkoriHudepen extends Item {
	/**
	 * Damage versus entities.
	 */
	private float attackDamage;

	public ItemNikkoriHudepen()
	{
		this.field_77777_bU = 1;
		this.func_77656_e(201);
		this.func_77655_b("NikkoriHudepen");
		this.func_77637_a(CreativeTabs.field_78037_j);
		// 4 is read by getDamageVsEntity and added in full as the main-hand attack modifier in
		// func_111205_h.
		this.attackDamage = 4.0F;
	}

	/**
	 * Returns the damage against a given entity.
	 */
	public float getDamageVsEntity() {
		return this.attackDamage;
	}

	/**
	 * Returns the mining speed against the given block state.
	 */
	public float getStrVsBlock(ItemStack stack, IBlockState state) {
		// These are the same rates as the hammer: 15 for the one block canHarvestBlock accepts,
		// 1.5 for the five listed materials, 1 for all else.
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

	@Override
	public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker)
	{
		// このアイテムの攻撃でダメージを受ける耐久力はすべて　１
		stack.func_77972_a(1, attacker);
		// The effect is skipped if the target already has it, so a later hit from this item never
		// refreshes or extends a running effect.
		if (target instanceof EntityLivingBase && !target.field_70128_L && !target.func_70644_a(MobEffects.field_76421_d)) {
			// nextInt(10) yields 0 to 9, and 0 to 7 pass, giving an 80% chance; the effect lasts
			// 40 ticks at amplifier 1.
			int roll = field_77697_d.nextInt(10);
			if (roll <= 7) target.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 40, 1));
		}
        return true;
	}

	/**
	 * Returns True is the item is renderer in full 3D when hold.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public boolean func_77662_d() {
		return true;
	}

	@SideOnly(Side.CLIENT)
	@Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        // The translated header line comes first, then two fixed lines prefixed with §e.
        tooltip.add((new TextComponentTranslation("nc.msg.item.weaponinfo.melee", new Object[0])).func_150260_c());
        tooltip.add("§e" + "ボロボロだった筆が笑顔の力で蘇った姿。");
        tooltip.add("§e" + "殴った相手を高確率で移動速度低下状態にする。");
	}

    public boolean func_179218_a(ItemStack stack, World worldIn, IBlockState state, BlockPos pos, EntityLivingBase entityLiving) {
        // Costs 2 durability per broken block, but only where func_185887_b is nonzero.
        if ((double)state.func_185887_b(worldIn, pos) != 0.0D) stack.func_77972_a(2, entityLiving);
        return true;
    }

	public boolean canHarvestBlock(Block blockIn) {
		return blockIn == Blocks.field_150321_G;
	}

	public int func_77619_b() {
		return 5;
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
		// Main hand only: +4 from attackDamage and -1.2 on the second attribute, both with
		// operation 0, a smaller reduction than the hammer's -3.7.
		if (equipmentSlot == EntityEquipmentSlot.MAINHAND){
			multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier",
					(double)this.attackDamage, 0));
			multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h,"Weapon modifier",
					-1.2D, 0));
		}
		return multimap;
	}
}
