/*
 * Forwards values set on it to a Transport as messages. It also offers two static helpers: one
 * builds a range with its step negated, and one sums mapped ints. Every call, instance or static,
 * runs through a switch on the key reduced modulo a constant XORed with RandomSeeds.nextInt3(), so
 * the case reached depends on that runtime value. Unmatched keys yield null.
 */
package app.core;

/**
 * Passes values set on it to the transport.
 */
public class EventRelay implements ValueSetter {

    public final EventSink sink;

    public final Transport transport;

    public EventRelay(EventSink sink, Transport transport) {
        this.sink = sink;
        this.transport = transport;
    }

    @Override
    public void set(Writer2 index, Object value) {
        dispatchPrivate(58638, index, value);
    }

    // Runs the operation selected by the key, reduced modulo a runtime value.
    private Object dispatchPrivate(int key, Object... args) {
        return switch (key % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5886 -> {
                Writer2 index = (Writer2) args[0];
                ValueHolder6<?> message = (ValueHolder6<?>) (Object) args[1];
                // The value must be a ValueHolder6, or the cast throws ClassCastException; it is
                // sent as is.
                this.transport.sendMessage(message);
                yield null;
            }
            default -> null;
        };
    }

    @Override
    public Object invoke(int key, Object... args) {
        return dispatchPrivate(key, args);
    }

    // Runs the static operation selected by the key, reduced modulo a runtime value.
    public static Object dispatchShared(int key, Object... args) {
        return switch (key % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                Sequence2 first = (Sequence2) args[0];
                int rangeSeed = SeedGenerator.getSeed();
                // A null first fails ParameterChecks.checkNotNull before any of its fields are
                // read.
                ParameterChecks.checkNotNull(first, LookupHelper.convertChars("", (short) (~30115 & rangeSeed | ~rangeSeed & 0x75a3), (short) (SeedGenerator.getSeed() ^ 0x3371)));
                // The new range keeps start and end and negates step: start 0, end 10, step 2
                // gives nextRange(0, 10, -2).
                var iter = Sequence2.generator.nextRange(first.start, first.end, -first.step);
                yield iter;
            case 3:
                int[] values = (int[]) args[0];
                KeyExtractor mapper = (KeyExtractor) args[1];
                int valuesSeed = RandomSeeds.nextInt3();
                // (s | C) & (~s | ~C) equals s ^ C, so the offset is the seed XORed with the
                // constant.
                short valuesOffset = (short) ((valuesSeed | 0x39a7) & (~valuesSeed | ~14759));
                int[] valuesCodes = new int["".length()];
                CharCursor valuesCursor = new CharCursor("");
                int valuesLength = 0;
                while (valuesCursor.hasNext()) {
                    int codePoint = valuesCursor.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    int code = codec.toCode(codePoint);
                    int shifted = valuesOffset ^ valuesLength;
                    // Adds code to shifted, using XOR for the sum bits and AND shifted left for
                    // the carry, and repeats until no carry is left: 5 and 3 give 8.
                    while (code != 0) {
                        int partial = shifted ^ code;
                        code = (shifted & code) << 1;
                        shifted = partial;
                    }
                    valuesCodes[valuesLength] = codec.fromCode(shifted);
                    int increment = 1;
                    // The same carry loop adding 1, so valuesLength grows by one for each code
                    // point.
                    while (increment != 0) {
                        int next = valuesLength ^ increment;
                        increment = (valuesLength & increment) << 1;
                        valuesLength = next;
                    }
                }
                ParameterChecks.checkNotNull(values, new String(valuesCodes, 0, valuesLength));
                int mapperSeed = SeedBank.getSeed();
                short mapperOffset = (short) (~26786 & mapperSeed | ~mapperSeed & 0x68a2);
                int[] mapperCodes = new int["".length()];
                CharCursor mapperCursor = new CharCursor("");
                int mapperLength = 0;
                while (mapperCursor.hasNext()) {
                    int codePoint = mapperCursor.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    int code = codec.toCode(codePoint);
                    // doubled starts at twice mapperOffset, and the loop adds mapperOffset once
                    // more, giving three times it. The next line subtracts that plus mapperLength,
                    // since (a & b) + (a | b) equals a + b.
                    int doubled = mapperOffset + mapperOffset;
                    int carry = mapperOffset;
                    while (carry != 0) {
                        int partial = doubled ^ carry;
                        carry = (doubled & carry) << 1;
                        doubled = partial;
                    }
                    mapperCodes[mapperLength] = codec.fromCode(code - ((doubled & mapperLength) + (doubled | mapperLength)));
                    mapperLength++;
                }
                ParameterChecks.checkNotNull(mapper, new String(mapperCodes, 0, mapperLength));
                int maxIterations = values.length;
                int sum = 0;
                // (i & 1) + (i | 1) equals i + 1, so each element is visited once, in order.
                for (int i = 0; i < maxIterations; i = (i & 1) + (i | 1)) {
                    // The mapper's result must be a Number, which is narrowed with intValue. For
                    // example, values {1, 2, 3} with a mapper returning v * 10 sum to 60.
                    int term = ((Number) mapper.extractKey(values[i])).intValue();
                    // Carry-loop addition. Overflow wraps as in int arithmetic, because carries
                    // past bit 31 are shifted out.
                    while (term != 0) {
                        int partial = sum ^ term;
                        term = (sum & term) << 1;
                        sum = partial;
                    }
                }
                yield sum;
            default:
                yield null;
        };
    }

    public static final int sumOf(int[] values, KeyExtractor mapper) {
        // If dispatchShared returns null, the unboxing here throws NullPointerException.
        return (Integer) dispatchShared(547305, values, mapper);
    }

    public static final Sequence2 copy(Sequence2 first) {
        return (Sequence2) dispatchShared(13190, first);
    }

}
