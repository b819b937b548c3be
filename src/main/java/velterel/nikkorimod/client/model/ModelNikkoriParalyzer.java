/*
 * Builds a four-legged figure on a 64 by 128 texture and poses it each frame from the entity's
 * state. Rendering calls the angle-setting step with its own arguments, then draws six independent
 * parts. Posing happens only for an EntityNikkoriParalyzer. It picks a rocking pose driven by
 * ageInTicks when isUppedLeg is true, and otherwise a walking pose driven by limb swing. Values
 * persist on the renderers between frames, so each branch rewrites every pivot and angle the other
 * one changes.
 */
package velterel.nikkorimod.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.entity.mob.EntityNikkoriParalyzer;

//Modelを継承して作成
@SideOnly(Side.CLIENT)
public class ModelNikkoriParalyzer extends ModelBase
{
	//fields
    ModelRenderer head;
    ModelRenderer body;
    ModelRenderer leg4;
    ModelRenderer leg2;
    ModelRenderer leg3;
    ModelRenderer leg1;
    //ここでパーツごとに作成
    
    public ModelNikkoriParalyzer()
    {
    	//コンストラクタでは
    	//テクスチャサイズをソースで指定
      field_78090_t = 64;
      field_78089_u = 128;
      //以下、パーツの定義
      
      //パーツごとに作成していく
      head = new ModelRenderer(this, 0, 0);
      //引数は
      //(this(固定値)、UV座標のX基点、UV座標のY基点)
      head.func_78789_a(-4F, -5F, -4F, 8, 8, 6);
      head.func_78793_a(0F, 6F, -8F);
      //分割部位の座標の初期化
      head.func_78787_b(64, 128);
      //各パーツのテクスチャのサイズ
      head.field_78809_i = true;
      setRotation(head, 0F, 0F, 0F);
      //UV座標の情報と角度

      body = new ModelRenderer(this, 28, 8);
      body.func_78789_a(-4F, -13F, 0F, 8, 16, 6);
      body.func_78793_a(0F, 12F, 6F);
      body.func_78787_b(64, 128);
      body.field_78809_i = true;
      // Turning the body 90 degrees about X lays its 16-long box along Z instead of Y.
      setRotation(body, 1.570796F, 0F, 0F);
      leg4 = new ModelRenderer(this, 0, 16);
      leg4.func_78789_a(-2F, 0F, -2F, 4, 12, 4);
      leg4.func_78793_a(3F, 12F, 7F);
      leg4.func_78787_b(64, 128);
      leg4.field_78809_i = true;
      setRotation(leg4, 0F, 0F, 0F);
      leg2 = new ModelRenderer(this, 0, 16);
      leg2.func_78789_a(-2F, 0F, -2F, 4, 12, 4);
      leg2.func_78793_a(3F, 12F, -5F);
      leg2.func_78787_b(64, 128);
      leg2.field_78809_i = true;
      setRotation(leg2, 0F, 0F, 0F);
      leg3 = new ModelRenderer(this, 0, 16);
      leg3.func_78789_a(-2F, 0F, -2F, 4, 12, 4);
      leg3.func_78793_a(-3F, 12F, 7F);
      leg3.func_78787_b(64, 128);
      leg3.field_78809_i = true;
      setRotation(leg3, 0F, 0F, 0F);
      leg1 = new ModelRenderer(this, 0, 16);
      leg1.func_78789_a(-2F, 0F, -2F, 4, 12, 4);
      leg1.func_78793_a(-3F, 12F, -5F);
      leg1.func_78787_b(64, 128);
      leg1.field_78809_i = true;
      setRotation(leg1, 0F, 0F, 0F);
    }
  
    @Override
    public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
      super.func_78088_a(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entityIn);
        //パーツ情報を描画
        head.func_78785_a(scale);
        body.func_78785_a(scale);
        leg4.func_78785_a(scale);
        leg2.func_78785_a(scale);
        leg3.func_78785_a(scale);
        leg1.func_78785_a(scale);
    }

    private void setRotation(ModelRenderer model, float x, float y, float z)
    {
    	//ここでModelRendererの割り当て
    	//モデルの向きに応じて割り当てる
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

    //Mobの覚醒状態や、待機状態を描画する
    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn)
    {
    	//ここにアニメーションの在り方の制御を記述
    	if(entityIn instanceof EntityNikkoriParalyzer){
    		EntityNikkoriParalyzer sheep = (EntityNikkoriParalyzer)entityIn;
    	// netHeadYaw arrives in degrees, and 0.017453292 converts it to radians. The yaw is set
    	// before the branch, so both poses get it.
    	head.field_78796_g = netHeadYaw * 0.017453292F;

		if(sheep.isUppedLeg()){
		       // Here leg1 and leg2 follow ageInTicks, half a cycle apart, so they move even when
		       // the entity is not walking. Each angle ranges from -1.598 to 0.602 rad.
		       this.leg1.field_78795_f = MathHelper.func_76134_b(ageInTicks * 0.8662F) * 1.1F - 0.498133F;
		       this.leg2.field_78795_f = MathHelper.func_76134_b(ageInTicks * 0.8662F + (float)Math.PI) * 1.1F - 0.498133F;
		       //だらん

			this.leg1.field_78797_d = 3+MathHelper.func_76134_b(ageInTicks * 0.5F) * 5.0F;
			this.leg2.field_78797_d = 3+MathHelper.func_76134_b(ageInTicks * 0.5F) * 5.0F;
			//上下運動




			this.leg1.field_78798_e =  -MathHelper.func_76134_b(ageInTicks * 0.5F) * 1.5F - 2.5F;
			this.leg2.field_78798_e = -MathHelper.func_76134_b(ageInTicks * 0.5F) * 1.5F - 2.5F;


			// The body tilt rocks between 0.524 and 1.222 rad and never reaches the flat 1.571 rad
			// of the walking pose.
			this.body.field_78795_f =MathHelper.func_76134_b( ageInTicks * 0.5f) * 0.349065F + 0.872664F;

			//ゆらゆらと後退
			head.field_78795_f = MathHelper.func_76134_b(ageInTicks * 0.5F) * 0.349065F - 0.349065F;
			head.field_78797_d=3+MathHelper.func_76134_b( ageInTicks * 0.5f) * 3.0F;
			head.field_78798_e=MathHelper.func_76134_b( ageInTicks * 0.5f + (float)Math.PI) * 3.5f-4.5f;



		}else {


			body.field_78795_f = 1.5707964F;


			this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F  * limbSwingAmount;
			this.leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 1.4F  * limbSwingAmount;

			//後脚、上下運動をカット
			this.leg1.field_78797_d = 12f;
			this.leg2.field_78797_d = 12f;

			this.leg1.field_78798_e =  -5f;
			this.leg2.field_78798_e = -5f;

			// Head height and pitch come from the entity. A height value of 1 moves the pivot from
			// Y 6 to Y 15.
			head.field_78797_d=6+sheep.getHeadRotationPointY(ageInTicks)*9f;
			head.field_78795_f=sheep.getHeadRotationAngleX(ageInTicks);
			head.field_78798_e=-8;
		}

		// leg3 and leg4 walk in both poses. leg3 shares leg2's walking phase and leg4 shares
		// leg1's, so at limbSwing 0 with amount 1, leg4 gets 1.4 rad and leg3 gets -1.4.
		this.leg3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 1.4F  * limbSwingAmount;
		this.leg4.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F  * limbSwingAmount;
    	}
    }
}
