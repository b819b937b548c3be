package velterel.nikkorimod.mob;

import org.junit.jupiter.api.Test;
import velterel.nikkorimod.ModTestBase;

class ScratchTest extends ModTestBase {
	@Test
	void scratch() {
		System.out.println(runText("time 18000"));
		System.out.println(runText("summon nikkorimod:NikkoriOfCrazy 4 64 0.5"));
		for (int i = 0; i < 6; i++) { System.out.println(runText("tick 10")); System.out.println(runText("list")); }
		System.out.println(runText("inv"));
	}
}
