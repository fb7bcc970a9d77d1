package app.core;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

import java.util.ResourceBundle;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The video view's display component that plays through ExoPlayer: holds the player, its track
 * selector and the listeners that forward the player's text, metadata, DRM, bandwidth and
 * analytics events to the view's tracker.
 */
public class PlayerHost extends VideoPlayerController {

    public interface DrmErrorListener {
        void onDrmSessionManagerError(Exception error);
    }

    public interface DecoderListener {
        void onDecoderInitialized(AnalyticsListener.EventTime eventTime, int trackType, String decoderName, long initializationDurationMs);

        void onDroppedFrames(AnalyticsListener.EventTime eventTime, int droppedFrames, long elapsedMs);
    }

    public static ResourceBundle bundle;

    public final Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final PlayerView3 surfaceView;
    public final AtomicBoolean handled = new AtomicBoolean(false);

    public SimpleExoPlayer player;
    public DefaultTrackSelector trackSelector;
    public TrackSelectionHelper trackHelper;
    public DefaultBandwidthMeter bandwidthMeter;
    public Player.EventListener listener;
    public View view;

    public BandwidthMeter.EventListener adaptiveBitrateListener;
    public DrmErrorListener drmListener;
    public DecoderListener decoderListener;
    public AudioUnderrunListener underrunListener;
    public CueListener cueListener;
    public MetadataListener metadataListener;
    public Id3MetadataListener id3Listener;
    public TimedCallback timedCallback = TimedCallback.DEFAULT;

    public DrmLicense source;
    public DrmLicense license;
    public Object fallbackLicense;
    public PropertyMap2 propertyMap;
    public PropertyMap2 config;
    public PropertyMap2 pendingSource;
    public Object session;
    public Object drm;
    public Integer pending;
    public Object pendingClose;
    public String suffix;

    public boolean ready;
    public boolean started;
    public boolean active;
    public boolean completed;
    public boolean flagged;
    public int state;
    public int fallback;
    public long position;
    public long bufferPosition;
    public long duration;
    public long delay = DEFAULT_PROGRESS_INTERVAL_MS;

    public PlayerHost(PlayerView3 view, Tracker3 tracker) {
        super(view, tracker);
        this.surfaceView = view;
        this.context = view.getContext();
        this.view = view instanceof View ? (View) view : null;
    }

    /**** player ****/

    public SimpleExoPlayer createPlayer() {
        if (player == null) {
            bandwidthMeter = new DefaultBandwidthMeter.Builder(context).build();
            bandwidthMeter.addEventListener(handler, new BandwidthSampleForwarder(this));
            trackSelector = new CustomTrackSelector(this, new AdaptiveTrackSelection.Factory());
            player = new SimpleExoPlayer.Builder(context)
                    .setTrackSelector(trackSelector)
                    .setBandwidthMeter(bandwidthMeter)
                    .build();
            trackHelper = new TrackSelectionHelper(player, trackSelector);
            player.addTextOutput(new SubtitleOutput(this));
            player.addMetadataOutput(new MetadataForwarder(this));
            player.addAnalyticsListener(new PlaybackAnalyticsListener(this));
            if (listener != null) player.addListener(listener);
            if (surfaceView.getSurface() != null) player.setVideoSurface(surfaceView.getSurface());
        }
        return player;
    }

    public void releasePlayer() {
        if (player != null) {
            if (listener != null) player.removeListener(listener);
            player.release();
            player = null;
            trackHelper = null;
        }
        started = false;
        ready = false;
    }

    public void release() {
        releasePlayer();
        reset();
        pending = null;
        pendingClose = null;
    }

    public void reset() {
        position = 0L;
        bufferPosition = 0L;
        duration = 0L;
        completed = false;
        active = false;
    }

    public void clearState() {
        pending = null;
        flagged = false;
        handled.set(false);
    }

    // Plays the source's url with the player
    @Override
    public void setVideo(DrmLicense video, PropertyMap2 entry) {
        this.source = video;
        this.license = video;
        this.propertyMap = entry;
        this.pendingSource = entry;
        this.ready = false;
        if (video == null || entry == null || entry.label() == null) return;
        SimpleExoPlayer exoPlayer = createPlayer();
        exoPlayer.setMediaSource(new DefaultMediaSourceFactory(context)
                .createMediaSource(com.google.android.exoplayer2.MediaItem.fromUri(Uri.parse(entry.label()))));
        exoPlayer.prepare();
        if (pending != null) exoPlayer.seekTo(pending);
        pending = null;
        pendingSource = null;
        ready = true;
    }

    public void reload() {
        if (source != null) setVideo(source, propertyMap);
    }

    @Override
    public void resumePlayback() {
        if (player != null) {
            player.setPlayWhenReady(true);
            started = true;
        }
    }

    public void notifyDone() {
        completed = true;
        active = false;
    }

    /**** state ****/

    public VideoPlayerController getPlayer() {
        return this;
    }

    public DrmLicense getActiveItem() {
        return player != null ? source : null;
    }

    public Object getLicense() {
        return license;
    }

    public boolean isLive() {
        return player != null && player.isCurrentWindowLive();
    }

    public boolean canSeek() {
        return player != null && player.isCurrentWindowSeekable();
    }

    public long currentTime() {
        return player == null ? 0L : player.getCurrentPosition();
    }

    /**** static access for the listeners ****/

    public static void markActive(PlayerHost host, boolean active) {
        host.active = active;
    }

    public static int stateOf(PlayerHost host) {
        return host.state;
    }

    public static void updateState(PlayerHost host, int state, boolean handled) {
        host.state = state;
        host.handled.set(handled);
    }

    public static void seek(PlayerHost host, long positionMs) {
        host.position = positionMs;
        if (host.player != null) host.player.seekTo(positionMs);
    }

    // Seeks now, or once the player exists
    public static void resume(PlayerHost host, int positionMs) {
        if (host.player != null) {
            seek(host, positionMs);
            host.resumePlayback();
        } else {
            host.pending = positionMs;
        }
    }

    public static void reset(PlayerHost host) {
        host.reset();
    }

    public static void selectIndex(PlayerHost host, int positionMs) {
        seek(host, positionMs);
    }

    public static int indexOfKey(PlayerHost host) {
        return host.player == null ? -1 : host.player.getCurrentWindowIndex();
    }

    public static int indexOf(PlayerHost host) {
        return indexOfKey(host);
    }

    public static void register(PlayerHost host, int positionMs) {
        seek(host, positionMs);
        host.pending = null;
    }

    public static void applyValue(PlayerHost host, int positionMs) {
        seek(host, positionMs);
    }

    public static void refresh(PlayerHost host) {
        host.reload();
    }

    // Position kept within the known duration
    public static long adjustPosition(PlayerHost host, long positionMs) {
        long length = host.player == null ? C.TIME_UNSET : host.player.getDuration();
        if (length == C.TIME_UNSET || length <= 0L) return Math.max(0L, positionMs);
        return Math.max(0L, Math.min(positionMs, length));
    }

    public static Integer computeProgress(PlayerHost host) {
        return host.player == null ? 0 : host.player.getBufferedPercentage();
    }

    public static void closeHost(PlayerHost host) {
        host.pendingClose = null;
        host.release();
    }

}
