package velterel.nikkorimod.potion;

import javax.annotation.Nonnull;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.Potion;

/**
 * Marker effect: event/EventPlayer speeds up a swimming player, or the minecart a player rides,
 * while it is active.
 */
public class PotionSuperShijimi extends Potion
{

    public PotionSuperShijimi() {
        super(false, 0x3F76E4);
        this.func_76390_b("PotionSuperShijimi");
    }

    @Override
    public void func_76394_a(@Nonnull EntityLivingBase entityLivingBaseIn, int amplifier) { }

    @Override
    public boolean func_76403_b() {
        // 即時効果ではない。
        return false;
    }

    @Override
    public boolean func_76397_a(int duration, int amplifier) {
        return false;
    }

}
