/*
 * Reacts to playback property events by timestamping the shared AnalyticsPlugin session and
 * sending an event through AnalyticsPlugin.sendEvent, unless that session is paused. Each public
 * method passes a selector to a switch method, dispatchEvent or dispatchStatic. dispatchStatic
 * also offers a helper that null-checks a short array and a Combiner, then hands each element to
 * the combiner with its index.
 */
package app.core;

import com.brightcove.player.event.Default;

public class PlaybackEventHandler implements DispatchCallback {
    /**
     * Shared with the plugin: dispatchEvent reads its isPaused flag and overwrites its elapsedMs
     * field.
     */
    public final AnalyticsPlugin session;

    public PlaybackEventHandler(AnalyticsPlugin plugin) {
        this.session = plugin;
    }

    public static Object dispatchStatic(int i, Object... os) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                {
                    short[] values = (short[]) os[0];
                    Combiner combiner = (Combiner) os[1];
                    short base = (short) (RandomSeeds.nextInt3() ^ 0x6828);
                    int seed = RandomSeeds.nextInt3();
                    // The same identity makes offset equal to seed ^ 0x6781.
                    short offset = (short) ((seed | 0x6781) & (~seed | ~26497));
                    // Decodes the check message character by character.
                    int[] codes = new int[""
                            .length()];
                    StringCursor cursor = new StringCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        // Each output character is toCode(ch) + base + count + offset, added by
                        // the carry loops. For example, code 10, base 2, count 1 and offset 4 give
                        // 17.
                        int sum = base + count;
                        while (code != 0) {
                            int next = sum ^ code;
                            code = (sum & code) << 1;
                            sum = next;
                        }
                        int carry = offset;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        codes[count] = codec.fromCode(sum);
                        int one = 1;
                        // Adds one to count with the carry loop.
                        while (one != 0) {
                            int next = count ^ one;
                            one = (count & one) << 1;
                            count = next;
                        }
                    }
                    MessageTask.checkNotNull(values, new String(codes, 0, count));
                    int seed1 = CipherSeed.value();
                    int seed2 = CipherSeed.value();
                    MessageTask.checkNotNull(combiner,
                            TextDecoder.decode("", (short) ((seed1 | 0xffff8e93) & (~seed1 | ~-29037)),
                            (short) (~-2436 & seed2 | ~seed2 & ~0x983)));
                    // Hands each value to the combiner together with its position.
                    int length = values.length;
                    int index = 0;
                    int position = 0;
                    // index and position advance together, so the combiner receives 0, 1, 2 and so
                    // on. Its return values are discarded, and the same array is returned.
                    while (index < length) {
                        short value = ShortArrays.get(values, index);
                        combiner.apply(position, Boxes.ofShort(value));
                        index++;
                        position++;
                    }
                    return values;
                }
            default:
                return null;
        }
    }

    private Object dispatchEvent(int i, Object... os) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6551:
                {
                    PropertyMap propertyEvent = (PropertyMap) os[0];
                    // While the session is paused, nothing is timestamped or sent.
                    if (!this.session.isPaused) {
                        // The timestamp is stored before sending, so it is already set while
                        // sendEvent runs.
                        this.session.elapsedMs = System.currentTimeMillis();
                        AnalyticsPlugin plugin = this.session;
                        int seed = StringSeed.value();
                        AnalyticsPlugin.sendEvent(plugin, propertyEvent,
                                StringDecoder.decode("", (short) ((seed | 0xffffd522) & (~seed | ~-10974)),
                                (short) (StringSeed.value() ^ 0xffff9299)), null);
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    public static final short[] applyIndexed(short[] values, Combiner combiner) {
        return (short[]) dispatchStatic(527522, values, combiner);
    }

    public Object dispatch(int i, Object... os) {
        return dispatchEvent(i, os);
    }

    @Override
    @Default
    public void setListener(PropertyMap propertyEvent) {
        // Only the event is passed on. The selector and RandomSeeds decide whether the sending
        // case runs.
        dispatchEvent(105461, propertyEvent);
    }
}
