/*
 * Builds and animates the client-side model of a boss entity: a large two-jawed skull that carries
 * horns and a small humanoid rider, plus two floating hands drawn as separate root parts. The
 * constructor lays out the part tree once, setting pivots, rest angles and texture boxes. On each
 * frame, the render method first calls the pose method. That method resets each animated part to
 * its rest pose, then applies offsets chosen by the entity's dragon state and ender state. Only
 * after that does render set visibility and draw. Pivots, angles and hidden flags persist in the
 * part objects between frames, so any value a state branch changes must also be reset at the top
 * of the pose method, or it carries into later frames.
 */
package velterel.nikkorimod.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.entity.mob.boss.EntityNikkoriDisaster;

@SideOnly(Side.CLIENT)
public class ModelNikkoriDisaster extends ModelBase {
    /**
     * Parts are linked into parent parts in the constructor, and each part's box coordinates are
     * relative to its parent's pivot, so moving or turning a parent carries all its children with
     * it.
     */
    private final ModelRenderer skullHead;
    private final ModelRenderer skullHeadTop;
    private final ModelRenderer rightHornall;
    private final ModelRenderer righthorn1;
    private final ModelRenderer leftHornall;
    private final ModelRenderer lehthorn1;
    private final ModelRenderer ender;
    private final ModelRenderer enderHead;
    private final ModelRenderer enderBody;
    private final ModelRenderer enderLeftArm;
    private final ModelRenderer enderRightArm;
    private final ModelRenderer skullHeadBottom;
    /**
     * Parent of the two lower hands; render marks this part hidden and never draws it directly.
     */
    private final ModelRenderer disasterArm;
    private final ModelRenderer rightHand;
    private final ModelRenderer rightfinger1;
    private final ModelRenderer rightfinger2;
    private final ModelRenderer leftHand;
    private final ModelRenderer leftfinger1;
    private final ModelRenderer leftfinger2;
    /**
     * leftHand2 and rightHand2 are root parts with no parent, so render draws them in their own
     * calls and they do not follow the skull's turns or shakes.
     */
    private final ModelRenderer leftHand2;
    private final ModelRenderer leftfinger3;
    private final ModelRenderer leftfinger4;
    private final ModelRenderer leftfinger5;
    private final ModelRenderer rightHand2;
    private final ModelRenderer rightfinger3;
    private final ModelRenderer rightfinger4;
    private final ModelRenderer rightfinger5;

