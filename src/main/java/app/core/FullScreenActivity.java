/*
 * Shows a video player full screen and runs almost all of its work through two numeric
 * dispatchers. Public entry points and lifecycle overrides pass a fixed id to dispatchEvent for
 * instance work or dispatchStatic for static work. Each reduces the id modulo the XOR of a
 * constant and KeyProvider2.nextInt3() and switches on the remainder; instance ids that match no
 * case go to the base class dispatch. Launch cases build an intent with video id, account id and
 * policy key extras and push a fresh PlaybackState into the shared ValueMapper3 registry. The
 * creation case reads those extras back, wires player listeners and loads the video; another case
 * saves position and flags into the registry, and the load case finds that entry by video id and
 * removes it.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageButton;

import androidx.databinding.DataBindingUtil;

import es.velriria.caixabanksign.R;

import java.util.HashMap;
import java.util.Map;

public class FullScreenActivity extends BaseVideoActivity{

    /**
     * Set once in the static initializer from a string built code point by code point.
     */
    public static final String TAG;
    public final String className = FullScreenActivity.class.getName();
    /**
     * Read from the launching intent's extras in the creation case and matched against the
     * registry's PlaybackState ids when the video loads.
     */
    public String videoId;
    public String accountId;
    public String policyKey;
    /**
     * Null until the controls setup case looks it up in the player view and attaches its click
     * listener.
     */
    public ImageButton volumeButton;
    public ActivityBrightcoveFullScreenBinding binding;
    /**
     * A parcelable extra that may be absent. When it is present, loading plays it directly and
     * saving records its title as the state id.
     */
    public DrmLicense video;

    /**
     * Copied into the PlaybackState that the save case puts in the shared registry.
     */
    public boolean isPlaying = false;
    /**
     * Picks the volume button icon in the mute case and is stored in the saved PlaybackState.
     */
    public boolean isMuted = false;

    static {
        int seed = KeyProvider2.nextInt3();
        // `(a | c) & (~a | ~c)` equals `a ^ c`, so mask is the seed XORed with a constant. The
        // same identity, and its twin `~a & c | ~c & a`, recur throughout this class.
        int mask = (seed | 0x8360f111) & (~seed | ~-2090798831);
        int base = ~948225725 & 0x1e5ac782 | ~509265794 & 0x3884c6bd;
        int step = (base | 0xd921a52e) & (~base | ~-652106450);
        int offsetSeed = IntSource.next();
        // Narrowing to short keeps only the low 16 bits of the XOR, so offset lies in
        // -32768..32767.
        short offset = (short) (~mask & offsetSeed | ~offsetSeed & mask);
        int multiplierSeed = IntSource.next();
        short multiplier = (short) (~step & multiplierSeed | ~multiplierSeed & step);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharShifter shifter = CharShifter.forCodePoint(codePoint);
            int value = shifter.toValue(codePoint);
            short[] keys = KeyTable.VALUES;
            short key = keys[index % keys.length];
            // Each position gets its own shift: twice the offset plus the index times the
            // multiplier.
            int shift = offset + offset + index * multiplier;
            // XOR of the shift and the key-table entry. The entry cycles through KeyTable.VALUES
            // by index modulo its length.
            int sum = ~shift & key | ~key & shift;
            // Adds value to sum bit by bit.
            while (value != 0) {
                // Adds without `+`: the XOR keeps the bits that do not carry and the AND shifted
                // left carries the rest. For example, sum 5 and value 3 go through (6,2), (4,4)
                // and (0,8), ending at 8.
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            // The CharShifter that read the code point also turns the computed value back into
            // one, so each character is mapped within its own kind.
            codes[index] = shifter.fromValue(sum);
            index++;
        }
        // Only the first index entries are used, which is the number of code points read.
        TAG = new String(codes, 0, index);
    }

    static public Intent createIntent(Context context, String videoId, String accountId, String policyKey) {
        // The cast assumes the static case that builds the intent; cases that do not build one
        // return null.
        return (Intent) dispatchStatic(276980, context,videoId, accountId, policyKey);
    }

    static public void start(Context context, String videoId, String accountId, String policyKey) {
        dispatchStatic(184669, context,videoId, accountId, policyKey);
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        // Creation is handled entirely in the dispatched case. That case calls super.onCreate
        // itself, after it has set up the view and listeners.
        dispatchEvent( 250611,savedInstanceState);
    }

    @Override
    public void onBackPressed() {
        dispatchEvent( 19820);
    }

    // Reduces the call id to a case number and runs the matching handler.
    private Object dispatchEvent(int classSeed, Object... args) {
        Object result = null;
        int caseId = classSeed % (0x7c9f1820 ^ KeyProvider2.nextInt3());
        switch (caseId) {
            default:
                return super.dispatch(caseId, (Object[]) args);
            case 7:
                // Puts the full-screen control layout over the player, then runs the static
                // controls setup, which finds the volume button inside that overlay.
                this.playerView.setTourOverlay(new TourOverlay(this.playerView, R.layout.brightcove_customized_controls_full_screen));
                FullScreenActivity.dispatchStatic(237417, this);
                this.playerView.getEventEmitter().register(StringDecoder4.decodeText("",
                        (short)(KeyProvider2.nextInt3() ^ 23371)), new SourceCombiner(this));
                break;
            // Returns the player's event emitter after registering four listeners on it, each
            // under an event name built by its own loop.
            case 30: {
                Tracker3 eventEmitter = this.playerView.getEventEmitter();
                result = eventEmitter;
                int offsetSeed = SeedSource.value();
                short offset = (short) ((offsetSeed | 0x50e4) & (~offsetSeed | ~20708));
                int maskSeed = SeedSource.value();
                short mask = (short) ((maskSeed | 0x670b) & (~maskSeed | ~26379));
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharShifter shifter = CharShifter.forCodePoint(codePoint);
                    // Subtracts offset plus index, using the identity `(a & b) + (a | b) == a +
                    // b`.
                    int shifted = shifter.toValue(codePoint) - ((offset & index) + (offset | index));
                    // Adds mask back by the same identity. For example, a shifted value of 3 with
                    // mask 5 gives 1 + 7 = 8.
                    codes[index] = shifter.fromValue((shifted & mask) + (shifted | mask));
                    // Increments index by one using the carry loop instead of `++`.
                    int carry = 1;
                    while (carry != 0) {
                        int partial = index ^ carry;
                        carry = (index & carry) << 1;
                        index = partial;
                    }
                }
                eventEmitter.register(new String(codes, 0, index), new NetworkStateChecker(this));
                int textSeed = OffsetSource.classSeed();
                eventEmitter.register(TextDecoder.decode("",
                        (short) ((textSeed | 0xffff8dcf) & (~textSeed | ~-29233))), new ArrayUtils10(this));
                short start = (short) (OffsetSource.classSeed() ^ 0xffffdac2);
                short step = (short) (OffsetSource.classSeed() ^ 0xffffed96);
                int[] stepCodes = new int["".length()];
                CodePointIterator stepIterator = new CodePointIterator("");
                int stepIndex = 0;
                while (stepIterator.hasNext()) {
                    int codePoint = stepIterator.next();
                    CharShifter shifter = CharShifter.forCodePoint(codePoint);
                    int value = shifter.toValue(codePoint);
                    int product = stepIndex * step;
                    // XOR of start and index times step, to which the code point value is then
                    // added bit by bit.
                    int sum = ~start & product | ~product & start;
                    while (value != 0) {
                        int partial = sum ^ value;
                        value = (sum & value) << 1;
                        sum = partial;
                    }
                    stepCodes[stepIndex] = shifter.fromValue(sum);
                    stepIndex++;
                }
                eventEmitter.register(new String(stepCodes, 0, stepIndex), new PlayerPauseListener(this));
                int baseSeed = IntSource.next();
                short base = (short) ((baseSeed | 0xffffdfca) & (~baseSeed | ~-8246));
                short bias = (short) (IntSource.next() ^ 0xffffce5f);
                int[] lastCodes = new int["".length()];
                CodePointIterator lastIterator = new CodePointIterator("");
                int lastIndex = 0;
                while (lastIterator.hasNext()) {
                    int codePoint = lastIterator.next();
                    CharShifter shifter = CharShifter.forCodePoint(codePoint);
                    // Subtracts base plus the index and then the bias from each code point value.
                    lastCodes[lastIndex] = shifter.fromValue(shifter.toValue(codePoint) - (base + lastIndex) - bias);
                    // Equals lastIndex + 1 by the same AND/OR sum identity.
                    lastIndex = (lastIndex & 1) + (lastIndex | 1);
                }
                eventEmitter.register(new String(lastCodes, 0, lastIndex), new StateFlagger(this));
                break;
            }
            case 31:
                // Wraps a saved state in a handler bound to this activity, for the status-listener
                // accessor.
                return new PlaybackPreparer(this, (PlaybackState) args[0]);
            // Restores playback for the current video from the shared registry.
            case 35: {
                ItemRegistry registry = ValueMapper3
                        .getSharedInstance();
                String title = videoId;
                PlaybackState playbackState = null;
                // No break in the loop, so when several states share the id the last one wins.
                // Only that one is removed.
                for (PlaybackState state : registry.items) {
                    if (state.videoId.equals(title)) {
                        playbackState = state;
                    }
                }
                if (playbackState != null) {
                    registry.items.remove(playbackState);
                }

                // With no saved state the case does nothing, so the video is not loaded here.
                if (playbackState == null) {
                    break;
                } else if (this.video != null) {
                    new PlaybackPreparer(this, playbackState)
                            .handle(this.video);
                } else {
                    Tracker3 eventEmitter = this.playerView.getEventEmitter();
                    eventEmitter.register(StringDecoder5.decodeString("",
                            (short)(IntProvider.nextInt() ^ 38851)), new NetworkStateChecker(this));
                    int offsetSeed = ConstantsA.randomInt();
                    // `a & c | ~a & ~c` is the complement of `a ^ c`, so offset is the inverted
                    // XOR of the seed and a constant, narrowed to short.
                    short offset = (short) (~-6213 & offsetSeed | ~offsetSeed & ~0x1844);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharShifter shifter = CharShifter.forCodePoint(codePoint);
                        int value = shifter.toValue(codePoint);
                        short[] keys = KeyTable.VALUES;
                        short key = keys[index % keys.length];
                        // Doubles offset through the sum identity. The carry loop below then adds
                        // the index.
                        int sum = (offset & offset) + (offset | offset);
                        int carry = index;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // XOR of key and shift, plus the code point value.
                        codes[index] = shifter.fromValue(((key | sum) & (~key | ~sum)) + value);
                        index++;
                    }
                    eventEmitter.register(new String(codes, 0, index), new ArrayUtils10(this));
                    int stepSeed = SeedSource.value();
                    short step = (short) (~1036 & stepSeed | ~stepSeed & 0x40c);
                    int[] stepCodes = new int["".length()];
                    CodePointIterator stepIterator = new CodePointIterator("");
                    int stepIndex = 0;
                    while (stepIterator.hasNext()) {
                        int codePoint = stepIterator.next();
                        CharShifter shifter = CharShifter.forCodePoint(codePoint);
                        // Subtracts step plus index, with step being the seed XORed with a
                        // constant.
                        stepCodes[stepIndex] = shifter.fromValue(shifter.toValue(codePoint) - ((step & stepIndex) + (step | stepIndex)));
                        int carry = 1;
                        while (carry != 0) {
                            int partial = stepIndex ^ carry;
                            carry = (stepIndex & carry) << 1;
                            stepIndex = partial;
                        }
                    }
                    eventEmitter.register(new String(stepCodes, 0, stepIndex), new PlayerPauseListener(this));
                    int labelSeed = IntSource.next();
                    eventEmitter.register(LabelDecoder.decode("",
                            (short) ((labelSeed | 0xffffe46c) & (~labelSeed | ~-7060))), new StateFlagger(this));
                    String policy = this.policyKey;
                    String account = this.accountId;
                    // The saved state's id, not the videoId field, is what gets fetched. The two
                    // are equal here because the state was matched on that field.
                    new EventReporter(eventEmitter, policy, account).sendSimple(playbackState.videoId, new PlaybackPreparer(this, playbackState));
                }
                break;
            }
            case 38:
                // Runs the static case bound to that id with this activity as its argument.
                releasePlayer(this);

                break;
            // Full creation sequence. It binds the layout, installs the overlay and controls,
            // registers a listener, calls super.onCreate, reads the four extras and loads the
            // video.
            case 39: {
                Bundle savedInstanceState = (Bundle) args[0];
                // Inflates the full-screen layout through data binding before anything touches the
                // player view.
                this.binding = (ActivityBrightcoveFullScreenBinding) DataBindingUtil.setContentView(this, R.layout.activity_brightcove_full_screen);
                this.playerView.setTourOverlay(new TourOverlay(this.playerView, R.layout.brightcove_customized_controls_full_screen));
                FullScreenActivity.dispatchStatic(237417, this);
                int firstSeed = ConstantsA.randomInt();
                int secondSeed = ConstantsA.randomInt();
                this.playerView.getEventEmitter().register(ClassNameDecoder.decrypt("",
                        (short)((firstSeed | 0xffffbc4a) & (~firstSeed | ~-17334)),
                        (short)((secondSeed | 0xffffe85c) & (~secondSeed | ~-6052))), new SourceCombiner(this));
                super.onCreate(savedInstanceState);
                // getExtras returns null for an intent with no extras, so this case relies on
                // being launched through the intent that the launch cases build.
                Bundle extras = getIntent().getExtras();
                int videoKeySeed = IntSource.next();
                int videoKeyMask = IntSource.next();
                this.videoId = extras.getString(StringDecoderC.decryptString("",
                        (short)((videoKeySeed | 0xffffb195) & (~videoKeySeed | ~-20075)),
                        (short)((videoKeyMask | 0xfffff200) & (~videoKeyMask | ~-3584))));
                Bundle accountExtras = getIntent().getExtras();
                int accountSeed = KeyProvider2.nextInt3();
                short accountOffset = (short) (~6451 & accountSeed | ~accountSeed & 0x1933);
                int[] accountCodes = new int["".length()];
                CodePointIterator accountIterator = new CodePointIterator("");
                int accountIndex = 0;
                while (accountIterator.hasNext()) {
                    int codePoint = accountIterator.next();
                    CharShifter shifter = CharShifter.forCodePoint(codePoint);
                    // Subtracts the XOR of the index and accountOffset from each code point value.
                    accountCodes[accountIndex] = shifter.fromValue(shifter.toValue(codePoint) - (~accountIndex & accountOffset | ~accountOffset & accountIndex));
                    accountIndex++;
                }
                this.accountId = accountExtras.getString(new String(accountCodes, 0, accountIndex));
                Bundle policyExtras = getIntent().getExtras();
                short policyOffset = (short) (IntProvider.nextInt() ^ 0xffffea30);
                short policyStep = (short) (IntProvider.nextInt() ^ 0xffffabe2);
                int[] policyCodes = new int["".length()];
                CodePointIterator policyIterator = new CodePointIterator("");
                int policyIndex = 0;
                while (policyIterator.hasNext()) {
                    int codePoint = policyIterator.next();
                    CharShifter shifter = CharShifter.forCodePoint(codePoint);
                    int value = shifter.toValue(codePoint);
                    short[] keys = KeyTable.VALUES;
                    short key = keys[policyIndex % keys.length];
                    // Shift is twice policyOffset plus the index times policyStep, added by the
                    // carry loop. It is then XORed with the key-table entry.
                    int sum = policyOffset + policyOffset;
                    int carry = policyIndex * policyStep;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    policyCodes[policyIndex] = shifter.fromValue((key ^ sum) + value);
                    policyIndex = (policyIndex & 1) + (policyIndex | 1);
                }
                this.policyKey = policyExtras.getString(new String(policyCodes, 0, policyIndex));
                Bundle videoExtras = getIntent().getExtras();
                short videoOffset = (short) (OffsetSource.classSeed() ^ 0xffff8667);
                int videoSeed = OffsetSource.classSeed();
                short videoStep = (short) ((videoSeed | 0xffffb050) & (~videoSeed | ~-20400));
                int[] videoCodes = new int["".length()];
                CodePointIterator videoIterator = new CodePointIterator("");
                int videoIndex = 0;
                while (videoIterator.hasNext()) {
                    int codePoint = videoIterator.next();
                    CharShifter shifter = CharShifter.forCodePoint(codePoint);
                    int value = shifter.toValue(codePoint);
                    int shift = videoOffset + videoIndex;
                    // The sum of shift and value, taken through the AND/OR identity. The carry
                    // loop then adds videoStep.
                    int sum = (shift & value) + (shift | value);
                    int carry = videoStep;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    videoCodes[videoIndex] = shifter.fromValue(sum);
                    int increment = 1;
                    while (increment != 0) {
                        int partial = videoIndex ^ increment;
                        increment = (videoIndex & increment) << 1;
                        videoIndex = partial;
                    }
                }
                // May be null when launched with a plain video id. The load step checks for that.
                this.video = (DrmLicense) videoExtras.getParcelable(new String(videoCodes, 0, videoIndex));
                loadVideo();
                break;
            }
        }
        return result;
    }

    public static void startWithVideo(Context context, DrmLicense video, String accountId, String policyKey) {
        // Goes to the static case that takes a DrmLicense, uses its title as the video id and
        // starts the activity.
        dispatchStatic( 36,context, video, accountId, policyKey);
    }

    private void loadVideo() {
        // Runs the restore case, which looks up the saved PlaybackState by videoId.
        dispatchEvent(138509);
    }
    private EventEmitter getEventEmitter() {
        return (EventEmitter) dispatchEvent(290166);
    }

    private AbstractHandler2 createStatusListener(PlaybackState stoppedAt) {
        return (AbstractHandler2) dispatchEvent(481393,stoppedAt);
    }

    /**
     * Same modulo reduction as dispatchEvent. Unmatched ids return null, and only the
     * intent-building case returns a non-null intent.
     */
    static public Object dispatchStatic(int classSeed, Object... args) {
        Intent intent = null;
        switch (classSeed % (0x7c9f1820 ^ KeyProvider2.nextInt3())) {
            case 29: {
                FullScreenActivity fullScreenActivity = (FullScreenActivity) args[0];
                // A true mute argument gives volume 0, false gives 1.
                float volume = ((Boolean) args[1]).booleanValue() ? 0.0f : 1.0f;
                // The icon follows the isMuted field, not the mute argument, and this case does
                // not assign that field.
                if (fullScreenActivity.isMuted) {
                    fullScreenActivity.volumeButton.setImageDrawable(fullScreenActivity.getResources().getDrawable(R.drawable.ic_mute));
                } else {
                    fullScreenActivity.volumeButton.setImageDrawable(fullScreenActivity.getResources().getDrawable(R.drawable.ic_volume));
                }
                Map<String, Object> hashMap = new HashMap<>();
                Float boxedVolume = volume;
                short offset = (short) (IntSource.next() ^ 0xfffff2f3);
                short bias = (short) (IntSource.next() ^ 0xffffd922);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharShifter shifter = CharShifter.forCodePoint(codePoint);
                    int value = shifter.toValue(codePoint);
                    // The sum of offset and index, then plus the code point value, then plus bias
                    // through the carry loop.
                    int shift = (offset & index) + (offset | index);
                    int sum = (shift & value) + (shift | value);
                    int carry = bias;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    codes[index] = shifter.fromValue(sum);
                    index++;
                }
                // Sends the volume as a boxed Float under a single key in the tracked event's
                // parameters.
                hashMap.put(new String(codes, 0, index), boxedVolume);
                Tracker3 eventEmitter = fullScreenActivity.playerView.getEventEmitter();
                int maskSeed = KeyProvider2.nextInt3();
                short eventMask = (short) ((maskSeed | 0x1ddb) & (~maskSeed | ~7643));
                int stepSeed = KeyProvider2.nextInt3();
                short eventStep = (short) ((stepSeed | 0x7e93) & (~stepSeed | ~32403));
                int[] eventCodes = new int["".length()];
                CodePointIterator eventIterator = new CodePointIterator("");
                int eventIndex = 0;
                while (eventIterator.hasNext()) {
                    int codePoint = eventIterator.next();
                    CharShifter shifter = CharShifter.forCodePoint(codePoint);
                    int value = shifter.toValue(codePoint);
                    int product = eventIndex * eventStep;
                    // Subtracts the XOR of eventMask and the index times eventStep.
                    eventCodes[eventIndex] = shifter.fromValue(value - (~eventMask & product | ~product & eventMask));
                    int carry = 1;
                    while (carry != 0) {
                        int partial = eventIndex ^ carry;
                        carry = (eventIndex & carry) << 1;
                        eventIndex = partial;
                    }
                }
                eventEmitter.trackWithParams(new String(eventCodes, 0, eventIndex), hashMap);
                break;
            }
            case 32: {
                Context context = (Context) args[0];
                String videoId = (String) args[1];
                String accountId = (String) args[2];
                String policyKey = (String) args[3];
                // Explicit intent for this activity. The three strings are stored as extras under
                // keys from three decoders.
                intent = new Intent(context, FullScreenActivity.class);
                int videoSeed = IntSource.next();
                intent.putExtra(Texts.decodeString("",
                        (short)(~-17867 & videoSeed | ~videoSeed & ~0x45ca)), videoId);
                int accountSeed = KeyProvider.nextInt2();
                intent.putExtra(CipherUtils.decryptString("",
                        (short)((accountSeed | 0xffffb2f9) & (~accountSeed | ~-19719))), accountId);
                int policySeed = OffsetSource.classSeed();
                intent.putExtra(Charsets.decryptString("",
                        (short)(~-23031 & policySeed | ~policySeed & ~0x59f6)), policyKey);
                break;
            }
            case 33: {
                FullScreenActivity fullScreenActivity = (FullScreenActivity) args[0];
                // Needs the full-screen overlay in place, because the volume view is looked up
                // inside the player view.
                fullScreenActivity.volumeButton = (ImageButton) fullScreenActivity.playerView.findViewById(R.id.volume);
                fullScreenActivity.volumeButton.setOnClickListener(new CollectionClickHandler(fullScreenActivity));
                break;
            }
            case 34: {
                FullScreenActivity fullScreenActivity = (FullScreenActivity) args[0];
                // Saves state only when a parcelled video exists, keyed by its title. The activity
                // finishes either way.
                DrmLicense cacheKey = fullScreenActivity.video;
                if (cacheKey != null) {
                    // Captures the player's current position together with the playing and muted
                    // flags, so the restore case can resume from there.
                    PlaybackState playbackState = new PlaybackState(cacheKey.getTitle(), Integer.valueOf(fullScreenActivity.playerView.getCurrentPosition()), fullScreenActivity.isPlaying, fullScreenActivity.isMuted);
                    ItemRegistry sharedInstance = ValueMapper3
                            .getSharedInstance();
                    sharedInstance.items.add(playbackState);
                }
                fullScreenActivity.finish();
                break;
            }
            case 36: {
                Context context = (Context) args[0];
                DrmLicense video = (DrmLicense) args[1];
                String accountId = (String) args[2];
                String policyKey = (String) args[3];
                // The video's title becomes the video id extra, which is the same key that the
                // save and restore cases use.
                Intent startIntent = createIntent( context, video.getTitle(), accountId, policyKey);
                // Seeds the registry with a start-from-zero, playing, unmuted state before
                // starting the activity, so the restore case always finds one entry for this
                // launch.
                PlaybackState playbackState = new PlaybackState(video.getTitle(), Integer.valueOf( 0), true, false);
                ItemRegistry sharedInstance = ValueMapper3
                        .getSharedInstance();
                sharedInstance.items.add(playbackState);
                context.startActivity(startIntent);
                break;
            }
            case 37: {
                Context context = (Context) args[0];
                String videoId = (String) args[1];
                // Same as the DrmLicense launch, but the caller passes the video id directly.
                Intent startIntent = createIntent(context, videoId, (String) args[2], (String) args[3]);
                PlaybackState playbackState = new PlaybackState(videoId, Integer.valueOf( 0), true, false);
                ItemRegistry sharedInstance = ValueMapper3
                        .getSharedInstance();
                sharedInstance.items.add(playbackState);
                context.startActivity(startIntent);
                break;
            }
            default:
                return null;
        }
        return intent;
    }

    public static void releasePlayer(FullScreenActivity activity) {
        FullScreenActivity.dispatchStatic(52786,activity);
    }

    public static void initPlayer(FullScreenActivity activity) {
        FullScreenActivity.dispatchStatic(237417,activity);
    }

    public static void setMuted(FullScreenActivity activity, boolean mute) {
        FullScreenActivity.dispatchStatic(639647,activity,mute);
    }

    public void pausePlayback() {
        dispatchEvent(309925);
    }

    public Object dispatch(int classSeed, Object... args) {
        // Public entry that lets other classes reach the instance dispatcher with the same ids.
        return dispatchEvent(classSeed, args);
    }
}
