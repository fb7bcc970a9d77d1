/*
 * Handles a player event by reporting its progress and completion values through the shared
 * AnalyticsPlugin and then clearing every playback counter, timer and id that plugin tracks. The
 * event arrives through setListener and reaches handle, which reads values from the event's
 * property map, sends a progress event when intervalSec exceeds reportCount, and sends a named
 * event when a completion value is present. The two static helpers box their arguments into
 * dispatchStatic. That method null-checks the arguments and then either transforms a Segment or
 * wraps a mapped Iterable. Both dispatchers pick their branch from the key's remainder, not from
 * the raw key.
 */
package app.core;

import com.brightcove.player.event.Default;

import java.util.Map;

public class CacheRequestHandler implements DispatchCallback {
    /**
     * The plugin whose counters handle reads and then resets, so every handler built on the same
     * plugin sees these changes.
     */
    public final AnalyticsPlugin state;

    public CacheRequestHandler(AnalyticsPlugin plugin) {
        state = plugin;
    }

    /**
     * Forwards to dispatchStatic under its own key and casts the result; if the remainder matches
     * no case, the result is null.
     */
    public static final Segment transformSegment(Segment segment, int firstValue, int secondValue, boolean flag) {
        return (Segment) dispatchStatic(250574, segment, firstValue, secondValue, flag);
    }

