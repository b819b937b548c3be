// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.ExplosionEvent;

/** First the blocks and entities in range (posting Detonate with both lists), then the effects and the block removal. */
public class Explosion {
    private final boolean causesFire;
    private final boolean damagesTerrain;
    private final Random random = new Random();
    private final World world;
    private final double x;
    private final double y;
    private final double z;
    private final Entity exploder;
    private final float size;
    private final List<BlockPos> affectedBlockPositions = new ArrayList<BlockPos>();

    public Explosion(World world, @Nullable Entity exploder, double x, double y, double z, float size, boolean flaming, boolean damagesTerrain) {
        this.world = world;
        this.exploder = exploder;
        this.size = size;
        this.x = x;
        this.y = y;
        this.z = z;
        this.causesFire = flaming;
        this.damagesTerrain = damagesTerrain;
    }

    /** Blocks within the blast's size break unless they resist more than four times its size; entities within twice the size are hurt and pushed, less with distance. */
    public void func_77278_a() {
        if (damagesTerrain) {
            int r = MathHelper.func_76123_f(size);
            for (int i = -r; i <= r; i++) {
                for (int j = -r; j <= r; j++) {
                    for (int k = -r; k <= r; k++) {
                        BlockPos pos = new BlockPos(x + i, y + j, z + k);
                        IBlockState state = world.func_180495_p(pos);
                        if (state.func_185904_a() == Material.field_151579_a || pos.func_177956_o() < 0 || i * i + j * j + k * k > size * size) continue;
                        // Unlike the game, which casts rays out from the centre and weakens each
                        // ray by the resistance of the blocks it passes, this stub takes every
                        // block inside the sphere whose resistance is under four times the size.
                        float resistance = exploder != null ? exploder.func_180428_a(this, world, pos, state) : state.func_177230_c().func_149638_a(null);
                        if (resistance < size * 4.0F && (exploder == null || state.func_177230_c().canEntityDestroy(state, world, pos, exploder))) {
                            affectedBlockPositions.add(pos);
                        }
                    }
                }
            }
        }
        float radius = size * 2.0F;
        List<Entity> list = world.func_72839_b(exploder, new AxisAlignedBB(x - radius, y - radius, z - radius, x + radius, y + radius, z + radius));
        MinecraftForge.EVENT_BUS.post(new ExplosionEvent.Detonate(world, this, affectedBlockPositions, list));
        for (Entity entity : list) {
            double dist = entity.func_70011_f(x, y, z) / radius;
            if (entity.func_180427_aV() || dist > 1.0D) continue;
            double ex = entity.field_70165_t - x;
            double ey = entity.field_70163_u + entity.func_70047_e() - y;
            double ez = entity.field_70161_v - z;
            double len = MathHelper.func_76133_a(ex * ex + ey * ey + ez * ez);
            double impact = 1.0D - dist;
            // The game scales damage by how much of the entity the blast can reach and by the
            // square of the impact; here damage is linear in the impact with no exposure check.
            entity.func_70097_a(DamageSource.func_94539_a(this), (float) (impact * size * 4.0D + 1.0D));
            if (len > 0.0D) {
                entity.field_70159_w += ex / len * impact;
                entity.field_70181_x += ey / len * impact;
                entity.field_70179_y += ez / len * impact;
            }
        }
    }

    /**
     * spawnParticles is ignored here: the game spawns extra particles at each affected block only
     * when it is true, while this stub always spawns the one centre particle.
     */
    public void func_77279_a(boolean spawnParticles) {
        world.func_184148_a(null, x, y, z, SoundEvents.field_187539_bB, SoundCategory.BLOCKS, 4.0F, (1.0F + (world.field_73012_v.nextFloat() - world.field_73012_v.nextFloat()) * 0.2F) * 0.7F);
        if (size >= 2.0F && damagesTerrain) {
            world.func_175688_a(EnumParticleTypes.EXPLOSION_HUGE, x, y, z, 1.0D, 0.0D, 0.0D);
        } else {
            world.func_175688_a(EnumParticleTypes.EXPLOSION_LARGE, x, y, z, 1.0D, 0.0D, 0.0D);
        }
        if (damagesTerrain) {
            for (BlockPos pos : affectedBlockPositions) {
                IBlockState state = world.func_180495_p(pos);
                Block block = state.func_177230_c();
                if (state.func_185904_a() == Material.field_151579_a) continue;
                if (block.func_149659_a(this)) block.func_180653_a(world, pos, state, 1.0F / size, 0);
                world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
                block.func_180652_a(world, pos, this);
            }
        }
        if (causesFire) {
            for (BlockPos pos : affectedBlockPositions) {
                if (world.func_180495_p(pos).func_185904_a() == Material.field_151579_a && world.func_180495_p(pos.func_177977_b()).func_185904_a().func_76220_a() && random.nextInt(3) == 0) {
                    world.func_175656_a(pos, Blocks.field_150480_ab.func_176223_P());
                }
            }
        }
    }

    @Nullable
    public EntityLivingBase func_94613_c() {
        if (exploder == null) return null;
        if (exploder instanceof EntityLivingBase) return (EntityLivingBase) exploder;
        return null;
    }
}
