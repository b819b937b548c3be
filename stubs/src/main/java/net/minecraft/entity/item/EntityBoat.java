// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityBoat extends Entity {
	public EntityBoat(World worldIn) {
		super(worldIn);
		this.func_70105_a(1.375F, 0.5625F);
	}

	@Override
	protected void func_70088_a() {
	}

	@Override
	protected void func_70014_b(NBTTagCompound compound) {
	}

	@Override
	protected void func_70037_a(NBTTagCompound compound) {
	}
}
