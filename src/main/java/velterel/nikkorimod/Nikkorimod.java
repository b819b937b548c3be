/*
 * Wires the mod's content into Forge: lifecycle handlers and registry-event subscribers create and
 * register biomes, potion effects, potion types, entities, tile entities, blocks, items, sounds,
 * enchantments and client item models, mostly by passing each registry event to a helper class.
 * The mod object subscribes itself to the main event bus at construction, so its @SubscribeEvent
 * methods receive those registry events. preInit registers the loot table locations and loads
 * NConfig, and init hooks in world-generation handlers, the recipe unlocker and the GUI handler.
 * State is shared through public static fields: the Potion fields filled in registerPotions are
 * read by registerPotionTypes, and NConfig values feed the biome weights.
 */
package velterel.nikkorimod;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDispenser;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.potion.PotionType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.storage.loot.LootTableList;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLConstructionEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.biome.BiomeFlowerMountain;
import velterel.nikkorimod.biome.BiomeNIceMuseum;
import velterel.nikkorimod.biome.BiomeNikkoriBiome;
import velterel.nikkorimod.biome.BiomeSmileGraveyard;
import velterel.nikkorimod.biome.BiomeWaspForest;
import velterel.nikkorimod.block.BlockNicobaltCoolerBox;
import velterel.nikkorimod.block.BlockNikkoriLunchBox;
import velterel.nikkorimod.block.BlockNikkoriSuitcase;
import velterel.nikkorimod.block.NCustomBlock;
import velterel.nikkorimod.common.CommonProxy;
import velterel.nikkorimod.config.NConfig;
import velterel.nikkorimod.enchantment.NCustomEnchantment;
import velterel.nikkorimod.enchantment.NCustomEnchantmentType;
import velterel.nikkorimod.entity.NCustomCreatureAttribute;
import velterel.nikkorimod.entity.NCustomEntity;
import velterel.nikkorimod.entity.mob.CustomMobSpawn;
import velterel.nikkorimod.event.EventNCustomOreGen;
import velterel.nikkorimod.event.EventWorldGenerate;
import velterel.nikkorimod.handler.NCustomGuiHandler;
import velterel.nikkorimod.item.NCustomItem;
import velterel.nikkorimod.potion.PotionDefenceDown;
import velterel.nikkorimod.potion.PotionDoom;
import velterel.nikkorimod.potion.PotionHighNikkori;
import velterel.nikkorimod.potion.PotionInkSplash;
import velterel.nikkorimod.potion.PotionNikkoriProtection;
import velterel.nikkorimod.potion.PotionNikkoriZombieFlesh;
import velterel.nikkorimod.potion.PotionSuperShijimi;
import velterel.nikkorimod.potion.PotionThunderResistDown;
import velterel.nikkorimod.sound.CustomSound;
import velterel.nikkorimod.tileentity.TileEntityNicobaltCoolerBox;
import velterel.nikkorimod.tileentity.TileEntityNikkoriLunchBox;
import velterel.nikkorimod.tileentity.TileEntityNikkoriSuitcase;
import velterel.nikkorimod.util.AutoRecipeUnlock;

@Mod(
        modid = "nikkorimod",
        name = "nikkorimod",
        version = "1.8.0",
        acceptedMinecraftVersions = "[1.12.2]"
)
public class Nikkorimod
{
    /**
     * Namespace for every ResourceLocation built with the two-argument constructor in this class.
     * Changing it changes every registry name, tile entity key and model lookup that is built from
     * it, so saved data keyed on the old names would no longer match.
     */
    public static final String MOD_ID = "nikkorimod";
    public static final String MOD_NAME = "nikkorimod";
    /**
     * Effect objects created and named in registerPotions; these eight fields over two lines stay
     * null until the Potion registry event has run. registerPotionTypes reads them, so they are
     * the single shared copy that both the potion types and the Forge registry refer to.
     */
    public static Potion potioninksplash;                        public static Potion potionnikkorizombieflesh;                    public static Potion potionsupershijimi;                        public static Potion potiondefencedown;
    public static Potion potionthunderregistdown;                public static Potion potionhighnikkori;                            public static Potion potiondoom;                                public static Potion potionnikkoriprotection;

    /**
     * Brewable potion types, each wrapping one of the effect fields above with a fixed duration;
     * they are created in registerPotionTypes and are null before that event.
     */
    public static PotionType potiontypeink;                      public static PotionType potiontypenzombieflesh;               public static PotionType potiontypesupershijimi;
    public static PotionType potiontypedefencedown;              public static PotionType potiontypethunderregistdown;         public static PotionType potiontypehighnikkori;
    public static PotionType potiontypedoom;                     public static PotionType potiontypenikkoriprotection;

    private static final ResourceLocation biomenikkoribiome = new ResourceLocation("nikkorimod:NikkoriBiome");
    private static final ResourceLocation biomewickedbiome = new ResourceLocation("nikkorimod:WickedBiome");
    private static final ResourceLocation biomenicemuseum = new ResourceLocation("nikkorimod:N_IceMuseum");
    private static final ResourceLocation biomewaspforest = new ResourceLocation("nikkorimod:N_WaspForest");
    private static final ResourceLocation biomeflowermountain = new ResourceLocation("nikkorimod:N_FlowerMountain");
    private static final ResourceLocation biomesmilegraveyard = new ResourceLocation("nikkorimod:N_Graveyard_of_Smiles");

    /**
     * nikkoribiome, nicemuseum, nwaspforest, nflowermountain and nsmilegraveyard are assigned in
     * registerBiomes, and the same objects are the ones registered and added to BiomeManager and
     * BiomeDictionary, so other code comparing biomes can use these fields.
     */
    public static Biome nikkoribiome;                   public static Biome wickedbiome;                    public static Biome nicemuseum;
    public static Biome nwaspforest;                    public static Biome nflowermountain;                public static Biome nsmilegraveyard;

