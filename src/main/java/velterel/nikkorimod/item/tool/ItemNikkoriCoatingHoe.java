/*
 * Defines a hoe on NIKKORI_COATING_TOOL that works a 3 by 3 patch around the clicked block.
 * func_180614_a runs the Forge hoe event and an edit check, then calls posCheck on the clicked
 * block. Only if that succeeds does it sweep the nine positions at the same height through
 * posCheck, which both tests a block and converts it through func_185071_a. One use costs one
 * durability point however many blocks change.
 */
package velterel.nikkorimod.item.tool;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDirt;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemHoe;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemNikkoriCoatingHoe extends ItemHoe {

	//コンストラクタ
    public ItemNikkoriCoatingHoe() {
    	super(NCToolMaterial.NIKKORI_COATING_TOOL);
    	//アイテムの登録名
		this.func_77655_b("NikkoriCoatingHoe");
		//アイテムを表示するクリエイティブタブ
		this.func_77637_a(CreativeTabs.field_78040_i);
	}

	//フレーバーテキストの表示
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
		//使用説明
		tooltip.add("\u00a7eニッコリ合金された金のクワ。");	//ニッコリ合金された金のクワ。
		tooltip.add("\u00a7e疲れの感覚を麻痺させる効果があり、");	//疲れの感覚を麻痺させる効果があり、
		tooltip.add("\u00a7eその結果として驚異的な速度で");	//その結果として驚異的な速度で
		tooltip.add("\u00a7eクリックした箇所と周辺を耕せる。");	//クリックした箇所と周辺を耕せる。
		tooltip.add("\u00a7e耐久は鉄、破壊力は石程度にはなったようだ。");	//耐久は鉄、破壊力は石程度にはなったようだ。
	}

	//クリックした箇所と周囲3*3を耕す
	public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		ItemStack itemstack = player.func_184586_b(hand);
		//Forgeのクワ使用イベント
		int hook = ForgeEventFactory.onHoeUse(itemstack, player, worldIn, pos);
        // A non-zero result from onHoeUse means a Forge handler has decided the use: positive
        // gives SUCCESS, negative gives FAIL, and no block is changed here.
        if (hook != 0) return hook > 0 ? EnumActionResult.SUCCESS : EnumActionResult.FAIL;
		if (!player.func_175151_a(pos.func_177972_a(facing), facing, itemstack)) {
			return EnumActionResult.FAIL;
		} else {
			//耕作可能なブロックへの右クリックか
			boolean sucFlag = false;
			//耕すブロック
			IBlockState iblockstate = worldIn.func_180495_p(pos);
			Block block = iblockstate.func_177230_c();
			//耕処理
			if (posCheck(player, worldIn, pos, hand, facing, itemstack)) {
				sucFlag = true;
				// i and j each run from -1 to 1, giving nine offsets from (-1, 0, -1) to (1, 0,
				// 1); (0, 0) is the clicked block again, so it goes through posCheck a second
				// time.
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
			//耕すのに成功した時のみ耐久を減らす
			if (sucFlag) {
				// Durability drops by one per use, only where field_72995_K is false, whether one
				// block or nine changed.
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

	//posの耕作可能ブロックへのチェック
	//耕作可能なら処理を行いtrueを返す
	private boolean posCheck(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, ItemStack heldItem) {
		//耕すブロック
		IBlockState iblockstate = worldIn.func_180495_p(pos);
		Block block = iblockstate.func_177230_c();
		//プレイヤーが編集可能か
		if (!player.func_175151_a(pos.func_177972_a(facing), facing, heldItem)) {
			return false;
		}
		//上が空気なら耕す
		if (facing != EnumFacing.DOWN && worldIn.func_175623_d(pos.func_177984_a())) {
			if (block == Blocks.field_150349_c || block == Blocks.field_185774_da) {
				func_185071_a(heldItem, player, worldIn, pos, Blocks.field_150458_ak.func_176223_P());
				return true;
			} else if (block == Blocks.field_150346_d) {
				//土がdirtなら
				switch ((BlockDirt.DirtType)iblockstate.func_177229_b(BlockDirt.field_176386_a)) {
					case DIRT:
						//ノーマルdirtなら耕土に
						func_185071_a(heldItem, player, worldIn, pos, Blocks.field_150458_ak.func_176223_P());
						return true;
					case COARSE_DIRT:
						//荒れ土なら、普通の土に
						func_185071_a(heldItem, player, worldIn, pos, Blocks.field_150346_d.func_176223_P().func_177226_a(BlockDirt.field_176386_a, BlockDirt.DirtType.DIRT));
						return true;
					default:
						break;
				}
			}
		}
		//失敗
		return false;
	}

	/**
	 * Plays the sound at pos on every side but changes the block only where field_72995_K is
	 * false; flag 11 combines bits 1, 2 and 8 for func_180501_a.
	 */
	protected void func_185071_a(ItemStack stack, EntityPlayer player, World worldIn, BlockPos pos, IBlockState state) {
		worldIn.func_184133_a(player, pos, SoundEvents.field_187693_cj, SoundCategory.BLOCKS, 1.0F, 1.0F);

		if (!worldIn.field_72995_K) {
			worldIn.func_180501_a(pos, state, 11);
		}
	}

}
