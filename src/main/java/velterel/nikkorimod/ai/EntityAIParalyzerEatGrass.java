/*
 * Grass-eating goal. func_75250_a starts it by chance when the mob stands in Blocks.field_150329_H
 * or above Blocks.field_150349_c, func_75249_e sets a 40-tick timer, and func_75246_d counts it
 * down and eats once. The world is captured at construction, so the goal uses the paralyzer's
 * world as it was then.
 */
package velterel.nikkorimod.ai;

import net.minecraft.block.Block;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;

import velterel.nikkorimod.entity.mob.EntityNikkoriParalyzer;

/**
 * Sheep-like grass eating. Status byte 10 starts the head animation on the client; the server
 * reads the 40-tick timer through getEatingGrassTimer. Each meal calls the paralyzer's
 * func_70615_aA, which heals its burned wool.
 */
public class EntityAIParalyzerEatGrass extends EntityAIBase
{
	private final EntityNikkoriParalyzer grassEater;
	private final World world;
	private int eatingGrassTimer;

	public EntityAIParalyzerEatGrass(EntityNikkoriParalyzer paralyzer)
	{
		this.grassEater = paralyzer;
		this.world = paralyzer.func_130014_f_();
		this.func_75248_a(7);
	}

	@Override
	public boolean func_75250_a()
	{
		// A roll of 1 in 50 when func_70631_g_ is true and 1 in 1000 otherwise; a failed roll
		// skips the block checks.
		if (this.grassEater.func_70681_au().nextInt(this.grassEater.func_70631_g_() ? 50 : 1000) != 0)
		{
			return false;
		}
		BlockPos blockpos = new BlockPos(this.grassEater);
		return this.world.func_180495_p(blockpos).func_177230_c() == Blocks.field_150329_H
				|| this.world.func_180495_p(blockpos.func_177977_b()).func_177230_c() == Blocks.field_150349_c;
	}

	@Override
	public void func_75249_e()
	{
		this.eatingGrassTimer = 40;
		this.world.func_72960_a(this.grassEater, (byte)10);
		// Clears the current path so the mob stays in place while the timer runs.
		this.grassEater.func_70661_as().func_75499_g();
	}

	@Override
	public void func_75251_c()
	{
		this.eatingGrassTimer = 0;
	}

	@Override
	public boolean func_75253_b()
	{
		return this.eatingGrassTimer > 0;
	}

	public int getEatingGrassTimer()
	{
		return this.eatingGrassTimer;
	}

	@Override
	public void func_75246_d()
	{
		// Clamped at 0 so the timer never goes negative; from 40 it reaches 4 on the 36th tick,
		// the single meal tick.
		this.eatingGrassTimer = Math.max(0, this.eatingGrassTimer - 1);

		// The meal happens 4 ticks before the animation ends.
		if (this.eatingGrassTimer == 4)
		{
			BlockPos blockpos = new BlockPos(this.grassEater);

			// The block at the feet is tried before the block below. With mob griefing off nothing
			// is broken or changed, but func_70615_aA is still called.
			if (this.world.func_180495_p(blockpos).func_177230_c() == Blocks.field_150329_H)
			{
				if (ForgeEventFactory.getMobGriefingEvent(this.world, this.grassEater))
				{
					this.world.func_175655_b(blockpos, false);
				}
				this.grassEater.func_70615_aA();
			}
			else
			{
				BlockPos blockpos1 = blockpos.func_177977_b();

				if (this.world.func_180495_p(blockpos1).func_177230_c() == Blocks.field_150349_c)
				{
					if (ForgeEventFactory.getMobGriefingEvent(this.world, this.grassEater))
					{
						// Sends world event 2001 with the id of Blocks.field_150349_c, then
						// replaces the block below with the default state of Blocks.field_150346_d
						// using flag 2.
						this.world.func_175718_b(2001, blockpos1, Block.func_149682_b(Blocks.field_150349_c));
						this.world.func_180501_a(blockpos1, Blocks.field_150346_d.func_176223_P(), 2);
					}
					this.grassEater.func_70615_aA();
				}
			}
		}
	}
}
