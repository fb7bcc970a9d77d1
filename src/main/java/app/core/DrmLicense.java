/*
 * Models a DRM license built on the settings map from AbstractSettings, plus a map from
 * ConfigValue to ItemSet, a policy list, a license type fixed at construction, and mutable
 * download id, expiry date and key set id. Apart from the constructors and the two dispatchers,
 * each method only passes a fixed integer code and its arguments to dispatchStatic or dispatchImpl
 * and casts the result. The dispatchers reduce the code by a remainder and switch on it, and
 * dispatchImpl sends any unmatched remainder to super.dispatch. The static builders make an
 * AdRequest from a URI, fill in a missing stream type from the URI's ending, and wrap one
 * PropertyMap2 in one ItemSet before calling the three-argument constructor. The three setters
 * pass an annotation check before writing their field.
 */
package app.core;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * The inherited values map is what the lookup cases read, and AbstractSettings.dispatch receives
 * every remainder this class does not handle itself.
 */
public class DrmLicense extends AbstractSettings implements Parcelable {

    /**
     * Case 36 stores the literal -1, which equals VALUE_NEGATIVE, when the request is muted, and
     * it does not use this constant.
     */
    public static final int VALUE_POSITIVE = 1;
    public static final int VALUE_NEGATIVE = -1;

    /**
     * Far future date that expiry dates are compared against.
     */
    public static final Date FAR_FUTURE_DATE = new Date(100000000000000L); //Saturday, November 16, 5138

    /**
     * Android reads a static CREATOR field to rebuild Parcelable objects. This one is not final,
     * so other code can reassign it.
     */
    public static Parcelable.Creator<DrmLicense> CREATOR = new ParcelableErrorCreator();

    /**
     * A null value makes both far-future checks in cases 20 and 21 false. Case 24 assigns it only
     * after the annotation check passes.
     */
    public Date expiryDate;

    /**
     * Case 23 writes this field after IllegalAccessGuard.requireAnnotation returns, and case 4
     * reads it back.
     */
    public UUID downloadId;

    /**
     * Case 25 stores the array reference as given, with no copy, so later changes to the caller's
     * array show through.
     */
    public byte[] keySetId;

    /** A map of {@link ConfigValue} values and each of their corresponding {@link ItemSet} objects. */
    @Expose
    public Map<ConfigValue, ItemSet> streams;

    /**
     * The policies of the license.
     */
    public List<Policy> policies;

    /**
     * Every constructor chains to the one-argument constructor, which always assigns either
     * PREMIUM or STANDARD, so the field is never null.
     */
    @NonNull
    public final LicenseType licenseType;


    /**
     * Streams and policies stay null here, so an instance made only from a values map has no
     * stream sets until a longer constructor fills them.
     */
    public DrmLicense(Map<String, Object> values) {
        super(values);
        // Only the presence of the key decides the type, so a key mapped to any value, even false
        // or null in a map that allows null, still gives PREMIUM.
        this.licenseType = values.containsKey(UserCheckboxListener.decodeString("", (short) (MersenneTwisterRandom.randomInt() ^ 0xffffa247)))
                ? LicenseType.PREMIUM : LicenseType.STANDARD;
    }

    /**
     * Chains to the values constructor first, so licenseType is set before the stream sets are
     * checked. An empty set gives an empty, non-null streams map.
     */
    public DrmLicense(Map<String, Object> values, Set<ItemSet> itemSets)  {
        this(values);
        // A null set is rejected with IllegalArgumentException before any map is built, so the
        // object is never created with a half-filled streams field.
        if (itemSets == null)       throw new IllegalArgumentException(LocalizedStrings.getString(IntRangeIterator.decrypt("",  (short) (RandomSeeds.nextInt3() ^ 25381),  (short) (RandomSeeds.nextInt3() ^ 23115))));
        Map<ConfigValue, ItemSet> setMap = new HashMap<>();
        for (ItemSet itemSet: itemSets) {
            // Two ItemSets whose getConfig() values are equal end construction with
            // IllegalStateException, so each ConfigValue maps to at most one ItemSet. For example,
            // two PRIMARY sets always fail, whatever their items.
            if (setMap.containsKey(itemSet.getConfig())) throw new IllegalStateException(LocalizedStrings.getString(ResourceStrings.decodeText("",  (short) (RandomSeeds.nextInt3() ^ 32438))));
            setMap.put(itemSet.getConfig(), itemSet);
        }
        // The map is assigned only after the whole set has passed the duplicate check.
        this.streams = setMap;
    }

    public DrmLicense(Map<String, Object> values, Set<ItemSet> itemSets, List<Policy> policies)  {
        this(values, itemSets);
        // Null policies throw IllegalArgumentException after the streams are already validated.
        // The list is stored as the caller's own object, not a copy.
        if (policies == null)   throw new IllegalArgumentException(LocalizedStrings.getString(StringDecoderA.decryptString("",  (short) (SeedState.getSeedIndex() ^ 17075),  (short) (SeedState.getSeedIndex() ^ 26764))));
        this.policies = policies;
    }

