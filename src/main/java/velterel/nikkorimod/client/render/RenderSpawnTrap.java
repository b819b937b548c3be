/*
 * Draws the spawn trap with its own model and texture on top of the base living renderer. It casts
 * no shadow and overrides one boolean hook so that the hook answers false.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.client.model.ModelSpawnTrap;
import velterel.nikkorimod.entity.item.EntitySpawnTrap;

@SideOnly(Side.CLIENT)
public class RenderSpawnTrap extends RenderLivingBase<EntitySpawnTrap>
{
	public RenderSpawnTrap()
	{
		// A shadow size of 0.0F turns off the ground shadow.
		super(Minecraft.func_71410_x().func_175598_ae(), new ModelSpawnTrap(), 0.0F);
	}

	@Override
	protected ResourceLocation func_110775_a(EntitySpawnTrap entity)
	{
		return new ResourceLocation("nikkorimod:textures/mob/nikkorispawner.png");
	}

	@Override
	protected boolean func_177070_b(EntitySpawnTrap entity)
	{
		// This returns false for every spawn trap, whatever state the entity is in.
		return false;
	}
}
