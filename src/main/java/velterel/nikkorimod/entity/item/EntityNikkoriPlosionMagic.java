/*
 * A spell projectile that is resolved only on the logical server and reports back to clients
 * through status bytes, which func_70103_a turns into particles. When it strikes a living entity
 * or a multi-part piece, it deals fire magic damage, doubled on a critical roll. It then splashes
 * half of that damage over a box whose size depends on wideburnLv, and despawns. When it strikes a
 * block, it either reflects off the struck face (if canBounds is set) or despawns. Every setting
 * passed to the full constructor is written to and read back from NBT.
 */
package velterel.nikkorimod.entity.item;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.MultiPartEntityPart;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.entity.mob.boss.EntityNikkoriChicken;
import velterel.nikkorimod.util.NCustomDamageSource;
import velterel.nikkorimod.util.NCustomParticleSpawner;
import velterel.nikkorimod.util.NMagicWeaponUtil;

public class EntityNikkoriPlosionMagic extends EntityNogravityMagic
{

	/**
	 * Base damage of a direct hit: doubled on a critical, then halved with integer division for
	 * the splash.
	 */
	public int magicdamage = 1;
	/**
	 * Chooses the splash reach and the burst status: 0 gives 2.4, 1 gives 3.1, 2 or more gives
	 * 3.8. A negative value keeps 2.4 but sends no burst status.
	 */
	public int wideburnLv = 0;

	private boolean canBounds;
	private int criticalChance = 0;
	/**
	 * Passed with each candidate target to NMagicWeaponUtil.safetyTargetJudge; a true result
	 * spares that target from both the direct hit and the splash.
	 */
	private boolean safetymagic;

	public EntityNikkoriPlosionMagic(World worldIn)
	{
		super(worldIn);
		this.func_70105_a(0.5F, 0.5F);
	}

	/**
	 * Client-only constructor that leaves canBounds, wideburnLv, criticalChance and safetymagic at
	 * false, 0, 0 and false.
	 */
	@SideOnly(Side.CLIENT)
	public EntityNikkoriPlosionMagic(World worldIn, double x, double y, double z, double accelX, double accelY,
			double accelZ, int flytime, int damage)
	{
		super(worldIn, x, y, z, accelX, accelY, accelZ,flytime);
		this.func_70105_a(0.5F, 0.5F);
		this.magicdamage = damage;
	}

	public EntityNikkoriPlosionMagic(World worldIn, EntityLivingBase shooter, double accelX, double accelY,
			double accelZ, int flytime, int damage, float velocity, boolean canBounds,
			int wideburnLv, int criticalChance, boolean safetyMagic)
	{
		super(worldIn, shooter, accelX, accelY, accelZ, flytime, velocity);
		this.func_70105_a(0.5F, 0.5F);
		this.magicdamage = damage;

		this.canBounds = canBounds;
		this.wideburnLv = wideburnLv;
		this.criticalChance = criticalChance;
		this.safetymagic = safetyMagic;
	}

	/**
	 * Registers no synced data, because every spell setting is a plain field carried through NBT
	 * instead.
	 */
	protected void func_70088_a()
	{
	}

