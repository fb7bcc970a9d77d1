/*
 * Sums per-element Counter values over a long array, and writes a built string for a field into a
 * Writer2. Each public method boxes its arguments into an array and passes an opcode to a static
 * or an instance dispatcher. The dispatcher reduces the opcode by a seed-dependent modulus and
 * switches on the remainder; a remainder with no matching case returns null. Both parts build a
 * message from code points before using it.
 */
package app.core;

public class CounterAccumulator implements ValueSetter {
    public final MapConfigurator owner;

    public CounterAccumulator(MapConfigurator mapConfigurator) {
        this.owner = mapConfigurator;
    }

    // Routes calls by opcode; the decoded strings are the messages for the null checks
    public static Object dispatchStatic(int opcode, Object... objects) {
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                long[] id = (long[]) objects[0];
                KeyExtractor groupingFunction = (KeyExtractor) objects[1];
                int seed = SeedState.getSeedIndex();
                // The form (~c & s) | (~s & c) is s XOR c, so the key is the seed with fixed bits
                // flipped.
                short key = (short) (~25735 & seed | ~seed & 0x6487);
                int[] codePoints = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int charAt = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(charAt);
                    // ((key | index) & (~key | ~index)) is key XOR index, so each code point is
                    // shifted back by a position-dependent amount.
                    codePoints[index] = codec.decodeStep(codec.encodeStep(charAt) - ((key | index) & (~key | ~index)));
                    int step = 1;
                    // Ripple-carry addition of 1 to index. For example, 3 goes to 2 with carry 2,
                    // then to 0 with carry 4, then to 4 with no carry left.
                    while (step != 0) {
                        int next = index ^ step;
                        step = (index & step) << 1;
                        index = next;
                    }
                }
                // The array is rejected before the sum starts, with the message built above.
                MessageTask.checkNotNull(id, new String(codePoints, 0, index));
                short baseKey = (short) (SeedGenerator.getSeed() ^ 0x423c);
                short stepKey = (short) (SeedGenerator.getSeed() ^ 0x361c);
                int[] selectorCodePoints = new int["".length()];
                StringCharReader selectorReader = new StringCharReader("");
                int j = 0;
                while (selectorReader.hasNext()) {
                    int charAt = selectorReader.nextChar();
                    CodecBase codec = CodecBase.forCode(charAt);
                    int code = codec.encodeStep(charAt);
                    short[] table = JsonMapAccessor.decodeTable;
                    short tableValue = table[j % table.length];
                    int shift = baseKey;
                    int addend = baseKey;
                    // Adding baseKey to itself through this carry loop leaves shift at twice
                    // baseKey; j times stepKey is then added per position.
                    while (addend != 0) {
                        int sum = shift ^ addend;
                        addend = (shift & addend) << 1;
                        shift = sum;
                    }
                    int offset = shift + j * stepKey;
                    // The table entry is XORed with the offset, and the result is added to the
                    // character's code.
                    selectorCodePoints[j] = codec.decodeStep(((tableValue | offset) & (~tableValue | ~offset)) + code);
                    j++;
                }
                MessageTask.checkNotNull(groupingFunction, new String(selectorCodePoints, 0, j));
                int i10 = 0;
                // The sum starts from whatever Counter.initial(0) returns, so an empty array
                // yields that value unchanged.
                int count = Counter.initial(0);
                int length = id.length;
                while (i10 < length) {
                    // extractKey must return a Counter for every element; any other type throws
                    // ClassCastException at this cast.
                    int count2 = ((Counter) groupingFunction.extractKey(id[i10])).count;
                    // (a & b) + (a | b) equals a + b. For example, 3 and 5 give 1 + 7 = 8.
                    // Overflow wraps as with plain int addition.
                    count = (count & count2) + (count | count2);
                    int step = 1;
                    while (step != 0) {
                        int next = i10 ^ step;
                        step = (i10 & step) << 1;
                        i10 = next;
                    }
                }
                return Integer.valueOf(count);
            }
            default:
                return null;
        }
    }

    public static final int sumValues(long[] id, KeyExtractor groupingFunction) {
        // The boxed Integer from the dispatcher is unboxed here, so a null from the default case
        // would throw NullPointerException.
        return ((Integer) dispatchStatic(237386, id, groupingFunction)).intValue();
    }

    private Object dispatchInstance(int i, Object... objectArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5886: {
                Writer2 writer = (Writer2) objectArr[0];
                FieldDescriptor fieldDescriptor = (FieldDescriptor) objectArr[1];
                short key = (short) (RandomSource.nextInt2() ^ 0xffff994e);
                int seed = RandomSource.nextInt2();
                // (s | m) & (~s | ~m) is s XOR m, so offsetKey is the seed with fixed bits
                // flipped.
                short offsetKey = (short) ((seed | 0xffffd4eb) & (~seed | ~-11029));
                int[] codePoints = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int charAt = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(charAt);
                    int code = codec.encodeStep(charAt);
                    // This is key + index in AND/OR form; the code and then offsetKey are added
                    // the same way.
                    int offset = (key & index) + (key | index);
                    int shifted = (offset & code) + (offset | code);
                    codePoints[index] = codec.decodeStep((shifted & offsetKey) + (shifted | offsetKey));
                    // (i & 1) + (i | 1) is i + 1.
                    index = (index & 1) + (index | 1);
                }
                writer.write(new String(codePoints, 0, index), fieldDescriptor);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void set(Writer2 writer, Object obj) {
        // obj is cast to FieldDescriptor inside the dispatcher, so any other type throws
        // ClassCastException.
        dispatchInstance(579564, writer, obj);
    }

    public Object dispatch(int i, Object... objectArr) {
        return dispatchInstance(i, objectArr);
    }
}
