/*
 * A melee sword with attack value 4 that can poison what it hits. func_77644_a costs one
 * durability per hit. It skips targets already under MobEffects.field_76436_u and otherwise
 * applies that effect three times in ten. Block speed, harvesting, block durability cost and
 * repair refusal follow the same rules as ItemNikkorikingsSword, differing only in stats and
 * attack speed.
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

public class ItemNikkoryPoison extends Item {
	/**
	 * Set only in the constructor and read by getDamageVsEntity and the main-hand modifier.
	 */
	private float attackDamage;

	public ItemNikkoryPoison() {
		super();
	    this.field_77777_bU = 1;//アイテムの重ね掛け数
		this.func_77656_e(152);//アイテムの耐久値
		this.func_77655_b("NikkoryPoison");//アイテムのID
		this.func_77637_a(CreativeTabs.field_78037_j);
		this.attackDamage = 4.0F;
	}

	public float getDamageVsEntity(){
		return this.attackDamage;
	}

    //ブロック破壊のパワー
	public float getStrVsBlock(ItemStack stack, IBlockState state) {
		Block block = state.func_177230_c();
		if (block == Blocks.field_150321_G) {
			return 15.0F;
		} else {
			Material material = state.func_185904_a();
			return material != Material.field_151585_k && material != Material.field_151582_l && material != Material.field_151589_v && material != Material.field_151584_j && material != Material.field_151572_C ? 1.0F : 1.5F;
		}
	}

	public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
        stack.func_77972_a(1, attacker);

    	// Targets with field_70128_L set are skipped, but the durability cost above has already
    	// been paid.
    	if(target instanceof EntityLivingBase && !target.field_70128_L) {
    		// A target that already carries the effect returns early, so further hits never
    		// overwrite or extend an active effect.
    		if(target.func_70644_a(MobEffects.field_76436_u))return true;

            //3割の確率で相手を毒にする
            int r=field_77697_d.nextInt(10);
            // The effect is built with duration 60 and amplifier 10.
            if(r<=2)target.func_70690_d(new PotionEffect(MobEffects.field_76436_u,60,10));
    	}

    	return true;
    }

    //アイテムの説明文
    @SideOnly(Side.CLIENT)
    @Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        tooltip.add((new TextComponentTranslation("nc.msg.item.weaponinfo.melee")).func_150260_c());
        tooltip.add("§e濃縮したニッコリが刃に塗られた剣。");
        tooltip.add("§eニッコリが強すぎるため、切られた者は");
        tooltip.add("§e精神をやられて毒状態になることがある。");
    }

    //クラフト時の処理
    public void func_77622_d(ItemStack stack, World worldIn, EntityPlayer playerIn) {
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
        // Returns 1, compared with 5 on the kings sword.
        return 1;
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
            multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", (double)this.attackDamage, 0));
            // The second attribute gets -1.0 here instead of the kings sword's -2.4, with the same
            // additive operation 0.
            multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Weapon modifier", -1.0D, 0));
        }

        return multimap;
    }


}