    /**
     * Loot table locations handed to LootTableList in preInit. The namespace and path pick the
     * loot table JSON that the game loads, so a renamed or moved file must be matched here. Being
     * public, they let other code roll from these tables by the same location.
     */
    public static final ResourceLocation chesticemuseum = new ResourceLocation("nikkorimod:chests/CHEST_ICE_MUSEUM");
    public static final ResourceLocation chestspawntrapdungeon = new ResourceLocation("nikkorimod:chests/CHEST_SPAWNTRAP_DUNGEON");
    public static final ResourceLocation pre_solarearrings = new ResourceLocation("nikkorimod:presentloot/PRE_SOLAREARRINGS");

    /**
     * Forge picks the class by name: the client proxy on the physical client, CommonProxy on a
     * dedicated server. The strings must match real class names exactly, because nothing checks
     * them at compile time. init reaches client-only rendering code only through this field.
     */
    @SidedProxy(clientSide = "velterel.nikkorimod.client.ClientProxy", serverSide = "velterel.nikkorimod.common.CommonProxy")
    public static CommonProxy proxy;

    @Mod.Instance(MOD_ID)
    public static Nikkorimod instance;

    // レシピロック解除クラス
    private static final AutoRecipeUnlock RECIPE_UNLOCKER = new AutoRecipeUnlock();

    /**
     * Construction is the earliest lifecycle stage this class handles, so subscribing here puts
     * the registry handlers on the bus before Forge fires any RegistryEvent.Register.
     */
    @Mod.EventHandler
    public void construct(FMLConstructionEvent event)
    {
        // Registering the instance rather than the class subscribes the non-static @SubscribeEvent
        // methods. Without this line none of the register methods or registerModels would ever be
        // called.
        MinecraftForge.EVENT_BUS.register(this);
    }

    /**
     * Runs after the registry events have fired, so every item, block and biome that these hooks
     * touch already exists.
     */
    @Mod.EventHandler
    public void init(FMLInitializationEvent event)
    {
        // Calls through whichever proxy Forge injected, which keeps client rendering setup off the
        // dedicated server path.
        proxy.registerRenderers();
        // Ore generation and terrain generation events are posted on their own Forge buses, not on
        // EVENT_BUS, so each handler is registered on the bus that fires the events it listens
        // for; on the wrong bus it would receive nothing.
        MinecraftForge.ORE_GEN_BUS.register(new EventNCustomOreGen());
        MinecraftForge.TERRAIN_GEN_BUS.register(new EventWorldGenerate());
        // The unlocker is a single static instance shared by the whole mod, hooked in here once
        // the recipes and items it refers to exist.
        RECIPE_UNLOCKER.register();
        // Binds GUI requests for this mod to NCustomGuiHandler; it needs the instance field that
        // @Mod.Instance fills.
        NetworkRegistry.INSTANCE.registerGuiHandler(instance, new NCustomGuiHandler());
    }

