/*
 * A stationary marker entity. Once its warmup has counted down on the server, it signals clients
 * with status byte 4, and 16 ticks later it fires a line of 25 EntityGhastLazer entities
 * stretching back from it along its yaw. The client answers byte 4 with a lock-on sound and shows
 * smoke while its own lifeTicks countdown runs from 30 to 20; getAnimationProgress turns the same
 * countdown into a render value. The caster is kept both as a reference and as a UUID, so it can
 * be found again after a reload and handed to the lazers.
 */
package velterel.nikkorimod.entity.item;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.sound.CustomSound;

public class EntityGhastBlaster extends Entity
{
	/**
	 * Server ticks left before the active phase; it keeps decrementing below zero, so negative
	 * values count ticks since the phase began.
	 */
	private int warmupDelayTicks;
    /**
     * Guards the one-time byte 4 broadcast.
     */
    private boolean sentSpikeEvent;
    /**
     * Counts down from 40 on each side separately: on the server from the first active tick, on
     * the client from the arrival of byte 4.
     */
    private int lifeTicks = 40;
    private boolean clientSideAttackStarted;
    private EntityLivingBase caster;
    private UUID casterUuid;
    /**
     * Synced flag that stays false until just before castSpell; getAttackState reads whatever
     * value the data manager holds on that side.
     */
    private static final DataParameter<Boolean> ATTACK_START = EntityDataManager.<Boolean>func_187226_a(EntityGhastBlaster.class, DataSerializers.field_187198_h);
    
    protected void func_70088_a()
    {
        this.field_70180_af.func_187214_a(ATTACK_START, Boolean.valueOf(false));
    }
    
    public boolean getAttackState() {
    	return ((Boolean)this.field_70180_af.func_187225_a(ATTACK_START)).booleanValue();
    }
    
    public void setAttacking(boolean state) {
    	this.field_70180_af.func_187227_b(ATTACK_START, Boolean.valueOf(state));
    }
	
    public EntityGhastBlaster(World worldIn)
    {
        super(worldIn);
        this.func_70105_a(0.4F, 0.4F);
    }

    /**
     * yaw arrives in radians and is stored in degrees; castSpell converts it back.
     */
    public EntityGhastBlaster(World worldIn, double x, double y, double z, float yaw, int warmup, EntityLivingBase casterIn)
    {
        this(worldIn);
        this.warmupDelayTicks = warmup;
        this.setCaster(casterIn);
        this.field_70177_z = yaw * (180F / (float)Math.PI);
        this.func_70107_b(x, y, z);
    }

    public void func_181015_d(BlockPos pos)
    {
    	
    }

    public void setCaster(@Nullable EntityLivingBase caster)
    {
        this.caster = caster;
        this.casterUuid = caster == null ? null : caster.func_110124_au();
    }

    @Nullable
    public EntityLivingBase getCaster()
    {
        // Looks the caster up by UUID only on a server world; on the client, or when the UUID
        // matches no living entity, the cached field is returned and may be null.
        if (this.caster == null && this.casterUuid != null && this.field_70170_p instanceof WorldServer)
        {
            Entity entity = ((WorldServer)this.field_70170_p).func_175733_a(this.casterUuid);

            if (entity instanceof EntityLivingBase)
            {
                this.caster = (EntityLivingBase)entity;
            }
        }

        return this.caster;
    }

    /**
     * Only warmup and the owner UUID are stored; getCaster rebuilds the reference later.
     */
    protected void func_70037_a(NBTTagCompound compound)
    {
        this.warmupDelayTicks = compound.func_74762_e("Warmup");
        this.casterUuid = compound.func_186857_a("OwnerUUID");
    }

    protected void func_70014_b(NBTTagCompound compound)
    {
        compound.func_74768_a("Warmup", this.warmupDelayTicks);

        if (this.casterUuid != null)
        {
            compound.func_186854_a("OwnerUUID", this.casterUuid);
        }
    }
    
    //爆発ドット表現
    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();

