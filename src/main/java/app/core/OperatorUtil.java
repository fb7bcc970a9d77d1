/*
 * Sums long values extracted from a collection and builds a seven-source combined observable, both
 * by forwarding to one integer-coded dispatcher. dispatchHelper reduces the code modulo a value
 * derived from RandomSeeds.nextInt3() and runs the matching case, returning null when none
 * matches. The summing case checks both arguments for null, using messages built by a
 * per-character decoding loop, then adds up the LongBoxer value extracted from each element. The
 * other case wraps the seven-argument function with ClassFactoryC and hands it and the seven
 * publishers to SessionEventHandler2.createSession.
 */
package app.core;

import java.util.Iterator;

public class OperatorUtil {
    public static long seed = 3949248817947090603L;

    /**
     * Passes code 131882 to dispatchHelper and unboxes the result, so the dispatcher must return a
     * boxed Long for this code.
     */
    public static final long sumValues(ElementIterable elements, KeyExtractor accessor) {
        return ((Long) dispatchHelper(131882, elements, accessor)).longValue();
    }

    /**
     * Forwards all eight arguments in order with code 59349; the result is cast to Observable5.
     */
    public static Observable5 createSource(Publisher source1, Publisher source2, Publisher source3, Publisher source4, Publisher source5, Publisher source6, Publisher source7, Function7 func) {
        return (Observable5) dispatchHelper(59349, source1, source2, source3, source4, source5, source6, source7, func);
    }

    public static Object dispatchHelper(int opCode, Object... args) {
        // The case label is the remainder of opCode modulo 0x7c9f1820 XOR RandomSeeds.nextInt3(),
        // so which case runs depends on that call as well as on the code; Java's % keeps the sign
        // of opCode.
        switch (opCode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                ElementIterable elements = (ElementIterable) args[0];
                KeyExtractor accessor = (KeyExtractor) args[1];
                int keySeed = SeedStore.classSeed();
                // Equals the complement of keySeed XOR 0x10ca, cut to 16 bits, because (a & s) |
                // (~s & ~a) keeps only the bits where s and a agree.
                short key = (short) (~-4299 & keySeed | ~keySeed & ~0x10ca);
                int[] codes = new int["".length()];
                StringCharReader reader3 = new StringCharReader("");
                int index = 0;
                while (reader3.hasNext()) {
                    int coded3 = reader3.nextChar();
                    CodecBase codec3 = CodecBase.forCode(coded3);
                    int dec = codec3.encodeStep(coded3);
                    // Equals index XOR key. The next line's (mixed & dec) + (mixed | dec) equals
                    // mixed + dec, so each character is shifted by its position-keyed amount
                    // before decodeStep.
                    int mixed = ~index & key | ~key & index;
                    codes[index] = codec3.decodeStep((mixed & dec) + (mixed | dec));
                    index++;
                }
                MessageTask.checkNotNull(elements, new String(codes, 0, index));
                short offset = (short) (Sequence.nextInt() ^ 0xffffbdb3);
                int[] codes2 = new int["".length()];
                StringCharReader reader2 = new StringCharReader("");
                int index2 = 0;
                while (reader2.hasNext()) {
                    int coded2 = reader2.nextChar();
                    CodecBase codec2 = CodecBase.forCode(coded2);
                    // Subtracts three times offset plus the character's position from the encoded
                    // value; e.g. offset 2 at position 1 subtracts 7.
                    codes2[index2] = codec2.decodeStep(codec2.encodeStep(coded2) - (offset + offset + offset + index2));
                    // (i & 1) + (i | 1) equals i + 1, so this advances by one.
                    index2 = (index2 & 1) + (index2 | 1);
                }
                MessageTask.checkNotNull(accessor, new String(codes2, 0, index2));
                // The running total starts from whatever LongBoxer.normalize returns for 0.
                long sum = LongBoxer.normalize(0L);
                Iterator<? extends Object> it = elements.iterator();
                while (it.hasNext()) {
                    // Each extracted key must be a LongBoxer or the cast throws
                    // ClassCastException. Long addition wraps silently on overflow; values 2, 5
                    // and 7 add 14 to the starting total.
                    sum += ((LongBoxer) accessor.extractKey(it.next())).value;
                }
                return Long.valueOf(sum);
            }
            case 3: {
                Publisher source1 = (Publisher) args[0];
                Publisher source2 = (Publisher) args[1];
                Publisher source3 = (Publisher) args[2];
                Publisher source4 = (Publisher) args[3];
                Publisher source5 = (Publisher) args[4];
                Publisher source6 = (Publisher) args[5];
                Publisher source7 = (Publisher) args[6];
                return SessionEventHandler2.createSession(ClassFactoryC.create((Function7) args[7]), false, Observable4.flags(), source1, source2, source3, source4, source5, source6, source7);
            }
            default:
                return null;
        }
    }
}
