package velterel.nikkorimod.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;

import velterel.nikkorimod.ModTestBase;

/** Helpers of the client tests: summon a mod entity, draw it once through the launcher's render command. */
abstract class ClientTestBase extends ModTestBase {

	/** Summons through the launcher (onInitialSpawn runs) 5 blocks in front of the player. */
	@SuppressWarnings("unchecked")
	<T extends Entity> T summon(String name) {
		String line = run("summon nikkorimod:" + name + " 0.5 64 5.5").get(0);
		if (!line.startsWith("summoned ")) throw new AssertionError(line);
		return (T) game.entity(line.split(" ")[1]);
	}

	/** Draws the entity once; fails on any error the drawing threw. */
	List<String> render(Entity e) {
		List<String> out = run("render " + e.func_145782_y());
		for (String line : out) if (line.startsWith("error")) throw new AssertionError(e + ": " + line);
		return out;
	}

	/** The textures bound while drawing the entity once, in order. */
	List<String> textures(Entity e) {
		List<String> list = new ArrayList<String>();
		for (String line : render(e)) if (line.startsWith("texture ")) list.add(line.substring(8));
		return list;
	}

	/** The model boxes drawn while drawing the entity once. */
	int boxes(Entity e) {
		for (String line : render(e)) if (line.startsWith("boxes ")) return Integer.parseInt(line.substring(6));
		throw new AssertionError("no box count");
	}

	/** Sets one saved flag or number of the entity, as loading it from a save would. */
	void load(Entity e, String key, Object value) {
		NBTTagCompound tag = e.func_189511_e(new NBTTagCompound());
		if (value instanceof Boolean) tag.func_74757_a(key, (Boolean) value);
		else tag.func_74768_a(key, (Integer) value);
		e.func_70020_e(tag);
	}

	static String mob(String texture) {
		return "nikkorimod:textures/mob/" + texture + ".png";
	}
}
