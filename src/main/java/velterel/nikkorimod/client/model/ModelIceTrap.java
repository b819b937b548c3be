/*
 * Builds a square block with four spikes in a 2×2 grid and draws it, moving all spikes together by
 * one value computed from limbSwing. The constructor lays out thirteen parts on a 64×32 texture,
 * and each spike is three stacked 7-tall boxes that narrow from 3 to 2 to 1 wide. Each render call
 * derives marker from limbSwing and writes 30 - marker into the same field on all twelve spike
 * parts. It always draws the block, but draws the spikes only when marker exceeds 4.
 */
package velterel.nikkorimod.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/*
 * トラバサミのポリゴンモデルです。
*/
@SideOnly(Side.CLIENT)
public class ModelIceTrap extends ModelBase{

	/**
	 * Single 12×7×12 box centred on its pivot; it is drawn on every render call whatever limbSwing
	 * is.
	 */
	ModelRenderer base;
	/**
	 * Spike parts are numbered by corner: 1 at (-3, 3), 2 at (3, 3), 3 at (-3, -3) and 4 at (3,
	 * -3) in the first and third pivot coordinates.
	 */
	ModelRenderer spiketop1;
	ModelRenderer spikemiddle1;
	ModelRenderer spikebase1;
	ModelRenderer spiketop2;
	ModelRenderer spikemiddle2;
	ModelRenderer spikebase2;
	ModelRenderer spiketop3;
	ModelRenderer spikemiddle3;
	ModelRenderer spikebase3;
	ModelRenderer spiketop4;
	ModelRenderer spikemiddle4;
	ModelRenderer spikebase4;

	public ModelIceTrap() {
		// Texture sheet size; each part's func_78787_b call repeats the same 64×32, so the UV
		// offsets below all map onto one shared image.
		this.field_78090_t = 64;
		this.field_78089_u = 32;

		base = new ModelRenderer(this, 0, 0);
		base.func_78789_a(-6f, -1f, -6f, 12, 7, 12);
		base.func_78793_a(0f, 20f, 0f);
		base.func_78787_b(64, 32);
		base.field_78809_i = true;
		this.setRotation(base, 0f, 0f, 0f);

		// The top, middle and base boxes span -21 to -14, -14 to -7 and -7 to 0 on the second
		// axis, so with a shared pivot they stack with no gap; texture offsets 22, 13 and 0 on row
		// 20 place the three shapes side by side.
		spiketop1 = new ModelRenderer(this, 22, 20);
		spiketop1.func_78789_a(-0.5f, -21f, -0.5f, 1, 7, 1);
		spiketop1.func_78793_a(-3f, 23f, 3f);
		spiketop1.func_78793_a(-3f, 30f, 3f);
		spiketop1.func_78787_b(64, 32);
		spiketop1.field_78809_i = true;
		// The second angle argument, π/4, turns each spike part by 45° about its own pivot, the
		// same for all twelve.
		this.setRotation(spiketop1, 0f, 0.7853982f, 0f);

		spikemiddle1 = new ModelRenderer(this, 13, 20);
		spikemiddle1.func_78789_a(-1f, -14f, -1f, 2, 7, 2);
		spikemiddle1.func_78793_a(-3f, 23f, 3f);
		spikemiddle1.func_78787_b(64, 32);
		spikemiddle1.field_78809_i = true;
		this.setRotation(spikemiddle1, 0f, 0.7853982f, 0f);

		spikebase1 = new ModelRenderer(this, 0, 20);
		spikebase1.func_78789_a(-1.5f, -7f, -1.5f, 3, 7, 3);
		spikebase1.func_78793_a(-3f, 23f, 3f);
		spikebase1.func_78787_b(64, 32);
		spikebase1.field_78809_i = true;
		this.setRotation(spikebase1, 0f, 0.7853982f, 0f);

		spiketop2 = new ModelRenderer(this, 22, 20);
		spiketop2.func_78789_a(-0.5f, -21f, -0.5f, 1, 7, 1);
		spiketop2.func_78793_a(3f, 23f, 3f);
		spiketop2.func_78787_b(64, 32);
		spiketop2.field_78809_i = true;
		this.setRotation(spiketop2, 0f, 0.7853982f, 0f);

		spikemiddle2 = new ModelRenderer(this, 13, 20);
		spikemiddle2.func_78789_a(-1f, -14f, -1f, 2, 7, 2);
		spikemiddle2.func_78793_a(3f, 23f, 3f);
		spikemiddle2.func_78787_b(64, 32);
		spikemiddle2.field_78809_i = true;
		this.setRotation(spikemiddle2, 0f, 0.7853982f, 0f);

		spikebase2 = new ModelRenderer(this, 0, 20);
		spikebase2.func_78789_a(-1.5f, -7f, -1.5f, 3, 7, 3);
		spikebase2.func_78793_a(3f, 23f, 3f);
		spikebase2.func_78787_b(64, 32);
		spikebase2.field_78809_i = true;
		this.setRotation(spikebase2, 0f, 0.7853982f, 0f);

		spiketop3 = new ModelRenderer(this, 22, 20);
		spiketop3.func_78789_a(-0.5f, -21f, -0.5f, 1, 7, 1);
		spiketop3.func_78793_a(-3f, 23f, -3f);
		spiketop3.func_78787_b(64, 32);
		spiketop3.field_78809_i = true;
		this.setRotation(spiketop3, 0f, 0.7853982f, 0f);

		spikemiddle3 = new ModelRenderer(this, 13, 20);
		spikemiddle3.func_78789_a(-1f, -14f, -1f, 2, 7, 2);
		spikemiddle3.func_78793_a(-3f, 23f, -3f);
		spikemiddle3.func_78787_b(64, 32);
		spikemiddle3.field_78809_i = true;
		this.setRotation(spikemiddle3, 0f, 0.7853982f, 0f);

		spikebase3 = new ModelRenderer(this, 0, 20);
		spikebase3.func_78789_a(-1.5f, -7f, -1.5f, 3, 7, 3);
		spikebase3.func_78793_a(-3f, 23f, -3f);
		spikebase3.func_78787_b(64, 32);
		spikebase3.field_78809_i = true;
		this.setRotation(spikebase3, 0f, 0.7853982f, 0f);

		spiketop4 = new ModelRenderer(this, 22, 20);
		spiketop4.func_78789_a(-0.5f, -21f, -0.5f, 1, 7, 1);
		spiketop4.func_78793_a(3f, 23f, -3f);
		spiketop4.func_78787_b(64, 32);
		spiketop4.field_78809_i = true;
		this.setRotation(spiketop4, 0f, 0.7853982f, 0f);

		spikemiddle4 = new ModelRenderer(this, 13, 20);
		spikemiddle4.func_78789_a(-1f, -14f, -1f, 2, 7, 2);
		spikemiddle4.func_78793_a(3f, 23f, -3f);
		spikemiddle4.func_78787_b(64, 32);
		spikemiddle4.field_78809_i = true;
		this.setRotation(spikemiddle4, 0f, 0.7853982f, 0f);

		spikebase4 = new ModelRenderer(this, 0, 20);
		spikebase4.func_78789_a(-1.5f, -7f, -1.5f, 3, 7, 3);
		spikebase4.func_78793_a(3f, 23f, -3f);
		spikebase4.func_78787_b(64, 32);
		spikebase4.field_78809_i = true;
		this.setRotation(spikebase4, 0f, 0.7853982f, 0f);
	}

