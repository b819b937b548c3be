/*
 * Draws a floating crystal entity together with an item inside it, both bobbing on the same sine
 * wave whose phase is seeded from the item. doRender picks the stack to show, draws its baked item
 * model spinning about the vertical axis, then draws the crystal model at nearly the same point
 * with blending and a larger scale. Each pass pushes and pops its own matrix and undoes the GL
 * state it changed. The constructor's shadow settings and the texture method feed the base
 * renderer.
 */
package velterel.nikkorimod.client.render;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.client.ForgeHooksClient;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.client.model.ModelItemCrystal;
import velterel.nikkorimod.entity.item.EntityItemCrystal;
import velterel.nikkorimod.item.NCustomItem;

@SideOnly(Side.CLIENT)
public class RenderItemCrystal extends Render<EntityItemCrystal>
{
    private final ModelItemCrystal model = new ModelItemCrystal();
    private final RenderItem itemRenderer;
    private TextureManager textureManager;

    /**
     * Reseeded on every draw from the shown item, so the random phase offset it yields stays fixed
     * for a given item instead of changing each frame.
     */
    private final Random random = new Random();

    public RenderItemCrystal(){
    	super(Minecraft.func_71410_x().func_175598_ae());
        this.itemRenderer = Minecraft.func_71410_x().func_175599_af();
        this.textureManager = Minecraft.func_71410_x().func_110434_K();
        // Shadow radius of 0.35 blocks at 0.95 opacity, read by the render manager when it draws
        // this entity's shadow.
        this.field_76989_e = 0.35F;
        this.field_76987_f = 0.95F;
    }

