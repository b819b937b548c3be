// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.pathfinding;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class PathNavigateGround extends PathNavigate {
	private boolean breakDoors;

	public PathNavigateGround(EntityLiving entity, World world) {
		super(entity, world);
	}

	public void func_179688_b(boolean canBreakDoors) {
		this.breakDoors = canBreakDoors;
	}
}
