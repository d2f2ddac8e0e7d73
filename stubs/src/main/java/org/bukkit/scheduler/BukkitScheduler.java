package org.bukkit.scheduler;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.bukkit.plugin.Plugin;

/**
 * Stand-in for the Bukkit API's scheduler: repeating tasks run on a tick clock of 20 ticks a second.
 */
public class BukkitScheduler {

	private final ScheduledExecutorService clock = Executors.newSingleThreadScheduledExecutor(r -> {
		Thread thread = new Thread(r, "tick clock");
		thread.setDaemon(true);
		return thread;
	});
	private final Map<Integer, ScheduledFuture<?>> tasks = new ConcurrentHashMap<Integer, ScheduledFuture<?>>();
	private int lastId;

	/**
	 * The first run comes delay ticks later, and at the earliest on the next tick, so never before
	 * the id is returned.
	 */
	public synchronized int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
		tasks.put(++lastId, clock.scheduleAtFixedRate(task, Math.max(delay, 1) * 50, Math.max(period, 1) * 50,
				TimeUnit.MILLISECONDS));
		return lastId;
	}

	public void cancelTask(int taskId) {
		ScheduledFuture<?> task = tasks.remove(taskId);
		if (task != null) {
			task.cancel(false);
		}
	}
}
