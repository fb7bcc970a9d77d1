/*
 * Gives static helpers for making a timed callable and for dropping the leading run of doubles
 * that a predicate accepts.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public final class CallableFactory {

    /**
     * Passes every argument unchanged to a new TimedCallTask and returns it as a raw Callable.
     */
    public static Callable newTimedCallable(EventStream source, int totalAttempts, long interval, TimeUnit unit, AbstractScheduler2 scheduler) {
        return new TimedCallTask(source, totalAttempts, interval, unit, scheduler);
    }

    /**
     * Skips values while the extractor returns true, then keeps the first rejected value and every
     * value after it. For [1, 2, 5, 1] with "below 3", it returns [5, 1]. The extractor must
     * return a Boolean, or the cast throws.
     */
    public static final List<Double> collectFiltered(double[] values, KeyExtractor extractor) {
        int offsetKey = OffsetKey.get();
        short valuesKey = (short) (~-18295 & offsetKey | ~offsetKey & ~0x4776);
        // Decodes the embedded literal one code point at a time.
        int[] chars = new int["".length()];
        // The array is sized by the literal's char count, and count counts code points, so only
        // the first count slots form the message.
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int point = cursor.next();
            Glyph glyph = Glyph.of(point);
            int code = glyph.toCode(point);
            short[] table = CipherTable.values;
            // Java precedence makes this subtract the table entry XOR (valuesKey + count), and the
            // table index wraps with modulo.
            chars[count] = glyph.fromCode(code - (table[count % table.length] ^ valuesKey + count));
            count++;
        }
        ParamChecks.checkNotNull(values, new String(chars, 0, count));
        int spinKey = SpinKey.get();
        short extractorKey = (short) ((spinKey | 0x6f50) & (~spinKey | ~28496));
        int[] extractorChars = new int["".length()];
        CharCursor extractorCursor = new CharCursor("");
        int extractorCount = 0;
        while (extractorCursor.hasNext()) {
            int point = extractorCursor.next();
            Glyph glyph = Glyph.of(point);
            int code = glyph.toCode(point);
            // Each code point is shifted up by three times the key plus its index.
            extractorChars[extractorCount] = glyph.fromCode(extractorKey + extractorKey + extractorKey + extractorCount + code);
            extractorCount++;
        }
        ParamChecks.checkNotNull(extractor, new String(extractorChars, 0, extractorCount));
        List<Double> result = new ArrayList<>();
        // Once set, every later value is added without calling the extractor.
        boolean seenPassing = false;
        for (double value : values) {
            if (seenPassing) {
                result.add(value);
            } else if (!(Boolean) extractor.extractKey(value)) {
                result.add(value);
                seenPassing = true;
            }
        }
        return result;
    }
}
