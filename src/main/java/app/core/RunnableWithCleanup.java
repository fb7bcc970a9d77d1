/*
 * Wraps a Runnable so that a ResultCallback9 is notified after it finishes, whether it returns or
 * throws. It also hosts two static helpers. run goes through dispatch, whose case is picked by the
 * code's remainder against a value mixed from RandomSeeds.nextInt3(). create null-checks a
 * Publisher2, wraps it in a PublisherSource and passes it to ByteFilterCallable.withDefaults.
 * collectEntries null-checks its three arguments, adds into dest whatever the extractor returns
 * for each map entry, and returns dest.
 */
package app.core;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class RunnableWithCleanup implements Runnable {

    public Runnable runnable;
    public ResultCallback9 callback;

    public RunnableWithCleanup(Runnable runnable, ResultCallback9 callback) {
        this.runnable = runnable;
        this.callback = callback;
    }

    @Override
    public void run() {
        dispatch(155747);
    }

    public Object dispatch(int nextInt, Object... args) {
        switch (nextInt % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4085:
                // finally makes onComplete run even when the runnable throws, and the exception
                // still propagates afterwards. If onComplete itself throws, that exception
                // replaces the runnable's.
                try {
                    runnable.run();
                } finally {
                    callback.onComplete();
                }
                return null;
        }
        return null;
    }


    public static Observable7 create(Publisher2 publisher) { return (Observable7) dispatchStatic(336296, publisher); }
    public static final Collection collectEntries(Map source, Collection dest, KeyExtractor extractor) { return (Collection) dispatchStatic(283545, source, dest, extractor); }


    public static Object dispatchStatic(int getId, Object... args) {
        Object result;
        // Static cases are chosen the same way, so the id alone does not fix the branch.
        switch (getId % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                Publisher2 publisher = (Publisher2) args[0];
                int seedA = MersenneTwisterRandom.randomInt();
                short key = (short) (~-6907 & seedA | ~seedA & ~0x1afa);
                int seedB = MersenneTwisterRandom.randomInt();
                short step = (short) (~-8367 & seedB | ~seedB & ~0x20ae);
                int[] decoded = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    int offset = codec.toOffset(codePoint);
                    int scaled = index * step;
                    int mask = ~key & scaled | ~scaled & key;
                    decoded[index] = codec.fromOffset((mask & offset) + (mask | offset));
                    index = (index & 1) + (index | 1);
                }
                // A null publisher is rejected here, before any wrapper object is built.
                ArgumentChecks.requireNonNull(publisher, new String(decoded, 0, index));
                result = ByteFilterCallable.withDefaults(new PublisherSource(publisher));
                break;
            }
            case 3: {
                Map source = (Map) args[0];
                Collection dest = (Collection) args[1];
                // The returned collection is the same instance passed in as dest, filled in place.
                result = dest;
                KeyExtractor extractor = (KeyExtractor) args[2];
                int seedA = IntSource.nextInt();
                short key = (short) (~-13238 & seedA | ~seedA & ~0x33b5);
                short step = (short) (IntSource.nextInt() ^ 0xffffe871);
                int[] decoded = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    decoded[index] = codec.fromOffset(codec.toOffset(codePoint) - ((key & index) + (key | index)) - step);
                    index++;
                }
                // All three arguments are checked before any entry is read, so a null argument
                // fails before dest is changed.
                ParameterChecks.checkNotNull(source, new String(decoded, 0, index));
                int seedC = RandomSource.nextInt2();
                ParameterChecks.checkNotNull(result, StringDecoder3.decryptString("", (short) (~-30194 & seedC | ~seedC & ~0x75f1)));
                ParameterChecks.checkNotNull(extractor, CipherUtils.decryptString("", (short) (IntSource.nextInt() ^ 0xffffaeef)));

                // Entries are visited in the map's entrySet order. Each extractor result is cast
                // to Iterable, so a result of another type throws ClassCastException partway
                // through, with earlier additions already in dest.
                for (Map.Entry entry : (Set<Map.Entry>) source.entrySet()) {
                    ActivityStarterBuilder8.addAllItems(dest, (Iterable) extractor.extractKey(entry));
                }
                break;
            }
            // An id whose remainder matches neither case gives null instead of a result.
            default:
                return null;
        }
        return result;
    }
}
