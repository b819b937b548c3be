/*
 * Standing entity that holds one ItemStack and a type number, both in synced data so clients can
 * draw them. Player touch is handled on the server in func_70100_b_. Type 2 removes the crystal
 * and makes an explosion. Any other type tries to move the stack into the player's inventory,
 * removes the crystal when the stack is empty or the insert succeeds, and plays a sound when the
 * count changed. The stack, the type and the flag saved as "NoClip" round-trip through NBT.
 */
package velterel.nikkorimod.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Crystal made by the collection rods that holds an item on display. A player who touches it gets
 * the item back; type 1 hides the item, type 2 explodes on touch instead.
 */
public class EntityItemCrystal extends Entity
{
	private static final DataParameter<ItemStack> ITEM = EntityDataManager.<ItemStack>func_187226_a(EntityItemCrystal.class, DataSerializers.field_187196_f);
	private static final DataParameter<Integer> TYPE = EntityDataManager.<Integer>func_187226_a(EntityItemCrystal.class, DataSerializers.field_187192_b);

	public EntityItemCrystal(World worldIn)
	{
		super(worldIn);
		this.func_70105_a(0.8F, 1.6F);
		// Set at construction and stored under "NoClip".
		this.field_70145_X = true;
	}

	public EntityItemCrystal(World worldIn, double x, double y, double z, ItemStack stack)
	{
		this(worldIn);
		this.func_70107_b(x, y, z);
		this.setItem(stack);
	}

	@Override
	protected void func_70088_a()
	{
		this.field_70180_af.func_187214_a(ITEM, ItemStack.field_190927_a);
		// Type 0 is the default, and it shows the item and hands it back.
		this.field_70180_af.func_187214_a(TYPE, Integer.valueOf(0));
	}

	public ItemStack getItem()
	{
		return (ItemStack)this.field_70180_af.func_187225_a(ITEM);
	}

	public void setItem(ItemStack stack)
	{
		this.field_70180_af.func_187227_b(ITEM, stack);
		// Marks the entry dirty, so a stack that was shrunk in place and passed back as the same
		// object is still resent.
		this.field_70180_af.func_187217_b(ITEM);
	}

	public int getType()
	{
		return ((Integer)this.field_70180_af.func_187225_a(TYPE)).intValue();
	}

	public void setType(int type)
	{
		this.field_70180_af.func_187227_b(TYPE, Integer.valueOf(type));
	}

	@Override
	public void func_70100_b_(EntityPlayer entityIn)
	{
		// Clients and crystals already removed do nothing, so one crystal cannot pay out or
		// explode twice.
		if (this.field_70170_p.field_72995_K || this.field_70128_L)
		{
			return;
		}

		if (this.getType() == 2)
		{
			this.func_70106_y();
			// Strength is 6, and the crystal itself is passed as the explosion's entity.
			this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 6.0F, true);
			return;
		}

		ItemStack stack = this.getItem();
		// The count before insertion, used below to detect whether any items moved.
		int i = stack.func_190916_E();

		if (stack.func_190926_b() || entityIn.field_71071_by.func_70441_a(stack))
		{
			this.func_70106_y();
		}
		else
		{
			// When the crystal stays, the stack the inventory may have shrunk is written back so
			// clients see the new count.
			this.setItem(stack);
		}

		if (stack.func_190916_E() != i)
		{
			// The pitch is ((r1 − r2) × 0.7 + 1) × 2 with r1 and r2 in [0, 1), so it ranges from
			// about 0.6 to 3.4.
			this.field_70170_p.func_184148_a((EntityPlayer)null, entityIn.field_70165_t, entityIn.field_70163_u, entityIn.field_70161_v, SoundEvents.field_187638_cR, SoundCategory.PLAYERS, 0.2F, ((this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.7F + 1.0F) * 2.0F);
		}
	}

	@SideOnly(Side.CLIENT)
	public float getAnimationProgress(float partialTicks)
	{
		// Returns the whole tick count and ignores partialTicks.
		return (float)this.field_70173_aa;
	}

	@Override
	protected void func_70037_a(NBTTagCompound compound)
	{
		// The stack is rebuilt from the "Item" compound written by func_70014_b.
		this.setItem(new ItemStack(compound.func_74775_l("Item")));
		this.setType(compound.func_74762_e("Type"));
		this.field_70145_X = compound.func_74767_n("NoClip");
	}

	@Override
	protected void func_70014_b(NBTTagCompound compound)
	{
		compound.func_74782_a("Item", this.getItem().func_77955_b(new NBTTagCompound()));
		compound.func_74768_a("Type", this.getType());
		compound.func_74757_a("NoClip", this.field_70145_X);
	}
}
