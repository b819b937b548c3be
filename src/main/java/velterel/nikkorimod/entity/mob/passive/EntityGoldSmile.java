/*
 * Defines a metal-type hostile mob that flees, ignores almost all damage, teleports at random and
 * drops enchantment books. func_70097_a decides by attacker: player or tameable hits are rescaled
 * through NCustomDamageSource, hits from the two nikkori mob types make it vanish and leave five
 * of that mob in its place, void damage passes through, and everything else is refused.
 * func_70636_d and func_70619_bc both lead to teleportTo, the first when it stands in liquid and
 * the second at random. Every method below reads the world stored in field_70170_p by the
 * constructor.
 */
package velterel.nikkorimod.entity.mob.passive;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAvoidEntity;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWanderAvoidWater;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.EnderTeleportEvent;

import velterel.nikkorimod.enchantment.NCustomEnchantmentHelper;
import velterel.nikkorimod.entity.NCustomCreatureAttribute;
import velterel.nikkorimod.entity.mob.EntityNikkoriOfCrazy;
import velterel.nikkorimod.entity.mob.EntityWickedNikkori;
import velterel.nikkorimod.item.NCustomItem;
import velterel.nikkorimod.util.NCustomDamageSource;

public class EntityGoldSmile extends EntityMob implements IMetalMob {

	/**
	 * Set from the constructor argument; all spawning, sounds, side checks and liquid tests below
	 * go through this reference.
	 */
	World field_70170_p = null;

	public EntityGoldSmile(World world) {
		super(world);
		this.field_70170_p = world;
        // Worth 500 experience, not fire-immune, AI left on, and a step height of 1.0 lets it walk
        // up full blocks without jumping.
        this.field_70728_aV = 500;
        this.field_70178_ae = false;
        this.func_94061_f(false);
        this.field_70138_W = 1.0F;
	}

	@Override
	protected void func_184651_r()
	{
        // Avoidance goals get the highest priority: fleeing either nikkori type within 8 blocks
        // outranks fleeing players within 7, and all three outrank wandering, looking and
        // swimming.
        this.field_70714_bg.func_75776_a(1, new EntityAIAvoidEntity<EntityNikkoriOfCrazy>(this, EntityNikkoriOfCrazy.class, 8.0F, 1.0D, 1.0D));
        this.field_70714_bg.func_75776_a(1, new EntityAIAvoidEntity<EntityWickedNikkori>(this, EntityWickedNikkori.class, 8.0F, 1.0D, 1.0D));
        this.field_70714_bg.func_75776_a(2, new EntityAIAvoidEntity<EntityPlayer>(this, EntityPlayer.class, 7.0F, 1.0D, 1.0D));
        this.field_70714_bg.func_75776_a(3, new EntityAIWanderAvoidWater(this, 1.0D, 0.0F));
        this.field_70714_bg.func_75776_a(3, new EntityAILookIdle(this));
        this.field_70714_bg.func_75776_a(3, new EntityAIWatchClosest(this, EntityPlayer.class, 30.0F));
        this.field_70714_bg.func_75776_a(4, new EntityAISwimming(this));
    }

	@Override
    public EnumCreatureAttribute func_70668_bt()
    {
        return NCustomCreatureAttribute.CCA_METAL;
    }

