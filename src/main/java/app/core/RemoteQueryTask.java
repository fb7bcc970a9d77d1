/*
 * Holds two static predicate searches, one over a byte array and one over a character sequence,
 * plus a Callable that runs one query against an RxDataStore's source. Each public entry point
 * passes a selector and its arguments to a switch-based dispatcher, which picks a branch from the
 * remainder of the selector divided by a value built from RandomSeeds.nextInt3(). The byte search
 * demands exactly one match and throws otherwise, while the character search returns the first
 * match or null. The task keeps owner, items and type from construction and uses all three only
 * when call() runs the query.
 */
package app.core;

import java.util.NoSuchElementException;
import java.util.concurrent.Callable;

public class RemoteQueryTask implements Callable {
    /**
     * Returns the one byte accepted by the predicate. The dispatcher throws
     * IllegalArgumentException on a second match and NoSuchElementException when nothing matches;
     * the predicate must return a Boolean.
     */
    public static final byte singleMatching(byte[] bytes, KeyExtractor predicate) {
        return (Byte) dispatch(540710, bytes, predicate);
    }

    /**
     * Returns the first character the predicate accepts, scanning from index 0, or null if none
     * does.
     */
    public static final Character firstMatching(CharSequence sequence, KeyExtractor predicate) {
        return (Character) dispatch(65943, sequence, predicate);
    }

