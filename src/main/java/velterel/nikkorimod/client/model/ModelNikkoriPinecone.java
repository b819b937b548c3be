/*
 * Builds a box model of a pinecone-like mob for client rendering and animates it from the entity's
 * body state. The constructor assembles a tree of ModelRenderer parts under one root, "all". The
 * tree holds a face block, sixteen "kasa" parts turned to different Y angles, and a hat group
 * under "hatall". Rendering draws only the root, so every part is reached through that tree. Each
 * frame, func_78087_a reads getBodyState() from the cast entity and writes rotation angles onto
 * the root alone, so the whole model wobbles or spins as one piece while each part keeps the
 * angles set in the constructor.
 */
package velterel.nikkorimod.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.entity.mob.EntityNikkoriPinecone;

/**
 * Client-only annotation: the class is stripped from the server side, so it must only be
 * referenced from client code.
 */
@SideOnly(Side.CLIENT)
public class ModelNikkoriPinecone extends ModelBase {
    /**
     * Root of the part tree; its pivot and the angles set in func_78087_a move every other part at
     * once.
     */
    private final ModelRenderer all;
    private final ModelRenderer face;
    /**
     * Group pivot for the hat pieces, placed at the top of the face box so the hat parts can use
     * offsets from zero.
     */
    private final ModelRenderer hatall;
    private final ModelRenderer hat1;
    private final ModelRenderer hat2;
    private final ModelRenderer hat3;
    private final ModelRenderer hat4;
    private final ModelRenderer hat5;
    /**
     * Each kasa part shares the same pivot and differs by its turn about Y (and for some a small X
     * tilt), so together they ring the body.
     */
    private final ModelRenderer kasa1;
    private final ModelRenderer kasa2;
    private final ModelRenderer kasa3;
    private final ModelRenderer kasa4;
    private final ModelRenderer kasa5;
    private final ModelRenderer kasa6;
    private final ModelRenderer kasa7;
    private final ModelRenderer kasa8;
    private final ModelRenderer kasa9;
    private final ModelRenderer kasa10;
    private final ModelRenderer kasa11;
    private final ModelRenderer kasa12;
    private final ModelRenderer kasa13;
    private final ModelRenderer kasa14;
    private final ModelRenderer kasa15;
    private final ModelRenderer kasa16;

