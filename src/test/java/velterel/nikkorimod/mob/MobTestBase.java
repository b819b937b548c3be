package velterel.nikkorimod.mob;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;

import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.Item;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import velterel.nikkorimod.ModTestBase;

/** Helpers shared by the mob tests: no natural spawning, summon by name, count entities and drops. */
abstract class MobTestBase extends ModTestBase {

	/** Every entity that joined a world since the test began (projectiles that hit within their first tick too). */
	static final List<Entity> spawned = new ArrayList<Entity>();

	public static class Spawns {
		@SubscribeEvent
		public static void onJoin(EntityJoinWorldEvent event) {
			spawned.add(event.getEntity());
		}
	}

	@BeforeEach
	void noNaturalSpawns() {
		game.world.func_82736_K().func_82764_b("doMobSpawning", "false");
		MinecraftForge.EVENT_BUS.register(Spawns.class);
		spawned.clear();
	}

	/** How many entities of the class joined the world since the test began. */
	int joined(Class<? extends Entity> type) {
		int n = 0;
		for (Entity e : spawned) if (type.isInstance(e)) n++;
		return n;
	}

	/** Sets the world time and ticks once, so daylight follows the new time. */
	void time(long t) {
		run("time " + t);
		run("tick 1");
	}

	/** Summons through the launcher's command (which calls onInitialSpawn) and returns the entity. */
	@SuppressWarnings("unchecked")
	<T extends Entity> T summon(String name, double x, double y, double z) {
		String line = run("summon nikkorimod:" + name + " " + x + " " + y + " " + z).get(0);
		if (!line.startsWith("summoned ")) throw new AssertionError(line);
		return (T) game.entity(line.split(" ")[1]);
	}

	/** A player who survives any hit, so a fight can be watched for long. */
	void sturdyPlayer() {
		game.player.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1024.0D);
		game.player.func_70606_j(1024.0F);
	}

	<T extends Entity> List<T> all(Class<T> type) {
		List<T> list = new ArrayList<T>();
		for (Entity e : game.world.field_72996_f) if (type.isInstance(e) && !e.field_70128_L) list.add(type.cast(e));
		return list;
	}

	/** Total count of the item lying in the world as item entities. */
	int dropped(Item item) {
		int n = 0;
		for (EntityItem e : all(EntityItem.class)) if (e.func_92059_d().func_77973_b() == item) n += e.func_92059_d().func_190916_E();
		return n;
	}

	void removeDrops() {
		for (EntityItem e : all(EntityItem.class)) e.func_70106_y();
		run("tick 1");
	}

	/** Ticks until the entity class appears (checked every tick), at most max ticks; true if it did. */
	boolean tickUntilSeen(Class<? extends Entity> type, int max) {
		for (int t = 0; t < max; t++) {
			game.world.func_72835_b();
			game.world.recorded.clear();
			if (joined(type) > 0) return true;
		}
		return false;
	}
}
