/*
 * Builds a client-side model of a stepped column and a ring of leaning slabs, and draws it with
 * the column spinning. The constructor assembles two separate root renderers, eruption and gareki,
 * each holding child renderers that carry the boxes, and the setRotation helper fixes each child's
 * angles once. On each func_78088_a call the code first runs func_78087_a, which sets eruption's y
 * angle from limbSwing. It then draws both roots, so eruption and all its children turn while
 * gareki stays still.
 */
package velterel.nikkorimod.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ModelCursedEruption extends ModelBase {
    private final ModelRenderer eruption;
    private final ModelRenderer set1;
    private final ModelRenderer set2;
    private final ModelRenderer set3;
    private final ModelRenderer set4;
    private final ModelRenderer gareki;
    private final ModelRenderer bone;
    private final ModelRenderer bone5;
    private final ModelRenderer bone2;
    private final ModelRenderer bone3;
    private final ModelRenderer bone4;
    private final ModelRenderer bone7;
    private final ModelRenderer bone8;
    private final ModelRenderer bone9;
    private final ModelRenderer bone10;
    private final ModelRenderer bone11;
    private final ModelRenderer bone12;
    private final ModelRenderer bone6;

    public ModelCursedEruption() {
    	// The boxes below take texture offsets as high as 242 against this 320 by 320 size.
    	this.field_78090_t = 320;
		this.field_78089_u = 320;

		this.eruption = new ModelRenderer(this);
		// The pivot sits at y 24, and the child boxes use negative y, so the column rises upward
		// from this point.
		this.eruption.func_78793_a(0.0F, 24.0F, 0.0F);
		

		// set1 stacks three boxes, each 32 high, that widen from 32 to 40 to 48 going up, spanning
		// y 0 to -96 above the pivot.
		this.set1 = new ModelRenderer(this);
		this.set1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.eruption.func_78792_a(this.set1);
		this.set1.field_78804_l.add(new ModelBox(this.set1, 96, 224, -16.0F, -32.0F, -16.0F, 32, 32, 32, 0.0F, false));
		this.set1.field_78804_l.add(new ModelBox(this.set1, 152, 48, -20.0F, -64.0F, -20.0F, 40, 32, 40, 0.0F, false));
		this.set1.field_78804_l.add(new ModelBox(this.set1, 0, 81, -24.0F, -96.0F, -24.0F, 48, 32, 48, 0.0F, false));

		// set2 repeats set1's three tiers turned about y by -0.7854 (a quarter of pi), so the two
		// overlapping copies give each tier an eight-sided outline; its top box is one unit taller
		// and reaches -97.
		this.set2 = new ModelRenderer(this);
		this.set2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.eruption.func_78792_a(this.set2);
		this.setRotation(this.set2, 0.0F, -0.7854F, 0.0F);
		this.set2.field_78804_l.add(new ModelBox(this.set2, 0, 161, -16.0F, -32.0F, -16.0F, 32, 32, 32, 0.0F, false));
		this.set2.field_78804_l.add(new ModelBox(this.set2, 152, 152, -20.0F, -64.0F, -20.0F, 40, 32, 40, 0.0F, false));
		this.set2.field_78804_l.add(new ModelBox(this.set2, 0, 0, -24.0F, -97.0F, -24.0F, 48, 33, 48, 0.0F, false));

		// set3 and set4 each place one more 40 by 32 by 40 box near the column top, around y -100,
		// tilted on x and turned on y by different amounts so they jut out at angles; their last
		// float of -3.0, unlike the 0.0 used elsewhere, shrinks each box by 3 on every side.
		this.set3 = new ModelRenderer(this);
		this.set3.func_78793_a(-3.0F, -101.0F, 0.0F);
		this.eruption.func_78792_a(this.set3);
		this.setRotation(this.set3, -0.7854F, -0.7854F, 0.0F);
		this.set3.field_78804_l.add(new ModelBox(this.set3, 152, 152, -17.0F, -11.0F, -15.0F, 40, 32, 40, -3.0F, false));

		this.set4 = new ModelRenderer(this);
		this.set4.func_78793_a(-5.0F, -98.0F, -2.0F);
		this.eruption.func_78792_a(this.set4);
		this.setRotation(this.set4, -0.7854F, -2.3562F, 0.0F);
		this.set4.field_78804_l.add(new ModelBox(this.set4, 152, 152, -23.0F, -11.0F, -19.0F, 40, 32, 40, -3.0F, false));

		// gareki uses the same pivot as eruption but is not its child, so the spin set in
		// func_78087_a does not move these pieces.
		this.gareki = new ModelRenderer(this);
		this.gareki.func_78793_a(0.0F, 24.0F, 0.0F);
		

		// Each of the twelve children below holds one thin slab, 20 wide and starting at z -19,
		// tilted on x by 0.4363 (0.5236 for this first one). The y turns step by pi/6, so together
		// the slabs ring the column with one slab every 30 degrees, and their heights vary from 25
		// to 40.
		this.bone = new ModelRenderer(this);
		this.bone.func_78793_a(0.0F, 0.0F, 0.0F);
		this.gareki.func_78792_a(this.bone);
		this.setRotation(this.bone, 0.5236F, 0.0F, 0.0F);
		this.bone.field_78804_l.add(new ModelBox(this.bone, 0, 242, -10.0F, -48.0F, -19.0F, 20, 40, 2, 0.0F, false));

		this.bone5 = new ModelRenderer(this);
		this.bone5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.gareki.func_78792_a(this.bone5);
		this.setRotation(this.bone5, 0.4363F, 1.5708F, 0.0F);
		this.bone5.field_78804_l.add(new ModelBox(this.bone5, 0, 242, -10.0F, -40.0F, -19.0F, 20, 32, 2, 0.0F, false));

		this.bone2 = new ModelRenderer(this);
		this.bone2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.gareki.func_78792_a(this.bone2);
		this.setRotation(this.bone2, 0.4363F, -0.5236F, 0.0F);
		this.bone2.field_78804_l.add(new ModelBox(this.bone2, 0, 242, -10.0F, -33.0F, -19.0F, 20, 25, 1, 0.0F, false));

		this.bone3 = new ModelRenderer(this);
		this.bone3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.gareki.func_78792_a(this.bone3);
		this.setRotation(this.bone3, 0.4363F, 0.5236F, 0.0F);
		this.bone3.field_78804_l.add(new ModelBox(this.bone3, 0, 242, -10.0F, -41.0F, -19.0F, 20, 33, 1, 0.0F, false));

		this.bone4 = new ModelRenderer(this);
		this.bone4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.gareki.func_78792_a(this.bone4);
		this.setRotation(this.bone4, 0.4363F, 1.0472F, 0.0F);
		this.bone4.field_78804_l.add(new ModelBox(this.bone4, 0, 242, -10.0F, -45.0F, -19.0F, 20, 37, 3, 0.0F, false));

		this.bone7 = new ModelRenderer(this);
		this.bone7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.gareki.func_78792_a(this.bone7);
		this.setRotation(this.bone7, 0.4363F, -1.0472F, 0.0F);
		this.bone7.field_78804_l.add(new ModelBox(this.bone7, 0, 242, -10.0F, -46.0F, -19.0F, 20, 38, 1, 0.0F, false));

		this.bone8 = new ModelRenderer(this);
		this.bone8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.gareki.func_78792_a(this.bone8);
		this.setRotation(this.bone8, 0.4363F, -2.0944F, 0.0F);
		this.bone8.field_78804_l.add(new ModelBox(this.bone8, 0, 242, -10.0F, -38.0F, -19.0F, 20, 30, 1, 0.0F, false));

		this.bone9 = new ModelRenderer(this);
		this.bone9.func_78793_a(0.0F, 0.0F, 0.0F);
		this.gareki.func_78792_a(this.bone9);
		this.setRotation(this.bone9, 0.4363F, -2.618F, 0.0F);
		this.bone9.field_78804_l.add(new ModelBox(this.bone9, 0, 242, -10.0F, -33.0F, -19.0F, 20, 25, 2, 0.0F, false));

		this.bone10 = new ModelRenderer(this);
		this.bone10.func_78793_a(0.0F, 0.0F, 0.0F);
		this.gareki.func_78792_a(this.bone10);
		this.setRotation(this.bone10, 0.4363F, 3.1416F, 0.0F);
		this.bone10.field_78804_l.add(new ModelBox(this.bone10, 0, 242, -10.0F, -42.0F, -19.0F, 20, 34, 1, 0.0F, false));

		this.bone11 = new ModelRenderer(this);
		this.bone11.func_78793_a(0.0F, 0.0F, 0.0F);
		this.gareki.func_78792_a(this.bone11);
		this.setRotation(this.bone11, 0.4363F, 2.0944F, 0.0F);
		this.bone11.field_78804_l.add(new ModelBox(this.bone11, 0, 242, -10.0F, -33.0F, -19.0F, 20, 25, 3, 0.0F, false));

		this.bone12 = new ModelRenderer(this);
		this.bone12.func_78793_a(0.0F, 0.0F, 0.0F);
		this.gareki.func_78792_a(this.bone12);
		this.setRotation(this.bone12, 0.4363F, 2.618F, 0.0F);
		this.bone12.field_78804_l.add(new ModelBox(this.bone12, 0, 242, -10.0F, -48.0F, -19.0F, 20, 40, 3, 0.0F, false));

		this.bone6 = new ModelRenderer(this);
		this.bone6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.gareki.func_78792_a(this.bone6);
		this.setRotation(this.bone6, 0.4363F, -1.5708F, 0.0F);
		this.bone6.field_78804_l.add(new ModelBox(this.bone6, 0, 242, -10.0F, -33.0F, -19.0F, 20, 25, 2, 0.0F, false));
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor) {
        // func_78087_a runs before drawing so that the y angle it sets for eruption applies to
        // this frame; gareki is then drawn without any angle change.
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor);
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
        this.eruption.func_78785_a(scaleFactor);
        this.gareki.func_78785_a(scaleFactor);
    }

    /**
     * Writes the three angle fields of a renderer. The constructor calls it once per piece, so
     * these values stay fixed, and only eruption's y angle is rewritten later, directly in
     * func_78087_a.
     */
    private void setRotation(ModelRenderer model, float x, float y, float z) {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }
    
    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
    	super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
        float PI = (float) Math.PI;
        // The spin grows linearly with limbSwing at pi/6 per unit, so limbSwing 3 gives pi/2 and
        // 12 gives one full turn; set1 to set4 turn with it as children.
        eruption.field_78796_g = PI / 6 * limbSwing;
    }
}
