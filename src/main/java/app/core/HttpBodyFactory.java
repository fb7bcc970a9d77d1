/*
 * Groups static helpers and an event callback for a player host behind opcode switches. The public
 * static methods and setListener pass a fixed opcode and their arguments to dispatchStatic or
 * dispatch. Those take the remainder of the opcode by a value built from RandomSeeds.nextInt3(),
 * run the matching case, and return null when no case matches. One static case encodes text into a
 * response body, and another combines two byte arrays pairwise into a list. The instance case acts
 * on the shared PlayerHost: it resets playback when a session exists and, when DRM is set, reports
 * a tracking event tied to a fresh session id.
 */
package app.core;

import com.brightcove.player.event.Default;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.ResponseBody;

public  class HttpBodyFactory implements  DispatchCallback {
    /**
     * Player host that the event case of dispatch reads and changes; it is set once by the
     * constructor.
     */
    public final PlayerHost client;

    public HttpBodyFactory(PlayerHost client) {
        this.client = client;
    }

    /**
     * Delegates to the one-argument constructor and does not use the marker.
     */
    public HttpBodyFactory(PlayerHost client, ConstructorMarker marker) {
        this(client);
    }

    /**
     * Creates a response body holding the given text.
     *
     * @param type the content type of the body, or null.
     * @param content the text of the body.
     *
     * @return a {@code ResponseBody} holding the encoded text.
     */
    public static ResponseBody createResponseBody(MediaType type, String content) {
        return (ResponseBody) dispatchStatic(560493, type, content);
    }

