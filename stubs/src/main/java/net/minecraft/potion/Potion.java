// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.potion;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;

public class Potion extends net.minecraftforge.registries.IForgeRegistryEntry.Impl<Potion> {
    public static final RegistryNamespaced<ResourceLocation, Potion> field_188414_b = new RegistryNamespaced<ResourceLocation, Potion>();

    static {
        try {
            Class.forName("net.minecraft.init.MobEffects");
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private final boolean isBadEffect;
    private final int liquidColor;
    private String name = "";
    private int statusIconIndex = -1;
    private boolean beneficial;

    protected Potion(boolean isBadEffectIn, int liquidColorIn) {
        this.isBadEffect = isBadEffectIn;
        this.liquidColor = liquidColorIn;
    }

    /**
     * Names the potion "effect." plus its registry name, so "speed" gives "effect.speed"; the game
     * sets names on their own, and some differ, such as "effect.moveSpeed" for speed.
     */
    public static Potion register(int id, String name, Potion potion) {
        ResourceLocation rl = new ResourceLocation(name);
        field_188414_b.func_177775_a(id, rl, potion);
        potion.setRegistryName(rl);
        potion.func_76390_b("effect." + name);
        return potion;
    }

    @Override
    public Potion setRegistryName(ResourceLocation name) {
        super.setRegistryName(name);
        field_188414_b.func_82595_a(name, this);
        return this;
    }

    @Override
    public Potion setRegistryName(String name) {
        return setRegistryName(new ResourceLocation(name));
    }

    @Nullable
    public static Potion func_188412_a(int potionID) {
        return field_188414_b.func_148754_a(potionID);
    }

    public static int func_188409_a(Potion potionIn) {
        return field_188414_b.func_148757_b(potionIn);
    }

    public void func_76394_a(EntityLivingBase entityLivingBaseIn, int amplifier) {
        if (this == MobEffects.field_76428_l) {
            if (entityLivingBaseIn.func_110143_aJ() < entityLivingBaseIn.func_110138_aP()) {
                entityLivingBaseIn.func_70691_i(1.0F);
            }
        } else if (this == MobEffects.field_76436_u) {
            if (entityLivingBaseIn.func_110143_aJ() > 1.0F) {
                entityLivingBaseIn.func_70097_a(DamageSource.field_76376_m, 1.0F);
            }
        } else if (this == MobEffects.field_82731_v) {
            entityLivingBaseIn.func_70097_a(DamageSource.field_76376_m, 1.0F);
        } else if (this == MobEffects.field_76438_s && entityLivingBaseIn instanceof EntityPlayer) {
            ((EntityPlayer) entityLivingBaseIn).func_71020_j(0.005F * (float) (amplifier + 1));
        } else if (this == MobEffects.field_76432_h) {
            // Both instant branches act the same on any entity; the game swaps healing and harm
            // for undead targets.
            entityLivingBaseIn.func_70691_i((float) Math.max(4 << amplifier, 0));
        } else if (this == MobEffects.field_76433_i) {
            entityLivingBaseIn.func_70097_a(DamageSource.field_76376_m, (float) (6 << amplifier));
        }
    }

    /**
     * Ignores both sources and the health factor; the game scales its instant effects by that
     * factor and credits the sources.
     */
    public void func_180793_a(@Nullable Entity source, @Nullable Entity indirectSource, EntityLivingBase entityLivingBaseIn, int amplifier, double health) {
        func_76394_a(entityLivingBaseIn, amplifier);
    }

    public boolean func_76403_b() {
        return this == MobEffects.field_76432_h || this == MobEffects.field_76433_i;
    }

    public boolean func_76397_a(int duration, int amplifier) {
        int k;
        if (this == MobEffects.field_76428_l) {
            k = 50 >> amplifier;
        } else if (this == MobEffects.field_76436_u) {
            k = 25 >> amplifier;
        } else if (this == MobEffects.field_82731_v) {
            k = 40 >> amplifier;
        } else {
            return this == MobEffects.field_76438_s;
        }
        return k > 0 ? duration % k == 0 : true;
    }

    public Potion func_76390_b(String nameIn) {
        this.name = nameIn;
        return this;
    }

    public String func_76393_a() {
        return name;
    }

    protected Potion func_76399_b(int x, int y) {
        this.statusIconIndex = x + y * 8;
        return this;
    }

    public boolean func_76400_d() {
        return statusIconIndex >= 0;
    }

    public boolean func_76398_f() {
        return isBadEffect;
    }

    public Potion func_188413_j() {
        this.beneficial = true;
        return this;
    }

    public void renderInventoryEffect(int x, int y, PotionEffect effect, Minecraft mc) {
    }

    public void renderHUDEffect(int x, int y, PotionEffect effect, Minecraft mc, float alpha) {
    }

    @Override
    public String toString() {
        return getRegistryName() != null ? getRegistryName().toString() : name;
    }
}
