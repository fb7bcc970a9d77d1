/*
 * Provides an operator that relays a listenable source to subscribers, plus two static helpers:
 * the maximum of an Iterable, and the elements of a long array that pass a key test. Every entry
 * point forwards a fixed code to a seed-keyed call table. Its switch picks the body by the code's
 * remainder under a divisor derived from RandomSeeds.nextInt3(). Codes outside the handled cases
 * return null or fall back to the superclass dispatch.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class FilterOperator4<T> extends Observable3<T> {
    /**
     * Source that gets one new CallbackAdapter3 listener for each subscription.
     */
    public final Listenable<T> source;
    /**
     * The adapter can reach this test through the operator instance that is passed to it.
     */
    public final Handler6<? super T> predicate;

    public FilterOperator4(Listenable<T> source, Handler6<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    /**
     * Returns null, cast to Comparable, when 316579 does not land on case 67.
     */
    public static final Comparable max(Iterable iterable) {
        return (Comparable) invokeStatic(316579, iterable);
    }

    // Static call table; the slot taken depends on the runtime seed.
    public static Object invokeStatic(int i, Object... os) {
        Object result;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 67:
                {
                    Iterable iterable = (Iterable) os[0];
                    int seed = MaskSeed.get();
                    // Rejects a null iterable before any iteration starts.
                    MessageTask.checkNotNull(iterable, TextCipher.decode("", (short) (seed ^ ~0x65d3)));
                    Iterator iterator = iterable.iterator();
                    // An empty iterable has no maximum, so this throws rather than returning null.
                    if (!iterator.hasNext()) {
                        throw new NoSuchElementException();
                    }
                    Comparable max = (Comparable) iterator.next();
                    while (iterator.hasNext()) {
                        Comparable next = (Comparable) iterator.next();
                        // The maximum is replaced only by a strictly larger element, so among
                        // equal maxima the first one seen is kept; for 3, 7, 7, 2 the result is
                        // the first 7.
                        if (max.compareTo(next) < 0) {
                            max = next;
                        }
                    }
                    result = max;
                    break;
                }
            case 70:
                {
                    long[] keys = (long[]) os[0];
                    KeyExtractor predicate = (KeyExtractor) os[1];
                    // Decodes the check message for the keys array.
                    short base = (short) (ShiftSeed.get() ^ 0x1c1e);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        int value = mapper.toValue(codePoint);
                        short[] table = CipherTable.keys;
                        // Each code point is shifted back by a table key XORed with base plus its
                        // position, so the same character maps differently at each index.
                        codes[n] = mapper.fromValue(value - (table[n % table.length] ^ (base + n)));
                        n++;
                    }
                    // Null keys fail here with the message built by the loop above; the predicate
                    // is checked the same way next.
                    MessageTask.checkNotNull(keys, new String(codes, 0, n));
                    // Decodes the check message for the predicate.
                    short offset = (short) (MaskSeed.get() ^ 0xffffedc9);
                    int[] codes1 = new int["".length()];
                    CodePointReader reader1 = new CodePointReader("");
                    int n1 = 0;
                    while (reader1.hasNext()) {
                        int codePoint = reader1.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        codes1[n1] = mapper.fromValue(offset + offset + offset + n1 + mapper.toValue(codePoint));
                        n1++;
                    }
                    MessageTask.checkNotNull(predicate, new String(codes1, 0, n1));
                    Collection collection = new ArrayList<>();
                    int length = keys.length;
                    // Keeps the input order; each kept element is the normalized value, not the
                    // raw array entry, wrapped in a fresh LongBoxer.
                    for (int j = 0; j < length; j++) {
                        long value = LongBoxer.normalize(keys[j]);
                        // The extractor's result is cast to Boolean and unboxed, so it must return
                        // a Boolean; a null result throws NullPointerException and any other type
                        // throws ClassCastException.
                        if ((Boolean) predicate.extractKey(LongBoxer.toKey(value))) {
                            collection.add(new LongBoxer(value));
                        }
                    }
                    result = (List) collection;
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    public static final List filter(long[] keys, KeyExtractor predicate) {
        return (List) invokeStatic(646282, keys, predicate);
    }

    // Instance call table; unknown slots go to the superclass.
    private Object invokeInstance(int i, Object... os) {
        // For any case other than 48, the superclass receives this reduced slot, not the raw code.
        int slot = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (slot) {
            case 48:
                {
                    ResultCallback11 subscriber = (ResultCallback11) os[0];
                    // Each subscription adds a new adapter, wrapping this operator and the
                    // subscriber, to the source; nothing here removes it.
                    this.source.addListener(new CallbackAdapter3(this, subscriber));
                    return null;
                }
            default:
                return super.dispatch(slot, os);
        }
    }

    @Override
    public void subscribeActual(ResultCallback11<? super T> subscriber) {
        invokeInstance(395688, subscriber);
    }

    @Override
    public Object dispatch(int i, Object... os) {
        return invokeInstance(i, os);
    }
}
