/*
 * Holds two static checks routed through one keyed dispatch method. pairUp rejects null arguments
 * and combines each flag with the value at the same index through a Combiner, returning the
 * results as a list. messageContains reports whether an AssertionError that has both a cause and a
 * message contains a search string in that message. Each public method passes a fixed key and its
 * arguments to dispatch and casts the result.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class ReactiveChecks {

    public static Object dispatch(int key, Object... args) {
        // The key is reduced modulo a runtime-computed value; the remainder selects the branch,
        // and any other remainder returns null.
        switch (key % (0x7c9f1820 ^ NopComparable.arrayCopy())) {
            case 2: {
                boolean[] flags = (boolean[]) args[0];
                Object[] values = (Object[]) args[1];
                Combiner combiner = (Combiner) args[2];
                short flagsKey = (short) (SeedGenerator.getSeed() ^ 5002);
                int flagsSeed = SeedGenerator.getSeed();
                // Each argument is checked for null with a message assembled just before the
                // check, so a null input fails here before any pairing.
                MessageTask.checkNotNull(flags, DispatchHandler.decodeInt("", flagsKey, (short) ((flagsSeed | 14960) & (~flagsSeed | ~14960))));
                short valuesKey = (short) (SeedState.getSeedIndex() ^ 2966);
                int[] valuesChars = new int["".length()];
                CodePointCursor valuesCursor = new CodePointCursor("");
                int valuesLength = 0;
                while (valuesCursor.hasNext()) {
                    int codePoint = valuesCursor.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    valuesChars[valuesLength] = codec.toChar((valuesKey ^ valuesLength) + codec.toValue(codePoint));
                    valuesLength++;
                }
                MessageTask.checkNotNull(values, new String(valuesChars, 0, valuesLength));
                short combinerKey = (short) (RandomSource.nextInt2() ^ -27347);
                int[] combinerChars = new int["".length()];
                CodePointCursor combinerCursor = new CodePointCursor("");
                int combinerLength = 0;
                while (combinerCursor.hasNext()) {
                    int codePoint = combinerCursor.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    combinerChars[combinerLength] = codec.toChar(codec.toValue(codePoint) - (combinerKey + combinerKey + combinerKey + combinerLength));
                    combinerLength++;
                }
                MessageTask.checkNotNull(combiner, new String(combinerChars, 0, combinerLength));
                // Pairing stops at the shorter array: with three flags and five values, three
                // results are produced and the last two values are ignored.
                int count = Math.min(flags.length, values.length);
                ArrayList pairs = new ArrayList<Object>(count);
                for (int index = "".length(); index < count; index++) {
                    // The flag is boxed and passed to the combiner together with the value at the
                    // same index, so the results keep index order.
                    pairs.add(combiner.combine(Boolean.valueOf(flags[index]), values[index]));
                }
                return (List) pairs;
            }
            case 3: {
                AssertionError error = (AssertionError) args[0];
                short errorKey = (short) (MersenneTwisterRandom.randomInt() ^ -25341);
                int[] errorChars = new int["".length()];
                CodePointCursor errorCursor = new CodePointCursor("");
                int errorLength = 0;
                while (errorCursor.hasNext()) {
                    int codePoint = errorCursor.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    short[] keys = DecodeKeys.TABLE;
                    errorChars[errorLength] = codec.toChar(codec.toValue(codePoint) - (keys[errorLength % keys.length] ^ (errorKey + errorLength)));
                    errorLength++;
                }
                // ArrayUtils6.checkMessage is applied to the error, with an assembled message,
                // before any search.
                ArrayUtils6.checkMessage(error, new String(errorChars, 0, errorLength));
                // The search runs only when the error has both a cause and a non-null message;
                // otherwise found stays false.
                Throwable cause = error.getCause();
                boolean found = false;
                if (cause != null) {
                    String message = error.getMessage();
                    if (message != null) {
                        CharSequence text = message;
                        int needleSeed = SeedGenerator.getSeed();
                        short needleKey = (short) ((needleSeed | 156) & (~needleSeed | ~156));
                        int[] needleChars = new int["".length()];
                        CodePointCursor needleCursor = new CodePointCursor("");
                        int needleLength = 0;
                        while (needleCursor.hasNext()) {
                            int codePoint = needleCursor.next();
                            CharCodec codec = CharCodec.forChar(codePoint);
                            needleChars[needleLength] = codec.toChar(needleKey + needleKey + needleKey + needleLength + codec.toValue(codePoint));
                            needleLength++;
                        }
                        // The needle is assembled code point by code point, each shifted by a key
                        // derived from SeedGenerator.getSeed and by its position.
                        CharSequence needle = new String(needleChars, 0, needleLength);
                        short textKey = (short) (MersenneTwisterRandom.randomInt() ^ -9190);
                        int[] textChars = new int["".length()];
                        CodePointCursor textCursor = new CodePointCursor("");
                        int textLength = 0;
                        while (textCursor.hasNext()) {
                            int codePoint = textCursor.next();
                            CharCodec codec = CharCodec.forChar(codePoint);
                            short[] keys = DecodeKeys.TABLE;
                            int mixed = keys[textLength % keys.length] ^ (textKey + textKey + textLength);
                            textChars[textLength] = codec.toChar(mixed + codec.toValue(codePoint));
                            textLength++;
                        }
                        // Both the text and the needle are checked for null before searching.
                        MessageTask.checkNotNull(text, new String(textChars, 0, textLength));
                        MessageTask.checkNotNull(needle, RetryHandler.decodeDouble("", (short) (RandomSource.nextInt2() ^ -14680)));
                        // Searches the message for the needle, by string or by character sequence
                        if (needle instanceof String
                                ? StringSearch.indexOf(text, (String) needle, 0, false, 2, null) >= 0
                                : StringSearch.indexOfRange(text, needle, 0, text.length(), false, false, 16, null) >= 0) {
                            found = true;
                        }
                    }
                }
                // Boxed on return; messageContains unboxes it.
                return found;
            }
            default:
                return null;
        }
    }

    /**
     * Delegates to dispatch with a fixed key and returns the combined list.
     */
    public static final List pairUp(boolean[] flags, Object[] values, Combiner combiner) {
        return (List) dispatch(395642, flags, values, combiner);
    }

    /**
     * Delegates to dispatch; the result is true only when a cause and a message exist and the
     * message contains the needle.
     */
    public static final boolean messageContains(AssertionError error) {
        return (Boolean) dispatch(454989, error);
    }
}
