// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntityPigZombie extends EntityZombie {
	public EntityPigZombie(World worldIn) {
		super(worldIn);
	}
}
