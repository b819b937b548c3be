package velterel.nikkorimod.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.client.renderer.entity.layers.LayerBipedArmor;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import velterel.nikkorimod.entity.mob.EntityNikkoriBeetle;
import velterel.nikkorimod.entity.mob.EntityNikkoriParalyzer;
import velterel.nikkorimod.entity.mob.boss.INikkoriBoss;
import velterel.nikkorimod.item.NCustomItem;

/** Render layers drawn only in a state: the charged armour of possessed bosses, worn masks. */
class LayersTest extends ClientTestBase {

	private static final String CHARGE = "minecraft:textures/entity/creeper/creeper_armor.png";

	/** Checks the charge is absent, runs the change, then checks it is drawn over the body. */
	private void chargedOnlyAfter(EntityLiving mob, Runnable change) {
		String name = mob.getClass().getSimpleName();
		assertFalse(textures(mob).contains(CHARGE), name);
		int plain = boxes(mob);
		change.run();
		assertTrue(textures(mob).contains(CHARGE), name);
		assertTrue(boxes(mob) > plain, name);
	}

	@Test
	void possessedBossesWearTheChargedArmour() {
		for (String boss : new String[] { "NikkoriCalamaro", "NikkoriQueenWasp", "Nikkoridemort", "NikkoriDoctor",
				"NikkoriVisitor", "Nikkoriminator" }) {
			final EntityLiving mob = summon(boss);
			chargedOnlyAfter(mob, () -> ((INikkoriBoss) mob).setPossession());
			mob.func_70106_y();
			run("tick 1");
		}
	}

	@Test
	void beetleHornAndParalyzerChargeGlowOnlyInTheirAttackPose() {
		EntityNikkoriBeetle beetle = summon("NikkoriBeetle");
		beetle.setAttackState(2);
		chargedOnlyAfter(beetle, () -> beetle.setAttackState(3));
		EntityNikkoriParalyzer paralyzer = summon("NikkoriParalyzer");
		chargedOnlyAfter(paralyzer, () -> paralyzer.setLegUp(true));
	}

	/** Boxes drawn for the player wearing the head item, by a player render built as the game builds it (biped model plus LayerBipedArmor); the body itself has no texture here, so only the armour layer draws. */
	private int wornBoxes(Item head) {
		game.player.func_184201_a(EntityEquipmentSlot.HEAD, head == null ? ItemStack.field_190927_a : new ItemStack(head));
		RenderLivingBase<EntityLivingBase> render = new RenderLivingBase<EntityLivingBase>(
				Minecraft.func_71410_x().func_175598_ae(), new ModelBiped(0.0F), 0.5F);
		render.func_177094_a(new LayerBipedArmor(render));
		ModelRenderer.boxesDrawn = 0;
		render.func_76986_a(game.player, 0.0D, 0.0D, 0.0D, 0.0F, 1.0F);
		return ModelRenderer.boxesDrawn;
	}

	@Test
	void wornMasksAndHelmetAreDrawnWithTheirOwnModels() {
		assertEquals(0, wornBoxes(null)); // bare head: the layer draws nothing
		assertEquals(1, wornBoxes(NCustomItem.calamaro_mask)); // only the mask's helmet box
		assertEquals(57, wornBoxes(NCustomItem.PINECONE_HELMET)); // the cone's scales, none of the biped parts
		assertTrue(wornBoxes(NCustomItem.nikkorivillager_mask) > 0);
		assertTrue(wornBoxes(NCustomItem.nikkorivillager_mask_perfect) > 0);
	}
}
