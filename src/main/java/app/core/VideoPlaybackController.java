/*
 * Holds the state of a video playback component: volume, a playing flag, readiness, queued
 * sources, a source-to-DrmLicense map and cue points. The constructor creates one handler per
 * field, each given this controller. It registers each of them, plus a FileLinesReader, with
 * SubscriptionRegistry.addSubscription under key strings built at runtime from seed values.
 * Accessors route through accessState by id, and ids it does not handle go to the superclass
 * dispatch. fireCuePointRange picks CUE_POINT entries between two playhead positions and, unless
 * silenced, reports them sorted to the tracker in one call.
 */
package app.core;

import com.brightcove.player.event.Emits;
import com.brightcove.player.event.ListensFor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Emits(events = { "completed", "cuePoint", "didSelectSource", "didSetVideo", "play", "selectSource", "setSource",
        "setVideoStill" })
@ListensFor(events = {
        "completed",
        "cuePoint",
        "seekTo",
        "didSeekTo",
        "didSetSource",
        "play",
        "didPlay",
        "progress",
        "readyToPlay",
        "removeCuePoint",
        "setCuePoint",
        "setCuePoints",
        "setVideo",
        "willChangeVideo"
})
public class VideoPlaybackController extends SubscriptionRegistry implements PlaybackComponent {

    // Assigned once by the static initializer when the class loads.
    public static String keyName = "";
    // The write case in accessState ignores negative values, so handing it one keeps the previous
    // level.
    public int volume = 0;
    public int level;
    public boolean playing;
    public boolean ready;
    // hasSources reports true while this list has at least one entry.
    public List<PropertyMap2> sourceList;
    // A HashMap, so keys are matched by equals and hashCode, and putting a duplicate key replaces
    // its earlier license.
    public Map<PropertyMap2, DrmLicense> sourceMap;
    // Scanned in full by the cue-point range case; entries with a null kind or a kind other than
    // EventType2.CUE_POINT are skipped there.
    public List<Policy> cuePoints;
    public RequestHandler eventEmitter;
    public ListFactory2 stateMachine;
    public DeviceProbe mediaLoader;
    public RequestHandler3 sessionHandler;
    public ItemCollector2 sourceTracker;
    public CacheEntryUpdater analyticsClient;
    public SetEntryRemover adManager;
    public EventHandler2 eventHandler;
    public CacheListener networkMonitor;
    public KeyRequestListener subtitleManager;
    public SeekController playerStateHolder;
    public RequestTracker displayController;

    public boolean hasSourceChanged;

    // When true, the range case still collects matching cue points but sends nothing to the
    // tracker.
    public boolean silenced;

    // set once the player is ready: sources set before that wait in sourceList
    public boolean prepared;

