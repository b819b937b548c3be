/*
 * Checks that NConfig writes each General.Difficulty key into a config file and that a later load
 * reads a player's edits back, clamping numbers that fall outside their range. The first test
 * reads the file the mod's preInit left under target/test-config. The second calls
 * NConfig.loadConfig twice on a file in a JUnit temp directory, edits the text between the two
 * calls, and compares the static fields. loadConfig overwrites NConfig's static fields, so
 * saveSettings snapshots every static non-final field before each test and restoreSettings writes
 * them back afterwards, and later tests see the run's settings.
 */
package velterel.nikkorimod.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import velterel.nikkorimod.ModTestBase;
import velterel.nikkorimod.config.NConfig;

/**
 * Core / Config: NConfig writes every key of the run config file and reads changed values back on
 * the next load. The mod loads once per JVM, so later loads call NConfig.loadConfig as preInit does,
 * on a file of the test's own; NConfig's static settings are put back afterwards.
 */
class ConfigTest extends ModTestBase {
	/**
	 * Field-to-value snapshot filled by saveSettings; the LinkedHashMap restores fields in the
	 * order they were read.
	 */
	private final Map<Field, Object> saved = new LinkedHashMap<Field, Object>();

	/**
	 * JUnit gives each test a fresh directory, so the second test starts with no config file at
	 * all.
	 */
	@TempDir
	File dir;

