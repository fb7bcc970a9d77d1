package app.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The long values that the probe (TaskRunner6) reads by index; 0 for an index never written. */
public final class VariationStore {
    private static final VariationStore INSTANCE = new VariationStore();

    private final Map<Integer, Long> values = new ConcurrentHashMap<>();

    private VariationStore() {
    }

    public static VariationStore getInstance() {
        return INSTANCE;
    }

    public long readLong(int index) {
        Long value = values.get(index);
        return value == null ? 0L : value;
    }
}
