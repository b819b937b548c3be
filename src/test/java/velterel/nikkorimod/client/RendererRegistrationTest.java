package velterel.nikkorimod.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.registries.ForgeRegistries;

/** J1: ClientProxy binds every registered entity that has a render of the mod to one, and each draws. */
class RendererRegistrationTest extends ClientTestBase {

	/** Registered entities the mod has no render class for (helpers, vanilla-drawn creeper, invisible effects). */
	private static final List<String> WITHOUT_RENDER = Arrays.asList("nikkoricreeper", "nikkorisquid",
			"nikkoruganger", "icebomb", "skeleton_magic", "randommagic", "nikkoritnt", "lavabomb", "poisonfangs",
			"targetthunder", "ghastlazer", "iceblock", "nikkoriiciclemagic", "targethammer",
			"groundlightning", "redlightning", "eliteskeletonmagic", "cursedfire", "nikkorihead", "lightningblade");

	@Test
	void everyRegisteredEntityWithARenderIsDrawnByARenderOfTheMod() {
		int drawn = 0;
		for (EntityEntry entry : ForgeRegistries.ENTITIES.getValuesCollection()) {
			if (!"nikkorimod".equals(entry.getRegistryName().func_110624_b())) continue;
			String name = entry.getRegistryName().toString().substring("nikkorimod:".length());
			Entity e = EntityList.func_188429_b(entry.getRegistryName(), game.world);
			assertNotNull(e, name);
			e.func_70012_b(0.5D, 64.0D, 5.5D, 0.0F, 0.0F);
			game.world.func_72838_d(e);
			Render<Entity> render = Minecraft.func_71410_x().func_175598_ae().func_78713_a(e);
			boolean modRender = render.getClass().getName().startsWith("velterel.nikkorimod.client.render.");
			assertEquals(!WITHOUT_RENDER.contains(name), modRender, name + " drawn by " + render.getClass().getSimpleName());
			render(e); // no exception while drawing
			if (modRender) drawn++;
			e.func_70106_y();
			run("tick 1");
		}
		assertTrue(drawn > 100, "drawn by the mod's renders: " + drawn);
	}

	/** The first commit's models that no render drew, each drawn by its entity's own render and texture. */
	@Test
	void eachFirstCommitModelIsDrawnByItsEntitysRender() {
		String[][] cases = { { "GhastBlaster", "ghastblaster" }, { "IceTrap", "icetrap" },
				{ "IceShockWave", "iceshockwave" }, { "CursedEruption", "cursed_eruption" },
				{ "CursedEruptionTarget", "cursed_eruption_target" }, { "GigantWoodMissile", "woodmissile" },
				{ "IceTornado", "icetornado" }, { "magictornado", "magictornado" },
				{ "NikkoriPinecone", "nikkoripinecone" }, { "NikkoriWoodHammer", "nikkoriwoodhammer" } };
		for (String[] c : cases) {
			Entity e = summon(c[0]);
			run("tick 1"); // the one-shot effects start their animation on their first update
			List<String> out = render(e);
			String name = e.getClass().getSimpleName().replace("Entity", "Render");
			assertEquals(Arrays.asList("render " + name, "texture " + mob(c[1])), out.subList(0, 2), c[0]);
			assertTrue(Integer.parseInt(out.get(2).substring(6)) > 0, c[0] + " " + out);
			e.func_70106_y();
		}
	}
}
