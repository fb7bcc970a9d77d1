/*
 * Holds ten strings that are computed once in the constructor and returned through the
 * ItemContract getters. Each field is built either by a per-character transform keyed from a seed
 * source or by a TextUnmasker, TextUnscrambler or TextUnpacker call. Both getters go through
 * dispatchValue with fixed selectors that are reduced modulo a runtime-seeded value, and they get
 * null when no case matches. A static dispatcher serves create, which wraps a StreamSource and
 * writes it out, and appendLong, which appends a number and a newline to a builder.
 */
package app.core;

public class StringTable3 implements ItemContract {
    /**
     * getPrimary returns this field alone; getAllValues returns the other nine, in declaration
     * order from secondary to tenth.
     */
    public String primary;
    public String secondary;
    public String tertiary;
    public String quaternary;
    public String fifth;
    public String sixth;
    public String seventh;
    public String eighth;
    public String ninth;
    public String tenth;

    /**
     * The textView parameter is never read. Each block draws its key from a seed-source call, so
     * the stored strings depend on those sources' state when the object is built.
     */
    public StringTable3(ViewDescriber textView) {
        // Each value is decoded from an obfuscated literal with runtime seeds.
        {
            short key = (short) (RandomSeeds.nextInt3() ^ 0x28df);
            short offset = (short) (RandomSeeds.nextInt3() ^ 0x5589);
            int[] codes = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int ch = reader.nextChar();
                CharCodec codec = CharCodec.forChar(ch);
                // Each code drops by key plus position plus offset: with key 10, offset 3 and
                // position 2, it drops by 15.
                codes[index] = codec.fromCode(codec.toCode(ch) - (key + index) - offset);
                index++;
            }
            this.primary = new String(codes, 0, index);
        }
        {
            short key = (short) (SeedSource.next() ^ 0xffffdc41);
            int[] codes = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int ch = reader.nextChar();
                CharCodec codec = CharCodec.forChar(ch);
                codes[index] = codec.fromCode(codec.toCode(ch) + (index ^ key));
                index++;
            }
            this.secondary = new String(codes, 0, index);
        }
        {
            short key = (short) (SeedSource.next() ^ 0xffffae51);
            int[] codes = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int ch = reader.nextChar();
                CharCodec codec = CharCodec.forChar(ch);
                // Three times the key plus the position is subtracted: with key 5 at position 1,
                // each code drops by 16.
                codes[index] = codec.fromCode(codec.toCode(ch) - (key + key + key + index));
                index++;
            }
            this.tertiary = new String(codes, 0, index);
        }
        // Unlike the inline blocks, this value comes from TextUnmasker, using a key built from
        // RandomSource.nextInt2().
        this.quaternary = TextUnmasker.unmask("", (short) (RandomSource.nextInt2() ^ 0xfffff6d4));
        {
            short key = (short) (SeedStore.classSeed() ^ 0x4086);
            int[] codes = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int ch = reader.nextChar();
                CharCodec codec = CharCodec.forChar(ch);
                codes[index] = codec.fromCode(codec.toCode(ch) + (key + key + key + index));
                index++;
            }
            this.fifth = new String(codes, 0, index);
        }
        {
            short key = (short) (SeedStore.classSeed() ^ 0x694c);
            int[] codes = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int ch = reader.nextChar();
                CharCodec codec = CharCodec.forChar(ch);
                short[] shifts = KeyTable.SHIFTS;
                short shift = shifts[index % shifts.length];
                // The table entry, picked by position modulo table length, is XORed with twice the
                // key plus the position before it is added.
                codes[index] = codec.fromCode(codec.toCode(ch) + (shift ^ (key + key + index)));
                index++;
            }
            this.sixth = new String(codes, 0, index);
        }
        {
            short key = (short) (RandomSeeds.nextInt3() ^ 0x7c70);
            int[] codes = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int ch = reader.nextChar();
                CharCodec codec = CharCodec.forChar(ch);
                codes[index] = codec.fromCode(codec.toCode(ch) - (key + index));
                index++;
            }
            this.seventh = new String(codes, 0, index);
        }
        // The eighth and ninth values come from helper decoders, each with its own seed-derived
        // key.
        this.eighth = TextUnscrambler.unscramble("", (short) (SeedStore.classSeed() ^ 0x281e));
        this.ninth = TextUnpacker.unpack("", (short) (SeedState.getSeedIndex() ^ 0xffffb33c));
        {
            short key = (short) (SeedCounter.current() ^ 0x3f80);
            short offset = (short) (SeedCounter.current() ^ 0x60be);
            int[] codes = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int ch = reader.nextChar();
                CharCodec codec = CharCodec.forChar(ch);
                // The key and position are added and the offset subtracted: with key 8, offset 2
                // and position 1, each code rises by 7.
                codes[index] = codec.fromCode(key + index + codec.toCode(ch) - offset);
                index++;
            }
            this.tenth = new String(codes, 0, index);
        }
    }

    /**
     * Static and stateless: the case picked after the seeded reduction decides whether a stream
     * handle or the given builder comes back.
     */
    public static Object dispatchStatic(int selector, Object... args) {
        Object result;
        // The selector is reduced by a runtime seed before matching.
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                StreamSource source = (StreamSource) args[0];
                // The source is treated as a Publisher and wrapped with the shared
                // MapperDefaults.mode, the value 2 and ContextHolder9.context before Writer2.write
                // produces the result.
                result = Writer2.write(new FlatMapOperator7<>((Publisher) source, MapperDefaults.mode, 2, ContextHolder9.context));
                break;
            }
            case 3: {
                StringBuilder builder = (StringBuilder) args[0];
                // Returning the same builder lets callers chain further appends.
                result = builder;
                long value = (Long) args[1];
                // The builder must be non-null before anything is appended to it.
                MessageTask.checkNotNull(result, StringDecoderA.decryptString("", (short) (RandomSource.nextInt2() ^ 0xffff8f7c), (short) (RandomSource.nextInt2() ^ 0xffffee51)));
                builder.append(value);
                {
                    short key = (short) (SeedCounter.current() ^ 0x2f17);
                    int[] codes = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.nextChar();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[index] = codec.fromCode(codec.toCode(ch) - (key ^ index));
                        index++;
                    }
                    ResultCheck.checkValue(result, new String(codes, 0, index));
                }
                // The number goes in first and the newline after it, so a value of 42 appends
                // "42\n".
                builder.append('\n');
                {
                    short key = (short) (Sequence.nextInt() ^ 0xffffa11e);
                    short factor = (short) (Sequence.nextInt() ^ 0xffffb625);
                    int[] codes = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.nextChar();
                        CharCodec codec = CharCodec.forChar(ch);
                        short[] shifts = KeyTable.SHIFTS;
                        short shift = shifts[index % shifts.length];
                        // The step for each character grows with position times factor, XORed with
                        // a cycling SHIFTS entry.
                        codes[index] = codec.fromCode(codec.toCode(ch) + (shift ^ (key + key + index * factor)));
                        index++;
                    }
                    ResultCheck.checkValue(result, new String(codes, 0, index));
                }
                break;
            }
            default:
                return null;
        }
        return result;
    }

    private Object dispatchValue(int selector, Object... args) {
        Object result;
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5277:
                result = this.primary;
                break;
            case 6573:
                // A new nine-element array is built on each call, so changing it never touches the
                // fields.
                result = new String[]{this.secondary, this.tertiary, this.quaternary, this.fifth, this.sixth, this.seventh, this.eighth, this.ninth, this.tenth};
                break;
            default:
                return null;
        }
        return result;
    }

    public static StreamHandle create(StreamSource source) {
        // Passes the source to the static dispatcher and casts the result to StreamHandle.
        return (StreamHandle) dispatchStatic(415424, source);
    }

    public static final StringBuilder appendLong(StringBuilder sb, long value) {
        // The long is boxed into the argument array and unboxed again by the dispatcher.
        return (StringBuilder) dispatchStatic(547305, sb, value);
    }

    @Override
    public String getPrimary() {
        return (java.lang.String)dispatchValue(302007);
    }

    public Object dispatch(int selector, Object... args) {
        // Gives outside callers the same value lookup the two getters use.
        return dispatchValue(selector, args);
    }

    @Override
    public String[] getAllValues() {
        // Returns the array built by the value dispatcher, or null if its case is not reached.
        return (java.lang.String[])dispatchValue(389025);
    }
}
