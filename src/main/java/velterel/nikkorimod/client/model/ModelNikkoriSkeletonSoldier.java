/*
 * Builds a client-only biped model from ModelBox parts and poses it for each entity. The
 * constructor replaces the parent's part fields field_78116_c, field_78115_e, field_178723_h,
 * field_178721_j and field_178722_k with its own boxes, and adds three parts of its own: a tilted
 * bipedLeftArm with leftarm2 hung on it, and a two-box shield. func_78086_a sets the two ArmPose
 * fields from the entity's main-hand item and then lets ModelBiped finish. func_78088_a applies
 * the pose through func_78087_a, then calls func_78785_a on seven root parts.
 */
package velterel.nikkorimod.client.model;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumHandSide;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ModelNikkoriSkeletonSoldier extends ModelBiped
{
    /**
     * This class's own private left-arm part; func_78088_a draws it, and leftarm2 is attached
     * under it.
     */
    private final ModelRenderer bipedLeftArm;
    private final ModelRenderer leftarm2;
    private final ModelRenderer shield;

    public ModelNikkoriSkeletonSoldier()
    {
        this.field_78090_t = 64;
        this.field_78089_u = 128;

        this.field_78116_c = new ModelRenderer(this);
        this.field_78116_c.func_78793_a(0.0F, 0.0F, 0.0F);
        // ModelBox arguments run: owner part, two texture offsets, box corner relative to the
        // part's point, three sizes, growth, and a mirror flag, which is true on every box here;
        // this 8x8x8 box spans -4..4 in x and z and -8..0 in y, so it sits wholly above its point.
        this.field_78116_c.field_78804_l.add(new ModelBox(this.field_78116_c, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, true));

        this.field_78115_e = new ModelRenderer(this);
        this.field_78115_e.func_78793_a(0.0F, 7.0F, 0.0F);
        this.field_78115_e.field_78804_l.add(new ModelBox(this.field_78115_e, 16, 16, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, true));

        this.field_178723_h = new ModelRenderer(this);
        this.field_178723_h.func_78793_a(-5.0F, 2.0F, 0.0F);
        this.field_178723_h.field_78804_l.add(new ModelBox(this.field_178723_h, 40, 16, -1.0F, -2.0F, -1.0F, 2, 12, 2, 0.0F, true));

        this.bipedLeftArm = new ModelRenderer(this);
        this.bipedLeftArm.func_78793_a(4.0F, 2.0F, 0.0F);
        // A fixed tilt of -0.4363 (about -25 degrees, read in radians); the field is private and
        // nothing in this class writes it again, so the arm keeps this tilt every frame.
        this.setRotation(this.bipedLeftArm, -0.4363F, 0.0F, 0.0F);
        this.bipedLeftArm.field_78804_l.add(new ModelBox(this.bipedLeftArm, 40, 16, 0.0F, -2.0F, -1.0F, 2, 9, 2, 0.0F, true));

        this.leftarm2 = new ModelRenderer(this);
        this.leftarm2.func_78793_a(1.0F, 0.0F, 0.0F);
        // leftarm2 goes to bipedLeftArm through func_78792_a and is never passed to func_78785_a
        // in func_78088_a, so it is drawn only by way of bipedLeftArm.
        this.bipedLeftArm.func_78792_a(this.leftarm2);
        this.setRotation(this.leftarm2, 0.0F, 0.0F, 0.0F);
        // In the arm's space this box covers x 0..2 like the arm's own box, sits at y 5..7 at the
        // lower end of the arm's 9-high box, and runs from z -5 to -1, jutting past the arm's
        // front face at z -1.
        this.leftarm2.field_78804_l.add(new ModelBox(this.leftarm2, 40, 16, -1.0F, 5.0F, -5.0F, 2, 2, 4, 0.0F, true));

        this.field_178721_j = new ModelRenderer(this);
        this.field_178721_j.func_78793_a(-2.0F, 12.0F, 0.0F);
        this.field_178721_j.field_78804_l.add(new ModelBox(this.field_178721_j, 0, 16, -1.0F, 0.0F, -1.0F, 2, 12, 2, 0.0F, true));

        this.field_178722_k = new ModelRenderer(this);
        this.field_178722_k.func_78793_a(2.0F, 12.0F, 0.0F);
        this.field_178722_k.field_78804_l.add(new ModelBox(this.field_178722_k, 0, 16, -1.0F, 0.0F, -1.0F, 2, 12, 2, 0.0F, true));

        this.shield = new ModelRenderer(this);
        this.shield.func_78793_a(5.0F, 2.0F, 0.0F);
        // The shield is its own root part with no angles set, so bipedLeftArm's tilt does not
        // carry over to it.
        this.shield.field_78804_l.add(new ModelBox(this.shield, 0, 34, -5.0F, -1.0F, -8.5F, 10, 14, 1, 0.0F, true));
        // This 5x4x1 box spans z -7.5..-6.5, so it touches the back face of the 10x14x1 box above,
        // which spans z -8.5..-7.5.
        this.shield.field_78804_l.add(new ModelBox(this.shield, 23, 34, -3.0F, 1.0F, -7.5F, 5, 4, 1, 0.0F, true));
    }

    private void setRotation(ModelRenderer model, float x, float y, float z)
    {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor)
    {
        // Posing runs before any part is drawn, so every func_78785_a call uses this frame's
        // angles.
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
        this.field_78116_c.func_78785_a(scaleFactor);
        this.field_78115_e.func_78785_a(scaleFactor);
        this.field_178723_h.func_78785_a(scaleFactor);
        this.bipedLeftArm.func_78785_a(scaleFactor);
        this.field_178721_j.func_78785_a(scaleFactor);
        this.field_178722_k.func_78785_a(scaleFactor);
        this.shield.func_78785_a(scaleFactor);
    }

    @Override
    public void func_78086_a(EntityLivingBase entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTickTime)
    {
        // Both poses are reset on every call; without this, an ITEM pose set earlier would stay
        // after the hand is emptied.
        this.field_187076_m = ModelBiped.ArmPose.EMPTY;
        this.field_187075_l = ModelBiped.ArmPose.EMPTY;
        ItemStack itemstack = entitylivingbaseIn.func_184586_b(EnumHand.MAIN_HAND);

        // An empty main-hand stack leaves both poses EMPTY.
        if (!itemstack.func_190926_b())
        {
            // The pose goes to the field for whichever side func_184591_cq reports: RIGHT sets
            // field_187076_m, any other value sets field_187075_l.
            if (entitylivingbaseIn.func_184591_cq() == EnumHandSide.RIGHT)
            {
                this.field_187076_m = ModelBiped.ArmPose.ITEM;
            }
            else
            {
                this.field_187075_l = ModelBiped.ArmPose.ITEM;
            }
        }

        // The parent runs only after both ArmPose fields are settled, so it sees this call's
        // values.
        super.func_78086_a(entitylivingbaseIn, limbSwing, limbSwingAmount, partialTickTime);
    }

    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn)
    {
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
    }

    /**
     * Applies the transform of the arm on the given side, with its rotation point shifted by one unit along X.
     */
    public void func_187073_a(float scale, EnumHandSide side)
    {
        // f is +1 for the right side and -1 for the left.
        float f = side == EnumHandSide.RIGHT ? 1.0F : -1.0F;
        ModelRenderer modelrenderer = this.func_187074_a(side);
        // The shift is undone right after func_78794_c, so the part's stored value is the same
        // when this returns; a value of -5 becomes -4 during the call for RIGHT, then -5 again.
        modelrenderer.field_78800_c += f;
        modelrenderer.func_78794_c(scale);
        modelrenderer.field_78800_c -= f;
    }
}
