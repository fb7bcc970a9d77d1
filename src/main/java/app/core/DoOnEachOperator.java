/*
 * Wraps an upstream source so that callbacks can be attached for subscribe, next, error, complete,
 * after-terminate and dispose, and it also holds two static helpers. The constructor stores the
 * six callbacks as public final fields. subscribeActual hands each downstream observer to the
 * source inside a SingleObserverWrapper that also receives this operator, so the wrapper has
 * access to those fields. mapBytesTo and reverseOrder can be called directly or through
 * dispatchStatic. dispatch sends index 57 to subscribeActual and passes every other index to the
 * parent.
 */
package app.core;

import java.util.Collection;
import java.util.Comparator;

public final class DoOnEachOperator<T> extends AbstractSourceOperator<T,T> {

    /**
     * The constructor checks none of these callbacks for null; each one is stored exactly as it
     * was passed in.
     */
    public final ThrowingTask onComplete;
    public final Handler6<? super T> onNext;
    public final ThrowingTask onAfterTerminate;
    public final ThrowingTask onDispose;
    public final Handler6<? super Throwable> onError;
    public final Handler6<? super Drainable> onSubscribe;

    public DoOnEachOperator(final Subscribable2<T> source,
                            final Handler6<? super Drainable> onSubscribe,
                            final Handler6<? super T> onNext,
                            final Handler6<? super Throwable> onError,
                            final ThrowingTask onComplete,
                            final ThrowingTask onAfterTerminate,
                            final ThrowingTask onDispose) {
        super(source);

        this.onSubscribe = onSubscribe;
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onAfterTerminate = onAfterTerminate;
        this.onDispose = onDispose;
    }

    /**
     * Null-checks all three arguments, each with a message built at run time. It then adds
     * transform.extractKey(b) to destination for every byte, in array order, and returns the same
     * collection. For bytes {1, 2} and an extractor that returns b * 10, destination gains 10 and
     * then 20. Whether duplicate keys are kept depends on the collection, so a Set keeps one copy.
     */
    public static final Collection mapBytesTo(final byte[] bytes, final Collection destination, final KeyExtractor transform) {
        final short key = (short) (ShiftSeed.seed() ^ 0xffffc178);
        final int[] codes = new int["".length()];
        final CodePointReader reader = new CodePointReader("");
        int length = 0;
        // Builds the message for the bytes check one code point at a time. (a & b) + (a | b)
        // equals a + b, so each index is raised by key plus its position, and length grows by
        // exactly one per pass.
        while (reader.hasNext()) {
            final int codePoint = reader.next();
            final GlyphMapper glyph = GlyphMapper.forCodePoint(codePoint);
            final int index = glyph.toIndex(codePoint);
            final int offset = (key & length) + (key | length);
            codes[length] = glyph.fromIndex((offset & index) + (offset | index));
            length = (length & 1) + (length | 1);
        }
        Validate.checkNotNull(bytes, new String(codes, 0, length));
        final short destinationKey = (short) (RandomSeeds.nextInt3() ^ 0x4231);
        final int destinationSeed = RandomSeeds.nextInt3();
        Validate.checkNotNull(destination, TextCipher.decode("", destinationKey, (short) (~24958 & destinationSeed | ~destinationSeed & 0x617e)));
        final int firstSeed = RandomSeeds.nextInt3();
        final int secondSeed = RandomSeeds.nextInt3();
        Validate.checkNotNull(transform,
                StringUnmasker.unmask("", (short) (~31836 & firstSeed | ~firstSeed & 0x7c5c),
                        (short) ((secondSeed | 0x1a22) & (~secondSeed | ~6690))));
        // All three checks run before this loop, so a null argument fails before anything is added
        // to destination.
        for (byte b : bytes) {
            destination.add(transform.extractKey(b));
        }
        return destination;
    }

    /**
     * Takes the natural ordering from OrderComparators, null-checks it, and returns a comparator
     * that applies it in reverse.
     */
    public static final Comparator reverseOrder() {
        final Comparator comparator = OrderComparators.natural();
        Validate.checkNotNull(comparator, CharShifter.shift("", (short) (RandomSeeds.nextInt3() ^ 0x3605)));
        return new ReversedComparator<>(comparator);
    }

    // routes an encoded selector to the matching static member
    public static Object dispatchStatic(final int selector, final Object... args) {
        // The divisor is recomputed from RandomSeeds.nextInt3() on each call. An index that
        // matches neither case returns null instead of throwing.
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 77:
                return mapBytesTo((byte[]) args[0], (Collection) args[1], (KeyExtractor) args[2]);
            case 78:
                return reverseOrder();
            default:
                return null;
        }
    }

    @Override
    public void subscribeActual(final ResultObserver4<? super T> observer) {
        // Each subscription creates a new wrapper around the given observer, so no per-subscriber
        // state is shared through this operator.
        source.subscribe(new SingleObserverWrapper<>(observer, this));
    }

    // routes an encoded selector to the matching member, otherwise to the parent
    @Override
    public Object dispatch(final int selector, final Object... args) {
        // The parent's dispatch receives the reduced index, not the raw selector.
        final int index = selector % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (index) {
            case 57:
                subscribeActual((ResultObserver4<? super T>) args[0]);
                return null;
            default:
                return super.dispatch(index, args);
        }
    }
}