    /**
     *  Builds a license instance from a stream URI with the provided playback mode.
     *
     * @param uri       The stream URI.
     * @param mode      The playback mode.
     * @return          A DrmLicense instance describing the license.
     */
    public static DrmLicense fromUri(@NonNull String uri, PlaybackMode mode) {
        // The result is whatever the selected static case returns, cast to DrmLicense, so the code
        // must land on a case that builds a license.
        return (DrmLicense) dispatchStatic(138511, uri, mode);
    }

    /**
     *  Builds a license instance from a stream URI.
     *
     * @param uri           The stream URI.
     * @param configValue   The stream type, or null to derive it from the URI.
     * @param mode          The playback mode, or null.
     * @return              A DrmLicense instance describing the license
     */
    public static DrmLicense build(@NonNull String uri, @Nullable ConfigValue configValue, @Nullable PlaybackMode mode) {
        // Null configValue and mode are allowed. Case 36 shows how each missing argument is
        // handled: a missing type is derived from the URI and a missing mode leaves the AdRequest
        // default in place.
        return (DrmLicense) dispatchStatic(527556, uri, configValue, mode);
    }

    /**
     * Derives the stream type from the ending of the URI path.
     *
     * @param uri   The stream URI.
     * @return      The matching {@link ConfigValue}.
     */
    @NonNull
    public static ConfigValue valueFromUri(@NonNull String uri) {
        // Goes through the same remainder switch as the builders. Case 38 is the branch that
        // returns a ConfigValue for a URI.
        return (ConfigValue) dispatchStatic(395678, uri);
    }

    /**
     * Fetches the {@link ItemSet} for the specified {@link ConfigValue}.
     *
     * @param  propertyClass        Type of the specific entry required.
     * @return                      An entry of the specified type or null if one doesn't exist.
     */
    @Nullable
    public ItemSet getStream(ConfigValue propertyClass) {
        // Case 12 shows the lookup behaviour: it returns streams.get(type), which is null when
        // that type has no set.
        return (ItemSet) dispatchImpl(349494, propertyClass);
    }

    /**
     * Fetches the {@link PropertyMap2} with the highest priority of the specified {@link ConfigValue} type.
     * If no entry is available, null is returned.
     *
     * @param type  Type of the specific entry required.
     * @return      A corresponding {@link PropertyMap2} object, or null if not available.
     */
    @Nullable
    public PropertyMap2 getEntryOfType(@NonNull ConfigValue type) {
        // Case 1 picks the highest priority entry with a strict comparison, so among equal
        // priorities the first one iterated wins.
        return (PropertyMap2) dispatchImpl(26377, type);
    }

    /**
     * Fetches the {@link PropertyMap2} with the lowest priority of the specified {@link ConfigValue} type.
     * If no entry is available, null is returned.
     *
     * @param type  Type of the specific entry required.
     * @return      A corresponding {@link PropertyMap2} object, or null if not available.
     */
    @Nullable
    public PropertyMap2 getPreferredEntry(@NonNull ConfigValue type) {
        // Case 2 mirrors case 1 with a strict less-than comparison, so among equal lowest
        // priorities the first one iterated wins.
        return (PropertyMap2) dispatchImpl(125288, type);
    }

    /**
     * Gets the streams.
     *
     * @return the streams
     */
    public Map<ConfigValue, ItemSet> getStreams() {
        // Case 13 returns the live streams map, so callers that change it change this license. It
        // is null for instances built from values alone.
        return (Map) dispatchImpl(395653);
    }

    /**
     * Gets the license type.
     *
     * @return the license type
     */
    @NonNull
    public LicenseType getLicenseType() {
        // Case 14 returns the final licenseType field, which the constructors always set.
        return (LicenseType) dispatchImpl(534128);
    }

