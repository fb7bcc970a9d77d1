/*
 * Routes calls through selector-based switches: instance calls go to dispatchInner and static
 * calls to dispatchStatic, each picking its case from the selector's remainder by a divisor built
 * from RandomSeeds.nextInt3(). The instance case reports an event to the host client's tracker,
 * with the client's active item as its only parameter. The static case returns a transformed copy
 * of a short array. invokeFlag reads a boolean from a static no-argument method found by
 * reflection and rethrows any failure unchecked. A selector that matches no case yields null.
 */
package app.core;

import com.brightcove.player.event.Default;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class DispatchHandler
        implements DispatchCallback {
    /**
     * The listener whose bodyFactory.client supplies both the active item and the event emitter
     * used in dispatchInner.
     */
    public final SessionEventListener host;

    public DispatchHandler(SessionEventListener host) {
        this.host = host;
    }

    /**
     * Wraps the array as the single argument to dispatchStatic and casts the result, so a selector
     * that matches no case gives null instead of a copy.
     */
    public static final short[] copyShorts(short[] values) {
        return (short[]) DispatchHandler.dispatchStatic(389048, new Object[]{values});
    }

    /**
     * The divisor is recomputed on every call, so which case a given n reaches depends on
     * RandomSeeds.nextInt3() at that moment.
     */
    private Object dispatchInner(int n, Object... objectArray) {
        switch (n % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 6551: {
                PropertyMap event = (PropertyMap) objectArray[0];
                Map<String, Object> map = new HashMap<>();
                // Read fresh on each dispatch, so the tracked parameter is whatever item the
                // client holds when the event fires.
                DrmLicense drmLicense = this.host.bodyFactory.client.getActiveItem();
                int seed = Sequence.nextInt();
                // The map holds exactly one entry, keyed by a name decoded with a seed taken from
                // Sequence.
                map.put(StringDecoder3.decodeName("", (short) (seed ^ 0xFFFF829F)), drmLicense);
                Tracker3 tracker = this.host.bodyFactory.client.eventEmitter;
                short s = (short) (RandomSeeds.nextInt3() ^ 0x3BC0);
                // decode the string at run time
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    CharCodec codec = CharCodec.of(c);
                    int code = codec.toCode(c);
                    // Each character is shifted by three times s plus its position; with s = 2 and
                    // index 1 the offset is 7, so that code point is lowered by 7.
                    int offset = s + s + s + index;
                    codes[index] = codec.fromCode(code - offset);
                    index++;
                }
                // Only the first index entries are used, because codes is sized before the loop
                // runs.
                tracker.trackWithParams(new String(codes, 0, index), map);
                return null;
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int n, Object ... objectArray) {
        return this.dispatchInner(n, objectArray);
    }

    @Override
    @Default
    public void setListener(PropertyMap event) {
        // The event is passed as the first element, which is where the tracking case reads it
        // from.
        this.dispatchInner(474725, event);
    }

    /**
     * Returns null for any selector outside its single case, so callers such as copyShorts must
     * tolerate null.
     */
    public static Object dispatchStatic(int n, Object ... objectArray) {
        switch (n % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                short[] values = (short[])objectArray[0];
                short s = (short) (RandomSeeds.nextInt3() ^ 0x147A);
                short s1 = (short) (RandomSeeds.nextInt3() ^ 0x5038);
                // decode the string at run time
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    CharCodec codec = CharCodec.of(c);
                    // The shift grows by one per position: each code has s plus its index removed
                    // and s1 added.
                    int code = codec.toCode(c) - (s + index) + s1;
                    codes[index] = codec.fromCode(code);
                    index++;
                }
                // A null array is rejected here, before any copy is made.
                NodeMap.requireNonNull(values, new String(codes, 0, index));
                // The transform runs on this copy, so the caller's array is left unchanged.
                short[] copy = Arrays.copyOf(values, values.length);
                int seed = SeedState.getSeedIndex();
                ShortArrayOps.transform(copy, TextDecoder.decodeText("", (short) (seed ^ 0x3A13)));
                return copy;
            }
        }
        return null;
    }

    /**
     * Loads a class by a name built at run time and invokes one of its declared no-argument
     * methods statically, casting the result to Boolean.
     */
    public static boolean invokeFlag() {
        try {
            Object object;
            // The mask mixes IntSource with a fixed constant, and s then combines it with the next
            // Sequence value.
            int mask = IntSource.nextValue() ^ (0x248CFFCA ^ 0xD0D6B8C6);
            short s = (short) (Sequence.nextInt() ^ mask);
            short s1 = (short) (Sequence.nextInt() ^ 0xFFFFAC28);
            // decode the class name at run time
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                CharCodec codec = CharCodec.of(c);
                int code = codec.toCode(c);
                codes[index] = codec.fromCode(((index * s1) ^ s) + code);
                index++;
            }
            Class<?> type = Class.forName(new String(codes, 0, index));
            int seed = RandomSeeds.nextInt3();
            int salt = IntSource.nextValue() ^ 0xBA5E8DA;
            short s2 = (short) (SeedState.getSeedIndex() ^ (seed ^ 0x7C9F6E0B));
            int seedIndex = SeedState.getSeedIndex();
            // getDeclaredMethod also finds non-public methods, which is why setAccessible is
            // called before invoking.
            Method method = type.getDeclaredMethod(LookupHelper.convertChars("", s2, (short) (salt ^ seedIndex)), new Class[0]);
            try {
                method.setAccessible(true);
                object = method.invoke(null, new Object[0]);
                return (Boolean)object;
            }
            catch (InvocationTargetException invocationTargetException) {
                // Unwraps the reflective wrapper so the outer catch sees the method's own
                // exception.
                throw invocationTargetException.getCause();
            }
        }
        catch (Throwable throwable) {
            // Every throwable, including checked ones, leaves this method undeclared and
            // unchanged.
            throw DispatchHandler.sneakyThrow(throwable);
        }
    }

    /**
     * The unchecked cast to T is erased at run time, letting a checked throwable pass without a
     * throws clause; the RuntimeException return type only lets callers write throw in front of
     * the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Returns its input unchanged; key and step are not read.
     */
    public static String decodeInt(String encoded, short key, short step) {
        return encoded;
    }
}
