// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MoverType;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityXPOrb extends Entity {
	private int xpValue;
	private int xpOrbAge;

	public EntityXPOrb(World worldIn, double x, double y, double z, int expValue) {
		super(worldIn);
		this.func_70105_a(0.5F, 0.5F);
		this.func_70107_b(x, y, z);
		this.field_70177_z = (float)(Math.random() * 360.0D);
		this.field_70159_w = (double)((float)(Math.random() * 0.2D - 0.1D) * 2.0F);
		this.field_70181_x = (double)((float)(Math.random() * 0.2D) * 2.0F);
		this.field_70179_y = (double)((float)(Math.random() * 0.2D - 0.1D) * 2.0F);
		this.xpValue = expValue;
	}

	@Override
	protected void func_70088_a() {
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (!this.func_189652_ae()) {
			this.field_70181_x -= 0.029999999329447746D;
		}
		// The orb never seeks players; in Minecraft an orb is drawn toward a player within eight
		// blocks, and its ground friction follows the block below.
		this.func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
		this.field_70159_w *= 0.98D;
		this.field_70181_x *= 0.98D;
		this.field_70179_y *= 0.98D;
		if (this.field_70122_E) {
			this.field_70181_x *= -0.8999999761581421D;
		}
		if (++this.xpOrbAge >= 6000) {
			this.func_70106_y();
		}
	}

	public static int func_70527_a(int expValue) {
		if (expValue >= 2477) return 2477;
		if (expValue >= 1237) return 1237;
		if (expValue >= 617) return 617;
		if (expValue >= 307) return 307;
		if (expValue >= 149) return 149;
		if (expValue >= 73) return 73;
		if (expValue >= 37) return 37;
		if (expValue >= 17) return 17;
		if (expValue >= 7) return 7;
		return expValue >= 3 ? 3 : 1;
	}

	@Override
	protected void func_70014_b(NBTTagCompound compound) {
		compound.func_74777_a("Age", (short)this.xpOrbAge);
		compound.func_74777_a("Value", (short)this.xpValue);
	}

	@Override
	protected void func_70037_a(NBTTagCompound compound) {
		this.xpOrbAge = compound.func_74765_d("Age");
		this.xpValue = compound.func_74765_d("Value");
	}
}
