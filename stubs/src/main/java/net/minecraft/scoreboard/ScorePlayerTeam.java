// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.scoreboard;

public class ScorePlayerTeam extends Team {
    private String prefix = "";
    private String suffix = "";

    public static String func_96667_a(Team team, String playerName) {
        if (team instanceof ScorePlayerTeam) {
            ScorePlayerTeam t = (ScorePlayerTeam) team;
            return t.prefix + playerName + t.suffix;
        }
        return playerName;
    }
}
