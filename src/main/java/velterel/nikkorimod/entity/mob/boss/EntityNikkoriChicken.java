/*
 * A small follower creature that registers its AI tasks by priority, damps its own descent while
 * airborne, drops loot on death and plays chicken sounds looked up by name. The inner follow task
 * picks the nearest living demort within its search box. It starts when that demort is more than 4
 * blocks away and re-paths towards it every 10 ticks. It stops once within 3 blocks, when the path
 * ends or when the demort dies, and then clears its target and the path.
 */
package velterel.nikkorimod.entity.mob.boss;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWanderAvoidWater;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import velterel.nikkorimod.item.NCustomItem;

/**
 * The nikkoridemort's familiar (にっこりトチクル), spawned once by the boss. It keeps close to
 * the nearest nikkoridemort and flutters down like a chicken. The magic bolts pass it by.
 */
public class EntityNikkoriChicken extends EntityCreature {

	public EntityNikkoriChicken(World world) {
		super(world);
		this.field_70728_aV = 1;
		this.func_70105_a(0.4F, 0.7F);
	}

	/**
	 * Lower numbers run first: swimming (0) outranks following the demort (1), which outranks
	 * wandering, watching players within 6 blocks and idle looking.
	 */
	protected void func_184651_r() {
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(1, new AIFollowDemort());
		this.field_70714_bg.func_75776_a(5, new EntityAIWanderAvoidWater(this, 1.0D));
		this.field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityPlayer.class, 6.0F));
		this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(4.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
	}

	@Override
	public void func_70636_d() {
		super.func_70636_d();
		// Falls slowly, flapping.
		if (!this.field_70122_E && this.field_70181_x < 0.0D) {
			// Each update where the condition holds scales the negative value by 0.6, so -0.5
			// becomes -0.3, and the value cannot keep growing as freely as it would without this.
			this.field_70181_x *= 0.6D;
		}
	}

	/**
	 * The empty body ignores the distance and multiplier passed in, and nothing from the
	 * superclass version runs.
	 */
	@Override
	public void func_180430_e(float distance, float damageMultiplier) {
	}

	/**
	 * Walks back to the nearest nikkoridemort within 16 blocks once it is more than 4 blocks away.
	 */
	class AIFollowDemort extends EntityAIBase {
		/**
		 * Chosen again on each start check and cleared when the task stops.
		 */
		private EntityNikkoridemort master;
		/**
		 * Ticks until the next path request; it is set to 0 on start so the first update paths at
		 * once.
		 */
		private int delayCounter;

		public AIFollowDemort() {
			// Claims mutex bit 1, so this task cannot run at the same time as other tasks that
			// claim the same bit.
			this.func_75248_a(1);
		}

		public boolean func_75250_a() {
			// The search covers the chicken's bounding box grown by 16 blocks in each direction.
			List<EntityNikkoridemort> list = EntityNikkoriChicken.this.field_70170_p.func_72872_a(EntityNikkoridemort.class, EntityNikkoriChicken.this.func_174813_aQ().func_186662_g(16.0D));
			double d0 = Double.MAX_VALUE;
			// Reset first so a target from an earlier check never survives a search that finds
			// nothing.
			this.master = null;

			for (EntityNikkoridemort demort : list) {
				// Squared distances keep the same order as real ones, so no square root is needed;
				// dead demorts are skipped.
				double d1 = EntityNikkoriChicken.this.func_70068_e(demort);
				if (demort.func_70089_S() && d1 < d0) {
					d0 = d1;
					this.master = demort;
				}
			}
			// d0 is squared, so 16.0 means 4 blocks: a demort 3 blocks away (9) does not start the
			// task, but one 5 blocks away (25) does. An empty list leaves master null and returns
			// false.
			return this.master != null && d0 > 16.0D;
		}

		public boolean func_75253_b() {
			// master is non-null here because the task only starts after the start check has set
			// it; 9.0 is 3 blocks squared.
			return this.master.func_70089_S() && EntityNikkoriChicken.this.func_70068_e(this.master) > 9.0D && !EntityNikkoriChicken.this.func_70661_as().func_75500_f();
		}

		public void func_75249_e() {
			this.delayCounter = 0;
		}

		public void func_75251_c() {
			this.master = null;
			EntityNikkoriChicken.this.func_70661_as().func_75499_g();
		}

		public void func_75246_d() {
			// Starting from 0, the first update paths at once, then every 10th tick paths again at
			// speed factor 1.2, so a moving demort is tracked without re-pathing on every tick.
			if (--this.delayCounter <= 0) {
				this.delayCounter = 10;
				EntityNikkoriChicken.this.func_70661_as().func_75497_a(this.master, 1.2D);
			}
		}
	}

	@Override
	protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier) {
		super.func_70628_a(wasRecentlyHit, lootingModifier);
		// nextInt(3 + looting) gives 0 to 2 items with looting 0 and 0 to 4 with looting 2.
		this.func_145779_a(Items.field_151008_G, this.field_70146_Z.nextInt(3 + lootingModifier));

		if (wasRecentlyHit && this.field_70146_Z.nextInt(2) == 0) {
			this.func_145779_a(NCustomItem.nikkorinium, 1);
		}
	}

	protected SoundEvent func_184639_G() {
		return getSound("entity.chicken.ambient");
	}

	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
		return getSound("entity.chicken.hurt");
	}

	protected SoundEvent func_184615_bR() {
		return getSound("entity.chicken.death");
	}

	protected void func_180429_a(BlockPos pos, Block blockIn) {
		this.func_184185_a(getSound("entity.chicken.step"), 0.15F, 1.0F);
	}

	private static SoundEvent getSound(String name) {
		// Builds a ResourceLocation from the name and looks the event up on every call.
		return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(name));
	}
}
