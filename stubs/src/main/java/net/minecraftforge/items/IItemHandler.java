// Stand-in for Forge; not the real class.
package net.minecraftforge.items;

public interface IItemHandler {
}
