/*
 * Projectile that trails dark flame particles on the client and, on the server, acts once on
 * impact and then removes itself. A hit entity takes 10 dark fire damage with the shooter as
 * source, and if that lands, a living target has a one in three chance of getting the defence-down
 * potion. A block hit places the block from Blocks.field_150480_ab in the empty spot beside the
 * struck face. Movement and flight time come from EntityNogravityThrowable, while this class adds
 * particles, impact handling and its refusal to be collided with or damaged.
 */
package velterel.nikkorimod.entity.item;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.MultiPartEntityPart;
import net.minecraft.init.Blocks;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.Nikkorimod;
import velterel.nikkorimod.util.NCustomDamageSource;
import velterel.nikkorimod.util.NCustomEnumParticleTypes;
import velterel.nikkorimod.util.NCustomParticleSpawner;

/**
 * バニラの炎と、誤爆フレンドリーファイアが変わらない。
 */

public class EntityCursedFire extends EntityNogravityThrowable {

    private float damage;

    public EntityCursedFire(World worldIn) {
        super(worldIn);
        this.func_70105_a(1,1);
    }

    @SideOnly(Side.CLIENT)
    public EntityCursedFire(World worldIn, double x, double y, double z, double accelX, double accelY, double accelZ, int flytime)
    {
        super(worldIn, x, y, z, accelX, accelY, accelZ, flytime);
        this.func_70105_a(1,1);
    }

    public EntityCursedFire(World worldIn, EntityLivingBase shooter, double accelX, double accelY, double accelZ, int flytime)
    {
        // Acceleration is scaled by 1.5, so (0.2, 0, 0) becomes (0.3, 0, 0).
        super(worldIn, shooter, accelX * 1.5, accelY * 1.5, accelZ * 1.5,flytime);
        this.field_70178_ae = true;
        this.func_70105_a(1,1);
    }

    @Override
    public void func_70071_h_(){
        // Four particles spawn per tick, before the parent tick moves the entity. x and z stay
        // within 0.4 of field_70130_N on either side, and y falls from 0.2 to 1.2 above.
        if (this.field_70170_p.field_72995_K){
            for(int i = 0; i < 4; ++i)
            {
                double d0 = this.field_70165_t + (double)((this.field_70146_Z.nextFloat() - 0.5f) * this.field_70130_N * 0.8F );
                double d1 = this.field_70163_u + 0.2F + (double)(this.field_70146_Z.nextFloat());
                double d2 = this.field_70161_v + (double)((this.field_70146_Z.nextFloat() - 0.5f) * this.field_70130_N * 0.8F );
                NCustomParticleSpawner.spawnParticle(NCustomEnumParticleTypes.DARK_FLAME, d0, d1, d2, 0.0D, 0.0D, 0.0D);
            }
        }
        super.func_70071_h_();
    }


    @Override
    protected void onImpact(RayTraceResult result)
    {
        if (!this.field_70170_p.field_72995_K)
        {
            if (result.field_72308_g != null)
            {
                // A hit on a part whose func_70028_i matches the shooter is ignored. The early
                // return also skips func_70106_y, so the projectile stays in the world.
                if (result.field_72308_g instanceof MultiPartEntityPart && shootingEntity != null){
                    MultiPartEntityPart imultientity = (MultiPartEntityPart)result.field_72308_g;

                    if (shootingEntity != null && imultientity.func_70028_i(shootingEntity))
                    {
                        return;
                    }
                }

                if (result.field_72308_g.func_70097_a(NCustomDamageSource.causeDarkFireDamage(this, this.shootingEntity), 10.0F))
                {
                    if (result.field_72308_g instanceof EntityLivingBase && result.field_72308_g.func_184222_aU())
                    {
                        // nextInt(3) is 0 one time in three, and the potion lasts 300 ticks at
                        // amplifier 1.
                        if(this.field_70146_Z.nextInt(3) == 0)
                            ((EntityLivingBase) result.field_72308_g).func_70690_d(new PotionEffect(Nikkorimod.potiondefencedown, 300, 1));
                    }
                    func_174815_a(this.shootingEntity, result.field_72308_g);
                }
            }
            else
            {
                boolean flag = true;

                // Only an EntityLiving shooter consults the mobGriefing rule. A null or other
                // shooter always places the block.
                if (this.shootingEntity != null && this.shootingEntity instanceof EntityLiving)
                {
                    flag = this.field_70170_p.func_82736_K().func_82766_b("mobGriefing");
                }
                if (flag)
                {
                    // The target spot is the neighbour on the struck face's side: hitting the top
                    // of a block at (5, 64, 5) gives (5, 65, 5). It changes only when
                    // func_175623_d reports the spot free.
                    BlockPos blockpos = result.func_178782_a().func_177972_a(result.field_178784_b);

                    if (this.field_70170_p.func_175623_d(blockpos))
                    {
                        this.field_70170_p.func_175656_a(blockpos, Blocks.field_150480_ab.func_176223_P());
                    }
                }
            }

            // Reached for every server impact except the ignored shooter part above.
            this.func_70106_y();
        }
    }

    @Override
    public boolean func_70067_L()
    {
        return false;
    }

    /**
     * Returns false whatever the source, so attacks on the projectile have no effect through this
     * method.
     */
    @Override
    public boolean func_70097_a(DamageSource source, float amount)
    {
        return false;
    }
}
