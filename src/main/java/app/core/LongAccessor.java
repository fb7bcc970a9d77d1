package app.core;

/**
 * Reads and writes long values by key.
 *
 * @param <E> the key type
 */
public interface LongAccessor<E> extends Dispatch80, KeyValueStore2<E, Long> {

    public long getLong(E key);

    public default void put(E key, long value) {
        setLong(key, value);
    }

    // the same write under the name some accessors give it; each accessor writes one of the two
    default void setLong(E key, long value) {
        put(key, value);
    }


    default Object dispatch(int id, Object... args) {
        return null;
    }

    default Object invoke(int id, Object... args) {
        return null;
    }
}
