/*
 * Defines a magic fishing rod whose shootMagic, run by the base weapon class, launches an
 * EntityEnergyFishHook along the player's look direction. The constructor gives the base class
 * fixed tuning numbers, 175 durability and a translation key. A chest-search enchantment on the
 * stack resets the hook's speed and is passed to the hook.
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
import velterel.nikkorimod.entity.item.EntityEnergyFishHook;
import velterel.nikkorimod.sound.CustomSound;

public class ItemEnergyFishRod extends AbstractItemMagicWeapon {
    public ItemEnergyFishRod() {
        super(2,
                1.0f,
                0f,
                1.0f,
                9f,
                1.0f,
                1.0f,
                0f,
                160,
                0
        );
        this.func_77656_e(175);
        this.func_77655_b("EnergyFishRod");
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        // Fixed yellow (§e) description lines come first, then the base class appends its own
        // lines.
        tooltip.add("\u00A7e小さなチェストやイカを釣りたい人に");
        tooltip.add("\u00A7e大人気な、レジャー用魔法グッズ。");
        tooltip.add("\u00A7e右クリックで魔法の釣り針を発射して");
        tooltip.add("\u00A7e命中した水棲の生物などを引っ張れる。");
        tooltip.add("\u00A7e満腹度を消費する為、お腹に注意。");
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }

    @Override
    protected void shootMagic(ItemStack stack, World worldIn, EntityPlayer playerIn,
                              int magicDamage, int criticalChance, float magicSpeed, boolean canBounds, float chargeTime, int flyTime, boolean hasSafetyMagic) {

        // Blocks reuse of this item for 30 ticks, set before any speed or search handling below.
        playerIn.func_184811_cZ().func_185145_a(this,30);

        boolean canSearch = NCustomEnchantmentHelper.hasChestSearch(stack);
        if(canSearch) {
            // With the enchantment, the speed passed in is replaced by the item's own speedBase.
            magicSpeed = this.speedBase;
        }

        //魔法矢
        double velocityBase = 300D;
        // A square root of a square root: 300 gives about 17.32, then about 4.16, and times 0.7 a
        // launch speed near 2.91.
        float velocity = MathHelper.func_76129_c(MathHelper.func_76133_a(velocityBase)) * 0.7F;

        // Yaw and pitch in degrees become radians and a unit look vector scaled by velocity; yaw 0
        // and pitch 0 give motion (0, 0, 2.91), straight along +Z.
        double motionX = (double)(-MathHelper.func_76126_a(playerIn.field_70177_z / 180.0F * (float)Math.PI) *
                MathHelper.func_76134_b(playerIn.field_70125_A / 180.0F * (float)Math.PI) * velocity);
        double motionY = (double)(-MathHelper.func_76126_a(playerIn.field_70125_A / 180.0F * (float)Math.PI) * velocity);
        double motionZ = (double)(MathHelper.func_76134_b(playerIn.field_70177_z / 180.0F * (float)Math.PI) *
                MathHelper.func_76134_b(playerIn.field_70125_A / 180.0F * (float)Math.PI) * velocity);
        // The hook gets a fixed 0 right after flyTime, where the flint and ice shots pass
        // magicDamage.
        EntityEnergyFishHook fishHook = new EntityEnergyFishHook(worldIn, playerIn,motionX, motionY, motionZ, flyTime,0,magicSpeed,canSearch,canBounds);
        // Lifts the spawn point from the feet by half the player's height plus 0.5, about 1.4
        // blocks for a 1.8-tall player.
        fishHook.field_70163_u = playerIn.field_70163_u + (double)(playerIn.field_70131_O / 2.0F) + 0.5D;
        worldIn.func_72838_d(fishHook);
    }
    @Override
    protected int getCriticalPlusBase() {
        return 0;
    }
    @Override
    protected void playShootSound(World worldIn, EntityPlayer playerIn, float chargeTime) {
        // A null player makes everyone nearby hear it; pitch is 1.8 divided by a random 1.2 to
        // 1.6, so about 1.13 to 1.5.
        worldIn.func_184148_a((EntityPlayer)null, playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, CustomSound.SHOOT_MAGIC_01, SoundCategory.PLAYERS, 0.8F,
                (1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F)) * 1.8F);
    }
}
