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
			"nikkoriwoodhammer", "nikkoruganger", "nikkoripinecone", "icebomb", "skeleton_magic", "randommagic",
			"nikkoritnt", "lavabomb", "poisonfangs", "targetthunder", "icetornado", "ghastblaster", "ghastlazer",
			"icetrap", "iceblock", "nikkoriiciclemagic", "magictornado", "targethammer", "gigantwoodmissile",
			"iceshockwave", "groundlightning", "redlightning", "eliteskeletonmagic", "cursedfire", "nikkorihead",
			"cursederuption", "cursederuptiontarget", "lightningblade");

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
}
