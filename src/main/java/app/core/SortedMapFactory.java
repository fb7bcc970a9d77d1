/*
 * Offers static helpers that build a sorted map from pairs and lowercase a string under a given
 * locale. It is also a Callable whose call creates a BufferList with argument 16 when its dispatch
 * case matches. Each entry point goes through a dispatcher that selects a case from the remainder
 * of a call code modulo a value derived at runtime, and returns null for codes that match no case.
 */
package app.core;

import java.util.Locale;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.concurrent.Callable;

public final class SortedMapFactory implements Callable {
    public static final SortedMap sortedMapOf(Pair3 ... pair3Array) {
        return (SortedMap)SortedMapFactory.staticDispatch(441800, (Object)pair3Array);
    }

    private Object callDispatch(int n, Object ... args) {
        switch (n % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 517:
                return new BufferList<>(16);
            default:
                return null;
        }
    }

    public static Object staticDispatch(int n, Object ... args) {
        switch (n % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            default:
                return null;
            case 2: {
                int seed = RandomSeeds.nextInt3();
                // Only the array itself is null-checked here; ProgressTracker.fillMap copies the
                // pairs into the map.
                MessageTask.checkNotNull((Pair3[])args[0], StringDecoderB.decode("", (short)((seed | 0xaf) & (~seed | ~175))));
                // With no comparator, the TreeMap orders keys by their natural ordering, so the
                // keys must be mutually Comparable.
                TreeMap treeMap = new TreeMap();
                ProgressTracker.fillMap(treeMap, (Pair3[])args[0]);
                return (SortedMap)treeMap;
            }
            case 3: {
                String s = (String)args[0];
                Locale locale = (Locale)args[1];
                // Decodes the obfuscated null-check message character by character.
                short base = (short)(SeedSource.next() ^ 0xffffd88f);
                short step = (short)(SeedSource.next() ^ 0xffffb58b);
                int[] codePoints = new int["".length()];
                CharIterator chars = new CharIterator("");
                int count = 0;
                while (chars.hasNext()) {
                    int c = chars.nextChar();
                    CharCodec codec = CharCodec.forChar(c);
                    codePoints[count] = codec.fromInt(((count * step) ^ base) + codec.toInt(c));
                    count++;
                }
                MessageTask.checkNotNull(s, new String(codePoints, 0, count));
                int seed = SeedState.getSeedIndex();
                MessageTask.checkNotNull(locale, LookupHelper.convertChars("", (short)((seed | 0x116d) & (~seed | ~4461)), (short)(SeedState.getSeedIndex() ^ 0x6d88)));
                // The locale drives the case rules, so the same input can lower differently: for
                // example, "I" becomes dotless "ı" under Turkish but "i" under English.
                String lower = s.toLowerCase(locale);
                NullChecks.checkExpressionValue(lower, MessageStrings.decode("", (short)(SeedSource.next() ^ 0xfffff9f9)));
                return lower;
            }
        }
    }

    public static final String toLowerCaseLocale(String string, Locale locale) {
        return (String)SortedMapFactory.staticDispatch(131883, string, locale);
    }

    @Override
    public Object call() {
        // Passes no arguments, since the BufferList case reads none.
        return this.callDispatch(198337);
    }

    public Object dispatch(int n, Object ... args) {
        return callDispatch(n, args);
    }
}
