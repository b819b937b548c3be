/*
 * Holds one shared instance of each of the mod's eighteen enchantments in public static fields and
 * fills them from a Forge enchantment registry event. SetCustomEnchantment first constructs every
 * enchantment and tags it with a registry name under the "nikkorimod" namespace, then registers
 * each one with the event's registry. The fields stay null until that method runs, so code reading
 * them earlier would see null; afterwards they point at the very objects handed to the registry.
 */
package velterel.nikkorimod.enchantment;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;

public class NCustomEnchantment {
	public static Enchantment missionary;
	public static Enchantment facebreaker;
	public static Enchantment nikkorikiller;
	public static Enchantment wickedkiller;
	public static Enchantment offhandfall;
	public static Enchantment poweredwave;
	public static Enchantment nikkoribosskiller;
	public static Enchantment energydrain;
	public static Enchantment kickback;
	public static Enchantment magicamp;
	public static Enchantment magicbooster;
	public static Enchantment haraherazu;
	public static Enchantment bounds;
	public static Enchantment wideburn;
	public static Enchantment chestsearch;
	public static Enchantment magiccritical;
	public static Enchantment quickcharge;
	public static Enchantment safetymagic;

	/**
	 * Each call builds new instances and overwrites the fields. A new enchantment needs a line in
	 * both the construction block and the registration block, or the field and the registry fall
	 * out of step.
	 */
	public static void SetCustomEnchantment(RegistryEvent.Register<Enchantment> event){
		// setRegistryName returns the enchantment itself, so its result can be stored straight
		// into an Enchantment field.
		missionary = new EnchantmentMissionary().setRegistryName(new ResourceLocation("nikkorimod", "Missionary"));
		facebreaker = new EnchantmentFaceBreaker().setRegistryName(new ResourceLocation("nikkorimod", "FaceBreaker"));
		nikkorikiller = new EnchantmentNikkoriKiller().setRegistryName(new ResourceLocation("nikkorimod", "NikkoriKiller"));
		nikkoribosskiller = new EnchantmentNikkoriBossKiller().setRegistryName(new ResourceLocation("nikkorimod", "NikkoriBossKiller"));
		wickedkiller = new EnchantmentWickedKiller().setRegistryName(new ResourceLocation("nikkorimod", "WickedKiller"));
		offhandfall = new EnchantmentOffhandFall().setRegistryName(new ResourceLocation("nikkorimod", "OffhandFall"));
		// The path "GroundShake" is the same string EnchantmentPoweredWave passes to func_77322_b.
		poweredwave = new EnchantmentPoweredWave().setRegistryName(new ResourceLocation("nikkorimod", "GroundShake"));
		energydrain = new EnchantmentEnergyDrain().setRegistryName(new ResourceLocation("nikkorimod", "EnergyDrain"));
		kickback = new EnchantmentKickback().setRegistryName(new ResourceLocation("nikkorimod", "Kickback"));
		magicamp = new EnchantmentMagicAmp().setRegistryName(new ResourceLocation("nikkorimod", "MagicAmp"));
		magicbooster = new EnchantmentMagicBooster().setRegistryName(new ResourceLocation("nikkorimod", "MagicBooster"));
		haraherazu = new EnchantmentHaraherazu().setRegistryName(new ResourceLocation("nikkorimod", "Haraherazu"));
		bounds = new EnchantmentBounds().setRegistryName(new ResourceLocation("nikkorimod", "Bounds"));
		wideburn = new EnchantmentWideBurn().setRegistryName(new ResourceLocation("nikkorimod", "WideBurn"));
		chestsearch = new EnchantmentChestSearch().setRegistryName(new ResourceLocation("nikkorimod", "ChestSearch"));
		magiccritical = new EnchantmentMagicCritical().setRegistryName(new ResourceLocation("nikkorimod", "MagicCritical"));
		quickcharge = new EnchantmentQuickCharge().setRegistryName(new ResourceLocation("nikkorimod", "QuickCharge"));
		safetymagic = new EnchantmentSafetyMagic().setRegistryName(new ResourceLocation("nikkorimod", "SafetyMagic"));

		// Registration order differs from construction order (energydrain moves ahead of
		// offhandfall) but covers the same eighteen fields, each once.
		event.getRegistry().register(missionary);
		event.getRegistry().register(facebreaker);
		event.getRegistry().register(nikkorikiller);
		event.getRegistry().register(nikkoribosskiller);
		event.getRegistry().register(wickedkiller);
		event.getRegistry().register(energydrain);
		event.getRegistry().register(offhandfall);
		event.getRegistry().register(poweredwave);
		event.getRegistry().register(kickback);
		event.getRegistry().register(magicamp);
		event.getRegistry().register(magicbooster);
		event.getRegistry().register(haraherazu);
		event.getRegistry().register(bounds);
		event.getRegistry().register(wideburn);
		event.getRegistry().register(chestsearch);
		event.getRegistry().register(magiccritical);
		event.getRegistry().register(quickcharge);
		event.getRegistry().register(safetymagic);
	}
}
