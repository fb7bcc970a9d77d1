/*
 * Handles a click on a video control: if the host's child player is playing, it pauses it and
 * stores two new tracker registrations on the host. It then refreshes the tour overlay whether or
 * not the player was playing. It also exposes static helpers: minValue returns the smallest float
 * in an Iterable of Numbers, and filterLongs collects the longs that a KeyExtractor rejects. Every
 * method funnels a selector into dispatchStatic or dispatchClick, which reduce it modulo a
 * seed-derived value and run the matching case. The host is shared state: the click handler casts
 * it to AbstractButtonItem and writes its spare and gravity fields.
 */
package app.core;

import android.view.View;

import java.util.Collection;
import java.util.Iterator;

public class VideoPauseClickListener implements View.OnClickListener {
    public final VideoControlView host;

    public VideoPauseClickListener(VideoControlView vcv) {
        this.host = vcv;
    }

    /**
     * The ConstructorMarker argument is ignored, so this behaves exactly like the one-argument
     * constructor.
     */
    public VideoPauseClickListener(VideoControlView vcv, ConstructorMarker marker) {
        this(vcv);
    }

    public static final Float minValue(Iterable iterable) {
        return (Float) dispatchStatic(112101, iterable);
    }

    public static Object dispatchStatic(int selector, Object... objs) {
        switch (selector % (0x7c9f1820 ^ RandomSeeds.value())) {
            case 3: {
                Iterable iterable = (Iterable) objs[0];
                short key = (short) (RandomSeeds.value() ^ 0x72c8);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.forChar(codePoint);
                    chars[index] = mapper.fromIndex(key + index + mapper.toIndex(codePoint));
                    index++;
                }
                Preconditions2.checkNotNull(iterable, new String(chars, 0, index));
                Iterator iterator = iterable.iterator();
                // An empty iterable gives null rather than a number, so callers of minValue must
                // handle null.
                if (!iterator.hasNext()) {
                    return null;
                }
                // The scan starts from the first element and keeps Math.min, so [3, 1.5, 2] yields
                // 1.5. A single NaN makes the result NaN, and a non-Number element throws
                // ClassCastException.
                float min = ((Number) iterator.next()).floatValue();
                while (iterator.hasNext()) {
                    min = Math.min(min, ((Number) iterator.next()).floatValue());
                }
                return min;
            }
            case 4: {
                long[] values = (long[]) objs[0];
                Collection collection = (Collection) objs[1];
                KeyExtractor keyExtractor = (KeyExtractor) objs[2];
                int firstSeed = SeedGenerator.value();
                int secondSeed = SeedGenerator.value();
                Preconditions2.checkNotNull(values, JsonVisitorAdapter.decryptString("", (short) (firstSeed ^ -20784), (short) (secondSeed ^ -2565)));
                short key = (short) (SeedTable.value() ^ 0xffff8e58);
                short step = (short) (SeedTable.value() ^ -18587);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.forChar(codePoint);
                    short mask = KeyTable.values[index % KeyTable.values.length];
                    chars[index] = mapper.fromIndex(mapper.toIndex(codePoint) - ((index * step + key) ^ mask));
                    index++;
                }
                Preconditions2.checkNotNull(collection, new String(chars, 0, index));
                short predicateKey = (short) (SeedProvider.value() ^ -17951);
                int[] predicateChars = new int["".length()];
                CodePointReader predicateReader = new CodePointReader("");
                int predicateIndex = 0;
                while (predicateReader.hasNext()) {
                    int codePoint = predicateReader.next();
                    CharMapper mapper = CharMapper.forChar(codePoint);
                    predicateChars[predicateIndex] = mapper.fromIndex(mapper.toIndex(codePoint) - (predicateIndex ^ predicateKey));
                    predicateIndex++;
                }
                Preconditions2.checkNotNull(keyExtractor, new String(predicateChars, 0, predicateIndex));
                // Each long is boxed through Counter.box and added only when extractKey returns
                // false. For {1, 2, 3} with a predicate true for even values, the collection gains
                // 1 and 3 and is then returned.
                for (int i = 0, length = values.length; i < length; i++) {
                    long value = ArrayAccess.getLong(values, i);
                    // extractKey's result is cast to Boolean and unboxed, so a null or non-Boolean
                    // result throws.
                    if (!(Boolean) keyExtractor.extractKey(Counter.box(value))) {
                        collection.add(Counter.box(value));
                    }
                }
                return collection;
            }
            default:
                return null;
        }
    }

    public static final Collection filterLongs(long[] values, Collection collection, KeyExtractor keyExtractor) {
        // Passes the literal 4, so the case it reaches depends on 4 reduced by the seed-derived
        // modulus.
        return (Collection) dispatchStatic(4, values, collection, keyExtractor);
    }

    private Object dispatchClick(int selector, Object... p) {
        switch (selector % (0x7c9f1820 ^ RandomSeeds.value())) {
            case 3236:
                View view = (View) p[0];
                VideoControlView.getLabel();
                LookupHelper.convertChars("", (short) (RandomSeeds.value() ^ 0x3394), (short) (RandomSeeds.value() ^ 0x5b4d));
                // Only a playing player is paused and given new registrations. Each tracker.count
                // result is stored on the host, paired with a Worker or SessionListener that holds
                // this listener.
                if (((AbstractButtonItem) this.host).child.isPlaying()) {
                    ((AbstractButtonItem) this.host).child.pause();

                    host.spare = host.tracker
                            .count(StringComparator.decodeString("", (short) (SeedCounter.value() ^ -31621), (short) (SeedCounter.value() ^ 0xffffdba5)),
                                    new Worker(this));
                    host.gravity = host.tracker
                            .count(UuidTypeHandler.decodeString("", (short) (RandomSeeds.value() ^ 0x1267),
                                    (short) (RandomSeeds.value() ^ 0x68a0)),
                                    new SessionListener(this));
                }

                ((AbstractButtonItem) this.host).child.getTourOverlay().refresh();
                return null;
        }
        return null;

    }

    @Override
    public void onClick(View view) {
        dispatchClick(29612, view);
    }

    public Object dispatch(int selector, Object... args) {
        return dispatchClick(selector, args);
    }
}
