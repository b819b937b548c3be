/*
 * Wand that places the off-hand stack into a crystal entity centred in the target block, turned to
 * face back toward the player. The parent class handles every check and block clearing, then calls
 * the spawn method here on the server. The tooltip says a player can take the items back by
 * touching the crystal.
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

public class ItemCollectionRod extends AbstractItemCollectionRod{

	private float attackDamage;	//AttackDamage
    public double posX;
    public double posY;
    public double posZ;
    World worldObj;

    public ItemCollectionRod()
    {
        super();
        this.func_77655_b("CollectionRod");
    }

	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn){
		tooltip.add("§e貴重品コレクターに大人気の杖。");
		tooltip.add("§eメインハンドに持ってブロックを");
		tooltip.add("§e右クリックすると、オフハンドに持った");
		tooltip.add("§eアイテム全てを虹色のクリスタルに");
		tooltip.add("§e入れて飾ることが出来る。");
		tooltip.add("§e取り出したい場合、プレイヤーが");
		tooltip.add("§e触れれば取り出せる。");
		tooltip.add("");
		tooltip.add("§8※作り過ぎ注意！重くなります。");
	}

    @Override
    public void summonCrystal(World worldIn, EntityPlayer playerIn, double x, double y, double z, ItemStack itemStack){
        // Adding 0.5 to x and z centres the entity in the block whose corner the parent passed.
        EntityItemCrystal entityItem = new EntityItemCrystal(worldIn, x + 0.5D, y, z + 0.5D, itemStack);
        // Snaps the player's yaw turned 180° to the nearest 45°, e.g. yaw 10: 10−180=−170,
        // −170+22.5=−147.5, /45=−3.28, floor −4, ×45 gives −180.
        float rot = (float)MathHelper.func_76141_d((MathHelper.func_76142_g(playerIn.field_70177_z - 180.0F) + 22.5F) / 45.0F) * 45.0F;
        entityItem.func_70012_b(x + 0.5D, y, z + 0.5D, rot, 0.0F);
        worldIn.func_72838_d(entityItem);
        // A null player sends the sound to everyone nearby, the user included, at volume 0.75 and
        // pitch 0.8.
        worldIn.func_184148_a((EntityPlayer)null, entityItem.field_70165_t, entityItem.field_70163_u, entityItem.field_70161_v, SoundEvents.field_187528_aR, SoundCategory.BLOCKS, 0.75F, 0.8F);
    }
}
