package app.core;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Counts subscriptions to a shared source and connects that source once a fixed number of
 * observers has subscribed. subscribeActual hands each observer straight to source, then bumps the
 * atomic counter. The subscription whose increment equals targetCount triggers source.connect with
 * onComplete. Two unrelated static helpers sit alongside: mapInto feeds each element and its
 * running index to a Combiner and adds the non-null results to a collection the caller supplies,
 * and trimTrailing scans a long array backwards with a predicate. Every public entry forwards to a
 * dispatcher that picks a case from the remainder of its id by a value computed from
 * RandomSeeds.nextInt().
 */
public final class CompletionCounter<T> extends Observable5<T> {
    /**
     * Shared by all subscriptions. Atomic increments keep the count exact when observers subscribe
     * from several threads at once.
     */
    public final AtomicInteger completed;
    public final Handler6<? super Drainable> onComplete;
    public final ObservableBase<? extends T> source;
    /**
     * The source is connected only on the subscription whose increment equals this value exactly,
     * so later subscriptions never reconnect. Counting up from one never reaches a value of zero
     * or less.
     */
    public final int targetCount;

    public CompletionCounter(ObservableBase<? extends T> source, int targetCount, Handler6<? super Drainable> onComplete) {
        this.source = source;
        this.targetCount = targetCount;
        this.onComplete = onComplete;
        this.completed = new AtomicInteger();
    }

    @Override
    public void subscribeActual(Subscriber2<? super T> observer) {
        // The dispatcher reduces the id by its modulus. Ids that match no local case fall through
        // to the superclass dispatcher.
        dispatchInstance(46339, observer);
    }

    /**
     * Returns the same collection it was given, with the additions made, so callers can chain on
     * it.
     */
    public static final Collection mapInto(Iterable iterable, Collection collection, Combiner combiner) {
        return (Collection) dispatchStatic(587132, iterable, collection, combiner);
    }

    public static final List trimTrailing(long[] values, KeyExtractor predicate) {
        return (List) dispatchStatic(547567, values, predicate);
    }

