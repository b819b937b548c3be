// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.entity;

public interface IProjectile {
    void func_70186_c(double x, double y, double z, float velocity, float inaccuracy);
}
