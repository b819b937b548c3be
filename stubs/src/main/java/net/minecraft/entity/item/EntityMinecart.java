// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MoverType;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.minecart.MinecartUpdateEvent;

public class EntityMinecart extends Entity {
	private static final double MAX_SPEED = 4.0D;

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
		// The stand-in's top speed, so that a boost on every update (the mod's NikkoryKong cart) can't run away.
		this.field_70159_w = MathHelper.func_151237_a(this.field_70159_w, -MAX_SPEED, MAX_SPEED);
		this.field_70179_y = MathHelper.func_151237_a(this.field_70179_y, -MAX_SPEED, MAX_SPEED);
		// There is no rail following: the cart moves with plain gravity and drag wherever it is,
		// unlike Minecraft's carts on rails.
		this.func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
		this.field_70159_w *= 0.96D;
		this.field_70181_x *= 0.98D;
		this.field_70179_y *= 0.96D;
		if (this.field_70122_E) {
			this.field_70181_x = 0.0D;
		}
	}

	@Override
	public boolean func_70104_M() {
		return true;
	}

	@Override
	protected void func_70014_b(NBTTagCompound compound) {
	}

	@Override
	protected void func_70037_a(NBTTagCompound compound) {
	}
}
