// Stand-in for Forge; not the real class.
package net.minecraftforge.registries;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.item.Item;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionType;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.common.registry.EntityEntry;

/** The host's registries; the launcher posts RegistryEvent.Register with these. */
public class ForgeRegistries {
    public static final ForgeRegistry<Block> BLOCKS = new ForgeRegistry<Block>(Block.class);
    public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<Item>(Item.class);
    public static final ForgeRegistry<Biome> BIOMES = new ForgeRegistry<Biome>(Biome.class);
    public static final ForgeRegistry<Enchantment> ENCHANTMENTS = new ForgeRegistry<Enchantment>(Enchantment.class);
    public static final ForgeRegistry<EntityEntry> ENTITIES = new ForgeRegistry<EntityEntry>(EntityEntry.class);
    public static final ForgeRegistry<Potion> POTIONS = new ForgeRegistry<Potion>(Potion.class);
    public static final ForgeRegistry<PotionType> POTION_TYPES = new ForgeRegistry<PotionType>(PotionType.class);
    public static final ForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<SoundEvent>(SoundEvent.class);

    // The vanilla registries the mod reads by name hold what is registered here too.
    static {
        BIOMES.addListener(b -> Biome.field_185377_q.func_82595_a(b.getRegistryName(), b));
        SOUND_EVENTS.addListener(s -> SoundEvent.field_187505_a.func_82595_a(s.getRegistryName(), s));
    }
}
