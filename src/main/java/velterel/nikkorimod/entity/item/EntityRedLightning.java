/*
 * Spawns a stationary bolt that waits out a warm-up, strikes for a short window, then removes
 * itself. On the server, each tick counts the warm-up down. The first tick past it broadcasts
 * entity event 4 and raises the synced attack flag. Ticks where the counter sits between -2 and -8
 * try to hurt every living entity in a slightly enlarged box through damage, while the life
 * counter runs out. Clients play the sound and particle on event 4 and count lifeTicks down while
 * the flag is set, which feeds the animation getters. The caster is kept both as a reference and
 * as a UUID so it can be found again after loading.
 */
package velterel.nikkorimod.entity.item;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.Nikkorimod;
import velterel.nikkorimod.entity.mob.boss.EntityNikkoriGel;
import velterel.nikkorimod.entity.mob.boss.INikkoriBoss;
import velterel.nikkorimod.entity.mob.boss.INikkoriOtherBoss;
import velterel.nikkorimod.sound.CustomSound;
import velterel.nikkorimod.util.NCustomDamageSource;

public class EntityRedLightning extends Entity
{
    /** Tick offset from which to start dealing damage */
    private int warmupDelayTicks;
    /**
     * Guards the one-time event 4 broadcast; it is not saved, so a bolt reloaded after its warm-up
     * sends the event again on its next server tick.
     */
    private boolean sentSpikeEvent;
    /**
     * On the server, counts down from maxLifeTicks once the warm-up is over; on the client, counts
     * down while the attack flag is set, and the animation getters read that client copy.
     */
    private int lifeTicks;
    /**
     * Default life of 12 ticks; the long constructor and NBT loading replace it.
     */
    private int maxLifeTicks =12;
    private boolean clientSideAttackStarted;

    /** The entity that cast this lightning */
    private EntityLivingBase caster;

    /** UUID of the caster. */
    private UUID casterUuid;

	/**
	 * Variant number supplied by the caller, stored and saved with the entity.
	 */
	public int type;

	/**
	 * Angle in radians, a multiple of π/4 set by the longest constructor; saved and loaded with
	 * the entity.
	 */
	private float hosei;

    /**
     * Synced flag that marks the strike as started, so clients begin counting lifeTicks down.
     */
    private static final DataParameter<Boolean> ATTACK_START = EntityDataManager.<Boolean>func_187226_a(EntityRedLightning.class, DataSerializers.field_187198_h);


    public EntityRedLightning(World worldIn)
    {
        super(worldIn);
        // Keeps lifeTicks equal to the field default for entities built from a world alone, before
        // any NBT is loaded.
        this.lifeTicks = 12;
        func_70105_a(1.7F, 5.0F);
        this.field_70178_ae = true;
        this.type = 0;
        this.hosei =0;
    }

    public EntityRedLightning(World worldIn, double x, double y, double z, float velocity, int warmUpDelay, EntityLivingBase owner,int types,int LifeTicks)
    {
        this(worldIn);
        this.warmupDelayTicks = warmUpDelay;
        this.setCaster(owner);
        this.type =types;
        this.maxLifeTicks=LifeTicks;
        // lifeTicks starts equal to the chosen life; with LifeTicks 12 the bolt is removed on the
        // 13th server tick after the warm-up ends (11, 10, ... 0, then -1).
        this.lifeTicks=this.maxLifeTicks;
        // Yaw is the given angle plus π/2; the float parameter named velocity is used only as this
        // angle.
        this.field_70177_z = (float)(velocity + (Math.PI / 2D));
        func_70107_b(x, y, z);
    }
    public EntityRedLightning(World worldIn, double x, double y, double z, float velocity, int warmUpDelay, EntityLivingBase owner,int types,int LifeTicks,int hosei)
    {
        this(worldIn,x,y,z,velocity,warmUpDelay,owner,types,LifeTicks);
        // Each unit of the integer adds 0.7853982, which is π/4 radians; for example, 2 gives
        // about 1.571.
        this.hosei =0.7853982F*hosei; //45*...
    }

    protected void func_70088_a()
    {
        this.field_70180_af.func_187214_a(ATTACK_START, Boolean.valueOf(false));
    }



    public boolean getAttackState()
    {
        return ((Boolean)this.field_70180_af.func_187225_a(ATTACK_START)).booleanValue();
    }
    public void setAttacking(boolean attackingIn)
    {
        this.field_70180_af.func_187227_b(ATTACK_START, Boolean.valueOf(attackingIn));
    }
    public void func_181015_d(BlockPos pos) { }

