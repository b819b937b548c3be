/*
 * A charged magic staff whose shootMagic fires an EntitySkeletonMagic along the player's look
 * direction. The damage passed in is doubled when NCustomDamageSource.criticalJudge rolls a
 * critical. The direction comes from the player's yaw and pitch. The projectile spawns 0.3 above
 * the player's mid-height with its critical flag set. playShootSound and getCriticalPlusBase give
 * the base class this staff's sound and the value 50.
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

import velterel.nikkorimod.entity.item.EntitySkeletonMagic;
import velterel.nikkorimod.sound.CustomSound;
import velterel.nikkorimod.util.NCustomDamageSource;

public class ItemSkeletonStaff extends AbstractItemMagicWeapon {
    public ItemSkeletonStaff() {
    	super(1,1.0F,2.0F,1.0F,3.0F,2F,0.3F,0F,12,0,10);

    	this.func_77656_e(40);
    	this.func_77655_b("SkeletonStaff");
    }

    //アイテムの説明文
	@SideOnly(Side.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
		tooltip.add("§e右クリック溜めで魔法を飛ばし、当たった者に");
		tooltip.add("§eランダムで状態異常を起こす。");
		tooltip.add("§e敵が使った時よりも、効果は長く続く。");
		tooltip.add("§e満腹度を消費する為お腹に注意。");
		super.func_77624_a(stack, worldIn, tooltip, flagIn);
	}

	@Override
	protected void shootMagic(ItemStack stack, World worldIn, EntityPlayer playerIn,
			int magicDamage, int criticalChance, float magicSpeed, boolean canBounds,
			float chargeTime, int flyTime, boolean hasSafetyMagic) {

        boolean isCritical = false;
        int trueDamage = magicDamage;

        if (NCustomDamageSource.criticalJudge(criticalChance)){
            // A critical doubles the damage and truncates it to int, so 5 becomes 10.
            trueDamage=(int)(trueDamage*2.0F);
            isCritical = true;
        }

        double d0 = 180D;
        final float modifier = 0.9F;
        // Both MathHelper calls take square roots, so p is the fourth root of 180 times 0.9, about
        // 3.30.
        float p = MathHelper.func_76129_c((float) MathHelper.func_76133_a(d0))*modifier;
        // d1, d2 and d3 form the look vector from yaw and pitch, scaled by p: yaw 0 and pitch 0
        // give (0, 0, 3.30), and pitch 90 gives about (0, -3.30, 0).
        double d1 = (double)(-MathHelper.func_76126_a(playerIn.field_70177_z / 180.0F * (float)Math.PI) * MathHelper.func_76134_b(playerIn.field_70125_A / 180.0F * (float)Math.PI) * p);
        double d2 = (double)(-MathHelper.func_76126_a(playerIn.field_70125_A / 180.0F * (float)Math.PI) * p);
        double d3 = (double)(MathHelper.func_76134_b(playerIn.field_70177_z / 180.0F * (float)Math.PI) * MathHelper.func_76134_b(playerIn.field_70125_A / 180.0F * (float)Math.PI) * p);
    	EntitySkeletonMagic skeletonmagic = new EntitySkeletonMagic(worldIn, playerIn, d1, d2, d3 , flyTime, trueDamage, magicSpeed, canBounds, true, hasSafetyMagic);
    	// Sets the spawn height to the player's y plus half their height plus 0.3.
    	skeletonmagic.field_70163_u = playerIn.field_70163_u + (double)(playerIn.field_70131_O / 2.0F) + 0.3D;
    	skeletonmagic.setCritical(isCritical);
        worldIn.func_72838_d(skeletonmagic);

	}

	@Override
	protected int getCriticalPlusBase() {
		return 50;
	}

	@Override
	protected void playShootSound(World worldIn, EntityPlayer playerIn, float chargeTime) {
		// Plays at volume 0.8. The pitch is 1/(r × 0.4 + 1.2) + 0.25, which is about 1.08 when r
		// is 0 and falls toward 0.875 as r nears 1.
		worldIn.func_184148_a((EntityPlayer)null, playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, CustomSound.SHOOT_MAGIC_01, SoundCategory.PLAYERS, 0.8F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + 0.5F/2);
	}
}
