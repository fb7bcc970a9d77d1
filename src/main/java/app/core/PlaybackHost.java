/*
 * Plays one ad media item at a time on an ExoPlayer shown through a PlayerView, and reports ad
 * lifecycle events to a Tracker3 emitter and to registered AdPlaybackListener objects. The
 * constructor checks its dependencies, hides the view, attaches a player listener and a control
 * dispatcher, and binds handler objects with replaceSubscription. attachTo and forPlugin build
 * those dependencies from a parent ViewGroup. Every Playback method forwards a fixed key to
 * handle, which reduces the key modulo a divisor computed at runtime, picks a branch, and passes
 * unmatched keys to the superclass. The branches share currentAd, progressTicker and adsDone, plus
 * the nullable player, context and eventEmitter, which the teardown branch clears.
 */
package app.core;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.brightcove.player.event.Emits;
import com.brightcove.player.event.ListensFor;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The annotations declare which event names this class emits and which it listens for through the
 * player event framework. The emitted names cover the ad break and ad lifecycle plus content
 * interruption and resumption. The listened-for names cover activity and fragment pause and resume
 * plus ad break start and completion.
 */
@Emits(events = {
        "adBreakStarted",
        "adStarted",
        "adCompleted",
        "adBreakCompleted",
        "adResumed",
        "adPaused",
        "adProgress",
        "willInterruptContent",
        "willResumeContent",
        "play"
})
@ListensFor(events = {
        "activityPaused",
        "activityResumed",
        "fragmentPaused",
        "fragmentResumed",
        "adBreakStarted",
        "adBreakCompleted"
})
public final class PlaybackHost extends SubscriptionRegistry implements Playback {

    public static final long AD_BREAK_DELAY_MS = 250L;
    // Mutable static, filled once by the static initializer below and handed out by dispatchString
    // and by dispatchStatic case 6.
    public static String label;
    // Built once in the static initializer with a null argument.
    public static final ByteAppender NO_OP_ARGS;

    // Read for two flags: visible decides whether the PlayerView shows its controller, and enabled
    // decides whether dispatchEvent forwards anything to the emitter.
    @NonNull
    public final ToggleState config;
    // Given to the HTTP data source factory as its transfer listener and to AppDataSourceFactory
    // each time an ad is loaded.
    @NonNull
    public final BandwidthTracker eventBus;
    // Kept in a field so the teardown branch removes exactly the instance that the constructor
    // added to the player.
    @NonNull
    public final Player.EventListener playerListener;
    @NonNull
    public final List<AdPlaybackListener<TaskSpec2>> adListeners = new ArrayList<>();
    // Starts invisible. It is shown when an ad starts from position zero, and hidden again when a
    // skipped ad completes or at teardown.
    @NonNull
    public final PlayerView playerView;
    // Nullable because teardown sets it to null; each branch that touches it checks for null
    // first, so calls made after teardown do nothing.
    @Nullable
    public ExoPlayer player;
    // Set to null at teardown, after which dispatchEvent and skipAd emit nothing.
    @Nullable
    public Tracker3 eventEmitter;
    // Used only to build the AppDataSourceFactory when an ad loads; set to null at teardown.
    @Nullable
    public Context context;
    // Replaced each time an ad is loaded. The pause, skip and start branches read it to decide
    // whether to notify anyone.
    @Nullable
    public TaskSpec2 currentAd;
    // A new poller is made for every loaded ad, bound to the player held at that moment. The
    // resume branch needs it to be non-null.
    public AdProgressPoller progressTicker;
    // Reset to false every time a new ad is loaded.
    public boolean started;
    // When true, starting an ad from position zero still begins playback but neither shows the
    // view nor emits the start event.
    public boolean adsDone = false;

