/*
 * Defines a chargeable lightning-spell weapon. The inherited magic-weapon code calls shootMagic to
 * spawn an EntityNikkoriLightningMagic along the player's view, and calls playShootSound for the
 * cast sound. Launch speed grows with chargeTime, and the stack's wide-burn enchantment level is
 * passed to the projectile.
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

import velterel.nikkorimod.enchantment.NCustomEnchantmentHelper;
import velterel.nikkorimod.entity.item.EntityNikkoriLightningMagic;
import velterel.nikkorimod.sound.CustomSound;

public class ItemNikkoriLightning extends AbstractItemMagicWeapon
{
    public ItemNikkoriLightning()
    {
        super(1, 1.0F, 5.0F, 1.0F, 1.5F, 2.0F, 4.0F, 0.0F, 40, 0);
        this.func_77656_e(300);
        this.func_77655_b("NikkoriLightning");
    }

    /**
     * Client-only tooltip: the literal yellow (§e) and red (§c) lines come before anything the
     * superclass appends.
     */
    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn)
    {
        tooltip.add("§e右クリック溜めで強力な雷魔法弾を発射する。");
        tooltip.add("§e雷は広範囲を攻撃し、たまに2ヒットする事も。");
        tooltip.add("§e満腹度と§c自滅§eには要注意。");

        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }

    @Override
    protected int getCriticalPlusBase()
    {
        return 10;
    }

    @Override
    protected void shootMagic(ItemStack stack, World worldIn, EntityPlayer playerIn, int magicDamage, int criticalChance, float magicSpeed, boolean canBounds, float chargeTime, int flyTime, boolean hasSafetyMagic)
    {
        int wideburn = NCustomEnchantmentHelper.getWideBurnLevel(stack);
        /*エネルギー弾を飛ばす*/
        double baseVelocity = 120D + 100D * chargeTime;
        // Speed is the fourth root of baseVelocity, halved. chargeTime 0 gives 120 → 10.95 → 3.31
        // → 1.66, and chargeTime 1 gives 220 → 3.85 → 1.93, so more charge adds only a little
        // speed.
        float power = MathHelper.func_76129_c(MathHelper.func_76133_a(baseVelocity)) * 0.5F;
        // Yaw and pitch are converted from degrees to radians to build a unit look vector scaled
        // by power. Yaw 0 and pitch 0 give (0, 0, power); pitch 90 (looking straight down) gives
        // motionY = -power.
        double motionX = -MathHelper.func_76126_a(playerIn.field_70177_z / 180.0F * 3.1415927F) * MathHelper.func_76134_b(playerIn.field_70125_A / 180.0F * 3.1415927F) * power;
        double motionY = -MathHelper.func_76126_a(playerIn.field_70125_A / 180.0F * 3.1415927F) * power;
        double motionZ = MathHelper.func_76134_b(playerIn.field_70177_z / 180.0F * 3.1415927F) * MathHelper.func_76134_b(playerIn.field_70125_A / 180.0F * 3.1415927F) * power;
        EntityNikkoriLightningMagic energymagic = new EntityNikkoriLightningMagic(worldIn, playerIn, motionX, motionY, motionZ, flyTime, magicDamage, magicSpeed, canBounds, wideburn, criticalChance, hasSafetyMagic);
        // Lifts the spawn point to the player's mid-height plus 0.30, e.g. posY + 1.2 for a height
        // of 1.8, before the entity is added to the world.
        energymagic.field_70163_u = playerIn.field_70163_u + (double) (playerIn.field_70131_O / 2.0F) + 0.30D;
        worldIn.func_72838_d(energymagic);
    }

    @Override
    protected void playShootSound(World worldIn, EntityPlayer playerIn, float chargeTime)
    {
        // With r from nextFloat in [0,1), the denominator lies in [1.2,1.6), so pitch runs from
        // about 1.13 to 1.33.
        worldIn.func_184148_a(null, playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, CustomSound.SHOOT_MAGIC_01, SoundCategory.PLAYERS, 0.8F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + 0.5F);
    }
}
