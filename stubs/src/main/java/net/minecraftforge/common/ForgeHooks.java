// Stand-in for Forge; not the real class.
package net.minecraftforge.common;

import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.event.entity.living.LivingFallEvent;

public class ForgeHooks {
    /** Posts LivingFallEvent; null when a handler cancels the fall, else {distance, multiplier}. */
    public static float[] onLivingFall(EntityLivingBase entity, float distance, float damageMultiplier) {
        LivingFallEvent event = new LivingFallEvent(entity, distance, damageMultiplier);
        if (MinecraftForge.EVENT_BUS.post(event))
            return null;
        return new float[] { event.getDistance(), event.getDamageMultiplier() };
    }
}
