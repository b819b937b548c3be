/*
 * Defines a ranged painter mob that keeps away from nearby players and fires EntityInkShoot
 * projectiles at its target. func_184651_r pairs an avoid task with EntityAIAttackRanged, which
 * calls back into func_82196_d to aim, play a sound and spawn each shot. On spawn, func_180482_a
 * equips the cleaner item in the main hand and sets both hand slots' values to 0. A boolean
 * SWINGING_ARMS entry, registered in func_70088_a, is written by func_184724_a and read on the
 * client by isSwingingArms.
 */
package velterel.nikkorimod.entity.mob.boss;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackRanged;
import net.minecraft.entity.ai.EntityAIAvoidEntity;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.entity.item.EntityInkShoot;
import velterel.nikkorimod.item.NCustomItem;
import velterel.nikkorimod.sound.CustomSound;

public class EntityPaintersGun extends AbstractPainters implements IRangedAttackMob
{
	World field_70170_p = null;
    /**
     * One key shared by every instance; each entity stores its own value under it in
     * field_70180_af.
     */
    private static final DataParameter<Boolean> SWINGING_ARMS = EntityDataManager.<Boolean>func_187226_a(EntityPaintersGun.class, DataSerializers.field_187198_h);

	public EntityPaintersGun(World worldIn)
	{
		super(worldIn);
		this.field_70170_p = worldIn;
		this.field_70728_aV = 5;
		this.field_70178_ae = false;
		this.func_94061_f(false);
		this.func_70105_a(0.7F, 1.8F);
	}

	@Override
	protected void func_70088_a()
	{
		super.func_70088_a();
		// Registering the default false here gives the key an entry before isSwingingArms or
		// func_184724_a touch it.
		this.field_70180_af.func_187214_a(SWINGING_ARMS, false);
	}

	@Override
	protected void func_184651_r()
	{
		// Avoiding players within radius 6 sits at priority 1, so it takes precedence over the
		// ranged attack at priority 2 when both apply.
		this.field_70714_bg.func_75776_a(1, new EntityAIAvoidEntity<EntityPlayer>(this, EntityPlayer.class, 6f, 0.3D, 0.4D));
		// The arguments give movement speed 0.3, an attack interval of 20 and a maximum range of 8
		// for the calls to func_82196_d.
		this.field_70714_bg.func_75776_a(2, new EntityAIAttackRanged(this, 0.3D, 20, 8f));
		this.field_70714_bg.func_75776_a(6, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
        this.field_70714_bg.func_75776_a(4, new EntityAIWander(this, 0.4D));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
        this.field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, false, new Class[0]));
	}

    @Override
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(40.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10.0D);
    }

	@Override
	public void func_82196_d(EntityLivingBase target, float distance)
	{
        EntityInkShoot shoot = new EntityInkShoot(this.field_70170_p, this, 0);
        // The aim point is the target's field_70163_u plus its func_70047_e value minus 1.1; d2 is
        // then the vertical gap from the projectile's start.
        double d0 = target.field_70163_u + (double)target.func_70047_e() - 1.10000002384185791D;
        double d1 = target.field_70165_t - this.field_70165_t;
        double d2 = d0 - shoot.field_70163_u;
        double d3 = target.field_70161_v - this.field_70161_v;
        // f1 raises the aim with horizontal distance: for d1 = 6 and d3 = 8 the distance is 10, so
        // f1 = 1.9 is added to d2 as arc compensation.
        float f1 = MathHelper.func_76133_a(d1 * d1 + d3 * d3) * 0.19F;
        // 1.6 and 6.2 are passed as the last two arguments; EntityPaintersPoison uses 1.4 in place
        // of 1.6 for its bomb.
        shoot.func_70186_c(d1, d2 + (double)f1, d3, 1.6F, 6.2F);
        // Pitch is 1 / (r * 0.4 + 0.2) + f1 * 0.5 for r in [0, 1), so the random part lies between
        // about 1.67 and 5; at f1 = 1.9 the distance term adds 0.95.
        this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.NIKKORI_BRIZZARD_FREEZEBALL, SoundCategory.PLAYERS, 1.0F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.2F) + f1 * 0.5F);
        // The projectile is added to the world only after its heading is set.
        this.field_70170_p.func_72838_d(shoot);
	}

    @Override
    @Nullable
    public IEntityLivingData func_180482_a(DifficultyInstance difficulty, @Nullable IEntityLivingData livingdata)
    {
        IEntityLivingData entitylivingdata = super.func_180482_a(difficulty, livingdata);
        this.func_180481_a(difficulty);
        // Runs after func_180481_a, so the cleaner already sits in the main hand when that slot's
        // value is set to 0.
        this.func_184642_a(EntityEquipmentSlot.MAINHAND, 0.0f);
        this.func_184642_a(EntityEquipmentSlot.OFFHAND, 0.0f);
        return entitylivingdata;
    }

	@Override
    protected void func_180481_a(DifficultyInstance difficulty)
    {
        this.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(NCustomItem.cleaner));
    }

    @Override
    @SideOnly(Side.CLIENT)
    public boolean isSwingingArms()
    {
        return ((Boolean)this.field_70180_af.func_187225_a(SWINGING_ARMS)).booleanValue();
    }

    public void func_184724_a(boolean swingingArms)
    {
        this.field_70180_af.func_187227_b(SWINGING_ARMS, Boolean.valueOf(swingingArms));
    }
}
