/*
 * Holds the mod's settings as public static fields that other code reads directly, and their
 * initial values act as defaults. loadConfig must run first, because it creates the shared
 * Configuration from the pre-init event's suggested file. It then calls initConfig, which adds
 * category comments and language keys, and syncConfig, which reads every setting back into its
 * field and saves the file. Every setting lives in the General.Difficulty category, which is
 * flagged as needing a game restart.
 */
package velterel.nikkorimod.config;

import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class NConfig {
	public static final String GENERAL = "General";
	/**
	 * The dotted name places this category under General, giving General.Difficulty.
	 */
	private static final String DIFFICULTY =GENERAL+".Difficulty";
	
	public static boolean spawnCNikkori = true;
	public static boolean spawnWNikkori = true;
	public static boolean destroyBlockNzombie = true;
	public static boolean autoMadnessBoss = false;
	public static boolean canMobControllWeather = true;
	public static int prob_MadnessBoss = 10;
	
	public static int addMobSpawn = 0;
	public static int addBossMobSpawn = 0;
	/**
	 * The default of 999 is also the upper bound syncConfig allows; the lower bound is 1.
	 */
	public static int cNikkori_Attack = 999;
	public static int wNikkori_Attack = 999;
	//Nantoka-disorder settings
	public static boolean cNikkori_AttackByPassArmor = false;
	
	//biome generate settings
	public static int gen_rate_NikkoriBiome = 8;
	public static int gen_rate_IceMuseumBiome = 8;
	public static int gen_rate_WaspForestBiome = 8;
	public static int gen_rate_FlowerMountainBiome = 8;
	public static int gen_rate_GraveyardOfSmileBiome = 8;
	
	/**
	 * Stays null until loadConfig runs, and both initConfig and syncConfig dereference it.
	 */
	public static Configuration cfg;
	public static void loadConfig(FMLPreInitializationEvent event){
		cfg = new Configuration(event.getSuggestedConfigurationFile(),"nikkorimod",true);
		initConfig();
		syncConfig();
	}
	
	private static void initConfig(){
		cfg.addCustomCategoryComment(GENERAL, "A settings of NikkoriMod.");
		cfg.setCategoryLanguageKey(GENERAL, "config.nikkorimod.category.general");
		
		cfg.addCustomCategoryComment(DIFFICULTY, "The settings of difficulty.");
		cfg.setCategoryLanguageKey(DIFFICULTY, "config.nikkorimod.category.general.difficulty");
		cfg.setCategoryRequiresMcRestart(DIFFICULTY, true);
	}
	
	/**
	 * Each read passes the field's current value as its default. On a first run the file therefore
	 * receives the values declared above, and on a later call the value already loaded is the
	 * fallback.
	 */
	public static void syncConfig(){
		spawnCNikkori=cfg.getBoolean("spawn_C_Nikkori", DIFFICULTY, spawnCNikkori, "'CrazyNikkori' will be spawned when this setting is true.", "config.nikkorimod.spawn_c_nikkori");
		spawnWNikkori=cfg.getBoolean("spawn_W_Nikkori", DIFFICULTY, spawnWNikkori, "'WickedNikkori' will be spawned when this setting is true.", "config.nikkorimod.spawn_w_nikkori");
		
		autoMadnessBoss=cfg.getBoolean("auto_Madness_Boss", DIFFICULTY, autoMadnessBoss, "Nikkori boss monsters will be madness spawned with a 10% probability when this setting is true.", "config.nikkorimod.automadnessboss");
		// The key is spelled canMobControllWhether, and existing files store the setting under
		// that exact string, so changing it would make them fall back to the default.
		canMobControllWeather=cfg.getBoolean("canMobControllWhether", DIFFICULTY, canMobControllWeather, "Nikkori monsters will can controll weather when this setting is true.", "config.nikkorimod.can_mob_controll_weather");
		destroyBlockNzombie=cfg.getBoolean("destroyblock_NikkoriZombie", DIFFICULTY, destroyBlockNzombie, "'NikkoriZombie' can be destroy a block when this setting is true.", "config.nikkorimod.destroyblock_nzombie");
		
		cNikkori_Attack=cfg.getInt("cNikkori_Attack", DIFFICULTY, cNikkori_Attack, 1, 999, "This is Setting of attacking power for 'Nikkori of crazy', You can set parameter between 1 and 999.", "config.nikkorimod.cnikkori_attack");
		// Stored under the key cWicked_Attack even though it fills wNikkori_Attack; the range is 1
		// to 999.
		wNikkori_Attack=cfg.getInt("cWicked_Attack", DIFFICULTY, wNikkori_Attack, 1, 999, "This is Setting of attacking power for 'Nikkori of wicked', You can set parameter between 1 and 999.", "config.nikkorimod.wnikkori_attack");
		cNikkori_AttackByPassArmor=cfg.getBoolean("cNikkori_AttackByPassArmor", DIFFICULTY, cNikkori_AttackByPassArmor, "CrazyNikkori's attacks will pass armor. when this setting is true.", "config.nikkorimod.cnikkori_attackbypassarmor");
		// Both spawn settings accept 0 to 200 and default to 0.
		addMobSpawn=cfg.getInt("AddMobSpawn", DIFFICULTY, addMobSpawn, 0, 200, "This is Setting of spawn late of Nikkorimod's normal mobs.", "config.nikkorimod.mobspawnlate");
		addBossMobSpawn=cfg.getInt("AddBossMobSpawn", DIFFICULTY, addBossMobSpawn, 0, 200, "This is Setting of spawn late of Nikkorimod's boss mobs.", "config.nikkorimod.bossmobspawnrate");
		
		// Each biome rate accepts 0 to 200 and defaults to 8.
		gen_rate_NikkoriBiome=cfg.getInt("GenerateRateNikkoriBiome", DIFFICULTY, gen_rate_NikkoriBiome, 0, 200, "This is Setting of generate rate of Nikkori biome.", "config.nikkorimod.genrate.nikkoribiome");
		gen_rate_IceMuseumBiome=cfg.getInt("GenerateRateIceMuseumBiome", DIFFICULTY, gen_rate_IceMuseumBiome, 0, 200, "This is Setting of generate rate of Ice museum biome.", "config.nikkorimod.genrate.icemuseum");
		gen_rate_WaspForestBiome=cfg.getInt("GenerateRateWaspForestBiome", DIFFICULTY, gen_rate_WaspForestBiome, 0, 200, "This is Setting of generate rate of Wasp Forest biome.", "config.nikkorimod.genrate.waspforest");
		gen_rate_FlowerMountainBiome=cfg.getInt("GenerateRateFlowerMountainBiome", DIFFICULTY, gen_rate_FlowerMountainBiome, 0, 200, "This is Setting of generate rate of Flower mountain biome.", "config.nikkorimod.genrate.flowermountain");
		gen_rate_GraveyardOfSmileBiome=cfg.getInt("GenerateRateGraveyardOfSmileBiome", DIFFICULTY, gen_rate_GraveyardOfSmileBiome, 0, 200, "This is Setting of generate rate of Graveyard of Smile biome.", "config.nikkorimod.genrate.graveyardofsmile");
		
		// Writes the file so that keys created by the reads above are persisted.
		cfg.save();
	}
}
