// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.block;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Block extends IForgeRegistryEntry.Impl<Block> {
    public static final AxisAlignedBB field_185506_k = null;
    public static final AxisAlignedBB field_185505_j = new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 1.0D, 1.0D);
    protected static Random RANDOM = new Random();

    protected final Material field_149764_J;
    protected final MapColor field_181083_K;
    protected final BlockStateContainer field_176227_L;
    private IBlockState defaultBlockState;
    protected float field_149782_v;
    protected float field_149781_w;
    protected int field_149786_r = 255;
    protected int field_149784_t;
    protected SoundType field_149762_H = SoundType.field_185848_a;
    private String unlocalizedName = "";
    private String harvestTool;
    private int harvestLevel = -1;
    private CreativeTabs displayOnCreativeTab;

    public Block(Material material, MapColor mapColor) {
        this.field_149764_J = material;
        this.field_181083_K = mapColor;
        this.field_176227_L = this.func_180661_e();
        this.func_180632_j(this.field_176227_L.func_177621_b());
        this.field_149786_r = material.func_76220_a() ? 255 : 0;
    }

    public Block(Material material) {
        this(material, MapColor.field_151660_b);
    }

    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, new IProperty[0]);
    }

    protected final void func_180632_j(IBlockState state) {
        this.defaultBlockState = state;
    }

    public final IBlockState func_176223_P() {
        return defaultBlockState;
    }

    public IBlockState func_176203_a(int meta) {
        return this.func_176223_P();
    }

    /**
     * Gives 0 for any state in this stub, unlike Minecraft, where this base method throws for a
     * state with properties.
     */
    public int func_176201_c(IBlockState state) {
        return 0;
    }

    public Block func_149663_c(String name) {
        this.unlocalizedName = name;
        return this;
    }

    public Block func_149711_c(float hardness) {
        this.field_149782_v = hardness;
        if (this.field_149781_w < hardness * 5.0F) this.field_149781_w = hardness * 5.0F;
        return this;
    }

    public Block func_149752_b(float resistance) {
        this.field_149781_w = resistance * 3.0F;
        return this;
    }

    public Block func_149722_s() {
        this.func_149711_c(-1.0F);
        return this;
    }

    public Block func_149715_a(float value) {
        this.field_149784_t = (int) (15.0F * value);
        return this;
    }

    public Block func_149713_g(int opacity) {
        this.field_149786_r = opacity;
        return this;
    }

    public Block func_149672_a(SoundType sound) {
        this.field_149762_H = sound;
        return this;
    }

    public SoundType getSoundType(IBlockState state, World world, BlockPos pos, @Nullable Entity entity) {
        return field_149762_H;
    }

    public Block func_149647_a(CreativeTabs tab) {
        this.displayOnCreativeTab = tab;
        return this;
    }

    @Deprecated
    public Material func_149688_o(IBlockState state) {
        return field_149764_J;
    }

    @Deprecated
    public int func_149717_k(IBlockState state) {
        return field_149786_r;
    }

    @Deprecated
    public float func_176195_g(IBlockState state, World world, BlockPos pos) {
        return field_149782_v;
    }

    public float func_149638_a(Entity exploder) {
        return field_149781_w / 5.0F;
    }

    @Deprecated
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
        return field_185505_j;
    }

    @Deprecated
    @Nullable
    public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess world, BlockPos pos) {
        // Gives null for a material that does not block movement in this stub. Minecraft's base
        // method returns the state's bounding box and leaves empty boxes to subclasses such as
        // air.
        return field_149764_J.func_76230_c() ? state.func_177230_c().func_185496_a(state, world, pos) : field_185506_k;
    }

    @Deprecated
    public net.minecraft.util.EnumBlockRenderType func_149645_b(IBlockState state) {
        return net.minecraft.util.EnumBlockRenderType.MODEL;
    }

    public boolean func_149686_d(IBlockState state) {
        return true;
    }

    @Deprecated
    public boolean func_149662_c(IBlockState state) {
        return field_149764_J.func_76220_a() && func_149686_d(state);
    }

    @Deprecated
    public boolean func_176225_a(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side) {
        return true;
    }

    @Deprecated
    public IBlockState func_185499_a(IBlockState state, Rotation rot) {
        return state;
    }

    public boolean func_189872_a(IBlockState state, Entity entity) {
        return true;
    }

    public boolean func_176200_f(IBlockAccess world, BlockPos pos) {
        return field_149764_J.func_76222_j();
    }

    public boolean func_176196_c(World world, BlockPos pos) {
        return world.func_180495_p(pos).func_177230_c().func_176200_f(world, pos);
    }

    public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
        return this.func_176203_a(meta);
    }

    public boolean canEntityDestroy(IBlockState state, IBlockAccess world, BlockPos pos, Entity entity) {
        return true;
    }

    public void setHarvestLevel(String toolClass, int level) {
        this.harvestTool = toolClass;
        this.harvestLevel = level;
    }

    public boolean isAir(IBlockState state, IBlockAccess world, BlockPos pos) {
        return state.func_185904_a() == Material.field_151579_a;
    }

    @Deprecated
    public int func_149750_m(IBlockState state) {
        return field_149784_t;
    }

    @Deprecated
    public boolean func_189539_a(IBlockState state, World world, BlockPos pos, int id, int param) {
        return false;
    }

    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        return false;
    }

    public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
    }

    public void func_176208_a(World world, BlockPos pos, IBlockState state, EntityPlayer player) {
    }

    public void func_180634_a(World world, BlockPos pos, IBlockState state, Entity entity) {
    }

    /**
     * Returns the block's position in the Forge registry's iteration order, or -1 if it is absent;
     * Minecraft returns the registry's numeric id.
     */
    public static int func_149682_b(Block block) {
        int i = 0;
        for (Block b : ForgeRegistries.BLOCKS.getValuesCollection()) {
            if (b == block) return i;
            i++;
        }
        return -1;
    }

    public boolean hasTileEntity(IBlockState state) {
        return false;
    }

    @Nullable
    public TileEntity createTileEntity(World world, IBlockState state) {
        return null;
    }

    public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {
    }

    public void func_180645_a(World world, BlockPos pos, IBlockState state, Random random) {
        this.func_180650_b(world, pos, state, random);
    }

    /**
     * Always false in this stub, where Minecraft returns the random-tick flag the block was given.
     */
    public boolean func_149653_t() {
        return false;
    }

    @Deprecated
    public void func_189540_a(IBlockState state, World world, BlockPos pos, Block blockIn, BlockPos fromPos) {
    }

    public void func_176213_c(World world, BlockPos pos, IBlockState state) {
    }

    public void func_180663_b(World world, BlockPos pos, IBlockState state) {
        if (hasTileEntity(state)) world.func_175713_t(pos);
    }

    public void func_176206_d(World world, BlockPos pos, IBlockState state) {
    }

    public void func_180652_a(World world, BlockPos pos, Explosion explosion) {
    }

    public boolean func_149659_a(Explosion explosion) {
        return true;
    }

    public int func_149745_a(Random random) {
        return 1;
    }

    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        return Item.func_150898_a(this);
    }

    public int func_180651_a(IBlockState state) {
        return 0;
    }

    public ItemStack func_185473_a(World world, BlockPos pos, IBlockState state) {
        return new ItemStack(Item.func_150898_a(this), 1, this.func_180651_a(state));
    }

    public final void func_176226_b(World world, BlockPos pos, IBlockState state, int fortune) {
        this.func_180653_a(world, pos, state, 1.0F, fortune);
    }

    public void func_180653_a(World world, BlockPos pos, IBlockState state, float chance, int fortune) {
        if (world.field_72995_K) return;
        int count = this.func_149745_a(world.field_73012_v);
        for (int i = 0; i < count; i++) {
            if (world.field_73012_v.nextFloat() > chance) continue;
            Item item = this.func_180660_a(state, world.field_73012_v, fortune);
            if (item != null) {
                func_180635_a(world, pos, new ItemStack(item, 1, this.func_180651_a(state)));
            }
        }
    }

    /**
     * Drops the stack at the exact block centre, with no pickup delay and no doTileDrops check.
     * Minecraft adds a random offset, sets the default pickup delay and honours that game rule.
     */
    public static void func_180635_a(World world, BlockPos pos, ItemStack stack) {
        if (world.field_72995_K || stack.func_190926_b()) return;
        EntityItem item = new EntityItem(world, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, stack);
        world.func_72838_d(item);
    }

    /**
     * Only drops with fortune 0 in this stub. Minecraft's version also adds exhaustion to the
     * player, counts the stat and applies Silk Touch and Fortune from the tool.
     */
    public void func_180657_a(World world, EntityPlayer player, BlockPos pos, IBlockState state, @Nullable TileEntity te, ItemStack stack) {
        this.func_176226_b(world, pos, state, 0);
    }

    public static Block func_149634_a(@Nullable Item item) {
        return item instanceof ItemBlock ? ((ItemBlock) item).func_179223_d() : net.minecraft.init.Blocks.field_150350_a;
    }

    public String toString() {
        return "Block{" + getRegistryName() + "}";
    }
}
