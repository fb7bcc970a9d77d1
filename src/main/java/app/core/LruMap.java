/*
 * A MapCache whose values are ValueSupplier instances. Its route handles adding one entry, adding
 * all entries from a supplier and exposing the entries as a MapHolder, and it passes every other
 * reduced opcode to MapCache's own dispatch. The static helpers run a KeyExtractor over each
 * character of a CharSequence or each byte of an array and add up the results, as ints or as
 * doubles.
 */
package app.core;

public final class LruMap<K, V> extends MapCache<K, V, ValueSupplier<V>> {
    public LruMap(int initialSize) {
        super(initialSize);
    }

    /**
     * The ConstructorMarker is ignored, and the call does the same as the single-argument
     * constructor.
     */
    public LruMap(int initialSize, ConstructorMarker marker) {
        this(initialSize);
    }

    // Dispatches an opcode to the member it encodes.
    private Object route(int opcode, Object... args) {
        int reduced = opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (reduced) {
            case 1:
                Object obj = args[0];
                // Both put cases return this, so the overrides below keep the chaining result of
                // MapCache.
                super.putEntry((K) obj, (ValueSupplier) args[1]);
                return this;
            case 2:
                super.putAllFrom((ValueSupplier) args[0]);
                return this;
            case 3:
                // Wraps the inherited entries with a null second argument.
                return new MapHolder<K, V>(this.entries, null);
            default:
                // The already reduced opcode, not the original one, is passed to the superclass.
                return super.dispatch(reduced, args);
        }
    }

    public Object dispatch(int opcode, Object... args) {
        return route(opcode, args);
    }

    public MapHolder<K, V> entries() {
        return (MapHolder<K, V>) route(441801, new Object[0]);
    }

    @Override
    public MapCache putAllFrom(ValueSupplier source) {
        return (MapCache) route(303326, source);
    }

    @Override
    public MapCache putEntry(Object key, ValueSupplier value) {
        return (MapCache) route(197821, key, value);
    }

    public static Object dispatchStatic(int opcode, Object... args) {
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 7: {
                CharSequence inSeq = (CharSequence) args[0];
                KeyExtractor key3 = (KeyExtractor) args[1];
                MessageTask.checkNotNull(inSeq, StringDecoder3.decode("", (short) (IntSource.nextInt() ^ 0xffffdc79)));
                int seed = RandomSource.nextInt2();
                short s = (short) ~(seed ^ 0x6873);
                int[] iArr = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int i = 0;
                while (reader.hasNext()) {
                    int cp = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(cp);
                    int m = codec.encodeStep(cp);
                    int add = s + s + s + i;
                    iArr[i] = codec.decodeStep(m - add);
                    i++;
                }
                // Both inputs are null-checked before the sequence is read.
                MessageTask.checkNotNull(key3, new String(iArr, 0, i));
                // The sum starts from the value returned by Counter.create(0), not from a literal
                // zero.
                int sum = Counter.create(0);
                for (int idx = 0; idx < inSeq.length(); idx++) {
                    // Each extractKey result must be a Counter, and its count field is added. For
                    // example, counts 2 and 3 for "ab" add 5 to the starting value, and an empty
                    // sequence returns just the starting value.
                    sum += ((Counter) key3.extractKey(inSeq.charAt(idx))).count;
                }
                return Integer.valueOf(sum);
            }
            case 8: {
                byte[] inArr = (byte[]) args[0];
                KeyExtractor key2 = (KeyExtractor) args[1];
                // Starts at 0.0, so an empty array returns 0.0.
                double sum2 = 0.0d;
                int seed = Sequence.nextInt();
                short s2 = (short) ~(seed ^ 0x6c86);
                int[] iArr2 = new int["".length()];
                StringCharReader reader2 = new StringCharReader("");
                int i3 = 0;
                while (reader2.hasNext()) {
                    int cp2 = reader2.nextChar();
                    CodecBase codec2 = CodecBase.forCode(cp2);
                    int m2 = codec2.encodeStep(cp2);
                    short[] table = JsonMapAccessor.decodeTable;
                    iArr2[i3] = codec2.decodeStep(m2 - (table[i3 % table.length] ^ (s2 + i3)));
                    i3++;
                }
                MessageTask.checkNotNull(inArr, new String(iArr2, 0, i3));
                MessageTask.checkNotNull(key2, Pair4.decodeString("", (short) (SeedState.getSeedIndex() ^ 0x65b0)));
                for (byte byte4 : inArr) {
                    // Each byte is wrapped and unwrapped before it reaches the extractor, whose
                    // result must be a Number and is added as a double.
                    sum2 += ((Number) key2.extractKey(ByteWrapper.unwrap(ByteWrapper.wrap(byte4)))).doubleValue();
                }
                return Double.valueOf(sum2);
            }
            default:
                return null;
        }
    }

    public static final int sumChars(CharSequence charSequence, KeyExtractor keyExtractor) {
        return ((Integer) LruMap.dispatchStatic(204421, charSequence, keyExtractor)).intValue();
    }

    public static final double sumBytes(byte[] bArr, KeyExtractor keyExtractor) {
        return ((Double) LruMap.dispatchStatic(507746, bArr, keyExtractor)).doubleValue();
    }
}
