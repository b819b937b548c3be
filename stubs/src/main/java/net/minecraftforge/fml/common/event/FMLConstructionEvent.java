// Stand-in for Forge; not the real class.
package net.minecraftforge.fml.common.event;

public class FMLConstructionEvent {
}
