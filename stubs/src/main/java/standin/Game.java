// Stand-in for Minecraft 1.12.2 (host of the mod): the single-player game the launcher plays; not the real game.
package standin;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.village.MerchantRecipe;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.registries.ForgeRegistries;

/** One world with one player, driven by the launcher's commands; each command returns what it did, one fact a line. */
public class Game {
    public final Object mod;
    public final WorldServer world;
    public final EntityPlayerMP player;
    private final List<String> out = new ArrayList<String>();

    public Game(String modClass, File configDir, long seed) throws ClassNotFoundException {
        this.mod = Loader.load(Class.forName(modClass), configDir);
        this.world = new WorldServer(new WorldInfo(seed), new WorldProvider());
        this.player = new EntityPlayerMP(world);
        player.func_70012_b(0.5D, 64.0D, 0.5D, 0.0F, 0.0F);
        world.func_72838_d(player);
        Minecraft.func_71410_x().field_71441_e = world;
        Minecraft.func_71410_x().field_71439_g = player;
    }

    /** What the mod registered: the number of its own entries in each registry. */
    public List<String> summary() {
        List<String> lines = new ArrayList<String>();
        lines.add("blocks " + count(ForgeRegistries.BLOCKS.getValuesCollection()));
        lines.add("items " + count(ForgeRegistries.ITEMS.getValuesCollection()));
        lines.add("biomes " + count(ForgeRegistries.BIOMES.getValuesCollection()));
        lines.add("enchantments " + count(ForgeRegistries.ENCHANTMENTS.getValuesCollection()));
        lines.add("entities " + count(ForgeRegistries.ENTITIES.getValuesCollection()));
        lines.add("potions " + count(ForgeRegistries.POTIONS.getValuesCollection()));
        lines.add("potion types " + count(ForgeRegistries.POTION_TYPES.getValuesCollection()));
        lines.add("sounds " + count(ForgeRegistries.SOUND_EVENTS.getValuesCollection()));
        lines.add("renders " + Minecraft.func_71410_x().func_175598_ae().entityRenderMap.size());
        lines.add("model bindings " + net.minecraftforge.client.model.ModelLoader.getBindingCount());
        return lines;
    }

    private static int count(Iterable<? extends net.minecraftforge.registries.IForgeRegistryEntry<?>> entries) {
        int n = 0;
        for (net.minecraftforge.registries.IForgeRegistryEntry<?> e : entries) {
            if (e.getRegistryName() != null && "nikkorimod".equals(e.getRegistryName().func_110624_b())) n++;
        }
        return n;
    }

    /** Runs one command line; a bad command or name gives a one-line error and the game goes on. */
    public List<String> run(String line) {
        out.clear();
        String[] a = line.trim().split("\\s+");
        try {
            if (a[0].isEmpty() || a[0].startsWith("#")) return new ArrayList<String>(out);
            command(a);
        } catch (RuntimeException e) {
            out.add("error: " + e);
        }
        for (String r : world.recorded) out.add(r);
        world.recorded.clear();
        return new ArrayList<String>(out);
    }