    /**
     * Shared static dispatcher: args[0] is the input and args[1] the predicate; a selector whose
     * remainder hits no branch yields null.
     */
    public static Object dispatch(int selector, Object... args) {
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                byte[] byteArr = (byte[]) args[0];
                KeyExtractor keyProvider = (KeyExtractor) args[1];
                // shift and offset are keys for building the null-check message below; each
                // character's encoded value is reduced by shift+index, then increased by offset.
                short shift = (short) (IntSource.next() ^ -26534);
                short offset = (short) (IntSource.next() ^ -8484);
                int[] codes = new int["".length()];
                StringCharReader stringCharReader = new StringCharReader("");
                int index = 0;
                while (stringCharReader.hasNext()) {
                    int code = stringCharReader.nextChar();
                    CodecBase codec = CodecBase.forCode(code);
                    // (shift & index) + (shift | index) equals shift + index; e.g. shift 3, index
                    // 5 gives 1 + 7 = 8.
                    int value = codec.encodeStep(code) - ((shift & index) + (shift | index));
                    codes[index] = codec.decodeStep((value & offset) + (value | offset));
                    index++;
                }
                // Fails before any scan when the array is null, with the text built above as the
                // message.
                Preconditions2.checkNotNull(byteArr, new String(codes, 0, index));
                short s3 = (short) (KeyProvider2.nextInt3() ^ -22597);
                Preconditions2.checkNotNull(keyProvider, StringDecoderB.decode("", s3));
                // possibleByte holds the match seen so far; flag records whether one has already
                // been seen, so a second hit can be detected.
                UnsignedByte possibleByte = null;
                boolean flag = false;
                for (byte b : byteArr) {
                    byte thisByte = UnsignedByte.fromByte(b);
                    // The predicate's result is cast and unboxed, so a non-Boolean result throws
                    // ClassCastException and a null result throws NullPointerException.
                    if ((Boolean) keyProvider.extractKey(UnsignedByte.box(thisByte))) {
                        // A match with flag already set means more than one element qualifies, so
                        // the search stops with an exception instead of keeping either value.
                        if (flag) {
                            short mask = (short) (SeedState.getSeedIndex() ^ 8450);
                            short step = (short) (SeedState.getSeedIndex() ^ 12938);
                            int[] codes2 = new int["".length()];
                            StringCharReader stringCharReader2 = new StringCharReader("");
                            int index2 = 0;
                            while (stringCharReader2.hasNext()) {
                                int code2 = stringCharReader2.nextChar();
                                CodecBase codec2 = CodecBase.forCode(code2);
                                codes2[index2] = codec2.decodeStep((index2 * step ^ mask) + codec2.encodeStep(code2));
                                // (index2 & 1) + (index2 | 1) is index2 + 1; e.g. 2 gives 0 + 3 =
                                // 3.
                                index2 = (index2 & 1) + (index2 | 1);
                            }
                            throw new IllegalArgumentException(new String(codes2, 0, index2));
                        }
                        possibleByte = new UnsignedByte(thisByte);
                        flag = true;
                    }
                }
                // No element passed the predicate, including the empty-array case, so there is no
                // value to return.
                if (!flag) {
                    short seed = (short) (SeedGenerator.getSeed() ^ 14334);
                    short seed2 = (short) (SeedGenerator.getSeed() ^ 7234);
                    int[] codes3 = new int["".length()];
                    StringCharReader stringCharReader3 = new StringCharReader("");
                    int index3 = 0;
                    while (stringCharReader3.hasNext()) {
                        int code3 = stringCharReader3.nextChar();
                        CodecBase codec3 = CodecBase.forCode(code3);
                        int encoded3 = codec3.encodeStep(code3);
                        // Adds the position to the seed bit by bit.
                        int sum3 = seed;
                        int carry3 = index3;
                        while (carry3 != 0) {
                            int partial3 = sum3 ^ carry3;
                            carry3 = (sum3 & carry3) << 1;
                            sum3 = partial3;
                        }
                        // Subtracts seed + index3 and then seed2 from the encoded character before
                        // decoding it.
                        codes3[index3] = codec3.decodeStep(encoded3 - sum3 - seed2);
                        index3++;
                    }
                    throw new NoSuchElementException(new String(codes3, 0, index3));
                }
                // Reached only with exactly one match, so possibleByte is set here.
                return possibleByte.unbox();
            case 3:
                CharSequence charSequence = (CharSequence) args[0];
                KeyExtractor keyProvider2 = (KeyExtractor) args[1];
                // mask2 is XORed with each position and added to the encoded character to build
                // the null-check message for the sequence.
                short mask2 = (short) (RandomSeeds.nextInt3() ^ 4777);
                int[] codes4 = new int["".length()];
                StringCharReader stringCharReader4 = new StringCharReader("");
                int index4 = 0;
                while (stringCharReader4.hasNext()) {
                    int code4 = stringCharReader4.nextChar();
                    CodecBase codec4 = CodecBase.forCode(code4);
                    codes4[index4] = codec4.decodeStep((mask2 ^ index4) + codec4.encodeStep(code4));
                    // Increments the position bit by bit.
                    int one = 1;
                    while (one != 0) {
                        int partial4 = index4 ^ one;
                        one = (index4 & one) << 1;
                        index4 = partial4;
                    }
                }
                // Checks the sequence before the predicate, so a null sequence is reported first.
                Preconditions2.checkNotNull(charSequence, new String(codes4, 0, index4));
                short randomInt = (short) (MersenneTwisterRandom.randomInt() ^ -22226);
                int[] codes5 = new int["".length()];
                StringCharReader stringCharReader5 = new StringCharReader("");
                int index5 = 0;
                while (stringCharReader5.hasNext()) {
                    int code5 = stringCharReader5.nextChar();
                    CodecBase codec5 = CodecBase.forCode(code5);
                    int encoded5 = codec5.encodeStep(code5);
                    // (doubled & randomInt) + (doubled | randomInt) is 3 × randomInt; e.g.
                    // randomInt 2 gives doubled 4, then 0 + 6 = 6; the loop below then adds the
                    // position.
                    int doubled = randomInt + randomInt;
                    int sum5 = (doubled & randomInt) + (doubled | randomInt);
                    int carry5 = index5;
                    while (carry5 != 0) {
                        int partial5 = sum5 ^ carry5;
                        carry5 = (sum5 & carry5) << 1;
                        sum5 = partial5;
                    }
                    codes5[index5] = codec5.decodeStep(encoded5 - sum5);
                    index5 = (index5 & 1) + (index5 | 1);
                }
                Preconditions2.checkNotNull(keyProvider2, new String(codes5, 0, index5));
                // The update step adds one to position the same way as elsewhere, so every index
                // from 0 to length-1 is checked in order and the first hit wins.
                for (int position = 0; position < charSequence.length(); position = (position & 1) + (position | 1)) {
                    char candidate = charSequence.charAt(position);
                    if ((Boolean) keyProvider2.extractKey(Character.valueOf(candidate))) {
                        return Character.valueOf(candidate);
                    }
                }
                return null;
            default:
                return null;
        }
    }

    /**
     * Instance dispatcher; its only branch asks the owner's source to query the stored items for
     * the stored type.
     */
    private final Object runQuery(int selector, Object... args) {
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 517:
                return this.owner.source.query(this.items, this.type);
            default:
                return null;
        }
    }

    /**
     * Store whose source field performs the query; it must be non-null when the query branch runs.
     */
    public final RxDataStore owner;
    /**
     * Items passed unchanged to the source's query along with type.
     */
    public final Iterable items;
    public final Class type;

    /**
     * Only stores references; nothing runs until call() is invoked.
     */
    public RemoteQueryTask(RxDataStore owner, Iterable items, Class type) {
        this.owner = owner;
        this.items = items;
        this.type = type;
    }

    @Override
    public Object call() throws Exception {
        // Passes a fixed selector with no arguments, so the result is whatever the selected
        // runQuery branch returns, or null if none matches.
        return runQuery(396157, new Object[0]);
    }

    public Object invoke(int selector, Object... args) {
        return runQuery(selector, args);
    }
}
