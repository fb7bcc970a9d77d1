/*
 * Copies map entries through a key extractor into a caller's collection. As a DispatchCallback, it
 * also turns a listener event into a pause call on a playback host. Both the static and the
 * instance work go through a selector switch. A public method passes a fixed selector, and the
 * case taken is that selector modulo a value computed from RandomSeeds.nextInt3() at call time.
 */
package app.core;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class EntryCollector2 implements DispatchCallback {
    /**
     * The host that is paused whenever the event case of forwardEvent runs; it is set once in the
     * constructor and never replaced here.
     */
    public final PlaybackHost delegate;

    public EntryCollector2(PlaybackHost delegate) {
        this.delegate = delegate;
    }

    /**
     * Any case other than the collecting one returns null, so a caller that casts the result gets
     * null when the selector lands elsewhere.
     */
    public static Object dispatchCollect(int selector, Object... input) {
        switch (selector % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                Map source = (Map) input[0];
                Collection out = (Collection) input[1];
                KeyExtractor keyExtractor = (KeyExtractor) input[2];
                int seed = SeedState.getSeedIndex();
                int seed1 = SeedState.getSeedIndex();
                // The map, the output collection and the extractor are each passed to
                // NullChecks.checkNotNull, with a message built from seed values, before any entry
                // is read.
                NullChecks.checkNotNull(source,
                        StringComparator.decodeString("", (short) (~24140 & seed | ~seed & 0x5e4c),
                        (short) (~25445 & seed1 | ~seed1 & 0x6365)));
                int seed2 = SeedStore.classSeed();
                // (seed2 | C) & (~seed2 | ~C), with C = 0xffffe16a (that is -7830 as an int),
                // equals seed2 XOR C written without the ^ operator.
                short key = (short) ((seed2 | 0xffffe16a) & (~seed2 | ~-7830));
                int seed3 = SeedStore.classSeed();
                short step = (short) (~-21744 & seed3 | ~seed3 & ~0x54ef);
                int[] codePoints = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int c = reader.nextChar();
                    CharTranslator translator = CharTranslator.of(c);
                    int value = translator.toValue(c);
                    int offset = index * step;
                    // Subtracts offset XOR key, where offset grows by step for each character; the
                    // inner carry loop then adds one to index.
                    codePoints[index] = translator.fromValue(value - ((offset | key) & (~offset | ~key)));
                    int carry = 1;
                    while (carry != 0) {
                        int next = index ^ carry;
                        carry = (index & carry) << 1;
                        index = next;
                    }
                }
                NullChecks.checkNotNull(out, new String(codePoints, 0, index));
                NullChecks.checkNotNull(keyExtractor,
                        ObservableWrapper6.decodeString("", (short) (SaltSource.next() ^ 0xffffc9e9),
                        (short) (SaltSource.next() ^ 0xffffba7a)));
                // Entries whose extracted key is null are skipped, and duplicates are kept or
                // dropped by out's own add rules. The same out instance is returned, so callers
                // can use either reference.
                for (Map.Entry entry : (Set<Map.Entry>) source.entrySet()) {
                    Object key1 = keyExtractor.extractKey(entry);
                    if (key1 != null) {
                        out.add(key1);
                    }
                }
                return out;
            }
            default:
                return null;
        }
    }

    public static final Collection collectEntries(Map source, Collection out, KeyExtractor keyExtractor) {
        return (Collection) EntryCollector2.dispatchCollect(514334, source, out, keyExtractor);
    }

    private Object forwardEvent(int selector, Object... input) {
        switch (selector % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 6551: {
                PropertyMap event = (PropertyMap) input[0];
                // The delegate is paused whatever the event holds.
                this.delegate.pause();
                return null;
            }
            default:
                return null;
        }
    }

    @Override  // app.core.DispatchCallback
    public Object dispatch80(int selector, Object... input) {
        return this.forwardEvent(selector, input);
    }

    @Override  // app.core.DispatchCallback
    public final void setListener(PropertyMap event) {
        // Goes through the same switch as dispatch80, and the switch's result is discarded.
        this.forwardEvent(257123, event);
    }
}