    private void command(String[] a) {
        switch (a[0]) {
            case "summon": summon(a); break;
            case "kill": kill(entity(a[1])); break;
            case "list": list(); break;
            case "give": give(a); break;
            case "inv": inv(); break;
            case "use": use(a.length > 1 ? Integer.parseInt(a[1]) : 1); break;
            case "useon": useOn(pos(a, 1)); break;
            case "attack": attack(entity(a[1])); break;
            case "interact": interact(entity(a[1])); break;
            case "setblock": world.func_175656_a(pos(a, 1), block(a[4]).func_176223_P()); out.add("block " + describe(pos(a, 1))); break;
            case "break": breakBlock(pos(a, 1)); break;
            case "block": out.add("block " + describe(pos(a, 1))); break;
            case "tick": tick(a.length > 1 ? Integer.parseInt(a[1]) : 1); break;
            case "tp": player.func_70012_b(d(a[1]), d(a[2]), d(a[3]), player.field_70177_z, player.field_70125_A); out.add("player at " + position(player)); break;
            case "time": world.func_72877_b(Long.parseLong(a[1])); out.add("time " + world.func_72820_D()); break;
            case "weather": weather(a[1]); break;
            case "biome": world.setBiome(biome(a[1])); out.add("biome " + biome(a[1]).getRegistryName()); break;
            case "effect": effect(a); break;
            case "enchant": enchant(a); break;
            case "populate": populate(Integer.parseInt(a[1]), Integer.parseInt(a[2])); break;
            case "spawns": spawns(biome(a[1])); break;
            case "gui": gui(); break;
            case "close": player.func_71053_j(); out.add("closed"); break;
            case "click": click(Integer.parseInt(a[1]), a.length > 2 && a[2].equals("shift")); break;
            case "render": render(entity(a[1])); break;
            case "trade": trade(); break;
            default: throw new IllegalArgumentException("unknown command " + a[0]);
        }
    }

    // ---- lookups ----

    private static double d(String s) { return Double.parseDouble(s); }

    private static BlockPos pos(String[] a, int i) {
        return new BlockPos(Integer.parseInt(a[i]), Integer.parseInt(a[i + 1]), Integer.parseInt(a[i + 2]));
    }

    public Entity entity(String id) {
        Entity e = world.func_73045_a(Integer.parseInt(id));
        if (e == null) throw new IllegalArgumentException("no entity " + id);
        return e;
    }

