/*
 * Adapts a Source5 into a single-value observable around a fixed value and hosts two byte helpers.
 * provide wraps a SingleValueObservable through CharFilter.wrapValue, and subscribeActual attaches
 * a SingleValueSubscriber3 carrying the callback and value to source. compute holds reduceBytes, a
 * right-to-left fold over a byte array, and bitAnd. All paths are routed through codes reduced by
 * a PrimarySeedHolder-derived divisor, and unmatched instance codes are passed to the superclass
 * dispatch.
 */
package app.core;

public final class ValueSource<T>
extends Observable3<T>
implements ProviderHolder2<T> {
    public final Source5<T> source;
    public final T value;

    public ValueSource(Source5<T> source, T t) {
        this.source = source;
        this.value = t;
    }

    private Object execute(int n, final Object ... args) {
        int key = n % (0x7c9f1820 ^ PrimarySeedHolder.getPrimaryRef());
        switch (key) {
            case 6359: {
                return CharFilter.wrapValue(new SingleValueObservable<T>(this.source, this.value));
            }
            case 48: {
                ResultCallback11 resultCallback11 = (ResultCallback11)args[0];
                this.source.subscribe(new SingleValueSubscriber3<T>(resultCallback11, this.value));
                break;
            }
            default: {
                return super.dispatch(key, args);
            }
        }
        return null;
    }

    public static Object compute(int n, final Object ... args) {
        switch (n % (0x7c9f1820 ^ PrimarySeedHolder.getPrimaryRef())) {
            case 67: {
                byte[] byArray = (byte[])args[0];
                Folder folder = (Folder)args[1];
                short key = (short)(SeedState.getSeedIndex() ^ 0x4535);
                short key2 = (short)(SeedState.getSeedIndex() ^ 0x5272);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    codes[index] = codec.fromCode(codec.toCode(ch) - (key + index) - key2);
                    ++index;
                }
                // Both the array and the folder are null-checked before folding.
                MessageTask.checkNotNull(byArray, new String(codes, 0, index));
                short key3 = (short)(PrimarySeedHolder.getPrimaryRef() ^ 0x6c17);
                int[] codes2 = new int["".length()];
                CharCursor cursor2 = new CharCursor("");
                int index2 = 0;
                while (cursor2.hasNext()) {
                    int ch = cursor2.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    codes2[index2] = codec.fromCode((key3 ^ index2) + code);
                    ++index2;
                }
                MessageTask.checkNotNull(folder, new String(codes2, 0, index2));
                // The fold starts from the element at the last index and walks down to index 0,
                // passing each index, element and accumulator; for {1, 2, 3} with an adding folder
                // the steps are 3, then 2 + 3 = 5, then 1 + 5 = 6.
                int n2 = NumberTask.lastIndex(byArray);
                if (n2 >= 0) {
                    byte by = byArray[n2];
                    // byteValue narrows each folder result, so an intermediate 200 becomes -56
                    // before the next step.
                    for (int i = n2 - 1; i >= 0; --i) {
                        by = ((Number)folder.fold(i, byArray[i], by)).byteValue();
                    }
                    return by;
                }
                // With no last index to seed the fold, an UnsupportedOperationException is thrown
                // instead of returning a value.
                short key4 = (short)(SeedState.getSeedIndex() ^ 0x15b6);
                int[] codes3 = new int["".length()];
                CharCursor cursor3 = new CharCursor("");
                int index3 = 0;
                while (cursor3.hasNext()) {
                    int ch = cursor3.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    codes3[index3] = codec.fromCode(code - (key4 + key4 + key4 + index3));
                    ++index3;
                }
                throw new UnsupportedOperationException(new String(codes3, 0, index3));
            }
            case 70: {
                int n3 = (Byte)args[0];
                int n4 = (Byte)args[1];
                // Complementing both bytes, OR-ing, masking to 8 bits and complementing again is a
                // bitwise AND by De Morgan. For 0x0C and 0x0A the masked OR is 0xF3 | 0xF5 = 0xF7,
                // and the low byte of ~0xF7 is 0x08. Sign extension of negative bytes is removed
                // by the mask.
                return (byte)(~((~n3 & 0xFFFFFFFF | ~n4 & 0xFFFFFFFF) & 0xFF));
            }
        }
        return null;
    }

    public static final byte bitAnd(byte by, byte by2) {
        return (Byte)ValueSource.compute(164920, by, by2);
    }

    public static final byte reduceBytes(byte[] byArray, Folder folder) {
        return (Byte)ValueSource.compute(494617, byArray, folder);
    }

    @Override
    public Observable4<T> provide() {
        return (Observable4)this.execute(158021, new Object[0]);
    }

    @Override
    public void subscribeActual(ResultCallback11<? super T> resultCallback11) {
        this.execute(395688, resultCallback11);
    }

    @Override
    public Object dispatch(int n, final Object ... args) {
        return this.execute(n, args);
    }

    /**
     * Both static methods simply return RandomSeeds.nextInt().
     */
    public static int nextInt() {
        return RandomSeeds.nextInt();
    }

    public static int get() {
        return RandomSeeds.nextInt();
    }
}
