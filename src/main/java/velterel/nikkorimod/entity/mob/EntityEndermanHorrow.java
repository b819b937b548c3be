/*
 * A short-lived hostile mob that goes after players, chases them and attacks in melee. It removes
 * itself when its counter reaches 200 or on the first hit of any kind. The constructor stores the
 * World, and the update method reads that World's flag so the counter only advances where the flag
 * is false.
 */
package velterel.nikkorimod.entity.mob;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EntityEndermanHorrow extends EntityMob {

	/**
	 * Holds the World passed to the constructor, so the update method can read its flag without
	 * going through the superclass.
	 */
	World field_70170_p = null;

	public EntityEndermanHorrow(World par1World) {
		super(par1World);
		this.field_70170_p=par1World;
		this.field_70728_aV = 15;
		this.field_70178_ae=true;
		this.func_94061_f(false);
	}
	@Override
	protected void func_184651_r()
	{
		// Target tasks run in priority order, lower numbers first, so picking the nearest player
		// (1) outranks retaliating against whoever hit it (2).
		this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
		this.field_70715_bh.func_75776_a(2, new EntityAIHurtByTarget(this, false, new Class[0]));
        // Swimming is added at 6, the lowest priority in this set, below melee (2), idling and
        // wandering (4) and watching players (5).
        this.field_70714_bg.func_75776_a(6, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(2, new EntityAIAttackMelee(this, 1.0D, true));
        this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
        this.field_70714_bg.func_75776_a(4, new EntityAIWander(this, 1.2D));
        this.field_70714_bg.func_75776_a(5, new EntityAIWatchClosest(this, EntityPlayer.class, 30.0F));

	}
	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		// Sets base values of 0.36, 10, 30 and 3 on four shared attributes.
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.36D);
	    this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10.0D);
	    this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(30);
	    // The last attribute is written only when the lookup returns non-null, so a missing
	    // registration skips it rather than throwing.
	    if(this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
	    this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3.0D);
	}

	private int lifetime=0;
	@Override
	public void func_70636_d()
	{
		super.func_70636_d();
		// The counter and the removal run only when the world flag is false.
		if(!field_70170_p.field_72995_K)
		{
		// vanishes after 200 ticks unless persistent
		if(!this.func_104002_bU()) lifetime++;

		// The check uses >= rather than ==, so a counter that has already passed 200 still
		// triggers removal on the next update.
		if(lifetime>=200)
		{
			this.func_70656_aK();
			this.func_70106_y();
		}
		}
	}

    // any hit makes it vanish without taking damage
    @Override
    public boolean func_70097_a(DamageSource source, float damage)
    {
		this.func_70656_aK();
		this.func_70106_y();
		// Returning false reports that no damage was applied; the same removal calls as the
		// timeout run for every source and amount.
		return false;

    }
    @Override
    protected SoundEvent func_184639_G()
    {
        return (SoundEvent)SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.endermen.scream"));
    }
    @Override
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn)
    {
        return (SoundEvent)SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.endermen.hurt"));
    }
    @Override
    protected SoundEvent func_184615_bR()
    {
        return (SoundEvent)SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.enderman.death"));
    }
    @Override
    protected float func_70599_aP()
    {
        return 1.0F;
    }


    @SideOnly(Side.CLIENT)
    public int func_70070_b()
    {
        return 128880;
    }

}
