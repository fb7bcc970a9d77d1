/*
 * Groups three unrelated helpers. As a Callable, each call returns a new ArrayList sized by
 * capacity, so every caller gets its own collection. The static addUnmatched copies into a
 * destination each array element for which the predicate returns false, and returns that same
 * destination. fromCallable turns a callable into an AbstractScheduler2, going through a hook when
 * one is installed. All of them route through dispatch methods keyed by an int code.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.Callable;

public final class CollectionSupplier<T> implements Callable {
    public final int capacity;

    public CollectionSupplier(int capacity){
        this.capacity = capacity;
    }

    @Override
    public Object call() throws Exception {
        return (Object) dispatchPrivate(178555);
    }

    public static AbstractScheduler2 fromCallable(final Callable callable) {
        return (AbstractScheduler2) dispatch(613245, callable);
    }

    public final static Collection addUnmatched(final Object[] array, final Collection destination, final KeyExtractor predicate) {

        return (Collection) dispatch(263762, array, destination, predicate);
    }


    private Object dispatchPrivate(int code, Object... args) {
            switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {

            case 517:
                // capacity is only the initial size hint. A negative value makes the ArrayList
                // constructor throw IllegalArgumentException.
                return new ArrayList(this.capacity);
            }
            return null;
        }

    public Object dispatch80(int code, Object... args) {
        return dispatchPrivate(code, args);
    }


        public static Object dispatch(int code, Object... args) {
            switch (code % (RandomSeeds.nextInt3() ^ 0x7c9f1820)) {
                case 2: {
                    Object[] array = (Object[]) args[0];
                    Collection destination = (Collection) args[1];
                    KeyExtractor predicate = (KeyExtractor) args[2];

                    int seed1 = IntSource.nextValue();
                    MessageTask.checkNotNull(array, ToggleState.decodeString("", (short) ((seed1 | 0xffffed38) & (~seed1 | ~-4808))));
                    int seed2 = MersenneTwisterRandom.randomInt();
                    MessageTask.checkNotNull(destination, BlockingFuture.decodeString("", (short) ((seed2 | 0xffffe7c1) & (~seed2 | ~-6207))));
                    // decode the message for the predicate check
                    int seed3 = SeedGenerator.getSeed();
                    short key = (short) (~15880 & seed3 | ~seed3 & 0x3e08);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharShifter shifter = CharShifter.forChar(ch);
                        int shifted = shifter.decode(ch);
                        codes[length] = shifter.encode(shifted - (key + key + length));
                        length++;
                    }
                    MessageTask.checkNotNull(predicate, new String(codes, 0, length));
                    for (Object element : array) {
                        // The predicate's result is unboxed to boolean, so a null result throws
                        // NullPointerException. Elements for which it returns true are skipped.
                        // Existing contents of destination are kept. Example: [1, 2, 3] with an
                        // "is even" predicate adds 1 and 3.
                        if (!(Boolean) predicate.extractKey(element))
                            destination.add(element);
                    }

                    return destination;
                }
                case 3: {
                    Callable callable = (Callable) args[0];

                    int seed = SeedGenerator.getSeed();
                    ObjectOps.requireNonNull(callable, ResourceStrings.decodeText("", (short) (~22410 & seed | ~seed & 0x578a)));

                    // The hook is read once into a local. When it is set, the callable is passed
                    // through it via FlatMapObserver; otherwise ZipSourceObservable.fromCallable
                    // builds the result directly.
                    ThrowingFunction3 handler = ArrayDispatcher.callableHandler;
                    if (handler == null) {
                        return ZipSourceObservable.fromCallable(callable);
                    }

                    return FlatMapObserver.fromCallable(handler, callable);
                }
            }
            return null;
        }


}