    // Routes the static entry points by the remainder of the key.
    public static Object dispatchStatic(int key, Object... args) {
        Object result;
        // The divisor is recomputed on each call from SwitchSeeds, so the remainder of the key,
        // not the key itself, selects the branch; any other remainder returns null.
        switch (key % (0x7c9f1820 ^ SwitchSeeds.getSeed())) {
            case 2:
                {
                    // Unboxing a null Integer or Boolean below throws NullPointerException, and a
                    // wrongly typed argument throws ClassCastException.
                    Segment segment = (Segment) args[0];
                    int firstValue = (Integer) args[1];
                    int secondValue = (Integer) args[2];
                    boolean flag = (Boolean) args[3];
                    int seed = NameSeeds.getSeed();
                    // The segment is checked for null before SegmentOps.transform sees it.
                    NullChecks.checkParam(segment, LabelDecoder.decode("", (short) (~-28667 & seed | ~seed & ~0x6ffa)));
                    result = SegmentOps.transform(segment, firstValue, secondValue, flag, false);
                    break;
                }
            case 3:
                {
                    Iterable iterable = (Iterable) args[0];
                    Mapper mapper = (Mapper) args[1];
                    int seed = RandomSeeds.getSeed();
                    // (a | b) & (~a | ~b) equals a ^ b, so base is seed XOR 0x440; for a=1100 and
                    // b=1010, 1110 & 0111 gives 0110.
                    short base = (short) ((seed | 0x440) & (~seed | ~1088));
                    int seed2 = RandomSeeds.getSeed();
                    short step = (short) (~5918 & seed2 | ~seed2 & 0x171e);
                    int[] chars = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int index = 0;
                    // Decodes the parameter name used by the null check.
                    while (reader.getIfHas()) {
                        int current = reader.getCurrent();
                        CodecBase codec = CodecBase.getCodec(current);
                        int code = codec.encodeStep(current);
                        int product = index * step;
                        // This is base XOR product, so each character position gets its own offset
                        // of index times step.
                        int sum = ~base & product | ~product & base;
                        // Adds code to sum without the + operator: XOR keeps the bits, and AND
                        // shifted left carries them; for 5 and 3 it goes 6 carry 2, 4 carry 4, 0
                        // carry 8, 8 carry 0, giving 8.
                        while (code != 0) {
                            int next = sum ^ code;
                            code = (sum & code) << 1;
                            sum = next;
                        }
                        chars[index] = codec.decodeStep(sum);
                        // Adds one to index with the same carry loop, so index ends as the number
                        // of decoded characters.
                        int carry = 1;
                        while (carry != 0) {
                            int next = index ^ carry;
                            carry = (index & carry) << 1;
                            index = next;
                        }
                    }
                    // mapper is checked before iterable, so when both are null, the mapper's name
                    // is the one reported.
                    ArgumentChecks.checkParam(mapper, new String(chars, 0, index));
                    ArgumentChecks.checkParam(iterable,
                            KeyDecoder.decode("", (short) (CharSeeds.getSeed() ^ 0xffffb7a0),
                            (short) (CharSeeds.getSeed() ^ 0xffffe9b3)));
                    // The mapped view receives null as its first argument and the defaults from
                    // MapperDefaults, then IterableWrappers wraps it.
                    result = IterableWrappers.wrap(new MappedIterable<>(null, iterable, mapper, MapperDefaults.get(), false));
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    private Object handle(int key, Object... args) {
        switch (key % (0x7c9f1820 ^ SwitchSeeds.getSeed())) {
            case 6551:
                {
                    PropertyMap event = (PropertyMap) args[0];
                    Map<String, Object> properties = event.properties;
                    int seed = RandomSeeds.getSeed();
                    short base = (short) ((seed | 0x24d8) & (~seed | ~9432));
                    int[] chars = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int index = 0;
                    // Decodes the key of the progress value in the event.
                    while (reader.getIfHas()) {
                        int current = reader.getCurrent();
                        CodecBase codec = CodecBase.getCodec(current);
                        int code = codec.encodeStep(current);
                        // The bitwise form is index XOR base, so the offset changes with each
                        // character position.
                        int sum = ~index & base | ~base & index;
                        while (code != 0) {
                            int next = sum ^ code;
                            code = (sum & code) << 1;
                            sum = next;
                        }
                        chars[index] = codec.decodeStep(sum);
                        // (i & 1) + (i | 1) equals i + 1; for i=2 it is 0+3=3, and for i=3 it is
                        // 1+3=4.
                        index = (index & 1) + (index | 1);
                    }
                    // Yields null when the key is absent; a value that is not an EventValue throws
                    // ClassCastException.
                    EventValue progress = (EventValue) properties.get(new String(chars, 0, index));
                    int seed2 = CharSeeds.getSeed();
                    // The same key is used to store both the progress value and the completion
                    // value, and it is removed only after the completion send.
                    String valueKey = NameDecoder.decode("", (short) ((seed2 | 0xffffa6b9) & (~seed2 | ~-22855)));
                    // Progress is reported only while intervalSec is greater than reportCount.
                    if (progress != null && state.intervalSec - state.reportCount > 0) {
                        event.properties.put(valueKey, progress);
                        AnalyticsPlugin plugin = state;
                        AnalyticsPlugin.sendProgressEvent(plugin, event, plugin.reportCount, state.intervalSec);
                    }
                    Map<String, Object> currentProperties = event.properties;
                    int seed3 = KeySeeds.getSeed();
                    EventValue completion = (EventValue) currentProperties.get(FieldDecoder.decode("",
                            (short) ((seed3 | 0xffffebea) & (~seed3 | ~-5142))));
                    if (completion != null) {
                        // This overwrites any progress value stored above, so sendEvent sees the
                        // completion value.
                        event.properties.put(valueKey, completion);
                        AnalyticsPlugin plugin = state;
                        short eventBase = (short) (TextSeeds.getSeed() ^ 0xffffdd7c);
                        int[] eventChars = new int["".length()];
                        StringCharReader eventReader = new StringCharReader("");
                        int eventIndex = 0;
                        // Decodes the name of the event to send.
                        while (eventReader.getIfHas()) {
                            int current = eventReader.getCurrent();
                            CodecBase codec = CodecBase.getCodec(current);
                            int code = codec.encodeStep(current);
                            // Starts offset at eventBase and adds eventBase twice more, giving
                            // three times eventBase; with eventBase=2 that is 2, then 4, then 6.
                            int offset = eventBase;
                            int carry = eventBase;
                            while (carry != 0) {
                                int next = offset ^ carry;
                                carry = (offset & carry) << 1;
                                offset = next;
                            }
                            int secondCarry = eventBase;
                            while (secondCarry != 0) {
                                int next = offset ^ secondCarry;
                                secondCarry = (offset & secondCarry) << 1;
                                offset = next;
                            }
                            // (a & b) + (a | b) equals a + b; with offset 6 and eventIndex 1 it is
                            // 0+7=7.
                            int sum = (offset & eventIndex) + (offset | eventIndex);
                            while (code != 0) {
                                int next = sum ^ code;
                                code = (sum & code) << 1;
                                sum = next;
                            }
                            eventChars[eventIndex] = codec.decodeStep(sum);
                            eventIndex = (eventIndex & 1) + (eventIndex | 1);
                        }
                        AnalyticsPlugin.sendEvent(plugin, event, new String(eventChars, 0, eventIndex), null);
                        // Removing the key after sending leaves the caller's property map without
                        // the completion value.
                        event.properties.remove(valueKey);
                    }
                    // Resets the tracked playback state.
                    AnalyticsPlugin plugin = state;
                    plugin.intervalSec = 0;
                    plugin.reportCount = 0;
                    plugin.durationSec = 0;
                    state.isPaused = false;
                    state.isLive = false;
                    AnalyticsPlugin timing = state;
                    timing.elapsedMs = 0L;
                    timing.adMs = 0L;
                    timing.playedMs = 0L;
                    AnalyticsPlugin durations = state;
                    durations.bufferedMs = 0L;
                    durations.pausedMs = 0L;
                    durations.stallMs = 0L;
                    durations.lastEventMs = 0L;
                    AnalyticsPlugin ids = state;
                    ids.contentId = "";
                    ids.sessionId = "";
                    AnalyticsPlugin counts = state;
                    counts.errorCount = 0;
                    counts.progressSec = 0;
                    AnalyticsPlugin adCounts = state;
                    adCounts.adCount = 0;
                    adCounts.adStartSec = 0;
                    // This is cleared to null rather than zero, so readers must handle a missing
                    // total.
                    state.totalDurationMs = null;
                    AnalyticsPlugin playback = state;
                    playback.playCount = 0;
                    // The chained assignment zeroes bufferCount first and then copies that zero
                    // into startedAtMs.
                    playback.startedAtMs = playback.bufferCount = 0;
                    AnalyticsPlugin seeks = state;
                    seeks.seekCount = 0;
                    seeks.volumeLevel = 0;
                    state.resumedAtMs = 0;
                    return null;
                }
            default:
                return null;
        }
    }

    /**
     * Forwards to dispatchStatic under its own key; a remainder that matches no case gives null.
     */
    public static WrappedIterable wrapMapped(Iterable iterable, Mapper mapper) {
        return (WrappedIterable) dispatchStatic(52755, iterable, mapper);
    }

    /**
     * Passes any key straight to handle, which acts only on the remainder it recognises.
     */
    public Object invoke(int key, Object... args) {
        return handle(key, args);
    }

    @Override
    @Default
    public void setListener(PropertyMap event) {
        // Work is done only if this fixed key's remainder selects the event branch in handle;
        // otherwise the call has no effect.
        handle(164807, event);
    }
}
