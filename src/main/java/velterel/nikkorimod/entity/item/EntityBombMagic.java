/*
 * A projectile built on EntityNogravityMagic. Each tick it calls func_70015_d(1) before the parent
 * tick runs. On impact, and only when field_72995_K is false, it deals 7 damage to any entity it
 * hit and calls func_174815_a. It then calls func_72885_a at its own position with explosionPower
 * as the strength and removes itself. The mobGriefing game rule is read at the moment of impact
 * and passed as both boolean flags.
 */
package velterel.nikkorimod.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSourceIndirect;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EntityBombMagic extends EntityNogravityMagic
{
    /**
     * This is the strength handed to func_72885_a on impact. It is public, so a caller can raise
     * it after construction; it defaults to 1.
     */
    public int explosionPower = 1;
    
    public EntityBombMagic(World worldIn)
    {
        super(worldIn);
    }

    @SideOnly(Side.CLIENT)
    public EntityBombMagic(World worldIn, double x, double y, double z, double accelX, double accelY, double accelZ, int flytime)
    {
        super(worldIn, x, y, z, accelX, accelY, accelZ, flytime);
    }

    public EntityBombMagic(World worldIn, EntityLivingBase shooter, double accelX, double accelY, double accelZ, int flytime)
    {
        super(worldIn, shooter, accelX, accelY, accelZ, flytime);
    }
    
    @Override
    public void func_70071_h_()
    {
    	this.func_70015_d(1); //着弾するまで炎をまとう
        super.func_70071_h_();
    }

    protected void onImpact(RayTraceResult result)
    {
        if (!this.field_70170_p.field_72995_K)
        {
            if (result.field_72308_g != null)
            {
            	result.field_72308_g.func_70097_a(causeNikkoriniumcannonDamage(this, this.shootingEntity), (float)7);
            	this.func_174815_a(this.shootingEntity, result.field_72308_g);
            }

            boolean flag = this.field_70170_p.func_82736_K().func_82766_b("mobGriefing");
            this.field_70170_p.func_72885_a((Entity)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, (float)this.explosionPower, flag, flag);
            this.func_70106_y();
        }
    }
    
    public static DamageSource causeNikkoriniumcannonDamage(EntityBombMagic fireball, Entity shooter)
    {
        // With no shooter, the fireball is both the direct and the indirect cause, under key
        // "onFire". Otherwise the shooter is the indirect cause, under "fireball". Both sources
        // get the same two modifier calls.
        return shooter == null ? (new EntityDamageSourceIndirect("onFire", fireball, fireball)).func_76361_j().func_76349_b() : (new EntityDamageSourceIndirect("fireball", fireball, shooter)).func_76361_j().func_76349_b();
    }
    
    public boolean func_70067_L()
    {
        return false;
    }

    protected void func_70088_a(){}
}
