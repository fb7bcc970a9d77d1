/*
 * Drives an Android MediaPlayer for one video and its source. Loading checks the source URL and
 * then either prepares a player on the view's surface or, while no surface is ready, leaves a
 * pending listener with the event emitter. Preparing attaches this controller's callback objects,
 * merges request headers and calls prepareAsync. Starting attaches the surface, may seek, starts a
 * progress task on a scheduler shared by all controllers, then plays. Surface callbacks set
 * mSurfaceReady, which decides between acting at once and deferring. Most public methods hand a
 * fixed id to dispatchMessage or dispatchStatic; these reduce the id modulo a value built from
 * RandomSeeds.nextSeed() and run the matching case.
 */
package app.core;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brightcove.player.event.Emits;
import com.brightcove.player.event.ListensFor;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Manages playback of a {@link DrmLicense} through a {@link MediaPlayer}.
 */
@Emits(events = { "bufferedUpdate", "completed", "didInterruptContent", "didPause", "didPlay", "didResumeContent",
        "didSeekTo", "didSetSource", "didStop", "error", "pause", "play", "progress", "sourceNotPlayable", "stop",
        "videoDurationChanged", "videoSizeKnown", "willChangeVideo", "readyToPlay" })
@ListensFor(events = { "completed", "didSetSource", "pause", "play", "prebufferNextVideo", "seekTo", "setSource", "stop",
        "videoDurationChanged", "willChangeVideo", "willInterruptContent", "willResumeContent", "readyToPlay",
        "setVolume", "didSetVideo", "on360FrameAvailable", "didSeekTo" })
public class VideoPlayerController extends SubscriptionRegistry
{
    // Values held in mState. A new controller starts idle, and the release branch of
    // dispatchMessage sets it back to idle. The prepare branch of dispatchStatic sets
    // STATE_PREPARED as soon as prepareAsync has been called, before the player's prepared
    // callback has fired, so PREPARED here covers a prepare that is still under way as well as one
    // that has finished.
    public static final int  STATE_IDLE               = 1;
    public static final int  STATE_PREPARED           = 2;
    public static final int  STATE_PREPARING          = 3;
    /** Default period (ms) of the progress task. */
    public static final int  DEFAULT_PROGRESS_INTERVAL_MS = 500;
    // Least distance in ms between a requested start position and mLastPosition before the start
    // branches call seekTo. With mLastPosition 10_000, a request for 10_800 differs by 800 and
    // playback goes on without a seek, while 11_500 differs by 1_500 and seeks. getLimit also
    // subtracts it from the duration, so a 60_000 ms clip gives 59_000.
    public static final int  SEEK_THRESHOLD_MS = 1_000;

    // Set once by the static initializer. It is the only non-null value dispatchStatic can return,
    // and getTag passes that result on.
    public static String sLookupKeys;
    public static final String EMPTY;
    // One-thread scheduled pool made in the static initializer and shared by every controller in
    // the process. All progress tasks run on its single thread one after another, so a slow run
    // for one controller delays the ticks of the others.
    public static final ScheduledExecutorService sScheduler;

    public String mTag;

    // mPendingSeek of -1 means no seek is waiting: the start branches only consider seeking while
    // it is -1, and clearState puts it back to -1. mState begins as STATE_IDLE.
    public int			      mState           = STATE_IDLE, mPendingSeek = -1;
    // Taken from the view in the constructor and passed to MediaPlayer.setDataSource when a source
    // is prepared.
    public Context           mContext;
    @Nullable
    public PropertyMap2      mSource;
    public PropertyMap2      mFallbackSource;
    @Nullable
    public DrmLicense              mVideo;
    public DrmLicense              mPendingVideo;
    // Null until the prepare branch creates a player, and null again once the release branch has
    // released it. isReleased and getLimit test it for null, and getMediaPlayer hands it out
    // directly, so callers of that getter must handle null.
    public MediaPlayer		  mMediaPlayer;
    // The view given to the constructor. It supplies the holder or raw surface the player draws on
    // and the current video size, and the release branch releases it just before the player.
    public PlayerView3               mView;
    // The subscription objects in this and the following fields are built in one branch of
    // dispatchMessage, each holding a reference back to this controller. Each is then registered
    // through replaceSubscription under a key computed on the spot.
    public DefaultSubscription mDefaultSubscription;
    public PlaybackStateHandler         mPlayerEvents;
    public PausePlaybackListener     mPausePlaybackListener;
    // Stored as it is by the branch that takes a single Cursor2 argument.
    public Cursor2         mCallback;
    public ListBinarySearch     mSeekEvents;
    public PositionEventSender        mPlaybackController;
    public StreamHelper       mPlaylist;
    public AnalyticsReporter    mAnalytics;
    public PlaybackEventListener       mCaptions;
    public ActivityPresenter               mAds;
    public SetVolumeListener       mTracker;
    // Created in the constructor only when the view is not an android View in edit mode, so it
    // stays null in layout previews.
    public AnalyticsPlugin         mAnalyticsHelper;

    // Flags shared between branches. mPendingStart is set when a video size is resolved and
    // cleared on release. mSourcePending, while false, lets a load with a playable video and a
    // ready surface stop without preparing, and release clears it. mSurfaceReady follows the
    // surface callbacks. mPrepared is cleared on release.
    public boolean			  mPendingStart, mSourcePending, mSurfaceReady, mPrepared;
    // Cleared by the load branch before it decides how to proceed, and reported by isAutoEnabled.
    public boolean				mReadyToStart;
    // mLastPosition is reset to 0 when a new source is prepared and by clearState, and the seek
    // threshold is measured from it. mSeekTarget records the position handed to seekTo just before
    // that call.
    public int					mLastPosition, mSeekTarget;
    // Period used when the progress task is scheduled. scheduleAtFixedRate reads it at that
    // moment, so a change affects only a task scheduled afterwards; a task already running keeps
    // its old period until it is stopped and started again.
    public int                 mProgressIntervalMs = DEFAULT_PROGRESS_INTERVAL_MS;
    // Handle of the scheduled progress task, or null when none is scheduled. Starting is skipped
    // while it is non-null, which keeps one controller from having two tasks. Stopping cancels it
    // and sets it back to null, so a later start can schedule again.
    public ScheduledFuture<?>  mProgressTask;
    public boolean             mProgressPending;
    // the start of playback has been reported (PlaybackReporter)
    public boolean             mStartTracked;

    // MediaPlayer callbacks
    public final MediaPlayer.OnBufferingUpdateListener mBufferingListener = new BufferingListener(this);
    // These callback objects are built once per controller, each holding this controller. The
    // prepare branch attaches them to every MediaPlayer it creates, so callbacks from a fresh
    // player reach the same handlers. The info listener is one static instance rather than a
    // per-controller object.
    public final MediaPlayer.OnCompletionListener mCompletionListener = new PlaybackCompletionListener(this);
    public final MediaPlayer.OnSeekCompleteListener mSeekListener = new SeekCompleteListener(this);
    public final MediaPlayer.OnPreparedListener mPreparedListener = new PreparedListener(this);
    public final MediaPlayer.OnVideoSizeChangedListener mVideoSizeListener = new VideoSizeListener(this);
    public final MediaPlayer.OnErrorListener mErrorListener = new PlayerErrorListener(this);
    public final MediaPlayer.OnInfoListener mInfoListener = MediaInfoListener.INSTANCE;

    static {
        // Runs once when the class loads. sLookupKeys and EMPTY come from decoder calls whose two
        // short keys are derived from seed sources, and the scheduler is created last. An
        // expression of the form ~b & seed | ~seed & b is seed XOR b, the bits set in exactly one
        // operand. Because 15046 is 0x3ac6, the second key here is seed ^ 0x3ac6; with a seed of 0
        // it is 0x3ac6.
        sLookupKeys = "";
        // The cast to short keeps the low 16 bits of the XOR. For example, a seed of 0x12345 gives
        // 0x12345 ^ 0x5ac2 = 0x17987, and the cast leaves 0x7987.
        short key = (short) (SeedGenerator.getSeed() ^ 0x5ac2);
        int seed = SeedGenerator.getSeed();
        sLookupKeys = TextCipher.decode("", key, (short) (~15046 & seed | ~seed & 0x3ac6));
        short key1 = (short) (SeedStore.classSeed() ^ 0xffffe221);
        int seed1 = SeedStore.classSeed();
        EMPTY = TextDecoder.decode("", key1, (short) (~-11787 & seed1 | ~seed1 & ~0x2e0a));
        sScheduler = Executors.newScheduledThreadPool(1);
    }

    public VideoPlayerController(PlayerView3 view, final Tracker3 collector)
    {
        // Java runs the superclass constructor first, so the collector reaches it before the null
        // check. If view or collector is null, the constructor then throws
        // IllegalArgumentException with a localized message and assigns none of its own fields.
        super(collector, VideoPlayerController.class);
        if(view==null || collector==null)
        {
            final int seed = IntSource.nextValue();
            final int seed1 = IntSource.nextValue();
            throw new IllegalArgumentException(LocalizedStrings.getString(ObservableWrapper6.decodeString(
                    "",
                    (short) ((seed | 0xffffe98a) & (~seed | ~-5750)),
                    (short) ((seed1 | 0xffffb1d5) & (~seed1 | ~-20011)))));
        }

        // isInEditMode is true while a layout editor renders the view, so the analytics helper is
        // skipped there. A view that is not an android View fails the instanceof test, so the
        // negated test is true and the helper is still created.
        if(!(view instanceof View) || !((View)view).isInEditMode())
        {
            mAnalyticsHelper = new AnalyticsPlugin(collector, view.getContext());
        }
        mView = view;
        mContext = view.getContext();

        // initComponents runs last, once mView and mContext already hold the view and its context.
        initComponents();
    }

