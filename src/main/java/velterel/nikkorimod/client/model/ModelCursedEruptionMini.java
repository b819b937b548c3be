/*
 * Builds a client-side model of a flat target plate, an eight-sided pillar and a ring of eight
 * tilted slabs, and draws them in two phases driven by limbSwing. The constructor assembles three
 * root renderers, target, eruption and gareki, and fixes child angles through setRotation. Each
 * func_78088_a call draws the plate and moves it in a wobble while limbSwing is at most 0.4. From
 * 0.4 on, the call also draws the slabs and the pillar, and afterward it sets the pillar's y angle
 * from limbSwing.
 */
package velterel.nikkorimod.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ModelCursedEruptionMini extends ModelBase {
    private final ModelRenderer target;
    private final ModelRenderer eruption;
    private final ModelRenderer set1;
    private final ModelRenderer set2;
    private final ModelRenderer gareki;
    private final ModelRenderer bone1;
    private final ModelRenderer cube_r1;
    private final ModelRenderer bone4;
    private final ModelRenderer cube_r2;
    private final ModelRenderer bone2;
    private final ModelRenderer cube_r3;
    private final ModelRenderer bone8;
    private final ModelRenderer cube_r4;
    private final ModelRenderer bone6;
    private final ModelRenderer cube_r5;
    private final ModelRenderer bone3;
    private final ModelRenderer cube_r6;
    private final ModelRenderer bone7;
    private final ModelRenderer cube_r7;
    private final ModelRenderer bone5;
    private final ModelRenderer cube_r8;

    public ModelCursedEruptionMini() {
    	this.field_78090_t = 256;
		this.field_78089_u = 256;

		// The target plate is a single 32 by 1 by 32 box just above the pivot at y 24, and it is
		// the only root drawn at every limbSwing.
		this.target = new ModelRenderer(this);
		this.target.func_78793_a(0.0F, 24.0F, 0.0F);
		this.target.field_78804_l.add(new ModelBox(this.target, 80, 0, -16.0F, -1.5F, -16.0F, 32, 1, 32, 0.0F, false));
		
		this.eruption = new ModelRenderer(this);
		this.eruption.func_78793_a(0.0F, 24.0F, 0.0F);

		// set1 and set2 are two 20 wide, 20 deep pillars about 65 high, and the second is turned
		// by -0.7854 about y, so together they form an eight-sided column.
		this.set1 = new ModelRenderer(this);
		this.set1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.eruption.func_78792_a(this.set1);
		this.set1.field_78804_l.add(new ModelBox(this.set1, 60, 65, -10.0F, -65.0F, -10.0F, 20, 64, 20, 0.0F, false));

		this.set2 = new ModelRenderer(this);
		this.set2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.eruption.func_78792_a(this.set2);
		this.setRotation(this.set2, 0.0F, -0.7854F, 0.0F);
		this.set2.field_78804_l.add(new ModelBox(this.set2, 0, 0, -10.0F, -66.0F, -10.0F, 20, 65, 20, 0.0F, false));

		// gareki is a separate root, so eruption's spin does not turn these slabs.
		this.gareki = new ModelRenderer(this);
		this.gareki.func_78793_a(0.0F, 24.0F, 0.0F);

		// Each bone sets only a y angle, in steps of 0.7854 around a full turn (this first one at
		// 0), and its cube_r child adds only an x tilt of 0.7854. The tilt therefore happens
		// inside the already turned frame, and each slab leans the same way relative to its own
		// direction.
		this.bone1 = new ModelRenderer(this);
		this.bone1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.gareki.func_78792_a(this.bone1);
		

		this.cube_r1 = new ModelRenderer(this);
		this.cube_r1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.bone1.func_78792_a(this.cube_r1);
		this.setRotation(this.cube_r1, 0.7854F, 0.0F, 0.0F);
		// The eight slabs come in three sizes: 20 by 8 by 1 here and in cube_r2, 20 by 10 by 2 in
		// cube_r3 to cube_r5, and 18 by 13 by 1 in cube_r6 to cube_r8.
		this.cube_r1.field_78804_l.add(new ModelBox(this.cube_r1, 80, 47, -10.0F, -16.0F, -9.0F, 20, 8, 1, 0.0F, false));

		this.bone4 = new ModelRenderer(this);
		this.bone4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.gareki.func_78792_a(this.bone4);
		this.setRotation(this.bone4, 0.0F, -2.3562F, 0.0F);
		

		this.cube_r2 = new ModelRenderer(this);
		this.cube_r2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.bone4.func_78792_a(this.cube_r2);
		this.setRotation(this.cube_r2, 0.7854F, 0.0F, 0.0F);
		this.cube_r2.field_78804_l.add(new ModelBox(this.cube_r2, 80, 47, -10.0F, -16.0F, -9.0F, 20, 8, 1, 0.0F, false));

		this.bone2 = new ModelRenderer(this);
		this.bone2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.gareki.func_78792_a(this.bone2);
		this.setRotation(this.bone2, 0.0F, -0.7854F, 0.0F);
		

		this.cube_r3 = new ModelRenderer(this);
		this.cube_r3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.bone2.func_78792_a(this.cube_r3);
		this.setRotation(this.cube_r3, 0.7854F, 0.0F, 0.0F);
		this.cube_r3.field_78804_l.add(new ModelBox(this.cube_r3, 60, 0, -10.0F, -18.0F, -9.0F, 20, 10, 2, 0.0F, false));

		this.bone8 = new ModelRenderer(this);
		this.bone8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.gareki.func_78792_a(this.bone8);
		this.setRotation(this.bone8, 0.0F, 0.7854F, 0.0F);
		

		this.cube_r4 = new ModelRenderer(this);
		this.cube_r4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.bone8.func_78792_a(this.cube_r4);
		this.setRotation(this.cube_r4, 0.7854F, 0.0F, 0.0F);
		this.cube_r4.field_78804_l.add(new ModelBox(this.cube_r4, 60, 0, -10.0F, -18.0F, -9.0F, 20, 10, 2, 0.0F, false));

		this.bone6 = new ModelRenderer(this);
		this.bone6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.gareki.func_78792_a(this.bone6);
		this.setRotation(this.bone6, 0.0F, 2.3562F, 0.0F);
		

		this.cube_r5 = new ModelRenderer(this);
		this.cube_r5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.bone6.func_78792_a(this.cube_r5);
		this.setRotation(this.cube_r5, 0.7854F, 0.0F, 0.0F);
		this.cube_r5.field_78804_l.add(new ModelBox(this.cube_r5, 60, 0, -10.0F, -18.0F, -9.0F, 20, 10, 2, 0.0F, false));

		this.bone3 = new ModelRenderer(this);
		this.bone3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.gareki.func_78792_a(this.bone3);
		this.setRotation(this.bone3, 0.0F, -1.5708F, 0.0F);
		

		this.cube_r6 = new ModelRenderer(this);
		this.cube_r6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.bone3.func_78792_a(this.cube_r6);
		this.setRotation(this.cube_r6, 0.7854F, 0.0F, 0.0F);
		this.cube_r6.field_78804_l.add(new ModelBox(this.cube_r6, 80, 33, -9.0F, -21.0F, -9.0F, 18, 13, 1, 0.0F, false));

		this.bone7 = new ModelRenderer(this);
		this.bone7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.gareki.func_78792_a(this.bone7);
		this.setRotation(this.bone7, 0.0F, 1.5708F, 0.0F);
		

		this.cube_r7 = new ModelRenderer(this);
		this.cube_r7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.bone7.func_78792_a(this.cube_r7);
		this.setRotation(this.cube_r7, 0.7854F, 0.0F, 0.0F);
		this.cube_r7.field_78804_l.add(new ModelBox(this.cube_r7, 80, 33, -9.0F, -21.0F, -9.0F, 18, 13, 1, 0.0F, false));

		this.bone5 = new ModelRenderer(this);
		this.bone5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.gareki.func_78792_a(this.bone5);
		this.setRotation(this.bone5, 0.0F, 3.1416F, 0.0F);
		

		this.cube_r8 = new ModelRenderer(this);
		this.cube_r8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.bone5.func_78792_a(this.cube_r8);
		this.setRotation(this.cube_r8, 0.7854F, 0.0F, 0.0F);
		this.cube_r8.field_78804_l.add(new ModelBox(this.cube_r8, 80, 33, -9.0F, -21.0F, -9.0F, 18, 13, 1, 0.0F, false));
    }

    /**
     * Assigns the three angle fields and is called once per piece from the constructor; eruption's
     * y angle and target's position are instead written in func_78088_a.
     */
    private void setRotation(ModelRenderer model, float x, float y, float z) {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }
    
    @Override
    public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
    	// The plate is drawn before its position is updated below, so each frame shows the offsets
    	// from the previous call.
    	this.target.func_78785_a(scale);
    	// The target marker wobbles first; the eruption appears once limbSwing reaches 0.4
    	if (limbSwing <= 0.4F) {
    		// The two offsets use different rates, 66/2.1 and 78/4.1 times pi per unit of
    		// limbSwing, with the same 0.7 scale, so the plate shifts on x and z by up to 0.7
    		// along uneven paths. Once limbSwing passes 0.4, these offsets stop updating and the
    		// plate stays at its last position.
    		this.target.field_78800_c = MathHelper.func_76126_a(limbSwing * 66 * (float)Math.PI / 2.1F) * 0.7F;
    		this.target.field_78798_e = MathHelper.func_76126_a(limbSwing * 78 * (float)Math.PI / 4.1F) * 0.7F;
    	}
    	// At exactly 0.4 both branches run, so the plate moves and the pillar and slabs appear in
    	// the same call.
    	if (limbSwing >= 0.4F) {
    		this.gareki.func_78785_a(scale);	
    		this.eruption.func_78785_a(scale);
    	}
    	// This angle is set after drawing and at any limbSwing, so it takes effect on the next
    	// call. At 15 pi per unit, limbSwing 0.4 gives 6 pi, which is three full turns.
    	this.eruption.field_78796_g = limbSwing * 30 * (float)Math.PI / 2;
    }
}
