// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.entity.monster;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

public class EntityCaveSpider extends EntitySpider {
	public EntityCaveSpider(World worldIn) {
		super(worldIn);
		this.func_70105_a(0.7F, 0.5F);
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(12.0D);
	}

	@Override
	public boolean func_70652_k(Entity entityIn) {
		if (!super.func_70652_k(entityIn)) {
			return false;
		}
		if (entityIn instanceof EntityLivingBase) {
			int seconds = 0;
			if (this.field_70170_p.func_175659_aa() == EnumDifficulty.NORMAL) {
				seconds = 7;
			} else if (this.field_70170_p.func_175659_aa() == EnumDifficulty.HARD) {
				seconds = 15;
			}
			if (seconds > 0) {
				((EntityLivingBase)entityIn).func_70690_d(new PotionEffect(MobEffects.field_76436_u, seconds * 20, 0));
			}
		}
		return true;
	}
}
