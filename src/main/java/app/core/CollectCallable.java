/*
 * Wraps a data store and an item sequence so that calling it hands those items to the store's
 * source for collection. Static helpers feed each byte of an array through a combiner into a
 * target collection and test the package of a class found on the call stack. Every public entry
 * forwards an integer key to a dispatcher. The dispatcher reduces the key modulo a divisor built
 * from RandomSeeds.nextInt3() and runs the private worker whose case matches the remainder. A
 * remainder with no case yields null.
 */
package app.core;

import java.util.Collection;
import java.util.concurrent.Callable;

/**
 * Its result is whatever the store's source returns for the held items; call takes no arguments
 * and reaches doCall only through dispatchInstance.
 */
public class CollectCallable implements Callable {

    /**
     * Store whose source field performs the actual collection.
     */
    public final RxDataStore dataStore;
    /**
     * Handed unchanged to the source on every call, so repeated calls see whatever the iterable
     * yields at that moment.
     */
    public final Iterable items;

    public CollectCallable(RxDataStore dataStore, Iterable items) {
        this.dataStore = dataStore;
        this.items = items;
    }

    @Override
    public Object call() throws Exception {
        // Passes a fixed key with no arguments; if the remainder matches no case, call returns
        // null rather than throwing.
        return dispatchInstance(297247);
    }

    /**
     * Public route into the same dispatcher, so outside callers reach doCall only with a key whose
     * remainder selects it.
     */
    public Object dispatch(int stateKey, Object... stateArgs) {
        return dispatchInstance(stateKey, stateArgs);
    }

    private Object doCall(int stateKey, Object[] stateArgs) {
        {
            // Key and arguments are ignored; the whole result comes from
            // dataStore.source.collectItems.
            return dataStore.source.collectItems(items);
        }
    }

    private Object dispatchInstance(int stateKey, Object... stateArgs) {
        // Java's % keeps the sign of stateKey, so a negative key gives a non-positive remainder
        // and falls to the default. The divisor is recomputed from RandomSeeds.nextInt3() on every
        // call, and if the XOR comes out zero the % throws ArithmeticException.
        final int hash = stateKey % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (hash) {
            case 517: {
                return doCall(stateKey, stateArgs);
            }
            default: {
                return null;
            }
        }
    }

        /**
         * Returns the collection it was given, after appending to it; a null from dispatchStatic
         * casts to null.
         */
        public final static Collection collect(final byte[] data, final Collection iterable, final Combiner combiner) {
            return (Collection) dispatchStatic(639620, data, iterable, combiner);
        }

        /**
         * stateArgs must hold the byte array, the target collection and the combiner in that
         * order; any other types fail the casts with ClassCastException.
         */
        private static Collection doCollect(int stateKey, Object[] stateArgs) {
            final byte[] data = (byte[]) stateArgs[0];
            final Collection iterable = (Collection) stateArgs[1];
            final Combiner combiner = (Combiner) stateArgs[2];
            {
                int dataSeed = RandomSeeds.nextInt3();
                // data is checked before anything is iterated, so a null array fails here without
                // touching the collection.
                Preconditions2.checkNotNull(data, TextDecoder.decode("", (short) ((dataSeed | 0x4527) & (~dataSeed | ~17703))));

                // decode the message for a missing collection
                int salt = SaltProvider.nextSalt();
                // The key mixes the salt with fixed bits, and each decoded character is shifted
                // down by twice the key plus its position.
                short iterableKey = (short) (~-22231 & salt | ~salt & ~0x56d6);
                int[] iterableChars = new int["".length()];
                CodePointIterator iterableIterator = new CodePointIterator("");
                int iterableCount = 0;
                while (iterableIterator.hasNext()) {
                    int codePoint = iterableIterator.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    // The shifted index goes back through the same mapper that read the code
                    // point, so the result stays within that mapper's character set.
                    iterableChars[iterableCount] = mapper.fromIndex(mapper.toIndex(codePoint) - (iterableKey + iterableKey + iterableCount));
                    iterableCount++;
                }
                Preconditions2.checkNotNull(iterable, new String(iterableChars, 0, iterableCount));

                // decode the message for a missing combiner
                int keySeed = KeyProvider.nextKey();
                // Built the same way from a KeyProvider value, but this loop adds key plus
                // position instead of subtracting it.
                short combinerKey = (short) (~-29454 & keySeed | ~keySeed & ~0x730d);
                int[] combinerChars = new int["".length()];
                CodePointIterator combinerIterator = new CodePointIterator("");
                int combinerCount = 0;
                while (combinerIterator.hasNext()) {
                    int codePoint = combinerIterator.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    combinerChars[combinerCount] = mapper.fromIndex(combinerKey + combinerCount + mapper.toIndex(codePoint));
                    combinerCount++;
                }
                Preconditions2.checkNotNull(combiner, new String(combinerChars, 0, combinerCount));

                // i is the byte's position, starting at 0. For data {5, 7} the combiner sees
                // combine(0, 5) then combine(1, 7), and each result must be an Iterable whose
                // elements addAllItems appends in that order.
                int i = 0;
                for (byte b : data) {
                    ActivityStarterBuilder8.addAllItems(iterable, (Iterable) combiner.combine(i++, b));
                }
                // The caller's own collection is returned, so the appended elements are visible
                // through both references.
                return iterable;
            }
        }

