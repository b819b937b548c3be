// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public class EntityOcelot extends EntityTameable {
	public EntityOcelot(World worldIn) {
		super(worldIn);
	}
}
