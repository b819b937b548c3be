/*
 * Builds and animates a client-side model of a head with a hat and 14 identical small boxes that
 * circle it in three rings. The constructor only shapes the boxes. On each frame func_78087_a
 * places them on circles around the vertical axis, each ring with its own radius, height, speed
 * and direction, and turns head and hat together by the look angles. func_78088_a poses first,
 * then draws head, hat and all 14 boxes.
 */
package velterel.nikkorimod.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ModelNikkoriFlyer extends ModelBase
{
	private final ModelRenderer head;
	private final ModelRenderer hat;
	/**
	 * Indices 0–5, 6–9 and 10–13 form the three rings. The loops in func_78087_a hard-code these
	 * bounds, so resizing the array means changing them too.
	 */
	private final ModelRenderer[] potatos = new ModelRenderer[14];
	
	public ModelNikkoriFlyer()
	{
		this.field_78090_t = 64;//64i
		this.field_78089_u = 128;//32i*4
		
		for (int i = 0; i < this.potatos.length; ++i)
		{
			// No rest point is set here; func_78087_a writes all three position fields of every
			// box before each draw.
			this.potatos[i] = new ModelRenderer(this, 42, 0);
			this.potatos[i].func_78789_a(0F, 0F, 0F, 2, 8, 2);//2*8*2
		}
		
		this.head = new ModelRenderer(this, 0, 0);
		this.head.func_78789_a(-5F, -5F, -5F, 10, 10, 10);//10*10*10
		this.head.func_78793_a(0F, 19F, 0F);
		this.head.func_78787_b(64, 128);
		this.head.field_78809_i = true;
		this.setRotation(this.head, 0F, 0F, 0F);
		
		this.hat = new ModelRenderer(this, 0, 21);
		this.hat.func_78789_a(-5F, -13F, -5F, 10, 8, 10);//10*8*10
		// The hat shares the head's rest point and angles, so it stays seated as the head turns;
		// its box runs from Y -13 to -5, directly above the head's -5 to 5.
		this.hat.func_78793_a(0F, 19F, 0F);
		this.hat.func_78787_b(64, 128);
		this.hat.field_78809_i = true;
		this.setRotation(this.hat, 0F, 0F, 0F);
	}
    
    private void setRotation(ModelRenderer model, float x, float y, float z)
    {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

	@Override
	public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entityIn);
		
		this.head.func_78785_a(scale);
		this.hat.func_78785_a(scale);
		
		for (ModelRenderer modelrenderer : this.potatos) {
			modelrenderer.func_78785_a(scale);
		}
    }
    
	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn)
	{
		// Outer ring: radius 13, turning at -0.07π rad per tick, with each of the six boxes 1 rad
		// further along. Heights bob around 1 by up to 1, each box offset in time by its index.
		float f9 = ageInTicks * (float)Math.PI * -0.07F;

        for (int i = 0; i < 6; ++i)
        {
            this.potatos[i].field_78797_d = 1.0F + MathHelper.func_76134_b(((float)i + ageInTicks) * 0.25F);
            this.potatos[i].field_78800_c = MathHelper.func_76134_b(f9) * 13.0F;
            this.potatos[i].field_78798_e = MathHelper.func_76126_a(f9) * 13.0F;
            f9 += 1.0F;
        }

        // The middle ring turns the other way at 0.03π per tick, starting from π/4, on radius 12
        // and bobbing around height 5.
        f9 = 0.7853982F + ageInTicks * (float)Math.PI * 0.03F;

        for (int j = 6; j < 10; ++j)
        {
            this.potatos[j].field_78797_d = 5.0F + MathHelper.func_76134_b(((float)j * 2.0F + ageInTicks) * 0.25F);
            this.potatos[j].field_78800_c = MathHelper.func_76134_b(f9) * 12.0F;
            this.potatos[j].field_78798_e = MathHelper.func_76126_a(f9) * 12.0F;
            f9 += 1.0F;
        }

        // Inner ring: radius 9, turning at -0.05π per tick from 0.47123894 (3π/20). Heights bob
        // around 16, and the 0.5 factor makes them bob twice as fast.
        f9 = 0.47123894F + ageInTicks * (float)Math.PI * -0.05F;

        for (int k = 10; k < 14; ++k)
        {
            this.potatos[k].field_78797_d = 16.0F + MathHelper.func_76134_b(((float)k * 1.5F + ageInTicks) * 0.5F);
            this.potatos[k].field_78800_c = MathHelper.func_76134_b(f9) * 9.0F;
            this.potatos[k].field_78798_e = MathHelper.func_76126_a(f9) * 9.0F;
            f9 += 1.0F;
        }

		// 0.017453292 converts the look angles from degrees to radians.
		this.head.field_78796_g = netHeadYaw * 0.017453292F;
		this.head.field_78795_f = headPitch * 0.017453292F;
		this.hat.field_78796_g = netHeadYaw * 0.017453292F;
		this.hat.field_78795_f = headPitch * 0.017453292F;
	}
}
