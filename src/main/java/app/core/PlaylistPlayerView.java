/*
 * Android FrameLayout that keeps an ordered playlist of videos and tracks which one is selected.
 * Its MediaControllerMediaPlayerControl calls pause, start and seekTo become events on a wrapped
 * event emitter. Selection changes go through notifyIndexChanged, which emits a change tagged with
 * a request id and registers an IndexChangeListener, but never writes currentIndex itself. Appends
 * and removals shift currentIndex so it stays on the same video, emit a list-changed event and,
 * while keepScreenOn marks playback as active, ask for the new next video to be prebuffered.
 * setEventEmitter must run before most other methods, because it creates the helpers, the renderer
 * controller and the listener registrations that the rest of the class reads. dispatch and
 * dispatchStatic route numeric ids to the instance and static methods.
 */
package app.core;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;

import androidx.annotation.Nullable;

import com.brightcove.player.event.Emits;
import com.brightcove.player.event.ListensFor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Player view that keeps a playlist of videos and reports player actions
 * through its event emitter.
 */
@Emits(events = {"didChangeList", "didSelectSource", "error", "pause", "play", "prebufferNextVideo", "readyToPlay",
        "seekTo", "selectSource", "setSource", "setVideo", "stop", "willChangeVideo", "on360FrameAvailable",
        "projectionFormatChanged"})
@ListensFor(events = {"activityCreated", "activitySaveInstanceState", "activityStarted", "adProgress", "bufferedUpdate",
        "captionsLanguages", "completed", "didLoadClosedCaptions", "didPause", "didPlay", "didSeekTo", "didSetSource",
        "didSetVideo", "didStop", "hideSeekControls", "progress", "seekTo", "showSeekControls", "sourceNotPlayable",
        "videoDurationChanged", "willChangeVideo", "willInterruptContent", "willResumeContent"})
public abstract class PlaylistPlayerView extends FrameLayout implements EventSource, MediaController.MediaPlayerControl {
    // Log tag assigned by the static initializer. The tagString field near the end copies it,
    // which works because static initializers run in source order and that field's initializer
    // comes after the static block.
    public static String TAG;
    public ControllerVisibility pluginHelper;
    // Returned unchanged by getBufferPercentage. resetPlayer sets it to 0, and nothing else in
    // this class writes it.
    public int bufferPercentage;
    public ImageView posterView;
    public VideoPlayerController renderer;
    public VideoStillPresenter captionHelper;
    // Length returned by getDuration. resetPlayer sets it to -1, so prepare would then call
    // seekTo(-1) until something stores a real duration.
    public int duration;
    public AudioTrackDialogPlugin seekController;
    // Caption view, created lazily by createCaptionView and dropped by removeCaptionView. It is
    // null while there is none, which is why applyLayoutParams and removeCaptionView check it
    // first.
    public CaptionView loadingView;
    public MediaPlayer.OnCompletionListener completionListener;
    // Controls wrapper. It stays null until setMediaController, setTourOverlay or showOverlay
    // installs one, so applyKeepScreenOn, getTourOverlay, showControls and refreshPlayback check
    // it before use.
    public PlaybackController playbackController;
    // Doubles as the playing flag. isPlaying returns it, and notifyItemInserted, selectVideo and
    // pauseIfNeeded read it to decide whether to prebuffer or pause. In this class only
    // applyKeepScreenOn writes it, which resetPlayer calls with false.
    public boolean keepScreenOn;
    // Last known position in milliseconds. seekTo stores its target here before emitting,
    // resetPlayer sets 0 and initView then overrides that with -1.
    public int currentPosition;
    // Holds the wrapper that setEventEmitter builds around the emitter it is given, not that
    // emitter itself. getEventEmitter unwraps it again.
    public Tracker3 eventEmitter;
    public MediaPlayer.OnInfoListener infoListener;
    public AccessibilityHolder accessibilityHelper;
    public MediaPlayer.OnPreparedListener preparedListener;
    public VideoPlaybackController analytics;
    // Gate for start(): while true, start emits a play event at once. notifyIndexChanged sets it
    // to false on every call, so any new selection makes start queue the request instead.
    public boolean readyToPlay;
    public List<RegionListener> viewListeners;
    public RippleBridgePlugin layoutHelper;
    public CaptionsPresenter playlistController;
    // Set by start() when it is called before the player is ready and the list is not empty;
    // cleared when start does emit.
    public boolean pendingPlay;
    public SourceSelector3 playerProxy;
    // Playlist in play order; currentIndex indexes into it. getVideos exposes a read-only view of
    // it, and notifyListChanged puts this field itself into its event.
    public ArrayList<DrmLicense> videoList = new ArrayList<>();
    // Known source for each video. prebufferNextVideo uses an entry to emit straight away, and
    // selectVideo, clearState and both build methods drop entries together with the list.
    public Map<DrmLicense, PropertyMap2> sourceInfo = new HashMap<>();
    // Selected position in videoList, -1 for none. getCurrentVideo range-checks it, so a stale
    // value past the end yields null rather than an exception.
    public int currentIndex = -1;
    /** Listener tokens returned by the emitter, keyed by event name. */
    public Map<String, Integer> pendingCalls = new HashMap<>();

    static {
        TAG = "";
        TAG = TagDecoder.decode("", (short) (IntSource.nextValue() ^ 0xffff8964));
    }

    public PlaylistPlayerView(Context context) {
        super(context);
        initView(context);
    }

    public PlaylistPlayerView(Context context, AttributeSet set) {
        // Delegates with defStyleAttr 0, so initView runs exactly once, through the three-argument
        // constructor.
        this(context, set, 0);
    }

    public PlaylistPlayerView(Context context, AttributeSet set, int defStyleAttr) {
        // Instance field initializers run after this super call and before initView. These include
        // the playlist collections, pendingCalls and the AccessibilityManager lookup, so
        // getContext is already set when they run.
        super(context, set, defStyleAttr);
        initView(context);
    }

    // Stores the flag first, so the controller's updateKeepScreenOn sees the new value, and then
    // mirrors it onto View.setKeepScreenOn. The controller call is skipped while none exists, as
    // during initView.
    public static void applyKeepScreenOn(PlaylistPlayerView view, boolean keepScreenOn) {
        view.keepScreenOn = keepScreenOn;
        PlaybackController controller = view.playbackController;
        if (controller != null) {
            controller.updateKeepScreenOn();
        }
        view.setKeepScreenOn(view.keepScreenOn);
    }

    /**
     * Emits the change of the selected index; {@code -1} means no video.
     */
    private static void notifyIndexChanged(PlaylistPlayerView view, int index) {
        // Clearing the selection when nothing is selected only resets readyToPlay and returns.
        // Every other call emits, including -1 while a video is still selected.
        if (index == -1) {
            view.readyToPlay = false;
            if (view.currentIndex == -1) {
                return;
            }
        }
        // Any other selection also clears readiness, so a start() call made after this sets
        // pendingPlay instead of emitting, as long as the list is not empty.
        view.readyToPlay = false;
        // The same request id is handed to the IndexChangeListener and put into the event
        // properties below.
        int requestId = RequestCounter.next();
        Tracker3 emitter = view.eventEmitter;
        IndexChangeListener listener = new IndexChangeListener(view, requestId, index);
        String eventName = EventNameDecoder.decode("",
                (short) (IntSource.nextValue() ^ 0xffff8cc9));
        // The listener is registered under the same event name before trackWithParams sends that
        // event at the end of this method.
        emitter.count(eventName, listener);
        Map<String, Object> properties = new HashMap<>();
        // The properties carry the old selection: currentIndex and getCurrentVideo are read as
        // they are, since this method never writes currentIndex.
        Integer selectedIndex = view.currentIndex;
        int seed1 = Sequence.nextInt();
        short key = (short) (~-6330 & seed1 | ~seed1 & ~0x18b9);
        int[] chars = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int pos = 0;
        while (reader.hasNext()) {
            int code = reader.nextChar();
            CodecBase codec = CodecBase.forCode(code);
            int encoded = codec.encodeStep(code);
            int sum = key;
            int carry = key;
            // Adds carry into sum using xor and a shifted and. For example, 5 and 3 step through
            // 6/2, 4/4 and 0/8 to end at 8, so sum finishes as key + key.
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            chars[pos] = codec.decodeStep(sum + key + pos + encoded);
            pos = (pos & 1) + (pos | 1);
        }
        properties.put(new String(chars, 0, pos), selectedIndex);
        DrmLicense currentVideo = view.getCurrentVideo();
        int seed2 = RandomSeeds.nextInt3();
        properties.put(PropertyKeyDecoder.decode("", (short) ((seed2 | 0x73c9) & (~seed2 | ~29641))), currentVideo);
        // The requested video, or null when index is outside the list. For example, clearing the
        // selection with -1 sends the old video together with a null target.
        DrmLicense nextVideo = index >= 0 && index < view.videoList.size()
                ? view.videoList.get(index) : null;
        int seed3 = SeedSource.next();
        properties.put(MessageDecoder.decode("", (short) ((seed3 | 0x4f25) & (~seed3 | ~20261))), nextVideo);
        Integer requestIdValue = requestId;
        int seed4 = RandomSource.nextInt2();
        properties.put(IndexKeyDecoder.decode("", (short) ((seed4 | 0xffffaa93) & (~seed4 | ~-21869))), requestIdValue);
        view.eventEmitter.trackWithParams(eventName, properties);
    }

    // Emits the playlist-changed event. The property holds the videoList field itself rather than
    // a copy made here.
    private static void notifyListChanged(PlaylistPlayerView view) {
        Map<String, Object> properties = new HashMap<>();
        ArrayList<DrmLicense> list = view.videoList;
        int seed1 = IntSource.nextValue();
        short key = (short) (~-12637 & seed1 | ~seed1 & ~0x315c);
        int[] chars = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int pos = 0;
        while (reader.hasNext()) {
            int code = reader.nextChar();
            CodecBase codec = CodecBase.forCode(code);
            int encoded = codec.encodeStep(code);
            int sum = key;
            int carry = pos;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            while (encoded != 0) {
                int next = sum ^ encoded;
                encoded = (sum & encoded) << 1;
                sum = next;
            }
            chars[pos] = codec.decodeStep(sum);
            pos = (pos & 1) + (pos | 1);
        }
        properties.put(new String(chars, 0, pos), list);
        Tracker3 emitter = view.eventEmitter;
        int seed2 = SeedState.getSeedIndex();
        int seed3 = SeedState.getSeedIndex();
        emitter.trackWithParams(EventLabelDecoder.decode("", (short) (~25744 & seed2 | ~seed2 & 0x6490),
                (short) ((seed3 | 0x3b06) & (~seed3 | ~15110))), properties);
    }

