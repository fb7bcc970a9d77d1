/*
 * Holds settings as a string-keyed map of untyped values and offers typed reads over it. The
 * constructor copies a caller's map into the instance map. String and integer lookups share the
 * same containment-then-type checks: a present key with the wrong type yields null rather than an
 * error. A static label is built once when the class loads and is read by the integer lookup. Two
 * dispatch methods map numeric call codes to the instance and static members.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Map-backed settings container.
 */
public abstract class AbstractSettings implements Serializable {
    /**
     * Evaluates to the class's simple name, "AbstractSettings".
     */
    public static final String TAG = AbstractSettings.class.getSimpleName();

    /**
     * Owned by this instance and public, so callers can also change it directly; every getter
     * reads from this one map.
     */
    @NonNull
    public final Map<String, Object> values = new HashMap<String, Object>();
    /**
     * Creates settings from a copy of the supplied values.
     */
    public AbstractSettings(@NonNull Map<String, Object> map) {
        // The parameter is annotated non-null, but a null map is still checked at run time and
        // rejected instead of leaving the settings empty.
        if (map != null) {
            // Copies only the entries, so later changes to the caller's map do not reach these
            // settings; the value objects themselves are shared.
            values.putAll(map);
        } else {
            // decode the error message
            short seed = (short) (SeedStore.classSeed() ^ 0xffffad5e);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                codes[index] = codec.fromCode(codec.toCode(ch) - (seed + index));
                index++;
            }
            // Null input always ends here, with the message text passed through LocalizedStrings
            // before it is thrown.
            throw new IllegalArgumentException(LocalizedStrings.getString(new String(codes, 0, index)));
        }
    }

    /**
     * Looks up a string value from a raw settings map.
     */
    @Nullable
    public static String lookupString(@NonNull Map<String, Object> map, @NonNull String key) {
        // Both arguments are null-checked before any lookup, so a null map or key fails here
        // rather than inside the map.
        int mapSeed = SeedStore.classSeed();
        NullChecks.checkNotNull(map, TextDecoder.decode("", (short) ~(mapSeed ^ 0x333e)));
        int keySeed = SeedPool.next();
        NullChecks.checkNotNull(key, KeyDecoder.decode("", (short) (keySeed ^ 0x582b)));

        // A value is returned only when it is a String; for example, a stored Integer 5 under the
        // key yields null, not "5".
        if (map.containsKey(key)) {
            Object value = map.get(key);

            if (value instanceof String) {
                return (String) value;
            }
        }

        // Null covers both an absent key and a present key with a null or non-String value, and
        // callers cannot tell these apart.
        return null;
    }

    /**
     * Returns a formatted representation of this settings object.
     */
    @Override
    public String toString() {
        int firstSeed = RandomSeeds.current();
        int secondSeed = RandomSeeds.current();
        StringBuilder sb = new StringBuilder();

        // The prefix is built from two separate RandomSeeds.current() reads, taken in this order.
        sb.append(StringResources.decode("", (short) (firstSeed ^ 0xffffe6f2), (short) (secondSeed ^ 0xffff90ec)));
        // The count of entries follows the prefix, so three stored settings put 3 after it.
        sb.append(values.size());
        sb.append("");

        return sb.toString();
    }

    /**
     * Returns a string value from the settings.
     */
    public String getString(String key) {
        // Delegates to the static lookup, so the same String-only rule and null checks apply to
        // this instance's map.
        String value = lookupString(values, key);

        return value;
    }

    @NonNull
    public Map<String, Object> getValues() {
        // Returns the live map, not a copy; changes made through it change these settings.
        return values;
    }

    /**
     * Returns an integer value from the settings, or null when it is missing or not a number.
     */
    public Integer getInteger(String key) {
        // Containment is checked up front, so a key mapped to null and a missing key take
        // different branches below.
        boolean containsKey = values.containsKey(key);

        // decode the message suffix
        int startSeed = RandomSeeds.current();
        short start = (short) (startSeed ^ 0xfffff9c5);
        // The suffix is built on every call, before the key is examined, whatever branch is taken
        // later.
        short offset = (short) (RandomSeeds.current() ^ 0xffff925f);
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixLength = 0;
        while (suffixCursor.hasNext()) {
            int ch = suffixCursor.next();
            CharCodec codec = CharCodec.of(ch);
            suffixCodes[suffixLength] = codec.fromCode(start + suffixLength + codec.toCode(ch) - offset);
            suffixLength++;
        }
        String suffix = new String(suffixCodes, 0, suffixLength);

        if (containsKey) {
            Object value = values.get(key);

            if (value != null) {
                // Integers are returned as stored, with no conversion.
                if (value instanceof Integer) {
                    return (Integer) value;
                } else {
                    try {
                        // Other types are parsed from their toString() text: the String "42" gives
                        // 42, while "4x", "3.5" or Boolean true throw NumberFormatException and
                        // lead to null.
                        return Integer.parseInt(value.toString());
                    } catch (NumberFormatException e) {
                        // the message is built but not used
                        String tag = label;
                        short base = (short) (SeedGenerator.getSeed() ^ 0x1ab7);
                        int stepSeed = SeedGenerator.getSeed();
                        short step = (short) (stepSeed ^ 0x6ba5);
                        int[] prefixCodes = new int["".length()];
                        CharCursor prefixCursor = new CharCursor("");
                        int prefixLength = 0;
                        while (prefixCursor.hasNext()) {
                            int ch = prefixCursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            short[] keys = KeyTable.keys;
                            short tableKey = keys[prefixLength % keys.length];
                            prefixCodes[prefixLength] = codec.fromCode(codec.toCode(ch) - (tableKey ^ (prefixLength * step + base)));
                            prefixLength++;
                        }
                        StringBuilder builder = new StringBuilder().append(new String(prefixCodes, 0, prefixLength)).append(values.get(key));
                        int middleSeed = OffsetSeed.value();
                        short middle = (short) (middleSeed ^ 0xffff83ce);
                        int[] middleCodes = new int["".length()];
                        CharCursor middleCursor = new CharCursor("");
                        int middleLength = 0;
                        while (middleCursor.hasNext()) {
                            int ch = middleCursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            middleCodes[middleLength] = codec.fromCode(codec.toCode(ch) - (middle ^ middleLength));
                            middleLength++;
                        }
                        builder.append(new String(middleCodes, 0, middleLength)).append(key).append(suffix).toString();
                    }
                }
            }

            // Reached for a null value and for any value that failed to parse.
            return null;
        }

        // the message is built but not used
        String tag = label;
        short missingBase = (short) (OffsetSeed.value() ^ 0xffff8ed3);
        short missingStep = (short) (OffsetSeed.value() ^ 0xfffffdc5);
        int[] missingCodes = new int["".length()];
        CharCursor missingCursor = new CharCursor("");
        int missingLength = 0;
        while (missingCursor.hasNext()) {
            int ch = missingCursor.next();
            CharCodec codec = CharCodec.of(ch);
            short[] keys = KeyTable.keys;
            short tableKey = keys[missingLength % keys.length];
            int sum = missingBase + missingBase + missingLength * missingStep;
            missingCodes[missingLength] = codec.fromCode((sum ^ tableKey) + codec.toCode(ch));
            missingLength++;
        }
        // An absent key ends here, and the method still returns null, the same result as an
        // unparsable value.
        new StringBuilder().append(new String(missingCodes, 0, missingLength)).append(key).append(suffix).toString();

        return null;
    }

    /**
     * Set in the static initializer below, so it holds its built text before any instance is
     * created or any static member runs.
     */
    public static String label;

    static {
        // Starts at the empty string so the field is assigned even before the loop's result is
        // stored.
        label = "";
        // decode the label text
        short seed = (short) (SeedStore.classSeed() ^ 0xffffaec8);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            short[] keys = KeyTable.keys;
            codes[index] = codec.fromCode((keys[index % keys.length] ^ (seed + seed + index)) + code);
            index++;
        }
        label = new String(codes, 0, index);
    }

    /**
     * Routes a call code to the matching instance member.
     */
    public Object dispatch(int sessionId, Object... args) {

        // The case picked depends on the remainder of sessionId by a divisor derived from
        // RandomSeeds.nextInt(); any code that matches no case returns null.
        switch (sessionId % (0x7c9f1820 ^ RandomSeeds.nextInt())) {
            case 4716:
                return toString();
            case 28:
                // The first argument must be a String or the cast throws ClassCastException.
                return getString((String) args[0]);
            case 27:
                return getValues();
            case 26:
                return getInteger((String) args[0]);
        }

        return null;
    }

    /**
     * Routes a call code to the matching static member.
     */
    public static Object dispatchStatic(int sessionId, Object... args) {

        // Only one static member is routed; args must hold the map first and the key second.
        switch (sessionId % (0x7c9f1820 ^ RandomSeeds.nextInt())) {
            case 41:
                return lookupString((Map<String, Object>) args[0], (String) args[1]);
        }

        return null;
    }

}
