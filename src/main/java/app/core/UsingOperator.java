/*
 * Wraps a publisher so each subscriber is subscribed through a OnceSubscriber2 built with the
 * given scheduler, and also hosts two static helpers. filterNotTo null-checks its three arguments
 * and appends to the destination each char of the sequence that the predicate rejects. It returns
 * that same destination. single null-checks an int array and returns its sole element, throwing
 * NoSuchElementException when the array is empty and IllegalArgumentException when it holds more
 * than one.
 */
package app.core;

import java.io.IOException;
import java.util.NoSuchElementException;

public final class UsingOperator<T> extends SourceWrapper2<T, T> {

    public final AbstractScheduler2 scheduler;

    public UsingOperator(Publisher<T> source, AbstractScheduler2 scheduler) {
        super(source);
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(Subscriber2<? super T> subscriber) {
        // The upstream source only ever sees the wrapping subscriber, and every subscription
        // shares this operator's scheduler.
        source.subscribe(new OnceSubscriber2<>(subscriber, scheduler));
    }

    /**
     * Appends to {@code destination} every char of {@code sequence} for which {@code predicate} returns false.
     */
    public static final Appendable filterNotTo(CharSequence sequence, Appendable destination, Transform predicate)
            throws IOException {
        // decode the string passed to the check
        int firstSeed = MaskSeed.value();
        short offset = (short) (firstSeed ^ 0xffffb32f);
        int secondSeed = MaskSeed.value();
        short shift = (short) (secondSeed ^ 0xffffdd7f);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            GlyphMap glyphs = GlyphMap.of(codePoint);
            int index = glyphs.toIndex(codePoint) - (offset + count);
            codes[count] = glyphs.fromIndex(index + shift);
            count++;
        }
        Checks.notNull(sequence, new String(codes, 0, count));
        Checks.notNull(destination, TextDecoder.decode("", (short) (KeySeed.value() ^ 0x33f2)));

        // decode the string passed to the check
        short mask = (short) (KeySeed.value() ^ 0x72b5);
        int thirdSeed = KeySeed.value();
        short step = (short) (thirdSeed ^ 0x42de);
        int[] predicateCodes = new int["".length()];
        CodePointReader predicateReader = new CodePointReader("");
        int predicateCount = 0;
        while (predicateReader.hasNext()) {
            int codePoint = predicateReader.nextCodePoint();
            GlyphMap glyphs = GlyphMap.of(codePoint);
            int index = glyphs.toIndex(codePoint);
            predicateCodes[predicateCount] = glyphs.fromIndex((mask ^ (predicateCount * step)) + index);
            predicateCount++;
        }
        Checks.notNull(predicate, new String(predicateCodes, 0, predicateCount));

        // Iteration is by char index, so a surrogate pair is tested as two separate chars.
        for (int i = 0; i < sequence.length(); i++) {
            char c = sequence.charAt(i);
            // The predicate's result is cast to Boolean and unboxed, so a null result throws
            // NullPointerException and a non-Boolean result throws ClassCastException.
            if (!(Boolean) predicate.invoke(c)) {
                // Kept chars are appended in their original order; for "a1b2" with a digit test,
                // "ab" is appended to whatever the destination already holds.
                destination.append(c);
            }
        }
        return destination;
    }

    /**
     * Returns the only element of {@code values}.
     */
    public static final int single(int[] values) throws IOException {
        // decode the string passed to the check
        int firstSeed = KeySeed.value();
        short offset = (short) (firstSeed ^ 0x12dc);
        int secondSeed = KeySeed.value();
        short shift = (short) (secondSeed ^ 0x7738);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            GlyphMap glyphs = GlyphMap.of(codePoint);
            int index = glyphs.toIndex(codePoint);
            codes[count] = glyphs.fromIndex(index - (offset + count) - shift);
            count++;
        }
        Checks.notNull(values, new String(codes, 0, count));
        Checks.notNull(values, LabelDecoder.decode("", (short) (SaltSeed.value() ^ 0xffffe7e7)));
        int length = values.length;
        // The empty check comes before the size check, so {} throws NoSuchElementException, {7}
        // returns 7 and {1, 2} throws IllegalArgumentException.
        if (length == 0) {
            throw new NoSuchElementException(MessageDecoder.decode("",
                    (short) (SaltSeed.value() ^ ~0x2acc)));
        }
        if (length != 1) {
            throw new IllegalArgumentException(StringDecoderB.decryptString("",
                    (short) (SaltSeed.value() ^ 0xffff9ff2)));
        }
        return Boxes.boxInt(values[0]);
    }
}