    static {
        label = "";
        // The per-class seed is a runtime random int XORed with a constant and truncated to 16
        // bits. It shifts every code point in the loop below.
        short seed = (short) (MersenneTwisterRandom.randomInt() ^ 0xffff86f0);
        // The array is sized by the source's char count. A code point uses one or two chars, so
        // the loop writes at most that many slots, and new String keeps only the first index of
        // them.
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            short key = KeyTable.values[index % KeyTable.values.length];
            // Each code point becomes an offset through its GlyphMapper, is shifted by a KeyTable
            // entry (cycled by index) XORed with twice the seed plus the index, and is mapped
            // back.
            codes[index] = mapper.fromOffset(mapper.toOffset(codePoint) + (key ^ (seed + seed + index)));
            index++;
        }
        label = new String(codes, 0, index);
        NO_OP_ARGS = new ByteAppender(null);
    }

    // Takes ready-made dependencies, so tests can pass fakes; attachTo builds real ones. Fields
    // are assigned before any of them is used, and playerListener is created before it is added to
    // the player.
    @VisibleForTesting
    public PlaybackHost(@NonNull Context context,
                 @NonNull PlayerView playerView,
                 @NonNull Tracker3 eventEmitter,
                 @NonNull ExoPlayer player,
                 @NonNull BandwidthTracker eventBus,
                 @NonNull ToggleState config) {
        // Registers this host with the emitter under its class before any subscription is bound.
        super(eventEmitter, PlaybackHost.class);

        // Every dependency goes through Preconditions2.requireNonNull with a message and is cast
        // back, so a null argument stops construction before any view or player is touched.
        this.context = (Context) Preconditions2.requireNonNull(context, BlockingFuture.decodeString("", (short) (IntSource.nextInt() ^ 0xffff9118)));

        // Message for the view null check
        short viewSeed = (short) (SeedStore.classSeed() ^ 0xfffff1ca);
        // The same sizing rule applies here: one slot per char of the source, trimmed by viewIndex
        // when the String is built.
        int[] viewCodes = new int["".length()];
        CodePointReader viewReader = new CodePointReader("");
        int viewIndex = 0;
        while (viewReader.hasNext()) {
            int codePoint = viewReader.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            // This variant subtracts twice the seed plus the index from each offset, with no
            // KeyTable entry.
            viewCodes[viewIndex] = mapper.fromOffset(mapper.toOffset(codePoint) - (viewSeed + viewSeed + viewIndex));
            viewIndex++;
        }
        this.playerView = (PlayerView) Preconditions2.requireNonNull(playerView, new String(viewCodes, 0, viewIndex));
        this.player = (ExoPlayer) Preconditions2.requireNonNull(player, ResourceStrings.decodeText("", (short) (SeedState.getSeedIndex() ^ 0x41b8)));
        this.eventEmitter = (Tracker3) Preconditions2.requireNonNull(eventEmitter, IntRangeIterator.decrypt("", (short) (RandomSeeds.nextInt3() ^ 0x68a0), (short) (RandomSeeds.nextInt3() ^ 0x76b5)));

        // Message for the bandwidth tracker null check
        short busBase = (short) (SeedState.getSeedIndex() ^ 0x941);
        short busStep = (short) (SeedState.getSeedIndex() ^ 0x4bf4);
        int[] busCodes = new int["".length()];
        CodePointReader busReader = new CodePointReader("");
        int busIndex = 0;
        while (busReader.hasNext()) {
            int codePoint = busReader.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            short key = KeyTable.values[busIndex % KeyTable.values.length];
            // Here the shift is a KeyTable entry XORed with the linear term index times busStep
            // plus busBase.
            busCodes[busIndex] = mapper.fromOffset(mapper.toOffset(codePoint) - (key ^ (busIndex * busStep + busBase)));
            busIndex++;
        }
        this.eventBus = (BandwidthTracker) Preconditions2.requireNonNull(eventBus, new String(busCodes, 0, busIndex));

        // Message for the config null check
        short configSeed = (short) (IntSource.nextInt() ^ 0xffffbcbd);
        int[] configCodes = new int["".length()];
        CodePointReader configReader = new CodePointReader("");
        int configIndex = 0;
        while (configReader.hasNext()) {
            int codePoint = configReader.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            // Here the shift is the seed XORed with the index.
            configCodes[configIndex] = mapper.fromOffset(mapper.toOffset(codePoint) - (configSeed ^ configIndex));
            configIndex++;
        }
        this.config = (ToggleState) Preconditions2.requireNonNull(config, new String(configCodes, 0, configIndex));

        // The view stays hidden while an ad loads, and only the start branch makes it visible.
        this.playerView.setVisibility(View.INVISIBLE);
        // The on-screen controller appears only when the config's visible flag is set.
        this.playerView.setUseController(this.config.visible);

        // Each replaceSubscription call binds a handler object, built with this host, to an event
        // name. The names come from inline loops or helper calls.
        replaceSubscription(LongArrayFiller.decryptString("", (short) (Sequence.nextInt() ^ 0xffffe2bd), (short) (Sequence.nextInt() ^ 0xffff8cca)), new FlagSelector(this));

        short hiderBase = (short) (SeedState.getSeedIndex() ^ 0x55e0);
        short hiderShift = (short) (SeedState.getSeedIndex() ^ 0xb15);
        int[] hiderCodes = new int["".length()];
        CodePointReader hiderReader = new CodePointReader("");
        int hiderIndex = 0;
        while (hiderReader.hasNext()) {
            int codePoint = hiderReader.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            hiderCodes[hiderIndex] = mapper.fromOffset(hiderBase + hiderIndex + mapper.toOffset(codePoint) + hiderShift);
            hiderIndex++;
        }
        replaceSubscription(new String(hiderCodes, 0, hiderIndex), new OverlayHider(this));

        // Control actions from the PlayerView go through PlaybackControlDispatcher rather than
        // straight to the player.
        this.playerView.setControlDispatcher(new PlaybackControlDispatcher(this));
        playerListener = new ExoPlayerEventListener(this, null);
        this.player.addListener(playerListener);

        replaceSubscription(UuidTypeHandler.decodeString("", (short) (RandomSource.nextInt2() ^ 0xffffd08d), (short) (RandomSource.nextInt2() ^ 0xffffcca4)), new CharsToListAdapter(this));

        short collectorBase = (short) (IntSource.nextInt() ^ 0xffffc28c);
        short collectorShift = (short) (IntSource.nextInt() ^ 0xffff9775);
        int[] collectorCodes = new int["".length()];
        CodePointReader collectorReader = new CodePointReader("");
        int collectorIndex = 0;
        while (collectorReader.hasNext()) {
            int codePoint = collectorReader.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            collectorCodes[collectorIndex] = mapper.fromOffset(mapper.toOffset(codePoint) - (collectorBase + collectorIndex) + collectorShift);
            collectorIndex++;
        }
        replaceSubscription(new String(collectorCodes, 0, collectorIndex), new EntryCollector2(this));

        short dispatcherSeed = (short) (SeedStore.classSeed() ^ 0xffffc4a2);
        int[] dispatcherCodes = new int["".length()];
        CodePointReader dispatcherReader = new CodePointReader("");
        int dispatcherIndex = 0;
        while (dispatcherReader.hasNext()) {
            int codePoint = dispatcherReader.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            dispatcherCodes[dispatcherIndex] = mapper.fromOffset(dispatcherSeed + dispatcherSeed + dispatcherIndex + mapper.toOffset(codePoint));
            dispatcherIndex++;
        }
        replaceSubscription(new String(dispatcherCodes, 0, dispatcherIndex), new CollectionDispatcher(this));

        replaceSubscription(BitwiseBooleanReducer.decodeString("", (short) (SeedState.getSeedIndex() ^ 0x732b), (short) (SeedState.getSeedIndex() ^ 0x751a)), new FloatListAdapter(this));
    }

    // Uses the plugin itself as the parent ViewGroup and its own emitter, with a fresh copied
    // default ToggleState.
    public static PlaybackHost forPlugin(
            @NonNull final PlaylistPlayerView plugin) {
        return attachTo(plugin, plugin.getEventEmitter(), new ToggleState().copy());
    }

    public static void logProgress(int code, long current, long duration) {

    }

    // Builds a four-entry map: current position, duration, ad label and ad title, in that order.
    // For example, pausing at 5000 ms of a 30000 ms ad stores 5000L and 30000L under the first two
    // keys. The wrapper argument is not read.
    public static Map buildAdEventData(PlaybackHost wrapper, TaskSpec2 ad, long current, long duration) {
        Map eventData = new HashMap<>(4);
        eventData.put(StringDecoder3.decodeText("", (short) (RandomSource.nextInt2() ^ 0xfffffdc5)), current);

        short secondSeed = (short) (SeedGenerator.getSeed() ^ 0x13bb);
        int[] secondKeyCodes = new int["".length()];
        CodePointReader secondReader = new CodePointReader("");
        int secondIndex = 0;
        while (secondReader.hasNext()) {
            int codePoint = secondReader.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            secondKeyCodes[secondIndex] = mapper.fromOffset(mapper.toOffset(codePoint) - (secondSeed + secondSeed + secondSeed + secondIndex));
            secondIndex++;
        }
        eventData.put(new String(secondKeyCodes, 0, secondIndex), duration);

        String adLabel = ad.label;
        short thirdSeed = (short) (RandomSeeds.nextInt3() ^ 0x543a);
        int[] thirdKeyCodes = new int["".length()];
        CodePointReader thirdReader = new CodePointReader("");
        int thirdIndex = 0;
        while (thirdReader.hasNext()) {
            int codePoint = thirdReader.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            short key = KeyTable.values[thirdIndex % KeyTable.values.length];
            thirdKeyCodes[thirdIndex] = mapper.fromOffset(mapper.toOffset(codePoint) - ((thirdSeed + thirdIndex) ^ key));
            thirdIndex++;
        }
        eventData.put(new String(thirdKeyCodes, 0, thirdIndex), adLabel);

        String adTitle = ad.title;
        short fourthSeed = (short) (SeedStore.classSeed() ^ 0xffffb84c);
        int[] fourthKeyCodes = new int["".length()];
        CodePointReader fourthReader = new CodePointReader("");
        int fourthIndex = 0;
        while (fourthReader.hasNext()) {
            int codePoint = fourthReader.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            fourthKeyCodes[fourthIndex] = mapper.fromOffset(fourthSeed + fourthSeed + fourthSeed + fourthIndex + mapper.toOffset(codePoint));
            fourthIndex++;
        }
        eventData.put(new String(fourthKeyCodes, 0, fourthIndex), adTitle);
        return eventData;
    }

    // Inflates the player layout into parent, finds the PlayerView in it and binds a new
    // SimpleExoPlayer, then passes everything to the constructor. A null config becomes a fresh
    // copied default.
    public static PlaybackHost attachTo(@NonNull final ViewGroup parent,
                                        @NonNull final Tracker3 eventEmitter,
                                        @Nullable ToggleState config) {
        final ViewGroup safeParent = (ViewGroup) Preconditions2.requireNonNull(parent, ToggleState.decodeString("", (short) (MersenneTwisterRandom.randomInt() ^ 0xfffffca9)));
        final ToggleState resolvedConfig = config == null ? new ToggleState().copy() : config;

        final Context context = safeParent.getContext();
        final SimpleExoPlayer player = new SimpleExoPlayer.Builder(context).build();
        // inflate with a root attaches the layout to safeParent and returns safeParent, so
        // findViewById searches the whole parent subtree.
        final PlayerView playerView = (PlayerView) LayoutInflater.from(context)
                .inflate(ResourceIds6.playerLayout, safeParent)
                .findViewById(ViewIds.idPlayerView);
        playerView.setPlayer(player);

        // new Handler() binds to the calling thread's Looper, so attachTo must run on a thread
        // that has one.
        final BandwidthTracker eventBus = new BandwidthTracker(context, new Handler(),
                BandwidthSampleListener.instance);
        return new PlaybackHost(context, playerView, eventEmitter, player,
                eventBus, resolvedConfig);
    }

    // Does nothing unless both a player and a current ad exist. Listeners hear onAdPaused first,
    // then the pause event is sent with position and duration read after they return.
    public static void pauseAd(PlaybackHost wrapper) {
        if (wrapper.player != null && wrapper.currentAd != null) {
            for (AdPlaybackListener<TaskSpec2> listener : wrapper.adListeners) {
                listener.onAdPaused(wrapper.currentAd);
            }

            TaskSpec2 ad = wrapper.currentAd;
            if (ad != null) {
                Map eventData = buildAdEventData(wrapper, ad, wrapper.player.getCurrentPosition(), wrapper.player.getDuration());
                dispatchEvent(wrapper, LookupHelper.convertChars("", (short) (SeedStore.classSeed() ^ 0xffffc078), (short) (SeedStore.classSeed() ^ 0xffff830c)), eventData);
            }
        }
    }

    // Every event passes through here and is dropped unless an emitter is still attached and
    // config.enabled is true. A null map uses plain track; any other map uses trackWithParams.
    public static void dispatchEvent(PlaybackHost wrapper, String eventName, Map eventData) {
        if (wrapper.eventEmitter != null && wrapper.config.enabled) {
            if (eventData != null) {
                wrapper.eventEmitter.trackWithParams(eventName, eventData);
            } else {
                wrapper.eventEmitter.track(eventName);
            }
        }
    }

    public static String dispatchString() {
        return label;
    }

    // Routes a static call by its key modulo the runtime-derived divisor.
    public static Object dispatchStatic(int what, Object... args) {
        Object result = null;
        // Arguments are cast by position, so a wrong type throws ClassCastException, and a null
        // Long or Integer throws NullPointerException when unboxed. Branches that return void
        // leave result null.
        switch (what % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3:
                pauseAd((PlaybackHost) args[0]);
                break;
            case 4:
                dispatchEvent((PlaybackHost) args[0], (String) args[1], (Map) args[2]);
                break;
            case 5:
                result = buildAdEventData((PlaybackHost) args[0], (TaskSpec2) args[1], (Long) args[2], (Long) args[3]);
                break;
            case 6:
                result = label;
                break;
            case 7:
                result = attachTo((ViewGroup) args[0], (Tracker3) args[1], (ToggleState) args[2]);
                break;
            case 8:
                result = forPlugin((PlaylistPlayerView) args[0]);
                break;
            case 9:
                logProgress((Integer) args[0], (Long) args[1], (Long) args[2]);
                break;
            case 10:
                skipAd((PlaybackHost) args[0], (TaskSpec2) args[1]);
                break;
            default:
                return null;
        }
        return result;
    }

    private Object handle(int what, Object... args) {
        // Uses the same runtime divisor as dispatchStatic. The default branch passes this reduced
        // key to super.dispatch, not the original value.
        int key = what % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (key) {
            // Teardown order matters: hide the view, detach it, unhook playerListener before
            // releasing the player, then drop listeners and references. playerView is final, so it
            // remains usable afterwards.
            case 3971: {
                playerView.setVisibility(View.INVISIBLE);

                // Detach the view from its nearest ViewGroup parent
                ViewParent parent = playerView.getParent();
                // Climbs past any ancestor that is not a ViewGroup, because only a ViewGroup can
                // remove a child view.
                while (parent != null && !(parent instanceof ViewGroup)) {
                    parent = parent.getParent();
                }
                if (parent != null) {
                    ViewGroup group = (ViewGroup) parent;
                    // The PlayerView's own children are cleared before the view is taken out of
                    // its parent.
                    playerView.removeAllViews();
                    group.removeView(playerView);
                }
                // Clear player resources
                if (player != null) {
                    // The listener is removed first so that release does not deliver callbacks to
                    // this host.
                    player.removeListener(playerListener);
                    player.release();
                }
                adListeners.clear();
                context = null;
                player = null;
                eventEmitter = null;
                break;
            }
            case 4121: {
                // The position arrives boxed in args[0]; a null value throws when unboxed, even
                // when no player is present.
                long position = (Long) args[0];
                if (player != null) {
                    player.seekTo(position);
                }
                break;
            }
            case 5273: {
                // List.remove drops only the first equal entry, so a listener added twice needs
                // two removals.
                adListeners.remove((AdPlaybackListener) args[0]);
                break;
            }
            case 5714: {
                adListeners.add((AdPlaybackListener) args[0]);
                break;
            }
            case 5929: {
                // Acts only while playWhenReady is true, so a second pause in a row does nothing.
                // pauseAd then notifies only if an ad is current.
                if (player != null && player.getPlayWhenReady()) {
                    player.setPlayWhenReady(false);
                    pauseAd(this);
                }
                break;
            }
            // Seeks to the reported duration first. With an ad current, skipAd then stops playback
            // and emits its events before listeners receive onAdSkipped. With no ad, only the seek
            // happens.
            case 6030: {
                if (player != null) {
                    player.seekTo(player.getDuration());
                }
                if (currentAd != null) {
                    skipAd(this, currentAd);
                    for (AdPlaybackListener<TaskSpec2> listener : adListeners) {
                        listener.onAdSkipped(currentAd);
                    }
                }
                break;
            }
            case 6465: {
                TaskSpec2 ad = (TaskSpec2) (Object) args[0];
                // Loading replaces the current ad and its poller before the media source is built,
                // so the start branch always sees state for this ad.
                started = false;
                currentAd = ad;
                progressTicker = new AdProgressPoller(this, player);
                // Connect and read timeouts are both 8000 ms, and redirects between http and https
                // are followed. eventBus receives transfer callbacks.
                DefaultHttpDataSourceFactory httpDataSourceFactory = new DefaultHttpDataSourceFactory(
                        DashConstants.DEFAULT_SCHEME /* userAgent */, eventBus, 8000, 8000, true /* allowCrossProtocolRedirects */
                );
                AppDataSourceFactory dataSourceFactory = new AppDataSourceFactory(context, httpDataSourceFactory, eventBus);
                BaseMediaSource contentSource;
                // ad.kind picks the source type: OTHER gives progressive media, TERTIARY gives
                // DASH and SECONDARY gives HLS. ad.summary is parsed as the media URI in each
                // case.
                switch (ad.kind) {
                    case OTHER:
                        contentSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(
                                Uri.parse(ad.summary)
                        );
                        break;
                    case TERTIARY:
                        contentSource = new DashMediaSource.Factory(dataSourceFactory).createMediaSource(
                                Uri.parse(ad.summary)
                        );
                        break;
                    case SECONDARY:
                        contentSource = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(
                                Uri.parse(ad.summary)
                        );
                        break;
                    default: {
                        dispatchString();
                        new IllegalStateException(ReduceSingleObserver.decodeText("", (short) (IntSource.nextInt() ^ 0xffffc2eb)) + ad.kind);
                        short messageBase = (short) (RandomSource.nextInt2() ^ 0xffffa2c4);
                        short messageStep = (short) (RandomSource.nextInt2() ^ 0xffff8411);
                        int[] messageCodes = new int["".length()];
                        CodePointReader messageReader = new CodePointReader("");
                        int messageIndex = 0;
                        while (messageReader.hasNext()) {
                            int codePoint = messageReader.next();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            short tableKey = KeyTable.values[messageIndex % KeyTable.values.length];
                            messageCodes[messageIndex] = mapper.fromOffset((tableKey ^ (messageBase + messageBase + messageIndex * messageStep)) + mapper.toOffset(codePoint));
                            messageIndex++;
                        }
                        new String(messageCodes, 0, messageIndex);
                        contentSource = null;
                        break;
                    }
                }

                short eventBase = (short) (SeedStore.classSeed() ^ 0xffffc75e);
                short eventShift = (short) (SeedStore.classSeed() ^ 0xffff9b03);
                int[] eventCodes = new int["".length()];
                CodePointReader eventReader = new CodePointReader("");
                int eventIndex = 0;
                while (eventReader.hasNext()) {
                    int codePoint = eventReader.next();
                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                    eventCodes[eventIndex] = mapper.fromOffset(eventBase + eventIndex + mapper.toOffset(codePoint) + eventShift);
                    eventIndex++;
                }
                // The load event goes out without parameters before prepare, so it precedes any
                // buffering of the new source.
                dispatchEvent(this, new String(eventCodes, 0, eventIndex), null);

                if (player != null) {
                    // Preparing loads the source but does not start playback; that happens in the
                    // start branch when playWhenReady is set.
                    player.prepare(contentSource);
                }
                break;
            }
            case 6563: {
                // Nothing happens until an ad has been loaded, since progressTicker is null before
                // then.
                if (player != null && progressTicker != null) {
                    // At position zero this counts as the ad's first start. Otherwise it is a
                    // resume: for example, after a pause at 12000 ms only playWhenReady is turned
                    // back on and the poller is not posted again.
                    if (player.getCurrentPosition() == 0L) {
                        if (player != null) {
                            // The view is shown and the start event carrying the ad label is sent
                            // only when the ad's code is 1, ads are not done and an emitter
                            // exists. Playback starts either way.
                            if (currentAd != null && currentAd.code == 1 && !adsDone && eventEmitter != null) {
                                playerView.setVisibility(View.VISIBLE);

                                Map params = new HashMap<>(1);
                                String adLabel = currentAd.label;
                                short keyBase = (short) (SeedState.getSeedIndex() ^ 0x3ba2);
                                short keyStep = (short) (SeedState.getSeedIndex() ^ 0x38ce);
                                int[] keyCodes = new int["".length()];
                                CodePointReader keyReader = new CodePointReader("");
                                int keyIndex = 0;
                                while (keyReader.hasNext()) {
                                    int codePoint = keyReader.next();
                                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                                    keyCodes[keyIndex] = mapper.fromOffset(mapper.toOffset(codePoint) - (keyIndex * keyStep ^ keyBase));
                                    keyIndex++;
                                }
                                params.put(new String(keyCodes, 0, keyIndex), adLabel);

                                short eventBase = (short) (SeedState.getSeedIndex() ^ 0x36b0);
                                short eventShift = (short) (SeedState.getSeedIndex() ^ 0xdfd);
                                int[] eventCodes = new int["".length()];
                                CodePointReader eventReader = new CodePointReader("");
                                int eventIndex = 0;
                                while (eventReader.hasNext()) {
                                    int codePoint = eventReader.next();
                                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                                    eventCodes[eventIndex] = mapper.fromOffset(mapper.toOffset(codePoint) - (eventBase + eventIndex) + eventShift);
                                    eventIndex++;
                                }
                                dispatchEvent(this, new String(eventCodes, 0, eventIndex), params);
                            }

                            // First resume starts playback and the progress polling
                            player.setPlayWhenReady(true);
                            // The poller is posted on its own handler after playback is requested.
                            progressTicker.handler.post(progressTicker);
                        }
                        break;
                    }
                    // When resuming mid-ad, playWhenReady is set only if it is off, so repeated
                    // calls do nothing.
                    if (player != null && !player.getPlayWhenReady()) {
                        player.setPlayWhenReady(true);
                    }
                }
                break;
            }
            default: {
                return super.dispatch(key, args);
            }
        }
        return null;
    }

    // Always stops playback first when a player exists. Events need an attached emitter, and
    // dispatchEvent also checks config.enabled.
    public static void skipAd(PlaybackHost wrapper, TaskSpec2 ad) {
        Player player = wrapper.player;
        if (player != null) {
            player.setPlayWhenReady(false);
        }
        if (wrapper.eventEmitter != null) {
            dispatchEvent(wrapper, BlockingFuture.decodeString("", (short) (RandomSeeds.nextInt3() ^ 0x7867)), null);
            // The completion path runs only when ad.code equals ad.targetCode. It hides the view,
            // sends an event carrying the label, then an event without parameters, then a third
            // event unless the policy is NONE.
            if (ad.code == ad.targetCode && wrapper.eventEmitter != null) {
                wrapper.playerView.setVisibility(View.INVISIBLE);

                Map params = new HashMap<>(1);
                String adLabel = ad.label;
                short keySeed = (short) (SeedGenerator.getSeed() ^ 0x6b6a);
                int[] keyCodes = new int["".length()];
                CodePointReader keyReader = new CodePointReader("");
                int keyIndex = 0;
                while (keyReader.hasNext()) {
                    int codePoint = keyReader.next();
                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                    keyCodes[keyIndex] = mapper.fromOffset(mapper.toOffset(codePoint) - (keySeed + keySeed + keyIndex));
                    keyIndex++;
                }
                params.put(new String(keyCodes, 0, keyIndex), adLabel);

                dispatchEvent(wrapper, ResourceStrings.decodeText("", (short) (SeedGenerator.getSeed() ^ 0x3734)), params);
                dispatchEvent(wrapper, IntRangeIterator.decrypt("", (short) (MersenneTwisterRandom.randomInt() ^ 0xffff869c), (short) (MersenneTwisterRandom.randomInt() ^ 0xffffc9a2)), null);
                if (ad.policy != PolicyType.NONE) {
                    short eventBase = (short) (SeedStore.classSeed() ^ 0xffffc367);
                    short eventStep = (short) (SeedStore.classSeed() ^ 0xffffc136);
                    int[] eventCodes = new int["".length()];
                    CodePointReader eventReader = new CodePointReader("");
                    int eventIndex = 0;
                    while (eventReader.hasNext()) {
                        int codePoint = eventReader.next();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        short tableKey = KeyTable.values[eventIndex % KeyTable.values.length];
                        eventCodes[eventIndex] = mapper.fromOffset(mapper.toOffset(codePoint) - (tableKey ^ (eventIndex * eventStep + eventBase)));
                        eventIndex++;
                    }
                    dispatchEvent(wrapper, new String(eventCodes, 0, eventIndex), null);
                }
            }
        }
    }

    @Override
    public void prepare() {
        handle(256602);
    }

    @Override
    public void stop() {
        handle(527489);
    }

    @Override
    public void release() {
        handle(30347);
    }

    @Override
    public void pause() {

        handle(434539);
    }

    @Override
    public void seekTo(long positionMs) {
        // positionMs is boxed into args[0], which the seek branch unboxes.
        handle(643739, positionMs);
    }

    @Override
    public void addListener(@NonNull AdPlaybackListener listener) {
        // The listener travels as args[0] to the branch that adds or removes it.
        handle(381572, listener);
    }

    @Override
    public void removeListener(@NonNull AdPlaybackListener listener) {
        handle(64619, listener);
    }

    @Override
    public void write(@NonNull Object target) {
        handle(560361, target);
    }

    @Override
    public Object dispatch(int what, Object... args) {
        // An Object[] given to a varargs parameter is passed as the array itself, so handle sees
        // the caller's arguments unchanged rather than wrapped in another array.
        return handle(what, args);
    }
}
