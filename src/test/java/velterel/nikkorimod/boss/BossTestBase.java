package velterel.nikkorimod.boss;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;

import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.Item;
import net.minecraft.world.BossInfoServer;

import velterel.nikkorimod.ModTestBase;

/** Helpers for the boss tests: no natural spawning, summon by name, count entities, drops and chat. */
abstract class BossTestBase extends ModTestBase {

	@BeforeEach
	void noNaturalSpawns() {
		game.world.func_82736_K().func_82764_b("doMobSpawning", "false");
	}

	/** Summons through the launcher's command (which calls onInitialSpawn) and returns the entity. */
	@SuppressWarnings("unchecked")
	<T extends Entity> T summon(String name, double x, double y, double z) {
		String line = run("summon nikkorimod:" + name + " " + x + " " + y + " " + z).get(0);
		if (!line.startsWith("summoned ")) throw new AssertionError(line);
		return (T) game.entity(line.split(" ")[1]);
	}

	void sturdyPlayer() {
		game.player.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100000.0D);
		game.player.func_70606_j(100000.0F);
	}

	<T extends Entity> List<T> all(Class<T> type) {
		List<T> list = new ArrayList<T>();
		for (Entity e : game.world.field_72996_f) if (type.isInstance(e) && !e.field_70128_L) list.add(type.cast(e));
		return list;
	}

	int dropped(Item item) {
		int n = 0;
		for (EntityItem e : all(EntityItem.class)) if (e.func_92059_d().func_77973_b() == item) n += e.func_92059_d().func_190916_E();
		return n;
	}

	/** The boss's own bar (each boss keeps it in a private field named bossInfo). */
	static BossInfoServer bar(Entity boss) {
		try {
			return (BossInfoServer) field(boss, "bossInfo").get(boss);
		} catch (IllegalAccessException e) {
			throw new AssertionError(e);
		}
	}

	/** A private field of the mod's object, read to see or set a state the boss keeps to itself. */
	static Field field(Object o, String name) {
		for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return f;
			} catch (NoSuchFieldException e) {
				// look in the superclass
			}
		}
		throw new AssertionError("no field " + name + " in " + o);
	}

	static int intField(Object o, String name) {
		try {
			return field(o, name).getInt(o);
		} catch (IllegalAccessException e) {
			throw new AssertionError(e);
		}
	}

	static void setInt(Object o, String name, int value) {
		try {
			field(o, name).setInt(o, value);
		} catch (IllegalAccessException e) {
			throw new AssertionError(e);
		}
	}

	static String barName(Entity boss) {
		return bar(boss).func_186744_e().func_150260_c();
	}

	/** The chat lines of the output of one command. */
	static List<String> chat(List<String> out) {
		List<String> list = new ArrayList<String>();
		for (String s : out) if (s.startsWith("chat ")) list.add(s);
		return list;
	}
}