    // Routes a static call code to its implementation.
    public static Object dispatchStatic(int numb, Object... args) {
        // The divisor comes from XOR-ing a constant with RandomSeeds.nextInt3(), so every fixed
        // code reaches its case only through this remainder. Changing a code or the seed source
        // reroutes calls, and a zero divisor would throw ArithmeticException. All codes passed
        // here are non-negative, so Java's remainder is non-negative too, and a remainder with no
        // case gives null.
        switch (numb % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 33: {
                DrmLicense drmLicense = (DrmLicense) args[0];
                Collection<URI> uris = (Collection<URI>) args[1];
                // Starts as null so that the first URI is taken unconditionally.
                URI selectedUri = null;
                if (!uris.isEmpty()) {
                    for (URI uri: uris) {
                        // A later URI replaces the current choice only when its text has the
                        // decoded prefix. The result is therefore the last prefixed URI, or the
                        // first URI when none has the prefix. For [a, b*, c] it is b*, and for [a,
                        // c] it is a. With a HashSet, "first" and "last" follow the set's
                        // iteration order.
                        if (selectedUri == null || uri.toString().startsWith(ReduceSingleObserver.decodeText("", (short) (IntSource.nextInt() ^ 0xffffe533)))) {
                            selectedUri = uri;
                        }
                    }
                }
                // An empty collection skips the loop and gives null, which case 16 uses to trigger
                // its fallback.
                return selectedUri;
            }
            case 34:
                // Fills the missing stream type and mode with null so that build's own defaults
                // apply.
                return build((String) args[0], null, null);
            case 35:
                return build((String) args[0], (ConfigValue) args[1], null);
            case 36: {
                String uri = (String) args[0];
                ConfigValue configValue = (ConfigValue) args[1];
                PlaybackMode mode = (PlaybackMode) args[2];
                // The AdRequest holds the working text, tag, format and muted flag. The later
                // steps read request.text rather than the raw uri argument.
                AdRequest request  = new AdRequest(uri);
                // Setters run only for non-null arguments, so a null argument keeps whatever the
                // AdRequest constructor set.
                if (configValue != null) {
                    request.setAdTag(configValue);
                }
                if (mode != null) {
                    request.setFormat(mode);
                }
                // Derives the type only when neither the caller nor the AdRequest supplied one.
                // For example, build(uri, null, null) ends up using valueFromUri(request.text).
                if (request.tag == null) {
                     request.tag = valueFromUri(request.text);
                }
                Set<ItemSet> itemSets = new HashSet<>();
                // Exactly one entry in one set is created, so the duplicate check in the
                // two-argument constructor can never fire for licenses built here.
                PropertyMap2 entry = new PropertyMap2(request.text, request.tag);
                itemSets.add(new ItemSet(entry, request.tag));
                HashMap <String, Object> values = new HashMap<>();
                PlaybackMode format = request.format;
                // The format is stored even when it is null, because HashMap accepts null values.
                values.put(LongArrayFiller.decryptString("", (short) (IntSource.nextInt() ^ 0xffffa5ac),  (short) (IntSource.nextInt() ^ 0xffffde2e)), format);
                // The muted marker is added only for muted requests, so an unmuted request leaves
                // that key absent rather than storing 0.
                if (request.muted) {
                    Integer muted = -1;
                    values.put(StringComparator.decodeString("", (short) (Sequence.nextInt() ^ -19590),  (short) (Sequence.nextInt() ^ -15914)), muted);
                }
                // Passes a fresh empty list, so policies is non-null for built licenses even
                // though no policy is supplied.
                return new DrmLicense(values, itemSets, new ArrayList<Policy>());
            }
            case 37:
                return build((String) args[0], null, (PlaybackMode) args[1]);
            case 38: {
                String uri = (String) args[0];
                short nameKey = (short) (Sequence.nextInt() ^ -20694);
                short nameStep = (short) (Sequence.nextInt() ^ 0xffffadd2);
                // Each of these code arrays is sized by the source's char count, which is never
                // less than its code-point count, so the write index stays in bounds while the
                // reader walks the code points.
                int[] nameCodes = new int["".length()];
                CodePointReader nameReader = new CodePointReader("");
                int nameLength = 0;
                while (nameReader.hasNext()) {
                    int codePoint = nameReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.decode(codePoint);
                    // Each code point is shifted by an amount that depends on its position, using
                    // the step and key computed just above. Because of this the key values must
                    // stay paired with the loop that uses them.
                    nameCodes[nameLength] = codec.encode(value - ((nameLength * nameStep) ^ nameKey));
                    nameLength++;
                }
                // Checks the uri argument before it is split. The decoded text is passed along
                // with it as the second argument.
                ArgumentChecks.check(uri, new String(nameCodes, 0, nameLength));
                // String.split treats the decoded separator as a regular expression, and only the
                // text before the first match is kept. Lowercasing with the default locale makes
                // the suffix tests ignore case, following the device's casing rules.
                String path = uri.split(TextCipher.decipher("", (short) (SeedState.getSeedIndex() ^ 0x33f7),
                        (short) (SeedState.getSeedIndex() ^ 0x32de)))[0].toLowerCase(Locale.getDefault());
                // The suffix tests run in a fixed order and the first match wins. This one returns
                // SECONDARY before any other ending is looked at, so overlapping suffixes resolve
                // in that order.
                if (path.endsWith(StringCipher.decode("", (short) (MersenneTwisterRandom.randomInt() ^ -16471)))) {
                    return ConfigValue.SECONDARY;
                }
                short secondKey = (short) (SeedState.getSeedIndex() ^ 0x496c);
                short secondStep = (short) (SeedState.getSeedIndex() ^ 0x7fba);
                int[] secondCodes = new int["".length()];
                CodePointReader secondReader = new CodePointReader("");
                int secondLength = 0;
                while (secondReader.hasNext()) {
                    int codePoint = secondReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.decode(codePoint);
                    secondCodes[secondLength] = codec.encode(value + ((secondLength * secondStep) ^ secondKey));
                    secondLength++;
                }
                // A path ending in either the second or the third decoded suffix falls through
                // both nested tests to the final TERTIARY return.
                if (!path.endsWith(new String(secondCodes, 0, secondLength))) {
                    short thirdKey = (short) (Sequence.nextInt() ^ 0xffffb5e5);
                    short thirdOffset = (short) (Sequence.nextInt() ^ 0xffff9681);
                    int[] thirdCodes = new int["".length()];
                    CodePointReader thirdReader = new CodePointReader("");
                    int thirdLength = 0;
                    while (thirdReader.hasNext()) {
                        int codePoint = thirdReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.decode(codePoint);
                        thirdCodes[thirdLength] = codec.encode(value - (thirdKey + thirdLength) - thirdOffset);
                        thirdLength++;
                    }
                    if (!path.endsWith(new String(thirdCodes, 0, thirdLength))) {
                        // PRIMARY is the default for a path matching none of the earlier suffixes.
                        // Only the fourth suffix turns it into OTHER.
                        ConfigValue type = ConfigValue.PRIMARY;
                        if (path.endsWith(ShortKeyDecoder.decode("", (short) (RandomSeeds.nextInt3() ^ 0x268d)))) {
                            type = ConfigValue.OTHER;
                        }
                        return type;
                    }
                }
                return ConfigValue.TERTIARY;
            }
            default:
                return null;
        }
    }

