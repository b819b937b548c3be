/*
 * Creates the mod's custom client particles and passes each one to field_71452_i. Particles are
 * dropped according to a client setting and a 16-block range. spawnParticle picks the particle
 * class from the NCustomEnumParticleTypes value and returns the new particle, or null when nothing
 * was spawned. The two burst helpers call it repeatedly with random offsets around an entity,
 * using the client instance cached in the static mc field.
 */
package velterel.nikkorimod.util;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;
import net.minecraft.entity.Entity;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.client.particle.ParticleCrystalBreak;
import velterel.nikkorimod.client.particle.ParticleDarkFlame;
import velterel.nikkorimod.client.particle.ParticleMagicCritical;
import velterel.nikkorimod.client.particle.ParticleNikkoriAula;
import velterel.nikkorimod.client.particle.ParticleNikkoriVisitorSlime;
import velterel.nikkorimod.client.particle.ParticleWickedAula;
import velterel.nikkorimod.item.NCustomItem;

public class NCustomParticleSpawner {
	/**
	 * This is cached once when the class loads; spawnParticle returns null if it is null.
	 */
	private static Minecraft mc = Minecraft.func_71410_x();

	@SideOnly(Side.CLIENT)
	public static Particle spawnParticle(NCustomEnumParticleTypes type, double xCoord, double yCoord, double zCoord, double xSpeed, double ySpeed, double zSpeed)
	{
		// The method returns null until func_175606_aa and field_71452_i exist, so callers must
		// accept a null particle.
		if (mc == null || mc.func_175606_aa() == null || mc.field_71452_i == null) {return null;}

		// Setting values above 1 skip the particle. A value of 1 is raised to 2 on a one-in-three
		// roll of the world's random, so about two thirds of particles still spawn at that
		// setting.
		int j = mc.field_71474_y.field_74362_aa;

		if (j == 1 && mc.field_71441_e.field_73012_v.nextInt(3) == 0) {
			j = 2;
		}

		double d0 = mc.func_175606_aa().field_70165_t - xCoord;
		double d1 = mc.func_175606_aa().field_70163_u - yCoord;
		double d2 = mc.func_175606_aa().field_70161_v - zCoord;
		Object object = null;
		double d3 = 16.0D;

		// Squared distances are compared, so no square root is needed. 16 squared is 256: an
		// offset of (10, 10, 10) gives 300 and is dropped, while (8, 8, 8) gives 192 and passes.
		if (d0 * d0 + d1 * d1 + d2 * d2 > d3 * d3) {return null;}
		else if (j > 1) {return null;}
		else
		{
			if (type == NCustomEnumParticleTypes.DARK_FLAME) {
				object = new ParticleDarkFlame(mc.field_71441_e, xCoord, yCoord, zCoord, xSpeed, ySpeed, zSpeed);}
			else if (type == NCustomEnumParticleTypes.NIKKORI_AULA) {
				object = new ParticleNikkoriAula(mc.field_71441_e, xCoord, yCoord, zCoord, xSpeed, ySpeed, zSpeed);}
			else if (type == NCustomEnumParticleTypes.MAGIC_CRITICAL) {
				object = new ParticleMagicCritical(mc.field_71441_e, xCoord, yCoord, zCoord, xSpeed, ySpeed, zSpeed);}
			else if (type == NCustomEnumParticleTypes.CRYSTAL_BREAK) {
				object = new ParticleCrystalBreak(mc.field_71441_e, xCoord, yCoord, zCoord, xSpeed, ySpeed, zSpeed);}
			else if (type == NCustomEnumParticleTypes.BLUE_SLIME) {
				// Only the blue slime particle takes extra arguments: the
				// NCustomItem.ICON_BLUE_SLIMEBALL icon and 0.
				object = new ParticleNikkoriVisitorSlime(mc.field_71441_e, xCoord, yCoord, zCoord, xSpeed, ySpeed, zSpeed, NCustomItem.ICON_BLUE_SLIMEBALL, 0);}
			else if (type == NCustomEnumParticleTypes.WICKED_AULA) {
				object = new ParticleWickedAula(mc.field_71441_e, xCoord, yCoord, zCoord, xSpeed, ySpeed, zSpeed);}

			mc.field_71452_i.func_78873_a((Particle)object);

			return (Particle)object;
		}
	}

	@SideOnly(Side.CLIENT)
	public static void spawnMagicCriticalParticle(Entity entity, Random rand)
	{
		// Ten particles are spread across the entity's field_70130_N horizontally and within 0.25
		// of field_70163_u + field_70131_O, each with speeds from -0.5 to 0.5. spawnParticle may
		// still drop any of them.
		for (int l = 0; l < 10; ++l)
		{
			spawnParticle(NCustomEnumParticleTypes.MAGIC_CRITICAL,
					entity.field_70165_t + (rand.nextDouble() - 0.5D) * entity.field_70130_N,
					entity.field_70163_u + entity.field_70131_O + (rand.nextDouble() - 0.5D) * 0.5D,
					entity.field_70161_v + (rand.nextDouble() - 0.5D) * entity.field_70130_N,
					rand.nextDouble() - 0.5D,
					rand.nextDouble() - 0.5D,
					rand.nextDouble() - 0.5D);
		}
	}

	@SideOnly(Side.CLIENT)
	public static void spawnMagicCriticalParticleForLightning(Entity entity, Random rand)
	{
		// Twenty particles are placed at a fixed 2.5 above field_70163_u, with horizontal speeds
		// tripled to the range -1.5 to 1.5.
		for (int l = 0; l < 20; ++l)
		{
			spawnParticle(NCustomEnumParticleTypes.MAGIC_CRITICAL,
					entity.field_70165_t + (rand.nextDouble() - 0.5D) * entity.field_70130_N,
					entity.field_70163_u + 2.5D + (rand.nextDouble() - 0.5D) * 0.5D,
					entity.field_70161_v + (rand.nextDouble() - 0.5D) * entity.field_70130_N,
					(rand.nextDouble() - 0.5D) * 3.0D,
					rand.nextDouble() - 0.5D,
					(rand.nextDouble() - 0.5D) * 3.0D);
		}
	}
}
