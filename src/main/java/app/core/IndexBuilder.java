/*
 * Chooses one source (a PropertyMap2) from a DrmLicense's streams, using only the set stored under
 * ConfigValue.DEFAULT_MODE. The license case first narrows that set with pickPreferredGroup, which
 * keeps or drops labelled items depending on the Android SDK level. It then calls sortedGroups to
 * split the set into a TreeMap keyed by a property of each item. The group under the greatest key
 * goes to DefaultSourceSelector.pickPreferred, with the whole narrowed set as a fallback. All
 * members pass through one dispatcher, which reduces a fixed code modulo a run-time value and
 * rethrows anything thrown, unwrapped. If no source is found, NoSourceFoundException is thrown.
 */
package app.core;

import android.os.Build;

import androidx.annotation.NonNull;

import com.brightcove.player.controller.NoSourceFoundException;

import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public class IndexBuilder implements SourceProvider {
    /**
     * Assigned once in the static initializer, from ShortKeyText.decode with a key derived from
     * StaticSeed.
     */
    public static final String key;

    static {
        // mask folds fixed ints. Because (seed | mask) & (~seed | ~mask) equals seed XOR mask, the
        // key is that XOR truncated to a short.
        int mask = (0x2d37a755 | 0x257ae73e) & (~758622037 | ~628811582) ^ 0xf7b2a093;
        int seed = StaticSeed.value();
        key = ShortKeyText.decode("", (short) ((seed | mask) & (~seed | ~mask)));
    }

    @NonNull
    @Override
    public PropertyMap2 selectSource(@NonNull DrmLicense drmLicense) throws NoSourceFoundException {
        return (PropertyMap2) dispatch(236907, drmLicense);
    }

    @Override
    public Object dispatchEntry(int code, Object... args) {
        return dispatch(code, args);
    }

    @NonNull
    private SortedMap<String, ItemSet> sortedGroups(@NonNull ItemSet streamsForMode) {
        return (SortedMap<String, ItemSet>) dispatch(72538, streamsForMode);
    }

    private ItemSet pickPreferredGroup(@NonNull ItemSet source) {
        return (ItemSet) dispatch(428613, source);
    }

    // Every member is routed through here by a numeric code; the modulus comes from a run-time seed.
    private Object dispatch(int code, Object... args) {
        try {
            Object result;
            // The modulus is 0x7c9f1820 XOR DispatchSeed.value(). A code that reduces to no case
            // returns null instead of throwing.
            switch (code % (0x7c9f1820 ^ DispatchSeed.value())) {
                case 3: {
                    ItemSet source = (ItemSet) args[0];
                    result = source;
                    int seed = SourceSeed.value();
                    // 20846 equals 0x516e, so this expression is seed XOR 0x516e cut to a short.
                    short shift = (short) ((seed | 0x516e) & (~seed | ~20846));
                    int[] chars = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        chars[index] = codec.encode(shift + index + codec.decode(codePoint));
                        index++;
                    }
                    Checks.notNull(source, new String(chars, 0, index));

                    ItemSet group;
                    // On Lollipop and later only labelled items are kept. On older releases the
                    // labelled items are removed.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        group = DefaultSourceSelector.keepLabelled(source);
                    } else {
                        group = DefaultSourceSelector.excludeLabelled(source);
                    }
                    // The unfiltered input is returned only when the narrowed set is
                    // ItemSet.EMPTY.
                    result = group != ItemSet.EMPTY ? group : source;
                    break;
                }
                case 4: {
                    ItemSet streamsForMode = (ItemSet) args[0];
                    int seed = CheckSeed.value();
                    int seed2 = CheckSeed.value();
                    Checks.notNull(streamsForMode, PairKeyText.decode("",
                            (short) ((seed | 0xffffcc4d) & (~seed | ~-13235)),
                            (short) (~-12085 & seed2 | ~seed2 & ~0x2f34)));
                    // Only a DEFAULT_MODE set may be grouped. Any other config throws
                    // IllegalArgumentException before the map is built.
                    if (streamsForMode.getConfig() != ConfigValue.DEFAULT_MODE) {
                        int first = ByteSeed.value();
                        short firstKey = (short) (~-12101 & first | ~first & ~0x2f44);
                        int second = ByteSeed.value();
                        short secondKey = (short) (~-3740 & second | ~second & ~0xe9b);
                        throw new IllegalArgumentException(ErrorText.decode("", firstKey, secondKey));
                    }

                    // A TreeMap keeps its String keys in natural order, and the license case
                    // depends on that when it takes lastKey.
                    SortedMap<String, ItemSet> byLanguage = new TreeMap<>();
                    result = byLanguage;
                    for (PropertyMap2 source : streamsForMode.items) {
                        Map<String, Object> props = source.getValues();

                        // Property key used for grouping
                        int seed3 = SourceSeed.value();
                        // The property name is rebuilt for every item. Each code point is shifted
                        // down by (index * step + base) XOR a KeyTable entry, cycling through the
                        // table by index.
                        short base = (short) ((seed3 | 0x365b) & (~seed3 | ~13915));
                        short step = (short) (SourceSeed.value() ^ 0x458e);
                        int[] keyChars = new int["".length()];
                        CodePointReader keyReader = new CodePointReader("");
                        int keyLength = 0;
                        while (keyReader.hasNext()) {
                            int codePoint = keyReader.next();
                            GlyphCodec codec = GlyphCodec.of(codePoint);
                            int decoded = codec.decode(codePoint);
                            short tableValue = KeyTable.VALUES[keyLength % KeyTable.VALUES.length];
                            int mask = keyLength * step + base;
                            keyChars[keyLength] = codec.encode(decoded - (mask ^ tableValue));
                            keyLength++;
                        }
                        Object language = props.get(new String(keyChars, 0, keyLength));

                        final String lang;
                        // When the item lacks the property, a fallback group name is built.
                        // Otherwise the value's toString form becomes the key.
                        if (language == null) {
                            // Fallback group name when the property is missing
                            short defaultKey = (short) (SourceSeed.value() ^ 0x5f65);
                            int[] defaultChars = new int["".length()];
                            CodePointReader defaultReader = new CodePointReader("");
                            int defaultLength = 0;
                            while (defaultReader.hasNext()) {
                                int codePoint = defaultReader.next();
                                GlyphCodec codec = GlyphCodec.of(codePoint);
                                defaultChars[defaultLength] = codec.encode(codec.decode(codePoint) - (defaultLength ^ defaultKey));
                                defaultLength++;
                            }
                            lang = new String(defaultChars, 0, defaultLength);
                        } else {
                            lang = language.toString();
                        }

                        // Items with equal key values share one ItemSet, created on first sight
                        // with the input's getValues(). items must be a Set, or the cast below
                        // throws ClassCastException.
                        ItemSet byLang = byLanguage.get(lang);

                        if (byLang == null) {
                            byLang = new ItemSet(streamsForMode.getValues());
                            byLanguage.put(lang, byLang);
                        }

                        ((Set) byLang.items).add(source);
                    }
                    break;
                }
                case 6117: {
                    DrmLicense drmLicense = (DrmLicense) args[0];
                    // A null license throws IllegalArgumentException, not NoSourceFoundException.
                    if (drmLicense == null) {
                        int first = LicenseSeed.value();
                        short firstKey = (short) (~-30530 & first | ~first & ~0x7741);
                        int second = LicenseSeed.value();
                        short secondKey = (short) (~-9228 & second | ~second & ~0x240b);
                        throw new IllegalArgumentException(TextWrapper.wrap(MessageText.decode("", firstKey, secondKey)));
                    }
                    Map<ConfigValue, ItemSet> streams = drmLicense.getStreams();
                    // If streams is null or empty, or has no DEFAULT_MODE entry, preConf stays
                    // null and the method ends in NoSourceFoundException.
                    ItemSet preConf = streams != null && streams.size() > 0 ? streams.get(ConfigValue.DEFAULT_MODE) : null;

                    PropertyMap2 source = null;
                    if (preConf != null && !preConf.items.isEmpty()) {
                        preConf = pickPreferredGroup(preConf);

                        SortedMap<String, ItemSet> groupsByLanguage = sortedGroups(preConf);
                        // lastKey is the greatest key in String order. For groups keyed "de" and
                        // "en", the "en" group is tried first.
                        String lastKey = groupsByLanguage.lastKey();

                        ItemSet group = groupsByLanguage.get(lastKey);

                        if (group != null) {
                            source = DefaultSourceSelector.pickPreferred(group.items);
                        }
                        // If pickPreferred finds nothing in the chosen group, the whole narrowed
                        // set is tried before giving up.
                        if (source == null) {
                            source = DefaultSourceSelector.pickPreferred(preConf.items);
                        }
                    }

                    if (source == null) {
                        throw new NoSourceFoundException();
                    }
                    result = source;
                    break;
                }
                default:
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <X extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws X {
        // The cast to X is unchecked, so nothing is converted. The RuntimeException return type
        // only lets callers write throw sneakyThrow(...) as a statement that ends the method.
        throw (X) thrown;
    }
}
