package velterel.nikkorimod.entity.mob.passive;

import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.passive.EntitySquid;
import net.minecraft.world.World;

import velterel.nikkorimod.entity.NCustomCreatureAttribute;
import velterel.nikkorimod.item.NCustomItem;

/**
 * A rare squid of the oceans and beaches. It swims and drops ink sacs as a squid does, with some
 * nikkorinium on top.
 */
public class EntityNikkoriSquid extends EntitySquid {

	public EntityNikkoriSquid(World world) {
		super(world);
		this.field_70728_aV = 5;
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
	}

	@Override
	public EnumCreatureAttribute func_70668_bt() {
		return NCustomCreatureAttribute.CCA_NIKKORI;
	}

	@Override
	protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier) {
		super.func_70628_a(wasRecentlyHit, lootingModifier);

		// The second roll is made only when the first misses.
		if (this.field_70146_Z.nextInt(2) == 0 || this.field_70146_Z.nextInt(8 + lootingModifier) > 6) {
			this.func_145779_a(NCustomItem.nikkorinium, this.field_70146_Z.nextInt(2) + 1);
		}

		if (wasRecentlyHit && this.field_70146_Z.nextInt(25) == 0) {
			this.func_145779_a(NCustomItem.egaozium, 1);
		}
	}
}
