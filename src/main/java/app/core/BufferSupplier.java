/*
 * Holds the size, age limit, time unit and scheduler for a buffer, and getSource builds a
 * SizeAndTimeBoundedBuffer from them. Two static helpers sit alongside it: one unboxes a Byte
 * array into a byte array after a null check, and the other converts a double to long through
 * DoubleConversions in STANDARD mode. Instance calls and static calls each go through their own
 * dispatch method, picked by the remainder of a call key.
 */
package app.core;

import java.util.concurrent.TimeUnit;

public final class BufferSupplier implements ResultSource2 {

    public final int size;

    public final long maxAge;

    public final TimeUnit unit;

    public final AbstractScheduler2 scheduler;

    public BufferSupplier(int size, long maxAge, TimeUnit unit, AbstractScheduler2 scheduler) {
        this.size = size;
        this.maxAge = maxAge;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    public static final byte[] toPrimitive(Byte[] boxed) { return (byte[])dispatchStatic(52754, new Object[]{boxed}); }

    // Each instance method reaches its case through its call key.
    private Object dispatchCreate(int i, Object... p) {
        switch(i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6477:
                {
                    // Each call builds a new buffer, so callers never share buffer state. All four
                    // fields are passed through unchanged.
                    return new SizeAndTimeBoundedBuffer<>(size, maxAge, unit, scheduler);
                }

            default:
            return null;
        }
    }

    public static final long toLong(double value) { return (Long)dispatchStatic(52755, value); }

    // Each static method reaches its case through its call key.
    public static Object dispatchStatic(int i, Object... p) {
        switch(i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                {
                    Byte[] boxed = (Byte[])p[0];
                    // decoded check text
                    int seed = KeySeed.get();
                    // The check message is built one code point at a time, from a KeySeed-derived
                    // key, a CipherTable entry and the position n.
                    short key = (short) (seed ^ 0xffffe7f0);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int point = reader.next();
                        CharCodec codec = CharCodec.of(point);
                        int value = codec.decode(point);
                        short[] table = CipherTable.keys;
                        short mask = table[n % table.length];
                        int mixed = mask ^ (key + key + n);
                        codes[n] = codec.encode(mixed + value);
                        n++;
                    }
                    // The null check comes before boxed.length is read.
                    ParamChecks.checkNotNull(boxed, new String(codes, 0, n));
                    int length = boxed.length;
                    byte[] bytes = new byte[length];
                    // Each element is auto-unboxed, so a null element inside the array throws
                    // NullPointerException here. For example, {1, null} fails at k = 1.
                    for (int k = 0; k < length; k++) {
                        bytes[k] = boxed[k];
                    }
                    return bytes;
                }

            case 3:
                // The double arrives boxed in p[0] and is cast back. The conversion itself is left
                // to DoubleConversions.
                return DoubleConversions.toLong((Double) p[0], ConversionMode.STANDARD);

            default:
            return null;
        }
    }

@Override
public Subscriber4 getSource() { return (Subscriber4)dispatchCreate(111981); }

@Override
public Object dispatch(int i, Object... p) { return dispatchCreate(i, p);}
}
