/*
 * Reacts to a dispatched player event for one session. When the event's properties carry this
 * handler's UUID, the reporter's VideoPlayerController resumes playback, its pending video and
 * fallback source become current, an event is counted on its emitter and its state is cleared.
 * setListener feeds each event into dispatch80, which acts on one reduced code only and otherwise
 * returns null. A static helper resizes a char array between two not-null checks and can be
 * reached directly or through dispatchStatic. Messages, tags and keys are built at run time by
 * per-character loops driven by seed values.
 */
package app.core;

import com.brightcove.player.event.Default;

import java.util.Arrays;
import java.util.Map;
import java.util.UUID;

public class SessionHandler implements DispatchCallback {

    /**
     * Gives access to the shared session, whose playback fields the event handling rewrites.
     */
    public final AnalyticsReporter reporter;
    /**
     * Compared with the session-id property of incoming events; only a match triggers the
     * handover.
     */
    public final UUID uuid;
    public SessionHandler(AnalyticsReporter analyticsReporter, UUID uuid) {
        this.reporter = analyticsReporter;
        this.uuid = uuid;
    }
    public static final char[] copyOf(char[] src,int length){
        // decode the argument check message
        short srcShift = (short) (SeedState.seed() ^ 5521);
        int[] srcCodes = new int["".length()];
        CharCursor srcCursor = new CharCursor("");
        int srcLength = 0;
        while (srcCursor.hasNext()) {
            int c = srcCursor.next();
            CharCodec codec = CharCodec.forChar(c);
            int code = codec.toCode(c);
            srcCodes[srcLength] = codec.fromCode((srcShift ^ srcLength) + code);
            srcLength++;
        }
        ArgumentChecks.checkNotNull(src, new String(srcCodes, 0, srcLength));
        char[] resizedChar = Arrays.copyOf(src, length);
        // decode the result check message
        short resultShift = (short) (IntSource.seed() ^ 1039);
        int[] resultCodes = new int["".length()];
        CharCursor resultCursor = new CharCursor("");
        int resultLength = 0;
        while (resultCursor.hasNext()) {
            int c = resultCursor.next();
            CharCodec codec = CharCodec.forChar(c);
            int code = codec.toCode(c);
            resultCodes[resultLength] = codec.fromCode(code - (resultShift + resultShift + resultShift + resultLength));
            resultLength++;
        }
        ResultChecks.checkNotNull(resizedChar, new String(resultCodes, 0, resultLength));
        return resizedChar;
    }

    /**
     * Code 3 resizes the char array in os[0] to the Integer length in os[1]; any other code gives
     * null.
     */
    public static Object dispatchStatic(int i, Object... os) {
        switch (i % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 3:
                return copyOf((char[]) os[0], (Integer) os[1]);
            default:
                return null;
        }
    }

