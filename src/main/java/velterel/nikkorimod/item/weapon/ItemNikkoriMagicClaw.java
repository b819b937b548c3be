/*
 * Defines a magic claw weapon whose shot has a fixed speed. Each call to shootMagic first puts the
 * item on a 15-tick cooldown, then spawns an EntityClawMagic along the player's look vector at
 * mid-body height. playShootSound plays a higher-pitched cast sound. No wide-burn enchantment
 * level is read or passed to this projectile.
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

import velterel.nikkorimod.entity.item.EntityClawMagic;
import velterel.nikkorimod.sound.CustomSound;

public class ItemNikkoriMagicClaw extends AbstractItemMagicWeapon
{
    /*MagicDamage, CriticalChanceBase, CriticalDamageBase, MagicSpeed,
    MagicSpeedCharge, SwingSpeedBase, MagicDamageAmp, MagicConsumptionBefore,
    MagicConsumptionAfter, KnockbackPerDamage*/
    public ItemNikkoriMagicClaw()
    {
        super(2, 1.0F, 4.0F, 0.5F, 1.2F, 1.2F, 2.6F, 0.0F, 20, 0);
        this.func_77656_e(300);
        this.func_77655_b("NikkoriMagicClaw");
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn)
    {
        tooltip.add("§e右クリックで相手を切り裂く魔法を放つ。");
        tooltip.add("§e魔法は最大連続3ヒットして消える。");
        tooltip.add("§e満腹度を消費する為お腹に注意。");
        // Unlike the three literal lines above, this line is looked up by translation key and
        // converted to plain text.
        tooltip.add((new TextComponentTranslation("nc.msg.item.weaponinfo.magicamphalf")).func_150260_c());

        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }

    @Override
    protected int getCriticalPlusBase()
    {
        // Claw's critical base is 5, the lowest of the four weapons (5, 10, 15, 20).
        return 5;
    }

    /**
     * The cooldown is set before the projectile spawns, so every shot locks the item for 15 ticks,
     * whatever chargeTime is.
     */
    @Override
    protected void shootMagic(ItemStack stack, World worldIn, EntityPlayer playerIn, int magicDamage, int criticalChance, float magicSpeed, boolean canBounds, float chargeTime, int flyTime, boolean hasSafetyMagic)
    {
        //CoolDown
        playerIn.func_184811_cZ().func_185145_a(this, 15);
        /*エネルギー弾を飛ばす*/
        double baseVelocity = 120D;
        // Fixed power: the fourth root of 120 times 0.7, so 120 → 10.95 → 3.31 → 2.32. This is
        // faster than the uncharged lightning shot's 1.66.
        float power = MathHelper.func_76129_c(MathHelper.func_76133_a(baseVelocity)) * 0.7F;
        // Turns yaw and pitch into a unit look vector times power. Facing yaw 0 and pitch 0 fires
        // straight along +Z.
        double motionX = -MathHelper.func_76126_a(playerIn.field_70177_z / 180.0F * 3.1415927F) * MathHelper.func_76134_b(playerIn.field_70125_A / 180.0F * 3.1415927F) * power;
        double motionY = -MathHelper.func_76126_a(playerIn.field_70125_A / 180.0F * 3.1415927F) * power;
        double motionZ = MathHelper.func_76134_b(playerIn.field_70177_z / 180.0F * 3.1415927F) * MathHelper.func_76134_b(playerIn.field_70125_A / 180.0F * 3.1415927F) * power;
        EntityClawMagic energymagic = new EntityClawMagic(worldIn, playerIn, motionX, motionY, motionZ, flyTime, magicDamage, magicSpeed, canBounds, criticalChance, hasSafetyMagic);
        // Spawns at mid-height plus 0.30, e.g. posY + 1.2 for a height of 1.8.
        energymagic.field_70163_u = playerIn.field_70163_u + (double) (playerIn.field_70131_O / 2.0F) + 0.30D;
        worldIn.func_72838_d(energymagic);
    }

    @Override
    protected void playShootSound(World worldIn, EntityPlayer playerIn, float chargeTime)
    {
        // Multiplying by 1.8 instead of adding 0.5 raises the pitch range to 1.125 up to 1.5,
        // since 1/(r·0.4+1.2) lies between 0.625 and 0.833.
        worldIn.func_184148_a(null, playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, CustomSound.SHOOT_MAGIC_01, SoundCategory.PLAYERS, 0.8F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) * 1.8F);
    }
}
