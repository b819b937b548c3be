/*
 * Registers the mod's natural spawn entries with Forge in one pass, run by SetCustomMobSpawn. It
 * first adds weighted entries, either across every biome in the registry (gathered by clean) or
 * into named vanilla and mod biomes. It then overrides some of those entries for the mod's own
 * biomes, strips a shared set of excluded biomes and applies the config switches last. The order
 * matters: a removal only affects entries added before it, and an add placed after a removal
 * survives it. Weights are a base number plus NConfig.addMobSpawn or NConfig.addBossMobSpawn; the
 * constants at the bottom read NConfig once, when the class initializes.
 */
package velterel.nikkorimod.entity.mob;

import java.util.ArrayList;
import java.util.Iterator;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.common.registry.EntityRegistry;

import velterel.nikkorimod.Nikkorimod;
import velterel.nikkorimod.config.NConfig;
import velterel.nikkorimod.entity.mob.boss.EntityBlizzarstein;
import velterel.nikkorimod.entity.mob.boss.EntityDummyVisitor;
import velterel.nikkorimod.entity.mob.boss.EntityNikkoriBlizzard;
import velterel.nikkorimod.entity.mob.boss.EntityNikkoriWoodHammer;
import velterel.nikkorimod.entity.mob.boss.EntityNikkoridemort;
import velterel.nikkorimod.entity.mob.boss.EntityNikkoriminator;
import velterel.nikkorimod.entity.mob.boss.EntityOtsuRock;
import velterel.nikkorimod.entity.mob.passive.EntityDiaSmile;
import velterel.nikkorimod.entity.mob.passive.EntityGoldSmile;
import velterel.nikkorimod.entity.mob.passive.EntityMaskMerchant;
import velterel.nikkorimod.entity.mob.passive.EntityMetalSmile;
import velterel.nikkorimod.entity.mob.passive.EntityNikkoriSquid;
import velterel.nikkorimod.entity.mob.passive.EntityWaterChest;

public class CustomMobSpawn
{
	
	/**
	 * Walks the registry's iterator and copies every biome into a fresh array, so each call
	 * returns a new array of all biomes registered at that moment. An empty registry yields an
	 * empty array, and the spawn call then touches no biome.
	 */
	public static Biome[] clean(RegistryNamespaced<ResourceLocation, Biome> in) {
		Iterator<Biome> itr = in.iterator();
		ArrayList<Biome> ls = new ArrayList<Biome>();
		while(itr.hasNext()) {
			ls.add(itr.next());
		}
		return ls.toArray(new Biome[ls.size()]);
	}

	
	/**
	 * Shared exclusion list, looked up once at class initialization, so those biomes must already
	 * be registered when this class is first used. Each entry is the registry's result for that
	 * ResourceLocation, cast to Biome.
	 */
	private static Biome[] removeBiome = new Biome[]{(Biome)Biome.field_185377_q.func_82594_a(new ResourceLocation("hell")),
			(Biome)Biome.field_185377_q.func_82594_a(new ResourceLocation("sky")), (Biome)Biome.field_185377_q.func_82594_a(new ResourceLocation("mushroom_island")),
			(Biome)Biome.field_185377_q.func_82594_a(new ResourceLocation("mushroom_island_shore"))};
	
