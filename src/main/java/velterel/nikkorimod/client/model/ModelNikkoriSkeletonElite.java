/*
 * Builds a client-side skeleton model on top of the standard biped. The constructor replaces the
 * head, body, arms and legs with its own boxes on a 64x64 texture, and the head carries a stacked
 * column and a tilted child piece. Each frame the held main-hand item decides which arm gets the
 * ITEM pose before the biped's own logic runs; the rotation step is inherited unchanged, and
 * render draws only the six replaced parts. When the arm transform is applied for a held item, the
 * arm's pivot is moved one unit toward the body and then put back.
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
public class ModelNikkoriSkeletonElite extends ModelBiped {

    /**
     * The piece is added as a child of the head, so it moves and turns with the head.
     */
    private final ModelRenderer hatsentan;

    public ModelNikkoriSkeletonElite() {
        this.field_78090_t = 64;
        this.field_78089_u = 64;

        this.field_78116_c = new ModelRenderer(this);
        this.field_78116_c.func_78793_a(0.0F, 0.0F, 0.0F);
        // Boxes are added straight to the part's cube list. The head column stacks upward: the
        // skull from y -8 to 0, a 14x1x14 brim at -9, and blocks from -13 to -9, -17 to -13 and
        // -20 to -17.
        this.field_78116_c.field_78804_l.add(new ModelBox(this.field_78116_c, 0, 15, -4.0F, -8.0F, -4.0F, 8, 8, 8,
                0.0F, false));
        this.field_78116_c.field_78804_l.add(new ModelBox(this.field_78116_c, 24, 24, -4.0F, -13.0F, -4.0F, 8, 4, 8,
                0.0F, false));
        this.field_78116_c.field_78804_l.add(new ModelBox(this.field_78116_c, 40, 15, -1.0F, -20.0F, -1.0F, 2, 3, 2,
                0.0F, false));
        this.field_78116_c.field_78804_l.add(new ModelBox(this.field_78116_c, 24, 15, -2.0F, -17.0F, -2.0F, 4, 4, 4,
                0, false));
        this.field_78116_c.field_78804_l.add(new ModelBox(this.field_78116_c, 0, 0, -7.0F, -9.0F, -7.0F, 14, 1, 14,
                0.0F, false));

        // The child's pivot at y -20 is the top of the highest head box. Its angles of about -35
        // degrees on X and -20 degrees on Y are relative to the head.
        this.hatsentan = new ModelRenderer(this);
        this.hatsentan.func_78793_a(0.0F, -20.0F, 0.0F);
        this.field_78116_c.func_78792_a(this.hatsentan);
        this.setRotation(this.hatsentan, -0.6109F, -0.3491F, 0.0F);
        this.hatsentan.field_78804_l.add(new ModelBox(this.hatsentan, 0, 15, -1.0F, -3.0F, -1.0F, 2, 3, 2, 0.0F,
                false));

        this.field_78115_e = new ModelRenderer(this);
        this.field_78115_e.func_78793_a(0.0F, 0.0F, 0.0F);
        this.field_78115_e.field_78804_l.add(new ModelBox(this.field_78115_e, 0, 31, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F,
                false));

        // The arms are 2 units wide, with pivots at x -5 and 5; the legs hang from x -2 and 2 at y
        // 12.
        this.field_178723_h = new ModelRenderer(this);
        this.field_178723_h.func_78793_a(-5.0F, 2.0F, 0.0F);
        this.field_178723_h.field_78804_l.add(new ModelBox(this.field_178723_h, 40, 40, -1.0F, -2.0F, -1.0F, 2, 12, 2,
                0.0F, false));

        this.field_178724_i = new ModelRenderer(this);
        this.field_178724_i.func_78793_a(5.0F, 2.0F, 0.0F);
        this.field_178724_i.field_78804_l.add(new ModelBox(this.field_178724_i, 32, 36, -1.0F, -2.0F, -1.0F, 2, 12, 2,
                0.0F, false));

        this.field_178721_j = new ModelRenderer(this);
        this.field_178721_j.func_78793_a(-2.0F, 12.0F, 0.0F);
        this.field_178721_j.field_78804_l.add(new ModelBox(this.field_178721_j, 24, 36, -1.0F, 0.0F, -1.0F, 2, 12, 2,
                0.0F, false));

        this.field_178722_k = new ModelRenderer(this);
        this.field_178722_k.func_78793_a(2.0F, 12.0F, 0.0F);
        this.field_178722_k.field_78804_l.add(new ModelBox(this.field_178722_k, 0, 0, -1.0F, 0.0F, -1.0F, 2, 12, 2,
                0.0F, false));
    }

    @Override
    public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
        // super is not called here, so only the six parts below are drawn, each after the rotation
        // step has posed it.
        this.func_78087_a(f, f1, f2, f3, f4, f5, entity);
        this.field_78116_c.func_78785_a(f5);
        this.field_78115_e.func_78785_a(f5);
        this.field_178723_h.func_78785_a(f5);
        this.field_178724_i.func_78785_a(f5);
        this.field_178721_j.func_78785_a(f5);
        this.field_178722_k.func_78785_a(f5);
    }

    private void setRotation(ModelRenderer model, float x, float y, float z) {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

    @Override
    public void func_78086_a(EntityLivingBase entitylivingbaseIn, float limbSwing, float limbSwingAmount,
            float partialTickTime) {
        // Both poses are reset every frame, so a pose from an earlier item does not remain once
        // the hand is empty.
        this.field_187076_m = ModelBiped.ArmPose.EMPTY;
        this.field_187075_l = ModelBiped.ArmPose.EMPTY;

        ItemStack itemstack = entitylivingbaseIn.func_184586_b(EnumHand.MAIN_HAND);

        // Only the main hand is checked, so an off-hand item leaves both arms EMPTY. The ITEM pose
        // goes to the field matching the primary hand's side.
        if (!itemstack.func_190926_b()) {
            if(entitylivingbaseIn.func_184591_cq() == EnumHandSide.RIGHT) {
                this.field_187076_m = ModelBiped.ArmPose.ITEM;
            } else {
                this.field_187075_l = ModelBiped.ArmPose.ITEM;
            }

        }

        // The poses are set before this call, so the biped rotation step that runs later in the
        // frame can read them.
        super.func_78086_a(entitylivingbaseIn, limbSwing, limbSwingAmount, partialTickTime);
    }

    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
            float headPitch, float scaleFactor, Entity entityIn) {
        // Only delegates to the biped, so head, arm and leg swing come from the inherited logic.
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
    }

    /**
     * 腕を一時的に横へずらしてから位置を適用する
     * @param scale スケール
     * @param side どっちの手か．LEFTかRIGHT
     */
    @Override
    public void func_187073_a(float scale, EnumHandSide side) {
        // movecc shifts the pivot toward the body: the right arm's x of -5 becomes -4 and the left
        // arm's 5 becomes 4.
        float movecc = side == EnumHandSide.RIGHT ? 1.0F : -1.0F;
        ModelRenderer renderer = this.func_187074_a(side);
        renderer.field_78800_c += movecc;
        renderer.func_78794_c(scale);
        // The shift is undone right after the transform, so the stored pivot is unchanged when the
        // next frame draws the arm.
        renderer.field_78800_c -= movecc;
    }
}
