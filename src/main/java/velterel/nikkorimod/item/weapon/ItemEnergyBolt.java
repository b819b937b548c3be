/*
 * A charged magic weapon whose three overridden methods are hooks of the magic weapon base class.
 * On release, shootMagic turns the charge time into a launch speed and splits that speed into x, y
 * and z motion from the player's yaw and pitch. It then spawns the projectile at the player's
 * mid-height. playShootSound raises the pitch as the charge grows.
 */
package velterel.nikkorimod.item.weapon;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

import velterel.nikkorimod.entity.item.EntityEnergyMagic;
import velterel.nikkorimod.sound.CustomSound;

/**
 * Charges and fires an energy bolt (EntityEnergyMagic) on release.
 */
public class ItemEnergyBolt extends AbstractItemMagicWeapon {

    public ItemEnergyBolt() {
        super(0,
                1.0f,
                4.0f,
                1.0f,
                2.0f,
                3.0f,
                1.0f,
                0.8f,
                20,
                35
        );
        // Sets the maximum damage (durability) to 250 and the translation key to EnergyBolt.
        this.func_77656_e(250);
        this.func_77655_b("EnergyBolt");
    }

    @Override
    protected void shootMagic(ItemStack stack, World worldIn, EntityPlayer playerIn,
                              int magicDamage, int criticalChance, float magicSpeed, boolean canBounds, float chargeTime, int flyTime, boolean hasSafetyMagic) {

        double velocityBase = 120D + 100D * chargeTime;
        // Takes the fourth root of the base and scales it by 0.7: charge 0 gives about 2.32, and
        // charge 1 gives about 2.70.
        float velocity = MathHelper.func_76129_c(MathHelper.func_76133_a(velocityBase)) * 0.7F;

        // Builds the standard look vector from yaw and pitch in degrees and scales it by velocity;
        // yaw 0 and pitch 0 give motion only along +z.
        double motionX = (double)(-MathHelper.func_76126_a(playerIn.field_70177_z / 180.0F * (float)Math.PI) *
                MathHelper.func_76134_b(playerIn.field_70125_A / 180.0F * (float)Math.PI) * velocity);
        double motionY = (double)(-MathHelper.func_76126_a(playerIn.field_70125_A / 180.0F * (float)Math.PI) * velocity);
        double motionZ = (double)(MathHelper.func_76134_b(playerIn.field_70177_z / 180.0F * (float)Math.PI) *
                MathHelper.func_76134_b(playerIn.field_70125_A / 180.0F * (float)Math.PI) * velocity);
        EntityEnergyMagic energyMagic = new EntityEnergyMagic(worldIn, playerIn, motionX, motionY, motionZ, flyTime, magicDamage, magicSpeed, canBounds, criticalChance, hasSafetyMagic);
        // Overrides the height to half the player's height plus 0.3 above the feet.
        energyMagic.field_70163_u = playerIn.field_70163_u + (double)(playerIn.field_70131_O / 2.0F) + 0.3;
        worldIn.func_72838_d(energyMagic);
    }

    @Override
    protected int getCriticalPlusBase() {
        return 10;
    }

    @Override
    protected void playShootSound(World worldIn, EntityPlayer playerIn, float chargeTime) {
        // A null player sends the sound to everyone, the shooter included; the pitch is a random
        // 0.625 to 0.833 plus 1.8 per unit of charge.
        worldIn.func_184148_a((EntityPlayer)null, playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, CustomSound.SHOOT_MAGIC_01, SoundCategory.PLAYERS, 0.8F,
                (1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F)) + chargeTime * 1.8F);
    }
}
