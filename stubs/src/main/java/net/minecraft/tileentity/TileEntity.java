// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.tileentity;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class TileEntity {
    protected World field_145850_b;
    protected BlockPos field_174879_c = BlockPos.field_177992_a;
    protected boolean field_145846_f;
    protected Block field_145854_h;

    public void func_145834_a(World world) {
        this.field_145850_b = world;
    }

    public void func_174878_a(BlockPos pos) {
        this.field_174879_c = pos.func_185334_h();
    }

    public void func_145839_a(NBTTagCompound compound) {
        this.field_174879_c = new BlockPos(compound.func_74762_e("x"), compound.func_74762_e("y"), compound.func_74762_e("z"));
    }

    /**
     * Only x, y and z are written, while the game also stores the tile entity's registered id,
     * which it needs to rebuild the tile entity on load.
     */
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        compound.func_74768_a("x", field_174879_c.func_177958_n());
        compound.func_74768_a("y", field_174879_c.func_177956_o());
        compound.func_74768_a("z", field_174879_c.func_177952_p());
        return compound;
    }

    /**
     * Empty here, while the game marks the chunk as changed and updates comparator outputs.
     */
    public void func_70296_d() {
    }

    public Block func_145838_q() {
        if (field_145854_h == null && field_145850_b != null) field_145854_h = field_145850_b.func_180495_p(field_174879_c).func_177230_c();
        return field_145854_h;
    }

    @Nullable
    public SPacketUpdateTileEntity func_189518_D_() {
        return null;
    }

    public NBTTagCompound func_189517_E_() {
        return this.func_189515_b(new NBTTagCompound());
    }

    public boolean func_145842_c(int id, int type) {
        return false;
    }

    public boolean func_145837_r() {
        return field_145846_f;
    }

    public void func_145843_s() {
        this.field_145846_f = true;
    }

    public void func_145829_t() {
        this.field_145846_f = false;
    }
}
