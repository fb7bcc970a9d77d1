/*
 * Singleton that links one activity and one playlist player view to Android picture-in-picture.
 * attach keeps the activity only through a weak reference, stores the player and subscribes a
 * single handler to several of the player's events, dropping any earlier subscriptions first. The
 * fluent setters hold the settings, and getParams copies them into a shared builder, appends a
 * play/pause remote action and returns a PipParams snapshot that enterPictureInPictureMode hands
 * to the activity. Mode changes are reported back through the player's event emitter. Platform
 * calls run only on API 26 and above, and from API 26 a missing activity raises
 * PictureInPictureManagerException, so attach must come before entering PiP or reading params.
 */
package app.core;

import android.view.View;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.PendingIntent;
import android.app.RemoteAction;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.util.Rational;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brightcove.player.pictureinpicture.PictureInPictureManagerException;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PictureInPictureHelper {

  /**
   * Default for aspectRatio, inside the (0, 1] range that setAspectRatio and getParams accept.
   */
  public static final float DEFAULT_ASPECT_RATIO = 0.5f;
  /**
   * Request code of the play action's PendingIntent; the pause action uses CODE_TWO, so the two
   * intents stay distinct PendingIntents instead of one replacing the other.
   */
  public static final int CODE_ONE = 1;
  public static final int CODE_TWO = 2;
  /**
   * Sent as the extra value of the pause action's broadcast intent, while CODE_ONE_ALT is sent for
   * play.
   */
  public static final int CODE_TWO_ALT = 2;
  public static final int CODE_ONE_ALT = 1;

  public static String LOG_TAG;
  public static final String ACTION_CONTROL;
  public static final String EXTRA_CONTROL_TYPE;

  @NonNull
  public static final PictureInPictureHelper INSTANCE;

  @Nullable
  public PlaylistPlayerView videoView;

  @Nullable
  public BroadcastReceiver broadcastReceiver;
  /**
   * Always within (0, 1], because setAspectRatio ignores values outside that range.
   */
  public float aspectRatio = DEFAULT_ASPECT_RATIO;

  public boolean pipRequested;
  /**
   * Set by setPipEnabled, or by attach when the factory reports support, and copied into each
   * PipParams by getParams.
   */
  public boolean pipSupported;
  public boolean autoEnterEnabled;

  @Nullable
  public Rect sourceRectHint;

  @Nullable
  public Rational pipAspectRatio;

  @Nullable
  public List<RemoteAction> remoteActions;

  @Nullable
  public SubscriptionRegistry eventTracker;

  /**
   * Shared by all getParams calls; each call overwrites its fields before building the returned
   * PipParams.
   */
  @NonNull
  public PictureParams paramsBuilder = new PictureParams();

  /**
   * Weak, so the singleton does not keep a finished activity alive; getActivity returns null once
   * it has been collected or before attach.
   */
  @Nullable
  public WeakReference<Activity> activityRef;
  public boolean enabled;

  static {
    LOG_TAG = "";
    int seed = SeedProvider.get();
    short key = (short) (~-17331 & seed | ~seed & ~0x43b2);
    int seed1 = SeedProvider.get();
    short offset = (short) ((seed1 | 0xffffc916) & (~seed1 | ~-14058));
    int[] codePoints = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int index = 0;
    while (reader.hasNext()) {
      int codePoint = reader.next();
      GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
      codePoints[index] = codec.fromValue((key & index) + (key | index) + codec.toValue(codePoint) - offset);
      index++;
    }
    LOG_TAG = new String(codePoints, 0, index);
    ACTION_CONTROL = TextCipher.decode("", (short) (SaltProvider.get() ^ 0xfffff1f0),
        (short) (SaltProvider.get() ^ 0xffffdd96));
    int seed2 = MaskProvider.get();
    EXTRA_CONTROL_TYPE = NameCipher.decode("", (short) ((seed2 | 0xffffb80d) & (~seed2 | ~-18419)));
    // Created last in the class initializer, so getInstance never returns null and every caller
    // shares this one set of fields.
    INSTANCE = new PictureInPictureHelper();
  }

  @NonNull
  public static PictureInPictureHelper getInstance() {
    return INSTANCE;
  }

  /**
   * False below API 26, before attach, or once the activity has been collected, even if the window
   * is still in PiP.
   */
  public boolean isInPictureInPictureMode() {
    if (Build.VERSION.SDK_INT >= 26) {
      Activity activity = getActivity(this);
      return activity != null && activity.isInPictureInPictureMode();
    }
    return false;
  }

  public void attach(@NonNull final Activity activity, @NonNull final PlaylistPlayerView playerView) {
    if (Build.VERSION.SDK_INT >= 26) {
      Activity current = getActivity(this);
      // Re-attaching the same activity changes nothing: the player, the subscriptions and the PiP
      // flag all stay as they were.
      if (current != null && current == activity) {
        int seed = MaskProvider.get();
        short key = (short) (~-9461 & seed | ~seed & ~0x24f4);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
          int codePoint = reader.next();
          GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
          codePoints[index] = codec.fromValue((index ^ key) + codec.toValue(codePoint));
          index++;
        }
        String message = new String(codePoints, 0, index) + activity;
      }
      else {
        // Clears the previous registry's subscriptions so a handler bound to an earlier player
        // stops receiving events before the new one is wired.
        if (this.eventTracker != null) {
          this.eventTracker.clearAll();
        }

        String message = NoteCipher.decode("", (short) (TweakProvider.get() ^ 0x3407)) + activity;
        this.videoView = playerView;
        Tracker3 eventEmitter = this.videoView.getEventEmitter();
        this.activityRef = new WeakReference<>(activity);
        // pipSupported is only ever raised here, never cleared, so a true value from setPipEnabled
        // or an earlier attach survives an unsupported activity.
        if (PipHandlerFactory.isSupported(activity)) {
          this.pipSupported = true;
        }

        this.eventTracker = new SubscriptionRegistry(eventEmitter) { };
        // One handler instance receives all five subscriptions below, so it sees every subscribed
        // event for this helper.
        PictureInPictureHandler pipHandler = new PictureInPictureHandler(this, null);
        {
          int seed = OffsetProvider.get();
          short key = (short) (~1311 & seed | ~seed & 0x51f);
          int[] codePoints = new int["".length()];
          CodePointReader reader = new CodePointReader("");
          int index = 0;
          while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            short tableValue = KeyTable.VALUES[index % KeyTable.VALUES.length];
            codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (tableValue ^ (key + index)));
            index++;
          }
          this.eventTracker.replaceSubscription(new String(codePoints, 0, index), pipHandler);
        }
        {
          short key = (short) (ShiftProvider.get() ^ 0x536e);
          int[] codePoints = new int["".length()];
          CodePointReader reader = new CodePointReader("");
          int index = 0;
          while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            codePoints[index] = codec.fromValue(key + key + key + index + codec.toValue(codePoint));
            index++;
          }
          this.eventTracker.replaceSubscription(new String(codePoints, 0, index), pipHandler);
        }
        {
          int seed = MaskProvider.get();
          short key = (short) ((seed | 0xffffee93) & (~seed | ~-4461));
          int[] codePoints = new int["".length()];
          CodePointReader reader = new CodePointReader("");
          int index = 0;
          while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            short tableValue = KeyTable.VALUES[index % KeyTable.VALUES.length];
            codePoints[index] = codec.fromValue((tableValue ^ (key + key + index)) + codec.toValue(codePoint));
            index++;
          }
          this.eventTracker.replaceSubscription(new String(codePoints, 0, index), pipHandler);
        }
        this.eventTracker.replaceSubscription(TopicCipher.decode("", (short) (SeedProvider.get() ^ 0xfffff618)), pipHandler);
        {
          int seed = PadProvider.get();
          short key = (short) (~-7735 & seed | ~seed & ~0x1e36);
          int[] codePoints = new int["".length()];
          CodePointReader reader = new CodePointReader("");
          int index = 0;
          while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key + key + index));
            index++;
          }
          this.eventTracker.replaceSubscription(new String(codePoints, 0, index), pipHandler);
        }
      }
    }
    else {
      int seed = TweakProvider.get();
      short key = (short) ((seed | 0x30fc) & (~seed | ~12540));
      int[] codePoints = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int index = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
        codePoints[index] = codec.fromValue(key + index + codec.toValue(codePoint));
        index++;
      }
      String message = new String(codePoints, 0, index) + Build.VERSION.SDK_INT;
    }
  }

  @Nullable
  public static Activity getActivity(PictureInPictureHelper manager) {
    // Null both when attach never ran and when the garbage collector has cleared the referent.
    WeakReference<Activity> reference = manager.activityRef;
    return reference != null ? reference.get() : null;
  }

  public void enterPictureInPictureMode() {
    if (Build.VERSION.SDK_INT >= 26) {
      // When the activity is missing, either branch throws; when it exists but is destroyed or its
      // renderer is released, the request is dropped without error.
      if (canEnterPip()) {
        Activity activity = getActivity(this);
        if (activity != null) {
          // Params come from INSTANCE, which is this same object, and getParams appends the
          // current play/pause action before entering.
          activity.enterPictureInPictureMode(INSTANCE.getParams().getAndroidPictureInPictureParams());
        }
        else {
          this.throwActivityUnavailable();
        }
      }
      else if (getActivity(this) == null) {
        this.throwActivityUnavailable();
      }
    }
    else {
      int seed = SeedProvider.get();
      int seed1 = SeedProvider.get();
      String message = MessageCipher.decode("",
          (short) (~-11186 & seed | ~seed & ~0x2bb1), (short) ((seed1 | 0xffffd8f0) & (~seed1 | ~-10000)))
          + Build.VERSION.SDK_INT;
    }
  }

  public boolean canEnterPip() {
    if (Build.VERSION.SDK_INT >= 26) {
      Activity activity = getActivity(this);
      // videoView is set by attach together with activityRef, so a live activity implies a player
      // whose renderer can be checked.
      return (activity != null && !activity.isDestroyed() && !this.videoView.renderer.isReleased());
    }
    return false;
  }

  public void onPictureInPictureModeChanged(final boolean isInPictureInPictureMode, @NonNull final Configuration config) {
    if (Build.VERSION.SDK_INT >= 26) {
      Map<String, Object> properties = new HashMap<>();
      // The map always holds this configuration entry, so trackEvent takes its trackWithParams
      // branch for both enter and exit events.
      properties.put(KeyCipher.decode("", (short) (MaskProvider.get() ^ 0xffffa432)), config);
      if (isInPictureInPictureMode) {
        int seed = OffsetProvider.get();
        int seed1 = OffsetProvider.get();
        this.trackEvent(EventCipher.decode("",
            (short) ((seed | 0x7441) & (~seed | ~29761)), (short) (~26782 & seed1 | ~seed1 & 0x689e)),
            properties);
      }
      else {
        short key = (short) (SeedProvider.get() ^ 0xffff8d46);
        int seed = SeedProvider.get();
        this.trackEvent(SignalCipher.decode("", key, (short) ((seed | 0xffffe3b8) & (~seed | ~-7240))),
            properties);
      }
    }
  }

  // Enters picture-in-picture when the current params have auto-enter enabled.
  public void autoEnterPictureInPictureMode() {
    // Reading autoEnterEnabled calls getParams in full, which rebuilds the remote actions and can
    // throw when no activity is attached.
    if (Build.VERSION.SDK_INT >= 26 && INSTANCE.getParams().autoEnterEnabled) {
      enterPictureInPictureMode();
    }
  }

  @NonNull
  public PictureInPictureHelper setPipEnabled(final boolean enabled) {
    this.pipSupported = enabled;
    return this;
  }

  @NonNull
  public PictureInPictureHelper setSourceRectHint(@Nullable Rect sourceRectHint) {
    this.sourceRectHint = sourceRectHint;
    return this;
  }

  @NonNull
  public PictureInPictureHelper setPipAspectRatio(@Nullable Rational pipAspectRatio) {
    this.pipAspectRatio = pipAspectRatio;
    return this;
  }

  @NonNull
  public PictureInPictureHelper setRemoteActions(@Nullable List<RemoteAction> remoteActions) {
    this.remoteActions = remoteActions;
    return this;
  }

  @NonNull
  public PictureInPictureHelper setAutoEnterEnabled(final boolean autoEnterEnabled) {
    this.autoEnterEnabled = autoEnterEnabled;
    return this;
  }

  @NonNull
  public PictureInPictureHelper setAspectRatio(final float aspectRatio) {
    // Values outside (0, 1] are ignored without error: 1.5f or 0f leave the previous ratio, while
    // 0.75f is stored.
    if (aspectRatio > 0.0f && aspectRatio <= 1.0f) {
      this.aspectRatio = aspectRatio;
    }

    return this;
  }

  @NonNull
  public PipParams getParams() {
    this.paramsBuilder.zoomRatio = this.pipAspectRatio;
    // Caller-supplied actions come first and the default play/pause action is appended last, so it
    // is always the final entry when an activity exists.
    List<RemoteAction> pendingVideoActions = new ArrayList<>();
    if (remoteActions != null) {
      pendingVideoActions.addAll(remoteActions);
    }
    pendingVideoActions.addAll(this.getDefaultRemoteActionList());
    this.paramsBuilder.remoteActions = new ArrayList<>(pendingVideoActions);
    // Copied into a new Rect so later changes to the caller's Rect do not alter the returned
    // params.
    this.paramsBuilder.sourceRectHint = this.sourceRectHint == null ? null : new Rect(this.sourceRectHint);
    // Repeats the setter's range check; since aspectRatio is already kept in range, this normally
    // always assigns.
    if (aspectRatio > 0.0f && aspectRatio <= 1.0f) {
      this.paramsBuilder.aspect = aspectRatio;
    }

    this.paramsBuilder.pipSupported = this.pipSupported;
    this.paramsBuilder.autoEnterEnabled = this.autoEnterEnabled;
    return new PipParams(paramsBuilder.zoomRatio, paramsBuilder.remoteActions, paramsBuilder.sourceRectHint, paramsBuilder.pipSupported, paramsBuilder.autoEnterEnabled, paramsBuilder.aspect);
  }

  @TargetApi(26)
  @NonNull
  private List<RemoteAction> getDefaultRemoteActionList() {
    final List<RemoteAction> actions = new ArrayList<>();
    Activity activity = getActivity(this);
    if (activity != null) {
      // Without a player the action is built in its paused form, showing the play icon and label.
      boolean isPlaying = videoView != null && videoView.isPlaying();

      // Playing gives request code 2, extra value 2 and the pause icon and label; not playing
      // gives 1, 1 and the play icon and label, so the button offers the opposite of the current
      // state.
      int requestCode = isPlaying ? CODE_TWO : CODE_ONE;
      int actionType = isPlaying ? CODE_TWO_ALT : CODE_ONE_ALT;
      int iconRes = isPlaying ? PipIcons.PAUSE : PipIcons.PLAY;
      String label = activity.getString(isPlaying ? PipLabels.PAUSE : PipLabels.PLAY);
      int seed = ShiftProvider.get();
      short key = (short) (~28000 & seed | ~seed & 0x6d60);
      short step = (short) (ShiftProvider.get() ^ 0x6a2d);
      int[] codePoints = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int index = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
        short tableValue = KeyTable.VALUES[index % KeyTable.VALUES.length];
        codePoints[index] = codec.fromValue((tableValue ^ (key + key + index * step)) + codec.toValue(codePoint));
        index++;
      }
      String intentAction = new String(codePoints, 0, index);
      Intent intent = new Intent(intentAction);
      int seed1 = BiasProvider.get();
      int seed2 = BiasProvider.get();
      // Flags are 0, so a broadcast with the same action and request code reuses the existing
      // PendingIntent rather than creating another.
      final PendingIntent pendingIntent = PendingIntent.getBroadcast(activity, requestCode,
          intent.putExtra(ExtraCipher.decode("", (short) (~-14685 & seed1 | ~seed1 & ~0x395c),
              (short) ((seed2 | 0xffff8bab) & (~seed2 | ~-29781))), actionType), 0);
      final Icon icon = Icon.createWithResource(activity, iconRes);
      actions.add(new RemoteAction(icon, label, label, pendingIntent));
    }
    else {
      // On API 26 and above this throws, so getParams never returns params without the default
      // action there.
      this.throwActivityUnavailable();
    }

    return actions;
  }

  private void throwActivityUnavailable() {
    // Below API 26 it returns quietly and callers continue, which keeps pre-Oreo paths free of
    // exceptions.
    if (Build.VERSION.SDK_INT < 26) {
      return;
    }
    int seed = OffsetProvider.get();
    short key = (short) ((seed | 0x6d7) & (~seed | ~1751));
    int seed1 = OffsetProvider.get();
    short step = (short) ((seed1 | 0x18f1) & (~seed1 | ~6385));
    int[] codePoints = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int index = 0;
    while (reader.hasNext()) {
      int codePoint = reader.next();
      GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
      codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (index * step ^ key));
      index++;
    }
    throw new PictureInPictureManagerException(new String(codePoints, 0, index));
  }

  private void trackEvent(@NonNull final String eventName, Map<String, Object> map) {
    PlaylistPlayerView playerView = videoView;
    if (playerView != null) {
      Tracker3 eventEmitter = playerView.getEventEmitter();
      if (eventEmitter != null) {
        // An empty or null map falls back to the plain track call, so no empty property set is
        // emitted.
        if (map != null && !map.isEmpty()) {
          eventEmitter.trackWithParams(eventName, map);
        }
        else {
          eventEmitter.track(eventName);
        }
      }
    }
  }

   public app.core.MediaControlReceiver receiver;

   public Object manager;

   /**
    * Returns false whatever the helper's state; canEnterPip is the check that looks at the
    * activity and renderer.
    */
   public boolean isPipAvailable() {
      return false;
   }

  // whether the video view fills its window
  public static boolean isFullScreen(PlaylistPlayerView view) {
    // Only exact pixel equality counts: a 1080×607 view inside a 1080×2340 root gives false, while
    // a 1080×2340 view gives true.
    View root = view.getRootView();
    return root != null && view.getWidth() == root.getWidth() && view.getHeight() == root.getHeight();
  }
}
