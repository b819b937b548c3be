/*
 * Defines a charged ice magic item whose shootMagic fires an EntityIceMagic along the player's
 * look direction, faster the longer it was charged. The chargeTime value from the base class
 * scales both the launch speed and the shot sound's pitch. The constructor sets durability 250,
 * the translation key and fixed tuning numbers for the base class.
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

import velterel.nikkorimod.entity.item.EntityIceMagic;
import velterel.nikkorimod.sound.CustomSound;

public class ItemEnergyFreeze extends AbstractItemMagicWeapon {

    public ItemEnergyFreeze() {
        super(0,
                1.0f,
                5.0f,
                1.0f,
                2.0f,
                3.0f,
                1.0f,
                0.8f,
                20,
                35
        );
        this.func_77656_e(250);
        this.func_77655_b("EnergyFreeze");
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        // Yellow description lines, followed by whatever the base class adds.
        tooltip.add("\u00A7e右クリック溜めで氷魔法弾を発射する。");
        tooltip.add("\u00A7e魔法は敵を貫通し、最大3ヒットして消える。");
        tooltip.add("\u00A7e満腹度を消費する為お腹に注意。");
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }

    @Override
    protected void shootMagic(ItemStack stack, World worldIn, EntityPlayer playerIn,
                              int magicDamage, int criticalChance, float magicSpeed, boolean canBounds, float chargeTime, int flyTime, boolean hasSafetyMagic) {

        //魔法矢
        double velocityBase = 120D + 100D * chargeTime;
        // chargeTime 0 gives base 120 and speed near 2.32; chargeTime 1 gives 220, square roots
        // about 14.83 and 3.85, times 0.7 about 2.70.
        float velocity = MathHelper.func_76129_c(MathHelper.func_76133_a(velocityBase)) * 0.7F;

        double motionX = (double)(-MathHelper.func_76126_a(playerIn.field_70177_z / 180.0F * (float)Math.PI) *
                MathHelper.func_76134_b(playerIn.field_70125_A / 180.0F * (float)Math.PI) * velocity);
        double motionY = (double)(-MathHelper.func_76126_a(playerIn.field_70125_A / 180.0F * (float)Math.PI) * velocity);
        double motionZ = (double)(MathHelper.func_76134_b(playerIn.field_70177_z / 180.0F * (float)Math.PI) *
                MathHelper.func_76134_b(playerIn.field_70125_A / 180.0F * (float)Math.PI) * velocity);
        // Damage, critical chance, bounce and safety flags go to the projectile as passed in.
        EntityIceMagic iceMagic = new EntityIceMagic(worldIn, playerIn,motionX, motionY, motionZ, flyTime,magicDamage,magicSpeed,canBounds, criticalChance, hasSafetyMagic);
        // Same 0.3 offset above mid-body as the flint shot.
        iceMagic.field_70163_u = playerIn.field_70163_u + (double)(playerIn.field_70131_O / 2.0F) + 0.3;
        worldIn.func_72838_d(iceMagic);

    }
    @Override
    protected int getCriticalPlusBase() {
        // Highest critical base of the three magic items here.
        return 10;
    }
    @Override
    protected void playShootSound(World worldIn, EntityPlayer playerIn, float chargeTime) {
        // Here chargeTime times 1.8 is added to the random part rather than multiplied: chargeTime
        // 0 gives pitch about 0.63 to 0.83, chargeTime 1 about 2.43 to 2.63.
        worldIn.func_184148_a((EntityPlayer)null, playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, CustomSound.SHOOT_MAGIC_01, SoundCategory.PLAYERS, 0.8F,
                (1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F)) + chargeTime * 1.8F);
    }
}
