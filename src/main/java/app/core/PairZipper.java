/*
 * Pairs each element of a short array with the element at the same position of an Iterable, stops
 * when either one runs out, and returns the pairs as a list. The static entry point and the
 * instance methods each forward a fixed opcode to a switch that reduces it modulo a divisor built
 * from RandomSeeds.nextInt(). Depending on the case reached, handleCall either returns its
 * argument unchanged or returns a string from UserCheckboxListener.decode.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class PairZipper implements ThrowingFunction3<Object, Object> {

    private Object handleCall(int opcode, Object... data) {
        switch(opcode % (0x7c9f1820 ^ RandomSeeds.nextInt())) {
            case 4716:
                int seed = RandomSource.nextInt2();
                return UserCheckboxListener.decode("", (short) (seed ^ -23512));
            case 457:
                Object index = (Object) data[0];
                return index;
        }
        return null;
    }

    @Override
    public Object apply(Object t) {
        return this.handleCall(521383, t);
    }

    public static final List zipIndexed(short[] values, Iterable items) {
        return (List) zipIndexedImpl(263762, values, items);
    }

    public static Object zipIndexedImpl(int opcode, Object... data) {
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt())) {
            case 2:
                short[] first = (short[]) data[0];
                Iterable second = (Iterable) data[1];
                int firstSeed = RandomSource.nextInt2();
                // Both null checks run before any iteration, so a null array or a null Iterable
                // fails before the result list is allocated.
                MessageTask.checkNotNull(first, TextDecoder.decode("", (short) (firstSeed ^ -28741)));
                // the message for the second check is decoded code point by code point
                short shift = (short) (SeedStore.classSeed() ^ -4463);
                int[] chars = new int["".length()];
                CodePointIterator it = new CodePointIterator("");
                int length = 0;
                while (it.hasNext()) {
                    int codePoint = it.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // Each code point is shifted back by shift plus its position, using
                    // CharMapper's offset mapping.
                    chars[length] = mapper.fromOffset(mapper.toOffset(codePoint) - (shift + length));
                    length++;
                }
                MessageTask.checkNotNull(second, new String(chars, 0, length));
                int size = first.length;
                // The capacity is the smaller of the array length and the value from
                // sizeOrDefault, which is given 10 as its fallback.
                ArrayList result = new ArrayList(Math.min(Transformer10.sizeOrDefault(second, 10), size));
                int i = 0;
                for (Object b : second) {
                    // The loop stops once every array slot is used, so extra Iterable elements are
                    // ignored; for example, 3 shorts and 5 items give 3 pairs.
                    if (i >= size) {
                        break;
                    }
                    ShortConverter a = ShortConverter.box(ShortConverter.widen(first[i]));
                    result.add(new Pair3(a, b));

                    // Adds 1 to i by carry propagation, with temp holding the carries and XOR
                    // producing the sum bits. For example, i = 3 (011) becomes 010 with carry 010,
                    // then 000 with carry 100, then 100 = 4.
                    int capturedIndex = 1;
                    while (capturedIndex != 0) {
                        int temp = i & capturedIndex;
                        i = i ^ capturedIndex;
                        capturedIndex = temp << 1;
                    }
                }
                return result;
        }
        return null;
    }

    @Override
    public String toString() {
        return (String) handleCall(50874);
    }

    public Object dispatch(int opcode, Object... data) {
        return handleCall(opcode, data);
    }
}
