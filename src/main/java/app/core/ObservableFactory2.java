/*
 * Provides two static adapters. One wraps a DataStore2 in a new Database and returns it as a
 * RecordCache. The other turns a CharSetBuilder into an observable built from the shared static
 * factory. Both go through dispatchStatic, which picks its case from the opcode modulo 0x7c9f1820
 * XOR DispatchKey.nextInt() and returns null when no case matches.
 */
package app.core;

public final class ObservableFactory2 {
    /**
     * A single shared instance, so every builder passed through wrapBuilder subscribes to the same
     * DoubleMapBuilder.
     */
    public static final DoubleMapBuilder factory = new DoubleMapBuilder();

    public static <S> RecordCache<S> wrapSubject(DataStore2<S> subject) {
        return (RecordCache<S>) dispatchStatic(72538, subject);
    }

    public static <T> Observable5<CharSetBuilder<T>> wrapBuilder(CharSetBuilder<T> builder) {
        return (Observable5<CharSetBuilder<T>>) dispatchStatic(573681, builder);
    }

    public static Object dispatchStatic(int encoded, Object... args) {
        switch (encoded % (0x7c9f1820 ^ DispatchKey.nextInt())) {
            case 4: {
                DataStore2 subject = (DataStore2) args[0];
                return new Database<>(subject);
            }
            case 3: {
                CharSetBuilder builder = (CharSetBuilder) args[0];
                // Captured before the builder subscribes to factory, and used as the filter
                // reference for the shared subscriber stream.
                Observable6 current = builder.observable();

                builder.subscribe(factory);
                // Keeps only the factory subscribers accepted by ValueIntersector for this
                // builder's observable, then maps them through ChallengeMapper.
                Observable5 mapped = factory.subscribers
                        .filter(new ValueIntersector(current))
                        .map(new ChallengeMapper(builder));

                // builds the null-check message for the builder
                int key = ShiftSeed.nextInt();
                // 0xffff8ccc is -29492 as an int, so this expression is key XOR -29492, truncated
                // to a short.
                short seed = (short) ((key | 0xffff8ccc) & (~key | ~-29492));
                int[] chars = new int["".length()];
                CodePointIterator codePoints = new CodePointIterator("");
                int length = 0;
                while (codePoints.hasNext()) {
                    int codePoint = codePoints.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int decoded = codec.toValue(codePoint);
                    short[] table = KeyTable.VALUES;
                    // Cycles through KeyTable.VALUES by character index and wraps back to the
                    // start when the index passes the table length.
                    short mask = table[length % table.length];
                    int shift = seed;
                    int carry = seed;
                    while (carry != 0) {
                        int sum = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = sum;
                    }
                    int offset = shift + length;
                    // (~offset & mask | ~mask & offset) is offset XOR mask; for example, offset 6
                    // and mask 3 give 5.
                    chars[length] = codec.fromValue((~offset & mask | ~mask & offset) + decoded);
                    length++;
                }
                ObjectOps.requireNonNull(builder, new String(chars, 0, length));
                // Combines a scheduled source built from the builder with the filtered, mapped
                // factory stream.
                return MappedCollection.combine(
                        ScheduledTaskExecutor.from(builder),
                        mapped);
            }
        }
        return null;
    }
}
