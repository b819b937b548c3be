// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.entity.monster;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.world.World;

/**
 * This class is not abstract here, unlike Minecraft's, so it can be built directly.
 */
public class AbstractSkeleton extends EntityMob {
	public AbstractSkeleton(World worldIn) {
		super(worldIn);
		this.func_70105_a(0.6F, 1.99F);
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
	}

	@Override
	public EnumCreatureAttribute func_70668_bt() {
		return EnumCreatureAttribute.UNDEAD;
	}
}
