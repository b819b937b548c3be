// Stand-in for Forge; not the real class.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.fml.common.eventhandler.Cancelable;

@Cancelable
public class LivingFallEvent extends LivingEvent {
    /**
     * Forge also has setters for both values; this stub does not.
     */
    private float distance;
    private float damageMultiplier;

    public LivingFallEvent(EntityLivingBase entity, float distance, float damageMultiplier) {
        super(entity);
        this.distance = distance;
        this.damageMultiplier = damageMultiplier;
    }

    public float getDistance() {
        return distance;
    }

    public float getDamageMultiplier() {
        return damageMultiplier;
    }
}
