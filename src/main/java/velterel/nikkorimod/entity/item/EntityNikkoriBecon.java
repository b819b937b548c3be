/*
 * Implements a mob that, on a random tick countdown, spawns one of three painter mobs 20 blocks
 * above itself. It does so only when it can see the sky and no more than five entities of the
 * painter base class are nearby. func_70636_d reads and resets the countdown in summonTimer and
 * the remaining summons in summonCount every tick. The mob deals itself 20 damage, twice the 10
 * max health set in func_110147_ax, when an attempt finds no sky, when it is in water or lava, or
 * when its summons are used up and the timer falls to 80. Only summonCount goes to and from NBT.
 */
package velterel.nikkorimod.entity.item;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;

import velterel.nikkorimod.entity.mob.boss.AbstractPainters;
import velterel.nikkorimod.entity.mob.boss.EntityPaintersGun;
import velterel.nikkorimod.entity.mob.boss.EntityPaintersKakizome;
import velterel.nikkorimod.entity.mob.boss.EntityPaintersPoison;
import velterel.nikkorimod.util.NCustomDamageSource;

public class EntityNikkoriBecon extends EntityMob{

	/**
	 * Separate world reference set by the first constructor; it shadows the inherited field, so
	 * every world query in this class goes through it.
	 */
	World field_70170_p = null;
	/**
	 * Summons left: 3 by default, set by the second constructor or restored from NBT. It drops on
	 * each attempt that finds the sky, and reaching 0 arms the timed self-damage in func_70636_d.
	 */
	public int summonCount;
	/**
	 * Ticks until the next attempt, which fires only when the value is exactly 0. It is not saved,
	 * so a reloaded mob restarts at 100 to 399.
	 */
	private int summonTimer;
	/**
	 * Optional attack target handed to each spawned painter; null unless given to the third
	 * constructor, and not saved.
	 */
	private EntityLivingBase target;

	public EntityNikkoriBecon(World par1World) {
		super(par1World);
		this.field_70170_p = par1World;
		this.field_70728_aV = 10;
        func_94061_f(false);
        summonCount = 3;
        // nextInt(300) + 100 gives 100 to 399 ticks before the first attempt.
        summonTimer = field_70146_Z.nextInt(300) + 100;
	}

	public EntityNikkoriBecon(World par1World, int i) {
		this(par1World);
		summonCount = i;
	}

	public EntityNikkoriBecon(World par1World, int i,
			EntityLivingBase entitylivingbase) {
		this(par1World, i);
		target = entitylivingbase;
	}

    /**
     * Left empty, so this call has no effect on this mob.
     */
    @Override
	public void func_181015_d(BlockPos p_181015_1_) {}

