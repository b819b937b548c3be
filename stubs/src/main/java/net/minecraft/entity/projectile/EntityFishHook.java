// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class EntityFishHook extends Entity {
	private final EntityPlayer angler;

	public EntityFishHook(World worldIn, EntityPlayer fishingPlayer) {
		super(worldIn);
		this.angler = fishingPlayer;
		this.func_70105_a(0.25F, 0.25F);
	}
}
