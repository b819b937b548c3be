/*
 * A one-off blast built from a position, a size and an optional source entity. doExplosion applies
 * damage and knockback to nearby entities, and doParticle spawns the visuals. The two calls are
 * separate and share nothing beyond the constructor fields.
 */
package velterel.nikkorimod.util;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

/**
 * A blast of ink: it breaks no blocks, and hurts and pushes away every entity within twice its
 * strength, more the nearer it stands to the centre. The entity that set it off is spared.
 */
public class InkExplosion
{
    private final World world;
    @Nullable
    private final Entity exploder;
    private final double x;
    private final double y;
    private final double z;
    private final float size;

    public InkExplosion(World worldIn, @Nullable Entity entityIn, double x, double y, double z, float size)
    {
        this.world = worldIn;
        this.exploder = entityIn;
        this.x = x;
        this.y = y;
        this.z = z;
        this.size = size;
    }

    public void doExplosion()
    {
        double radius = (double)(this.size * 2.0F);
        // Searches a cube reaching twice the size in each direction; the sphere is cut out of it
        // below.
        List<Entity> list = this.world.func_72839_b(this.exploder, new AxisAlignedBB(this.x - radius, this.y - radius, this.z - radius, this.x + radius, this.y + radius, this.z + radius));

        for (Entity entity : list)
        {
            // Distance from the entity's feet as a fraction of the radius: 0 at the centre, 1 at
            // the edge.
            double distance = entity.func_70011_f(this.x, this.y, this.z) / radius;

            if (distance > 1.0D || entity.func_180427_aV())
            {
                continue;
            }
            double dx = entity.field_70165_t - this.x;
            // The push direction aims at the entity's eyes, not at the feet used for the distance.
            double dy = entity.field_70163_u + (double)entity.func_70047_e() - this.y;
            double dz = entity.field_70161_v - this.z;
            double length = (double)MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
            double power = 1.0D - distance;

            // Damage is power × size × 6 + 1; for size 2 and an entity 1 block away, radius 4 and
            // power 0.75 give damage 10.
            entity.func_70097_a(NCustomDamageSource.causeInkExplosionDamage(this), (float)(power * (double)this.size * 6.0D + 1.0D));

            // Skips the push when the eyes sit exactly on the centre, which would divide by zero.
            if (length != 0.0D)
            {
                entity.field_70159_w += dx / length * power;
                entity.field_70181_x += dy / length * power;
                entity.field_70179_y += dz / length * power;
            }
        }
    }

    public void doParticle()
    {
        this.world.func_175688_a(EnumParticleTypes.EXPLOSION_HUGE, this.x, this.y, this.z, 1.0D, 0.0D, 0.0D, new int[0]);

        // Sends 32 smoke puffs at 11.25° steps around a full circle, each moving outward at a
        // tenth of the size and rising at 0.1.
        for (int i = 0; i < 32; i++)
        {
            float angle = (float)i * (float)Math.PI / 16.0F;
            this.world.func_175688_a(EnumParticleTypes.SMOKE_LARGE, this.x, this.y, this.z, (double)(MathHelper.func_76134_b(angle) * this.size * 0.1F), 0.1D, (double)(MathHelper.func_76126_a(angle) * this.size * 0.1F), new int[0]);
        }
    }

    @Nullable
    public EntityLivingBase getExplosivePlacedBy()
    {
        // Null when there is no exploder or it is not a living entity.
        return this.exploder instanceof EntityLivingBase ? (EntityLivingBase)this.exploder : null;
    }
}
