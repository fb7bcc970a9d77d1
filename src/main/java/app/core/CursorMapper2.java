/*
 * apply wraps a Cursor in a new CursorObservable. convertValue passes a long through
 * ValueConverter with ConversionUnits.PRIMARY. takeWhileAccepted returns the leading floats of an
 * array that a KeyExtractor accepts. The static helpers go through dispatch and the instance calls
 * go through dispatchAction. Each of these chooses a case by the remainder of its id modulo a
 * value derived from RuntimeSeed.intSeed(), and returns null when no case matches.
 */
package app.core;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public class CursorMapper2 implements Transformer5 {

    public final SqliteMetaData source;

    public CursorMapper2(SqliteMetaData source) {
        this.source = source;
    }

    public static final long convertValue(long value) {
        // The Long cast is unboxed, so a null from an unmatched case throws NullPointerException.
        return (Long) dispatch(191228, value);
    }

    // Routes the static entry points to their bodies by key.
    public static Object dispatch(int id, Object... args) {
        Object result;
        switch (id % (0x7c9f1820 ^ RuntimeSeed.intSeed())) {
            case 2:
                result = ValueConverter.convert((Long) args[0], ConversionUnits.PRIMARY);
                break;
            case 3: {
                float[] values = (float[]) args[0];
                KeyExtractor keyExtractor = (KeyExtractor) args[1];

                short valuesKey = (short) (RuntimeSeed.intSeed() ^ 0x1E2A);
                int[] valuesName = new int["".length()];
                CodePointIterator valuesChars = new CodePointIterator("");
                int valuesLength = 0;
                while (valuesChars.hasMore()) {
                    int codePoint = valuesChars.next();
                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                    int offset = mapper.toOffset(codePoint);
                    short tableKey = KeyTable.VALUES[valuesLength % KeyTable.VALUES.length];
                    valuesName[valuesLength] = mapper.fromOffset(offset - ((valuesKey + valuesLength) ^ tableKey));
                    valuesLength++;
                }
                // The name built above is what NullChecks reports if values is null, and the next
                // one is reported for a null keyExtractor.
                NullChecks.checkParameter(values, new String(valuesName, 0, valuesLength));

                short extractorKey = (short) (MixSeed.intSeed() ^ 0x6B4E);
                int[] extractorName = new int["".length()];
                CodePointIterator extractorChars = new CodePointIterator("");
                int extractorLength = 0;
                while (extractorChars.hasMore()) {
                    int codePoint = extractorChars.next();
                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                    int offset = mapper.toOffset(codePoint);
                    extractorName[extractorLength] = mapper.fromOffset(3 * extractorKey + extractorLength + offset);
                    extractorLength++;
                }
                NullChecks.checkParameter(keyExtractor, new String(extractorName, 0, extractorLength));

                // Keeps leading values until the first one that is not accepted.
                ArrayList accepted = new ArrayList();
                // The loop stops at the first rejected value, so later accepted values are
                // dropped. For example, {1, 2, 5, 3} with a test of "under 4" gives [1.0, 2.0],
                // and an empty array gives an empty list.
                for (float candidate : values) {
                    // The extractor's result is cast to Boolean and unboxed, so a null or
                    // non-Boolean result throws.
                    if (!(Boolean) keyExtractor.extractKey(candidate)) {
                        break;
                    }
                    // Each float is boxed to Float, and the input array is not changed.
                    accepted.add(candidate);
                }
                result = accepted;
                break;
            }
            default:
                return null;
        }
        return result;
    }

    private Object dispatchAction(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ RuntimeSeed.intSeed())) {
            case 457: {
                Cursor cursor = (Cursor) args[0];
                // Every call builds a new CursorObservable around the given cursor.
                return new CursorObservable(null, cursor, true);
            }
            default:
                return null;
        }
    }

    public static final List takeWhileAccepted(float[] values, KeyExtractor keyExtractor) {
        return (List) dispatch(39567, values, keyExtractor);
    }

    @Override
    public Object apply(Object cursor) {
        // The argument is cast to Cursor inside dispatchAction, so a non-Cursor argument throws
        // ClassCastException.
        return dispatchAction(257623, cursor);
    }

    @Override
    public Object invoke(int id, Object... args) {
        return dispatchAction(id, args);
    }
}
