/*
 * Checks that projectile renders draw a flat item icon. Each entity is summoned and drawn once,
 * then the first bound texture and the item renderer's recorded stacks are compared with the
 * expected item. drawsIcon is the shared check and runs once per projectile, in order. The crystal
 * test instead varies the crystal type on one entity and reads back which item its render drew.
 */
package velterel.nikkorimod.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import velterel.nikkorimod.entity.item.EntityItemCrystal;
import velterel.nikkorimod.item.NCustomItem;

/** J11, J12: projectiles drawn as a flat item icon; the render draws its own item from the block atlas. */
class ItemIconRendersTest extends ClientTestBase {

	/**
	 * The recorded stacks are cleared after summoning, so only stacks from the single draw inside
	 * textures count. The first bound texture must be the block atlas, and exactly one stack must
	 * be drawn. Passing the entity name as the message tells which projectile failed.
	 */
	private void drawsIcon(String entity, Item icon) {
		Entity e = summon(entity);
		List<ItemStack> rendered = Minecraft.func_71410_x().func_175599_af().rendered;
		rendered.clear();
		// textures draws the entity once. The two asserts after it read the stack list recorded by
		// that same draw, so no second draw is needed.
		assertEquals("minecraft:textures/atlas/blocks.png", textures(e).get(0), entity);
		assertEquals(1, rendered.size(), entity);
		assertEquals(icon, rendered.get(0).func_77973_b(), entity);
		e.func_70106_y();
	}

	@Test
	void magicProjectilesDrawTheirItemIcon() {
		drawsIcon("applecannon_bullet", Items.field_151034_e);
		drawsIcon("bombmagic", Items.field_151034_e);
		drawsIcon("bludger", NCustomItem.ironball);
		drawsIcon("clawmagic", NCustomItem.FANGBULLET);
		drawsIcon("doctorfire", Items.field_151059_bz);
		drawsIcon("energyfishhook", NCustomItem.energyfishhook);
		drawsIcon("energymagic", NCustomItem.energyboltbullet);
		drawsIcon("firemagic", NCustomItem.magicflamebullet);
		drawsIcon("frintmagic", Items.field_151145_ak);
		drawsIcon("freezeball", Items.field_151126_ay);
		drawsIcon("icemagic", NCustomItem.energyfreezebullet);
		drawsIcon("inkmissile", NCustomItem.ICON_NIKKORI);
		drawsIcon("nikkorilightningmagic", NCustomItem.ICON_NIKKORI);
		drawsIcon("leviosamagic", Items.field_151156_bN);
		drawsIcon("megablizzard", NCustomItem.ICON_SNOWCRYSTAL_1);
		drawsIcon("soulfreezer", NCustomItem.ICON_SNOWCRYSTAL_2);
		drawsIcon("nikkoriplosionmagic", NCustomItem.plosionbullet);
		drawsIcon("nikkoritornadomagic", NCustomItem.windbullet);
		drawsIcon("slugmagic", Items.field_151063_bx);
	}

	@Test
	void thrownProjectilesDrawTheirItemSprite() {
		drawsIcon("skeleton_r_bone", Items.field_151103_aS);
		drawsIcon("facecapture", NCustomItem.facecapture);
		drawsIcon("sealed_facecapture", NCustomItem.sealedfacecapture);
		drawsIcon("inkbomb", Items.field_185155_bH);
		drawsIcon("inkshoot", NCustomItem.inkshootbullet);
		drawsIcon("lavastone", NCustomItem.lavabullet);
		drawsIcon("nikkorigrassseed", Items.field_151014_N);
		drawsIcon("pinecone", NCustomItem.PINECONE);
		drawsIcon("poisonliquid", NCustomItem.poisonbullet);
	}

	@Test
	void itemCrystalShowsItsItemUnlessItIsASecretOne() {
		EntityItemCrystal crystal = summon("itemcrystal");
		crystal.setItem(new ItemStack(Items.field_151034_e));
		// Indexed by crystal type. Type 0 must show the stack set just above. Types 1 and 2 must
		// show a question icon in its place.
		Item[] shown = { Items.field_151034_e, NCustomItem.ICON_NIKKORI_QUESTION, NCustomItem.ICON_WICKED_QUESTION };
		List<ItemStack> rendered = Minecraft.func_71410_x().func_175599_af().rendered;
		for (int type = 0; type < 3; type++) {
			crystal.setType(type);
			rendered.clear();
			assertTrue(textures(crystal).contains(mob("itemcrystal")));
			// Only the first recorded stack is compared. The crystal's own texture must also be
			// bound for each type.
			assertEquals(shown[type], rendered.get(0).func_77973_b(), "type " + type);
		}
	}
}
