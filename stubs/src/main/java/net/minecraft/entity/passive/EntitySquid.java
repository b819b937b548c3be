// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.entity.passive;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.world.World;

public class EntitySquid extends EntityWaterMob {
	public EntitySquid(World worldIn) {
		super(worldIn);
		this.func_70105_a(0.8F, 0.8F);
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10.0D);
	}
}