    /**
     * Sets the caster of this lightning.
     */
    public void setCaster(@Nullable EntityLivingBase caster)
    {
        this.caster = caster;
        // Keeps the UUID next to the reference so the caster can be looked up again once only the
        // UUID survives a save.
        this.casterUuid = caster == null ? null : caster.func_110124_au();
    }

    /**
     * Returns the caster, looking it up by UUID on the server if needed.
     */
    @Nullable
    public EntityLivingBase getCaster()
    {
        // Only the server can search by UUID; on the client, or while the caster isn't loaded,
        // this returns null and damage treats the bolt as casterless.
        if (this.caster == null && this.casterUuid != null && this.field_70170_p instanceof WorldServer)
        {
            Entity entity = ((WorldServer)this.field_70170_p).func_175733_a(this.casterUuid);

            if (entity instanceof EntityLivingBase)
            {
                // Caches the found entity so later calls skip the search.
                this.caster = (EntityLivingBase)entity;
            }
        }

        return this.caster;
    }

    /**
     * Restores counters and the caster UUID; getCaster finds the caster reference itself later, on
     * demand. Missing integer keys read back as 0.
     */
    protected void func_70037_a(NBTTagCompound compound)
    {
        this.warmupDelayTicks = compound.func_74762_e("Warmup");
        this.maxLifeTicks = compound.func_74762_e("MaxLifeTicks");
        this.lifeTicks = compound.func_74762_e("LifeTicks");
        this.type =compound.func_74762_e("Type");
        this.hosei =compound.func_74760_g("Hosei");
        this.casterUuid = compound.func_186857_a("OwnerUUID");
    }

    protected void func_70014_b(NBTTagCompound compound)
    {
        compound.func_74768_a("Warmup", this.warmupDelayTicks);
        compound.func_74768_a("Type", this.type);
        compound.func_74768_a("MaxLifeTicks", this.maxLifeTicks);
        compound.func_74768_a("LifeTicks", this.lifeTicks);
        compound.func_74776_a("Hosei",this.hosei);

        // The UUID is written only when a caster exists.
        if (this.casterUuid != null)
        {
            compound.func_186854_a("OwnerUUID", this.casterUuid);
        }
    }

    /**
     * Called when this entity should set its position and rotation from server packet data
     */
    @SideOnly(Side.CLIENT)
    public void func_180426_a(double x, double y, double z, float yaw, float pitch, int posRotationIncrements, boolean teleport)
    {
        // Snaps straight to the packet position and rotation instead of interpolating over
        // posRotationIncrements.
        this.func_70107_b(x, y, z);
        this.func_70101_b(yaw, pitch);
    }

    /**
     * Called to update the entity's position/logic.
     */
    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();

