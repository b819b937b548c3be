// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.entity.ai;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class EntityAITasks {
	private final List<Entry> taskEntries = new ArrayList<Entry>();
	private final List<Entry> executingTaskEntries = new ArrayList<Entry>();

	private static class Entry {
		final int priority;
		final EntityAIBase action;
		boolean using;

		Entry(int priority, EntityAIBase action) {
			this.priority = priority;
			this.action = action;
		}
	}

	public EntityAITasks() {
	}

	public void func_75776_a(int priority, EntityAIBase task) {
		this.taskEntries.add(new Entry(priority, task));
	}

	public void func_85156_a(EntityAIBase task) {
		Iterator<Entry> it = this.taskEntries.iterator();
		while (it.hasNext()) {
			Entry entry = it.next();
			if (entry.action == task) {
				if (entry.using) {
					entry.using = false;
					entry.action.func_75251_c();
					this.executingTaskEntries.remove(entry);
				}
				it.remove();
				return;
			}
		}
	}

	public void func_75774_a() {
		Iterator<Entry> it = this.executingTaskEntries.iterator();
		while (it.hasNext()) {
			Entry entry = it.next();
			if (!this.canUse(entry) || !entry.action.func_75253_b()) {
				entry.using = false;
				entry.action.func_75251_c();
				it.remove();
			}
		}
		for (Entry entry : new ArrayList<Entry>(this.taskEntries)) {
			if (entry.using || !this.taskEntries.contains(entry)) {
				continue;
			}
			if (this.canUse(entry) && entry.action.func_75250_a()) {
				this.interruptLowerTasks(entry);
				entry.using = true;
				entry.action.func_75249_e();
				this.executingTaskEntries.add(entry);
			}
		}
		for (Entry entry : new ArrayList<Entry>(this.executingTaskEntries)) {
			if (entry.using) {
				entry.action.func_75246_d();
			}
		}
	}

	private boolean canUse(Entry candidate) {
		for (Entry other : this.executingTaskEntries) {
			if (other == candidate || (candidate.action.func_75247_h() & other.action.func_75247_h()) == 0) {
				continue;
			}
			if (candidate.priority >= other.priority || !other.action.func_75252_g()) {
				return false;
			}
		}
		return true;
	}

	private void interruptLowerTasks(Entry candidate) {
		Iterator<Entry> it = this.executingTaskEntries.iterator();
		while (it.hasNext()) {
			Entry other = it.next();
			if (other.priority > candidate.priority && (candidate.action.func_75247_h() & other.action.func_75247_h()) != 0) {
				other.using = false;
				other.action.func_75251_c();
				it.remove();
			}
		}
	}
}
