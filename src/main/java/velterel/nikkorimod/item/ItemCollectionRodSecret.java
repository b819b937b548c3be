/*
 * Creates and places a display crystal for the secret collection rod. Its summonCrystal override
 * of the AbstractItemCollectionRod hook wraps the given stack in an EntityItemCrystal, centres it
 * on the block column and turns it back toward the player in 45-degree steps. It then marks the
 * crystal as type 1, adds it to the world and plays a sound.
 */
package velterel.nikkorimod.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.entity.item.EntityItemCrystal;

public class ItemCollectionRodSecret extends AbstractItemCollectionRod
{
	private float attackDamage;
	public double posX;
    public double posY;
    public double posZ;
    World worldObj;

	public ItemCollectionRodSecret()
	{
		super();
	
		// Only the name key is set here; every other property comes from the superclass
		// constructor.
		this.func_77655_b("CollectionRodSecret");
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	/** tooltipを乗せるメソッド */
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn)
    {
    	tooltip.add("§e" + "秘蔵品コレクターに大人気の杖。");
    	tooltip.add("§e" + "メインハンドに持ってブロックを");
    	tooltip.add("§e" + "右クリックすると、オフハンドに持った");
    	tooltip.add("§e" + "アイテム全てを虹色のクリスタルに");
    	tooltip.add("§e" + "入れて飾ることが出来る。");
    	tooltip.add("§e" + "中身のアイテムは外から分からず、");
    	tooltip.add("§e" + "取り出したい場合、プレイヤーが");
    	tooltip.add("§e" + "触れれば取り出せる。");
    	// An empty entry adds a blank line separating the yellow description from the §8 dark gray
    	// warning below.
    	tooltip.add("");
    	tooltip.add("§8" + "※作り過ぎ注意！重くなります。");
    }
    
    @Override
    public void summonCrystal(World worldIn, EntityPlayer playerIn, double posX, double posY, double posZ, ItemStack stack){
    	// The crystal is placed at x+0.5 and z+0.5, the block's centre; its yaw is the player's
    	// yaw minus 180, snapped to the nearest 45 degrees, e.g. yaw 100 gives -80, (-80+22.5)/45
    	// = -1.28, floored to -2, so -90.
    	EntityItemCrystal crystal = new EntityItemCrystal(worldIn, posX + 0.5, posY, posZ + 0.5, stack);
        //角度計算
        float clickedYaw = MathHelper.func_76141_d((MathHelper.func_76142_g(playerIn.field_70177_z - 180f) + 22.5F) / 45F) * 45F;
        //設置位置変更
        crystal.func_70012_b(posX+ 0.5, posY, posZ+ 0.5, clickedYaw, 0F);
        //クリスタルの種類を設定
        crystal.setType(1);
        // This call comes only after position, yaw and type are set, so the crystal enters the
        // world already configured.
        worldIn.func_72838_d(crystal);
        // The sound plays at the crystal's position fields, the block centre, with volume 0.75 and
        // pitch 0.8.
        worldIn.func_184148_a(null, crystal.field_70165_t, crystal.field_70163_u, crystal.field_70161_v, SoundEvents.field_187528_aR, SoundCategory.BLOCKS, 0.75F, 0.8F);
	}
}
