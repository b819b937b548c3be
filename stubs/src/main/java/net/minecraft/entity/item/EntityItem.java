// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;

public class EntityItem extends Entity {
	private ItemStack item = ItemStack.field_190927_a;
	private int age;
	private int pickupDelay;

	public EntityItem(World worldIn, double x, double y, double z) {
		super(worldIn);
		this.func_70105_a(0.25F, 0.25F);
		this.func_70107_b(x, y, z);
		this.field_70177_z = (float)(Math.random() * 360.0D);
		this.field_70159_w = (double)((float)(Math.random() * 0.20000000298023224D - 0.10000000149011612D));
		this.field_70181_x = 0.20000000298023224D;
		this.field_70179_y = (double)((float)(Math.random() * 0.20000000298023224D - 0.10000000149011612D));
	}

	public EntityItem(World worldIn, double x, double y, double z, ItemStack stack) {
		this(worldIn, x, y, z);
		this.item = stack;
	}

	@Override
	protected void func_70088_a() {
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (this.pickupDelay > 0 && this.pickupDelay != 32767) {
			--this.pickupDelay;
		}
		if (!this.func_189652_ae()) {
			this.field_70181_x -= 0.03999999910593033D;
		}
		this.func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
		// Ground friction is fixed at 0.6 × 0.98 here; Minecraft uses the slipperiness of the
		// block below, so items slide farther on ice.
		float friction = this.field_70122_E ? 0.58800006F : 0.98F;
		this.field_70159_w *= (double)friction;
		this.field_70181_x *= 0.9800000190734863D;
		this.field_70179_y *= (double)friction;
		if (this.field_70122_E) {
			this.field_70181_x *= -0.5D;
		}
		// The life is a fixed 6000 ticks with no expire event, and the item never merges with
		// nearby stacks as it does in Minecraft.
		if (++this.age >= 6000 || this.item.func_190926_b()) {
			this.func_70106_y();
		}
	}

	public void func_70100_b_(EntityPlayer player) {
		if (this.field_70170_p.field_72995_K || this.field_70128_L || this.pickupDelay > 0) {
			return;
		}
		if (MinecraftForge.EVENT_BUS.post(new EntityItemPickupEvent(player, this))) {
			return;
		}
		player.field_71071_by.func_70441_a(this.item);
		if (this.item.func_190926_b()) {
			this.func_70106_y();
		}
	}

	public ItemStack func_92059_d() {
		return this.item;
	}

	public void func_174867_a(int ticks) {
		this.pickupDelay = ticks;
	}

	public void func_174869_p() {
		this.pickupDelay = 10;
	}

	@Override
	protected void func_70014_b(NBTTagCompound compound) {
		compound.func_74777_a("Age", (short)this.age);
		compound.func_74777_a("PickupDelay", (short)this.pickupDelay);
		compound.func_74782_a("Item", this.item.func_77955_b(new NBTTagCompound()));
	}

	@Override
	protected void func_70037_a(NBTTagCompound compound) {
		this.age = compound.func_74765_d("Age");
		this.pickupDelay = compound.func_74765_d("PickupDelay");
		this.item = new ItemStack(compound.func_74775_l("Item"));
	}
}
