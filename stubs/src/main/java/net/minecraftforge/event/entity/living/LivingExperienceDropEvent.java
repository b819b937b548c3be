// Stand-in for Forge; not the real class.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.eventhandler.Cancelable;

@Cancelable
public class LivingExperienceDropEvent extends LivingEvent {
    private final EntityPlayer attackingPlayer;
    private final int originalExperiencePoints;
    /**
     * There is no setter or other getter here, unlike Forge, so handlers cannot change the drop.
     */
    private int droppedExperiencePoints;

    public LivingExperienceDropEvent(EntityLivingBase entity, EntityPlayer attackingPlayer, int originalExperience) {
        super(entity);
        this.attackingPlayer = attackingPlayer;
        this.originalExperiencePoints = originalExperience;
        this.droppedExperiencePoints = originalExperience;
    }

    public int getDroppedExperience() {
        return droppedExperiencePoints;
    }
}
