/*
 * Builds a box figure of fifteen parts and draws it for an EntityNikkoriBlizzard: four stacked
 * body tiers, a head, a two-piece hat and three alternative arm sets. Each frame the render method
 * first calls the posing method. The posing method reads the entity's arm, body, hat and head
 * state codes and writes pivots and rotation angles into the parts. The render method then draws
 * the head and hat, the body tiers when the tornado state is 0 or 99, and only the arm parts that
 * the arm state selects. Most animated values are sines and cosines of ageInTicks. A state that
 * leaves a part untouched keeps whatever pose was last written to it.
 */
package velterel.nikkorimod.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.entity.mob.boss.EntityNikkoriBlizzard;

/**
 * Client-only, so the class is absent on a dedicated server and must not be referenced from code
 * that runs there.
 */
@SideOnly(Side.CLIENT)
public class ModelNikkoriBlizzard extends ModelBase {
    /**
     * Body tiers narrow going up: body4 is 36 wide, body3 30, body2 22 and body1 18. They are
     * drawn only when the tornado state permits.
     */
    ModelRenderer body4;
    ModelRenderer body3;
    ModelRenderer body2;
    ModelRenderer body1;
    /**
     * Head and hat boxes sit above their pivots, which lie on the figure's vertical centre line,
     * so a yaw spins them in place.
     */
    ModelRenderer head;
    ModelRenderer hat1;
    ModelRenderer hat2;
    /**
     * Arm set one is a pair of long 30×8×8 bars reaching outward from the shoulders. Arm states 1,
     * 3, 5, 6, 11, 12, 13, 16 and 19 draw both bars; state 2 draws only the left one.
     */
    ModelRenderer leftarm1;
    ModelRenderer rightarm1;
    /**
     * Arm set two is a pair of 8×30×8 posts hanging below the shoulders, drawn only in arm states
     * 4, 8 and 15.
     */
    ModelRenderer leftarm2;
    ModelRenderer rightarm2;
    /**
     * Arm set three gives each side a 22-long bar (piece a) with an 8×12×8 block (piece b) at its
     * outer end. Both pieces share one pivot, so they form one L shape. Arm states 0, 7, 9, 10,
     * 14, 17 and 18 draw both sides; state 2 draws only the right side.
     */
    ModelRenderer leftarmpiece1a;
    ModelRenderer leftarmpiece1b;
    ModelRenderer rightarmpiece1a;
    ModelRenderer rightarmpiece1b;
	/**
	 * Lays out every part in its rest pose. Boxes are placed relative to each pivot, and negative
	 * y is higher. The stack runs from y 24 at the base up to y -60 at the hat top. The posing
	 * method later moves pivots and angles but never resizes a box.
	 */
	public ModelNikkoriBlizzard() {
		// The texture atlas is 256×256. Each part repeats this size so that its UV offset maps
		// into the same atlas.
		this.field_78090_t = 256;
		this.field_78089_u = 256;
		// body4 spans y 17 to 24 and is the lowest tier.
		this.body4 = new ModelRenderer(this, 0, 0);
		this.body4.func_78789_a(-18.0F, 0.0F, -18.0F, 36, 7, 36);
		this.body4.func_78793_a(0.0F, 17.0F, 0.0F);
		this.body4.func_78787_b(256, 256);
		this.body4.field_78809_i = true;
		this.setRotation(this.body4, 0.0F, 0.0F, 0.0F);
		// body3 spans y 3 to 20, overlapping body4 by 3 units.
		this.body3 = new ModelRenderer(this, 0, 44);
		this.body3.func_78789_a(-15.0F, 0.0F, -15.0F, 30, 17, 30);
		this.body3.func_78793_a(0.0F, 3.0F, 0.0F);
		this.body3.func_78787_b(256, 256);
		this.body3.field_78809_i = true;
		this.setRotation(this.body3, 0.0F, 0.0F, 0.0F);
		// body2 spans y -13 to 11, overlapping body3 from 3 to 11.
		this.body2 = new ModelRenderer(this, 152, 36);
		this.body2.func_78789_a(-11.0F, 0.0F, -11.0F, 22, 24, 22);
		this.body2.func_78793_a(0.0F, -13.0F, 0.0F);
		this.body2.func_78787_b(256, 256);
		this.body2.field_78809_i = true;
		this.setRotation(this.body2, 0.0F, 0.0F, 0.0F);
		// body1's box starts 14 above its pivot at -12, so it spans y -26 to -6 and overlaps the
		// top of body2.
		this.body1 = new ModelRenderer(this, 0, 93);
		this.body1.func_78789_a(-9.0F, -14.0F, -9.0F, 18, 20, 18);
		this.body1.func_78793_a(0.0F, -12.0F, 0.0F);
		this.body1.func_78787_b(256, 256);
		this.body1.field_78809_i = true;
		this.setRotation(this.body1, 0.0F, 0.0F, 0.0F);
		// The head shares body1's pivot (0, -12, 0). Its box spans y -42 to -26, sitting directly
		// on body1's top edge. Head and body default sways use the same terms, so the two stay
		// joined.
		this.head = new ModelRenderer(this, 146, 0);
		this.head.func_78789_a(-8.0F, -30.0F, -8.0F, 16, 16, 16);
		this.head.func_78793_a(0.0F, -12.0F, 0.0F);
		this.head.func_78787_b(256, 256);
		this.head.field_78809_i = true;
		this.setRotation(this.head, 0.0F, 0.0F, 0.0F);
		// hat1 is a 4-high brim from y -46 to -42, resting on the head's top at -42. hat2 spans y
		// -60 to -46 above the brim and shares its pivot, and every hat state moves the two pieces
		// identically.
		this.hat1 = new ModelRenderer(this, 0, 133);
		this.hat1.func_78789_a(-12.0F, 0.0F, -12.0F, 24, 4, 24);
		this.hat1.func_78793_a(0.0F, -46.0F, 0.0F);
		this.hat1.func_78787_b(256, 256);
		this.hat1.field_78809_i = true;
		this.setRotation(this.hat1, 0.0F, 0.0F, 0.0F);
		this.hat2 = new ModelRenderer(this, 0, 164);
		this.hat2.func_78789_a(-7.0F, -14.0F, -7.0F, 14, 14, 14);
		this.hat2.func_78793_a(0.0F, -46.0F, 0.0F);
		this.hat2.func_78787_b(256, 256);
		this.hat2.field_78809_i = true;
		this.setRotation(this.hat2, 0.0F, 0.0F, 0.0F);
		// The leftarm1 box runs x -30 to 0 from a pivot at x -6, so it covers -36 to -6. rightarm1
		// mirrors it from 6 to 36 and reuses the same UV offset (75, 96).
		this.leftarm1 = new ModelRenderer(this, 75, 96);
		this.leftarm1.func_78789_a(-30.0F, -4.0F, -4.0F, 30, 8, 8);
		this.leftarm1.func_78793_a(-6.0F, -18.0F, 0.0F);
		this.leftarm1.func_78787_b(256, 256);
		this.leftarm1.field_78809_i = true;
		this.setRotation(this.leftarm1, 0.0F, 0.0F, 0.0F);
		this.rightarm1 = new ModelRenderer(this, 75, 96);
		this.rightarm1.func_78789_a(0.0F, -4.0F, -4.0F, 30, 8, 8);
		this.rightarm1.func_78793_a(6.0F, -18.0F, 0.0F);
		this.rightarm1.func_78787_b(256, 256);
		this.rightarm1.field_78809_i = true;
		this.setRotation(this.rightarm1, 0.0F, 0.0F, 0.0F);
		// Piece a runs x -22 to 0 at y -4 to 4. Piece b spans x -22 to -14 and y -16 to -4,
		// standing on a's outer end. Every posing branch gives a and b the same pivot and angles
		// except arm state 14, so they normally move as one rigid L.
		this.leftarmpiece1a = new ModelRenderer(this, 155, 90);
		this.leftarmpiece1a.func_78789_a(-22.0F, -4.0F, -4.0F, 22, 8, 8);
		this.leftarmpiece1a.func_78793_a(-6.0F, -18.0F, 0.0F);
		this.leftarmpiece1a.func_78787_b(256, 256);
		this.leftarmpiece1a.field_78809_i = true;
		this.setRotation(this.leftarmpiece1a, 0.0F, 0.0F, 0.0F);
		this.leftarmpiece1b = new ModelRenderer(this, 220, 90);
		this.leftarmpiece1b.func_78789_a(-22.0F, -16.0F, -4.0F, 8, 12, 8);
		this.leftarmpiece1b.func_78793_a(-6.0F, -18.0F, 0.0F);
		this.leftarmpiece1b.func_78787_b(256, 256);
		this.leftarmpiece1b.field_78809_i = true;
		this.setRotation(this.leftarmpiece1b, 0.0F, 0.0F, 0.0F);
		this.rightarmpiece1a = new ModelRenderer(this, 155, 90);
		this.rightarmpiece1a.func_78789_a(0.0F, -4.0F, -4.0F, 22, 8, 8);
		this.rightarmpiece1a.func_78793_a(6.0F, -18.0F, 0.0F);
		this.rightarmpiece1a.func_78787_b(256, 256);
		this.rightarmpiece1a.field_78809_i = true;
		this.setRotation(this.rightarmpiece1a, 0.0F, 0.0F, 0.0F);
		this.rightarmpiece1b = new ModelRenderer(this, 220, 90);
		this.rightarmpiece1b.func_78789_a(14.0F, -16.0F, -4.0F, 8, 12, 8);
		this.rightarmpiece1b.func_78793_a(6.0F, -18.0F, 0.0F);
		this.rightarmpiece1b.func_78787_b(256, 256);
		this.rightarmpiece1b.field_78809_i = true;
		this.setRotation(this.rightarmpiece1b, 0.0F, 0.0F, 0.0F);
		// leftarm2 covers x -16 to -8 and hangs from y -22 to 8. rightarm2 mirrors it at 8 to 16
		// but uses its own UV offset (137, 124).
		this.leftarm2 = new ModelRenderer(this, 100, 124);
		this.leftarm2.func_78789_a(-10.0F, -4.0F, -4.0F, 8, 30, 8);
		this.leftarm2.func_78793_a(-6.0F, -18.0F, 0.0F);
		this.leftarm2.func_78787_b(256, 256);
		this.leftarm2.field_78809_i = true;
		this.setRotation(this.leftarm2, 0.0F, 0.0F, 0.0F);
		this.rightarm2 = new ModelRenderer(this, 137, 124);
		this.rightarm2.func_78789_a(2.0F, -4.0F, -4.0F, 8, 30, 8);
		this.rightarm2.func_78793_a(6.0F, -18.0F, 0.0F);
		this.rightarm2.func_78787_b(256, 256);
		this.rightarm2.field_78809_i = true;
		this.setRotation(this.rightarm2, 0.0F, 0.0F, 0.0F);
	}

