// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntitySnowman extends EntityGolem {
	public EntitySnowman(World worldIn) {
		super(worldIn);
	}
}
