/*
 * Wraps a plain Iterator as a CloseableIterator and adds two static helpers. next and hasNext
 * delegate straight to the wrapped iterator, close releases nothing, and the SingletonList passed
 * in is only stored. decodeShort parses unsigned text in a given radix, and toList returns the
 * trailing characters of an array that all satisfy a predicate.
 */
package app.core;

import java.util.Iterator;
import java.util.List;

import kotlin.KotlinNothingValueException;

public class PolicyTextIterator implements CloseableIterator<Object> {
    
    public final Iterator iterator;

    public final SingletonList singletonList;

    public PolicyTextIterator(SingletonList source, Iterator iterator) {
        this.singletonList = source;
        
        this.iterator = iterator;
    }

    @Override
    public Object next() {
        return iterator.next();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public void close() {
        // nothing to release
    }

    /**
     * Null input is rejected by MessageTask.checkNotNull before parsing;
     * UnsignedParser.parseOrNull signals unparsable text with null, which routes to
     * NumberErrors.formatError.
     */
    public static final short decodeShort(String input, int radix) {
        int seed = SeedGenerator.getSeed();
        MessageTask.checkNotNull(input, NameDecoder.decode("", (short) (seed ^ 924)));
        UnsignedShort parsed = UnsignedParser.parseOrNull(input, radix);
        if (parsed == null) {
            NumberErrors.formatError(input);
            // Ends the failure branch, so control never reaches parsed.value with a null result.
            throw new KotlinNothingValueException();
        }
        return parsed.value;
    }

    /**
     * Walks chars from the last index toward zero and stops at the first character whose
     * keyExtractor result is false; everything after it is returned. For "ab12" with a digit test,
     * indexes 3 and 2 pass, index 1 fails, startIndex becomes 2 and takeLast returns the 2
     * characters '1' and '2'. If no character fails, the whole array is returned through
     * Query3.toList. The keyExtractor result is cast to boolean, so it has to return a Boolean.
     */
    public static final List toList(char[] chars, KeyExtractor keyExtractor) {
        int seedC = CoercePositiveLong.getSeed();
        MessageTask.checkNotNull(chars, StringDecoder3.decode("", (short) (seedC ^ 30597), (short) (CoercePositiveLong.getSeed() ^ 0x428a)));
        int seedD = SignalHappen.getSeed();
        short shift = (short) (seedD ^ -7068);
        int seedE = SignalHappen.getSeed();
        short mask = (short) (seedE ^ -7161);
        int[] array = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int sourceIndex = 0;
        while (reader.hasNext()) {
            // Decode each code point with the seed-derived shift and mask.
            int sourceCode = reader.nextCodePoint();
            CodecBase current = CodecBase.forCode(sourceCode);
            array[sourceIndex] = current.decodeStep(current.encodeStep(sourceCode) - (shift + sourceIndex) - mask);
            sourceIndex++;
        }
        // keyExtractor is checked only after chars, so a null chars array fails first.
        MessageTask.checkNotNull(keyExtractor, new String(array, 0, sourceIndex));
        for (int index = ExpiryTask.getLastIndex(chars); index >= 0; --index) {
            if (!(boolean)keyExtractor.extractKey((char) chars[index])) {
                // startIndex is the first position after the failing character, so the returned
                // run excludes that character.
                int startIndex = index + 1;
                int seedF = SeedGenerator.getSeed();
                MessageTask.checkNotNull(chars, TextDecoder.decode("", (short) (seedF ^ 2704)));
                if ((startIndex >= 0 ? 1 : 0) != 0) {
                    int resultLength = chars.length - startIndex;
                    return CharArrays.takeLast(chars, resultLength < 0 ? 0 : resultLength);
   
                } else {
                    // The exception text is assembled from a decoded prefix, the offending
                    // startIndex and a decoded suffix whose code points are offset by a repeating
                    // JsonMapAccessor.table entry XOR the seed shift plus position.
                    StringBuilder stringBuilder = new StringBuilder();
                    int seed20 = SeedService.getSeed();
                    short shift20 = (short) (seed20 ^ 28165);
                    int[] stringBuilderArray0 = new int["".length()];
                    CodePointReader prefixReader = new CodePointReader("");
                    int prefixLength = 0;
                    while (prefixReader.hasNext()) {
                        int start = prefixReader.nextCodePoint();
                        CodecBase codec2 = CodecBase.forCode(start);
                        stringBuilderArray0[prefixLength] = codec2.decodeStep(codec2.encodeStep(start) - (shift20 + shift20 + shift20 + prefixLength));
                        prefixLength++;
                    }
                    StringBuilder messageBuilder = stringBuilder
                            .append(new String(stringBuilderArray0, 0, prefixLength)).append(startIndex);
                    int seed21 = SeedGenerator.getSeed();
                    short shift21 = (short) (seed21 ^ 12000);
                    int[] stringBuilderArray1 = new int["".length()];
                    CodePointReader suffixReader = new CodePointReader("");
                    int suffixLength = 0;
                    while (suffixReader.hasNext()) {
                        int start2 = suffixReader.nextCodePoint();
                        CodecBase codec21 = CodecBase.forCode(start2);
                        int encodeStep = codec21.encodeStep(start2);
                        short[] shortTable2 = JsonMapAccessor.table;
                        stringBuilderArray1[suffixLength] = codec21.decodeStep(encodeStep - (shortTable2[suffixLength % shortTable2.length] ^ (shift21 + suffixLength)));
                        suffixLength++;
                    }
                    String message = messageBuilder.append(new String(stringBuilderArray1, 0, suffixLength)).toString();
                    throw new IllegalArgumentException(message);
                }
            }
        }
        // Reached only when no character failed the predicate.
        return Query3.toList(chars);
    }
}
