/*
 * A 1 by 1 projectile that faces along its motion and damages what it hits. If the POWERED flag is
 * set, it also gives living targets a potion effect. On its first server tick it sends status 4,
 * which sets clientSideAttackStarted for getAnimationProgress. On impact it plays a sound; the
 * server then deals damage, sends status 3 for explosion particles and removes the entity. After
 * each superclass update, yaw and pitch are recomputed from the motion, and the previous angles
 * are moved by whole turns so the two never differ by more than 180 degrees.
 */
package velterel.nikkorimod.entity.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.Nikkorimod;
import velterel.nikkorimod.util.NCustomDamageSource;

public class EntityLightningBlade extends EntityNogravityMagic {
	public int explosionPower = 2;
	/**
	 * Client-only, set by status 4; it starts the animation in getAnimationProgress and is never
	 * saved.
	 */
	private boolean clientSideAttackStarted;
	/** 演出が開始されたときのフラグ */
	private boolean sentSpikeEvent;
	
    /**
     * Shared with clients; registered as false in func_70088_a and set by the shooter constructor
     * and by NBT load.
     */
    private static final DataParameter<Boolean> POWERED = EntityDataManager.<Boolean>func_187226_a(EntityLightningBlade.class, DataSerializers.field_187198_h);

	public EntityLightningBlade(World worldIn) {
		super(worldIn);
		this.func_70105_a(1.0F, 1.0F);
	}
	
	@SideOnly(Side.CLIENT)
	public EntityLightningBlade(World worldIn, double x, double y, double z, double accelX, double accelY, double accelZ, int flytime) {
		super(worldIn, x, y, z, accelX, accelY, accelZ, flytime);
		this.func_70105_a(1.0F, 1.0F);
	}
	
	public EntityLightningBlade(World worldIn, EntityLivingBase shooter, double accelX, double accelY, double accelZ, int flytime, boolean powered) {
		super(worldIn, shooter, accelX, accelY, accelZ, flytime);
		this.func_70105_a(1.0F, 1.0F);
		this.setPowered(powered);
		// Initial yaw in degrees from atan2(accelX, accelZ): accelX 0 with accelZ 1 gives 0,
		// accelX 1 with accelZ 0 gives 90.
		this.field_70177_z = (float)(MathHelper.func_181159_b(accelX, accelZ) * (180D / Math.PI));
	}

	@SideOnly(Side.CLIENT)
	public void func_70016_h(double x, double y, double z) {
		this.field_70159_w = x;
		this.field_70181_x = y;
		this.field_70179_y = z;
	}

	public EnumParticleTypes setParticleTypes() {
		return EnumParticleTypes.CRIT_MAGIC;
	}
	
	@SideOnly(Side.CLIENT)
	public int func_70070_b() {
		return 15728880;
	}

	public float func_70013_c() {
		return 1.0F;
	}
	
	
    public void func_70071_h_() {
        // Runs before the superclass update so status 4 is queued on the first server tick.
        if (!this.field_70170_p.field_72995_K && !this.sentSpikeEvent) {
            this.field_70170_p.func_72960_a(this, (byte)4);
            this.sentSpikeEvent = true;
        }
        
        super.func_70071_h_();
        // Yaw follows the current horizontal motion, computed the same way as in the constructor.
        this.field_70177_z = (float)(MathHelper.func_181159_b(this.field_70159_w, this.field_70179_y) * (180D / Math.PI));
        // Horizontal speed, sqrt(mx² + mz²).
        float f = MathHelper.func_76133_a(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);
        // Pitch is atan2(vertical motion, horizontal speed) in degrees: straight up gives 90, flat
        // gives 0.
        this.field_70125_A = (float)(MathHelper.func_181159_b(this.field_70181_x, (double)f) * (180D / Math.PI));

        // Moves the previous pitch by whole turns until the difference lies in [-180, 180); pitch
        // 170 with previous -170 makes the previous 190, leaving a difference of -20.
        while (this.field_70125_A - this.field_70127_C < -180.0F)
        {
            this.field_70127_C -= 360.0F;
        }

        while (this.field_70125_A - this.field_70127_C >= 180.0F)
        {
            this.field_70127_C += 360.0F;
        }

        // The same wrapping for yaw.
        while (this.field_70177_z - this.field_70126_B < -180.0F)
        {
            this.field_70126_B -= 360.0F;
        }

        while (this.field_70177_z - this.field_70126_B >= 180.0F)
        {
            this.field_70126_B += 360.0F;
        }
    }
	

