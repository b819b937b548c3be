/*
 * Places a short-lived ice spike that waits out a warmup countdown, then freezes liquid around its
 * base and briefly damages and slows living entities standing in it. The server counts
 * warmupDelayTicks below zero and uses the negative value as its active-tick clock. Tick 6
 * converts blocks, ticks 12 to 34 deal damage, and lifeTicks ends the entity on active tick 41. On
 * the first active tick it sends status byte 4. The client then plays the spike sound and runs its
 * own lifeTicks countdown for particles and getAnimationProgress.
 */
package velterel.nikkorimod.entity.item;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.sound.CustomSound;
import velterel.nikkorimod.util.NCustomDamageSource;

public class EntityIceTrap extends Entity
{
    private int warmupDelayTicks;
    private boolean sentSpikeEvent;
    /**
     * Counted down separately on the server and, after status byte 4, on the client, each starting
     * from 40.
     */
    private int lifeTicks = 40;
    /**
     * Set only by status byte 4; gates the client countdown, particles and animation.
     */
    private boolean clientSideAttackStarted;
    private EntityLivingBase caster;
    private UUID casterUuid;

    public EntityIceTrap(World worldIn)
    {
        super(worldIn);
        // 1 block wide and 2 tall.
        this.func_70105_a(1.0F, 2.0F);
    }

    public EntityIceTrap(World worldIn, double x, double y, double z, float yaw, int delay, EntityLivingBase casterIn)
    {
       this(worldIn);
       this.warmupDelayTicks = delay;
       this.setCaster(casterIn);
       // yaw arrives in radians and is stored in degrees.
       this.field_70177_z = yaw * (180F / (float)Math.PI);
       this.func_70107_b(x, y, z);
    }

