// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.tileentity;

import net.minecraft.util.ITickable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class TileEntityMobSpawner extends TileEntity implements ITickable {
    private final MobSpawnerBaseLogic spawnerLogic = new MobSpawnerBaseLogic() {
        public World func_98271_a() {
            return TileEntityMobSpawner.this.field_145850_b;
        }

        public BlockPos func_177221_b() {
            return TileEntityMobSpawner.this.field_174879_c;
        }
    };

    public void func_73660_a() {
        this.spawnerLogic.func_98278_g();
    }

    @Override
    public net.minecraft.nbt.NBTTagCompound func_189515_b(net.minecraft.nbt.NBTTagCompound compound) {
        super.func_189515_b(compound);
        return this.spawnerLogic.func_189530_b(compound);
    }

    public MobSpawnerBaseLogic func_145881_a() {
        return this.spawnerLogic;
    }
}
