/*
 * Builds a large boss model out of textured box parts and draws it in a pose chosen from the
 * EntityNikkoriVisitor's arm state, head state and rolling and final flags. The constructor
 * creates every part once and nests some under others, so that a child follows its parent's pose.
 * Each draw call runs func_78088_a, which first calls func_78087_a to reset all poses and apply
 * the branch for the current arm state, then picks which part groups to draw and which child hands
 * or head pieces to hide. Part angles, positions and hidden flags live in the renderer fields and
 * survive between calls, so every pass rewrites them before use.
 */
package velterel.nikkorimod.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.entity.mob.boss.EntityNikkoriVisitor;

/**
 * One instance holds every part, and its pose fields are rewritten on each draw, so nothing posed
 * for one call is meant to carry into the next.
 */
@SideOnly(Side.CLIENT)
public class ModelNikkoriVisitor extends ModelBase {
    /**
     * face is the parent of antennaAll and drillAll, so both head pieces take on its tilt and spin
     * and are drawn only through face.
     */
    private final ModelRenderer face;
    private final ModelRenderer antennaAll;
    private final ModelRenderer body;
    private final ModelRenderer RightFoot;
    private final ModelRenderer LeftFoot;
    /**
     * Each of RightArm and LeftArm has two child hands, a small one and a big one; func_78088_a
     * draws the arm and keeps exactly one hand visible through field_78807_k.
     */
    private final ModelRenderer RightArm;
    private final ModelRenderer RightHand;
    private final ModelRenderer RightHandBig;
    private final ModelRenderer LeftArm;
    private final ModelRenderer LeftHand;
    private final ModelRenderer LeftHandBig;
    /**
     * The horizontal arms are top-level parts with a fixed quarter-turn pose and are drawn only in
     * arm states 5, 23, 27 and 28.
     */
    private final ModelRenderer RightHorizonArm;
    private final ModelRenderer LeftHorizonArm;
    /**
     * Each hammer arm is a chain arm, Hand1, Hand2, so Hand2's angle adds on top of Hand1's and
     * both follow the arm's swing.
     */
    private final ModelRenderer RightHammerArm;
    private final ModelRenderer RightHammerHand1;
    private final ModelRenderer RightHammerHand2;
    private final ModelRenderer LeftHammerArm;
    private final ModelRenderer LeftHammerHand1;
    private final ModelRenderer LeftHammerHand2;
    private final ModelRenderer drillAll;

