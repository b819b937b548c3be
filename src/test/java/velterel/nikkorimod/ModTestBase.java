package velterel.nikkorimod;

import java.io.File;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;

import standin.Game;

/**
 * Loads the mod through the launcher, as a player's game would (once per test run), and gives each
 * test a fresh world with one player.
 */
public abstract class ModTestBase {
	protected Game game;

	@BeforeEach
	void startGame() throws Exception {
		game = new Game("velterel.nikkorimod.Nikkorimod", new File("target/test-config"), 0L);
	}

	/** Runs one launcher command and returns what it printed. */
	protected List<String> run(String command) {
		return game.run(command);
	}

	/** Runs one launcher command and returns its output as one string. */
	protected String runText(String command) {
		return String.join("\n", game.run(command));
	}
}
