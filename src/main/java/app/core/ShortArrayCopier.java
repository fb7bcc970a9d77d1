/*
 * Copies short arrays to a new length through a static helper and, as a Transformer5, wraps a
 * QueryResult in an ObservableList in apply(). Both go through dispatchers that reduce an opcode
 * modulo 0x7c9f1820 XORed with RandomSeeds.nextInt3() and return null for remainders without a
 * case. setIndex writes a static field on QueryOperation.
 */
package app.core;

import java.util.Arrays;

public final class ShortArrayCopier implements Transformer5 {

    public static final short[] copyShorts(short[] values, int newLength) {
        return (short[]) dispatchCopy(270356, values, newLength);
    }

    public static Object dispatchCopy(int opcode, Object... args) {
        int step = opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (step) {
            case 2:
                short[] values = (short[]) args[0];
                int newLength = (Integer) args[1];
                int baseSeed = OffsetSeeds.value();
                // Two OffsetSeeds values give the base and the offset used to build the null-check
                // message.
                short base = (short) (~21071 & baseSeed | ~baseSeed & 0x524f);
                int offsetSeed = OffsetSeeds.value();
                short offset = (short) ((offsetSeed | 0x754e) & (~offsetSeed | ~30030));
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    int code = codec.codeOf(codePoint);
                    // Each code is lowered by the base plus its index, then by the offset.
                    chars[length] = codec.charOf(code - (base + length) - offset);
                    length++;
                }
                MessageTask.checkNotNull(values, new String(chars, 0, length));
                // Extra slots are filled with zero: {1, 2} copied to length 4 gives {1, 2, 0, 0},
                // and to length 1 gives {1}.
                short[] result = Arrays.copyOf(values, newLength);
                NodeMap.requireNonNull(result,
                        TextDecoder.decode("", (short) (TweakSeeds.value() ^ 0xffff8a2e)));
                return result;
            default:
                return null;
        }
    }

    private Object dispatchWrap(int opcode, Object... args) {
        int step = opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (step) {
            case 457:
                QueryResult resultSet = (QueryResult) (Object) args[0];
                // Each call creates a new ObservableList around the given result set.
                return new ObservableList(resultSet);
            default:
                return null;
        }
    }

    public static void setIndex(int value) {
        // A static field, so the value is shared by every user of QueryOperation.
        QueryOperation.index = value;
    }

    @Override
    public Object apply(Object resultSet) {
        return (Object) this.dispatchWrap(488413, resultSet);
    }

    @Override
    public Object invoke(int opcode, Object... args) {
        return dispatchWrap(opcode, args);
    }
}