    private static Item item(String name) {
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(name));
        if (item == null) item = Item.func_111206_d(name);
        if (item == null) throw new IllegalArgumentException("unknown item " + name);
        return item;
    }

    private static Block block(String name) {
        Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(name));
        if (block == null) throw new IllegalArgumentException("unknown block " + name);
        return block;
    }

    private static Biome biome(String name) {
        Biome biome = Biome.field_185377_q.func_82594_a(new ResourceLocation(name));
        if (biome == null) throw new IllegalArgumentException("unknown biome " + name);
        return biome;
    }

    // ---- descriptions ----

    private static String position(Entity e) {
        return String.format("%.2f %.2f %.2f", e.field_70165_t, e.field_70163_u, e.field_70161_v);
    }

    private String describe(BlockPos pos) {
        IBlockState state = world.func_180495_p(pos);
        return pos.func_177958_n() + " " + pos.func_177956_o() + " " + pos.func_177952_p() + " " + state.func_177230_c().getRegistryName();
    }

    private static String describe(ItemStack stack) {
        if (stack.func_190926_b()) return "empty";
        String s = stack.func_190916_E() + " " + stack.func_77973_b().getRegistryName();
        if (stack.func_77984_f()) s += " damage " + stack.func_77952_i() + "/" + stack.func_77958_k();
        if (stack.func_77942_o()) s += " " + stack.func_77978_p();
        return s;
    }

    private static String describe(Entity e) {
        String name = e instanceof EntityPlayer ? "player" : EntityList.func_75621_b(e);
        String s = e.func_145782_y() + " " + (name != null ? name : e.getClass().getSimpleName()) + " at " + position(e);
        if (e instanceof EntityLivingBase) s += String.format(" health %.1f/%.1f", ((EntityLivingBase) e).func_110143_aJ(), ((EntityLivingBase) e).func_110138_aP());
        if (e instanceof EntityLiving && ((EntityLiving) e).func_70638_az() != null) s += " target " + ((EntityLiving) e).func_70638_az().func_145782_y();
        if (e.func_184187_bx() != null) s += " riding " + e.func_184187_bx().func_145782_y();
        if (e instanceof EntityItem) s += " item " + describe(((EntityItem) e).func_92059_d());
        if (e.field_70128_L) s += " dead";
        return s;
    }

    // ---- commands ----

    private void summon(String[] a) {
        Entity e = EntityList.func_188429_b(new ResourceLocation(a[1]), world);
        if (e == null) throw new IllegalArgumentException("unknown entity " + a[1]);
        // Without coordinates the entity is placed three blocks along x from the player, where
        // /summon would use the player's own position.
        if (a.length >= 5) e.func_70012_b(d(a[2]), d(a[3]), d(a[4]), 0.0F, 0.0F);
        else e.func_70012_b(player.field_70165_t + 3.0D, player.field_70163_u, player.field_70161_v, 0.0F, 0.0F);
        if (e instanceof EntityLiving) ((EntityLiving) e).func_180482_a(world.func_175649_E(new BlockPos(e)), null);
        world.func_72838_d(e);
        out.add("summoned " + describe(e));
    }

    private void list() {
        for (Entity e : new ArrayList<Entity>(world.field_72996_f)) out.add(describe(e));
    }

    private void give(String[] a) {
        int count = a.length > 2 ? Integer.parseInt(a[2]) : 1;
        ItemStack stack = new ItemStack(item(a[1]), count);
        // Unlike /give, a third word names an equipment slot rather than metadata, and a full
        // inventory is an error rather than a dropped item.
        if (a.length > 3) {
            EntityEquipmentSlot slot = EntityEquipmentSlot.valueOf(a[3].toUpperCase());
            player.func_184201_a(slot, stack);
            out.add(a[3] + " " + describe(stack));
        } else if (player.field_71071_by.func_70441_a(stack)) {
            out.add("gave " + count + " " + a[1]);
        } else {
            throw new IllegalStateException("inventory full");
        }
    }

    private void inv() {
        for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
            out.add(slot.name().toLowerCase() + " " + describe(player.func_184582_a(slot)));
        }
        for (int i = 0; i < player.field_71071_by.field_70462_a.size(); i++) {
            ItemStack stack = player.field_71071_by.field_70462_a.get(i);
            if (!stack.func_190926_b()) out.add("slot " + i + " " + describe(stack));
        }
        out.add(String.format("health %.1f/%.1f food %d", player.func_110143_aJ(), player.func_110138_aP(), player.func_71024_bL().func_75116_a()));
        for (PotionEffect effect : player.func_70651_bq()) {
            out.add("effect " + effect.func_188419_a().getRegistryName() + " " + effect.func_76458_c() + " " + effect.func_76459_b());
        }
        for (net.minecraft.item.crafting.IRecipe recipe : player.unlockedRecipes) out.add("recipe " + recipe.getRegistryName());
    }

    /** Right-click with the held item, hold it for the given ticks (the world ticking), then release. */
    private void use(int ticks) {
        ItemStack held = player.func_184614_ca();
        if (held.func_190926_b()) throw new IllegalStateException("nothing in the main hand");
        if (player.func_184811_cZ().func_185141_a(held.func_77973_b())) {
            out.add("use refused, cooldown " + player.func_184811_cZ().ticksLeft(held.func_77973_b()) + " ticks left");
            return;
        }
        net.minecraft.util.ActionResult<ItemStack> result = held.func_77973_b().func_77659_a(world, player, EnumHand.MAIN_HAND);
        player.func_184611_a(EnumHand.MAIN_HAND, result.func_188398_b());
        out.add("use " + result.func_188397_a());
        int t = 0;
        for (; t < ticks && player.func_184587_cr(); t++) world.func_72835_b();
        if (player.func_184587_cr()) {
            player.func_184597_cx();
            out.add("released after " + t + " ticks");
        } else if (t > 0) {
            out.add("finished after " + t + " ticks");
        }
        out.add("mainhand " + describe(player.func_184614_ca()));
    }

    /** Right-click a block: the block's activation first, then the held item's use on it. */
    private void useOn(BlockPos pos) {
        IBlockState state = world.func_180495_p(pos);
        // Unlike the game, the face is always up with the hit at the top centre, no item's
        // onItemUseFirst runs before the block, and an empty hand with no activation is an error
        // rather than a pass.
        if (state.func_177230_c().func_180639_a(world, pos, state, player, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1.0F, 0.5F)) {
            out.add("activated " + describe(pos));
            return;
        }
        ItemStack held = player.func_184614_ca();
        if (held.func_190926_b()) throw new IllegalStateException("nothing happened");
        out.add("useon " + held.func_77973_b().func_180614_a(player, world, pos, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1.0F, 0.5F));
        out.add("mainhand " + describe(player.func_184614_ca()));
    }

    /** The kill command: void damage past any health, so death, drops and the death events run. */
    private void kill(Entity e) {
        e.func_70097_a(DamageSource.field_76380_i, Float.MAX_VALUE);
        if (!(e instanceof EntityLivingBase)) e.func_70106_y();
        world.func_72835_b();
        out.add("killed " + describe(e));
    }

    /** Right-click an entity with the held item. */
    private void interact(Entity target) {
        out.add("interact " + target.func_184230_a(player, EnumHand.MAIN_HAND));
        out.add("mainhand " + describe(player.func_184614_ca()));
    }

    private void attack(Entity target) {
        player.func_71059_n(target);
        out.add("attacked " + describe(target));
    }

    private void breakBlock(BlockPos pos) {
        IBlockState state = world.func_180495_p(pos);
        state.func_177230_c().func_176208_a(world, pos, state, player);
        // Unlike a player's break in the game, drops come from destroyBlock, so the held tool is
        // neither checked nor damaged and fortune or silk touch never apply.
        if (world.func_175655_b(pos, !player.func_184812_l_())) state.func_177230_c().func_176206_d(world, pos, state);
        out.add("block " + describe(pos));
        world.func_72835_b();
    }

    private void tick(int n) {
        for (int i = 0; i < n; i++) {
            world.func_72835_b();
            Minecraft.func_71410_x().field_71452_i.func_78868_a();
        }
        out.add("ticked " + n + ", time " + world.func_72820_D());
    }

    private void weather(String kind) {
        // Only the two flags are set, without the durations /weather sets; any word but clear
        // turns rain on, and only thunder turns thunder on, where /weather would reject an unknown
        // word.
        world.func_72912_H().func_76084_b(!kind.equals("clear"));
        world.func_72912_H().func_76069_a(kind.equals("thunder"));
        out.add("weather " + kind);
    }

    private void effect(String[] a) {
        Potion potion = Potion.field_188414_b.func_82594_a(new ResourceLocation(a[1]));
        if (potion == null) throw new IllegalArgumentException("unknown potion " + a[1]);
        // The duration is taken as ticks, while /effect takes seconds and multiplies them by 20.
        player.func_70690_d(new PotionEffect(potion, Integer.parseInt(a[2]), a.length > 3 ? Integer.parseInt(a[3]) : 0));
        out.add("effect " + a[1]);
    }

    /** The /enchant command on the held item: refused where the enchantment can't go, past its levels, or beside one it excludes. */
    private void enchant(String[] a) {
        ItemStack held = player.func_184614_ca();
        if (held.func_190926_b()) throw new IllegalStateException("nothing in the main hand");
        net.minecraft.enchantment.Enchantment ench = ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation(a[1]));
        if (ench == null) throw new IllegalArgumentException("unknown enchantment " + a[1]);
        int level = a.length > 2 ? Integer.parseInt(a[2]) : 1;
        if (level < ench.func_77319_d() || level > ench.func_77325_b()) throw new IllegalArgumentException("level " + level + " not in " + ench.func_77319_d() + "-" + ench.func_77325_b());
        if (!ench.func_92089_a(held)) throw new IllegalStateException(ench.getRegistryName() + " can't go on " + held.func_77973_b().getRegistryName());
        for (net.minecraft.enchantment.Enchantment other : net.minecraft.enchantment.EnchantmentHelper.func_82781_a(held).keySet()) {
            if (!ench.func_191560_c(other)) throw new IllegalStateException(ench.getRegistryName() + " can't be combined with " + other.getRegistryName());
        }
        held.func_77966_a(ench, level);
        out.add("mainhand " + describe(held));
    }

    /** World generation of one chunk: the biome's decoration, which posts the ore and terrain events. */
    private void populate(int chunkX, int chunkZ) {
        BlockPos pos = new BlockPos(chunkX * 16, 0, chunkZ * 16);
        // Unlike the overworld generator, the seed is derived differently, the biome is read at
        // the chunk corner rather than 16 blocks in, and only the biome's decoration runs, without
        // the lakes, dungeons or structures before it.
        java.util.Random rand = new java.util.Random(world.func_72905_C() + chunkX * 341873128712L + chunkZ * 132897987541L);
        int before = world.placedCount();
        world.func_180494_b(pos).func_180624_a(world, rand, pos);
        out.add("populated " + chunkX + " " + chunkZ + ", blocks changed " + (world.placedCount() - before));
    }

    private void spawns(Biome biome) {
        for (EnumCreatureType type : EnumCreatureType.values()) {
            for (Biome.SpawnListEntry e : biome.func_76747_a(type)) {
                out.add(type + " " + EntityList.func_191306_a(e.field_76300_b) + " weight " + e.field_76292_a + " " + e.field_76301_c + "-" + e.field_76299_d);
            }
        }
    }

    /** The open container's slots, and the screen drawn once through the client's GUI handler. */
    private void gui() {
        if (player.field_71070_bA == player.field_71069_bz) throw new IllegalStateException("no container open");
        for (Slot slot : player.field_71070_bA.field_75151_b) {
            if (slot.func_75216_d()) out.add("slot " + slot.field_75222_d + " " + describe(slot.func_75211_c()));
        }
        Object screen = NetworkRegistry.INSTANCE.getLocalGuiContainer(mod, player.openGuiId, player, world, player.openGuiPos.func_177958_n(), player.openGuiPos.func_177956_o(), player.openGuiPos.func_177952_p());
        if (screen instanceof GuiContainer) {
            GuiContainer gui = (GuiContainer) screen;
            Minecraft mc = Minecraft.func_71410_x();
            mc.field_71466_p.drawn.clear();
            gui.func_146280_a(mc, 427, 240);
            gui.func_73863_a(0, 0, 0.0F);
            gui.field_147002_h.func_75134_a(player);
            out.add("screen " + gui.getClass().getSimpleName());
            for (String s : mc.field_71466_p.drawn) out.add("text " + s);
        }
    }

    /** A left click or shift-click on a slot of the open container, through the container's own slot click. */
    private void click(int index, boolean shift) {
        player.field_71070_bA.func_184996_a(index, 0, shift ? net.minecraft.inventory.ClickType.QUICK_MOVE : net.minecraft.inventory.ClickType.PICKUP, player);
        out.add("slot " + index + " " + describe(player.field_71070_bA.field_75151_b.get(index).func_75211_c()));
        out.add("cursor " + describe(player.field_71071_by.func_70445_o()));
    }

    /** Draws the entity once through the render the client registered for its class. */
    private void render(Entity e) {
        Minecraft mc = Minecraft.func_71410_x();
        Render<Entity> render = mc.func_175598_ae().func_78713_a(e);
        mc.field_71446_o.bound.clear();
        ModelRenderer.boxesDrawn = 0;
        mc.func_175598_ae().func_188391_a(e, 0.0D, 0.0D, 0.0D, e.field_70177_z, 1.0F, false);
        out.add("render " + (render == null ? "none" : render.getClass().getSimpleName()));
        for (ResourceLocation texture : mc.field_71446_o.bound) out.add("texture " + texture);
        out.add("boxes " + ModelRenderer.boxesDrawn);
    }

    /** The librarian's enchanted-book trade, which the nikkoricore coremod hands to the mod's event. */
    private void trade() {
        for (MerchantRecipe recipe : new EntityVillager(world).func_70934_b(player)) {
            out.add("trade " + describe(recipe.func_77394_a()) + " + " + describe(recipe.func_77396_b()) + " -> " + describe(recipe.func_77397_d()));
        }
    }
}
