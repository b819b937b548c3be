/*
 * A spider variant with its own leap, melee, wander and player-targeting goals, its own base
 * attributes, and the same custom creature attribute that the Nikkori stoneman returns. Touching
 * an eligible living entity makes that entity ride the spider, and the mount height it reports
 * depends on what kind of rider it carries. At initial spawn, one spider in twenty also creates a
 * creeper that rides it. On death the parent drop logic runs first, and then the spider makes its
 * own independent rolls for extra items, including enchanted books.
 */
package velterel.nikkorimod.entity.mob;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILeapAtTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.AbstractSkeleton;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityIronGolem;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;

import velterel.nikkorimod.enchantment.NCustomEnchantmentHelper;
import velterel.nikkorimod.entity.NCustomCreatureAttribute;
import velterel.nikkorimod.entity.item.EntitySpawnTrap;
import velterel.nikkorimod.item.NCustomItem;

public class EntityNikkoriSpider extends EntitySpider {
	/**
	 * Java assigns this field only after super(worldIn) returns, so it is null inside the
	 * superclass constructor. Every world access in this class reads this field.
	 */
	World field_70170_p = null;
	public EntityNikkoriSpider(World worldIn) {
		super(worldIn);
		this.field_70170_p = worldIn;
		field_70728_aV = 5;
		field_70178_ae = false;
		func_94061_f(false);
	}
	protected void func_184651_r()
    {
		// Each goal gets a priority number, and lower numbers win when goals compete: leap (2)
		// beats the melee goal (7), which beats wandering and idle looking (8) and swimming (9).
		field_70714_bg.func_75776_a(2, new EntityAILeapAtTarget(this, 0.8F));
        field_70714_bg.func_75776_a(7, new AISpiderAttack(this, 1.0D, true));
        field_70714_bg.func_75776_a(8, new EntityAIWander(this, 1.0D));
        field_70714_bg.func_75776_a(8, new EntityAILookIdle(this));
        field_70714_bg.func_75776_a(9, new EntityAISwimming(this));
        // Retaliation (7) ranks above hunting the nearest player (8). The false argument keeps the
        // spider from calling allies for help, and the empty class array exempts no attacker type.
        field_70715_bh.func_75776_a(7, new EntityAIHurtByTarget(this, false, new Class[0]));
        field_70715_bh.func_75776_a(8, new AISpiderTarget<>(this, EntityPlayer.class));
}
	@Override
	public EnumCreatureAttribute func_70668_bt() {
		return NCustomCreatureAttribute.CCA_NIKKORI;
	}
	@Override
	protected void func_110147_ax()
    {
        // The base values are set after super, so they replace whatever the parent assigned.
        super.func_110147_ax();
        func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.27D);
        func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(14.0D);
        func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(24.0D);

        // The null check covers the case where this attribute was never registered; without it,
        // the set call would throw.
        if (func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
        {
            func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(2.0D);
        }
    }
	// Colliding non-player living entities are picked up as riders
	public final void func_70108_f(Entity entityIn)
    {
        // Players, iron golems and spawn traps are never picked up, and neither is the entity this
        // spider is riding. The state checks on both entities must also pass. The method is final
        // and never calls the parent, so the parent's collision handling does not run here.
        if (!field_70170_p.field_72995_K && !entityIn.field_70145_X && !field_70145_X && entityIn != func_184187_bx() && entityIn instanceof EntityLivingBase && !(entityIn instanceof EntityPlayer) && !(entityIn instanceof EntityIronGolem) && !(entityIn instanceof EntitySpawnTrap) && !func_184207_aI() && !entityIn.func_184218_aH())
        {
            entityIn.func_184220_m(this);
        }
    }
	// Rider height depends on the kind of passenger
	public double func_70042_X()
    {
        // The loop returns on the first passenger that matches, so with mixed riders the order of
        // the list decides the height. The 0.1F widens to a double of about 0.100000001. With no
        // passengers, or no matching passenger, the result is 0.8.
        List<Entity> list = func_184188_bt();
        if (!list.isEmpty())
        {
            for (Entity entity : list)
            {
                if (entity instanceof AbstractSkeleton ||entity instanceof EntityZombie) return 0.7D;
                if (entity instanceof EntityNikkoriSkeleton ||entity instanceof EntityNikkoriSkeletonElite||entity instanceof EntityNikkoriSkeletonSoldier) return 0.1F;
            }
        }
        return 0.8D;
    }
@Override
public IEntityLivingData func_180482_a(DifficultyInstance difficulty, @Nullable IEntityLivingData livingdata)
{
   livingdata = super.func_180482_a(difficulty, livingdata);
   // nextInt(20) == 0 gives a 1-in-20 chance. The creeper copies the spider's position and yaw,
   // runs its own spawn setup with no shared data, is added to the world, and only then mounts the
   // spider.
   if (this.field_70170_p.field_73012_v.nextInt(20) == 0)
   {	EntityCreeper entity1=new EntityCreeper(field_70170_p);
	entity1.func_70012_b(field_70165_t, field_70163_u, field_70161_v, field_70177_z, 0);
	entity1.func_180482_a(difficulty, (IEntityLivingData)null);
	field_70170_p.func_72838_d(entity1);
	entity1.func_184220_m(this);
   }
   return livingdata;
}

@Override
public void func_70014_b(NBTTagCompound compound)
{
   super.func_70014_b(compound);
}

@Override
public void func_70037_a(NBTTagCompound compound)
{
   super.func_70037_a(compound);
}


static class AISpiderAttack extends EntityAIAttackMelee
{
    public AISpiderAttack(EntityNikkoriSpider spider, double speed, boolean memory)
    {
        super(spider, speed, memory);
    }

