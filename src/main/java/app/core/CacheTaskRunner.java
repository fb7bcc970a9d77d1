package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** One lane of an {@link ItemList}: hands its records to the listener in order on its own thread and keeps the ids still queued. */
public class CacheTaskRunner {
    public final ItemList parent;
    public final List<Integer> indexes = new ArrayList<>();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public CacheTaskRunner(ItemList parent, int index) {
        this.parent = parent;
    }

    public void submit(ParcelableRecord2 record) {
        executor.execute(new RemoveTask3(this, record));
    }
}
