package app.core;

import com.brightcove.player.event.Default;

import java.util.HashMap;
import java.util.Map;

/**
 * Responds to a listener being set by building a one-entry parameter map that holds the current
 * session's video object, then sending it to the session's event emitter under a decoded event
 * name. The session is reached through the analytics handler given at construction, via its
 * reporter. A static helper returns the largest of three Comparables after checking each one for
 * null. Both entry points route through selector switches, and unmatched selectors return null.
 */
public class EventTracker implements DispatchCallback {

    /**
     * All instance work reads through this handler's reporter and session at call time, so those
     * links must be non-null when setListener runs.
     */
    public final SessionHandler analytics;

    public EventTracker(SessionHandler analytics) {
        this.analytics = analytics;
    }

    // Calls are routed by a selector reduced against a runtime value.
    private Object run(int i, Object... args) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6551:
                PropertyMap listener = (PropertyMap) args[0];
                Map<String, Object> params = new HashMap();
                // The video object is read when the event fires, so it is whatever the session
                // holds at that moment.
                DrmLicense license = analytics.reporter.session.mVideo;
                int nextInt = Sequence.nextInt();
                // base and step are drawn afresh on each call and feed the per-character mask
                // below.
                short base = (short) (~-32583 & nextInt | ~nextInt & ~0x7f46);
                short step = (short) (Sequence.nextInt() ^ 0xffffda70);
                // Decodes an obfuscated string one code point at a time.
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CodePointCodec codec = CodePointCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    short[] keys = DecodeKeys.VALUES;
                    short key = keys[index % keys.length];
                    // The mask grows linearly with position. For example, with step 3 and base 10,
                    // index 2 gives 16.
                    int mask = index * step + base;
                    codePoints[index] = codec.fromValue(value - ((key | mask) & (~key | ~mask)));
                    // This advances index by exactly one, since (a & 1) + (a | 1) equals a + 1.
                    index = (index & 1) + (index | 1);
                }
                // The map holds a single entry: the decoded key mapped to the video object.
                params.put(new String(codePoints, 0, index), license);
                Tracker3 tracker = analytics.reporter.session.eventEmitter
                ;
                int nextInt2 = Sequence.nextInt();
                // The event is sent with the decoded name and the one-entry map.
                tracker.trackWithParams(ReduceSingleObserver.decodeText("", (short) ((nextInt2 | 0xffff86c1) & (~nextInt2 | ~-31039))), params);
                return null;
            default:
                return null;
        }
    }

    public static final Comparable max3(Comparable comparable, Comparable comparable2, Comparable comparable3) {
        // The routed result is cast back to Comparable. An unmatched selector would yield null.
        return (Comparable) dispatchStatic(92318, comparable, comparable2, comparable3);
    }

    // Static calls are routed by a selector reduced against a runtime value.
    public static Object dispatchStatic(int i, Object... args) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                Comparable comparable = (Comparable) args[0];
                Comparable comparable2 = (Comparable) args[1];
                Comparable comparable3 = (Comparable) args[2];
                // base is derived from the current seed index, and the first loop uses it doubled.
                short base = (short) (SeedState.getSeedIndex() ^ 0xf1d);
                // Decodes an obfuscated string one code point at a time.
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CodePointCodec codec = CodePointCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    int doubled = base + base;
                    codePoints[index] = codec.fromValue(value - ((doubled & index) + (doubled | index)));
                    int carry = 1;
                    // This carry loop adds one to index using xor and shifted and. For example,
                    // index 3 becomes 4 after three passes.
                    while (carry != 0) {
                        int sum = index ^ carry;
                        carry = (index & carry) << 1;
                        index = sum;
                    }
                }
                // Each of the three arguments is null-checked in turn, each with its own message,
                // before any comparison takes place.
                MessageTask.checkNotNull(comparable, new String(codePoints, 0, index));
                int seed = IntSource.next();
                MessageTask.checkNotNull(comparable2, SingleKeyDecoder.decode("", (short) (~-29845 & seed | ~seed & ~0x7494)));
                short offset = (short) (SeedGenerator.getSeed() ^ 0x119c);
                int seed2 = SeedGenerator.getSeed();
                short shift = (short) (~30024 & seed2 | ~seed2 & 0x7548);
                int[] codePoints2 = new int["".length()];
                CodePointReader reader2 = new CodePointReader("");
                int index2 = 0;
                while (reader2.hasNext()) {
                    int codePoint = reader2.next();
                    CodePointCodec codec = CodePointCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    int sum = offset;
                    int carry = index2;
                    // The carry loop adds index2 to offset. For example, offset 5 and index2 3
                    // give 8, from which shift is then subtracted.
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    codePoints2[index2] = codec.fromValue(sum + value - shift);
                    index2++;
                }
                MessageTask.checkNotNull(comparable3, new String(codePoints2, 0, index2));
                // The comparison is nested: the larger of the second and third arguments is
                // compared with the first.
                return ComparableOps.max(comparable, ComparableOps.max(comparable2, comparable3));
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return run(i, args);
    }

    @Override
    @Default
    public void setListener(PropertyMap listener) {
        // The listener is passed to run as its single argument.
        run(421973, listener);
    }

    public EventEmitter emitter;
}