	// モデルの角度の指定
	private void setRotation(ModelRenderer model, float x, float y, float z) {
		// Writes the three angles as given with no conversion, so callers pass the same units as
		// the π/4 used in the constructor.
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}

	/**
	 * Only limbSwing changes the pose; every other argument except scale is ignored.
	 */
	@Override
	public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount,
			float ageInTicks, float netHeadYaw, float headPitch, float scale) {

		// トラバサミマーカー描画部
		float marker = (limbSwing + MathHelper.func_76126_a(limbSwing * 2.7F
				+ (float) Math.PI / 2F)) *25F;
		// For limbSwing 0, sin(π/2) = 1 gives (0 + 1) × 25 = 25, which is clamped here to 10. From
		// 0 up to the cutoff below, limbSwing + cos(2.7 × limbSwing) stays at or above about 0.58,
		// so marker is 10 for every non-negative limbSwing and only negative values go lower.
		if (marker > 10F) marker = 10F;
		// Once limbSwing × 2.7 exceeds π/2 (limbSwing above about 0.582), the sine term turns
		// negative, so marker is pinned to 10 instead of following the curve.
		if (limbSwing * 2.7F > Math.PI / 2D) marker = 10F;
		// All twelve spike parts receive 30 - marker. With marker 10 this is 20; with limbSwing
		// -0.3, marker is about (-0.3 + 0.69) × 25 ≈ 9.7, giving about 20.3.
		this.spikebase1.field_78797_d = 30F - marker;
		this.spikebase2.field_78797_d = this.spikebase1.field_78797_d;
		this.spikebase3.field_78797_d = this.spikebase1.field_78797_d;
		this.spikebase4.field_78797_d = this.spikebase1.field_78797_d;
		this.base.func_78785_a(scale);
		this.spikemiddle1.field_78797_d = 30F - marker;
		this.spikemiddle2.field_78797_d = this.spikemiddle1.field_78797_d;
		this.spikemiddle3.field_78797_d = this.spikemiddle1.field_78797_d;
		this.spikemiddle4.field_78797_d = this.spikemiddle1.field_78797_d;
		this.spiketop1.field_78797_d = 30F - marker;
		this.spiketop2.field_78797_d = this.spiketop1.field_78797_d;
		this.spiketop3.field_78797_d = this.spiketop1.field_78797_d;
		this.spiketop4.field_78797_d = this.spiketop1.field_78797_d;
		// Spikes are skipped when marker is 4 or less; for example, limbSwing -0.5 gives (-0.5 +
		// 0.219) × 25 ≈ -7.0, so only the block is drawn.
		if(marker > 4F){
			this.spikebase1.func_78785_a(scale);
			this.spikebase2.func_78785_a(scale);
			this.spikebase3.func_78785_a(scale);
			this.spikebase4.func_78785_a(scale);
			this.spikemiddle1.func_78785_a(scale);
			this.spikemiddle2.func_78785_a(scale);
			this.spikemiddle3.func_78785_a(scale);
			this.spikemiddle4.func_78785_a(scale);
			this.spiketop1.func_78785_a(scale);
			this.spiketop2.func_78785_a(scale);
			this.spiketop3.func_78785_a(scale);
			this.spiketop4.func_78785_a(scale);
		}
	}
}
