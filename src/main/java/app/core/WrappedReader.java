/*
 * Provides a ThreadLocalTransactions built once from an AppComponent and hosts two static helpers.
 * get passes a fixed code to getWrapped, which returns that stored instance. process holds
 * copyShorts, which writes a short array into a Combiner by position, and sum, which totals an
 * Iterable of numbers. Both switches reduce codes by a divisor derived from
 * PrimarySeedHolder.getPrimaryRef().
 */
package app.core;

public class WrappedReader implements Provider3 {
    public final ThreadLocalTransactions wrapped;

    public WrappedReader(AppComponent component) {
        this.wrapped = new ThreadLocalTransactions(component);
    }

    private Object getWrapped(int n, final Object ... args) {
        switch (n % (0x7c9f1820 ^ PrimarySeedHolder.getPrimaryRef())) {
            case 932: {
                return this.wrapped;
            }
        }
        return null;
    }

    public static Object process(int n, final Object ... args) {
        switch (n % (0x7c9f1820 ^ PrimarySeedHolder.getPrimaryRef())) {
            case 2: {
                short[] sArray = (short[])args[0];
                Combiner translation = (Combiner)args[1];
                int seed = OffsetSeed.value();
                int seed2 = OffsetSeed.value();
                // The array and the combiner are null-checked before any element is copied.
                MessageTask.checkNotNull(sArray, StringDecoderA.decryptString("", (short)((seed | 0xffffc07e) & (~seed | ~-16258)), (short)(~-12244 & seed2 | ~seed2 & ~0x2fd3)));
                int seed3 = OffsetSeed.value();
                MessageTask.checkNotNull(translation, TextDecoder.decodeText("", (short)(~-6850 & seed3 | ~seed3 & ~0x1ac1)));
                // n3 is the destination position and advances with each element, so sArray[i] is
                // put at position i. Each value passes through ShortConverter's unwrap and then
                // wrap on the way.
                int n2 = 0;
                int n3 = 0;
                while (n2 < sArray.length) {
                    short s = ShortConverter.unwrap(sArray[n2]);
                    translation.put(n3++, ShortConverter.wrap(s));
                    ++n2;
                }
                return null;
            }
            case 3: {
                Iterable iterable = (Iterable)args[0];
                int seed = ShiftSeed.value();
                short key = (short)((seed | 0xffffcbe6) & (~seed | ~-13338));
                int seed2 = ShiftSeed.value();
                short step = (short)(~-12438 & seed2 | ~seed2 & ~0x3095);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    short[] table = DecodeKeys.table;
                    short mask = table[index % table.length];
                    int offset = key + key + index * step;
                    codes[index] = codec.fromCode((mask ^ offset) + code);
                    ++index;
                }
                // Only the iterable itself is null-checked; its elements are cast to Number as
                // they are read, so a non-number element fails with ClassCastException.
                MessageTask.checkNotNull(iterable, new String(codes, 0, index));
                int n3 = 0;
                // Each element contributes intValue(), which truncates fractions, and the int
                // total wraps on overflow; {1, 2.9} sums to 3 and an empty iterable to 0.
                for (Number number : (Iterable<Number>)iterable) {
                    n3 += number.intValue();
                }
                return n3;
            }
        }
        return null;
    }

    public static final void copyShorts(short[] sArray, Combiner combiner) {
        WrappedReader.process(290138, sArray, combiner);
    }

    public static final int sum(Iterable iterable) {
        return (Integer)WrappedReader.process(547305, iterable);
    }

    @Override
    public Object dispatch(int n, final Object ... args) {
        return this.getWrapped(n, args);
    }

    @Override
    public Object get() {
        return this.getWrapped(633956, new Object[0]);
    }
}
