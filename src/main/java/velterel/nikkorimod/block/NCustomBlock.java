/*
 * Holds one static Block reference for each of the mod's blocks and fills them all in one
 * registration pass. SetCustomBlock first builds every instance and gives each a registry name in
 * the "nikkorimod" namespace. It then registers each one once with the registry carried by the
 * event, so all 21 fields stay null until that handler has run. The storage blocks and pedestals
 * get their settings here through chained calls; the other blocks are only named here.
 */
package velterel.nikkorimod.block;

import net.minecraft.block.Block;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;

public class NCustomBlock
{
    /**
     * Non-final so SetCustomBlock can assign them; each is null before that call and is replaced
     * with a new instance if the method runs again.
     */
    public static Block breakingice;
    public static Block beehive;
    public static Block susmileore;
    public static Block nicobaltore;
    public static Block nikkoriore;
    public static Block nikorihalconore;
    public static Block beehivecore;
    public static Block sealedbox;
    public static Block NC_DARK_FIRE;
    public static Block NIKKORI_EYE_FRAME;
    public static Block NIKKORI_LUNCH_BOX;
    public static Block NICOBALT_COOLER_BOX;
    public static Block NIKKORI_SUITCASE;

    //鉱石
    public static Block susmileblock;
    public static Block nicobaltblock;
    public static Block nikkoriblock;
    public static Block nikorihalconblock;

    //台座
    public static Block susmilepedestal;
    public static Block nicobaltpedestal;
    public static Block nikkoripedestal;
    public static Block nikorihalconpedestal;



    /**
     * Expects the block registry event. All 21 blocks are built before the first register call, so
     * if any constructor throws, nothing from this method gets registered.
     */
    public static void SetCustomBlock(RegistryEvent.Register<Block> event){
        breakingice = new BlockBreakingIce().setRegistryName(new ResourceLocation("nikkorimod", "BlockBreakingIce"));
        beehive = new BlockBeeHive().setRegistryName(new ResourceLocation("nikkorimod", "BlockBeeHive"));
        beehivecore = new BlockBeeHiveCore().setRegistryName(new ResourceLocation("nikkorimod","BlockBeeHiveCore"));
        susmileore = new BlockSusmileOre().setRegistryName(new ResourceLocation("nikkorimod", "BlockSusmileOre"));
        nicobaltore = new BlockNicobaltOre().setRegistryName(new ResourceLocation("nikkorimod", "BlockNicobaltOre"));
        nikkoriore = new BlockNikkoriOre().setRegistryName(new ResourceLocation("nikkorimod", "BlockNikkoriOre"));
        nikorihalconore = new BlockNikorihalconOre().setRegistryName(new ResourceLocation("nikkorimod","BlockNikorihalconOre"));
        // BlockSealedBox passes its own name to func_149663_c inside its constructor, so only the
        // registry name is chained here; it uses the same Material field as the storage blocks and
        // pedestals.
        sealedbox = new BlockSealedBox(Material.field_151573_f,MapColor.field_151646_E).setRegistryName(new ResourceLocation("nikkorimod","BlockSealedBox"));
        NC_DARK_FIRE = new BlockDarkFire().setRegistryName(new ResourceLocation("nikkorimod","BlockDarkFire"));
        NIKKORI_EYE_FRAME = new BlockNikkoriEyeFrame().setRegistryName(new ResourceLocation("nikkorimod","BlockNikkoriEyeFrame"));
        NIKKORI_LUNCH_BOX = new BlockNikkoriLunchBox().setRegistryName(new ResourceLocation("nikkorimod","BlockNikkoriLunchBox"));
        NICOBALT_COOLER_BOX = new BlockNicobaltCoolerBox().setRegistryName(new ResourceLocation("nikkorimod","BlockNicobaltCoolerBox"));
        NIKKORI_SUITCASE = new BlockNikkoriSuitcase().setRegistryName(new ResourceLocation("nikkorimod","BlockNikkoriSuitcase"));


        //鉱石
        susmileblock = new BlockOreMaterial(Material.field_151573_f,MapColor.field_151672_u).func_149752_b(10.0F).func_149663_c("BlockSusmile").setRegistryName(new ResourceLocation("nikkorimod", "BlockSusmile"));
        nicobaltblock = new BlockOreMaterial(Material.field_151573_f, MapColor.field_151674_s).func_149752_b(10.0F).func_149663_c("BlockNicobalt").setRegistryName(new ResourceLocation("nikkorimod", "BlockNicobalt"));
        nikkoriblock = new BlockNikkori(Material.field_151573_f,MapColor.field_151673_t).func_149752_b(2000.0F).func_149663_c("BlockNikkori").setRegistryName(new ResourceLocation("nikkorimod", "BlockNikkori"));
        nikorihalconblock = new BlockOreMaterial(Material.field_151573_f,MapColor.field_151671_v).func_149752_b(10.0F).func_149663_c("BlockNikorihalcon").setRegistryName(new ResourceLocation("nikkorimod","BlockNikorihalcon"));

        //台座
        susmilepedestal = new BlockPedestal(Material.field_151573_f,MapColor.field_151672_u).func_149752_b(1000.0F).func_149663_c("BlockSusmilePedestal").setRegistryName(new ResourceLocation("nikkorimod","BlockSusmilePedestal"));
        nicobaltpedestal = new BlockPedestal(Material.field_151573_f,MapColor.field_151674_s).func_149752_b(1000.0F).func_149663_c("BlockNicobaltPedestal").setRegistryName(new ResourceLocation("nikkorimod","BlockNicobaltPedestal"));
        nikkoripedestal = new BlockPedestal(Material.field_151573_f,MapColor.field_151673_t).func_149752_b(2000.0F).func_149663_c("BlockNikkoriPedestal").setRegistryName(new ResourceLocation("nikkorimod","BlockNikkoriPedestal"));
        nikorihalconpedestal = new BlockPedestal(Material.field_151573_f,MapColor.field_151671_v).func_149752_b(1000.0F).func_149663_c("BlockNikorihalconPedestal").setRegistryName(new ResourceLocation("nikkorimod","BlockNikorihalconPedestal"));

        // Registration follows the field groups in declaration order. Every block built above is
        // registered exactly once, so adding a field needs both a construction line and a register
        // line, or the field stays unregistered.
        event.getRegistry().register(breakingice);
        event.getRegistry().register(beehive);
        event.getRegistry().register(beehivecore);
        event.getRegistry().register(susmileore);
        event.getRegistry().register(nicobaltore);
        event.getRegistry().register(nikkoriore);
        event.getRegistry().register(nikorihalconore);
        event.getRegistry().register(sealedbox);
        event.getRegistry().register(NC_DARK_FIRE);
        event.getRegistry().register(NIKKORI_EYE_FRAME);
        event.getRegistry().register(NIKKORI_LUNCH_BOX);
        event.getRegistry().register(NICOBALT_COOLER_BOX);
        event.getRegistry().register(NIKKORI_SUITCASE);

        // Storage blocks are registered after the thirteen standalone blocks and before the
        // pedestals.
        event.getRegistry().register(susmileblock);
        event.getRegistry().register(nicobaltblock);
        event.getRegistry().register(nikkoriblock);
        event.getRegistry().register(nikorihalconblock);

        event.getRegistry().register(susmilepedestal);
        event.getRegistry().register(nicobaltpedestal);
        event.getRegistry().register(nikkoripedestal);
        event.getRegistry().register(nikorihalconpedestal);
    }
}
