/*
 * Defines a fire-spell weapon. Its shootMagic spawns an EntityNikkoriPlosionMagic at a fixed speed
 * along the player's look direction and passes the stack's wide-burn enchantment level;
 * playShootSound plays the cast sound. Stats go to the superclass constructor, and the superclass
 * decides when these overridden hooks run.
 */
package velterel.nikkorimod.item.weapon;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.enchantment.NCustomEnchantmentHelper;
import velterel.nikkorimod.entity.item.EntityNikkoriPlosionMagic;
import velterel.nikkorimod.sound.CustomSound;

public class ItemNikkoriPlosion extends AbstractItemMagicWeapon
{
    public ItemNikkoriPlosion()
    {
        // Calls an eleven-argument superclass constructor. The trailing 20 is an extra value that
        // the ten-argument weapons here do not pass.
        super(1, 1.0F, 10.0F, 2.0F, 3.0F, 1.2F, 3.0F, 0.0F, 40, 0, 20);
        this.func_77656_e(300);
        this.func_77655_b("NikkoriPlosion");
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn)
    {
        tooltip.add("§e右クリック溜めで強力な炎魔法弾を発射する。");
        tooltip.add("§e直撃で大ダメージを与え、周辺のMOBにも飛び火する。");
        tooltip.add("§eダメージ属性は火属性（爆破ではない）。");
        tooltip.add("§e満腹度を消費するためお腹には要注意。");
        // Looked up by translation key rather than written literally like the lines above.
        tooltip.add((new TextComponentTranslation("nc.msg.item.weaponinfo.magicampdouble")).func_150260_c());

        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }

    @Override
    protected int getCriticalPlusBase()
    {
        // Plosion's critical base is 20, the highest of the four weapons.
        return 20;
    }

    @Override
    protected void shootMagic(ItemStack stack, World worldIn, EntityPlayer playerIn, int magicDamage, int criticalChance, float magicSpeed, boolean canBounds, float chargeTime, int flyTime, boolean hasSafetyMagic)
    {
        int wideburn = NCustomEnchantmentHelper.getWideBurnLevel(stack);
        /*エネルギー弾を飛ばす*/
        double baseVelocity = 220D;
        // Speed ignores chargeTime: the fourth root of 220, halved, so 220 → 14.83 → 3.85 → 1.93.
        // This equals the lightning shot at chargeTime 1.
        float power = MathHelper.func_76129_c(MathHelper.func_76133_a(baseVelocity)) * 0.5F;
        // Converts yaw and pitch from degrees to radians; the cos(pitch) factor shrinks the
        // horizontal part as the player looks up or down.
        double motionX = -MathHelper.func_76126_a(playerIn.field_70177_z / 180.0F * 3.1415927F) * MathHelper.func_76134_b(playerIn.field_70125_A / 180.0F * 3.1415927F) * power;
        double motionY = -MathHelper.func_76126_a(playerIn.field_70125_A / 180.0F * 3.1415927F) * power;
        double motionZ = MathHelper.func_76134_b(playerIn.field_70177_z / 180.0F * 3.1415927F) * MathHelper.func_76134_b(playerIn.field_70125_A / 180.0F * 3.1415927F) * power;
        EntityNikkoriPlosionMagic energymagic = new EntityNikkoriPlosionMagic(worldIn, playerIn, motionX, motionY, motionZ, flyTime, magicDamage, magicSpeed, canBounds, wideburn, criticalChance, hasSafetyMagic);
        // Starts the projectile at mid-body plus 0.30, e.g. posY + 1.2 for a height of 1.8.
        energymagic.field_70163_u = playerIn.field_70163_u + (double) (playerIn.field_70131_O / 2.0F) + 0.30D;
        worldIn.func_72838_d(energymagic);
    }

    @Override
    protected void playShootSound(World worldIn, EntityPlayer playerIn, float chargeTime)
    {
        // The pitch range is about 1.13 to 1.33, the same formula as the lightning weapon.
        worldIn.func_184148_a(null, playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, CustomSound.SHOOT_MAGIC_01, SoundCategory.PLAYERS, 0.8F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + 0.5F);
    }
}
