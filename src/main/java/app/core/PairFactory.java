/*
 * Gives static helpers that build a TransformedPair and pick a random element from a double array.
 */
package app.core;

import java.util.NoSuchElementException;

public final class PairFactory {
    /**
     * Null-checks both arguments, then wraps them in a TransformedPair in the same order.
     */
    public static final TransformedPair newPair(ElementSource first, KeyExtractor second) {
        ParamChecks.checkNotNull(first, NameCodec.decode("", (short) (LetterKey.get() ^ 0xffff91b9)));
        int rootKey = RootKey.get();
        ParamChecks.checkNotNull(second, LabelCodec.decode("", (short) ((rootKey | 0x500a) & (~rootKey | ~20490))));
        return new TransformedPair(first, second);
    }

    /**
     * Needs a non-null array and a non-null shared RandomPolicy. It throws NoSuchElementException
     * when the array is empty, and otherwise returns the element at the index the policy picks
     * below the length.
     */
    public static final double pickRandom(double[] values) {
        ParamChecks.checkNotNull(values, TagCodec.decode("", (short) (PadKey.get() ^ 0x477f)));
        RandomPolicy random = (RandomPolicy) RandomPolicy.instance;
        int shiftKey = ShiftKey.get();
        ParamChecks.checkNotNull(values, TextCodec.decode("", (short) ((shiftKey | 0xffffc745) & (~shiftKey | ~-14523))));
        int maskKey = MaskKey.get();
        short checkKey = (short) (~-9431 & maskKey | ~maskKey & ~0x24d6);
        // Decodes the embedded literal one code point at a time.
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int point = cursor.next();
            Glyph glyph = Glyph.of(point);
            int code = glyph.toCode(point);
            // Each code point is lowered by twice the key plus its index.
            chars[count] = glyph.fromCode(code - (checkKey + checkKey + count));
            count++;
        }
        ParamChecks.checkNotNull(random, new String(chars, 0, count));
        if (values.length == 0) {
            int offsetKey = OffsetKey.get();
            short messageKey = (short) ((offsetKey | 0xffffec9c) & (~offsetKey | ~-4964));
            int[] messageChars = new int["".length()];
            CharCursor messageCursor = new CharCursor("");
            int messageCount = 0;
            while (messageCursor.hasNext()) {
                int point = messageCursor.next();
                Glyph glyph = Glyph.of(point);
                int code = glyph.toCode(point);
                // Each code point is raised by the key plus its index.
                messageChars[messageCount] = glyph.fromCode(messageKey + messageCount + code);
                messageCount++;
            }
            throw new NoSuchElementException(new String(messageChars, 0, messageCount));
        }
        return values[random.nextIndex(values.length)];
    }
}
