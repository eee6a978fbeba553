//Stand-in for Bukkit's scheduler: tick() advances one tick.
package org.bukkit.scheduler;

import java.util.*;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
	final List<Runnable> tasks = new ArrayList<>();
	long now;
	
	/**
	 * Returns no task id and ignores the plugin, unlike Bukkit.
	 */
	public void scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
		long start = now + delay;
		tasks.add(() -> { if (now >= start && (now - start) % period == 0) task.run(); });
	}
	
	public void tick() { now++; tasks.forEach(Runnable::run); }
}
