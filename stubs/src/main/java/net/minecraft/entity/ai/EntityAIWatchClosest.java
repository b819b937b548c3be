// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.entity.ai;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;

public class EntityAIWatchClosest extends EntityAIBase {
	private EntityLiving entity;
	private Entity closestEntity;
	private float maxDistanceForPlayer;
	private Class<? extends Entity> watchedClass;
	private final float chance;
	private int lookTime;

	public EntityAIWatchClosest(EntityLiving entityIn, Class<? extends Entity> watchTargetClass, float maxDistance) {
		this(entityIn, watchTargetClass, maxDistance, 0.02F);
	}

	public EntityAIWatchClosest(EntityLiving entityIn, Class<? extends Entity> watchTargetClass, float maxDistance, float chanceIn) {
		this.entity = entityIn;
		this.watchedClass = watchTargetClass;
		this.maxDistanceForPlayer = maxDistance;
		this.chance = chanceIn;
		this.func_75248_a(2);
	}

	@Override
	public boolean func_75250_a() {
		if (this.entity.func_70681_au().nextFloat() >= this.chance) {
			return false;
		}
		if (this.entity.func_70638_az() != null) {
			this.closestEntity = this.entity.func_70638_az();
		} else {
			this.closestEntity = null;
			double best = Double.MAX_VALUE;
			double range = this.maxDistanceForPlayer;
			List<? extends Entity> list = this.entity.field_70170_p.func_72872_a(this.watchedClass,
					this.entity.func_174813_aQ().func_72314_b(range, 3.0D, range));
			for (Entity candidate : list) {
				if (candidate == this.entity) {
					continue;
				}
				if (candidate instanceof EntityPlayer && ((EntityPlayer)candidate).func_175149_v()) {
					continue;
				}
				double distance = this.entity.func_70068_e(candidate);
				if (distance <= range * range && distance < best) {
					best = distance;
					this.closestEntity = candidate;
				}
			}
		}
		return this.closestEntity != null;
	}

	@Override
	public boolean func_75253_b() {
		if (this.closestEntity == null || !this.closestEntity.func_70089_S()) {
			return false;
		}
		if (this.entity.func_70068_e(this.closestEntity) > (double)(this.maxDistanceForPlayer * this.maxDistanceForPlayer)) {
			return false;
		}
		return this.lookTime > 0;
	}

	@Override
	public void func_75249_e() {
		this.lookTime = 40 + this.entity.func_70681_au().nextInt(40);
	}

	@Override
	public void func_75251_c() {
		this.closestEntity = null;
	}

	@Override
	public void func_75246_d() {
		// Uses 0.85 of the height and fixed speeds 10 and 40; Minecraft uses the target's eye
		// height and the entity's own face speeds, whose defaults are these values.
		this.entity.func_70671_ap().func_75650_a(this.closestEntity.field_70165_t,
				this.closestEntity.field_70163_u + this.closestEntity.field_70131_O * 0.85D,
				this.closestEntity.field_70161_v, 10.0F, 40.0F);
		--this.lookTime;
	}
}
