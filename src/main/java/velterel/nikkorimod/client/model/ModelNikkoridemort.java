/*
 * Builds and animates a humanoid-shaped model for the EntityNikkoridemort boss: a head with nose,
 * a layered body, two legs, and two alternative arm sets, one block of folded arms and a separate
 * right and left arm. The entity's getArmState() decides in func_78088_a which arm set is drawn
 * and in func_78087_a how the separate arms are posed, so both methods depend on the same state
 * values. Legs swing from walking input, the head follows look angles, and getArm hands out one
 * separate arm by hand side.
 */
package velterel.nikkorimod.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.EnumHandSide;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.entity.mob.boss.EntityNikkoridemort;

@SideOnly(Side.CLIENT)
public class ModelNikkoridemort extends ModelBase	{

    	/**
    	 * Each part is placed in the constructor; nose is added as a child of head, so it is drawn
    	 * and turned along with head and has no render call of its own.
    	 */
    	public ModelRenderer head;
    	public ModelRenderer body;
    	public ModelRenderer arms;
    	public ModelRenderer leg0;
    	public ModelRenderer leg1;
    	public ModelRenderer nose;
    	public ModelRenderer rightArm;
    	public ModelRenderer leftArm;
    /**
     * scaleFactor is passed to every box as its inflation, yOffset is added to every pivot's y,
     * and the texture size is applied to each part before its texture offsets are set.
     */
    public ModelNikkoridemort(float scaleFactor, float yOffset, int textureWidthIn, int textureHeightIn)
    {
            head = new ModelRenderer(this).func_78787_b(textureWidthIn, textureHeightIn);
            head.func_78793_a(0F, -1F + yOffset, 0F);
            head.func_78784_a(0, 0).func_78790_a(-4F, -10F, -4F, 8, 10, 8, scaleFactor);
            nose = new ModelRenderer(this).func_78787_b(textureWidthIn, textureHeightIn);
            nose.func_78793_a(0F, yOffset - 2F, 0F);
            nose.func_78784_a(24, 0).func_78790_a(-1F, -1F, -6F, 2, 4, 2, scaleFactor);
            head.func_78792_a(nose);
            body = new ModelRenderer(this).func_78787_b(textureWidthIn, textureHeightIn);
            body.func_78793_a(0F, 0F + yOffset, 0F);
            body.func_78784_a(16, 20).func_78790_a(-4F, 0F, -3F, 8, 12, 6, scaleFactor);
            // The second box reuses the body outline but is 18 tall and inflated by an extra 0.5,
            // drawing a longer outer layer over the 12-tall body from texture offset (0, 38).
            body.func_78784_a(0, 38).func_78790_a(-4F, 0F, -3F, 8, 18, 6, scaleFactor + 0.5F);
            arms = new ModelRenderer(this).func_78787_b(textureWidthIn, textureHeightIn);
            arms.func_78793_a(0F, 0F + yOffset + 2F, 0F);
            // Three boxes make the folded arms: two 4x8x4 upper arms at x -8 and 4 sharing texture
            // (44, 22), joined by an 8x4x4 bar between them.
            arms.func_78784_a(44, 22).func_78790_a(-8F, -2F, -2F, 4, 8, 4, scaleFactor);
            arms.func_78784_a(44, 22).func_78790_a(4F, -2F, -2F, 4, 8, 4, scaleFactor);
            arms.func_78784_a(40, 38).func_78790_a(-4F, 2F, -2F, 8, 4, 4, scaleFactor);
            leg0 = new ModelRenderer(this, 0, 22).func_78787_b(textureWidthIn, textureHeightIn);
            leg0.func_78793_a(-2F, 12F + yOffset, 0F);
            leg0.func_78790_a(-2F, 0F, -2F, 4, 12, 4, scaleFactor);
            leg1 = new ModelRenderer(this, 0, 22).func_78787_b(textureWidthIn, textureHeightIn);
            // leg1 and leftArm set the mirror flag so they reuse the same texture area as leg0 and
            // rightArm, flipped.
            leg1.field_78809_i = true;
            leg1.func_78793_a(2F, 12F + yOffset, 0F);
            leg1.func_78790_a(-2F, 0F, -2F, 4, 12, 4, scaleFactor);
            rightArm = new ModelRenderer(this, 40, 46).func_78787_b(textureWidthIn, textureHeightIn);
            rightArm.func_78790_a(-3F, -2F, -2F, 4, 12, 4, scaleFactor);
            rightArm.func_78793_a(-5F, 2F + yOffset, 0F);
            leftArm = new ModelRenderer(this, 40, 46).func_78787_b(textureWidthIn, textureHeightIn);
            leftArm.field_78809_i = true;
            // leftArm's box starts at x -1 against rightArm's -3, so both 4-wide arms reach
            // outward from their pivots at x ±5.
            leftArm.func_78790_a(-1F, -2F, -2F, 4, 12, 4, scaleFactor);
            leftArm.func_78793_a(5F, 2F + yOffset, 0F);
    }
    