	/**
	 * Posing runs before drawing, and the draw set is chosen from the same state codes the posing
	 * method reads.
	 */
	@Override
	public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale){
		// The cast throws ClassCastException if this model is ever handed another entity type.
		EntityNikkoriBlizzard entity = (EntityNikkoriBlizzard) entityIn;
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);

		// Posing first makes every part render with this frame's pivots and angles rather than the
		// previous frame's.
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

		// The head and both hat pieces are drawn in every state.
		this.head.func_78785_a(scale);
		this.hat1.func_78785_a(scale);
		this.hat2.func_78785_a(scale);

		// Any tornado state other than 0 or 99 hides all four body tiers, leaving head, hat and
		// arms drawn without them.
		if (entity.getTornadoState() == 0 || entity.getTornadoState() == 99) {
			this.body4.func_78785_a(scale);
			this.body3.func_78785_a(scale);
			this.body2.func_78785_a(scale);
			this.body1.func_78785_a(scale);
		}

		// At most one arm branch matches, and an arm state outside 0 to 19 draws no arm parts. The
		// set drawn here has to match the parts the posing method positions for the same state, or
		// a part shows up in a stale pose.
		if (entity.getArmState() == 0) {//徒手
			this.leftarmpiece1a.func_78785_a(scale);
			this.leftarmpiece1b.func_78785_a(scale);
			this.rightarmpiece1a.func_78785_a(scale);
			this.rightarmpiece1b.func_78785_a(scale);
		} else if (entity.getArmState() == 1) {//大剣上
			this.leftarm1.func_78785_a(scale);
			this.rightarm1.func_78785_a(scale);
		} else if (entity.getArmState() == 2) {//疾走斬り
			this.leftarm1.func_78785_a(scale);
			this.rightarmpiece1a.func_78785_a(scale);
			this.rightarmpiece1b.func_78785_a(scale);
		} else if (entity.getArmState() == 3) {//展開宣言時、剣閃の展開
			this.leftarm1.func_78785_a(scale);
			this.rightarm1.func_78785_a(scale);
		} else if (entity.getArmState() == 4) {//こっちへ来い攻撃時
			this.leftarm2.func_78785_a(scale);
			this.rightarm2.func_78785_a(scale);
		} else if (entity.getArmState() == 5) {//飛燕
			this.leftarm1.func_78785_a(scale);
			this.rightarm1.func_78785_a(scale);
		} else if (entity.getArmState() == 6) {//１センキュー、縫い合わせ振り終わり
			this.leftarm1.func_78785_a(scale);
			this.rightarm1.func_78785_a(scale);
		} else if (entity.getArmState() == 7) {//鉈（鉈投げ投射）
			this.leftarmpiece1a.func_78785_a(scale);
			this.leftarmpiece1b.func_78785_a(scale);
			this.rightarmpiece1a.func_78785_a(scale);
			this.rightarmpiece1b.func_78785_a(scale);
		} else if (entity.getArmState() == 8) {//やーめた(縦1攻撃終わり、加速斬り体勢)
			this.leftarm2.func_78785_a(scale);
			this.rightarm2.func_78785_a(scale);
		} else if (entity.getArmState() == 9) {//阿修羅の型
			this.leftarmpiece1a.func_78785_a(scale);
			this.leftarmpiece1b.func_78785_a(scale);
			this.rightarmpiece1a.func_78785_a(scale);
			this.rightarmpiece1b.func_78785_a(scale);
		} else if (entity.getArmState() == 10) {//剣なら飛ばせ
			this.leftarmpiece1a.func_78785_a(scale);
			this.leftarmpiece1b.func_78785_a(scale);
			this.rightarmpiece1a.func_78785_a(scale);
			this.rightarmpiece1b.func_78785_a(scale);
		} else if (entity.getArmState() == 11) {//雪舞い、袖払い、鶴きり
			this.leftarm1.func_78785_a(scale);
			this.rightarm1.func_78785_a(scale);
		} else if (entity.getArmState() == 12) {//雪の花咲く、きれいな園を出せ待機
			this.leftarm1.func_78785_a(scale);
			this.rightarm1.func_78785_a(scale);
		} else if (entity.getArmState() == 13) {//雪の花咲く、きれいな園を出せ実働
			this.leftarm1.func_78785_a(scale);
			this.rightarm1.func_78785_a(scale);
		} else if (entity.getArmState() == 14) {//一刀すると書いて一刀流　円斬り
			this.leftarmpiece1a.func_78785_a(scale);
			this.leftarmpiece1b.func_78785_a(scale);
			this.rightarmpiece1a.func_78785_a(scale);
			this.rightarmpiece1b.func_78785_a(scale);
		} else if (entity.getArmState() == 15) {//こっちへ来い攻撃時停止、体勢立て直し
			this.leftarm2.func_78785_a(scale);
			this.rightarm2.func_78785_a(scale);
		} else if (entity.getArmState() == 16) {//ビンタ
			this.leftarm1.func_78785_a(scale);
			this.rightarm1.func_78785_a(scale);
		} else if (entity.getArmState() == 17) {//★映すのは、ブリのおとり君 ベイ覚醒剤の魔王
			this.leftarmpiece1a.func_78785_a(scale);
			this.leftarmpiece1b.func_78785_a(scale);
			this.rightarmpiece1a.func_78785_a(scale);
			this.rightarmpiece1b.func_78785_a(scale);
		} else if (entity.getArmState() == 18) {//★映すのは、ブリのおとり君　鉈も使うけど、　たまに剣も使い、死合い忘れる先頭勝利
			this.leftarmpiece1a.func_78785_a(scale);
			this.leftarmpiece1b.func_78785_a(scale);
			this.rightarmpiece1a.func_78785_a(scale);
			this.rightarmpiece1b.func_78785_a(scale);
		} else if (entity.getArmState() == 19) {//双竜一振
			this.leftarm1.func_78785_a(scale);
			this.rightarm1.func_78785_a(scale);
		}

	}

	/**
	 * Overwrites the x, y and z rotation angles in radians instead of adding to them, so each call
	 * fully replaces the part's earlier rotation.
	 */
	private void setRotation(ModelRenderer model, float x, float y, float z) {
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}
    
    /**
     * Poses the arm, body, hat and head parts according to the entity's animation states.
     */
    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {

    	// The same cast as in render, so the same ClassCastException applies to any other entity
    	// type.
    	super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
    	EntityNikkoriBlizzard entity = (EntityNikkoriBlizzard) entityIn;

        // cos(ageInTicks·π/15) repeats every 30 ticks, and clamping to ±0.3 turns it into a wave
        // that holds at each end. The value stays at 0.3 for about 12 of every 30 ticks, around
        // multiples of 30. For example, age 0 gives cos 0 = 1, clamped to 0.3, which becomes a yaw
        // of 0.3π ≈ 0.94 rad later. Age 7.5 gives cos(π/2) = 0 and a yaw of 0. Only hat state 2
        // and head state 2 read it.
        float yndl = MathHelper.func_76134_b((float) (ageInTicks * Math.PI / 15F));
        if (yndl >= 0.3F) {
            yndl = 0.3F;
        } else if (yndl <= -0.3F) {
            yndl = -0.3F;
        }

        // Arm state 0 lets set three's pieces bob at the shoulders, flipped by π about x and
        // tilted ±0.558505 rad about z.
        if (entity.getArmState() == 0) {//徒手
    		// Depth goes back to 0 here because arm state 10 leaves the pieces at z 4.
    		this.leftarmpiece1a.field_78798_e = 0.0F;
    		this.leftarmpiece1b.field_78798_e = 0.0F;
    		this.rightarmpiece1a.field_78798_e = 0.0F;
    		this.rightarmpiece1b.field_78798_e = 0.0F;	
    		
    		// x = sin(0.2·age)·0.15 + 6 ranges from 5.85 to 6.15, and y = sin(0.4·age)·0.2 - 18
    		// ranges from -18.2 to -17.8. These rates match the default body, head and hat sway,
    		// so the arms stay in phase with them.
    		this.rightarmpiece1a.field_78800_c = MathHelper.func_76126_a(ageInTicks * 0.2F) * 0.15F + 6.0F;
    		this.rightarmpiece1a.field_78797_d = MathHelper.func_76126_a(ageInTicks * 0.4F) * 0.2F - 18.0F;

    		this.rightarmpiece1b.field_78800_c = MathHelper.func_76126_a(ageInTicks * 0.2F) * 0.15F + 6.0F;
    		this.rightarmpiece1b.field_78797_d = MathHelper.func_76126_a(ageInTicks * 0.4F) * 0.2F - 18.0F;

    		this.leftarmpiece1a.field_78800_c = MathHelper.func_76126_a(ageInTicks * 0.2F) * 0.15F - 6.0F;
    		this.leftarmpiece1a.field_78797_d = MathHelper.func_76126_a(ageInTicks * 0.4F) * 0.2F - 18.0F;

    		this.leftarmpiece1b.field_78800_c = MathHelper.func_76126_a(ageInTicks * 0.2F) * 0.15F - 6.0F;
    		this.leftarmpiece1b.field_78797_d = MathHelper.func_76126_a(ageInTicks * 0.4F) * 0.2F - 18.0F;

            // The other two sets go back to their shoulder pivots and zero angles. A later state
            // that leaves any of these values unset then inherits the rest pose.
            this.leftarm1.func_78793_a(-6.0F, -18.0F, 0.0F);
            this.rightarm1.func_78793_a(6.0F, -18.0F, 0.0F);
            this.leftarm2.func_78793_a(-6.0F, -18.0F, 0.0F);
            this.rightarm2.func_78793_a(6.0F, -18.0F, 0.0F);
            // A π turn about x flips y, so piece b's block, built above the bar, ends up below it
            // before the z tilt is applied.
            this.setRotation(this.rightarmpiece1a, (float) Math.PI, 0.0F, 0.558505F);
            this.setRotation(this.rightarmpiece1b, (float) Math.PI, 0.0F, 0.558505F);
            this.setRotation(this.leftarmpiece1a, (float) Math.PI, 0.0F, -0.558505F);
            this.setRotation(this.leftarmpiece1b, (float) Math.PI, 0.0F, -0.558505F);
        	this.setRotation(this.leftarm1, 0.0F, 0.0F, 0.0F);
        	this.setRotation(this.rightarm1, 0.0F, 0.0F, 0.0F);

        } else if (entity.getArmState() == 1) {//大剣　振り回す
            // The right bar's z angle is cos(π·cos(1.2·age))·0.5, and the left uses the negative,
            // keeping the pair mirrored. At age 0 the inner cosine is 1, so cos π = -1 gives right
            // -0.5 and left +0.5. When the inner cosine reaches 0, the angles become +0.5 and
            // -0.5. Each inner cycle swings twice, pausing at both ends.
            this.setRotation(this.rightarm1, 0.0F, 0.0F, (float) (MathHelper.func_76134_b((float) (Math.PI * MathHelper.func_76134_b(ageInTicks * 1.2F))) * 0.5F));
            this.setRotation(this.leftarm1, 0.0F, 0.0F, (float) (-MathHelper.func_76134_b((float) (Math.PI * MathHelper.func_76134_b(ageInTicks * 1.2F))) * 0.5F));
            this.leftarm1.func_78793_a(-6.0F, -18.0F, 0.0F);
            this.rightarm1.func_78793_a(6.0F, -18.0F, 0.0F);
            this.leftarm2.func_78793_a(-6.0F, -18.0F, 0.0F);
            this.rightarm2.func_78793_a(6.0F, -18.0F, 0.0F);

        } else if (entity.getArmState() == 2) {//疾走斬り
            // Arm state 2 pins all three sets at the shoulders. It tilts the left bar 0.872664 rad
            // about z and flips the right L as in state 0, but with a 0.610864 tilt.
            this.leftarm1.func_78793_a(-6.0F, -18.0F, 0.0F);
            this.rightarm1.func_78793_a(6.0F, -18.0F, 0.0F);
            this.leftarm2.func_78793_a(-6.0F, -18.0F, 0.0F);
            this.rightarm2.func_78793_a(6.0F, -18.0F, 0.0F);
            this.leftarmpiece1a.func_78793_a(-6.0F, -18.0F, 0.0F);
            this.leftarmpiece1b.func_78793_a(-6.0F, -18.0F, 0.0F);
            this.rightarmpiece1a.func_78793_a(6.0F, -18.0F, 0.0F);
            this.rightarmpiece1b.func_78793_a(6.0F, -18.0F, 0.0F);
            this.setRotation(this.leftarm1, 0.0F, 0.0F, 0.872664F);
            this.setRotation(this.rightarm1, 0.0F, 0.0F, 0.0F);
            this.setRotation(this.rightarmpiece1a, (float) Math.PI,  0.0F, 0.610864F);
            this.setRotation(this.rightarmpiece1b, (float) Math.PI,  0.0F, 0.610864F);
            
        } else if (entity.getArmState() == 3) {//展開宣言時、剣閃の展開
            // Arm state 3 yaws both bars by π/2 per tick while their pivots circle the centre at
            // radius 6, the right pivot half a turn ahead. At age 1 the yaw is 0, the left pivot
            // is (0, -18, -6) and the right is (0, -18, 6). One revolution takes 4 ticks.
            this.setRotation(this.leftarm1, 0.0F, (float) ((Math.PI/2) * ageInTicks - (Math.PI/2)), 0.0F);
            this.setRotation(this.rightarm1, 0.0F, (float) ((Math.PI/2) * ageInTicks - (Math.PI/2)), 0.0F);
            this.leftarm1.func_78793_a(MathHelper.func_76134_b((float) ((Math.PI/2) * ageInTicks)) * 6F, -18.0F, -MathHelper.func_76126_a((float) ((Math.PI/2) * ageInTicks)) * 6F);
            this.rightarm1.func_78793_a(MathHelper.func_76134_b((float) (Math.PI + (Math.PI/2) * ageInTicks)) * 6F, -18.0F, -MathHelper.func_76126_a((float) (Math.PI + (Math.PI/2) * ageInTicks)) * 6F);
            this.leftarm2.func_78793_a(-6.0F, -18.0F, 0.0F);
            this.rightarm2.func_78793_a(6.0F, -18.0F, 0.0F);


        } else if (entity.getArmState() == 4) {//こっちへ来い攻撃時
        	// The two pitches use opposite signs of sin(π/4·age)·1.2 - 1.578, so one post rises as
        	// the other falls. Each swings between -2.778 and -0.378 rad over an 8-tick period.
        	this.setRotation(this.leftarm2, -MathHelper.func_76126_a((float) (Math.PI / 4) * ageInTicks) * 1.2F - 1.578F, 0.0F, 0.0F);
        	this.setRotation(this.rightarm2, MathHelper.func_76126_a((float) (Math.PI / 4) * ageInTicks) * 1.2F - 1.578F, 0.0F, 0.0F);
        	
    		// Both pivots get the same offset: cos·2 in x and sin·1.5 in y, at 0.2857…·π per tick,
    		// a 7-tick period. The pair shakes together while staying 12 apart.
    		this.leftarm2.func_78793_a(MathHelper.func_76134_b(ageInTicks * 0.28571428571428F * (float) Math.PI) * 2F - 6F, MathHelper.func_76126_a(ageInTicks * 0.28571428571428F * (float) Math.PI) * 1.5F - 18.0F, 0.0F);
    		this.rightarm2.func_78793_a(MathHelper.func_76134_b(ageInTicks * 0.28571428571428F * (float) Math.PI) * 2F + 6F, MathHelper.func_76126_a(ageInTicks * 0.28571428571428F * (float) Math.PI) * 1.5F - 18.0F, 0.0F);
        }  else if (entity.getArmState() == 5) {//飛燕

            // Arm state 5 reuses state 3's orbit and yaw but adds a z tilt: -0.610864 rad on the
            // left and +0.610864 on the right.
            this.setRotation(this.leftarm1, 0.0F, (float) ((Math.PI/2) * ageInTicks - (Math.PI/2)), -0.610864F);
            this.setRotation(this.rightarm1, 0.0F, (float) ((Math.PI/2) * ageInTicks - (Math.PI/2)), 0.610864F);
            this.leftarm1.func_78793_a(MathHelper.func_76134_b((float) ((Math.PI/2) * ageInTicks)) * 6F, -18.0F, -MathHelper.func_76126_a((float) ((Math.PI/2) * ageInTicks)) * 6F);
            this.rightarm1.func_78793_a(MathHelper.func_76134_b((float) (Math.PI + (Math.PI/2) * ageInTicks)) * 6F, -18.0F, -MathHelper.func_76126_a((float) (Math.PI + (Math.PI/2) * ageInTicks)) * 6F);
            this.leftarm2.func_78793_a(-6.0F, -18.0F, 0.0F);
            this.rightarm2.func_78793_a(6.0F, -18.0F, 0.0F);

        } else if (entity.getArmState() == 6) {//１センキュー、縫い合わせ振り終わり

            // Arm state 6 negates state 3's yaw and drops the minus on the z offset, so the bars
            // circle the opposite way.
            this.setRotation(this.leftarm1, 0.0F,-(float) ((Math.PI/2) * ageInTicks - (Math.PI/2)), 0.0F);
            this.setRotation(this.rightarm1, 0.0F, -(float) ((Math.PI/2) * ageInTicks - (Math.PI/2)), 0.0F);
            this.leftarm1.func_78793_a(MathHelper.func_76134_b((float) ((Math.PI/2) * ageInTicks)) * 6F, -18.0F, MathHelper.func_76126_a((float) ((Math.PI/2) * ageInTicks)) * 6F);
            this.rightarm1.func_78793_a(MathHelper.func_76134_b((float) (Math.PI + (Math.PI/2) * ageInTicks)) * 6F, -18.0F, MathHelper.func_76126_a((float) (Math.PI + (Math.PI/2) * ageInTicks)) * 6F);
            this.leftarm2.func_78793_a(-6.0F, -18.0F, 0.0F);
            this.rightarm2.func_78793_a(6.0F, -18.0F, 0.0F);

        } else if (entity.getArmState() == 7) {//鉈（鉈投げ投射）
    		// Arm state 7 moves all four pieces along one figure-eight. x is cos(0.2991993·age)·22
    		// ∓ 6, and y is sin(0.5983986·age)·18 - 30, which runs at twice the horizontal rate.
    		// One horizontal cycle lasts about 21 ticks. At age 0 the left pivot is (16, -30, 0)
    		// and the right is (28, -30, 0).
    		this.leftarmpiece1a.func_78793_a(MathHelper.func_76134_b(0.2991993F * ageInTicks) * 22F - 6F,  MathHelper.func_76126_a(0.5983986F * ageInTicks) * 18F - 30F, 0.0F);
    		this.leftarmpiece1b.func_78793_a(MathHelper.func_76134_b(0.2991993F * ageInTicks) * 22F - 6F,  MathHelper.func_76126_a(0.5983986F * ageInTicks) * 18F - 30F, 0.0F);
    		this.rightarmpiece1a.func_78793_a(MathHelper.func_76134_b(0.2991993F * ageInTicks) * 22F + 6F,  MathHelper.func_76126_a(0.5983986F * ageInTicks) * 18F - 30F, 0.0F);
    		this.rightarmpiece1b.func_78793_a(MathHelper.func_76134_b(0.2991993F * ageInTicks) * 22F + 6F,  MathHelper.func_76126_a(0.5983986F * ageInTicks) * 18F - 30F, 0.0F);
    		this.leftarm2.func_78793_a(-6.0F, -18.0F, 0.0F);
    		this.rightarm2.func_78793_a(6.0F, -18.0F, 0.0F);
            // The pitch is ∓sin(0.2991993·age)·1.5 + 1.578, with opposite signs for each side,
            // swinging between 0.078 and 3.078 rad.
            this.setRotation(this.leftarmpiece1a, -MathHelper.func_76126_a(0.2991993F * ageInTicks) * 1.5F+1.578F, 0.0F, 0.0F);
            this.setRotation(this.leftarmpiece1b, -MathHelper.func_76126_a(0.2991993F * ageInTicks) * 1.5F+1.578F, 0.0F, 0.0F);
            this.setRotation(this.rightarmpiece1a, MathHelper.func_76126_a(0.2991993F * ageInTicks) * 1.5F+1.578F, 0.0F, 0.0F);
            this.setRotation(this.rightarmpiece1b, MathHelper.func_76126_a(0.2991993F * ageInTicks) * 1.5F+1.578F, 0.0F, 0.0F);
        } else if (entity.getArmState() == 8) {//剛撃
            // Arm state 8's pitch grows by 1.9·π/4 per tick without wrapping. The right post adds
            // π, so the two posts are always half a turn apart.
            this.setRotation(this.leftarm2, (float) ((Math.PI/4) * ageInTicks * 1.9F), 0.0F, 0.0F);//加速時
            this.setRotation(this.rightarm2, (float) ((Math.PI/4) * ageInTicks * 1.9F)+(float) Math.PI, 0.0F, 0.0F);//加速時
    		this.leftarm2.func_78793_a(-6F, -18.0F, 0.0F);
    		this.rightarm2.func_78793_a(6F, -18.0F, 0.0F);
        } else if (entity.getArmState() == 9) {//阿修羅の型
            // Arm state 9 pins every set at the shoulders. The left L yaws by turueda, and the
            // right L stays flipped with a 0.610864 tilt.
            this.leftarm1.func_78793_a(-6.0F, -18.0F, 0.0F);
            this.rightarm1.func_78793_a(6.0F, -18.0F, 0.0F);
            this.leftarm2.func_78793_a(-6.0F, -18.0F, 0.0F);
            this.rightarm2.func_78793_a(6.0F, -18.0F, 0.0F);
            this.leftarmpiece1a.func_78793_a(-6.0F, -18.0F, 0.0F);
            this.leftarmpiece1b.func_78793_a(-6.0F, -18.0F, 0.0F);
            this.rightarmpiece1a.func_78793_a(6.0F, -18.0F, 0.0F);
            this.rightarmpiece1b.func_78793_a(6.0F, -18.0F, 0.0F);

            // turueda swings ±0.3 rad with a 9-tick period, since 0.69813174·9 ≈ 2π. The left
            // pieces are left unflipped here (x angle 0), unlike the right pieces.
            float turueda = MathHelper.func_76126_a(0.69813174F * ageInTicks) * 0.3F;
            this.setRotation(this.leftarm1, 0.0F, 0.0F, 0.0F);
            this.setRotation(this.rightarm1, 0.0F, 0.0F, 0.0F);
            this.setRotation(this.leftarmpiece1a, 0.0F, turueda, 0.610864F);
            this.setRotation(this.leftarmpiece1b, 0.0F, turueda, 0.610864F);
            this.setRotation(this.rightarmpiece1a, (float) Math.PI, 0.0F, 0.610864F);
            this.setRotation(this.rightarmpiece1b, (float) Math.PI, 0.0F, 0.610864F);

        } else if (entity.getArmState() == 10) {//剣なら飛ばせ
            // Arm state 10 moves the L pieces forward to z 4 and flips them by π with a ±0.174533
            // rad tilt.
            this.leftarmpiece1a.func_78793_a(-6.0F, -18.0F, 4F);
            this.leftarmpiece1b.func_78793_a(-6.0F, -18.0F, 4F);
            this.rightarmpiece1a.func_78793_a(6.0F, -18.0F, 4F);
            this.rightarmpiece1b.func_78793_a(6.0F, -18.0F, 4F);
    		this.leftarm1.func_78793_a(-6.0F, -18.0F, 0.0F);
    		this.rightarm1.func_78793_a(6.0F, -18.0F, 0.0F);
    		this.leftarm2.func_78793_a(-6.0F, -18.0F, 0.0F);
    		this.rightarm2.func_78793_a(6.0F, -18.0F, 0.0F);

            this.setRotation(this.rightarmpiece1a, (float) Math.PI,  0.0F, 0.174533F);
            this.setRotation(this.rightarmpiece1b, (float) Math.PI,  0.0F, 0.174533F);
            this.setRotation(this.leftarmpiece1a, (float) Math.PI,  0.0F, -0.174533F);
            this.setRotation(this.leftarmpiece1b, (float) Math.PI,  0.0F, -0.174533F);
        	this.setRotation(this.leftarm1, 0.0F, 0.0F, 0.0F);
        	this.setRotation(this.rightarm1, 0.0F, 0.0F, 0.0F);

        } else if (entity.getArmState() == 11) {//雪舞い、袖払い、鶴きり

            // Arm state 11 reuses state 1's nested cosine at rate 1.1 with amplitude 0.9, so the
            // bars swing up to ±0.9 rad.
            this.setRotation(this.rightarm1, 0.0F, 0.0F, (float) (MathHelper.func_76134_b((float) (Math.PI * MathHelper.func_76134_b(ageInTicks * 1.1F))) * 0.9F));
            this.setRotation(this.leftarm1, 0.0F, 0.0F, (float) (-MathHelper.func_76134_b((float) (Math.PI * MathHelper.func_76134_b(ageInTicks * 1.1F))) * 0.9F));
            // Pivots at z -12 move both bars 12 units along z, away from where state 1 places
            // them.
            this.leftarm1.func_78793_a(-6.0F, -18.0F, -12.0F);
            this.rightarm1.func_78793_a(6.0F, -18.0F, -12.0F);
            this.leftarm2.func_78793_a(-6.0F, -18.0F, 0.0F);
            this.rightarm2.func_78793_a(6.0F, -18.0F, 0.0F);
            
        } else if (entity.getArmState() == 12) {//雪の花咲く、きれいな園を出せ待機

            // Arm state 12 holds the bars still at ±0.436333 rad about z.
            this.setRotation(this.rightarm1, 0.0F, 0.0F, 0.436333F);
            this.setRotation(this.leftarm1, 0.0F, 0.0F, -0.436333F);
            this.leftarm1.func_78793_a(-6.0F, -18.0F, 0.0F);
            this.rightarm1.func_78793_a(6.0F, -18.0F, 0.0F);
            this.leftarm2.func_78793_a(-6.0F, -18.0F, 0.0F);
            this.rightarm2.func_78793_a(6.0F, -18.0F, 0.0F);
            
        } else if (entity.getArmState() == 13) {//雪の花咲く、きれいな園を出せ実行時

            this.setRotation(this.rightarm1, 0.0F, 0.0F, 0.436333F);
            this.setRotation(this.leftarm1, 0.0F, 0.0F, -0.436333F);

            // Arm state 13 keeps state 12's angles and jitters each pivot by up to 1.2 on all
            // three axes, at 5π/8, 5π/7 and 5π/6 per tick. The right bar takes the same rates on
            // rotated axes, so the two bars never move in lockstep.
            this.leftarm1.func_78793_a(MathHelper.func_76126_a((float) ((5.0F * Math.PI * ageInTicks/8F))) * 1.2F - 6.0F, MathHelper.func_76126_a((float) ((5.0F * Math.PI * ageInTicks/7F))) * 1.2F - 18.0F, MathHelper.func_76126_a((float) ((5.0F * Math.PI * ageInTicks/6F))) * 1.2F);
            this.rightarm1.func_78793_a(MathHelper.func_76126_a((float) ((5.0F * Math.PI * ageInTicks/6F))) * 1.2F + 6.0F, MathHelper.func_76126_a((float) ((5.0F * Math.PI * ageInTicks/8F))) * 1.2F - 18.0F, MathHelper.func_76126_a((float) ((5.0F * Math.PI * ageInTicks/7F))) * 1.2F);
            this.leftarm2.func_78793_a(-6.0F, -18.0F, 0.0F);
            this.rightarm2.func_78793_a(6.0F, -18.0F, 0.0F);
            
        } else if (entity.getArmState() == 14) {//一刀すると書いて一刀流　円斬り
            // In arm state 14, pieces a and b differ: both yaw 1.0472 rad (negative on the left),
            // and b alone also pitches 1.5708 rad.
            this.leftarmpiece1a.func_78793_a(-6.0F, -18.0F, 0.0F);
            this.leftarmpiece1b.func_78793_a(-6.0F, -18.0F, 0.0F);
            this.rightarmpiece1a.func_78793_a(6.0F, -18.0F, 0.0F);
            this.rightarmpiece1b.func_78793_a(6.0F, -18.0F, 0.0F);
    		this.leftarm1.func_78793_a(-6.0F, -18.0F, 0.0F);
    		this.rightarm1.func_78793_a(6.0F, -18.0F, 0.0F);
    		this.leftarm2.func_78793_a(-6.0F, -18.0F, 0.0F);
    		this.rightarm2.func_78793_a(6.0F, -18.0F, 0.0F);

            this.setRotation(this.rightarmpiece1a, 0.0F, 1.0472F, 0.0F);
            this.setRotation(this.rightarmpiece1b, 1.5708F, 1.0472F, 0.0F);
            this.setRotation(this.leftarmpiece1a, 0.0F, -1.0472F, 0.0F);
            this.setRotation(this.leftarmpiece1b, 1.5708F, -1.0472F, 0.0F);
        	this.setRotation(this.leftarm1, 0.0F, 0.0F, 0.0F);
        	this.setRotation(this.rightarm1, 0.0F, 0.0F, 0.0F);
        } else if (entity.getArmState() == 15) {//こっちへ来い攻撃時停止、体勢立て直し
            // Arm state 15 keeps state 4's shaking pivots with a smaller, faster swing: ±0.4 rad
            // around -1.578 at π/2 per tick, a 4-tick period.
            this.setRotation(this.leftarm2, -MathHelper.func_76126_a((float) ((Math.PI/2) * ageInTicks)) * 0.4F - 1.578F, 0.0F, 0.0F);
            this.setRotation(this.rightarm2, MathHelper.func_76126_a((float) ((Math.PI/2) * ageInTicks)) * 0.4F - 1.578F, 0.0F, 0.0F);
    		this.leftarm2.func_78793_a(MathHelper.func_76134_b(ageInTicks * 0.28571428571428F * (float) Math.PI) * 2F - 6F, MathHelper.func_76126_a(ageInTicks * 0.28571428571428F * (float) Math.PI) * 1.5F - 18.0F, 0.0F);
    		this.rightarm2.func_78793_a(MathHelper.func_76134_b(ageInTicks * 0.28571428571428F * (float) Math.PI) * 2F + 6F, MathHelper.func_76126_a(ageInTicks * 0.28571428571428F * (float) Math.PI) * 1.5F - 18.0F, 0.0F);

        } else if (entity.getArmState() == 16) {//ビンタ
    		// Arm state 16 sets only set one, tilting the left bar +0.872664 and the right bar
    		// -0.872664 rad about z.
    		this.leftarm1.func_78793_a(-6.0F, -18.0F, 0.0F);
    		this.rightarm1.func_78793_a(6.0F, -18.0F, 0.0F);

            this.setRotation(this.leftarm1, 0.0F, 0.0F, 0.872664F);
            this.setRotation(this.rightarm1, 0.0F, 0.0F, -0.872664F);

        } else if (entity.getArmState() == 17) {//★映すのは、ブリのおとり君 ベイ覚醒剤の魔王
    		// Arm states 17 and 18 pin every set at the shoulders. State 17 zeroes all angles, so
    		// each L sits unflipped with its block above the bar.
    		this.leftarm1.func_78793_a(-6.0F, -18.0F, 0.0F);
    		this.rightarm1.func_78793_a(6.0F, -18.0F, 0.0F);
    		this.leftarm2.func_78793_a(-6.0F, -18.0F, 0.0F);
    		this.rightarm2.func_78793_a(6.0F, -18.0F, 0.0F);
            this.leftarmpiece1a.func_78793_a(-6.0F, -18.0F, 0.0F);
            this.leftarmpiece1b.func_78793_a(-6.0F, -18.0F, 0.0F);
            this.rightarmpiece1a.func_78793_a(6.0F, -18.0F, 0.0F);
            this.rightarmpiece1b.func_78793_a(6.0F, -18.0F, 0.0F);

        	this.setRotation(this.leftarm1, 0.0F, 0.0F, 0.0F);
        	this.setRotation(this.rightarm1, 0.0F, 0.0F, 0.0F);
            this.setRotation(this.rightarmpiece1a, 0.0F, 0.0F,  0.0F);
            this.setRotation(this.rightarmpiece1b, 0.0F, 0.0F,  0.0F);
            this.setRotation(this.leftarmpiece1a, 0.0F, 0.0F,  0.0F);
            this.setRotation(this.leftarmpiece1b, 0.0F, 0.0F,  0.0F);

        } else if (entity.getArmState() == 18) {//★映すのは、ブリのおとり君　鉈も使うけど、　たまに剣も使い、死合い忘れる先頭勝利
    		this.leftarm1.func_78793_a(-6.0F, -18.0F, 0.0F);
    		this.rightarm1.func_78793_a(6.0F, -18.0F, 0.0F);
    		this.leftarm2.func_78793_a(-6.0F, -18.0F, 0.0F);
    		this.rightarm2.func_78793_a(6.0F, -18.0F, 0.0F);
            this.leftarmpiece1a.func_78793_a(-6.0F, -18.0F, 0.0F);
            this.leftarmpiece1b.func_78793_a(-6.0F, -18.0F, 0.0F);
            this.rightarmpiece1a.func_78793_a(6.0F, -18.0F, 0.0F);
            this.rightarmpiece1b.func_78793_a(6.0F, -18.0F, 0.0F);

        	// Arm state 18 tilts the left bar 0.872664 rad and the L pieces ±0.610864 rad, all
        	// unflipped.
        	this.setRotation(this.leftarm1, 0.0F, 0.0F, 0.872664F);
        	this.setRotation(this.rightarm1, 0.0F, 0.0F, 0.0F);
            this.setRotation(this.rightarmpiece1a, 0.0F, 0.0F,  -0.610864F);
            this.setRotation(this.rightarmpiece1b, 0.0F, 0.0F,  -0.610864F);
            this.setRotation(this.leftarmpiece1a, 0.0F, 0.0F,  0.610864F);
            this.setRotation(this.leftarmpiece1b, 0.0F, 0.0F,  0.610864F);

        } else if (entity.getArmState() == 19) {//双竜一振

            // Arm state 19 uses state 3's per-tick yaw, but the pivots circle at radius 100 at y
            // -100. A revolution takes 10 ticks (π/5 per tick), with the right bar half a turn
            // ahead.
            this.setRotation(this.leftarm1, 0.0F, (float) ((Math.PI/2) * ageInTicks - (Math.PI/2)), 0.0F);
            this.setRotation(this.rightarm1, 0.0F, (float) ((Math.PI/2) * ageInTicks - (Math.PI/2)), 0.0F);
            this.leftarm1.func_78793_a(MathHelper.func_76134_b((float) (((Math.PI/5F) * ageInTicks))) * 100F, -100.0F, -MathHelper.func_76126_a((float) (((Math.PI/5F) * ageInTicks))) * 100F);
            this.rightarm1.func_78793_a(MathHelper.func_76134_b((float) ((Math.PI) + ((Math.PI/5F) * ageInTicks))) * 100F, -100.0F, -MathHelper.func_76126_a((float) ((Math.PI) + ((Math.PI/5F) * ageInTicks))) * 100F);
    		this.leftarm2.func_78793_a(-6.0F, -100.0F, 0.0F);
    		this.rightarm2.func_78793_a(6.0F, -100.0F, 0.0F);


        }

        // Body state 0 gives body1 to body3 the same sway as head state 0 and hat state 0, keeping
        // the stack joined. body4 stays fixed.
        if (entity.getBodyState() == 0) {//デフォ
            this.body1.func_78793_a(MathHelper.func_76126_a(ageInTicks * 0.2F) * 0.3F, MathHelper.func_76126_a(ageInTicks * 0.4F) * 0.4F - 12.0F, 0.0F);
        	this.body2.func_78793_a(MathHelper.func_76126_a(ageInTicks * 0.2F) * 0.3F, MathHelper.func_76126_a(ageInTicks * 0.4F) * 0.4F - 13.0F, 0.0F);
            this.body3.func_78793_a(MathHelper.func_76126_a(ageInTicks * 0.2F) * 0.3F, MathHelper.func_76126_a(ageInTicks * 0.4F) * 0.4F + 3.0F, 0.0F);
            this.body4.func_78793_a(0.0F, 17.0F, 0.0F);
        	this.setRotation(this.body1, 0.0F, 0.0F, 0.0F);
        	this.setRotation(this.body2, 0.0F, 0.0F, 0.0F);
        	this.setRotation(this.body3, 0.0F, 0.0F, 0.0F);
        	this.setRotation(this.body4, 0.0F, 0.0F, 0.0F);

        } else if (entity.getBodyState() == 1) {//空中
            // Body state 1 puts every tier at its rest pivot with zero angles, without motion.
            this.body1.func_78793_a(0F, -12.0F, 0.0F);
        	this.body2.func_78793_a(0F, -13.0F, 0.0F);
            this.body3.func_78793_a(0F, 3.0F, 0.0F);
            this.body4.func_78793_a(0.0F, 17.0F, 0.0F);
        	this.setRotation(this.body1, 0.0F, 0.0F, 0.0F);
        	this.setRotation(this.body2, 0.0F, 0.0F, 0.0F);
        	this.setRotation(this.body3, 0.0F, 0.0F, 0.0F);
        	this.setRotation(this.body4, 0.0F, 0.0F, 0.0F);
        } else if (entity.getBodyState() == 2) {//縦回転(アグレッシブ)
        	// Body state 2 spins all four tiers together about the vertical axis at π/2 per tick
        	// from π/2. Body state 4 negates this and spins them the opposite way.
        	this.setRotation(this.body1, 0.0F, (float) ((Math.PI/2) * ageInTicks + (Math.PI/2)), 0.0F);
        	this.setRotation(this.body2, 0.0F, (float) ((Math.PI/2) * ageInTicks + (Math.PI/2)), 0.0F);
        	this.setRotation(this.body3, 0.0F, (float) ((Math.PI/2) * ageInTicks + (Math.PI/2)), 0.0F);
        	this.setRotation(this.body4, 0.0F, (float) ((Math.PI/2) * ageInTicks + (Math.PI/2)), 0.0F);
        	this.body1.func_78793_a(0F, -12.0F, 0.0F);
        	this.body2.func_78793_a(0F, -13.0F, 0.0F);
            this.body3.func_78793_a(0F, 3.0F, 0.0F);
            this.body4.func_78793_a(0.0F, 17.0F, 0.0F);
        } else if (entity.getBodyState() == 3) {//震える
        	this.setRotation(this.body1, 0.0F, 0.0F, 0.0F);
        	this.setRotation(this.body2, 0.0F, 0.0F, 0.0F);
        	this.setRotation(this.body3, 0.0F, 0.0F, 0.0F);
        	this.setRotation(this.body4, 0.0F, 0.0F, 0.0F);

            // Body state 3 shakes every tier on the same 7-tick circle, largest at the top. body1
            // moves ±2 in x and ±1.5 in y, body2 ±1.5 and ±1.15, body3 ±1 and ±0.9, and body4 ±0.2
            // and ±0.2.
            this.body1.func_78793_a(MathHelper.func_76134_b(ageInTicks * 0.28571428571428F * (float) Math.PI) * 2F, MathHelper.func_76126_a(ageInTicks * 0.28571428571428F * (float) Math.PI) * 3F/2F - 12.0F, 0.0F);
        	this.body2.func_78793_a(MathHelper.func_76134_b(ageInTicks * 0.28571428571428F * (float) Math.PI) * 1.5F, MathHelper.func_76126_a(ageInTicks * 0.28571428571428F * (float) Math.PI) * 2.3F/2F - 13.0F, 0.0F);
            this.body3.func_78793_a(MathHelper.func_76134_b(ageInTicks * 0.28571428571428F * (float) Math.PI) * 1F, MathHelper.func_76126_a(ageInTicks * 0.28571428571428F * (float) Math.PI) * 1.8F/2F + 3.0F, 0.0F);
            this.body4.func_78793_a(MathHelper.func_76134_b(ageInTicks * 0.28571428571428F * (float) Math.PI) * 0.2F, MathHelper.func_76126_a(ageInTicks * 0.28571428571428F * (float) Math.PI) * 0.4F/2F + 17.0F, 0.0F);

        } else if (entity.getBodyState() == 4) {//縦回転(停止）
        	this.setRotation(this.body1, 0.0F, (float) -((Math.PI/2) * ageInTicks + (Math.PI/2)), 0.0F);
        	this.setRotation(this.body2, 0.0F, (float) -((Math.PI/2) * ageInTicks + (Math.PI/2)), 0.0F);
        	this.setRotation(this.body3, 0.0F, (float) -((Math.PI/2) * ageInTicks + (Math.PI/2)), 0.0F);
        	this.setRotation(this.body4, 0.0F, (float) -((Math.PI/2) * ageInTicks + (Math.PI/2)), 0.0F);
        	this.body1.func_78793_a(0F, -12.0F, 0.0F);
        	this.body2.func_78793_a(0F, -13.0F, 0.0F);
            this.body3.func_78793_a(0F, 3.0F, 0.0F);
            this.body4.func_78793_a(0.0F, 17.0F, 0.0F);

        } else if (entity.getBodyState() == 5) {//鉈投げ
        	this.setRotation(this.body1, 0.0F, 0.0F, 0.0F);
        	this.setRotation(this.body2, 0.0F, 0.0F, 0.0F);
        	this.setRotation(this.body3, 0.0F, 0.0F, 0.0F);
        	this.setRotation(this.body4, 0.0F, 0.0F, 0.0F);

            // Body state 5 reuses arm state 7's figure-eight, with amplitudes shrinking downward:
            // 22/18, 12/9, 4/3 and 0.5/0.4. Centres are raised to y -30, -17, 0 and 16.6. body1
            // follows the arm pieces' path exactly, minus their ±6 x offset.
            this.body1.func_78793_a(MathHelper.func_76134_b(0.2991993F * ageInTicks) * 22F, MathHelper.func_76126_a(0.5983986F * ageInTicks) * 18F - 30F, 0.0F);
        	this.body2.func_78793_a(MathHelper.func_76134_b(0.2991993F * ageInTicks) * 12F, MathHelper.func_76126_a(0.5983986F * ageInTicks) * 9F - 17F, 0.0F);
            this.body3.func_78793_a(MathHelper.func_76134_b(0.2991993F * ageInTicks) * 4F, MathHelper.func_76126_a(0.5983986F * ageInTicks) * 3F, 0.0F);
            this.body4.func_78793_a(MathHelper.func_76134_b(0.2991993F * ageInTicks) * 0.5F, MathHelper.func_76126_a(0.5983986F * ageInTicks) * 0.4F + 16.6F, 0.0F);
        } else if (entity.getBodyState() == 6) {//空中鉈投げ
        	// Body state 6 sets body1 at (0, -15, 4), pitched -0.174533 rad. body2 is pitched
        	// -0.139626 and jitters ±1.2 around (0, -17, 3) at 5π/11, 5π/9 and 5π/6 per tick. The
        	// lower two tiers rest.
        	this.body1.func_78793_a(0F, -15.0F, 4.0F);
        	this.body2.func_78793_a(MathHelper.func_76134_b(ageInTicks * 5.0F * (float) Math.PI / 11F) * 1.2F, MathHelper.func_76126_a(ageInTicks * 5.0F * (float) Math.PI / 9F) * 1.2F - 17F, MathHelper.func_76126_a(ageInTicks * 5.0F * (float) Math.PI / 6F) * 1.2F + 3F);
            this.body3.func_78793_a(0F, 3.0F, 0.0F);
            this.body4.func_78793_a(0F, 17.0F, 0.0F);
        	this.setRotation(this.body1, -0.174533F, 0.0F, 0.0F);
        	this.setRotation(this.body2, -0.139626F, 0.0F, 0.0F);
        	this.setRotation(this.body3, 0.0F, 0.0F, 0.0F);
        	this.setRotation(this.body4, 0.0F, 0.0F, 0.0F);

        } else if (entity.getBodyState() == 7) {//空中　屈む
        	// Body state 7 moves body1 and body2 9 and 8 units toward negative z. It then pitches
        	// body1, body2 and body3 by 0.436333, 0.261799 and 0.0872664 rad (about 25°, 15° and
        	// 5°).
        	this.body1.func_78793_a(0F, -12.0F, -9.0F);
        	this.body2.func_78793_a(0F, -13.0F, -8.0F);
            this.body3.func_78793_a(0F, 3.0F, 0.0F);
            this.body4.func_78793_a(0.0F, 17.0F, 0.0F);

        	this.setRotation(this.body1, 0.436333F, 0.0F, 0.0F);
        	this.setRotation(this.body2, 0.261799F, 0.0F, 0.0F);
        	this.setRotation(this.body3, 0.0872664F, 0.0F, 0.0F);
        	this.setRotation(this.body4, 0.0F, 0.0F, 0.0F);

        } else if (entity.getBodyState() == 8) {//乱舞　
        	// Body state 8 jitters the upper three tiers by up to 1.2 per axis at unrelated rates.
        	// body1 centres on (0, -15, 4), body2 on (0, -17, 3) and body3 on (0, 3, 0); only
        	// body4 rests.
        	this.body1.func_78793_a(MathHelper.func_76134_b(ageInTicks * 5.0F * (float) Math.PI / 6F) * 1.2F, MathHelper.func_76126_a(ageInTicks * 5.0F * (float) Math.PI / 3F) * 1.2F - 15F, MathHelper.func_76126_a(ageInTicks * 5.0F * (float) Math.PI / 1F) * 1.2F + 4F);
        	this.body2.func_78793_a(MathHelper.func_76134_b(ageInTicks * 3.0F * (float) Math.PI / 11F) * 1.2F, MathHelper.func_76126_a(ageInTicks * 5.0F * (float) Math.PI / 4F) * 1.2F - 17F, MathHelper.func_76126_a(ageInTicks * 5.0F * (float) Math.PI / 6F) * 1.2F + 3F);
            this.body3.func_78793_a(MathHelper.func_76134_b(ageInTicks * 5.0F * (float) Math.PI / 3F) * 1.2F, MathHelper.func_76126_a(ageInTicks * 5.0F * (float) Math.PI / 5F) * 1.2F + 3F, MathHelper.func_76134_b(ageInTicks * 5.0F * (float) Math.PI / 4F) * 1.2F);
            this.body4.func_78793_a(0F, 17.0F, 0.0F);
        	this.setRotation(this.body1, 0.0F, 0.0F, 0.0F);
        	this.setRotation(this.body2, 0.0F, 0.0F, 0.0F);
        	this.setRotation(this.body3, 0.0F, 0.0F, 0.0F);
        	this.setRotation(this.body4, 0.0F, 0.0F, 0.0F);

        }

      //ぺリド帽子
        if (entity.getHatState() == 0) {//デフォ
        	// Hat state 0 sways both pieces around y -46 with the same terms as body state 0 and
        	// head state 0.
        	this.setRotation(this.hat1, 0.0F, 0.0F, 0.0F);
        	this.setRotation(this.hat2, 0.0F, 0.0F, 0.0F);
            this.hat1.func_78793_a(MathHelper.func_76126_a(ageInTicks * 0.2F) * 0.3F, MathHelper.func_76126_a(ageInTicks * 0.4F) * 0.4F - 46F, 0.0F);
            this.hat2.func_78793_a(MathHelper.func_76126_a(ageInTicks * 0.2F) * 0.3F, MathHelper.func_76126_a(ageInTicks * 0.4F) * 0.4F - 46F, 0.0F);

        } else if (entity.getHatState() == 1) {//空中
        	this.setRotation(this.hat1, 0.0F, 0.0F, 0.0F);
        	this.setRotation(this.hat2, 0.0F, 0.0F, 0.0F);
            this.hat1.func_78793_a(0F, -46F, 0.0F);
            this.hat2.func_78793_a(0F, -46F, 0.0F);

        } else if (entity.getHatState() == 2) {//アグレッシブ頭部用外部参照
        	// Hat state 2 yaws both pieces by yndl·π, between about -0.94 and 0.94 rad, holding at
        	// each limit.
        	this.setRotation(this.hat1, 0.0F, (float) (yndl * Math.PI), 0.0F);
        	this.setRotation(this.hat2, 0.0F, (float) (yndl * Math.PI), 0.0F);
            this.hat1.func_78793_a(0F, -46F, 0.0F);
            this.hat2.func_78793_a(0F, -46F, 0.0F);
        } else if (entity.getHatState() == 3) {//アグレッシブ　頭部展開
        	// Hat states 3 and 5 spin at π/2 per tick in opposite directions, matching head states
        	// 3 and 5.
        	this.setRotation(this.hat1, 0.0F, (float) ((Math.PI/2) * ageInTicks + (Math.PI/2)), 0.0F);
        	this.setRotation(this.hat2, 0.0F, (float) ((Math.PI/2) * ageInTicks + (Math.PI/2)), 0.0F);
            this.hat1.func_78793_a(0F, -46F, 0.0F);
            this.hat2.func_78793_a(0F, -46F, 0.0F);
        } else if (entity.getHatState() == 4) {//仲間呼び(震える)
        	this.setRotation(this.hat1, 0.0F, 0.0F, 0.0F);
        	this.setRotation(this.hat2, 0.0F, 0.0F, 0.0F);
            // Hat state 4 shakes on a 10-tick circle (0.2π per tick), ±2 in x and ±1.5 in y. Head
            // state 4 uses identical offsets.
            this.hat1.func_78793_a(MathHelper.func_76134_b(ageInTicks * 0.2F * (float) Math.PI) * 2F, MathHelper.func_76126_a(ageInTicks * 0.2F * (float) Math.PI) * 1.5F - 46F, 0.0F);
            this.hat2.func_78793_a(MathHelper.func_76134_b(ageInTicks * 0.2F * (float) Math.PI) * 2F, MathHelper.func_76126_a(ageInTicks * 0.2F * (float) Math.PI) * 1.5F - 46F, 0.0F);
        } else if (entity.getHatState() == 5) {//アグレッシブ　頭部展開(修正)
        	this.setRotation(this.hat1, 0.0F, -(float) ((Math.PI/2) * ageInTicks + (Math.PI/2)), 0.0F);
        	this.setRotation(this.hat2, 0.0F, -(float) ((Math.PI/2) * ageInTicks + (Math.PI/2)), 0.0F);
            this.hat1.func_78793_a(0F, -46F, 0.0F);
            this.hat2.func_78793_a(0F, -46F, 0.0F);

        //嘘吐き帽子
        } else if (entity.getHatState() == 6) {//不利　振れる
        	this.setRotation(this.hat1, 0.0F, 0.0F, 0.0F);
        	this.setRotation(this.hat2, 0.0F, 0.0F, 0.0F);
            // Hat state 6 scales arm state 7's figure-eight to 30 by 28 around y -74. Head state 6
            // uses the same terms around y -40, so the two stay 34 apart vertically and aligned in
            // x.
            this.hat1.func_78793_a(MathHelper.func_76134_b(0.2991993F * ageInTicks) * 30F, MathHelper.func_76126_a(0.5983986F * ageInTicks) * 28F - 74F, 0.0F);
            this.hat2.func_78793_a(MathHelper.func_76134_b(0.2991993F * ageInTicks) * 30F, MathHelper.func_76126_a(0.5983986F * ageInTicks) * 28F - 74F, 0.0F);

        } else if (entity.getHatState() == 7) {//不利　フワ浮き
        	// Hat state 7 pitches both pieces -0.174533 rad and moves them forward to (0, -48,
        	// 10).
        	this.setRotation(this.hat1, -0.174533F, 0.0F, 0.0F);
        	this.setRotation(this.hat2, -0.174533F, 0.0F, 0.0F);
            this.hat1.func_78793_a(0F, -48F, 10.0F);
            this.hat2.func_78793_a(0F, -48F, 10.0F);

        } else if (entity.getHatState() == 8) {//荒ぶり
        	this.setRotation(this.hat1, 0.174533F, 0.0F, 0.0F);
        	this.setRotation(this.hat2, 0.174533F, 0.0F, 0.0F);
            // Hat state 8 jitters ±1.2 around (0, -42, -18), pitched 0.174533 rad. Head state 8
            // uses the same terms around (0, -9, -12), so the two keep a constant offset.
            this.hat1.func_78793_a(MathHelper.func_76134_b(ageInTicks * 5.0F * (float) Math.PI / 10F) * 1.2F, MathHelper.func_76126_a(ageInTicks * 5.0F * (float) Math.PI / 4F) * 1.2F - 42F, MathHelper.func_76134_b(ageInTicks * 5.0F * (float) Math.PI / 6F) * 1.2F - 18F);
            this.hat2.func_78793_a(MathHelper.func_76134_b(ageInTicks * 5.0F * (float) Math.PI / 10F) * 1.2F, MathHelper.func_76126_a(ageInTicks * 5.0F * (float) Math.PI / 4F) * 1.2F - 42F, MathHelper.func_76134_b(ageInTicks * 5.0F * (float) Math.PI / 6F) * 1.2F - 18F);

        } else if (entity.getHatState() == 9) {//不利 玉入れ替え
        	// Hat state 9's yaw advances π/20 per tick from π/2, 40 ticks per spin. Meanwhile the
        	// pivot circles at radius 110 at y -76, once every 14 ticks.
        	this.setRotation(this.hat1, 0.0F, (float) ((Math.PI/10F) * ageInTicks /2F + (Math.PI/2F)), 0.0F);
        	this.setRotation(this.hat2, 0.0F, (float) ((Math.PI/10F) * ageInTicks /2F + (Math.PI/2F)), 0.0F);

            this.hat1.func_78793_a(MathHelper.func_76134_b((float) (((Math.PI/7F) * ageInTicks))) * 110F, -76.0F, -MathHelper.func_76126_a((float) (((Math.PI/7F) * ageInTicks))) * 110F);
            this.hat2.func_78793_a(MathHelper.func_76134_b((float) (((Math.PI/7F) * ageInTicks))) * 110F, -76.0F, -MathHelper.func_76126_a((float) (((Math.PI/7F) * ageInTicks))) * 110F);
        }

        //死神 頭
        if (entity.getHeadState() == 0) {//デフォルト
            // Head state 0 uses the shared default sway around y -12.
            this.head.func_78793_a(MathHelper.func_76126_a(ageInTicks * 0.2F) * 0.3F, MathHelper.func_76126_a(ageInTicks * 0.4F) * 0.4F - 12.0F, 0.0F);
        	this.setRotation(this.head, 0.0F, 0.0F, 0.0F);
        } else if (entity.getHeadState() == 1) {//空中
            this.head.func_78793_a(0F, -12.0F, 0.0F);
        	this.setRotation(this.head, 0.0F, 0.0F, 0.0F);
        } else if (entity.getHeadState() == 2) {//アグレッシブ回転用外部参照
            this.head.func_78793_a(0F, -12.0F, 0.0F);
        	// Head state 2 yaws by the same clamped yndl·π as hat state 2.
        	this.setRotation(this.head, 0.0F,(float) (yndl * Math.PI), 0.0F);
        } else if (entity.getHeadState() == 3) {//アグレッシブ 頭部展開
            this.head.func_78793_a(0F, -12.0F, 0.0F);
        	this.setRotation(this.head, 0.0F, (float) ((Math.PI/2) * ageInTicks + (Math.PI/2)), 0.0F);
        } else if (entity.getHeadState() == 4) {//仲間呼び(震える)
        	this.setRotation(this.head, 0.0F, 0.0F, 0.0F);
            // Head state 4 shakes with exactly the offsets of hat state 4.
            this.head.func_78793_a(MathHelper.func_76134_b(ageInTicks * 0.2F * (float) Math.PI) * 2F, MathHelper.func_76126_a(ageInTicks * 0.2F * (float) Math.PI) * 1.5F - 12F, 0.0F);

        } else if (entity.getHeadState() == 5) {//アグレッシブ 頭部展開(修正)
            this.head.func_78793_a(0F, -12.0F, 0.0F);
        	this.setRotation(this.head, 0.0F, -(float) ((Math.PI/2) * ageInTicks + (Math.PI/2)), 0.0F);

        } else if (entity.getHeadState() == 6) {//不利 振れる
        	this.setRotation(this.head, 0.0F, 0.0F, 0.0F);
            // Head state 6 follows hat state 6's figure-eight, centred at y -40.
            this.head.func_78793_a(MathHelper.func_76134_b(0.2991993F * ageInTicks) * 30F, MathHelper.func_76126_a(0.5983986F * ageInTicks) * 28F - 40F, 0.0F);

        } else if (entity.getHeadState() == 7) {//不利 フワ浮き
            // Head state 7 copies body state 6's pivot (0, -15, 4) and -0.174533 rad pitch for
            // body1.
            this.head.func_78793_a(0F, -15.0F, 4.0F);
        	this.setRotation(this.head, -0.174533F, 0.0F, 0.0F);
        } else if (entity.getHeadState() == 8) {//荒ぶり
            this.head.func_78793_a(MathHelper.func_76134_b(ageInTicks * 5.0F * (float) Math.PI / 10F) * 1.2F, MathHelper.func_76126_a(ageInTicks * 5.0F * (float) Math.PI / 4F) * 1.2F - 9F, MathHelper.func_76134_b(ageInTicks * 5.0F * (float) Math.PI / 6F) * 1.2F - 12F);
        	this.setRotation(this.head, 0.174533F, 0.0F, 0.0F);
        } else if (entity.getHeadState() == 9) {//攻撃用旋回
        	// Head state 9 spins 3.5 times as fast as state 3, 1.75π per tick, so a full turn
        	// takes about 1.14 ticks.
        	this.setRotation(this.head, 0.0F, (float) ((Math.PI/2) * ageInTicks * 3.5 + (Math.PI/2)), 0.0F);
            this.head.func_78793_a(0F, -12.0F, 0.0F);
        } else if (entity.getHeadState() == 10) {//贈り物
            // Head state 10's yaw advances π/6 per tick from π/2, 12 ticks per spin.
            this.setRotation(this.head, 0.0F, (float) ((Math.PI/3F) * ageInTicks /2F + (Math.PI/2)), 0.0F);
            // The head pivot circles at radius 80 at y -26, once every 20 ticks, with the box
            // still drawn above it.
            this.head.func_78793_a(MathHelper.func_76134_b((float) ((Math.PI/10F) * ageInTicks)) * 80F, -26F, -MathHelper.func_76126_a((float) ((Math.PI/10F) * ageInTicks)) * 80F);
        }

    }


}
