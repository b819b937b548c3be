/*
 * Defines a small hostile mob that hunts three kinds of smile mobs and players, blows itself up
 * when close to its target and removes itself after a counted time. Its task lists pick the
 * target, and the server-side part of the tick update checks the distance to that target and
 * counts the lifetime. The damage handler refuses two kinds of damage and fixes four others at 10.
 * shoot sets motion and facing from a direction vector, mirroring the horizontal parts at random.
 */
package velterel.nikkorimod.entity.mob;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.ai.EntityAINikkoriAttack;
import velterel.nikkorimod.entity.NCustomCreatureAttribute;
import velterel.nikkorimod.entity.mob.passive.EntityDiaSmile;
import velterel.nikkorimod.entity.mob.passive.EntityGoldSmile;
import velterel.nikkorimod.entity.mob.passive.EntityMetalSmile;
import velterel.nikkorimod.sound.CustomSound;
import velterel.nikkorimod.util.NElements;

public class EntityKaoRadicon extends EntityMob {

	/**
	 * Holds the world given to the constructor; the tick update reads its field_72995_K flag and
	 * uses it to create the explosion.
	 */
	World field_70170_p = null;

	/**
	 * Tick counter that grows only while func_104002_bU is false; at 500 the mob removes itself.
	 */
	private int lifetime = 0;

	public EntityKaoRadicon(World world) {
		super(world);
		this.field_70170_p = world;
		this.field_70728_aV = 2;
		this.field_70178_ae = false;

		this.func_94061_f(false);
		this.func_70105_a(0.7F, 0.7F);
	}

	@Override
	protected void func_184651_r() {
		this.field_70714_bg.func_75776_a(2, new EntityAINikkoriAttack<EntityKaoRadicon>(this, 1.0D, true));
		this.field_70714_bg.func_75776_a(4, new EntityAIWander(this, 0.8D));
		this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
		this.field_70714_bg.func_75776_a(5, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(5, new EntityAIWatchClosest(this, EntityPlayer.class, 42.0F));

		// The three smile targets are registered at priority 1 and players at 2, so a smile mob in
		// range is chosen ahead of a player.
		this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityMetalSmile.class, true));
		this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityGoldSmile.class, true));
		this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityDiaSmile.class, true));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));

	}

	@Override
    public EnumCreatureAttribute func_70668_bt()
    {
        return NCustomCreatureAttribute.CCA_NIKKORIFACE;
    }

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.34D);
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(32.0D);
		if(this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(0.0D);
	}

	/**
     * Portals have no effect on this mob.
     */
    public void func_181015_d(BlockPos pos)
    {

    }

    /***
     * Sets the motion along the given direction with a little scatter;
     * the X and Z parts are each mirrored at random.
     * @param x
     * @param y
     * @param z
     * @param velocity
     * @param inaccuracy
     */
    public void shoot(double x, double y, double z, float velocity, float inaccuracy)
    {
        // The vector is divided by its length so velocity alone sets the speed; a zero vector
        // gives 0/0 and every component becomes NaN.
        float f2 = MathHelper.func_76133_a(x * x + y * y + z * z);
        x = x / (double)f2;
        y = y / (double)f2;
        z = z / (double)f2;
        // Scatter grows with inaccuracy; at inaccuracy 0 the direction is exact.
        x = x + this.field_70146_Z.nextGaussian() * 0.0074999998323619366D * (double)inaccuracy;
        y = y + this.field_70146_Z.nextGaussian() * 0.0074999998323619366D * (double)inaccuracy;
        z = z + this.field_70146_Z.nextGaussian() * 0.0074999998323619366D * (double)inaccuracy;
        // Only X and Z are multiplied by randomThrow, so the throw can land in any horizontal
        // quadrant but Y keeps its sign. Example: (3,0,4) becomes (0.6,0,0.8), and at velocity 2
        // with throws -1 and 1 the motion is (-1.2,0,1.6).
        x = x * (double)velocity * randomThrow();
        y = y * (double)velocity;
        z = z * (double)velocity * randomThrow();
        this.field_70159_w = x;
        this.field_70181_x = y;
        this.field_70179_y = z;
        float f3 = MathHelper.func_76133_a(x * x + z * z);
        // Yaw and pitch come from the final motion, converted from radians to degrees, and the
        // previous-tick values are copied so the facing does not swing on the next tick.
        this.field_70177_z = (float)(MathHelper.func_181159_b(x, z) * (180D / Math.PI));
        this.field_70125_A = (float)(MathHelper.func_181159_b(y, (double)f3) * (180D / Math.PI));
        this.field_70126_B = this.field_70177_z;
        this.field_70127_C = this.field_70125_A;
    }

    /**
     * nextInt(2) gives -1 or 1 with equal odds.
     */
    public int randomThrow() {
    	if(this.field_70146_Z.nextInt(2) == 0) {
    		return -1;
    	}
    	return 1;
    }

	@SideOnly(Side.CLIENT)
    public int func_70070_b()
    {
        return 15728880;
    }

	@Override
	public int func_82143_as()
	{
		return 20;
	}

	/**
     * Explodes on reaching the target and vanishes after a fixed time.
     */
    @Override
    public final void func_70636_d()
    {

        // Only the side where field_72995_K is false runs the explosion and lifetime checks.
        if (!this.field_70170_p.field_72995_K)
        {
            EntityLivingBase entitylivingbase = this.func_70638_az();
            // Explodes one block above the mob's position with the values 1.0 and false, then
            // marks itself dead; the lifetime code below still runs in the same tick.
            if(entitylivingbase != null && this.func_70068_e(entitylivingbase) < 0.9D) {
            	this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u + 1.0D, this.field_70161_v, 1.0F, false);
            	this.func_70106_y();
            }
            if(!this.func_104002_bU()) {
            	this.lifetime++;
            }
            //forced removal after 500 ticks
            if(this.lifetime >= 500) {
            	this.func_70656_aK();
            	this.func_70106_y();
            }
        }
        // The inherited update runs on every tick, including the tick the mob marks itself dead.
        super.func_70636_d();
    }

	@Override
	public void func_180430_e(float distance, float damageMultiplier){}

	@Override
	public boolean func_70097_a(DamageSource source, float damage) {
    	// The source that is identical to DamageSource.field_76379_h is refused outright.
    	if(source == DamageSource.field_76379_h) {
    		return false;
    	}
    	// Damage from a source flagged by func_94541_c whose func_76346_g is any EntityKaoRadicon
    	// is refused, so these mobs cannot hurt one another that way.
    	if((source.func_94541_c() && source.func_76346_g() instanceof EntityKaoRadicon)) {
    		return false;
    	}
    	// Thunder, ice and the two other flagged kinds always deal exactly 10, whatever the input:
    	// 2 becomes 10 and 30 becomes 10.
    	if(NElements.isThunderDamage(source) || NElements.isIceDamage(source) || source.func_82725_o() || source.func_76347_k()) {
    		return super.func_70097_a(source, 10.0F);
    	}
    	return super.func_70097_a(source, damage);
    }

	@Override
    protected SoundEvent func_184639_G()
    {
        return CustomSound.KAOPAD_LIVING;
    }

	@Override
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn)
    {
        return SoundEvents.field_187555_bJ;
    }

	@Override
    protected SoundEvent func_184615_bR()
    {
        return SoundEvents.field_187677_b;
    }

	@Override
    protected float func_70599_aP()
    {
        return 0.4F;
    }
}
