/*
 * Defines a magic flint item whose shootMagic, called by the base weapon class, fires an
 * EntityFlintMagic along the player's look direction at a fixed, fairly low speed. Unlike the
 * fishing rod it passes damage, critical chance, bounce and safety flags through to the
 * projectile, and sets no cooldown of its own. The constructor fixes durability at 150 and the
 * translation key.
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

import velterel.nikkorimod.entity.item.EntityFlintMagic;
import velterel.nikkorimod.sound.CustomSound;

public class ItemEnergyFlint extends AbstractItemMagicWeapon {

    public ItemEnergyFlint() {
        super(2,
                1.0f,
                2.0f,
                0.5f,
                3.5f,
                2.5f,
                0.8f,
                0f,
                6,
                0
        );

        this.func_77656_e(150);
        this.func_77655_b("EnergyFlint");

    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        tooltip.add("\u00A7e右クリックで魔法の石刃を発射する。");
        tooltip.add("\u00A7e殆ど飛ばず威力は低いが超速連射が可能。");
        tooltip.add("\u00A7e満腹度を消費する為お腹に注意。");
        // Appends a translated line, resolved on the client, after the fixed yellow lines and
        // before the base class lines.
        tooltip.add(new TextComponentTranslation("nc.msg.item.weaponinfo.magicamphalf").func_150260_c());
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }

    @Override
    protected void shootMagic(ItemStack stack, World worldIn, EntityPlayer playerIn,
                              int magicDamage, int criticalChance, float magicSpeed, boolean canBounds, float chargeTime, int flyTime, boolean hasSafetyMagic) {
        //魔法矢
        double velocityBase = 120D;
        // 120 gives a square root near 10.95, then about 3.31, times 0.7 a speed near 2.32, slower
        // than the rod's 2.91.
        float velocity = MathHelper.func_76129_c(MathHelper.func_76133_a(velocityBase)) * 0.7F;

        // Same yaw/pitch look vector as the rod; looking straight down (pitch 90) gives motion (0,
        // -2.32, 0) before float rounding.
        double motionX = (double)(-MathHelper.func_76126_a(playerIn.field_70177_z / 180.0F * (float)Math.PI) *
                MathHelper.func_76134_b(playerIn.field_70125_A / 180.0F * (float)Math.PI) * velocity);
        double motionY = (double)(-MathHelper.func_76126_a(playerIn.field_70125_A / 180.0F * (float)Math.PI) * velocity);
        double motionZ = (double)(MathHelper.func_76134_b(playerIn.field_70177_z / 180.0F * (float)Math.PI) *
                MathHelper.func_76134_b(playerIn.field_70125_A / 180.0F * (float)Math.PI) * velocity);
        // Every combat value the base class computed is handed to the projectile unchanged.
        EntityFlintMagic flintMagic = new EntityFlintMagic(worldIn, playerIn,motionX, motionY, motionZ, flyTime,magicDamage,magicSpeed,canBounds, criticalChance,hasSafetyMagic);
        // Spawns 0.3 above mid-body, about 1.2 blocks up for a 1.8-tall player, lower than the
        // rod's hook.
        flintMagic.field_70163_u = playerIn.field_70163_u + (double)(playerIn.field_70131_O / 2.0F) + 0.3;
        worldIn.func_72838_d(flintMagic);
    }

    @Override
    protected void playShootSound(World worldIn, EntityPlayer playerIn, float chargeTime) {
        // Same volume and pitch range as the rod, about 1.13 to 1.5.
        worldIn.func_184148_a((EntityPlayer)null, playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, CustomSound.SHOOT_MAGIC_01, SoundCategory.PLAYERS, 0.8F,
                (1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F)) * 1.8F);
    }
    @Override
    protected int getCriticalPlusBase() {
        // Constant critical base for this item: 1, against 0 for the fishing rod and 10 for the
        // ice item.
        return 1;
    }

}
