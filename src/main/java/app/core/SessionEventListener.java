/*
 * Reacts to a player event from an owning HttpBodyFactory's client, and exposes two static helpers
 * that build a DoubleSeries or a BigDecimal. Every public entry point hands its arguments to a
 * selector switch: instance calls go through dispatch and static calls through dispatchStatic. In
 * its one instance case, an event whose looked-up property equals this listener's session id
 * resumes playback and promotes the client's pending and fallback sources into its active slots.
 * It then registers a PendingSourceListener on the client's event emitter and clears the client
 * state.
 */
package app.core;

import com.brightcove.player.event.Default;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.Map;
import java.util.UUID;

/**
 * Both fields are set once in the constructor, and the dispatch case reads them to reach the
 * player client and to match events to this session.
 */
public class SessionEventListener implements DispatchCallback {
    public static long typeTag = 3240706908776709697L;
    public final HttpBodyFactory bodyFactory;
    /**
     * An incoming event must carry exactly this id under the looked-up key, or the dispatch case
     * does nothing.
     */
    public final UUID sessionId;

    public SessionEventListener(HttpBodyFactory httpBodyFactory, UUID uuid) {
        this.bodyFactory = httpBodyFactory;
        this.sessionId = uuid;
    }

    /**
     * The cast accepts a null result, so a selector that matches no case yields null here rather
     * than an exception.
     */
    public static final DoubleSeries seriesOf(double[] values) {
        return (DoubleSeries) dispatchStatic(105506, new Object[]{values});
    }

    @Override // app.core.DispatchCallback
    public Object dispatch80(int selector, Object... args) {
        // Forwards unchanged, so callers of the callback interface and of dispatch share the same
        // switch.
        return dispatch(selector, args);
    }

