/*
 * Wraps a SubscriptionHandle2 so that cancellation reaches the delegate while request calls are
 * swallowed. It also hosts two static factories that null-check their arguments before building a
 * three-source Observable4 or an ElementIterableImpl.
 */
package app.core;

public class SubscriptionWrapper implements SubscriptionHandle2 {
    public final LibraryLoader loader;
    public final SubscriptionHandle2 delegate;

    public SubscriptionWrapper(LibraryLoader loader, SubscriptionHandle2 delegate) {
        this.loader = loader;
        this.delegate = delegate;
    }

    @Override
    public void request(long n) {
        // requests are not forwarded
    }

    @Override
    public void cancel() {
        // cancel is the only call passed through to the delegate, and the delegate must be
        // non-null or this throws NullPointerException.
        delegate.cancel();
    }

    public static Observable4 combineThree(
            Subscribable2 ts1,
            Subscribable2 ts2,
            Subscribable2 ts3) {
        // Arguments are checked in the order ts1, ts2, ts3, so the first null one fails the call
        // before the later ones are checked; each message is built from two fresh seeds.
        int firstSeed = Sequence.nextInt();
        int secondSeed = Sequence.nextInt();
        ObjectOps.requireNonNull(ts1, LongArrayFiller.decryptString("", (short) (~-24528 & firstSeed | ~firstSeed & ~0x5fcf),
                (short) (~-13883 & secondSeed | ~secondSeed & ~0x363a)));
        int thirdSeed = SeedGenerator.getSeed();
        int fourthSeed = SeedGenerator.getSeed();
        ObjectOps.requireNonNull(ts2, StringComparator.decodeString("", (short) (~13371 & thirdSeed | ~thirdSeed & 0x343b),
                (short) ((fourthSeed | 0x4dd4) & (~fourthSeed | ~19924))));
        int fifthSeed = SeedState.getSeedIndex();
        int sixthSeed = SeedState.getSeedIndex();
        ObjectOps.requireNonNull(ts3, UuidTypeHandler.decodeString("", (short) ((fifthSeed | 0x7caa) & (~fifthSeed | ~31914)),
                (short) ((sixthSeed | 0x1bc9) & (~sixthSeed | ~7113))));
        // Reached only after all three sources have passed their checks.
        return LongFieldAccessor3.of(ts1, ts2, ts3);
    }

    public static final ElementIterable wrap(ElementIterable source, KeyExtractor extractor) {
        int firstSeed = RandomSource.nextInt2();
        int secondSeed = RandomSource.nextInt2();
        MessageTask.checkNotNull(source, ObservableWrapper6.decodeString("", (short) ((firstSeed | 0xffffcf60) & (~firstSeed | ~-12448)),
                (short) ((secondSeed | 0xffffb510) & (~secondSeed | ~-19184))));
        short offset = (short) (RandomSource.nextInt2() ^ 0xffffe3d7);
        // decodes the message used for the extractor null check
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            // offset is added twice plus the position, so a character at position count shifts by
            // 2 * offset + count.
            codes[count] = mapper.fromValue(offset + offset + count + value);
            count++;
        }
        MessageTask.checkNotNull(extractor, new String(codes, 0, count));
        // The source and extractor go straight to ElementIterableImpl, with the flag set to true.
        return new ElementIterableImpl<>(source, true, extractor);
    }
}