        // The client only counts life down for the animation once the attack flag is set; removal
        // and damage happen on the server.
        if (this.field_70170_p.field_72995_K)
        {
			if (this.getAttackState()) {
				-- this.lifeTicks;
			}
        }
        else
        {
            --this.warmupDelayTicks;

            // With warmUpDelay 5, the counter reaches -1 on the 6th tick and sends the event.
            // Damage is then attempted on ticks 7 to 13, while the counter runs from -2 to -8, so
            // a target in the box can be tried on each of those seven ticks.
            if (this.warmupDelayTicks < 0)
            {
                if (this.warmupDelayTicks <= -2) {
					if (this.warmupDelayTicks >=-8) {
						// The search box is the bolt's own box grown by 0.4 horizontally and 0.2
						// vertically on each side.
						for (EntityLivingBase entitylivingbase : this.field_70170_p.func_72872_a(EntityLivingBase.class, this.func_174813_aQ().func_72314_b(0.4D, 0.2D, 0.4D))) {
							this.damage(entitylivingbase);
						}
					}
				}
                // The first tick past the warm-up sends event 4 to clients and raises the synced
                // flag, once only.
                if (!this.sentSpikeEvent)
                {
                    this.field_70170_p.func_72960_a(this, (byte)4);
                    this.setAttacking(true);
                    this.sentSpikeEvent = true;
                }

                // Life is counted from the first tick past the warm-up, not from spawn.
                if (--this.lifeTicks < 0)
                {
                    this.func_70106_y();
                }
            }
        }
    }

    /**
     * Both branches try 6 thunder damage. On success they cancel the target's X and Z motion and
     * apply the mod's thunder potion for 600 ticks. An existing amplifier goes up by one, capped
     * at 3 (2 becomes 3, 3 stays 3); with no existing effect it starts at 0.
     */
    private void damage(EntityLivingBase entitylivingbase) {
		EntityLivingBase entitylivingbase1 = this.getCaster();
		// Dead or invulnerable entities and the caster itself are never hit.
		if (entitylivingbase.func_70089_S() && !entitylivingbase.func_190530_aW() && entitylivingbase != entitylivingbase1)
		{
			if (entitylivingbase1==null && !(entitylivingbase instanceof INikkoriBoss) && !(entitylivingbase instanceof INikkoriOtherBoss) && !(entitylivingbase instanceof EntityNikkoriGel)) {
				if(entitylivingbase.func_70097_a(NCustomDamageSource.causeThunderDamage(this, entitylivingbase1), 6))
				{
					entitylivingbase.field_70159_w =0;
					entitylivingbase.field_70179_y =0;
					if (entitylivingbase.func_70660_b(Nikkorimod.potionthunderregistdown) != null)
					{
						PotionEffect pe = entitylivingbase.func_70660_b(Nikkorimod.potionthunderregistdown);
						int i = pe.func_76458_c();
						if (i < 3) {
							i+=1;
						}
						entitylivingbase.func_70690_d(new PotionEffect(Nikkorimod.potionthunderregistdown, 600, i));
					}
					else
					{
						entitylivingbase.func_70690_d(new PotionEffect(Nikkorimod.potionthunderregistdown, 600, 0));
					}
				}
			}
			else
			{
				// With a caster, its teammates are spared, and NikkoriGel is spared in this branch
				// too.
				if(entitylivingbase1 != null && entitylivingbase1.func_184191_r(entitylivingbase)){
					return;
				}
				if(entitylivingbase instanceof EntityNikkoriGel) {
					return;
				}
				if(entitylivingbase.func_70097_a(NCustomDamageSource.causeThunderDamage(this, entitylivingbase1), 6))
				{
					entitylivingbase.field_70159_w =0;
					entitylivingbase.field_70179_y =0;
					if (entitylivingbase.func_70660_b(Nikkorimod.potionthunderregistdown) != null)
					{
						PotionEffect pe = entitylivingbase.func_70660_b(Nikkorimod.potionthunderregistdown);
						int i = pe.func_76458_c();
						if (i < 3) {
							i+=1;
						}
						entitylivingbase.func_70690_d(new PotionEffect(Nikkorimod.potionthunderregistdown, 600, i));
					}
					else
					{
						entitylivingbase.func_70690_d(new PotionEffect(Nikkorimod.potionthunderregistdown, 600, 0));
					}
				}
			}
		}
	}

    /**
     * Handler for {@link World#setEntityState}
     */
    @Override
    @SideOnly(Side.CLIENT)
    public void func_70103_a(byte id)
    {
        super.func_70103_a(id);

        // Event 4 marks the strike. It plays a sound unless the bolt is silent, at volume 4 and
        // pitch 0.85 to 1.05, and spawns one huge explosion particle. It also sets the local
        // attack flag so counting starts without waiting for the data sync.
        if (id == 4)
        {
			if (!func_174814_R()) {
				this.field_70170_p.func_184134_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.MAGIC_LIGHTNING_03, SoundCategory.BLOCKS, 4.0F, this.field_70146_Z.nextFloat() * 0.2F + 0.85F, false);
			}
			this.field_70170_p.func_175688_a(EnumParticleTypes.EXPLOSION_HUGE,this.field_70165_t, this.field_70163_u, this.field_70161_v, 1.0D, 0.0D, 0.0D, new int[0]);
			this.setAttacking(true);
        }
    }

    @SideOnly(Side.CLIENT)
    public int func_70070_b()
    {
        return 15728880;
    }

    /**
     * Returns the animation progress of this entity.
     */
    @SideOnly(Side.CLIENT)
    public float getAnimationProgress(float partialTicks)
    {
    	if (!this.getAttackState()) {
			return 0.0F;
		} else {
			// Progress rises as life runs down: lifeTicks 12 with partialTicks 0 gives i = 10 and
			// 1 - 10/20 = 0.5; at lifeTicks 2 or below it returns 1.
			int i = this.lifeTicks - 2;
			return i <= 0 ? 1.0F : 1.0F - ((float)i - partialTicks) / 20.0F;
		}
    }

    @SideOnly(Side.CLIENT)
    public int getAnimationAge(float phase)
    {
    	if (!this.getAttackState()) {
			return 0;
		} else {
			// Cycles through 0 to 3 as life counts down; once lifeTicks goes negative, Java's
			// remainder keeps the sign, so -1 gives -1.
			return this.lifeTicks % 4;
		}
    }



}
