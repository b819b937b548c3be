// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class EntityAIMoveToBlock extends EntityAIBase {
	private final EntityCreature creature;
	private final double movementSpeed;
	protected int field_179496_a;
	private int timeoutCounter;
	private int maxStayTicks;
	protected BlockPos field_179494_b = new BlockPos(0, 0, 0);
	private boolean isAboveDestination;
	private final int searchLength;

	public EntityAIMoveToBlock(EntityCreature creature, double speedIn, int length) {
		this.creature = creature;
		this.movementSpeed = speedIn;
		this.searchLength = length;
		this.func_75248_a(5);
	}

	@Override
	public boolean func_75250_a() {
		if (this.field_179496_a > 0) {
			--this.field_179496_a;
			return false;
		}
		this.field_179496_a = 200 + this.creature.func_70681_au().nextInt(200);
		return this.searchForDestination();
	}

	@Override
	public boolean func_75253_b() {
		return this.timeoutCounter >= -this.maxStayTicks && this.timeoutCounter <= 1200
				&& this.func_179488_a(this.creature.field_70170_p, this.field_179494_b);
	}

	@Override
	public void func_75249_e() {
		this.moveToDestination();
		this.timeoutCounter = 0;
		this.maxStayTicks = this.creature.func_70681_au().nextInt(this.creature.func_70681_au().nextInt(1200) + 1200) + 1200;
	}

	@Override
	public void func_75246_d() {
		double dx = this.field_179494_b.func_177958_n() + 0.5D - this.creature.field_70165_t;
		double dy = this.field_179494_b.func_177956_o() + 1.5D - this.creature.field_70163_u;
		double dz = this.field_179494_b.func_177952_p() + 0.5D - this.creature.field_70161_v;
		if (dx * dx + dy * dy + dz * dz > 1.0D) {
			this.isAboveDestination = false;
			++this.timeoutCounter;
			if (this.timeoutCounter % 40 == 0) {
				this.moveToDestination();
			}
		} else {
			this.isAboveDestination = true;
			--this.timeoutCounter;
		}
	}

	private void moveToDestination() {
		this.creature.func_70661_as().func_75492_a((double)this.field_179494_b.func_177958_n() + 0.5D,
				(double)(this.field_179494_b.func_177956_o() + 1), (double)this.field_179494_b.func_177952_p() + 0.5D, this.movementSpeed);
	}

	protected boolean func_179487_f() {
		return this.isAboveDestination;
	}

	private boolean searchForDestination() {
		BlockPos origin = new BlockPos(this.creature);
		for (int dy = 0; dy <= 1; dy = dy > 0 ? -dy : 1 - dy) {
			for (int radius = 0; radius < this.searchLength; ++radius) {
				for (int dx = -radius; dx <= radius; ++dx) {
					for (int dz = -radius; dz <= radius; ++dz) {
						if (Math.abs(dx) != radius && Math.abs(dz) != radius) {
							continue;
						}
						// Unlike Minecraft, candidates are not checked against the creature's home
						// area.
						BlockPos pos = origin.func_177982_a(dx, dy - 1, dz);
						if (this.func_179488_a(this.creature.field_70170_p, pos)) {
							this.field_179494_b = pos;
							return true;
						}
					}
				}
			}
		}
		return false;
	}

	/**
	 * Always false here, so the search finds nothing and the task never starts unless a subclass
	 * overrides this; in Minecraft the class and this method are abstract.
	 */
	protected boolean func_179488_a(World worldIn, BlockPos pos) {
		return false;
	}
}