	@Override
	public void func_181015_d(BlockPos pos) {
	}

	@SideOnly(Side.CLIENT)
	public void func_70103_a(byte id) {
		super.func_70103_a(id);
		
		// Status 3 comes from onImpact: seven large explosion particles within half a block of the
		// entity.
		if (id == 3) {
			for (int i = 0; i < 7; ++i) {
				this.field_70170_p.func_175688_a(EnumParticleTypes.EXPLOSION_LARGE, this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5D), this.field_70163_u + (this.field_70146_Z.nextDouble() - 0.5D), this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D), 1.0D, 0.0D, 0.0D, new int[0]);
			}
		} else if (id == 4) {
            // Status 4 comes from the first server tick.
            this.clientSideAttackStarted = true;
        }
	}

	protected void onImpact(RayTraceResult result) {
		// エフェクト
		this.field_70170_p.func_184148_a((EntityPlayer) null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187539_bB, SoundCategory.BLOCKS, 2.0F, (1.0F + (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F) * 0.7F);

		if (!this.field_70170_p.field_72995_K) {

			if (result.field_72308_g != null) {
				// 7 damage; the potion is given only if the target accepted it.
				if (result.field_72308_g.func_70097_a(NCustomDamageSource.causeLightningBladeDamage(this, this.shootingEntity), 7.0F)) {
					// Lasts 20 * 60 = 1200 ticks at amplifier 2.
					if (this.getPowered() && result.field_72308_g instanceof EntityLivingBase) {
						((EntityLivingBase) result.field_72308_g).func_70690_d(new PotionEffect(Nikkorimod.potionthunderregistdown, 20 * 60, 2));
					}
				}
			}
			// Sent before removal so clients can show the explosion particles.
			this.field_70170_p.func_72960_a(this, (byte) 3);
			this.func_70106_y();
		}
	}

	// 判定
	public boolean func_70067_L() {
		return false;
	}
	
	@SideOnly(Side.CLIENT)
	public float getAnimationProgress(float partialTicks) {
		if (!this.clientSideAttackStarted) {
			return 0.0F;
		} else {
			// Based on the superclass's getTicksInAir: 12 ticks with partialTicks 0 gives i = 10
			// and 0.5; 2 ticks or fewer give 1; 22 ticks give 0, and later ticks go below 0.
			int i = this.getTicksInAir() - 2;
			return i <= 0 ? 1.0F : 1.0F - ((float) i + partialTicks) / 20.0F;
		}
	}
	
	protected void func_70088_a() {
        this.field_70180_af.func_187214_a(POWERED, Boolean.valueOf(false));
    }
	
	public boolean getPowered() {
		return ((Boolean)this.field_70180_af.func_187225_a(POWERED)).booleanValue();
	}
	
	public void setPowered(boolean state) {
        this.field_70180_af.func_187227_b(POWERED, Boolean.valueOf(state));
    }
	
	@Override
	public void func_70014_b(NBTTagCompound compound) {
		// Written before the superclass data.
		compound.func_74757_a("powered", this.getPowered());
		super.func_70014_b(compound);
	}
	@Override
	public void func_70037_a(NBTTagCompound compound) {
		// A missing key reads as false, so the flag is switched off.
		this.setPowered(compound.func_74767_n("powered"));
		super.func_70037_a(compound);
	}
}
