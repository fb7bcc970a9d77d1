/*
 * Two static helpers routed through dispatchAppend. mergeTriple null-checks three Listenables,
 * wraps them in order in an Observable4 built from an array, and passes it to
 * FilteringBuffer.createFromSource. appendText null-checks the builder and appends the sequence.
 * It then checks the builder again and returns whatever ByteReader2.appendFooter gives back. Every
 * null-check message is rebuilt from character codes, each shifted by its own seed-derived key.
 */
package app.core;

public class TextAppender2 {

    public static Observable4 mergeTriple(Listenable first, Listenable second, Listenable third) {
        return (Observable4) dispatchAppend(507741, new Object[]{first, second, third});
    }

    public static final StringBuilder appendText(StringBuilder builder, CharSequence sequence) {
        return (StringBuilder) dispatchAppend(98912, new Object[]{builder, sequence});
    }

    // the method id, reduced by a runtime key, selects the case to run
    public static Object dispatchAppend(int id, Object... args) {
        Object result;
        switch(id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
        case 3: {
            Listenable first = (Listenable) args[0];
            Listenable second = (Listenable) args[1];
            Listenable third = (Listenable) args[2];
            short firstKey = (short) (KeySeeds.nextInt() ^ 0xffffd992);
            int firstSeed = KeySeeds.nextInt();
            short firstOffset = (short) (~-14497 & firstSeed | ~firstSeed & ~0x38a0);
            int[] firstCodes = new int["".length()];
            StringCharReader firstReader = new StringCharReader("");
            int firstLength = 0;

            while(firstReader.hasNext()) {
                int code = firstReader.nextChar();
                CodecBase codec = CodecBase.forCode(code);
                int encoded = codec.encodeStep(code);
                // The shift starts at key plus position, the loop then adds the encoded value
                // without using +, and the offset is subtracted afterwards. For example, key 4,
                // index 1, encoded 10 and offset 3 give 12.
                int sum = firstKey + firstLength;

                while(encoded != 0) {
                    int partial = sum ^ encoded;
                    encoded = (sum & encoded) << 1;
                    sum = partial;
                }

                firstCodes[firstLength] = codec.decodeStep(sum - firstOffset);
                firstLength++;
            }

            ObjectOps.requireNonNull(first, new String(firstCodes, 0, firstLength));
            short secondKey = (short) (IntSource.nextInt() ^ 0xffffdce9);
            int secondSeed = IntSource.nextInt();
            // The second and third messages come from the decoder helpers, each given its own
            // seed-derived key.
            ObjectOps.requireNonNull(second, StringDecoderA.decryptString("", secondKey, (short) (~-15036 & secondSeed | ~secondSeed & ~0x3abb)));
            int thirdSeed = MersenneTwisterRandom.randomInt();
            ObjectOps.requireNonNull(third, ReduceSingleObserver.decodeText("", (short) ((thirdSeed | 0xffffdaf6) & (~thirdSeed | ~-9482))));
            // The array keeps the argument order first, second, third.
            result = FilteringBuffer.createFromSource(Observable4.fromArray(new Listenable[]{first, second, third}));
            break;
        }
        case 2: {
            StringBuilder builder = (StringBuilder) args[0];
            CharSequence sequence = (CharSequence) args[1];
            int checkSeed = KeySeeds.nextInt();
            short checkKey = (short) ((checkSeed | 0xffffd507) & (~checkSeed | ~-11001));
            int[] checkCodes = new int["".length()];
            StringCharReader checkReader = new StringCharReader("");
            int checkLength = 0;

            while(checkReader.hasNext()) {
                int code = checkReader.nextChar();
                CodecBase codec = CodecBase.forCode(code);
                // (k & k) + (k | k) equals 2k, so each code is shifted down by 2 × key + index.
                checkCodes[checkLength] = codec.decodeStep(codec.encodeStep(code) - ((checkKey & checkKey) + (checkKey | checkKey) + checkLength));
                checkLength = (checkLength & 1) + (checkLength | 1);
            }

            MessageTask.checkNotNull(builder, new String(checkCodes, 0, checkLength));
            // The append happens between the two null-checks, so a null builder fails at the first
            // check, before anything is appended.
            builder.append(sequence);
            int textSeed = KeySeeds.nextInt();
            short textKey = (short) ((textSeed | 0xffffe40d) & (~textSeed | ~-7155));
            int[] textCodes = new int["".length()];
            StringCharReader textReader = new StringCharReader("");
            int textLength = 0;

            while(textReader.hasNext()) {
                int code = textReader.nextChar();
                CodecBase codec = CodecBase.forCode(code);
                int encoded = codec.encodeStep(code);
                // Key, position and encoded value are all added with no subtraction; for example,
                // key 2, index 1 and encoded 7 give 10.
                int sum = textKey;
                int addend = textLength;

                while(addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }

                while(encoded != 0) {
                    int partial = sum ^ encoded;
                    encoded = (sum & encoded) << 1;
                    sum = partial;
                }

                textCodes[textLength] = codec.decodeStep(sum);
                int carry = 1;
                while(carry != 0) {
                    int partial = textLength ^ carry;
                    carry = (textLength & carry) << 1;
                    textLength = partial;
                }
            }

            NodeMap.requireNonNull(builder, new String(textCodes, 0, textLength));
            // appendText casts this result to StringBuilder.
            result = ByteReader2.appendFooter(builder);
            break;
        }
        default:
            return null;
        }
        return result;
    }

}