	@Override
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        // Base speed of about 0.4 and 10 health; since func_70097_a refuses most damage, the
        // health mainly matters against the rescaled player and tameable hits.
        func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.39999999999999997D);
        func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10.0D);
        // Attack damage is zeroed only when that attribute exists on this entity.
        if(func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
        {
        	func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(0.0D);
        }
    }

	@Override
    protected boolean func_184228_n(Entity p_184228_1_)
    {
        // No entity can ride it.
        return false;
    }

	@Override
	public final boolean func_70097_a(DamageSource source, float damage) {
        // Both the true and the immediate source must be a player, so arrows or other projectiles
        // fired by a player fall through to the later checks and are refused; the incoming damage
        // is discarded in favour of calPlayerAttackVsMetal.
        if((source.func_76346_g() instanceof EntityPlayer) && (source.func_76364_f() instanceof EntityPlayer)) {
       	 EntityPlayer player = (EntityPlayer)source.func_76346_g();
       	 return super.func_70097_a(source, NCustomDamageSource.calPlayerAttackVsMetal(player));
       }

       // Same rule for tamed animals attacking directly; the cast to EntityLivingBase holds
       // because EntityTameable extends it.
       if((source.func_76346_g() instanceof EntityTameable) && (source.func_76364_f() instanceof EntityTameable)) {
       	 EntityLivingBase tameable = (EntityLivingBase)source.func_76346_g();
       	 return super.func_70097_a(source, NCustomDamageSource.calPlayerAttackVsMetal(tameable));
       }

       // Only on the server does a hit whose true source is an EntityWickedNikkori replace this
       // mob with five of them; on the client this branch is skipped and the call ends at the
       // out-of-world check, returning false.
       if(source.func_76346_g() instanceof EntityWickedNikkori && !this.field_70170_p.field_72995_K) {
      	 EntityWickedNikkori nikkori1 = new EntityWickedNikkori(this.field_70170_p);
		  EntityWickedNikkori nikkori2 = new EntityWickedNikkori(this.field_70170_p);
		  EntityWickedNikkori nikkori3 = new EntityWickedNikkori(this.field_70170_p);
		  EntityWickedNikkori nikkori4 = new EntityWickedNikkori(this.field_70170_p);
		  EntityWickedNikkori nikkori5 = new EntityWickedNikkori(this.field_70170_p);

          if(nikkori1 != null && nikkori2 != null && nikkori3 != null && nikkori4 != null && nikkori5 != null)
          {
            // Positions are truncated toward zero, not floored: at x = -3.7 the copies go to -3.0,
            // at x = 3.7 to 3.0, so all five share one point and differ only in random yaw.
            int i  = (int)this.field_70165_t;
            int j = (int)this.field_70163_u;
            int k = (int)this.field_70161_v;

            nikkori1.func_70012_b((double)i, (double)j, (double)k, this.field_70170_p.field_73012_v.nextFloat() * 360.0F, 0.0F);
            nikkori2.func_70012_b((double)i, (double)j, (double)k, this.field_70170_p.field_73012_v.nextFloat() * 360.0F, 0.0F);
            nikkori3.func_70012_b((double)i, (double)j, (double)k, this.field_70170_p.field_73012_v.nextFloat() * 360.0F, 0.0F);
            nikkori4.func_70012_b((double)i, (double)j, (double)k, this.field_70170_p.field_73012_v.nextFloat() * 360.0F, 0.0F);
            nikkori5.func_70012_b((double)i, (double)j, (double)k, this.field_70170_p.field_73012_v.nextFloat() * 360.0F, 0.0F);

            this.func_184185_a(SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.zombie.infect")), 1.0F, 1.0F);

            // Marking it dead first means it leaves the world in the same tick the five copies
            // appear; the parent call with 999 afterwards reports the hit with damage far above
            // the 10 base health.
            this.func_70106_y();

            this.field_70170_p.func_72838_d(nikkori1);
            this.field_70170_p.func_72838_d(nikkori2);
            this.field_70170_p.func_72838_d(nikkori3);
            this.field_70170_p.func_72838_d(nikkori4);
            this.field_70170_p.func_72838_d(nikkori5);

            return super.func_70097_a(source, 999.0F);
         }
          else
         {
            return false;
         }
       }

       // Same five-copy replacement, sound and truncated position as the branch above, for
       // EntityNikkoriOfCrazy attackers.
       if(source.func_76346_g() instanceof EntityNikkoriOfCrazy && !this.field_70170_p.field_72995_K) {
      	 EntityNikkoriOfCrazy nikkori1 = new EntityNikkoriOfCrazy(this.field_70170_p);
		  EntityNikkoriOfCrazy nikkori2 = new EntityNikkoriOfCrazy(this.field_70170_p);
		  EntityNikkoriOfCrazy nikkori3 = new EntityNikkoriOfCrazy(this.field_70170_p);
		  EntityNikkoriOfCrazy nikkori4 = new EntityNikkoriOfCrazy(this.field_70170_p);
		  EntityNikkoriOfCrazy nikkori5 = new EntityNikkoriOfCrazy(this.field_70170_p);

          if(nikkori1 != null && nikkori2 != null && nikkori3 != null && nikkori4 != null && nikkori5 != null)
          {
            int i  = (int)this.field_70165_t;
            int j = (int)this.field_70163_u;
            int k = (int)this.field_70161_v;

            nikkori1.func_70012_b((double)i, (double)j, (double)k, this.field_70170_p.field_73012_v.nextFloat() * 360.0F, 0.0F);
            nikkori2.func_70012_b((double)i, (double)j, (double)k, this.field_70170_p.field_73012_v.nextFloat() * 360.0F, 0.0F);
            nikkori3.func_70012_b((double)i, (double)j, (double)k, this.field_70170_p.field_73012_v.nextFloat() * 360.0F, 0.0F);
            nikkori4.func_70012_b((double)i, (double)j, (double)k, this.field_70170_p.field_73012_v.nextFloat() * 360.0F, 0.0F);
            nikkori5.func_70012_b((double)i, (double)j, (double)k, this.field_70170_p.field_73012_v.nextFloat() * 360.0F, 0.0F);

            this.func_184185_a(SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.zombie.infect")), 1.0F, 1.0F);

            this.func_70106_y();

            this.field_70170_p.func_72838_d(nikkori1);
            this.field_70170_p.func_72838_d(nikkori2);
            this.field_70170_p.func_72838_d(nikkori3);
            this.field_70170_p.func_72838_d(nikkori4);
            this.field_70170_p.func_72838_d(nikkori5);

            return super.func_70097_a(source, 999.0F);
         }
          else
         {
            return false;
         }
       }

       //奈落ダメージ以外無効化
       if(source != DamageSource.field_76380_i) {
			 return false;
       }

		// Out-of-world damage keeps its original amount, so the void still wears it down.
		return super.func_70097_a(source, damage);
    }

	@Override
    public final void func_70636_d()
    {
		// Client side only: five crit particles per tick around head height. The x offset
		// subtracts 0.70 instead of 0.5, so it spans -0.7 to +0.3 of the width and the cloud leans
		// toward negative x; motion is up to ±1 on x and z and ±0.35 on y.
		if(this.field_70170_p.field_72995_K && !this.field_70128_L)
        {
            for(int i = 0; i < 5; i++)
            {
                this.field_70170_p.func_175688_a(EnumParticleTypes.CRIT, this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.70D) * (double)this.field_70130_N, this.field_70163_u + 1.5D + (this.field_70146_Z.nextDouble() - 0.5D) * 0.5D, this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D) * (double)this.field_70130_N, (this.field_70146_Z.nextDouble() - 0.5D) * 2D, (this.field_70146_Z.nextDouble() - 0.5D) * 0.7D, (this.field_70146_Z.nextDouble() - 0.5D) * 2D, new int[0]);
            }
        }

		// Server side: any liquid touching the bounding box triggers a teleport up to 64 blocks
		// away horizontally, checked every tick until one succeeds or it leaves the liquid.
		if(!this.field_70170_p.field_72995_K && this.field_70170_p.func_72953_d(this.func_174813_aQ())){
			this.liquidteleportRandomly();
		}

        this.field_70703_bu = false;

        super.func_70636_d();
    }

    @Override
	protected void func_70619_bc()
    {
        // Roughly a 1 in 140 chance per AI update to teleport at random, whether or not it is
        // fleeing.
        if(this.field_70146_Z.nextFloat() * 140.0F < 1.0F)
        {
            this.teleportRandomly();
        }

        super.func_70619_bc();
    }

    @Override
	public boolean func_70601_bi()
    {
        // Spawns only on a new-moon night (moon phase factor 0) outside peaceful; the coin flip
        // halves the rate, and because && short-circuits, the random number is drawn only once the
        // moon and daylight checks pass.
        return this.field_70170_p.func_130001_d() == 0.0F && !this.field_70170_p.func_72935_r() && this.field_70146_Z.nextInt(2) == 0 && super.func_70601_bi() && this.field_70170_p.func_175659_aa() != EnumDifficulty.PEACEFUL;
    }

    protected final boolean teleportRandomly()
    {
        // x and z move up to 32 blocks each way; y shifts by nextInt(64) - 32, so from -32 to +31.
        // teleportTo may still fail if the target is unsuitable.
        double d0 = this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5D) * 64.0D;
        double d1 = this.field_70163_u + (double)(this.field_70146_Z.nextInt(64) - 32);
        double d2 = this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D) * 64.0D;
        return this.teleportTo(d0, d1, d2);
    }

    protected final boolean liquidteleportRandomly()
    {
        // Twice the horizontal reach of teleportRandomly (up to 64 blocks each way) with the same
        // -32 to +31 vertical range, used to get out of liquid.
        double d0 = this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5D) * 128.0D;
        double d1 = this.field_70163_u + (double)(this.field_70146_Z.nextInt(64) - 32);
        double d2 = this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D) * 128.0D;
        return this.teleportTo(d0, d1, d2);
    }

    private boolean teleportTo(double x, double y, double z)
    {
        // The Forge teleport event lets listeners cancel the jump, which returns false with no
        // move, or change the target, which is why the event's coordinates are used rather than x,
        // y, z.
        EnderTeleportEvent event = new EnderTeleportEvent(this, x, y, z, 0);
        if (MinecraftForge.EVENT_BUS.post(event)) return false;
        boolean flag = this.func_184595_k(event.getTargetX(), event.getTargetY(), event.getTargetZ());

        if(flag)
        {
            // On success the sound plays at the previous position for all players and again at the
            // new one, and the current path is cleared so it does not keep following a route
            // planned from the old spot.
            this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70169_q, this.field_70167_r, this.field_70166_s, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.endermen.teleport")), this.func_184176_by(), 3.0F, 1.0F);
            this.func_184185_a(SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.endermen.teleport")), 1.0F, 1.0F);
            this.func_70661_as().func_75499_g();
        }

        return flag;
    }

	@Override
	protected void func_70628_a(boolean flag, int i) { //super(boolean, int) をオーバーライド

		super.func_70628_a(flag, i); //ベースとなるメソッドの呼び出し(オーバーライド）

		// flag is true when a player recently hit it before the kill; then one egaozium always
		// drops.
		if(flag)
		  this.func_145779_a(NCustomItem.egaozium, 1);

		//ドロップの確率
		if (flag && this.field_70146_Z.nextInt(2) == 0) {

			// Half of those kills add book drops: one roll, or two with a 1 in 5 chance, so 10% of
			// eligible kills get two.
			int m = 1;

			if (this.field_70146_Z.nextInt(5) == 0) {
				m = 2;
			}

			for (int l = 0; l < m; ++l) {
				// Each roll: 1 in 4 gives a special book, weapon (type 0) or magic (type 1) on a
				// 50/50 split, enchanted at level nextInt(25) + 26, so 26 to 50; the other 3 in 4
				// give a plain weapon or magic book, again 50/50.
				if (this.field_70146_Z.nextInt(4) == 0)
				{
					ItemStack itemstack = new ItemStack(NCustomItem.SPweaponenchantbook);
					if (this.field_70146_Z.nextInt(100) >= 50)
							itemstack = NCustomEnchantmentHelper.addEnchantmentWithSPbook(
									field_70146_Z, itemstack, 0,
									this.field_70146_Z.nextInt(25) + 26);
					else
					{
							itemstack = new ItemStack(NCustomItem.SPmagicenchantbook);
							itemstack = NCustomEnchantmentHelper.addEnchantmentWithSPbook(
									field_70146_Z, itemstack, 1,
									this.field_70146_Z.nextInt(25) + 26);
					}
					// Dropped with a vertical offset of 1.0 above its feet.
					this.func_70099_a(itemstack, 1.0F);
				}
				else
				{
					if (this.field_70146_Z.nextInt(100) >= 50)
							this.func_145779_a(NCustomItem.Nweaponenchantbook, 1);
					else
							this.func_145779_a(NCustomItem.Nmagicenchantbook, 1);
				}
			}
		}

	}

    @Override
    public int func_70641_bl()
    {
        // At most one of these per chunk in a spawn pass.
        return 1;
    }

    @Override
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn)
    {
        // Hurt and death sounds are looked up by name from the sound registry on each call.
        return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("block.anvil.land"));
    }

    @Override
    protected SoundEvent func_184615_bR()
    {
        return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.firework.large_blast"));
    }

	@Override
    public void func_180430_e(float p_180430_1_, float p_180430_2_)
    {
    }

	@Override
    protected float func_70599_aP()
    {
    	// Sounds always play at full volume.
    	return 1.0F;
    }

}
