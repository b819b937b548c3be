// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.potion;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;

public class PotionEffect implements Comparable<PotionEffect> {
    private final Potion potion;
    private int duration;
    private int amplifier;
    private boolean isAmbient;
    private boolean showParticles;

    public PotionEffect(Potion potionIn) {
        this(potionIn, 0, 0);
    }

    public PotionEffect(Potion potionIn, int durationIn) {
        this(potionIn, durationIn, 0);
    }

    public PotionEffect(Potion potionIn, int durationIn, int amplifierIn) {
        this(potionIn, durationIn, amplifierIn, false, true);
    }

    public PotionEffect(Potion potionIn, int durationIn, int amplifierIn, boolean ambientIn, boolean showParticlesIn) {
        this.potion = potionIn;
        this.duration = durationIn;
        this.amplifier = amplifierIn;
        this.isAmbient = ambientIn;
        this.showParticles = showParticlesIn;
    }

    public PotionEffect(PotionEffect other) {
        this(other.potion, other.duration, other.amplifier, other.isAmbient, other.showParticles);
    }

    /**
     * Merges without checking that both effects use the same potion; the game logs a warning on a
     * mismatch.
     */
    public void func_76452_a(PotionEffect other) {
        if (other.amplifier > this.amplifier) {
            this.amplifier = other.amplifier;
            this.duration = other.duration;
        } else if (other.amplifier == this.amplifier && this.duration < other.duration) {
            this.duration = other.duration;
        } else if (!other.isAmbient && this.isAmbient) {
            this.isAmbient = other.isAmbient;
        }
        this.showParticles = other.showParticles;
    }

    public Potion func_188419_a() {
        return potion;
    }

    public int func_76459_b() {
        return duration;
    }

    public int func_76458_c() {
        return amplifier;
    }

    public boolean func_76455_a(EntityLivingBase entityIn) {
        if (duration > 0) {
            if (potion.func_76397_a(duration, amplifier)) {
                func_76457_b(entityIn);
            }
            --duration;
        }
        return duration > 0;
    }

    public void func_76457_b(EntityLivingBase entityIn) {
        if (duration > 0) {
            potion.func_76394_a(entityIn, amplifier);
        }
    }

    public String func_76453_d() {
        return potion.func_76393_a();
    }

    public NBTTagCompound func_82719_a(NBTTagCompound nbt) {
        nbt.func_74774_a("Id", (byte) Potion.func_188409_a(potion));
        nbt.func_74774_a("Amplifier", (byte) amplifier);
        nbt.func_74768_a("Duration", duration);
        nbt.func_74757_a("Ambient", isAmbient);
        nbt.func_74757_a("ShowParticles", showParticles);
        return nbt;
    }

    public static PotionEffect func_82722_b(NBTTagCompound nbt) {
        Potion potion = Potion.func_188412_a(nbt.func_74771_c("Id") & 255);
        if (potion == null) {
            return null;
        }
        boolean particles = !nbt.func_150297_b("ShowParticles", 1) || nbt.func_74767_n("ShowParticles");
        return new PotionEffect(potion, nbt.func_74762_e("Duration"), nbt.func_74771_c("Amplifier"), nbt.func_74767_n("Ambient"), particles);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PotionEffect)) return false;
        PotionEffect e = (PotionEffect) o;
        return duration == e.duration && amplifier == e.amplifier && isAmbient == e.isAmbient && potion == e.potion;
    }

    @Override
    public int hashCode() {
        return 31 * (31 * System.identityHashCode(potion) + duration) + amplifier;
    }

    @Override
    public int compareTo(PotionEffect o) {
        // Orders by registry id alone; the game sorts by the ambient flag, duration and potion
        // color.
        return Integer.compare(Potion.func_188409_a(potion), Potion.func_188409_a(o.potion));
    }

    @Override
    public String toString() {
        // Always adds the " x n" part, so amplifier 0 prints "name x 1"; the game omits it at
        // amplifier 0.
        return func_76453_d() + " x " + (amplifier + 1) + ", Duration: " + duration;
    }
}
