package velterel.nikkorimod.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * One 16-unit cube standing on the ground (y 8 to 24) on a 64x32 texture. The models that extend
 * it have no shape of their own; size inflates the cube like the size of the other models.
 */
@SideOnly(Side.CLIENT)
public class ModelPlaceholder extends ModelBase
{
	ModelRenderer box;

	public ModelPlaceholder()
	{
		this(0.0F);
	}

	public ModelPlaceholder(float size)
	{
		this.field_78090_t = 64;
		this.field_78089_u = 32;
		this.box = new ModelRenderer(this, 0, 0);
		this.box.func_78790_a(-8.0F, -16.0F, -8.0F, 16, 16, 16, size);
		this.box.func_78793_a(0.0F, 24.0F, 0.0F);
		this.box.func_78787_b(64, 32);
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		this.box.func_78785_a(scale);
	}
}
