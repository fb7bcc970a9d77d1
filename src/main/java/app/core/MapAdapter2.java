/*
 * Maps a MediaItem to its AccessMode by delegating to MediaItem's static accessors, so the adapter
 * itself keeps no entries. setEntry, getAccessMode, get and put all go through the same instance
 * switch. Two static utilities share the file. One returns the largest key extracted from a map's
 * entries under a comparator. The other checks a source and a size before wrapping an
 * ObservableDelay with ByteFilterCallable defaults. Each public method passes a selector and its
 * arguments to dispatchStatic or dispatchInstance, and a selector that matches no case yields
 * null.
 */
package app.core;

import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/** Key-value store that maps a MediaItem to its AccessMode. */
public final class MapAdapter2 implements KeyValueStore2 {
    @Override
    public Object get(Object key) {
        // The key should be a MediaItem, since every instance case casts its first argument to
        // that type.
        return dispatchInstance(416359, key);
    }

    public void setEntry(MediaItem instance, AccessMode accessMode) { dispatchInstance(158258, instance, accessMode);
    }

    public AccessMode getAccessMode(MediaItem instance) {
        return (AccessMode) dispatchInstance(145069, instance);
    }

    public static final Object maxValue(Map map, Comparator comparator, KeyExtractor keyExtractor) {
        return (Object) dispatchStatic(145072, map, comparator, keyExtractor);
    }

    public static Observable7 createSource(Source5 source, int size, boolean enableResume) {
        return (Observable7) dispatchStatic(633029, source, size, enableResume);
    }

    // -----------------------------    Core Implementation    --------------------------------

    @Override public void put(Object key, Object value) { dispatchInstance(460921, key, value);
    }


    // -----------------------------    Reflection Dispatch    -----------------------------
    public Object dispatch(int selector, Object... arguments) {
        return dispatchInstance(selector, arguments);
    }

    public static Object dispatchStatic(int selector, Object... arguments) {
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt())) {
            case 4: {       {
                Map map = (Map)arguments[0];
                Comparator comparator = (Comparator)arguments[1];
                KeyExtractor keyExtractor = (KeyExtractor)arguments[2];

                // base and step come from MaskSource values and feed only the loop that builds the
                // message for the map's null check.
                int baseSeed = MaskSource.value();
                short base = (short) ~(baseSeed ^ 0x12c2);
                int stepSeed = MaskSource.value();
                short step = (short) ~(stepSeed ^ 0x3c8);
                int[] codes = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    short[] keys = KeyTable.values;
                    short tableKey = keys[index % keys.length];
                    codes[index] = codec.encode(((base + base + index * step) ^ tableKey) + codec.decode(codePoint));
                    index++;
                }
                // The map, comparator and keyExtractor are each null-checked in that order before
                // any entry is read.
                ParamChecks.checkNotNull(map, new String(codes, 0, index));
                int firstSeed = TweakSource.value();
                int secondSeed = TweakSource.value();
                ParamChecks.checkNotNull(comparator,
                        PairKeyDecoder.decode("", (short) ~(firstSeed ^ 0x6fdb), (short) (secondSeed ^ 0xffffa4a0)));
                int thirdSeed = XorSource.value();
                int fourthSeed = XorSource.value();
                ParamChecks.checkNotNull(keyExtractor,
                        SymbolDecoder.decode("", (short) (thirdSeed ^ 0x4fe8), (short) (fourthSeed ^ 0x1af7)));
                // Entries are visited in the map's own iteration order, which decides which of two
                // equal keys is returned.
                Iterator it = map.entrySet().iterator();
                if (!it.hasNext()) {
                    // An empty map has no maximum, so this throws instead of returning null.
                    throw new NoSuchElementException();
                }
                Object enumValue = keyExtractor.extractKey(it.next());
                while (it.hasNext()) {
                    Object next = keyExtractor.extractKey(it.next());
                    // The current value is replaced only when the next one is strictly greater, so
                    // ties keep the earlier key. Extracted keys 4, 9, 9 return the first 9.
                    if (comparator.compare(enumValue, next) < 0) {
                        enumValue = next;
                    }
                }
                return enumValue;
            }

            }
            case 5: {       {
                Source5 source = (Source5)arguments[0];
                int size = (Integer)arguments[1];
                boolean enableResume = (Boolean)arguments[2];

                int offsetSeed = PadSource.value();
                short offset = (short) ~(offsetSeed ^ 0x69c2);
                int shiftSeed = PadSource.value();
                short shift = (short) (shiftSeed ^ 0xffff82d3);
                int[] codes = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    codes[index] = codec.encode(codec.decode(codePoint) - (offset + index) + shift);
                    index++;
                }
                // The source is checked before the size, so a null source is reported even when
                // the size is also invalid.
                ObjectOps.requireNonNull(source, new String(codes, 0, index));
                short mask = (short) (MersenneTwisterRandom.randomInt() ^ 0x15c3);
                int[] sizeCodes = new int["".length()];
                CodePointCursor sizeCursor = new CodePointCursor("");
                int sizeIndex = 0;
                while (sizeCursor.hasNext()) {
                    int codePoint = sizeCursor.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    sizeCodes[sizeIndex] = codec.encode(mask + mask + sizeIndex + codec.decode(codePoint));
                    sizeIndex++;
                }
                // ObjectOps.requirePositive is applied to size before the delay object is created,
                // so an invalid size never reaches ObservableDelay.
                ObjectOps.requirePositive(size, new String(sizeCodes, 0, sizeIndex));
                // enableResume is passed to ObservableDelay as given. The resulting object is
                // wrapped by ByteFilterCallable.withDefaults before it is returned.
                return ByteFilterCallable.withDefaults(new ObservableDelay(source, size, enableResume));
            }
            }
            default:
                return null;
        }
    }

    private Object dispatchInstance(int selector, Object... arguments) {
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt())) {
            case 1: {       {
                MediaItem instance = (MediaItem)arguments[0];
                // Reads the mode through MediaItem's static accessor, so the value lives with the
                // item rather than in this adapter.
                return MediaItem.accessModeOf(instance);
            }
            }

            case 2: {       {
                MediaItem instance = (MediaItem)arguments[0];
                AccessMode accessMode = (AccessMode)arguments[1];
                // Stores the mode through MediaItem's static setter. The method returns null
                // because the setter returns nothing to pass on.
                MediaItem.assignAccessMode(instance, accessMode);
                return null;
            }
            }

            case 937: {       {
                MediaItem instance = (MediaItem)arguments[0];
                // Calls back into getAccessMode, which dispatches again under its own selector.
                return this.getAccessMode(instance);
            }

            }

            case 5935: {       {
                MediaItem instance = (MediaItem)arguments[0];
                AccessMode accessMode = (AccessMode)arguments[1];
                // Calls back into setEntry, which dispatches again under its own selector.
                this.setEntry(instance, accessMode);
                return null;
            }

            }
            default:
                return null;
        }
    }
}
