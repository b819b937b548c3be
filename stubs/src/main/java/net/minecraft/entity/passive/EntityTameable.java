// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public class EntityTameable extends EntityAnimal {
	private boolean tamed;

	public EntityTameable(World worldIn) {
		super(worldIn);
	}

	public boolean func_70909_n() {
		return this.tamed;
	}
}
