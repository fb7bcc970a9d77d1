/*
 * Builds an observable that, on each subscription, calls a Callable for a Throwable and delivers
 * it to the subscriber as an error. It also holds two static helpers: one wraps an iterator in a
 * SliceCombiner and one returns the last element of an array. subscribeActual and invoke both go
 * through subscribeDispatch, and sliceIterator and lastElement both go through dispatchStatic.
 * Each dispatcher picks a branch from the remainder of its key modulo a value mixed with
 * RandomSeeds.nextInt3(). Unmatched keys in subscribeDispatch pass to the superclass invoke, while
 * dispatchStatic returns null for them.
 */
package app.core;

import static app.core.NullChecks.checkNotNull;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.concurrent.Callable;

public final class CallableObservable2<T> extends Observable5<T> {
    /**
     * Supplies the error for a subscriber; it is called again on every pass through the
     * subscription branch, so each subscriber gets its own result.
     */
    public final Callable<? extends Throwable> callable;

    public CallableObservable2(Callable<? extends Throwable> callable) {
        this.callable = callable;
    }

    /**
     * The remainder 181 runs the subscription path; any other remainder is handed to
     * Observable5.invoke with the remainder, not the original n, as its key.
     */
    private Object subscribeDispatch(int n, Object... args) {
        int key = n % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (key) {
            case 181:
                Subscriber2 subscriber2 = (Subscriber2) args[0];
                Throwable error;
                Object call;
                // If the callable itself throws, throwIfFatal may rethrow it first; otherwise that
                // throwable goes to the subscriber and the branch ends without a null check.
                try {
                    call = this.callable.call();
                } catch (Throwable t) {
                    TaggedPair.throwIfFatal(t);
                    CompletedFutures.complete(t, subscriber2);
                    return null;
                }
                // shift and mask are taken from separate SeedStore.classSeed() calls; they feed
                // the loop that builds the message for the null check below.
                int seed = SeedStore.classSeed();
                short shift = (short) ((seed | -29705) & (~seed | 29704));
                int seed2 = SeedStore.classSeed();
                short mask = (short) ((seed2 | -26891) & (~seed2 | 26890));
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int nextChar = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(nextChar);
                    int diff = codec.encodeStep(nextChar) - (shift + length);
                    // (diff & mask) + (diff | mask) equals diff + mask, so each character is
                    // encoded, lowered by shift + position, and raised by mask.
                    chars[length] = codec.decodeStep((diff & mask) + (diff | mask));
                    // (x & 1) + (x | 1) equals x + 1; for example, x = 2 gives 0 + 3 = 3.
                    length = (length & 1) + (length | 1);
                }
                String message = new String(chars, 0, length);
                // Any throwable from the null check or the cast replaces the callable's result as
                // the error that is delivered.
                try {
                    error = (Throwable) ValueChecks.requireNonNull(call, message);
                } catch (Throwable t) {
                    TaggedPair.throwIfFatal(t);
                    error = t;
                }
                CompletedFutures.complete(error, subscriber2);
                return null;
            default:
                return super.invoke(key, args);
        }
    }

    @Override
    public void subscribeActual(Subscriber2<? super T> subscriber2) {
        // Sends the subscriber through subscribeDispatch under a fixed key as its only argument.
        subscribeDispatch(501325, subscriber2);
    }

    /**
     * The remainder 265 expects (Iterator, Integer, Integer, Boolean, Boolean), and 266 expects a
     * single Object[].
     */
    public static Object dispatchStatic(int n, Object... args) {
        Object obj;
        switch (n % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 265:
                Iterator iterator = (Iterator) args[0];
                int i = (Integer) args[1];
                int j = (Integer) args[2];
                boolean flag = (Boolean) args[3];
                boolean flag2 = (Boolean) args[4];
                int seed = SeedGenerator.getSeed();
                int seed2 = SeedGenerator.getSeed();
                checkNotNull(iterator, LongArrayFiller.decryptString("", (short) ((seed | 0x1aae) & (~seed | ~6830)), (short) (~21930 & seed2 | ~seed2 & 0x55aa)));
                // An iterator that is already exhausted yields the shared
                // NoElementsIterator.INSTANCE instead of a wrapped SliceCombiner.
                if (!iterator.hasNext()) {
                    obj = NoElementsIterator.INSTANCE;
                    break;
                } else {
                    // SliceCombiner receives flag2 ahead of flag, the reverse of the order in
                    // which they arrive in args.
                    obj = Wrapper4.wrap(new SliceCombiner(i, j, iterator, flag2, flag, null));
                    break;
                }
            case 266:
                Object[] elements = (Object[]) args[0];
                checkNotNull(elements, StringComparator.decodeString("", (short) (SeedState.getSeedIndex() ^ 0x2b20), (short) (SeedState.getSeedIndex() ^ 0x432)));
                // A non-empty array yields the element at the index from
                // ConnectionWrapper3.lastIndex; an empty array throws NoSuchElementException
                // instead of returning null.
                if (elements.length != 0) {
                    obj = elements[ConnectionWrapper3.lastIndex(elements)];
                    break;
                } else {
                    int seed3 = IntSource.nextInt();
                    short key = (short) ((seed3 | 0xffffbbe3) & (~seed3 | ~-17437));
                    int seed4 = IntSource.nextInt();
                    short factor = (short) (~-27594 & seed4 | ~seed4 & ~0x6bc9);
                    int[] chars = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int nextChar = reader.nextChar();
                        CodecBase codec = CodecBase.forCode(nextChar);
                        // Each character is lowered by (position × factor) XOR key before it is
                        // decoded.
                        chars[length] = codec.decodeStep(codec.encodeStep(nextChar) - (length * factor ^ key));
                        length = (length & 1) + (length | 1);
                    }
                    throw new NoSuchElementException(new String(chars, 0, length));
                }
            default:
                return null;
        }
        return obj;
    }

    public static final Iterator sliceIterator(Iterator iterator, int i, int j, boolean flag, boolean flag2) {
        // Boxes the primitives into args in the exact order that case 265 unpacks them.
        return (Iterator) dispatchStatic(244243, iterator, Integer.valueOf(i), Integer.valueOf(j), Boolean.valueOf(flag), Boolean.valueOf(flag2));
    }

    public static final Object lastElement(Object[] elements) {
        return dispatchStatic(534380, new Object[]{elements});
    }

    @Override
    public Object invoke(int n, Object... args) {
        return subscribeDispatch(n, args);
    }
}
