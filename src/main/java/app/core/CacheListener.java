/*
 * Copies cue-point data from an incoming event's property map into the list held by a
 * VideoPlaybackController, and offers two static helpers: one that checks a charset name's bytes
 * and one that fills a collection from mapped array elements. Each public method passes a fixed
 * selector and its arguments to one of two switch dispatchers. Each dispatcher reduces the
 * selector modulo a value mixed with RandomSeeds.nextInt3() before picking a case, and returns
 * null when no case matches. The instance dispatcher changes the controller's shared cuePoints
 * list. The static dispatcher keeps no state of its own.
 */
package app.core;

import com.brightcove.player.event.Default;

import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class CacheListener implements DispatchCallback {

    /**
     * Controller whose cuePoints list is cleared and refilled when a matching event arrives; the
     * reference is fixed at construction.
     */
    public final VideoPlaybackController cache;


    public CacheListener(final VideoPlaybackController cache) {
        this.cache = cache;
    }

    /**
     * Passes the name to the static dispatcher and unboxes the result, so what it returns depends
     * on the case the reduced selector reaches.
     */
    public static boolean hasContent(final String charsetName) {
        return (Boolean)dispatchHelper(342890, charsetName);
    }

    /**
     * Returns whatever the static dispatcher yields for these three arguments, cast to Collection.
     */
    public static final Collection fillCollection(Object[] source, Collection collection, Combiner mapper) {
        return (Collection) dispatchHelper(3, source, collection, mapper);
    }

    @Override
    public Object dispatch80(int selector, Object... args) {
        return dispatchEvent(selector, args);
    }

    @Override
    @Default
    public void setListener(final PropertyMap event) {
        // The whole event goes in as the single argument; the dispatcher reads its properties map.
        dispatchEvent(481319, event);
    }

    public static Object dispatchHelper(int selector, Object... arg) {
                Object result;
                // The selector is reduced by a runtime seed before matching.
                switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
                    case 2: {
                        String charsetName = (String) arg[0];
                        // A null name gives false without calling the inspector; otherwise the
                        // name's UTF-8 bytes are inspected, so "UTF-8" passes five bytes.
                        result = charsetName != null ? ByteInspector.inspect(charsetName.getBytes(StandardCharsets.UTF_8)) : false;
                        break;
                    }
                    case 3: {
                        Object[] source = (Object[])arg[0];
                        Collection dest = (Collection)arg[1];
                        // The destination is the value returned, so the caller gets back the same
                        // collection it passed in, now with items added.
                        result = dest;
                        Combiner mapper = (Combiner)arg[2];
                        {
                            // Builds a check message by shifting each character code by the key
                            // XOR its position, then requires the source array to be non-null
                            // before it is iterated.
                            short key = (short) (Sequence.nextInt() ^ 0xfffffcad);
                            int[] codes = new int["".length()];
                            StringCharReader reader = new StringCharReader("");
                            int index = 0;
                            while (reader.hasNext()) {
                                int ch = reader.nextChar();
                                CharCodec codec = CharCodec.forChar(ch);
                                codes[index] = codec.fromCode(codec.toCode(ch) + (key ^ index));
                                index++;
                            }
                            MessageTask.checkNotNull(source, new String(codes, 0, index));
                        }
                        {
                            short key = (short) (SeedState.getSeedIndex() ^ 0xffffc929);
                            int[] codes = new int["".length()];
                            StringCharReader reader = new StringCharReader("");
                            int index = 0;
                            while (reader.hasNext()) {
                                int ch = reader.nextChar();
                                CharCodec codec = CharCodec.forChar(ch);
                                // Shift is three times the key plus the position: with key 4 at
                                // position 2, each code drops by 14.
                                codes[index] = codec.fromCode(codec.toCode(ch) - (key + key + key + index));
                                index++;
                            }
                            MessageTask.checkNotNull(result, new String(codes, 0, index));
                        }
                        {
                            short key = (short) (RandomSource.nextInt2() ^ 0xffffca7f);
                            int[] codes = new int["".length()];
                            StringCharReader reader = new StringCharReader("");
                            int index = 0;
                            while (reader.hasNext()) {
                                int ch = reader.nextChar();
                                CharCodec codec = CharCodec.forChar(ch);
                                short[] shifts = KeyTable.SHIFTS;
                                // Shift values cycle through KeyTable.SHIFTS by position, so with
                                // a four-entry table position 5 uses entry 1.
                                short shift = shifts[index % shifts.length];
                                codes[index] = codec.fromCode(codec.toCode(ch) - (shift ^ (key + index)));
                                index++;
                            }
                            MessageTask.checkNotNull(mapper, new String(codes, 0, index));
                        }
                        // Positions start at zero and the mapper gets each element with its
                        // position; every returned Iterable is added in full, so dest follows
                        // source order. An empty source leaves dest as it was.
                        int idx = 0;
                        for (Object element : source) {
                            Iterable iterable = (Iterable) mapper.combine(idx++, element);

                            ActivityStarterBuilder8.addAllItems(dest, iterable);
                        }
                        break;
                    }
                    default:
                        return null;
                }
                return result;

    }


    /**
     * Handles events: for the matching case it reads the event's properties and replaces the
     * controller's cue points.
     */
    private Object dispatchEvent(int selector, Object... arg) {
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6551: {
                Map<String, Object> bcData = ((PropertyMap) arg[0]).properties;
                String cuepointsKey;
                {
                    short key = (short) (Sequence.nextInt() ^ 0xffffd1a5);
                    int[] codes = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.nextChar();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[index] = codec.fromCode(codec.toCode(ch) + (key + key + key + index));
                        index++;
                    }
                    cuepointsKey = new String(codes, 0, index);
                }
                // The lookup key is built character by character, adding three times the key plus
                // the position to each code.
                Object cuepoints = bcData.get(cuepointsKey);
                if (cuepoints != null && cuepoints instanceof List) {
                    List cuepointsData = (List) cuepoints;
                    // Clearing before addAll makes the event's list replace the old cue points
                    // instead of adding to them.
                    cache.cuePoints.clear();
                    cache.cuePoints.addAll(cuepointsData);
                } else {
                    String keyName = VideoPlaybackController.keyName;
                    short key = (short) (SeedState.getSeedIndex() ^ 0xffffd91e);
                    int[] codes = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.nextChar();
                        CharCodec codec = CharCodec.forChar(ch);
                        short[] shifts = KeyTable.SHIFTS;
                        short shift = shifts[index % shifts.length];
                        codes[index] = codec.fromCode((shift ^ (key + key + index)) + codec.toCode(ch));
                        index++;
                    }
                    new String(codes, 0, index);
                }

                // This case always returns null, so callers get no value back from an event.
                return null;
            }
            default:
                return null;
        }
    }
}