    public ModelNikkoriVisitor(float modelSize) {
        // Both fields are set to 512; every texture offset used in the boxes below stays under
        // 300, inside that range.
        this.field_78090_t = 512;
        this.field_78089_u = 512;

        this.face = new ModelRenderer(this);
        this.face.func_78793_a(0.0F, -9.0F, 0.0F);
        // 0.1745 rad is about 10 degrees of forward tilt; func_78087_a writes the same tilt back
        // on every pass.
        setRotation(this.face, 0.1745F, 0.0F, 0.0F);
        // The ModelBox arguments are texture offset, corner, size, inflation and mirror; this
        // 30-unit cube runs from -15 to 15 on each axis around the face's pivot.
        this.face.field_78804_l.add(new ModelBox(this.face, 0, 0, -15.0F, -15.0F, -15.0F, 30, 30, 30, 0.0F, false));

        this.antennaAll = new ModelRenderer(this);
        this.antennaAll.func_78793_a(0.0F, 0.0F, 0.0F);
        this.face.func_78792_a(this.antennaAll);
        // The antenna boxes use an inflation of 1.0, so they draw one unit larger on each side
        // than their stated sizes.
        this.antennaAll.field_78804_l.add(new ModelBox(this.antennaAll, 128, 239, -3.0F, -48.0F, -3.0F, 6, 6, 6, 1.0F, false));
        this.antennaAll.field_78804_l.add(new ModelBox(this.antennaAll, 144, 213, -6.0F, -37.0F, -6.0F, 12, 1, 12, 1.0F, false));
        this.antennaAll.field_78804_l.add(new ModelBox(this.antennaAll, 144, 213, -6.0F, -30.0F, -6.0F, 12, 1, 12, 1.0F, false));
        this.antennaAll.field_78804_l.add(new ModelBox(this.antennaAll, 144, 213, -6.0F, -23.0F, -6.0F, 12, 1, 12, 1.0F, false));
        this.antennaAll.field_78804_l.add(new ModelBox(this.antennaAll, 112, 239, -2.0F, -42.0F, -2.0F, 4, 25, 4, 1.0F, false));
        this.antennaAll.field_78804_l.add(new ModelBox(this.antennaAll, 128, 99, -10.0F, -17.0F, -10.0F, 20, 2, 20, 1.0F, false));

        this.drillAll = new ModelRenderer(this);
        this.drillAll.func_78793_a(0.0F, 0.0F, 0.0F);
        this.face.func_78792_a(this.drillAll);
        // The drill is four boxes stacked upward from y -13 to -47, each narrower than the one
        // below (22, 16, 10, 4 wide), so it tapers to a point.
        this.drillAll.field_78804_l.add(new ModelBox(this.drillAll, 0, 270, -11.0F, -18.0F, -12.0F, 22, 5, 22, 0.0F, false));
        this.drillAll.field_78804_l.add(new ModelBox(this.drillAll, 90, 271, -8.0F, -28.0F, -9.0F, 16, 10, 16, 0.0F, false));
        this.drillAll.field_78804_l.add(new ModelBox(this.drillAll, 156, 277, -5.0F, -38.0F, -6.0F, 10, 10, 10, 0.0F, false));
        this.drillAll.field_78804_l.add(new ModelBox(this.drillAll, 146, 257, -2.0F, -47.0F, -3.0F, 4, 10, 4, 0.0F, false));

        this.body = new ModelRenderer(this);
        this.body.func_78793_a(0.0F, -9.0F, 0.0F);
        // With the pivot at y -9, this box spans y 0 to 14 in model space, and the feet below
        // start at 10, so body and feet overlap a little.
        this.body.field_78804_l.add(new ModelBox(this.body, 152, 60, -10.0F, 9.0F, -10.0F, 20, 14, 20, 1.0F, false));

        this.RightFoot = new ModelRenderer(this);
        // The feet sit 5 units either side of the centre; func_78087_a restores these same pivots
        // each pass because state 23 shifts RightFoot's x.
        this.RightFoot.func_78793_a(-5.0F, 14.0F, 0.0F);
        this.RightFoot.field_78804_l.add(new ModelBox(this.RightFoot, 80, 239, -4.0F, -4.0F, -4.0F, 8, 14, 8, 1.0F, false));

        this.LeftFoot = new ModelRenderer(this);
        this.LeftFoot.func_78793_a(5.0F, 14.0F, 0.0F);
        this.LeftFoot.field_78804_l.add(new ModelBox(this.LeftFoot, 48, 239, -4.0F, -4.0F, -4.0F, 8, 14, 8, 1.0F, false));

        this.RightArm = new ModelRenderer(this);
        // A pivot x of -15 matches the face's half-width of 15, so the arm hangs beside the face.
        this.RightArm.func_78793_a(-15.0F, -9.0F, -1.0F);
        this.RightArm.field_78804_l.add(new ModelBox(this.RightArm, 96, 175, -12.0F, -7.0F, -6.0F, 12, 26, 12, 0.0F, false));
        this.RightArm.field_78804_l.add(new ModelBox(this.RightArm, 108, 213, 0.0F, -7.0F, -6.0F, 6, 14, 12, 0.0F, false));

        this.RightHand = new ModelRenderer(this);
        this.RightHand.func_78793_a(0.0F, 0.0F, -1.0F);
        this.RightArm.func_78792_a(this.RightHand);
        // The arm's long box ends at y 19 and this hand box starts at 19, so the small hand
        // continues the arm downward.
        this.RightHand.field_78804_l.add(new ModelBox(this.RightHand, 128, 137, -14.0F, 19.0F, -7.0F, 16, 14, 16, 0.0F, false));

        this.RightHandBig = new ModelRenderer(this);
        // Pivot 39.5 plus box top -20.5 puts the big hand at y 19 to 44 in the arm's space;
        // LeftHandBig reaches the same 19 to 44 with pivot 31.5 and top -12.5.
        this.RightHandBig.func_78793_a(-6.0F, 39.5F, 0.0F);
        this.RightArm.func_78792_a(this.RightHandBig);
        this.RightHandBig.field_78804_l.add(new ModelBox(this.RightHandBig, 200, 0, -10.0F, -20.5F, -10.0F, 20, 25, 20, 0.0F, false));

        this.LeftArm = new ModelRenderer(this);
        this.LeftArm.func_78793_a(15.0F, -9.0F, -1.0F);
        this.LeftArm.field_78804_l.add(new ModelBox(this.LeftArm, 48, 175, 0.0F, -7.0F, -6.0F, 12, 26, 12, 0.0F, false));
        this.LeftArm.field_78804_l.add(new ModelBox(this.LeftArm, 72, 213, -6.0F, -7.0F, -6.0F, 6, 14, 12, 0.0F, false));

        this.LeftHand = new ModelRenderer(this);
        // Pivot (2, 1) plus box x -4 and y 18 puts this hand at x -2 to 14 and y 19 to 33,
        // mirroring RightHand's x -14 to 2 at the same height.
        this.LeftHand.func_78793_a(2.0F, 1.0F, -1.0F);
        this.LeftArm.func_78792_a(this.LeftHand);
        this.LeftHand.field_78804_l.add(new ModelBox(this.LeftHand, 64, 137, -4.0F, 18.0F, -7.0F, 16, 14, 16, 0.0F, false));

        this.LeftHandBig = new ModelRenderer(this);
        this.LeftHandBig.func_78793_a(6.0F, 31.5F, 0.0F);
        this.LeftArm.func_78792_a(this.LeftHandBig);
        this.LeftHandBig.field_78804_l.add(new ModelBox(this.LeftHandBig, 120, 0, -10.0F, -12.5F, -10.0F, 20, 25, 20, 0.0F, false));

        this.RightHorizonArm = new ModelRenderer(this);
        this.RightHorizonArm.func_78793_a(0.0F, -9.0F, 0.0F);
        // The pitch of π/2 and yaw of -π/2 lay the arm flat and point it sideways; LeftHorizonArm
        // uses +π/2 yaw to point the other way, and func_78087_a restores both pairs of angles
        // each pass.
        setRotation(this.RightHorizonArm, 1.5708F, -1.5708F, 0.0F);
        this.RightHorizonArm.field_78804_l.add(new ModelBox(this.RightHorizonArm, 192, 175, -6.0F, 15.0F, -8.0F, 12, 16, 12, 0.0F, false));
        this.RightHorizonArm.field_78804_l.add(new ModelBox(this.RightHorizonArm, 0, 137, -8.0F, 31.0F, -10.0F, 16, 14, 16, 0.0F, false));

        this.LeftHorizonArm = new ModelRenderer(this);
        this.LeftHorizonArm.func_78793_a(0.0F, -9.0F, 0.0F);
        setRotation(this.LeftHorizonArm, 1.5708F, 1.5708F, 0.0F);
        this.LeftHorizonArm.field_78804_l.add(new ModelBox(this.LeftHorizonArm, 144, 175, -6.0F, 15.0F, -9.0F, 12, 16, 12, 0.0F, false));
        this.LeftHorizonArm.field_78804_l.add(new ModelBox(this.LeftHorizonArm, 208, 99, -8.0F, 31.0F, -11.0F, 16, 14, 16, 0.0F, false));

        this.RightHammerArm = new ModelRenderer(this);
        this.RightHammerArm.func_78793_a(-15.0F, -9.0F, -1.0F);
        this.RightHammerArm.field_78804_l.add(new ModelBox(this.RightHammerArm, 0, 175, -12.0F, -7.0F, -6.0F, 12, 26, 12, 0.0F, false));
        this.RightHammerArm.field_78804_l.add(new ModelBox(this.RightHammerArm, 36, 213, 0.0F, -7.0F, -6.0F, 6, 14, 12, 0.0F, false));

        this.RightHammerHand1 = new ModelRenderer(this);
        this.RightHammerHand1.func_78793_a(0.0F, 13.0F, 0.0F);
        this.RightHammerArm.func_78792_a(this.RightHammerHand1);
        // -0.7854 rad is -45 degrees; Hand2 below adds -0.6109 rad (-35 degrees) as its child, so
        // the hammer head ends about 80 degrees from the arm.
        setRotation(this.RightHammerHand1, -0.7854F, 0.0F, 0.0F);
        this.RightHammerHand1.field_78804_l.add(new ModelBox(this.RightHammerHand1, 64, 99, -14.0F, -5.1155F, -7.3887F, 16, 22, 16, 0.0F, false));

        this.RightHammerHand2 = new ModelRenderer(this);
        this.RightHammerHand2.func_78793_a(0.0F, -4.0F, 0.0F);
        this.RightHammerHand1.func_78792_a(this.RightHammerHand2);
        setRotation(this.RightHammerHand2, -0.6109F, 0.0F, 0.0F);
        this.RightHammerHand2.field_78804_l.add(new ModelBox(this.RightHammerHand2, 76, 60, -15.0F, 10.5948F, 1.0436F, 18, 19, 20, 0.0F, false));

        this.LeftHammerArm = new ModelRenderer(this);
        this.LeftHammerArm.func_78793_a(15.0F, -9.0F, -1.0F);
        this.LeftHammerArm.field_78804_l.add(new ModelBox(this.LeftHammerArm, 192, 137, 0.0F, -7.0F, -6.0F, 12, 26, 12, 0.0F, false));
        this.LeftHammerArm.field_78804_l.add(new ModelBox(this.LeftHammerArm, 0, 213, -6.0F, -7.0F, -6.0F, 6, 14, 12, 0.0F, false));

        this.LeftHammerHand1 = new ModelRenderer(this);
        // The -30 pivot and the box's x of 28 net to x -2 to 14, the mirror of RightHammerHand1's
        // -14 to 2.
        this.LeftHammerHand1.func_78793_a(-30.0F, 13.0F, 0.0F);
        this.LeftHammerArm.func_78792_a(this.LeftHammerHand1);
        setRotation(this.LeftHammerHand1, -0.7854F, 0.0F, 0.0F);
        this.LeftHammerHand1.field_78804_l.add(new ModelBox(this.LeftHammerHand1, 0, 99, 28.0F, -5.1155F, -7.3887F, 16, 22, 16, 0.0F, false));

        this.LeftHammerHand2 = new ModelRenderer(this);
        // This +30 pivot cancels Hand1's -30, so the box at -3 to 15 mirrors RightHammerHand2's
        // -15 to 3.
        this.LeftHammerHand2.func_78793_a(30.0F, -4.0F, 0.0F);
        this.LeftHammerHand1.func_78792_a(this.LeftHammerHand2);
        setRotation(this.LeftHammerHand2, -0.6109F, 0.0F, 0.0F);
        this.LeftHammerHand2.field_78804_l.add(new ModelBox(this.LeftHammerHand2, 0, 60, -3.0F, 10.5948F, 1.0436F, 18, 19, 20, 0.0F, false));
    }

