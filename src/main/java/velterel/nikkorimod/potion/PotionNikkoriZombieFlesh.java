/*
 * A harmful effect that only deals damage on a schedule: the game asks the readiness check every
 * tick and applies the effect whenever it answers true.
 */
package velterel.nikkorimod.potion;

import javax.annotation.Nonnull;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.Potion;

import velterel.nikkorimod.util.NCustomDamageSource;

/**
 * Food poisoning from nikkori zombie flesh: 1 damage from CDS_NIKKORIZOMBIE_FLESH every 25 >> amplifier ticks.
 */
public class PotionNikkoriZombieFlesh extends Potion
{

    public PotionNikkoriZombieFlesh() {
        super(true, 0x5A6C32);
        this.func_76390_b("PotionNikkoriZombieFlesh");
    }

    @Override
    public void func_76394_a(@Nonnull EntityLivingBase entityLivingBaseIn, int amplifier) {
        entityLivingBaseIn.func_70097_a(NCustomDamageSource.CDS_NIKKORIZOMBIE_FLESH, 1.0F);
    }

    @Override
    public boolean func_76403_b() {
        // 即時効果ではない。
        return false;
    }

    @Override
    public boolean func_76397_a(int duration, int amplifier) {
        // Amplifier 0 waits 25 ticks, 1 waits 12, 2 waits 6, 3 waits 3 and 4 waits 1; from 5 up
        // the shift gives 0, so the effect fires every tick.
        int interval = 25 >> amplifier;
        return interval > 0 ? duration % interval == 0 : true;
    }

}
