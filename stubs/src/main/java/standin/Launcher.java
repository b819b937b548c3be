// Stand-in for Minecraft 1.12.2 and Forge (host of the mod): loads the mod as Forge does, then plays the game from typed commands.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Usage: mvn -q exec:java [-Dexec.args="modClass configDir seed"] &lt; commands.txt
 * Reads one command a line from standard input and prints what each did.
 */
public class Launcher {
    public static void main(String[] args) throws Exception {
        String modClass = args.length > 0 ? args[0] : "velterel.nikkorimod.Nikkorimod";
        File configDir = new File(args.length > 1 ? args[1] : "run/config");
        long seed = args.length > 2 ? Long.parseLong(args[2]) : 0L;
        Game game;
        try {
            game = new Game(modClass, configDir, seed);
        } catch (Throwable t) {
            t.printStackTrace(System.out);
            System.exit(1);
            return;
        }
        for (String line : game.summary()) System.out.println("registered " + line);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            if (line.trim().isEmpty()) continue;
            System.out.println("> " + line);
            for (String out : game.run(line)) System.out.println(out);
        }
    }
}
