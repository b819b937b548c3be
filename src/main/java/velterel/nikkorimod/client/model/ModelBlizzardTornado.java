/*
 * Builds a tornado from twelve boxes in two layers, outer (names ending in a) and inner (ending in
 * b), each with a bottom, middle and top section made of two copies turned π/4 apart in their y
 * angle. func_78088_a first calls func_78087_a, which recomputes every part's y angle and its
 * field_78800_c and field_78798_e offsets from ageInTicks alone, then draws all twelve parts at
 * the given scale. The parts are the model's shared state: the constructor fixes their boxes and
 * texture regions once, and each frame's animation overwrites the angles and offsets.
 */
package velterel.nikkorimod.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ModelBlizzardTornado extends ModelBase
{
    /**
     * Names give section (down, middle, up), copy (1 or 2) and layer (a outer, b inner); both
     * copies of a section share one box size and one texture region.
     */
    ModelRenderer down1a;
    ModelRenderer middle1a;
    ModelRenderer up1a;
    ModelRenderer down2a;
    ModelRenderer middle2a;
    ModelRenderer up2a;
    ModelRenderer down1b;
    ModelRenderer down2b;
    ModelRenderer middle1b;
    ModelRenderer middle2b;
    ModelRenderer up1b;
    ModelRenderer up2b;
  
  public ModelBlizzardTornado()
  {
    // Matches the 256, 256 passed to func_78787_b on every part; texture offsets below reach as
    // far as x 182.
    this.field_78090_t = 256;
    this.field_78089_u = 256;

    // outer layer
    
    this.down1a = new ModelRenderer(this, 0, 136);
    // The sections stack with no gaps: bottom spans 0 to 24 (pivot 12, box -12 to 12), middle -30
    // to 0 and top -62 to -30, while outer widths grow 28, 32, 38 going up.
    this.down1a.func_78789_a(-14.0F, -12.0F, -14.0F, 28, 24, 28);
    this.down1a.func_78793_a(0.0F, 12.0F, 0.0F);
    this.down1a.func_78787_b(256, 256);
    this.down1a.field_78809_i = true;
    setRotation(this.down1a, 0.0F, 0.0F, 0.0F);
    this.middle1a = new ModelRenderer(this, 0, 72);
    this.middle1a.func_78789_a(-16.0F, -15.0F, -16.0F, 32, 30, 32);
    this.middle1a.func_78793_a(0.0F, -15.0F, 0.0F);
    this.middle1a.func_78787_b(256, 256);
    this.middle1a.field_78809_i = true;
    // These constructor y angles only last until the first func_78087_a call, which puts every
    // copy 1 at the base angle and every copy 2 at base plus π/4.
    setRotation(this.middle1a, 0.0F, 0.7853982F, 0.0F);
    this.up1a = new ModelRenderer(this, 0, 0);
    this.up1a.func_78789_a(-19.0F, -20.0F, -19.0F, 38, 32, 38);
    this.up1a.func_78793_a(0.0F, -42.0F, 0.0F);
    this.up1a.func_78787_b(256, 256);
    this.up1a.field_78809_i = true;
    setRotation(this.up1a, 0.0F, 0.0F, 0.0F);

    this.down2a = new ModelRenderer(this, 0, 136);
    this.down2a.func_78789_a(-14.0F, -12.0F, -14.0F, 28, 24, 28);
    this.down2a.func_78793_a(0.0F, 12.0F, 0.0F);
    this.down2a.func_78787_b(256, 256);
    this.down2a.field_78809_i = true;
    setRotation(this.down2a, 0.0F, 0.7853982F, 0.0F);
    this.middle2a = new ModelRenderer(this, 0, 72);
    this.middle2a.func_78789_a(-16.0F, -15.0F, -16.0F, 32, 30, 32);
    this.middle2a.func_78793_a(0.0F, -15.0F, 0.0F);
    this.middle2a.func_78787_b(256, 256);
    this.middle2a.field_78809_i = true;
    setRotation(this.middle2a, 0.0F, 0.0F, 0.0F);
    this.up2a = new ModelRenderer(this, 0, 0);
    // A box starting at -16 under a pivot at -46 covers -62 to -30, the same span as up1a's -20
    // under -42.
    this.up2a.func_78789_a(-19.0F, -16.0F, -19.0F, 38, 32, 38);
    this.up2a.func_78793_a(0.0F, -46.0F, 0.0F);
    this.up2a.func_78787_b(256, 256);
    this.up2a.field_78809_i = true;
    setRotation(this.up2a, 0.0F, 0.7853982F, 0.0F);

    // inner layer

    this.down1b = new ModelRenderer(this, 182, 0);
    // Each inner box is 10 units narrower than the outer box of its section (18 vs 28, 22 vs 32,
    // 28 vs 38), with the same pivots and vertical spans.
    this.down1b.func_78789_a(-9.0F, -12.0F, -9.0F, 18, 24, 18);
    this.down1b.func_78793_a(0.0F, 12.0F, 0.0F);
    this.down1b.func_78787_b(256, 256);
    this.down1b.field_78809_i = true; 
    setRotation(this.down1b, 0.0F, 0.0F, 0.0F);

    this.down2b = new ModelRenderer(this, 182, 0);
    this.down2b.func_78789_a(-9.0F, -12.0F, -9.0F, 18, 24, 18);
    this.down2b.func_78793_a(0.0F, 12.0F, 0.0F);
    this.down2b.func_78787_b(256, 256);
    this.down2b.field_78809_i = true;
    setRotation(this.down2b, 0.0F, 0.7853982F, 0.0F);

    this.middle1b = new ModelRenderer(this, 162, 72);
    this.middle1b.func_78789_a(-11.0F, -15.0F, -11.0F, 22, 30, 22);
    this.middle1b.func_78793_a(0.0F, -15.0F, 0.0F);
    this.middle1b.func_78787_b(256, 256);
    this.middle1b.field_78809_i = true;
    setRotation(this.middle1b, 0.0F, 0.7853982F, 0.0F);

    this.middle2b = new ModelRenderer(this, 162, 72);
    this.middle2b.func_78789_a(-11.0F, -15.0F, -11.0F, 22, 30, 22);
    this.middle2b.func_78793_a(0.0F, -15.0F, 0.0F);
    this.middle2b.func_78787_b(256, 256);
    this.middle2b.field_78809_i = true;
    setRotation(this.middle2b, 0.0F, 0.0F, 0.0F);

    this.up1b = new ModelRenderer(this, 138, 136);
    this.up1b.func_78789_a(-14.0F, -20.0F, -14.0F, 28, 32, 28);
    this.up1b.func_78793_a(0.0F, -42.0F, 0.0F);
    this.up1b.func_78787_b(256, 256);
    this.up1b.field_78809_i = true;
    setRotation(this.up1b, 0.0F, 0.0F, 0.0F);

    this.up2b = new ModelRenderer(this, 138, 136);
    this.up2b.func_78789_a(-14.0F, -16.0F, -14.0F, 28, 32, 28);
    this.up2b.func_78793_a(0.0F, -46.0F, 0.0F);
    this.up2b.func_78787_b(256, 256);
    this.up2b.field_78809_i = true;
    setRotation(this.up2b, 0.0F, 0.7853982F, 0.0F);

  }
  
  @Override
  public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
  {
    super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    // Posing before drawing means the draw calls use values for this frame's ageInTicks rather
    // than whatever the previous frame left in the parts.
    func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

    this.down1a.func_78785_a(scale);
    this.middle1a.func_78785_a(scale);
    this.up1a.func_78785_a(scale);
    this.down2a.func_78785_a(scale);
    this.middle2a.func_78785_a(scale);
    this.up2a.func_78785_a(scale);
    this.down1b.func_78785_a(scale);
    this.down2b.func_78785_a(scale);
    this.middle1b.func_78785_a(scale);
    this.middle2b.func_78785_a(scale);
    this.up1b.func_78785_a(scale);
    this.up2b.func_78785_a(scale);
  }
  
  /**
   * Writes x, y and z into field_78795_f, field_78796_g and field_78808_h; in this class only the
   * constructor calls it.
   */
  private void setRotation(ModelRenderer model, float x, float y, float z)
  {
    model.field_78795_f = x;
    model.field_78796_g = y;
    model.field_78808_h = z;
  }
  
  @Override
  public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn)
  {
    super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);

    // spin is 2·ageInTicks, so the outer y angle falls by 4.7π per tick and the inner by 6.7π; at
    // ageInTicks 0.5 the outer angle is π - 2.35π = -1.35π and the inner π - 3.35π = -2.35π.
    float spin = ageInTicks * 2;

    this.up1a.field_78796_g = (float) Math.PI - spin * 2.35F * (float) Math.PI;
    // Adding π/4 keeps each copy 2 turned 45° from its copy 1 while both spin at the same rate.
    this.up2a.field_78796_g = (float) Math.PI - spin * 2.35F * (float) Math.PI + (float) Math.PI / 4F;
    this.middle1a.field_78796_g = (float) Math.PI - spin * 2.35F * (float) Math.PI;
    this.middle2a.field_78796_g = (float) Math.PI - spin * 2.35F * (float) Math.PI + (float) Math.PI / 4F;
    this.down1a.field_78796_g = (float) Math.PI - spin * 2.35F * (float) Math.PI;
    this.down2a.field_78796_g = (float) Math.PI - spin * 2.35F * (float) Math.PI + (float) Math.PI / 4F;

    this.up1b.field_78796_g = (float) Math.PI - spin * 3.35F * (float) Math.PI;
    this.up2b.field_78796_g = (float) Math.PI - spin * 3.35F * (float) Math.PI + (float) Math.PI / 4F;
    this.middle1b.field_78796_g = (float) Math.PI - spin * 3.35F * (float) Math.PI;
    this.middle2b.field_78796_g = (float) Math.PI - spin * 3.35F * (float) Math.PI + (float) Math.PI / 4F;
    this.down1b.field_78796_g = (float) Math.PI - spin * 3.35F * (float) Math.PI;
    this.down2b.field_78796_g = (float) Math.PI - spin * 3.35F * (float) Math.PI + (float) Math.PI / 4F;

    // each section wobbles on its own circular path

    float upAngle = (float) Math.PI / 4F + ageInTicks * (float) Math.PI * 0.15F;
    // Top parts of both layers share one offset, so the inner layer stays centred in the outer,
    // and move on a circle of radius 4 that takes 2/0.15 ≈ 13.3 ticks per turn; at ageInTicks 0
    // the angle is π/4 and both offsets are about 2.83.
    this.up1a.field_78800_c = MathHelper.func_76134_b(upAngle) * 4F;
    this.up1a.field_78798_e = MathHelper.func_76126_a(upAngle) * 4F;
    this.up2a.field_78800_c = MathHelper.func_76134_b(upAngle) * 4F;
    this.up2a.field_78798_e = MathHelper.func_76126_a(upAngle) * 4F;

    this.up1b.field_78800_c = MathHelper.func_76134_b(upAngle) * 4F;
    this.up1b.field_78798_e = MathHelper.func_76126_a(upAngle) * 4F;
    this.up2b.field_78800_c = MathHelper.func_76134_b(upAngle) * 4F;
    this.up2b.field_78798_e = MathHelper.func_76126_a(upAngle) * 4F;

    // Middle parts use radius 3 and negated cosine and sine, placing them opposite to where the
    // same angle would put them; a turn takes 2/0.12 ≈ 16.7 ticks, so they drift out of step with
    // the top (about -2.12 each at ageInTicks 0).
    float middleAngle = (float) Math.PI / 4F + ageInTicks * (float) Math.PI * 0.12F;
    this.middle1a.field_78800_c = -MathHelper.func_76134_b(middleAngle) * 3F;
    this.middle1a.field_78798_e = -MathHelper.func_76126_a(middleAngle) * 3F;
    this.middle2a.field_78800_c = -MathHelper.func_76134_b(middleAngle) * 3F;
    this.middle2a.field_78798_e = -MathHelper.func_76126_a(middleAngle) * 3F;

    this.middle1b.field_78800_c = -MathHelper.func_76134_b(middleAngle) * 3F;
    this.middle1b.field_78798_e = -MathHelper.func_76126_a(middleAngle) * 3F;
    this.middle2b.field_78800_c = -MathHelper.func_76134_b(middleAngle) * 3F;
    this.middle2b.field_78798_e = -MathHelper.func_76126_a(middleAngle) * 3F;

    // Bottom parts circle smallest and fastest: radius 2, a turn every 2/0.7 ≈ 2.86 ticks,
    // starting at about -1.41 each.
    float downAngle = (float) Math.PI / 4F + ageInTicks * (float) Math.PI * 0.7F;
    this.down1a.field_78800_c = -MathHelper.func_76134_b(downAngle) * 2F;
    this.down1a.field_78798_e = -MathHelper.func_76126_a(downAngle) * 2F;
    this.down2a.field_78800_c = -MathHelper.func_76134_b(downAngle) * 2F;
    this.down2a.field_78798_e = -MathHelper.func_76126_a(downAngle) * 2F;

    this.down1b.field_78800_c = -MathHelper.func_76134_b(downAngle) * 2F;
    this.down1b.field_78798_e = -MathHelper.func_76126_a(downAngle) * 2F;
    this.down2b.field_78800_c = -MathHelper.func_76134_b(downAngle) * 2F;
    this.down2b.field_78798_e = -MathHelper.func_76126_a(downAngle) * 2F;
  }
}
