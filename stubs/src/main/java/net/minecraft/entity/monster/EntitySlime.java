// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.world.World;

public class EntitySlime extends EntityLiving implements IMob {
	public float field_70811_b;
	public float field_70812_c;
	/**
	 * The size is held only in this field; Minecraft syncs it and saves it as Size.
	 */
	private int slimeSize = 1;

	public EntitySlime(World worldIn) {
		super(worldIn);
	}

	public void func_70799_a(int size, boolean resetHealth) {
		this.slimeSize = size;
		this.func_70105_a(0.51000005F * (float)size, 0.51000005F * (float)size);
		this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a((double)(size * size));
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a((double)(0.2F + 0.1F * (float)size));
		if (resetHealth) {
			this.func_70691_i(this.func_110138_aP());
		}
	}

	public int func_70809_q() {
		return this.slimeSize;
	}

	protected EntitySlime func_70802_j() {
		return new EntitySlime(this.field_70170_p);
	}

	@Override
	public void func_70106_y() {
		int size = this.slimeSize;
		if (!this.field_70170_p.field_72995_K && size > 1 && this.func_110143_aJ() <= 0.0F) {
			int count = 2 + this.field_70146_Z.nextInt(3);
			for (int i = 0; i < count; ++i) {
				float offsetX = ((float)(i % 2) - 0.5F) * (float)size / 4.0F;
				float offsetZ = ((float)(i / 2) - 0.5F) * (float)size / 4.0F;
				// Children don't take the parent's custom name or persistence, which Minecraft
				// copies onto each split slime.
				EntitySlime child = this.func_70802_j();
				child.func_70799_a(size / 2, true);
				child.func_70012_b(this.field_70165_t + (double)offsetX, this.field_70163_u + 0.5D, this.field_70161_v + (double)offsetZ,
						this.field_70146_Z.nextFloat() * 360.0F, 0.0F);
				this.field_70170_p.func_72838_d(child);
			}
		}
		super.func_70106_y();
	}
}