    public ModelNikkoriDisaster() {
        // The texture sheet is 512 by 256 pixels. Each box's UV offset plus its unfolded size must
        // fit inside it: 2*(width+depth) across and depth+height down. For example, the box at
        // 472,183 with size 5,5,15 reaches 472+2*(5+15)=512 across, exactly the sheet's edge.
        this.field_78090_t = 512;
        this.field_78089_u = 256;

        // Root of the skull tree. Its rest pose is pivot (0,-2,0), tilted 0.0873 rad (about 5
        // degrees) about X. The pose method writes these same values again each frame, so a change
        // to the rest pose must be made in both places.
        this.skullHead = new ModelRenderer(this);
        this.skullHead.func_78793_a(0.0F, -2.0F, 0.0F);
        this.setRotationAngle(this.skullHead, 0.0873F, 0.0F, 0.0F);
        this.skullHead.field_78804_l.add(new ModelBox(this.skullHead, 26, 224, -22.0F, -11.0F, 16.0F, 3, 13, 10, 0.0F, false));
        // The side plates span x -22..-19 and 19..22, so they are symmetric about the centre line.
        this.skullHead.field_78804_l.add(new ModelBox(this.skullHead, 0, 224, 19.0F, -11.0F, 16.0F, 3, 13, 10, 0.0F, false));

        // The upper and lower jaws share the pivot (0,-1,22) relative to skullHead, so opposite X
        // rotations of the two open the mouth about one common hinge. The jaw boxes extend from
        // there toward negative Z, the snout side.
        this.skullHeadTop = new ModelRenderer(this);
        this.skullHeadTop.func_78793_a(0.0F, -1.0F, 22.0F);
        this.skullHead.func_78792_a(this.skullHeadTop);
        this.skullHeadTop.field_78804_l.add(new ModelBox(this.skullHeadTop, 0, 40, -19.0F, -20.0F, -22.0F, 38, 17, 22, 0.0F, false));
        this.skullHeadTop.field_78804_l.add(new ModelBox(this.skullHeadTop, 196, 153, -19.0F, -3.0F, -22.0F, 38, 2, 11, 0.0F, false));
        this.skullHeadTop.field_78804_l.add(new ModelBox(this.skullHeadTop, 0, 153, -19.0F, -3.0F, -11.0F, 38, 3, 11, 0.0F, false));
        this.skullHeadTop.field_78804_l.add(new ModelBox(this.skullHeadTop, 0, 167, -11.0F, -25.0F, -18.0F, 22, 5, 18, 0.0F, false));
        this.skullHeadTop.field_78804_l.add(new ModelBox(this.skullHeadTop, 320, 74, -18.0F, -9.0F, -50.0F, 36, 6, 28, 0.0F, false));
        this.skullHeadTop.field_78804_l.add(new ModelBox(this.skullHeadTop, 0, 121, -13.0F, -11.0F, -47.0F, 26, 2, 25, 0.0F, false));
        this.skullHeadTop.field_78804_l.add(new ModelBox(this.skullHeadTop, 102, 121, -9.0F, -14.0F, -49.0F, 18, 5, 27, 0.0F, false));
        // Upper teeth: 3x6x3 boxes stepping 6 units along Z from -49 to -25 on both sides. They
        // all share the UV patch at 124,246, whose 246+3+6=255 rows end one row short of the
        // sheet's 256.
        this.skullHeadTop.field_78804_l.add(new ModelBox(this.skullHeadTop, 124, 246, 15.0F, -3.0F, -49.0F, 3, 6, 3, 0.0F, false));
        this.skullHeadTop.field_78804_l.add(new ModelBox(this.skullHeadTop, 124, 246, -18.0F, -3.0F, -49.0F, 3, 6, 3, 0.0F, false));
        this.skullHeadTop.field_78804_l.add(new ModelBox(this.skullHeadTop, 124, 246, 15.0F, -3.0F, -43.0F, 3, 6, 3, 0.0F, false));
        this.skullHeadTop.field_78804_l.add(new ModelBox(this.skullHeadTop, 124, 246, -18.0F, -3.0F, -43.0F, 3, 6, 3, 0.0F, false));
        this.skullHeadTop.field_78804_l.add(new ModelBox(this.skullHeadTop, 124, 246, 15.0F, -3.0F, -37.0F, 3, 6, 3, 0.0F, false));
        this.skullHeadTop.field_78804_l.add(new ModelBox(this.skullHeadTop, 124, 246, -18.0F, -3.0F, -37.0F, 3, 6, 3, 0.0F, false));
        this.skullHeadTop.field_78804_l.add(new ModelBox(this.skullHeadTop, 124, 246, 15.0F, -3.0F, -31.0F, 3, 6, 3, 0.0F, false));
        this.skullHeadTop.field_78804_l.add(new ModelBox(this.skullHeadTop, 124, 246, -18.0F, -3.0F, -31.0F, 3, 6, 3, 0.0F, false));
        this.skullHeadTop.field_78804_l.add(new ModelBox(this.skullHeadTop, 124, 246, 15.0F, -3.0F, -25.0F, 3, 6, 3, 0.0F, false));
        this.skullHeadTop.field_78804_l.add(new ModelBox(this.skullHeadTop, 124, 246, -18.0F, -3.0F, -25.0F, 3, 6, 3, 0.0F, false));
        this.skullHeadTop.field_78804_l.add(new ModelBox(this.skullHeadTop, 124, 225, -10.0F, -3.0F, -51.0F, 4, 6, 4, 0.0F, false));
        this.skullHeadTop.field_78804_l.add(new ModelBox(this.skullHeadTop, 124, 225, 6.0F, -3.0F, -51.0F, 4, 6, 4, 0.0F, false));
        this.skullHeadTop.field_78804_l.add(new ModelBox(this.skullHeadTop, 124, 225, -2.0F, -3.0F, -51.0F, 4, 6, 4, 0.0F, false));
        this.skullHeadTop.field_78804_l.add(new ModelBox(this.skullHeadTop, 179, 225, -14.0F, -9.0F, -51.0F, 28, 6, 1, 0.0F, false));

        // The horns hang off the upper jaw, so they rise with it when the mouth opens. The base is
        // tipped -1.0472 rad (-60 degrees) about X and 0.2618 rad (15 degrees) about Y, with the Y
        // sign flipped on the left horn.
        this.rightHornall = new ModelRenderer(this);
        this.rightHornall.func_78793_a(-13.0F, -17.0F, -9.0F);
        this.skullHeadTop.func_78792_a(this.rightHornall);
        this.setRotationAngle(this.rightHornall, -1.0472F, -0.2618F, 0.0F);
        this.rightHornall.field_78804_l.add(new ModelBox(this.rightHornall, 88, 196, -5.0F, -17.0F, -2.0F, 10, 15, 10, 0.0F, false));

        // The horn tip is a child of the base, so it adds a further 0.0873 rad (about 5 degrees)
        // on both X and Z on top of the base's angles.
        this.righthorn1 = new ModelRenderer(this);
        this.righthorn1.func_78793_a(0.0F, -9.0F, 4.0F);
        this.rightHornall.func_78792_a(this.righthorn1);
        this.setRotationAngle(this.righthorn1, -0.0873F, 0.0F, -0.0873F);
        this.righthorn1.field_78804_l.add(new ModelBox(this.righthorn1, 160, 196, -3.6514F, -26.9696F, -5.3473F, 8, 20, 8, 0.0F, false));
        this.righthorn1.field_78804_l.add(new ModelBox(this.righthorn1, 68, 238, -2.5663F, -34.5772F, -4.5083F, 6, 8, 6, 0.0F, false));

        this.leftHornall = new ModelRenderer(this);
        this.leftHornall.func_78793_a(12.0F, -17.0F, -9.0F);
        this.skullHeadTop.func_78792_a(this.leftHornall);
        this.setRotationAngle(this.leftHornall, -1.0472F, 0.2618F, 0.0F);
        this.leftHornall.field_78804_l.add(new ModelBox(this.leftHornall, 48, 196, -5.0F, -17.0F, -2.0F, 10, 15, 10, 0.0F, false));

        // Mirrors righthorn1 with the Z tilt sign flipped. Its pivot and box offsets differ from
        // the right side's, so the two horns must be edited separately.
        this.lehthorn1 = new ModelRenderer(this);
        this.lehthorn1.func_78793_a(0.0F, -13.0F, 4.0F);
        this.leftHornall.func_78792_a(this.lehthorn1);
        this.setRotationAngle(this.lehthorn1, -0.0873F, 0.0F, 0.0873F);
        this.lehthorn1.field_78804_l.add(new ModelBox(this.lehthorn1, 128, 196, -4.0F, -23.0F, -5.0F, 8, 20, 8, 0.0F, false));
        this.lehthorn1.field_78804_l.add(new ModelBox(this.lehthorn1, 68, 224, -2.9149F, -30.6076F, -4.161F, 6, 8, 6, 0.0F, false));

        // ender holds no boxes of its own. It is a group on the upper jaw whose pivot lets the
        // pose method raise, lower or hide the rider's head, body and arms together.
        this.ender = new ModelRenderer(this);
        this.ender.func_78793_a(0.0F, -22.0F, -10.0F);
        this.skullHeadTop.func_78792_a(this.ender);


        this.enderHead = new ModelRenderer(this);
        this.enderHead.func_78793_a(0.0F, -21.0F, 1.0F);
        this.ender.func_78792_a(this.enderHead);
        this.enderHead.field_78804_l.add(new ModelBox(this.enderHead, 0, 196, -6.0F, -14.0F, -6.0F, 12, 12, 12, 0.0F, false));

        this.enderBody = new ModelRenderer(this);
        this.enderBody.func_78793_a(0.0F, -11.0F, 3.0F);
        this.ender.func_78792_a(this.enderBody);
        this.enderBody.field_78804_l.add(new ModelBox(this.enderBody, 192, 196, -6.0F, -12.0F, -4.0F, 12, 21, 4, 0.0F, false));

        // The rider's arms tilt 0.0873 rad on Z with opposite signs so they splay outward. The
        // pose method writes these values back each frame before ender states 4 and 5 override the
        // left arm.
        this.enderLeftArm = new ModelRenderer(this);
        this.enderLeftArm.func_78793_a(6.0F, -21.0F, 1.0F);
        this.ender.func_78792_a(this.enderLeftArm);
        this.setRotationAngle(this.enderLeftArm, 0.0F, 0.0F, -0.0873F);
        // The arm box runs from y -2 to 28 below its pivot, so it hangs downward, since +Y points
        // down in model space. This is why an X angle of PI in state 4 points the arm up and -PI/2
        // in state 5 points it forward.
        this.enderLeftArm.field_78804_l.add(new ModelBox(this.enderLeftArm, 60, 224, 0.0F, -2.0F, -1.0F, 2, 30, 2, 0.0F, false));

        this.enderRightArm = new ModelRenderer(this);
        this.enderRightArm.func_78793_a(-7.0F, -21.0F, 1.0F);
        this.ender.func_78792_a(this.enderRightArm);
        this.setRotationAngle(this.enderRightArm, 0.0F, 0.0F, 0.0873F);
        this.enderRightArm.field_78804_l.add(new ModelBox(this.enderRightArm, 52, 224, -1.0F, -2.0F, -1.0F, 2, 30, 2, 0.0F, false));

        // Lower jaw, hinged at the same pivot as skullHeadTop; ender states never touch it.
        this.skullHeadBottom = new ModelRenderer(this);
        this.skullHeadBottom.func_78793_a(0.0F, -1.0F, 22.0F);
        this.skullHead.func_78792_a(this.skullHeadBottom);
        this.skullHeadBottom.field_78804_l.add(new ModelBox(this.skullHeadBottom, 138, 0, -20.0F, 3.0F, -22.0F, 40, 9, 22, 0.0F, false));
        this.skullHeadBottom.field_78804_l.add(new ModelBox(this.skullHeadBottom, 210, 79, -14.0F, 12.0F, -22.0F, 29, 7, 22, 0.0F, false));
        this.skullHeadBottom.field_78804_l.add(new ModelBox(this.skullHeadBottom, 0, 0, -19.0F, 3.0F, -53.0F, 38, 9, 31, 0.0F, false));
        this.skullHeadBottom.field_78804_l.add(new ModelBox(this.skullHeadBottom, 106, 79, -13.0F, 12.0F, -47.0F, 27, 4, 25, 0.0F, false));
        this.skullHeadBottom.field_78804_l.add(new ModelBox(this.skullHeadBottom, 226, 167, -7.0F, 16.0F, -41.0F, 15, 2, 19, 0.0F, false));
        this.skullHeadBottom.field_78804_l.add(new ModelBox(this.skullHeadBottom, 0, 79, -19.0F, -7.0F, 0.0F, 38, 27, 15, 0.0F, false));
        this.skullHeadBottom.field_78804_l.add(new ModelBox(this.skullHeadBottom, 244, 40, -22.0F, 3.0F, -1.0F, 44, 14, 13, 0.0F, false));
        this.skullHeadBottom.field_78804_l.add(new ModelBox(this.skullHeadBottom, 80, 167, -15.0F, -12.0F, 0.0F, 30, 5, 12, 0.0F, false));
        this.skullHeadBottom.field_78804_l.add(new ModelBox(this.skullHeadBottom, 160, 225, 14.0F, -12.0F, -53.0F, 5, 15, 4, 0.0F, false));
        this.skullHeadBottom.field_78804_l.add(new ModelBox(this.skullHeadBottom, 142, 225, -19.0F, -12.0F, -53.0F, 5, 15, 4, 0.0F, false));
        this.skullHeadBottom.field_78804_l.add(new ModelBox(this.skullHeadBottom, 124, 246, 16.0F, -3.0F, -46.0F, 3, 6, 3, 0.0F, false));
        this.skullHeadBottom.field_78804_l.add(new ModelBox(this.skullHeadBottom, 124, 246, -19.0F, -3.0F, -46.0F, 3, 6, 3, 0.0F, false));
        this.skullHeadBottom.field_78804_l.add(new ModelBox(this.skullHeadBottom, 124, 246, 16.0F, -3.0F, -40.0F, 3, 6, 3, 0.0F, false));
        this.skullHeadBottom.field_78804_l.add(new ModelBox(this.skullHeadBottom, 124, 246, -19.0F, -3.0F, -40.0F, 3, 6, 3, 0.0F, false));
        this.skullHeadBottom.field_78804_l.add(new ModelBox(this.skullHeadBottom, 124, 246, 16.0F, -3.0F, -34.0F, 3, 6, 3, 0.0F, false));
        this.skullHeadBottom.field_78804_l.add(new ModelBox(this.skullHeadBottom, 124, 246, -19.0F, -3.0F, -34.0F, 3, 6, 3, 0.0F, false));
        this.skullHeadBottom.field_78804_l.add(new ModelBox(this.skullHeadBottom, 124, 246, 16.0F, -3.0F, -28.0F, 3, 6, 3, 0.0F, false));
        this.skullHeadBottom.field_78804_l.add(new ModelBox(this.skullHeadBottom, 124, 246, -19.0F, -3.0F, -28.0F, 3, 6, 3, 0.0F, false));
        // Lower front teeth: 4x6x3 boxes at x -14, -6, 2 and 10, stepping 8 units across the snout
        // at z -52.
        this.skullHeadBottom.field_78804_l.add(new ModelBox(this.skullHeadBottom, 124, 236, 2.0F, -3.0F, -52.0F, 4, 6, 3, 0.0F, false));
        this.skullHeadBottom.field_78804_l.add(new ModelBox(this.skullHeadBottom, 124, 236, -6.0F, -3.0F, -52.0F, 4, 6, 3, 0.0F, false));
        this.skullHeadBottom.field_78804_l.add(new ModelBox(this.skullHeadBottom, 124, 236, -14.0F, -3.0F, -52.0F, 4, 6, 3, 0.0F, false));
        this.skullHeadBottom.field_78804_l.add(new ModelBox(this.skullHeadBottom, 124, 236, 10.0F, -3.0F, -52.0F, 4, 6, 3, 0.0F, false));
        this.skullHeadBottom.field_78804_l.add(new ModelBox(this.skullHeadBottom, 98, 153, -19.0F, 1.0F, -22.0F, 38, 2, 11, 0.0F, false));
        this.skullHeadBottom.field_78804_l.add(new ModelBox(this.skullHeadBottom, 192, 121, -19.0F, 0.0F, -11.0F, 38, 3, 11, 0.0F, false));

        // disasterArm is not linked under any part; its pivot (0,1,0) is the origin for both lower
        // hands.
        this.disasterArm = new ModelRenderer(this);
        this.disasterArm.func_78793_a(0.0F, 1.0F, 0.0F);


        // The lower hands sit 60 units to each side of disasterArm's pivot, and their finger boxes
        // reach forward to z -35.
        this.rightHand = new ModelRenderer(this);
        this.rightHand.func_78793_a(-60.0F, -6.0F, 20.0F);
        this.disasterArm.func_78792_a(this.rightHand);
        this.rightHand.field_78804_l.add(new ModelBox(this.rightHand, 299, 110, -5.0F, -16.0F, -15.0F, 15, 29, 25, 0.0F, false));
        this.rightHand.field_78804_l.add(new ModelBox(this.rightHand, 380, 110, -2.0F, -14.0F, -35.0F, 10, 8, 20, 0.0F, false));
        this.rightHand.field_78804_l.add(new ModelBox(this.rightHand, 380, 140, -2.0F, -5.0F, -35.0F, 10, 8, 20, 0.0F, false));
        this.rightHand.field_78804_l.add(new ModelBox(this.rightHand, 380, 140, -2.0F, 4.0F, -35.0F, 10, 8, 20, 0.0F, false));

        this.rightfinger1 = new ModelRenderer(this);
        this.rightfinger1.func_78793_a(1.0F, -16.0F, 0.0F);
        this.rightHand.func_78792_a(this.rightfinger1);
        // 0.6109 rad is about 35 degrees, curling this finger forward about X.
        this.setRotationAngle(this.rightfinger1, 0.6109F, 0.0F, 0.0F);
        this.rightfinger1.field_78804_l.add(new ModelBox(this.rightfinger1, 441, 142, -4.0F, -16.0F, -5.0F, 10, 20, 10, 0.0F, false));

        this.rightfinger2 = new ModelRenderer(this);
        this.rightfinger2.func_78793_a(3.0F, 8.0F, -18.0F);
        this.rightHand.func_78792_a(this.rightfinger2);
        // -0.7854 rad turns this finger 45 degrees about Y.
        this.setRotationAngle(this.rightfinger2, 0.0F, -0.7854F, 0.0F);
        this.rightfinger2.field_78804_l.add(new ModelBox(this.rightfinger2, 441, 109, -7.0F, -13.0F, -6.0F, 14, 17, 14, 0.0F, false));

        this.leftHand = new ModelRenderer(this);
        this.leftHand.func_78793_a(60.0F, -6.0F, 20.0F);
        this.disasterArm.func_78792_a(this.leftHand);
        this.leftHand.field_78804_l.add(new ModelBox(this.leftHand, 299, 110, -10.0F, -16.0F, -15.0F, 15, 29, 25, 0.0F, false));
        this.leftHand.field_78804_l.add(new ModelBox(this.leftHand, 380, 110, -7.0F, -14.0F, -35.0F, 10, 8, 20, 0.0F, false));
        this.leftHand.field_78804_l.add(new ModelBox(this.leftHand, 380, 140, -7.0F, -5.0F, -35.0F, 10, 8, 20, 0.0F, false));
        this.leftHand.field_78804_l.add(new ModelBox(this.leftHand, 380, 140, -7.0F, 4.0F, -35.0F, 10, 8, 20, 0.0F, false));

        this.leftfinger1 = new ModelRenderer(this);
        this.leftfinger1.func_78793_a(6.0F, -16.0F, 0.0F);
        this.leftHand.func_78792_a(this.leftfinger1);
        this.setRotationAngle(this.leftfinger1, 0.6109F, 0.0F, 0.0F);
        this.leftfinger1.field_78804_l.add(new ModelBox(this.leftfinger1, 441, 142, -11.0F, -16.0F, -5.0F, 10, 20, 10, 0.0F, false));

        this.leftfinger2 = new ModelRenderer(this);
        this.leftfinger2.func_78793_a(-2.0F, 8.0F, -17.0F);
        this.leftHand.func_78792_a(this.leftfinger2);
        this.setRotationAngle(this.leftfinger2, 0.0F, -0.7854F, 0.0F);
        this.leftfinger2.field_78804_l.add(new ModelBox(this.leftfinger2, 441, 109, -7.0F, -13.0F, -7.0F, 14, 17, 14, 0.0F, false));

        // Rest pose of the floating left hand: pivot (52,-41,10), tilted 0.7854 rad (45 degrees)
        // about X. The pose method overwrites both the pivot and the angles every frame.
        this.leftHand2 = new ModelRenderer(this);
        this.leftHand2.func_78793_a(52.0F, -41.0F, 10.0F);
        this.setRotationAngle(this.leftHand2, 0.7854F, 0.0F, 0.0F);
        this.leftHand2.field_78804_l.add(new ModelBox(this.leftHand2, 305, 183, -12.0F, -3.0F, -22.0F, 22, 8, 23, 0.0F, false));

        // leftfinger3 and leftfinger5 share the pivot (-1,1,-22) at the palm's front edge, and
        // both bend 0.4363 rad (25 degrees). leftfinger3 holds three knuckle boxes at x 4, -3 and
        // -10, spaced 7 apart.
        this.leftfinger3 = new ModelRenderer(this);
        this.leftfinger3.func_78793_a(-1.0F, 1.0F, -22.0F);
        this.leftHand2.func_78792_a(this.leftfinger3);
        this.setRotationAngle(this.leftfinger3, 0.4363F, 0.0F, 0.0F);
        this.leftfinger3.field_78804_l.add(new ModelBox(this.leftfinger3, 409, 183, 4.0F, -3.0F, -10.0F, 6, 6, 12, 0.0F, false));
        this.leftfinger3.field_78804_l.add(new ModelBox(this.leftfinger3, 409, 183, -3.0F, -3.0F, -10.0F, 6, 6, 12, 0.0F, false));
        this.leftfinger3.field_78804_l.add(new ModelBox(this.leftfinger3, 409, 183, -10.0F, -3.0F, -10.0F, 6, 6, 12, 0.0F, false));

        // Chained to leftfinger3 near the far end of its knuckle boxes, so it bends a further
        // 0.5236 rad (30 degrees), 55 degrees in total relative to the palm.
        this.leftfinger4 = new ModelRenderer(this);
        this.leftfinger4.func_78793_a(0.0F, 0.3664F, -11.4114F);
        this.leftfinger3.func_78792_a(this.leftfinger4);
        this.setRotationAngle(this.leftfinger4, 0.5236F, 0.0F, 0.0F);
        this.leftfinger4.field_78804_l.add(new ModelBox(this.leftfinger4, 472, 183, 4.5F, -2.0F, -12.0F, 5, 5, 15, 0.0F, false));
        this.leftfinger4.field_78804_l.add(new ModelBox(this.leftfinger4, 472, 183, -2.5F, -2.0F, -12.0F, 5, 5, 15, 0.0F, false));
        this.leftfinger4.field_78804_l.add(new ModelBox(this.leftfinger4, 472, 183, -9.5F, -2.0F, -12.0F, 5, 5, 15, 0.0F, false));

        // A single longer box, 20 deep, placed at x -17 beside the three knuckles. Its UV at
        // 450,51 spans 450+2*(6+20)=502 columns.
        this.leftfinger5 = new ModelRenderer(this);
        this.leftfinger5.func_78793_a(-1.0F, 1.0F, -22.0F);
        this.leftHand2.func_78792_a(this.leftfinger5);
        this.setRotationAngle(this.leftfinger5, 0.4363F, 0.0F, 0.0F);
        this.leftfinger5.field_78804_l.add(new ModelBox(this.leftfinger5, 450, 51, -17.0F, 0.5642F, -9.4552F, 6, 6, 20, 0.0F, false));

        // Floating right hand, mirrored at x -52 with the same 45-degree rest tilt. Its pose is
        // driven alongside leftHand2 but with different periods.
        this.rightHand2 = new ModelRenderer(this);
        this.rightHand2.func_78793_a(-52.0F, -41.0F, 10.0F);
        this.setRotationAngle(this.rightHand2, 0.7854F, 0.0F, 0.0F);
        this.rightHand2.field_78804_l.add(new ModelBox(this.rightHand2, 283, 222, -11.0F, -3.0F, -22.0F, 22, 8, 23, 0.0F, false));

        this.rightfinger3 = new ModelRenderer(this);
        this.rightfinger3.func_78793_a(0.0F, 1.0F, -22.0F);
        this.rightHand2.func_78792_a(this.rightfinger3);
        this.setRotationAngle(this.rightfinger3, 0.4363F, 0.0F, 0.0F);
        this.rightfinger3.field_78804_l.add(new ModelBox(this.rightfinger3, 362, 226, 4.0F, -3.0F, -10.0F, 6, 6, 12, 0.0F, false));
        this.rightfinger3.field_78804_l.add(new ModelBox(this.rightfinger3, 362, 226, -3.0F, -3.0F, -10.0F, 6, 6, 12, 0.0F, false));
        this.rightfinger3.field_78804_l.add(new ModelBox(this.rightfinger3, 362, 226, -10.0F, -3.0F, -10.0F, 6, 6, 12, 0.0F, false));

        this.rightfinger4 = new ModelRenderer(this);
        this.rightfinger4.func_78793_a(0.0F, 0.3664F, -11.4114F);
        this.rightfinger3.func_78792_a(this.rightfinger4);
        this.setRotationAngle(this.rightfinger4, 0.5236F, 0.0F, 0.0F);
        this.rightfinger4.field_78804_l.add(new ModelBox(this.rightfinger4, 435, 226, 4.5F, -2.0F, -12.0F, 5, 5, 15, 0.0F, false));
        this.rightfinger4.field_78804_l.add(new ModelBox(this.rightfinger4, 435, 226, -2.5F, -2.0F, -12.0F, 5, 5, 15, 0.0F, false));
        this.rightfinger4.field_78804_l.add(new ModelBox(this.rightfinger4, 435, 226, -9.5F, -2.0F, -12.0F, 5, 5, 15, 0.0F, false));

        // Its box sits at x 11, on the opposite side of the knuckles from leftfinger5's box at
        // -17.
        this.rightfinger5 = new ModelRenderer(this);
        this.rightfinger5.func_78793_a(0.0F, 1.0F, -22.0F);
        this.rightHand2.func_78792_a(this.rightfinger5);
        this.setRotationAngle(this.rightfinger5, 0.4363F, 0.0F, 0.0F);
        this.rightfinger5.field_78804_l.add(new ModelBox(this.rightfinger5, 162, 40, 11.0F, 0.5642F, -9.4552F, 6, 6, 20, 0.0F, false));
    }