    @Override
    public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
            super.func_78088_a(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
            EntityNikkoridemort entity = (EntityNikkoridemort) entityIn;
            // separate arms for any active arm pose, folded arms otherwise
            if (entity.getArmState() != 0)
            {
                rightArm.func_78785_a(scale);
                leftArm.func_78785_a(scale);
            }
            else
            {
                arms.func_78785_a(scale);
            }
            // Angles are set after the chosen arm set is drawn but before head, body and legs, so
            // these three use the angles from this call.
            this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entityIn);
            head.func_78785_a(scale);
            body.func_78785_a(scale);
            leg0.func_78785_a(scale);
            leg1.func_78785_a(scale);
    }

    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn)
    {
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
        // Look angles are converted from degrees to radians with 0.017453292 (pi/180).
        head.field_78796_g = netHeadYaw * 0.017453292F;
        head.field_78795_f = headPitch * 0.017453292F;
        // The folded arms' pivot is set to y 3, z -1 with X -0.75 rad on every call, replacing the
        // constructor's y of 2 + yOffset.
        arms.field_78797_d = 3.0F;
        arms.field_78798_e = -1.0F;
        arms.field_78795_f = -0.75F;
        // Legs swing with amplitude 1.4*0.5 = 0.7 times limbSwingAmount, and leg1 adds pi so it
        // moves opposite; limbSwing 0 with limbSwingAmount 1 gives leg0 0.7 and leg1 -0.7 rad.
        leg0.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount * 0.5F;
        leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * 1.4F * limbSwingAmount * 0.5F;
        leg0.field_78796_g = 0.0F;
        leg1.field_78796_g = 0.0F;
        // The separate arms' x and z pivots are reset to the constructor's ±5 and 0 before any
        // state pose; their y pivot is left as built.
        rightArm.field_78798_e = 0.0F;
        rightArm.field_78800_c = -5.0F;
        leftArm.field_78798_e = 0.0F;
        leftArm.field_78800_c = 5.0F;
        EntityNikkoridemort entity = (EntityNikkoridemort) entityIn;
        // State 1 raises the right arm: its X angle is cos(ageInTicks*0.6662)*0.25 - 1.462, so it
        // moves between -1.712 and -1.212 rad while the left arm hangs at 0; Y angles are not
        // touched here.
        if (entity.getArmState() == 1)
        {
            rightArm.field_78795_f = MathHelper.func_76134_b(ageInTicks * 0.6662F) * 0.25F - 1.462F;
            leftArm.field_78795_f = 0.0F;
            rightArm.field_78808_h = 0.0F;
            leftArm.field_78808_h = 0.0F;
        }
        else if (entity.getArmState() == 2)
        {
            // State 2 spreads both arms to ±2.3561945 rad (135 degrees) about Z with the same X
            // sway of up to 0.25 rad, and clears Y.
            rightArm.field_78795_f = MathHelper.func_76134_b(ageInTicks * 0.6662F) * 0.25F;
            leftArm.field_78795_f = MathHelper.func_76134_b(ageInTicks * 0.6662F) * 0.25F;
            rightArm.field_78808_h = 2.3561945F;
            leftArm.field_78808_h = -2.3561945F;
            rightArm.field_78796_g = 0.0F;
            leftArm.field_78796_g = 0.0F;
        }
        else if (entity.getArmState() == 5)
        {
            // State 5 spins the right arm: from pi at ageInTicks 0 the X angle falls by 0.7*pi
            // (126 degrees) per tick without limit, so the arm turns continuously. Any other
            // nonzero state keeps whatever angles were last set, while state 0 shows the folded
            // arms instead.
            rightArm.field_78795_f = 3.1415927F - ageInTicks * 0.7F * 3.1415927F;
            leftArm.field_78795_f = 0.0F;
            rightArm.field_78808_h = 0.0F;
            leftArm.field_78808_h = 0.0F;
        }
    }

    public ModelRenderer getArm(EnumHandSide side)
    {
        // Any side other than EnumHandSide.LEFT, null included, yields rightArm.
        return side == EnumHandSide.LEFT ? leftArm : rightArm;
    }

}
