/*
 * Defines a small hostile mob built on the vanilla silverfish that fights players and
 * EntityNikkoridemort in melee and removes itself after a countdown. The constructor sets
 * spawn-time fields, func_184651_r installs the AI tasks, func_110147_ax sets base attribute
 * values, and func_70636_d drives the lifetime counter on each server-side update. It drops no
 * item from func_146068_u and reports the CCA_NIKKORI creature attribute.
 */
package velterel.nikkorimod.entity.mob.boss;

import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntitySilverfish;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

import velterel.nikkorimod.entity.NCustomCreatureAttribute;

/**
 * @see net.minecraft.entity.monster.EntitySilverfish
 */
public class EntityNikkoriSlug extends EntitySilverfish
{
	World field_70170_p = null;

	public EntityNikkoriSlug(World world)
	{
		super(world);
		this.field_70170_p = world;
		this.field_70728_aV = 1;
		this.field_70178_ae = false;
		this.addRandomArmor();
		this.func_94061_f(false);
	}

	@Override
	protected void func_184651_r()
	{
        // Melee at priority 1 outranks wandering and idle looking at 4 and swimming at 5, since
        // lower numbers take precedence in these task lists.
        this.field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, 1.0D, false));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
        this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntityNikkoridemort.class, true));
        // Player targeting at priority 2 is preferred over both priority-3 target tasks, this one
        // and the EntityNikkoridemort one above.
        this.field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, true, new Class[0]));
        this.field_70714_bg.func_75776_a(5, new EntityAISwimming(this));
        this.func_70105_a(0.4F, 0.3F);

        this.field_70714_bg.func_75776_a(4, new EntityAIWander(this, 0.4D));
        this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
	}

	/**
	 * Counts updates while func_104002_bU is false; it starts at 0 and is never reset, so reaching
	 * 200 is final.
	 */
	private int lifetime = 0;

	@Override
	public EnumCreatureAttribute func_70668_bt()
	{
		return NCustomCreatureAttribute.CCA_NIKKORI;
	}

	@Override
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(2.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(35.0D);
        if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
            this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0D);
    }

	@Override
	public double func_70033_W()
	{
		return 0.2D;
	}

	@Override
	public float func_70047_e()
	{
		return 0.1F;
	}

	@Override
    public void func_70071_h_()
    {
        // Copying field_70177_z into field_70761_aq before the superclass update means the super
        // call starts each tick with the two values equal.
        this.field_70761_aq = this.field_70177_z;
        super.func_70071_h_();
    }

	@Override
    protected boolean func_70041_e_()
    {
        return false;
    }

	protected void addRandomArmor()
	{
		;
	}

	@Override
	public void func_70636_d()
	{
		super.func_70636_d();
        if (!this.field_70170_p.field_72995_K)
        {
        	// despawnable slugs vanish after a fixed number of ticks
        	if (!this.func_104002_bU())
        	{
        		this.lifetime++;
        	}
            // With one increment per update, removal happens on the 200th counted update; if
            // func_104002_bU stays true the counter stays at 0 and this branch never fires.
            if (this.lifetime >= 200)
            {
            	this.func_70656_aK();
            	this.func_70106_y();
            }
        }
	}

    @Override
    protected Item func_146068_u()
    {
        // Returning null leaves this mob with no item from this hook.
        return null;
    }

    protected SoundEvent func_184639_G()
    {
        return SoundEvents.field_187793_eY;
    }

    protected SoundEvent func_184601_bQ(DamageSource damageSource)
    {
        return SoundEvents.field_187850_fa;
    }

    protected SoundEvent func_184615_bR()
    {
        return SoundEvents.field_187700_dM;
    }
}
