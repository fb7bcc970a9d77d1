/*
 * Callback that passes success and failure on to a wrapped Callback6 and takes no action on
 * subscription. It also has a static helper that returns a shuffled list of an Iterable's
 * elements. The three callback methods send fixed ids into handle, and shuffled sends one into
 * route; both reduce the id by a runtime divisor before choosing a case. The shuffle case
 * null-checks both arguments, turns the iterable into a list with ObservableFlatMapIterable.toList
 * and shuffles that list with the caller's Random.
 */
package app.core;

import java.util.Collections;
import java.util.List;
import java.util.Random;

public class ShuffleCallback implements ResultCallback11 {
    public final DownloadManagerBase source;
    public final Callback6 callback;

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    public static final List shuffled(Iterable iterable, Random random) {
        return (List) route(487958, iterable, random);
    }

    private Object handle(int id, Object... args) {
        id %= (0x7c9f1820 ^ XorActionProcessor2.increment());
        switch (id) {
            case 5281: {
                Throwable t = (Throwable) args[0];
                callback.onFailure(t);
                return null;
            }
            case 3618:
                // The result is cast to Boolean, so a success value of any other type fails with
                // ClassCastException before reaching the callback.
                Boolean success = (Boolean) (Object) args[0];
                this.callback.onSuccess(success);
                return null;
            case 5831:
                Drainable drainable = (Drainable) args[0];
                return null;
            default:
                return null;
        }
    }

    public static Object route(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ XorActionProcessor2.increment())) {
            case 2: {
                Iterable iterable = (Iterable) args[0];
                Random random = (Random) args[1];

                int iterableSeed = GuidedActivity3.bytes2();
                short iterableKey = (short) (~-2928 & iterableSeed | ~iterableSeed & ~0xb6f);
                int[] iterableName = new int["".length()];
                CharSequenceCharEncoder iterableReader = new CharSequenceCharEncoder("");
                int iterableIndex = 0;
                while (iterableReader.hasNext()) {
                    int ch = iterableReader.next();
                    CharTransform transform = CharTransform.forChar(ch);
                    int code = transform.toInt(ch);
                    // doubled = iterableKey + iterableKey, written with bit operations
                    int doubled = iterableKey;
                    int carry = iterableKey;
                    while (carry != 0) {
                        int sum = doubled ^ carry;
                        carry = (doubled & carry) << 1;
                        doubled = sum;
                    }
                    // offset is doubled + key, three times the key, and the next line subtracts
                    // offset + index from the code; for example key 3 at index 2 subtracts 11.
                    int offset = (doubled & iterableKey) + (doubled | iterableKey);
                    iterableName[iterableIndex] = transform.toChar(code - ((offset & iterableIndex) + (offset | iterableIndex)));
                    int step = 1;
                    while (step != 0) {
                        int sum = iterableIndex ^ step;
                        step = (iterableIndex & step) << 1;
                        iterableIndex = sum;
                    }
                }
                Preconditions.checkNotNull(iterable, new String(iterableName, 0, iterableIndex));

                int randomSeed = MaskSource.get();
                short randomKey = (short) ((randomSeed | 0xfffff663) & (~randomSeed | ~-2461));
                int[] randomName = new int["".length()];
                CharSequenceCharEncoder randomReader = new CharSequenceCharEncoder("");
                int randomIndex = 0;
                while (randomReader.hasNext()) {
                    int ch = randomReader.next();
                    CharTransform transform = CharTransform.forChar(ch);
                    int code = transform.toInt(ch);
                    short[] table = ShortKeys.TABLE;
                    randomName[randomIndex] = transform.toChar(code
                            - (table[randomIndex % table.length] ^ (randomKey & randomIndex) + (randomKey | randomIndex)));
                    int step = 1;
                    while (step != 0) {
                        int sum = randomIndex ^ step;
                        step = (randomIndex & step) << 1;
                        randomIndex = sum;
                    }
                }
                Preconditions.checkNotNull(random, new String(randomName, 0, randomIndex));

                List flatten = ObservableFlatMapIterable.toList(iterable);
                // Collections.shuffle reorders the list from toList in place. A Random seeded the
                // same way gives the same order for the same input.
                Collections.shuffle(flatten, random);
                return flatten;
            }
            default:
                return null;
        }
    }

    @Override
    public void onError(Throwable t) {
        handle(427297, t);
    }

    @Override
    public void onSubscribe(Drainable drainable) {
        // Maps to case 5831, which reads the drainable and returns without calling the wrapped
        // callback.
        handle(553133, drainable);
    }

    @Override
    public void onSuccess(Object bool) {
        handle(82746, bool);
    }

    /**
     * Keeps the download manager and the callback that success and failure are passed to.
     */
    public ShuffleCallback(DownloadManagerBase downloadManager, Callback6 callback) {
        this.source = downloadManager;
        this.callback = callback;
    }

}
