// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.entity.ai;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class EntityAITasks {
	public final List<EntityAITaskEntry> field_75782_a = new ArrayList<EntityAITaskEntry>();
	private final List<EntityAITaskEntry> executingTaskEntries = new ArrayList<EntityAITaskEntry>();

	public static class EntityAITaskEntry {
		final int priority;
		public final EntityAIBase field_75733_a;
		boolean using;

		EntityAITaskEntry(int priority, EntityAIBase action) {
			this.priority = priority;
			this.field_75733_a = action;
		}
	}

	public EntityAITasks() {
	}

	public void func_75776_a(int priority, EntityAIBase task) {
		this.field_75782_a.add(new EntityAITaskEntry(priority, task));
	}

	public void func_85156_a(EntityAIBase task) {
		Iterator<EntityAITaskEntry> it = this.field_75782_a.iterator();
		while (it.hasNext()) {
			EntityAITaskEntry entry = it.next();
			if (entry.field_75733_a == task) {
				if (entry.using) {
					entry.using = false;
					entry.field_75733_a.func_75251_c();
					this.executingTaskEntries.remove(entry);
				}
				it.remove();
				return;
			}
		}
	}

	/**
	 * Runs the full stop and start pass on every tick; Minecraft does it only every third tick and
	 * between those checks only whether running tasks should continue.
	 */
	public void func_75774_a() {
		Iterator<EntityAITaskEntry> it = this.executingTaskEntries.iterator();
		while (it.hasNext()) {
			EntityAITaskEntry entry = it.next();
			if (!this.canUse(entry) || !entry.field_75733_a.func_75253_b()) {
				entry.using = false;
				entry.field_75733_a.func_75251_c();
				it.remove();
			}
		}
		for (EntityAITaskEntry entry : new ArrayList<EntityAITaskEntry>(this.field_75782_a)) {
			if (entry.using || !this.field_75782_a.contains(entry)) {
				continue;
			}
			if (this.canUse(entry) && entry.field_75733_a.func_75250_a()) {
				this.interruptLowerTasks(entry);
				entry.using = true;
				entry.field_75733_a.func_75249_e();
				this.executingTaskEntries.add(entry);
			}
		}
		for (EntityAITaskEntry entry : new ArrayList<EntityAITaskEntry>(this.executingTaskEntries)) {
			if (entry.using) {
				entry.field_75733_a.func_75246_d();
			}
		}
	}

	private boolean canUse(EntityAITaskEntry candidate) {
		for (EntityAITaskEntry other : this.executingTaskEntries) {
			if (other == candidate || (candidate.field_75733_a.func_75247_h() & other.field_75733_a.func_75247_h()) == 0) {
				continue;
			}
			if (candidate.priority >= other.priority || !other.field_75733_a.func_75252_g()) {
				return false;
			}
		}
		return true;
	}

	private void interruptLowerTasks(EntityAITaskEntry candidate) {
		Iterator<EntityAITaskEntry> it = this.executingTaskEntries.iterator();
		while (it.hasNext()) {
			EntityAITaskEntry other = it.next();
			if (other.priority > candidate.priority && (candidate.field_75733_a.func_75247_h() & other.field_75733_a.func_75247_h()) != 0) {
				other.using = false;
				other.field_75733_a.func_75251_c();
				it.remove();
			}
		}
	}
}
