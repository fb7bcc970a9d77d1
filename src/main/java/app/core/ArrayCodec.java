/*
 * Provides two static helpers and a script callback, each routed through a dispatcher that picks a
 * case from a call id. getLong reads a long array and asks an extractor for a fallback when the
 * index is out of range. onFailure runs an action on the exception inside a failed kotlin Result
 * and returns the value unchanged. invoke logs the JSON text of the script arguments. Each helper
 * packs its arguments in the order its case unpacks them, so the two must change together.
 */
package app.core;

import com.quaneren.JSArray;
import com.quaneren.JSObject;

import kotlin.Result;

public class ArrayCodec implements JsCallback {
    public static int mode = 3;

    /**
     * Boxes the index and unboxes the Long that the dispatcher returns; the array, index and
     * extractor must stay in this order because the case reads them by position.
     */
    public static final long getLong(long[] jArr, int i, KeyExtractor keyExtractor) {
        return (Long) dispatch270(204416, jArr, i, keyExtractor);
    }

    // The case is picked by the call id modulo a key read at runtime.
    public static Object dispatch270(int i, Object... objArr) {

        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                long[] jArr = (long[]) objArr[0];
                int intValue = ((Integer) objArr[1]).intValue();
                KeyExtractor keyExtractor = (KeyExtractor) objArr[2];
                int seedIndex = SeedState.getSeedIndex();
                short offset = (short) ((seedIndex | 0x7aa0) & (~seedIndex | ~31392));
                short mask = (short) (SeedState.getSeedIndex() ^ 0x761a);
                // builds a string from encoded characters
                int[] chars = new int["".length()];
                CodePointReader codePoints = new CodePointReader("");
                int count = 0;
                while (codePoints.hasMore()) {
                    int codePoint = codePoints.nextCodePoint();
                    GlyphMapper glyph = GlyphMapper.of(codePoint);
                    // Each glyph index is lowered by offset plus its position, and the next line's
                    // (shifted & mask) + (shifted | mask) equals shifted + mask. With offset 10,
                    // mask 4 and position 2, the index becomes index - 12 + 4.
                    int shifted = glyph.toIndex(codePoint) - (offset + count);
                    chars[count] = glyph.fromIndex((shifted & mask) + (shifted | mask));
                    count++;
                }
                ParamChecks.checkParam(jArr, new String(chars, 0, count));
                short key = (short) (SeedStore.classSeed() ^ 0xffffa187);
                int[] nextChars = new int["".length()];
                CodePointReader nextCodePoints = new CodePointReader("");
                int nextCount = 0;
                while (nextCodePoints.hasMore()) {
                    int codePoint = nextCodePoints.nextCodePoint();
                    GlyphMapper glyph = GlyphMapper.of(codePoint);
                    int glyphIndex = glyph.toIndex(codePoint);
                    // sum starts as key, and the carry loop adds key again without the + operator:
                    // XOR keeps the carry-free bits and AND shifted left moves the carries, until
                    // none remain. sum ends as 2 * key, and the next loop adds the position.
                    int sum = key;
                    int carry = key;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int addend = nextCount;
                    while (addend != 0) {
                        int partial = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = partial;
                    }
                    nextChars[nextCount] = glyph.fromIndex((sum & glyphIndex) + (sum | glyphIndex));
                    // (n & 1) + (n | 1) is n + 1: for n = 2 it is 0 + 3 = 3, and for n = 3 it is 1
                    // + 3 = 4.
                    nextCount = (nextCount & 1) + (nextCount | 1);
                }
                ParamChecks.checkParam(keyExtractor, new String(nextChars, 0, nextCount));
                // Indices below zero or above ArrayUtils2.size are handed, boxed, to the
                // extractor, whose result must be a Number. For example, -1 yields
                // extractKey(-1).longValue() instead of an array read.
                return (intValue < 0 || intValue > ArrayUtils2.size(jArr)) ? ((Number) keyExtractor.extractKey(Integer.valueOf(intValue))).longValue() : jArr[intValue];
            }
            case 3: {
                Object obj = objArr[0];
                KeyExtractor keyExtractor2 = (KeyExtractor) objArr[1];
                int nextInt = SeedSequence.nextInt();
                short offset = (short) (~-28176 & nextInt | ~nextInt & ~0x6e0f);
                short step = (short) (SeedSequence.nextInt() ^ 0xffff94c9);
                int[] chars = new int["".length()];
                CodePointReader codePoints = new CodePointReader("");
                int count = 0;
                while (codePoints.hasMore()) {
                    int codePoint = codePoints.nextCodePoint();
                    GlyphMapper glyph = GlyphMapper.of(codePoint);
                    int glyphIndex = glyph.toIndex(codePoint);
                    int product = count * step;
                    int mixed = (product | offset) & (~product | ~offset);
                    chars[count] = glyph.fromIndex((mixed & glyphIndex) + (mixed | glyphIndex));
                    count++;
                }
                ParamChecks.checkParam(keyExtractor2, new String(chars, 0, count));
                // Only a kotlin Result.Failure carries an exception, so for a successful value the
                // action is skipped; in both cases the same object is returned so callers can
                // chain further handling.
                Throwable exception = obj instanceof Result.Failure ? ((Result.Failure) obj).exception : null;
                if (exception != null) {
                    keyExtractor2.extractKey(exception);
                }
                return obj;
            }
            default:
                return null;
        }
    }

    public static final Object onFailure(Object obj, KeyExtractor keyExtractor) {
        return (Object) dispatch270(158259, obj, keyExtractor);
    }

    public ArrayCodec(ScriptBridge2 scriptBridge) {
    }

    @Override
    public Object invoke(JSObject jSObject, JSArray jSArray) {
        return dispatchJson(52350, jSObject, jSArray);
    }

    private Object dispatchJson(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6192:
                JSObject jSObject = (JSObject) objArr[0];
                JSArray jSArray = (JSArray) objArr[1];
                int seed = SeedGenerator.getSeed();
                int seed2 = SeedGenerator.getSeed();
                // Logs a decoded prefix followed by the script argument array serialized with
                // toJSONArray, passing false as the second logEntry argument; the callback hands
                // null back to the script on every path.
                DialogClickListener2.logEntry(StringCodec.decode("", (short) (~6367 & seed | ~seed & 0x18df), (short) (~24095 & seed2 | ~seed2 & 0x5e1f)) + jSArray.toJSONArray().toString(), false);
                break;
        }
        return null;
    }

    public Object invoke(int i, Object... objArr) {
        return dispatchJson(i, objArr);
    }
}
