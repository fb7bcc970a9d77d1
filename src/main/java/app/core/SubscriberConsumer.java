/*
 * Adapts an Observer3 into a Handler6, so each handled value is passed to downstream.onNext2. Two
 * static helpers sit behind a dispatcher keyed by code modulo a value from RandomSeeds.nextInt3(),
 * and unhandled codes return null. One returns the index of the first character at or after start
 * that the KeyExtractor rejects. The other collects a float array into a HashSet.
 */
package app.core;

import java.util.Collection;
import java.util.HashSet;

public final class SubscriberConsumer<T> implements Handler6<T> {
    public final Observer3<T> downstream;

    public SubscriberConsumer(Observer3<T> actual) {
        this.downstream = actual;
    }

    @Override
    public void handle(T t) throws Exception {
        dispatchMember(513901, t);
    }

    public static final int firstIndexWhile(String str, int start, KeyExtractor keyExtractor) {
        return (Integer) dispatch80(19784, str, start, keyExtractor);
    }

    // Instance calls are routed here by code
    private Object dispatchMember(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6163: {
                Object value = args[0];
                downstream.onNext2((T) value);
                return null;
            }
            default:
                return null;
        }
    }

    // Static calls are routed here by code
    public static Object dispatch80(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                String str = (String) args[0];
                int start = (Integer) args[1];
                KeyExtractor keyExtractor = (KeyExtractor) args[2];
                int index = start;
                // Stops at the first rejected character or at str.length(). For example, "aab"
                // from 0, accepting only 'a', gives 2. A start at or past the length is returned
                // as is.
                while (index < str.length() && ((Boolean) keyExtractor.extractKey(Character.valueOf(str.charAt(index)))).booleanValue()) {
                    index++;
                }
                return Integer.valueOf(index);
            }
            case 3: {
                float[] array = (float[]) args[0];
                int seed = MaskSeed.value();
                short key = (short) (~-4041 & seed | ~seed & ~0xfc8);
                short step = (short) (MaskSeed.value() ^ 0xffffaf31);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    int decoded = codec.decode(codePoint);
                    int offset = length * step;
                    // Each code point of the check message is shifted down by (position times
                    // step) XOR key, since (offset | key) & (~offset | ~key) is the XOR.
                    codes[length] = codec.encode(decoded - ((offset | key) & (~offset | ~key)));
                    // increment by carry propagation
                    int carry = 1;
                    while (carry != 0) {
                        int sum = length ^ carry;
                        carry = (length & carry) << 1;
                        length = sum;
                    }
                }
                MessageTask.checkNotNull(array, new String(codes, 0, length));
                // The set is pre-sized by ForwardingSingleObserver.capacityFor from the array
                // length, and equal values collapse to one entry.
                return (HashSet) CursorQuery.addFloats(array, (Collection) new HashSet<>(ForwardingSingleObserver.capacityFor(array.length)));
            }
            default:
                return null;
        }
    }

    public static final HashSet toHashSet(float[] array) {
        return (HashSet) dispatch80(567087, new Object[]{array});
    }

    @Override
    public Object invokeDispatch(int code, Object... args) {
        return dispatchMember(code, args);
    }
}
