// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityAILookIdle extends EntityAIBase {
	private final EntityLiving idleEntity;
	private double lookX;
	private double lookZ;
	private int idleTime;

	public EntityAILookIdle(EntityLiving entity) {
		this.idleEntity = entity;
		this.func_75248_a(3);
	}

	@Override
	public boolean func_75250_a() {
		return this.idleEntity.func_70681_au().nextFloat() < 0.02F;
	}

	@Override
	public boolean func_75253_b() {
		return this.idleTime >= 0;
	}

	@Override
	public void func_75249_e() {
		double angle = (Math.PI * 2D) * this.idleEntity.func_70681_au().nextDouble();
		this.lookX = Math.cos(angle);
		this.lookZ = Math.sin(angle);
		this.idleTime = 20 + this.idleEntity.func_70681_au().nextInt(20);
	}

	@Override
	public void func_75246_d() {
		--this.idleTime;
		// Minecraft uses the mob's own eye height and turn speeds, while here they are fixed at
		// 0.85 of height, 10 and 40.
		this.idleEntity.func_70671_ap().func_75650_a(this.idleEntity.field_70165_t + this.lookX,
				this.idleEntity.field_70163_u + this.idleEntity.field_70131_O * 0.85D,
				this.idleEntity.field_70161_v + this.lookZ, 10.0F, 40.0F);
	}
}
