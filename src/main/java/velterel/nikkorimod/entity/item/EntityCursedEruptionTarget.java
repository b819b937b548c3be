/*
 * Marker that precedes a full eruption. After its warmup the server tells clients to start via
 * status 4, spawns one EntityCursedEruption with no warmup when warmup reaches -40, and removes
 * itself on the next tick. The client only sets its start flag, plays the charge sound and counts
 * lifeTicks down for getAnimationProgress. The caster is held as a reference plus a UUID that NBT
 * saves and getCaster resolves on the server, so the spawned eruption keeps its caster across
 * reloads.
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
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.sound.CustomSound;

public class EntityCursedEruptionTarget extends Entity
{

    private int warmupDelayTicks;
    private boolean sentSpikeEvent;
    /**
     * Starts at 40 on both sides and is not saved. On the server it counts down from the first
     * attack tick, and on the client from status 4.
     */
    private int lifeTicks = 2 * 20;
    private boolean clientSideAttackStarted;
    private EntityLivingBase caster;
    private UUID casterUuid;
    private static final DataParameter<Boolean> ATTACK_START = EntityDataManager.<Boolean>func_187226_a(EntityCursedEruptionTarget.class, DataSerializers.field_187198_h);

    public EntityCursedEruptionTarget(World worldIn)
    {
        super(worldIn);
        this.func_70105_a(4.5F, 10.0F);
    }

    public EntityCursedEruptionTarget(World worldIn, double x, double y, double z, float yaw, int warmupDelay, EntityLivingBase casterIn)
    {
        this(worldIn);
        this.warmupDelayTicks = warmupDelay;
        this.setCaster(casterIn);
        // Radians in, degrees stored, so π becomes 180.
        this.field_70177_z = yaw * (180F / (float)Math.PI);
        this.func_70107_b(x, y, z);
    }

    @Override
    protected void func_70088_a()
    {
    }

    @Override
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
        // The UUID lookup happens only on a server world and only while no reference is cached.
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

    @Override
    protected void func_70037_a(NBTTagCompound compound)
    {
        this.warmupDelayTicks = compound.func_74762_e("Warmup");
        // Only warmup and owner id are restored. lifeTicks restarts at 40 and sentSpikeEvent at
        // false, so a reload resends status 4.
        this.casterUuid = compound.func_186857_a("OwnerUUID");
    }

    @Override
    protected void func_70014_b(NBTTagCompound compound)
    {
        compound.func_74768_a("Warmup", this.warmupDelayTicks);

        if (this.casterUuid != null)
        {
            compound.func_186854_a("OwnerUUID", this.casterUuid);
        }
    }

    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();

        if (this.field_70170_p.field_72995_K)
        {
            if(this.clientSideAttackStarted)
                this.lifeTicks--;
        }
        else
        {
            // Warmup runs past zero as the attack clock. Starting from warmup 0, the attack begins
            // at -1 with lifeTicks 39.
            --this.warmupDelayTicks;

            if (this.warmupDelayTicks < 0)
            {

                // Warmup -40 is the last tick before removal: life falls from 1 to 0 here and goes
                // below 0 on the next tick. The spawned eruption has no warmup and takes the
                // caster from getCaster, which resolves the saved id after a reload.
                if( this.warmupDelayTicks == -40){
                    EntityCursedEruption fire = new EntityCursedEruption(this.field_70170_p, this.field_70165_t, this.field_70163_u - 2, this.field_70161_v, this.field_70177_z, 0, this.getCaster());
                    // The eruption is then moved to this entity's own coordinates with a random
                    // yaw from 0 to 360 degrees and pitch 0.
                    fire.func_70012_b(this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70170_p.field_73012_v.nextFloat() * 360.0F, 0.0F);
                    this.field_70170_p.func_72838_d(fire);
                }

                if (!this.sentSpikeEvent)
                {
                    this.field_70170_p.func_72960_a(this, (byte)4);
                    this.sentSpikeEvent = true;
                }
                --this.lifeTicks;

                if (this.lifeTicks < 0)
                {
                    this.func_70106_y();
                }
            }
        }
    }

    @Override
    public float func_70013_c()
    {
        return 1.0F;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public int func_70070_b()
    {
        return 15728880;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_70103_a(byte id)
    {
        super.func_70103_a(id);

        if (id == 4)
        {
            // Charge sound pitch ranges from 1.0 to 1.2 at volume 0.65.
            this.clientSideAttackStarted = true;

            if (!this.func_174814_R())
            {
                this.field_70170_p.func_184134_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.NIKKORIDISASTER_ERUPTIONCHARGE, this.func_184176_by(), 0.65F, this.field_70146_Z.nextFloat() * 0.2F + 1.0F, false);
            }
        }
    }

    @SideOnly(Side.CLIENT)
    public float getAnimationProgress(float partialTicks)
    {
        if (!this.clientSideAttackStarted)
        {
            return 0.0F;
        }
        else
        {
            //2秒、40t。
            int i = this.lifeTicks - 2;
            // With a divisor of 30, results stay at 0 or below until i reaches 30. lifeTicks 32
            // with partialTicks 0 gives 1 - 30/30 = 0, lifeTicks 17 gives 1 - 15/30 = 0.5, and
            // lifeTicks 2 or less gives 1.
            return i <= 0 ? 1.0F : 1.0F - ((float)i - partialTicks) / 30.0F;
        }
    }


}
