package app.core;

import java.util.Iterator;
import java.util.concurrent.Callable;

public final class MaxCallable implements Callable<Object> {

    public final DownloadManagerBase source;

    public MaxCallable(final DownloadManagerBase source) {
        this.source = source;
    }

    // Largest of the numbers as a float, or null when there are none.
    public static final Float maxOrNull(Iterable iterable) {
        Iterator iterator = iterable.iterator();
        if (!iterator.hasNext()) {
            return null;
        }
        // The first element seeds the maximum; for 3, 7.5, 2 the result is 7.5. Each element must
        // be a Number, or the cast throws.
        float max = ((Number) iterator.next()).floatValue();
        while (iterator.hasNext()) {
            max = Math.max(max, ((Number) iterator.next()).floatValue());
        }
        return max;
    }

    @Override
    public final Object call() {
        final DownloadDatabase db = source.database;
        return DownloadDatabase.toDownloadRequests(db.getAllTasks());
    }

}
