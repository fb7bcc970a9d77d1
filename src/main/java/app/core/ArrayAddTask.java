package app.core;

import com.quaneren.JSValue;

public final class ArrayAddTask implements Runnable {
    public final JsEngineBridge context;
    public final long index;
    public final JSValue value;
    public final Object freePtr;

    public ArrayAddTask(JsEngineBridge context, long index, JSValue value, Object freePtr) {
        this.context = context;
        this.index = index;
        this.value = value;
        this.freePtr = freePtr;
    }

    @Override
    public final void run() {
        _call(300815, new Object[0]);
    }

    // Dispatches on the remainder of methodId against a modulus derived at runtime.
    private Object _call(int methodId, Object[] args) {
        switch (methodId % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4085 : {
                {
                    context.nativeImpl._arrayAdd(index, value, freePtr);
                }
                return null;
            }
        }
        return null;
    }

    public static final int indexOfLast(int[] array, KeyExtractor predicate) {
        return (Integer) __staticCall(191228, array, predicate);
    }

    public static Object __staticCall(int methodId, Object... args) {
        Object result = null;
        switch (methodId % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2 : {
                {
                    int[] array = (int[]) args[0];
                    KeyExtractor predicate = (KeyExtractor) args[1];
                    int seed1 = ShiftSeeds.next();
                    int seed2 = ShiftSeeds.next();
                    NullChecks.checkNotNull(array,
                            PairKeyDecoder.decode("", (short) (seed1 ^ ~0x4045), (short) (seed2 ^ ~0x276f)));
                    // Builds the message passed to the null check at runtime.
                    short key = (short) (ShiftSeeds.next() ^ 0xffffdaa6);
                    short step = (short) (ShiftSeeds.next() ^ 0xffffc4ea);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharCodec codec = CharCodec.of(ch);
                        int decoded = codec.decode(ch);
                        codes[pos] = codec.encode(decoded - ((pos * step) ^ key));
                        pos++;
                    }
                    NullChecks.checkNotNull(predicate, new String(codes, 0, pos));
                    for (int i = array.length - 1; i >= 0; --i) {
                        int element = UnsignedInt.create(array[i]);
                        if (((Boolean) predicate.extractKey(new UnsignedInt(element))).booleanValue()) {
                            return i;
                        }
                    }
                    return -1;
                }
            }
        }
        return result;
    }

    public Object invoke(int methodId, Object... args) {
        return _call(methodId, args);
    }
}
