/*
 * Thrown projectile that, on hitting anything, is replaced by a newly spawned EntityWickedNikkori.
 * On the server, the impact places the new mob at the floored block coordinates of the hit point
 * with the projectile's yaw. It then plays the zombie infect sound at that block's centre, sends
 * entity event 3 and removes the projectile. Clients react to event 3 by spawning eight snowball
 * particles at the projectile.
 */
package velterel.nikkorimod.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.entity.mob.EntityWickedNikkori;

public class EntitySealedFaceCapture extends EntityThrowable
{
	public void preInit(FMLPreInitializationEvent event)    {  }

	/**
	 * Shares its name with the inherited world field and hides it inside this class, so each
	 * constructor assigns it and every use here reads this copy.
	 */
	World field_70170_p = null;

	public EntitySealedFaceCapture(World worldIn)
	{
		super(worldIn);
		field_70170_p = worldIn;
	}

	public EntitySealedFaceCapture(World worldIn, EntityLivingBase throwerIn)
	{
		super(worldIn, throwerIn);
		field_70170_p = worldIn;
	}

	public EntitySealedFaceCapture(World worldIn, double x, double y, double z)
	{
		super(worldIn, x, y, z);
		field_70170_p = worldIn;
	}


	/**
	 * Handler for {@link World#setEntityState}
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public void func_70103_a(byte id)
	{
		// Event 3 is the impact signal broadcast by the hit handler below.
		if (id == 3)
		{
			for (int i = 0; i < 8; ++i)
			{
				this.field_70170_p.func_175688_a(EnumParticleTypes.SNOWBALL, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
			}
		}
	}

	/**
	 * Called when this EntityThrowable hits a block or entity.
	 */
	protected void func_70184_a(RayTraceResult result)
	{
		// Spawning only on the server yields a single mob; the client copy just waits for event 3.
		if (!this.field_70170_p.field_72995_K)
		{
			velterel.nikkorimod.entity.mob.EntityWickedNikkori wickednikkori;
			wickednikkori = new EntityWickedNikkori(this.field_70170_p);

			// Flooring maps a position such as x = -2.3 to block -3; the mob is placed at that
			// block corner while the sound plays at the block centre (+0.5).
			int i = MathHelper.func_76128_c(this.field_70165_t);
			int j = MathHelper.func_76128_c(this.field_70163_u);
			int k = MathHelper.func_76128_c(this.field_70161_v);
			wickednikkori.func_70012_b(i, j, k, this.field_70177_z, 0.0F);
			this.field_70170_p.func_184148_a((EntityPlayer) null, (double)i + 0.5D, (double)j + 0.5D, (double)k + 0.5D, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.zombie.infect")), this.func_184176_by(), 1.0F, 1.0F);
			this.field_70170_p.func_72838_d(wickednikkori);
			// The event is broadcast before removal so clients still get the particles.
			this.field_70170_p.func_72960_a(this, (byte)3);
			this.func_70106_y();
		}

		Entity e = this.func_85052_h();

		if (e instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer)e;
		}


	}



}
