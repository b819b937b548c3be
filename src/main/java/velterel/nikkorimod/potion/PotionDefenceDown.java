/*
 * Defines a status effect whose func_76394_a does nothing and whose only visible behaviour is
 * drawing its own icon in the HUD and in the effect list. The constructor sets the flag, colour,
 * name key and icon index. func_76397_a returns true for every duration, so the empty func_76394_a
 * is always allowed to run and changes nothing.
 */
package velterel.nikkorimod.potion;

import javax.annotation.Nonnull;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class PotionDefenceDown extends Potion
{

    /**
     * Texture bound by both render methods just before they draw.
     */
    public static final ResourceLocation stateicon = new ResourceLocation("nikkorimod:textures/gui/mobeffect/state_defencedown.png");

    public PotionDefenceDown() {
        // Same flag and colour as PotionThunderResistDown.
        super(true, 0xB94E90);
        this.func_76390_b("effect.PotionDefenceDown");
        func_76399_b(0, 0);
    }

    /**
     * Empty body, so the calls that func_76397_a always allows have no effect here.
     */
    @Override
    public void func_76394_a(@Nonnull EntityLivingBase entityLivingBaseIn, int amplifier) { }

    @Override
    public boolean func_76403_b() {
        // 即時効果ではない。
        return false;
    }

    @Override
    public boolean func_76397_a(int duration, int amplifier) {
        // 常に有効。
        return true;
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
    public void renderHUDEffect(int x, int y, PotionEffect effect, Minecraft mc, float alpha) {
        mc.field_71446_o.func_110577_a(stateicon);
        // The HUD icon sits 3 pixels in from the given corner; for example, x=100 and y=50 draw it
        // at 103, 53.
        Gui.func_146110_a(x + 3, y + 3, 0, 0, 18, 18, 18f, 18f);
    }

    /*
     * MobEffectが表示されるリスト画面に表示させるアイコン。
     */
    @Override
    @SideOnly(Side.CLIENT)
    public void renderInventoryEffect(int x, int y, PotionEffect effect, Minecraft mc) {
        mc.field_71446_o.func_110577_a(stateicon);
        // The list icon uses a larger offset of (6, 7) than the HUD's (3, 3).
        Gui.func_146110_a(x + 6, y + 7, 0, 0, 18, 18, 18f, 18f);
    }


}