    @Override
    public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // func_78087_a runs before any part is drawn so that every angle, position and hidden flag
        // reflects this call's entity and time, not the previous draw.
        super.func_78088_a(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entityIn);
        // The cast makes this model usable only with EntityNikkoriVisitor; any other entity type
        // passed in fails here with a ClassCastException.
        EntityNikkoriVisitor mob = (EntityNikkoriVisitor) entityIn;

        // Head parts are hidden unless the head state selects them
        this.antennaAll.field_78807_k = true;
        // Both flags are set to hidden first because they persist between calls; then at most one
        // piece is shown, so head state 4 or 0, for example, shows neither.
        this.drillAll.field_78807_k = true;
        if (mob.getHeadState() == 1 || mob.getHeadState() == 3 || mob.getHeadState() == 5) {
            this.antennaAll.field_78807_k = false;
        } else if (mob.getHeadState() == 2) {
            this.drillAll.field_78807_k = false;
        }

        //Model
        this.face.func_78785_a(scale);
        // When rolling, final, or in arm state 19, the body and both feet are skipped and the
        // spinning face carries the look.
        if (!mob.getRolling() && !mob.getFinal() && mob.getArmState() != 19) {
            this.body.func_78785_a(scale);
            this.RightFoot.func_78785_a(scale);
            this.LeftFoot.func_78785_a(scale);
        }
        // The small hands are the default and are reset here each call, because the big-hand
        // branches below leave the flags flipped.
        this.RightHandBig.field_78807_k = true;
        this.LeftHandBig.field_78807_k = true;
        this.RightHand.field_78807_k = false;
        this.LeftHand.field_78807_k = false;
        // 腕の描画
        if ( (mob.getArmState() >= 8 && mob.getArmState() <= 10) || mob.getArmState() == 20 || mob.getArmState() == 21) {
            // Only the first matching branch draws arms; states 8 to 10, 20 and 21 use the hammer
            // arms and do not check the rolling or final flags.
            this.RightHammerArm.func_78785_a(scale);
            this.LeftHammerArm.func_78785_a(scale);
        } else if ((mob.getArmState() >= 11 && mob.getArmState() <= 12)) {
            // States 11 and 12 draw the normal arms with the big hands swapped in for the small
            // ones.
            this.RightHandBig.field_78807_k = false;
            this.RightHand.field_78807_k = true;
            this.LeftHandBig.field_78807_k = false;
            this.LeftHand.field_78807_k = true;
            this.RightArm.func_78785_a(scale);
            this.LeftArm.func_78785_a(scale);
        } else if ((mob.getArmState() >= 16 && mob.getArmState() <= 19)) {
            // States 16 to 19 make the same swap as the branch above.
            this.RightHandBig.field_78807_k = false;
            this.RightHand.field_78807_k = true;
            this.LeftHandBig.field_78807_k = false;
            this.LeftHand.field_78807_k = true;
            this.RightArm.func_78785_a(scale);
            this.LeftArm.func_78785_a(scale);
        } else if (mob.getArmState() == 5 || mob.getArmState() == 23 || mob.getArmState() == 27 || mob.getArmState() == 28) {
            // Arm states 5, 23, 27 and 28 draw the two horizontal arms instead of the hanging
            // ones.
            this.LeftHorizonArm.func_78785_a(scale);
            this.RightHorizonArm.func_78785_a(scale);
        } else if (!mob.getRolling() && !mob.getFinal()){
            // Any other arm state draws the normal arms with small hands, but only when neither
            // rolling nor final is set; rolling in arm state 0, for example, draws no arms at all.
            this.RightArm.func_78785_a(scale);
            this.LeftArm.func_78785_a(scale);
        }
    }

    // 回転角を代入するためのメソッドです。 Sets the rotation angles of a part.
    private void setRotation(ModelRenderer model, float x, float y, float z) {
        // The three fields take the x, y and z angles in radians, in that order.
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

    //次は、ModelRendererのsetRotateAnglesです。 Next would be the setRotateAngles for the model renderer.
    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
        // Every value a branch below may change is written back to its base value first, because
        // the parts keep whatever the last pass left in them.
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);

        EntityNikkoriVisitor mob = (EntityNikkoriVisitor) entityIn;

        // 腕初期状態
        this.setRotation(RightArm, 0.0F, 0.0F, 0.0F);
        this.setRotation(RightHandBig, 0.0F, 0.0F, 0.0F);
        this.setRotation(LeftArm, 0.0F, 0.0F, 0.0F);
        // State 25 moves both arms' pivots, so they are put back to the constructor's values here.
        RightArm.func_78793_a(-15.0F, -9.0F, -1.0F);
        LeftArm.func_78793_a(15.0F, -9.0F, -1.0F);

        // 各部位初期状態
        face.func_78793_a(0.0F, -9.0F, 0.0F);
        // States 16 to 19, 23 and 27 move the body and feet vertically, so all three return to
        // their base heights on each pass.
        body.func_78793_a(0.0F, -9.0F, 0.0F);
        RightFoot.func_78793_a(-5.0F, 14.0F, 0.0F);
        LeftFoot.func_78793_a(5.0F, 14.0F, 0.0F);
        // States 14 and 15 spin the drill, so its turn is cleared here and stays at 0 in every
        // other state.
        drillAll.field_78796_g = 0;
        RightHammerArm.func_78793_a(-15.0F, -9.0F, -1.0F);
        LeftHammerArm.func_78793_a(15.0F, -9.0F, -1.0F);
        this.setRotation(LeftHammerArm, 0.0F, 0.0F, 0.0F);
        this.setRotation(RightHammerArm, 0.0F, 0.0F, 0.0F);
        // States 10 and 21 push the hammer arms' z to -6; this puts LeftHammerArm's z back to -1,
        // the same value set on the line above.
        LeftHammerArm.field_78798_e = -1.0F;

        // RotateAngleで調整不能な部分；Y座標
        face.field_78797_d = -9.0F;
        // 0.1745329 rad is the 10-degree resting tilt; states 5, 6, 13 to 15, 22, 23, 27 and 28
        // overwrite part of face's rotation.
        this.setRotation(face, 0.1745329F, 0.0F, 0.0F);

        // RotateAngleのリセット：基本姿勢 Rotate Angle Reset to default.
        this.setRotation(body, 0.0F, 0.0F, 0.0F);
        // Of the feet, only LeftFoot's angles need clearing here: state 23 changes its z angle,
        // and both feet's x angles are rewritten at the end of this method.
        this.setRotation(LeftFoot, 0.0F, 0.0F, 0.0F);
        this.setRotation(RightHorizonArm, 1.5708F, -1.5708F, 0.0F);
        this.setRotation(LeftHorizonArm, 1.5708F, 1.5708F, 0.0F);
        // Both horizontal arms start from y -9; state 27 moves them.
        RightHorizonArm.field_78797_d = -9.0F;
        LeftHorizonArm.field_78797_d = -9.0F;

        // cntAttack runs at -2 per tick and drives every timed motion below; at ageInTicks 10 it
        // is -20.
        float cntAttack = ageInTicks * -2.0F;


        // Toggles を利用したbossの行動についての処理
        if (mob.getRolling() || mob.getFinal()) { // Rollingモーション
            // Rolling drops the face 18 units below its usual -9 and flips cntAttack back to
            // positive; at ageInTicks 10, x becomes π - 20·2.55π = -50π, a turn of 2.55 full
            // rotations per tick.
            face.field_78797_d = 9.0F;
            cntAttack *= -1.0F;
            face.field_78795_f = (float) Math.PI - cntAttack * 2.55F * (float) Math.PI;
        } else {
            if (mob.getArmState() == 28) {
                // The horizontal arms swing between 1.0708 and 2.0708 rad in opposite phase, so
                // when the right one is at 2.0708 the left is at 1.0708.
                RightHorizonArm.field_78795_f = MathHelper.func_76134_b(cntAttack) * 0.5F + 1.5708F;
                LeftHorizonArm.field_78795_f = -MathHelper.func_76134_b(cntAttack) * 0.5F + 1.5708F;
                face.field_78795_f = 0F;
            } else if (mob.getArmState() == 27) {
                float cntSinZero = cntAttack;
                if (cntAttack >= -1.0471975511965976 && cntAttack <= -4.1887902047863905) cntSinZero = 1.5707964F;
                // State 27 runs the same swing at a quarter of the speed, since cntAttack / 4
                // equals -ageInTicks / 2, giving a period of 4π, about 12.6 ticks.
                RightHorizonArm.field_78795_f = MathHelper.func_76134_b(cntAttack / 4.0F) * 0.5F + 1.5708F;
                LeftHorizonArm.field_78795_f = -MathHelper.func_76134_b(cntAttack / 4.0F) * 0.5F + 1.5708F;
                face.field_78795_f = 0F;
                // The face rolls up to 0.174533 rad (10 degrees) either way at that same slow
                // rate.
                face.field_78808_h = MathHelper.func_76126_a(cntAttack / 4.0F) * 0.174533F;
                // The face, body and horizontal arms bob together between y -17 and -9, and the
                // feet between 8 and 16, so the whole figure rises and falls as one block.
                face.field_78797_d = MathHelper.func_76126_a(cntSinZero / 4.0F) * 4.0F + -13.0F;
                body.field_78797_d = MathHelper.func_76126_a(cntSinZero / 4.0F) * 4.0F + -13.0F;
                LeftHorizonArm.field_78797_d = MathHelper.func_76126_a(cntSinZero / 4.0F) * 4.0F + -13.0F;
                RightHorizonArm.field_78797_d = MathHelper.func_76126_a(cntSinZero / 4.0F) * 4.0F + -13.0F;
                RightFoot.field_78797_d = MathHelper.func_76126_a(cntSinZero / 4.0F) * 4.0F + 12.0F;
                LeftFoot.field_78797_d = MathHelper.func_76126_a(cntSinZero / 4.0F) * 4.0F + 12.0F;
            } else if (mob.getArmState() == 26) {
                // headPitch and netHeadYaw are in degrees and 0.017453292 converts them to
                // radians; the -π/2 offset means a pitch of 0 gives -1.5708 rad.
                RightArm.field_78795_f = headPitch * 0.017453292F - 1.5707964F;
                LeftArm.field_78795_f = headPitch * 0.017453292F - 1.5707964F;
                RightArm.field_78796_g = netHeadYaw * 0.017453292F;
                LeftArm.field_78796_g = netHeadYaw * 0.017453292F;
            } else if (mob.getArmState() == 25) {
                // Both arms are raised to about -π; the pivots below jitter around their base
                // values, with amplitudes 1.5, 3 and 2.5 on x, y and z, each axis at its own
                // frequency so the motion does not repeat quickly.
                RightArm.field_78795_f = -3.1416F;
                LeftArm.field_78795_f = -3.1416F;
                RightArm.func_78793_a(MathHelper.func_76126_a(cntAttack * 4.0F * (float) Math.PI / 10.0F) * 1.5F - 15.0F, MathHelper.func_76134_b(cntAttack * 6.0F * (float) Math.PI / 12.0F) * 3.0F - 9.0F, MathHelper.func_76126_a(cntAttack * 5.0F * (float) Math.PI / 16.0F) * 2.5F - 1.0F);
                LeftArm.func_78793_a(MathHelper.func_76134_b(cntAttack * 6.0F * (float) Math.PI / 9.0F) * 1.5F + 15.0F, MathHelper.func_76126_a(cntAttack * 3.0F * (float) Math.PI / 14.0F) * 3.0F - 9.0F, MathHelper.func_76126_a(cntAttack * 7.0F * (float) Math.PI / 10.0F) * 2.5F - 1.0F);
                // The face shakes by at most 1.5 units on each axis around (0, -9, 0).
                face.func_78793_a(MathHelper.func_76134_b(cntAttack * 6.0F * (float) Math.PI / 7.0F) * 1.5F, MathHelper.func_76126_a(cntAttack * 3.0F * (float) Math.PI / 8.0F) * 1.5F - 9.0F, MathHelper.func_76126_a(cntAttack * 7.0F * (float) Math.PI / 6.0F) * 1.5F);
            } else if (mob.getArmState() == 24) {
                // State 24 holds both arms raised at -3.1416 with no further motion.
                RightArm.field_78795_f = -3.1416F;
                LeftArm.field_78795_f = -3.1416F;
            } else if (mob.getArmState() == 23) {
                // Unlike states 5 and 28, both horizontal arms swing in the same phase here.
                RightHorizonArm.field_78795_f = MathHelper.func_76134_b(cntAttack) * 0.5F + 1.5708F;
                LeftHorizonArm.field_78795_f = MathHelper.func_76134_b(cntAttack) * 0.5F + 1.5708F;
                // Face and body bob between y -11 and -7.
                face.field_78797_d = MathHelper.func_76134_b(cntAttack) * 2.0F - 9.0F;
                body.field_78797_d = MathHelper.func_76134_b(cntAttack) * 2.0F - 9.0F;
                LeftFoot.field_78808_h = face.field_78795_f = 0;
                face.field_78808_h = body.field_78808_h = 0.174533F;
                // RightFoot moves one unit outward to x -6, and LeftFoot stays at its base x of 5.
                RightFoot.field_78800_c = -6.0F;
                LeftFoot.field_78800_c = 5.0F;
                // LeftFoot's roll ranges from -0.523598 to -0.174532 rad, so it always tilts the
                // same way and only the amount varies.
                LeftFoot.field_78808_h = MathHelper.func_76134_b(cntAttack) * 0.174533F - 0.349065F;
            } else if (mob.getArmState() == 22) {
                // State 22 raises both arms and splays them by 0.349065 rad (20 degrees); the face
                // tilts slightly back at -0.2045329.
                RightArm.field_78795_f = -3.1416F;
                LeftArm.field_78795_f = -3.1416F;
                RightArm.field_78808_h = -0.349065F;
                LeftArm.field_78808_h = 0.349065F;
                face.field_78795_f = -0.2045329F;
            } else if (mob.getArmState() == 21) {
                // Both hammer arms swing between -2.4944 and 0 rad, the left in opposite phase:
                // when cos is 1, the right is at 0 and the left at -2.4944.
                RightHammerArm.field_78795_f = MathHelper.func_76134_b(cntAttack * 0.7F) * 1.2472F - 1.2472F;
                LeftHammerArm.field_78795_f = -MathHelper.func_76134_b(cntAttack * 0.7F) * 1.2472F - 1.2472F;
                // The hammer arms also turn 20 degrees inward and move forward to z -6.
                RightHammerArm.field_78796_g = -0.349065F;
                LeftHammerArm.field_78796_g = 0.349065F;
                RightHammerArm.field_78798_e = -6.0F;
                LeftHammerArm.field_78798_e = -6.0F;
            } else if (mob.getArmState() == 20) {
                // 2.61799 rad is 150 degrees; the pivots jitter with the same pattern as the
                // normal arms in state 25.
                RightHammerArm.field_78795_f = 2.61799F;
                LeftHammerArm.field_78795_f = 2.61799F;
                RightHammerArm.func_78793_a(MathHelper.func_76126_a(cntAttack * 4.0F * (float) Math.PI / 10.0F) * 1.5F - 15.0F, MathHelper.func_76134_b(cntAttack * 6.0F * (float) Math.PI / 12.0F) * 3.0F - 9.0F, MathHelper.func_76126_a(cntAttack * 5.0F * (float) Math.PI / 16.0F) * 2.5F - 1.0F);
                LeftHammerArm.func_78793_a(MathHelper.func_76134_b(cntAttack * 6.0F * (float) Math.PI / 9.0F) * 1.5F + 15.0F, MathHelper.func_76126_a(cntAttack * 3.0F * (float) Math.PI / 14.0F) * 3.0F - 9.0F, MathHelper.func_76126_a(cntAttack * 7.0F * (float) Math.PI / 10.0F) * 2.5F - 1.0F);
            } else if (mob.getArmState() == 19) {
                // cntAttack is not flipped here, so x equals π + 4.1π·ageInTicks, about 2.05 turns
                // per tick.
                face.field_78795_f = (float) Math.PI - cntAttack * 2.05F * (float) Math.PI;
                // Face, body and feet are lifted 16 units above their bases, and the arms are
                // lifted 11 units.
                face.field_78797_d = body.field_78797_d = -25.0F;
                RightFoot.field_78797_d = LeftFoot.field_78797_d = -2.0F;
                RightArm.field_78797_d = LeftArm.field_78797_d = -20.0F;
            } else if (mob.getArmState() == 18) {
                // getBodySlideAmount supplies the phase; body and face range from y -25 to -11 and
                // the feet from -2 to 12, so the gap of 23 between them matches the base gap from
                // -9 to 14.
                float bodySlideAmount = mob.getBodySlideAmount(ageInTicks);
                body.field_78797_d = MathHelper.func_76126_a(bodySlideAmount) * -7.0F - 18.0F;
                face.field_78797_d = MathHelper.func_76126_a(bodySlideAmount) * -7.0F - 18.0F;
                RightFoot.field_78797_d = LeftFoot.field_78797_d = MathHelper.func_76126_a(bodySlideAmount) * -7.0F + 5.0F;
                RightArm.field_78797_d = LeftArm.field_78797_d = -20.0F;
            } else if (mob.getArmState() == 17) {
                float bodySlideAmount = mob.getBodySlideAmount(ageInTicks);
                body.field_78797_d = face.field_78797_d = -18.0F;
                RightFoot.field_78797_d = LeftFoot.field_78797_d = 5.0F;
                // The arms move between y -20 and 2; at sin = 1 they reach -20, the same height
                // state 18 holds them at.
                RightArm.field_78797_d = LeftArm.field_78797_d = MathHelper.func_76126_a(bodySlideAmount) * -11.0F - 9.0F;
            } else if (mob.getArmState() == 16) {
                float bodySlideAmount = mob.getBodySlideAmount(ageInTicks);
                // Body and face range from -18 to 0 and the feet from 5 to 23, keeping the same
                // 23-unit gap.
                body.field_78797_d = face.field_78797_d = MathHelper.func_76126_a(bodySlideAmount) * -9.0F - 9.0F;
                RightFoot.field_78797_d = LeftFoot.field_78797_d = MathHelper.func_76126_a(bodySlideAmount) * -9.0F + 14.0F;
            } else if (mob.getArmState() == 15) {
                face.field_78797_d = -3.0F;
                // States 13 to 15 turn the face half around and pitch it to -2.05619 rad; 14 and
                // 15 also set its height, to -12 and -3.
                face.field_78796_g = -(float) Math.PI;
                face.field_78795_f = -2.05619F;
                // The drill spins at cntAttack·4, twice state 14's rate of cntAttack·2; at
                // ageInTicks 10 that is -80 rad here against -40 in state 14.
                drillAll.field_78796_g = cntAttack * 4;
            } else if (mob.getArmState() == 14) {
                face.field_78797_d = -12.0F;
                face.field_78796_g = -(float) Math.PI;
                face.field_78795_f = -2.05619F;
                drillAll.field_78796_g = cntAttack * 2;
            } else if (mob.getArmState() == 13) {
                face.field_78796_g = -(float) Math.PI;
                face.field_78795_f = -2.05619F;
            } else if (mob.getArmState() == 12) {
                RightArm.field_78795_f = -3.1416F;
                LeftArm.field_78795_f = -3.1416F;
            } else if (mob.getArmState() == 11) {
                // Both arms wobble by up to 0.1072664 rad around the raised -3.1416, in opposite
                // phase, while the z angles sway together around ±0.349065 with a small phase
                // offset.
                RightArm.field_78795_f = -3.1416F + MathHelper.func_76134_b(cntAttack) * 0.1072664F;
                LeftArm.field_78795_f = -3.1416F + -MathHelper.func_76134_b(cntAttack) * 0.1072664F;
                RightArm.field_78808_h = 0.349065F + -MathHelper.func_76126_a(cntAttack * 0.5F + 0.10471976F) * 0.1072664F;
                LeftArm.field_78808_h = -0.349065F + -MathHelper.func_76126_a(cntAttack * 0.5F + 0.10471976F) * 0.1072664F;
            } else if (mob.getArmState() == 10) {
                // State 10 brings the hammer arms straight down to x angle 0 and forward to z -6.
                RightHammerArm.field_78795_f = 0;
                LeftHammerArm.field_78795_f = 0;
                RightHammerArm.field_78798_e = -6.0F;
                LeftHammerArm.field_78798_e = -6.0F;
            } else if (mob.getArmState() == 9) {
                // -1.22173 rad is -70 degrees.
                RightHammerArm.field_78795_f = -1.22173F;
                LeftHammerArm.field_78795_f = -1.22173F;
            } else if (mob.getArmState() == 8) {
                // Same jitter pattern as state 20, but at amplitude 1 on every axis.
                RightHammerArm.func_78793_a(MathHelper.func_76126_a(cntAttack * 4.0F * (float) Math.PI / 10.0F) - 15.0F, MathHelper.func_76134_b(cntAttack * 6.0F * (float) Math.PI / 12.0F) - 9.0F, MathHelper.func_76126_a(cntAttack * 5.0F * (float) Math.PI / 16.0F) - 1.0F);
                LeftHammerArm.func_78793_a(MathHelper.func_76134_b(cntAttack * 6.0F * (float) Math.PI / 9.0F) + 15.0F, MathHelper.func_76126_a(cntAttack * 3.0F * (float) Math.PI / 14.0F) - 9.0F, MathHelper.func_76126_a(cntAttack * 7.0F * (float) Math.PI / 10.0F) - 1.0F);
                RightHammerArm.field_78795_f = 2.61799F;
                LeftHammerArm.field_78795_f = 2.61799F;
            } else if (mob.getArmState() == 7) {
                // State 7 raises both arms to -1.4708 rad; state 1 sets only the right arm to that
                // angle.
                RightArm.field_78795_f = -1.4708F;
                LeftArm.field_78795_f = -1.4708F;
            } else if (mob.getArmState() == 6) {
                LeftArm.field_78795_f = -3.1416F;
                RightArm.field_78795_f = -3.1416F;
                // Both arms are raised, and their z angles sweep by up to 2.5 rad around ±1.570792
                // on ageInTicks itself rather than cntAttack, so the left ranges from about -0.93
                // to 4.07.
                LeftArm.field_78808_h = MathHelper.func_76126_a(ageInTicks) * 2.5F + 1.570792F;
                RightArm.field_78808_h = MathHelper.func_76126_a(ageInTicks) * 2.5F - 1.570792F;
                // The face yaw equals π - 0.7π·ageInTicks, about 0.35 turns per tick.
                face.field_78796_g = (float) Math.PI + cntAttack * 0.35F * (float) Math.PI;
            } else if (mob.getArmState() == 5) {
                // State 5 uses state 28's opposite-phase swing at half its speed.
                RightHorizonArm.field_78795_f = MathHelper.func_76134_b(cntAttack / 2) * 0.5F + 1.5708F;
                LeftHorizonArm.field_78795_f = -MathHelper.func_76134_b(cntAttack / 2) * 0.5F + 1.5708F;
                face.field_78795_f = 0F;
            } else if (mob.getArmState() == 4) {
                // The arms spin in opposite directions: left at π + 0.5π·ageInTicks and right at π
                // - 0.5π·ageInTicks, a quarter turn per tick each.
                LeftArm.field_78795_f = (float) Math.PI - cntAttack * 0.25F * (float) Math.PI;
                RightArm.field_78795_f = (float) Math.PI + cntAttack * 0.25F * (float) Math.PI;
            } else if (mob.getArmState() == 3) {
                // State 3 holds both arms raised.
                LeftArm.field_78795_f = -3.1416F;
                RightArm.field_78795_f = -3.1416F;
            } else if (mob.getArmState() == 2) {
                // State 2 raises only the left arm.
                LeftArm.field_78795_f = -3.1416F;
            } else if (mob.getArmState() == 1) {
                // State 1 sets only the right arm to the state 7 angle.
                RightArm.field_78795_f = -1.4708F;
            }
        }

        // 足の振り（状態23・27では固定）
        if (mob.getArmState() == 23 || mob.getArmState() == 27) {
            LeftFoot.field_78795_f = 0;
            RightFoot.field_78795_f = 0;
        } else {
            // The feet swing in opposite phase, scaled by limbSwingAmount; at limbSwing 0 and
            // amount 0.5, the left is at -0.5 rad and the right at 0.5.
            LeftFoot.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.7F) * -1.0F * limbSwingAmount;
            RightFoot.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.7F) * 1.0F * limbSwingAmount;
        }
    }
}