    /**
     * Registers no synced data; the client learns of the attack only through the status byte.
     */
    protected void func_70088_a()
    {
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
        // Server-only lazy lookup by UUID, cached once found; stays null on the client or when no
        // living entity matches.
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

    protected void func_70037_a(NBTTagCompound compound)
    {
        // Only the warmup and owner are restored; lifeTicks starts again from its initializer.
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

    public void func_70071_h_()
    {
        super.func_70071_h_();

        if (this.field_70170_p.field_72995_K)
        {
            if (this.clientSideAttackStarted)
            {
                --this.lifeTicks;
                // One burst of 12 snow particles when the client count hits 3, that is 37 client
                // ticks after status byte 4. They spawn within half the width horizontally and
                // 1.05 to 2.05 above posY, rising at 0.3 to 0.6.
                if (this.lifeTicks == 3)
                for (int i = 0; i < 12; ++i)
                {
                    double d0 = this.field_70165_t + (this.field_70146_Z.nextDouble() * 2.0D - 1.0D) * (double)this.field_70130_N * 0.5D;
                    double d1 = this.field_70163_u + 0.05D + this.field_70146_Z.nextDouble() * 1.0D;
                    double d2 = this.field_70161_v + (this.field_70146_Z.nextDouble() * 2.0D - 1.0D) * (double)this.field_70130_N * 0.5D;
                    double d3 = (this.field_70146_Z.nextDouble() * 2.0D - 1.0D) * 0.3D;
                    double d4 = 0.3D + this.field_70146_Z.nextDouble() * 0.3D;
                    double d5 = (this.field_70146_Z.nextDouble() * 2.0D - 1.0D) * 0.3D;
                    this.field_70170_p.func_175688_a(EnumParticleTypes.SNOW_SHOVEL, d0, d1+1.0D, d2, d3, d4, d5);
                }
             }
          }
        else
        {
           // Keeps counting below zero, so on the n-th active tick it equals -n.
           -- this.warmupDelayTicks;

            if (this.warmupDelayTicks < 0)
            {

                // Only on active tick 6, scans the 3x3 layer at the entity's feet level, turning
                // lava into obsidian and water into ice where the new block may be placed; other
                // blocks are left alone.
                if (this.warmupDelayTicks == -6)
                {
                    int j = MathHelper.func_76128_c(this.field_70163_u);
                    int l = MathHelper.func_76128_c(this.field_70165_t);
                    int i1 = MathHelper.func_76128_c(this.field_70161_v);

                    for (int k = -1; k <= 1; ++k)
                    {
                        for (int l1 = -1; l1 <= 1; ++l1)
                        {
                            int i2 = l + k;
                            int j1 = i1 + l1;
                            BlockPos blockpos = new BlockPos(i2, j, j1);
                            IBlockState iblockstate = this.field_70170_p.func_180495_p(blockpos);
                            Block block = iblockstate.func_177230_c();

                            if (block == Blocks.field_150353_l && Blocks.field_150343_Z.func_176196_c(this.field_70170_p, blockpos))
                            {
                                this.field_70170_p.func_175656_a(blockpos, Blocks.field_150343_Z.func_176223_P());
                            }
                            else if (block == Blocks.field_150355_j && Blocks.field_150432_aD.func_176196_c(this.field_70170_p, blockpos))
                            {
                                this.field_70170_p.func_175656_a(blockpos, Blocks.field_150432_aD.func_176223_P());
                            }
                        }
                    }
                }
                else if (this.warmupDelayTicks <= -12 && this.warmupDelayTicks >= -34)
                {
                    for (EntityLivingBase entitylivingbase1 : this.field_70170_p.func_72872_a(EntityLivingBase.class, this.func_174813_aQ().func_72314_b(0.2D, 0.0D, 0.2D)))
                    {
                        this.damage(entitylivingbase1);
                    }
                }
                // Sent once, on the first active tick, to start the client effects.
                if (!this.sentSpikeEvent)
                {
                    this.field_70170_p.func_72960_a(this, (byte)4);
                    this.sentSpikeEvent = true;
                }

                 -- this.lifeTicks;

                // Starting from 40, lifeTicks drops below zero on active tick 41.
                if (this.lifeTicks < 0)
                {
                    this.func_70106_y();
                }
            }
        }
    }

    private void damage(EntityLivingBase target)
    {
        EntityLivingBase entitylivingbase = this.getCaster();

        // Skips dead or invulnerable targets and the caster, and the func_184222_aU check in both
        // branches spares bosses.
        if (target.func_70089_S() && !target.func_190530_aW() && target != entitylivingbase)
        {
            // With no caster it uses the fixed ice damage source; with one, a source naming the
            // caster, and teammates are spared. Either way a hit deals 7 damage plus 100 ticks of
            // slowness at amplifier 0.
            if (entitylivingbase == null && target.func_184222_aU())
            {
                target.func_70097_a(NCustomDamageSource.CDS_NOTPASS_ICE, (float)7);
                target.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 100, 0));
            }
            else if ((entitylivingbase == null || !entitylivingbase.func_184191_r(target)) && target.func_184222_aU())
            {
                target.func_70097_a(NCustomDamageSource.causeIceSpikeDamage(this, entitylivingbase), (float)7);
                target.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 100, 0));
            }
        }
    }

    @SideOnly(Side.CLIENT)
    public void func_70103_a(byte id)
    {
        super.func_70103_a(id);

        if (id == 4)
        {
            this.clientSideAttackStarted = true;

            // Silent entities skip the sound; pitch is randomised between 0.55 and 0.75.
            if (!this.func_174814_R())
            {
                this.field_70170_p.func_184134_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.BLIZZARSTEIN_ICE_SPIKE, this.func_184176_by(), 0.5F, this.field_70146_Z.nextFloat() * 0.2F + 0.55F, false);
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
            // Returns 1 - (lifeTicks - 2 - partialTicks)/20, or exactly 1 once lifeTicks is 2 or
            // less; at partialTicks 0, lifeTicks 22 gives 0 and lifeTicks 12 gives 0.5.
            int i = this.lifeTicks - 2;
            return i <= 0 ? 1.0F : 1.0F - ((float)i - partialTicks) / 20.0F;
        }
    }
}
