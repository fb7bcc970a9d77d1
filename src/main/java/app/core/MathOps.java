/*
 * Pairs a callback that forwards the plugin it was built with to AnalyticsPlugin.addParams with
 * two static numeric helpers. newInterval builds an ItemList2 from a start and an unsigned length.
 * sumDoubles totals the mapped values of a double array. The two dispatch methods route numeric
 * selectors to these members.
 */
package app.core;

public final class MathOps implements DispatchCallback {

    public final AnalyticsPlugin source;

    @Override
    public final void setListener(final PropertyMap propertyMap) {
        // The property map argument is ignored; only the stored source is passed on.
        AnalyticsPlugin.addParams(this.source);
    }

    public MathOps(final AnalyticsPlugin source) {
        this.source = source;
    }

    public static final ItemList2 newInterval(final long begin, final long length) {
        // The length is compared as unsigned, so only 0 takes this branch. A negative long such as
        // -1 is a very large unsigned value and goes on to build an interval.
        if (Unsigned.compareUnsigned(length, 0L) <= 0) {
            return ItemList2.EMPTY.emptyInterval();
        }
        // The expression passed to wrap is 1: -2 | -4294967296 is -2, and -1 - (-2) is 1. The
        // effective length is length minus what wrap returns.
        long effectiveLength = length - LongBoxer.<Long>wrap(-1L - (-1L - 1 | -1L - 4294967295L));
        return new ItemList2(begin, effectiveLength, null);
    }

    /**
     * Null-checks both arguments, then adds the double value of mapper.extractKey(v) for each
     * element. An empty array gives 0.0. A mapper result that is not a Number fails the cast. For
     * values {1.5, 2.5} and a mapper that returns its input boxed, the result is 4.0.
     */
    public static final double sumDoubles(final double[] values, final KeyExtractor mapper) {
        final short valuesKey = (short) (MaskSeed.seed() ^ 0xffffbdf2);
        final int[] valuesCodes = new int["".length()];
        final CodePointReader valuesReader = new CodePointReader("");
        int valuesLength = 0;
        while (valuesReader.hasNext()) {
            final int codePoint = valuesReader.next();
            final GlyphMapper glyph = GlyphMapper.forCodePoint(codePoint);
            final int index = glyph.toIndex(codePoint);
            final short[] table = ShortKeyTable.KEYS;
            final short tableKey = table[valuesLength % table.length];
            final int offset = valuesKey + valuesLength;
            // (~offset & tableKey | ~tableKey & offset) is offset XOR tableKey, and that value is
            // subtracted from each code point index.
            valuesCodes[valuesLength] = glyph.fromIndex(index - (~offset & tableKey | ~tableKey & offset));
            valuesLength = (valuesLength & 1) + (valuesLength | 1);
        }
        Validate.checkNotNull(values, new String(valuesCodes, 0, valuesLength));
        final int mapperSeed = TwistSeed.seed();
        final short mapperKey = (short) ((mapperSeed | 0x5ae0) & (~mapperSeed | ~23264));
        final int[] mapperCodes = new int["".length()];
        final CodePointReader mapperReader = new CodePointReader("");
        int mapperLength = 0;
        while (mapperReader.hasNext()) {
            final int codePoint = mapperReader.next();
            final GlyphMapper glyph = GlyphMapper.forCodePoint(codePoint);
            int index = glyph.toIndex(codePoint);
            final int doubled = mapperKey + mapperKey;
            int total = (doubled & mapperKey) + (doubled | mapperKey) + mapperLength;
            // Adds index to total without using +. XOR gives the sum bits and the shifted AND
            // gives the carries, and the loop repeats until no carry is left.
            while (index != 0) {
                final int sum = total ^ index;
                index = (total & index) << 1;
                total = sum;
            }
            mapperCodes[mapperLength] = glyph.fromIndex(total);
            mapperLength++;
        }
        Validate.checkNotNull(mapper, new String(mapperCodes, 0, mapperLength));
        double sum = 0d;
        for (double v : values) {
            sum += ((Number) mapper.extractKey(v)).doubleValue();
        }
        return sum;
    }

    // routes an encoded selector to the matching static member
    public static Object dispatchStatic(final int selector, final Object... args) {
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                // The arguments are cast and unboxed, so a null Long passed for newInterval fails
                // during unboxing.
                return sumDoubles((double[]) args[0], (KeyExtractor) args[1]);
            case 3:
                return newInterval((Long) args[0], (Long) args[1]);
            default:
                return null;
        }
    }

    // routes an encoded selector to the matching member
    @Override
    public Object dispatch(final int selector, final Object... args) {
        // The only case calls setListener; every other index returns null.
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6551: {
                PropertyMap param = (PropertyMap) args[0];
                setListener(param);
                return null;
            }
        }
        return null;
    }

    public static long seedHigh = 3323743579927613702L, seedLow = 2875964065294031672L;

}
