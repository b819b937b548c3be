/*
 * Builds a nine-part model from boxes stacked along one vertical line and animates it on every
 * frame. The constructor sets each part's texture offset and box extents, and gives every part the
 * same pivot at (0, 5, 0). func_78088_a runs func_78087_a before drawing any part, so each draw
 * uses the pivots and angles computed for the current ageInTicks. The animation shifts all nine
 * pivots by one shared offset so the parts sway together, spins the shaft and two crossed blades
 * at one radian per tick, and turns only the head by netHeadYaw.
 */
package velterel.nikkorimod.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ModelBlizzardBomer extends ModelBase {
    /**
     * Package-private and assigned only in the constructor; func_78087_a rewrites their pivots,
     * and some of their angles, every frame.
     */
    ModelRenderer hat1;
    ModelRenderer hat2;
    ModelRenderer head;
    ModelRenderer body;
    ModelRenderer arm1;
    ModelRenderer arm2;
    ModelRenderer shaft;
    ModelRenderer pro1;
    ModelRenderer pro2;


    /**
     * The two 128 values match the texture size that every part passes to func_78787_b.
     */
    public ModelBlizzardBomer(float scale)
    {
        this.field_78090_t = 128;
        this.field_78089_u = 128;

        // Boxes abut along y with no gaps, measured from the shared pivot: head -24..-14, body
        // -14..-11, hat2 -11..-7, hat1 -7..7, shaft 7..12, and both blades 12..13.
        this.hat1 = new ModelRenderer(this,0,0);
        this.hat1.func_78789_a(-7.0F, -7.0F, -7.0F,14,14,14);
        this.hat1.func_78793_a(0.0F, 5.0F, 0.0F);
        this.hat1.func_78787_b(128,128);
        this.hat1.field_78809_i = true;
        this.setRotation(this.hat1,0.0F,0.0F,0.0F);
        this.hat2 = new ModelRenderer(this,0,29);
        this.hat2.func_78789_a(-12.0F, -11.0F, -12.0F, 24,4,24);
        this.hat2.func_78793_a(0.0F, 5.0F, 0.0F);
        this.hat2.func_78787_b(128,128);
        this.hat2.field_78809_i = true;
        this.setRotation(this.hat2,0.0F,0.0F,0.0F);
        this.head = new ModelRenderer(this,0,58);
        this.head.func_78789_a(-5.0F, -24.0F,-5.0F,10,10,10);
        this.head.func_78793_a(0.0F, 5.0F, 0.0F);
        this.head.func_78787_b(128,128);
        this.head.field_78809_i = true;
        this.setRotation(this.head,0.0F,0.0F,0.0F);
        this.body = new ModelRenderer(this,43,58);
        this.body.func_78789_a(-6.0F, -14.0F, -6.0F, 12,3, 12);
        this.body.func_78793_a(0.0F, 5.0F, 0.0F);
        this.body.func_78787_b(128, 128);
        this.body.field_78809_i = true;
        this.setRotation(this.body, 0.0F, 0.0F, 0.0F);
        // arm1 and arm2 mirror each other: same texture offset (94, 58) and size, spanning x
        // -6..-3 and 3..6, reaching forward in z from -14 to -1, with opposite yaws of about 0.349
        // radians. Nothing in this class changes these angles later, so the splay holds during
        // animation.
        this.arm1 = new ModelRenderer(this, 94, 58);
        this.arm1.func_78789_a(-6.0F, -13.0F, -14.0F, 3, 2, 13);
        this.arm1.func_78793_a(0.0F, 5.0F, 0.0F);
        this.arm1.func_78787_b(128, 128);
        this.arm1.field_78809_i = true;
        this.setRotation(this.arm1, 0.0F, 0.3490659F, 0.0F);
        this.arm2 = new ModelRenderer(this, 94, 58);
        this.arm2.func_78789_a( 3.0F, -13.0F, -14.0F, 3, 2, 13);
        this.arm2.func_78793_a(0.0F, 5.0F, 0.0F);
        this.arm2.func_78787_b(128, 128);
        this.arm2.field_78809_i = true;
        this.setRotation(this.arm2, 0.0F, -0.3490659F, 0.0F);
        // The shaft reuses hat1's (0, 0) texture offset.
        this.shaft = new ModelRenderer(this,0,0);
        this.shaft.func_78789_a(-1.0F, 7.0F, -1.0F, 2, 5, 2);
        this.shaft.func_78793_a(0.0F, 5.0F, 0.0F);
        this.shaft.func_78787_b(128, 128);
        this.shaft.field_78809_i = true;
        this.setRotation(this.shaft,0.0F,0.0F,0.0F);
        this.pro1 = new ModelRenderer(this,42,82);
        this.pro1.func_78789_a(-9.0F, 12.0F, -1.0F, 18, 1, 2);
        this.pro1.func_78793_a(0.0F, 5.0F, 0.0F);
        this.pro1.func_78787_b(128, 128);
        this.pro1.field_78809_i = true;
        this.setRotation(this.pro1,0.0F,0.0F,0.0F);
        // pro2 is the same 18x1x2 blade as pro1, turned a quarter turn (1.570796 radians) about y
        // so the two form a cross; func_78087_a keeps that quarter-turn gap.
        this.pro2 = new ModelRenderer(this,0,82);
        this.pro2.func_78789_a(-9.0F, 12.0F, -1.0F, 18, 1, 2);
        this.pro2.func_78793_a(0.0F, 5.0F, 0.0F);
        this.pro2.func_78787_b(128, 128);
        this.pro2.field_78809_i = true;
        this.setRotation(this.pro2,0.0F,1.570796F,0.0F);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor)
    {
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor);
        // Angles and pivots are updated before any part is drawn; drawing first would show the
        // pose from the previous frame.
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
        this.hat1.func_78785_a(scaleFactor);
        this.hat2.func_78785_a(scaleFactor);
        this.head.func_78785_a(scaleFactor);
        this.body.func_78785_a(scaleFactor);
        this.arm1.func_78785_a(scaleFactor);
        this.arm2.func_78785_a(scaleFactor);
        this.shaft.func_78785_a(scaleFactor);
        this.pro1.func_78785_a(scaleFactor);
        this.pro2.func_78785_a(scaleFactor);

    }

    /**
     * Writes all three rotation angles at once and overwrites earlier values, so callers must pass
     * every axis even when only one of them changes.
     */
    private void setRotation(ModelRenderer model, float x, float y, float z)
    {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor,Entity entityIn) {
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
        // Yaw equals ageInTicks in radians, so the blades and shaft turn one radian per tick; pro2
        // adds a quarter turn to stay perpendicular to pro1.
        this.setRotation(this.pro1,0.0F,ageInTicks,0.0F);
        this.setRotation(this.pro2,0.0F,ageInTicks+1.570796F,0.0F);
        this.setRotation(this.shaft,0.0F,ageInTicks,0.0F);

        // netHeadYaw arrives in degrees and is multiplied by pi/180, so 90 becomes about 1.5708
        // radians. Only the head turns; the hats keep a yaw of zero.
        this.head.field_78796_g = netHeadYaw * 0.017453292F;
        // Every part receives the identical pivot. x and z follow ageInTicks at rates 0.3 and 0.4
        // with amplitude 0.8, and y at rate 0.5 with amplitude 1.5 around the constructor's base
        // of 5.0. Because the offset is shared, the parts move as one body and their boxes stay
        // touching; editing one of these lines alone would pull that part away from the rest.
        this.hat1.func_78793_a(MathHelper.func_76134_b(ageInTicks * 0.3f)*0.8f,MathHelper.func_76126_a(ageInTicks * 0.5f)*1.5f+5.0f,MathHelper.func_76134_b(ageInTicks * 0.4f)*0.8f);
        this.hat2.func_78793_a(MathHelper.func_76134_b(ageInTicks * 0.3f)*0.8f,MathHelper.func_76126_a(ageInTicks * 0.5f)*1.5f+5.0f,MathHelper.func_76134_b(ageInTicks * 0.4f)*0.8f);
        this.head.func_78793_a(MathHelper.func_76134_b(ageInTicks * 0.3f)*0.8f,MathHelper.func_76126_a(ageInTicks * 0.5f)*1.5f+5.0f,MathHelper.func_76134_b(ageInTicks * 0.4f)*0.8f);
        this.body.func_78793_a(MathHelper.func_76134_b(ageInTicks * 0.3f)*0.8f,MathHelper.func_76126_a(ageInTicks * 0.5f)*1.5f+5.0f,MathHelper.func_76134_b(ageInTicks * 0.4f)*0.8f);
        this.arm1.func_78793_a(MathHelper.func_76134_b(ageInTicks * 0.3f)*0.8f,MathHelper.func_76126_a(ageInTicks * 0.5f)*1.5f+5.0f,MathHelper.func_76134_b(ageInTicks * 0.4f)*0.8f);
        this.arm2.func_78793_a(MathHelper.func_76134_b(ageInTicks * 0.3f)*0.8f,MathHelper.func_76126_a(ageInTicks * 0.5f)*1.5f+5.0f,MathHelper.func_76134_b(ageInTicks * 0.4f)*0.8f);
        this.shaft.func_78793_a(MathHelper.func_76134_b(ageInTicks * 0.3f)*0.8f,MathHelper.func_76126_a(ageInTicks * 0.5f)*1.5f+5.0f,MathHelper.func_76134_b(ageInTicks * 0.4f)*0.8f);
        this.pro1.func_78793_a(MathHelper.func_76134_b(ageInTicks * 0.3f)*0.8f,MathHelper.func_76126_a(ageInTicks * 0.5f)*1.5f+5.0f,MathHelper.func_76134_b(ageInTicks * 0.4f)*0.8f);
        this.pro2.func_78793_a(MathHelper.func_76134_b(ageInTicks * 0.3f)*0.8f,MathHelper.func_76126_a(ageInTicks * 0.5f)*1.5f+5.0f,MathHelper.func_76134_b(ageInTicks * 0.4f)*0.8f);
    }

}
