/*
 * Adapts an iterator of Listenable items into a raw Iterator whose next() wraps each item in a new
 * SourceObservable, and adds a static containsShort helper. hasNext, next and remove each send a
 * fixed code to dispatchLocal. Its cases forward hasNext and next to source and reject removal
 * with UnsupportedOperationException. The adapter holds no buffer, so source advances exactly as
 * this iterator does.
 */
package zs;

import app.core.*;

import java.util.Iterator;

public final class ListenableIterator<T> implements Iterator {


    /**
     * Checks whether the box holds the given value, widened to an int.
     */
    public static final boolean containsShort(ValueBox $receiver, short value) {
        return (Boolean)dispatchStatic(118694, $receiver, value);
    }
    public static Object dispatchStatic(int code, Object... args) {
        int caseId = code % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (caseId) {
            case 2:
                ValueBox $receiver = (ValueBox)args[0];
                short value = (Short)args[1];
                // sum becomes key + index through the carry loop, and each glyph index is lowered
                // by sum XOR the repeating KeyTable entry, written as (a | b) & (~a | ~b).
                short key = (short) (OffsetSeed.value() ^ 0xffffcd02);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.nextCodePoint();
                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                    int glyph = mapper.toIndex(codePoint);
                    short[] table = KeyTable.KEY;
                    short tableKey = table[index % table.length];
                    int sum = key;
                    int carry = index;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    codePoints[index] = mapper.fromIndex(glyph - ((tableKey | sum) & (~tableKey | ~sum)));
                    index = (index & 1) + (index | 1);
                }
                ParamChecks.checkNotNull($receiver, new String(codePoints, 0, index));
                // The short is widened and boxed as an Integer before the box is searched, so the
                // lookup compares against Integer values.
                return $receiver.contains((Comparable) Integer.valueOf(value));
        }
        return null;
    }

    public final Iterator<? extends Listenable<? extends T>> source;

    public ListenableIterator(Iterator<? extends Listenable<? extends T>> source) {
        this.source = source;
    }

    @Override
    public boolean hasNext() {
        // The result is unboxed, so an unmatched case returning null would throw
        // NullPointerException here.
        return (Boolean)dispatchLocal(279620);
    }

    @Override
    public Object next() {
        return (Object)dispatchLocal(260252);
    }

    @Override
    public void remove() {
        dispatchLocal(76520);
    }

    private final Object dispatchLocal(int code, Object... args) {
        int caseId = code % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (caseId) {
            case 2672:
                return Boolean.valueOf(source.hasNext());
            case 3086:
                // A fresh wrapper is built on every call; no item is wrapped ahead of time.
                return new SourceObservable<>(source.next());
            case 3986:
                throw new UnsupportedOperationException();
        }
        return null;
    }

    public Object dispatch(int code, Object... args) {
        return dispatchLocal(code, args);
    }
}
