/*
 * Checks two renders through the launcher's render command. The phantom block entity hands the
 * block renderer a vanilla block state chosen by its type number. The jumper effect draws no model
 * boxes until its first update. The block renderer's recorded states are cleared before each draw,
 * so each check sees only that draw.
 */
package velterel.nikkorimod.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.init.Blocks;

import velterel.nikkorimod.entity.item.EntityJumperEffect;
import velterel.nikkorimod.entity.item.EntityPhantomBlocks;

/** J14, J15: renders drawing a vanilla block by type, and one-shot effects drawn only once started. */
class EffectRendersTest extends ClientTestBase {

	@Test
	void phantomBlockDrawsTheVanillaBlockOfItsType() {
		// These are the expected blocks for types 0 to 4. The loop runs to type 5, one past the
		// table, to check that an unknown type records no block state at all.
		Block[] blocks = { Blocks.field_150344_f, Blocks.field_150341_Y, Blocks.field_150460_al, Blocks.field_150474_ac, Blocks.field_150486_ae };
		List<IBlockState> rendered = Minecraft.func_71410_x().func_175602_ab().rendered;
		EntityPhantomBlocks phantom = summon("phantomblock");
		for (int type = 0; type <= 5; type++) {
			phantom.setBlockType(type);
			rendered.clear();
			render(phantom);
			if (type < blocks.length) {
				assertEquals(1, rendered.size(), "type " + type);
				assertEquals(blocks[type], rendered.get(0).func_177230_c(), "type " + type);
			} else {
				assertTrue(rendered.isEmpty(), "unknown type draws nothing");
			}
		}
	}

	@Test
	void jumperEffectIsDrawnOnlyOnceItsAnimationStarted() {
		EntityJumperEffect effect = summon("jumpereffect");
		assertEquals(0, boxes(effect));
		effect.func_70071_h_(); // its first update starts the animation
		assertTrue(boxes(effect) > 0);
		assertTrue(textures(effect).contains(mob("jumpereffect")));
	}
}
