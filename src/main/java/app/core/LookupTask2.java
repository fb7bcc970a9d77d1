/*
 * Wraps a video lookup on a DownloadManagerBase as a Callable. Its call passes the stored key and
 * config to source.getVideo and wraps the result in OptionalValue. It also holds static comparator
 * and indexed-mapping helpers.
 */
package app.core;

import java.util.Collection;
import java.util.Comparator;
import java.util.concurrent.Callable;

public final class LookupTask2 implements Callable {

    public final DownloadManagerBase source;
    public final String key;
    public final PlayerConfig config;

    public LookupTask2(DownloadManagerBase source, String key, PlayerConfig config) {
        this.source = source;
        this.key = key;
        this.config = config;
    }

    public static final Comparator comparatorFor(KeySelector selector) {
        return new SelectorComparator<>(selector);
    }

    /** Adds {@code transform.apply(index, value)} for every value to {@code destination} and returns it. */
    public static final Collection mapIndexedTo(double[] values, Collection destination, Combiner transform) {
        // Indices start at 0 and follow array order: values {2.5, 4.0} call apply(0, 2.5) and then
        // apply(1, 4.0). The same destination is returned, not a copy.
        int index = 0;
        for (double value : values) {
            int next = index + 1;
            destination.add(transform.apply(index, value));
            index = next;
        }
        return destination;
    }

    @Override
    public final Object call() {
        // Each call repeats the lookup; nothing is cached between calls.
        return OptionalValue.of(source.getVideo(key, config));
    }

    /** Routes a numeric call id to the matching instance member. */
    public Object dispatch(int id, Object... args) {
        // After the modulo reduction only id 517 runs the lookup; any other id returns null.
        switch (id % (0x7c9f1820 ^ DispatchKey.value())) {
            case 517:
                return call();
            default:
                return null;
        }
    }

    /** Routes a numeric call id to the matching static member. */
    public static Object dispatchStatic(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ DispatchKey.value())) {
            case 2:
                return comparatorFor((KeySelector) args[0]);
            case 3:
                return mapIndexedTo((double[]) args[0], (Collection) args[1], (Combiner) args[2]);
            default:
                return null;
        }
    }
}
