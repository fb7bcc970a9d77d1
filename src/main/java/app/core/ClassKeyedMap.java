/*
 * Stores values keyed by Class objects in an IdentityHashMap and resolves lookups to an exact key
 * or, failing that, a stored supertype. Every Map method forwards to handleCall with a selector
 * number, and handleCall runs the case picked by that number's remainder. The put and remove cases
 * set the shared keyCache array to null, so the next key resolution rebuilds it from keySet(). The
 * static helpers sliceByIndices and lastCharOrNull go through dispatchStatic in the same way. Its
 * cases either copy bytes at listed indices or return a sequence's last char.
 */
package app.core;

import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;

/**
 * Implements the raw Map type, so put and putAll accept any Object; keys are cast to Class inside
 * handleCall, and the typed entrySet, keySet and values views come straight from the backing
 * IdentityHashMap.
 */
public class ClassKeyedMap<V> implements Map {

    /**
     * Snapshot of the map's keys used by the lookup case; it is set to null when a value is put or
     * removed so that the next lookup rebuilds it from keySet().
     */
    public Class[] keyCache;
    /**
     * Backing store compared by reference, so two Class objects match only when they are the same
     * object; findKey turns a queried class into a stored key before the get and containsKey cases
     * use it.
     */
    public final IdentityHashMap<Class<?>, V> map = new IdentityHashMap<>();