	/**
	 * Handles the status bytes sent by onImpact: 3, 4 and 5 draw a flame burst plus explosion
	 * particles, 8 draws critical particles, and any other id draws nothing.
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public void func_70103_a(byte id)
    {
		if (id == 3)
        {
			for (int i = 0; i < 10; ++i)
            {
                for (int j = 0; j < 10; ++j)
                {
                    // A 10 by 10 grid of flames: j steps the horizontal angle by tenths of a turn,
                    // and i steps the vertical part starting from sin(-π/2) = -1 at i = 0. The
                    // speed factor is 0.2 here, 0.3 for id 4 and 0.45 for id 5, so higher levels
                    // spray wider.
                    float d0 = MathHelper.func_76134_b((float) (Math.PI * 2 / 10 * j));
                    float d1 = MathHelper.func_76126_a((float) (Math.PI * 2 / 10 * i - Math.PI / 2));
                    float d2 = MathHelper.func_76126_a((float) (Math.PI * 2 / 10 * j));
                    this.func_130014_f_().func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u+0.25, this.field_70161_v, d0 * 0.2F, d1 * 0.2F, d2 * 0.2F, 0);
                }
            }
			this.field_70170_p.func_175688_a(EnumParticleTypes.EXPLOSION_LARGE, this.field_70165_t, this.field_70163_u, this.field_70161_v, 1.0D, 0.0D, 0.0D);
        	this.field_70170_p.func_175688_a(EnumParticleTypes.EXPLOSION_HUGE, this.field_70165_t, this.field_70163_u, this.field_70161_v, 1.0D, 0.0D, 0.0D);
        }else if (id == 4)
        {
			for (int i = 0; i < 10; ++i)
            {
                for (int j = 0; j < 10; ++j)
                {
                    float d0 = MathHelper.func_76134_b((float) (Math.PI * 2 / 10 * j));
                    float d1 = MathHelper.func_76126_a((float) (Math.PI * 2 / 10 * i - Math.PI / 2));
                    float d2 = MathHelper.func_76126_a((float) (Math.PI * 2 / 10 * j));
                    this.func_130014_f_().func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u+0.25, this.field_70161_v, d0 * 0.3F, d1 * 0.3F, d2 * 0.3F, 0);
                }
            }
			this.field_70170_p.func_175688_a(EnumParticleTypes.EXPLOSION_LARGE, this.field_70165_t, this.field_70163_u, this.field_70161_v, 1.0D, 0.0D, 0.0D);
        	this.field_70170_p.func_175688_a(EnumParticleTypes.EXPLOSION_HUGE, this.field_70165_t, this.field_70163_u, this.field_70161_v, 1.0D, 0.0D, 0.0D);
        }else if (id == 5)
        {
			for (int i = 0; i < 10; ++i)
            {
                for (int j = 0; j < 10; ++j)
                {
                    float d0 = MathHelper.func_76134_b((float) (Math.PI * 2 / 10 * j));
                    float d1 = MathHelper.func_76126_a((float) (Math.PI * 2 / 10 * i - Math.PI / 2));
                    float d2 = MathHelper.func_76126_a((float) (Math.PI * 2 / 10 * j));
                    this.func_130014_f_().func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u+0.25, this.field_70161_v, d0 * 0.45F, d1 * 0.45F, d2 * 0.45F, 0);
                }
            }
			this.field_70170_p.func_175688_a(EnumParticleTypes.EXPLOSION_LARGE, this.field_70165_t, this.field_70163_u, this.field_70161_v, 1.0D, 0.0D, 0.0D);
        	this.field_70170_p.func_175688_a(EnumParticleTypes.EXPLOSION_HUGE, this.field_70165_t, this.field_70163_u, this.field_70161_v, 1.0D, 0.0D, 0.0D);
        }

        if (id == 8)
        {
        	NCustomParticleSpawner.spawnMagicCriticalParticle(this, this.field_70146_Z);
        }
    }

	/**
	 * Called when this magic hits a block or entity.
	 */
	@Override
	protected void onImpact(RayTraceResult result)
	{
		// Clients never resolve hits; they only see the status bytes sent below.
		if (!this.field_70170_p.field_72995_K)
		{
			if (result.field_72308_g != null)
			{
				if (result.field_72308_g instanceof EntityLivingBase
						|| result.field_72308_g instanceof MultiPartEntityPart)
				{
					// A spared target is passed through: the method returns before the projectile
					// is removed, so the spell keeps flying.
					if(NMagicWeaponUtil.safetyTargetJudge(this.safetymagic, result.field_72308_g))
						return;
					// A hit lands only on targets other than EntityNikkoriChicken. It also needs
					// either a zero-damage probe with an indirect magic source to be accepted, or
					// a player target that the safety judge does not spare. Otherwise nothing
					// happens and the projectile is not removed.
					if (!(result.field_72308_g instanceof EntityNikkoriChicken)
							&& (result.field_72308_g.func_70097_a(DamageSource.func_76354_b(this, this.shootingEntity), 0.0F)
									|| (!NMagicWeaponUtil.safetyTargetJudge(this.safetymagic, result.field_72308_g) && result.field_72308_g instanceof EntityPlayer)))
					{
						this.func_174815_a(this.shootingEntity, result.field_72308_g);
						// Zeroed between the zero-damage probe above and the real damage call
						// below.
						result.field_72308_g.field_70172_ad = 0;
						boolean isCritical = false;
				    	int trueDamage = this.magicdamage;
				    	// Worked example: with damage 5 a critical gives 10, since the int
				    	// compound multiply truncates back to an int.
				    	if(NCustomDamageSource.criticalJudge(this.criticalChance))
				    	{
				    		trueDamage *= 2.0F;
				    		isCritical = true;
				    	}
				    	if(result.field_72308_g.func_70097_a(NCustomDamageSource.causeFireMagicDamage(this, this.shootingEntity), (float)trueDamage))
				    	{
				    		// Status 8 is sent only when the target accepted the real damage.
				    		if(isCritical) this.field_70170_p.func_72960_a(this, (byte)8);
				    	}
						double damageArea = 2.4F;
						
						if(this.wideburnLv == 0){
							this.field_70170_p.func_72960_a(this, (byte)3);
						} else if (this.wideburnLv == 1) {
							this.field_70170_p.func_72960_a(this, (byte)4);
							damageArea = 3.1F;
						} else if (this.wideburnLv >= 2) {
							this.field_70170_p.func_72960_a(this, (byte) 5);
							damageArea = 3.8F;
						}

						// The projectile's own 0.5 box is grown by damageArea on every side: at
						// level 0 that spans 0.5 + 2 × 2.4 = 5.3 blocks. The directly hit target
						// can be caught here again.
						List<EntityLivingBase> list = this.field_70170_p.<EntityLivingBase>func_72872_a(EntityLivingBase.class, this.func_174813_aQ().func_72314_b(damageArea,damageArea,damageArea));
						for (EntityLivingBase entity : list)
						{
							// With no shooter nothing is skipped. With a shooter, the shooter
							// itself and any target the safety judge spares are skipped.
							if (this.shootingEntity != null && (this.shootingEntity == null || (entity == this.shootingEntity || NMagicWeaponUtil.safetyTargetJudge(this.safetymagic, entity))))
							{
								continue;
							}
							// Integer division: 5 gives 2 and a critical 10 gives 5.
							entity.func_70097_a(NCustomDamageSource.causeFireMagicDamage(this, this.shootingEntity), Math.round(trueDamage/2));
						}
						// The projectile is removed only after a direct hit has landed.
						this.func_70106_y();
					}
				}
			} else //ブロックに当たった場合
			{
				if (canBounds)
				{
					//反射
					EnumFacing enumfacing = result.field_178784_b;
					if (enumfacing != null)
					{
						// Velocity is captured before the flip; acceleration follows the outgoing
						// direction scaled to 0.1.
						double x = this.field_70159_w, y = this.field_70181_x, z = this.field_70179_y;
						// Speed magnitude, used to normalize the new acceleration to length 0.1.
						double s = MathHelper.func_76133_a(x * x + y * y + z * z);

						// Worked example for UP with motion (0.3, -0.4, 0): s = 0.5, vertical
						// motion becomes 0.4, and acceleration becomes (0.06, 0.08, 0), pointing
						// along the reflected path.
						switch (enumfacing)
						{
						case DOWN:
						case UP:
							this.field_70181_x *= -1;
							this.accelerationX = x / s * 0.1;
							this.accelerationY = -y / s * 0.1;
							this.accelerationZ = z / s * 0.1;
							break;
						case EAST:
						case WEST:
							this.field_70159_w *= -1;
							this.accelerationX = -x / s * 0.1;
							this.accelerationY = y / s * 0.1;
							this.accelerationZ = z / s * 0.1;
							break;
						case NORTH:
						case SOUTH:
							this.field_70179_y *= -1;
							this.accelerationX = x / s * 0.1;
							this.accelerationY = y / s * 0.1;
							this.accelerationZ = -z / s * 0.1;
							break;
						}
					}
				} else
				{
					this.func_70106_y();
				}
			}
		}
	}

