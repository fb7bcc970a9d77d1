/*
 * Sums a numeric key over each character of a CharSequence or each byte of a byte array. Both
 * public methods forward to dispatch. Its branches null-check the receiver and the selector with
 * messages built at runtime, apply the selector to each element, and add each returned Number's
 * doubleValue into a double total. An empty input leaves the total at 0.0.
 */
package app.core;

public class Aggregates {
    public final static double sumOfChars(final CharSequence receiver$0, final KeyExtractor selector) {
        return (Double) dispatch(435206, receiver$0, selector);
    }

    public final static double sumOfBytes(final byte[] receiver$0, final KeyExtractor selector) {
        return (Double) dispatch(553899, receiver$0, selector);
    }


        public static Object dispatch(int code, Object... args) {
            switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
                case 2: {
                    CharSequence receiver$0 = (CharSequence) args[0];
                    KeyExtractor selector = (KeyExtractor) args[1];

                    int seed1 = MersenneTwisterRandom.randomInt();
                    int seed2 = MersenneTwisterRandom.randomInt();
                    MessageTask.checkNotNull(receiver$0, StringDecoderA.decryptString("", (short) (~-30331 & seed1 | ~seed1 & ~0x767a), (short) (~-2278 & seed2 | ~seed2 & ~0x8e5)));
                    // decode the message for the selector check
                    short key = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffb4d3);
                    // The message is rebuilt code point by code point: each code is decoded by the
                    // shifter chosen for that character, shifted back by the key mixed with its
                    // index, and re-encoded. length counts the codes written, so the String takes
                    // only those.
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharShifter shifter = CharShifter.forChar(ch);
                        codes[length] = shifter.encode(shifter.decode(ch) - (key ^ length));
                        length++;
                    }
                    MessageTask.checkNotNull(selector, new String(codes, 0, length));
                    double sum = 0.0;
                    int index = 0;
                    while (index < receiver$0.length()) {
                        // Each char is boxed to Character before the selector sees it. A result
                        // that is not a Number fails the cast, and a null result fails on
                        // doubleValue. Example: for "AB" with a selector returning each char's
                        // code, the total is 65.0 + 66.0 = 131.0.
                        Number num = (Number) selector.extractKey(Character.valueOf(receiver$0.charAt(index)));
                        sum += (double) num.doubleValue();

                        index++;
                    }
                    return sum;
                }
                case 3: {
                    byte[] receiver$0 = (byte[]) args[0];
                    KeyExtractor selector = (KeyExtractor) args[1];

                    MessageTask.checkNotNull(receiver$0, LongArrayFiller.decryptString("", (short) (SeedStore.classSeed() ^ 0xffffc560), (short) (SeedStore.classSeed() ^ 0xffffbce3)));
                    // decode the message for the selector check
                    short key = (short) (RandomSeeds.nextInt3() ^ 0x6966);
                    int seed = RandomSeeds.nextInt3();
                    short offset = (short) (~26637 & seed | ~seed & 0x680d);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharShifter shifter = CharShifter.forChar(ch);
                        // In this branch, each decoded code has the key and its index added, and
                        // then the offset is added before re-encoding.
                        int shifted = key + length + shifter.decode(ch);
                        codes[length] = shifter.encode(shifted + offset);
                        length++;
                    }
                    MessageTask.checkNotNull(selector, new String(codes, 0, length));
                    double sum = 0.0;
                    for (byte element$iv : receiver$0) {
                        // Each byte is passed through Bytes.wrap and Bytes.toUnsigned before the
                        // selector, so the selector receives that converted value and not the raw
                        // signed byte.
                        Number num = (Number) selector.extractKey(Bytes.toUnsigned(Bytes.wrap(element$iv)));

                        sum += (double) num.doubleValue();
                    }
                    return sum;
                }
            }
            return null;
        }


}
