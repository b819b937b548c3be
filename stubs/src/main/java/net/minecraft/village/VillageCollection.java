// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.village;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class VillageCollection {
	private final World world;
	private final List<BlockPos> villagerPositions = new ArrayList<BlockPos>();
	private final List<Village> villageList = new ArrayList<Village>();

	public VillageCollection(World worldIn) {
		this.world = worldIn;
	}

	public void func_176060_a(BlockPos pos) {
		if (this.villagerPositions.size() <= 64 && !this.villagerPositions.contains(pos)) {
			this.villagerPositions.add(pos);
		}
	}

	public Village func_176056_a(BlockPos doorBlock, int radius) {
		Village nearest = null;
		double best = Double.MAX_VALUE;
		// This stub never fills the village list, so the result is always null, unlike Minecraft.
		for (Village village : this.villageList) {
			BlockPos center = village.func_180608_a();
			double dx = center.func_177958_n() - doorBlock.func_177958_n();
			double dy = center.func_177956_o() - doorBlock.func_177956_o();
			double dz = center.func_177952_p() - doorBlock.func_177952_p();
			double distance = dx * dx + dy * dy + dz * dz;
			if (distance < best) {
				double limit = (double)(radius + village.func_75568_b());
				if (distance <= limit * limit) {
					best = distance;
					nearest = village;
				}
			}
		}
		return nearest;
	}
}
