// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockChest;
import net.minecraft.block.BlockCrops;
import net.minecraft.block.BlockDirt;
import net.minecraft.block.BlockFire;
import net.minecraft.block.BlockIce;
import net.minecraft.block.BlockMobSpawner;
import net.minecraft.block.material.Material;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The game's own class looks each of these up by name in the block registry rather than building
 * them, and many are dedicated subclasses. Here most are bare Block objects with only a material,
 * hardness and resistance. So nothing from those subclasses exists, such as liquid flow, leaf
 * decay or TNT priming.
 */
public class Blocks {
    public static final Block field_150350_a = register("air", new Block(Material.field_151579_a));
    public static final Block field_150348_b = register("stone", new Block(Material.field_151576_e).func_149711_c(1.5F).func_149752_b(10.0F));
    public static final Block field_150349_c = register("grass", new Block(Material.field_151577_b).func_149711_c(0.6F));
    public static final Block field_150346_d = register("dirt", new BlockDirt().func_149711_c(0.5F));
    public static final Block field_150347_e = register("cobblestone", new Block(Material.field_151576_e).func_149711_c(2.0F).func_149752_b(10.0F));
    public static final Block field_150344_f = register("planks", new Block(Material.field_151575_d).func_149711_c(2.0F).func_149752_b(5.0F));
    public static final Block field_150345_g = register("sapling", new Block(Material.field_151585_k));
    public static final Block field_150357_h = register("bedrock", new Block(Material.field_151576_e).func_149722_s().func_149752_b(6000000.0F));
    /**
     * In the game this field and the two lava fields are typed as liquid subclasses, not as plain
     * Block.
     */
    public static final Block field_150355_j = register("water", new Block(Material.field_151586_h).func_149711_c(100.0F));
    public static final Block field_150356_k = register("flowing_lava", new Block(Material.field_151587_i).func_149711_c(100.0F));
    public static final Block field_150353_l = register("lava", new Block(Material.field_151587_i).func_149711_c(100.0F));
    public static final Block field_150351_n = register("gravel", new Block(Material.field_151595_p).func_149711_c(0.6F));
    public static final Block field_150352_o = register("gold_ore", new Block(Material.field_151576_e).func_149711_c(3.0F).func_149752_b(5.0F));
    public static final Block field_150366_p = register("iron_ore", new Block(Material.field_151576_e).func_149711_c(3.0F).func_149752_b(5.0F));
    public static final Block field_150365_q = register("coal_ore", new Block(Material.field_151576_e).func_149711_c(3.0F).func_149752_b(5.0F));
    public static final Block field_150364_r = register("log", new Block(Material.field_151575_d).func_149711_c(2.0F));
    public static final Block field_150363_s = register("log2", new Block(Material.field_151575_d).func_149711_c(2.0F));
    public static final Block field_150362_t = register("leaves", new Block(Material.field_151584_j).func_149711_c(0.2F));
    public static final Block field_150361_u = register("leaves2", new Block(Material.field_151584_j).func_149711_c(0.2F));
    public static final Block field_150329_H = register("tallgrass", new Block(Material.field_151582_l));
    /**
     * The game uses separate crop subclasses for carrots, potatoes and beetroots; here all four
     * crops share BlockCrops.
     */
    public static final Block field_150464_aj = register("wheat", new BlockCrops());
    public static final Block field_150459_bM = register("carrots", new BlockCrops());
    public static final Block field_150469_bN = register("potatoes", new BlockCrops());
    public static final Block field_185773_cZ = register("beetroots", new BlockCrops());
    public static final Block field_150369_x = register("lapis_ore", new Block(Material.field_151576_e).func_149711_c(3.0F).func_149752_b(5.0F));
    public static final Block field_150321_G = register("web", new Block(Material.field_151569_G).func_149711_c(4.0F));
    public static final Block field_150325_L = register("wool", new Block(Material.field_151580_n).func_149711_c(0.8F));
    public static final Block field_150335_W = register("tnt", new Block(Material.field_151590_u));
    public static final Block field_150341_Y = register("mossy_cobblestone", new Block(Material.field_151576_e).func_149711_c(2.0F).func_149752_b(10.0F));
    public static final Block field_150343_Z = register("obsidian", new Block(Material.field_151576_e).func_149711_c(50.0F).func_149752_b(2000.0F));
    public static final Block field_150478_aa = register("torch", new Block(Material.field_151594_q));
    public static final BlockFire field_150480_ab = register("fire", new BlockFire());
    public static final Block field_150474_ac = register("mob_spawner", new BlockMobSpawner().func_149711_c(5.0F));
    public static final BlockChest field_150486_ae = register("chest", new BlockChest());
    public static final Block field_150482_ag = register("diamond_ore", new Block(Material.field_151576_e).func_149711_c(3.0F).func_149752_b(5.0F));
    public static final Block field_150484_ah = register("diamond_block", new Block(Material.field_151573_f).func_149711_c(5.0F).func_149752_b(10.0F));
    public static final Block field_150458_ak = register("farmland", new Block(Material.field_151578_c).func_149711_c(0.6F));
    public static final Block field_150460_al = register("furnace", new Block(Material.field_151576_e).func_149711_c(3.5F));
    public static final Block field_150450_ax = register("redstone_ore", new Block(Material.field_151576_e).func_149711_c(3.0F).func_149752_b(5.0F));
    public static final Block field_150431_aC = register("snow_layer", new Block(Material.field_151597_y).func_149711_c(0.1F));
    public static final Block field_150432_aD = register("ice", new BlockIce().func_149711_c(0.5F));
    public static final Block field_150433_aE = register("snow", new Block(Material.field_151596_z).func_149711_c(0.2F));
    public static final Block field_150421_aI = register("jukebox", new Block(Material.field_151575_d).func_149711_c(2.0F).func_149752_b(10.0F));
    public static final Block field_150425_aM = register("soul_sand", new Block(Material.field_151595_p).func_149711_c(0.5F));
    public static final Block field_150426_aN = register("glowstone", new Block(Material.field_151592_s).func_149711_c(0.3F).func_149715_a(1.0F));
    public static final Block field_150417_aV = register("stonebrick", new Block(Material.field_151576_e).func_149711_c(1.5F).func_149752_b(10.0F));
    public static final Block field_150411_aY = register("iron_bars", new Block(Material.field_151573_f).func_149711_c(5.0F).func_149752_b(10.0F));
    public static final Block field_150440_ba = register("melon_block", new Block(Material.field_151572_C).func_149711_c(1.0F));
    public static final Block field_150412_bA = register("emerald_ore", new Block(Material.field_151576_e).func_149711_c(3.0F).func_149752_b(5.0F));
    public static final Block field_150384_bq = register("end_portal", new Block(Material.field_151567_E).func_149722_s().func_149752_b(6000000.0F));
    public static final Block field_150378_br = register("end_portal_frame", new Block(Material.field_151576_e).func_149722_s().func_149752_b(6000000.0F));
    public static final Block field_150465_bP = register("skull", new Block(Material.field_151594_q).func_149711_c(1.0F));
    public static final Block field_150483_bI = register("command_block", new Block(Material.field_151573_f).func_149722_s().func_149752_b(6000000.0F));
    public static final Block field_150398_cm = register("double_plant", new Block(Material.field_151582_l));
    public static final Block field_150403_cj = register("packed_ice", new Block(Material.field_151598_x).func_149711_c(0.5F));
    public static final Block field_180384_M = register("piston_extension", new Block(Material.field_76233_E).func_149711_c(-1.0F));
    public static final Block field_180401_cv = register("barrier", new Block(Material.field_151576_e).func_149722_s().func_149752_b(6000001.0F));
    public static final Block field_185774_da = register("grass_path", new Block(Material.field_151578_c).func_149711_c(0.65F));
    public static final Block field_185775_db = register("end_gateway", new Block(Material.field_151567_E).func_149722_s().func_149752_b(6000000.0F));
    public static final Block field_185776_dc = register("repeating_command_block", new Block(Material.field_151573_f).func_149722_s().func_149752_b(6000000.0F));
    public static final Block field_185777_dd = register("chain_command_block", new Block(Material.field_151573_f).func_149722_s().func_149752_b(6000000.0F));
    public static final Block field_185779_df = register("structure_block", new Block(Material.field_151573_f).func_149722_s().func_149752_b(6000000.0F));
    public static final Block field_189877_df = register("magma", new Block(Material.field_151576_e).func_149711_c(0.5F));
    public static final Block field_189878_dg = register("nether_wart_block", new Block(Material.field_151577_b).func_149711_c(1.0F));
    public static final Block field_189881_dj = register("structure_void", new Block(Material.field_151585_k));

    /**
     * No numeric block id is assigned here, unlike the game's own registration, which pairs each
     * name with a fixed id.
     */
    private static <T extends Block> T register(String name, Block block) {
        block.setRegistryName("minecraft:" + name);
        ForgeRegistries.BLOCKS.register(block);
        @SuppressWarnings("unchecked")
        T t = (T) block;
        return t;
    }
}
