/*
 * Runnable that hands one UnicastProcessor window to a WindowTimedSubscriber. It also has static
 * helpers that clamp a short within unsigned bounds and turn a float array into a sorted list.
 * Every entry point passes a code to a switch that reduces it modulo 0x7c9f1820 XOR
 * RandomSeeds.nextInt3() and runs the matching case, and unmatched codes return null. Instance
 * calls go through dispatchRun and static calls through dispatchStatic.
 */
package app.core;

import java.util.Arrays;
import java.util.List;

public class Job implements Runnable {
    public final WindowTimedSubscriber subscriber;
    public final UnicastProcessor item;

    public Job(WindowTimedSubscriber subscriber, UnicastProcessor item) {
        this.subscriber = subscriber;
        this.item = item;
    }

    @Override
    public void run() {
        // The window is emitted only when the reduced code lands on case 4085; otherwise run does
        // nothing.
        dispatchRun(208499);
    }

    private Object dispatchRun(int v, Object... params) {
        switch (v % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4085:
                subscriber.emitWindow(item);
                return null;
            default:
                return null;
        }
    }

    /**
     * Returns a sorted copy of the given array as a list.
     */
    public static final List toFloatList(float[] floatArray) {
        return (List) dispatchStatic(276951, floatArray);
    }

    public static Object dispatchStatic(int v, Object... params) {
        switch (v % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                short value = (Short) params[0];
                short min = (Short) params[1];
                short max = (Short) params[2];
                // Bounds are compared as unsigned 16-bit values
                int minBits = min & 0xffff;
                int maxBits = max & 0xffff;
                // If the lower bound is above the upper bound in unsigned order, the call fails
                // with IllegalArgumentException, and the message includes both bounds formatted by
                // ShortConverter.
                if (UnsignedMath.compare(minBits, maxBits) > 0) {
                    int v1;
                    throw new IllegalArgumentException(FlacMetadataBlockTypes.decodeText("", (short) (~1096 & (v1 = RandomSeeds.nextInt3()) | ~v1 & 0x448)) + ShortConverter.formatShort(max) + FlacFrameFields2.decodeText("", (short) (LzmaMateList.nextInt() ^ 0xffffbe87)) + ShortConverter.formatShort(min) + "");
                }
                int valueBits = value & 0xffff;
                // Values below min keep min, values above max become max, and anything between is
                // returned as is. Example: value (short)-1 is 65535 unsigned, so with bounds
                // 10..100 it passes the first check, exceeds 100, and returns 100.
                if (UnsignedMath.compare(valueBits, minBits) >= 0) {
                    if (UnsignedMath.compare(valueBits, maxBits) > 0) {
                        min = max;
                    } else {
                        min = value;
                    }
                }
                return min;
            }
            case 3: {
                float[] floatArray = (float[]) params[0];
                short offset = (short) (AttachmentPointView.nextInt() ^ 0xffffe9f0);
                short shift = (short) (AttachmentPointView.nextInt() ^ 0xffffdee8);
                // The null-check message is built code point by code point, shifting each through
                // CharMapper by offset, index and shift.
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.nextCodePoint();
                    CharMapper mapper = CharMapper.of(codePoint);
                    codes[index] = mapper.fromCode(offset + index + mapper.toCode(codePoint) - shift);
                    index++;
                }
                ParameterChecks.checkNotNull(floatArray, new String(codes, 0, index));
                // The input is copied so that sorting works on the copy and the caller's array
                // keeps its order.
                float[] copyOfArray = Arrays.copyOf(floatArray, floatArray.length);
                short base = (short) (RandomSource.nextInt2() ^ 0xffff95fb);
                short step = (short) (RandomSource.nextInt2() ^ 0xffff9586);
                int[] codes2 = new int["".length()];
                CodePointReader reader2 = new CodePointReader("");
                int index2 = 0;
                while (reader2.hasMore()) {
                    int codePoint = reader2.nextCodePoint();
                    CharMapper mapper = CharMapper.of(codePoint);
                    short[] keys = CipherTable.keys;
                    short key = keys[index2 % keys.length];
                    codes2[index2] = mapper.fromCode(mapper.toCode(codePoint) - (key ^ (index2 * step + base)));
                    index2++;
                }
                ValueChecks.checkNotNull(copyOfArray, new String(codes2, 0, index2));
                // sortFloats is called on the copy and its return value is unused. The copy is
                // then converted to a List by FullEntry.floatsToList.
                Sample.sortFloats(copyOfArray);
                return FullEntry.floatsToList(copyOfArray);
            }
            default:
                return null;
        }
    }

    /**
     * The arguments are packed as value, min, max, and case 2 reads them back by that position.
     */
    public static final short clampShort(short value, short min, short max) {
        return (Short) dispatchStatic(85724, value, min, max);
    }

    /**
     * Exposes the instance switch so a caller holding a code reaches dispatchRun directly.
     */
    public Object dispatch(int v, Object... params) {
        return dispatchRun(v, params);
    }
}
