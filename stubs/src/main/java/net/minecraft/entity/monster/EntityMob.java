// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.entity.monster;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

public class EntityMob extends EntityCreature implements IMob {
	public EntityMob(World worldIn) {
		super(worldIn);
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
	}

	@Override
	public boolean func_70652_k(Entity entityIn) {
		IAttributeInstance attribute = this.func_110148_a(SharedMonsterAttributes.field_111264_e);
		float damage = attribute == null ? 0.0F : (float)attribute.func_111126_e();
		int knockback = 0;
		if (entityIn instanceof EntityLivingBase) {
			damage += EnchantmentHelper.func_152377_a(this.func_184614_ca(), ((EntityLivingBase)entityIn).func_70668_bt());
			knockback += EnchantmentHelper.func_77501_a(this);
		}
		boolean hit = entityIn.func_70097_a(DamageSource.func_76358_a(this), damage);
		if (hit) {
			if (knockback > 0 && entityIn instanceof EntityLivingBase) {
				((EntityLivingBase)entityIn).func_70653_a(this, (float)knockback * 0.5F,
						(double)MathHelper.func_76126_a(this.field_70177_z * 0.017453292F),
						(double)(-MathHelper.func_76134_b(this.field_70177_z * 0.017453292F)));
				this.field_70159_w *= 0.6D;
				this.field_70179_y *= 0.6D;
			}
			int fire = EnchantmentHelper.func_90036_a(this);
			if (fire > 0) {
				entityIn.func_70015_d(fire * 4);
			}
			// Minecraft's step where an axe hit may disable a blocking player's shield is left
			// out.
			this.func_174815_a(this, entityIn);
		}
		return hit;
	}

	protected boolean func_70814_o() {
		BlockPos pos = new BlockPos(this.field_70165_t, this.func_174813_aQ().field_72338_b, this.field_70161_v);
		// Only block light is tested; Minecraft first refuses the spawn when sky light beats a
		// roll below 32, and it dims the light during thunder.
		return this.field_70170_p.func_175671_l(pos) <= this.field_70146_Z.nextInt(8);
	}

	@Override
	public boolean func_70601_bi() {
		return this.field_70170_p.func_175659_aa() != EnumDifficulty.PEACEFUL && this.func_70814_o() && super.func_70601_bi();
	}
}
