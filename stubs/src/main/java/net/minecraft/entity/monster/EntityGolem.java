// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityCreature;
import net.minecraft.world.World;

public class EntityGolem extends EntityCreature {
	public EntityGolem(World worldIn) {
		super(worldIn);
	}
}
