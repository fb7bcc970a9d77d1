/*
 * Two static wrappers pass fixed codes and their arguments to one switch dispatcher. One case logs
 * a key and value for a screen to both Analytics and TelemetryManager. The other null-checks a
 * long array and returns its element at index 3. Which case a given code reaches depends on the
 * remainder against a key read from RandomSeeds at call time.
 */
package app.core;

import java.util.HashMap;

public final class CacheUpdater {

    public static Object dispatch(int code, Object... args) {
    // Only case 3 assigns result, so the logging case makes dispatch return null.
    Long result = null;
    // Each code selects its case by its remainder against a runtime key.
    switch (code % (0x7c9f1820 ^ RandomSeeds.seed())) {
        case 2: {
            NavigationTarget screen = (NavigationTarget) args[0];
            String key = (String) args[1];
            String value = (String) args[2];
            // getId() is called before the blank check, so a null screen throws even when key and
            // value are blank.
            String screenId = screen.getId();
            // Key and value must both be non-null and contain a non-whitespace character.
            // Otherwise, for example with key "  ", the screen id is sent with new empty maps
            // instead of the pair.
            if ((key != null && !key.trim().isEmpty()) && (value != null && !value.trim().isEmpty())) {
                Analytics.logParam(screenId, key, value);
                TelemetryManager.trackEvent(screenId, key, value);
                break;
            } else {
                Analytics.logValues(screenId, new HashMap<>());
                TelemetryManager.sendPayload(screenId, new HashMap<>());
                break;
            }
        }
        case 3: {
            long[] values = (long[]) args[0];
            // Decoded label for the check on the values.
            short valuesKey = (short) (RandomSource.seed() ^ -22000);
            short valuesShift = (short) (RandomSource.seed() ^ -22061);
            int[] valuesChars = new int["".length()];
            CodePointIterator valuesReader = new CodePointIterator("");
            int valuesLength = 0;
            while (valuesReader.hasNext()) {
                int codePoint = valuesReader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                // Each output char is charOf(key + position + input code + shift), so the same
                // input point maps differently at different positions.
                valuesChars[valuesLength] = mapper.charOf(valuesKey + valuesLength + mapper.codeOf(codePoint) + valuesShift);
                valuesLength++;
            }
            // A null array fails this check before indexing. An array with fewer than four
            // elements throws ArrayIndexOutOfBoundsException at values[3].
            ParamChecks.checkNotNull(values, new String(valuesChars, 0, valuesLength));
            result = values[3];
            break;
        }
        // An unmatched remainder returns null, which fourthLong would fail to unbox with a
        // NullPointerException.
        default:
            return null;
    }
    return result;
}

    public static void updateEntry(NavigationTarget screen, String key, String value) {
    dispatch(441800, screen, key, value);
}

    public static final long fourthLong(long[] values) {
    // The long[] is wrapped in an explicit Object[] so that it arrives as args[0], matching the
    // cast in case 3.
    return ((Long) dispatch(32973, new Object[]{values})).longValue();
}
}
