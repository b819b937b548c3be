/*
 * A melee sword with a fixed attack value of 14 that gets extra power against only two entity
 * types. Each hit in func_77644_a costs one durability. When the target is an EntityNikkoriOfCrazy
 * or an EntityMetalSmile, the hit also knocks it away along the attacker's facing and deals 100
 * damage. func_179218_a costs two durability on blocks with nonzero func_185887_b. attackDamage
 * feeds the main-hand modifiers built in func_111205_h, and func_82789_a refuses every repair.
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
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.entity.mob.EntityNikkoriOfCrazy;
import velterel.nikkorimod.entity.mob.passive.EntityMetalSmile;

public class ItemNikkorikingsSword extends Item {
	/**
	 * Set only in the constructor and read by getDamageVsEntity and the main-hand modifier.
	 */
	private float attackDamage;

	public ItemNikkorikingsSword() {
		super();
	    this.field_77777_bU = 1;//アイテムの重ね掛け数
		this.func_77656_e(2200);//アイテムの耐久値
		this.func_77655_b("Nikkoriking's_Sword");//アイテムのID
		this.func_77637_a(CreativeTabs.field_78037_j);
		this.attackDamage = 14.0F;
	}

	//ダメージ判定のあるアイテムにつける
	public float getDamageVsEntity(){
		return this.attackDamage;
	}

    //アイテムのレア度
    @Override
	public EnumRarity func_77613_e(ItemStack stack) {
    	return EnumRarity.RARE;
    }

    //ブロック破壊のパワー
	public float getStrVsBlock(ItemStack stack, IBlockState state) {
		Block block = state.func_177230_c();
		// Blocks.field_150321_G, the only block canHarvestBlock accepts, breaks at 15; the five
		// listed materials get 1.5 and everything else 1.0.
		if (block == Blocks.field_150321_G) {
			return 15.0F;
		} else {
			Material material = state.func_185904_a();
			return material != Material.field_151585_k && material != Material.field_151582_l && material != Material.field_151589_v && material != Material.field_151584_j && material != Material.field_151572_C ? 1.0F : 1.5F;
		}
	}

	public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
        stack.func_77972_a(1, attacker);

    	if(target instanceof EntityNikkoriOfCrazy ||
    			target instanceof EntityMetalSmile) {
    	    // Knockback follows the attacker's yaw, with each horizontal component scaled by 3 ×
    	    // 0.7 = 2.1 and 0.7 upward. An attacker at yaw 90 pushes the target -2.1 on x and 0 on
    	    // z.
    	    target.func_70024_g(-MathHelper.func_76126_a((attacker.field_70177_z  * (float)Math.PI / 180F)) * 3F * 0.7F, 0.7D , MathHelper.func_76134_b((attacker.field_70177_z  * (float)Math.PI / 180F)) * 3F * 0.7F);
    		target.field_70159_w *= 1.0D;
            target.field_70179_y *= 1.0D;
            // The knockback is applied before the 100 damage from DamageSource.field_76380_i.
            target.func_70097_a(DamageSource.field_76380_i, 100F);
    	}

    	// Returns true for every target, including those outside the two special types.
    	return true;
    }

    //アイテムの説明文
    @SideOnly(Side.CLIENT)
    @Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        tooltip.add((new TextComponentTranslation("nc.msg.item.weaponinfo.melee")).func_150260_c());
        tooltip.add("§e真の笑顔を持つ者が使える伝説の王剣。");
        tooltip.add("§e邪悪な力にはとてもかなわない、が、");
        tooltip.add("§e作り笑いを一撃で葬る力を持つ。");
    }

    //使用時のダメージの構文(壊すときの処理)
	public boolean func_179218_a(ItemStack stack, World worldIn, IBlockState state, BlockPos pos, EntityLivingBase entityLiving) {
		// A block whose func_185887_b is exactly zero costs no durability; any other value costs
		// 2.
		if ((double)state.func_185887_b(worldIn, pos) != 0.0D) {
			stack.func_77972_a(2, entityLiving);
		}

    	return true;
    }

    //クモの巣のみ回収可能
	public boolean canHarvestBlock(Block blockIn) {
    	return blockIn == Blocks.field_150321_G;
    }

    //エンチャントのしやすさ
    public int func_77619_b() {
        // Returns 5, compared with 1 on the poison sword.
        return 5;
    }

    public String getToolMaterialName() {
        return "egaozium";
    }

    //修復不可
    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
    	return false;
    }


    //ツールの装備タイプ 武器のあたりはMAINHANDしか実装してない
    @Override
    public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot equipmentSlot) {
        Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);

        if (equipmentSlot == EntityEquipmentSlot.MAINHAND) {
            // Both modifiers use operation 0, adding 14 to the first attribute and -2.4 to the
            // second; other slots get only what the superclass returns.
            multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", (double)this.attackDamage, 0));
            multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Weapon modifier", (double)-2.4F, 0));
        }

        return multimap;
    }


}