        if (this.field_70170_p.field_72995_K)
        {
            if (this.clientSideAttackStarted)
            {
                this.lifeTicks--;

                // With lifeTicks counting down from 40, this covers 11 ticks, each spawning two
                // smoke particles with a random velocity from -1 to 1 per axis.
                if (this.lifeTicks <= 30 && this.lifeTicks >= 20)
                {
                    for (int i = 0; i < 2; ++i)
                    {
                        this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u + 0.4D, this.field_70161_v,
                                (this.field_70146_Z.nextDouble() - 0.5D) * 2.0D, (this.field_70146_Z.nextDouble() - 0.5D) * 2.0D, (this.field_70146_Z.nextDouble() - 0.5D) * 2.0D);
                    }
                }
            }
        }
        else if (--this.warmupDelayTicks < 0)
        {
        	// The pre-decrement makes warmup -1 on the first active tick, so -17 is reached
        	// exactly once, 17 ticks into the active phase; with warmup 0 that is the 17th server
        	// tick after spawning.
        	if (this.warmupDelayTicks == -17)
            {
                this.setAttacking(true);
            	this.castSpell();
            }

            // Sent on the first active tick, well before the lazers appear, so clients start the
            // lock-on sound and their countdown early.
            if (!this.sentSpikeEvent)
            {
                this.field_70170_p.func_72960_a(this, (byte)4);
                this.sentSpikeEvent = true;
            }

            // lifeTicks goes from 40 to -1 on the 41st active tick, which removes the blaster 24
            // ticks after it fired.
            if (--this.lifeTicks < 0)
            {
                this.func_70106_y();
            }
        }
    }
    
    protected void castSpell()
    {
    	// No lazers are spawned when no caster can be found.
    	EntityLivingBase owner = this.getCaster();
    	if (owner != null)
        {
            double startY = this.field_70163_u + 1.0D;
            double startYreal = this.field_70163_u;
            // Converts back to radians for the sine and cosine calls.
            float theta = this.field_70177_z / (180F / (float)Math.PI);
            
            for (int i = 0; i < 25; ++i)
            {
                // d5 runs -0.5, -1.0, ... -12.5, placing lazers every half block up to 12.5 blocks
                // opposite the direction (cos theta, sin theta).
                double d5 = (double)(-0.5D) * (double)(i + 1);
                
                // Every lazer gets warmup 0, so all 25 start their active phase together.
                this.spawnBlaster(this.field_70165_t + (double)MathHelper.func_76134_b(theta) * d5, this.field_70161_v + (double)MathHelper.func_76126_a(theta) * d5, startY, startYreal, theta, 0);
            }
        }
    }
    
    private void spawnBlaster(double x, double z, double y, double headerY, float yaw, int warmup)
    {
        BlockPos blockpos = new BlockPos(x, headerY, z);
        double d2 = 0.0D;

        IBlockState iblockstate = this.field_70170_p.func_180495_p(blockpos);
        AxisAlignedBB axisalignedbb = iblockstate.func_185890_d(this.field_70170_p, blockpos);

        if (axisalignedbb != null)
        {
            d2 = axisalignedbb.field_72337_e;
        }

        // The lazer takes the exact x and z but the block-row height of headerY; it receives the
        // cached caster field, which getCaster has just filled in.
        EntityGhastLazer lazer = new EntityGhastLazer(this.field_70170_p, x, (double)blockpos.func_177956_o(), z, yaw, warmup, this.caster);
        this.field_70170_p.func_72838_d(lazer);
    }
    
    /**
     * Gets the brightness for rendering
     */
    @SideOnly(Side.CLIENT)
    public int func_70070_b()
    {
                return 15728880;
    }
    
    /**
     * Byte 4 starts the client countdown and plays the lock-on sound unless func_174814_R is true.
     */
    @Override
    @SideOnly(Side.CLIENT)
    public void func_70103_a(byte id)
    {
        super.func_70103_a(id);

        if (id == 4)
        {
            this.clientSideAttackStarted = true;

            if (!this.func_174814_R())
            {
            	this.field_70170_p.func_184134_a(this.field_70165_t, this.field_70163_u, this.field_70161_v,
            			CustomSound.GHASTBLASTER_LOCKON, this.func_184176_by(), 1.5F, 1.0F, false);
            }
        }
    }
    
    /**
     * Returns 0 before byte 4 arrives, and afterwards 1 - (lifeTicks - 2 - partialTicks) / 20,
     * capped at 1 once lifeTicks is 2 or less; for example, lifeTicks 22 with partialTicks 0.5
     * gives 0.025.
     */
    @SideOnly(Side.CLIENT)
    public float getAnimationProgress(float partialTicks)
    {
        if (!this.clientSideAttackStarted)
        {
            return 0.0F;
        }
        else
        {
            int i = this.lifeTicks - 2;
            return i <= 0 ? 1.0F : 1.0F - ((float)i - partialTicks) / 20.0F;
        }
    }
}
