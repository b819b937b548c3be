// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.entity.monster;

import com.google.common.base.Predicate;

import net.minecraft.entity.Entity;

public interface IMob {
	Predicate<Entity> field_175450_e = new Predicate<Entity>() {
		@Override
		public boolean apply(Entity entity) {
			return entity instanceof IMob && !entity.func_82150_aj();
		}
	};
}