    static {
        // Decodes the key name at class load.
        short key = (short) (KeySeed.seed() ^ 0xffffbbe4);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasMore()) {
            int c = cursor.next();
            CharCodec codec = CharCodec.forChar(c);
            // Each character is shifted down by twice the key plus its index.
            codes[index] = codec.fromCode(codec.toCode(c) - (key + key + index));
            index++;
        }
        keyName = new String(codes, 0, index);
    }

    /**
     * Initializes an instance with the specified parameters.
     *
     * @param containingTracker A reference to the {@link Tracker3}.
     */
    public VideoPlaybackController(Tracker3 containingTracker) {
        // The superclass constructor runs before any field below is assigned, so during it every
        // handler field is still null.
        super(containingTracker, VideoPlaybackController.class);
        String key = VideoPlaybackController.keyName;
        int labelSeed = KeySeed.seed();
        LabelDecoder.decode("", (short) ((labelSeed | 0xfffff9d8) & (~labelSeed | ~-1576)));

        ready = false;
        // These collections are created after super returns, so the registry never sees them
        // uninitialized through this constructor.
        sourceList = new ArrayList<PropertyMap2>();
        sourceMap = new HashMap<PropertyMap2, DrmLicense>();
        cuePoints = new ArrayList<Policy>();
        // All twelve handler fields are filled before the first addSubscription, so each is
        // reachable from the controller once registration starts.
        eventEmitter = new RequestHandler(this);
        stateMachine = new ListFactory2(this);
        mediaLoader = new DeviceProbe(this);
        sessionHandler = new RequestHandler3(this);
        sourceTracker = new ItemCollector2(this);
        analyticsClient = new CacheEntryUpdater(this);
        adManager = new SetEntryRemover(this);
        eventHandler = new EventHandler2(this);
        networkMonitor = new CacheListener(this);
        subtitleManager = new KeyRequestListener(this);
        playerStateHolder = new SeekController(this);
        displayController = new RequestTracker(this);

        // Each handler is registered under a key decoded at runtime.
        short stateMachineBase = (short) (MaskSeed.seed() ^ 0xffff8cc2);
        short stateMachineShift = (short) (MaskSeed.seed() ^ 0xffffa2d0);
        int[] stateMachineCodes = new int["".length()];
        CharCursor stateMachineCursor = new CharCursor("");
        int stateMachineIndex = 0;
        while (stateMachineCursor.hasMore()) {
            int c = stateMachineCursor.next();
            CharCodec codec = CharCodec.forChar(c);
            int code = codec.toCode(c);
            // The inner loop adds code to base plus index by carry propagation; stateMachineShift
            // is then subtracted from that sum.
            int sum = stateMachineBase + stateMachineIndex;
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            stateMachineCodes[stateMachineIndex] = codec.fromCode(sum - stateMachineShift);
            // Adds 1 to stateMachineIndex; the carry shifts left until it clears, which ends the
            // loop.
            int carry = 1;
            while (carry != 0) {
                int partial = stateMachineIndex ^ carry;
                carry = (stateMachineIndex & carry) << 1;
                stateMachineIndex = partial;
            }
        }
        addSubscription(new String(stateMachineCodes, 0, stateMachineIndex), stateMachine);

        int eventEmitterSeed = ShiftSeed.seed();
        int eventEmitterSeedNext = ShiftSeed.seed();
        // Some keys come from decoder helpers that take one or two seed-derived shorts instead of
        // an inline loop.
        addSubscription(NameDecoder.decode("", (short) ((eventEmitterSeed | 0x15d4) & (~eventEmitterSeed | ~5588)),
                (short) ((eventEmitterSeedNext | 0x76d7) & (~eventEmitterSeedNext | ~30423))), eventEmitter);

        short mediaLoaderKey = (short) (OffsetSeed.seed() ^ 0xffff9dea);
        int[] mediaLoaderCodes = new int["".length()];
        CharCursor mediaLoaderCursor = new CharCursor("");
        int mediaLoaderIndex = 0;
        while (mediaLoaderCursor.hasMore()) {
            int c = mediaLoaderCursor.next();
            CharCodec codec = CharCodec.forChar(c);
            // Here the shift is the key XOR the index, not the key plus the index.
            mediaLoaderCodes[mediaLoaderIndex] = codec.fromCode(codec.toCode(c) - (mediaLoaderKey ^ mediaLoaderIndex));
            int carry = 1;
            while (carry != 0) {
                int partial = mediaLoaderIndex ^ carry;
                carry = (mediaLoaderIndex & carry) << 1;
                mediaLoaderIndex = partial;
            }
        }
        addSubscription(new String(mediaLoaderCodes, 0, mediaLoaderIndex), mediaLoader);

        int sessionSeed = ShiftSeed.seed();
        short sessionBase = (short) (~32012 & sessionSeed | ~sessionSeed & 0x7d0c);
        int sessionSeedNext = ShiftSeed.seed();
        short sessionStep = (short) (~24036 & sessionSeedNext | ~sessionSeedNext & 0x5de4);
        int[] sessionCodes = new int["".length()];
        CharCursor sessionCursor = new CharCursor("");
        int sessionIndex = 0;
        while (sessionCursor.hasMore()) {
            int c = sessionCursor.next();
            CharCodec codec = CharCodec.forChar(c);
            int code = codec.toCode(c);
            short[] table = KeyTable.values;
            short tableKey = table[sessionIndex % table.length];
            // sum starts at twice sessionBase, and the loop adds index times sessionStep. The
            // result is XORed with a KeyTable entry chosen by index modulo the table length, so
            // the entries repeat cyclically.
            int sum = sessionBase + sessionBase;
            int step = sessionIndex * sessionStep;
            while (step != 0) {
                int partial = sum ^ step;
                step = (sum & step) << 1;
                sum = partial;
            }
            int mask = ~sum & tableKey | ~tableKey & sum;
            // (mask & code) + (mask | code) equals mask + code.
            sessionCodes[sessionIndex] = codec.fromCode((mask & code) + (mask | code));
            int carry = 1;
            while (carry != 0) {
                int partial = sessionIndex ^ carry;
                carry = (sessionIndex & carry) << 1;
                sessionIndex = partial;
            }
        }
        addSubscription(new String(sessionCodes, 0, sessionIndex), sessionHandler);

        int sourceTrackerSeed = PadSeed.seed();
        int sourceTrackerSeedNext = PadSeed.seed();
        addSubscription(TagDecoder.decode("", (short) (~6868 & sourceTrackerSeed | ~sourceTrackerSeed & 0x1ad4),
                (short) ((sourceTrackerSeedNext | 0x1bf7) & (~sourceTrackerSeedNext | ~7159))), sourceTracker);

        int analyticsSeed = ShiftSeed.seed();
        int analyticsSeedNext = ShiftSeed.seed();
        addSubscription(TokenDecoder.decode("", (short) (~21495 & analyticsSeed | ~analyticsSeed & 0x53f7),
                (short) ((analyticsSeedNext | 0x14d4) & (~analyticsSeedNext | ~5332))), analyticsClient);

        short adManagerBase = (short) (ShiftSeed.seed() ^ 0x581a);
        short adManagerShift = (short) (ShiftSeed.seed() ^ 0x43a0);
        int[] adManagerCodes = new int["".length()];
        CharCursor adManagerCursor = new CharCursor("");
        int adManagerIndex = 0;
        while (adManagerCursor.hasMore()) {
            int c = adManagerCursor.next();
            CharCodec codec = CharCodec.forChar(c);
            // Subtracts base plus index from the code; the carry loop then adds adManagerShift
            // back.
            int sum = codec.toCode(c) - ((adManagerBase & adManagerIndex) + (adManagerBase | adManagerIndex));
            int addend = adManagerShift;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            adManagerCodes[adManagerIndex] = codec.fromCode(sum);
            int carry = 1;
            while (carry != 0) {
                int partial = adManagerIndex ^ carry;
                carry = (adManagerIndex & carry) << 1;
                adManagerIndex = partial;
            }
        }
        addSubscription(new String(adManagerCodes, 0, adManagerIndex), adManager);

        int eventHandlerSeed = PadSeed.seed();
        addSubscription(KeyDecoder.decode("", (short) (~23495 & eventHandlerSeed | ~eventHandlerSeed & 0x5bc7)),
                eventHandler);

        int networkSeed = BiasSeed.seed();
        int networkSeedNext = BiasSeed.seed();
        addSubscription(WordDecoder.decode("", (short) ((networkSeed | 0xffffb61b) & (~networkSeed | ~-18917)),
                (short) (~-15635 & networkSeedNext | ~networkSeedNext & ~0x3d12)), networkMonitor);

        short subtitleKey = (short) (PadSeed.seed() ^ 0x7d22);
        int subtitleSeed = PadSeed.seed();
        addSubscription(SymbolDecoder.decode("", subtitleKey, (short) (~10529 & subtitleSeed | ~subtitleSeed & 0x2921)),
                subtitleManager);

        int stateHolderSeed = ShiftSeed.seed();
        short stateHolderKey = (short) ((stateHolderSeed | 0x41d7) & (~stateHolderSeed | ~16855));
        int[] stateHolderCodes = new int["".length()];
        CharCursor stateHolderCursor = new CharCursor("");
        int stateHolderIndex = 0;
        while (stateHolderCursor.hasMore()) {
            int c = stateHolderCursor.next();
            CharCodec codec = CharCodec.forChar(c);
            stateHolderCodes[stateHolderIndex] = codec.fromCode(
                    (~stateHolderIndex & stateHolderKey | ~stateHolderKey & stateHolderIndex) + codec.toCode(c));
            // The add identity increments the index by one.
            stateHolderIndex = (stateHolderIndex & 1) + (stateHolderIndex | 1);
        }
        addSubscription(new String(stateHolderCodes, 0, stateHolderIndex), playerStateHolder);

        int displaySeed = OffsetSeed.seed();
        addSubscription(TermDecoder.decode("", (short) (~-10252 & displaySeed | ~displaySeed & ~0x280b)),
                displayController);

        // Registered last. Unlike the other handlers, no field of this controller keeps it.
        FileLinesReader fileLinesReader = new FileLinesReader(this);
        addSubscription(PhraseDecoder.decode("", (short) (SaltSeed.seed() ^ 0xffffb29e)), fileLinesReader);
    }

    // Static members are routed here by their method id reduced by the runtime modulus.
    public static Object dispatchStatic(int action, Object... params) {
        // The divisor is recomputed per call from RandomSeeds.nextInt3(), and unlisted remainders
        // return null.
        switch (action % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
        case 8: {
            VideoPlaybackController instance = (VideoPlaybackController) params[0];
            int duplicatePlayhead = (Integer) params[1];
            int lastPlayhead = (Integer) params[2];
            ArrayList<Policy> withinPlayheadRange = new ArrayList<Policy>();

            // Both bounds are inclusive. With playheads 1000 and 2000, cue points at 1000, 1500
            // and 2000 are taken and one at 2001 is not. If duplicatePlayhead exceeds
            // lastPlayhead, nothing matches.
            for (Policy cuePoint : instance.cuePoints) {
                if (cuePoint.kind != null && cuePoint.kind.equals(EventType2.CUE_POINT)) {
                    int cpos = cuePoint.getTime();
                    if (duplicatePlayhead <= cpos && cpos <= lastPlayhead) {
                        withinPlayheadRange.add(cuePoint);
                    }
                }
            }

            // Nothing is reported when silenced or when no cue point falls in range, so the
            // tracker never receives an empty list.
            if (!instance.silenced && !withinPlayheadRange.isEmpty()) {
                // Sorts the local list with Policy's compareTo, leaving instance.cuePoints in its
                // own order.
                Collections.sort(withinPlayheadRange);

                Map<String, Object> props = new HashMap<String, Object>();
                int startSeed = RandomSeeds.nextInt3();
                short startKey = (short) ((startSeed | 0x4a61) & (~startSeed | ~19041));
                int[] startCodes = new int["".length()];
                CharCursor startCursor = new CharCursor("");
                int startIndex = 0;
                while (startCursor.hasMore()) {
                    int c = startCursor.next();
                    CharCodec codec = CharCodec.forChar(c);
                    int code = codec.toCode(c);
                    int doubled = startKey + startKey;
                    // doubled plus startKey is three times the key; each character code is then
                    // raised by that amount plus its index.
                    int tripled = (doubled & startKey) + (doubled | startKey);
                    startCodes[startIndex] = codec.fromCode((tripled & startIndex) + (tripled | startIndex) + code);
                    int carry = 1;
                    while (carry != 0) {
                        int partial = startIndex ^ carry;
                        carry = (startIndex & carry) << 1;
                        startIndex = partial;
                    }
                }
                // props carries the start playhead, the end playhead and the sorted list under
                // three runtime-built keys.
                props.put(new String(startCodes, 0, startIndex), duplicatePlayhead);
                int endSeed = SaltSeed.seed();
                props.put(EntryDecoder.decode("", (short) ((endSeed | 0xffffd41b) & (~endSeed | ~-11237))), lastPlayhead);
                int listSeed = OffsetSeed.seed();
                props.put(FieldDecoder.decode("", (short) (~-4967 & listSeed | ~listSeed & ~0x1366)), withinPlayheadRange);

                int eventSeed = KeySeed.seed();
                // All matches go out in a single trackWithParams call rather than one event per
                // cue point.
                instance.tracker.trackWithParams(
                        MessageDecoder.decode("", (short) ((eventSeed | 0xffff8b2d) & (~eventSeed | ~-29907))), props);
            }
            return null;
        }
        default:
            return null;
        }
    }

    /**
     * Collects the cue points between the two playhead positions and reports them to the tracker.
     *
     * @param duplicatePlayhead The duplicate playhead.
     * @param lastPlayhead      The last playhead.
     */
    public static void fireCuePointRange(VideoPlaybackController instance, int duplicatePlayhead, int lastPlayhead) {
        // Goes through dispatchStatic with a fixed id, so whether the range case runs depends on
        // the runtime divisor.
        dispatchStatic(125294, instance, duplicatePlayhead, lastPlayhead);
    }

    private Object accessState(int action, Object... params) {
        Object result = null;
        // The remainder is kept so that default passes this reduced value, not the raw action, to
        // super.dispatch.
        int reduced = action % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (reduced) {
        case 1:
            result = volume;
            break;
        case 2:
            // True once at least one source is queued; an empty list gives false.
            result = sourceList.size() > 0;
            break;
        case 3:
            result = playing;
            break;
        case 4:
            // Unboxes params[0], so a null or non-Boolean argument throws here.
            this.playing = (Boolean) params[0];
            break;
        case 5: {
            int vol = (Integer) params[0];
            // Zero is accepted and negatives are dropped; for example -5 leaves volume at its
            // prior value.
            if (vol >= 0) volume = vol;
            break;
        }
        default:
            // Unhandled remainders are passed to the superclass, and its result is returned
            // unchanged.
            return super.dispatch(reduced, params);
        }
        return result;
    }

    /**
     * Sets whether the video is playing.
     */
    public void setPlaying(boolean playing) {
        // The boolean is boxed into params, and the case that writes playing reads it back from
        // there.
        accessState(461584, playing);
    }

    /**
     * @return {@code true} if there are any {@link SourceEntry}s in the
     * {@link VideoPlaybackController#sourceList}; {@code false} otherwise.
     */
    public boolean hasSources() {
        // The result is cast and unboxed, so a null from accessState would throw a
        // NullPointerException here.
        return (Boolean) accessState(408830);
    }

    /**
     * Sets the volume level of the current video.
     *
     * @param level The volume level. Negative values are ignored.
     */
    @Deprecated
    public void setVolume(int level) {
        // A negative level is accepted by this method but dropped by the write case.
        accessState(59351, level);
    }

    /**
     * Gets the volume level of the current video.
     */
    @Deprecated
    public int getLevel() {
        // Returns the volume field; like the other getters, it unboxes the result of accessState.
        return (Integer) accessState(428611);
    }

    /**
     * @return {@code true} if the video is playing; {@code false} otherwise.
     */
    public boolean isPlaying() {
        return (Boolean) accessState(178041);
    }

    @Override
    public Object invoke(int methodId, Object... args) {
        // Routes external ids into accessState, so ids it does not handle reach the superclass
        // dispatch.
        return accessState(methodId, args);
    }

    // Switches between playing and paused.
    public void toggle() {
        // Reads the current flag and writes its negation, each through a separate accessState
        // call.
        setPlaying(!isPlaying());
    }
}
