/*
 * Throwable seed that, on any impact, looks around its landing point for a spot where a new grass
 * mob can stand. It spawns that mob there without a seed and then removes itself. The angled
 * constructor launches it in one of twelve horizontal headings with a random upward tilt, using
 * the overridden throw routine. After a successful spawn the server broadcasts status byte 3,
 * which makes clients draw particles through func_70103_a.
 */
package velterel.nikkorimod.entity.item;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.entity.mob.EntityNikkoriGrass;

public class EntityNikkoriGrassSeed extends EntityThrowable {

	/**
	 * Shadows the inherited world field; each constructor sets it.
	 */
	World field_70170_p = null;

	public EntityNikkoriGrassSeed(World par1World) {
		super(par1World);
		this.field_70170_p = par1World;
	}

	public EntityNikkoriGrassSeed(World par1World, EntityLivingBase par2EntityLivingBase)
	{
		super(par1World, par2EntityLivingBase);
		this.field_70170_p = par1World;
	}

	public EntityNikkoriGrassSeed(World par1World, double par2, double par4, double par6)
	{
		super(par1World, par2, par4, par6);
		this.field_70170_p = par1World;
	}

	public EntityNikkoriGrassSeed(World par1World, EntityLivingBase par2EntityLivingBase, int hosei, float par4)
	{
		super(par1World, par2EntityLivingBase);
		this.field_70170_p = par1World;
		// The seed starts one block above the thrower's eye height, less 0.1.
		this.field_70163_u = par2EntityLivingBase.field_70163_u + par2EntityLivingBase.func_70047_e() - 0.10000000149011612D + 1.0D;
        // hosei picks a heading in 30-degree steps (PI/6), so 0 to 11 cover the circle. hosei 3
        // gives sine 1 and cosine 0, a throw purely along +x; hosei 0 goes along +z.
        double d0 = MathHelper.func_76126_a((float) (hosei * Math.PI / 6.0D)) * par4;
        // The vertical part is random in 1.0 to 1.5 and, unlike x and z, is not multiplied by
        // par4, so a larger par4 flattens the arc. With par4 at 1 the launch angle is 45 to about
        // 56 degrees.
        double d1 = this.field_70146_Z.nextDouble() * 0.5D +1.0D;
        double d2 = MathHelper.func_76134_b((float) (hosei * Math.PI / 6.0D)) * par4;
        double d3 = (double) MathHelper.func_76133_a(d0 * d0 + d2 * d2);
        float yaw = (float) (MathHelper.func_181159_b(d2, d0) * 180.0D / Math.PI) - 90.0F;
        float pitch = (float) (-(MathHelper.func_181159_b(d1, d3) * 180.0D / Math.PI));
        this.func_70012_b(par2EntityLivingBase.field_70165_t, this.field_70163_u, par2EntityLivingBase.field_70161_v, yaw, pitch);
        // The throw routine normalizes the vector, so par4 also sets the final speed, and 1.1 is
        // the jitter factor.
        this.func_70186_c(d0, d1, d2, par4, 1.1F);
	}

