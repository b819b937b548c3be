/*
 * Defines a metal-attribute mob that flees crazy and wicked Nikkori and players, glows with
 * particles, and teleports away at random or whenever it touches liquid. Its damage handler
 * decides most of its behaviour. Direct player or tameable hits have their amount recomputed by
 * NCustomDamageSource. On the server, a hit from a wicked or crazy Nikkori replaces this mob with
 * five of the attacker's kind. The void source passes through unchanged and every other hit is
 * refused. Both random teleports share one path that posts a Forge EnderTeleportEvent before
 * moving, and kills credited to a recent hit drop diamonds and enchantment books.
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
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.EnderTeleportEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.enchantment.NCustomEnchantmentHelper;
import velterel.nikkorimod.entity.NCustomCreatureAttribute;
import velterel.nikkorimod.entity.mob.EntityNikkoriOfCrazy;
import velterel.nikkorimod.entity.mob.EntityWickedNikkori;
import velterel.nikkorimod.item.NCustomItem;
import velterel.nikkorimod.util.NCustomDamageSource;

public class EntityDiaSmile extends EntityMob implements IMetalMob
{
    /**
     * Holds the world given to the constructor; the damage, tick, spawn and teleport code below
     * all read the world through this field.
     */
    World field_70170_p = null;//ダイヤスマイル

    public EntityDiaSmile(World world)
    {
        super(world);
        this.field_70170_p = world;
        // Sets the experience dropped on death to 1250, leaves fire immunity off and AI enabled,
        // and sets step height to one full block so it walks up single-block ledges.
        field_70728_aV = 1250;
        field_70178_ae = false;
        this.func_94061_f(false);
        field_70138_W = 1.0F;
    }

    @Override
    public EnumCreatureAttribute func_70668_bt()
    {
        return NCustomCreatureAttribute.CCA_METAL;
    }

    /**
     * Lower priority numbers win when tasks compete, so fleeing the two Nikkori kinds outranks
     * fleeing players, which outranks wandering, idle looking and watching players up to 40 blocks
     * away; swimming is registered last.
     */
    protected void func_184651_r()
    {
        // The two speed values are the flee multipliers for a distant and a near threat: the
        // Nikkori kinds get 1.1 and 1.2 within 8 blocks, players only 1.0 within 7 blocks.
        field_70714_bg.func_75776_a(1, new EntityAIAvoidEntity(this, EntityNikkoriOfCrazy.class, 8.0F, 1.1F, 1.2F));
        field_70714_bg.func_75776_a(1, new EntityAIAvoidEntity(this, EntityWickedNikkori.class, 8.0F, 1.1F, 1.2F));
        field_70714_bg.func_75776_a(2, new EntityAIAvoidEntity(this, EntityPlayer.class,7.0F, 1.0D, 1.0D));
        field_70714_bg.func_75776_a(3, new EntityAIWanderAvoidWater(this,1.0D, 0.0F));
        field_70714_bg.func_75776_a(3, new EntityAILookIdle(this));
        field_70714_bg.func_75776_a(3, new EntityAIWatchClosest(this, EntityPlayer.class, 40.0F));
        field_70714_bg.func_75776_a(4, new EntityAISwimming(this));
    }

    /**
     * Sets movement speed to about 0.4 and maximum health to 20; attack damage is set to zero only
     * after a null check on the attribute lookup.
     */
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.39999999999999997D);
        func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a((double)20.0F);
        if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
        {
            this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a((double)0.0F);
        }
    }

    /**
     * Returns false for any would-be rider, so nothing can mount it.
     */
    protected boolean func_184228_n(Entity entityIn)
    {
        return false;
    }

    /**
     * Returns a constant light value plus a constant brightness of 1 below, so its rendering
     * ignores the local light level.
     */
    @SideOnly(Side.CLIENT)
    public int func_70070_b()
    {
        return 15728880;
    }

    public float func_70013_c()
    {
        return 1.0F;
    }

    /**
     * Branches are tested in order and the first match decides the result; the method is final so
     * subclasses cannot change it. A player hit needs the player as both true and immediate
     * source. An arrow a player shot fails that test, because its immediate source is the arrow,
     * and since it is not the void it ends in the final else returning false; the same holds for
     * tameable pets' projectiles.
     */
    public final boolean func_70097_a(DamageSource source, float damage)
    {
        if (source.func_76346_g() instanceof EntityPlayer && source.func_76364_f() instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer)source.func_76346_g();
            // The amount passed on comes from calPlayerAttackVsMetal applied to the player; the
            // incoming damage argument is discarded.
            return super.func_70097_a(source, NCustomDamageSource.calPlayerAttackVsMetal(player));
        }
        else if (source.func_76346_g() instanceof EntityTameable && source.func_76364_f() instanceof EntityTameable)
        {
            // The tameable goes through the same metal damage calculation as a player.
            EntityLivingBase tame = (EntityLivingBase)source.func_76346_g();
            return super.func_70097_a(source, NCustomDamageSource.calPlayerAttackVsMetal(tame));
        }
        else if (source.func_76346_g() instanceof EntityWickedNikkori && !this.field_70170_p.field_72995_K)
        {
            EntityWickedNikkori wickedNikkori = new EntityWickedNikkori(this.field_70170_p);
            EntityWickedNikkori wickedNikkori1 = new EntityWickedNikkori(this.field_70170_p);
            EntityWickedNikkori wickedNikkori2 = new EntityWickedNikkori(this.field_70170_p);
            EntityWickedNikkori wickedNikkori3 = new EntityWickedNikkori(this.field_70170_p);
            EntityWickedNikkori wickedNikkori4 = new EntityWickedNikkori(this.field_70170_p);
            if (wickedNikkori != null && wickedNikkori1 != null && wickedNikkori2 != null && wickedNikkori3 != null && wickedNikkori4 != null)
            {
                // The int casts truncate toward zero, so all five copies stand on the same
                // whole-number coordinates; for example x = -3.7 becomes -3 and 3.7 becomes 3.
                // Each copy gets its own random yaw in [0, 360) and zero pitch.
                int posX = (int)this.field_70165_t;
                int posY = (int)this.field_70163_u;
                int posZ = (int)this.field_70161_v;
                wickedNikkori.func_70012_b((double)posX, (double)posY, (double)posZ, this.field_70170_p.field_73012_v.nextFloat() * 360F, 0.0F);
                wickedNikkori1.func_70012_b((double)posX, (double)posY, (double)posZ, this.field_70170_p.field_73012_v.nextFloat() * 360F, 0.0F);
                wickedNikkori2.func_70012_b((double)posX, (double)posY, (double)posZ, this.field_70170_p.field_73012_v.nextFloat() * 360F, 0.0F);
                wickedNikkori3.func_70012_b((double)posX, (double)posY, (double)posZ, this.field_70170_p.field_73012_v.nextFloat() * 360F, 0.0F);
                wickedNikkori4.func_70012_b((double)posX, (double)posY, (double)posZ, this.field_70170_p.field_73012_v.nextFloat() * 360F, 0.0F);
                // Plays the zombie infect sound, marks this mob dead, spawns the five copies, then
                // passes 999 damage, far above the 20 maximum health, to the parent handler.
                this.func_184185_a((SoundEvent)SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.zombie.infect")), 1.0F, 1.0F);
                this.func_70106_y();
                this.field_70170_p.func_72838_d(wickedNikkori);
                this.field_70170_p.func_72838_d(wickedNikkori1);
                this.field_70170_p.func_72838_d(wickedNikkori2);
                this.field_70170_p.func_72838_d(wickedNikkori3);
                this.field_70170_p.func_72838_d(wickedNikkori4);
                return super.func_70097_a(source, 999F);
            }
            else
            {
                return false;
            }
        }
        else if (source.func_76346_g() instanceof EntityNikkoriOfCrazy && !this.field_70170_p.field_72995_K)
        {
            EntityNikkoriOfCrazy nikkoriOfCrazy = new EntityNikkoriOfCrazy(this.field_70170_p);
            EntityNikkoriOfCrazy nikkoriOfCrazy1 = new EntityNikkoriOfCrazy(this.field_70170_p);
            EntityNikkoriOfCrazy nikkoriOfCrazy2 = new EntityNikkoriOfCrazy(this.field_70170_p);
            EntityNikkoriOfCrazy nikkoriOfCrazy3 = new EntityNikkoriOfCrazy(this.field_70170_p);
            EntityNikkoriOfCrazy nikkoriOfCrazy4 = new EntityNikkoriOfCrazy(this.field_70170_p);
            if (nikkoriOfCrazy != null && nikkoriOfCrazy1 != null && nikkoriOfCrazy2 != null && nikkoriOfCrazy3 != null && nikkoriOfCrazy4 != null)
            {
                int posX = (int)this.field_70165_t;
                int posY = (int)this.field_70163_u;
                int posZ = (int)this.field_70161_v;
                nikkoriOfCrazy.func_70012_b((double)posX, (double)posY, (double)posZ, this.field_70170_p.field_73012_v.nextFloat() * 360F, 0.0F);
                nikkoriOfCrazy1.func_70012_b((double)posX, (double)posY, (double)posZ, this.field_70170_p.field_73012_v.nextFloat() * 360F, 0.0F);
                nikkoriOfCrazy2.func_70012_b((double)posX, (double)posY, (double)posZ, this.field_70170_p.field_73012_v.nextFloat() * 360F, 0.0F);
                nikkoriOfCrazy3.func_70012_b((double)posX, (double)posY, (double)posZ, this.field_70170_p.field_73012_v.nextFloat() * 360F, 0.0F);
                nikkoriOfCrazy4.func_70012_b((double)posX, (double)posY, (double)posZ, this.field_70170_p.field_73012_v.nextFloat() * 360F, 0.0F);
                this.func_184185_a((SoundEvent)SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.zombie.infect")), 1.0F, 1.0F);
                this.func_70106_y();
                this.field_70170_p.func_72838_d(nikkoriOfCrazy);
                this.field_70170_p.func_72838_d(nikkoriOfCrazy1);
                this.field_70170_p.func_72838_d(nikkoriOfCrazy2);
                this.field_70170_p.func_72838_d(nikkoriOfCrazy3);
                this.field_70170_p.func_72838_d(nikkoriOfCrazy4);
                return super.func_70097_a(source, 999F);
            }
            else
            {
                return false;
            }
        }
        else if (source == DamageSource.field_76380_i)
        {
            return super.func_70097_a(source, damage);
        }
        else
        {
            return false;
        }
    }

	/**
	 * On the client, while not dead, each tick spawns three pairs of magic-crit and crit particles
	 * around 1.5 blocks up, spread ±0.25 vertically, with random velocities.
	 */
	public final void func_70636_d()
    {
        if (this.field_70170_p.field_72995_K && !this.field_70128_L)
        {
            for (int i = 0; i < 3; ++i)
            {
                this.field_70170_p.func_175688_a(EnumParticleTypes.CRIT_MAGIC,
                this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.7D) * (double)this.field_70130_N,
                this.field_70163_u + 1.5D + (this.field_70146_Z.nextDouble() - 0.5D) * 0.5D,
                this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D) * (double)this.field_70130_N,
                (this.field_70146_Z.nextDouble() - 0.5D) * (double)2.0F,
                (this.field_70146_Z.nextDouble() - 0.5D) * 0.7D,
                (this.field_70146_Z.nextDouble() - 0.5D) * (double)2.0F,
                new int[0]);
                this.field_70170_p.func_175688_a(EnumParticleTypes.CRIT,
                this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.7D) * (double)this.field_70130_N,
                this.field_70163_u + 1.5D + (this.field_70146_Z.nextDouble() - 0.5D) * 0.5D,
                this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D) * (double)this.field_70130_N,
                (this.field_70146_Z.nextDouble() - 0.5D) * (double)2.0F,
                (this.field_70146_Z.nextDouble() - 0.5D) * 0.7D,
                (this.field_70146_Z.nextDouble() - 0.5D) * (double)2.0F,
                new int[0]);
            }
        }
        // On the server, any liquid inside the bounding box triggers the wider liquid teleport.
        // This repeats every tick it stays in liquid, so a failed attempt is simply tried again
        // next tick.
        if (!this.field_70170_p.field_72995_K && this.field_70170_p.func_72953_d(this.func_174813_aQ()))
        {
            this.liquidteleportRandomly();
        }
        // Clears any pending jump request before the parent update runs.
        this.field_70703_bu = false;
        super.func_70636_d();
    }

    /**
     * nextFloat() * 140 < 1 holds with probability 1/140, so on average one short-range teleport
     * is tried per 140 AI updates, before the regular AI update runs.
     */
    protected void func_70619_bc()
    {
        if (this.field_70146_Z.nextFloat() * 140.0F < 1.0F)
        {
            this.teleportRandomly();
        }
        super.func_70619_bc();
    }

    /**
     * With a moon phase factor of 0 the extra roll passes 1 time in 12, otherwise 1 in 15; the
     * parent spawn checks must also pass and the difficulty must not be peaceful. Short-circuiting
     * means the random roll is made first.
     */
    public boolean func_70601_bi()
    {
        return (this.field_70170_p.func_130001_d() == 0.0F && this.field_70146_Z.nextInt(12) == 0 || this.field_70170_p.func_130001_d() > 0.0F && this.field_70146_Z.nextInt(15) == 0)
        && super.func_70601_bi()
        && this.field_70170_p.func_175659_aa() != EnumDifficulty.PEACEFUL;
    }

    /**
     * Limits the group spawned together in one chunk to a single mob.
     */
    public int func_70641_bl()
    {
        return 1;
    }

    /**
     * Picks a target up to 32 blocks away on x and z; vertically nextInt(64) - 32 ranges from 32
     * blocks below to 31 above.
     */
    protected final boolean teleportRandomly()
    {
        double d0 = this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5D) * 64.0D;
        double d1 = this.field_70163_u + (double)(this.field_70146_Z.nextInt(64) - 32);
        double d2 = this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D) * 64.0D;
        return this.teleportTo(d0, d1, d2);
    }

    /**
     * Same as teleportRandomly but the horizontal spread is doubled to ±64 blocks; the vertical
     * range is unchanged.
     */
    protected final boolean liquidteleportRandomly()
    {
        double d0 = this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5D) * 128.0D;
        double d1 = this.field_70163_u + (double)(this.field_70146_Z.nextInt(64) - 32);
        double d2 = this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D) * 128.0D;
        return this.teleportTo(d0, d1, d2);
    }

    /**
     * Posts the EnderTeleportEvent first; if a listener cancels it, post returns true and nothing
     * moves. Listeners may change the target, so the event's coordinates are used, not the
     * arguments. After a successful teleport attempt the teleport sound plays twice, once as a
     * world sound at the prev-position fields and once from the mob, and the navigation path is
     * cleared, since a path computed from the old spot no longer applies.
     */
    private boolean teleportTo(double x, double y, double z)
    {
        EnderTeleportEvent event = new EnderTeleportEvent(this, x, y, z, 0);
        if (MinecraftForge.EVENT_BUS.post(event))
        {
            return false;
        }
        boolean flag = this.func_184595_k(event.getTargetX(), event.getTargetY(), event.getTargetZ());
        if (flag)
        {
            this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70169_q, this.field_70167_r, this.field_70166_s,
            (SoundEvent)SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.endermen.teleport")), this.func_184176_by(), 3.0F, 1.0F);//TP時の音
            this.func_184185_a((SoundEvent)SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.endermen.teleport")), 1.0F, 1.0F);//TP時の音
            this.func_70661_as().func_75499_g();
        }
        return flag;
    }

    /**
     * Empty fall handler, so it takes no fall damage.
     */
    @Override
	public void func_180430_e(float distance, float damageMultiplier) {
	}

    /**
     * Drops only when wasRecentlyHit is true, and the looting level is not used. The diamond count
     * nextInt(11) + 5 is between 5 and 15.
     */
    protected void func_70628_a(boolean wasRecentlyHit, int lootingLevel)
    {
        if (wasRecentlyHit)
        {
            func_145779_a(Items.field_151045_i, field_70146_Z.nextInt(11) + 5);
        }
        if (wasRecentlyHit){
    	    // Makes three independent book rolls. Each has a 1 in 4 chance of an SP book, weapon
    	    // (type 0) or magic (type 1) at even odds, with a level argument nextInt(25) + 26 in
    	    // 26..50. Otherwise it drops one plain weapon or magic enchant book, also at even
    	    // odds.
    	    for (int i1 = 0; i1 < 3; ++i1)
            {
        	    if (field_70146_Z.nextInt(4) == 0)
        	    {
        		    if (field_70146_Z.nextInt(100) >= 50)
        		    {
        		    	ItemStack stack0 = new ItemStack(NCustomItem.SPweaponenchantbook);
        		    	stack0 = NCustomEnchantmentHelper.addEnchantmentWithSPbook(field_70146_Z, stack0, 0, field_70146_Z.nextInt(25) + 26);//SPエンチャ本追加
        		    	this.func_70099_a(stack0, 1.0F);
        		    }
        		    else
        		    {
        			    ItemStack stack1 = new ItemStack(NCustomItem.SPmagicenchantbook);
        			    stack1 = NCustomEnchantmentHelper.addEnchantmentWithSPbook(field_70146_Z, stack1, 1, field_70146_Z.nextInt(25) + 26);//SPエンチャ本追加
        			    this.func_70099_a(stack1, 1.0F);
        		    }
        	    }
        	    else
        	    {
    	    	    if (field_70146_Z.nextInt(100) >= 50)
        	        {
        		        func_145779_a(NCustomItem.Nweaponenchantbook, 1);//エンチャに関する本
        	        }
        	        else
        	        {
        		        func_145779_a(NCustomItem.Nmagicenchantbook, 1);//エンチャに関する本
        	        }
        	    }
            }
        }
    }

    /**
     * Plays an anvil landing when hurt and a large firework blast on death, both at volume 1.
     */
    @Override
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return (SoundEvent)SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("block.anvil.land"));
    }

    @Override
    protected SoundEvent func_184615_bR() {
        return (SoundEvent)SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.firework.large_blast"));
    }

    @Override
    protected float func_70599_aP() {
        return 1.0F;
    }
}
