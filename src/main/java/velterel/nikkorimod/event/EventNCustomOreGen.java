/*
 * Adds four custom ores during chunk ore generation. On each pre-ore event it builds one vein
 * generator per ore. For each generator the terrain-gen check allows, it places a set number of
 * veins at random positions inside the chunk within that ore's height band. Nikkori ore is far
 * more common in the nikkori biome. The handler is an instance method and the class has no
 * subscriber annotation, so an instance must be registered on an event bus before it runs.
 */
package velterel.nikkorimod.event;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenMinable;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraftforge.event.terraingen.OreGenEvent;
import net.minecraftforge.event.terraingen.TerrainGen;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import velterel.nikkorimod.Nikkorimod;
import velterel.nikkorimod.block.NCustomBlock;

public class EventNCustomOreGen {

	/**
	 * Size is the block count passed to each vein generator, and count is the number of veins
	 * tried per chunk. The minimum height is inclusive and the maximum exclusive, so susmile veins
	 * start at Y 0 through 89.
	 */
	public final int susmileSize = 9;
	public final int susmileCount = 27;
	public final int susmileMinHeight = 0;
	public final int susmileMaxHeight = 90;

	public final int nicobaltSize = 9;
	public final int nicobaltCount = 12;
	public final int nicobaltMinHeight = 0;
	public final int nicobaltMaxHeight = 40;

	public final int nikkoriSize = 6;
	/**
	 * Nikkori ore gets 14 tries per chunk in the nikkori biome but only 2 elsewhere.
	 */
	public final int nikkoriCountNormal = 2;
	public final int nikkoriCountForNikkoriBiome = 14;
	public final int nikkoriMinHeight = 0;
	public final int nikkoriMaxHeight = 40;

	public final int nikorihalconSize = 9;
	/**
	 * Nikorihalcon is the rarest ore: one try per chunk, below Y 16.
	 */
	public final int nikorihalconCount = 1;
	public final int nikorihalconMinHeight = 0;
	public final int nikorihalconMaxHeight = 16;

	@SubscribeEvent
	public void generateOrePre(OreGenEvent.Pre event) {
		WorldGenerator susmileoreGen = new WorldGenMinable(NCustomBlock.susmileore.func_176223_P(), susmileSize);
		WorldGenerator nicobaltoreGen = new WorldGenMinable(NCustomBlock.nicobaltore.func_176223_P(), nicobaltSize);
		WorldGenerator nikkorioreGen = new WorldGenMinable(NCustomBlock.nikkoriore.func_176223_P(), nikkoriSize);
		WorldGenerator nikorihalconoreGen = new WorldGenMinable(NCustomBlock.nikorihalconore.func_176223_P(), nikorihalconSize);

		// The terrain-gen check fires a mineable-generation event of the custom type. A false
		// result means a listener denied it, and that ore is skipped for this chunk.
		if (TerrainGen.generateOre(event.getWorld(), event.getRand(), susmileoreGen, event.getPos(), OreGenEvent.GenerateMinable.EventType.CUSTOM)) {
			genNikkoriOre(event.getWorld(), event.getPos(), susmileCount, susmileoreGen, susmileMinHeight, susmileMaxHeight, event.getRand());
		}
		if (TerrainGen.generateOre(event.getWorld(), event.getRand(), nicobaltoreGen, event.getPos(), OreGenEvent.GenerateMinable.EventType.CUSTOM)) {
			genNikkoriOre(event.getWorld(), event.getPos(), nicobaltCount, nicobaltoreGen, nicobaltMinHeight, nicobaltMaxHeight, event.getRand());
		}
		if (TerrainGen.generateOre(event.getWorld(), event.getRand(), nikkorioreGen, event.getPos(), OreGenEvent.GenerateMinable.EventType.CUSTOM)) {
			// The biome is read at the event position, so a single biome decides the nikkori vein
			// count for the whole chunk.
			if(event.getWorld().func_180494_b(event.getPos()) == Nikkorimod.nikkoribiome) {
				genNikkoriOre(event.getWorld(), event.getPos(), nikkoriCountForNikkoriBiome, nikkorioreGen, nikkoriMinHeight, nikkoriMaxHeight, event.getRand());
			}else genNikkoriOre(event.getWorld(), event.getPos(), nikkoriCountNormal, nikkorioreGen, nikkoriMinHeight, nikkoriMaxHeight, event.getRand());
		}
		if (TerrainGen.generateOre(event.getWorld(), event.getRand(), nikorihalconoreGen, event.getPos(), OreGenEvent.GenerateMinable.EventType.CUSTOM)) {
			genNikkoriOre(event.getWorld(), event.getPos(), nikorihalconCount, nikorihalconoreGen, nikorihalconMinHeight, nikorihalconMaxHeight, event.getRand());
		}
	}

	/**
	 * The size parameter is the number of veins tried, not the vein size. Reversed bounds are
	 * swapped. Equal bounds are widened by one, or lowered at 255, so the bound passed to nextInt
	 * stays positive. Each try offsets 0 to 15 on x and z from the event position, at a Y from
	 * minY up to maxY minus one; for example, nicobalt with bounds 0 and 40 lands between 0 and
	 * 39.
	 */
	protected void genNikkoriOre(World world, BlockPos pos, int size, WorldGenerator generator, int minY, int maxY, Random rand) {
		if(maxY < minY) {
			int i = minY;
			minY = maxY;
			maxY = i;
		}else if(maxY == minY) {
			if(minY < 255) maxY++;
			else minY--;
		}
		for(int j = 0; j < size; j++) {
			BlockPos blockpos = pos.func_177982_a(rand.nextInt(16), rand.nextInt(maxY - minY) + minY, rand.nextInt(16));
			generator.func_180709_b(world, rand, blockpos);
		}
	}

}