    /**
     * If func_70013_c returns 0.5 or more, each check has a 1-in-100 chance to clear the target
     * and end the goal. Otherwise the parent decides.
     */
    public boolean func_75253_b()
    {
        float f = this.field_75441_b.func_70013_c();

        if (f >= 0.5F && this.field_75441_b.func_70681_au().nextInt(100) == 0)
        {
            this.field_75441_b.func_70624_b((EntityLivingBase)null);
            return false;
        }
        else
        {
            return super.func_75253_b();
        }
    }

    protected double func_179512_a(EntityLivingBase attackTarget)
    {
        // Reach is 3 plus the target's field_70130_N. For example, if that value is 0.6, the reach
        // is 3.6.
        return (double)(3.0F + attackTarget.field_70130_N);
    }
}
static class AISpiderTarget<T extends EntityLivingBase> extends EntityAINearestAttackableTarget<T>
{
    public AISpiderTarget(EntityNikkoriSpider spider, Class<T> classTarget)
    {
        // The true flag is the parent's line-of-sight requirement when it picks a target.
        super(spider, classTarget, true);
    }

    public boolean func_75250_a()
    {
        return super.func_75250_a();
    }
}
@Override
protected ResourceLocation func_184647_J()
{
    return null; 
}
protected Item func_146068_u(){
	return Items.field_151007_F;
}
protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier)
{
	super.func_70628_a(wasRecentlyHit, lootingModifier);
	// The rolls are independent. Eyes drop with a 1-in-3 chance, in a count of 1 + looting.
	// Nikkorinium drops when a 1-in-9 roll hits or, failing that, when nextInt(8 + looting)
	// exceeds 6. With looting 0 only a roll of 7 passes (1 in 8); with looting 2, the rolls 7 to 9
	// pass (3 in 10).
	if (this.field_70146_Z.nextInt(3) == 0)
	{
		this.func_145779_a(Items.field_151070_bp, 1 + lootingModifier);
	}
	if (this.field_70146_Z.nextInt(9) == 0||this.field_70146_Z.nextInt(8+lootingModifier) > 6)
	{
		this.func_145779_a(NCustomItem.nikkorinium, 1);
	}
	// A book needs the spider to have been recently hit and a 1-in-25 roll. One in 8 of those
	// books is the special weapon book, passed a value from 21 to 35. The rest are plain books.
	if (wasRecentlyHit && this.field_70146_Z.nextInt(25)==0) {
		if (this.field_70146_Z.nextInt(8)==0) {
			ItemStack stack=new ItemStack(NCustomItem.SPweaponenchantbook);
			stack =NCustomEnchantmentHelper.addEnchantmentWithSPbook(field_70146_Z, stack,0,field_70146_Z.nextInt(15)+21);
			this.func_70099_a(stack, 1.0F);
		}else this.func_145779_a(NCustomItem.Nweaponenchantbook, 1);
	}
}
protected SoundEvent func_184639_G() {
    return SoundEvents.field_187817_fK;
}

protected SoundEvent func_184601_bQ(DamageSource damageSourceIn)
{
    return SoundEvents.field_187817_fK;
}

protected SoundEvent func_184615_bR() {
    return SoundEvents.field_187700_dM;
}
}
