/*
 * Defines an effect that deals ink damage through NCustomDamageSource.CDS_INK_AIR by two routes.
 * func_76394_a deals 6 << amplifier, while func_180793_a deals amplifier + 1. func_76397_a returns
 * true for every duration, and func_76403_b returns true.
 */
package velterel.nikkorimod.potion;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.Potion;

import velterel.nikkorimod.util.NCustomDamageSource;

public class PotionInkSplash extends Potion
{

    public PotionInkSplash() {
        super(false, 0xFF7F50); // 第一引数は、悪い効果かどうか、第二引数はポーションの色を示す。
        // Unlike the other effects here, the key has no "effect." prefix and func_76399_b is never
        // called.
        this.func_76390_b("PotionInkSplash");
    }

    /**
     * PotionEffectが与えられている間に呼び出される処理。
     * @param entityLivingBaseIn エンティティ
     * @param amplifier ポーションレベル
     */
    @Override
    public void func_76394_a(@Nonnull EntityLivingBase entityLivingBaseIn, int amplifier) {
        // 与えるダメージ
        entityLivingBaseIn.func_70097_a(NCustomDamageSource.CDS_INK_AIR, 6 << amplifier);
    }

    /*
     * 即時効果として適用されるときの処理。
     */
    @Override
    public void func_180793_a(@Nullable Entity source, @Nullable Entity indirectSource,
                              EntityLivingBase entityLivingBaseIn, int amplifier, double health)
    {
        // Grows by one per level: amplifier 0 gives 1 and amplifier 2 gives 3. For the same
        // levels, func_76394_a deals 6 and 24.
        int damage = amplifier * 1 + 1;

        entityLivingBaseIn.func_70097_a(NCustomDamageSource.CDS_INK_AIR, damage);
    }

    @Override
    public boolean func_76403_b() {
        // 即時効果として扱う。
        return true;
    }

    @Override
    public boolean func_76397_a(int duration, int amplifier) {
        // 常に有効。
        return true;
    }

}
