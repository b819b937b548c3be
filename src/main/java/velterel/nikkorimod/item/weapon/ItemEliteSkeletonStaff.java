/*
 * A magic weapon that passes its stats to AbstractItemMagicWeapon and then sets its own durability
 * and name. Its shot rolls a critical, builds a direction from the player's yaw and pitch, and
 * spawns one EntityEliteSkeletonMagic. That projectile carries the damage, speed, flight time and
 * flags it was given. The shoot sound is played at a slightly randomised pitch.
 */
package velterel.nikkorimod.item.weapon;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

import velterel.nikkorimod.entity.item.EntityEliteSkeletonMagic;
import velterel.nikkorimod.sound.CustomSound;
import velterel.nikkorimod.util.NCustomDamageSource;

/**
 * The elite skeleton's staff: fires EntityEliteSkeletonMagic at full charge, which also lowers the
 * target's defence.
 */
public class ItemEliteSkeletonStaff extends AbstractItemMagicWeapon {
    public ItemEliteSkeletonStaff() {
    	super(1,1.0F,3.0F,1.0F,3.0F,2F,0.3F,0F,12,0,10);

    	// Set after the super call, so 80 holds over any max damage the parent constructor sets.
    	this.func_77656_e(80);
    	this.func_77655_b("EliteSkeletonStaff");
    }

	@Override
	protected void shootMagic(ItemStack stack, World worldIn, EntityPlayer playerIn,
			int magicDamage, int criticalChance, float magicSpeed, boolean canBounds,
			float chargeTime, int flyTime, boolean hasSafetyMagic) {

        boolean isCritical = false;
        int trueDamage = magicDamage;

        if (NCustomDamageSource.criticalJudge(criticalChance)){
            // A critical exactly doubles the damage, so 7 becomes 14.
            trueDamage=(int)(trueDamage*2.0F);
            isCritical = true;
        }

        // Depends on no input: sqrt(sqrt(180)) is about 3.663, and times 0.9 gives about 3.30.
        float p = MathHelper.func_76129_c((float) MathHelper.func_76133_a(180D))*0.9F;
        // Look direction scaled by p: yaw 0 and pitch 0 give (0, 0, 3.30), and pitch -90 gives
        // about (0, 3.30, 0).
        double d1 = (double)(-MathHelper.func_76126_a(playerIn.field_70177_z / 180.0F * (float)Math.PI) * MathHelper.func_76134_b(playerIn.field_70125_A / 180.0F * (float)Math.PI) * p);
        double d2 = (double)(-MathHelper.func_76126_a(playerIn.field_70125_A / 180.0F * (float)Math.PI) * p);
        double d3 = (double)(MathHelper.func_76134_b(playerIn.field_70177_z / 180.0F * (float)Math.PI) * MathHelper.func_76134_b(playerIn.field_70125_A / 180.0F * (float)Math.PI) * p);
    	EntityEliteSkeletonMagic skeletonmagic = new EntityEliteSkeletonMagic(worldIn, playerIn, d1, d2, d3 , flyTime, trueDamage, magicSpeed, canBounds, true, hasSafetyMagic);
    	skeletonmagic.field_70163_u = playerIn.field_70163_u + (double)(playerIn.field_70131_O / 2.0F) + 0.3D;
    	// Marks the projectile critical only when the roll above doubled its damage.
    	skeletonmagic.setCritical(isCritical);
        worldIn.func_72838_d(skeletonmagic);
	}

	@Override
	protected int getCriticalPlusBase() {
		return 50;
	}

	@Override
	protected void playShootSound(World worldIn, EntityPlayer playerIn, float chargeTime) {
		// Volume 0.8; pitch 1 / (1.2 to 1.6) + 0.25 lies between 0.875 and about 1.083.
		worldIn.func_184148_a((EntityPlayer)null, playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, CustomSound.SHOOT_MAGIC_01, SoundCategory.PLAYERS, 0.8F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + 0.5F/2);
	}
}