    public ModelNikkoriPinecone() {
        // Texture size 128 by 64 must be set before any ModelRenderer is created, because each
        // renderer takes the model's texture size when built and maps its box UVs against it.
        this.field_78090_t = 128;
        this.field_78089_u = 64;

        this.all = new ModelRenderer(this);
        // With the root pivot at y = 24, child offsets are measured from the bottom of the model
        // space; for example the face box spanning y -19 to -1 ends at 23, and the base slab below
        // it reaches 24.
        this.all.func_78793_a(0.0F, 24.0F, 0.0F);

        this.face = new ModelRenderer(this);
        this.face.func_78793_a(0.0F, 0.0F, 0.0F);
        this.all.func_78792_a(this.face);
        // Box arguments are texture U and V, the corner x, y, z, the sizes along x, y, z, an
        // inflation of zero and a mirror flag. This main block is 10 wide, 18 tall and 10 deep,
        // centred on the pivot in x and z.
        this.face.field_78804_l.add(new ModelBox(this.face, 0, 34, -5.0F, -19.0F, -5.0F, 10, 18, 10, 0.0F, false));
        // Thin 2-deep panel on the front (z from -7 to -5) covering the upper ten units of the
        // face block.
        this.face.field_78804_l.add(new ModelBox(this.face, 42, 0, -5.0F, -19.0F, -7.0F, 10, 10, 2, 0.0F, false));
        // Base slab, 8 by 8 and one unit tall, from y -1 to 0 so it sits on the root pivot.
        this.face.field_78804_l.add(new ModelBox(this.face, 42, 20, -4.0F, -1.0F, -4.0F, 8, 1, 8, 0.0F, false));
        this.kasa1 = new ModelRenderer(this);
        // Every kasa pivot is at y -6 under the root, 18 in model space, so turning a kasa about Y
        // swings its boxes around the body's vertical axis.
        this.kasa1.func_78793_a(0.0F, -6.0F, 0.0F);
        this.all.func_78792_a(this.kasa1);
        // The boxes lie from z -15 to -4, out past the face block's front at z -5, so each kasa
        // sticks out from the body. This kasa has no rotation, so it points straight along -z.
        this.kasa1.field_78804_l.add(new ModelBox(this.kasa1, 57, 30, -3.0F, 1.0F, -13.0F, 6, 1, 9, 0.0F, false));
        this.kasa1.field_78804_l.add(new ModelBox(this.kasa1, 93, 23, -3.0F, -4.0F, -15.0F, 6, 1, 11, 0.0F, false));
        this.kasa9 = new ModelRenderer(this);
        this.kasa9.func_78793_a(0.0F, -6.0F, 0.0F);
        this.all.func_78792_a(this.kasa9);
        // 0.5236 radians is 30 degrees; the others in this set continue the ring, e.g. 1.2217 is
        // 70, 1.9199 is 110, 2.7053 is 155, and the negative values repeat these on the other
        // side.
        setRotation(this.kasa9, 0.0F, 0.5236F, 0.0F);
        this.kasa9.field_78804_l.add(new ModelBox(this.kasa9, 95, 11, -3.0F, -2.0F, -14.0F, 6, 1, 10, 0.0F, false));
        this.kasa9.field_78804_l.add(new ModelBox(this.kasa9, 41, 55, -3.0F, 3.0F, -12.0F, 6, 1, 8, 0.0F, false));
        this.kasa10 = new ModelRenderer(this);
        this.kasa10.func_78793_a(0.0F, -6.0F, 0.0F);
        this.all.func_78792_a(this.kasa10);
        setRotation(this.kasa10, 0.0F, 1.2217F, 0.0F);
        this.kasa10.field_78804_l.add(new ModelBox(this.kasa10, 95, 11, -3.0F, -2.5F, -14.0F, 6, 1, 10, 0.0F, false));
        this.kasa10.field_78804_l.add(new ModelBox(this.kasa10, 93, 47, -3.0F, -8.5F, -15.0F, 6, 1, 11, 0.0F, false));
        this.kasa10.field_78804_l.add(new ModelBox(this.kasa10, 68, 0, -3.0F, -14.5F, -11.0F, 6, 1, 7, 0.0F, false));
        this.kasa10.field_78804_l.add(new ModelBox(this.kasa10, 41, 55, -3.0F, 3.0F, -12.0F, 6, 1, 8, 0.0F, false));
        this.kasa11 = new ModelRenderer(this);
        this.kasa11.func_78793_a(0.0F, -6.0F, 0.0F);
        this.all.func_78792_a(this.kasa11);
        setRotation(this.kasa11, 0.0F, 1.9199F, 0.0F);
        this.kasa11.field_78804_l.add(new ModelBox(this.kasa11, 95, 11, -3.0F, -2.0F, -14.0F, 6, 1, 10, 0.0F, false));
        this.kasa11.field_78804_l.add(new ModelBox(this.kasa11, 93, 47, -3.0F, -8.0F, -15.0F, 6, 1, 11, 0.0F, false));
        this.kasa11.field_78804_l.add(new ModelBox(this.kasa11, 68, 0, -3.0F, -13.5F, -11.0F, 6, 1, 7, 0.0F, false));
        this.kasa11.field_78804_l.add(new ModelBox(this.kasa11, 41, 55, -3.0F, 3.0F, -12.0F, 6, 1, 8, 0.0F, false));
        this.kasa12 = new ModelRenderer(this);
        this.kasa12.func_78793_a(0.0F, -6.0F, 0.0F);
        this.all.func_78792_a(this.kasa12);
        setRotation(this.kasa12, 0.0F, 2.7053F, 0.0F);
        this.kasa12.field_78804_l.add(new ModelBox(this.kasa12, 95, 11, -3.0F, -2.5F, -14.0F, 6, 1, 10, 0.0F, false));
        this.kasa12.field_78804_l.add(new ModelBox(this.kasa12, 93, 47, -3.0F, -8.5F, -15.0F, 6, 1, 11, 0.0F, false));
        this.kasa12.field_78804_l.add(new ModelBox(this.kasa12, 68, 0, -3.0F, -14.5F, -11.0F, 6, 1, 7, 0.0F, false));
        this.kasa12.field_78804_l.add(new ModelBox(this.kasa12, 41, 55, -3.0F, 3.0F, -12.0F, 6, 1, 8, 0.0F, false));
        this.kasa13 = new ModelRenderer(this);
        this.kasa13.func_78793_a(0.0F, -6.0F, 0.0F);
        this.all.func_78792_a(this.kasa13);
        setRotation(this.kasa13, 0.0F, -2.7053F, 0.0F);
        this.kasa13.field_78804_l.add(new ModelBox(this.kasa13, 95, 11, -3.0F, -2.0F, -14.0F, 6, 1, 10, 0.0F, false));
        // A true mirror flag flips the box's texture horizontally; the geometry is the same as an
        // unmirrored box.
        this.kasa13.field_78804_l.add(new ModelBox(this.kasa13, 93, 47, -3.0F, -8.5F, -15.0F, 6, 1, 11, 0.0F, true));
        this.kasa13.field_78804_l.add(new ModelBox(this.kasa13, 68, 0, -3.0F, -13.5F, -11.0F, 6, 1, 7, 0.0F, false));
        this.kasa13.field_78804_l.add(new ModelBox(this.kasa13, 41, 55, -3.0F, 3.0F, -12.0F, 6, 1, 8, 0.0F, true));
        this.kasa14 = new ModelRenderer(this);
        this.kasa14.func_78793_a(0.0F, -6.0F, 0.0F);
        this.all.func_78792_a(this.kasa14);
        setRotation(this.kasa14, 0.0F, -1.9199F, 0.0F);
        this.kasa14.field_78804_l.add(new ModelBox(this.kasa14, 95, 11, -3.0F, -2.5F, -14.0F, 6, 1, 10, 0.0F, false));
        this.kasa14.field_78804_l.add(new ModelBox(this.kasa14, 93, 47, -3.0F, -8.0F, -15.0F, 6, 1, 11, 0.0F, false));
        this.kasa14.field_78804_l.add(new ModelBox(this.kasa14, 68, 0, -3.0F, -14.5F, -11.0F, 6, 1, 7, 0.0F, true));
        this.kasa14.field_78804_l.add(new ModelBox(this.kasa14, 41, 55, -3.0F, 3.0F, -12.0F, 6, 1, 8, 0.0F, true));
        this.kasa15 = new ModelRenderer(this);
        this.kasa15.func_78793_a(0.0F, -6.0F, 0.0F);
        this.all.func_78792_a(this.kasa15);
        // 0.0873 radians on X is a 5 degree tilt added to the -65 degree Y turn (-1.1345 rad).
        setRotation(this.kasa15, 0.0873F, -1.1345F, 0.0F);
        this.kasa15.field_78804_l.add(new ModelBox(this.kasa15, 95, 11, -3.0F, -2.0F, -14.0F, 6, 1, 10, 0.0F, false));
        this.kasa15.field_78804_l.add(new ModelBox(this.kasa15, 93, 47, -3.0F, -8.5F, -15.0F, 6, 1, 11, 0.0F, true));
        this.kasa15.field_78804_l.add(new ModelBox(this.kasa15, 68, 0, -3.0F, -14.0F, -11.0F, 6, 1, 7, 0.0F, false));
        this.kasa15.field_78804_l.add(new ModelBox(this.kasa15, 41, 55, -3.0F, 3.0F, -12.0F, 6, 1, 8, 0.0F, true));
        this.kasa16 = new ModelRenderer(this);
        this.kasa16.func_78793_a(0.0F, -6.0F, 0.0F);
        this.all.func_78792_a(this.kasa16);
        setRotation(this.kasa16, 0.0F, -0.5236F, 0.0F);
        this.kasa16.field_78804_l.add(new ModelBox(this.kasa16, 95, 11, -3.0F, -2.5F, -14.0F, 6, 1, 10, 0.0F, true));
        this.kasa16.field_78804_l.add(new ModelBox(this.kasa16, 41, 55, -3.0F, 3.0F, -12.0F, 6, 1, 8, 0.0F, true));
        // kasa2 to kasa8 share a three-box layout (texture origins 57,30 / 93,35 / 95,0) at y near
        // 1, -5 and -11; their Y angles are 50, 90, 130, 180, -50, -90 and -135 degrees, and five
        // of them also tilt 5 degrees on X.
        this.kasa6 = new ModelRenderer(this);
        this.kasa6.func_78793_a(0.0F, -6.0F, 0.0F);
        this.all.func_78792_a(this.kasa6);
        setRotation(this.kasa6, 0.0873F, -0.8727F, 0.0F);
        this.kasa6.field_78804_l.add(new ModelBox(this.kasa6, 57, 30, -3.0F, 0.5F, -13.0F, 6, 1, 9, 0.0F, false));
        this.kasa6.field_78804_l.add(new ModelBox(this.kasa6, 93, 35, -3.0F, -5.5F, -15.0F, 6, 1, 11, 0.0F, false));
        this.kasa6.field_78804_l.add(new ModelBox(this.kasa6, 95, 0, -3.0F, -11.0F, -13.0F, 6, 1, 9, 0.0F, true));
        this.kasa7 = new ModelRenderer(this);
        this.kasa7.func_78793_a(0.0F, -6.0F, 0.0F);
        this.all.func_78792_a(this.kasa7);
        setRotation(this.kasa7, 0.0873F, -1.5708F, 0.0F);
        this.kasa7.field_78804_l.add(new ModelBox(this.kasa7, 57, 30, -3.0F, 1.0F, -13.0F, 6, 1, 9, 0.0F, true));
        this.kasa7.field_78804_l.add(new ModelBox(this.kasa7, 93, 35, -3.0F, -5.0F, -15.0F, 6, 1, 11, 0.0F, false));
        this.kasa7.field_78804_l.add(new ModelBox(this.kasa7, 95, 0, -3.0F, -11.0F, -13.0F, 6, 1, 9, 0.0F, true));
        this.kasa8 = new ModelRenderer(this);
        this.kasa8.func_78793_a(0.0F, -6.0F, 0.0F);
        this.all.func_78792_a(this.kasa8);
        setRotation(this.kasa8, 0.0F, -2.3562F, 0.0F);
        this.kasa8.field_78804_l.add(new ModelBox(this.kasa8, 57, 30, -3.0F, 0.5F, -13.0F, 6, 1, 9, 0.0F, true));
        this.kasa8.field_78804_l.add(new ModelBox(this.kasa8, 93, 35, -3.0F, -5.5F, -15.0F, 6, 1, 11, 0.0F, false));
        this.kasa8.field_78804_l.add(new ModelBox(this.kasa8, 95, 0, -3.0F, -11.0F, -13.0F, 6, 1, 9, 0.0F, true));
        this.kasa2 = new ModelRenderer(this);
        this.kasa2.func_78793_a(0.0F, -6.0F, 0.0F);
        this.all.func_78792_a(this.kasa2);
        setRotation(this.kasa2, 0.0873F, 0.8727F, 0.0F);
        this.kasa2.field_78804_l.add(new ModelBox(this.kasa2, 57, 30, -3.0F, 0.5F, -13.0F, 6, 1, 9, 0.0F, false));
        this.kasa2.field_78804_l.add(new ModelBox(this.kasa2, 93, 35, -3.0F, -5.5F, -15.0F, 6, 1, 11, 0.0F, true));
        this.kasa2.field_78804_l.add(new ModelBox(this.kasa2, 95, 0, -3.0F, -11.0F, -13.0F, 6, 1, 9, 0.0F, true));
        this.kasa3 = new ModelRenderer(this);
        this.kasa3.func_78793_a(0.0F, -6.0F, 0.0F);
        this.all.func_78792_a(this.kasa3);
        setRotation(this.kasa3, 0.0873F, 1.5708F, 0.0F);
        this.kasa3.field_78804_l.add(new ModelBox(this.kasa3, 57, 30, -3.0F, 1.0F, -13.0F, 6, 1, 9, 0.0F, false));
        this.kasa3.field_78804_l.add(new ModelBox(this.kasa3, 93, 35, -3.0F, -5.0F, -15.0F, 6, 1, 11, 0.0F, false));
        this.kasa3.field_78804_l.add(new ModelBox(this.kasa3, 95, 0, -3.0F, -11.0F, -13.0F, 6, 1, 9, 0.0F, true));
        this.kasa4 = new ModelRenderer(this);
        this.kasa4.func_78793_a(0.0F, -6.0F, 0.0F);
        this.all.func_78792_a(this.kasa4);
        setRotation(this.kasa4, 0.0F, 2.2689F, 0.0F);
        this.kasa4.field_78804_l.add(new ModelBox(this.kasa4, 57, 30, -3.0F, 0.5F, -13.0F, 6, 1, 9, 0.0F, false));
        this.kasa4.field_78804_l.add(new ModelBox(this.kasa4, 93, 35, -3.0F, -5.5F, -15.0F, 6, 1, 11, 0.0F, true));
        this.kasa4.field_78804_l.add(new ModelBox(this.kasa4, 95, 0, -3.0F, -11.0F, -13.0F, 6, 1, 9, 0.0F, false));
        this.kasa5 = new ModelRenderer(this);
        this.kasa5.func_78793_a(0.0F, -6.0F, 0.0F);
        this.all.func_78792_a(this.kasa5);
        setRotation(this.kasa5, 0.0873F, 3.1416F, 0.0F);
        this.kasa5.field_78804_l.add(new ModelBox(this.kasa5, 57, 30, -3.0F, 1.0F, -13.0F, 6, 1, 9, 0.0F, true));
        this.kasa5.field_78804_l.add(new ModelBox(this.kasa5, 93, 35, -3.0F, -5.0F, -15.0F, 6, 1, 11, 0.0F, false));
        this.kasa5.field_78804_l.add(new ModelBox(this.kasa5, 95, 0, -3.0F, -11.0F, -13.0F, 6, 1, 9, 0.0F, false));
        this.hatall = new ModelRenderer(this);
        // Hat group pivot at y -19 under the root matches the top of the face box, so hat boxes
        // with y up to 0 rest right on it.
        this.hatall.func_78793_a(0.0F, -19.0F, 0.0F);
        this.all.func_78792_a(this.hatall);

        this.hat1 = new ModelRenderer(this);
        this.hat1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.hatall.func_78792_a(this.hat1);
        // Three stacked layers shrinking upward: 14 wide from y -3 to 0, 10 wide from -6 to -3, 5
        // wide from -9 to -6. The widest layer is offset by one toward -z (z -8 to 6).
        this.hat1.field_78804_l.add(new ModelBox(this.hat1, 0, 17, -7.0F, -3.0F, -8.0F, 14, 3, 14, 0.0F, false));
        this.hat1.field_78804_l.add(new ModelBox(this.hat1, 40, 40, -5.0F, -6.0F, -5.0F, 10, 3, 10, 0.0F, true));
        this.hat1.field_78804_l.add(new ModelBox(this.hat1, 30, 34, -2.5F, -9.0F, -2.5F, 5, 3, 5, 0.0F, false));
        this.hat2 = new ModelRenderer(this);
        this.hat2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.hatall.func_78792_a(this.hat2);
        // A second brim of the same size turned 45 degrees (0.7854 rad) and raised half a unit, so
        // the corners of the two square brims alternate around the edge.
        setRotation(this.hat2, 0.0F, -0.7854F, 0.0F);
        this.hat2.field_78804_l.add(new ModelBox(this.hat2, 0, 0, -7.0F, -3.5F, -8.0F, 14, 3, 14, 0.0F, false));
        this.hat3 = new ModelRenderer(this);
        // hat3 to hat5 pivot at y -9, the top of the smallest hat layer, and each holds one 1 by 7
        // by 1 stick running from y -6 to 1 around that pivot.
        this.hat3.func_78793_a(0.0F, -9.0F, 0.0F);
        this.hatall.func_78792_a(this.hat3);
        // 0.4363 rad tips the stick 25 degrees on X and 1.0472 turns it 60 degrees on Y; hat4 uses
        // +60 and hat5 tips -25 with no turn, spreading the three sticks apart.
        setRotation(this.hat3, 0.4363F, -1.0472F, 0.0F);
        this.hat3.field_78804_l.add(new ModelBox(this.hat3, 8, 0, -0.5F, -6.0F, -0.5F, 1, 7, 1, 0.0F, true));
        this.hat4 = new ModelRenderer(this);
        this.hat4.func_78793_a(0.0F, -9.0F, 0.0F);
        this.hatall.func_78792_a(this.hat4);
        setRotation(this.hat4, 0.4363F, 1.0472F, 0.0F);
        this.hat4.field_78804_l.add(new ModelBox(this.hat4, 4, 4, -0.5F, -6.0F, -0.5F, 1, 7, 1, 0.0F, true));
        this.hat5 = new ModelRenderer(this);
        this.hat5.func_78793_a(0.0F, -9.0F, 0.0F);
        this.hatall.func_78792_a(this.hat5);
        setRotation(this.hat5, -0.4363F, 0.0F, 0.0F);
        this.hat5.field_78804_l.add(new ModelBox(this.hat5, 0, 0, -0.5F, -6.0F, -0.5F, 1, 7, 1, 0.0F, false));
    }

