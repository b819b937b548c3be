/*
 * Defines a shovel on NIKKORI_COATING_TOOL that turns field_150349_c into field_185774_da across a
 * 3 by 3 patch around the clicked block. func_180614_a runs an edit check, then posCheck on the
 * clicked block, and only after that succeeds sweeps the nine positions at the same height through
 * posCheck. posCheck both tests and changes a block, and a use costs one durability point when
 * anything changed.
 */
package velterel.nikkorimod.item.tool;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemSpade;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemNikkoriCoatingShovel extends ItemSpade {

	//コンストラクタ
    public ItemNikkoriCoatingShovel() {
    	super(NCToolMaterial.NIKKORI_COATING_TOOL);
    	//アイテムの登録名
		this.func_77655_b("NikkoriCoatingShovel");
		//アイテムを表示するクリエイティブタブ
		this.func_77637_a(CreativeTabs.field_78040_i);
	}

	//フレーバーテキストの表示
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
		//使用説明
		tooltip.add("\u00a7eニッコリ合金された金のシャベル。");	//ニッコリ合金された金のシャベル。
		tooltip.add("\u00a7e疲れの感覚を麻痺させる効果があり、");	//疲れの感覚を麻痺させる効果があり、
		tooltip.add("\u00a7eその結果として驚異的速度で掘削出来る。");	//その結果として驚異的速度で掘削出来る。
		tooltip.add("\u00a7e耐久は鉄、破壊力は石程度にはなったようだ。");	//耐久は鉄、破壊力は石程度にはなったようだ。
	}

	//クリックした箇所と周囲3*3を草の道にする
	public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		ItemStack itemstack = player.func_184586_b(hand);
		if (!player.func_175151_a(pos.func_177972_a(facing), facing, itemstack)) {
			return EnumActionResult.FAIL;
		} else {
			//耕作可能なブロックへの右クリックか
			boolean sucFlag = false;
			//耕処理
			if (posCheck(player, worldIn, pos, hand, facing, itemstack)) {
				sucFlag = true;
				// The nine offsets run from (-1, 0, -1) to (1, 0, 1) and include (0, 0), so the
				// clicked block is checked a second time.
				for (int i = -1; i <= 1; i++) {
					for (int j = -1; j <= 1; j++){
						//範囲（3*3*1）の耕す先指定
						BlockPos cPos = pos.func_177982_a(i, 0, j);
						if (posCheck(player, worldIn, cPos, hand, facing, itemstack)) {
							//一回でも成功したか
							sucFlag= true;
						}
					}
				}
			}
			//成功した時のみ耐久を減らす
			if (sucFlag) {
				// Only one durability point is taken per use, only where field_72995_K is false,
				// whether one block or nine changed.
				if (!worldIn.field_72995_K) {
					itemstack.func_77972_a(1, player);
				}
				return EnumActionResult.SUCCESS;
			} else {
				//失敗時
				return EnumActionResult.PASS;
			}
		}
	}

	//posの草ブロックへのチェック
	//処理可能なら処理を行いtrueを返す
	private boolean posCheck(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, ItemStack heldItem) {
		//プレイヤーが処理を行えるかチェック
		if (!player.func_175151_a(pos.func_177972_a(facing), facing, heldItem)) {
			return false;
		}
		//対象ブロック
		IBlockState iblockstate = worldIn.func_180495_p(pos);
		Block block = iblockstate.func_177230_c();
		//上が空気の草ブロックのみ処理する
		if (facing != EnumFacing.DOWN && worldIn.func_180495_p(pos.func_177984_a()).func_185904_a() == Material.field_151579_a && block == Blocks.field_150349_c) {
			//新しくブロック取得
			IBlockState iblockstate1 = Blocks.field_185774_da.func_176223_P();
			//整地音を鳴らす
			worldIn.func_184133_a(player, pos, SoundEvents.field_187771_eN, SoundCategory.BLOCKS, 1.0F, 1.0F);

			if (!worldIn.field_72995_K) {
				//サーバー側のみブロック設置
				worldIn.func_180501_a(pos, iblockstate1, 11);
			}
			//成功を返す
			return true;
		}
		//失敗
		return false;
	}

}
