/*
 * Chooses one playback source (a PropertyMap2) from a DrmLicense's streams, which are grouped by
 * ConfigValue. selectSource runs through dispatchLocal in a fixed order: the MetricsIndexSelector
 * when apiSupported is true, then the PREFERRED items split by label prefix and matched against
 * defaultBitrate, then a FALLBACK item through pickPreferred. If no labelled source is found, it
 * throws NoSourceFoundException. The static filters and choosers are routed through dispatchStatic
 * by selector remainder, and apiSupported is mutable state read on each selection.
 */
package app.core;

import android.os.Build;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brightcove.player.controller.NoSourceFoundException;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Default implementation of a {@link SourceProvider}.
 * </p>
 * When the API is supported, the {@link MetricsIndexSelector} is asked first.
 * Otherwise the {@link ConfigValue#PREFERRED PREFERRED} sources are used, picking
 * the one whose value is closest to the default bit rate, and as a last resort
 * a source from the {@link ConfigValue#FALLBACK FALLBACK} set.
 *
 * @see MetricsIndexSelector
 */
public class DefaultSourceSelector implements SourceProvider {

    /**
     * Read on every selection, and when true the MetricsIndexSelector gets the first chance. The
     * constructor sets it from the SDK level, and setApiSupported can change it later.
     */
    public boolean apiSupported;
    /**
     * Asked first when apiSupported is true. If it throws NoSourceFoundException, the error is
     * swallowed and selection continues with the PREFERRED streams.
     */
    public final MetricsIndexSelector fallbackResolver;
    public static final String keyPrefix;
    /**
     * Target value for pickClosestBitrate over the PREFERRED items: 256 * 1024 = 262144.
     */
    public final Integer defaultBitrate;

    static {
        // Runs once at class load and mixes two separate reads of SeedCounter.current(), so the
        // result depends on that counter's state at that moment.
        int seed = SeedCounter.current();
        int mixed = seed ^ (0x3a0aa7d3 ^ 0xc49cd62d);
        keyPrefix = KeyDecoder.decode("", (short) (SeedCounter.current() ^ mixed));
    }

    public DefaultSourceSelector() {
        // True on API level 14 or above; for example, SDK 13 leaves it false and skips the
        // resolver step.
        this.apiSupported = Build.VERSION.SDK_INT >= 14;
        this.fallbackResolver = new MetricsIndexSelector();
        this.defaultBitrate = 256 * 1024;
    }

    /**
     * @return the apiSupported
     */
    public boolean getApiSupported() {
        return ((Boolean) this.dispatchLocal(600055)).booleanValue();
    }

    /**
     * @param apiSupported the apiSupported to set
     */
    public void setApiSupported(boolean apiSupported) {
        // The boxed Boolean becomes args[0] in dispatchLocal, where the setter branch unboxes it
        // into apiSupported.
        this.dispatchLocal(567086, new Object[]{Boolean.valueOf(apiSupported)});
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @NonNull
    public PropertyMap2 selectSource(@NonNull DrmLicense license) throws NoSourceFoundException {
        // Exceptions raised inside dispatchLocal, including NoSourceFoundException, reach the
        // caller unchanged through rethrow.
        return (PropertyMap2) this.dispatchLocal(606171, new Object[]{license});
    }

    public Object dispatch(int selector, Object... args) {
        return this.dispatchLocal(selector, args);
    }

    /**
     * @param streams candidate sources
     * @return the first source, or the last one whose label has the decoded prefix
     */
    @Nullable
    public static PropertyMap2 pickPreferred(@Nullable Set<PropertyMap2> streams) {
        // The chooser always takes the first item it iterates, then replaces it only with later
        // items whose label starts with the computed prefix, so the last such item wins. A null or
        // empty set gives null.
        return (PropertyMap2) dispatchStatic(468183, new Object[]{streams});
    }

    /**
     * @param source ItemSet
     * @param key String
     * @return the {@link Set} of {@link PropertyMap2} with a matching key.
     */
    @NonNull
    public static Set<PropertyMap2> filterByProperty(@NonNull ItemSet source, @NonNull String key) {
        // Both arguments are checked before use. Only KEYED sets can produce matches; any other
        // mode returns an empty set, never null.
        return (Set<PropertyMap2>) dispatchStatic(26384, new Object[]{source, key});
    }

    /**
     * Keeps the items whose label does not contain the decoded marker.
     *
     * @param source ItemSet
     * @return the filtered {@link ItemSet}, or {@link ItemSet#EMPTY} if nothing is left.
     */
    @NonNull
    public static ItemSet excludeLabelled(@NonNull ItemSet source) {
        // Items with a null or empty label are dropped as well, whether or not they carry the
        // marker.
        return (ItemSet) dispatchStatic(534121, new Object[]{source});
    }

    /**
     * Keeps the items whose label contains the decoded marker.
     *
     * @param source ItemSet
     * @return the filtered {@link ItemSet}, or {@link ItemSet#EMPTY} if nothing is left.
     */
    @NonNull
    public static ItemSet keepLabelled(@NonNull ItemSet source) {
        // Unlabelled items never match, because labels are tested with TextUtils.isEmpty before
        // contains.
        return (ItemSet) dispatchStatic(26382, new Object[]{source});
    }

    /**
     * Returns a {@link PropertyMap2} best suited to the desired bit rate.
     *
     * @param items {@link ItemSet} of {@link PropertyMap2}
     * @param bitrate the desired bit rate
     * @return the closest {@link PropertyMap2}, or {@code null} if the set is empty.
     */
    public static PropertyMap2 pickClosestBitrate(ItemSet items, Integer bitrate) {
        // The first iterated item is the default result, so a non-empty set always yields an item
        // even when no priority is usable.
        return (PropertyMap2) dispatchStatic(112103, new Object[]{items, bitrate});
    }

    private Object dispatchLocal(int selector, Object... args) {
        try {
            Object result = null;
            // Unrecognised remainders return null without touching any state.
            switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
                case 1:
                    result = Boolean.valueOf(this.apiSupported);
                    break;
                case 2:
                    this.apiSupported = ((Boolean) args[0]).booleanValue();
                    break;
                case 6117: {
                    DrmLicense license = (DrmLicense) args[0];
                    // A null license skips this block and falls through to the code after it,
                    // which throws IllegalArgumentException.
                    if (license != null) {
                        Map<ConfigValue, ItemSet> streams = license.getStreams();
                        // A missing or empty stream map fails at once, before the resolver is
                        // asked.
                        if (streams == null || streams.size() == 0) {
                            throw new NoSourceFoundException();
                        }

                        PropertyMap2 source = null;
                        if (this.apiSupported) {
                            // Only NoSourceFoundException is absorbed here; any other exception
                            // from the resolver propagates out of selectSource.
                            try {
                                source = this.fallbackResolver.select(license);
                            } catch (NoSourceFoundException e) {
                                source = null;
                            }
                        }

                        // PREFERRED is only considered while nothing has been chosen yet.
                        if (source == null && streams.containsKey(ConfigValue.PREFERRED)) {
                            ItemSet itemSet = streams.get(ConfigValue.PREFERRED);
                            Set<PropertyMap2> prefixed = new HashSet<>();
                            Set<PropertyMap2> others = new HashSet<>();
                            // A null ItemSet or no items leaves both groups empty, so
                            // pickClosestBitrate returns null and the FALLBACK step runs.
                            Set<PropertyMap2> items = itemSet != null ? itemSet.getItems() : null;

                            if (items != null && !items.isEmpty()) {
                                for (PropertyMap2 item : items) {
                                    // Items with a null label land in neither group, so they can
                                    // never be chosen from PREFERRED.
                                    if (item != null && item.getLabel() != null) {
                                        String label = item.getLabel();
                                        // decode the label prefix of the favoured sources
                                        short base = (short) (SeedStore.classSeed() ^ 0xffff9f92);
                                        int seed = SeedStore.classSeed();
                                        short offset = (short) ~(seed ^ 0x15dd);
                                        int[] prefixCodes = new int["".length()];
                                        StringCharReader reader = new StringCharReader("");
                                        int length = 0;
                                        while (reader.hasNext()) {
                                            int ch = reader.nextChar();
                                            CodecBase codec = CodecBase.forCode(ch);
                                            int code = codec.encodeStep(ch);
                                            prefixCodes[length] = codec.decodeStep(base + length + code + offset);
                                            length++;
                                        }
                                        if (label.startsWith(new String(prefixCodes, 0, length))) {
                                            prefixed.add(item);
                                        } else {
                                            others.add(item);
                                        }
                                    }
                                }
                            }

                            Pair pair = Pair.create(new ItemSet(prefixed, ConfigValue.PREFERRED), new ItemSet(others, ConfigValue.PREFERRED));
                            // The prefixed group is favoured whenever it is non-empty; otherwise
                            // the rest are used. Both groups are wrapped as PREFERRED ItemSets
                            // before the bit-rate match.
                            source = pickClosestBitrate((ItemSet) (!((ItemSet) pair.first).items.isEmpty() ? pair.first : pair.second), this.defaultBitrate);
                        }

                        if (source == null) {
                            // With no FALLBACK entry, source stays null and the check below
                            // throws.
                            ItemSet fallback = streams.get(ConfigValue.FALLBACK);
                            source = fallback != null ? pickPreferred(fallback.items) : null;
                        }

                        // A chosen source without a label is rejected too, so a returned source
                        // always has a non-null label.
                        if (source == null || source.getLabel() == null) {
                            throw new NoSourceFoundException();
                        }

                        result = source;
                        break;
                    }

                    // Reached only for a null license: a message is built from shifted code
                    // points, passed through StringResolver.resolve and thrown as
                    // IllegalArgumentException.
                    short base = (short) (RandomSeeds.nextInt3() ^ 0x6480);
                    int seed = RandomSeeds.nextInt3();
                    short step = (short) (seed ^ 0x24f6);
                    int[] messageCodes = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int ch = reader.nextChar();
                        CodecBase codec = CodecBase.forCode(ch);
                        messageCodes[length] = codec.decodeStep(codec.encodeStep(ch) - (length * step ^ base));
                        length++;
                    }
                    String message = StringResolver.resolve(new String(messageCodes, 0, length));
                    throw new IllegalArgumentException(message);
                }
                default:
                    return null;
            }
            return result;
        } catch (Throwable t) {
            // Rethrows through a generic cast, so checked exceptions such as
            // NoSourceFoundException pass through unwrapped without being declared.
            throw rethrow(t);
        }
    }

    public static Object dispatchStatic(int selector, Object... args) {
        Object result;
        // Uses the same remainder scheme as dispatchLocal; unmatched remainders return null.
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5: {
                ItemSet itemSet = (ItemSet) args[0];
                Integer bitrate = (Integer) args[1];
                if (itemSet != null && itemSet.getItems().size() != 0) {
                    result = (PropertyMap2) itemSet.items.iterator().next();
                    int bestDistance = Integer.MAX_VALUE;

                    for (PropertyMap2 item : itemSet.items) {
                        // Items with a null, zero or negative priority are skipped and cannot
                        // replace the default.
                        if (item.getPriority() != null && item.getPriority().intValue() > 0) {
                            // Example with bitrate 262144 and priorities 200000 and 300000: the
                            // distances are 62144 and 37856, so the 300000 item is chosen.
                            int distance = Math.abs(item.getPriority().intValue() - bitrate.intValue());
                            // The use of <= means that when two distances are equal, the item
                            // iterated later wins.
                            if (distance <= bestDistance) {
                                result = item;
                                bestDistance = distance;
                            }
                        }
                    }
                    break;
                }
                result = null;
                break;
            }
            case 6: {
                ItemSet itemSet = (ItemSet) args[0];
                short base = (short) (RandomSeeds.nextInt3() ^ 0x7d13);
                int[] messageCodes = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int ch = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(ch);
                    int code = codec.encodeStep(ch);
                    short[] table = JsonMapAccessor.decodeTable;
                    short key = table[length % table.length];
                    int shift = base + base + length;
                    messageCodes[length] = codec.decodeStep((shift ^ key) + code);
                    length++;
                }
                // itemSet is checked with Preconditions2.requireNonNull before its items are read.
                Preconditions2.requireNonNull(itemSet, new String(messageCodes, 0, length));

                Set<PropertyMap2> matching = new HashSet<>();
                // The filtered result keeps the source set's ConfigValue.
                ConfigValue labelMode = itemSet.getConfig();
                for (PropertyMap2 item : itemSet.items) {
                    String label = item.getLabel();
                    if (!TextUtils.isEmpty(label)
                            && label.contains(BlockingFuture.decodeString("", (short) (MersenneTwisterRandom.randomInt() ^ 0xffff9dc5)))) {
                        matching.add(item);
                    }
                }
                // The shared ItemSet.EMPTY is returned instead of a new empty set when nothing
                // matched.
                result = ItemSet.EMPTY;
                if (!matching.isEmpty()) {
                    result = new ItemSet(matching, labelMode);
                }
                break;
            }
            case 7: {
                ItemSet itemSet = (ItemSet) args[0];
                short base = (short) (SeedGenerator.getSeed() ^ 0x3e50);
                int[] messageCodes = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int ch = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(ch);
                    int code = codec.encodeStep(ch);
                    int shift = base + base;
                    messageCodes[length] = codec.decodeStep(code - (shift + length));
                    length++;
                }
                Preconditions2.requireNonNull(itemSet, new String(messageCodes, 0, length));

                Set<PropertyMap2> remaining = new HashSet<>();
                ConfigValue labelMode = itemSet.getConfig();
                for (PropertyMap2 item : itemSet.items) {
                    String label = item.getLabel();
                    if (!TextUtils.isEmpty(label)) {
                        short markerBase = (short) (SeedCounter.current() ^ 0xfffff939);
                        int[] markerCodes = new int["".length()];
                        StringCharReader markerReader = new StringCharReader("");
                        int markerLength = 0;
                        while (markerReader.hasNext()) {
                            int ch = markerReader.nextChar();
                            CodecBase codec = CodecBase.forCode(ch);
                            markerCodes[markerLength] = codec.decodeStep(markerBase + markerLength + codec.encodeStep(ch));
                            markerLength++;
                        }
                        // The marker is rebuilt for each labelled item. Items whose label lacks it
                        // are kept, and unlabelled items are dropped.
                        if (!label.contains(new String(markerCodes, 0, markerLength))) {
                            remaining.add(item);
                        }
                    }
                }
                result = ItemSet.EMPTY;
                if (!remaining.isEmpty()) {
                    result = new ItemSet(remaining, labelMode);
                }
                break;
            }
            case 8: {
                ItemSet itemSet = (ItemSet) args[0];
                String key = (String) args[1];
                int firstSeed = SeedState.getSeedIndex();
                int secondSeed = SeedState.getSeedIndex();
                // Both the set and the key are checked, each with its own message.
                Preconditions2.requireNonNull(itemSet,
                        IntRangeIterator.decrypt("", (short) (firstSeed ^ 0x6184), (short) (secondSeed ^ 0x480e)));

                short base = (short) (SeedStore.classSeed() ^ 0xffffa7de);
                short step = (short) (SeedStore.classSeed() ^ 0xffffa508);
                int[] messageCodes = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int ch = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(ch);
                    int code = codec.encodeStep(ch);
                    short[] table = JsonMapAccessor.decodeTable;
                    short tableKey = table[length % table.length];
                    int shift = length * step;
                    messageCodes[length] = codec.decodeStep(code - (tableKey ^ (shift + base)));
                    length++;
                }
                Preconditions2.requireNonNull(key, new String(messageCodes, 0, length));

                HashSet matching = new HashSet<>();
                // result refers to the live HashSet, which the loop fills, so an empty set is
                // returned when nothing matched.
                result = matching;
                ConfigValue labelMode = itemSet.getConfig();
                Iterator<PropertyMap2> iterator = itemSet.items.iterator();
                while (iterator.hasNext()) {
                    PropertyMap2 item = iterator.next();
                    Map<String, Object> values = item.getValues();
                    // Only KEYED sets are compared; for any other mode the loop adds nothing.
                    if (labelMode == ConfigValue.KEYED) {
                        int seed = SeedState.getSeedIndex();
                        short keyBase = (short) (seed ^ 0x4ee9);
                        int[] keyCodes = new int["".length()];
                        StringCharReader keyReader = new StringCharReader("");
                        int keyLength = 0;
                        while (keyReader.hasNext()) {
                            int ch = keyReader.nextChar();
                            CodecBase codec = CodecBase.forCode(ch);
                            keyCodes[keyLength] = codec.decodeStep(codec.encodeStep(ch) - (keyLength ^ keyBase));
                            keyLength++;
                        }
                        // The lookup key is rebuilt for each item. A missing entry (null) is
                        // skipped, and a match needs the stored value to equal the key argument.
                        Object value = values.get(new String(keyCodes, 0, keyLength));
                        if (value != null && value.equals(key)) {
                            matching.add(item);
                        }
                    }
                }
                break;
            }
            case 9: {
                Set streams = (Set) args[0];
                result = null;
                if (streams != null && !streams.isEmpty()) {
                    for (PropertyMap2 item : (Set<PropertyMap2>) streams) {
                        // After the first item, a null label or one without the prefix is skipped.
                        // The result is therefore the last matching item in iteration order, or
                        // the first item if none match.
                        if (result != null) {
                            String label = item.getLabel();
                            short base = (short) (SeedCounter.current() ^ 0xffffcfb4);
                            int seed = SeedCounter.current();
                            if (label == null || !label.startsWith(TextDecoder.decode("", base, (short) (seed ^ 0xffffcd75)))) {
                                continue;
                            }
                        }
                        result = item;
                    }
                }
                break;
            }
            default:
                return null;
        }
        return result;
    }

    /**
     * Same unchecked rethrow as in dispatchLocal, so callers get the original exception type.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
