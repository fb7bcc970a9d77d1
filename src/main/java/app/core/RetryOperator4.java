/*
 * Resubscribes to a source through a RetryPredicateSubscriber, next to two static array helpers.
 * subscribeActual gives the observer a DisposableRef first, then starts the subscriber with that
 * same ref and the source. copyDoubles decodes its check messages at run time, with a
 * position-dependent shift per code point, before each check.
 */
package app.core;

import java.util.Arrays;

public final class RetryOperator4<T> extends AbstractOperator<T, T> {

    /**
     * Null-checks both arguments, writes the whole array to the stream and returns the same array
     * reference.
     */
    public static final byte[] writeBytes(RandomSource2 stream, byte[] data) {
        MessageTask.checkNotNull(stream, ResourceStrings.decodeText("", (short) (SeedState.getSeedIndex() ^ 0x49ba)));
        MessageTask.checkNotNull(data, IntRangeIterator.decrypt("", (short) (SeedState.getSeedIndex() ^ 0x53cc), (short) (SeedState.getSeedIndex() ^ 0x72f9)));
        stream.writeAll(data);
        return data;
    }

    /**
     * Returns the input itself when it is empty; otherwise it works on a copy made with
     * Arrays.copyOf, so later steps leave the caller's array untouched. A copy longer than one
     * element goes to BufferSearch.sortDoubles and then ArrayCleaner2.clear; a one-element copy is
     * returned as is.
     */
    public static final double[] copyDoubles(double[] data) {
        double[] result = data;
        short key = (short) (MersenneTwisterRandom.randomInt() ^ 0xffff8410);
        // decode the message for the input check
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            GlyphShifter shifter = GlyphShifter.of(codePoint);
            short[] keys = KeyTable.keys;
            short tableKey = keys[count % keys.length];
            // The shift mixes a table key, picked by position modulo the table length, with key +
            // key + count.
            int shift = tableKey ^ (key + key + count);
            chars[count] = shifter.fromValue(shift + shifter.toValue(codePoint));
            count++;
        }
        MessageTask.checkNotNull(result, new String(chars, 0, count));
        // Empty input returns before the copy and the two later checks.
        if (data.length == 0) {
            return result;
        } else {
            result = Arrays.copyOf(data, data.length);
        }
        short copyKey = (short) (RandomSeeds.nextInt3() ^ 0x4628);
        // decode the message for the copy check
        int[] copyChars = new int["".length()];
        CodePointReader copyReader = new CodePointReader("");
        int copyCount = 0;
        while (copyReader.hasNext()) {
            int codePoint = copyReader.nextCodePoint();
            GlyphShifter shifter = GlyphShifter.of(codePoint);
            copyChars[copyCount] = shifter.fromValue(shifter.toValue(codePoint) - (copyKey + copyCount));
            copyCount++;
        }
        ResultChecks.checkResult(result, new String(copyChars, 0, copyCount));
        short resultKey = (short) (RandomSource.nextInt2() ^ -15232);
        // decode the message for the result check
        int[] resultChars = new int["".length()];
        CodePointReader resultReader = new CodePointReader("");
        int resultCount = 0;
        while (resultReader.hasNext()) {
            int codePoint = resultReader.nextCodePoint();
            GlyphShifter shifter = GlyphShifter.of(codePoint);
            resultChars[resultCount] = shifter.fromValue(shifter.toValue(codePoint) - (resultKey + resultKey + resultCount));
            resultCount++;
        }
        MessageTask.checkNotNull(result, new String(resultChars, 0, resultCount));
        // A one-element copy skips the sort and clear steps.
        if (result.length > 1) {
            BufferSearch.sortDoubles(result);
            ArrayCleaner2.clear(result);
        }
        return result;
    }

    /**
     * Handed to each RetryPredicateSubscriber; it takes an Integer and the Throwable.
     */
    public final ThrowingBiFunction3<? super Integer, ? super Throwable> retryPredicate;

    public RetryOperator4(Observable5<T> source, ThrowingBiFunction3<? super Integer, ? super Throwable> retryPredicate) {
        super(source);
        this.retryPredicate = retryPredicate;
    }

    @Override
    public void subscribeActual(Subscriber2<? super T> observer) {
        DisposableRef disposable = new DisposableRef();
        // The observer holds its disposable before the first subscription to the source starts.
        observer.onSubscribe(disposable);
        // resubscribe starts the first attempt against the source.
        new RetryPredicateSubscriber<>(observer, retryPredicate, disposable, source).resubscribe();
    }

}
