// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

public class EntityAIPanic extends EntityAIBase {
	private final EntityCreature creature;
	private final double speed;
	private double randPosX;
	private double randPosY;
	private double randPosZ;

	public EntityAIPanic(EntityCreature creature, double speedIn) {
		this.creature = creature;
		this.speed = speedIn;
		this.func_75248_a(1);
	}

	@Override
	public boolean func_75250_a() {
		if (this.creature.func_70643_av() == null && !this.creature.func_70027_ad()) {
			return false;
		}
		// A plain offset of up to 5 blocks on x and z at the same height; Minecraft picks a random
		// reachable spot, or water when burning.
		this.randPosX = this.creature.field_70165_t + this.creature.func_70681_au().nextInt(11) - 5;
		this.randPosY = this.creature.field_70163_u;
		this.randPosZ = this.creature.field_70161_v + this.creature.func_70681_au().nextInt(11) - 5;
		return true;
	}

	@Override
	public void func_75249_e() {
		this.creature.func_70661_as().func_75492_a(this.randPosX, this.randPosY, this.randPosZ, this.speed);
	}

	@Override
	public boolean func_75253_b() {
		return !this.creature.func_70661_as().func_75500_f();
	}
}