    @Override
    public void func_76986_a(EntityItemCrystal entity, double x, double y, double z, float entityYaw, float partialTicks){
        // Drives the bobbing, the item's spin and the crystal model's animation.
        float animTime = entity.getAnimationProgress(partialTicks) + partialTicks;

        ItemStack stack = entity.getItem();
        // Types 1 and 2 show a fixed question-mark icon in place of the carried stack; any other
        // type shows the entity's own item.
        if(entity.getType() == 1) stack = new ItemStack(NCustomItem.ICON_NIKKORI_QUESTION);
        else if(entity.getType() == 2) stack = new ItemStack(NCustomItem.ICON_WICKED_QUESTION);
        // An empty stack seeds with 187; otherwise the seed is item id plus metadata, e.g. id 5
        // with metadata 2 gives 7, which id 6 with metadata 1 also gives.
        int xyz = stack.func_190926_b() ? 187 : Item.func_150891_b(stack.func_77973_b()) + stack.func_77960_j();
        this.random.setSeed(xyz);
        // Used as radians by the sine below: at animTime 0 it is 180 plus up to π from the random
        // float, and it grows by about 0.159 (1/2π) per unit of animTime.
        float Yanime = ((animTime / 360F + (float)Math.PI) * (180F / (float)Math.PI)) + this.random.nextFloat() * ((animTime / 360F + (float)Math.PI));

        if (stack != null){
            // Resolves the item model with its overrides, passing no world and no holding entity.
            IBakedModel bakedModel = itemRenderer.func_184393_a(stack, null, (EntityLivingBase)null);

            // Render item
            GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
            GlStateManager.func_179091_B();
            GlStateManager.func_179092_a(516, 0.1F);
            GlStateManager.func_179147_l();
            RenderHelper.func_74519_b();
            GlStateManager.func_187428_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
            // Outer matrix for the item pass; it is popped only after the outline cleanup further
            // down.
            GlStateManager.func_179094_E();

        	float shadowBack = partialTicks * 0.05F;
        	float shadowAngle = (float)Math.PI - 1.05F * shadowBack * (float)Math.PI;
        	
            float transz = bakedModel.func_177552_f().func_181688_b(ItemCameraTransforms.TransformType.GROUND).field_178363_d.y;
        	// The move to the entity's position and the spin happen only while game options exist;
        	// without them the item is drawn at the current origin.
        	if (this.field_76990_c.field_78733_k != null){
        		// Spin in degrees: 180 at animTime 0, rising about 2.86 degrees per unit, so 20
        		// units turn it by about 57.3 degrees.
        		float Ybound = ((animTime / 20F + (float)Math.PI) * (180F / (float)Math.PI));
        		// Bob height is 0.2 plus 0.2 times the sine, so the item moves between 0 and 0.4
        		// blocks above y.
        		GlStateManager.func_179137_b(x, y + MathHelper.func_76126_a(Yanime) * 0.2F + 0.2F, z);
        		GlStateManager.func_179114_b(Ybound, 0.0F, 1.0F, 0.0F);
        	}

            // Item models sample the block and item texture atlas, so it has to be bound before
            // renderItem; the crystal pass binds its own texture later.
            this.textureManager.func_110577_a(TextureMap.field_110575_b);

            boolean render3D = bakedModel.func_177556_c();
            // In outline mode the item is drawn in the entity's team colour, and the state is
            // switched back after drawing.
            if (this.field_188301_f){
                GlStateManager.func_179142_g();
                GlStateManager.func_187431_e(this.func_188298_c(entity));
            }
            
        	if (render3D){
        		GlStateManager.func_179094_E();
        		// Applies the model's GROUND display transform inside its own matrix, so that
        		// transform does not carry into the outer matrix.
        		IBakedModel transFormModel = ForgeHooksClient.handleCameraTransforms(bakedModel, ItemCameraTransforms.TransformType.GROUND, false);
        		this.itemRenderer.func_180454_a(stack, transFormModel);
        		GlStateManager.func_179121_F();
        	}
        	else {
            	GlStateManager.func_179094_E();
                IBakedModel transeFormModel = ForgeHooksClient.handleCameraTransforms(bakedModel, ItemCameraTransforms.TransformType.GROUND, false);
                this.itemRenderer.func_180454_a(stack, transeFormModel);
                GlStateManager.func_179121_F();
            	GlStateManager.func_179109_b(0.0F, 0.0F, 0.09375F);
        	}

            if (this.field_188301_f){
                GlStateManager.func_187417_n();
                GlStateManager.func_179119_h();
            }
            
        	// Pops the matrix pushed before the item's translation, so the crystal pass starts
        	// again from the caller's matrix.
        	GlStateManager.func_179121_F();
        	
        	GlStateManager.func_179101_C();
        	GlStateManager.func_179084_k();

        }
        
        // Render Crystal
    	GlStateManager.func_179094_E();
    	// Culling is off so the inner faces of the blended crystal are drawn as well.
    	GlStateManager.func_179129_p();
        GlStateManager.func_179141_d();
    	// Binds the crystal texture returned by the texture method at the bottom.
    	this.func_180548_c(entity);
    	
    	GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        GlStateManager.func_179108_z();
        GlStateManager.func_179147_l();
        GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
        // Same bob as the item but 0.05 blocks higher, so crystal and item rise and fall together.
        GlStateManager.func_179137_b(x, y + MathHelper.func_76126_a(Yanime) * 0.2F + 0.25, z);
        // Turns the crystal to the entity's yaw, offset by 90 degrees.
        GlStateManager.func_179114_b(90.0F - entity.field_70177_z, 0.0F, 1.0F, 0.0F);
    	GlStateManager.func_179152_a(1.12F, 1.12F, 1.12F);

        if (this.field_188301_f){
            GlStateManager.func_179142_g();
            GlStateManager.func_187431_e(this.func_188298_c(entity));
        }
        // animTime goes in as the model's first animation value, and 0.045 is the size of each
        // model unit.
        this.model.func_78088_a(entity, animTime, 0.0F, 0.0F, entity.field_70177_z, entity.field_70125_A, 0.045F);

        if (this.field_188301_f){
            GlStateManager.func_187417_n();
            GlStateManager.func_179119_h();
        }

        // Pops the crystal matrix, then turns culling back on and turns off blend and normalize,
        // undoing the setup above.
        GlStateManager.func_179121_F();
    	GlStateManager.func_179089_o();
    	GlStateManager.func_179084_k();
        GlStateManager.func_179133_A();
    	
        // The base call adds the entity's name label.
        super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
    }
    
    private void renderItem(EntityItemCrystal entity, double x, double y, double z){
    }

    @Override
    protected ResourceLocation func_110775_a(EntityItemCrystal entity){
        return new ResourceLocation("nikkorimod:textures/mob/itemcrystal.png");
    }
}