    /**
     * Emits the source of the next video, or asks for it when it is not known yet.
     */
    public static void prebufferNextVideo(PlaylistPlayerView view) {
        // If a next entry exists and its source is already cached in sourceInfo, the next video is
        // emitted with that source at once. If the source is not cached, a request carrying the
        // video is sent with a CallbackRegistrar. With no next entry, the same event name is
        // tracked bare.
        boolean hasNext = view.hasNextVideo();
        int seed1 = RandomSource.nextInt2();
        int seed2 = RandomSource.nextInt2();
        String eventName = DualKeyDecoder.decode("",
                (short) (~-30454 & seed1 | ~seed1 & ~0x76f5), (short) (~-4369 & seed2 | ~seed2 & ~0x1110));
        if (hasNext) {
            ArrayList<DrmLicense> list = view.videoList;
            int index = view.currentIndex;
            // (index & 1) + (index | 1) equals index + 1, because a + b = (a & b) + (a | b). For
            // index 2 this gives 0 + 3 = 3, and for index 3 it gives 1 + 3 = 4. hasNextVideo has
            // already checked that the result is below the list size.
            DrmLicense nextVideo = list.get((index & 1) + (index | 1));
            PropertyMap2 source = view.sourceInfo.get(nextVideo);
            if (source != null) {
                EmitterUtil.emit(view.eventEmitter, eventName, nextVideo, source);
                return;
            }
            Map<String, Object> properties = new HashMap<>();
            properties.put(StringDecoder4.decodeText("", (short) (IntSource.nextValue() ^ 0xffffab2c)), nextVideo);
            Tracker3 emitter = view.eventEmitter;
            CallbackRegistrar registrar = new CallbackRegistrar(view, nextVideo);
            int seed3 = RandomSource.nextInt2();
            int seed4 = RandomSource.nextInt2();
            emitter.registerWithParams(LogMessageDecoder.decode("",
                    (short) ((seed3 | 0xffffacff) & (~seed3 | ~-21249)), (short) (~-26840 & seed4 | ~seed4 & ~0x68d7)),
                    properties, registrar);
            return;
        }
        // Reached when there is no next video; the event goes out with no properties.
        view.eventEmitter.track(eventName);
    }

    public static String getLogTag() {
        return TAG;
    }

    // Appends the pair to the list stored in the video's value map under a tracks key built below.
    // Duplicate pairs are not filtered.
    public static void addVideoPair(PlaylistPlayerView view, DrmLicense video, Pair pair) {
        Map<String, Object> attributes = video.getValues();
        int seed1 = SeedStore.classSeed();
        short key = (short) ((seed1 | 0xffffdeed) & (~seed1 | ~-8467));
        int seed2 = SeedStore.classSeed();
        short step = (short) ((seed2 | 0xffff9df7) & (~seed2 | ~-25097));
        int[] chars = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int pos = 0;
        while (reader.hasNext()) {
            int code = reader.nextChar();
            CodecBase codec = CodecBase.forCode(code);
            int encoded = codec.encodeStep(code);
            // (key & pos) + (key | pos) is key + pos, and the next step adds encoded the same way.
            // The carry loop then adds step, so each code becomes key + pos + encoded + step
            // before decodeStep.
            int sum = (key & pos) + (key | pos);
            int total = (sum & encoded) + (sum | encoded);
            int carry = step;
            while (carry != 0) {
                int next = total ^ carry;
                carry = (total & carry) << 1;
                total = next;
            }
            chars[pos] = codec.decodeStep(total);
            pos = (pos & 1) + (pos | 1);
        }
        String tracksKey = new String(chars, 0, pos);
        List list = (List) attributes.get(tracksKey);
        // A missing list is created and stored before the add, so later lookups under the same key
        // find the pair.
        if (list == null) {
            list = new ArrayList<>();
            video.getValues().put(tracksKey, list);
        }
        list.add(pair);
    }

    // Without a controller, setTourOverlay with a new overlay installs a MediaControllerWrapper,
    // so show() below always has a non-null controller.
    public static void showOverlay(PlaylistPlayerView view) {
        if (view.playbackController == null) {
            view.setTourOverlay(new TourOverlay(view));
        }
        view.playbackController.show();
    }

