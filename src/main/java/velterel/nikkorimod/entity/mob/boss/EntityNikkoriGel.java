package velterel.nikkorimod.entity.mob.boss;

import net.minecraft.entity.monster.EntitySlime;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.world.World;

/**
 * The slime the nikkori visitor summons. POWERED (set while the visitor rages) swaps the texture
 * and passes on to the smaller gels it splits into.
 */
public class EntityNikkoriGel extends EntitySlime {
	private static final DataParameter<Boolean> POWERED = EntityDataManager.<Boolean>func_187226_a(EntityNikkoriGel.class, DataSerializers.field_187198_h);

	public EntityNikkoriGel(World world) {
		super(world);
	}

	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		this.field_70180_af.func_187214_a(POWERED, Boolean.valueOf(false));
	}

	public boolean getPowered() {
		return ((Boolean)this.field_70180_af.func_187225_a(POWERED)).booleanValue();
	}

	public void setPowered(boolean powered) {
		this.field_70180_af.func_187227_b(POWERED, Boolean.valueOf(powered));
	}

	/**
	 * Public here, so the visitor can size the gels it summons.
	 */
	@Override
	public void func_70799_a(int size, boolean resetHealth) {
		super.func_70799_a(size, resetHealth);
	}

	@Override
	protected EntitySlime func_70802_j() {
		EntityNikkoriGel gel = new EntityNikkoriGel(this.field_70170_p);
		gel.setPowered(this.getPowered());
		return gel;
	}

	@Override
	public void func_70014_b(NBTTagCompound compound) {
		super.func_70014_b(compound);
		compound.func_74757_a("powered", this.getPowered());
	}

	@Override
	public void func_70037_a(NBTTagCompound compound) {
		super.func_70037_a(compound);
		this.setPowered(compound.func_74767_n("powered"));
	}
}
