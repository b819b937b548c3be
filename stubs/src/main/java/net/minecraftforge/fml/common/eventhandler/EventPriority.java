// Stand-in for Forge; not the real class.
package net.minecraftforge.fml.common.eventhandler;

public enum EventPriority { HIGHEST, HIGH, NORMAL, LOW, LOWEST }
