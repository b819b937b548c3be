// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.stats;

public class StatBase {
    private final String statId;

    public StatBase(String statId) {
        this.statId = statId;
    }
}