    /**
     * The pose is computed here, before any part is drawn, because drawing reads the current angle
     * and pivot fields.
     */
    @Override
    public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        super.func_78088_a(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        func_78087_a(limbSwing,limbSwingAmount,ageInTicks, netHeadYaw, headPitch, scale,entityIn);
        // The cast throws ClassCastException for any other entity, so this model works only for
        // EntityNikkoriDisaster.
        EntityNikkoriDisaster disaster = (EntityNikkoriDisaster)entityIn;
        // Hidden flags persist between frames, so ender is made visible again every frame before
        // the test below can hide it. Without this reset, one hidden frame would keep the rider
        // hidden for good.
        this.ender.field_78807_k = false;
        this.disasterArm.field_78807_k = true;
        // The rider and floating hands only show once enraged or past the first ender phases
        if(!disaster.getRage() && (disaster.getEnderState() == 0 ||disaster.getEnderState() == 1)) {
            this.ender.field_78807_k = true;
        }
        else {
            // The floating hands are drawn only in this branch, under the same condition that
            // leaves the rider visible. As root parts, they need their own draw calls.
            this.leftHand2.func_78785_a(scale);
            this.rightHand2.func_78785_a(scale);
        }
        // Drawing skullHead also draws the jaws, the horns and, unless it is hidden, the ender
        // group, since they are all its descendants.
        this.skullHead.func_78785_a(scale);
    }

