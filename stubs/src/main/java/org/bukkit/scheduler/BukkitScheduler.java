// Stand-in of the Bukkit server API (stubs/), not the real server: tasks for the next tick.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
    private final List<Runnable> nextTick = new ArrayList<>();

    /** The task runs when the server next ticks. */
    public int scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) {
        nextTick.add(task);
        return nextTick.size();
    }

    /** One server tick: runs the tasks scheduled before it. */
    public void tick() {
        List<Runnable> tasks = new ArrayList<>(nextTick);
        nextTick.clear();
        tasks.forEach(Runnable::run);
    }
}
