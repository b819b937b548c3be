package velterel.nikkorimod.item;
import org.junit.jupiter.api.Test;
import velterel.nikkorimod.ModTestBase;
class ExploreTest extends ModTestBase {
  @Test void explore() {
    for (String c : new String[]{"give nikkorimod:NikkoriCutlass 1 offhand", "give nikkorimod:NWeaponEnchantBook 2 mainhand", "use 40", "inv", "use 40", "give nikkorimod:WWeaponEnchantBook 2 mainhand", "give nikkorimod:NikkoriCutlass 1 offhand", "use 40", "tick 20", "use 40", "inv"})
      System.out.println("> " + c + "\n" + runText(c));
  }
}