    /**
     * Routes a static call by its numeric id to the matching method.
     */
    public static Object dispatchStatic(int id, Object... args) {
        // The id is reduced modulo a divisor derived from RandomSeeds.nextInt3(), and the
        // remainder picks the case. Void targets leave the result null, case 77 returns TAG, and
        // an unmatched remainder returns null. Arguments are cast and unboxed without checks, so a
        // wrong type, a null primitive or too few arguments throws.
        String result = null;
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 73:
                applyKeepScreenOn((PlaylistPlayerView) args[0], (Boolean) args[1]);
                break;
            case 74:
                notifyIndexChanged((PlaylistPlayerView) args[0], (Integer) args[1]);
                break;
            case 75:
                notifyListChanged((PlaylistPlayerView) args[0]);
                break;
            case 76:
                prebufferNextVideo((PlaylistPlayerView) args[0]);
                break;
            case 77:
                result = TAG;
                break;
            case 81:
                addVideoPair((PlaylistPlayerView) args[0], (DrmLicense) args[1], (Pair) args[2]);
                break;
            case 82:
                showOverlay((PlaylistPlayerView) args[0]);
                break;
            default:
                return null;
        }
        return result;
    }

    /**
     * Routes a call by its numeric id to the matching method.
     */
    @SuppressWarnings("unchecked")
    public Object dispatch(int id, Object... args) {
        Object result = null;
        // Same remainder routing as dispatchStatic. Methods with results are boxed into result,
        // void ones return null, and unmatched remainders return null before anything runs.
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                addVideoAndNotify((DrmLicense) args[0]);
                break;
            case 3:
                addToPlaylist((Collection<DrmLicense>) args[0]);
                break;
            case 4:
                registerListener((String) args[0], (DispatchCallback) args[1]);
                break;
            case 5:
                addVideo((Uri) args[0], (TrackFormat) args[1]);
                break;
            case 6:
                resizePoster((Integer) args[0], (Integer) args[1]);
                break;
            case 8:
                clearState();
                break;
            case 9:
                clearOnCompletionListener();
                break;
            case 10:
                clearOnPreparedListener();
                break;
            case 11:
                result = createPlayerProxy((Tracker3) args[0]);
                break;
            case 13:
                removeCaptionView();
                break;
            case 14:
                emitSelection((String) args[0]);
                break;
            case 15:
                setupViews();
                break;
            case 16:
                result = getVideoAt((Integer) args[0]);
                break;
            case 17:
                result = getRenderView();
                break;
            case 18:
                result = getTourOverlay();
                break;
            case 19:
                result = getCaptionView();
                break;
            case 20:
                result = getVideoIndex();
                break;
            case 21:
                result = getCurrentVideo();
                break;
            case 22:
                result = getEventEmitter();
                break;
            case 23:
                result = getVideos();
                break;
            case 24:
                result = getVideoWidth();
                break;
            case 25:
                result = getVideoHeight();
                break;
            case 26:
                result = getAnalytics();
                break;
            case 28:
                result = getPlayerProxy();
                break;
            case 30:
                result = getStillPresenter();
                break;
            case 32:
                result = hasMediaPlayer();
                break;
            case 33:
                initView((Context) args[0]);
                break;
            case 34:
                registerListeners();
                break;
            case 35:
                result = isLocked();
                break;
            case 36:
                trace();
                break;
            case 37:
                notifyPrepared();
                break;
            case 38:
                selectVideo((Integer) args[0]);
                break;
            case 39:
                removeVideoById((String) args[0]);
                break;
            case 40:
                unregisterListeners();
                break;
            case 41:
                addRegionListener((RegionListener) args[0]);
                break;
            case 42:
                resetPlayer();
                break;
            case 43:
                updatePlayer();
                break;
            case 44:
                applyLayoutParams((ViewGroup.LayoutParams) args[0]);
                break;
            case 45:
                setAccessibilityEnabled((Boolean) args[0]);
                break;
            case 46:
                selectIndex((Integer) args[0]);
                break;
            case 47:
                setEventEmitter((Tracker3) args[0]);
                break;
            case 48:
                setMediaController((MediaController) args[0]);
                break;
            case 49:
                setTourOverlay((TourOverlay) args[0]);
                break;
            case 50:
                setOnCompletionListener((MediaPlayer.OnCompletionListener) args[0]);
                break;
            case 51:
                setOnInfoListener2((MediaPlayer.OnInfoListener) args[0]);
                break;
            case 52:
                setOnPreparedListener((MediaPlayer.OnPreparedListener) args[0]);
                break;
            case 53:
                selectCaptionLanguage((String) args[0]);
                break;
            case 54:
                result = buildVideo((String) args[0], (Map<String, String>) args[1]);
                break;
            case 55:
                result = buildVideoFromUri((Uri) args[0]);
                break;
            case 56:
                createCaptionView();
                break;
            case 57:
                emitPosition();
                break;
            case 58:
                showControls();
                break;
            case 78:
                result = hasNextVideo();
                break;
            case 79:
                setupAccessibility();
                break;
            case 80:
                notifyItemInserted((Integer) args[0], (Integer) args[1]);
                break;
            case 83:
                result = dispatchKeyEvent((KeyEvent) args[0]);
                break;
            case 84:
                result = dispatchPopulateAccessibilityEvent((AccessibilityEvent) args[0]);
                break;
            case 85:
                onFinishInflate();
                break;
            case 86:
                onLayout((Boolean) args[0], (Integer) args[1], (Integer) args[2], (Integer) args[3], (Integer) args[4]);
                break;
            case 87:
                onMeasure((Integer) args[0], (Integer) args[1]);
                break;
            case 88:
                onSizeChanged((Integer) args[0], (Integer) args[1], (Integer) args[2], (Integer) args[3]);
                break;
            case 89:
                result = onTouchEvent((MotionEvent) args[0]);
                break;
            case 519:
                result = canPause();
                break;
            case 523:
                result = canSeekBackward();
                break;
            case 524:
                result = canSeekForward();
                break;
            case 1040:
                result = getAudioSessionId();
                break;
            case 1102:
                result = getBufferPercentage();
                break;
            case 1261:
                result = getCurrentPosition();
                break;
            case 1363:
                result = getDuration();
                break;
            case 2916:
                result = isPlaying();
                break;
            case 3745:
                pause();
                break;
            case 4045:
                requestLayout();
                break;
            case 4119:
                seekTo((Integer) args[0]);
                break;
            case 4311:
                setLayoutParams((ViewGroup.LayoutParams) args[0]);
                break;
            case 4514:
                start();
                break;
            default:
                return null;
        }
        return result;
    }

    // True only when there are at least two videos and currentIndex + 1, written as (index & 1) +
    // (index | 1), is still inside the list. With 3 videos, index 1 gives 2 < 3, which is true,
    // and index 2 gives 3, which is false. With no selection (-1) the sum is 0, so two videos give
    // true.
    private boolean hasNextVideo() {
        int size = videoList.size();
        boolean hasNext = true;
        int index;
        if (size <= 1 || ((index = currentIndex) & 1) + (index | 1) >= videoList.size()) {
            hasNext = false;
        }
        return hasNext;
    }

    @TargetApi(21)
    private void setupAccessibility() {
        setAccessibilityDelegate(new AccessibilityHelper(this));
    }

    // Keeps the selection on the same video after count items are inserted at index, or selects
    // index when nothing is selected yet.
    private void notifyItemInserted(int index, int count) {
        int selected = currentIndex;
        if (selected != -1 && selected != index) {
            // An insertion before the selection shifts it with no event, since the selected video
            // is unchanged. For example, selected 2 with 3 items inserted at 0 becomes 5.
            if (index < selected) {
                currentIndex = selected + count;
                return;
            }
            // An insertion directly after the selection while playing creates a new next video, so
            // it is prebuffered. For example, selected 1 with an insert at 2.
            if (selected >= 0 && (selected & 1) + (selected | 1) == index && keepScreenOn) {
                prebufferNextVideo(this);
            }
            return;
        }
        // Reached with no selection, or when index equals the selection. For example, the first
        // video appended to an empty playlist, at index 0 with currentIndex -1, is selected here,
        // through the event rather than by writing currentIndex.
        notifyIndexChanged(this, index);
    }

    // Pausing and seeking in both directions are reported as allowed for every video.
    @Override
    public boolean canPause() {
        return true;
    }

    @Override
    public boolean canSeekBackward() {
        return true;
    }

    @Override
    public boolean canSeekForward() {
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        TourOverlay overlay = getTourOverlay();
        boolean handled;
        if (overlay != null && overlay.handleKeyEvent(event)) {
            handled = true;
        } else {
            handled = false;
        }
        return !handled ? super.dispatchKeyEvent(event) : handled;
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        // Event type 1 is AccessibilityEvent.TYPE_VIEW_CLICKED, so a click reported to
        // accessibility services brings up the controls the same way a touch does.
        if (1 == event.getEventType()) {
            showControls();
        }
        return super.dispatchPopulateAccessibilityEvent(event);
    }

    @Override
    public int getAudioSessionId() {
        return 0;
    }

    @Override
    public int getBufferPercentage() {
        return bufferPercentage;
    }

    @Override
    public int getCurrentPosition() {
        return currentPosition;
    }

    @Override
    public int getDuration() {
        return duration;
    }

    @Override
    public boolean isPlaying() {
        return keepScreenOn;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        setupViews();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        // After the superclass handles the change, each region listener receives the new and old
        // sizes. A null list means there are no listeners to notify.
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        List<RegionListener> listeners = viewListeners;
        if (listeners != null) {
            for (RegionListener listener : listeners) {
                listener.onRegion(width, height, oldWidth, oldHeight);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        String tag = TAG;
        int seed = Sequence.nextInt();
        short key = (short) ((seed | 0xffffe840) & (~seed | ~-6080));
        int[] chars = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int pos = 0;
        while (reader.hasNext()) {
            int code = reader.nextChar();
            CodecBase codec = CodecBase.forCode(code);
            int encoded = codec.encodeStep(code);
            short[] table = ConstantsA.keyTable;
            short mask = table[pos % table.length];
            int sum = key + key;
            int carry = pos;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            chars[pos] = codec.decodeStep((mask ^ sum) + encoded);
            int inc = 1;
            while (inc != 0) {
                int next = pos ^ inc;
                inc = (pos & inc) << 1;
                pos = next;
            }
        }
        new String(chars, 0, pos);
        // Shows the controls unless picture-in-picture is available, for whatever action arrives.
        // Returning false means this method never consumes the touch, so after an ACTION_DOWN the
        // rest of that gesture is not delivered here.
        if (!PictureInPictureHelper.getInstance().isPipAvailable()) {
            showControls();
        }
        return false;
    }

    @Override
    public void pause() {
        // Emits a pause request carrying the current position and video. Neither keepScreenOn nor
        // currentPosition is changed here, so isPlaying keeps returning its previous value.
        Map<String, Object> properties = new HashMap<>();
        Integer position = currentPosition;
        int seed1 = Sequence.nextInt();
        short key = (short) (~-2058 & seed1 | ~seed1 & ~0x809);
        int[] chars = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int pos = 0;
        while (reader.hasNext()) {
            int code = reader.nextChar();
            CodecBase codec = CodecBase.forCode(code);
            int encoded = codec.encodeStep(code);
            int sum = key;
            int carry = pos;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            chars[pos] = codec.decodeStep(encoded - sum);
            int inc = 1;
            while (inc != 0) {
                int next = pos ^ inc;
                inc = (pos & inc) << 1;
                pos = next;
            }
        }
        properties.put(new String(chars, 0, pos), position);
        DrmLicense video = getCurrentVideo();
        int seed2 = IntSource.nextValue();
        properties.put(IndexKeyDecoder.decode("", (short) (~-17382 & seed2 | ~seed2 & ~0x43e5)), video);
        Tracker3 emitter = eventEmitter;
        short key2 = (short) (RandomSeeds.nextInt3() ^ 0x1d73);
        int[] chars2 = new int["".length()];
        StringCharReader reader2 = new StringCharReader("");
        int pos2 = 0;
        while (reader2.hasNext()) {
            int code = reader2.nextChar();
            CodecBase codec = CodecBase.forCode(code);
            chars2[pos2] = codec.decodeStep(key2 + pos2 + codec.encodeStep(code));
            pos2++;
        }
        emitter.trackWithParams(new String(chars2, 0, pos2), properties);
    }

    @Override
    public void requestLayout() {
        // After the normal request, every direct child is asked to lay out again. The loop step (i
        // & 1) + (i | 1) is i + 1.
        super.requestLayout();
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i = (i & 1) + (i | 1)) {
            getChildAt(i).requestLayout();
        }
    }

    @Override
    public void seekTo(int msec) {
        String tag = TAG;
        StringBuilder builder = new StringBuilder();
        short key = (short) (IntSource.nextValue() ^ 0xffff815a);
        int seed1 = IntSource.nextValue();
        short step = (short) ((seed1 | 0xffffd821) & (~seed1 | ~-10207));
        int[] chars = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int pos = 0;
        while (reader.hasNext()) {
            int code = reader.nextChar();
            CodecBase codec = CodecBase.forCode(code);
            int encoded = codec.encodeStep(code);
            int sum = key;
            int carry = pos;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            chars[pos] = codec.decodeStep(sum + encoded - step);
            pos++;
        }
        builder.append(new String(chars, 0, pos)).append(msec).toString();
        Map<String, Object> properties = new HashMap<>();
        // The target position and the current video, which may be null, go into the event
        // properties.
        Integer positionValue = msec;
        int seed2 = SeedStore.classSeed();
        short key2 = (short) ((seed2 | 0xfffff1cc) & (~seed2 | ~-3636));
        int seed3 = SeedStore.classSeed();
        short step2 = (short) (~-28492 & seed3 | ~seed3 & ~0x6f4b);
        int[] chars2 = new int["".length()];
        StringCharReader reader2 = new StringCharReader("");
        int pos2 = 0;
        while (reader2.hasNext()) {
            int code = reader2.nextChar();
            CodecBase codec = CodecBase.forCode(code);
            int encoded = codec.encodeStep(code);
            short[] table = ConstantsA.keyTable;
            short mask = table[pos2 % table.length];
            int offset = pos2 * step2;
            chars2[pos2] = codec.decodeStep(encoded - (mask ^ (offset & key2) + (offset | key2)));
            pos2++;
        }
        properties.put(new String(chars2, 0, pos2), positionValue);
        DrmLicense video = getCurrentVideo();
        properties.put(StringDecoder4.decodeText("", (short) (RandomSeeds.nextInt3() ^ 0x1f89)), video);
        // currentPosition takes the target before the event is tracked, so getCurrentPosition
        // already returns it while listeners react. The value is not clamped to duration or to
        // zero.
        currentPosition = msec;
        Tracker3 emitter = eventEmitter;
        short key3 = (short) (RandomSeeds.nextInt3() ^ 0x6d43);
        int seed4 = RandomSeeds.nextInt3();
        short step3 = (short) ((seed4 | 0x481b) & (~seed4 | ~18459));
        int[] chars3 = new int["".length()];
        StringCharReader reader3 = new StringCharReader("");
        int pos3 = 0;
        while (reader3.hasNext()) {
            int code = reader3.nextChar();
            CodecBase codec = CodecBase.forCode(code);
            int encoded = codec.encodeStep(code);
            short[] table = ConstantsA.keyTable;
            int mixed = table[pos3 % table.length] ^ (key3 & key3) + (key3 | key3) + pos3 * step3;
            chars3[pos3] = codec.decodeStep((mixed & encoded) + (mixed | encoded));
            pos3++;
        }
        emitter.trackWithParams(new String(chars3, 0, pos3), properties);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        String tag = TAG;
        short key = (short) (SeedState.getSeedIndex() ^ 0x46ee);
        int seed = SeedState.getSeedIndex();
        String message = LogMessageDecoder.decode("", key,
                (short) (~27900 & seed | ~seed & 0x6cfc)) + params;
        super.setLayoutParams(params);
        if (params != null) {
            applyLayoutParams(params);
        }
    }

    /**
     * Emits a play request when the player is ready; otherwise remembers it
     * while there are videos to play.
     */
    @Override
    public void start() {
        // When ready, any queued play is dropped and a play event is emitted with the current
        // video. That video is null if currentIndex is -1 or past the end.
        if (readyToPlay) {
            pendingPlay = false;
            Map<String, Object> properties = new HashMap<>();
            DrmLicense video = getCurrentVideo();
            short key = (short) (Sequence.nextInt() ^ 0xffffcae1);
            int[] chars = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int pos = 0;
            while (reader.hasNext()) {
                int code = reader.nextChar();
                CodecBase codec = CodecBase.forCode(code);
                int encoded = codec.encodeStep(code);
                int doubled = (key & key) + (key | key);
                int tripled = (doubled & key) + (doubled | key);
                int sum = (tripled & pos) + (tripled | pos);
                while (encoded != 0) {
                    int next = sum ^ encoded;
                    encoded = (sum & encoded) << 1;
                    sum = next;
                }
                chars[pos] = codec.decodeStep(sum);
                pos++;
            }
            properties.put(new String(chars, 0, pos), video);
            Tracker3 emitter = eventEmitter;
            int seed = Sequence.nextInt();
            short key2 = (short) (~-24518 & seed | ~seed & ~0x5fc5);
            int[] chars2 = new int["".length()];
            StringCharReader reader2 = new StringCharReader("");
            int pos2 = 0;
            while (reader2.hasNext()) {
                int code = reader2.nextChar();
                CodecBase codec = CodecBase.forCode(code);
                int encoded = codec.encodeStep(code);
                short[] table = ConstantsA.keyTable;
                chars2[pos2] = codec.decodeStep((table[pos2 % table.length] ^ (key2 & key2) + (key2 | key2) + pos2) + encoded);
                pos2 = (pos2 & 1) + (pos2 | 1);
            }
            emitter.trackWithParams(new String(chars2, 0, pos2), properties);
            return;
        }
        // When not ready but there are videos, the request is only remembered in pendingPlay. With
        // an empty list nothing is queued or emitted.
        if (!videoList.isEmpty()) {
            pendingPlay = true;
            return;
        }
        String tag = TAG;
        MessageDecoder.decode("", (short) (RandomSource.nextInt2() ^ 0xffff9ecc));
    }

    public abstract int getLoadState();

    /**
     * Registers the view's handlers for the player events.
     */
    public void registerListeners() {
        // Each handler is registered through registerListener, so its token lands in pendingCalls.
        // setEventEmitter registers new instances of the same handler classes, so calling both
        // registers them twice. A repeated event name leaves only the newer token in pendingCalls.
        PlayerStateHandler stateHandler = new PlayerStateHandler(this);
        short key1 = (short) (IntSource.nextValue() ^ 0xffff9cd3);
        int[] chars1 = new int["".length()];
        StringCharReader reader1 = new StringCharReader("");
        int pos1 = 0;
        while (reader1.hasNext()) {
            int code = reader1.nextChar();
            CodecBase codec = CodecBase.forCode(code);
            int encoded = codec.encodeStep(code);
            short[] table = ConstantsA.keyTable;
            short mask = table[pos1 % table.length];
            int doubled = (key1 & key1) + (key1 | key1);
            int mixed = mask ^ (doubled & pos1) + (doubled | pos1);
            while (encoded != 0) {
                int next = mixed ^ encoded;
                encoded = (mixed & encoded) << 1;
                mixed = next;
            }
            chars1[pos1] = codec.decodeStep(mixed);
            int inc = 1;
            while (inc != 0) {
                int next = pos1 ^ inc;
                inc = (pos1 & inc) << 1;
                pos1 = next;
            }
        }
        registerListener(new String(chars1, 0, pos1), stateHandler);
        VideoChangeHandler videoChangeHandler = new VideoChangeHandler(this);
        registerListener(MessageDecoder.decode("", (short) (RandomSource.nextInt2() ^ 0xffffd32b)),
                videoChangeHandler);
        // One ErrorMessageListener instance is registered for two event names, so both events
        // reach the same object.
        ErrorMessageListener sharedHandler = new ErrorMessageListener(this);
        int seed2 = IntSource.nextValue();
        short key2 = (short) ((seed2 | 0xffffd7e9) & (~seed2 | ~-10263));
        int[] chars2 = new int["".length()];
        StringCharReader reader2 = new StringCharReader("");
        int pos2 = 0;
        while (reader2.hasNext()) {
            int code = reader2.nextChar();
            CodecBase codec = CodecBase.forCode(code);
            int encoded = codec.encodeStep(code);
            int doubled = (key2 & key2) + (key2 | key2);
            chars2[pos2] = codec.decodeStep(encoded - ((doubled & pos2) + (doubled | pos2)));
            int inc = 1;
            while (inc != 0) {
                int next = pos2 ^ inc;
                inc = (pos2 & inc) << 1;
                pos2 = next;
            }
        }
        registerListener(new String(chars2, 0, pos2), sharedHandler);
        short key3 = (short) (SeedSource.next() ^ 0x70b5);
        int[] chars3 = new int["".length()];
        StringCharReader reader3 = new StringCharReader("");
        int pos3 = 0;
        while (reader3.hasNext()) {
            int code = reader3.nextChar();
            CodecBase codec = CodecBase.forCode(code);
            int encoded = codec.encodeStep(code);
            int sum = key3 + pos3;
            while (encoded != 0) {
                int next = sum ^ encoded;
                encoded = (sum & encoded) << 1;
                sum = next;
            }
            chars3[pos3] = codec.decodeStep(sum);
            pos3++;
        }
        registerListener(new String(chars3, 0, pos3), sharedHandler);
        PackageInfoCollector sourceHandler = new PackageInfoCollector(this);
        int seed4 = SeedState.getSeedIndex();
        short key4 = (short) (~6609 & seed4 | ~seed4 & 0x19d1);
        int seed5 = SeedState.getSeedIndex();
        short step4 = (short) (~14179 & seed5 | ~seed5 & 0x3763);
        int[] chars4 = new int["".length()];
        StringCharReader reader4 = new StringCharReader("");
        int pos4 = 0;
        while (reader4.hasNext()) {
            int code = reader4.nextChar();
            CodecBase codec = CodecBase.forCode(code);
            int encoded = codec.encodeStep(code);
            int sum = key4 + pos4;
            chars4[pos4] = codec.decodeStep((sum & encoded) + (sum | encoded) - step4);
            pos4++;
        }
        registerListener(new String(chars4, 0, pos4), sourceHandler);
        CompletionHandler completionHandler = new CompletionHandler(this);
        int seed6 = MersenneTwisterRandom.randomInt();
        int seed7 = MersenneTwisterRandom.randomInt();
        registerListener(DualKeyDecoder.decode("", (short) (~-23578 & seed6 | ~seed6 & ~0x5c19),
                (short) (~-7189 & seed7 | ~seed7 & ~0x1c14)), completionHandler);
        ProgressHandler progressHandler = new ProgressHandler(this);
        short key5 = (short) (SeedSource.next() ^ 0x1c06);
        int[] chars5 = new int["".length()];
        StringCharReader reader5 = new StringCharReader("");
        int pos5 = 0;
        while (reader5.hasNext()) {
            int code = reader5.nextChar();
            CodecBase codec = CodecBase.forCode(code);
            chars5[pos5] = codec.decodeStep(codec.encodeStep(code) - (~pos5 & key5 | ~key5 & pos5));
            pos5++;
        }
        registerListener(new String(chars5, 0, pos5), progressHandler);
        ViewAttacher bufferHandler = new ViewAttacher(this);
        short key6 = (short) (SeedState.getSeedIndex() ^ 0x7c95);
        int seed8 = SeedState.getSeedIndex();
        short step6 = (short) (~31361 & seed8 | ~seed8 & 0x7a81);
        int[] chars6 = new int["".length()];
        StringCharReader reader6 = new StringCharReader("");
        int pos6 = 0;
        while (reader6.hasNext()) {
            int code = reader6.nextChar();
            CodecBase codec = CodecBase.forCode(code);
            int encoded = codec.encodeStep(code);
            short[] table = ConstantsA.keyTable;
            short mask = table[pos6 % table.length];
            int sum = key6 + key6;
            int carry = pos6 * step6;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            int mixed = mask ^ sum;
            while (encoded != 0) {
                int next = mixed ^ encoded;
                encoded = (mixed & encoded) << 1;
                mixed = next;
            }
            chars6[pos6] = codec.decodeStep(mixed);
            int inc = 1;
            while (inc != 0) {
                int next = pos6 ^ inc;
                inc = (pos6 & inc) << 1;
                pos6 = next;
            }
        }
        registerListener(new String(chars6, 0, pos6), bufferHandler);
        ViewSeekHandler seekHandler = new ViewSeekHandler(this);
        int seed9 = SeedStore.classSeed();
        short key7 = (short) (~-8365 & seed9 | ~seed9 & ~0x20ac);
        int seed10 = SeedStore.classSeed();
        short step7 = (short) ((seed10 | 0xffff98fc) & (~seed10 | ~-26372));
        int[] chars7 = new int["".length()];
        StringCharReader reader7 = new StringCharReader("");
        int pos7 = 0;
        while (reader7.hasNext()) {
            int code = reader7.nextChar();
            CodecBase codec = CodecBase.forCode(code);
            int sum = (key7 & pos7) + (key7 | pos7) + codec.encodeStep(code);
            int carry = step7;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            chars7[pos7] = codec.decodeStep(sum);
            int inc = 1;
            while (inc != 0) {
                int next = pos7 ^ inc;
                inc = (pos7 & inc) << 1;
                pos7 = next;
            }
        }
        registerListener(new String(chars7, 0, pos7), seekHandler);
        ListenerSet durationHandler = new ListenerSet(this);
        int seed11 = IntSource.nextValue();
        short key8 = (short) ((seed11 | 0xffff93ff) & (~seed11 | ~-27649));
        int seed12 = IntSource.nextValue();
        short step8 = (short) (~-27983 & seed12 | ~seed12 & ~0x6d4e);
        int[] chars8 = new int["".length()];
        StringCharReader reader8 = new StringCharReader("");
        int pos8 = 0;
        while (reader8.hasNext()) {
            int code = reader8.nextChar();
            CodecBase codec = CodecBase.forCode(code);
            int encoded = codec.encodeStep(code);
            int offset = pos8 * step8;
            chars8[pos8] = codec.decodeStep(encoded - ((offset | key8) & (~offset | ~key8)));
            pos8++;
        }
        registerListener(new String(chars8, 0, pos8), durationHandler);
        MathFunctions contentHandler = new MathFunctions(this);
        int seed13 = RandomSeeds.nextInt3();
        int seed14 = RandomSeeds.nextInt3();
        registerListener(NameDecoder.decode("", (short) ((seed13 | 0x6a8b) & (~seed13 | ~27275)),
                (short) (~13242 & seed14 | ~seed14 & 0x33ba)), contentHandler);
        ReactiveSubscriber pauseHandler = new ReactiveSubscriber(this);
        int seed15 = SeedStore.classSeed();
        registerListener(ListenerKeyDecoder.decode("", (short) (~-15560 & seed15 | ~seed15 & ~0x3cc7)), pauseHandler);
        ElementLookup playHandler = new ElementLookup(this);
        int seed16 = SeedSource.next();
        int seed17 = SeedSource.next();
        registerListener(HandlerKeyDecoder.decode("", (short) ((seed16 | 0xd37) & (~seed16 | ~3383)),
                (short) (~12098 & seed17 | ~seed17 & 0x2f42)), playHandler);
        ResourceHolder2 stopHandler = new ResourceHolder2(this);
        int seed18 = SeedState.getSeedIndex();
        short key9 = (short) ((seed18 | 0x48ef) & (~seed18 | ~18671));
        short step9 = (short) (SeedState.getSeedIndex() ^ 0x4841);
        int[] chars9 = new int["".length()];
        StringCharReader reader9 = new StringCharReader("");
        int pos9 = 0;
        while (reader9.hasNext()) {
            int code = reader9.nextChar();
            CodecBase codec = CodecBase.forCode(code);
            int encoded = codec.encodeStep(code);
            int sum = key9;
            int carry = pos9;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            chars9[pos9] = codec.decodeStep(encoded - sum - step9);
            int inc = 1;
            while (inc != 0) {
                int next = pos9 ^ inc;
                inc = (pos9 & inc) << 1;
                pos9 = next;
            }
        }
        registerListener(new String(chars9, 0, pos9), stopHandler);
        ItemList3 captionHandler = new ItemList3(this);
        short key10 = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffecfa);
        int[] chars10 = new int["".length()];
        StringCharReader reader10 = new StringCharReader("");
        int pos10 = 0;
        while (reader10.hasNext()) {
            int code = reader10.nextChar();
            CodecBase codec = CodecBase.forCode(code);
            int encoded = codec.encodeStep(code);
            int mixed = ~pos10 & key10 | ~key10 & pos10;
            chars10[pos10] = codec.decodeStep((mixed & encoded) + (mixed | encoded));
            int inc = 1;
            while (inc != 0) {
                int next = pos10 ^ inc;
                inc = (pos10 & inc) << 1;
                pos10 = next;
            }
        }
        registerListener(new String(chars10, 0, pos10), captionHandler);
        ControlsHandler controlsHandler = new ControlsHandler(this);
        short key11 = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffb5fa);
        int[] chars11 = new int["".length()];
        StringCharReader reader11 = new StringCharReader("");
        int pos11 = 0;
        while (reader11.hasNext()) {
            int code = reader11.nextChar();
            CodecBase codec = CodecBase.forCode(code);
            int encoded = codec.encodeStep(code);
            int sum = key11;
            int carry = key11;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            int carry2 = key11;
            while (carry2 != 0) {
                int next = sum ^ carry2;
                carry2 = (sum & carry2) << 1;
                sum = next;
            }
            int carry3 = pos11;
            while (carry3 != 0) {
                int next = sum ^ carry3;
                carry3 = (sum & carry3) << 1;
                sum = next;
            }
            chars11[pos11] = codec.decodeStep(encoded - sum);
            pos11++;
        }
        registerListener(new String(chars11, 0, pos11), controlsHandler);
        JoinHelper activityHandler = new JoinHelper(this);
        int seed19 = RandomSeeds.nextInt3();
        registerListener(EventNameDecoder.decode("",
                (short) (~12634 & seed19 | ~seed19 & 0x315a)), activityHandler);
    }

    /**
     * Emits the current position for the current video.
     */
    public void emitPosition() {
        // The position comes from currentPosition, so before any seek it is the -1 set by
        // initView.
        Map<String, Object> properties = new HashMap<>();
        Integer position = currentPosition;
        properties.put(IndexKeyDecoder.decode("", (short) (SeedStore.classSeed() ^ 0xfffff803)), position);
        DrmLicense video = getCurrentVideo();
        int seed1 = SeedState.getSeedIndex();
        properties.put(VideoKeyDecoder.decode("", (short) (~10691 & seed1 | ~seed1 & 0x29c3)), video);
        Tracker3 emitter = eventEmitter;
        int seed2 = MersenneTwisterRandom.randomInt();
        int seed3 = MersenneTwisterRandom.randomInt();
        emitter.trackWithParams(EventLabelDecoder.decode("", (short) ((seed2 | 0xffffc116) & (~seed2 | ~-16106)),
                (short) ((seed3 | 0xffffc343) & (~seed3 | ~-15549))), properties);
    }

    public abstract boolean isReady();

    // Destroys the caption view, detaches it and forgets it, in that order. With no caption view
    // present nothing happens, so repeated calls are harmless.
    public void removeCaptionView() {
        String tag = TAG;
        int seed1 = RandomSeeds.nextInt3();
        short key = (short) ((seed1 | 0x2068) & (~seed1 | ~8296));
        int seed2 = RandomSeeds.nextInt3();
        short step = (short) ((seed2 | 0x4410) & (~seed2 | ~17424));
        int[] chars = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int pos = 0;
        while (reader.hasNext()) {
            int code = reader.nextChar();
            CodecBase codec = CodecBase.forCode(code);
            chars[pos] = codec.decodeStep(codec.encodeStep(code) - ((key & pos) + (key | pos)) + step);
            int inc = 1;
            while (inc != 0) {
                int next = pos ^ inc;
                inc = (pos & inc) << 1;
                pos = next;
            }
        }
        new String(chars, 0, pos);
        CaptionView view = loadingView;
        if (view != null) {
            view.destroy();
            removeView(loadingView);
            loadingView = null;
        }
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        completionListener = listener;
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        preparedListener = listener;
    }

    // Only width and height are copied, into new centered FrameLayout params that the poster and
    // the caption view then share; margins and other fields of params are dropped. posterView is
    // created in initView.
    public void applyLayoutParams(ViewGroup.LayoutParams params) {
        FrameLayout.LayoutParams childParams = new FrameLayout.LayoutParams(params.width, params.height);
        childParams.gravity = Gravity.CENTER;
        posterView.setLayoutParams(childParams);
        CaptionView view = loadingView;
        if (view != null) {
            view.setLayoutParams(childParams);
        }
    }

    /**
     * Replaces the playlist with a video built from the URL and the given
     * language to track URL entries.
     */
    public DrmLicense buildVideo(String url, Map<String, String> tracks) {
        // Before the playlist is emptied, an event is tracked if a next video exists.
        if (hasNextVideo()) {
            Tracker3 emitter = eventEmitter;
            int seed1 = Sequence.nextInt();
            short key = (short) (~-17491 & seed1 | ~seed1 & ~0x4452);
            int seed2 = Sequence.nextInt();
            short step = (short) ((seed2 | 0xffffc61e) & (~seed2 | ~-14818));
            int[] chars = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int pos = 0;
            while (reader.hasNext()) {
                int code = reader.nextChar();
                CodecBase codec = CodecBase.forCode(code);
                int encoded = codec.encodeStep(code);
                int offset = pos * step;
                chars[pos] = codec.decodeStep((~key & offset | ~offset & key) + encoded);
                int inc = 1;
                while (inc != 0) {
                    int next = pos ^ inc;
                    inc = (pos & inc) << 1;
                    pos = next;
                }
            }
            emitter.track(new String(chars, 0, pos));
        }
        // The playlist and cached sources are cleared directly, without notifyIndexChanged, so
        // currentIndex keeps its old value until addVideoAndNotify runs. An old index of 0 then
        // leads to notifyIndexChanged(0). An old index of 2 is shifted to 3, because the insert at
        // 0 lies before it.
        videoList.clear();
        sourceInfo.clear();
        DrmLicense video = DrmLicense.fromString(url);
        Map<String, Object> attributes = video.getValues();
        int seed3 = RandomSource.nextInt2();
        int seed4 = RandomSource.nextInt2();
        String tracksKey = ConstantsB.convertChars("", (short) ((seed3 | 0xffffa58d) & (~seed3 | ~-23155)),
                (short) ((seed4 | 0xfffff1d8) & (~seed4 | ~-3624)));
        // A track list already present in the built video's values is kept. Otherwise a new list
        // is stored and filled from tracks, which must then be non-null. Each entry becomes a pair
        // of its parsed URL value and a TrackFormat for its key as language.
        if (!attributes.containsKey(tracksKey)) {
            List<Pair<Uri, TrackFormat>> list = new ArrayList<>();
            video.getValues().put(tracksKey, list);
            for (Map.Entry<String, String> entry : tracks.entrySet()) {
                // Null entries are skipped, as are entries whose string form is empty.
                if (entry != null && !entry.toString().isEmpty()) {
                    String language = entry.getKey();
                    int seed5 = RandomSeeds.nextInt3();
                    TrackFormat format = TrackFormat.create(StringDecoder3.decodeKey("",
                            (short) ((seed5 | 0x3f48) & (~seed5 | ~16200))), language);
                    list.add(Pair.create(Uri.parse(entry.getValue()), format));
                }
            }
        }
        addVideoAndNotify(video);
        return video;
    }

    // Follows the same replace-the-playlist steps as buildVideo, from the Uri's string form,
    // without building a track list.
    public DrmLicense buildVideoFromUri(Uri uri) {
        String url = uri.toString();
        if (hasNextVideo()) {
            Tracker3 emitter = eventEmitter;
            short key = (short) (RandomSource.nextInt2() ^ 0xffffef26);
            int[] chars = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int pos = 0;
            while (reader.hasNext()) {
                int code = reader.nextChar();
                CodecBase codec = CodecBase.forCode(code);
                int encoded = codec.encodeStep(code);
                int sum = key;
                int carry = key;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                int total = (sum & key) + (sum | key);
                int carry2 = pos;
                while (carry2 != 0) {
                    int next = total ^ carry2;
                    carry2 = (total & carry2) << 1;
                    total = next;
                }
                chars[pos] = codec.decodeStep(encoded - total);
                int inc = 1;
                while (inc != 0) {
                    int next = pos ^ inc;
                    inc = (pos & inc) << 1;
                    pos = next;
                }
            }
            emitter.track(new String(chars, 0, pos));
        }
        videoList.clear();
        sourceInfo.clear();
        DrmLicense video = DrmLicense.fromString(url);
        addVideoAndNotify(video);
        return video;
    }

    public void setMediaController(MediaController controller) {
        // A null controller still leaves playbackController non-null, as a PlayerControlsAdapter,
        // so later null checks on it pass.
        playbackController = controller != null ? new VideoControlsPresenter(this, controller) : new PlayerControlsAdapter(this);
    }

    // With no controller yet, showOverlay installs one and calls show() on it, instead of
    // showControls.
    public void showControls() {
        PlaybackController controller = playbackController;
        if (controller == null) {
            showOverlay(this);
            return;
        }
        controller.showControls();
    }

    public void trace() {
        String tag = TAG;
        int seed = RandomSeeds.nextInt3();
        LogTagDecoder.decode("", (short) ((seed | 0x5b2) & (~seed | ~1458)));
    }

    // Hands the renderer's MediaPlayer to the prepared listener and attaches the info listener to
    // it. When either listener is set, renderer must exist, and setEventEmitter creates it through
    // createController.
    public void notifyPrepared() {
        MediaPlayer.OnPreparedListener listener = preparedListener;
        if (listener != null) {
            listener.onPrepared(renderer.getMediaPlayer());
        }
        if (infoListener != null) {
            renderer.getMediaPlayer().setOnInfoListener(infoListener);
        }
    }

    /**
     * Removes the video at the given index and updates the selection.
     */
    public void selectVideo(int index) throws IndexOutOfBoundsException {
        // ArrayList.remove throws IndexOutOfBoundsException for a bad index before any other state
        // changes.
        DrmLicense removed = videoList.remove(index);
        sourceInfo.remove(removed);
        int selected = currentIndex;
        // A removal before the selection shifts it down by one, with no index event. For example,
        // selected 3 with index 1 removed becomes 2.
        if (selected > index) {
            currentIndex = selected - 1;
        } else if (videoList.isEmpty()) {
            notifyIndexChanged(this, -1);
        } else {
            int current = currentIndex;
            // The selected video itself was removed. If it was last, the previous video is
            // selected: [A,B,C] at 2 minus index 2 selects 1. Otherwise the video that moved into
            // its slot is selected: removing index 0 selects B at 0.
            if (current == index) {
                if (index == videoList.size()) {
                    selectIndex(index - 1);
                } else if (index < videoList.size()) {
                    notifyIndexChanged(this, index);
                }
            } else if ((current & 1) + (current | 1) == index && keepScreenOn) {
                prebufferNextVideo(this);
            }
        }
        // In every branch the list event goes out after the selection handling. Appends do the
        // reverse and send it first.
        notifyListChanged(this);
    }

    /**
     * Removes the given listener from the region listeners.
     */
    public void addRegionListener(RegionListener listener) {
        List<RegionListener> listeners = viewListeners;
        if (listeners != null) {
            listeners.remove(listener);
        }
    }

    public void setAccessibilityEnabled(boolean enabled) {
        // Needs playlistController, which setEventEmitter creates.
        playlistController.selectTrackState(enabled);
    }

    public DrmLicense getVideoAt(int index) {
        // No range check: an index outside the list throws IndexOutOfBoundsException.
        return videoList.get(index);
    }

    /**
     * Wraps the emitter for this view, creates the helpers that depend on it
     * and registers the event handlers.
     */
    public void setEventEmitter(Tracker3 emitter) {
        // Only eventEmitter holds the wrapper built for this class; the helpers below receive the
        // emitter exactly as passed in. The wrapper is stored first because every registerListener
        // call further down goes through this.eventEmitter.
        this.eventEmitter = EmitterWrappers.create(emitter, getClass());
        analytics = new VideoPlaybackController(emitter);
        playerProxy = createPlayerProxy(emitter);
        // captionHelper is built around posterView, which already exists because each constructor
        // runs initView.
        captionHelper = new VideoStillPresenter(posterView, emitter);
        layoutHelper = new RippleBridgePlugin(emitter);
        playlistController = new CaptionsPresenter(this, getContext());
        // The renderer comes from the subclass's createController. hasMediaPlayer, notifyPrepared,
        // release and getRenderView depend on it.
        renderer = createController(emitter);
        seekController = new AudioTrackDialogPlugin(this, getContext());
        // These registrations mirror those in registerListeners, and each token is recorded in
        // pendingCalls through registerListener.
        PlayerStateHandler stateHandler = new PlayerStateHandler(this);
        int seed1 = RandomSeeds.nextInt3();
        short key1 = (short) ((seed1 | 0x19e6) & (~seed1 | ~6630));
        short step1 = (short) (RandomSeeds.nextInt3() ^ 0x3bf1);
        int[] chars1 = new int["".length()];
        StringCharReader reader1 = new StringCharReader("");
        int pos1 = 0;
        while (reader1.hasNext()) {
            int code = reader1.nextChar();
            CodecBase codec = CodecBase.forCode(code);
            int encoded = codec.encodeStep(code);
            int sum = key1;
            int carry = pos1;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            int total = (sum & encoded) + (sum | encoded);
            chars1[pos1] = codec.decodeStep((total & step1) + (total | step1));
            pos1++;
        }
        registerListener(new String(chars1, 0, pos1), stateHandler);
        VideoChangeHandler videoChangeHandler = new VideoChangeHandler(this);
        int seed2 = MersenneTwisterRandom.randomInt();
        int seed3 = MersenneTwisterRandom.randomInt();
        registerListener(EventKeyDecoder.decode("",
                (short) (~-7578 & seed2 | ~seed2 & ~0x1d99), (short) ((seed3 | 0xfffffef2) & (~seed3 | ~-270))),
                videoChangeHandler);
        // As in registerListeners, a single ErrorMessageListener serves two event names.
        ErrorMessageListener sharedHandler = new ErrorMessageListener(this);
        int seed4 = Sequence.nextInt();
        int seed5 = Sequence.nextInt();
        registerListener(NameDecoder.decode("", (short) (~-13317 & seed4 | ~seed4 & ~0x3404),
                (short) (~-28258 & seed5 | ~seed5 & ~0x6e61)), sharedHandler);
        int seed6 = Sequence.nextInt();
        registerListener(ListenerKeyDecoder.decode("", (short) (~-10306 & seed6 | ~seed6 & ~0x2841)), sharedHandler);
        PackageInfoCollector sourceHandler = new PackageInfoCollector(this);
        short key2 = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffa3fe);
        int seed7 = MersenneTwisterRandom.randomInt();
        short step2 = (short) (~-24616 & seed7 | ~seed7 & ~0x6027);
        int[] chars2 = new int["".length()];
        StringCharReader reader2 = new StringCharReader("");
        int pos2 = 0;
        while (reader2.hasNext()) {
            int code = reader2.nextChar();
            CodecBase codec = CodecBase.forCode(code);
            int encoded = codec.encodeStep(code);
            int mixed = pos2 * step2 ^ key2;
            chars2[pos2] = codec.decodeStep((mixed & encoded) + (mixed | encoded));
            pos2++;
        }
        registerListener(new String(chars2, 0, pos2), sourceHandler);
        CompletionHandler completionHandler = new CompletionHandler(this);
        int seed8 = MersenneTwisterRandom.randomInt();
        short key3 = (short) ((seed8 | 0xffffdf95) & (~seed8 | ~-8299));
        int seed9 = MersenneTwisterRandom.randomInt();
        short step3 = (short) ((seed9 | 0xffff83d0) & (~seed9 | ~-31792));
        int[] chars3 = new int["".length()];
        StringCharReader reader3 = new StringCharReader("");
        int pos3 = 0;
        while (reader3.hasNext()) {
            int code = reader3.nextChar();
            CodecBase codec = CodecBase.forCode(code);
            chars3[pos3] = codec.decodeStep(codec.encodeStep(code) - (key3 + pos3) - step3);
            pos3++;
        }
        registerListener(new String(chars3, 0, pos3), completionHandler);
        ProgressHandler progressHandler = new ProgressHandler(this);
        int seed10 = RandomSource.nextInt2();
        registerListener(StringDecoder3.decodeKey("", (short) (~-27501 & seed10 | ~seed10 & ~0x6b6c)), progressHandler);
        ViewAttacher bufferHandler = new ViewAttacher(this);
        short key4 = (short) (IntSource.nextValue() ^ 0xffff8185);
        int[] chars4 = new int["".length()];
        StringCharReader reader4 = new StringCharReader("");
        int pos4 = 0;
        while (reader4.hasNext()) {
            int code = reader4.nextChar();
            CodecBase codec = CodecBase.forCode(code);
            chars4[pos4] = codec.decodeStep(codec.encodeStep(code) - (key4 + key4 + key4 + pos4));
            pos4 = (pos4 & 1) + (pos4 | 1);
        }
        registerListener(new String(chars4, 0, pos4), bufferHandler);
        ViewSeekHandler seekHandler = new ViewSeekHandler(this);
        registerListener(EventNameDecoder.decode("", (short) (SeedSource.next() ^ 0x36d6)), seekHandler);
        ListenerSet durationHandler = new ListenerSet(this);
        int seed11 = SeedStore.classSeed();
        short key5 = (short) (~-14403 & seed11 | ~seed11 & ~0x3842);
        int[] chars5 = new int["".length()];
        StringCharReader reader5 = new StringCharReader("");
        int pos5 = 0;
        while (reader5.hasNext()) {
            int code = reader5.nextChar();
            CodecBase codec = CodecBase.forCode(code);
            int encoded = codec.encodeStep(code);
            int sum = key5 + key5 + key5;
            int carry = pos5;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            chars5[pos5] = codec.decodeStep((sum & encoded) + (sum | encoded));
            int inc = 1;
            while (inc != 0) {
                int next = pos5 ^ inc;
                inc = (pos5 & inc) << 1;
                pos5 = next;
            }
        }
        registerListener(new String(chars5, 0, pos5), durationHandler);
        MathFunctions contentHandler = new MathFunctions(this);
        short key6 = (short) (SeedSource.next() ^ 0x78bc);
        int[] chars6 = new int["".length()];
        StringCharReader reader6 = new StringCharReader("");
        int pos6 = 0;
        while (reader6.hasNext()) {
            int code = reader6.nextChar();
            CodecBase codec = CodecBase.forCode(code);
            int encoded = codec.encodeStep(code);
            short[] table = ConstantsA.keyTable;
            short mask = table[pos6 % table.length];
            int sum = key6;
            int carry = key6;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            int shifted = sum + pos6;
            chars6[pos6] = codec.decodeStep(((mask | shifted) & (~mask | ~shifted)) + encoded);
            pos6++;
        }
        registerListener(new String(chars6, 0, pos6), contentHandler);
        ReactiveSubscriber pauseHandler = new ReactiveSubscriber(this);
        int seed12 = SeedSource.next();
        registerListener(MessageDecoder.decode("", (short) ((seed12 | 0x6f56) & (~seed12 | ~28502))), pauseHandler);
        ElementLookup playHandler = new ElementLookup(this);
        registerListener(IndexKeyDecoder.decode("", (short) (RandomSeeds.nextInt3() ^ 0x3095)), playHandler);
        ResourceHolder2 stopHandler = new ResourceHolder2(this);
        int seed13 = MersenneTwisterRandom.randomInt();
        short key7 = (short) (~-19806 & seed13 | ~seed13 & ~0x4d5d);
        int[] chars7 = new int["".length()];
        StringCharReader reader7 = new StringCharReader("");
        int pos7 = 0;
        while (reader7.hasNext()) {
            int code = reader7.nextChar();
            CodecBase codec = CodecBase.forCode(code);
            int encoded = codec.encodeStep(code);
            int sum = (key7 & pos7) + (key7 | pos7);
            chars7[pos7] = codec.decodeStep((sum & encoded) + (sum | encoded));
            int inc = 1;
            while (inc != 0) {
                int next = pos7 ^ inc;
                inc = (pos7 & inc) << 1;
                pos7 = next;
            }
        }
        registerListener(new String(chars7, 0, pos7), stopHandler);
        ItemList3 captionHandler = new ItemList3(this);
        int seed14 = SeedState.getSeedIndex();
        short key8 = (short) (~24166 & seed14 | ~seed14 & 0x5e66);
        short step8 = (short) (SeedState.getSeedIndex() ^ 0x5ccd);
        int[] chars8 = new int["".length()];
        StringCharReader reader8 = new StringCharReader("");
        int pos8 = 0;
        while (reader8.hasNext()) {
            int code = reader8.nextChar();
            CodecBase codec = CodecBase.forCode(code);
            int encoded = codec.encodeStep(code);
            int sum = key8 + pos8;
            while (encoded != 0) {
                int next = sum ^ encoded;
                encoded = (sum & encoded) << 1;
                sum = next;
            }
            chars8[pos8] = codec.decodeStep(sum - step8);
            pos8++;
        }
        registerListener(new String(chars8, 0, pos8), captionHandler);
        ControlsHandler controlsHandler = new ControlsHandler(this);
        int seed15 = RandomSeeds.nextInt3();
        int seed16 = RandomSeeds.nextInt3();
        registerListener(DualKeyDecoder.decode("", (short) ((seed15 | 0x52c) & (~seed15 | ~1324)),
                (short) (~15211 & seed16 | ~seed16 & 0x3b6b)), controlsHandler);
        JoinHelper activityHandler = new JoinHelper(this);
        short key9 = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffc969);
        int[] chars9 = new int["".length()];
        StringCharReader reader9 = new StringCharReader("");
        int pos9 = 0;
        while (reader9.hasNext()) {
            int code = reader9.nextChar();
            CodecBase codec = CodecBase.forCode(code);
            chars9[pos9] = codec.decodeStep(codec.encodeStep(code) - ((key9 | pos9) & (~key9 | ~pos9)));
            pos9++;
        }
        registerListener(new String(chars9, 0, pos9), activityHandler);
    }

    public abstract int getPlaybackState();

    public CaptionView getCaptionView() {
        return loadingView;
    }

    // Returns null for no selection or for an index left past the end of the list, so callers have
    // to handle null.
    public DrmLicense getCurrentVideo() {
        int index = currentIndex;
        return index >= 0 && index < videoList.size() ? videoList.get(currentIndex) : null;
    }

    // Each recorded registration is released by passing its token to setLimit, and then all tokens
    // are forgotten. Registrations made in setupViews go straight to the emitter, are not in
    // pendingCalls and stay in place.
    public void unregisterListeners() {
        for (String eventName : pendingCalls.keySet()) {
            this.eventEmitter.setLimit(eventName, pendingCalls.get(eventName).intValue());
        }
        pendingCalls.clear();
    }

    // duration becomes -1 and the playing flag false. initView calls this and then overrides
    // currentPosition with -1.
    public void resetPlayer() {
        bufferPercentage = 0;
        currentPosition = 0;
        duration = -1;
        applyKeepScreenOn(this, false);
    }

    public Tracker3 getEventEmitter() {
        // Unwraps by casting the stored emitter to AnnotatedEventEmitter and returning its
        // delegate, so the wrapper from setEventEmitter has to be of that type. Before any emitter
        // is set this returns null.
        Tracker3 emitter = this.eventEmitter;
        return emitter == null ? null : ((AnnotatedEventEmitter) emitter).delegate;
    }

    public Tracker3 getTracker() {
        return getEventEmitter();
    }

    // getPlayerView is declared nullable, but the width here and the height in getVideoHeight are
    // read from it without a check, so both need a player view.
    public int getVideoWidth() {
        return getPlayerView().getVideoWidth();
    }

    public void addVideoAndNotify(DrmLicense video) {
        // Appends at the end, emits the list change, and then lets notifyItemInserted update the
        // selection or prebuffer. This is how the first video of an empty playlist becomes
        // selected.
        int size = videoList.size();
        videoList.add(size, video);
        notifyListChanged(this);
        notifyItemInserted(size, 1);
    }

    public void clearOnPreparedListener() {
        preparedListener = null;
    }

    /**
     * Makes sure an emitter exists and registers the plugin helper's listeners.
     */
    public void setupViews() {
        // Falls back to a new EventBusImpl when no emitter has been set, so the registrations
        // below have one to use.
        if (this.eventEmitter == null) {
            setEventEmitter(new EventBusImpl());
        }
        // Each call creates a new ControllerVisibility. Its listeners are registered straight on
        // the emitter, not through registerListener, so pendingCalls does not track them and
        // unregisterListeners leaves them in place.
        this.pluginHelper = new ControllerVisibility(this);
        ControllerVisibility helper = this.pluginHelper;
        Tracker3 emitter = this.eventEmitter;
        // The same SettingsLoader instance is registered for two event names.
        SettingsLoader loader = new SettingsLoader(helper, null);
        int seed1 = MersenneTwisterRandom.randomInt();
        int seed2 = MersenneTwisterRandom.randomInt();
        emitter.register(ConstantsB.convertChars("",
                (short) ((seed1 | 0xffff8406) & (~seed1 | ~-31738)), (short) ((seed2 | 0xfffff7d5) & (~seed2 | ~-2091))),
                loader);
        int seed3 = IntSource.nextValue();
        emitter.register(StringDecoder3.decodeKey("",
                (short) (~-10627 & seed3 | ~seed3 & ~0x2982)), loader);
        SettingsListener listener = new SettingsListener(helper, null);
        short key = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffbd28);
        int[] chars = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int pos = 0;
        while (reader.hasNext()) {
            int code = reader.nextChar();
            CodecBase codec = CodecBase.forCode(code);
            int encoded = codec.encodeStep(code);
            int doubled = key + key;
            chars[pos] = codec.decodeStep(encoded - ((doubled & key) + (doubled | key) + pos));
            int inc = 1;
            while (inc != 0) {
                int next = pos ^ inc;
                inc = (pos & inc) << 1;
                pos = next;
            }
        }
        emitter.register(new String(chars, 0, pos), listener);
        ExtrasBundler bundler = new ExtrasBundler(helper, null);
        int seed4 = SeedState.getSeedIndex();
        short key2 = (short) (~13160 & seed4 | ~seed4 & 0x3368);
        int[] chars2 = new int["".length()];
        StringCharReader reader2 = new StringCharReader("");
        int pos2 = 0;
        while (reader2.hasNext()) {
            int code = reader2.nextChar();
            CodecBase codec = CodecBase.forCode(code);
            int encoded = codec.encodeStep(code);
            short[] table = ConstantsA.keyTable;
            chars2[pos2] = codec.decodeStep(encoded - (table[pos2 % table.length] ^ (key2 & pos2) + (key2 | pos2)));
            pos2++;
        }
        emitter.register(new String(chars2, 0, pos2), bundler);
        // Created last, after the emitter registrations, around this view.
        accessibilityHelper = new AccessibilityHolder(this);
    }

    /**
     * Sets up the view.
     *
     * @param context Context used to create the poster view.
     */
    public void initView(Context context) {
        // Runs from each constructor before any emitter or controller exists, so applyKeepScreenOn
        // inside resetPlayer skips the controller update.
        String tag = TAG;
        LogTagDecoder.decode("", (short) (RandomSource.nextInt2() ^ 0xffffddb1));
        // The view is given an accessibility description from a string resource and made clickable
        // and focusable, so touches and key events reach it.
        setContentDescription(getResources().getString(PlayerStringIds.videoPlayer));
        if (Build.VERSION.SDK_INT >= 21) {
            setAccessibilityDelegate(new AccessibilityHelper(this));
        }
        resetPlayer();
        // Overrides the 0 that resetPlayer just set, leaving -1 as the starting position.
        currentPosition = -1;
        setClickable(true);
        setFocusable(true);
        setFocusableInTouchMode(true);
        // The poster becomes the first child. applyLayoutParams and resizePoster size it, and
        // setEventEmitter hands it to captionHelper.
        posterView = new ImageView(context);
        addView(posterView);
    }

    public VideoStillPresenter getStillPresenter() {
        return captionHelper;
    }

    public TourOverlay getTourOverlay() {
        // Null when there is no controller or the controller holds no overlay.
        PlaybackController controller = playbackController;
        return controller != null ? controller.getOverlay() : null;
    }

    public void registerListener(String eventName, DispatchCallback listener) {
        // Stores the emitter's token under the event name. A second registration under the same
        // name replaces the stored token, so only the newer one can be released through
        // pendingCalls.
        pendingCalls.put(eventName, this.eventEmitter.register(eventName, listener));
    }

    public boolean hasMediaPlayer() {
        // Needs renderer, which setEventEmitter creates; before that this throws.
        return this.renderer.getMediaPlayer() != null;
    }

    public int getVideoHeight() {
        return getPlayerView().getVideoHeight();
    }

    public void setOnInfoListener2(MediaPlayer.OnInfoListener listener) {
        infoListener = listener;
    }

    /**
     * Unregisters the listener registered for the given event name.
     */
    public void removeVideoById(String eventName) {
        // Releases a single registration by name but leaves its entry in pendingCalls. A name that
        // was never registered has no token, and unboxing the null throws NullPointerException.
        this.eventEmitter.setLimit(eventName, pendingCalls.get(eventName).intValue());
    }

    @Nullable
    public abstract PlayerView3 getPlayerView();

    public VideoPlaybackController getAnalytics() {
        return analytics;
    }

    public SourceSelector3 createPlayerProxy(Tracker3 emitter) {
        return new SourceSelector3(emitter);
    }

    // Skips the update when the size is unchanged, avoiding a layout pass. The poster has layout
    // params from addView in initView, or from applyLayoutParams.
    public void resizePoster(int width, int height) {
        ImageView view = posterView;
        if (view != null) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params.width == width && params.height == height) {
                return;
            }
            params.width = width;
            params.height = height;
            posterView.setLayoutParams(params);
        }
    }

    public PlayerView3 getRenderView() {
        VideoPlayerController controller = this.renderer;
        return controller != null ? controller.renderView : null;
    }

    // Clears the list and the sources, and then the selection, which sends no event if nothing was
    // selected. A list event goes out only when videos were actually removed.
    public void clearState() {
        boolean hadVideos = videoList.size() > 0;
        videoList.clear();
        sourceInfo.clear();
        notifyIndexChanged(this, -1);
        if (hadVideos) {
            notifyListChanged(this);
        }
    }

    public void createCaptionView() {
        String tag = TAG;
        short key = (short) (SeedSource.next() ^ 0x8d9);
        int[] chars = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int pos = 0;
        while (reader.hasNext()) {
            int code = reader.nextChar();
            CodecBase codec = CodecBase.forCode(code);
            int encoded = codec.encodeStep(code);
            short[] table = ConstantsA.keyTable;
            short mask = table[pos % table.length];
            int sum = key;
            int carry = pos;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            chars[pos] = codec.decodeStep(encoded - (~sum & mask | ~mask & sum));
            pos = (pos & 1) + (pos | 1);
        }
        new String(chars, 0, pos);
        // Created only once; later calls do nothing while it exists. It is initialised with the
        // wrapped emitter and added after the poster, so it is drawn above it.
        if (loadingView == null) {
            loadingView = new CaptionView(getContext());
            loadingView.initialize(this.eventEmitter, this);
            addView(loadingView);
        }
    }

    /**
     * Selects the caption track of the current video in the given language.
     */
    @TargetApi(16)
    public void selectCaptionLanguage(String language) {
        // Uses getCurrentVideo's result directly, so a current video is required. The first pair
        // with a non-empty Uri and a matching language wins: the language is saved and the
        // handler, if one is set, receives the Uri and the format type.
        Map<String, Object> attributes = getCurrentVideo().getValues();
        int seed1 = RandomSeeds.nextInt3();
        List list = (List) attributes.get(SourceKeyDecoder.decode("", (short) (~11886 & seed1 | ~seed1 & 0x2e6e),
                (short) (RandomSeeds.nextInt3() ^ 0x531a)));
        boolean selected = false;
        if (list != null) {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                Pair pair = (Pair) iterator.next();
                // Pairs whose Uri equals Uri.EMPTY are never chosen, and neither are pairs in
                // other languages.
                if (((Uri) pair.first).equals(Uri.EMPTY)
                        || !((TrackFormat) pair.second).getLanguage().equals(language)) {
                    continue;
                }
                playlistController.saveLanguage(language);
                selected = true;
                TrackSelectionHandler handler = playlistController.trackCallback;
                if (handler != null) {
                    handler.onTrackSelected((Uri) pair.first, ((TrackFormat) pair.second).getType());
                } else {
                    String tag = TAG;
                    short key = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffc4d7);
                    short step = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffbc0f);
                    int[] chars = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int code = reader.nextChar();
                        CodecBase codec = CodecBase.forCode(code);
                        int encoded = codec.encodeStep(code);
                        int offset = pos * step;
                        chars[pos] = codec.decodeStep(encoded - (~key & offset | ~offset & key));
                        pos = (pos & 1) + (pos | 1);
                    }
                    new String(chars, 0, pos);
                }
                break;
            }
        }
        if (!selected) {
            String tag = TAG;
            StringBuilder builder = new StringBuilder();
            int seed2 = SeedState.getSeedIndex();
            short key = (short) (~18009 & seed2 | ~seed2 & 0x4659);
            short step = (short) (SeedState.getSeedIndex() ^ 0x1546);
            int[] chars = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int pos = 0;
            while (reader.hasNext()) {
                int code = reader.nextChar();
                CodecBase codec = CodecBase.forCode(code);
                chars[pos] = codec.decodeStep(codec.encodeStep(code) - ((key & pos) + (key | pos)) + step);
                int inc = 1;
                while (inc != 0) {
                    int next = pos ^ inc;
                    inc = (pos & inc) << 1;
                    pos = next;
                }
            }
            StringBuilder message = builder.append(new String(chars, 0, pos)).append(language);
            short key2 = (short) (RandomSource.nextInt2() ^ 0xffffd2c4);
            int[] chars2 = new int["".length()];
            StringCharReader reader2 = new StringCharReader("");
            int pos2 = 0;
            while (reader2.hasNext()) {
                int code = reader2.nextChar();
                CodecBase codec = CodecBase.forCode(code);
                int encoded = codec.encodeStep(code);
                int sum = key2;
                int carry = key2;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                int carry2 = pos2;
                while (carry2 != 0) {
                    int next = sum ^ carry2;
                    carry2 = (sum & carry2) << 1;
                    sum = next;
                }
                while (encoded != 0) {
                    int next = sum ^ encoded;
                    encoded = (sum & encoded) << 1;
                    sum = next;
                }
                chars2[pos2] = codec.decodeStep(sum);
                pos2 = (pos2 & 1) + (pos2 | 1);
            }
            message.append(new String(chars2, 0, pos2)).toString();
        }
    }

    public SourceSelector3 getPlayerProxy() {
        return playerProxy;
    }

    // Always false in this class.
    public boolean isLocked() {
        return false;
    }

    /**
     * Does nothing here.
     */
    public void updatePlayer() {
    }

    // Follows the same order as addVideoAndNotify. An empty collection still sends a list event,
    // and with no selection notifyItemInserted then calls notifyIndexChanged at the old size,
    // whose target video is null.
    public void addToPlaylist(Collection<DrmLicense> videos) {
        int size = videoList.size();
        videoList.addAll(size, videos);
        notifyListChanged(this);
        notifyItemInserted(size, videos.size());
    }

    public List<DrmLicense> getVideos() {
        // A read-only view over the live list, so it reflects later additions and removals.
        return Collections.unmodifiableList(videoList);
    }

    public int getVideoIndex() {
        return currentIndex;
    }

    @TargetApi(16)
    public void addVideo(Uri uri, TrackFormat format) {
        // With a current video, the track pair is appended to it at once. Otherwise a PairCallback
        // holding the pair is passed to the emitter's count under an event name built here.
        DrmLicense video = getCurrentVideo();
        Pair<Uri, TrackFormat> pair = Pair.create(uri, format);
        if (video != null) {
            addVideoPair(this, video, pair);
            return;
        }
        Tracker3 emitter = this.eventEmitter;
        PairCallback callback = new PairCallback(this, pair);
        short key = (short) (RandomSeeds.nextInt3() ^ 0x1bd4);
        int seed = RandomSeeds.nextInt3();
        emitter.count(EventKeyDecoder.decode("", key, (short) (~7621 & seed | ~seed & 0x1dc5)),
                callback);
    }

    public abstract VideoPlayerController createController(Tracker3 emitter);

    // Selecting the current index does nothing, and an out-of-range index throws before any event.
    // Like notifyIndexChanged, this method does not write currentIndex.
    public void selectIndex(int index) throws IndexOutOfBoundsException {
        if (index == currentIndex) {
            return;
        }
        if (index < 0 || index >= videoList.size()) {
            throw new IndexOutOfBoundsException();
        }
        notifyIndexChanged(this, index);
    }

    // Emits one event whose only property is the given selection string.
    public void emitSelection(String selection) {
        String tag = TAG;
        Map<String, Object> properties = new HashMap<>();
        int seed1 = RandomSeeds.nextInt3();
        short key = (short) (~16112 & seed1 | ~seed1 & 0x3ef0);
        int[] chars = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int pos = 0;
        while (reader.hasNext()) {
            int code = reader.nextChar();
            CodecBase codec = CodecBase.forCode(code);
            int encoded = codec.encodeStep(code);
            int sum = key;
            int carry = key;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            chars[pos] = codec.decodeStep((sum & pos) + (sum | pos) + encoded);
            int inc = 1;
            while (inc != 0) {
                int next = pos ^ inc;
                inc = (pos & inc) << 1;
                pos = next;
            }
        }
        properties.put(new String(chars, 0, pos), selection);
        Tracker3 emitter = this.eventEmitter;
        int seed2 = Sequence.nextInt();
        short key2 = (short) ((seed2 | 0xfffff5d9) & (~seed2 | ~-2599));
        short step = (short) (Sequence.nextInt() ^ 0xffffb38b);
        int[] chars2 = new int["".length()];
        StringCharReader reader2 = new StringCharReader("");
        int pos2 = 0;
        while (reader2.hasNext()) {
            int code = reader2.nextChar();
            CodecBase codec = CodecBase.forCode(code);
            int encoded = codec.encodeStep(code);
            int mixed = pos2 * step ^ key2;
            chars2[pos2] = codec.decodeStep((mixed & encoded) + (mixed | encoded));
            int inc = 1;
            while (inc != 0) {
                int next = pos2 ^ inc;
                inc = (pos2 & inc) << 1;
                pos2 = next;
            }
        }
        emitter.trackWithParams(new String(chars2, 0, pos2), properties);
    }

    public void clearOnCompletionListener() {
        completionListener = null;
    }

    public void setTourOverlay(TourOverlay overlay) {
        // The old overlay is unbound only when it differs from the one passed in, so passing the
        // current overlay again keeps it bound, while passing null unbinds it. A null overlay
        // installs a PlayerControlsAdapter, so playbackController is never null afterwards.
        PlaybackController controller = playbackController;
        if (controller != null && controller.getOverlay() != null && playbackController.getOverlay() != overlay) {
            playbackController.getOverlay().unbind();
        }
        playbackController = overlay != null ? new MediaControllerWrapper(this, overlay) : new PlayerControlsAdapter(this);
    }

    // the dispatch its subclasses hand unknown codes to
    public Object invoke(int id, Object... args) {
        return null;
    }

    // the dispatch its subclasses hand unknown codes to
    public Object dispatch80(int id, Object... args) {
        return null;
    }

    // goes to the live edge of the stream, its end
    public void prepare() {
        // After resetPlayer the duration is -1, so the seek target would be -1.
        seekTo(getDuration());
    }

    // the index of the video that the playlist plays, as the playlist listener sets it
    public int playIndex;

    // the event emitter that the media controller registers on
    public Tracker3 getHostContext() {
        return getEventEmitter();
    }

    public void setOverlay(TourOverlay overlay) {
        setTourOverlay(overlay);
    }

    // the height of the controls bar, 0 while it has none
    public int getControlHeight() {
        TourOverlay overlay = getTourOverlay();
        StyledLinearLayout controls = overlay != null ? overlay.contentView : null;
        // getMeasuredHeight is 0 until the controls bar has been measured.
        return controls != null ? controls.getMeasuredHeight() : 0;
    }

    public static String getTagString() {
        return getLogTag();
    }

    // gives the view the default media controller when it has none
    public static void initDefaultController(PlaylistPlayerView view) {
        // showOverlay runs only when no overlay exists. showOverlay creates a controller only when
        // none exists, so a controller without an overlay is just shown.
        if (view.getTourOverlay() == null) {
            showOverlay(view);
        }
    }

    // the system's accessibility state, which the controls follow
    public android.view.accessibility.AccessibilityManager accessibilityEnabled =
            (android.view.accessibility.AccessibilityManager) getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);

    // the position to seek to once the player is ready again, -1 for none
    public int pendingSeek = -1;

    // the window of a live stream that the view seeks within; the videos here have none (-1)
    public int getSeekStartPosition() {
        return -1;
    }

    public int getSeekEndPosition() {
        return -1;
    }

    public PlaybackController getController() {
        return playbackController;
    }

    // lets go of the media player when the screen goes away
    public void release() {
        // Does nothing before setEventEmitter has created the renderer.
        if (renderer != null) {
            renderer.releaseMediaPlayer();
        }
    }

    // the log tag, under the name the controllers read it by
    public static String tagString = TAG;

    // the index in the list of the video that the player reported last, -1 for none
    public int videoId = -1;

    public boolean isPrepared() {
        // False until a renderer exists.
        return renderer != null && renderer.mPrepared;
    }

    public FullscreenState getFullscreenState() {
        // Returns a new FullscreenState on every call.
        return new FullscreenState(this);
    }

    // the current video has captions: the view gets its caption view
    public void onItemsAvailable() {
        createCaptionView();
    }

    // the current video has none: the caption view goes
    public void onItemsEmpty() {
        removeCaptionView();
    }

    // brings the controller up to date with the player
    public void refreshPlayback() {
        if (playbackController != null) {
            playbackController.refresh();
        }
    }

    // pauses the video when the view is not on screen
    public static void pauseIfNeeded(PlaylistPlayerView view) {
        // isPlaying is the keepScreenOn flag, so a hidden view still marked as playing emits a
        // pause. isShown is also false when an ancestor is hidden or the view is not attached to a
        // window.
        if (!view.isShown() && view.isPlaying()) {
            view.pause();
        }
    }

    // Offset added to the seek position reported by the seek buttons; none unless set.
    public OffsetProvider offsetProvider;

    public OffsetProvider getOffsetProvider() {
        return offsetProvider;
    }

    // the component that plays the video (the view's display)
    public VideoPlayerController getPlayer() {
        return renderer;
    }

    public VideoPlayerController getHost() {
        return renderer;
    }
}
