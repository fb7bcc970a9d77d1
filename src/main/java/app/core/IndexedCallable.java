/*
 * Defers a query on the store's source with the stored items and mappers until call runs, and
 * offers a static helper that returns the third element of an array.
 */
package app.core;

import java.util.concurrent.Callable;

public class IndexedCallable implements Callable {

    public final RxDataStore store;
    public final Iterable items;
    public final ValueSource4[] mappers;

    public IndexedCallable(RxDataStore store, Iterable items, ValueSource4[] mappers) {
        this.store = store;
        this.items = items;
        this.mappers = mappers;
    }

    public static Object dispatchElement(int mode, Object... args) {
        switch (mode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                Object[] array = (Object[]) args[0];
                // Only the null check guards the array; one with fewer than three elements makes
                // array[2] throw ArrayIndexOutOfBoundsException.
                MessageTask.checkNotNull(array, ReduceSingleObserver.decodeText("", (short) (RandomSource.nextInt2() ^ 0xffffc250))); return array[2];
        }
        return null;
    }

    public static final Object thirdOf(Object[] array) {
        return (Object) dispatchElement(79130, new Object[]{array});
    }

    private Object runQuery(int mode, Object... args) {
        switch (mode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 517:
                // The query gets the constructor's items and mappers as they were passed, and its
                // return value becomes call's result.
                return store.source.query(items, mappers);
        }
        return null;
    }

    @Override
    public Object call() throws Exception {
        Object result = (Object) runQuery(92833);
        return result;
    }

    public Object route(int mode, Object... args) {
        return runQuery(mode, args);
    }
}
