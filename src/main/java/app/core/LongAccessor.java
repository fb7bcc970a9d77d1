package app.core;

/**
 * Reads and writes long values by key.
 *
 * @param <E> the key type
 */
public interface LongAccessor<E> extends Dispatch80, KeyValueStore2<E, Long> {

    public long getLong(E key);

    public void put(E key, long value);


    default Object dispatch(int id, Object... args) {
        return null;
    }

    default Object invoke(int id, Object... args) {
        return null;
    }
}
