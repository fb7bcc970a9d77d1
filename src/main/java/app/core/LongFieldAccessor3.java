package app.core;

/**
 * {@link LongAccessor} for the stamp value of {@link PdfSettings}.
 */
public final class LongFieldAccessor3 implements LongAccessor {

    @Override
    public Object get(Object obj) {
        PdfSettings engine = cast(obj);
        return PdfSettings.readStamp(engine);
    }

    @Override
    public void put(Object obj, long val) {
        PdfSettings engine = cast(obj);
        PdfSettings.writeStampLong(engine, val);
    }

    @Override
    public long getLong(Object obj) {
        return PdfSettings.readStampLong((PdfSettings) obj);
    }

    @Override
    public void set(Object obj, Object value) {
        PdfSettings.writeStampA((PdfSettings) obj, (Long) value);
    }

    private static PdfSettings cast(Object obj) {
        return (PdfSettings) obj;
    }

    /**
     * Returns whether the given iterable has at least one element.
     */
    public static final boolean hasElements(ElementIterable elements) {
        // Decodes the message for the null check.
        int seed = KeySeed.value();
        short base = (short) (~-26830 & seed | ~seed & ~0x68cd);
        short step = (short) (KeySeed.value() ^ 0xffff8d4f);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.decode(ch);
            int offset = length * step;
            chars[length] = codec.encode(code - (~base & offset | ~offset & base));
            length++;
        }
        ParameterChecks.checkNotNull(elements, new String(chars, 0, length));
        return elements.iterator().hasNext();
    }

    /**
     * Builds an {@link Observable4} from the given sources: empty for none, a
     * {@link SubjectHolder} for one and an {@link ArraySource} for several.
     */
    public static Observable4 of(Subscribable2... sources) {
        // Decodes the message for the null check.
        short base = (short) (ShiftSeed.value() ^ 0xffffcacf);
        short mask = (short) (ShiftSeed.value() ^ 0xffffa031);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.decode(ch);
            // base + length, added bit by bit
            int sum = base;
            int carry = length;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int shifted = code - sum;
            chars[length] = codec.encode((shifted & mask) + (shifted | mask));
            length = (length & 1) + (length | 1);
        }
        NullGuard.requireNonNull(sources, new String(chars, 0, length));
        if (sources.length == 0) {
            return Observable4.empty();
        } else if (sources.length == 1) {
            return CharFilter.wrapValue(new SubjectHolder<>(sources[0]));
        } else {
            return CharFilter.wrapValue(new ArraySource<>(sources));
        }
    }
}
