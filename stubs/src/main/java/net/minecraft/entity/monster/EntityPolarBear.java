// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.entity.monster;

import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.world.World;

public class EntityPolarBear extends EntityAnimal {
	public EntityPolarBear(World worldIn) {
		super(worldIn);
	}
}
