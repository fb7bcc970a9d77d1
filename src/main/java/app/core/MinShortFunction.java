/*
 * Wraps a ZipSourcesObservable so that apply passes its single argument to that observable's
 * combiner as a one-element array. Static helpers give the unsigned minimum of two shorts and
 * whether a short array is empty. Branches are chosen by the id's remainder against a value mixed
 * from RandomSeeds.nextInt(), and unmatched ids yield null.
 */
package app.core;

public class MinShortFunction implements ThrowingFunction3 {
    public final ZipSourcesObservable function;

    public MinShortFunction(ZipSourcesObservable zipSourcesObservable) {
        this.function = zipSourcesObservable;
    }

    public static final short min(short s, short s2) {
        return (Short) dispatchStatic(362672, s, s2);
    }

    private Object runTask(int i, Object... objArr) {
        try {
            switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt())) {
                case 457:
                {
                    Object obj = objArr[0];
                    return this.function.combiner.apply(new Object[]{obj});
                }
                default:
                    return null;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        Object result;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt())) {
            case 2:
            {
                short s = (Short) objArr[0];
                short s2 = (Short) objArr[1];
                // Masking with 65535 compares the values as unsigned, so -1 becomes 65535. For
                // min(-1, 1), s2 (1) is chosen when compare reports the first operand larger. When
                // compare is not positive, s is returned.
                result = ClickHandler9.compare(s & 65535, 65535 & s2) > 0 ? s2 : s;
                break;
            }
            case 3:
            {
                short[] array = (short[]) objArr[0];
                short key = (short) (ShiftSource.current() ^ 0x29e6);
                int[] codes = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int n = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    GlyphCodec codec = GlyphCodec.of(c);
                    codes[n] = codec.fromCode(codec.toCode(c) - (key + key + key + n));
                    n++;
                }
                Preconditions2.checkNotNull(array, new String(codes, 0, n));
                // A null array is rejected before this point. A zero-length array gives true and
                // any element gives false.
                result = array.length == 0;
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public static final boolean isEmpty(short[] sArr) {
        return (Boolean) dispatchStatic(105507, new Object[]{sArr});
    }

    @Override
    public Object apply(Object obj) throws Exception {
        return runTask(646669, obj);
    }

    public Object dispatch(int i, Object... objArr) {
        return runTask(i, objArr);
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