    /**
     * Forge selects lifecycle handlers by their event parameter type, not by where they sit in the
     * class, so this runs before init even though it is declared after it.
     */
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event)
    {
        // Each location is passed to a static method of LootTableList. The three calls have the
        // same shape, and a new table needs its own constant and call here.
        LootTableList.func_186375_a(chesticemuseum);
        LootTableList.func_186375_a(chestspawntrapdungeon);
        LootTableList.func_186375_a(pre_solarearrings);
        // Loads the configuration using the preInit event. registerBiomes reads the generation
        // weights from NConfig, so the config must be loaded before that handler runs.
        NConfig.loadConfig(event);
    }

    /**
     * Besides entities, this handler also registers tile entities and dispenser behaviours, so
     * those two steps happen only when the EntityEntry registry event fires.
     */
    @SubscribeEvent
    public void registerEntities(RegistryEvent.Register<EntityEntry> event)
    {
        // The order is fixed: custom creature attributes first, then the entities (given this mod
        // object), then their spawn setup. Each later step therefore runs after the earlier ones
        // have finished.
        NCustomCreatureAttribute.SetCustomCreatureAttribute();
        NCustomEntity.SetCustomEntity(this);
        CustomMobSpawn.SetCustomMobSpawn();
        // TileEntityの登録
        GameRegistry.registerTileEntity(TileEntityNikkoriLunchBox.class, new ResourceLocation(MOD_ID, "TileEntityNikkoriLunchBox"));
        // Each tile entity class is keyed by a ResourceLocation in the mod's namespace. Saved tile
        // entity data refers to this key, so renaming a string would leave placed boxes in
        // existing worlds without a matching class.
        GameRegistry.registerTileEntity(TileEntityNicobaltCoolerBox.class, new ResourceLocation(MOD_ID, "TileEntityNicobaltCoolerBox"));
        GameRegistry.registerTileEntity(TileEntityNikkoriSuitcase.class, new ResourceLocation(MOD_ID, "TileEntityNikkoriSuitcase"));
        // ディスペンサからの発射
        BlockDispenser.field_149943_a.func_82595_a(NCustomItem.IB_NIKKORI_LUNCH_BOX, new BlockNikkoriLunchBox.BehaviorDispenseLunchBox());
        // The dispenser table pairs each box item with its dispense behaviour object. The IB_ item
        // fields are filled by NCustomItem in the item handler, and Forge fires the Block and Item
        // registry events before the others, so those fields are set by this point.
        BlockDispenser.field_149943_a.func_82595_a(NCustomItem.IB_NICOBALT_COOLER_BOX, new BlockNicobaltCoolerBox.BehaviorDispenseCoolerBox());
        BlockDispenser.field_149943_a.func_82595_a(NCustomItem.IB_NIKKORI_SUITCASE, new BlockNikkoriSuitcase.BehaviorDispenseSuitcase());
    }

    /**
     * For each of five biomes, the handler creates it, names it, adds it to a BiomeManager
     * temperature list with a weight from NConfig, registers it, and tags it in BiomeDictionary.
     */
    @SubscribeEvent
    public void registerBiomes(RegistryEvent.Register<Biome> event)
    {
        // The registry names set here, for example nikkorimod:BiomeNikkoriBiome, are the keys the
        // biomes are registered under. register below needs the name already set.
        nikkoribiome = new BiomeNikkoriBiome().setRegistryName(new ResourceLocation(MOD_ID, "BiomeNikkoriBiome"));
        nicemuseum = new BiomeNIceMuseum().setRegistryName(new ResourceLocation(MOD_ID, "BiomeIceMuseum"));
        nwaspforest = new BiomeWaspForest().setRegistryName(new ResourceLocation(MOD_ID, "BiomeWaspForest"));
        nflowermountain = new BiomeFlowerMountain().setRegistryName(new ResourceLocation(MOD_ID, "BiomeFlowerMountain"));
        nsmilegraveyard = new BiomeSmileGraveyard().setRegistryName(new ResourceLocation(MOD_ID, "BiomeGraveyardOfSmile"));
        // A BiomeEntry weight is relative to the other entries in the same temperature list. For
        // example, a config weight of 10 in a WARM list whose weights sum to 100 gives this biome
        // about a tenth of warm picks, and a weight of 0 means it is never chosen.
        BiomeManager.addBiome(BiomeManager.BiomeType.WARM, new BiomeManager.BiomeEntry(nikkoribiome, NConfig.gen_rate_NikkoriBiome));
        // Only the ice museum is added to the ICY list; the other four biomes go to WARM.
        BiomeManager.addBiome(BiomeManager.BiomeType.ICY, new BiomeManager.BiomeEntry(nicemuseum, NConfig.gen_rate_IceMuseumBiome));
        BiomeManager.addBiome(BiomeManager.BiomeType.WARM, new BiomeManager.BiomeEntry(nwaspforest, NConfig.gen_rate_WaspForestBiome));
        BiomeManager.addBiome(BiomeManager.BiomeType.WARM, new BiomeManager.BiomeEntry(nflowermountain, NConfig.gen_rate_FlowerMountainBiome));
        BiomeManager.addBiome(BiomeManager.BiomeType.WARM, new BiomeManager.BiomeEntry(nsmilegraveyard, NConfig.gen_rate_GraveyardOfSmileBiome));
        // Registration uses the same objects stored in the static fields, so the fields and the
        // registry always agree.
        event.getRegistry().register(nikkoribiome);
        event.getRegistry().register(nicemuseum);
        event.getRegistry().register(nwaspforest);
        event.getRegistry().register(nflowermountain);
        event.getRegistry().register(nsmilegraveyard);
        // BiomeDictionary types let Forge and other code find these biomes by category, for
        // example spawn or feature rules that match FOREST or COLD. One biome may carry several
        // types.
        BiomeDictionary.addTypes(nikkoribiome, BiomeDictionary.Type.FOREST);
        BiomeDictionary.addTypes(nicemuseum, BiomeDictionary.Type.COLD, BiomeDictionary.Type.DRY, BiomeDictionary.Type.MUSHROOM);
        BiomeDictionary.addTypes(nwaspforest, BiomeDictionary.Type.SPOOKY, BiomeDictionary.Type.DENSE, BiomeDictionary.Type.FOREST);
        BiomeDictionary.addTypes(nflowermountain, BiomeDictionary.Type.MOUNTAIN, BiomeDictionary.Type.HILLS);
        BiomeDictionary.addTypes(nsmilegraveyard, BiomeDictionary.Type.DEAD, BiomeDictionary.Type.DRY, BiomeDictionary.Type.SAVANNA, BiomeDictionary.Type.FOREST);
        // Only nikkoribiome, of the five, is handed to Forge's village biome list.
        BiomeManager.addVillageBiome(nikkoribiome, false);
    }

    /**
     * CustomSound receives the whole event and does all sound registration itself.
     */
    @SubscribeEvent
    public void registerSoundEvents(RegistryEvent.Register<SoundEvent> event) { CustomSound.SetCustomSound(event); }

    /**
     * The enchantment-type setup runs before any enchantment is created and registered from the
     * event, so the enchantments are made after that setup has finished.
     */
    @SubscribeEvent
    public void registerEnchantments(RegistryEvent.Register<Enchantment> event) { NCustomEnchantmentType.SetCustomCreatureAttribute(); NCustomEnchantment.SetCustomEnchantment(event); }

    /**
     * Creates the eight effects, gives each a registry name, then registers them. The names are
     * the keys the effects are saved and looked up under.
     */
    @SubscribeEvent
    public void registerPotions(RegistryEvent.Register<Potion> event)
    {
        potioninksplash = new PotionInkSplash().setRegistryName(new ResourceLocation(MOD_ID, "PotionInkSplash"));
        potionnikkorizombieflesh = new PotionNikkoriZombieFlesh().setRegistryName(new ResourceLocation(MOD_ID, "PotionNikkoriZombieFlesh"));
        // Only this effect has an extra Potion call chained after setRegistryName; the Potion that
        // call returns is what gets stored in the field and registered.
        potionsupershijimi = new PotionSuperShijimi().setRegistryName(new ResourceLocation(MOD_ID, "PotionSuperShijimi")).func_188413_j();
        potiondefencedown = new PotionDefenceDown().setRegistryName(new ResourceLocation(MOD_ID, "PotionDefenceDown"));
        // The field and the registry name spell Regist while the class spells Resist; the registry
        // key is PotionThunderRegistDown, and lookups by name must use that spelling.
        potionthunderregistdown = new PotionThunderResistDown().setRegistryName(new ResourceLocation(MOD_ID, "PotionThunderRegistDown"));
        potionhighnikkori = new PotionHighNikkori().setRegistryName(new ResourceLocation(MOD_ID, "PotionHighNikkori"));
        // The doom effect is registered under PotionDeathCount, not PotionDoom, so lookups by name
        // must use that key.
        potiondoom = new PotionDoom().setRegistryName(new ResourceLocation(MOD_ID, "PotionDeathCount"));
        potionnikkoriprotection = new PotionNikkoriProtection().setRegistryName(new ResourceLocation(MOD_ID, "PotionNikkoriProtection"));
        // Every effect already has its registry name by this point, because register needs one.
        event.getRegistry().register(potioninksplash);
        event.getRegistry().register(potionnikkorizombieflesh);
        event.getRegistry().register(potionsupershijimi);
        event.getRegistry().register(potiondefencedown);
        event.getRegistry().register(potionthunderregistdown);
        event.getRegistry().register(potionhighnikkori);
        event.getRegistry().register(potiondoom);
        event.getRegistry().register(potionnikkoriprotection);
    }

    /**
     * Builds one PotionType per effect. It reads the effect fields set in registerPotions, so the
     * Potion registry event must have fired first; otherwise each PotionEffect would wrap a null
     * field.
     */
    @SubscribeEvent
    public void registerPotionTypes(RegistryEvent.Register<PotionType> event)
    {
        // Durations are in game ticks at 20 per second, so 300 ticks is 15 seconds. Amplifier 0 is
        // level I. The first constructor argument is the type's own name string, kept equal to the
        // registry path here.
        potiontypeink = new PotionType("PotionTypeInk", new PotionEffect(potioninksplash, 300, 0))
                .setRegistryName(new ResourceLocation(MOD_ID, "PotionTypeInk"));
        // 600 ticks is 30 seconds. The zombie flesh, super shijimi, thunder and high nikkori types
        // all use this length.
        potiontypenzombieflesh = new PotionType("PotionTypeNZombieFlesh", new PotionEffect(potionnikkorizombieflesh, 600, 0))
                .setRegistryName(new ResourceLocation(MOD_ID, "PotionTypeNZombieFlesh"));
        potiontypesupershijimi = new PotionType("PotionTypeSuperShijimi", new PotionEffect(potionsupershijimi, 600, 0))
                .setRegistryName(new ResourceLocation(MOD_ID, "PotionTypeSuperShijimi"));
        // 1200 ticks is one minute. The defence down, doom and protection types use this longest
        // duration.
        potiontypedefencedown = new PotionType("PotionTypeDefenceDown", new PotionEffect(potiondefencedown, 1200, 0))
                .setRegistryName(new ResourceLocation(MOD_ID, "PotionTypeDefenceDown"));
        potiontypethunderregistdown = new PotionType("PotionTypeThunderRegistDown", new PotionEffect(potionthunderregistdown, 600, 0))
                .setRegistryName(new ResourceLocation(MOD_ID, "PotionTypeThunderRegistDown"));
        potiontypehighnikkori = new PotionType("PotionTypeHighNikkori", new PotionEffect(potionhighnikkori, 600, 0))
                .setRegistryName(new ResourceLocation(MOD_ID, "PotionTypeHighNikkori"));
        // Both the name string and the registry name say DeathCount, matching the registry key of
        // the doom effect.
        potiontypedoom = new PotionType("PotionTypeDeathCount", new PotionEffect(potiondoom, 1200, 0))
                .setRegistryName(new ResourceLocation(MOD_ID, "PotionTypeDeathCount"));
        potiontypenikkoriprotection = new PotionType("PotionTypeNikkoriProtection", new PotionEffect(potionnikkoriprotection, 1200, 0))
                .setRegistryName(new ResourceLocation(MOD_ID, "PotionTypeNikkoriProtection"));
        // The eight types are registered in the same order as their effects. Each must already
        // carry its registry name.
        event.getRegistry().register(potiontypeink);
        event.getRegistry().register(potiontypenzombieflesh);
        event.getRegistry().register(potiontypesupershijimi);
        event.getRegistry().register(potiontypedefencedown);
        event.getRegistry().register(potiontypethunderregistdown);
        event.getRegistry().register(potiontypehighnikkori);
        event.getRegistry().register(potiontypedoom);
        event.getRegistry().register(potiontypenikkoriprotection);
    }

    /**
     * NCustomBlock creates and registers all blocks from the event. Its static block fields are
     * read later by registerItems and registerModels.
     */
    @SubscribeEvent
    public void registerBlocks(RegistryEvent.Register<Block> event) {  NCustomBlock.SetCustomBlock(event); }

    /**
     * Registers the items, then the furnace recipes, because the recipes read item fields that are
     * only set once SetCustomItem has run.
     */
    @SubscribeEvent
    public void registerItems(RegistryEvent.Register<Item> event)
    {
        // Must come before the smelting lines, which read item fields this call fills. The ore
        // fields come from NCustomBlock, filled in the Block event that Forge fires before this
        // one.
        NCustomItem.SetCustomItem(event);
        // 製錬レシピ
        GameRegistry.addSmelting(NCustomItem.nikkorizombieflesh, new ItemStack(NCustomItem.nikkorizombiesteak), 0.3F);
        GameRegistry.addSmelting(NCustomItem.nikkoriboaflesh, new ItemStack(NCustomItem.nikkoriboasteak), 0.5F);
        // The ore inputs are passed as blocks, using the Block overload of addSmelting. Each ore
        // smelts into one ingot of the matching metal.
        GameRegistry.addSmelting(NCustomBlock.susmileore, new ItemStack(NCustomItem.susmileingot), 0.5F);
        GameRegistry.addSmelting(NCustomBlock.nicobaltore, new ItemStack(NCustomItem.nicobaltingot), 0.5F);
        GameRegistry.addSmelting(NCustomBlock.nikkoriore, new ItemStack(NCustomItem.nikkoriingot), 0.5F);
    }

    /**
     * Runs only on the physical client. Each call binds metadata 0 of one item to a
     * ModelResourceLocation built from its registry name plus a variant string. Metadata values
     * other than 0 get no model from this method.
     */
    @SubscribeEvent
    @SideOnly(Side.CLIENT)
    public void registerModels(ModelRegistryEvent event)
    {
        // Forge resolves variants other than inventory through a blockstate JSON named after the
        // item, taking the variant named parent. A missing file or variant shows the missing-model
        // texture.
        ModelLoader.setCustomModelResourceLocation(NCustomItem.nikkorinium, 0, new ModelResourceLocation(NCustomItem.nikkorinium.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.facecapture, 0, new ModelResourceLocation(NCustomItem.facecapture.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.sealedfacecapture, 0, new ModelResourceLocation(NCustomItem.sealedfacecapture.getRegistryName(), "parent"));
        // The enchant book items are separate items, each bound to its own model by name. The
        // single-letter prefixes are part of the field names as they stand.
        ModelLoader.setCustomModelResourceLocation(NCustomItem.Nweaponenchantbook, 0, new ModelResourceLocation(NCustomItem.Nweaponenchantbook.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.Wweaponenchantbook, 0, new ModelResourceLocation(NCustomItem.Wweaponenchantbook.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.Cweaponenchantbook, 0, new ModelResourceLocation(NCustomItem.Cweaponenchantbook.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.SPweaponenchantbook, 0, new ModelResourceLocation(NCustomItem.SPweaponenchantbook.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.Nmagicenchantbook, 0, new ModelResourceLocation(NCustomItem.Nmagicenchantbook.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.Wmagicenchantbook, 0, new ModelResourceLocation(NCustomItem.Wmagicenchantbook.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.Cmagicenchantbook, 0, new ModelResourceLocation(NCustomItem.Cmagicenchantbook.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.SPmagicenchantbook, 0, new ModelResourceLocation(NCustomItem.SPmagicenchantbook.getRegistryName(), "parent"));
        // Each level of the weapon and magic books is its own item, so every level needs its own
        // line; a new level added without a line here would render without a model.
        ModelLoader.setCustomModelResourceLocation(NCustomItem.Uweaponenchantbook_lv1, 0, new ModelResourceLocation(NCustomItem.Uweaponenchantbook_lv1.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.Uweaponenchantbook_lv2, 0, new ModelResourceLocation(NCustomItem.Uweaponenchantbook_lv2.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.Uweaponenchantbook_lv3, 0, new ModelResourceLocation(NCustomItem.Uweaponenchantbook_lv3.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.Uweaponenchantbook_lv4, 0, new ModelResourceLocation(NCustomItem.Uweaponenchantbook_lv4.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.Uweaponenchantbook_lv5, 0, new ModelResourceLocation(NCustomItem.Uweaponenchantbook_lv5.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.Umagicenchantbook_lv1, 0, new ModelResourceLocation(NCustomItem.Umagicenchantbook_lv1.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.Umagicenchantbook_lv2, 0, new ModelResourceLocation(NCustomItem.Umagicenchantbook_lv2.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.Umagicenchantbook_lv3, 0, new ModelResourceLocation(NCustomItem.Umagicenchantbook_lv3.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.Umagicenchantbook_lv4, 0, new ModelResourceLocation(NCustomItem.Umagicenchantbook_lv4.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.Umagicenchantbook_lv5, 0, new ModelResourceLocation(NCustomItem.Umagicenchantbook_lv5.getRegistryName(), "parent"));
        // getRegistryName is read from each item, so every item listed must already be registered
        // with a name; the item registry event runs before models are set up.
        ModelLoader.setCustomModelResourceLocation(NCustomItem.SAFETYMAGIC_ENCHANTBOOK, 0, new ModelResourceLocation(NCustomItem.SAFETYMAGIC_ENCHANTBOOK.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.brokensword, 0, new ModelResourceLocation(NCustomItem.brokensword.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.nikkorikingssword, 0, new ModelResourceLocation(NCustomItem.nikkorikingssword.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.nikkorytabarzin, 0, new ModelResourceLocation(NCustomItem.nikkorytabarzin.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.nikkorypoison, 0, new ModelResourceLocation(NCustomItem.nikkorypoison.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.ironhammer, 0, new ModelResourceLocation(NCustomItem.ironhammer.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.nikkorihammer, 0, new ModelResourceLocation(NCustomItem.nikkorihammer.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.egaozium, 0, new ModelResourceLocation(NCustomItem.egaozium.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.leviosa, 0, new ModelResourceLocation(NCustomItem.leviosa.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.obsidiansword, 0, new ModelResourceLocation(NCustomItem.obsidiansword.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.skeletonstaff, 0, new ModelResourceLocation(NCustomItem.skeletonstaff.getRegistryName(), "parent"));
        // Projectile items, such as the bullet items, are bound to models in the same way as items
        // a player holds.
        ModelLoader.setCustomModelResourceLocation(NCustomItem.energybolt, 0, new ModelResourceLocation(NCustomItem.energybolt.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.energyboltbullet, 0, new ModelResourceLocation(NCustomItem.energyboltbullet.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.energyfreeze, 0, new ModelResourceLocation(NCustomItem.energyfreeze.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.energyfreezebullet, 0, new ModelResourceLocation(NCustomItem.energyfreezebullet.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.magicflame, 0, new ModelResourceLocation(NCustomItem.magicflame.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.magicflamebullet, 0, new ModelResourceLocation(NCustomItem.magicflamebullet.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.inkshootbullet, 0, new ModelResourceLocation(NCustomItem.inkshootbullet.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.poisonbullet, 0, new ModelResourceLocation(NCustomItem.poisonbullet.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.nikkorilightning, 0, new ModelResourceLocation(NCustomItem.nikkorilightning.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.applecannon, 0, new ModelResourceLocation(NCustomItem.applecannon.getRegistryName(), "parent"));
        // The fishing rod and its hook are separate items, and each needs its own model binding.
        ModelLoader.setCustomModelResourceLocation(NCustomItem.energyfishrod, 0, new ModelResourceLocation(NCustomItem.energyfishrod.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.energyfishhook, 0, new ModelResourceLocation(NCustomItem.energyfishhook.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.kakizome, 0, new ModelResourceLocation(NCustomItem.kakizome.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.gradiusreplica, 0, new ModelResourceLocation(NCustomItem.gradiusreplica.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.gansen, 0, new ModelResourceLocation(NCustomItem.gansen.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.gansenempty, 0, new ModelResourceLocation(NCustomItem.gansenempty.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.cleaner, 0, new ModelResourceLocation(NCustomItem.cleaner.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.snowgun, 0, new ModelResourceLocation(NCustomItem.snowgun.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.nikkorimace, 0, new ModelResourceLocation(NCustomItem.nikkorimace.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.boroihude, 0, new ModelResourceLocation(NCustomItem.boroihude.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.nikkorihudepen, 0, new ModelResourceLocation(NCustomItem.nikkorihudepen.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.nikkoriparachul, 0, new ModelResourceLocation(NCustomItem.nikkoriparachul.getRegistryName(), "parent"));
        // The ICON_ items use the same parent variant as ordinary items. Whatever they are shown
        // for elsewhere, they need a model here or they render with the missing-model texture.
        ModelLoader.setCustomModelResourceLocation(NCustomItem.ICON_NIKKORI, 0, new ModelResourceLocation(NCustomItem.ICON_NIKKORI.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.ICON_WICKED, 0, new ModelResourceLocation(NCustomItem.ICON_WICKED.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.ICON_SNOWCRYSTAL_1, 0, new ModelResourceLocation(NCustomItem.ICON_SNOWCRYSTAL_1.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.ICON_SNOWCRYSTAL_2, 0, new ModelResourceLocation(NCustomItem.ICON_SNOWCRYSTAL_2.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.ICON_NIKKORI_QUESTION, 0, new ModelResourceLocation(NCustomItem.ICON_NIKKORI_QUESTION.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.ICON_WICKED_QUESTION, 0, new ModelResourceLocation(NCustomItem.ICON_WICKED_QUESTION.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.ICON_BLUE_SLIMEBALL, 0, new ModelResourceLocation(NCustomItem.ICON_BLUE_SLIMEBALL.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.ICON_NIKKOLIGATOR, 0, new ModelResourceLocation(NCustomItem.ICON_NIKKOLIGATOR.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.ICON_WICKEDDYLUS, 0, new ModelResourceLocation(NCustomItem.ICON_WICKEDDYLUS.getRegistryName(), "parent"));
        // Each of these lines is independent of the others. A new item needs its own line, or it
        // gets no model.
        ModelLoader.setCustomModelResourceLocation(NCustomItem.lavastone, 0, new ModelResourceLocation(NCustomItem.lavastone.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.lavabullet, 0, new ModelResourceLocation(NCustomItem.lavabullet.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.nikkoricutlass, 0, new ModelResourceLocation(NCustomItem.nikkoricutlass.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.gelhammer, 0, new ModelResourceLocation(NCustomItem.gelhammer.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.syoryutou, 0, new ModelResourceLocation(NCustomItem.syoryutou.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.nikkorilongsword, 0, new ModelResourceLocation(NCustomItem.nikkorilongsword.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.burnerkukri, 0, new ModelResourceLocation(NCustomItem.burnerkukri.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.ironball, 0, new ModelResourceLocation(NCustomItem.ironball.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.burnerfang, 0, new ModelResourceLocation(NCustomItem.burnerfang.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.bladecopter, 0, new ModelResourceLocation(NCustomItem.bladecopter.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.nikkorichip, 0, new ModelResourceLocation(NCustomItem.nikkorichip.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.nikkorikiban, 0, new ModelResourceLocation(NCustomItem.nikkorikiban.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.soulbox, 0, new ModelResourceLocation(NCustomItem.soulbox.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.soulboxpiece, 0, new ModelResourceLocation(NCustomItem.soulboxpiece.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.sosmachine, 0, new ModelResourceLocation(NCustomItem.sosmachine.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.energyflint, 0, new ModelResourceLocation(NCustomItem.energyflint.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.emeraldblade, 0, new ModelResourceLocation(NCustomItem.emeraldblade.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.frozenbanana, 0, new ModelResourceLocation(NCustomItem.frozenbanana.getRegistryName(), "parent"));
        // The raw flesh items here are the smelting inputs from registerItems, and the steaks are
        // their outputs. Each one needs its own model.
        ModelLoader.setCustomModelResourceLocation(NCustomItem.nikkorizombieflesh, 0, new ModelResourceLocation(NCustomItem.nikkorizombieflesh.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.nikkorizombiesteak, 0, new ModelResourceLocation(NCustomItem.nikkorizombiesteak.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.supershijimi, 0, new ModelResourceLocation(NCustomItem.supershijimi.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.nikkoriboaflesh, 0, new ModelResourceLocation(NCustomItem.nikkoriboaflesh.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.nikkoriboasteak, 0, new ModelResourceLocation(NCustomItem.nikkoriboasteak.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.nikkoriicicle, 0, new ModelResourceLocation(NCustomItem.nikkoriicicle.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.iceegaozium, 0, new ModelResourceLocation(NCustomItem.iceegaozium.getRegistryName(), "parent"));
        // Block entries first get the Item form of the block from a static helper on Item, then
        // use the block's registry name with variant inventory. The block therefore needs a
        // matching registered item for the binding to apply.
        ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(NCustomBlock.breakingice), 0, new ModelResourceLocation(NCustomBlock.breakingice.getRegistryName(), "inventory"));
        ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(NCustomBlock.beehive), 0, new ModelResourceLocation(NCustomBlock.beehive.getRegistryName(), "inventory"));
        ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(NCustomBlock.beehivecore), 0, new ModelResourceLocation(NCustomBlock.beehivecore.getRegistryName(), "inventory"));
        // These three ores are the smelting inputs from registerItems; the fourth ore has no
        // smelting recipe in this class.
        ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(NCustomBlock.susmileore), 0, new ModelResourceLocation(NCustomBlock.susmileore.getRegistryName(), "inventory"));
        ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(NCustomBlock.nicobaltore), 0, new ModelResourceLocation(NCustomBlock.nicobaltore.getRegistryName(), "inventory"));
        ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(NCustomBlock.nikkoriore), 0, new ModelResourceLocation(NCustomBlock.nikkoriore.getRegistryName(), "inventory"));
        ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(NCustomBlock.nikorihalconore), 0, new ModelResourceLocation(NCustomBlock.nikorihalconore.getRegistryName(), "inventory"));
        // The storage blocks and pedestals follow the same pattern as the ores: Item form of the
        // block, variant inventory.
        ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(NCustomBlock.susmileblock), 0, new ModelResourceLocation(NCustomBlock.susmileblock.getRegistryName(), "inventory"));
        ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(NCustomBlock.nicobaltblock), 0, new ModelResourceLocation(NCustomBlock.nicobaltblock.getRegistryName(), "inventory"));
        ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(NCustomBlock.nikkoriblock), 0, new ModelResourceLocation(NCustomBlock.nikkoriblock.getRegistryName(), "inventory"));
        ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(NCustomBlock.nikorihalconblock), 0, new ModelResourceLocation(NCustomBlock.nikorihalconblock.getRegistryName(), "inventory"));
        ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(NCustomBlock.susmilepedestal), 0, new ModelResourceLocation(NCustomBlock.susmilepedestal.getRegistryName(), "inventory"));
        ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(NCustomBlock.nicobaltpedestal), 0, new ModelResourceLocation(NCustomBlock.nicobaltpedestal.getRegistryName(), "inventory"));
        ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(NCustomBlock.nikkoripedestal), 0, new ModelResourceLocation(NCustomBlock.nikkoripedestal.getRegistryName(), "inventory"));
        ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(NCustomBlock.nikorihalconpedestal), 0, new ModelResourceLocation(NCustomBlock.nikorihalconpedestal.getRegistryName(), "inventory"));
        ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(NCustomBlock.sealedbox), 0, new ModelResourceLocation(NCustomBlock.sealedbox.getRegistryName(), "inventory"));
        ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(NCustomBlock.NIKKORI_EYE_FRAME), 0, new ModelResourceLocation(NCustomBlock.NIKKORI_EYE_FRAME.getRegistryName(), "inventory"));
        // Back to plain items with variant parent after the block group. The order of these calls
        // does not tie them to each other.
        ModelLoader.setCustomModelResourceLocation(NCustomItem.bloodyknife, 0, new ModelResourceLocation(NCustomItem.bloodyknife.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.nikkoriicemoul, 0, new ModelResourceLocation(NCustomItem.nikkoriicemoul.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.nikkorisickle, 0, new ModelResourceLocation(NCustomItem.nikkorisickle.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.nikkorigradius, 0, new ModelResourceLocation(NCustomItem.nikkorigradius.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.waspgun, 0, new ModelResourceLocation(NCustomItem.waspgun.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.nikkoriblazerod, 0, new ModelResourceLocation(NCustomItem.nikkoriblazerod.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.frypotato, 0, new ModelResourceLocation(NCustomItem.frypotato.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.windbullet, 0, new ModelResourceLocation(NCustomItem.windbullet.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.nikkoritornado, 0, new ModelResourceLocation(NCustomItem.nikkoritornado.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.nikkoriplosion, 0, new ModelResourceLocation(NCustomItem.nikkoriplosion.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.plosionbullet, 0, new ModelResourceLocation(NCustomItem.plosionbullet.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.woodssoul, 0, new ModelResourceLocation(NCustomItem.woodssoul.getRegistryName(), "parent"));
        // The ingots are the smelting outputs set up in registerItems.
        ModelLoader.setCustomModelResourceLocation(NCustomItem.susmileingot, 0, new ModelResourceLocation(NCustomItem.susmileingot.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.nicobaltingot, 0, new ModelResourceLocation(NCustomItem.nicobaltingot.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.nikkoriingot, 0, new ModelResourceLocation(NCustomItem.nikkoriingot.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.nikorihalcon, 0, new ModelResourceLocation(NCustomItem.nikorihalcon.getRegistryName(), "parent"));
        // The armor pieces get only their held and inventory model here. How they look when worn
        // is not set by these calls.
        ModelLoader.setCustomModelResourceLocation(NCustomItem.chestplatenikkori, 0, new ModelResourceLocation(NCustomItem.chestplatenikkori.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.leggingsnikkori, 0, new ModelResourceLocation(NCustomItem.leggingsnikkori.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.bootsnikkori, 0, new ModelResourceLocation(NCustomItem.bootsnikkori.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.chestplatenikorihalcon, 0, new ModelResourceLocation(NCustomItem.chestplatenikorihalcon.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.leggingsnikorihalcon, 0, new ModelResourceLocation(NCustomItem.leggingsnikorihalcon.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.bootsnikorihalcon, 0, new ModelResourceLocation(NCustomItem.bootsnikorihalcon.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.chestplatesusmile, 0, new ModelResourceLocation(NCustomItem.chestplatesusmile.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.leggingssusmile, 0, new ModelResourceLocation(NCustomItem.leggingssusmile.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.bootssusmile, 0, new ModelResourceLocation(NCustomItem.bootssusmile.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.chestplatenicobalt, 0, new ModelResourceLocation(NCustomItem.chestplatenicobalt.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.leggingsnicobalt, 0, new ModelResourceLocation(NCustomItem.leggingsnicobalt.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.bootsnicobalt, 0, new ModelResourceLocation(NCustomItem.bootsnicobalt.getRegistryName(), "parent"));
        // The earrings all use the parent variant, like the other held items.
        ModelLoader.setCustomModelResourceLocation(NCustomItem.solar_earrings, 0, new ModelResourceLocation(NCustomItem.solar_earrings.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.heart_earrings, 0, new ModelResourceLocation(NCustomItem.heart_earrings.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.hard_earrings, 0, new ModelResourceLocation(NCustomItem.hard_earrings.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.golden_heart_earrings, 0, new ModelResourceLocation(NCustomItem.golden_heart_earrings.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.greenskull_earrings, 0, new ModelResourceLocation(NCustomItem.greenskull_earrings.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.sword_earrings, 0, new ModelResourceLocation(NCustomItem.sword_earrings.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.z_earrings, 0, new ModelResourceLocation(NCustomItem.z_earrings.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.storm_earrings, 0, new ModelResourceLocation(NCustomItem.storm_earrings.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.nikkorimask, 0, new ModelResourceLocation(NCustomItem.nikkorimask.getRegistryName(), "parent"));
        // The three masks use variant display instead of parent, so their blockstate files must
        // define a display variant; with only parent defined, they would show the missing model.
        ModelLoader.setCustomModelResourceLocation(NCustomItem.calamaro_mask, 0, new ModelResourceLocation(NCustomItem.calamaro_mask.getRegistryName(), "display"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.nikkorivillager_mask, 0, new ModelResourceLocation(NCustomItem.nikkorivillager_mask.getRegistryName(), "display"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.nikkorivillager_mask_perfect, 0, new ModelResourceLocation(NCustomItem.nikkorivillager_mask_perfect.getRegistryName(), "display"));
        // The pinecone earrings use parent, but the pinecone helmet on the next line uses display,
        // so their model files follow different variant names.
        ModelLoader.setCustomModelResourceLocation(NCustomItem.PINECONE_EARRINGS, 0, new ModelResourceLocation(NCustomItem.PINECONE_EARRINGS.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.PINECONE_HELMET, 0, new ModelResourceLocation(NCustomItem.PINECONE_HELMET.getRegistryName(), "display"));
        // Each collection rod is its own item with its own model.
        ModelLoader.setCustomModelResourceLocation(NCustomItem.collectionrod, 0, new ModelResourceLocation(NCustomItem.collectionrod.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.collectionrodsecret, 0, new ModelResourceLocation(NCustomItem.collectionrodsecret.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.collectionrodbomb, 0, new ModelResourceLocation(NCustomItem.collectionrodbomb.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.ELITE_SKELETON_STAFF, 0, new ModelResourceLocation(NCustomItem.ELITE_SKELETON_STAFF.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.SKELETON_RAPIER, 0, new ModelResourceLocation(NCustomItem.SKELETON_RAPIER.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.NIKKORIGOLEMHAMMER, 0, new ModelResourceLocation(NCustomItem.NIKKORIGOLEMHAMMER.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.STONE_CROWN, 0, new ModelResourceLocation(NCustomItem.STONE_CROWN.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.HIPPO_FANG, 0, new ModelResourceLocation(NCustomItem.HIPPO_FANG.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.FANGBULLET, 0, new ModelResourceLocation(NCustomItem.FANGBULLET.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.NIKKORIMAGICCLAW, 0, new ModelResourceLocation(NCustomItem.NIKKORIMAGICCLAW.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.PINECONE, 0, new ModelResourceLocation(NCustomItem.PINECONE.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.BEAUTIFUL_PINECONE, 0, new ModelResourceLocation(NCustomItem.BEAUTIFUL_PINECONE.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.NIKORICANDOG, 0, new ModelResourceLocation(NCustomItem.NIKORICANDOG.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.NIKKORIORANGE, 0, new ModelResourceLocation(NCustomItem.NIKKORIORANGE.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.NIKKORIORANGEJUICE, 0, new ModelResourceLocation(NCustomItem.NIKKORIORANGEJUICE.getRegistryName(), "parent"));
        // Both coated tool sets list shovel, pickaxe, axe and hoe as separate items.
        ModelLoader.setCustomModelResourceLocation(NCustomItem.SMILECOATING_SHOVEL, 0, new ModelResourceLocation(NCustomItem.SMILECOATING_SHOVEL.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.SMILECOATING_PICKAXE, 0, new ModelResourceLocation(NCustomItem.SMILECOATING_PICKAXE.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.SMILECOATING_AXE, 0, new ModelResourceLocation(NCustomItem.SMILECOATING_AXE.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.SMILECOATING_HOE, 0, new ModelResourceLocation(NCustomItem.SMILECOATING_HOE.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.NIKKORICOATING_SHOVEL, 0, new ModelResourceLocation(NCustomItem.NIKKORICOATING_SHOVEL.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.NIKKORICOATING_PICKAXE, 0, new ModelResourceLocation(NCustomItem.NIKKORICOATING_PICKAXE.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.NIKKORICOATING_AXE, 0, new ModelResourceLocation(NCustomItem.NIKKORICOATING_AXE.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.NIKKORICOATING_HOE, 0, new ModelResourceLocation(NCustomItem.NIKKORICOATING_HOE.getRegistryName(), "parent"));
        // The beetle shell and the three beetle armor pieces each get their own binding; there is
        // no shared model between them.
        ModelLoader.setCustomModelResourceLocation(NCustomItem.NIKKORIBEETLE_SHELL, 0, new ModelResourceLocation(NCustomItem.NIKKORIBEETLE_SHELL.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.CHESTPLATE_NIKKORIBEETLE, 0, new ModelResourceLocation(NCustomItem.CHESTPLATE_NIKKORIBEETLE.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.LEGGINGS_NIKKORIBEETLE, 0, new ModelResourceLocation(NCustomItem.LEGGINGS_NIKKORIBEETLE.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.BOOTS_NIKKORIBEETLE, 0, new ModelResourceLocation(NCustomItem.BOOTS_NIKKORIBEETLE.getRegistryName(), "parent"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.REPAIR_CREAM, 0, new ModelResourceLocation(NCustomItem.REPAIR_CREAM.getRegistryName(), "parent"));
        // Block item for the lunch box. It is bound with inventory like the other block items,
        // separate from the IB_ item that registerEntities pairs with a dispenser behaviour.
        ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(NCustomBlock.NIKKORI_LUNCH_BOX), 0, new ModelResourceLocation(NCustomBlock.NIKKORI_LUNCH_BOX.getRegistryName(), "inventory"));
        ModelLoader.setCustomModelResourceLocation(NCustomItem.STRONG_PLANTFIBER, 0, new ModelResourceLocation(NCustomItem.STRONG_PLANTFIBER.getRegistryName(), "parent"));
        // The cooler box and suitcase blocks follow the lunch box pattern: Item form of the block,
        // variant inventory.
        ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(NCustomBlock.NICOBALT_COOLER_BOX), 0, new ModelResourceLocation(NCustomBlock.NICOBALT_COOLER_BOX.getRegistryName(), "inventory"));
        ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(NCustomBlock.NIKKORI_SUITCASE), 0, new ModelResourceLocation(NCustomBlock.NIKKORI_SUITCASE.getRegistryName(), "inventory"));
        // This is a plain item, not a block, yet it uses inventory, so Forge loads its item model
        // directly rather than a blockstate variant.
        ModelLoader.setCustomModelResourceLocation(NCustomItem.NIKKORIWINDJUMPER, 0, new ModelResourceLocation(NCustomItem.NIKKORIWINDJUMPER.getRegistryName(), "inventory"));
        // Last binding. Any item added to NCustomItem needs a matching line in this method, or it
        // renders without a model.
        ModelLoader.setCustomModelResourceLocation(NCustomItem.BOOKOFNIKKORISUN, 0, new ModelResourceLocation(NCustomItem.BOOKOFNIKKORISUN.getRegistryName(), "parent"));
    }
}