	@Override
	public final void func_70636_d() {
		// The attempt runs only on the tick the countdown is exactly 0 and the mob is not marked
		// dead; every other tick goes to the hazard checks.
		if(summonTimer == 0 && !this.field_70128_L){
			// This instance only supplies the class for the nearby count and is replaced by a
			// concrete painter before spawning.
			EntityMob entity = new AbstractPainters(field_70170_p);
			BlockPos blockpos = new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v);

			double maxTargetDistance = 30D;
			// The unit box at the mob's block, grown by 30 on every side, forms the search cube;
			// for a mob at block (0,64,0) it spans (-30,34,-30) to (31,95,31).
			List<Entity> list = this.field_70170_p.func_72872_a(entity.getClass(), new AxisAlignedBB((double)blockpos.func_177958_n(), (double)blockpos.func_177956_o(), (double)blockpos.func_177952_p(), (double)(blockpos.func_177958_n() + 1), (double)(blockpos.func_177956_o() + 1), (double)(blockpos.func_177952_p() + 1)).func_186662_g(maxTargetDistance));
			int keywordcount = list.size();
			// Six or more matches skip the attempt entirely, but the timer still resets below.
			if(keywordcount <= 5){
				if (this.field_70170_p.func_175710_j(blockpos))
				{
					// The count drops before the type roll and on both sides, even though only the
					// server spawns.
					summonCount--;
					// nextInt(3) yields 0, 1 or 2, picking each painter type with equal chance.
					int i = field_70146_Z.nextInt(3);
					if(i == 0){
						entity = new EntityPaintersGun(field_70170_p);
					} else if(i == 1){
						entity = new EntityPaintersPoison(field_70170_p);
					} else if(i == 2){
						entity = new EntityPaintersKakizome(field_70170_p);
					}
					if(entity != null && !this.field_70170_p.field_72995_K)
					{
						// The painter is placed 20 blocks above this mob with a random yaw. It
						// then gets initial-spawn setup with null difficulty and data, then the
						// optional target, and is added to the world last.
						entity.func_70012_b(this.field_70165_t, this.field_70163_u+20, this.field_70161_v, this.field_70170_p.field_73012_v.nextFloat() * 360.0F, 0.0F);
						this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70169_q, this.field_70167_r, this.field_70166_s, SoundEvents.field_187514_aD, this.func_184176_by(), 2.4F, 1.5F);
						((EntityLiving) entity).func_180482_a((DifficultyInstance)null, (IEntityLivingData)null);
						if(target != null){
							entity.func_70624_b(this.target);
						}
						this.field_70170_p.func_72838_d(entity);
					}
				} else {
					// With no sky in view the attempt costs 20 damage instead of a summon.
					this.func_70097_a(DamageSource.field_82728_o, 20F);
				}
			}
			// The next attempt comes 200 to 599 ticks later; the decrement below runs on this same
			// tick.
			summonTimer = field_70146_Z.nextInt(400) + 200;
			entity = null;
		} else {
			// In water or lava the mob takes 20 damage on every tick that is not an attempt tick.
			if(this.func_70090_H() || this.func_180799_ab()){
				this.func_70097_a(DamageSource.field_82728_o, 20F);
			} else {
				// With no summons left, damage starts once the timer is 80 or lower. A reset to
				// 300 after the last summon gives about 220 more ticks.
				if(summonCount == 0 && summonTimer <= 80){
					this.func_70097_a(DamageSource.field_82728_o, 20F);
				}
			}
		}
		summonTimer--;
		super.func_70636_d();
	}

	/**
	 * Normalizes the direction and adds Gaussian jitter of 0.0075 times par8 per axis. It then
	 * scales by par7 as speed and writes the result to motion and to the current and previous yaw
	 * and pitch.
	 */
	public void shoot(double par1, double par3, double par5, float par7, float par8) {
		float f2 = MathHelper.func_76133_a(par1 * par1 + par3 * par3 + par5 * par5);
		par1 /= f2;
		par3 /= f2;
		par5 /= f2;
		par1 += field_70146_Z.nextGaussian() * 0.0075F * par8;
		par3 += field_70146_Z.nextGaussian() * 0.0075F * par8;
		par5 += field_70146_Z.nextGaussian() * 0.0075F * par8;
		// randomThrow can mirror x and z independently, so a throw toward +x,+z may land in any of
		// the four horizontal quadrants; y is never flipped.
		par1 *= par7*randomThrow();
		par3 *= par7;
		par5 *= par7*randomThrow();
		this.field_70159_w = par1;
		this.field_70181_x = par3;
		this.field_70179_y = par5;
		float f3 = MathHelper.func_76133_a(par1 * par1 + par5 * par5);
		this.field_70177_z = (float)(MathHelper.func_181159_b(par1, par5) * (180.0D / Math.PI));
		this.field_70125_A = (float)(MathHelper.func_181159_b(par3, f3) * (180.0D / Math.PI));
		this.field_70126_B = this.field_70177_z;
		this.field_70127_C = this.field_70125_A;
	}

	/**
	 * Returns -1 or 1 with equal chance.
	 */
	public int randomThrow(){
		if(field_70146_Z.nextInt(2) == 0){
			return -1;
		} else {
			return 1;
		}
	}

	/**
	 * Refuses fall, the three ink sources and magic, and triples one further built-in source.
	 * Everything else reaches the base class unchanged, including the self-damage from
	 * func_70636_d.
	 */
	@Override
	public boolean func_70097_a(DamageSource par1DamageSource, float par2)
	{
		if(par1DamageSource == DamageSource.field_76379_h) return false; //fall
		if(par1DamageSource == NCustomDamageSource.CDS_INK_EXPLOSION) return false; //inkattackfrombomb
		if(par1DamageSource == NCustomDamageSource.CDS_INK_AIR) return false; //inkofair
		if(par1DamageSource == DamageSource.field_76371_c) return super.func_70097_a(par1DamageSource, par2 * 3);
		if(par1DamageSource == NCustomDamageSource.CDS_INK) return false; //inkattack
		if(par1DamageSource == DamageSource.field_76376_m) return false; //magic
		return super.func_70097_a(par1DamageSource, par2);
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		// Max health is 10 and knockback resistance is 1, the full amount.
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10F);
		this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1D);
	}

	@Override
    protected SoundEvent func_184615_bR()
    {
        return SoundEvents.field_187680_c;
    }

	@Override
	protected float func_70599_aP()
	{
		return 1F;
	}

	@Override
	public void func_70014_b(NBTTagCompound par1NBTTagCompound)
	{
		// Only summonCount persists; summonTimer and target come from the constructor on load.
		super.func_70014_b(par1NBTTagCompound);
		par1NBTTagCompound.func_74768_a("summonCount", this.summonCount);
	}

	@Override
	public void func_70037_a(NBTTagCompound par1NBTTagCompound)
	{
		super.func_70037_a(par1NBTTagCompound);

		// Type 99 matches any numeric tag, so a missing key leaves the value the constructor set.
		if (par1NBTTagCompound.func_150297_b("summonCount", 99))
		{
			this.summonCount = par1NBTTagCompound.func_74762_e("summonCount");
		}
	}
}