    /**
     * Must run after NConfig is loaded and after the mod biomes referenced through Nikkorimod are
     * assigned, because both are read directly here. The steps below go in this order: add,
     * override per biome, remove excluded biomes, re-add exceptions, then config removals.
     */
    public static void SetCustomMobSpawn()
	{
    	// Forge addSpawn arguments are entity class, spawn weight, minimum and maximum group size,
    	// creature type and target biomes. Entries passed clean(...) go to every registered biome;
    	// the mod biomes and the excluded biomes are trimmed further down.
    	EntityRegistry.addSpawn(EntityNikkoriOfCrazy.class, NIKKORI_OF_CRAZY_PROB, 1, 3, EnumCreatureType.MONSTER, clean(Biome.field_185377_q));
    	EntityRegistry.addSpawn(EntityMetalSmile.class, METAL_SMILE_PROB, 1, 3, EnumCreatureType.MONSTER, clean(Biome.field_185377_q));
    	EntityRegistry.addSpawn(EntityGoldSmile.class, GOLDEN_SMILE_PROB, 1, 1, EnumCreatureType.MONSTER, clean(Biome.field_185377_q));
    	EntityRegistry.addSpawn(EntityDiaSmile.class, DIAMOND_SMILE_PROB, 1, 1, EnumCreatureType.MONSTER, clean(Biome.field_185377_q));
    	// Base weight plus the config bonus, e.g. 85 with addMobSpawn 0 or 95 with addMobSpawn 10,
    	// compared against the other MONSTER entries in the same biome.
    	EntityRegistry.addSpawn(EntityNikkoriSpider.class, 85 + NConfig.addMobSpawn, 2, 5, EnumCreatureType.MONSTER, clean(Biome.field_185377_q));
    	EntityRegistry.addSpawn(EntityNikkoriBeetle.class, 70 + NConfig.addMobSpawn, 1, 5, EnumCreatureType.MONSTER, clean(Biome.field_185377_q));
    	EntityRegistry.addSpawn(EntityNikkoriZombie.class, 45 + NConfig.addMobSpawn, 1, 5, EnumCreatureType.MONSTER, clean(Biome.field_185377_q));
    	// Boss entries add addBossMobSpawn instead of addMobSpawn, so the two config values scale
    	// bosses and ordinary mobs separately.
    	EntityRegistry.addSpawn(EntityNikkoridemort.class, 3 + NConfig.addBossMobSpawn, 1, 1, EnumCreatureType.MONSTER, clean(Biome.field_185377_q));
    	// Equal minimum and maximum fix the group size, so this entry always spawns groups of
    	// exactly 10.
    	EntityRegistry.addSpawn(EntityNikkoriVillager.class, 90 + NConfig.addMobSpawn, 10, 10, EnumCreatureType.MONSTER, clean(Biome.field_185377_q));
    	EntityRegistry.addSpawn(EntityNikkoriPinecone.class, 70 + NConfig.addMobSpawn, 10, 10, EnumCreatureType.MONSTER, clean(Biome.field_185377_q));
    	EntityRegistry.addSpawn(EntityNikkoriCreeper.class, 65 + NConfig.addMobSpawn, 3, 3, EnumCreatureType.MONSTER, clean(Biome.field_185377_q));
    	EntityRegistry.addSpawn(EntityNikkoriSkeleton.class, 70 + NConfig.addMobSpawn, 1, 5, EnumCreatureType.MONSTER, clean(Biome.field_185377_q));
    	EntityRegistry.addSpawn(EntityNikkoryWoods.class, 45 + NConfig.addMobSpawn, 3, 3, EnumCreatureType.MONSTER, clean(Biome.field_185377_q));
    	EntityRegistry.addSpawn(EntityNikkoligator.class, 25 + NConfig.addMobSpawn, 1, 3, EnumCreatureType.MONSTER, clean(Biome.field_185377_q));
    	EntityRegistry.addSpawn(EntityNikkoriBoa.class, 80 + NConfig.addMobSpawn, 6, 6, EnumCreatureType.MONSTER, clean(Biome.field_185377_q));
    	EntityRegistry.addSpawn(EntityNikkoriDirtman.class, 60 + NConfig.addMobSpawn, 1, 3, EnumCreatureType.MONSTER, clean(Biome.field_185377_q));
    	EntityRegistry.addSpawn(EntityNikkoriStoneman.class, 55 + NConfig.addMobSpawn, 2, 5, EnumCreatureType.MONSTER, clean(Biome.field_185377_q));
    	EntityRegistry.addSpawn(EntityNikkoryKong.class, 65 + NConfig.addMobSpawn, 3, 5, EnumCreatureType.MONSTER, clean(Biome.field_185377_q));
    	// Graveyard-only entries are listed by the mod biome field alone, so they never reach
    	// other biomes through this call.
    	EntityRegistry.addSpawn(EntityNikkoriBonfire.class, 50 + NConfig.addMobSpawn, 1, 1, EnumCreatureType.MONSTER, new Biome[]{Nikkorimod.nsmilegraveyard});
    	EntityRegistry.addSpawn(EntityNikkoriSkeletonElite.class, 70 + NConfig.addMobSpawn, 1, 5, EnumCreatureType.MONSTER, new Biome[]{Nikkorimod.nsmilegraveyard});
    	EntityRegistry.addSpawn(EntityNikkoriSkeletonSoldier.class, 90 + NConfig.addMobSpawn, 3, 6, EnumCreatureType.MONSTER, new Biome[]{Nikkorimod.nsmilegraveyard});
    	EntityRegistry.addSpawn(EntityKaoHawk.class, 40 + NConfig.addMobSpawn, 3, 3, EnumCreatureType.MONSTER, new Biome[]{Nikkorimod.nsmilegraveyard});
    	// Nether-only entries use the same "hell" lookup as removeBiome; the removals further down
    	// do not list these classes, so these entries stay.
    	EntityRegistry.addSpawn(EntityZombiePigmanZ.class, 100 + NConfig.addMobSpawn, 10, 10, EnumCreatureType.MONSTER, new Biome[]{(Biome)Biome.field_185377_q.func_82594_a(new ResourceLocation("hell"))});
    	EntityRegistry.addSpawn(EntitySkeletonR.class, 85 + NConfig.addMobSpawn, 10, 10, EnumCreatureType.MONSTER, new Biome[]{(Biome)Biome.field_185377_q.func_82594_a(new ResourceLocation("hell"))});
    	EntityRegistry.addSpawn(EntityEndermanS.class, 20 + NConfig.addMobSpawn, 1, 1, EnumCreatureType.MONSTER, new Biome[]{(Biome)Biome.field_185377_q.func_82594_a(new ResourceLocation("hell"))});
    	EntityRegistry.addSpawn(EntityOtsuRock.class, 13 + NConfig.addBossMobSpawn, 1, 1, EnumCreatureType.MONSTER, new Biome[]{(Biome)Biome.field_185377_q.func_82594_a(new ResourceLocation("hell"))});
    	// Added only to the three named snow biomes, at base weight 4 plus the boss bonus.
    	EntityRegistry.addSpawn(EntityNikkoriBlizzard.class, 4 + NConfig.addBossMobSpawn, 1, 1, EnumCreatureType.MONSTER, new Biome[]{
    			(Biome)Biome.field_185377_q.func_82594_a(new ResourceLocation("ice_mountains")),
    			(Biome)Biome.field_185377_q.func_82594_a(new ResourceLocation("ice_flats")),
    			(Biome)Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_ice_flats"))});
    	EntityRegistry.addSpawn(EntityNikkoriminator.class, 2 + NConfig.addBossMobSpawn, 1, 1, EnumCreatureType.MONSTER, new Biome[]{Nikkorimod.nikkoribiome});
	    EntityRegistry.addSpawn(EntityNikkoriWoodHammer.class, 9 + NConfig.addBossMobSpawn, 1, 1, EnumCreatureType.MONSTER, new Biome[]{Nikkorimod.nflowermountain});
	    EntityRegistry.addSpawn(EntityNikkoriGrass.class, 100 + NConfig.addMobSpawn, 20, 20, EnumCreatureType.MONSTER, new Biome[]{Nikkorimod.nflowermountain});
	    EntityRegistry.addSpawn(EntityNikkoriMiner.class, 65 + NConfig.addMobSpawn, 3, 3, EnumCreatureType.MONSTER, new Biome[]{Nikkorimod.nikkoribiome});
	    // WATER_CREATURE entries are drawn from the water spawn list, not the MONSTER list, so
	    // their weights compete only with other water creatures in these biomes.
	    EntityRegistry.addSpawn(EntityNikkoriSquid.class, NIKKORISQUID_PROB, 1, 1, EnumCreatureType.WATER_CREATURE, new Biome[]{
	    		(Biome)Biome.field_185377_q.func_82594_a(new ResourceLocation("ocean")),
				(Biome)Biome.field_185377_q.func_82594_a(new ResourceLocation("deep_ocean")),
				(Biome)Biome.field_185377_q.func_82594_a(new ResourceLocation("beaches")),
	    		});
	    EntityRegistry.addSpawn(EntityWaterChest.class, WATERCHEST_PROB, 1, 1, EnumCreatureType.WATER_CREATURE, new Biome[]{
	    		(Biome)Biome.field_185377_q.func_82594_a(new ResourceLocation("ocean")),
	    		(Biome)Biome.field_185377_q.func_82594_a(new ResourceLocation("deep_ocean")),
	    		(Biome)Biome.field_185377_q.func_82594_a(new ResourceLocation("beaches")),
				(Biome)Biome.field_185377_q.func_82594_a(new ResourceLocation("cold_beach")),
				(Biome)Biome.field_185377_q.func_82594_a(new ResourceLocation("stone_beach"))});
	    
	    // First of two KaoPad entries: full weight on the beach biomes, with groups of 3 to 20.
	    EntityRegistry.addSpawn(EntityKaoPad.class, KAOPAD_PROB, 3, 20, EnumCreatureType.MONSTER, new Biome[]{
	    		(Biome)Biome.field_185377_q.func_82594_a(new ResourceLocation("beaches")),
				(Biome)Biome.field_185377_q.func_82594_a(new ResourceLocation("stone_beach")),
				(Biome)Biome.field_185377_q.func_82594_a(new ResourceLocation("cold_beach"))});
	    EntityRegistry.addSpawn(EntityNikkoriBurner.class, 60 + NConfig.addMobSpawn, 3, 8, EnumCreatureType.MONSTER, new Biome[]{
	    		(Biome)Biome.field_185377_q.func_82594_a(new ResourceLocation("extreme_hills")),
				(Biome)Biome.field_185377_q.func_82594_a(new ResourceLocation("extreme_hills_with_trees")),
				(Biome)Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_extreme_hills")),
				(Biome)Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_extreme_hills_with_trees"))});
	    // Added to all biomes here and stripped from the excluded biomes later.
	    EntityRegistry.addSpawn(EntityMaskMerchant.class, MASKMERCHANT_PROB, 1, 1, EnumCreatureType.MONSTER, clean(Biome.field_185377_q));
	    EntityRegistry.addSpawn(EntityBlizzarstein.class, 7 + NConfig.addBossMobSpawn, 1, 1, EnumCreatureType.MONSTER, new Biome[]{Nikkorimod.nicemuseum});
	    EntityRegistry.addSpawn(EntityWickedNikkori.class, WICKED_NIKKORI_PROB, 3, 3, EnumCreatureType.MONSTER, clean(Biome.field_185377_q));
	    EntityRegistry.addSpawn(EntityWickedVillager.class, 120 + NConfig.addMobSpawn, 5, 10, EnumCreatureType.MONSTER, clean(Biome.field_185377_q));
	    EntityRegistry.addSpawn(EntityWickedmoonBear.class, 30 + NConfig.addMobSpawn, 1, 4, EnumCreatureType.MONSTER, clean(Biome.field_185377_q));
	    EntityRegistry.addSpawn(EntityWickedZombie.class, 100 + NConfig.addMobSpawn, 3, 12, EnumCreatureType.MONSTER, clean(Biome.field_185377_q));
	    EntityRegistry.addSpawn(EntityWickedSkeleton.class, 15 + NConfig.addMobSpawn, 1, 4, EnumCreatureType.MONSTER, clean(Biome.field_185377_q));
	    EntityRegistry.addSpawn(EntityWickedPhantom.class, 100 + NConfig.addMobSpawn, 3, 6, EnumCreatureType.MONSTER, clean(Biome.field_185377_q));
	    EntityRegistry.addSpawn(EntityWickeddylus.class, 30 + NConfig.addMobSpawn, 1, 3, EnumCreatureType.MONSTER, clean(Biome.field_185377_q));
	    
	    // Boss entry limited to the one swamp biome.
	    EntityRegistry.addSpawn(EntityDummyVisitor.class, 5 + NConfig.addBossMobSpawn, 1, 1, EnumCreatureType.MONSTER, new Biome[]{
	    		(Biome)Biome.field_185377_q.func_82594_a(new ResourceLocation("swampland"))});

        // Marks the two water-creature classes for in-water placement, so spawn position checks
        // look for water rather than solid ground.
        EntitySpawnPlacementRegistry.setPlacementType(EntityNikkoriSquid.class, EntityLiving.SpawnPlacementType.IN_WATER);
        EntitySpawnPlacementRegistry.setPlacementType(EntityWaterChest.class, EntityLiving.SpawnPlacementType.IN_WATER);
	    
	    // Second KaoPad entry covers open ocean at half the beach weight; with addMobSpawn 0 that
	    // is 70 on beaches and 70 / 2 = 35 in ocean.
	    EntityRegistry.addSpawn(EntityKaoPad.class, KAOPAD_PROB / 2, 3, 20, EnumCreatureType.MONSTER, new Biome[]{
	    		(Biome)Biome.field_185377_q.func_82594_a(new ResourceLocation("ocean")),
				(Biome)Biome.field_185377_q.func_82594_a(new ResourceLocation("deep_ocean"))});
	    
	    
	    // Each remove/add pair drops the all-biome entry added above for nikkoribiome and
	    // registers a different weight or group size there alone. Each add must stay after its
	    // removal, or the removal would clear it.
	    EntityRegistry.removeSpawn(EntityDiaSmile.class, EnumCreatureType.MONSTER, new Biome[]{Nikkorimod.nikkoribiome});
	    // Integer division can reach zero, so the weight is held at 1 or more: with addMobSpawn 0
	    // the base is 2, 2 / 3 = 0, raised to 1; with addMobSpawn 10 the base is 3, 3 / 3 = 1.
	    EntityRegistry.addSpawn(EntityDiaSmile.class, Math.max(1, DIAMOND_SMILE_PROB / 3), 1, 1, EnumCreatureType.MONSTER, new Biome[]{Nikkorimod.nikkoribiome});
	    
	    EntityRegistry.removeSpawn(EntityGoldSmile.class, EnumCreatureType.MONSTER, new Biome[]{Nikkorimod.nikkoribiome});
	    // No floor here: with addMobSpawn 0 the weight is 5 / 5 = 1, and the result stays above
	    // zero only while GOLDEN_SMILE_PROB is at least 5.
	    EntityRegistry.addSpawn(EntityGoldSmile.class, GOLDEN_SMILE_PROB / 5, 1, 1, EnumCreatureType.MONSTER, new Biome[]{Nikkorimod.nikkoribiome});
	    
	    EntityRegistry.removeSpawn(EntityNikkoriOfCrazy.class, EnumCreatureType.MONSTER, new Biome[]{Nikkorimod.nikkoribiome});
	    // Halves the weight and enlarges the group from 1–3 to 3–6 for this biome; with
	    // addMobSpawn 0 that is 16 / 2 = 8.
	    EntityRegistry.addSpawn(EntityNikkoriOfCrazy.class, NIKKORI_OF_CRAZY_PROB / 2, 3, 6, EnumCreatureType.MONSTER, new Biome[]{Nikkorimod.nikkoribiome});
	    
	    EntityRegistry.removeSpawn(EntityWickedNikkori.class, EnumCreatureType.MONSTER, new Biome[]{Nikkorimod.nikkoribiome});
	    EntityRegistry.addSpawn(EntityWickedNikkori.class, WICKED_NIKKORI_PROB / 2, 3, 6, EnumCreatureType.MONSTER, new Biome[]{Nikkorimod.nikkoribiome});
	    
	    EntityRegistry.removeSpawn(EntityNikkoridemort.class, EnumCreatureType.MONSTER, new Biome[]{Nikkorimod.nikkoribiome});
	    // Recomputed from base 4 instead of the base 3 used for all biomes: with addBossMobSpawn 0
	    // this gives (4 + 0) / 2 = 2.
	    EntityRegistry.addSpawn(EntityNikkoridemort.class, (4 + NConfig.addBossMobSpawn) / 2, 1, 1, EnumCreatureType.MONSTER, new Biome[]{Nikkorimod.nikkoribiome});
	    
	    // Removed from the graveyard with no replacement, so that biome keeps only the entries
	    // added for it directly.
	    EntityRegistry.removeSpawn(EntityNikkoriVillager.class, EnumCreatureType.MONSTER, new Biome[]{Nikkorimod.nsmilegraveyard});
	    
	    // Runs after every all-biome add, so the nether, sky and mushroom biomes lose the entries
	    // that clean(...) gave them; an add placed before this block would be undone.
	    EntityRegistry.removeSpawn(EntityNikkoriOfCrazy.class, EnumCreatureType.MONSTER, removeBiome);
	    EntityRegistry.removeSpawn(EntityWickedNikkori.class, EnumCreatureType.MONSTER, removeBiome);
	    EntityRegistry.removeSpawn(EntityMetalSmile.class, EnumCreatureType.MONSTER, removeBiome);
	    EntityRegistry.removeSpawn(EntityNikkoriSpider.class, EnumCreatureType.MONSTER, removeBiome);
	    EntityRegistry.removeSpawn(EntityNikkoriZombie.class, EnumCreatureType.MONSTER, removeBiome);
	    EntityRegistry.removeSpawn(EntityNikkoridemort.class, EnumCreatureType.MONSTER, removeBiome);
    	EntityRegistry.removeSpawn(EntityNikkoriVillager.class, EnumCreatureType.MONSTER, removeBiome);
    	EntityRegistry.removeSpawn(EntityNikkoriCreeper.class, EnumCreatureType.MONSTER, removeBiome);
    	EntityRegistry.removeSpawn(EntityNikkoriSkeleton.class, EnumCreatureType.MONSTER, removeBiome);
    	EntityRegistry.removeSpawn(EntityNikkoryWoods.class, EnumCreatureType.MONSTER, removeBiome);
    	EntityRegistry.removeSpawn(EntityWickedVillager.class, EnumCreatureType.MONSTER, removeBiome);
	    EntityRegistry.removeSpawn(EntityWickedSkeleton.class, EnumCreatureType.MONSTER, removeBiome);
	    EntityRegistry.removeSpawn(EntityWickedPhantom.class, EnumCreatureType.MONSTER, removeBiome);
	    EntityRegistry.removeSpawn(EntityWickedmoonBear.class, EnumCreatureType.MONSTER, removeBiome);
	    EntityRegistry.removeSpawn(EntityWickedZombie.class, EnumCreatureType.MONSTER, removeBiome);
	    EntityRegistry.removeSpawn(EntityGoldSmile.class, EnumCreatureType.MONSTER, removeBiome);
	    EntityRegistry.removeSpawn(EntityDiaSmile.class, EnumCreatureType.MONSTER, removeBiome);
	    EntityRegistry.removeSpawn(EntityMaskMerchant.class, EnumCreatureType.MONSTER, removeBiome);
    	
    	EntityRegistry.removeSpawn(EntityNikkoriBoa.class, EnumCreatureType.MONSTER, removeBiome);
		EntityRegistry.removeSpawn(EntityNikkoriDirtman.class, EnumCreatureType.MONSTER, removeBiome);
		EntityRegistry.removeSpawn(EntityNikkoriStoneman.class, EnumCreatureType.MONSTER, removeBiome);
		EntityRegistry.removeSpawn(EntityNikkoryKong.class, EnumCreatureType.MONSTER, removeBiome);
		EntityRegistry.removeSpawn(EntityNikkoligator.class, EnumCreatureType.MONSTER, removeBiome);
		EntityRegistry.removeSpawn(EntityNikkoriPinecone.class, EnumCreatureType.MONSTER, removeBiome);
		EntityRegistry.removeSpawn(EntityWickeddylus.class, EnumCreatureType.MONSTER, removeBiome);
		EntityRegistry.removeSpawn(EntityNikkoriBeetle.class, EnumCreatureType.MONSTER, removeBiome);
		
		// Placed after the spider's removal from removeBiome so that the mushroom biomes get this
		// smaller entry (weight 60 plus bonus, groups of 1) instead of the all-biome one.
		EntityRegistry.addSpawn(EntityNikkoriSpider.class, 60 + NConfig.addMobSpawn, 1, 1, EnumCreatureType.MONSTER, new Biome[]{
    			(Biome)Biome.field_185377_q.func_82594_a(new ResourceLocation("mushroom_island")),
				(Biome)Biome.field_185377_q.func_82594_a(new ResourceLocation("mushroom_island_shore"))});
		
    	
    	

		// The config switches run last and remove from every biome, so they also clear the
		// nikkoribiome entries added by the pairs above.
		if(!NConfig.spawnCNikkori) {
			EntityRegistry.removeSpawn(EntityNikkoriOfCrazy.class, EnumCreatureType.MONSTER, clean(Biome.field_185377_q));
		}
		if(!NConfig.spawnWNikkori) {
			EntityRegistry.removeSpawn(EntityWickedNikkori.class, EnumCreatureType.MONSTER, clean(Biome.field_185377_q));
		}
	}
    
    /**
     * Not compile-time constants: they take NConfig.addMobSpawn once at class initialization, so
     * later changes to the config value do not reach them.
     */
    private static final int NIKKORI_OF_CRAZY_PROB = 16 + NConfig.addMobSpawn;
    private static final int WICKED_NIKKORI_PROB = 18 + NConfig.addMobSpawn;
    /**
     * The bonus is scaled down by integer division, e.g. addMobSpawn 10 gives 8 + 10 / 6 = 9, and
     * values below 6 add nothing.
     */
    private static final int METAL_SMILE_PROB = 8 + NConfig.addMobSpawn / 6;
    private static final int GOLDEN_SMILE_PROB = 5 + NConfig.addMobSpawn / 8;
    /**
     * With addMobSpawn 0 this is 2, the base for the floored nikkoribiome weight above.
     */
    private static final int DIAMOND_SMILE_PROB = 2 + NConfig.addMobSpawn / 10;
    private static final int KAOPAD_PROB = 70 + NConfig.addMobSpawn;
    /**
     * The three values divided by 7 gain one point per 7 of addMobSpawn, e.g. 14 gives 4 + 2 = 6
     * here.
     */
    private static final int NIKKORISQUID_PROB = 4 + NConfig.addMobSpawn / 7;
    private static final int WATERCHEST_PROB = 45 + NConfig.addMobSpawn / 7;
    private static final int MASKMERCHANT_PROB = 3 + NConfig.addMobSpawn / 7;
    
}