    /**
     * Overwrites all three angles, replacing any angle set earlier in the same frame. Branches
     * that need only one axis write that field directly instead.
     */
    private void setRotationAngle(ModelRenderer model, float x, float y, float z) {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
        EntityNikkoriDisaster disaster = (EntityNikkoriDisaster) entityIn;
        final float PI = (float)Math.PI;
        // phase is twice ageInTicks, so sin(phase*PI/52) completes one cycle when phase reaches
        // 104, which is every 52 ticks.
        float phase = ageInTicks * 2f;
        // Rest pivots and angles are restored first, so that only the branches below change the
        // pose for the current state.
        this.skullHead.func_78793_a(0.0F, -2.0F, 0.0F);
        this.skullHeadTop.func_78793_a(0.0F, -1.0F, 22.0F);
        this.skullHeadBottom.func_78793_a(0.0F, -1.0F, 22.0F);
        this.ender.func_78793_a(0.0F, -22.0F, -10.0F);
        // Default hand bob: Y moves ±2 around -41, once every 52 ticks for the left hand and every
        // 48 for the right, so the hands drift out of step.
        this.leftHand2.func_78793_a(52.0F, -41.0F + MathHelper.func_76126_a(phase * PI / 52.0F) * 2.0F, 10.0F);
        this.rightHand2.func_78793_a(-52.0F, -41.0F + MathHelper.func_76126_a(phase * PI / 48.0F) * 2.0F, 10.0F);
        // X tilt swings 0.7854 ± 0.5 rad (about 16 to 74 degrees), with a period of 28 ticks on
        // the left and 22 on the right. Y wobbles 0.04 ± 0.2 rad, with periods of 32 and 39 ticks.
        this.setRotationAngle(this.leftHand2, 0.7854F + MathHelper.func_76134_b(phase * PI / 28.0F) * 0.5F, 0.04F + MathHelper.func_76134_b(phase * PI / 32.0F) * 0.2F, 0.0F);
        this.setRotationAngle(this.rightHand2, 0.7854F + MathHelper.func_76134_b(phase * PI / 22.0F) * 0.5F, 0.04F + MathHelper.func_76134_b(phase * PI / 39.0F) * 0.2F, 0.0F);
        this.setRotationAngle(this.skullHead, 0.0873F, 0.0F, 0.0F);
        this.setRotationAngle(this.skullHeadTop, 0.0F, 0.0F, 0.0F);
        this.setRotationAngle(this.skullHeadBottom, 0.0F, 0.0F, 0.0F);
        this.setRotationAngle(this.ender, 0.0F, 0.0F, 0.0F);
        this.setRotationAngle(this.enderLeftArm, 0.0F, 0.0F, -0.0873F);
        this.setRotationAngle(this.enderRightArm, 0.0F, 0.0F, 0.0873F);
        // Only one dragon-state branch runs. A state with no branch keeps the rest pose set above.
        if (disaster.getDragonState() == 6 || disaster.getDragonState() == 7) {
            // The Z angle equals ageInTicks*PI, so the skull turns half a revolution per tick, a
            // full turn every 2 ticks.
            this.setRotationAngle(this.skullHead, 0.0F, 0.0F, phase * 2f * PI / 4.0F);
        }
        else if (disaster.getDragonState() == 5) {
            // The pivot is replaced by three cosines of ageInTicks*4PI/3, ageInTicks*5PI/3 and
            // ageInTicks*2PI, each in -1..1, so the skull shakes around (0,0,0) rather than the
            // rest (0,-2,0). At ageInTicks 0 it sits at (-1,-1,-1).
            this.skullHead.func_78793_a( -MathHelper.func_76134_b(phase * 4.0F * PI / 6.0F), -MathHelper.func_76134_b(phase * 5.0F * PI / 6.0F), -MathHelper.func_76134_b(phase * 6.0F * PI / 6.0F));
        }
        else if (disaster.getDragonState() == 4) {
            // Jaws closed, and the whole skull shifted 30 units toward the snout side along -Z.
            this.skullHeadTop.field_78795_f = 0.0F;
            this.skullHeadBottom.field_78795_f = 0.0F;
            this.skullHead.func_78793_a(0.0F, -2.0F, -30.0F);
        }
        else if (disaster.getDragonState() == 3) {
            // ±PI/8 gives 22.5 degrees per jaw, a 45-degree gape.
            this.skullHeadTop.field_78795_f = -PI / 8.0F;
            this.skullHeadBottom.field_78795_f = PI / 8.0F;
        }
        else if (disaster.getDragonState() == 2) {
            // cos(phase*PI/2) equals cos(ageInTicks*PI), with a 2-tick period. The upper jaw's
            // angle then runs from -25 degrees (cosine 1: -PI/36-PI/9) to -15 degrees (cosine -1),
            // and the lower jaw mirrors it.
            this.skullHeadTop.field_78795_f = -MathHelper.func_76134_b(phase * 3.0F * PI / 6.0F) * PI / 36.0F - PI / 9.0F;
            this.skullHeadBottom.field_78795_f = MathHelper.func_76134_b(phase * 3.0F * PI / 6.0F) * PI / 36.0F + PI / 9.0F;
        }
        else if (disaster.getDragonState() == 1) {
            // ±PI/18 gives 10 degrees per jaw, a 20-degree gape.
            this.skullHeadTop.field_78795_f = -PI / 18.0F;
            this.skullHeadBottom.field_78795_f = PI / 18.0F;
        }
        else if (disaster.getDragonState() == 0) {
            // X follows sin(0.2*ageInTicks) with a period of about 31.4 ticks, and Y moves twice
            // as fast around -2, so the skull traces a figure eight about its rest pivot. Z stays
            // at the reset 0.
            this.skullHead.field_78800_c = MathHelper.func_76126_a(ageInTicks * 0.2F);
            this.skullHead.field_78797_d = MathHelper.func_76126_a(ageInTicks * 0.4F) - 2.0F;
        }

        // The ender chain runs after the dragon chain and touches only the rider and the floating
        // hands, so both states apply together.
        if (disaster.getEnderState() == 8) {
            // States 6 to 8 flip both hands by -PI about Z and splay them ±0.6 rad about Y in
            // mirror image, replacing the default sway.
            this.setRotationAngle(this.leftHand2, 0.0F, 0.6F, -PI);
            this.setRotationAngle(this.rightHand2, 0.0F, -0.6F, -PI);
            // State 8 holds the rest pivot, with no bob.
            this.leftHand2.func_78793_a(52.0F, -41.0F,10.0F);
            this.rightHand2.func_78793_a(-52.0F, -41.0F,10.0F);
        }
        else if (disaster.getEnderState() == 7) {
            this.setRotationAngle(this.leftHand2, 0.0F, 0.6F, -PI);
            this.setRotationAngle(this.rightHand2, 0.0F, -0.6F, -PI);
            // State 7 lowers the hands to Y -5, 36 units below rest, since +Y is down. It adds a
            // fast ±2 jitter: the left hand's X repeats every 2 ticks and its Y every 1.5; the
            // right hand's X repeats every 3 ticks and its Y every 2.
            this.leftHand2.func_78793_a(52.0F + MathHelper.func_76134_b(phase *PI / 2.0F) * 2.0F, -5.0F + MathHelper.func_76126_a(phase  * PI / 1.5F) * 2.0F, 10.0F);
            this.rightHand2.func_78793_a(-52.0F + MathHelper.func_76134_b(phase * PI / 3.0F) * 2.0F, -5.0F + MathHelper.func_76126_a(phase * PI / 2.0F) * 2.0F, 10.0F);
        }
        else if (disaster.getEnderState() == 6) {
            this.setRotationAngle(this.leftHand2, 0.0F, 0.6F, -PI);
            this.setRotationAngle(this.rightHand2, 0.0F, -0.6F, -PI);
            // State 6 uses the same lowered position, with the slow 52- and 48-tick bob of the
            // default pose.
            this.leftHand2.func_78793_a(52.0F,-5.0F + MathHelper.func_76126_a(phase * PI / 52.0F) * 2.0F, 10.0F);
            this.rightHand2.func_78793_a(-52.0F,-5.0F + MathHelper.func_76126_a(phase * PI / 48.0F) * 2.0F, 10.0F);
        }
        else if (disaster.getEnderState() == 5) {
            // State 5 swings the hanging left arm forward to horizontal and removes its outward
            // splay.
            this.enderLeftArm.field_78795_f = -PI / 2F;
            this.enderLeftArm.field_78808_h = 0.0F;
        }
        else if(disaster.getEnderState() == 4) {
            // State 4 points the arm straight up and sways it ±PI/6 (30 degrees) about Z.
            // cos(ageInTicks*PI/4) repeats every 8 ticks.
            this.enderLeftArm.field_78795_f = PI;
            this.enderLeftArm.field_78808_h = MathHelper.func_76134_b(ageInTicks * PI / 4f) * PI / 6F;
        }
        else if (disaster.getEnderState() == 3) {
            // State 3 lifts the rider 1.1 units above its rest height of -22.
            this.ender.field_78797_d = -23.099998F;
        }
        else if (disaster.getEnderState() == 2) {
            // The height scales with the entity's progress value: 0 places the pivot level with
            // the upper jaw's pivot, 0.5 gives -11, and 1 gives the rest height of -22.
            float progress = disaster.getAnimationProgress(ageInTicks);
            this.ender.field_78797_d = progress * -22.0F;

        }
        else if (disaster.getEnderState() == 0) {
            // State 0 bobs the rider ±0.5 around -22, about every 31.4 ticks. render hides the
            // rider in this state unless the entity is enraged.
            this.ender.field_78797_d = MathHelper.func_76126_a(ageInTicks * 0.2F) * 0.5F -22F;
        }
    }
}