    // Routes an instance call code to its implementation.
    private Object dispatchImpl(int numb, Object... windSpeed) {
        int code = numb % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (code) {
            case 1: {
                ConfigValue type = (ConfigValue) windSpeed[0];
                PropertyMap2 foundEntry = null;
                // containsKey is called directly on streams, so this case and cases 2 and 12 need
                // an instance whose streams were set by a longer constructor.
                if (streams.containsKey(type)) {
                    for (PropertyMap2 entry: streams.get(type).items) {
                        // A strict greater-than keeps the earlier entry on ties. With priorities
                        // 3, 5, 5 the first entry of priority 5 is returned. A type with no set
                        // gives null.
                        if (foundEntry == null || entry.getPriority() > foundEntry.getPriority()) {
                            foundEntry = entry;
                        }
                    }

                }
                return foundEntry;
            }
            case 2: {
                ConfigValue type = (ConfigValue) windSpeed[0];
                PropertyMap2 foundEntry = null;
                if (streams.containsKey(type)) {
                    for (PropertyMap2 entry: streams.get(type).items) {
                        // This is the reverse of case 1. With priorities 4, 2, 2 the first entry
                        // of priority 2 is kept.
                        if (foundEntry == null || entry.getPriority() < foundEntry.getPriority()) {
                            foundEntry = entry;
                        }
                    }

                }
                return foundEntry;
            }
            case 3: {
                short key = (short) (Sequence.nextInt() ^ 0xffffb566);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.decode(codePoint);
                    codes[length] = codec.encode(value - (key + key + key + length));
                    length++;
                }
                // Tries a primary key first and reads a second key only when the first lookup
                // gives null.
                Object description = AbstractSettings.lookupString(values, new String(codes, 0, length));
                if (description == null) {
                    short fallbackKey = (short) (IntSource.nextInt() ^ 0xffffdab1);
                    int[] fallbackCodes = new int["".length()];
                    CodePointReader fallbackReader = new CodePointReader("");
                    int fallbackLength = 0;
                    while (fallbackReader.hasNext()) {
                        int codePoint = fallbackReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.decode(codePoint);
                        short[] keys = KeyTable.KEYS;
                        short tableKey = keys[fallbackLength % keys.length];
                        fallbackCodes[fallbackLength] = codec.encode(value - (tableKey ^ (fallbackKey + fallbackLength)));
                        fallbackLength++;
                    }
                    description = AbstractSettings.lookupString(values, new String(fallbackCodes, 0, fallbackLength));
                }
                // Neither key being present gives an empty string, so this case never returns
                // null.
                if (description == null) {
                    description = "";
                }
                return description;
            }
            case 4:
                return downloadId;
            case 5: {
                String countKey = Pair4.decodeString("", (short) (SeedGenerator.getSeed() ^ 0x2776));
                int maxOfflineLicenses;
                if (values.containsKey(countKey)) {
                    try {
                        // Parses the value's string form with Integer.parseInt, which neither
                        // trims spaces nor accepts decimals. "5" gives 5, while " 5" and "2.0"
                        // both fall to 0.
                        maxOfflineLicenses = Integer.parseInt(values.get(countKey).toString());
                    }
                    catch (NumberFormatException e) {
                        String tag = AbstractSettings.TAG;
                        StringBuilder builder = new StringBuilder();
                        short key = (short) (RandomSeeds.nextInt3() ^ 0x43c7);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int value = codec.decode(codePoint);
                            short[] keys = KeyTable.KEYS;
                            short tableKey = keys[length % keys.length];
                            codes[length] = codec.encode(((key + key + length) ^ tableKey) + value);
                            length++;
                        }
                        builder.append(new String(codes, 0, length)).append(values.get(countKey)).toString();
                        // Any unparseable value gives 0. The text built into the builder above is
                        // not passed anywhere in this case.
                        maxOfflineLicenses = 0;
                    }
                } else {
                    // A missing key also gives 0, the same result as an unparseable value.
                    maxOfflineLicenses = 0;
                }
                return maxOfflineLicenses;
            }
            case 6: {
                String idKey = StringUnmasker.unmask("", (short) (SeedState.getSeedIndex() ^ 0x46cb));
                if (values.containsKey(idKey)) {
                    // Returns the value's toString() form, so non-string values such as numbers
                    // come back as their text.
                    return values.get(idKey).toString();
                }
                return "";
            }
            case 7: {
                short key = (short) (SeedGenerator.getSeed() ^ 0x60a0);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.decode(codePoint);
                    codes[length] = codec.encode(value - (key + key + length));
                    length++;
                }
                // Same pattern as case 3 but with a single key: an absent title becomes an empty
                // string.
                Object title = AbstractSettings.lookupString(values, new String(codes, 0, length));
                if (title == null) {
                    title = "";
                }
                return title;
            }
            case 8: {
                Object name = AbstractSettings.lookupString(values, ResourceStrings.decodeText("", (short) (Sequence.nextInt() ^ 0xfffffdc2)));
                if (name == null) {
                    name = "";
                }
                return name;
            }
            case 9: {
                short key = (short) (SeedState.getSeedIndex() ^ 0x23ee);
                short offset = (short) (SeedState.getSeedIndex() ^ 0x2a5a);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.decode(codePoint);
                    codes[length] = codec.encode(key + length + value - offset);
                    length++;
                }
                // The stored object is returned only when it is a List, and it is the stored list
                // itself, so edits reach the values map. Any other type, or a missing value, gives
                // a new empty ArrayList that is not stored.
                Object list = values.get(new String(codes, 0, length));
                if (list instanceof List) {
                    return (List) list;
                }
                return new ArrayList<>();
            }
            case 10: {
                short key = (short) (SeedGenerator.getSeed() ^ 0x4c6);
                short step = (short) (SeedGenerator.getSeed() ^ 0x3e7);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.decode(codePoint);
                    short[] keys = KeyTable.KEYS;
                    short tableKey = keys[length % keys.length];
                    codes[length] = codec.encode(value - ((length * step + key) ^ tableKey));
                    length++;
                }
                // UNSPECIFIED is passed as the fallback, and case 22 compares getMode() against
                // that same constant.
                return PlaybackMode.fromValue(values.get(new String(codes, 0, length)), PlaybackMode.UNSPECIFIED);
            }
            case 11: {
                String summaryKey = ReduceSingleObserver.decodeText("", (short) (SeedState.getSeedIndex() ^ 0x78dc));
                if (values.containsKey(summaryKey)) {
                    return values.get(summaryKey).toString();
                }
                return "";
            }
            case 12: {
                ConfigValue type = (ConfigValue) windSpeed[0];
                // Returns null for a type with no set.
                return streams.get(type);
            }
            case 13:
                return streams;
            case 14:
                return licenseType;
            case 15: {
                short key = (short) (RandomSeeds.nextInt3() ^ 0x65ca);
                short step = (short) (RandomSeeds.nextInt3() ^ 0x3090);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.decode(codePoint);
                    short[] keys = KeyTable.KEYS;
                    short tableKey = keys[length % keys.length];
                    codes[length] = codec.encode((tableKey ^ (key + key + length * step)) + value);
                    length++;
                }
                // Leaves the conversion of the stored value, whatever its type, to
                // TypeCoercions.toUri.
                return TypeCoercions.toUri(values.get(new String(codes, 0, length)));
            }
            case 16: {
                short key = (short) (RandomSource.nextInt2() ^ 0xffff840c);
                short offset = (short) (RandomSource.nextInt2() ^ -199);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    codes[length] = codec.encode(key + length + codec.decode(codePoint) + offset);
                    length++;
                }
                // The stored value is cast to a raw Set, so a value of another type throws
                // ClassCastException. A missing value becomes an empty HashSet, so selectUri gets
                // a collection and returns null.
                Set keyServerUris = (Set) values.get(new String(codes, 0, length));
                URI keyServerUri = selectUri(this, keyServerUris == null ? new HashSet<URI>() : keyServerUris);
                // When the set gives no URI, the single URI stored under a second key is used
                // instead, so a set that has a URI always takes precedence.
                if (keyServerUri == null) {
                    short fallbackKey = (short) (SeedState.getSeedIndex() ^ 0x3340);
                    short fallbackStep = (short) (SeedState.getSeedIndex() ^ 0x2b19);
                    int[] fallbackCodes = new int["".length()];
                    CodePointReader fallbackReader = new CodePointReader("");
                    int fallbackLength = 0;
                    while (fallbackReader.hasNext()) {
                        int codePoint = fallbackReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        fallbackCodes[fallbackLength] = codec.encode(codec.decode(codePoint) - ((fallbackLength * fallbackStep) ^ fallbackKey));
                        fallbackLength++;
                    }
                    keyServerUri = TypeCoercions.toUri(values.get(new String(fallbackCodes, 0, fallbackLength)));
                }
                return keyServerUri;
            }
            case 17:
                if (streams != null) {
                    for (Map.Entry<ConfigValue, ItemSet> entry : streams.entrySet()) {
                        // Only the OTHER stream set is examined. Other stream types never affect
                        // the result.
                        if (ConfigValue.OTHER.equals(entry.getKey())) {
                            for (PropertyMap2 streamEntry : entry.getValue().items) {
                                short key = (short) (SeedState.getSeedIndex() ^ 0x6436);
                                short offset = (short) (SeedState.getSeedIndex() ^ 0x428e);
                                int[] codes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int length = 0;
                                while (reader.hasNext()) {
                                    int codePoint = reader.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    int value = codec.decode(codePoint);
                                    codes[length] = codec.encode(value - (key + length) + offset);
                                    length++;
                                }
                                // The first OTHER entry that has the decoded entry makes the
                                // result false. A null streams map, a missing OTHER set, or one
                                // with no matching entry gives true.
                                if (streamEntry.hasEntry(new String(codes, 0, length)))
                                    return false;
                            }
                        }
                    }
                }
                return true;
            case 18:
                if (streams != null) {
                    for (ItemSet stream: streams.values()) {
                        for (PropertyMap2 entry: stream.items) {
                            // Stops at the first invalid entry. Null or empty streams, and empty
                            // sets, all count as valid.
                            if (!entry.isValid()) return false;
                        }
                    }
                }
                return true;
            case 19: {
                short key = (short) (SeedState.getSeedIndex() ^ 0x3ccd);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.decode(codePoint);
                    codes[length] = codec.encode(key + key + length + value);
                    length++;
                }
                boolean isUltraVird = TypeCoercions.toBoolean(values.get(new String(codes, 0, length)));
                // A true flag is kept only when an OTHER entry exists. It is also cleared when
                // that entry has the decoded entry and the device runs below API level 21
                // (Lollipop).
                if (isUltraVird) {
                    // Uses the public getEntryOfType, so this check goes back through the
                    // dispatcher rather than reading streams directly.
                    PropertyMap2 entry = getEntryOfType(ConfigValue.OTHER);
                    if (entry == null || (entry.hasEntry(FeedTaskRunner.decodeString("",  (short) (Sequence.nextInt() ^ -8886),  (short) (Sequence.nextInt() ^ 0xffffca67))) && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)) {
                        isUltraVird = false;
                    }
                }
                return isUltraVird;
            }
            case 20:
                // Strict comparison: a null date or one equal to FAR_FUTURE_DATE gives false.
                return expiryDate != null && expiryDate.after(FAR_FUTURE_DATE);
            case 21:
                return expiryDate != null && expiryDate.before(FAR_FUTURE_DATE);
            case 22:
                // Calls getMode() through the dispatcher, so the result depends on the stored mode
                // value being converted the same way as in case 10.
                return getMode() != PlaybackMode.UNSPECIFIED;
            case 23: {
                UUID id = (UUID) windSpeed[0];
                short key = (short) (SeedStore.classSeed() ^ 0xffffb0e3);
                short offset = (short) (SeedStore.classSeed() ^ 0xffffcb82);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    codes[length] = codec.encode(codec.decode(codePoint) - (key + length) - offset);
                    length++;
                }
                // The annotation check runs before the assignment, so if requireAnnotation throws,
                // downloadId keeps its old value.
                IllegalAccessGuard.requireAnnotation(CanSetDownloadIdentifier.class, new String(codes, 0, length));
                downloadId = id;
                return null;
            }
            case 24: {
                Date date = (Date) windSpeed[0];
                short key = (short) (RandomSource.nextInt2() ^ -11636);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.decode(codePoint);
                    codes[length] = codec.encode((key ^ length) + value);
                    length++;
                }
                // As in case 23, the field is written only after requireAnnotation returns, this
                // time for CanSetLicenseExpiryDate.
                IllegalAccessGuard.requireAnnotation(CanSetLicenseExpiryDate.class, new String(codes, 0, length));
                expiryDate = date;
                return null;
            }
            case 25: {
                byte[] id = (byte[]) windSpeed[0];
                // The key set id is assigned only after the CanSetLicenseKeySetId check returns,
                // so a failed check leaves the old array in place.
                IllegalAccessGuard.requireAnnotation(CanSetLicenseKeySetId.class, CipherUtils.decryptString("", (short) (SeedStore.classSeed() ^ 0xffffb81b)));
                keySetId = id;
                return null;
            }
            case 752:
                return 1;
            case 4716: {
                StringBuilder sb = new StringBuilder();
                // Builds a text form of the license from a prefix, two optional labelled segments,
                // the stream and policy counts, an optional summary and a closing part.
                sb.append(LabelDecoder.decode("", (short) (SeedStore.classSeed() ^ -2342)));
                String idKey = Pair4.decodeString("", (short) (IntSource.nextInt() ^ -30701));
                Object id = values.get(idKey);
                String separator = TextDecoder.decode("", (short) (RandomSeeds.nextInt3() ^ 0x745c));
                // The id segment and its separator are added only when the value is non-null. The
                // value is then read from the map a second time for appending.
                if (id != null) {
                    short key = (short) (Sequence.nextInt() ^ -14955);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        codes[length] = codec.encode(codec.decode(codePoint) - (key + length));
                        length++;
                    }
                    sb.append(new String(codes, 0, length));
                    sb.append(values.get(idKey));
                    sb.append(separator);
                }
                short nameKey = (short) (SeedGenerator.getSeed() ^ 0x49f7);
                int[] nameCodes = new int["".length()];
                CodePointReader nameReader = new CodePointReader("");
                int nameLength = 0;
                while (nameReader.hasNext()) {
                    int codePoint = nameReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.decode(codePoint);
                    nameCodes[nameLength] = codec.encode(value - (nameKey + nameKey + nameLength));
                    nameLength++;
                }
                String nameValueKey = new String(nameCodes, 0, nameLength);
                if (values.get(nameValueKey) != null) {
                    sb.append(ResourceStrings.decodeText("", (short) (SeedStore.classSeed() ^ 0xffffc063)));
                    sb.append(values.get(nameValueKey));
                    sb.append(separator);
                }
                sb.append(IntRangeIterator.decrypt("", (short) (Sequence.nextInt() ^ 0xffffdd55),  (short) (Sequence.nextInt() ^ 0xffff84f6)));
                // Null streams or policies print as 0, so an instance built only from values shows
                // both counts as 0.
                sb.append(streams != null ? streams.size() : 0);
                sb.append(StringDecoderA.decryptString("", (short) (RandomSeeds.nextInt3() ^ 0x5fff),  (short) (RandomSeeds.nextInt3() ^ 0x4f26)));
                sb.append(policies != null ? policies.size() : 0);
                String summaryKey = ReduceSingleObserver.decodeText("", (short) (RandomSource.nextInt2() ^ -12172));
                if (values.get(summaryKey) != null) {
                    sb.append(LongArrayFiller.decryptString("", (short) (RandomSeeds.nextInt3() ^ 0x66b5),  (short) (RandomSeeds.nextInt3() ^ 0x2872)));
                    sb.append(values.get(summaryKey));
                    sb.append(separator);
                }
                short endKey = (short) (MersenneTwisterRandom.randomInt() ^ -7961);
                short endOffset = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffb96f);
                int[] endCodes = new int["".length()];
                CodePointReader endReader = new CodePointReader("");
                int endLength = 0;
                while (endReader.hasNext()) {
                    int codePoint = endReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    endCodes[endLength] = codec.encode(endKey + endLength + codec.decode(codePoint) + endOffset);
                    endLength++;
                }
                return sb.append(new String(endCodes, 0, endLength)).toString();
            }
            case 4980: {
                Parcel dest = (Parcel) windSpeed[0];
                int flags = (Integer) windSpeed[1];
                // Writes an int from describeContents() first and then the whole object as
                // Serializable, so any reader has to take them in that order. The flags argument
                // is unboxed but not used.
                dest.writeInt(describeContents());
                dest.writeSerializable(this);
                return null;
            }
            default:
                // The superclass receives the reduced code, so its own cases have to be keyed by
                // remainders, not by the original numbers.
                return super.dispatch(code, windSpeed);
        }
    }

    /**
     * Makes calls that come through AbstractSettings.dispatch reach this class's switch first.
     * Unmatched remainders still go back up through the default branch.
     */
    @Override
    public Object dispatch(int numb, Object... windSpeed) {
        return dispatchImpl(numb, windSpeed);
    }

    /**
     * Selects a URI from the given ones, preferring the last one whose text has the expected prefix.
     *
     * @param drmLicense    The DRM license for which the URI is required.
     * @param uris          A collection of URIs from which to select.
     * @return              The selected URI, or null if the collection is empty.
     */
    @Nullable
    public static URI selectUri(DrmLicense drmLicense, Collection uris) {
        // Case 33 does the selection, and it receives the license even though its logic reads only
        // the collection.
        return (URI) dispatchStatic(164883, drmLicense, uris);
    }

    /**
     *  Builds a license instance from a stream URI.
     *
     * @param json  The stream URI.
     * @return A DrmLicense instance describing the license.
     */
    public static DrmLicense fromString(@NonNull String json) {
        // Only the string is passed, and cases 34 and 35 both hand their arguments on to build
        // with nulls for the missing ones.
        return (DrmLicense) dispatchStatic(39598, json);
    }

    /**
     * Builds a license instance from a stream URI with the given stream type.
     *
     * @param json      The stream URI.
     * @param adTag     The stream type.
     * @return          A DrmLicense instance describing the license.
     */
    public static DrmLicense fromStringAndType(@NonNull String json, ConfigValue adTag) {
        // The given type is used as the stream type, so the URI-ending lookup is skipped unless
        // the type is null.
        return (DrmLicense) dispatchStatic(593495, json, adTag);
    }

    /**
     * Gets the license title.
     *
     * @return the license title
     */
    @Nullable
    public String getTitle() {
        // Case 7, the title lookup, never returns null, because a missing title becomes an empty
        // string.
        return (String) dispatchImpl(382459);
    }

    /**
     * Gets the license description.
     *
     * @return the license description
     */
    @NonNull
    public String getDescription() {
        return (String) dispatchImpl(448395);
    }

    /**
     * Gets the license name.
     *
     * @return the drm license name
     */
    @NonNull
    public String getName() {
        return (String) dispatchImpl(652814);
    }

    @NonNull
    public String getSummary() {
        // The string form comes from the value's toString(), and case 11 gives an empty string for
        // a missing summary key.
        return (String) dispatchImpl(211019);
    }

    @NonNull
    public String getKeyServerId() {
        // Case 6 likewise turns a missing key into an empty string instead of null.
        return (String) dispatchImpl(514338);
    }

    /**
     * Fetches the url of the primary license server.
     *
     * @return the primary url
     */
    @Nullable
    public URI getPrimaryUri() {
        return (URI) dispatchImpl(441814);
    }

    /**
     * Fetches the url of a secondary license server.
     *
     * @return the secondary url
     */
    @Nullable
    public URI getSecondaryUri() {
        return (URI) dispatchImpl(191241);
    }

    /**
     * Fetches the stored count, or 0 if it is missing or not a number.
     *
     * @return the count
     */
    public int getCount() {
        // The cast unboxes the dispatched Integer, so the case reached must return a non-null int;
        // case 5 always does.
        return (int) dispatchImpl(402239);
    }

    /**
     * Gets the streaming mode.
     *
     * @return the streaming mode
     */
    @NonNull
    public PlaybackMode getMode() {
        return (PlaybackMode) dispatchImpl(514342);
    }

    /**
     * Gets the stream records.
     *
     * @return the stream records
     */
    @NonNull
    public List<UriRange> getRecordList() {
        // This passes the small code 9 directly, and it stays 9 after the remainder whenever the
        // divisor is larger than 9.
        return (List) dispatchImpl(9);
    }

    public void setDownloadId(@Nullable UUID id) {
        // A null id still arrives as a single null element, because varargs wraps the UUID
        // argument in an array.
        dispatchImpl(65963, id);
    }

    @Nullable
    public UUID getDownloadId() {
        return (UUID) dispatchImpl(296734);
    }

    /**
     * Sets the expiry date of the license.
     *
     * @param expiryDate the expiry date or null.
     */
    public void setExpiryDate(@Nullable Date expiryDate) {
        dispatchImpl(164874, expiryDate);
    }

    /**
     * Sets the key set id of the license.
     *
     * @param keySetId The key set id or null.
     */
    public void setKeySetId(@Nullable byte[] keySetId) {
        // The explicit array is equivalent to the wrapping varargs would do, since a byte[] is not
        // an Object[]. A null id arrives as a null element.
        dispatchImpl(501169, new Object[]{keySetId});
    }

    /**
     * Returns whether a playback mode is set.
     * @return true if the mode is not unspecified, and false if it is.
     */
    public boolean isRenewable() {
        // Case 22 gives true whenever getMode() is not UNSPECIFIED, the fallback used when no mode
        // is stored.
        return (boolean) dispatchImpl(455008);
    }

    /**
     * Returns whether all stream entries are valid.
     * @return true if every entry is valid, and false if not.
     */
    public boolean isPlayable() {
        // Case 18 gives true for null or empty streams, since no entry is there to fail isValid().
        return (boolean) dispatchImpl(527538);
    }

    public final boolean isLicenseValid() {
        // Declared final, so subclasses cannot replace this check. The outcome depends on which
        // dispatch case its code reaches.
        return (boolean) dispatchImpl(514351);
    }

    public boolean hasNoMatchingOtherEntry() {
        // Case 17 gives true when no OTHER entry has the decoded entry, and also when streams is
        // null.
        return (boolean) dispatchImpl(125303);
    }

    public boolean isExpiryAfterFarFuture() {
        // Case 20 needs a non-null expiry date strictly after FAR_FUTURE_DATE.
        return (boolean) dispatchImpl(520946);
    }

    public boolean isExpiryBeforeFarFuture() {
        // Case 21 needs a non-null expiry date strictly before FAR_FUTURE_DATE, so a null date
        // makes this and the previous check both false.
        return (boolean) dispatchImpl(171465);
    }

    @Override
    @SuppressLint("WrongConstant")
    public int describeContents() {
        // Whatever this returns is also written as the first int of the parcel by case 4980.
        return (int) dispatchImpl(442550);
    }

    /**
     * Runtime retention keeps the annotation readable through reflection while the app runs, which
     * requireAnnotation needs because it is given the annotation's class object. The target limits
     * it to methods.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.METHOD})
    public @interface CanSetDownloadIdentifier { }

    /**
     * Same retention and method target as CanSetDownloadIdentifier. It is checked in case 24
     * before expiryDate changes.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.METHOD})
    public @interface CanSetLicenseExpiryDate { }

    /**
     * Checked in case 25 before keySetId changes.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.METHOD})
    public @interface CanSetLicenseKeySetId { }

    @Override
    public String toString() {
        // Case 4716 shows the form of this text: optional id and name segments, then the stream
        // count, the policy count and an optional summary.
        return (String) dispatchImpl(242100);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The int flags value is boxed to an Integer here and unboxed again in case 4980, which
        // writes an int and then the serialized object.
        dispatchImpl(222582, dest , flags);
    }
}