    /**
     * Draws the whole model by rendering only the root at the given scale; children are drawn
     * through the part tree, so a part not attached below "all" would never appear.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor) {
        this.all.func_78785_a(scaleFactor);
    }

    /**
     * Writes all three angles in radians; because it overwrites rather than adds, the last call on
     * a part wins.
     */
    private void setRotation(ModelRenderer model, float x, float y, float z) {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

    /**
     * Called with the entity's animation inputs before drawing; only ageInTicks and the entity's
     * body state are used here.
     */
    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);

        // The cast requires this model to be paired with EntityNikkoriPinecone; any other entity
        // type throws ClassCastException here.
        EntityNikkoriPinecone matsubokkuri = (EntityNikkoriPinecone) entityIn;

        float PI = (float) Math.PI;

        // Clears the root's angles first: states 2 and 3 only write Y, so without this reset a
        // tilt left from state 0 or 1 would stay, and any state value other than 0 to 3 leaves the
        // model upright.
        this.setRotation(this.all, 0.0F, 0.0F, 0.0F);

        // Slow circular wobble: X follows cos and Z follows sin of ageInTicks/4, each at most
        // PI/40 (4.5 degrees), so the tilt circles once every 8π ≈ 25 ticks.
        if (matsubokkuri.getBodyState() == 0) {
            this.setRotation(this.all, MathHelper.func_76134_b(ageInTicks / 4.0F) * PI / 40.0F, 0.0F, MathHelper.func_76126_a(ageInTicks / 4.0F) * PI / 40.0F);
        } else if (matsubokkuri.getBodyState() == 1) {
            // Same circular wobble four times as fast (period 2π ≈ 6.3 ticks) and smaller, at most
            // PI/50 (3.6 degrees).
            this.setRotation(this.all, MathHelper.func_76134_b(ageInTicks) * PI / 50.0F, 0.0F, MathHelper.func_76126_a(ageInTicks) * PI / 50.0F);
        } else if (matsubokkuri.getBodyState() == 2) {
            // Continuous spin about Y of PI/1.5 per tick, which is 120 degrees, so the model turns
            // fully every 3 ticks.
            this.all.field_78796_g = 0.0F + ageInTicks * PI / 1.5F;
        } else if (matsubokkuri.getBodyState() == 3) {
            // Half that speed: PI/3 per tick, 60 degrees, a full turn every 6 ticks.
            this.all.field_78796_g = 0.0F + ageInTicks * PI / 3.0F;
        }
    }
}
