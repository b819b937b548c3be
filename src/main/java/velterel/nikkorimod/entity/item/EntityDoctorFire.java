/*
 * Shoots a small projectile that, on the server, deals 5 doctor-fire damage to the entity it hits
 * or places Blocks.field_150480_ab next to the block it hits, then removes itself. It calls
 * func_70015_d with 1 on itself every tick and with 5 on any target that accepted the damage.
 */
package velterel.nikkorimod.entity.item;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.util.NCustomDamageSource;

/**
 * 当たったものを燃やす火の玉です。
 */
public class EntityDoctorFire extends EntityNogravityThrowable {
	
	private float damage;
	
	public EntityDoctorFire(World worldIn) {
		super(worldIn);
		this.func_70105_a(0.3125F, 0.3125F);
	}
	
	@SideOnly(Side.CLIENT)
	public EntityDoctorFire(World worldIn, double x, double y, double z, double accelX, double accelY, double accelZ, int flytime) {
		super(worldIn, x, y, z, accelX, accelY, accelZ, flytime);
		this.func_70105_a(0.3125F, 0.3125F);
	}
	
	public EntityDoctorFire(World worldIn, EntityLivingBase shooter,  double accelX, double accelY, double accelZ, int flytime) {
		// Scales the given acceleration by 1.5 before passing it on, e.g. 0.1 becomes 0.15.
		super(worldIn, shooter, accelX * 1.5D, accelY * 1.5D, accelZ * 1.5D, flytime);
		this.field_70178_ae = true;
		this.func_70105_a(0.3125F, 0.3125F);
	}
	
	/**
	 * Called to update the entity's position/logic.
	 */
	@Override
    public void func_70071_h_() {
		this.func_70015_d(1);
		super.func_70071_h_();
	}
	
	/**
	 * Called when this EntityFireball hits a block or entity.
	 */
	@Override
    protected void onImpact(RayTraceResult result) {
		if (!this.field_70170_p.field_72995_K) {
			if (result.field_72308_g != null) {

				// A target for which func_70045_F is true takes no damage and gets no func_70015_d
				// call.
				if (!result.field_72308_g.func_70045_F()) {
					boolean flag = result.field_72308_g.func_70097_a(NCustomDamageSource.causeDoctorFireDamage(this, this.shootingEntity), 5.0F);

					if (flag) {
						this.func_174815_a(this.shootingEntity, result.field_72308_g);
						result.field_72308_g.func_70015_d(5);
					}
				}

			} else
			{
				boolean flag = true;

				// Only an EntityLiving shooter is bound by the mobGriefing game rule; a null
				// shooter or any other EntityLivingBase always allows placement.
				if (this.shootingEntity != null && this.shootingEntity instanceof EntityLiving) {
					flag = this.field_70170_p.func_82736_K().func_82766_b("mobGriefing");
				}

				if (flag) {
					// The hit block is offset by the face that was hit, and the block is placed
					// there only when func_175623_d accepts that position.
					BlockPos blockpos = result.func_178782_a().func_177972_a(result.field_178784_b);

					if (this.field_70170_p.func_175623_d(blockpos)) {
						this.field_70170_p.func_175656_a(blockpos, Blocks.field_150480_ab.func_176223_P());
					}
				}
			}

			this.func_70106_y();
		}
	}

	@Override
	public boolean func_70067_L() {
		return false;
	}

	/**
	 * Called when the entity is attacked.
	 */
	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		// Returns false for every source and amount without changing anything.
		return false;
	}

}