    // Routes static calls by id to the matching operation.
    public static Object dispatchStatic(int id, Object... args) {
        Collection collection;
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt())) {
            case 265:
                {
                    long[] values = (long[]) args[0];
                    KeyExtractor predicate = (KeyExtractor) args[1];
                    short firstKey = (short) (MaskSource.value() ^ 0xfffffd54);
                    int[] firstCodes = new int["".length()];
                    StringCharReader firstReader = new StringCharReader("");
                    int firstLength = 0;
                    while (firstReader.hasNext()) {
                        int ch = firstReader.nextChar();
                        CodecBase codec = CodecBase.forCode(ch);
                        int code = codec.encodeStep(ch);
                        // The xor/carry loop adds two ints without the + operator: partial holds
                        // the sum without carries and carry holds the carries shifted left. For 5
                        // and 3 the pairs go (6,2), (4,4), (0,8), (8,0), giving 8. Both operands
                        // here are firstKey, so sum becomes twice the key.
                        int sum = firstKey;
                        int carry = firstKey;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // (a & b) + (a | b) equals a + b, so shifted is three times firstKey. The
                        // loop below then adds the current position, so each code depends on both
                        // the key and the index.
                        int shifted = (sum & firstKey) + (sum | firstKey);
                        int addend = firstLength;
                        while (addend != 0) {
                            int partial = shifted ^ addend;
                            addend = (shifted & addend) << 1;
                            shifted = partial;
                        }
                        firstCodes[firstLength] = codec.decodeStep(shifted + code);
                        // The same identity with 1 advances the position by one for each
                        // character.
                        firstLength = (firstLength & 1) + (firstLength | 1);
                    }
                    MessageTask.checkNotNull(values, new String(firstCodes, 0, firstLength));
                    int shiftSeed = ShiftSource.value();
                    short secondKey = (short) (~-26276 & shiftSeed | ~shiftSeed & ~0x66a3);
                    int[] secondCodes = new int["".length()];
                    StringCharReader secondReader = new StringCharReader("");
                    int secondLength = 0;
                    while (secondReader.hasNext()) {
                        int ch = secondReader.nextChar();
                        CodecBase codec = CodecBase.forCode(ch);
                        int code = codec.encodeStep(ch);
                        short[] table = JsonMapAccessor.decodeTable;
                        short tableValue = table[secondLength % table.length];
                        int sum = secondKey;
                        int carry = secondKey;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // By operator precedence this is tableValue xor (sum + secondLength). The
                        // table entry is chosen cyclically by position.
                        int mixed = tableValue ^ sum + secondLength;
                        while (code != 0) {
                            int partial = mixed ^ code;
                            code = (mixed & code) << 1;
                            mixed = partial;
                        }
                        secondCodes[secondLength] = codec.decodeStep(mixed);
                        secondLength++;
                    }
                    MessageTask.checkNotNull(predicate, new String(secondCodes, 0, secondLength));
                    // Walks from the last index down to zero and stops at the first element the
                    // predicate rejects. For [4, 7, 9] with a predicate true only for 9, index 2
                    // passes, index 1 fails, and splitLongs receives a count of 2.
                    for (int lastIndex = ScriptRunLauncher.lastIndex(values); -1 < lastIndex; lastIndex--) {
                        // The predicate returns Object, so its result is cast to Boolean. A
                        // non-Boolean result throws ClassCastException, and a null one throws
                        // NullPointerException when unboxed.
                        if (!(Boolean) predicate.extractKey(LongBoxer.unwrap(LongBoxer.wrap(values[lastIndex])))) {
                            collection = JsThreadBridge.splitLongs(values, lastIndex + 1);
                            return collection;
                        }
                    }
                    // Reached only when no element was rejected, that is, when every element
                    // matched.
                    collection = (List) EmptyList.EMPTY;
                    break;
                }
            case 266:
                {
                    Iterable iterable = (Iterable) args[0];
                    collection = (Collection) args[1];
                    Combiner combiner = (Combiner) args[2];
                    MessageTask.checkNotNull(iterable, TextDecoder.decode("", (short) (OffsetSource.value() ^ 0xffffb563)));
                    int saltSeed = SaltSource.value();
                    MessageTask.checkNotNull(collection, KeyedDecoder.decode("", (short) (~-21558 & saltSeed | ~saltSeed & ~0x5435)));
                    short key = (short) (MaskSource.value() ^ 0xfffff8d2);
                    int[] codes = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int ch = reader.nextChar();
                        CodecBase codec = CodecBase.forCode(ch);
                        int code = codec.encodeStep(ch);
                        int sum = key + length;
                        while (code != 0) {
                            int partial = sum ^ code;
                            code = (sum & code) << 1;
                            sum = partial;
                        }
                        codes[length] = codec.decodeStep(sum);
                        int carry = 1;
                        while (carry != 0) {
                            int partial = length ^ carry;
                            carry = (length & carry) << 1;
                            length = partial;
                        }
                    }
                    MessageTask.checkNotNull(combiner, new String(codes, 0, length));
                    int index = 0;
                    for (Object element : iterable) {
                        // nextIndex is index + 1 by the (a & 1) + (a | 1) identity. If an
                        // increment wraps past Integer.MAX_VALUE, the negative index is detected
                        // when the next element arrives.
                        int nextIndex = (index & 1) + (1 | index);
                        if (index < 0) {
                            CollectionChecks.throwIndexOverflow();
                        }
                        Object mapped = combiner.combine(index, element);
                        // Null combiner results are dropped, so the collection can gain fewer
                        // entries than the iterable has elements.
                        if (mapped != null) {
                            collection.add(mapped);
                        }
                        index = nextIndex;
                    }
                    break;
                }
            default:
                return null;
        }
        return collection;
    }

    // Subscribes the observer and connects the source once the target count is reached.
    private Object dispatchInstance(int id, Object... args) {
        int index = id % (0x7c9f1820 ^ RandomSeeds.nextInt());
        switch (index) {
            case 181:
                {
                    Subscriber2 observer = (Subscriber2) args[0];
                    this.source.subscribe(observer);
                    // The observer is subscribed before the count is taken, so the observer that
                    // completes the count is already attached when connect runs.
                    if (this.completed.incrementAndGet() == this.targetCount) {
                        this.source.connect(this.onComplete);
                    }
                    return null;
                }
            default:
                // Passes the reduced index, not the original id, on to the superclass dispatcher.
                return super.dispatch(index, args);
        }
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchInstance(id, args);
    }
}
