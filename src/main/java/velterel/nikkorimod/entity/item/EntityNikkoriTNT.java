/*
 * An oversized primed explosive, 2 by 2, that keeps its countdown in the fuse field and mirrors it
 * into the synced FUSE parameter. func_184534_a writes both, and func_184206_a copies synced
 * changes back into the field on the receiving side. Each tick applies gravity, movement, drag and
 * a ground bounce, then counts the fuse down. At zero it despawns and, on the server only,
 * explodes with strength 7. lastActiveTime keeps the previous fuse value so getTNTFlashIntensity
 * can interpolate between ticks.
 */
package velterel.nikkorimod.entity.item;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.item.EntityTNTPrimed;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EntityNikkoriTNT extends EntityTNTPrimed
{
	/**
	 * Synced copy of the fuse, so clients can follow the countdown for the flash effect.
	 */
	private static final DataParameter<Integer> FUSE = EntityDataManager.<Integer>func_187226_a(EntityNikkoriTNT.class, DataSerializers.field_187192_b);
	@Nullable
	private EntityLivingBase tntPlacedBy;
	private int fuse = 80;
	private int gravity;
    /**
     * Fuse value at the start of the latest tick; paired with fuse as the two ends of the flash
     * interpolation.
     */
    private int lastActiveTime;

	public EntityNikkoriTNT(World worldIn)
	{
		super(worldIn);
        this.field_70156_m = true;
        this.func_70105_a(2.0F,2.0F);
	}

	public EntityNikkoriTNT(World worldIn, double x, double y, double z, EntityLivingBase igniter)
	{
		this(worldIn);
		this.func_70107_b(x, y, z);
	    // Random horizontal heading at speed 0.02 plus an upward kick of 0.2.
	    float f = (float)(Math.random() * (Math.PI * 2D));
        this.field_70159_w = (double)(-((float)Math.sin((double)f)) * 0.02F);
        this.field_70181_x = (double)0.2F;
        this.field_70179_y = (double)(-((float)Math.cos((double)f)) * 0.02F);
        this.func_184534_a(80);
        // Previous position equals the spawn point, so the first frame does not interpolate from
        // the origin.
        this.field_70169_q = x;
        this.field_70167_r = y;
        this.field_70166_s = z;
        this.tntPlacedBy = igniter;
	}

    protected boolean func_70041_e_()
    {
        return false;
    }

    protected void func_70088_a()
    {
        this.field_70180_af.func_187214_a(FUSE, Integer.valueOf(80));
    }

    /**
     * Returns true if other Entities should be prevented from moving through this Entity.
     */
    @Override
    public boolean func_70067_L()
    {
        return !this.field_70128_L;
    }
    
	/**
	 * Called to update the entity's position/logic.
	 */
	@Override
	public void func_70071_h_()
	{
		 this.field_70169_q = this.field_70165_t;
	        this.field_70167_r = this.field_70163_u;
	        this.field_70166_s = this.field_70161_v;

	        if (!this.func_189652_ae())
	        {
	            // Gravity of 0.04 per tick, unless gravity is switched off for this entity.
	            this.field_70181_x -= 0.03999999910593033D;
	        }

	        this.func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
	        this.field_70159_w *= 0.9800000190734863D;
	        this.field_70181_x *= 0.9800000190734863D;
	        this.field_70179_y *= 0.9800000190734863D;

	        // On the ground, horizontal motion keeps 70% and vertical motion reverses at half
	        // size: -0.3 becomes 0.15.
	        if (this.field_70122_E)
	        {
	            this.field_70159_w *= 0.699999988079071D;
	            this.field_70179_y *= 0.699999988079071D;
	            this.field_70181_x *= -0.5D;
	        }

	        // Recorded before the decrement, so lastActiveTime is always one above fuse after a
	        // tick.
	        this.lastActiveTime = this.fuse;
	        --this.fuse;

	        if (this.fuse <= 0)
	        {
	            // Removed on both sides, but the blast itself comes only from the server.
	            this.func_70106_y();

	            if (!this.field_70170_p.field_72995_K)
	            {
	                this.explode();
	            }
	        }
	        else
	        {
	            this.func_70072_I();
	            this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, 0.0D, 0.0D, 0.0D);
	        }
	}

	private void explode()
	{
		float f = 4.0F;
		// Centered height/16 above the feet: with a height of 2 that is 0.125.
		this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u + (double)(this.field_70131_O / 16.0F), this.field_70161_v, 7.0F, true);
	}

	protected void func_70014_b(NBTTagCompound compound)
	{
		// Stored as a short, so fuse values above 32767 do not survive saving.
		compound.func_74777_a("Fuse", (short) this.func_184536_l());
	}

	/**
	 * (abstract) Protected helper method to read subclass entity data from NBT.
	 */
	protected void func_70037_a(NBTTagCompound compound)
	{
		// Restored through the setter so the synced FUSE value matches the loaded one.
		this.func_184534_a(compound.func_74765_d("Fuse"));
	}

	/**
	 * returns null or the entityliving it was placed or ignited by
	 */
	@Override
	@Nullable
	public EntityLivingBase func_94083_c()
	{
		return this.tntPlacedBy;
	}

	@Override
	public float func_70047_e()
	{
		return 0.0F;
	}

	@Override
	public void func_184534_a(int fuseIn)
	{
		this.field_70180_af.func_187227_b(FUSE, Integer.valueOf(fuseIn));
		this.fuse = fuseIn;
	}

	/**
	 * Called when a {@link net.minecraft.network.datasync.EntityDataManager DataParameter} value is changed.
	 *
	 * @param key The key that was changed
	 */
	public void func_184206_a(DataParameter<?> key)
	{
		if (FUSE.equals(key))
		{
			// Runs when FUSE changes, keeping the local countdown in step with the synced value.
			this.fuse = this.func_184535_k();
		}
	}

	/**
	 * Gets the fuse from the data manager
	 */
	public int func_184535_k()
	{
		return ((Integer) this.field_70180_af.func_187225_a(FUSE)).intValue();
	}

	/**
	 * Gets the remaining fuse time.
	 */
	public int func_184536_l()
	{
		return this.fuse;
	}

    @SideOnly(Side.CLIENT)
    public float getTNTFlashIntensity(float partialTicks)
    {
        // Ramps from 0 at the default 80-tick fuse up to 1 when two ticks remain.
        float remaining = (float)this.lastActiveTime + (float)(this.fuse - this.lastActiveTime) * partialTicks;
        // Worked example: lastActiveTime 42, fuse 41, partialTicks 0.5 gives remaining 41.5 and
        // intensity 38.5 / 78 ≈ 0.49. When remaining reaches 2, the intensity is 1.
        return (80.0F - remaining) / (80.0F - 2.0F);
    }
}
