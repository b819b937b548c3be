/*
 * Static helpers: one builds an InkExplosion and runs doExplosion before doParticle, and the other
 * tests world state.
 */
package velterel.nikkorimod.world;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

import velterel.nikkorimod.util.InkExplosion;

public class NCustomWorld
{
    //Ink explode
    public static void createInkExplosion(World world, @Nullable Entity entityIn, double x, double y, double z, float strength)
    {
        InkExplosion explosion = new InkExplosion(world, entityIn, x, y, z, strength);
        explosion.doExplosion();
        explosion.doParticle();
    }

    public static boolean isWickedMoon(World world)
    {
        // True only when func_130001_d returns exactly 0.0F and func_72935_r returns false.
        return world.func_130001_d() == 0.0F && !world.func_72935_r();
    }
}