    public static Object dispatchStatic(int opcode, Object... args) {
        // The case is picked by the remainder of opcode divided by a divisor built from
        // RandomSeeds.nextInt3(), so the static wrappers depend on that divisor mapping their
        // opcodes to the cases below; any other remainder falls through to return null.
        switch(opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())){
            case 3: {
                MediaType type = (MediaType) args[0];
                String content = (String) args[1];
                // UTF-8 is the default charset, used both when no media type is given and when the
                // type names no charset; a null type stays null and is passed on as is.
                Charset charset = HttpUtil.UTF_8;
                if (type != null) {
                    charset = type.charset();
                    if (charset == null) {
                        charset = HttpUtil.UTF_8;
                        // The type is rebuilt from its own text plus a suffix produced by the loop
                        // below, then reparsed, so the returned body carries the rebuilt type.
                        StringBuilder builder = new StringBuilder().append(type);
                        // decode the suffix appended to the content type
                        short shift = (short) (SeedState.getSeedIndex() ^ 8697);
                        int[] codePoints = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.nextCodePoint();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            // Each code point is mapped to a value by its CharMapper, lowered by
                            // shift plus its position, and mapped back; for example, at position 2
                            // the value drops by shift + 2.
                            codePoints[length] = mapper.fromValue(mapper.toValue(codePoint) - (shift + length));
                            length++;
                        }
                        type = MediaType.parse(builder.append(new String(codePoints, 0, length)).toString());
                    }
                }
                // The text is encoded with the chosen charset first, so the size passed to
                // ResponseBodies.create is the encoded byte count, not the character count.
                Buffer4 buffer4 = new Buffer4().setText(content, charset);
                return ResponseBodies.create(type, buffer4.size(), buffer4);
            }
            case 4: {
                byte[] $this$zip$iv = (byte[])args[0];
                byte[] other$iv = (byte[])args[1];
                Combiner transform$iv = (Combiner)args[2];
                // decode the message for the first check
                short firstShift = (short) (SeedState.getSeedIndex() ^ 5413);
                int[] firstChars = new int["".length()];
                CodePointReader firstReader = new CodePointReader("");
                int firstLength = 0;
                while (firstReader.hasNext()) {
                    int codePoint = firstReader.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    firstChars[firstLength] = mapper.fromValue(mapper.toValue(codePoint) - (firstShift + firstShift + firstLength));
                    firstLength++;
                }
                // Both arrays and the combiner are null-checked before any work, each with its own
                // message, so a null argument fails here instead of inside the loop.
                MessageTask.checkNotNull($this$zip$iv, new String(firstChars, 0, firstLength));
                // decode the message for the second check
                short secondShift = (short) (Sequence.nextInt() ^ -12172);
                int[] secondChars = new int["".length()];
                CodePointReader secondReader = new CodePointReader("");
                int secondLength = 0;
                while (secondReader.hasNext()) {
                    int codePoint = secondReader.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    secondChars[secondLength] = mapper.fromValue(mapper.toValue(codePoint) + (secondShift + secondLength));
                    secondLength++;
                }
                MessageTask.checkNotNull(other$iv, new String(secondChars, 0, secondLength));
                short wordSeed = (short) (RandomSeeds.nextInt3() ^ 0x408c);
                MessageTask.checkNotNull(transform$iv, WordDecoder.decode("", wordSeed, (short) (RandomSeeds.nextInt3() ^ 4840)));
                // Pairs stop at the shorter array: with lengths 3 and 5, only indexes 0 to 2 are
                // combined, and the list holds 3 results in index order.
                int size$iv = Math.min($this$zip$iv.length, other$iv.length);
                ArrayList list$iv = new ArrayList(size$iv);
                int i$iv = 0;

                while (i$iv < size$iv) {
                    // Each byte is boxed before it is handed to the combiner, and whatever the
                    // combiner returns is added as is, null included.
                    list$iv.add(transform$iv.combine(Byte.valueOf($this$zip$iv[i$iv]), Byte.valueOf(other$iv[i$iv])));
                    ++i$iv;
                }

                return (List)list$iv;
            }
        }
        return null;
    }

    /**
     * Combines the bytes of both arrays pairwise, up to the length of the shorter one.
     *
     * @param zip first byte array.
     * @param with second byte array.
     * @param map combines one byte of each array.
     *
     * @return the combined values.
     */
    public static final List combineAll(byte[] zip, byte[] with, Combiner map) {
        return (List) dispatchStatic(652810, zip, with, map);
    }

    public   Object dispatch(int opcode, Object...args) {
        switch(opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())){
            case 6551:
                PropertyMap event = (PropertyMap) args[0];
                TagDecoder.decode("", (short) (Sequence.nextInt() ^ -8168), (short) (Sequence.nextInt() ^ 0xffffdffa));
                TextDecoder.decode("", (short) (SeedGenerator.getSeed() ^ 0x1990));
                // With a live session, the playback state is set to 0 and the position is sought
                // to 0 before reset runs on the client.
                if (client.session != null) {
                    PlayerHost l = client;
                    l.state = 0;
                    PlayerHost.seek(l, 0L);
                    PlayerHost.reset(client);
                }
                if (client.drm != null) {
                    // A fresh random id ties the listener registered below to the parameters
                    // tracked at the end of this case.
                    UUID sessionId = UUID.randomUUID();
                    Tracker3 t = client.tracker;
                    SessionEventListener f = new SessionEventListener(this, sessionId);
                    String eventName = TokenDecoder.decode("", (short) (IntSource.next() ^ -1194), (short) (IntSource.next() ^ 0xffff8f6a));
                    // The listener is registered under the same event name that is later passed to
                    // trackWithParams.
                    t.count(eventName, f);
                    // The parameter map gets three entries: the license, the fallback license and
                    // the session id, each under a key built by a decoder or loop; the license
                    // values may be null, since HashMap accepts null values.
                    Map<String, Object> map = new HashMap<>();
                    Object license = client.license;
                    // decode the key of the license entry
                    short licenseSeed = (short) (IntSource.next() ^ 0xffff90a8);
                    short licenseShift = (short) (IntSource.next() ^ -6341);
                    int[] licenseChars = new int["".length()];
                    CodePointReader licenseReader = new CodePointReader("");
                    int licenseLength = 0;
                    while (licenseReader.hasNext()) {
                        int codePoint = licenseReader.nextCodePoint();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        licenseChars[licenseLength] = mapper.fromValue(licenseSeed + licenseLength + mapper.toValue(codePoint) + licenseShift);
                        licenseLength++;
                    }
                    map.put(new String(licenseChars, 0, licenseLength), license);
                    Object fallbackLicense = client.fallbackLicense;
                    // decode the key of the fallback license entry
                    short fallbackSeed = (short) (IntSource.next() ^ -18424);
                    short fallbackStep = (short) (IntSource.next() ^ -30797);
                    int[] fallbackChars = new int["".length()];
                    CodePointReader fallbackReader = new CodePointReader("");
                    int fallbackLength = 0;
                    while (fallbackReader.hasNext()) {
                        int codePoint = fallbackReader.nextCodePoint();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        fallbackChars[fallbackLength] = mapper.fromValue(mapper.toValue(codePoint) - ((fallbackLength * fallbackStep) ^ fallbackSeed));
                        fallbackLength++;
                    }
                    map.put(new String(fallbackChars, 0, fallbackLength), fallbackLicense);
                    map.put(KeyDecoder.decode("", (short) (SeedGenerator.getSeed() ^ 14270), (short) (SeedGenerator.getSeed() ^ 10740)), sessionId);
                    client.tracker.trackWithParams(eventName, map);
                }
        }
        return null;
    }

    @Override
    @Default
    public   void setListener(PropertyMap event) {
        // Passes the event to dispatch with a fixed opcode and discards the result.
        dispatch(184589, event);
    }

    @Override
    public   Object dispatch80(int opcode, Object...args) {
        // Forwards to dispatch, so callers using the DispatchCallback type reach the same cases.
        return dispatch(opcode, args);
    }
}
