// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.entity.effect;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;

public class EntityLightningBolt extends Entity {
	private final boolean effectOnly;
	private int lightningState;
	private int boltLivingTime;

	public EntityLightningBolt(World worldIn, double x, double y, double z, boolean effectOnlyIn) {
		super(worldIn);
		this.func_70012_b(x, y, z, 0.0F, 0.0F);
		this.effectOnly = effectOnlyIn;
		this.lightningState = 2;
		this.boltLivingTime = this.field_70146_Z.nextInt(3) + 1;
	}

	@Override
	protected void func_70088_a() {
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		--this.lightningState;
		if (this.lightningState < 0) {
			if (this.boltLivingTime == 0) {
				this.func_70106_y();
			} else if (this.lightningState < -this.field_70146_Z.nextInt(10)) {
				--this.boltLivingTime;
				this.lightningState = 1;
			}
		}
		if (this.lightningState >= 0 && !this.effectOnly && !this.field_70170_p.field_72995_K) {
			AxisAlignedBB area = new AxisAlignedBB(this.field_70165_t - 3.0D, this.field_70163_u - 3.0D, this.field_70161_v - 3.0D,
					this.field_70165_t + 3.0D, this.field_70163_u + 6.0D + 3.0D, this.field_70161_v + 3.0D);
			List<Entity> list = this.field_70170_p.func_72839_b(this, area);
			for (Entity entity : list) {
				// Hits each entity directly and sets it alight only if the damage lands; Minecraft
				// instead calls onStruckByLightning after a Forge event, and it also sets fire to
				// blocks.
				if (entity.func_70097_a(DamageSource.field_180137_b, 5.0F)) {
					entity.func_70015_d(8);
				}
			}
		}
	}

	@Override
	protected void func_70014_b(NBTTagCompound compound) {
	}

	@Override
	protected void func_70037_a(NBTTagCompound compound) {
	}
}
