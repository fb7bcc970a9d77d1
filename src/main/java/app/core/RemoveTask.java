/*
 * A Callable that deletes its value through the database delegate. It also has a helper that maps
 * short values by an extracted key, and an accessor for the shared DefaultValues instance.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;

public class RemoveTask implements Callable
{
    public final Object value;
    public final Database database;
    public RemoveTask(final Database database, final Object value)
    {
        this.database = database;
        this.value = value;
    }

    public static final Map associateBy(final short[] values, final KeyExtractor keySelector)
    {
        final int capacity = MapCapacity.forSize(values.length);
        // Never start with fewer than sixteen buckets
        final Map result = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        // When two values share a key, the later value overwrites the earlier one but keeps the
        // key's original insertion position. For example, keys a, b, a give {a: third value, b:
        // second value}.
        for (final short value : values) {
            result.put(keySelector.extractKey(value), value);
        }
        return result;
    }

    public static DefaultValues defaultInstance()
    {
        return DefaultValues.INSTANCE;
    }

    @Override
    public Object call() throws Exception
    {
        // call always returns null after the delete, and any exception thrown by delete propagates
        // to whoever runs the task.
        database.delegate.delete(value);
        return null;
    }
}
