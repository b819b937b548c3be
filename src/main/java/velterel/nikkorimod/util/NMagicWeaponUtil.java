package velterel.nikkorimod.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EntityGolem;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;

public class NMagicWeaponUtil {
	/*
	 * When the magic tool has safety function,
	 * if the hit entity is a player, tameable animal, villager or golem, this returns true.
	 */
	public static boolean safetyTargetJudge(boolean isSafety, Entity hitEntity) {
		// A false isSafety always gives false. A null hitEntity also gives false, because
		// instanceof on null is false.
		return isSafety && (hitEntity instanceof EntityPlayer ? true :
				hitEntity instanceof EntityTameable ? true :
					hitEntity instanceof EntityVillager ? true :
				hitEntity instanceof EntityGolem);
	}
}
