// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.world.World;

public class EntityAnimal extends EntityAgeable {
	public EntityAnimal(World worldIn) {
		super(worldIn);
	}
}
