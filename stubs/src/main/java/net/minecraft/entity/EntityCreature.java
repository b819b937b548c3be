// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.entity;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class EntityCreature extends EntityLiving {
    private BlockPos homePosition = new BlockPos(0, 0, 0);
    private float maximumHomeDistance = -1.0F;

    public EntityCreature(World worldIn) {
        super(worldIn);
    }

    public float func_180484_a(BlockPos pos) {
        return 0.0F;
    }

    @Override
    public boolean func_70601_bi() {
        return super.func_70601_bi() && this.func_180484_a(new BlockPos(this.field_70165_t, this.func_174813_aQ().field_72338_b, this.field_70161_v)) >= 0.0F;
    }

    public void func_175449_a(BlockPos pos, int distance) {
        this.homePosition = pos;
        this.maximumHomeDistance = (float) distance;
    }

}