        public static boolean isCallerPackageAllowed() {
            // The Boolean is unboxed, so a null from the dispatcher surfaces here as a
            // NullPointerException.
            return (Boolean) dispatchStatic(547305);
        }

        private static boolean checkCallerPackage(int stateKey, Object[] stateArgs) {
            {
                // Frame 3 counts from getStackTrace itself, so which class is examined depends on
                // the exact call depth; adding or removing a wrapper method changes it.
                final String callerClassName = Thread.currentThread().getStackTrace()[3].getClassName();

                // decode the prefix stripped from the caller's package name
                int offsetSeed = KeyProvider.nextKey();
                // Offset and shift come from two separate KeyProvider values, and each character
                // index moves by offset plus position minus shift.
                short offset = (short) ((offsetSeed | 0xffffd9b9) & (~offsetSeed | ~-9799));
                int shiftSeed = KeyProvider.nextKey();
                short shift = (short) (~-3832 & shiftSeed | ~shiftSeed & ~0xef7);
                int[] prefixChars = new int["".length()];
                CodePointIterator prefixIterator = new CodePointIterator("");
                int prefixCount = 0;
                while (prefixIterator.hasNext()) {
                    int codePoint = prefixIterator.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    prefixChars[prefixCount] = mapper.fromIndex(offset + prefixCount + mapper.toIndex(codePoint) - shift);
                    prefixCount++;
                }
                final String prefix = new String(prefixChars, 0, prefixCount);

                final String callerClassPackage;
                try {
                    final Package callerPackage = Class.forName(callerClassName).getPackage();
                    // String.replace strips every occurrence of the prefix, not only a leading
                    // one. A class with no package gets null here and counts as allowed.
                    final String packageName = callerPackage != null ? callerPackage.getName().replace(prefix, "") : null;
                    if (packageName == null) {
                        return true;
                    }
                    // Both sides go through StringPool.intern, which is what makes the identity
                    // comparison below meaningful.
                    callerClassPackage = StringPool.intern(packageName);
                    if (callerClassPackage == StringPool.intern("")) {
                        return true;
                    }
                } catch (ClassNotFoundException cnfe) {
                    // A caller class that cannot be loaded is reported through CrashReporter and
                    // counts as not allowed.
                    CrashReporter.reportThrowable(cnfe, true);
                    return false;
                }

                // decode the package prefix the caller must have
                short base = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffdc1d);
                short step = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffd27f);
                int[] expectedChars = new int["".length()];
                CodePointIterator expectedIterator = new CodePointIterator("");
                int expectedCount = 0;
                while (expectedIterator.hasNext()) {
                    int codePoint = expectedIterator.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    short[] table = KeyTable.values;
                    short tableValue = table[expectedCount % table.length];
                    int scaled = expectedCount * step;
                    // Each position uses KeyTable.values cyclically, XORed with position times
                    // step plus base. With a table of length 4, position 5 reads table[1].
                    expectedChars[expectedCount] = mapper.fromIndex(mapper.toIndex(codePoint) - (tableValue ^ (scaled + base)));
                    expectedCount++;
                }
                // A prefix match only, so any package that begins with the decoded string passes.
                return callerClassPackage.startsWith(new String(expectedChars, 0, expectedCount));
            }
        }

        public static Object dispatchStatic(int stateKey, Object... stateArgs) {
            // Same dispatch rule as dispatchInstance; unmatched remainders return null, which the
            // casting and unboxing callers above must tolerate.
            final int hash = stateKey % (0x7c9f1820 ^ RandomSeeds.nextInt3());
            switch (hash) {
                case 3: {
                    return checkCallerPackage(stateKey, stateArgs);
                }
                case 2: {
                    return doCollect(stateKey, stateArgs);
                }
                default: {
                    return null;
                }
            }
        }
    }
