// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.village;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Village {
	private final World world;
	private BlockPos center;
	private int villageRadius;
	private int noBreedTicks;

	public Village(World worldIn, BlockPos centerIn, int radius) {
		this.world = worldIn;
		this.center = centerIn;
		this.villageRadius = radius;
	}

	public BlockPos func_180608_a() {
		return this.center;
	}

	public int func_75568_b() {
		return this.villageRadius;
	}

	public void func_82683_b(int ticks) {
		this.noBreedTicks = ticks;
	}
}
