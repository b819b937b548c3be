// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IProjectile;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class EntityArrow extends Entity implements IProjectile {
	/**
	 * Defaults to ALLOWED here; Minecraft starts at DISALLOWED and allows pickup only for arrows
	 * shot by a player.
	 */
	public EntityArrow.PickupStatus field_70251_a = EntityArrow.PickupStatus.ALLOWED;
	public Entity field_70250_c;
	private boolean critical;
	private double damage = 2.0D;
	private int knockbackStrength;
	private boolean inGround;
	private int ticksInAir;

	public EntityArrow(World worldIn) {
		super(worldIn);
		this.func_70105_a(0.5F, 0.5F);
	}

	public EntityArrow(World worldIn, double x, double y, double z) {
		this(worldIn);
		this.func_70107_b(x, y, z);
	}

	public EntityArrow(World worldIn, EntityLivingBase shooter) {
		this(worldIn, shooter.field_70165_t, shooter.field_70163_u + (double)shooter.func_70047_e() - 0.10000000149011612D, shooter.field_70161_v);
		this.field_70250_c = shooter;
	}

	/**
	 * Minecraft registers a synced critical flag here; this stub keeps it in a plain field.
	 */
	@Override
	protected void func_70088_a() {
	}

	public void func_184547_a(Entity shooter, float pitch, float yaw, float pitchOffset, float velocity, float inaccuracy) {
		float f = -MathHelper.func_76126_a(yaw * 0.017453292F) * MathHelper.func_76134_b(pitch * 0.017453292F);
		float f1 = -MathHelper.func_76126_a(pitch * 0.017453292F);
		float f2 = MathHelper.func_76134_b(yaw * 0.017453292F) * MathHelper.func_76134_b(pitch * 0.017453292F);
		this.func_70186_c((double)f, (double)f1, (double)f2, velocity, inaccuracy);
		this.field_70159_w += shooter.field_70159_w;
		this.field_70179_y += shooter.field_70179_y;
		if (!shooter.field_70122_E) {
			this.field_70181_x += shooter.field_70181_x;
		}
	}

	@Override
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		float length = MathHelper.func_76133_a(x * x + y * y + z * z);
		x = x / (double)length + this.field_70146_Z.nextGaussian() * 0.007499999832361937D * (double)inaccuracy;
		y = y / (double)length + this.field_70146_Z.nextGaussian() * 0.007499999832361937D * (double)inaccuracy;
		z = z / (double)length + this.field_70146_Z.nextGaussian() * 0.007499999832361937D * (double)inaccuracy;
		this.field_70159_w = x * (double)velocity;
		this.field_70181_x = y * (double)velocity;
		this.field_70179_y = z * (double)velocity;
		ProjectileHelper.func_188803_a(this, 1.0F);
		this.field_70126_B = this.field_70177_z;
		this.field_70127_C = this.field_70125_A;
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		// Minecraft also despawns a grounded arrow after 1200 ticks; this stub keeps it forever.
		if (this.inGround) {
			return;
		}
		++this.ticksInAir;
		RayTraceResult result = ProjectileHelper.func_188802_a(this, true, this.ticksInAir >= 5, this.field_70250_c);
		if (result != null) {
			this.func_184549_a(result);
		}
		this.field_70165_t += this.field_70159_w;
		this.field_70163_u += this.field_70181_x;
		this.field_70161_v += this.field_70179_y;
		ProjectileHelper.func_188803_a(this, 0.2F);
		float drag = this.func_70090_H() ? 0.6F : 0.99F;
		this.field_70159_w *= (double)drag;
		this.field_70181_x *= (double)drag;
		this.field_70179_y *= (double)drag;
		if (!this.func_189652_ae()) {
			this.field_70181_x -= 0.05000000074505806D;
		}
		this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
	}

	protected void func_184549_a(RayTraceResult result) {
		Entity hit = result.field_72308_g;
		if (hit != null) {
			double speed = Math.sqrt(this.field_70159_w * this.field_70159_w + this.field_70181_x * this.field_70181_x + this.field_70179_y * this.field_70179_y);
			int amount = (int)Math.ceil(speed * this.damage);
			DamageSource source = DamageSource.func_76356_a(this, this.field_70250_c == null ? this : this.field_70250_c);
			if (this.critical) {
				amount += this.field_70146_Z.nextInt(amount / 2 + 2);
			}
			if (hit.func_70097_a(source, (float)amount)) {
				if (hit instanceof EntityLivingBase) {
					this.func_184548_a((EntityLivingBase)hit);
				}
				if (hit instanceof EntityLivingBase && this.knockbackStrength > 0) {
					double horizontal = Math.sqrt(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);
					if (horizontal > 0.0D) {
						hit.func_70024_g(this.field_70159_w * (double)this.knockbackStrength * 0.6D / horizontal, 0.1D,
								this.field_70179_y * (double)this.knockbackStrength * 0.6D / horizontal);
					}
				}
				this.func_70106_y();
			} else {
				// Minecraft also turns a bounced arrow round and removes it on the server once it
				// is nearly still.
				this.field_70159_w *= -0.1D;
				this.field_70181_x *= -0.1D;
				this.field_70179_y *= -0.1D;
			}
		} else {
			// Minecraft also moves the arrow to the hit point, plays a sound and clears the
			// critical flag.
			this.inGround = true;
			this.field_70159_w = 0.0D;
			this.field_70181_x = 0.0D;
			this.field_70179_y = 0.0D;
		}
	}

	protected void func_184548_a(EntityLivingBase living) {
	}

	/**
	 * Abstract in Minecraft, where each arrow subclass supplies its own item.
	 */
	protected ItemStack func_184550_j() {
		return ItemStack.field_190927_a;
	}

	public boolean func_70241_g() {
		return this.critical;
	}

	public void func_70239_b(double damageIn) {
		this.damage = damageIn;
	}

	public double func_70242_d() {
		return this.damage;
	}

	public void func_70240_a(int knockbackStrengthIn) {
		this.knockbackStrength = knockbackStrengthIn;
	}

	@Override
	protected void func_70014_b(NBTTagCompound compound) {
		compound.func_74776_a("damage", (float)this.damage);
		compound.func_74757_a("inGround", this.inGround);
	}

	@Override
	protected void func_70037_a(NBTTagCompound compound) {
		this.damage = (double)compound.func_74760_g("damage");
		this.inGround = compound.func_74767_n("inGround");
	}

	public static enum PickupStatus {
		DISALLOWED,
		ALLOWED;
	}
}
