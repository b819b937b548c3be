/*
 * Ice projectile that flies without gravity through EntityNogravityThrowable. On the server it
 * deals 2 ice damage to any entity it hits, credits the shooter and applies the shooter's
 * enchantment effects. Half of the successful hits on living targets also apply two potion
 * effects, and the overrides below keep it from being collided with or damaged.
 */
package velterel.nikkorimod.entity.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.util.NCustomDamageSource;

public class EntityMegaBlizzard extends EntityNogravityThrowable {
	
	private float damage;

    public EntityMegaBlizzard(World worldIn) {
        super(worldIn);
    }

    @SideOnly(Side.CLIENT)
    public EntityMegaBlizzard(World worldIn, double x, double y, double z, double accelX, double accelY, double accelZ, int flytime) {
        super(worldIn, x, y, z, accelX, accelY, accelZ, flytime);
    }

    public EntityMegaBlizzard(World worldIn, EntityLivingBase throwerIn, double accelX, double accelY, double accelZ, int flytime) {
        // Acceleration is scaled by 1.5, so a thrown blizzard flies faster than the raw arguments
        // give; it is also made fire-immune.
        super(worldIn, throwerIn, accelX * 1.5D, accelY * 1.5D, accelZ * 1.5D, flytime);
        this.field_70178_ae = true;
    }
    
    @Override
    public void func_70071_h_() {
    	super.func_70071_h_();
    }

    /**
     * Called when this EntityThrowable hits a block or entity.
     */
    @Override
    protected void onImpact(RayTraceResult result) {
        // Runs only on the server; hits on blocks do nothing here.
        if (!this.field_70170_p.field_72995_K) {
            if (result.field_72308_g != null) {
                damage = 2.0F;
                // The follow-up effects apply only when attackEntityFrom reports that the hit
                // landed.
                if (result.field_72308_g.func_70097_a(NCustomDamageSource.causeIceDamage(this, this.shootingEntity), damage)) {
                    this.func_174815_a(this.shootingEntity, result.field_72308_g);
                    if (result.field_72308_g instanceof EntityLivingBase) {
                    	// nextInt(2) gives a 1-in-2 chance of a 30-tick effect at amplifier 120
                    	// plus a 300-tick effect at amplifier 1.
                    	if (field_70146_Z.nextInt(2) == 0) {
                    		((EntityLivingBase)result.field_72308_g).func_70690_d(new PotionEffect(MobEffects.field_76438_s, 30, 120));
                    		((EntityLivingBase)result.field_72308_g).func_70690_d(new PotionEffect(MobEffects.field_76421_d, 300, 1));
                    	}
                    }
                }
            }
        }
    }
    
    //衝突判定を持たない
    @Override
    public boolean func_70067_L() { return false; }
    
    //attackeFromに反応しない
    @Override
    public boolean func_70097_a(DamageSource source, float damage) { return false; }
    
}