    @SuppressWarnings("unchecked")
    private Object handleCall(int selector, Object... args) {
        Object result = null;
        // The case is chosen by the remainder of the selector modulo 0x7c9f1820 XORed with
        // RandomSeeds.nextInt3(); a remainder without a case returns null.
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1: {
                Class key = (Class) args[0];
                Object value = args[1];
                // Null keys are rejected with IllegalArgumentException before the map is touched.
                if (key == null) {
                    throw new IllegalArgumentException();
                }
                // Drops the key snapshot because this put may add a new key.
                keyCache = null;
                // Returns the value previously stored under exactly this class, or null if there
                // was none.
                result = map.put(key, (V) value);
                break;
            }
            case 3: {
                Class key = (Class) args[0];
                // The snapshot is rebuilt lazily, only when a write has cleared it.
                if (keyCache == null) {
                    Set<Class<?>> keys = keySet();
                    keyCache = keys.toArray(new Class[keys.size()]);
                }
                // Exact matches take precedence over assignable ones.
                for (Class keyClass : keyCache) {
                    if (keyClass == key) {
                        return keyClass;
                    }
                }
                // The second pass returns the first stored key that is the class itself or one of
                // its superclasses or superinterfaces, in snapshot order. Example: with keys
                // Number.class and Object.class, a query for Integer.class has no exact match and
                // returns whichever of the two comes first, because IdentityHashMap iteration
                // order is unspecified.
                for (Class keyClass : keyCache) {
                    if (keyClass.isAssignableFrom(key)) {
                        return keyClass;
                    }
                }
                // No stored key matches, so the lookup yields null.
                result = null;
                break;
            }
            case 555:
                map.clear();
                break;
            case 640:
                // Goes through findKey, so a subclass query counts as present when one of its
                // supertypes is stored as a key.
                result = map.containsKey(findKey((Class) args[0]));
                break;
            case 645:
                result = map.containsValue(args[0]);
                break;
            case 835:
                result = map.entrySet();
                break;
            case 937:
                // Uses the same resolution as the containsKey case and returns the value under the
                // matched exact or supertype key.
                result = map.get(findKey((Class) args[0]));
                break;
            case 2871:
                result = map.isEmpty();
                break;
            case 2965:
                result = map.keySet();
                break;
            case 3834:
                result = putKeyed((Class) args[0], (V) args[1]);
                break;
            case 3836:
                // Copies the given map one entry at a time through putKeyed.
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) args[0]).entrySet()) {
                    putKeyed((Class) entry.getKey(), (V) entry.getValue());
                }
                break;
            case 3985:
                keyCache = null;
                // Removal uses the given object as it is, without findKey, so only an exactly
                // stored class is removed.
                result = map.remove(args[0]);
                break;
            case 4494:
                result = map.size();
                break;
            case 4881:
                result = map.values();
                break;
            default:
                return null;
        }
        return result;
    }

    private Class<?> findKey(Class<?> key) {
        // Resolves a queried class to a stored key; the result is cast to Class and becomes the
        // lookup key in the containsKey and get cases.
        return (Class) handleCall(59349, key);
    }

    /**
     * Static counterpart of handleCall, with the same modulo selection; it returns null for
     * remainders that have no case.
     */
    public static Object dispatchStatic(int selector, Object... args) {
        Object result;
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4: {
                byte[] bytes = (byte[]) args[0];
                Collection indices = (Collection) args[1];
                int maskSeed = KeySeed.value();
                // (x | C) & (~x | ~C) equals x ^ C, so mask and step are each a seed XORed with a
                // constant and then truncated to short.
                short mask = (short) ((maskSeed | 0xffffab08) & (~maskSeed | ~-21752));
                int stepSeed = KeySeed.value();
                short step = (short) ((stepSeed | 0xffffbfdb) & (~stepSeed | ~-16421));
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int next = reader.next();
                    CharCodec codec = CharCodec.of(next);
                    int value = codec.toCode(next);
                    short[] table = KeyTable.VALUES;
                    short key = table[length % table.length];
                    int scaled = length * step;
                    codes[length] = codec.fromCode(value - (key ^ (scaled & mask) + (scaled | mask)));
                    length++;
                }
                MessageTask.checkNotNull(bytes, new String(codes, 0, length));
                MessageTask.checkNotNull(indices, TextDecoder.decode("", (short) (MaskSeed.value() ^ 0x998)));
                int firstSeed = SeedState.getSeedIndex();
                int secondSeed = SeedState.getSeedIndex();
                MessageTask.checkNotNull(bytes,
                        PairDecoder.decode("", (short) ((firstSeed | 0x3f07) & (~firstSeed | ~16135)),
                        (short) ((secondSeed | 0x5648) & (~secondSeed | ~22088))));
                int offsetSeed = RandomSeeds.nextInt3();
                short offset = (short) ((offsetSeed | 0x7ee4) & (~offsetSeed | ~32484));
                int shiftSeed = RandomSeeds.nextInt3();
                short shift = (short) (~17048 & shiftSeed | ~shiftSeed & 0x4298);
                int[] indexCodes = new int["".length()];
                CodePointReader indexReader = new CodePointReader("");
                int indexLength = 0;
                while (indexReader.hasNext()) {
                    int next = indexReader.next();
                    CharCodec codec = CharCodec.of(next);
                    int value = codec.toCode(next);
                    int shifted = (offset & indexLength) + (offset | indexLength);
                    indexCodes[indexLength] = codec.fromCode((shifted & value) + (shifted | value) + shift);
                    int carry = 1;
                    while (carry != 0) {
                        int sum = indexLength ^ carry;
                        carry = (indexLength & carry) << 1;
                        indexLength = sum;
                    }
                }
                MessageTask.checkNotNull(indices, new String(indexCodes, 0, indexLength));
                // The output holds one byte per index in the collection, and a repeated index
                // copies the same byte again. Example: bytes {10, 20, 30} with indices [2, 0] give
                // {30, 10}.
                byte[] sliced = new byte[indices.size()];
                result = sliced;
                Iterator iterator = indices.iterator();
                int position = 0;
                while (iterator.hasNext()) {
                    // Each element must be a Number, and its int value must be a valid position in
                    // bytes or the array access throws.
                    sliced[position] = bytes[((Number) iterator.next()).intValue()];
                    // (p & 1) + (p | 1) equals p + 1, because (a & b) + (a | b) is a + b; for p =
                    // 2 it gives 0 + 3 = 3.
                    position = (position & 1) + (1 | position);
                }
                int resultSeed = RandomSeeds.nextInt3();
                MessageTask.checkNotNull(result,
                        MaskDecoder.decode("", (short) ((resultSeed | 0x306) & (~resultSeed | ~774)),
                        (short) (RandomSeeds.nextInt3() ^ 0x2c0f)));
                break;
            }
            case 5: {
                CharSequence sequence = (CharSequence) args[0];
                short base = (short) (MaskSeed.value() ^ 0x6502);
                short offset = (short) (MaskSeed.value() ^ 0x53d9);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int next = reader.next();
                    CharCodec codec = CharCodec.of(next);
                    int value = codec.toCode(next);
                    int shift = base;
                    int carry = length;
                    while (carry != 0) {
                        int sum = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = sum;
                    }
                    int diff = value - shift;
                    codes[length] = codec.fromCode((diff & offset) + (diff | offset));
                    int increment = 1;
                    while (increment != 0) {
                        int sum = length ^ increment;
                        increment = (length & increment) << 1;
                        length = sum;
                    }
                }
                MessageTask.checkNotNull(sequence, new String(codes, 0, length));
                // An empty sequence yields null instead of an index error.
                if ((sequence.length() == 0 ? 1 : 0) != 0) {
                    result = null;
                    break;
                }
                // Returns the last char boxed; for "abc" the result is 'c'.
                result = sequence.charAt(sequence.length() - 1);
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public static final byte[] sliceByIndices(byte[] bytes, Collection indices) {
        return (byte[]) dispatchStatic(112102, bytes, indices);
    }

    public static final Character lastCharOrNull(CharSequence sequence) {
        return (Character) dispatchStatic(72539, sequence);
    }

    @Override
    public void clear() {
        handleCall(218157);
    }

    @Override
    public boolean containsKey(Object key) {
        return (Boolean) handleCall(73174, key);
    }

    @Override
    public boolean containsValue(Object o) {
        return (Boolean) handleCall(620481, o);
    }

    @Nonnull
    @Override
    public Set<Map.Entry<Class<?>, V>> entrySet() {
        return (Set) handleCall(607483);
    }

    @Override
    public V get(Object key) {
        return (V) handleCall(633961, key);
    }

    @Override
    public boolean isEmpty() {
        return (Boolean) handleCall(141345);
    }

    @Nonnull
    @Override
    public Set<Class<?>> keySet() {
        return (Set) handleCall(213973);
    }

    @Override
    public Object put(Object key, Object value) {
        return handleCall(122526, key, value);
    }

    @Override
    public void putAll(@Nonnull Map m) {
        handleCall(590702, m);
    }

    @Override
    public V remove(Object key) {
        return (V) handleCall(267745, key);
    }

    @Override
    public int size() {
        return (Integer) handleCall(321006);
    }

    @Nonnull
    @Override
    public Collection<V> values() {
        return (Collection) handleCall(644499);
    }

    public V putKeyed(Class<?> key, V value) {
        // Put entry point that the putAll case calls once for each entry.
        return (V) handleCall(112099, key, value);
    }

    public Object dispatch(int selector, Object... args) {
        // Exposes handleCall to callers with any selector.
        return handleCall(selector, args);
    }
}