    // Static handler for MediaPlayer info codes given as what. Each listed case builds text in
    // place from keys drawn from a seed source and then leaves the switch. Codes that are not
    // listed reach the default case, which appends what to its text. Whatever the code, the method
    // returns true.
    public static boolean handleMediaInfo(final MediaPlayer mediaPlayer, final int what, final int extra) {
        switch(what) {
            case MediaPlayer.MEDIA_INFO_UNKNOWN: {
                String tag = sLookupKeys;
                short key = (short) (SeedGenerator.getSeed() ^ 0x790c);
                int seed = SeedGenerator.getSeed();
                short mask = (short) (~24748 & seed | ~seed & 0x60ac);
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int c = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(c);
                    int code = codec.encodeStep(c);
                    int offset = key;
                    int carry = index;
                    // Adds carry into offset without the + operator. XOR gives the sum without
                    // carries, and AND shifted left gives the carries; this repeats until no carry
                    // is left. For example, offset 5 and carry 3 give 6 with carry 2, then 4 with
                    // carry 4, then 0 with carry 8, then 8 with carry 0, so offset ends at 8.
                    while (carry != 0) {
                        int sum = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = sum;
                    }
                    // Each output code is the codec's encoded value plus key, index and mask,
                    // mapped back through decodeStep. CodecBase.forCode picks the codec for each
                    // input character separately.
                    chars[index] = codec.decodeStep(offset + code + mask);
                    index++;
                }
                new String(chars, 0, index);
                break;
            }
            case MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START: {
                String tag = sLookupKeys;
                int seed = Sequence.nextInt();
                int seed1 = Sequence.nextInt();
                CharShifter.decode("",
                        (short) ((seed | 0xfffffbef) & (~seed | ~-1041)), (short) ((seed1 | 0xffff9d94) & (~seed1 | ~-25196)));
                break;
            }
            case 900: {
                String tag = sLookupKeys;
                int seed = Sequence.nextInt();
                short key = (short) (~-4866 & seed | ~seed & ~0x1301);
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int c = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(c);
                    // (key | index) & (~key | ~index) is key XOR index: with key 6 and index 3 it
                    // is 7 & ~2 = 5, which equals 6 ^ 3.
                    chars[index] = codec.decodeStep(codec.encodeStep(c) - ((key | index) & (~key | ~index)));
                    // (index & 1) + (index | 1) is index + 1. From 4 it gives 0 + 5 = 5, and from
                    // 5 it gives 1 + 5 = 6.
                    index = (index & 1) + (index | 1);
                }
                new String(chars, 0, index);
                break;
            }
            case MediaPlayer.MEDIA_INFO_VIDEO_TRACK_LAGGING: {
                String tag = sLookupKeys;
                int seed = SeedCounter.current();
                int seed1 = SeedCounter.current();
                StringUnpacker.decode("",
                        (short) ((seed | 0x6ad9) & (~seed | ~27353)),
                        (short) ((seed1 | 0x1f97) & (~seed1 | ~8087)));
                break;
            }
            case MediaPlayer.MEDIA_INFO_BUFFERING_START: {
                String tag = sLookupKeys;
                short key = (short) (RandomSource.nextSeed() ^ 0xffffeb45);
                int seed = RandomSource.nextSeed();
                short mask = (short) ((seed | 0xffffc848) & (~seed | ~-14264));
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int c = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(c);
                    int code = codec.encodeStep(c);
                    // offset starts at key plus index, the loop below adds the encoded value to
                    // it, and mask is subtracted afterwards.
                    int offset = key + index;
                    while (code != 0) {
                        int sum = offset ^ code;
                        code = (offset & code) << 1;
                        offset = sum;
                    }
                    chars[index] = codec.decodeStep(offset - mask);
                    int step = 1;
                    // Raises index by one with the same carry loop. From 3: step 1 gives 2 with
                    // carry 2, then 0 with carry 4, then 4 with carry 0, so index becomes 4.
                    while (step != 0) {
                        int next = index ^ step;
                        step = (index & step) << 1;
                        index = next;
                    }
                }
                new String(chars, 0, index);
                break;
            }
            case MediaPlayer.MEDIA_INFO_BUFFERING_END: {
                String tag = sLookupKeys;
                short key = (short) (SeedState.getSeedIndex() ^ 0xffff8b80);
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int c = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(c);
                    int code = codec.encodeStep(c);
                    // (key & index) + (key | index) equals key + index, because the shared bits
                    // are counted once in each part. With key 6 and index 3 it is 2 + 7 = 9.
                    int offset = (key & index) + (key | index);
                    while (code != 0) {
                        int sum = offset ^ code;
                        code = (offset & code) << 1;
                        offset = sum;
                    }
                    chars[index] = codec.decodeStep(offset);
                    int step = 1;
                    while (step != 0) {
                        int next = index ^ step;
                        step = (index & step) << 1;
                        index = next;
                    }
                }
                new String(chars, 0, index);
                break;
            }
            case 703: {
                String tag = sLookupKeys;
                int seed = Sequence.nextInt();
                KeyDecoder.decode("",
                        (short) ((seed | 0xffffdd68) & (~seed | ~-8856)));
                break;
            }
            case MediaPlayer.MEDIA_INFO_BAD_INTERLEAVING: {
                String tag = sLookupKeys;
                int seed = SeedStore.classSeed();
                short key = (short) (~-23513 & seed | ~seed & ~0x5bd8);
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int c = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(c);
                    chars[index] = codec.decodeStep(codec.encodeStep(c) - ((key & index) + (key | index)));
                    index = (index & 1) + (index | 1);
                }
                new String(chars, 0, index);
                break;
            }
            case MediaPlayer.MEDIA_INFO_NOT_SEEKABLE: {
                String tag = sLookupKeys;
                int seed = SeedState.getSeedIndex();
                short key = (short) ((seed | 0xffffd714) & (~seed | ~-10476));
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int c = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(c);
                    int code = codec.encodeStep(c);
                    short[] offsets = KeyTable.OFFSETS;
                    // The table index wraps with %, so the offsets repeat along the text: with a
                    // table of length 4, index 6 uses offsets[2].
                    short shift = offsets[index % offsets.length];
                    int doubled = key + key;
                    int position = (doubled & index) + (doubled | index);
                    // position is twice the key plus index, and this line XORs it with the table
                    // entry; the loop below then adds the encoded value.
                    int offset = ~position & shift | ~shift & position;
                    while (code != 0) {
                        int sum = offset ^ code;
                        code = (offset & code) << 1;
                        offset = sum;
                    }
                    chars[index] = codec.decodeStep(offset);
                    index++;
                }
                new String(chars, 0, index);
                break;
            }
            case MediaPlayer.MEDIA_INFO_METADATA_UPDATE: {
                String tag = sLookupKeys;
                short key = (short) (RandomSeeds.nextSeed() ^ 0x7f4f);
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int c = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(c);
                    int code = codec.encodeStep(c);
                    int doubled = key;
                    int carry = key;
                    while (carry != 0) {
                        int sum = doubled ^ carry;
                        carry = (doubled & carry) << 1;
                        doubled = sum;
                    }
                    // offset becomes key plus key plus key and then plus index. With key 2 and
                    // index 1: doubled is 4, offset is 6, and adding the index gives 7.
                    int offset = doubled + key;
                    int carry1 = index;
                    while (carry1 != 0) {
                        int sum = offset ^ carry1;
                        carry1 = (offset & carry1) << 1;
                        offset = sum;
                    }
                    while (code != 0) {
                        int sum = offset ^ code;
                        code = (offset & code) << 1;
                        offset = sum;
                    }
                    chars[index] = codec.decodeStep(offset);
                    index++;
                }
                new String(chars, 0, index);
                break;
            }
            default: {
                String tag = sLookupKeys;
                StringBuilder builder = new StringBuilder();
                int seed = RandomSeeds.nextSeed();
                short key = (short) ((seed | 0x4c35) & (~seed | ~19509));
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int c = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(c);
                    int code = codec.encodeStep(c);
                    short[] offsets = KeyTable.OFFSETS;
                    chars[index] = codec.decodeStep(code
                            - (offsets[index % offsets.length] ^ (key & index) + (key | index)));
                    index++;
                }
                builder.append(new String(chars, 0, index)).append(what).toString();
                break;
            }
        }
        // Every case ends in break, so the result is true for all codes.
        return true;
    }
    
    // Returns what dispatchStatic yields for a fixed id, cast to String. dispatchStatic's only
    // non-null result is sLookupKeys, and an id that matches no case gives null.
    public static String getTag()
    {
        return (String)dispatchStatic(389105);
    }

    // Central router for instance operations. The public wrappers pass a fixed id and their
    // arguments, boxed, through varargs. Branches that produce a value set result, and all other
    // branches return null. An id that matches no case goes to super.invokeMessage with the
    // reduced selector, not with the original id.
    private Object dispatchMessage(int method, Object... args) {
        Object result = null;
        // Java's % keeps the sign of the left operand, so a positive id gives a selector from 0 to
        // one less than the divisor's magnitude. The divisor is 0x7c9f1820 XOR the seed, so which
        // case an id reaches depends on that seed value.
        int selector = method % (0x7c9f1820 ^ RandomSeeds.nextSeed());
        switch (selector) {
            case 1: {
                // Release branch. stopProgressUpdates runs first, so no further progress run is
                // scheduled while the player goes away.
                stopProgressUpdates();
                AbstractSettings settings = this.mSource;
                if (settings != null) {
                    Map<String, Object> properties = settings.getValues();
                    int seed = RandomSeeds.nextSeed();
                    short key = (short) ((seed | 0x3cc3) & (~seed | ~15555));
                    int[] chars = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int c = reader.nextChar();
                        CodecBase codec = CodecBase.forCode(c);
                        int code = codec.encodeStep(c);
                        int offset = key + key;
                        int carry = index;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        chars[index] = codec.decodeStep((offset & code) + (offset | code));
                        index++;
                    }
                    // Removes one entry from the source's value map, under a key built in the loop
                    // above.
                    properties.remove(new String(chars, 0, index));
                }
                if (mMediaPlayer != null) {
                    String tag = sLookupKeys;
                    int seed = Sequence.nextInt();
                    short key = (short) (~-28122 & seed | ~seed & ~0x6dd9);
                    int seed1 = Sequence.nextInt();
                    short factor = (short) (~-29968 & seed1 | ~seed1 & ~0x750f);
                    int[] chars = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int c = reader.nextChar();
                        CodecBase codec = CodecBase.forCode(c);
                        int code = codec.encodeStep(c);
                        int offset = index * factor ^ key;
                        chars[index] = codec.decodeStep((offset & code) + (offset | code));
                        index = (index & 1) + (index | 1);
                    }
                    new String(chars, 0, index);
                    // The view is released before the player. Nulling the field lets isReleased
                    // report true and lets the prepare branch create a fresh player later.
                    mView.release();
                    mMediaPlayer.release();
                    mMediaPlayer = null;
                    mPrepared = false;
                    mPendingStart = false;
                }
                // These resets run even when there was no player, so calling the branch a second
                // time still leaves the controller idle, with no source pending.
                mState = STATE_IDLE;
                mSourcePending = false;
                break;
            }
            case 2: {
                // Error branch: args[0] is the message and args[1] the exception. It collects the
                // video, the source, the exception and the message in one map, each under a key
                // computed in place.
                String message = (String) args[0];
                Exception error = (Exception) args[1];
                String tag = sLookupKeys;
                Map<String, Object> map = new HashMap<>();
                DrmLicense video = mVideo;
                map.put(PairDecoder.decode("", (short) (Sequence.nextInt() ^ 0xffffd366),
                        (short) (Sequence.nextInt() ^ 0xffffa485)), video);
                PropertyMap2 source = this.mSource;
                short key = (short) (SeedState.getSeedIndex() ^ 0xffffbda8);
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int c = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(c);
                    int code = codec.encodeStep(c);
                    int offset = (key | index) & (~key | ~index);
                    while (code != 0) {
                        int sum = offset ^ code;
                        code = (offset & code) << 1;
                        offset = sum;
                    }
                    chars[index] = codec.decodeStep(offset);
                    index = (index & 1) + (index | 1);
                }
                map.put(new String(chars, 0, index), source);
                short key1 = (short) (SeedCounter.current() ^ 0x2afc);
                int[] chars1 = new int["".length()];
                StringCharReader reader1 = new StringCharReader("");
                int index1 = 0;
                while (reader1.hasNext()) {
                    int c = reader1.nextChar();
                    CodecBase codec = CodecBase.forCode(c);
                    int code = codec.encodeStep(c);
                    int doubled = (key1 & key1) + (key1 | key1);
                    int offset = (doubled & key1) + (doubled | key1);
                    chars1[index1] = codec.decodeStep(code - ((offset & index1) + (offset | index1)));
                    int step = 1;
                    while (step != 0) {
                        int next = index1 ^ step;
                        step = (index1 & step) << 1;
                        index1 = next;
                    }
                }
                String errorEvent = new String(chars1, 0, index1);
                // The key under which the exception is stored is also used below as the event name
                // for trackWithParams.
                map.put(errorEvent, error);
                int seed = RandomSeeds.nextSeed();
                short key2 = (short) ((seed | 0x66a1) & (~seed | ~26273));
                int[] chars2 = new int["".length()];
                StringCharReader reader2 = new StringCharReader("");
                int index2 = 0;
                while (reader2.hasNext()) {
                    int c = reader2.nextChar();
                    CodecBase codec = CodecBase.forCode(c);
                    int code = codec.encodeStep(c);
                    short[] offsets = KeyTable.OFFSETS;
                    // Because + binds tighter than ^, the subtracted amount is offsets[...] XOR
                    // (key2 + index2).
                    chars2[index2] = codec.decodeStep(code - (offsets[index2 % offsets.length] ^ key2 + index2));
                    int step = 1;
                    while (step != 0) {
                        int next = index2 ^ step;
                        step = (index2 & step) << 1;
                        index2 = next;
                    }
                }
                map.put(new String(chars2, 0, index2), message);
                eventEmitter.trackWithParams(errorEvent, map);
                break;
            }
            case 3: {
                // Size branch: args[0] is the width and args[1] the height reported by the player.
                // The text built first joins them with the view's own width and height.
                int width = (Integer) args[0];
                int height = (Integer) args[1];
                String tag = sLookupKeys;
                StringBuilder builder = new StringBuilder();
                int seed = RandomSource.nextSeed();
                StringBuilder message = builder.append(MessageDecoder.decode("",
                        (short) ((seed | 0xffffb7dd) & (~seed | ~-18467)))).append(width);
                int seed1 = RandomSource.nextSeed();
                short key = (short) ((seed1 | 0xffff8892) & (~seed1 | ~-30574));
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int c = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(c);
                    int code = codec.encodeStep(c);
                    short[] offsets = KeyTable.OFFSETS;
                    short shift = offsets[index % offsets.length];
                    int doubled = key;
                    int carry = key;
                    while (carry != 0) {
                        int sum = doubled ^ carry;
                        carry = (doubled & carry) << 1;
                        doubled = sum;
                    }
                    // doubled is key plus key from the loop above, so position is twice the key
                    // plus the index. The next line XORs it with the table entry.
                    int position = doubled + index;
                    int mixed = ~position & shift | ~shift & position;
                    chars[index] = codec.decodeStep((mixed & code) + (mixed | code));
                    int step = 1;
                    while (step != 0) {
                        int next = index ^ step;
                        step = (index & step) << 1;
                        index = next;
                    }
                }
                String separator = new String(chars, 0, index);
                message.append(separator).append(height).append(separator).append(mView.getWidth()).append(separator)
                        .append(mView.getHeight()).toString();
                // Acts only on a real size that differs from what the view already shows. A report
                // of 0x0 is ignored, and 1280x720 is ignored when the view already holds 1280x720.
                // A change to 1920x1080 resizes the view and emits an event whose map carries the
                // new width and height.
                if (width > 0 && height > 0 && (width != mView.getVideoWidth() || height != mView.getVideoHeight())) {
                    mView.setSize(width, height);
                    Map<String, Object> map = new HashMap<>();
                    Integer widthValue = width;
                    short key1 = (short) (RandomSource.nextSeed() ^ 0xffff9aff);
                    int[] chars1 = new int["".length()];
                    StringCharReader reader1 = new StringCharReader("");
                    int index1 = 0;
                    while (reader1.hasNext()) {
                        int c = reader1.nextChar();
                        CodecBase codec = CodecBase.forCode(c);
                        int code = codec.encodeStep(c);
                        int offset = key1;
                        int carry = index1;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        chars1[index1] = codec.decodeStep(code - offset);
                        int step = 1;
                        while (step != 0) {
                            int next = index1 ^ step;
                            step = (index1 & step) << 1;
                            index1 = next;
                        }
                    }
                    map.put(new String(chars1, 0, index1), widthValue);
                    Integer heightValue = height;
                    int seed2 = SeedCounter.current();
                    map.put(KeyDecoder.decode("", (short) ((seed2 | 0x363a) & (~seed2 | ~13882))), heightValue);
                    Tracker3 emitter = eventEmitter;
                    int seed3 = IntSource.nextValue();
                    emitter.trackWithParams(SymbolDecoder.decode("",
                            (short) ((seed3 | 0xffff9924) & (~seed3 | ~-26332))), map);
                }
                break;
            }
            case 4:
                // Returns the source as it is, null included.
                result = this.mSource;
                break;
            case 5:
                // Unlike the branch above, this one throws IllegalStateException when there is no
                // source, so a returned value is never null.
                result = this.mSource;
                if (result == null) {
                    int seed = SeedStore.classSeed();
                    int seed1 = SeedStore.classSeed();
                    String message = StringDecoder.decode("",
                            (short) (~-14203 & seed | ~seed & ~0x377a), (short) ((seed1 | 0xffffed59) & (~seed1 | ~-4775)));
                    throw new IllegalStateException(message);
                }
                break;
            case 6:
                // Returns the video as it is, null included.
                result = mVideo;
                break;
            case 7: {
                // Returns the video only when it is set, and otherwise throws
                // IllegalStateException with a message built in place.
                result = mVideo;
                if (result != null) {
                    break;
                }
                int seed = SeedGenerator.getSeed();
                short key = (short) ((seed | 0x7685) & (~seed | ~30341));
                int seed1 = SeedGenerator.getSeed();
                short factor = (short) (~17713 & seed1 | ~seed1 & 0x4531);
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int c = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(c);
                    int code = codec.encodeStep(c);
                    short[] offsets = KeyTable.OFFSETS;
                    short shift = offsets[index % offsets.length];
                    int offset = index * factor;
                    int carry = key;
                    while (carry != 0) {
                        int sum = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = sum;
                    }
                    chars[index] = codec.decodeStep(code - ((shift | offset) & (~shift | ~offset)));
                    int step = 1;
                    while (step != 0) {
                        int next = index ^ step;
                        step = (index & step) << 1;
                        index = next;
                    }
                }
                String message = new String(chars, 0, index);
                throw new IllegalStateException(message);
            }
            case 8:
                // Returns the Integer 0 regardless of state.
                result = 0;
                break;
            case 10: {
                // Position branch. It returns a boxed Long: the player's current position in ms,
                // or the same large negative value when there is no player or the player reports a
                // negative position. With no player the result is that value, and a reading of
                // 12_345 is returned as 12345.
                MediaPlayer player = mMediaPlayer;
                long unset = -9223372036854775807L;
                long position;
                if (player == null) {
                    position = -9223372036854775807L;
                } else {
                    position = player.getCurrentPosition();
                }
                result = position >= 0L ? position : unset;
                break;
            }
            case 11:
                // Returns false regardless of state; the two branches further down that return
                // false behave the same way.
                result = false;
                break;
            case 12: {
                // Subscription setup: every subscription field is replaced by a new object holding
                // this controller, and each is then registered through replaceSubscription under a
                // key computed just before the call. Calling this again builds and registers new
                // objects.
                mDefaultSubscription = new DefaultSubscription(this);
                mPlayerEvents = new PlaybackStateHandler(this, null);
                mPausePlaybackListener = new PausePlaybackListener(this, null);
                mSeekEvents = new ListBinarySearch(this);
                this.mPlaybackController = new PositionEventSender(this, null);
                mPlaylist = new StreamHelper(this, null);
                mAnalytics = new AnalyticsReporter(this, null);
                this.mCaptions = new PlaybackEventListener(this, null);
                mAds = new ActivityPresenter(this, null);
                mTracker = new SetVolumeListener(this, null);
                DefaultSubscription subscription = mDefaultSubscription;
                int seed = SeedStore.classSeed();
                short key = (short) (~-31459 & seed | ~seed & ~0x7ae2);
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int c = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(c);
                    chars[index] = codec.decodeStep(codec.encodeStep(c) - (~index & key | ~key & index));
                    index = (index & 1) + (index | 1);
                }
                replaceSubscription(new String(chars, 0, index), subscription);
                PlaybackStateHandler playerEvents = mPlayerEvents;
                int seed1 = Sequence.nextInt();
                int seed2 = Sequence.nextInt();
                replaceSubscription(CharShifter.decode("", (short) (~-2840 & seed1 | ~seed1 & ~0xb17),
                        (short) ((seed2 | 0xffffbfd9) & (~seed2 | ~-16423))), playerEvents);
                ListBinarySearch seekEvents = mSeekEvents;
                short key1 = (short) (SeedStore.classSeed() ^ 0xffffbd7b);
                int seed3 = SeedStore.classSeed();
                short mask1 = (short) ((seed3 | 0xffff95c0) & (~seed3 | ~-27200));
                int[] chars1 = new int["".length()];
                StringCharReader reader1 = new StringCharReader("");
                int index1 = 0;
                while (reader1.hasNext()) {
                    int c = reader1.nextChar();
                    CodecBase codec = CodecBase.forCode(c);
                    int code = codec.encodeStep(c);
                    int offset = key1 + index1;
                    while (code != 0) {
                        int sum = offset ^ code;
                        code = (offset & code) << 1;
                        offset = sum;
                    }
                    chars1[index1] = codec.decodeStep(offset + mask1);
                    index1++;
                }
                replaceSubscription(new String(chars1, 0, index1), seekEvents);
                PausePlaybackListener pauseListener = mPausePlaybackListener;
                int seed4 = SeedCounter.current();
                int seed5 = SeedCounter.current();
                replaceSubscription(TextDecoder.decode("", (short) ((seed4 | 0xc87) & (~seed4 | ~3207)),
                        (short) (~29175 & seed5 | ~seed5 & 0x71f7)), pauseListener);
                PositionEventSender playbackController = this.mPlaybackController;
                replaceSubscription(ObservableWrapper6.decodeString("", (short) (SeedCounter.current() ^ 0x71b2), (short) (SeedCounter.current() ^ 0x6dc)), playbackController);
                StreamHelper playlist = mPlaylist;
                int seed6 = Sequence.nextInt();
                replaceSubscription(LabelDecoder.decode("", (short) ((seed6 | 0xffffcf67) & (~seed6 | ~-12441))),
                        playlist);
                AnalyticsReporter analytics = mAnalytics;
                short key2 = (short) (RandomSource.nextSeed() ^ 0xffff9bda);
                int seed7 = RandomSource.nextSeed();
                short factor2 = (short) (~-15679 & seed7 | ~seed7 & ~0x3d3e);
                int[] chars2 = new int["".length()];
                StringCharReader reader2 = new StringCharReader("");
                int index2 = 0;
                while (reader2.hasNext()) {
                    int c = reader2.nextChar();
                    CodecBase codec = CodecBase.forCode(c);
                    int code = codec.encodeStep(c);
                    int product = index2 * factor2;
                    int offset = (product | key2) & (~product | ~key2);
                    chars2[index2] = codec.decodeStep((offset & code) + (offset | code));
                    index2++;
                }
                replaceSubscription(new String(chars2, 0, index2), analytics);
                PlaybackEventListener captions = this.mCaptions;
                short key3 = (short) (SeedState.getSeedIndex() ^ 0xffffe395);
                int seed8 = SeedState.getSeedIndex();
                replaceSubscription(PairDecoder.decode("",
                        key3, (short) (~-9710 & seed8 | ~seed8 & ~0x25ed)), captions);
                ActivityPresenter ads = mAds;
                int seed9 = IntSource.nextValue();
                replaceSubscription(NameDecoder.decode("", (short) ((seed9 | 0xffff8a41) & (~seed9 | ~-30143))), ads);
                SetVolumeListener tracker = mTracker;
                int seed10 = Sequence.nextInt();
                replaceSubscription(ResourceDecoder.decode("", (short) (~-11606 & seed10 | ~seed10 & ~0x2d55)), tracker);
                // These last two handlers are created and registered here without being kept in a
                // field.
                EventRelay2 eventHandler = new EventRelay2(this);
                int seed11 = RandomSource.nextSeed();
                replaceSubscription(RegistryKeyDecoder.decode("",
                        (short) ((seed11 | 0xffff9f55) & (~seed11 | ~-24747))), eventHandler);
                VideoSourceHandler mediaHandler = new VideoSourceHandler(this);
                int seed12 = RandomSource.nextSeed();
                replaceSubscription(MessageDecoder.decode("",
                        (short) ((seed12 | 0xffff9644) & (~seed12 | ~-27068))), mediaHandler);
                break;
            }
            case 13: {
                DrmLicense video = mVideo;
                // Playable means there is a video and its mode is anything but
                // PlaybackMode.UNSPECIFIED. With no video the result is false.
                result = video != null && video.getMode() != PlaybackMode.UNSPECIFIED;
                break;
            }
            case 14:
                result = false;
                break;
            case 15:
                result = false;
                break;
            case 16: {
                // Reload branch. With no current video it emits an event whose map holds a
                // message, the null video and the current source, and loads nothing. With a video
                // it hands that video and the current mSource to loadVideo.
                DrmLicense currentVideo = mVideo;
                if (currentVideo == null) {
                    int seed = Sequence.nextInt();
                    short key = (short) ((seed | 0xffffab4c) & (~seed | ~-21684));
                    int[] chars = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int c = reader.nextChar();
                        CodecBase codec = CodecBase.forCode(c);
                        int code = codec.encodeStep(c);
                        short[] offsets = KeyTable.OFFSETS;
                        short shift = offsets[index % offsets.length];
                        int offset = key + key;
                        int carry = index;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        chars[index] = codec.decodeStep((~offset & shift | ~shift & offset) + code);
                        index = (index & 1) + (index | 1);
                    }
                    String message = new String(chars, 0, index);
                    String tag = sLookupKeys;
                    Map<String, Object> map = new HashMap<>();
                    short key1 = (short) (SeedGenerator.getSeed() ^ 0x2490);
                    int[] chars1 = new int["".length()];
                    StringCharReader reader1 = new StringCharReader("");
                    int index1 = 0;
                    while (reader1.hasNext()) {
                        int c = reader1.nextChar();
                        CodecBase codec = CodecBase.forCode(c);
                        chars1[index1] = codec.decodeStep(codec.encodeStep(c) - ((key1 & index1) + (key1 | index1)));
                        index1++;
                    }
                    map.put(new String(chars1, 0, index1), message);
                    DrmLicense video = mVideo;
                    short key2 = (short) (RandomSource.nextSeed() ^ 0xffffbc23);
                    int[] chars2 = new int["".length()];
                    StringCharReader reader2 = new StringCharReader("");
                    int index2 = 0;
                    while (reader2.hasNext()) {
                        int c = reader2.nextChar();
                        CodecBase codec = CodecBase.forCode(c);
                        int code = codec.encodeStep(c);
                        int doubled = (key2 & key2) + (key2 | key2);
                        chars2[index2] = codec.decodeStep(code - ((doubled & index2) + (doubled | index2)));
                        int step = 1;
                        while (step != 0) {
                            int next = index2 ^ step;
                            step = (index2 & step) << 1;
                            index2 = next;
                        }
                    }
                    map.put(new String(chars2, 0, index2), video);
                    PropertyMap2 source = this.mSource;
                    int seed1 = Sequence.nextInt();
                    short key3 = (short) ((seed1 | 0xffffd443) & (~seed1 | ~-11197));
                    int[] chars3 = new int["".length()];
                    StringCharReader reader3 = new StringCharReader("");
                    int index3 = 0;
                    while (reader3.hasNext()) {
                        int c = reader3.nextChar();
                        CodecBase codec = CodecBase.forCode(c);
                        int code = codec.encodeStep(c);
                        int offset = (key3 & index3) + (key3 | index3);
                        while (code != 0) {
                            int sum = offset ^ code;
                            code = (offset & code) << 1;
                            offset = sum;
                        }
                        chars3[index3] = codec.decodeStep(offset);
                        index3++;
                    }
                    map.put(new String(chars3, 0, index3), source);
                    Tracker3 emitter = eventEmitter;
                    int seed2 = SeedCounter.current();
                    emitter.trackWithParams(StringDecoder.decode("", (short) (~3878 & seed2 | ~seed2 & 0xf26),
                            (short) (SeedCounter.current() ^ 0x5272)), map);
                    break;
                }
                loadVideo(currentVideo, this.mSource);
                break;
            }
            case 17: {
                // Load branch: args[0] is the video and args[1] the source.
                DrmLicense video = (DrmLicense) args[0];
                PropertyMap2 source = (PropertyMap2) args[1];
                // The source URL is turned into text by TextHelper.valueOf and trimmed. An empty
                // or whitespace-only result throws IllegalArgumentException before the view or
                // player is touched.
                if (TextUtils.isEmpty(TextHelper.valueOf(PropertyMap2.urlOf(source)).trim())) {
                    String message = LocalizedStrings.getString(TextCipher.decode("",
                            (short) (IntSource.nextValue() ^ 0xffff8dff), (short) (IntSource.nextValue() ^ 0xffffbef0)));
                    throw new IllegalArgumentException(message);
                }
                // The view learns the video's mode, and releaseMediaPlayer runs before
                // prepareSource can create a new player below. mReadyToStart is cleared for the
                // new load.
                mView.setDataSource(video.getMode());
                releaseMediaPlayer();
                mReadyToStart = false;
                String tag = sLookupKeys;
                StringBuilder builder = new StringBuilder();
                int seed = SeedStore.classSeed();
                short key = (short) (~-6216 & seed | ~seed & ~0x1847);
                short factor = (short) (SeedStore.classSeed() ^ 0xffffeb2f);
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int c = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(c);
                    int code = codec.encodeStep(c);
                    short[] offsets = KeyTable.OFFSETS;
                    short shift = offsets[index % offsets.length];
                    int offset = index * factor + key;
                    chars[index] = codec.decodeStep(code - (~offset & shift | ~shift & offset));
                    index++;
                }
                builder.append(new String(chars, 0, index)).append(mSurfaceReady).toString();
                // With the surface ready there are three outcomes. If the video is playable and no
                // source is pending, the branch stops here without preparing. If the view has a
                // surface, the source is prepared now. Otherwise the branch only builds text and
                // ends.
                if (mSurfaceReady) {
                    if (isPlayable() && !mSourcePending) {
                        break;
                    }
                    if (mView.getSurface() != null) {
                        prepareSource(this, video, source);
                        break;
                    }
                    String tag1 = sLookupKeys;
                    int seed1 = SeedState.getSeedIndex();
                    short key1 = (short) (~-20327 & seed1 | ~seed1 & ~0x4f66);
                    int[] chars1 = new int["".length()];
                    StringCharReader reader1 = new StringCharReader("");
                    int index1 = 0;
                    while (reader1.hasNext()) {
                        int c = reader1.nextChar();
                        CodecBase codec = CodecBase.forCode(c);
                        chars1[index1] = codec.decodeStep(codec.encodeStep(c) - (key1 ^ index1));
                        index1++;
                    }
                    new String(chars1, 0, index1);
                    break;
                }
                // With no ready surface, a CollectionMerger holding this controller, the video and
                // the source is handed to eventEmitter.count under an event name built below, so
                // the load can be carried out when that event arrives.
                Tracker3 emitter = eventEmitter;
                CollectionMerger pendingLoad = new CollectionMerger(this, video, source);
                short key2 = (short) (RandomSource.nextSeed() ^ 0xffffaaa3);
                short factor2 = (short) (RandomSource.nextSeed() ^ 0xffff9fd1);
                int[] chars2 = new int["".length()];
                StringCharReader reader2 = new StringCharReader("");
                int index2 = 0;
                while (reader2.hasNext()) {
                    int c = reader2.nextChar();
                    CodecBase codec = CodecBase.forCode(c);
                    int code = codec.encodeStep(c);
                    short[] offsets = KeyTable.OFFSETS;
                    short shift = offsets[index2 % offsets.length];
                    int doubled = key2;
                    int carry = key2;
                    while (carry != 0) {
                        int sum = doubled ^ carry;
                        carry = (doubled & carry) << 1;
                        doubled = sum;
                    }
                    int position = doubled + index2 * factor2;
                    // Adds the encoded value to position XOR the table entry, where position is
                    // twice key2 plus index2 times factor2.
                    chars2[index2] = codec.decodeStep(((shift | position) & (~shift | ~position)) + code);
                    index2 = (index2 & 1) + (index2 | 1);
                }
                emitter.count(new String(chars2, 0, index2), pendingLoad);
                break;
            }
            case 18: {
                // Interval branch, in ms. Values from 50 to 500 inclusive are stored; 40 or 600
                // throw IllegalArgumentException, and 250 is stored as it is. A progress task that
                // is already scheduled keeps running at its old period.
                int interval = (Integer) args[0];
                if (interval <= 500) {
                    if (interval < 50) {
                        int seed = IntSource.nextValue();
                        String message = TextDecoder.decode("",
                                (short) (~-14803 & seed | ~seed & ~0x39d2), (short) (IntSource.nextValue() ^ 0xffffdcac));
                        throw new IllegalArgumentException(message);
                    }
                    mProgressIntervalMs = interval;
                    break;
                }
                int seed = SeedState.getSeedIndex();
                short key = (short) (~-4222 & seed | ~seed & ~0x107d);
                int seed1 = SeedState.getSeedIndex();
                short mask = (short) (~-1542 & seed1 | ~seed1 & ~0x605);
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int c = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(c);
                    int code = codec.encodeStep(c);
                    int offset = key;
                    int carry = index;
                    while (carry != 0) {
                        int sum = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = sum;
                    }
                    int value = code - offset;
                    int carry1 = mask;
                    while (carry1 != 0) {
                        int sum = value ^ carry1;
                        carry1 = (value & carry1) << 1;
                        value = sum;
                    }
                    chars[index] = codec.decodeStep(value);
                    int step = 1;
                    while (step != 0) {
                        int next = index ^ step;
                        step = (index & step) << 1;
                        index = next;
                    }
                }
                String message = new String(chars, 0, index);
                throw new IllegalArgumentException(message);
            }
            case 19:
                // Stores args[0] as the callback, replacing any earlier one; null is stored as
                // well.
                mCallback = (Cursor2) args[0];
                break;
            case 20: {
                ControllerListener listener = (ControllerListener) args[0];
                String tag = sLookupKeys;
                short key = (short) (Sequence.nextInt() ^ 0xffffed3c);
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int c = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(c);
                    int code = codec.encodeStep(c);
                    int offset = key;
                    int carry = key;
                    while (carry != 0) {
                        int sum = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = sum;
                    }
                    int carry1 = index;
                    while (carry1 != 0) {
                        int sum = offset ^ carry1;
                        carry1 = (offset & carry1) << 1;
                        offset = sum;
                    }
                    chars[index] = codec.decodeStep(offset + code);
                    int step = 1;
                    while (step != 0) {
                        int next = index ^ step;
                        step = (index & step) << 1;
                        index = next;
                    }
                }
                new String(chars, 0, index);
                break;
            }
            case 21: {
                DrmLicense video = (DrmLicense) args[0];
                PropertyMap2 source = (PropertyMap2) args[1];
                // Stores the video and source together without touching the player or the view;
                // nothing is reloaded until a load branch runs.
                mVideo = video;
                this.mSource = source;
                break;
            }
            case 22: {
                // Start branch for the progress task. It does nothing while a task is already
                // scheduled, so repeated calls do not stack tasks.
                if (mProgressTask != null) {
                    break;
                }
                String tag = sLookupKeys;
                LogTextDecoder.decode("", (short) (SeedStore.classSeed() ^ 0xffffd193),
                        (short) (SeedStore.classSeed() ^ 0xffffa902));
                // Schedules a ProgressTask for this controller with no initial delay, repeating
                // every mProgressIntervalMs. With 250 ms, runs start at 0, 250, 500 ms and so on.
                // Runs of one fixed-rate task never overlap: a late run delays the next one.
                mProgressTask = sScheduler.scheduleAtFixedRate(new ProgressTask(this), 0L, mProgressIntervalMs, TimeUnit.MILLISECONDS);
                break;
            }
            case 23: {
                String tag = sLookupKeys;
                int seed = RandomSource.nextSeed();
                int seed1 = RandomSource.nextSeed();
                String message = PairDecoder.decode("",
                        (short) ((seed | 0xffffdbbc) & (~seed | ~-9284)), (short) (~-3612 & seed1 | ~seed1 & ~0xe1b)) + mProgressTask;
                // Stop branch. cancel(false) lets a run that has already begun finish but stops
                // any further runs. Clearing the field lets the start branch schedule a new task.
                // With no task scheduled, the branch changes nothing.
                ScheduledFuture<?> task = mProgressTask;
                if (task != null) {
                    task.cancel(false);
                    mProgressTask = null;
                }
                break;
            }
            case 24: {
                // Surface-changed branch: args[0] is the holder, followed by three boxed ints.
                SurfaceHolder holder = (SurfaceHolder) args[0];
                ((Integer) args[1]).intValue();
                ((Integer) args[2]).intValue();
                ((Integer) args[3]).intValue();
                String tag = sLookupKeys;
                int seed = SeedStore.classSeed();
                NameDecoder.decode("", (short) (~-20479 & seed | ~seed & ~0x4ffe));
                // The display is reattached only when a player exists, a holder is given and the
                // video is not playable. A holder without a surface emits an error event carrying
                // a localized message instead.
                if (mMediaPlayer != null && holder != null && !isPlayable()) {
                    if (holder.getSurface() != null) {
                        mMediaPlayer.setDisplay(holder);
                    } else {
                        int seed1 = RandomSeeds.nextSeed();
                        String message = LocalizedStrings.getString(ResourceDecoder.decode("",
                                (short) ((seed1 | 0x6fd6) & (~seed1 | ~28630))));
                        String tag1 = sLookupKeys;
                        StringBuilder builder = new StringBuilder();
                        short key = (short) (SeedState.getSeedIndex() ^ 0xfffffd2f);
                        int[] chars = new int["".length()];
                        StringCharReader reader = new StringCharReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int c = reader.nextChar();
                            CodecBase codec = CodecBase.forCode(c);
                            int code = codec.encodeStep(c);
                            short[] offsets = KeyTable.OFFSETS;
                            short shift = offsets[index % offsets.length];
                            int offset = key;
                            int carry = index;
                            while (carry != 0) {
                                int sum = offset ^ carry;
                                carry = (offset & carry) << 1;
                                offset = sum;
                            }
                            chars[index] = codec.decodeStep(code - (shift ^ offset));
                            index = (index & 1) + (index | 1);
                        }
                        builder.append(new String(chars, 0, index)).append(message).toString();
                        Tracker3 emitter = eventEmitter;
                        int seed2 = RandomSource.nextSeed();
                        short key1 = (short) ((seed2 | 0xffffb455) & (~seed2 | ~-19371));
                        int[] chars1 = new int["".length()];
                        StringCharReader reader1 = new StringCharReader("");
                        int index1 = 0;
                        while (reader1.hasNext()) {
                            int c = reader1.nextChar();
                            CodecBase codec = CodecBase.forCode(c);
                            int code = codec.encodeStep(c);
                            int tripled = (key1 & key1) + (key1 | key1) + key1;
                            int offset = (tripled & index1) + (tripled | index1);
                            chars1[index1] = codec.decodeStep((offset & code) + (offset | code));
                            index1 = (index1 & 1) + (index1 | 1);
                        }
                        Map map = Collections.singletonMap(new String(chars1, 0, index1), message);
                        int seed3 = Sequence.nextInt();
                        emitter.trackWithParams(EventDecoder.decode("", (short) (~-30031 & seed3 | ~seed3 & ~0x754e)), map);
                    }
                }
                // The surface counts as ready once this branch finishes, whichever path it took.
                mSurfaceReady = true;
                break;
            }
            case 25: {
                SurfaceHolder holder = (SurfaceHolder) args[0];
                String tag = sLookupKeys;
                int seed = RandomSource.nextSeed();
                short key = (short) ((seed | 0xffffe664) & (~seed | ~-6556));
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int c = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(c);
                    chars[index] = codec.decodeStep(codec.encodeStep(c) - ((key & index) + (key | index)));
                    index = (index & 1) + (index | 1);
                }
                new String(chars, 0, index);
                // Only marks the surface as ready; the player is not touched.
                mSurfaceReady = true;
                break;
            }
            case 26: {
                // Surface-destroyed branch. With a player, a system property read as Boolean
                // decides first: Boolean.valueOf gives true only for the text "true" in any case,
                // and false for null. If it is true the player is released. Otherwise a playing
                // player is paused, or released when there is no source or the stream cannot be
                // paused.
                SurfaceHolder holder = (SurfaceHolder) args[0];
                String tag = sLookupKeys;
                short key = (short) (Sequence.nextInt() ^ 0xffff8b2d);
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int c = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(c);
                    chars[index] = codec.decodeStep(codec.encodeStep(c) - (key + key + index));
                    index++;
                }
                new String(chars, 0, index);
                if (mMediaPlayer != null) {
                    int seed = SeedCounter.current();
                    if (Boolean.valueOf(System.getProperty(SymbolDecoder.decode("",
                            (short) (~15328 & seed | ~seed & 0x3be0))))) {
                        releaseMediaPlayer();
                    } else if (mMediaPlayer.isPlaying()) {
                        PropertyMap2 source = this.mSource;
                        // A stream of kind NON_PAUSABLE is released rather than paused. A pausable
                        // source is paused, and a player that is not playing is left as it is.
                        if (source != null && source.getStreamKind() != StreamKind.NON_PAUSABLE) {
                            mMediaPlayer.pause();
                        } else {
                            releaseMediaPlayer();
                        }
                    }
                }
                // Cleared on every call, even with no player, so later start and load requests are
                // deferred until a surface returns.
                mSurfaceReady = false;
                break;
            }
            case 62: {
                // Start branch, position in ms. With a ready surface it attaches the holder or the
                // raw surface, may seek, makes sure the progress task runs and starts the player.
                // This path needs mMediaPlayer to be non-null already.
                int position = (Integer) args[0];
                String tag = sLookupKeys;
                StringBuilder builder = new StringBuilder();
                short key = (short) (RandomSource.nextSeed() ^ 0xffffc9a9);
                short factor = (short) (RandomSource.nextSeed() ^ 0xffffde86);
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int c = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(c);
                    chars[index] = codec.decodeStep(codec.encodeStep(c) - (index * factor ^ key));
                    index++;
                }
                StringBuilder message = builder.append(new String(chars, 0, index)).append(position);
                int seed = SeedGenerator.getSeed();
                int seed1 = SeedGenerator.getSeed();
                message.append(ObservableWrapper6.decodeString("",
                        (short) (~9825 & seed | ~seed & 0x2661), (short) ((seed1 | 0xf8e) & (~seed1 | ~3982)))).append(mLastPosition)
                        .toString();
                if (mSurfaceReady) {
                    SurfaceHolder holder = mView.getHolder();
                    if (holder != null) {
                        mMediaPlayer.setDisplay(holder);
                    } else {
                        mMediaPlayer.setSurface(mView.getSurface());
                    }
                    // A seek happens only when no seek is pending, the position is not negative
                    // and it is more than SEEK_THRESHOLD_MS from mLastPosition. For example, with
                    // mLastPosition 0 a request for 5_000 seeks, but 900 does not.
                    if (mPendingSeek == -1) {
                        if (position >= 0 && Math.abs(position - mLastPosition) > SEEK_THRESHOLD_MS) {
                            mSeekTarget = position;
                            mMediaPlayer.seekTo(position);
                        }
                    } else {
                        String tag1 = sLookupKeys;
                        int seed2 = SeedState.getSeedIndex();
                        String pending = LabelDecoder.decode("",
                                (short) (~-1587 & seed2 | ~seed2 & ~0x632)) + mPendingSeek;
                    }
                    // The progress task is made sure of before start(), so position updates begin
                    // together with playback.
                    if (mProgressTask == null) {
                        startProgressUpdates();
                    }
                    mMediaPlayer.start();
                    break;
                }
                String tag2 = sLookupKeys;
                int seed3 = SeedGenerator.getSeed();
                int seed4 = SeedGenerator.getSeed();
                LogTextDecoder.decode("",
                        (short) ((seed3 | 0x165) & (~seed3 | ~357)), (short) (~28374 & seed4 | ~seed4 & 0x6ed6));
                // Without a ready surface, a ListConverter holding this controller and the
                // position is handed to eventEmitter.count under a computed event name, deferring
                // the start.
                Tracker3 emitter = eventEmitter;
                ListConverter listener = new ListConverter(this, position);
                int seed5 = IntSource.nextValue();
                int seed6 = IntSource.nextValue();
                emitter.count(PairDecoder.decode("",
                        (short) (~-24334 & seed5 | ~seed5 & ~0x5f0d), (short) ((seed6 | 0xffff9c9e) & (~seed6 | ~-25442))),
                        listener);
                break;
            }
            default:
                // Ids that match no case here go to the parent's handler with the reduced
                // selector.
                return super.invokeMessage(selector, args);
        }
        return result;
    }

    private void playFrom(final int position) {
        // The position is boxed to an Integer for the varargs call.
        dispatchMessage(593522, position);
    }

    public static void startPlayback(VideoPlayerController controller, int position)
    {
        // Static route to a start-from-position operation. The controller travels as the first
        // argument, so the branch works on that controller's fields.
        dispatchStatic(191286, controller, position);
    }
    
    public static void prepareSource(final VideoPlayerController controller, final DrmLicense video, final PropertyMap2 source)
    {
        // Static route to preparing a player for the given controller, video and source.
        dispatchStatic(435267, controller, video, source);
    }

    public static void onVideoSizeResolved(VideoPlayerController controller, int width, int height)
    {
        // Static route for a resolved video size: the controller, the width and the height.
        dispatchStatic(428674, controller, width, height);
    }

    // Static router. It uses the same modulus scheme as dispatchMessage but returns null for
    // unmatched ids. Only one case sets a value (sLookupKeys), so every other operation returns
    // null.
    public static Object dispatchStatic(int method, Object... args){
        String result = null;
        switch (method % (0x7c9f1820 ^ RandomSeeds.nextSeed())) {
            case 59: {
                result = sLookupKeys;
                break;
            }
            case 60: {
                // Start branch for an explicit controller. It follows the same rules as the
                // instance version: a ready surface attaches, may seek past the threshold, starts
                // progress updates and plays; otherwise a ListConverter is queued with
                // eventEmitter.count. A player must already exist when the surface is ready.
                VideoPlayerController controller = (VideoPlayerController) args[0];
                int position = (Integer) args[1];
                String tag = sLookupKeys;
                String prefix = LabelDecoder.decode("",
                        (short) (SeedCounter.current() ^ 0x3699));
                int seed = SeedStore.classSeed();
                int seed1 = SeedStore.classSeed();
                String message = prefix + position + LogTextDecoder.decode("",
                        (short) (~-17689 & seed | ~seed & ~0x4518), (short) ((seed1 | 0xffff8770) & (~seed1 | ~-30864)))
                        + controller.mLastPosition;
                if (controller.mSurfaceReady) {
                    SurfaceHolder holder = controller.mView.getHolder();
                    if (holder != null) {
                        controller.mMediaPlayer.setDisplay(holder);
                    } else {
                        controller.mMediaPlayer.setSurface(controller.mView.getSurface());
                    }
                    if (controller.mPendingSeek == -1) {
                        if (position >= 0 && Math.abs(position - controller.mLastPosition) > SEEK_THRESHOLD_MS) {
                            controller.mSeekTarget = position;
                            controller.mMediaPlayer.seekTo(position);
                        }
                    } else {
                        String tag1 = sLookupKeys;
                        StringBuilder builder = new StringBuilder();
                        short key = (short) (IntSource.nextValue() ^ 0xffffbc25);
                        int seed2 = IntSource.nextValue();
                        short mask = (short) (~-14652 & seed2 | ~seed2 & ~0x393b);
                        int[] chars = new int["".length()];
                        StringCharReader reader = new StringCharReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int c = reader.nextChar();
                            CodecBase codec = CodecBase.forCode(c);
                            // Each output code is the encoded value minus (key + index) minus
                            // mask, since (key & index) + (key | index) equals key + index.
                            chars[index] = codec.decodeStep(codec.encodeStep(c) - ((key & index) + (key | index)) - mask);
                            index++;
                        }
                        builder.append(new String(chars, 0, index)).append(controller.mPendingSeek).toString();
                    }
                    if (controller.mProgressTask == null) {
                        controller.startProgressUpdates();
                    }
                    controller.mMediaPlayer.start();
                    break;
                }
                String tag2 = sLookupKeys;
                int seed3 = SeedState.getSeedIndex();
                short key1 = (short) ((seed3 | 0xffffb6e0) & (~seed3 | ~-18720));
                int[] chars1 = new int["".length()];
                StringCharReader reader1 = new StringCharReader("");
                int index1 = 0;
                while (reader1.hasNext()) {
                    int c = reader1.nextChar();
                    CodecBase codec = CodecBase.forCode(c);
                    int code = codec.encodeStep(c);
                    int offset = (key1 | index1) & (~key1 | ~index1);
                    while (code != 0) {
                        int sum = offset ^ code;
                        code = (offset & code) << 1;
                        offset = sum;
                    }
                    chars1[index1] = codec.decodeStep(offset);
                    index1 = (index1 & 1) + (index1 | 1);
                }
                new String(chars1, 0, index1);
                Tracker3 emitter = controller.eventEmitter;
                ListConverter listener = new ListConverter(controller, position);
                int seed4 = SeedStore.classSeed();
                emitter.count(ResourceDecoder.decode("", (short) ((seed4 | 0xffffa1dc) & (~seed4 | ~-24100))), listener);
                break;
            }
            case 63: {
                // Prepare branch. The video is read through its AbstractSettings type, whose value
                // map may carry request headers. The holder is fetched before the player exists so
                // the right attach call can be chosen.
                final VideoPlayerController controller = (VideoPlayerController) args[0];
                final AbstractSettings video = (DrmLicense) args[1];
                final PropertyMap2 source = (PropertyMap2) args[2];
                String tag = sLookupKeys;
                int seed = SeedGenerator.getSeed();
                short key = (short) ((seed | 0x2f98) & (~seed | ~12184));
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int c = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(c);
                    int code = codec.encodeStep(c);
                    int offset = (key | index) & (~key | ~index);
                    chars[index] = codec.decodeStep((offset & code) + (offset | code));
                    int step = 1;
                    while (step != 0) {
                        int next = index ^ step;
                        step = (index & step) << 1;
                        index = next;
                    }
                }
                new String(chars, 0, index);
                final SurfaceHolder holder = controller.mView.getHolder();
                try {
                    // The new player is stored on the controller before anything can throw, so a
                    // failure below still leaves it reachable through mMediaPlayer.
                    controller.mMediaPlayer = new MediaPlayer();
                    if (holder != null) {
                        controller.mMediaPlayer.setDisplay(holder);
                    } else {
                        controller.mMediaPlayer.setSurface(controller.mView.getSurface());
                    }
                    // Every callback object of the controller is attached to this player.
                    controller.mMediaPlayer.setOnPreparedListener(controller.mPreparedListener);
                    controller.mMediaPlayer.setOnVideoSizeChangedListener(controller.mVideoSizeListener);
                    controller.mMediaPlayer.setOnCompletionListener(controller.mCompletionListener);
                    controller.mMediaPlayer.setOnSeekCompleteListener(controller.mSeekListener);
                    controller.mMediaPlayer.setOnBufferingUpdateListener(controller.mBufferingListener);
                    controller.mMediaPlayer.setOnErrorListener(controller.mErrorListener);
                    controller.mMediaPlayer.setOnInfoListener(controller.mInfoListener);
                    // setScreenOnWhilePlaying asks MediaPlayer to keep the screen on through the
                    // attached SurfaceHolder while video plays.
                    controller.mMediaPlayer.setScreenOnWhilePlaying(true);
                    MediaPlayer player = controller.mMediaPlayer;
                    Context context = controller.mContext;
                    // The URI comes from the source's label.
                    Uri uri = Uri.parse(source.getLabel());
                    String headersKey = ResourceDecoder.decode("", (short) (SeedGenerator.getSeed() ^ 0x2034));
                    Map headers;
                    try {
                        // Headers from the video's value map. A failing lookup, such as a cast of
                        // a non-Map value, is caught and leaves headers null.
                        headers = (Map) video.getValues().get(headersKey);
                    } catch (Exception ex) {
                        String errorTag = sLookupKeys;
                        int seed1 = RandomSource.nextSeed();
                        short key1 = (short) ((seed1 | 0xffff8e2d) & (~seed1 | ~-29139));
                        int[] chars1 = new int["".length()];
                        StringCharReader reader1 = new StringCharReader("");
                        int index1 = 0;
                        while (reader1.hasNext()) {
                            int c = reader1.nextChar();
                            CodecBase codec = CodecBase.forCode(c);
                            int code = codec.encodeStep(c);
                            short[] offsets = KeyTable.OFFSETS;
                            short shift = offsets[index1 % offsets.length];
                            int offset = (key1 & index1) + (key1 | index1);
                            chars1[index1] = codec.decodeStep(code - ((shift | offset) & (~shift | ~offset)));
                            int step = 1;
                            while (step != 0) {
                                int next = index1 ^ step;
                                step = (index1 & step) << 1;
                                index1 = next;
                            }
                        }
                        new String(chars1, 0, index1);
                        headers = null;
                    }
                    try {
                        // Source headers are merged next. If both maps exist, the source's entries
                        // are copied into the video's map, so for a shared key the source wins:
                        // {A:1, B:2} and {B:3} give {A:1, B:3}. If only the source has headers,
                        // its map is used as it is. Failures here are caught and the video's
                        // headers are kept.
                        Map sourceHeaders = (Map) source.getValues().get(headersKey);
                        if (sourceHeaders != null) {
                            if (headers != null) {
                                headers.putAll(sourceHeaders);
                            } else {
                                headers = sourceHeaders;
                            }
                        }
                    } catch (Exception ex) {
                        String errorTag = sLookupKeys;
                        int seed1 = IntSource.nextValue();
                        MessageDecoder.decode("",
                                (short) (~-26025 & seed1 | ~seed1 & ~0x65a8));
                    }
                    String logTag = sLookupKeys;
                    StringBuilder builder = new StringBuilder();
                    int seed2 = SeedGenerator.getSeed();
                    short key2 = (short) (~5648 & seed2 | ~seed2 & 0x1610);
                    int[] chars2 = new int["".length()];
                    StringCharReader reader2 = new StringCharReader("");
                    int index2 = 0;
                    while (reader2.hasNext()) {
                        int c = reader2.nextChar();
                        CodecBase codec = CodecBase.forCode(c);
                        int code = codec.encodeStep(c);
                        short[] offsets = KeyTable.OFFSETS;
                        short shift = offsets[index2 % offsets.length];
                        int offset = key2;
                        int carry = key2;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        int carry1 = index2;
                        while (carry1 != 0) {
                            int sum = offset ^ carry1;
                            carry1 = (offset & carry1) << 1;
                            offset = sum;
                        }
                        chars2[index2] = codec.decodeStep(((shift | offset) & (~shift | ~offset)) + code);
                        index2 = (index2 & 1) + (index2 | 1);
                    }
                    String headersLabel = new String(chars2, 0, index2);
                    builder.append(headersLabel).append(headers).toString();
                    // setDataSource accepts a null header map, so a source without headers still
                    // plays.
                    player.setDataSource(context, uri, headers);
                    // prepareAsync returns at once, and the player later reports readiness to
                    // mPreparedListener. The position is reset to 0 and the state is set to
                    // STATE_PREPARED right away.
                    controller.mMediaPlayer.prepareAsync();
                    controller.mLastPosition = 0;
                    controller.mState = STATE_PREPARED;
                } catch (IOException e) {
                    String errorTag = sLookupKeys;
                    ErrorTextDecoder.decode("",
                            (short) (RandomSource.nextSeed() ^ 0xffffcae4));
                    Tracker3 emitter = controller.eventEmitter;
                    int seed3 = RandomSeeds.nextSeed();
                    String errorEvent = KeyDecoder.decode("", (short) ((seed3 | 0x721e) & (~seed3 | ~29214)));
                    emitter.trackWithParams(errorEvent, Collections.<String, Object>singletonMap(errorEvent, e));
                }
                break;
            }
            case 64: {
                // Size-resolved branch. It marks a start as pending, then emits one event whose
                // map carries the video, the source, the width, the height and a description built
                // from computed text plus a localized string.
                final VideoPlayerController controller = (VideoPlayerController) args[0];
                final int width = (Integer) args[1];
                final int height = (Integer) args[2];
                controller.mPendingStart = true;
                final Map<String, Object> parameters = new HashMap<>();
                final DrmLicense video = controller.mVideo;
                short key = (short) (SeedGenerator.getSeed() ^ 0xc57);
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int c = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(c);
                    int code = codec.encodeStep(c);
                    int offset = key;
                    int carry = index;
                    while (carry != 0) {
                        int sum = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = sum;
                    }
                    while (code != 0) {
                        int sum = offset ^ code;
                        code = (offset & code) << 1;
                        offset = sum;
                    }
                    chars[index] = codec.decodeStep(offset);
                    index++;
                }
                parameters.put(new String(chars, 0, index), video);
                final PropertyMap2 source = controller.mSource;
                int seed = Sequence.nextInt();
                short key1 = (short) ((seed | 0xffff8e25) & (~seed | ~-29147));
                int seed1 = Sequence.nextInt();
                short mask1 = (short) ((seed1 | 0xffff84f4) & (~seed1 | ~-31500));
                int[] chars1 = new int["".length()];
                StringCharReader reader1 = new StringCharReader("");
                int index1 = 0;
                while (reader1.hasNext()) {
                    int c = reader1.nextChar();
                    CodecBase codec = CodecBase.forCode(c);
                    int code = codec.encodeStep(c);
                    int offset = key1;
                    int carry = index1;
                    while (carry != 0) {
                        int sum = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = sum;
                    }
                    while (code != 0) {
                        int sum = offset ^ code;
                        code = (offset & code) << 1;
                        offset = sum;
                    }
                    chars1[index1] = codec.decodeStep(offset - mask1);
                    index1 = (index1 & 1) + (index1 | 1);
                }
                parameters.put(new String(chars1, 0, index1), source);
                final Integer videoWidth = width;
                int seed2 = RandomSource.nextSeed();
                int seed3 = RandomSource.nextSeed();
                parameters.put(StringUnpacker.decode("", (short) (~-9312 & seed2 | ~seed2 & ~0x245f),
                        (short) (~-7593 & seed3 | ~seed3 & ~0x1da8)), videoWidth);
                final Integer videoHeight = height;
                short key2 = (short) (RandomSeeds.nextSeed() ^ 0x4c6d);
                int[] chars2 = new int["".length()];
                StringCharReader reader2 = new StringCharReader("");
                int index2 = 0;
                while (reader2.hasNext()) {
                    int c = reader2.nextChar();
                    CodecBase codec = CodecBase.forCode(c);
                    chars2[index2] = codec.decodeStep(codec.encodeStep(c) - (~index2 & key2 | ~key2 & index2));
                    index2++;
                }
                parameters.put(new String(chars2, 0, index2), videoHeight);
                StringBuilder builder = new StringBuilder();
                short key3 = (short) (IntSource.nextValue() ^ 0xffff8080);
                int seed4 = IntSource.nextValue();
                short factor3 = (short) (~-12884 & seed4 | ~seed4 & ~0x3253);
                int[] chars3 = new int["".length()];
                StringCharReader reader3 = new StringCharReader("");
                int index3 = 0;
                while (reader3.hasNext()) {
                    int c = reader3.nextChar();
                    CodecBase codec = CodecBase.forCode(c);
                    int code = codec.encodeStep(c);
                    short[] offsets = KeyTable.OFFSETS;
                    short shift = offsets[index3 % offsets.length];
                    int doubled = (key3 & key3) + (key3 | key3);
                    int product = index3 * factor3;
                    // Because + binds tighter than ^, offset is the table entry XOR (2 * key3 +
                    // index3 * factor3).
                    int offset = shift ^ (doubled & product) + (doubled | product);
                    chars3[index3] = codec.decodeStep((offset & code) + (offset | code));
                    index3 = (index3 & 1) + (index3 | 1);
                }
                StringBuilder description = builder.append(new String(chars3, 0, index3));
                int seed5 = SeedState.getSeedIndex();
                short key4 = (short) ((seed5 | 0xffffe12e) & (~seed5 | ~-7890));
                int seed6 = SeedState.getSeedIndex();
                short mask4 = (short) ((seed6 | 0xffffbb0e) & (~seed6 | ~-17650));
                int[] chars4 = new int["".length()];
                StringCharReader reader4 = new StringCharReader("");
                int index4 = 0;
                while (reader4.hasNext()) {
                    int c = reader4.nextChar();
                    CodecBase codec = CodecBase.forCode(c);
                    int value = key4 + index4 + codec.encodeStep(c);
                    // (value & mask4) + (value | mask4) is value + mask4, so each code becomes
                    // key4 + index4 + the encoded value + mask4.
                    chars4[index4] = codec.decodeStep((value & mask4) + (value | mask4));
                    int step = 1;
                    while (step != 0) {
                        int next = index4 ^ step;
                        step = (index4 & step) << 1;
                        index4 = next;
                    }
                }
                String descriptionText = description.append(LocalizedStrings.getString(new String(chars4, 0, index4))).toString();
                int seed7 = RandomSeeds.nextSeed();
                short key5 = (short) ((seed7 | 0x73c6) & (~seed7 | ~29638));
                short factor5 = (short) (RandomSeeds.nextSeed() ^ 0x3c76);
                int[] chars5 = new int["".length()];
                StringCharReader reader5 = new StringCharReader("");
                int index5 = 0;
                while (reader5.hasNext()) {
                    int c = reader5.nextChar();
                    CodecBase codec = CodecBase.forCode(c);
                    chars5[index5] = codec.decodeStep(codec.encodeStep(c) - (index5 * factor5 ^ key5));
                    int step = 1;
                    while (step != 0) {
                        int next = index5 ^ step;
                        step = (index5 & step) << 1;
                        index5 = next;
                    }
                }
                parameters.put(new String(chars5, 0, index5), descriptionText);
                final Tracker3 emitter = controller.eventEmitter;
                int seed8 = RandomSeeds.nextSeed();
                int seed9 = RandomSeeds.nextSeed();
                emitter.trackWithParams(ObservableWrapper6.decodeString("",
                        (short) ((seed8 | 0x912) & (~seed8 | ~2322)), (short) ((seed9 | 0x5ee9) & (~seed9 | ~24297))), parameters);
                break;
            }
            default:
                // An id that matches no static case returns null and does nothing.
                return null;
        }
        return result;
    }

    @Nullable
    public PropertyMap2 getSource() {
        // The result of the matching branch is cast to PropertyMap2; a null result passes through.
        return (PropertyMap2) dispatchMessage(487960);
    }

    public void releaseMediaPlayer() {
        dispatchMessage(276949);
    }

    public void startProgressUpdates() {
        dispatchMessage(342910);
    }

    @NonNull
    public DrmLicense getVideo()
    {
        // The result is cast to DrmLicense, so the matching branch must return a video or throw.
        return (DrmLicense) dispatchMessage(501151);
    }

    public void stopProgressUpdates() {
        dispatchMessage(580295);
    }

    public void reportError(String s, Exception e) {
        dispatchMessage(547304, s, e);
    }

    public long getCurrentPosition() {
        // The boxed result is cast to Long and unboxed, so the matching branch must return a Long;
        // a null would fail the unboxing with NullPointerException.
        return (Long) dispatchMessage(184642);
    }

    public void onSurfaceDestroyed(SurfaceHolder holder) {
        dispatchMessage(211034, holder);
    }

    public void setVideo(@Nullable DrmLicense video, @Nullable PropertyMap2 source)
    {
        // Passes video and source as two boxed arguments; both may be null.
        dispatchMessage(26397, video, source);
    }

    /**
     * Loads the given video and source, or waits for an event while the surface is not ready.
     */
    public void loadVideo(@NonNull DrmLicense video, @Nullable PropertyMap2 source) {
        // Either loads now or leaves a pending listener, depending on mSurfaceReady, as the branch
        // that checks the URL shows.
        dispatchMessage(448409, video, source);
    }

    public boolean isActive() {
        // Like the other boolean getters here, the result is cast to Boolean and unboxed, so the
        // matching branch must produce a Boolean.
        return (Boolean) dispatchMessage(158271);
    }

    /**
     * Loads the current video again, or emits an error when there is none.
     */
    public void resumePlayback()
    {
        dispatchMessage(211024);
    }

    public int getState() {
        return (Integer) dispatchMessage(151670);
    }

    public boolean isDetached()
    {
        return (Boolean) dispatchMessage(600068);
    }

    @NonNull
    public PropertyMap2 requireSource()
    {
        return (PropertyMap2) dispatchMessage(567089);
    }

    @Nullable
    public DrmLicense getCurrentVideo() {
        return (DrmLicense) dispatchMessage(46164);
    }

    /**
     * @return true if there is a video whose playback format is not {@link PlaybackFormat#NATIVE}.
     */
    public boolean isPlayable() {
        return (Boolean) dispatchMessage(474781);
    }

    public void setCallback(Cursor2 callback) {
        dispatchMessage(600073, callback);
    }

    public void onSurfaceAvailable(SurfaceHolder holder)
    {
        // Surface callbacks flip mSurfaceReady, which the load and start branches read to decide
        // between acting now and deferring.
        dispatchMessage(527545, holder);
    }

    /**
     * Sets the period of the progress task; accepts 50 to 500 ms.
     */
    public void setProgressInterval(int intervalMs) {
        // Values outside 50 to 500 ms make the call throw IllegalArgumentException.
        dispatchMessage(408846, intervalMs);
    }

    public boolean isContentReady()
    {
        return (Boolean) dispatchMessage(553907);
    }

    public void setEventListener(@NonNull ControllerListener listener) {
        dispatchMessage(46178, listener);
    }

    public Object invokeMessage(int messageId, Object... args) {
        // Public entry for any id. It goes through the same routing as the wrappers, so an id
        // matching no local case ends in the superclass handler.
        return dispatchMessage(messageId, args);
    }
    
    public void initComponents()
    {
        // Called from the constructor once the view and context are set.
        dispatchMessage(646224);
    }

    public MediaPlayer getMediaPlayer()
    {
        // Returns the field directly: null before the first prepare and after a release.
        return mMediaPlayer;
    }
    
    public void resizeView(int width, int height)
    {
        dispatchMessage(145071, width, height);
    }

    public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height)
    {
        // format, width and height arrive boxed in the varargs array after the holder.
        dispatchMessage(276972, holder, format, width, height);
    }

    // the view the video is drawn on, when the controller has one
    public PlayerView3 renderView;

    // forgets the last position and any pending seek of the video that was replaced
    public void clearState() {
        mLastPosition = 0;
        // -1 is the value the start branches read as "no pending seek", so a following start may
        // seek again.
        mPendingSeek = -1;
    }

    // whether the media player has been let go of (or not made yet)
    public boolean isReleased() {
        return mMediaPlayer == null;
    }

    // whether the content can be played now
    public boolean isReady() {
        return isContentReady();
    }

    // the position from which the player counts as at the end of what is loaded (the live edge)
    public int getLimit() {
        // With a player, this is the duration minus SEEK_THRESHOLD_MS: 90_000 gives 89_000, and a
        // reported -1 gives -1001. With no player it is Integer.MAX_VALUE.
        return mMediaPlayer != null ? mMediaPlayer.getDuration() - SEEK_THRESHOLD_MS : Integer.MAX_VALUE;
    }

    // whether playback starts by itself once the video is ready
    public boolean isAutoEnabled() {
        return mReadyToStart;
    }

    // the screen that held the player is gone: the media player and the pending state go
    public void resetState() {
        // The release comes first, then clearState resets the position and the pending seek, so a
        // later prepare and start begin from a clean position.
        releaseMediaPlayer();
        clearState();
    }
}
