/*
 * Thrown pinecone that deals 1 damage to any entity it hits other than func_85052_h. When
 * field_72995_K is false, a block hit has a 1-in-5 chance to drop one PINECONE item one block up.
 * Every counted hit then sends status 3 and calls func_70106_y; status 3 is drawn as eight
 * SNOWBALL particles.
 */
package velterel.nikkorimod.entity.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.item.NCustomItem;

public class EntityPinecone extends EntityThrowable {
	public EntityPinecone(World world) {
		super(world);
	}

	public EntityPinecone(World world, EntityLivingBase entityliving) {
		super(world, entityliving);
	}

	public EntityPinecone(World world, double x, double y, double z) {
		super(world, x, y, z);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_70103_a(byte id) {
		if (id == 3) {
			for (int i = 0; i < 8; ++i) {
				field_70170_p.func_175688_a(EnumParticleTypes.SNOWBALL, field_70165_t, field_70163_u, field_70161_v, 0.0D, 0.0D, 0.0D);
			}
		}
	}

	/**
	 * Called when this EntityThrowable hits a block or entity.
	 */
	@Override
	protected void func_70184_a(RayTraceResult result) {
		if (result.field_72308_g != null) {
			int damage = 1;

			// A hit on func_85052_h does nothing here, so the entity is not removed by that hit.
			if (this.func_85052_h() != result.field_72308_g) {
				result.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), damage);
				// Damage runs whenever field_72995_K is either value, but the status and removal
				// only when it is false.
				if (!field_70170_p.field_72995_K) {
					field_70170_p.func_72960_a(this, (byte) 3);
					func_70106_y();
				}
			}
		} else if (!field_70170_p.field_72995_K && result.field_72313_a == RayTraceResult.Type.BLOCK) {
			if (field_70146_Z.nextInt(5) == 0) {
				// Casting truncates toward zero, e.g. x = -2.7 becomes -2, and the item is placed
				// at those whole coordinates with y raised by one.
				int i = (int) field_70165_t;
				int j = (int) field_70163_u;
				int k = (int) field_70161_v;
				EntityItem entityitem = new EntityItem(field_70170_p, i, j + 1, k, new ItemStack(NCustomItem.PINECONE, 1, 0));
				entityitem.func_174867_a(10);
				field_70170_p.func_72838_d(entityitem);
			}
			field_70170_p.func_72960_a(this, (byte) 3);
			func_70106_y();
		}
	}
}
