/*
 * Extends MapCache so that its entry-adding methods return this builder, and build wraps the
 * collected entries in an EmptyMapHolder. Instance calls, including the overridden dispatch, go
 * through dispatchLocal, which reduces the code modulo a value derived from
 * RandomSeeds.nextInt3(). Codes that dispatchLocal does not handle are passed to
 * MapCache.dispatch. A separate static dispatcher holds two unrelated helpers. One sorts a short
 * array in place. The other maps each character of a CharSequence through a KeyExtractor and adds
 * the non-null results to a given collection.
 */
package app.core;

import java.util.Collection;

/**
 * Map builder whose put operations return this builder.
 *
 * @param <K> the Map's key type.
 * @param <V> the Map's value type.
 */
public final class MapBuilder2<K, V> extends MapCache<K, V, V> {

    public MapBuilder2(int n) {
        super(n);
    }

    /**
     * The marker argument is ignored; only the size n is forwarded to the single-argument
     * constructor.
     */
    public MapBuilder2(int n, ConstructorMarker marker) {
        this(n);
    }

    @Override
    public MapCache putEntry(K key, ValueSupplier supplier) {
        return (MapCache)dispatchLocal(487957, key, supplier);
    }

    @Override
    public MapCache putAllFrom(ValueSupplier supplier) {
        return (MapCache)dispatchLocal(6596, supplier);
    }

    /**
     * Returns an {@code EmptyMapHolder} over the collected entries.
     *
     * @return an {@code EmptyMapHolder<K, V>}
     */
    public EmptyMapHolder<K, V> build() {
        return (EmptyMapHolder<K, V>)dispatchLocal(92319);
    }

    private Object dispatchLocal(int i, Object... args) {
        int i1 = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (i1) {
            // Cases 1 and 2 leave the storing to MapCache's own put logic and then return this, so
            // calls can be chained.
            case 1: {
                Object key = (Object)args[0];
                ValueSupplier supplier = (ValueSupplier)args[1];
                super.putEntry((K) key, supplier);
                return this;
            }
            case 3: {
                // Wraps the inherited entries field, passing null as the holder's second argument.
                return new EmptyMapHolder<>(entries, null);
            }
            case 2: {
                ValueSupplier supplier = (ValueSupplier)args[0];
                super.putAllFrom(supplier);
                return this;
            }
        }
        // Unmatched codes go to MapCache.dispatch with the reduced code i1.
        return super.dispatch(i1, args);
    }

    public static Object dispatchStatic(int i, Object... args) {
        // Only case 7 assigns collection; case 8 returns early and the default returns null.
        Collection collection = null;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 8: {
                short[] array = (short[])args[0];
                short s = (short)(MersenneTwisterRandom.randomInt() ^ 0xffffd555);
                int n = MersenneTwisterRandom.randomInt();
                MessageTask.checkNotNull(array, LookupHelper.convertChars("", s, (short)(~-30512 & n | ~n & ~0x772f)));
                // Arrays of length 0 or 1 need no sorting, so sortRange is skipped for them;
                // otherwise the whole range from 0 to length is sorted in place.
                if (array.length > 1) {
                    ValidationHandler.sortRange(array, 0, array.length);
                }
                return null;
            }
            case 7: {
                CharSequence chars = (CharSequence)args[0];
                collection = (Collection)args[1];
                KeyExtractor keySelector = (KeyExtractor)args[2];
                int n = MersenneTwisterRandom.randomInt();
                int n2 = MersenneTwisterRandom.randomInt();
                MessageTask.checkNotNull(chars, ObservableWrapper6.decodeString("", (short)((n | 0xffff83cc) & (~n | ~-31796)), (short)((n2 | 0xffff87e6) & (~n2 | ~-30746))));
                int n3 = MersenneTwisterRandom.randomInt();
                short s2 = (short)(~-2775 & n3 | ~n3 & ~0xad6);
                int[] decoded = new int["".length()];
                StringCharReader stringCharReader = new StringCharReader("");
                int i3 = 0;
                while (stringCharReader.hasNext()) {
                    int c = stringCharReader.nextChar();
                    CodecBase codecBase = CodecBase.forCode(c);
                    int n4 = codecBase.encodeStep(c);
                    int n6 = s2 + s2 + i3;
                    decoded[i3] = codecBase.decodeStep(n4 + n6);
                    i3++;
                }
                MessageTask.checkNotNull(collection, new String(decoded, 0, i3));
                short s3 = (short)(RandomSeeds.nextInt3() ^ 0x5f94);
                int n7 = RandomSeeds.nextInt3();
                MessageTask.checkNotNull(keySelector, ScheduledTaskPool.decodeString("", s3, (short)(~6144 & n7 | ~n7 & 0x1800)));
                // Characters are visited in order and each is passed to keySelector; a null result
                // is dropped. For chars "ab" with a selector that returns null for 'a' and "B" for
                // 'b', only "B" is added.
                for (int i4 = 0; i4 < chars.length(); i4++) {
                    Object key = keySelector.extractKey(chars.charAt(i4));
                    if (key != null) {
                        collection.add(key);
                    }
                }
                break;
            }
            default: {
                return null;
            }
        }
        // The caller's collection is returned after being filled in place.
        return collection;
    }

    /**
     * Forwards to the static dispatcher; a code that reaches no case returns null rather than the
     * collection.
     */
    public static final Collection collectChars(CharSequence chars,
                                    Collection collection,
                                    KeyExtractor keySelector) {
        return (Collection)dispatchStatic(586873, chars, collection, keySelector);
    }

    /**
     * Sorts the given array in place through the static dispatcher; nothing is returned.
     */
    public static final void sortShorts(short[] data) {
        dispatchStatic(118700, data);
    }

    public Object dispatch(int i, Object... args) {
        return dispatchLocal(i, args);
    }
}
