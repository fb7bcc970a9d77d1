/*
 * Provides two static collection helpers and a Drainable whose drain does nothing and which
 * reports itself cancelled. The helpers find the least element of an iterable and copy the bytes a
 * predicate rejects into a caller's collection. Each public method only forwards a numeric id and
 * its arguments to a dispatcher. The dispatcher picks the private implementation from the id's
 * remainder against a modulus derived from DispatchSeed. The actual work therefore lives entirely
 * in the underscore-prefixed methods.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ComparableOps implements Drainable {
    /**
     * Returns the smallest element as judged by compareTo, cast from the dispatcher's Object
     * result.
     */
    public static final Comparable minOfRecursive(Iterable iterable) {
        return (Comparable) dispatchStatic(336296, iterable);
    }

    public static final Collection collectFiltered(byte[] bytes, Collection collection, KeyExtractor blockInfo) {
        return (Collection) dispatchStatic(448395, bytes, collection, blockInfo);
    }

    // Routes a static call id to its implementation.
    public static Object dispatchStatic(int flag, Object... parameters) {
        Object result;
        // Because the modulus depends on DispatchSeed.value(), the case an id reaches is fixed by
        // that seed; ids that match no case yield null.
        switch (flag % (0x7c9f1820 ^ DispatchSeed.value())) {
            case 2:
                result = _minOfRecursive((Iterable) parameters[0]);
                break;
            case 3:
                result = _collectFiltered((byte[]) parameters[0], (Collection) parameters[1], (KeyExtractor) parameters[2]);
                break;
            default:
                return null;
        }
        return result;
    }

    private static Comparable _minOfRecursive(Iterable iterable) {
        UpdateManager.checkNotNull(iterable, ArgDecoder.decode("", (short) (DecodeSeed.value() ^ 0xffffcad0),
                (short) (DecodeSeed.value() ^ 0xffffa5b1)));
        // An empty iterable throws NoSuchElementException instead of returning a value.
        Iterator it = iterable.iterator();
        if (!it.hasNext()) {
            throw new NoSuchElementException();
        }
        Comparable next = (Comparable) it.next();
        while (it.hasNext()) {
            Comparable next2 = (Comparable) it.next();
            // Only a strictly greater current candidate is replaced, so among equal minima the
            // first one seen wins; for [3, 1a, 1b] the result is 1a.
            if (next.compareTo(next2) > 0) {
                next = next2;
            }
        }
        return next;
    }

    /**
     * Null-checks all three arguments, then adds a new ByteWrapper for each normalized byte whose
     * predicate result is false. It returns the same collection it was given, so any existing
     * contents stay in front of the added ones.
     */
    private static Collection _collectFiltered(byte[] bytes, Collection collection, KeyExtractor blockInfo) {
        UpdateManager.checkNotNull(bytes, SymbolDecoder.decode("", (short) (KeySeed.value() ^ 0x7ad5),
                (short) (KeySeed.value() ^ 0x50)));
        UpdateManager.checkNotNull(collection, WordDecoder.decode("", (short) (KeySeed.value() ^ 0x7fe6)));
        // These values only feed the message for the predicate's null check, built code point by
        // code point from MaskTable entries.
        short first = (short) (OffsetSeed.value() ^ 0xffffe8d5);
        short second = (short) (OffsetSeed.value() ^ 0xffffc730);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            short[] mask = MaskTable.values;
            int offset = first + first + index * second;
            int mixed = mask[index % mask.length] ^ offset;
            codePoints[index] = mapper.fromValue(mixed + mapper.toValue(codePoint));
            index++;
        }
        UpdateManager.checkNotNull(blockInfo, new String(codePoints, 0, index));
        for (byte b : bytes) {
            byte normalize = ByteWrapper.normalize(b);
            // The predicate result is cast to Boolean, so a predicate returning anything else
            // fails with ClassCastException.
            if (!(Boolean) blockInfo.extractKey(ByteWrapper.keyOf(normalize))) {
                collection.add(new ByteWrapper(normalize));
            }
        }
        return collection;
    }

    // Routes an instance call id to its implementation.
    private Object dispatchInstance(int flag, Object... parameters) {
        switch (flag % (0x7c9f1820 ^ DispatchSeed.value())) {
            case 5415:
                _drain();
                return null;
            case 6409:
                return _isCancelled2();
            default:
                return null;
        }
    }

    @Override
    public void drain() {
        dispatchInstance(499965);
    }

    /**
     * Draining holds no resources here, so it has nothing to do.
     */
    private void _drain() {
    }

    @Override
    public boolean isCancelled2() {
        return (Boolean) dispatchInstance(461395);
    }

    private Boolean _isCancelled2() {
        // Always reports cancelled, whatever has or has not been drained.
        return true;
    }

    /**
     * Lets outside callers reach the instance dispatcher with raw ids.
     */
    @Override
    public Object dispatch80(int flag, Object... parameters) {
        return dispatchInstance(flag, parameters);
    }

   /**
    * Returns its first argument unchanged; obj is never consulted.
    */
   public static Object max(Comparable comparable, Object obj) {
      return comparable;
   }
}
