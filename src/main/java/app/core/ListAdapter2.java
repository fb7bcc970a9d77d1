/*
 * Acts as a Provider3 whose get result comes from dispatchGet, and it also holds static array
 * helpers that share one dispatcher. asList wraps a short array in a ShortArrayList, and mapChars
 * turns a char array into a list of extracted keys. Each helper case passes its array to
 * MessageTask.checkNotNull before doing any work, and mapChars also checks its extractor.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ListAdapter2 implements Provider3 {
    public static long lowerBound = Long.MIN_VALUE;
    public static long upperBound = Long.MAX_VALUE;

    public static final List asList(short[] sArr) {
        return (List) dispatchStatic(415425, new Object[]{sArr});
    }

    private Object dispatchGet(int op, Object... args) {
        switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                // Returns the shared static CacheRecord.valueType rather than any per-instance
                // state.
                return CacheRecord.valueType;
            case 932:
                return getHandle();
        }
        return null;
    }

    public FieldDescriptor getHandle() {
        return (FieldDescriptor) dispatchGet(369265);
    }

    public static Object dispatchStatic(int op, Object... args) {
        switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4:
                char[] cArr = (char[]) args[0];
                KeyExtractor keyExtractor = (KeyExtractor) args[1];
                MessageTask.checkNotNull(cArr, Pair4.decodeString("", (short) (MersenneTwisterRandom.randomInt() ^ -9515)));
                int seed = Sequence.nextInt();
                MessageTask.checkNotNull(keyExtractor, ToggleState.decodeString("", (short) (~-10415 & seed | ~seed & -10415)));
                // The output keeps character order with one entry per character, so repeated
                // characters are mapped again; an empty array gives an empty list.
                Collection destination$iv = new ArrayList(cArr.length);
                for (char element$iv : cArr) {
                    destination$iv.add(keyExtractor.extractKey(element$iv));
                }

                return (List) destination$iv;
            case 3:
                short[] sArr = (short[]) args[0];
                MessageTask.checkNotNull(sArr, BooleanSingleWrapper.decryptString(
                        "", (short) (IntSource.nextValue() ^ -5703)));
                // No extractor is applied here: the list is built straight from the short array.
                return new ShortArrayList(sArr);
        }
        return null;
    }

    public static final List mapChars(char[] chars, KeyExtractor keyExtractor) {
        return (List) dispatchStatic(270358, chars, keyExtractor);
    }


    @Override
    public Object get() {
        return (Object) dispatchGet(225128);
    }

    @Override
    public Object dispatch(int op, Object... args) {

        return dispatchGet(op, args);
    }
}
