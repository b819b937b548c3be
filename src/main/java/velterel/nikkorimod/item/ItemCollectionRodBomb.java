/*
 * Variant wand that spawns the same crystal entity as the normal rod but marks it as type 2 and
 * turns its no-clip flag off. Placement checks, block clearing, durability and the cooldown all
 * come from the parent class, which calls the spawn method on the server only. Per the tooltip, a
 * player who touches this crystal sets off a large explosion.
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

public class ItemCollectionRodBomb extends AbstractItemCollectionRod{

	private float attackDamage;	//AttackDamage
    public double posX;
    public double posY;
    public double posZ;
    World worldObj;

    public ItemCollectionRodBomb()
    {
        super();
        this.func_77655_b("CollectionRodBomb");
    }

	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn){
		tooltip.add("§e違法改造されたコレクションロッド。");
		tooltip.add("§eメインハンドに持ってブロックを");
		tooltip.add("§e右クリックすると、オフハンドに持った");
		tooltip.add("§eアイテム全てを虹色のクリスタルに");
		tooltip.add("§e入れて飾ることが出来る。");
		tooltip.add("");
		tooltip.add("§c…が、クリスタルに§lプレイヤーが§k触れると");
		tooltip.add("§c即座に§l大爆発§kを起こすので注意。");
		tooltip.add("");
		tooltip.add("§8※飾り過ぎ注意！重くなります。");
	}

    @Override
    public void summonCrystal(World worldIn, EntityPlayer playerIn, double x, double y, double z, ItemStack itemStack){
        // The entity is centred in the block by adding 0.5 to the corner x and z.
        EntityItemCrystal entityItem = new EntityItemCrystal(worldIn, x + 0.5D, y, z + 0.5D, itemStack);
        // Faces the crystal toward the player, snapped to 45° steps, e.g. yaw 100: −80+22.5=−57.5,
        // /45=−1.28, floor −2, giving −90.
        float rot = (float)MathHelper.func_76141_d((MathHelper.func_76142_g(playerIn.field_70177_z - 180.0F) + 22.5F) / 45.0F) * 45.0F;
        entityItem.func_70012_b(x + 0.5D, y, z + 0.5D, rot, 0.0F);
        // The type and the no-clip flag are set before the entity is spawned, so it enters the
        // world already configured.
        entityItem.setType(2);
        entityItem.field_70145_X = false;
        worldIn.func_72838_d(entityItem);
        // With a null player, the sound plays for everyone in range, the user included.
        worldIn.func_184148_a((EntityPlayer)null, entityItem.field_70165_t, entityItem.field_70163_u, entityItem.field_70161_v, SoundEvents.field_187528_aR, SoundCategory.BLOCKS, 0.75F, 0.8F);
    }
}
