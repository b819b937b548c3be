/*
 * Throwable ink projectile that trails particles in flight and, on impact, leaves a lingering
 * effect cloud chosen by inkType. Both sides play the impact sound. Only the server applies the
 * thrower's enchantment effects to an entity hit directly, spawns the cloud and removes the
 * projectile.
 */
package velterel.nikkorimod.entity.item;

import net.minecraft.entity.EntityAreaEffectCloud;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

import velterel.nikkorimod.Nikkorimod;

public class EntityInkBomb extends EntityThrowable
{
    public int throwndamage;
    /**
     * Thrower used as the cloud's owner and for enchantment effects on a direct hit; only the
     * constructor taking a thrower sets it.
     */
    public EntityLivingBase field_70192_c;
    /**
     * 0 gives a 3.5-radius cloud of the mod's ink splash effect, 1 a 3.0-radius poison and
     * slowness cloud, and any other value spawns no cloud.
     */
    public byte inkType;

    public EntityInkBomb(World world)
    {
        super(world);
    }

    public EntityInkBomb(World world, EntityLivingBase throwerIn, int inkType)
    {
        super(world, throwerIn);
        this.field_70192_c = throwerIn;
        // Narrowed to a byte, so values outside -128 to 127 wrap.
        this.inkType = (byte)inkType;
    }

    public EntityInkBomb(World world, double x, double y, double z)
    {
        super(world, x, y, z);
    }

    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();

        // Four particles per tick at the projectile's position, on whichever side runs the tick.
        for (int i = 0; i < 4; ++i)
        {
            this.field_70170_p.func_175688_a(EnumParticleTypes.SPELL_MOB, this.field_70165_t, this.field_70163_u, this.field_70161_v, 1.671168E7D, 0x00000F00, 0x000000FF);
        }
    }

    @Override
    public void func_181015_d(BlockPos pos)
    {
    }

    @Override
    protected float func_70185_h()
    {
        // Falls 0.07 per tick, faster than the 0.03 a plain throwable uses.
        return 0.07F;
    }

    @Override
    protected void func_70184_a(RayTraceResult result)
    {
        // Played on both sides; pitch is 0.5 + 1/(1.2 to 1.6), between 1.125 and about 1.333.
        this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187561_bM, SoundCategory.PLAYERS, 1.0F, 0.5F + 1.0F / (field_70146_Z.nextFloat() * 0.4F + 1.2F));

        if (!this.field_70170_p.field_72995_K)
        {
            if (this.inkType == 0)
            {
                // A direct entity hit deals no damage of its own here; it only applies the
                // thrower's enchantment effects.
                if (result.field_72308_g != null)
                {
                    func_174815_a(this.field_70192_c, result.field_72308_g);
                }

                EntityAreaEffectCloud entityareaeffectcloud = new EntityAreaEffectCloud(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v);
                entityareaeffectcloud.func_184481_a(this.field_70192_c);
                entityareaeffectcloud.func_184491_a(EnumParticleTypes.SPELL);
                entityareaeffectcloud.func_184483_a(3.5F);
                // The cloud lasts 200 ticks and carries the ink splash effect at duration 1,
                // amplifier 1.
                entityareaeffectcloud.func_184486_b(200);
                entityareaeffectcloud.func_184496_a(new PotionEffect(Nikkorimod.potioninksplash, 1, 1));
                this.field_70170_p.func_72838_d(entityareaeffectcloud);
            }
            else if (this.inkType == 1)
            {
                if (result.field_72308_g != null)
                {
                    func_174815_a(this.field_70192_c, result.field_72308_g);
                }

                EntityAreaEffectCloud entityareaeffectcloud = new EntityAreaEffectCloud(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v);
                entityareaeffectcloud.func_184481_a(this.field_70192_c);
                entityareaeffectcloud.func_184491_a(EnumParticleTypes.SPELL_WITCH);
                entityareaeffectcloud.func_184483_a(3.0F);
                entityareaeffectcloud.func_184486_b(200);
                // The cloud applies poison at amplifier 2 and slowness at amplifier 3, each for 20
                // ticks.
                entityareaeffectcloud.func_184496_a(new PotionEffect(MobEffects.field_76436_u, 20, 2));
                entityareaeffectcloud.func_184496_a(new PotionEffect(MobEffects.field_76421_d, 20, 3));
                this.field_70170_p.func_72838_d(entityareaeffectcloud);
            }

            // Removed after every server-side impact, even for an inkType that spawns no cloud.
            this.func_70106_y();
        }
    }
}
