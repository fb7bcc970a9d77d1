/*
 * Handles a property map delivered through setListener. It pulls a DrmLicense out of the map and
 * picks which URI to report. It then sends a tracking event carrying that URI, appends the
 * license's policies to the controller's cue points, and registers a ChallengeListener holding the
 * license with the controller's tracker. The map keys and event names it uses are built at runtime
 * by character-rebuilding loops and decoder calls. Static helpers encode a substring to bytes in
 * CharsetHolder.charset and test whether a collection has elements; both run through invokeBytes,
 * which rethrows any throwable unchecked.
 */
package app.core;

import com.brightcove.player.event.Default;

import java.net.URI;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CodingErrorAction;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RequestHandler implements DispatchCallback {
    /**
     * Supplies the tracker and the cue-point collection that the handling case writes to.
     */
    public final VideoPlaybackController controller;

    public RequestHandler(VideoPlaybackController controller) {
        this.controller = controller;
    }

    /**
     * The matching case expects a PropertyMap in args[0]. Any other remainder returns null with no
     * side effects.
     */
    private Object handle(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6551: {
                Map<String, Object> properties = ((PropertyMap) args[0]).properties;
                // The lookup key is rebuilt one code point at a time through CodecBase, with an
                // offset taken from two Sequence values and the position. The same string is
                // reused later as the key in map3.
                int seed = Sequence.nextInt();
                short base = (short) ((seed | 0xfffff5c9) & (~seed | ~-2615));
                short offset = (short) (Sequence.nextInt() ^ 0xffffe37e);
                int[] chars = new int["".length()];
                StringCharReader stringCharReader = new StringCharReader("");
                int i = 0;
                while (stringCharReader.hasNext()) {
                    int nextInt = stringCharReader.nextInt();
                    CodecBase codecBase = CodecBase.forCode(nextInt);
                    int steps = codecBase.magnitudeToSteps(nextInt);
                    // (a & b) + (a | b) equals a + b, so this is base + i. For example, with base
                    // 5 and i 3: 1 + 7 = 8.
                    int shifted = (base & i) + (base | i);
                    int sum = (shifted & steps) + (shifted | steps);
                    chars[i] = codecBase.magnitudeToDistance((sum & offset) + (sum | offset));
                    // (i & 1) + (i | 1) equals i + 1, so this only advances the write position.
                    i = (i & 1) + (i | 1);
                }
                String scopeString = new String(chars, 0, i);
                // The cast assumes the stored value is a DrmLicense. If the key is absent,
                // drmLicense is null and the getSecondaryUri call below throws
                // NullPointerException.
                DrmLicense drmLicense = (DrmLicense) properties.get(scopeString);
                String str = VideoPlaybackController.keyName;
                StringBuilder sb = new StringBuilder();
                int seedIndex = SeedState.getSeedIndex();
                short short3 = (short) ((seedIndex | 0x4c7) & (~seedIndex | ~1223));
                int seedIndex2 = SeedState.getSeedIndex();
                short short4 = (short) ((seedIndex2 | 0x32da) & (~seedIndex2 | ~13018));
                int[] chars2 = new int["".length()];
                StringCharReader stringCharReader2 = new StringCharReader("");
                int i3 = 0;
                while (stringCharReader2.hasNext()) {
                    int nextInt2 = stringCharReader2.nextInt();
                    CodecBase codecBase2 = CodecBase.forCode(nextInt2);
                    chars2[i3] = codecBase2.magnitudeToDistance(codecBase2.magnitudeToSteps(nextInt2) - (i3 * short4 ^ short3));
                    i3++;
                }
                sb.append(new String(chars2, 0, i3)).append(drmLicense).toString();
                Map<String, Object> map = new HashMap<>();
                // The license's secondary URI is the default candidate that gets reported.
                URI uri = drmLicense.getSecondaryUri();
                Map<String, Object> map2 = ((AbstractSettings) drmLicense).values;
                int seedIndex3 = IntSource.nextValue();
                short short6 = (short) ((seedIndex3 | 0xffff82e2) & (~seedIndex3 | ~-32030));
                int seedIndex4 = IntSource.nextValue();
                short short7 = (short) ((seedIndex4 | 0xffffdded) & (~seedIndex4 | ~-8723));
                int[] chars3 = new int["".length()];
                StringCharReader stringCharReader3 = new StringCharReader("");
                int i5 = 0;
                while (stringCharReader3.hasNext()) {
                    int nextInt3 = stringCharReader3.nextInt();
                    CodecBase codecBase3 = CodecBase.forCode(nextInt3);
                    int steps = codecBase3.magnitudeToSteps(nextInt3);
                    // Bitwise addition: total = short6 + i5
                    int total = short6;
                    int addend = i5;
                    // Each pass adds without carries via XOR and moves the carries left via AND
                    // and shift, stopping when no carry is left. For 6 + 3: 5 with carry 4, then 1
                    // with carry 8, then 9 with carry 0.
                    while (addend != 0) {
                        int partial = total ^ addend;
                        addend = (total & addend) << 1;
                        total = partial;
                    }
                    int difference = steps - total;
                    chars3[i5] = codecBase3.magnitudeToDistance((difference & short7) + (difference | short7));
                    int increment = 1;
                    // The same carry loop with an addend of 1, so i5 ends one higher.
                    while (increment != 0) {
                        int next = i5 ^ increment;
                        increment = (i5 & increment) << 1;
                        i5 = next;
                    }
                }
                // The set is read from the license's settings values. A missing entry becomes an
                // empty HashSet before selectUri sees it.
                Set set = (Set) map2.get(new String(chars3, 0, i5));
                URI selectUri = DrmLicense.selectUri(drmLicense, set == null ? new HashSet<>() : set);
                // The selected URI replaces the secondary one only when selectUri returned a value
                // and UriChecks.isUsable rejects the current URI. Otherwise a usable secondary URI
                // wins.
                if (selectUri != null && !UriChecks.isUsable(uri)) {
                    uri = selectUri;
                }
                // The URI entry is added only when a URI exists, so the tracking call may receive
                // an empty map.
                if (uri != null) {
                    int seedIndex5 = SeedState.getSeedIndex();
                    map.put(StringDecoderB.decodeKey("", (short) (~22911 & seedIndex5 | ~seedIndex5 & 0x597f)), uri);
                }
                Tracker3 tracker = this.controller.tracker;
                short randomInt = (short) (MersenneTwisterRandom.randomInt() ^ 0xfffff29f);
                short randomInt2 = (short) (MersenneTwisterRandom.randomInt() ^ 0xfffff90e);
                int[] chars4 = new int["".length()];
                StringCharReader stringCharReader4 = new StringCharReader("");
                int i7 = 0;
                while (stringCharReader4.hasNext()) {
                    int nextInt4 = stringCharReader4.nextInt();
                    CodecBase codecBase4 = CodecBase.forCode(nextInt4);
                    int steps = codecBase4.magnitudeToSteps(nextInt4);
                    int product = i7 * randomInt2;
                    // (~a & b | ~b & a) is a XOR b. Each character's offset is therefore randomInt
                    // XOR (position times randomInt2), added to its step count.
                    chars4[i7] = codecBase4.magnitudeToDistance((~randomInt & product | ~product & randomInt) + steps);
                    i7 = (i7 & 1) + (i7 | 1);
                }
                tracker.trackWithParams(new String(chars4, 0, i7), map);
                List<Policy> policies = drmLicense.policies;
                // A null policy list is skipped. Policies are appended, not replaced, so repeated
                // deliveries add more cue points.
                if (policies != null) {
                    this.controller.cuePoints.addAll(policies);
                }
                Map<String, Object> map3 = new HashMap<>();
                map3.put(scopeString, drmLicense);
                // The listener receives the license through its value field before
                // registerWithParams is called with the same license in map3.
                ChallengeListener challengeListener = new ChallengeListener(this.controller);
                challengeListener.value = drmLicense;
                Tracker3 tracker2 = this.controller.tracker;
                short short10 = (short) (RandomSeeds.nextInt3() ^ 0x40bb);
                int seed10 = RandomSeeds.nextInt3();
                tracker2.registerWithParams(KeyDecoder.decode("", short10, (short) ((seed10 | 0x58c9) & (~seed10 | ~22729))),
                        map3, challengeListener);
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * With useEncoderCall false, String.getBytes is used, which replaces malformed or unmappable
     * characters with the charset's replacement bytes. With true, an encoder set to REPORT is
     * used, which throws on such input instead.
     */
    public static final byte[] getBytes(String receiver, int startIndex, int endIndex, boolean useEncoderCall) {
        return (byte[]) invokeBytes(487958, receiver, Integer.valueOf(startIndex), Integer.valueOf(endIndex), Boolean.valueOf(useEncoderCall));
    }

    /**
     * Everything sits inside the try block, so checked exceptions from the encoder, such as
     * CharacterCodingException, reach the caller through rethrow without being declared.
     */
    public static Object invokeBytes(int code, Object... args) {
        try {
            Object trackAndFetch;
            switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
                case 2: {
                    String str = (String) args[0];
                    int i = (Integer) args[1];
                    int i2 = (Integer) args[2];
                    boolean booleanValue = (Boolean) args[3];
                    short randomInt = (short) (MersenneTwisterRandom.randomInt() ^ 0xffff9037);
                    int[] chars = new int["".length()];
                    StringCharReader stringCharReader = new StringCharReader("");
                    int i3 = 0;
                    while (stringCharReader.hasNext()) {
                        int nextInt = stringCharReader.nextInt();
                        CodecBase codecBase = CodecBase.forCode(nextInt);
                        chars[i3] = codecBase.magnitudeToDistance(codecBase.magnitudeToSteps(nextInt)
                                - ((randomInt & randomInt) + (randomInt | randomInt) + i3));
                        int increment = 1;
                        while (increment != 0) {
                            int next = i3 ^ increment;
                            increment = (i3 & increment) << 1;
                            i3 = next;
                        }
                    }
                    MessageTask.checkNotNull(str, new String(chars, 0, i3));
                    // The start and end indices are checked against the string length before
                    // either the substring path or the encoder path uses them.
                    AbstractFloatList.instance.checkRange(i, i2, str.length());
                    if (!booleanValue) {
                        String substring = str.substring(i, i2);
                        NodeMap.requireNonNull(substring,
                                ResourceStrings.decodeText("", (short) (Sequence.nextInt() ^ 0xffff9ab8)));
                        Charset charset = CharsetHolder.charset;
                        int seed = MersenneTwisterRandom.randomInt();
                        ValueChecks.check(substring,
                                TextDecoder.decode("", (short) (~-6913 & seed | ~seed & ~0x1b00),
                                (short) (MersenneTwisterRandom.randomInt() ^ 0xffffcaf8)));
                        trackAndFetch = substring.getBytes(charset);
                        int seed2 = SeedSource.next();
                        NodeMap.requireNonNull(trackAndFetch,
                                StringDecoderA.decryptString("", (short) (~9604 & seed2 | ~seed2 & 0x2584),
                                (short) (SeedSource.next() ^ 0x3561)));
                        break;
                    }
                    ByteBuffer encode = CharsetHolder.charset.newEncoder().onMalformedInput(CodingErrorAction.REPORT)
                            .onUnmappableCharacter(CodingErrorAction.REPORT)
                            .encode(CharBuffer.wrap((CharSequence) str, i, i2));
                    // The encoder's backing array can be longer than the encoded data. It is
                    // returned directly only when the data starts at offset zero and fills the
                    // whole array; otherwise the remaining bytes are copied.
                    if (encode.hasArray() && encode.arrayOffset() == 0) {
                        int remaining = encode.remaining();
                        byte[] array = encode.array();
                        ByteArrayGuard.check(array);
                        if (remaining == array.length) {
                            trackAndFetch = encode.array();
                            int seed3 = SeedSource.next();
                            NodeMap.requireNonNull(trackAndFetch,
                                    LabelDecoder.decode("", (short) ((seed3 | 0x4de2) & (~seed3 | ~19938))));
                            break;
                        }
                    }
                    byte[] copy = new byte[encode.remaining()];
                    trackAndFetch = copy;
                    // get reads from the buffer's current position and fills the exact-size copy.
                    encode.get(copy);
                    break;
                }
                case 3: {
                    Collection collection = (Collection) args[0];
                    int seedIndex = SeedState.getSeedIndex();
                    int seedIndex2 = SeedState.getSeedIndex();
                    MessageTask.checkNotNull(collection,
                            NameDecoder.decode("", (short) ((seedIndex | 0xf27) & (~seedIndex | ~3879)),
                            (short) ((seedIndex2 | 0x44fd) & (~seedIndex2 | ~17661))));
                    // Evaluates to true when the collection holds at least one element; the null
                    // check runs first.
                    trackAndFetch = !collection.isEmpty();
                    break;
                }
                default:
                    return null;
            }
            return trackAndFetch;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static final boolean hasElements(Collection<?> receiver) {
        // If the remainder selects no case, invokeBytes returns null and unboxing it throws
        // NullPointerException.
        return ((Boolean) invokeBytes(257169, receiver)).booleanValue();
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    @Override
    @Default
    public void setListener(PropertyMap data) {
        // Forwards the delivered map into the coded handler and discards the result.
        handle(79085, data);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so a checked throwable passes
        // through without a throws clause. The method never returns normally; the caller's throw
        // only satisfies flow analysis.
        throw (T) thrown;
    }
}
