/*
 * Configures AbstractItemMagicWeapon with fixed numbers and supplies the fire-specific pieces:
 * tooltip text, an EntityFireMagic projectile aimed from the player's angles, a launch sound and a
 * critical base of 10. The superclass decides when shootMagic, playShootSound and
 * getCriticalPlusBase are called and what values they receive.
 */
package velterel.nikkorimod.item.weapon;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.entity.item.EntityFireMagic;
import velterel.nikkorimod.sound.CustomSound;

public class ItemMagicFlame extends AbstractItemMagicWeapon
{

    public ItemMagicFlame()
    {
        // All eleven arguments go straight to the superclass, which defines their meaning.
        super(0, 1.0F, 12.0F, 1.0F, 2.0F, 1.8F, 1.0F, 2.2F, 20, 15, 40);
        func_77656_e(250);
        func_77655_b("MagicFlame");
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn)
    {
        // These lines are added before the superclass's lines, so they appear first in the
        // tooltip.
        tooltip.add("§e右クリック溜めで強力な火炎魔法弾を発射する。");
        tooltip.add("§e最大溜めでは相手を燃やす効果も付く。");
        tooltip.add("§e満腹度を消費する為お腹に注意。");

        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }

    @Override
    protected void shootMagic(ItemStack stack, World worldIn, EntityPlayer playerIn, int damage, int critical, float trajector, boolean gravity, float velocity, int maxage, boolean curving)
    {
        // Passed to the entity; it is true only at full charge.
        boolean flag = velocity >= 1.0F;

        // Unlike ItemLeviosa, the scale follows the charge: velocity 0 gives tmpyaw 70 and
        // velocity 1 gives 220.
        double tmpyaw = 70.0 + 150.0 * velocity;
        float f2 = MathHelper.func_76129_c(MathHelper.func_76133_a(tmpyaw)) * 0.5F;
        double motionX = (double)(-MathHelper.func_76126_a(playerIn.field_70177_z / 180.0F * 3.1415927F) * MathHelper.func_76134_b(playerIn.field_70125_A / 180.0F * 3.1415927F) * f2);
        // No inaccuracy term here; the vertical aim uses the player's angle alone.
        double motionY = (double)(-MathHelper.func_76126_a(playerIn.field_70125_A / 180.0F * 3.1415927F) * f2);
        double motionZ = (double)(MathHelper.func_76134_b(playerIn.field_70177_z / 180.0F * 3.1415927F) * MathHelper.func_76134_b(playerIn.field_70125_A / 180.0F * 3.1415927F) * f2);

        EntityFireMagic firemagic = new EntityFireMagic(worldIn, playerIn, motionX, motionY, motionZ, maxage, damage, trajector, flag, gravity, critical, curving);
        // Same spawn-height override as ItemLeviosa: half of field_70131_O plus 0.3 above the
        // player.
        firemagic.field_70163_u = playerIn.field_70163_u + (double)(playerIn.field_70131_O / 2.0F) + 0.3D;
        worldIn.func_72838_d(firemagic);
    }

    @Override
    protected void playShootSound(World worldIn, EntityPlayer playerIn, float velocity)
    {
        // The pitch rises steeply with charge: velocity 1 gives about 2.43 to 2.63, and velocity
        // 0.5 gives about 1.53 to 1.73.
        worldIn.func_184148_a((EntityPlayer)null, playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, CustomSound.SHOOT_MAGIC_01, SoundCategory.PLAYERS, 0.8F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + velocity * 1.8F);
    }

    @Override
    protected int getCriticalPlusBase()
    {
        // Supplied to the superclass's critical calculation.
        return 10;
    }

}
