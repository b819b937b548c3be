// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityJumpHelper {
	private final EntityLiving entity;
	protected boolean isJumping;

	public EntityJumpHelper(EntityLiving entity) {
		this.entity = entity;
	}

	public void func_75660_a() {
		this.isJumping = true;
	}

	public void func_75661_b() {
		if (this.isJumping && this.entity.field_70122_E) {
			this.entity.field_70181_x = 0.42D;
		}
		this.isJumping = false;
	}
}
