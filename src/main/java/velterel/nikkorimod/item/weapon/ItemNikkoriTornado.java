/*
 * Defines a tornado-spell weapon. Its shootMagic spawns an EntityNikkoriTornadoMagic at a fixed
 * speed along the player's look direction, carrying the stack's wide-burn enchantment level.
 * playShootSound plays the cast sound, and the stats for the superclass's charge and damage
 * handling go through the constructor.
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
import velterel.nikkorimod.entity.item.EntityNikkoriTornadoMagic;
import velterel.nikkorimod.sound.CustomSound;

public class ItemNikkoriTornado extends AbstractItemMagicWeapon
{
    /*MagicDamage, CriticalChanceBase, CriticalDamageBase, MagicSpeed,
    MagicSpeedCharge, SwingSpeedBase, MagicDamageAmp, MagicConsumptionBefore,
    MagicConsumptionAfter, KnockbackPerDamage*/
    public ItemNikkoriTornado()
    {
        // Ten-argument superclass call. The slot order is given by the comment above, and
        // AbstractItemMagicWeapon decides how each value is used.
        super(1, 1.0F, 2.0F, 0.5F, 2.0F, 2.0F, 4.0F, 0.0F, 36, 0);
        this.func_77656_e(300);
        this.func_77655_b("NikkoriTornado");
    }

    private float attackDamage;

    private float magicDamage;

    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn)
    {
        tooltip.add("§e右クリック溜めで竜巻魔法弾を発射する。");
        tooltip.add("§e竜巻は少しの間とどまり、広範囲を攻撃する。");
        tooltip.add("§e満腹度と§c自滅§eには要注意。");
        // Appended after the three literal lines and resolved from its translation key.
        tooltip.add((new TextComponentTranslation("nc.msg.item.weaponinfo.magicamphalf")).func_150260_c());

        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }

    @Override
    protected int getCriticalPlusBase()
    {
        // Tornado's critical base is 15, between lightning's 10 and plosion's 20.
        return 15;
    }

    @Override
    protected void shootMagic(ItemStack stack, World worldIn, EntityPlayer playerIn, int magicDamage, int criticalChance, float magicSpeed, boolean canBounds, float chargeTime, int flyTime, boolean hasSafetyMagic)
    {
        int wideburn = NCustomEnchantmentHelper.getWideBurnLevel(stack);
        /*エネルギー弾を飛ばす*/
        double basepower = 220D;
        // Despite the different variable name, this is the same fixed formula as plosion:
        // sqrt(sqrt(220)) × 0.5 ≈ 1.93, with no charge factor.
        float power = MathHelper.func_76129_c(MathHelper.func_76133_a(basepower)) * 0.5F;
        // Builds a unit look vector from yaw and pitch; pitch 90 gives zero horizontal motion and
        // a straight-down shot.
        double motionX = -MathHelper.func_76126_a(playerIn.field_70177_z / 180.0F * 3.1415927F) * MathHelper.func_76134_b(playerIn.field_70125_A / 180.0F * 3.1415927F) * power;
        double motionY = -MathHelper.func_76126_a(playerIn.field_70125_A / 180.0F * 3.1415927F) * power;
        double motionZ = MathHelper.func_76134_b(playerIn.field_70177_z / 180.0F * 3.1415927F) * MathHelper.func_76134_b(playerIn.field_70125_A / 180.0F * 3.1415927F) * power;
        EntityNikkoriTornadoMagic energymagic = new EntityNikkoriTornadoMagic(worldIn, playerIn, motionX, motionY, motionZ, flyTime, magicDamage, magicSpeed, canBounds, wideburn, criticalChance, hasSafetyMagic);
        // Raises the spawn to mid-height plus 0.30, e.g. posY + 1.2 for a height of 1.8.
        energymagic.field_70163_u = playerIn.field_70163_u + (double) (playerIn.field_70131_O / 2.0F) + 0.30D;
        worldIn.func_72838_d(energymagic);
    }

    @Override
    protected void playShootSound(World worldIn, EntityPlayer playerIn, float chargeTime)
    {
        // Pitch falls between about 1.13 and 1.33 for r in [0,1).
        worldIn.func_184148_a(null, playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, CustomSound.SHOOT_MAGIC_01, SoundCategory.PLAYERS, 0.8F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + 0.5F);
    }
}
