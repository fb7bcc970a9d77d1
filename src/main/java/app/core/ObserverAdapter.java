/*
 * Bundles a reducer over an ElementIterable, a windowing helper over any Iterable, and a
 * DispatchCallback bound to a ResultResolver and an index. Setting a listener does nothing unless
 * the resolver's player has a pending value; then the player is either registered with PlayerHost
 * under the index or, when PlayerHost has no key for it, counted through the player's tracker with
 * a Sequence3 holding this adapter and its index. Every public method passes a fixed id to one of
 * the dispatchers.
 */
package app.core;

import com.brightcove.player.event.Default;

import java.util.Iterator;

public class ObserverAdapter implements DispatchCallback {

    public final ResultResolver resolver;
    public final int index;

    public ObserverAdapter(ResultResolver resolver, int index) {
        this.resolver = resolver;
        this.index = index;
    }

    public static final Object reduce(ElementIterable elements, Combiner combiner) {
        return (Object) dispatchStatic(408830, elements, combiner);
    }

    // Cases are selected by the id modulo a runtime key.
    public static Object dispatchStatic(int i, Object... os) {
        switch (i % (0x7c9f1820 ^ DispatchKey.get())) {
            case 2: {
                ElementIterable elements = (ElementIterable) os[0];
                Combiner combiner = (Combiner) os[1];

                short key = (short) (SeedState.getSeedIndex() ^ 0x7cfe);
                short step = (short) (SeedState.getSeedIndex() ^ 0x33b7);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.nextCodePoint();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    chars[count] = codec.fromValue(codec.toValue(codePoint) - (key ^ count * step));
                    count++;
                }
                MessageTask.checkNotNull(elements, new String(chars, 0, count));
                MessageTask.checkNotNull(combiner, StringDecoderC.decodeString("", (short) (IntSource.nextValue() ^ 0xffffbd24), (short) (IntSource.nextValue() ^ 0xffffc2c5)));

                // The first element seeds the accumulator and the inner loop folds in the rest
                // left to right, so the outer loop body runs at most once; for [1, 2, 3] with
                // addition the result is combine(combine(1, 2), 3) = 6.
                for (Iterator iterator = elements.iterator(); iterator.hasNext(); ) {

                    Object value = iterator.next();

                    while (iterator.hasNext()) {
                        Object value1 = iterator.next();
                        value = combiner.combine(value, value1);
                    }

                    return value;
                }

                // Reached only when the iterable has no elements, since a non-empty one returns
                // from inside the loop; an empty input therefore throws
                // UnsupportedOperationException instead of returning a value.
                short base = (short) (IntSource.nextValue() ^ 0xffffd36b);
                int[] chars1 = new int["".length()];
                CodePointReader reader1 = new CodePointReader("");
                int count1 = 0;
                while (reader1.hasMore()) {
                    int codePoint = reader1.nextCodePoint();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    chars1[count1] = codec.fromValue(base + base + count1 + codec.toValue(codePoint));
                    count1++;
                }
                throw new UnsupportedOperationException(new String(chars1, 0, count1));
            }
            case 3: {
                Iterable iterable = (Iterable) os[0];
                int intValue = (int) os[1];
                int intValue1 = (int) os[2];
                // Both ints are forwarded in order to window together with a new ClassFactoryC
                // instance and a false flag; this case adds no checks of its own.
                return CaptioningOptions.toSequence(iterable).window(ClassFactoryC.create(), false, intValue, intValue1);
            }
            default:
                return null;
        }
    }

    public static Observable5 window(Iterable iterable, int i, int i1) {
        return (Observable5) dispatchStatic(461583, iterable, i, i1);
    }

    private Object dispatchInstance(int i, Object... os) {
        switch (i % (0x7c9f1820 ^ DispatchKey.get())) {
            case 6551: {
                PropertyMap listener = (PropertyMap) os[0];
                // Without a pending value on the player nothing happens and null is returned.
                if (resolver.player.pending != null) {

                    // A -1 from PlayerHost.indexOfKey means the player has no entry there, so the
                    // count goes through the tracker; otherwise the player is registered with this
                    // adapter's index.
                    if (PlayerHost.indexOfKey(resolver.player) == -1) {
                        Tracker3 tracker = resolver.player.tracker;
                        int index = this.index;
                        Sequence3 callback = new Sequence3(this, index);
                        short key = (short) (SeedGenerator.getSeed() ^ 0x4afc);
                        short step = (short) (SeedGenerator.getSeed() ^ 0x19d7);
                        int[] chars = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasMore()) {
                            int codePoint = reader.nextCodePoint();
                            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                            chars[count] = codec.fromValue((count * step ^ key) + codec.toValue(codePoint));
                            count++;
                        }
                        tracker.count(new String(chars, 0, count), callback);
                    } else
                        PlayerHost.register(resolver.player, index);
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... os) {
        return dispatchInstance(i, os);
    }

    @Override
    @Default
    public void setListener(PropertyMap listener) {
        dispatchInstance(85679, listener);
    }
}
