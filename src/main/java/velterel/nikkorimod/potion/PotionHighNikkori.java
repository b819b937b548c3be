package velterel.nikkorimod.potion;

import javax.annotation.Nonnull;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.Potion;

/**
 * Marker effect: while it is active, item/food/AbstractItemHighNikkoryFood gives acute poisoning
 * instead of the food's benefit.
 */
public class PotionHighNikkori extends Potion
{

    public PotionHighNikkori() {
        super(true, 0xF2D03B);
        this.func_76390_b("PotionHighNikkori");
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
