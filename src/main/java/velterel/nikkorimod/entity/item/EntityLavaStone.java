/*
 * A projectile built on EntityNogravityMagic that, on the server, lightly damages what it hits and
 * can explode on landing. Two constructor flags drive it. The breakblock flag calls
 * func_70015_d(1) on every tick and lets an explosion break blocks under mobGriefing. The
 * canExplosion flag decides whether an explosion happens at all. Both the damage and the explosion
 * need a non-null shootingEntity, so a stone without a shooter only disappears on impact. Both
 * flags are saved to NBT and restored.
 */
package velterel.nikkorimod.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EntityLavaStone extends EntityNogravityMagic {
	public int explosionPower = 2;
	private boolean canExplosion;
	private boolean breakblock;

	public EntityLavaStone(World worldIn) {
		super(worldIn);
	}
	@SideOnly(Side.CLIENT)
	public EntityLavaStone(World worldIn, double x, double y, double z, double accelX, double accelY, double accelZ, int flytime) {
		super(worldIn, x, y, z, accelX, accelY, accelZ, flytime);
	}

	/**
	 * Order matters: breakblock comes before canExplosion.
	 */
	public EntityLavaStone(World worldIn, EntityLivingBase shooter, double accelX, double accelY, double accelZ, int flytime, boolean breakblock, boolean canExplosion) {
		super(worldIn, shooter, accelX, accelY, accelZ, flytime);
		this.breakblock = breakblock;
		this.canExplosion = canExplosion;
	}

	public void func_181015_d(BlockPos pos) {
	}

	public void func_70071_h_() {
		if (this.breakblock) {
			this.func_70015_d(1);
		}
		super.func_70071_h_();
	}

	protected void onImpact(RayTraceResult result) {
		if (!this.field_70170_p.field_72995_K) {
			// Skipped when shootingEntity is null, as the explosion below is too.
			if (result.field_72308_g != null && this.shootingEntity != null) {
				// 2 damage, from a source built by DamageSource.func_76358_a with the shooter.
				result.field_72308_g.func_70097_a(DamageSource.func_76358_a(this.shootingEntity), 2.0F);
				this.func_174815_a(this.shootingEntity, result.field_72308_g);
			}

			if (this.canExplosion && this.shootingEntity != null) {
				// Blocks break only when mobGriefing is on and breakblock was set.
				boolean flag = this.field_70170_p.func_82736_K().func_82766_b("mobGriefing") && this.breakblock;
				// The false argument keeps this explosion from starting fires; the power is 2 by
				// default.
				this.field_70170_p.func_72885_a((Entity) null, this.field_70165_t, this.field_70163_u, this.field_70161_v, (float) this.explosionPower, false, flag);
			}
			
			// Removed after every server-side impact.
			this.func_70106_y();
		}
	}

	// 判定
	public boolean func_70067_L() {
		return false;
	}

	protected void func_70088_a() {
	}
	@Override
	public void func_70014_b(NBTTagCompound compound) {
		super.func_70014_b(compound);
		compound.func_74757_a("breakblock", this.breakblock);
		compound.func_74757_a("canExplosion", this.canExplosion);
	}
	@Override
	public void func_70037_a(NBTTagCompound compound) {
		super.func_70037_a(compound);
		// 99 accepts any numeric tag type; a missing key leaves the flag as it was, which is false
		// after the world-only constructor.
		if (compound.func_150297_b("breakblock", 99)) {
			this.breakblock = compound.func_74767_n("breakblock");
		}
		if (compound.func_150297_b("canExplosion", 99)) {
			this.canExplosion = compound.func_74767_n("canExplosion");
		}
		
	}
}
