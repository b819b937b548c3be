/*
 * Defines a status effect whose func_76394_a is empty and whose own behaviour is limited to
 * drawing its icon in the HUD and the effect list. It passes false to the base constructor where
 * PotionDefenceDown, PotionDoom and PotionThunderResistDown pass true. func_76397_a returns true
 * for every duration.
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

public class PotionNikkoriProtection extends Potion
{
    /**
     * Icon texture bound by both render methods.
     */
    public static final ResourceLocation stateicon = new ResourceLocation("nikkorimod:textures/gui/mobeffect/state_nikkoriprotection.png");

    public PotionNikkoriProtection() {
        super(false, 0x3F14810);
        this.func_76390_b("effect.PotionNikkoriProtection");
        func_76399_b(0, 0);
    }

    /**
     * Does nothing, so the calls allowed by func_76397_a have no effect here.
     */
    @Override
    public void func_76394_a(@Nonnull EntityLivingBase entityLivingBaseIn, int amplifier) { }

    @Override
    public boolean func_76403_b() {
        // Returns false, matching the effects in PotionDefenceDown and PotionThunderResistDown.
        return false;
    }

    @Override
    public boolean func_76397_a(int duration, int amplifier) {
        return true;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public boolean func_76400_d() {
        return false;
    }

    @Override
    public void renderHUDEffect(int x, int y, PotionEffect effect, Minecraft mc, float alpha) {
        mc.field_71446_o.func_110577_a(stateicon);
        // Drawn at (x + 3, y + 3) here and at (x + 6, y + 7) in the list view below.
        Gui.func_146110_a(x + 3, y + 3, 0, 0, 18, 18, 18f, 18f);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void renderInventoryEffect(int x, int y, PotionEffect effect, Minecraft mc) {
        mc.field_71446_o.func_110577_a(stateicon);
        Gui.func_146110_a(x + 6, y + 7, 0, 0, 18, 18, 18f, 18f);
    }

}
