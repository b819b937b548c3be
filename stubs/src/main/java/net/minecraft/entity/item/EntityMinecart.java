// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MoverType;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.minecart.MinecartUpdateEvent;

public class EntityMinecart extends Entity {
	public EntityMinecart(World worldIn) {
		super(worldIn);
		this.field_70156_m = true;
		this.func_70105_a(0.98F, 0.7F);
	}

	@Override
	protected void func_70088_a() {
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (!this.func_189652_ae()) {
			this.field_70181_x -= 0.03999999910593033D;
		}
		BlockPos pos = new BlockPos(this);
		MinecraftForge.EVENT_BUS.post(new MinecartUpdateEvent(this, pos));
		this.func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
		this.field_70159_w *= 0.96D;
		this.field_70181_x *= 0.98D;
		this.field_70179_y *= 0.96D;
		if (this.field_70122_E) {
			this.field_70181_x = 0.0D;
		}
	}

	@Override
	protected void func_70014_b(NBTTagCompound compound) {
	}

	@Override
	protected void func_70037_a(NBTTagCompound compound) {
	}
}
