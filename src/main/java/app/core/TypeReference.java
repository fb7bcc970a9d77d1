/*
 * Wraps a Class as a column key. Its getters all go through one dispatch switch, whose cases
 * return the wrapped class, EntryKind.ROOT, a string constant or null, depending on the selector
 * each getter passes. A static helper copies a Collection of Numbers into a double array.
 * Selectors are reduced modulo a runtime value from KeyProvider2, and unmatched ones return null.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;

public class TypeReference<X> implements ColumnKey<X>
{
    public final Class<X> type;
    
    public TypeReference(final Class<X> type) {
        this.type = type;
    }
    
    public static final double[] toDoubleArray(final Collection collection) {
        return (double[])dispatchStatic(494552, collection);
    }
    
    public static Object dispatchStatic(final int n, final Object... array) {
        switch (n % (0x7c9f1820 ^ KeyProvider2.nextInt3())) {
            // Null-checks the collection, then copies it in iteration order. For [1, 2.5, 3L] the
            // result is {1.0, 2.5, 3.0}, and an empty collection gives an empty array.
            case 2: {
                final Collection collection = (Collection)array[0];
                final short base = (short)(OffsetSource.classSeed() ^ 0xfffffbcf);
                final int stepSeed = OffsetSource.classSeed();
                final short step = (short)(~-27625 & stepSeed | ~stepSeed & ~0x6be8);
                // Decode the parameter name used in the null check message
                final int[] codes = new int["".length()];
                final StringCursor cursor = new StringCursor("");
                int index = 0;
                // Each character is decoded, shifted by (2 * base + index * step) XOR a cyclic
                // KeyTable key, and re-encoded.
                while (cursor.hasNext()) {
                    final int ch = cursor.next();
                    final CharCodec codec = CharCodec.forChar(ch);
                    final int value = codec.decode(ch);
                    final short[] keys = KeyTable.KEYS;
                    final short key = keys[index % keys.length];
                    codes[index] = codec.encode(((base + base + index * step) ^ key) + value);
                    index++;
                }
                Preconditions2.checkNotNull((Object)collection, new String(codes, 0, index));
                // The array is sized from size() before iterating; every element must be a Number,
                // or the cast throws ClassCastException.
                final double[] array2 = new double[collection.size()];
                final Iterator iterator = collection.iterator();
                int n2 = 0;
                while (iterator.hasNext()) {
                    array2[n2] = ((Number)iterator.next()).doubleValue();
                    n2++;
                }
                return array2;
            }
            default: {
                return null;
            }
        }
    }
    
    private Object dispatchGetter(final int n, final Object... array) {
        switch (n % (0x7c9f1820 ^ KeyProvider2.nextInt3())) {
            case 6468: {
                // Returns the class given to the constructor.
                return this.type;
            }
            case 1819: {
                return "";
            }
            case 5299: {
                return EntryKind.ROOT;
            }
            case 5357: {
                return null;
            }
            default: {
                return null;
            }
        }
    }
    
    @Override
    public EntryKind getOwner() {
        return (EntryKind)this.dispatchGetter(625135, new Object[0]);
    }
    
    @Override
    public ColumnKey<X> resolve() {
        return (ColumnKey<X>)this.dispatchGetter(565847, new Object[0]);
    }
    
    @Override
    public String getName() {
        return (String)this.dispatchGetter(113917, new Object[0]);
    }
    
    @Override
    public Class<X> getValueType() {
        return (Class<X>)this.dispatchGetter(520800, new Object[0]);
    }
    
    @Override
    public Object dispatch(final int n, final Object... array) {
        return this.dispatchGetter(n, array);
    }
}
