/*
 * A task that holds a JsEngineBridge plus a context handle, an index, a JSValue and an int flag.
 * Its run() passes those stored values to owner.nativeImpl._arrayGet and returns the result. The
 * class also carries a static helper, sumUnsigned, that adds up UnsignedLong results produced by
 * applying a Selector to each element of a float array. Both dispatch methods reduce their code
 * modulo nextInt3() XOR 0x7c9f1820 and call a member only when the remainder matches their one
 * case.
 */
package app.core;

import com.quaneren.JSValue;

public final class ContextTask2 implements Task2 {
    public final JsEngineBridge owner;
    public final long handle;
    public final int index;
    public final JSValue value;
    public final int extra;

    /**
     * Copies each argument into its final field unchanged; run() later reads all of them, and the
     * JSValue is passed on as given.
     */
    public ContextTask2(JsEngineBridge engineBridge, long contextHandle, int kind, JSValue reference, int flags) {
        owner = engineBridge;
        handle = contextHandle;
        index = kind;
        value = reference;
        extra = flags;
    }

    public static Object dispatchStatic(int code, Object... args) {
        // Only remainder 2 runs sumUnsigned; any other remainder returns null.
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                return sumUnsigned((float[]) args[0], (Selector) args[1]);
            default:
                return null;
        }
    }

    /**
     * Runs two parameter checks, then applies the selector to each value and adds the data field
     * of each UnsignedLong result. An empty array gives the starting value.
     */
    public static final long sumUnsigned(float[] values, Selector selector) {
        // decode the obfuscated argument names
        short firstKey = (short) (DecodeKeys.value() ^ 0x7906);
        int[] firstChars = new int["".length()];
        CodePointReader firstReader = new CodePointReader("");
        int firstCount = 0;
        while (firstReader.hasNext()) {
            int codePoint = firstReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int code = codec.toCode(codePoint);
            // The offset is three times the key, so character i is shifted down by 3*key + i.
            int offset = firstKey + firstKey + firstKey;
            // Each converted code is written at firstCount, so the string built next uses exactly
            // the characters that were read.
            firstChars[firstCount] = codec.fromCode(code - (offset + firstCount));
            firstCount++;
        }
        // Checks values against the name built above; the sum loop below reads values.length and
        // would fail on null.
        ParameterChecks.checkParameter(values, new String(firstChars, 0, firstCount));

        short secondKey = (short) (DecodeKeys.value() ^ 0x3a63);
        int[] secondChars = new int["".length()];
        CodePointReader secondReader = new CodePointReader("");
        int secondCount = 0;
        while (secondReader.hasNext()) {
            int codePoint = secondReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int code = codec.toCode(codePoint);
            short[] keys = KeyTable.keys;
            // The mask cycles through KeyTable.keys by index, so character i uses keys[i %
            // keys.length].
            short mask = keys[secondCount % keys.length];
            int offset = secondKey + secondCount;
            // Subtracts (secondKey + i) XOR mask; the XOR means this shift does not grow evenly
            // with the index as the first one does.
            secondChars[secondCount] = codec.fromCode(code - (offset ^ mask));
            secondCount++;
        }
        ParameterChecks.checkParameter(selector, new String(secondChars, 0, secondCount));

        long sum = UnsignedLong.of(0L);
        int length = values.length;
        for (int i = 0; i < length; i++) {
            // Each selector result is cast to UnsignedLong, so any other return type throws
            // ClassCastException. Long addition wraps silently, keeping only the low 64 bits of
            // the total.
            sum += ((UnsignedLong) selector.invoke(values[i])).data;
        }
        return sum;
    }

    @Override
    public final Object run() {
        // Passes the four stored values in constructor order: handle, then index, then value, then
        // flags.
        return this.owner.nativeImpl._arrayGet(this.handle, this.index, this.value, this.extra);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        // Only the remainder 4084 triggers run(); every other code returns null.
        if (code % (0x7c9f1820 ^ RandomSeeds.nextInt3()) == 4084) {
            return run();
        }
        return null;
    }
}
