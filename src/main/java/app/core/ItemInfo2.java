/*
 * Supplies an ItemContract whose label and three text fields are all computed in the constructor
 * from seeded keys and are afterwards only read back: getLabel returns the label and getFields
 * returns tag, title and summary in that order. A static helper turns a boolean array into an
 * ElementIterable and uses one shared empty instance for zero-length input.
 */
package app.core;

public class ItemInfo2 implements ItemContract {
    public String label;
    public String tag;
    public String title;
    public String summary;

    @Override
    public String getLabel() {
        return (String) dispatch(381135);
    }

    @Override
    public String[] getFields() {
        return (String[]) dispatch(567063);
    }

    public static final ElementIterable fromBooleans(boolean[] zArr) {
        return (ElementIterable) dispatchStatic(342890, new Object[]{zArr});
    }

    // Null-checks the flags and wraps them, using the shared empty result for none.
    public static Object dispatchStatic(int i, Object... b_args) {
        switch (i % (RandomSeeds.nextInt7() ^ 0x7c9f1820)) {
            case 2: {
                boolean[] flags = (boolean[]) b_args[0];
                short nextInt2 = (short) (RandomSource.nextInt2() ^ 0xffffaf25);
                int[] iArr = new int["".length()];
                int i2 = 0;
                StringCharReader stringCharReader = new StringCharReader("");
                while (stringCharReader.hasNext()) {
                    int nextChar = stringCharReader.nextChar();
                    CodecBase codec = CodecBase.forCode(nextChar);
                    int encodeStep = codec.encodeStep(nextChar);
                    short[] table = JsonMapAccessor.decodeTable;
                    short s = table[i2 % table.length];
                    // carry-add of the seed twice plus the index
                    int sum = nextInt2 + nextInt2;
                    int carry = i2;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // The XOR of the table entry with the sum is then carry-added to encodeStep by
                    // the loop below, so each character value is the table entry ^ (2 * seed +
                    // index), plus the character's step value.
                    int total = s ^ sum;
                    while (encodeStep != 0) {
                        int partial = total ^ encodeStep;
                        encodeStep = (total & encodeStep) << 1;
                        total = partial;
                    }
                    iArr[i2] = codec.decodeStep(total);
                    // This is the same +1 step used elsewhere: (i & 1) + (i | 1) is i + 1 for even
                    // and odd i alike.
                    i2 = (i2 & 1) + (i2 | 1);
                }
                MessageTask.checkNotNull(flags, new String(iArr, 0, i2));
                // A zero-length input returns the shared EmptyResult.INSTANCE rather than a new
                // object, so every empty result is the same instance; any other length gets its
                // own ByteResult.
                return flags.length == 0 ? (ElementIterable) EmptyResult.INSTANCE : (ElementIterable) new ByteResult(flags);
            }
            default:
                return null;
        }
    }

    private Object dispatch(int key, Object... args) {
        Object obj;
        switch (key % (RandomSeeds.nextInt7() ^ 0x7c9f1820)) {
            case 5277:
                obj = this.label;
                break;
            case 6573:
                // Each call builds a new three-element array, so a caller that writes into it does
                // not change the stored fields.
                obj = new String[]{this.tag, this.title, this.summary};
                break;
            default:
                return null;
        }
        return obj;
    }

    @Override
    public Object invoke(int key, Object... args) {
        return dispatch(key, args);
    }

    /**
     * Fills the four fields in the order label, tag, title, summary, each from its own seed draw.
     */
    public ItemInfo2(ViewDescriber informationSource) {
        int seed = MersenneTwisterRandom.randomInt();
        this.label = StringDecoder3.decode("", (short) (~-16546 & seed | ~seed & ~0x40a1));
        int seed2 = RandomSeeds.nextInt7();
        this.tag = CipherUtils.decryptString("", (short) (~13004 & seed2 | ~seed2 & 0x32cc));
        int seed3 = Sequence.nextInt();
        short nextInt2 = (short) (~-18166 & seed3 | ~seed3 & ~0x46f5);
        int[] iArr = new int["".length()];
        int i = 0;
        StringCharReader stringCharReader = new StringCharReader("");
        while (stringCharReader.hasNext()) {
            int nextChar = stringCharReader.nextChar();
            CodecBase codec = CodecBase.forCode(nextChar);
            int encodeStep = codec.encodeStep(nextChar);
            short[] table = JsonMapAccessor.decodeTable;
            // Operator precedence makes this table entry ^ (nextInt2 + i), not (entry ^ nextInt2)
            // + i, because + binds tighter than ^.
            iArr[i] = codec.decodeStep(encodeStep - (table[i % table.length] ^ nextInt2 + i));
            i++;
        }
        this.title = new String(iArr, 0, i);
        int seed4 = RandomSeeds.nextInt7();
        short s1 = (short) (~3479 & seed4 | ~seed4 & 0xd97);
        int[] iArr2 = new int["".length()];
        int i5 = 0;
        StringCharReader reader2 = new StringCharReader("");
        while (reader2.hasNext()) {
            int nextChar = reader2.nextChar();
            CodecBase codec = CodecBase.forCode(nextChar);
            int encodeStep = codec.encodeStep(nextChar);
            // carry-add of the seed three times
            int sum = (s1 & s1) + (s1 | s1);
            int carry = s1;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // (sum & i5) + (sum | i5) equals sum + i5, because the AND holds the shared bits that
            // the OR counts only once: with 6 and 3 that is 2 + 7 = 9.
            iArr2[i5] = codec.decodeStep((sum & i5) + (sum | i5) + encodeStep);
            i5++;
        }
        this.summary = new String(iArr2, 0, i5);
    }
}