	/**
	 * Normalizes the direction and adds Gaussian jitter of 0.0075 times par8 per axis. It scales
	 * by par7 and stores motion plus current and previous yaw and pitch.
	 */
	@Override
	public void func_70186_c(double par1, double par3, double par5, float par7, float par8) {
		float f2 = MathHelper.func_76133_a(par1 * par1 + par3 * par3 + par5 * par5);
		par1 /= f2;
		par3 /= f2;
		par5 /= f2;
		par1 += field_70146_Z.nextGaussian() * 0.0075F * par8;
		par3 += field_70146_Z.nextGaussian() * 0.0075F * par8;
		par5 += field_70146_Z.nextGaussian() * 0.0075F * par8;
		par1 *= par7;
		par3 *= par7;
		par5 *= par7;
		this.field_70159_w = par1;
		this.field_70181_x = par3;
		this.field_70179_y = par5;
		float f3 = MathHelper.func_76133_a(par1 * par1 + par5 * par5);
		this.field_70177_z = (float)(MathHelper.func_181159_b(par1, par5) * (180.0D / Math.PI));
		this.field_70125_A = (float)(MathHelper.func_181159_b(par3, f3) * (180.0D / Math.PI));
		this.field_70126_B = this.field_70177_z;
		this.field_70127_C = this.field_70125_A;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_70103_a(byte p_70103_1_) {
		// Byte 3 comes from the server after a spawn and draws 15 particles within one block
		// horizontally and two blocks up.
		if (p_70103_1_ == 3)
        {
            for (int i = 0; i < 15; ++i)
            {
                this.field_70170_p.func_175688_a(EnumParticleTypes.VILLAGER_HAPPY, this.field_70165_t + this.field_70146_Z.nextDouble() * 2.0D - 1.0D, this.field_70163_u + this.field_70146_Z.nextDouble() * 2.0D, this.field_70161_v + this.field_70146_Z.nextDouble() * 2.0D - 1.0D, 0.0D, 0.0D, 0.0D, new int[0]);
            }
        }
	}

	/**
	 * Runs for any hit, on a block or an entity; the seed is removed at the end whether or not a
	 * mob was placed.
	 */
	@Override
	protected void func_70184_a(RayTraceResult p_70184_1_) {
		EntityNikkoriGrass entitynikkorigrass = new EntityNikkoriGrass(this.field_70170_p);
		int i = (int)(MathHelper.func_76128_c(this.field_70165_t));
		int j = (int)(MathHelper.func_76128_c(this.field_70163_u));
		int k = (int)(MathHelper.func_76128_c(this.field_70161_v));

		boolean cansummon = false;
		BlockPos blockpos = new BlockPos(i, j, k);
		// Each candidate is checked against the state of the block below it; this starts as the block
		// below the impact point.
		IBlockState iblockstate = this.field_70170_p.func_180495_p(blockpos.func_177977_b());

		// The search covers 36 spots: y offsets -2 to 1 from the lowest layer up, then x and z
		// offsets -1 to 1. The first spot that passes both checks is used.
		label362:
		for (int l = -2; l < 2; ++l)
		{
			label363:
			for (int i1 = -1; i1 < 2; ++i1)
			{
				for (int j1 = -1; j1 < 2; ++j1)
				{
					if(i1 == -2){
						entitynikkorigrass.func_70012_b(blockpos.func_177958_n(), blockpos.func_177956_o(), blockpos.func_177952_p(), this.field_70146_Z.nextFloat() * 360.0F, 0.0F);

						if(iblockstate.func_189884_a(entitynikkorigrass)){
							if(entitynikkorigrass.func_70058_J()){
								break label362;
							}
						}
						break label363;
					}
					// Each candidate is rebuilt from the impact block, so offsets never
					// accumulate.
					blockpos = new BlockPos(i, j, k).func_177982_a(i1, l, j1);
					iblockstate = this.field_70170_p.func_180495_p(blockpos.func_177977_b());
					entitynikkorigrass.func_70012_b(blockpos.func_177958_n(), blockpos.func_177956_o(), blockpos.func_177952_p(), this.field_70146_Z.nextFloat() * 360.0F, 0.0F);

					// A spot needs the block below it to accept this entity and the entity's own
					// placement check to pass there.
					if(iblockstate.func_189884_a(entitynikkorigrass)){
						if(entitynikkorigrass.func_70058_J()){
							cansummon = true;
							break label362;
						}
					}
				}
			}
		}
		if(cansummon)
		{
			// Only the server broadcasts and adds the mob; on clients the seed is just removed.
			if(!this.field_70170_p.field_72995_K)
			{
				this.field_70170_p.func_72960_a(this, (byte)3);
				entitynikkorigrass.setHavingSeed(false);
				// Initial-spawn setup uses the local difficulty at the seed's position, not at the
				// chosen spot.
				entitynikkorigrass.func_180482_a(this.field_70170_p.func_175649_E(new BlockPos(this)), null);
				this.field_70170_p.func_72838_d(entitynikkorigrass);
			}
		}
		this.func_70106_y();
	}
}
