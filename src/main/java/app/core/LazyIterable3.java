/*
 * Iterates a Source5 by building a new BlockingIterator3 over the source and a new ResultQueue on
 * each iterator() call, so separate iterations share no queue. Two static helpers are unrelated to
 * iteration. invokeBlock applies a KeyExtractor to a value unless that value is a kotlin
 * Result.Failure. floatAt reads an array element or falls back to the extractor for out-of-range
 * indices. All three go through dispatchers keyed by the id modulo a RandomSeeds value, which
 * return null on unmatched remainders.
 */
package app.core;

import java.util.Iterator;

import kotlin.Result;

public final class LazyIterable3<T> implements Iterable<T> {
    public final Source5<? extends T> source;

    public LazyIterable3(Source5<? extends T> source) {
        this.source = source;
    }

    public static final Object invokeBlock(Object obj, KeyExtractor keyExtractor) {
        return invokeBlockImpl(514334, obj, keyExtractor);
    }

    public static final float floatAt(float[] values, int index, KeyExtractor keyExtractor) {
        return ((Float) invokeBlockImpl(145071, values, Integer.valueOf(index), keyExtractor)).floatValue();
    }

    private Object iteratorImpl(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2961:
                return new BlockingIterator3(this.source, new ResultQueue());
            default:
                return null;
        }
    }

    public static Object invokeBlockImpl(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                {
                    Object obj = args[0];
                    KeyExtractor keyExtractor = (KeyExtractor) args[1];
                    int seed = RandomSource.nextInt2();
                    // The key is derived from a fresh RandomSource value on every call, and each
                    // character code below has the shift-table entry XOR (key plus position)
                    // subtracted from it.
                    short key = (short) ((seed | 0xffffe972) & (~seed | ~-5774));
                    // decodes the message for the null check
                    int[] chars = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int ch = reader.nextChar();
                        CodecBase codec = CodecBase.of(ch);
                        int code = codec.codeOf(ch);
                        short[] shifts = JsonMapAccessor.shifts;
                        chars[count] = codec.charOf(code - (shifts[count % shifts.length] ^ (key & count) + (key | count)));
                        count++;
                    }
                    MessageTask.checkNotNull(keyExtractor, new String(chars, 0, count));
                    // A Result.Failure is returned unchanged so its exception is carried through;
                    // any other value, null included, is replaced by the extractor's result.
                    if (!(obj instanceof Result.Failure)) {
                        obj = keyExtractor.extractKey(obj);
                    }
                    return obj;
                }
            case 3:
                {
                    float[] values = (float[]) args[0];
                    int index = ((Integer) args[1]).intValue();
                    KeyExtractor keyExtractor = (KeyExtractor) args[2];
                    int seedIndex = SeedState.getSeedIndex();
                    MessageTask.checkNotNull(values, NameDecoder.decode("", (short) (~8785 & seedIndex | ~seedIndex & 0x2251)));
                    // Each null check draws its message key from a different source, first
                    // SeedState and then Sequence.
                    int next = Sequence.nextInt();
                    MessageTask.checkNotNull(keyExtractor, LabelDecoder.decode("", (short) (~-20399 & next | ~next & ~0x4fae)));
                    // A negative index, or one above ObservableUsing.lengthOf(values), is boxed
                    // and passed to the extractor, whose result must be a Number; for example
                    // index -1 yields extractor(-1) as a float, while any other index reads
                    // values[index].
                    return (index < 0 || index > ObservableUsing.lengthOf(values)) ? Float.valueOf(((Number) keyExtractor.extractKey(Integer.valueOf(index))).floatValue()) : Float.valueOf(values[index]);
                }
            default:
                return null;
        }
    }

    @Override
    public Iterator<T> iterator() {
        // The raw cast relies on the iterator case being matched; an unmatched remainder yields
        // null here.
        return (Iterator) iteratorImpl(286503);
    }

    public Object dispatchCall(int id, Object... args) {
        return iteratorImpl(id, args);
    }
}
