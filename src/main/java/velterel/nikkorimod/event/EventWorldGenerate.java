package velterel.nikkorimod.event;

import net.minecraft.util.math.BlockPos;
import net.minecraftforge.event.terraingen.DecorateBiomeEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import velterel.nikkorimod.Nikkorimod;
import velterel.nikkorimod.world.gen.WorldGenBeeHive;

/**
 * Registered on the terrain generation bus by Nikkorimod. After a wasp forest chunk is decorated
 * (its trees stand by then), bee hives are hung under the leaves.
 */
public class EventWorldGenerate {

	public final int beehiveTries = 2;

	private final WorldGenBeeHive beehiveGen = new WorldGenBeeHive();

	@SubscribeEvent
	public void decorateBiomePost(DecorateBiomeEvent.Post event) {
		if (event.getWorld().func_180494_b(event.getPos().func_177982_a(16, 0, 16)) != Nikkorimod.nwaspforest) {
			return;
		}
		for (int i = 0; i < beehiveTries; i++) {
			BlockPos pos = event.getPos().func_177982_a(event.getRand().nextInt(16) + 8, 0, event.getRand().nextInt(16) + 8);
			beehiveGen.func_180709_b(event.getWorld(), event.getRand(), event.getWorld().func_175645_m(pos));
		}
	}
}
