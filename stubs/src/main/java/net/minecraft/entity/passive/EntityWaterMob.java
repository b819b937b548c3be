// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityWaterMob extends EntityLiving {
	public EntityWaterMob(World worldIn) {
		super(worldIn);
	}
}