	@BeforeEach
	void saveSettings() throws IllegalAccessException {
		for (Field f : NConfig.class.getDeclaredFields()) {
			// Only static, non-final fields are settings that a load can change; final ones are
			// skipped because Field.set would throw on them.
			if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers())) {
				// Needed so private fields can be read and written.
				f.setAccessible(true);
				saved.put(f, f.get(null));
			}
		}
	}

	@AfterEach
	void restoreSettings() throws IllegalAccessException {
		// Runs after a failed assertion too, so a broken test does not leave edited values behind
		// for later tests in the same JVM.
		for (Map.Entry<Field, Object> e : saved.entrySet()) e.getKey().set(null, e.getValue());
	}

	private static String line(String key, Object value) {
		return (value instanceof Boolean ? "B:" : "I:") + key + "=" + value;
	}

	/** The 15 keys of General.Difficulty with the settings they load into. */
	private static Map<String, Object> settings() {
		// Holds the current static values, so calling this before and after a load compares two
		// states; some keys are spelled differently from their fields, for example
		// canMobControllWhether loads into canMobControllWeather.
		Map<String, Object> m = new LinkedHashMap<String, Object>();
		m.put("spawn_C_Nikkori", NConfig.spawnCNikkori);
		m.put("spawn_W_Nikkori", NConfig.spawnWNikkori);
		m.put("auto_Madness_Boss", NConfig.autoMadnessBoss);
		m.put("canMobControllWhether", NConfig.canMobControllWeather);
		m.put("destroyblock_NikkoriZombie", NConfig.destroyBlockNzombie);
		m.put("cNikkori_Attack", NConfig.cNikkori_Attack);
		m.put("cWicked_Attack", NConfig.wNikkori_Attack);
		m.put("cNikkori_AttackByPassArmor", NConfig.cNikkori_AttackByPassArmor);
		m.put("AddMobSpawn", NConfig.addMobSpawn);
		m.put("AddBossMobSpawn", NConfig.addBossMobSpawn);
		m.put("GenerateRateNikkoriBiome", NConfig.gen_rate_NikkoriBiome);
		m.put("GenerateRateIceMuseumBiome", NConfig.gen_rate_IceMuseumBiome);
		m.put("GenerateRateWaspForestBiome", NConfig.gen_rate_WaspForestBiome);
		m.put("GenerateRateFlowerMountainBiome", NConfig.gen_rate_FlowerMountainBiome);
		m.put("GenerateRateGraveyardOfSmileBiome", NConfig.gen_rate_GraveyardOfSmileBiome);
		return m;
	}

	private static String read(File f) throws IOException {
		return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
	}

	@Test
	void runConfigFileListsEveryKeyWithTheLoadedValue() throws IOException {
		// A path relative to the working directory, the config folder the mod was started with
		// (WorldGenTest builds a Game on the same folder).
		File runCfg = new File("target/test-config/nikkorimod.cfg");
		assertTrue(runCfg.isFile(), "preInit writes " + runCfg);
		String text = read(runCfg);
		// The keys sit in a nested category, so both headers must appear.
		assertTrue(text.contains("General {") && text.contains("Difficulty {"), text);
		for (Map.Entry<String, Object> e : settings().entrySet()) {
			assertTrue(text.contains(line(e.getKey(), e.getValue())), line(e.getKey(), e.getValue()) + " in\n" + text);
		}
	}

	@Test
	void firstLoadWritesDefaultsAndTheNextLoadReadsChangedValues() throws IOException {
		File cfg = new File(dir, "nikkorimod.cfg");
		Map<String, Object> defaults = settings();
		// The file does not exist yet, so this load must create it and write the default values.
		NConfig.loadConfig(new FMLPreInitializationEvent(cfg));
		assertEquals(defaults, settings(), "a missing file leaves the settings at their defaults");
		String text = read(cfg);
		for (Map.Entry<String, Object> e : defaults.entrySet()) {
			assertTrue(text.contains(line(e.getKey(), e.getValue())), line(e.getKey(), e.getValue()) + " in\n" + text);
		}

		// A player edits the file: switches, an attack outside 1..999, a spawn rate and a biome rate.
		text = text.replace(line("spawn_C_Nikkori", NConfig.spawnCNikkori), "B:spawn_C_Nikkori=" + !NConfig.spawnCNikkori)
				.replace(line("auto_Madness_Boss", NConfig.autoMadnessBoss), "B:auto_Madness_Boss=" + !NConfig.autoMadnessBoss)
				.replace(line("cNikkori_Attack", NConfig.cNikkori_Attack), "I:cNikkori_Attack=5000")
				.replace(line("cWicked_Attack", NConfig.wNikkori_Attack), "I:cWicked_Attack=0")
				.replace(line("AddBossMobSpawn", NConfig.addBossMobSpawn), "I:AddBossMobSpawn=37")
				.replace(line("GenerateRateIceMuseumBiome", NConfig.gen_rate_IceMuseumBiome), "I:GenerateRateIceMuseumBiome=0")
				.replace(line("AddMobSpawn", NConfig.addMobSpawn), "I:AddMobSpawn=-4");
		// Writes the edited text back as UTF-8, matching the way read decodes it.
		Files.write(cfg.toPath(), text.getBytes(StandardCharsets.UTF_8));
		// Captured before the reload, because loadConfig overwrites the fields these expectations
		// are built from.
		boolean crazy = NConfig.spawnCNikkori;
		boolean madness = NConfig.autoMadnessBoss;

		NConfig.loadConfig(new FMLPreInitializationEvent(cfg));
		assertEquals(!crazy, NConfig.spawnCNikkori);
		assertEquals(!madness, NConfig.autoMadnessBoss);
		// 5000 is above 1..999 and is clamped down to 999; the 0 written for cWicked_Attack is
		// clamped up to 1.
		assertEquals(999, NConfig.cNikkori_Attack, "kept within 1..999");
		assertEquals(1, NConfig.wNikkori_Attack, "kept within 1..999");
		assertEquals(37, NConfig.addBossMobSpawn);
		assertEquals(0, NConfig.gen_rate_IceMuseumBiome);
		// The -4 lies below AddMobSpawn's 0..200 range, so it becomes 0.
		assertEquals(0, NConfig.addMobSpawn, "kept within 0..200");
		assertEquals(defaults.get("spawn_W_Nikkori"), NConfig.spawnWNikkori, "untouched keys keep their value");
		// After the reload saves the file, the edited switch must still be there rather than reset
		// to its default.
		assertTrue(read(cfg).contains("B:spawn_C_Nikkori=" + !crazy));
	}
}
