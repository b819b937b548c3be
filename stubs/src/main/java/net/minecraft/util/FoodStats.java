// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.util;

import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;

public class FoodStats {
    private int foodLevel = 20;
    private float foodSaturationLevel = 5.0F;
    private float foodExhaustionLevel;

    public void func_75122_a(int foodLevelIn, float foodSaturationModifier) {
        this.foodLevel = Math.min(foodLevelIn + this.foodLevel, 20);
        this.foodSaturationLevel = Math.min(this.foodSaturationLevel + (float) foodLevelIn * foodSaturationModifier * 2.0F, (float) this.foodLevel);
    }

    public void func_151686_a(ItemFood foodItem, ItemStack stack) {
        func_75122_a(foodItem.func_150905_g(stack), foodItem.func_150906_h(stack));
    }

    public void func_75113_a(float exhaustion) {
        this.foodExhaustionLevel = Math.min(this.foodExhaustionLevel + exhaustion, 40.0F);
        // Drains at once, possibly several points per call, while the game only stores exhaustion
        // here and drains one point per tick, sparing food level on peaceful.
        while (this.foodExhaustionLevel > 4.0F) {
            this.foodExhaustionLevel -= 4.0F;
            if (this.foodSaturationLevel > 0.0F) {
                this.foodSaturationLevel = Math.max(this.foodSaturationLevel - 1.0F, 0.0F);
            } else {
                this.foodLevel = Math.max(this.foodLevel - 1, 0);
            }
        }
    }

    public int func_75116_a() {
        return foodLevel;
    }

    public boolean func_75121_c() {
        return foodLevel < 20;
    }
}
