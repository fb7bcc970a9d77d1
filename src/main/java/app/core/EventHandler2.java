/*
 * Listens for a property-map event and, when the entry under a computed key holds a Policy, adds
 * it to the target controller's cuePoints list. The key is rebuilt on every call from a code-point
 * loop driven by KeySeed values. An entry that is missing or of another type only triggers a
 * decodeString call whose result is discarded, and nothing is added. safeEquals compares two
 * objects and treats two nulls as equal.
 */
package app.core;

import com.brightcove.player.event.Default;

import java.util.Map;

public class EventHandler2 implements DispatchCallback {

    public final VideoPlaybackController target;

    public EventHandler2(VideoPlaybackController target) {
        this.target = target;
    }

    @Override
    @Default
    public void setListener(PropertyMap properties) {
        dispatch(402191, properties);
    }

    public Object dispatch(int _m, Object... _p) {
        switch (_m % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6551: {
                Map<String, Object> details = ((PropertyMap) _p[0]).properties;
                short base = (short) (KeySeed.value() ^ 0xffffc59a);
                int seed = KeySeed.value();
                short offset = (short) (~-30 & seed | ~seed & ~0x1d);
                int[] codePoints = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                    int index = mapper.toIndex(codePoint);
                    // The inner loop adds count to base by XOR and carry. Each output code point
                    // is then index minus that sum plus offset.
                    int shift = base;
                    int step = count;
                    while (step != 0) {
                        int next = shift ^ step;
                        step = (shift & step) << 1;
                        shift = next;
                    }
                    codePoints[count] = mapper.fromIndex(index - shift + offset);
                    count++;
                }
                String key = new String(codePoints, 0, count);
                Object value = details.get(key);
                // A value of any type other than Policy is handled the same way as a missing
                // entry.
                if (value != null && value instanceof Policy) {
                    Policy cuePoint = (Policy) value;
                    target.cuePoints.add(cuePoint);
                } else {
                    int logSeed = KeySeed.value();
                    FlowList3.decodeString("", (short) ((logSeed | 0xfffff113) & (~logSeed | ~-3821)));
                }
                break;
            }
        }
        return null;
    }

    public static boolean safeEquals(Object a, Object b) {
        return (Boolean) dispatchStatic(250574, a, b);
    }

    public static Object dispatchStatic(int _m, Object... _p) {
        switch (_m % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                Object a = (Object) _p[0];
                Object b = (Object) _p[1];
                // Two nulls are equal and a single null is not. Otherwise a.equals(b) decides, so
                // the result follows a's equals even if b's would disagree.
                return a == null ? b == null : a.equals(b);
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch80(int _p, Object... _m) {
        return dispatch(_p, _m);
    }
}
