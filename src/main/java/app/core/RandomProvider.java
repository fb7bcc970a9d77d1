/*
 * A BlockingSubscriber that keeps only the first item, or an error that arrives before any item,
 * then releases waiters through countDown. It also offers two static helpers: one turns a char
 * array into a sorted list of boxed Characters, and one adapts a RandomSeed to java.util.Random.
 * onNext stores the first value and cancels the subscription so later items are ignored. onError
 * keeps the error only when no value has arrived and otherwise passes it to
 * ErrorReportingObserver. Selectors that match no local case go to the superclass dispatch80.
 */
package app.core;

import java.util.List;
import java.util.Random;

public final class RandomProvider<T> extends BlockingSubscriber<T> {
    public static final List charsToList(char[] cArr) {
        return (List) dispatchStatic(560494, new Object[]{cArr});
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        Object result;
        switch (i % (0x7c9f1820 ^ DispatchSeed.getSeedIndex())) {
            case 4:
                {
                    char[] chars = (char[]) objArr[0];
                    int seed = StringSeed.getSeedIndex();
                    Checks.checkParameterNotNull(chars, TextDecoder.decode("", (short) (~25331 & seed | ~seed & 0x62f3)));
                    // boxedChars and comparables are the same array under two static types.
                    // Sorting comparables therefore reorders the array that asList wraps;
                    // {'c','a','b'} becomes [a, b, c].
                    Character[] boxedChars = CharArrays.toBoxed(chars);
                    Comparable[] comparables = (Comparable[]) boxedChars;
                    int keySeed = ShortKeySeed.getSeedIndex();
                    short key = (short) ((keySeed | 0xffff9af4) & (~keySeed | ~-25868));
                    // 逐个码点解码字符串
                    int[] decoded = new int[""
                            .length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        // offset starts at key + key, and the carry loops then add key and index,
                        // giving 3 * key + index; key 2 at index 1 gives 7.
                        int offset = key + key;
                        int carry = key;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        int addend = index;
                        while (addend != 0) {
                            int sum = offset ^ addend;
                            addend = (offset & addend) << 1;
                            offset = sum;
                        }
                        // Each code point is decoded by subtracting that offset from its value.
                        decoded[index] = codec.fromValue(value - offset);
                        index++;
                    }
                    // The array is checked with a decoded message before it is sorted in place.
                    ArrayChecks.checkArray(comparables, new String(decoded, 0, index));
                    ArraySorter.sort((Object[]) comparables);
                    result = ArrayLists.asList((Object[]) boxedChars);
                    break;
                }
            case 5:
                {
                    RandomSeed randomSeed = (RandomSeed) objArr[0];
                    int seed = MaskSeed.getSeedIndex();
                    short key = (short) ((seed | 0x295b) & (~seed | ~10587));
                    // 逐个码点解码字符串
                    int[] decoded = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        short[] keys = KeyTable.values;
                        short tableKey = keys[index % keys.length];
                        // (key & index) + (key | index) equals key + index.
                        int offset = (key & index) + (key | index);
                        // The amount subtracted is the table entry XOR (key + index); the table
                        // index wraps with the table's length.
                        decoded[index] = codec.fromValue(value - ((tableKey | offset) & (~tableKey | ~offset)));
                        int increment = 1;
                        while (increment != 0) {
                            int next = index ^ increment;
                            increment = (index & increment) << 1;
                            index = next;
                        }
                    }
                    Checks.checkParameterNotNull(randomSeed, new String(decoded, 0, index));
                    RandomSource source;
                    // A seed that is a RandomSource with a non-null peek() is returned as the
                    // Random directly. Any other seed, or a null peek, gets a new RandomAdapter
                    // wrapped around it.
                    if (randomSeed instanceof RandomSource) {
                        source = (RandomSource) randomSeed;
                    } else {
                        source = null;
                    }
                    if (source != null) {
                        result = source.peek();
                        if (result != null) {
                            break;
                        }
                    }
                    result = (Random) new RandomAdapter(randomSeed);
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    public static final Random asRandom(RandomSeed randomSeed) {
        return (Random) dispatchStatic(52757, randomSeed);
    }

    private Object dispatchInstance(int i, Object... objArr) {
        int key = i % (0x7c9f1820 ^ DispatchSeed.getSeedIndex());
        switch (key) {
            case 5281:
                {
                    Throwable th = (Throwable) objArr[0];
                    // An error is stored only when no value has arrived; after a value, the error
                    // is only reported and the stored value stays.
                    if (this.value == null) {
                        this.error = th;
                    } else {
                        ErrorReportingObserver.reportError(th);
                    }
                    // countDown runs in both branches, so a waiter is released even when the error
                    // is only reported.
                    countDown();
                    break;
                }
            case 5421:
                {
                    Object item = objArr[0];
                    // Only the first item is stored. Cancelling the subscription asks upstream to
                    // stop, and any item that still arrives is ignored by this check.
                    if (this.value == null) {
                        this.value = (T) item;
                        this.subscription.cancel();
                        countDown();
                    }
                    break;
                }
            default:
                // The already reduced key, not the raw selector, is what the superclass receives.
                return super.dispatch80(key, objArr);
        }
        return null;
    }

    @Override
    public void onError(Throwable th) {
        dispatchInstance(44845, th);
    }

    @Override
    public void onNext(T t) {
        dispatchInstance(71361, t);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchInstance(i, objArr);
    }
}
