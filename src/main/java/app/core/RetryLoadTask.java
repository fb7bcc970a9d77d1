package app.core;

import java.util.ArrayList;
import java.util.List;

/** Takes the registrations waiting for a scheduler's items and has the scheduler process them. */
public class RetryLoadTask implements Runnable {
    public final TaskScheduler scheduler;
    public final List<Item> items;
    public final boolean mergeHashes;

    public RetryLoadTask(TaskScheduler scheduler, List<Item> items, boolean mergeHashes) {
        this.scheduler = scheduler;
        this.items = items;
        this.mergeHashes = mergeHashes;
    }

    @Override
    public void run() {
        Listener2 listener = scheduler.listener;
        if (listener == null) {
            return;
        }
        ArrayList<ItemRegistry3> pairs = listener.collect(scheduler.getName(), items, mergeHashes);
        if (pairs == null || pairs.isEmpty()) {
            return;
        }
        scheduler.enqueueAll(pairs);
        scheduler.processItems(pairs, new ListenerRegistrar(this, pairs));
    }
}
