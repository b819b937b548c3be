// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.entity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityAgeable extends EntityCreature {
    private int growingAge;

    public EntityAgeable(World worldIn) {
        super(worldIn);
    }

    /**
     * Returns null here, while in the game this method is abstract and each breedable subclass
     * supplies its own offspring.
     */
    public EntityAgeable func_90011_a(EntityAgeable ageable) {
        return null;
    }

    @Override
    public boolean func_70631_g_() {
        return this.growingAge < 0;
    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();
        if (this.growingAge < 0) {
            ++this.growingAge;
        } else if (this.growingAge > 0) {
            --this.growingAge;
        }
    }

    @Override
    public void func_70014_b(NBTTagCompound compound) {
        super.func_70014_b(compound);
        compound.func_74768_a("Age", this.growingAge);
    }

    @Override
    public void func_70037_a(NBTTagCompound compound) {
        super.func_70037_a(compound);
        this.growingAge = compound.func_74762_e("Age");
    }
}