    // Selector-based dispatch of the instance operations.
    public Object dispatch(int selector, Object... args) {
        // The divisor mixes a constant with RandomSeeds.nextInt3(), so which case a selector
        // reaches depends on that value at call time; any unmatched remainder returns null.
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6551:
                {
                    // args[0] must be a PropertyMap, otherwise the cast throws ClassCastException
                    // before any other step runs.
                    PropertyMap event = (PropertyMap) args[0];
                    int tagSeed = ShiftSeed.value();
                    // The key is recomputed on every call from ShiftSeed.value() by a bitwise mix
                    // with a constant, so it follows whatever that seed returns.
                    short tagKey = (short) (~-2716 & tagSeed | ~tagSeed & ~0xa9b);
                    int[] tagChars = new int["".length()];
                    CharCursor tagCursor = new CharCursor("");
                    int tagLength = 0;
                    while (tagCursor.hasNext()) {
                        int c = tagCursor.next();
                        GlyphCodec codec = GlyphCodec.of(c);
                        // (~i & k | ~k & i) is i XOR k, so each code point is shifted by the index
                        // XOR the key.
                        tagChars[tagLength] = codec.encode((~tagLength & tagKey | ~tagKey & tagLength) + codec.decode(c));
                        // The carry loop adds one to tagLength without using +; for 5: 5^1=4 with
                        // carry 2, then 4^2=6 with carry 0, giving 6.
                        int carry = 1;
                        while (carry != 0) {
                            int sum = tagLength ^ carry;
                            carry = (tagLength & carry) << 1;
                            tagLength = sum;
                        }
                    }
                    new String(tagChars, 0, tagLength);
                    int logSeed = LogSeed.value();
                    TextUnmasker.unmask("",
                            (short) (~15522 & logSeed | ~logSeed & 0x3ca2));
                    UUID expectedId = sessionId;
                    Map<String, Object> properties = event.properties;
                    int keySeed = MaskSeed.value();
                    short keyMask = (short) ((keySeed | 0xfffffb3c) & (~keySeed | ~-1220));
                    int[] keyChars = new int["".length()];
                    CharCursor keyCursor = new CharCursor("");
                    int keyLength = 0;
                    while (keyCursor.hasNext()) {
                        int c = keyCursor.next();
                        GlyphCodec codec = GlyphCodec.of(c);
                        int code = codec.decode(c);
                        short[] table = KeyTable.values;
                        short tableKey = table[keyLength % table.length];
                        // (a & b) + (a | b) equals a + b, so offset is keyMask plus the index; for
                        // 4 and 6: 4 + 6 = 10.
                        int offset = (keyMask & keyLength) + (keyMask | keyLength);
                        // (t | o) & (~t | ~o) is t XOR o, so the table entry (cycled by index
                        // modulo the table length) XOR the offset is subtracted from each code
                        // point.
                        keyChars[keyLength] = codec.encode(code - ((tableKey | offset) & (~tableKey | ~offset)));
                        keyLength++;
                    }
                    // equals is called on sessionId, so a missing key or a null value compares
                    // false and the event is ignored.
                    if (expectedId.equals(properties.get(new String(keyChars, 0, keyLength)))) {
                        // Playback is resumed before the sources are swapped and the state is
                        // cleared.
                        bodyFactory.client.resumePlayback();
                        StringBuilder builder = new StringBuilder();
                        int labelSeed = MaskSeed.value();
                        StringBuilder message = builder.append(MessageUnmasker.unmask("",
                                (short) (~-10526 & labelSeed | ~labelSeed & ~0x291d))).append(bodyFactory.client.getSource());
                        int separatorSeed = ShiftSeed.value();
                        short separatorKey = (short) (~-20353 & separatorSeed | ~separatorSeed & ~0x4f80);
                        int[] separatorChars = new int["".length()];
                        CharCursor separatorCursor = new CharCursor("");
                        int separatorLength = 0;
                        while (separatorCursor.hasNext()) {
                            int c = separatorCursor.next();
                            GlyphCodec codec = GlyphCodec.of(c);
                            int code = codec.decode(c);
                            short[] table = KeyTable.values;
                            short tableKey = table[separatorLength % table.length];
                            // The start value is twice the key; the carry loop below adds the
                            // index, and the next loop adds the code point to the table entry XOR
                            // that sum.
                            int offset = separatorKey + separatorKey;
                            int carry = separatorLength;
                            while (carry != 0) {
                                int sum = offset ^ carry;
                                carry = (offset & carry) << 1;
                                offset = sum;
                            }
                            int total = tableKey ^ offset;
                            while (code != 0) {
                                int sum = total ^ code;
                                code = (total & code) << 1;
                                total = sum;
                            }
                            separatorChars[separatorLength] = codec.encode(total);
                            // (x & 1) + (x | 1) is x + 1; for 2: 0 + 3 = 3.
                            separatorLength = (separatorLength & 1) + (separatorLength | 1);
                        }
                        message.append(new String(separatorChars, 0, separatorLength)).append(bodyFactory.client.mFallbackSource).toString();
                        // Move the pending sources into the active slots and clear them.
                        PlayerHost client = bodyFactory.client;
                        // Both sources are read into locals before their fields are nulled;
                        // reversing that order would copy nulls into the active slots.
                        PropertyMap2 pendingSource = bodyFactory.client.pendingSource;
                        PropertyMap2 fallbackSource = bodyFactory.client.mFallbackSource;
                        // The pending source becomes propertyMap and the fallback becomes config.
                        client.propertyMap = pendingSource;
                        client.config = fallbackSource;
                        bodyFactory.client.pendingSource = null;
                        bodyFactory.client.mFallbackSource = null;
                        Tracker3 eventHub = bodyFactory.client.eventEmitter;
                        // The listener receives this instance, so it can later reach bodyFactory
                        // and sessionId.
                        PendingSourceListener listener = new PendingSourceListener(this);
                        int eventSeed = OffsetSeed.value();
                        short eventKey = (short) (~-28956 & eventSeed | ~eventSeed & ~0x711b);
                        int[] eventChars = new int["".length()];
                        CharCursor eventCursor = new CharCursor("");
                        int eventLength = 0;
                        while (eventCursor.hasNext()) {
                            int c = eventCursor.next();
                            GlyphCodec codec = GlyphCodec.of(c);
                            eventChars[eventLength] = codec.encode(codec.decode(c) - (eventKey + eventLength));
                            eventLength = (eventLength & 1) + (eventLength | 1);
                        }
                        // Registration uses the event name built by the loop above; it happens
                        // before clearState, so it comes after the sources are moved.
                        eventHub.count(new String(eventChars, 0, eventLength), listener);
                        bodyFactory.client.clearState();
                    }
                    // Null is returned whether or not the ids matched.
                    return null;
                }
            default:
                return null;
        }
    }

    @Override // app.core.DispatchCallback
    @Default
    public void setListener(PropertyMap addListener) {
        // Passes the event to the instance switch under a fixed selector and ignores the result.
        dispatch(441755, addListener);
    }

    public static final BigDecimal toBigDecimal(double d, MathContext context) {
        // The double is boxed to Double by varargs, which is what case 3 casts args[0] back to.
        return (BigDecimal) dispatchStatic(211011, d, context);
    }

    public static Object dispatchStatic(int selector, Object... args) {
        Object result;
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                {
                    double[] values = (double[]) args[0];
                    int firstSeed = CheckSeed.value();
                    int secondSeed = CheckSeed.value();
                    // The array is checked through MessageTask.checkNotNull before use, with a
                    // message from ParamUnmasker built from two CheckSeed values.
                    MessageTask.checkNotNull(values,
                            ParamUnmasker.unmask("", (short) (~-11367 & firstSeed | ~firstSeed & ~0x2c66),
                            (short) ((secondSeed | 0xffffb443) & (~secondSeed | ~-19389))));
                    // The series starts at 0 over the given array.
                    result = new DoubleSeries(0, values);
                    break;
                }
            case 3:
                {
                    double doubleValue = (Double) args[0];
                    MathContext context = (MathContext) args[1];
                    // Two independent keys come from separate ScaleSeed.value() calls.
                    short baseKey = (short) (ScaleSeed.value() ^ 0x5153);
                    short extraKey = (short) (ScaleSeed.value() ^ 0x1050);
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int c = cursor.next();
                        GlyphCodec codec = GlyphCodec.of(c);
                        int code = codec.decode(c);
                        int offset = baseKey;
                        // The carry loop adds the index to baseKey, so each code point is lowered
                        // by baseKey + index + extraKey.
                        int carry = length;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        chars[length] = codec.encode(code - offset - extraKey);
                        int step = 1;
                        while (step != 0) {
                            int sum = length ^ step;
                            step = (length & step) << 1;
                            length = sum;
                        }
                    }
                    MessageTask.checkNotNull(context, new String(chars, 0, length));
                    // String.valueOf gives the shortest decimal text, so 0.1 becomes exactly 0.1
                    // rather than the binary expansion 0.1000000000000000055…, and the result is
                    // then rounded to the context; MathContext(3) turns 1.2345 into 1.23. NaN or
                    // Infinity text makes the BigDecimal constructor throw NumberFormatException.
                    result = new BigDecimal(String.valueOf(doubleValue), context);
                    break;
                }
            default:
                return null;
        }
        return result;
    }
}
