/*
 * Adds an AtomicInteger counter to PaddedCounters and offers two static builders. One chains an
 * ElementIterable with further iterables into a ConcatIterable. The other null-checks three values
 * and passes them to MaxClickListener.ofValues.
 */
package app.core;

import java.util.concurrent.atomic.AtomicInteger;

public class TrackCombiner extends PaddedCounters {
    public final AtomicInteger counter = new AtomicInteger();

    public TrackCombiner() {
    }

    public static final ElementIterable concatenate(ElementIterable concatAll1, final Iterable<? extends ElementIterable> innerIterable) {
        ObjectOps.requireNonNull(concatAll1, PairedDecoder.decode("",
                (short) (KeyBias.value() ^ -26995),
                (short) (KeyBias.value() ^ 0xfffff0a7)));
        // Builds the null-check message from an encoded literal.
        short key = (short) (KeyPad.value() ^ -18691);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasMore()) {
            int codePoint = reader.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            codes[count] = codec.fromCode(codec.toCode(codePoint) - (key ^ count));
            count++;
        }
        ObjectOps.requireNonNull(innerIterable, new String(codes, 0, count));
        // The arguments are reversed compared with this method: innerIterable goes to the
        // constructor first and concatAll1 second.
        return new ConcatIterable<>(innerIterable, concatAll1);
    }

    public static final Observable5 combineThree(Object another1, Object another2, Object another3) {
        ParameterChecks.checkNotNull(another1, KeyedDecoder.decode("",
                (short) (KeySalt.value() ^ -25744),
                (short) (KeySalt.value() ^ -9349)));
        ParameterChecks.checkNotNull(another2, MaskedDecoder.decode("",
                (short) (KeySalt.value() ^ 0xffff8a6e),
                (short) (KeySalt.value() ^ -32082)));
        ParameterChecks.checkNotNull(another3, OffsetDecoder.decode("",
                (short) (KeyMask.value() ^ -20430),
                (short) (KeyMask.value() ^ -28076)));
        // The result of ofValues is cast through Object to Observable5, so a value of the wrong
        // type throws ClassCastException at this line.
        return (Observable5) (Object) MaxClickListener.ofValues(another1, another2, another3);
    }
}
