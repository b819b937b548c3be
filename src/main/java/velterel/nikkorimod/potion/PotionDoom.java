/*
 * Defines a countdown effect that only acts when it runs out. func_76397_a lets func_76394_a run
 * only when the remaining duration is 1. That call plays a sound at the entity and then deals 9999
 * damage through a mod damage source. The amplifier is never read, so every level behaves the
 * same. Both render methods bind one texture and draw it at fixed offsets.
 */
package velterel.nikkorimod.potion;

import javax.annotation.Nonnull;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.sound.CustomSound;
import velterel.nikkorimod.util.NCustomDamageSource;

public class PotionDoom extends Potion
{

    /**
     * Countdown icon shared by the HUD and effect-list renderers.
     */
    public static final ResourceLocation stateicon = new ResourceLocation("nikkorimod:textures/gui/mobeffect/state_deathcountdown.png");

    public PotionDoom() {
        super(true, 0x2278490);
        // The name key differs from the class name.
        this.func_76390_b("effect.PotionDeathCount");
        func_76399_b(0, 0);
    }

    @Override
    public void func_76394_a(@Nonnull EntityLivingBase entityLivingBaseIn, int amplifier) {
        // Plays DEATHCOUNT_02 at the entity's coordinates before the damage, with a null player
        // argument, at volume 0.7 and pitch 1.0.
        entityLivingBaseIn.field_70170_p.func_184148_a((EntityPlayer) null, entityLivingBaseIn.field_70165_t, entityLivingBaseIn.field_70163_u, entityLivingBaseIn.field_70161_v,
                CustomSound.DEATHCOUNT_02, SoundCategory.HOSTILE, 0.7F, 1.0F);
        // A fixed 9999 regardless of amplifier, using CDS_DEATHCOUNTOVER as the source.
        entityLivingBaseIn.func_70097_a(NCustomDamageSource.CDS_DEATHCOUNTOVER, 9999F);
    }

    @Override
    public boolean func_76403_b() {
        // 即時効果ではない。
        return false;
    }

    @Override
    public boolean func_76398_f() {
        // 悪い効果として扱う。
        return true;
    }

    @Override
    public boolean func_76397_a(int duration, int amplifier) {
        // 残り時間が1になったときだけ発動する。
        if (duration == 1) {
            return true;
        }
        return false;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public boolean func_76400_d() {
        return false;
    }

    /*
     * MobEffectの右上に表示されるアイコンが描画される。
     * @param x 画面X座標基準位置
     * @param y 画面Y座標基準位置
     * @param effect 対象のPotionEffect
     * @param mc 描画に使用するMinecraftのインスタンス
     */
    @Override
    public void renderHUDEffect(int x, int y, PotionEffect effect, Minecraft mc, float alpha) {
        mc.field_71446_o.func_110577_a(stateicon);
        // HUD icon drawn 3 pixels right of and below (x, y).
        Gui.func_146110_a(x + 3, y + 3, 0, 0, 18, 18, 18f, 18f);
    }

    /*
     * MobEffectが表示されるリスト画面に表示させるアイコン。
     */
    @Override
    @SideOnly(Side.CLIENT)
    public void renderInventoryEffect(int x, int y, PotionEffect effect, Minecraft mc) {
        mc.field_71446_o.func_110577_a(stateicon);
        // List icon offset by (6, 7).
        Gui.func_146110_a(x + 6, y + 7, 0, 0, 18, 18, 18f, 18f);
    }


}
