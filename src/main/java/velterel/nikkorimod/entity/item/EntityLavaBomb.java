/*
 * A projectile built on EntityNogravityMagic that, on the server, damages any entity it hits and
 * may explode where it lands. The shooter constructor fixes two flags. The burning flag makes
 * every tick call func_70015_d(1) and allows the explosion to start fires. The breakblock flag
 * decides whether there is an explosion at all. Both flags are written to NBT and read back next
 * to the superclass data.
 */
package velterel.nikkorimod.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.util.NCustomDamageSource;

public class EntityLavaBomb extends EntityNogravityMagic {
	/**
	 * Explosion strength passed straight to func_72885_a; it is public, so callers may change it
	 * after construction.
	 */
	public int explosionPower = 2;
	private boolean burning;
	private boolean breakblock;

	public EntityLavaBomb(World worldIn) {
		super(worldIn);
	}
	@SideOnly(Side.CLIENT)
	public EntityLavaBomb(World worldIn, double x, double y, double z, double accelX, double accelY, double accelZ, int flytime) {
		super(worldIn, x, y, z, accelX, accelY, accelZ, flytime);
	}

	public EntityLavaBomb(World worldIn, EntityLivingBase shooter, double accelX, double accelY, double accelZ, int flytime, boolean burning, boolean breakblock) {
		super(worldIn, shooter, accelX, accelY, accelZ, flytime);
		this.burning = burning;
		this.breakblock = breakblock;
	}

	public void func_70071_h_() {
		if (this.burning) {
			// Called before the superclass update, on every tick the flag holds.
			this.func_70015_d(1);
		}
		super.func_70071_h_();
	}

	@Override
	public void func_181015_d(BlockPos pos) {
	}

	protected void onImpact(RayTraceResult result) {
		if (!this.field_70170_p.field_72995_K) {
			if (result.field_72308_g != null) {
				// A fixed 8 damage, from the source that NCustomDamageSource builds out of this
				// entity and its shooter.
				result.field_72308_g.func_70097_a(NCustomDamageSource.causeLavaBombDamage(this, this.shootingEntity), 8.0F);
				this.func_174815_a(this.shootingEntity, result.field_72308_g);
			}
			if (this.breakblock) {
				// Blocks are broken only when the mobGriefing game rule is on.
				boolean flag = this.field_70170_p.func_82736_K().func_82766_b("mobGriefing") && this.breakblock;
				// Fire from the explosion needs both mobGriefing and burning.
				boolean flag2 = flag && this.burning;
				// No entity is passed as the cause; the power is 2 unless explosionPower was
				// changed.
				this.field_70170_p.func_72885_a((Entity) null, this.field_70165_t, this.field_70163_u, this.field_70161_v, this.explosionPower, flag2, flag);
			}
			// Every server-side impact removes the bomb, whether or not it hit an entity or
			// exploded.
			this.func_70106_y();
		}
	}

	// 判定
	public boolean func_70067_L() {
		return false;
	}

	/**
	 * Registers no watched data of its own.
	 */
	protected void func_70088_a() {
	}

	@Override
	public void func_70014_b(NBTTagCompound compound) {
		super.func_70014_b(compound);
		compound.func_74757_a("breakblock", this.breakblock);
		compound.func_74757_a("burning", this.burning);
	}
	@Override
	public void func_70037_a(NBTTagCompound compound) {
		super.func_70037_a(compound);
		// Type 99 accepts any numeric tag; when a key is missing, the flag keeps its current
		// value.
		if (compound.func_150297_b("breakblock", 99)) {
			this.breakblock = compound.func_74767_n("breakblock");
		}
		if (compound.func_150297_b("burning", 99)) {
			this.burning = compound.func_74767_n("burning");
		}
	}
}