    /**
     * Called when the entity is attacked.
     */
    @Override
    public boolean func_70097_a(DamageSource source, float amount)
    {
        // Rejects every attack, so the projectile can't be damaged or knocked away by hits.
        return false;
    }

	/**
	 * Always rendered at full brightness.
	 */
	@Override
	public float getBrightness(float partialTicks)
	{
		return 1.0F;
	}

	@Override
	public void func_70014_b(NBTTagCompound compound)
	{
		super.func_70014_b(compound);
		compound.func_74768_a("magicdamage", this.magicdamage);
		compound.func_74757_a("bounds", this.canBounds);
		compound.func_74768_a("wideburnLv", this.wideburnLv);
		compound.func_74768_a("criticalchance", this.criticalChance);
		compound.func_74757_a("safety", this.safetymagic);
	}

	@Override
	public void func_70037_a(NBTTagCompound compound)
	{
		super.func_70037_a(compound);
		// Type 99 matches any numeric tag; a missing key keeps the value already in the field.
		if (compound.func_150297_b("magicdamage", 99))
		{
			this.magicdamage = compound.func_74762_e("magicdamage");
		}
		if (compound.func_150297_b("bounds", 99))
		{
			this.canBounds = compound.func_74767_n("bounds");
		}
		if (compound.func_150297_b("wideburnLv", 99))
		{
			this.wideburnLv = compound.func_74762_e("wideburnLv");
		}
		if (compound.func_150297_b("criticalchance", 99))
		{
			this.criticalChance = compound.func_74762_e("criticalchance");
		}

		// Read without a presence check, so an absent key yields false.
		this.safetymagic = compound.func_74767_n("safety");
	}

}
