// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;

public class EntityAreaEffectCloud extends Entity {
    private final List<PotionEffect> effects = new ArrayList<PotionEffect>();
    private final Map<Entity, Integer> reapplicationDelayMap = new HashMap<Entity, Integer>();
    private float radius = 0.5F;
    private int duration = 600;
    private int waitTime = 20;
    private int reapplicationDelay = 20;
    private float radiusPerTick;
    private EnumParticleTypes particle = EnumParticleTypes.SPELL_MOB;
    private EntityLivingBase owner;

    public EntityAreaEffectCloud(World worldIn) {
        super(worldIn);
        this.field_70145_X = true;
        this.field_70178_ae = true;
        this.func_184483_a(3.0F);
    }

    public EntityAreaEffectCloud(World worldIn, double x, double y, double z) {
        this(worldIn);
        this.func_70107_b(x, y, z);
    }

    public void func_184483_a(float radiusIn) {
        this.radius = radiusIn;
        this.func_70105_a(radiusIn * 2.0F, 0.5F);
    }

    public float func_184490_j() {
        return this.radius;
    }

    public void func_184486_b(int durationIn) {
        this.duration = durationIn;
    }

    public int func_184489_o() {
        return this.duration;
    }

    public void func_184487_c(float radiusPerTickIn) {
        this.radiusPerTick = radiusPerTickIn;
    }

    public void func_184491_a(EnumParticleTypes particleIn) {
        this.particle = particleIn;
    }

    public void func_184496_a(PotionEffect effect) {
        this.effects.add(effect);
    }

    public void func_184481_a(EntityLivingBase ownerIn) {
        this.owner = ownerIn;
    }

    /**
     * Runs the cloud logic on every side and spawns no particles, while the game's cloud only
     * draws particles on the client and ticks its effects on the server.
     */
    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (this.field_70173_aa >= this.waitTime + this.duration) {
            this.func_70106_y();
            return;
        }
        if (this.field_70173_aa < this.waitTime) {
            return;
        }
        if (this.radiusPerTick != 0.0F) {
            this.func_184483_a(this.radius + this.radiusPerTick);
            if (this.radius < 0.5F) {
                this.func_70106_y();
                return;
            }
        }
        if (this.field_70173_aa % 5 != 0) {
            return;
        }
        Iterator<Map.Entry<Entity, Integer>> it = this.reapplicationDelayMap.entrySet().iterator();
        while (it.hasNext()) {
            if (this.field_70173_aa >= it.next().getValue()) {
                it.remove();
            }
        }
        if (this.effects.isEmpty()) {
            this.reapplicationDelayMap.clear();
            return;
        }
        List<EntityLivingBase> list = this.field_70170_p.func_72872_a(EntityLivingBase.class, this.func_174813_aQ());
        for (EntityLivingBase living : list) {
            if (this.reapplicationDelayMap.containsKey(living)) {
                continue;
            }
            double dx = living.field_70165_t - this.field_70165_t;
            double dz = living.field_70161_v - this.field_70161_v;
            if (dx * dx + dz * dz <= (double) (this.radius * this.radius)) {
                this.reapplicationDelayMap.put(living, this.field_70173_aa + this.reapplicationDelay);
                for (PotionEffect effect : this.effects) {
                    if (effect.func_188419_a().func_76403_b()) {
                        effect.func_188419_a().func_180793_a(this, this.owner, living, effect.func_76458_c(), 0.5D);
                    } else {
                        // Builds the quarter-length effect without the ambient and particle flags
                        // that the game copies from the cloud's effect.
                        living.func_70690_d(new PotionEffect(effect.func_188419_a(), effect.func_76459_b() / 4, effect.func_76458_c()));
                    }
                }
            }
        }
    }

    /**
     * Like the write method below, this reads only these five keys, while the game also saves and
     * restores the effects, owner, particle, colour, reapplication delay and the on-use radius and
     * duration.
     */
    @Override
    protected void func_70037_a(NBTTagCompound compound) {
        this.field_70173_aa = compound.func_74762_e("Age");
        this.duration = compound.func_74762_e("Duration");
        this.waitTime = compound.func_74762_e("WaitTime");
        this.radiusPerTick = compound.func_74760_g("RadiusPerTick");
        this.func_184483_a(compound.func_74760_g("Radius"));
    }

    @Override
    protected void func_70014_b(NBTTagCompound compound) {
        compound.func_74768_a("Age", this.field_70173_aa);
        compound.func_74768_a("Duration", this.duration);
        compound.func_74768_a("WaitTime", this.waitTime);
        compound.func_74776_a("RadiusPerTick", this.radiusPerTick);
        compound.func_74776_a("Radius", this.radius);
    }
}
