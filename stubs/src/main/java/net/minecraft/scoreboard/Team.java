// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.scoreboard;

public class Team {
    public boolean func_142054_a(Team other) {
        return other != null && this == other;
    }
}