    @Override
    public Object dispatch80(int methodId, Object... args) {
        // Reduced the same way as in the other dispatchers; any result other than 6551 is ignored
        // and returns null.
        switch (methodId % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 6551: {
                // args[0] must be a PropertyMap, since its properties map holds the session id
                // checked below.
                PropertyMap parsedMessage = (PropertyMap) args[0];
                VideoPlayerController.getTag();
                short tagShift = (short) (RandomSeeds.nextInt3() ^ 30994);
                int[] tagCodes = new int["".length()];
                CharCursor tagCursor = new CharCursor("");
                int tagLength = 0;
                while (tagCursor.hasNext()) {
                    int c = tagCursor.next();
                    CharCodec codec = CharCodec.forChar(c);
                    int code = codec.toCode(c);
                    short[] keys = StringKeys.values;
                    // The key from StringKeys.values repeats every keys.length characters; with 4
                    // keys, index 5 uses keys[1].
                    short key = keys[tagLength % keys.length];
                    tagCodes[tagLength] = codec.fromCode(code - (key ^ (tagShift + tagLength)));
                    tagLength++;
                }
                new String(tagCodes, 0, tagLength);
                Map properties = parsedMessage.properties;
                // decode the property key holding the session id
                short keyShift = (short) (SeedStore.seed() ^ 0xFFFFA91E);
                int[] keyCodes = new int["".length()];
                CharCursor keyCursor = new CharCursor("");
                int keyLength = 0;
                while (keyCursor.hasNext()) {
                    int c = keyCursor.next();
                    CharCodec codec = CharCodec.forChar(c);
                    int code = codec.toCode(c);
                    keyCodes[keyLength] = codec.fromCode(keyShift + keyShift + keyShift + keyLength + code);
                    keyLength++;
                }
                // equals is called on the looked-up value, so the property must be present. Events
                // for other sessions skip the block and return null.
                if (properties.get(new String(keyCodes, 0, keyLength)).equals(uuid)) {
                    reporter.session.resumePlayback();
                    String tag = VideoPlayerController.sLookupKeys;
                    StringBuilder builder = new StringBuilder();
                    short sourceShift = (short) (SeedStore.seed() ^ 0xFFFF8AED);
                    int[] sourceCodes = new int["".length()];
                    CharCursor sourceCursor = new CharCursor("");
                    int sourceLength = 0;
                    while (sourceCursor.hasNext()) {
                        int c = sourceCursor.next();
                        CharCodec codec = CharCodec.forChar(c);
                        int code = codec.toCode(c);
                        short[] keys = StringKeys.values;
                        int shifted = keys[sourceLength % keys.length] ^ (sourceShift + sourceShift + sourceLength);
                        sourceCodes[sourceLength] = codec.fromCode(shifted + code);
                        sourceLength++;
                    }
                    StringBuilder message = builder.append(new String(sourceCodes, 0, sourceLength)).append(reporter.session.mSource);
                    short fallbackShift = (short) (SeedCounter.seed() ^ -22478);
                    int[] fallbackCodes = new int["".length()];
                    CharCursor fallbackCursor = new CharCursor("");
                    int fallbackLength = 0;
                    while (fallbackCursor.hasNext()) {
                        int c = fallbackCursor.next();
                        CharCodec codec = CharCodec.forChar(c);
                        fallbackCodes[fallbackLength] = codec.fromCode(codec.toCode(c) - (fallbackShift + fallbackLength));
                        fallbackLength++;
                    }
                    message.append(new String(fallbackCodes, 0, fallbackLength)).append(reporter.session.mFallbackSource).toString();
                    // the pending video and fallback source become the current ones
                    VideoPlayerController session = reporter.session;
                    DrmLicense pendingVideo = reporter.session.mPendingVideo;
                    PropertyMap2 fallbackSource = reporter.session.mFallbackSource;
                    session.mVideo = pendingVideo;
                    session.mSource = fallbackSource;
                    reporter.session.mPendingVideo = null;
                    reporter.session.mFallbackSource = null;
                    Tracker3 tracker = reporter.session.eventEmitter;
                    // The emitter receives an EventTracker built on this handler, together with
                    // the event name produced by the loop below.
                    EventTracker callback = new EventTracker(this);
                    short eventShift = (short) (IntSource.seed() ^ 0x5265);
                    int[] eventCodes = new int["".length()];
                    CharCursor eventCursor = new CharCursor("");
                    int eventLength = 0;
                    while (eventCursor.hasNext()) {
                        int c = eventCursor.next();
                        CharCodec codec = CharCodec.forChar(c);
                        int code = codec.toCode(c);
                        eventCodes[eventLength] = codec.fromCode(code - (eventShift + eventShift + eventLength));
                        eventLength++;
                    }
                    tracker.count(new String(eventCodes, 0, eventLength), callback);
                    // State is cleared only after the event has been counted.
                    reporter.session.clearState();
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    @Default
    public void setListener(PropertyMap event) {
        // Forwards through dispatch80 with a fixed code, so it takes effect only when that code
        // reduces to 6551.
        dispatch80(474725, event);
    }
}
