/*
 * Builds and runs the on-screen playback controls laid over a PlaylistPlayerView. It inflates a
 * control layout into the host, creates one button object for each style flag that is set, binds
 * the seek bar and the time labels, and registers listeners under event names with
 * replaceSubscription. Most public methods pass a fixed code to dispatchStatic or
 * dispatchInstance, whose switch runs the body chosen by the code's remainder; instance remainders
 * with no case go on to the parent's dispatch. The bodies share hostView, contentView,
 * pageContainer, popupController and the seek fields, so the layout pass run by the host setup
 * must happen before labels, visibility, state saving or key handling touch them. Saved Bundles
 * and property maps carry the seek range, progress, markers, label texts and button visibility
 * across state changes.
 */
package app.core;

import android.annotation.TargetApi;
import android.app.UiModeManager;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Orchestrates overlay state across the media controls and the seek bar.
 * Delegates to {@link MediaControlsView}, {@link SeekBarComponent}, {@link ListItemView2}
 * and {@link ViewRegistry}.
 */
public class TourOverlay extends SubscriptionRegistry implements ShowHideControls {
  public static final int defaultMaxProgress = 3000;
  public static final String OVERLAY_STATE_KEY;
  /**
   * Not final: the static block assigns it twice, first before the key loops and then with the
   * PairDecoder result. LOG_TAG and formatPattern are declared later in the text, so their
   * initializers run after the static block and copy the second value.
   */
  public static String TAG;
  /**
   * The state keys are computed once in the static block and never reassigned, so every body that
   * reads them sees the same text.
   */
  public static final String SEEK_STATE_KEY;
  public static final String CONTROLS_STATE_KEY;
  public static final String LABELS_STATE_KEY;
  public static final String BUTTONS_STATE_KEY;
  public static final String TIMES_STATE_KEY;
  public static final String FLAGS_STATE_KEY;
  public static final String VISIBILITY_STATE_KEY;
  /**
   * Set by the host setup body. Layout, renderer checks and view lookups all read through it
   * without null checks, so it must be set before the layout pass runs.
   */
  public PlaylistPlayerView hostView;
  /**
   * Gets first refusal in the key-event body: when its dispatchKeyEvent returns true, the
   * overlay's own routing is skipped and the event counts as handled.
   */
  @Nullable
  public KeyDispatcher keyHandler;
  /**
   * Layout resource that the host setup passes to setUpLayout. A zero theme id given to the
   * constructor is replaced by LayoutRegistry2.defaultMediaControllerLayout, so this field is
   * never left at zero by that body.
   */
  public int themeResId;
  /**
   * Seek bar found by PlayerControls2.seekBarId in the current content view. It is null when the
   * layout's seek-bar flag is off, and the seek save, restore and style bodies check it before
   * use.
   */
  public MarkerSeekBar progressBar;
  /**
   * Written by setAccessibilityEnabled. While true, the label refresh shows the complete-video
   * spacer and the popup controller's hide delay is held at zero.
   */
  public boolean accessibilityEnabled;
  /**
   * Lets show() proceed while active is true; with active true and this false, show() returns
   * without touching the popup.
   */
  public boolean showWhileActive;
  /**
   * Item registered under ActionKeys.rewind, looked up after the first layout pass. The key body
   * sends media-rewind key code 89 to it, not to the focused action; null makes that key
   * unhandled.
   */
  public KeyHandler2 rewindAction;
  /**
   * Holds one item per control button created by the layout pass. That pass clears it before
   * adding new buttons, and the key body maps a focused view's id back to its item here.
   */
  public ViewRegistry2 pageContainer;
  /**
   * Root of the inflated control layout, found by PlayerControls2.playId. Each layout pass
   * replaces it, so code that keeps a reference across passes holds the old root.
   */
  public StyledLinearLayout contentView;
  /**
   * Default key target: focus falls back to it when no action was current, and resetFocus puts it
   * back as the focused action. It is also the handler for media play/pause key code 85.
   */
  public KeyHandler2 playPauseAction;
  /**
   * Popup controlling visibility of the overlay.
   */
  @Nullable
  public MediaControlsView popupController;
  /**
   * Action that receives the d-pad and back keys. On each key-down it takes the previous
   * currentAction, or playPauseAction when there was none, so the handler is the action focused
   * before this press.
   */
  public KeyHandler2 focusedAction;
  // we cache to clear then restore the hide delay when accessibility toggles
  public int savedHideDelay;
  /**
   * Created together with progressBar and dropped with it. Its seekState holds the start offset of
   * the applied range, and its seeking flag is what isSeeking reports.
   */
  public SeekBarComponent seekComponent;
  /**
   * Item whose view had focus at the last key-down; resetFocus sets it back to null.
   */
  public KeyHandler2 currentAction;
  /**
   * Label bound to PlayerControls2.endTimeId by the layout pass; the end-time body writes the
   * duration into it.
   */
  public TextView primaryLabel;
  /**
   * Label bound to PlayerControls2.currentTimeId; the current-time body writes non-negative
   * positions into it.
   */
  public TextView secondaryLabel;
  /**
   * When true, show() is blocked unless showWhileActive is set, and a key release no longer brings
   * the controls up by itself.
   */
  public boolean active;
  /**
   * Item registered under ActionKeys.fastForward; the key body sends media fast-forward key code
   * 90 to it.
   */
  public KeyHandler2 fastForwardAction;
  /**
   * Stored by setNavigationEnabled and read back by isNavigationEnabled; no body in this class
   * reads it otherwise.
   */
  public boolean navigationEnabled = true;
  public Bundle savedState = new Bundle();
  /**
   * Combined with renderer.isDetached() in the label refresh: both must hold for the inline time
   * and seek views to stay visible while the renderer is active.
   */
  public boolean visibleOnStart = true;
  /**
   * The same listener object is added by the layout pass and removed by
   * removeAccessibilityListener, so removal finds the registration made earlier.
   */
  public AccessibilityManager.AccessibilityStateChangeListener accessibilityListener = new AccessibilityStateListener(this);
  /**
   * Fixed in the constructor: true only outside edit mode on a device in television UI mode. It
   * selects which controls the saved visibility flags describe and the default marker color of the
   * seek bar.
   */
  public final boolean isInteractive;

  static {
    TAG = "";
    // The cast keeps only the low 16 bits of the XOR, so every seed here is a signed value from
    // -32768 to 32767 that is widened again when used in int arithmetic.
    short overlaySeed = (short) (MersenneTwisterRandom.randomInt() ^ 0xffff8a3e);
    int[] overlayCodes = new int["".length()];
    StringCharReader overlayReader = new StringCharReader("");
    int overlayLength = 0;
    while (overlayReader.hasNext()) {
      int codePoint = overlayReader.next();
      CharCodec codec = CharCodec.of(codePoint);
      // ~i & s | ~s & i is the same as i ^ s, so each code point is lowered by its index XORed
      // with the seed before CharCodec encodes it again.
      overlayCodes[overlayLength] = codec.encode(codec.decode(codePoint) - (~overlayLength & overlaySeed | ~overlaySeed & overlayLength));
      overlayLength++;
    }
    // overlayLength counts the slots filled, so the string covers exactly the written part of the
    // array.
    OVERLAY_STATE_KEY = new String(overlayCodes, 0, overlayLength);
    int tagSeed = Sequence.nextInt();
    int tagStep = Sequence.nextInt();
    // (a | m) & (~a | ~m) equals a ^ m; here m is 0xffff8ecb, which is also -28981 as an int, so
    // both seeds are random values XORed with fixed constants and cut to 16 bits.
    TAG = PairDecoder.decode("",
        (short) ((tagSeed | 0xffff8ecb) & (~tagSeed | ~-28981)), (short) ((tagStep | 0xffffd113) & (~tagStep | ~-12013)));
    short seekSeed = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffd6f1);
    int seekStepBase = MersenneTwisterRandom.randomInt();
    // ~-31747 is 0x7c02, so the expression keeps bits where seekStepBase and 0x7c02 agree; it
    // equals ~(seekStepBase ^ 0x7c02).
    short seekStep = (short) (~-31747 & seekStepBase | ~seekStepBase & ~0x7c02);
    int[] seekCodes = new int["".length()];
    StringCharReader seekReader = new StringCharReader("");
    int seekLength = 0;
    while (seekReader.hasNext()) {
      int codePoint = seekReader.next();
      CharCodec codec = CharCodec.of(codePoint);
      int mixed = seekSeed + seekLength + codec.decode(codePoint);
      // (x & y) + (x | y) equals x + y, so each code is the seed plus the index plus the code
      // point, plus seekStep.
      seekCodes[seekLength] = codec.encode((mixed & seekStep) + (mixed | seekStep));
      // Adds 1 to seekLength without the + operator: XOR gives the partial sum and the shifted AND
      // the carry. For 3 the rounds give 2 with carry 2, then 0 with carry 4, then 4 with carry 0,
      // so the loop ends at 4.
      int carryBit = 1;
      while (carryBit != 0) {
        int partial = seekLength ^ carryBit;
        carryBit = (seekLength & carryBit) << 1;
        seekLength = partial;
      }
    }
    SEEK_STATE_KEY = new String(seekCodes, 0, seekLength);
    int controlsSeed = RandomSource.nextInt2();
    int controlsStep = RandomSource.nextInt2();
    // 0xffffe697 and -6505 are the same int, so each seed is the random value XORed with that
    // constant.
    CONTROLS_STATE_KEY = UuidTypeHandler.decodeString("",
        (short) ((controlsSeed | 0xffffe697) & (~controlsSeed | ~-6505)), (short) ((controlsStep | 0xffff9018) & (~controlsStep | ~-28648)));
    short labelsSeed = (short) (Sequence.nextInt() ^ 0xffffb9c4);
    short labelsStep = (short) (Sequence.nextInt() ^ 0xffff9591);
    int[] labelsCodes = new int["".length()];
    StringCharReader labelsReader = new StringCharReader("");
    int labelsLength = 0;
    while (labelsReader.hasNext()) {
      int codePoint = labelsReader.next();
      CharCodec codec = CharCodec.of(codePoint);
      int value = codec.decode(codePoint);
      // Adds labelsLength to labelsSeed by carry propagation; the loop stops once no carry bit
      // remains, which takes at most 32 rounds for an int.
      int sum = labelsSeed;
      int carry = labelsLength;
      while (carry != 0) {
        int partial = sum ^ carry;
        carry = (sum & carry) << 1;
        sum = partial;
      }
      // The code point is lowered by seed plus index and then raised by labelsStep, so each stored
      // code is value - (seed + index) + step.
      int shifted = value - sum;
      int addend = labelsStep;
      while (addend != 0) {
        int partial = shifted ^ addend;
        addend = (shifted & addend) << 1;
        shifted = partial;
      }
      labelsCodes[labelsLength] = codec.encode(shifted);
      int carryBit = 1;
      while (carryBit != 0) {
        int partial = labelsLength ^ carryBit;
        carryBit = (labelsLength & carryBit) << 1;
        labelsLength = partial;
      }
    }
    LABELS_STATE_KEY = new String(labelsCodes, 0, labelsLength);
    int buttonsSeed = SeedStore.classSeed();
    // 0xffffe04e and -8114 are the same int, so the single seed is classSeed() XORed with that
    // constant.
    BUTTONS_STATE_KEY = StringDecoder3.decode("", (short) ((buttonsSeed | 0xffffe04e) & (~buttonsSeed | ~-8114)));
    int timesSeed = SeedGenerator.getSeed();
    // 32721 is 0x7fd1, so the first seed is timesSeed ^ 0x7fd1; the second is a fresh seed XORed
    // with 0x6cc3.
    TIMES_STATE_KEY = SpanDecoder.decode("", (short) (~32721 & timesSeed | ~timesSeed & 0x7fd1), (short) (SeedGenerator.getSeed() ^ 0x6cc3));
    short flagsSeed = (short) (IntSource.nextInt() ^ 0xffffc4da);
    int flagsStep = IntSource.nextInt();
    // 0xffffd56a equals -10902, so the step seed is flagsStep XORed with that constant.
    FLAGS_STATE_KEY = LookupHelper.convertChars("", flagsSeed, (short) ((flagsStep | 0xffffd56a) & (~flagsStep | ~-10902)));
    int visibilitySeed = SeedStore.classSeed();
    // ~-8113 is 0x1fb0, so the expression keeps the bits where the seed and 0x1fb0 agree, that is
    // ~(visibilitySeed ^ 0x1fb0).
    VISIBILITY_STATE_KEY = ShiftDecoder.decode("", (short) (~-8113 & visibilitySeed | ~visibilitySeed & ~0x1fb0));
  }

  /**
   * Passes theme id 0, which the host setup turns into the default media controller layout.
   */
  public TourOverlay(PlaylistPlayerView hostView) {
    this(hostView, 0);
  }

  /**
   * isInteractive is final and is assigned before initHost because the layout pass inside it reads
   * the flag when choosing the default marker color.
   */
  public TourOverlay(PlaylistPlayerView hostView, int themeResId) {
    // The parent receives the host's context; the tracker used below is inherited, not declared
    // here.
    super(hostView.getHostContext());
    // touches are not enabled in edit mode
    isInteractive = !hostView.isInEditMode() && isTelevision(hostView.getContext());
    // isTelevision is static and needs no instance state, which is why it can run before the host
    // setup on the line above.
    initHost(hostView, themeResId);
    // Two tracking events are sent only for interactive setups, and only after the first layout
    // pass has finished.
    if (isInteractive) {
      Tracker3 eventTracker = tracker;
      short eventSeed = (short) (SeedGenerator.getSeed() ^ 0x6eb0);
      int[] eventCodes = new int["".length()];
      StringCharReader eventReader = new StringCharReader("");
      int eventLength = 0;
      while (eventReader.hasNext()) {
        int codePoint = eventReader.next();
        CharCodec codec = CharCodec.of(codePoint);
        // (s & s) + (s | s) is 2s, so each code point is lowered by three times the seed plus its
        // index.
        eventCodes[eventLength] = codec.encode(codec.decode(codePoint) - ((eventSeed & eventSeed) + (eventSeed | eventSeed) + eventSeed + eventLength));
        int carryBit = 1;
        while (carryBit != 0) {
          int partial = eventLength ^ carryBit;
          carryBit = (eventLength & carryBit) << 1;
          eventLength = partial;
        }
      }
      eventTracker.track(new String(eventCodes, 0, eventLength));
      Tracker3 secondTracker = tracker;
      int trackSeed = SeedGenerator.getSeed();
      // 15654 is 0x3d26, so the seed is trackSeed ^ 0x3d26.
      secondTracker.track(BooleanSingleWrapper.decryptString("", (short) (~15654 & trackSeed | ~trackSeed & 0x3d26)));
    }
  }

  /**
   * The one instance body that yields a SparseArray builds a new map from each control id to a
   * label text on every call; the label refresh walks it to decide each view's visibility.
   */
  private SparseArray<String> getIdLabelMap() {
    return (SparseArray) dispatchInstance(494578);
  }

  /**
   * Applies a seek range read from a property map to the seek component and bar; the static body
   * that reads PropertyStore values handles it.
   */
  public static void applySeekRange(TourOverlay overlay, PropertyMap state) {
    dispatchStatic(606667, overlay, state);
  }

  /**
   * The result is unboxed, so the body reached must set a Boolean; the television check body
   * always does, false for a null context.
   */
  public static boolean isTelevision(Context context) {
    return (Boolean) dispatchStatic(375884, context);
  }

  /**
   * Determines the visibility of a control.
   *
   * @param id Resource id of the view.
   * @return The {@link View#getVisibility()} value for the control associated
   * with the resource id supplied.
   */
  private int getVisibilityFor(int id) {
    // The body that takes one int and returns an Integer asks pageContainer for the item with that
    // id and returns its getSize, or 8 (View.GONE) when no item is registered.
    return (Integer) dispatchInstance(158286, id);
  }

  private void initSeekBar(Bundle state) {
    // Finds the seek bar in contentView, wraps it in a new SeekBarComponent and restores saved
    // range, progress and markers from the bundle, so contentView must already be inflated.
    dispatchInstance(468205, state);
  }

  private View findFocusedView(View view) {
    // Descends through focused children of view groups until it reaches a non-group view; a group
    // with no focused child gives null.
    return (View) dispatchInstance(217629, view);
  }

  /**
   * Updates a text label.
   *
   * @param id    The resource id of the view.
   * @param key   The key of the value in the bundle.
   * @param state The bundle containing data from which to populate the value.
   */
  private TextView createLabel(int id, String key, Bundle state) {
    // Returns the TextView found by id and, when the bundle is non-null, sets its text from the
    // bundle under key or a default text when the key is absent; a null bundle leaves the text as
    // inflated.
    return (TextView) dispatchInstance(362712, id, key, state);
  }

  /**
   * Rebuilds the whole control layout from layoutId, restoring from the bundle when one is given;
   * the host setup calls it with null state.
   */
  @TargetApi(12)
  public static void setUpLayout(TourOverlay overlay, Bundle state, int layoutId) {
    dispatchStatic(547334, overlay, state, layoutId);
  }

  /**
   * Changes the visibility of a view nested in contentView; an id that is not in the layout is
   * ignored.
   */
  public static void setViewVisibility(TourOverlay overlay, int viewId, int visibility) {
    dispatchStatic(586891, overlay, viewId, visibility);
  }

  /**
   * Restores max, then progress, then markers on the seek bar, each only when its key is in the
   * bundle; an empty or null bundle or a missing seek bar changes nothing.
   */
  public static void restoreFromBundle(TourOverlay overlay, Bundle state) {
    dispatchStatic(540741, overlay, state);
  }

  /**
   * Stores a state snapshot into the property map by filling a Bundle kept under a computed key,
   * reusing the one already there when it is a Bundle.
   */
  public static void saveSnapshot(TourOverlay overlay, PropertyMap state) {
    dispatchStatic(362694, overlay, state);
  }

  /**
   * Writes the time label texts and control visibility flags into the given bundle and returns
   * that same bundle, not a copy.
   */
  public static Bundle writeControlState(TourOverlay overlay, Bundle state) {
    return (Bundle) dispatchStatic(65960, overlay, state);
  }

  /**
   * Recomputes which control views are VISIBLE or GONE for the current renderer state, flags and
   * accessibility, then invalidates contentView.
   */
  public static void refreshLabels(TourOverlay overlay) {
    dispatchStatic(79162, overlay);
  }

  /**
   * Writes a non-negative position into the current-time label; negative values and a missing
   * label leave the text unchanged.
   */
  public static void setCurrentTimeText(TourOverlay overlay, int position) {
    dispatchStatic(125308, overlay, position);
  }

  /**
   * Reads a boolean style attribute of contentView by index; out-of-range indexes and non-boolean
   * values count as false.
   */
  private boolean hasFlag(int attr) {
    return (Boolean) dispatchInstance(323141, attr);
  }

  /**
   * Refreshes the popup controller, the seek component and each registered button in that order;
   * null controller or component are skipped.
   */
  public static void refreshChildren(TourOverlay overlay) {
    dispatchStatic(39600, overlay);
  }

  /**
   * Stores seek or control state into the property map through the same reuse-or-create Bundle
   * pattern as saveSnapshot.
   */
  public static void saveState(TourOverlay overlay, PropertyMap state) {
    dispatchStatic(415459, overlay, state);
  }

  /**
   * Despite the name, the matching body returns the text currently shown by the TextView with that
   * id, or an empty string when the view is missing or not a TextView.
   */
  private String getKeyFor(int id) {
    return (String) dispatchInstance(646241, id);
  }

  // Each code selects its body by its remainder modulo the dispatch range.
  public static Object dispatchStatic(int code, Object... args) {
    Object result = null;
    Bundle bundle;
    // Codes with no matching case fall to the default branch and return null; callers that cast
    // and unbox the result therefore need a case that sets it.
    switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      // Applies a seek range from a property map. With the renderer active the range is end minus
      // start, both stored ints; otherwise one stored max is used and the start is 0.
      case 19: {
        TourOverlay overlay = (TourOverlay) args[0];
        PropertyStore source = (PropertyMap) args[1];
        // The renderer state chooses both the key the max is read under and whether a start offset
        // is subtracted later.
        boolean ready = overlay.hostView.renderer.isActive();
        short keySeed = (short) (RandomSeeds.nextInt3() ^ 0x69bf);
        int[] keyCodes = new int["".length()];
        StringCharReader keyReader = new StringCharReader("");
        int keyLength = 0;
        while (keyReader.hasNext()) {
          int codePoint = keyReader.next();
          CharCodec codec = CharCodec.of(codePoint);
          int value = codec.decode(codePoint);
          int sum = keySeed;
          int carry = keySeed;
          // Starts from sum = seed and carry = seed, so the loop leaves sum at twice the seed.
          while (carry != 0) {
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
          }
          // (sum & seed) + (sum | seed) is sum + seed, so the base is three times the seed plus
          // the index; the next loop adds the code point by carry propagation.
          int total = (sum & keySeed) + (sum | keySeed) + keyLength;
          while (value != 0) {
            int partial = total ^ value;
            value = (total & value) << 1;
            total = partial;
          }
          keyCodes[keyLength] = codec.encode(total);
          keyLength++;
        }
        String maxKey = new String(keyCodes, 0, keyLength);
        int max;
        if (ready) {
          max = source.getInt(maxKey);
        } else {
          short altSeed = (short) (SeedState.getSeedIndex() ^ 0x1760);
          int[] altCodes = new int["".length()];
          StringCharReader altReader = new StringCharReader("");
          int altLength = 0;
          while (altReader.hasNext()) {
            int codePoint = altReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            short[] keys = KeyTable.KEYS;
            // KeyTable.KEYS is indexed modulo its length, so the table repeats for texts longer
            // than it.
            short tableKey = keys[altLength % keys.length];
            int sum = (altSeed & altSeed) + (altSeed | altSeed);
            int carry = altLength;
            while (carry != 0) {
              int partial = sum ^ carry;
              carry = (sum & carry) << 1;
              sum = partial;
            }
            int mixed = tableKey ^ sum;
            // (m & v) + (m | v) equals m + v, so each code is the table entry XORed with twice the
            // seed plus the index, plus the code point.
            altCodes[altLength] = codec.encode((mixed & value) + (mixed | value));
            altLength++;
          }
          max = source.getInt(new String(altCodes, 0, altLength));
        }
        // A max of -1 means no range: nothing changes then, and nothing changes without a seek
        // component either.
        if (max != -1 && overlay.seekComponent != null) {
          int start;
          if (ready) {
            // Reads the same key as the max above, so end and max start out equal before the start
            // is subtracted.
            int end = source.getInt(maxKey);
            int startSeed = MersenneTwisterRandom.randomInt();
            start = source.getInt(OffsetDecoder.decode("",
                (short) (~-28005 & startSeed | ~startSeed & ~0x6d64)));
            // Only a positive end with a non-negative start forms a window. For end 9000 and start
            // 1500 the max becomes 7500 and seekState 1500; otherwise start drops to 0 and max
            // stays the end value.
            if (end > 0 && start >= 0) {
              max = end - start;
            } else {
              start = 0;
            }
          } else {
            start = 0;
          }
          SeekBarComponent component = overlay.seekComponent;
          if (start >= 0) {
            component.seekState = start;
          }
          SeekBarComponent seekBarComponent = overlay.seekComponent;
          // A negative max is not applied. For end 1000 and start 2000 the difference is -1000, so
          // the bar keeps its old max while seekState still becomes 2000.
          if (max >= 0) {
            seekBarComponent.seekBar.setMax(max);
          }
        }
        break;
      }
      // Fills the given bundle with the current and end time texts and four visibility booleans,
      // and returns that same bundle.
      case 20: {
        TourOverlay overlay = (TourOverlay) args[0];
        bundle = (Bundle) args[1];
        result = bundle;
        // The value stored is the text the current-time view shows now, or an empty string when
        // that view is absent.
        String currentTime = overlay.getKeyFor(PlayerControls2.currentTimeId);
        int currentSeedBase = SeedStore.classSeed();
        short currentSeed = (short) (~-23430 & currentSeedBase | ~currentSeedBase & ~0x5b85);
        int[] currentCodes = new int["".length()];
        StringCharReader currentReader = new StringCharReader("");
        int currentLength = 0;
        while (currentReader.hasNext()) {
          int codePoint = currentReader.next();
          CharCodec codec = CharCodec.of(codePoint);
          int value = codec.decode(codePoint);
          int sum = currentSeed;
          // sum starts at twice the seed and the next loop adds the index, so each code point is
          // lowered by 2 * seed + index.
          int carry = currentSeed;
          while (carry != 0) {
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
          }
          int index = currentLength;
          while (index != 0) {
            int partial = sum ^ index;
            index = (sum & index) << 1;
            sum = partial;
          }
          currentCodes[currentLength] = codec.encode(value - sum);
          currentLength++;
        }
        bundle.putString(new String(currentCodes, 0, currentLength), currentTime);
        String endTime = overlay.getKeyFor(PlayerControls2.endTimeId);
        int endSeedBase = SeedState.getSeedIndex();
        // 21768 is 0x5508, so the XOR-by-identity form gives endSeedBase ^ 0x5508.
        short endSeed = (short) ((endSeedBase | 0x5508) & (~endSeedBase | ~21768));
        int[] endCodes = new int["".length()];
        StringCharReader endReader = new StringCharReader("");
        int endLength = 0;
        while (endReader.hasNext()) {
          int codePoint = endReader.next();
          CharCodec codec = CharCodec.of(codePoint);
          int value = codec.decode(codePoint);
          int sum = endSeed;
          int carry = endLength;
          while (carry != 0) {
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
          }
          endCodes[endLength] = codec.encode(sum + value);
          endLength++;
        }
        bundle.putString(new String(endCodes, 0, endLength), endTime);
        boolean interactive = overlay.isInteractive;
        int secondKeySeed = MersenneTwisterRandom.randomInt();
        String secondKey = StringDecoderA.decryptString("",
            (short) ((secondKeySeed | 0xffffee6f) & (~secondKeySeed | ~-4497)), (short) (MersenneTwisterRandom.randomInt() ^ 0xffffa8cf));
        String firstKey = StringDecoderB.decode("", (short) (RandomSource.nextInt2() ^ 0xffff958a),
            (short) (RandomSource.nextInt2() ^ 0xffffe553));
        // Interactive (television) setups record the live control's visibility under both keys;
        // other setups record audio tracks under the first and captions under the second.
        // Visibility 0 is View.VISIBLE, so a flag is true only for a visible control.
        if (interactive) {
          bundle.putBoolean(firstKey, overlay.getVisibilityFor(PlayerControls2.liveId) == 0);
          bundle.putBoolean(secondKey, overlay.getVisibilityFor(PlayerControls2.liveId) == 0);
        } else {
          bundle.putBoolean(firstKey, overlay.getVisibilityFor(PlayerControls2.audioTracksId) == 0);
          bundle.putBoolean(secondKey, overlay.getVisibilityFor(PlayerControls2.captionsId) == 0);
        }
        // Picture-in-picture visibility is stored the same way on both kinds of setup.
        boolean pipVisible = overlay.getVisibilityFor(PlayerControls2.pictureInPictureId) == 0;
        int pipSeed = SeedStore.classSeed();
        bundle.putBoolean(EmptySource.decodeText("", (short) (~-1440 & pipSeed | ~pipSeed & ~0x59f)),
            pipVisible);
        break;
      }
      // Shows the duration in the end-time label unless it is -1 or the renderer is active; a
      // missing label is skipped.
      case 21: {
        TourOverlay overlay = (TourOverlay) args[0];
        int duration = (Integer) args[1];
        if (duration != -1 && !overlay.hostView.renderer.isActive()) {
          TextView label = overlay.primaryLabel;
          if (label != null) {
            label.setText(TextUtil.toText(duration));
          }
        }
        break;
      }
      // Only non-negative positions reach the current-time label, so -1 leaves the last text in
      // place.
      case 22: {
        TourOverlay overlay = (TourOverlay) args[0];
        int position = (Integer) args[1];
        TextView label = overlay.secondaryLabel;
        if (label != null && position >= 0) {
          label.setText(TextUtil.toText(position));
        }
        break;
      }
      // Returns TAG as it is at call time, after the static block has set it.
      case 23:
        result = TAG;
        break;
      // Saves seek state into the property map under a computed key: an existing Bundle there is
      // reused, anything else is replaced by a new Bundle, which is filled with the seek bar
      // values plus whether the popup is showing. Nothing happens without a seek bar.
      case 24: {
        TourOverlay overlay = (TourOverlay) args[0];
        PropertyMap state = (PropertyMap) args[1];
        if (overlay.progressBar != null) {
          String tag = TAG;
          short logSeed = (short) (SeedGenerator.getSeed() ^ 0x66b1);
          int logStep = SeedGenerator.getSeed();
          PairDecoder.decode("", logSeed,
              (short) (~26401 & logStep | ~logStep & 0x6721));
          Map<String, Object> values = state.properties;
          int stepSeed = IntSource.nextInt();
          String stepKey = StringComparator.decodeString("",
              (short) ((stepSeed | 0xffffb003) & (~stepSeed | ~-20477)), (short) (IntSource.nextInt() ^ 0xffffe250));
          Object stored = values.get(stepKey);
          // A missing entry or one of another type gives a fresh Bundle, so a non-Bundle value
          // under this key is overwritten when the bundle is put back.
          Bundle stepState = writeSeekState(overlay, stored instanceof Bundle ? (Bundle) stored : new Bundle());
          boolean showing = overlay.isShowing();
          int visibleSeed = MersenneTwisterRandom.randomInt();
          stepState.putBoolean(UuidTypeHandler.decodeString("",
              (short) (~-12295 & visibleSeed | ~visibleSeed & ~0x3006), (short) (MersenneTwisterRandom.randomInt() ^ 0xfffffbc0)), showing);
          // The filled bundle is stored back under the same key, so the map holds it even when it
          // was newly created.
          state.properties.put(stepKey, stepState);
        }
        break;
      }
      // Sets visibility on a view inside contentView; contentView must already exist, and unknown
      // ids are ignored.
      case 25: {
        TourOverlay overlay = (TourOverlay) args[0];
        int viewId = (Integer) args[1];
        int visibility = (Integer) args[2];
        View nestedView = overlay.contentView.findViewById(viewId);
        if (nestedView != null) {
          nestedView.setVisibility(visibility);
        }
        break;
      }
      // Detects television mode: fetches UiModeManager through a computed service name and
      // compares its current mode type; a null context or null manager gives false.
      case 26: {
        Context context = (Context) args[0];
        boolean television = false;
        if (context != null) {
          short serviceSeed = (short) (SeedStore.classSeed() ^ 0xffffaae8);
          short serviceStep = (short) (SeedStore.classSeed() ^ 0xffffadf6);
          int[] serviceCodes = new int["".length()];
          StringCharReader serviceReader = new StringCharReader("");
          int serviceLength = 0;
          while (serviceReader.hasNext()) {
            int codePoint = serviceReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            int sum = serviceSeed;
            int carry = serviceLength;
            while (carry != 0) {
              int partial = sum ^ carry;
              carry = (sum & carry) << 1;
              sum = partial;
            }
            int shifted = value - sum;
            // (x & s) + (x | s) is x + s, so each code is the code point minus seed plus index,
            // plus the step.
            serviceCodes[serviceLength] = codec.encode((shifted & serviceStep) + (shifted | serviceStep));
            serviceLength++;
          }
          UiModeManager uiModeManager = (UiModeManager) context.getSystemService(new String(serviceCodes, 0, serviceLength));
          // 4 is the television UI mode type
          if (uiModeManager != null && uiModeManager.getCurrentModeType() == 4) {
            television = true;
          }
        }
        result = television;
        break;
      }
      // Rebuilds the layout: clears registered buttons, swaps the old root for a freshly inflated
      // one, hooks margin updates, creates or retargets the popup controller, subscribes its
      // delegates, builds one button per set flag, binds the labels and seek bar, applies style
      // attributes, refreshes labels, re-registers the accessibility listener, reports the new
      // layout, and shows the controls when the saved state asks for it.
      case 32: {
        TourOverlay overlay = (TourOverlay) args[0];
        Bundle state = (Bundle) args[1];
        int layoutId = (Integer) args[2];
        String tag = TAG;
        short logSeed = (short) (IntSource.nextInt() ^ 0xfffffff7);
        int logStepBase = IntSource.nextInt();
        short logStep = (short) (~-8448 & logStepBase | ~logStepBase & ~0x20ff);
        int[] logCodes = new int["".length()];
        StringCharReader logReader = new StringCharReader("");
        int logLength = 0;
        while (logReader.hasNext()) {
          int codePoint = logReader.next();
          CharCodec codec = CharCodec.of(codePoint);
          int value = codec.decode(codePoint);
          // mixed is the index times the step XORed with the seed; adding the code point forms
          // each character of the text.
          int mixed = logLength * logStep ^ logSeed;
          logCodes[logLength] = codec.encode((mixed & value) + (mixed | value));
          int carryBit = 1;
          while (carryBit != 0) {
            int partial = logLength ^ carryBit;
            carryBit = (logLength & carryBit) << 1;
            logLength = partial;
          }
        }
        new String(logCodes, 0, logLength);
        // clear outputs
        overlay.pageContainer.clear();
        // remove play root if present
        View oldRoot = overlay.hostView.findViewById(PlayerControls2.playId);
        if (oldRoot != null) {
          overlay.hostView.removeView(oldRoot);
        }
        // inflate new root
        LayoutInflater inflater = (LayoutInflater) overlay.hostView.getContext()
            .getSystemService(LookupHelper.convertChars("",
                (short) (SeedState.getSeedIndex() ^ 0x73a2), (short) (SeedState.getSeedIndex() ^ 0x7081)));
        if (inflater == null) inflater = LayoutInflater.from(overlay.hostView.getContext()); // the service-name literal was stripped
        // inflate with attachToRoot true returns the host itself, so the new root is looked up
        // again by playId; the cast needs that view to be a StyledLinearLayout.
        overlay.contentView = (StyledLinearLayout) inflater
            .inflate(layoutId, overlay.hostView, true).findViewById(PlayerControls2.playId);
        StyledLinearLayout content = overlay.contentView;
        PlaylistPlayerView host = overlay.hostView;
        content.playlistView = host;
        SurfaceUpdater surfaceUpdater = new SurfaceUpdater(content);
        // The host's listener list is created on first use so the first layout pass can add to it.
        if (host.viewListeners == null) {
          host.viewListeners = new ArrayList<>();
        }
        host.viewListeners.add(surfaceUpdater);
        // when the layout of the host video view changes the margins are readjusted
        host.posterView.addOnLayoutChangeListener(new LayoutChangeForwarder(content));
        // Margins are applied right away instead of waiting for the next layout change of the
        // poster view.
        StyledLinearLayout.applyMargins(content);
        overlay.pageContainer.addView(overlay.contentView);
        MediaControlsView controller = overlay.popupController;
        // The first pass creates the controller; later passes keep the same object and only point
        // it at the new root, recording that root's current Y as its resting position.
        if (controller == null) {
          overlay.popupController = new MediaControlsView(overlay.contentView, overlay.hostView);
        } else {
          StyledLinearLayout newContent = overlay.contentView;
          if (newContent != null) {
            controller.controlsView = newContent;
            controller.restingY = controller.controlsView.getY();
          }
        }
        MediaControlsView popup = overlay.popupController;
        // The controller is refreshed before its delegates are subscribed again for this layout.
        popup.refresh();
        // One media delegate is subscribed under five event names and the scroll delegate under
        // one; replaceSubscription takes the event name first.
        MediaControllerDelegate mediaDelegate = new MediaControllerDelegate(popup);
        ScrollBubbleDelegate scrollDelegate = new ScrollBubbleDelegate(popup);
        short scrollSeed = (short) (SeedState.getSeedIndex() ^ 0x3257);
        int[] scrollCodes = new int["".length()];
        StringCharReader scrollReader = new StringCharReader("");
        int scrollLength = 0;
        while (scrollReader.hasNext()) {
          int codePoint = scrollReader.next();
          CharCodec codec = CharCodec.of(codePoint);
          int value = codec.decode(codePoint);
          // ~i & s | ~s & i is i ^ s, and the loop below adds the code point by carry propagation.
          int mixed = ~scrollLength & scrollSeed | ~scrollSeed & scrollLength;
          while (value != 0) {
            int partial = mixed ^ value;
            value = (mixed & value) << 1;
            mixed = partial;
          }
          scrollCodes[scrollLength] = codec.encode(mixed);
          scrollLength++;
        }
        popup.replaceSubscription(new String(scrollCodes, 0, scrollLength), scrollDelegate);
        short mediaSeed = (short) (SeedStore.classSeed() ^ 0xffffb338);
        int[] mediaCodes = new int["".length()];
        StringCharReader mediaReader = new StringCharReader("");
        int mediaLength = 0;
        while (mediaReader.hasNext()) {
          int codePoint = mediaReader.next();
          CharCodec codec = CharCodec.of(codePoint);
          int value = codec.decode(codePoint);
          // doubled is 2 * seed, so the amount subtracted is 3 * seed plus the index.
          int doubled = (mediaSeed & mediaSeed) + (mediaSeed | mediaSeed);
          mediaCodes[mediaLength] = codec.encode(value - ((doubled & mediaSeed) + (doubled | mediaSeed) + mediaLength));
          mediaLength++;
        }
        popup.replaceSubscription(new String(mediaCodes, 0, mediaLength), mediaDelegate);
        popup.replaceSubscription(BooleanSingleWrapper.decryptString("",
            (short) (RandomSource.nextInt2() ^ 0xffffcd89)), mediaDelegate);
        int maskSeed = RandomSource.nextInt2();
        popup.replaceSubscription(MaskDecoder.decode("",
            (short) ((maskSeed | 0xffffb623) & (~maskSeed | ~-18909))), mediaDelegate);
        int tableSeedBase = MersenneTwisterRandom.randomInt();
        short tableSeed = (short) ((tableSeedBase | 0xffff85c8) & (~tableSeedBase | ~-31288));
        int[] tableCodes = new int["".length()];
        StringCharReader tableReader = new StringCharReader("");
        int tableLength = 0;
        while (tableReader.hasNext()) {
          int codePoint = tableReader.next();
          CharCodec codec = CharCodec.of(codePoint);
          int value = codec.decode(codePoint);
          short[] keys = KeyTable.KEYS;
          short tableKey = keys[tableLength % keys.length];
          int sum = (tableSeed & tableSeed) + (tableSeed | tableSeed);
          int carry = tableLength;
          while (carry != 0) {
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
          }
          int mixed = (tableKey | sum) & (~tableKey | ~sum);
          tableCodes[tableLength] = codec.encode((mixed & value) + (mixed | value));
          int carryBit = 1;
          while (carryBit != 0) {
            int partial = tableLength ^ carryBit;
            carryBit = (tableLength & carryBit) << 1;
            tableLength = partial;
          }
        }
        popup.replaceSubscription(new String(tableCodes, 0, tableLength), mediaDelegate);
        popup.replaceSubscription(OffsetDecoder.decode("",
            (short) (Sequence.nextInt() ^ 0xffffdaf7)), mediaDelegate);
        StyledLinearLayout layout = overlay.contentView;
        Context context = overlay.hostView.getContext();
        // The asset manager is needed only when a font name is produced; otherwise the default
        // face is used.
        AssetManager assets = context.getAssets();
        int fontSeedBase = SeedState.getSeedIndex();
        short fontSeed = (short) ((fontSeedBase | 0x44c8) & (~fontSeedBase | ~17608));
        int[] fontCodes = new int["".length()];
        StringCharReader fontReader = new StringCharReader("");
        int fontLength = 0;
        while (fontReader.hasNext()) {
          int codePoint = fontReader.next();
          CharCodec codec = CharCodec.of(codePoint);
          int value = codec.decode(codePoint);
          int doubled = fontSeed + fontSeed;
          // (d & i) + (d | i) is d + i, so each code point is lowered by twice the seed plus its
          // index.
          fontCodes[fontLength] = codec.encode(value - ((doubled & fontLength) + (doubled | fontLength)));
          int carryBit = 1;
          while (carryBit != 0) {
            int partial = fontLength ^ carryBit;
            carryBit = (fontLength & carryBit) << 1;
            fontLength = partial;
          }
        }
        // the font-name literal was stripped: an empty name gives the default face
        Typeface typeface = fontLength == 0 ? Typeface.DEFAULT : Typeface.createFromAsset(assets, new String(fontCodes, 0, fontLength));
        // Every control below follows one pattern: hasFlag reads a boolean style attribute, the
        // button is created only when it is on, and it is added to pageContainer right away so the
        // key lookups after the layout pass can find it.
        boolean playPauseEnabled = overlay.hasFlag(StyledLinearLayout.ATTR_PLAY_PAUSE);
        ClosedCaptionButton liveButton = null;
        PlaybackControlView playPauseButton;
        if (playPauseEnabled) {
          // Each button gets the host, the new layout and the shared typeface.
          playPauseButton = new PlaybackControlView(context, overlay.hostView, layout, typeface);
        } else {
          playPauseButton = null;
        }
        if (playPauseButton != null) {
          overlay.pageContainer.add(playPauseButton);
        }
        KeyAwareWidget rewindButton;
        if (overlay.hasFlag(StyledLinearLayout.ATTR_REWIND)) {
          rewindButton = new KeyAwareWidget(context, overlay.hostView, layout, typeface);
        } else {
          rewindButton = null;
        }
        if (rewindButton != null) {
          overlay.pageContainer.add(rewindButton);
        }
        KeyHandlingWidget fastForwardButton;
        if (overlay.hasFlag(StyledLinearLayout.ATTR_FAST_FORWARD)) {
          fastForwardButton = new KeyHandlingWidget(context, overlay.hostView, layout, typeface);
        } else {
          fastForwardButton = null;
        }
        if (fastForwardButton != null) {
          overlay.pageContainer.add(fastForwardButton);
        }
        SkipBackButton skipBackButton;
        if (overlay.hasFlag(StyledLinearLayout.ATTR_SKIP_BACK)) {
          skipBackButton = new SkipBackButton(context, overlay.hostView, layout, typeface);
        } else {
          skipBackButton = null;
        }
        if (skipBackButton != null) {
          overlay.pageContainer.add(skipBackButton);
        }
        VideoControlView captionButton;
        if (overlay.hasFlag(StyledLinearLayout.ATTR_CAPTIONS)) {
          // The captions, audio-track, picture-in-picture and live buttons also receive the state
          // bundle, which is null on the host setup's first pass.
          captionButton = new VideoControlView(context, overlay.hostView, layout, typeface, state);
        } else {
          captionButton = null;
        }
        if (captionButton != null) {
          overlay.pageContainer.add(captionButton);
        }
        SkipForwardButton skipForwardButton;
        if (overlay.hasFlag(StyledLinearLayout.ATTR_SKIP_FORWARD)) {
          skipForwardButton = new SkipForwardButton(context, overlay.hostView, layout, typeface);
        } else {
          skipForwardButton = null;
        }
        if (skipForwardButton != null) {
          overlay.pageContainer.add(skipForwardButton);
        }
        PreviousButton previousButton;
        if (overlay.hasFlag(StyledLinearLayout.ATTR_PREVIOUS)) {
          previousButton = new PreviousButton(context, overlay.hostView, layout, typeface);
        } else {
          previousButton = null;
        }
        if (previousButton != null) {
          overlay.pageContainer.add(previousButton);
        }
        CustomControlBar audioTrackButton;
        if (overlay.hasFlag(StyledLinearLayout.ATTR_AUDIO_TRACKS)) {
          audioTrackButton = new CustomControlBar(context, overlay.hostView, layout, typeface, state);
        } else {
          audioTrackButton = null;
        }
        if (audioTrackButton != null) {
          overlay.pageContainer.add(audioTrackButton);
        }
        NextButton nextButton;
        if (overlay.hasFlag(StyledLinearLayout.ATTR_NEXT)) {
          nextButton = new NextButton(context, overlay.hostView, layout, typeface);
        } else {
          nextButton = null;
        }
        if (nextButton != null) {
          overlay.pageContainer.add(nextButton);
        }
        ActionPanel pipButton;
        if (overlay.hasFlag(StyledLinearLayout.ATTR_PIP)) {
          pipButton = new ActionPanel(context, overlay.hostView, layout, typeface, state);
        } else {
          pipButton = null;
        }
        if (pipButton != null) {
          overlay.pageContainer.add(pipButton);
        }
        // The live button needs both the feature flag and its style flag; liveButton stays null
        // otherwise and nothing is added.
        if (FeatureFlags.getInstance().isLiveControlEnabled()) {
          if (overlay.hasFlag(StyledLinearLayout.ATTR_LIVE)) {
            liveButton = new ClosedCaptionButton(context, overlay.hostView, layout, typeface, state);
          }
          if (liveButton != null) {
            overlay.pageContainer.add(liveButton);
          }
        }
        // When a play/pause view exists, resetFocus first makes play/pause the focused action
        // again, then that view takes input focus.
        View playPauseView = overlay.pageContainer.findView(ActionKeys.playPause);
        if (playPauseView != null) {
          overlay.resetFocus();
          playPauseView.requestFocus();
        }
        int currentTimeId = PlayerControls2.currentTimeId;
        int currentSeedBase = Sequence.nextInt();
        short currentSeed = (short) (~-16346 & currentSeedBase | ~currentSeedBase & ~0x3fd9);
        int[] currentCodes = new int["".length()];
        StringCharReader currentReader = new StringCharReader("");
        int currentLength = 0;
        while (currentReader.hasNext()) {
          int codePoint = currentReader.next();
          CharCodec codec = CharCodec.of(codePoint);
          int value = codec.decode(codePoint);
          int sum = currentSeed;
          int carry = currentLength;
          while (carry != 0) {
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
          }
          currentCodes[currentLength] = codec.encode((sum & value) + (sum | value));
          int carryBit = 1;
          while (carryBit != 0) {
            int partial = currentLength ^ carryBit;
            carryBit = (currentLength & carryBit) << 1;
            currentLength = partial;
          }
        }
        // The current-time label takes its saved text from state under the computed key, or a
        // default when that key is missing, and is kept as secondaryLabel for later position
        // updates.
        overlay.secondaryLabel = overlay.createLabel(currentTimeId, new String(currentCodes, 0, currentLength), state);
        int endTimeId = PlayerControls2.endTimeId;
        int endSeedBase = MersenneTwisterRandom.randomInt();
        short endSeed = (short) (~-23514 & endSeedBase | ~endSeedBase & ~0x5bd9);
        int endStepBase = MersenneTwisterRandom.randomInt();
        short endStep = (short) ((endStepBase | 0xffff8e38) & (~endStepBase | ~-29128));
        int[] endCodes = new int["".length()];
        StringCharReader endReader = new StringCharReader("");
        int endLength = 0;
        while (endReader.hasNext()) {
          int codePoint = endReader.next();
          CharCodec codec = CharCodec.of(codePoint);
          int value = codec.decode(codePoint);
          int offset = endSeed + endLength;
          endCodes[endLength] = codec.encode((offset & value) + (offset | value) - endStep);
          // (i & 1) + (i | 1) is i + 1, so the index moves forward by one each round.
          endLength = (endLength & 1) + (endLength | 1);
        }
        // The end-time label is bound the same way and kept as primaryLabel.
        overlay.primaryLabel = overlay.createLabel(endTimeId, new String(endCodes, 0, endLength), state);
        // Without the seek-bar flag both seek fields are cleared, so later bodies that check
        // progressBar or seekComponent skip seek work for this layout.
        if (overlay.hasFlag(StyledLinearLayout.ATTR_SEEK_BAR)) {
          overlay.initSeekBar(state);
        } else {
          overlay.progressBar = null;
          overlay.seekComponent = null;
        }
        // Style attributes are applied after the seek bar is bound, because marker color and
        // stroke width are set on progressBar.
        overlay.applyStyleAttributes();
        // Visibility is recomputed only after the labels and seek bar are bound, since the refresh
        // looks up views in the new contentView.
        refreshLabels(overlay);
        // The listener is removed first so a repeated layout pass does not leave an earlier
        // registration in place alongside the new one.
        overlay.removeAccessibilityListener();
        Context hostContext = overlay.hostView.getContext();
        short accessSeed = (short) (RandomSource.nextInt2() ^ 0xffffd1ee);
        int accessStepBase = RandomSource.nextInt2();
        AccessibilityManager accessibilityManager = (AccessibilityManager) hostContext.getSystemService(StringDecoderB.decode("",
            accessSeed, (short) (~-30314 & accessStepBase | ~accessStepBase & ~0x7669)));
        if (accessibilityManager != null) {
          // The current enabled state is applied at once, since the listener reports only later
          // changes.
          overlay.setAccessibilityEnabled(accessibilityManager.isEnabled());
          accessibilityManager.addAccessibilityStateChangeListener(overlay.accessibilityListener);
        }
        // The tracked event carries this overlay and the new content view under two computed keys.
        Map<String, Object> payload = new HashMap<>();
        short overlaySeed = (short) (IntSource.nextInt() ^ 0xffff84de);
        int[] overlayCodes = new int["".length()];
        StringCharReader overlayReader = new StringCharReader("");
        int overlayLength = 0;
        while (overlayReader.hasNext()) {
          int codePoint = overlayReader.next();
          CharCodec codec = CharCodec.of(codePoint);
          overlayCodes[overlayLength] = codec.encode(codec.decode(codePoint) - (overlaySeed ^ overlayLength));
          overlayLength = (overlayLength & 1) + (overlayLength | 1);
        }
        payload.put(new String(overlayCodes, 0, overlayLength), overlay);
        StyledLinearLayout payloadContent = overlay.contentView;
        int viewSeedBase = SeedState.getSeedIndex();
        // 7467 is 0x1d2b, so the seed is viewSeedBase ^ 0x1d2b.
        short viewSeed = (short) (~7467 & viewSeedBase | ~viewSeedBase & 0x1d2b);
        short viewStep = (short) (SeedState.getSeedIndex() ^ 0x14da);
        int[] viewCodes = new int["".length()];
        StringCharReader viewReader = new StringCharReader("");
        int viewLength = 0;
        while (viewReader.hasNext()) {
          int codePoint = viewReader.next();
          CharCodec codec = CharCodec.of(codePoint);
          int value = codec.decode(codePoint);
          short[] keys = KeyTable.KEYS;
          short tableKey = keys[viewLength % keys.length];
          int mixed = viewSeed + viewSeed + viewLength * viewStep;
          viewCodes[viewLength] = codec.encode((~mixed & tableKey | ~tableKey & mixed) + value);
          viewLength = (viewLength & 1) + (viewLength | 1);
        }
        payload.put(new String(viewCodes, 0, viewLength), payloadContent);
        Tracker3 eventTracker = overlay.tracker;
        short eventSeed = (short) (Sequence.nextInt() ^ 0xffffbbde);
        int eventStepBase = Sequence.nextInt();
        eventTracker.trackWithParams(StringComparator.decodeString("", eventSeed,
            (short) (~-16160 & eventStepBase | ~eventStepBase & ~0x3f1f)), payload);
        // On a restore, a true showing flag in the saved state brings the controls back up;
        // Bundle.getBoolean gives false when the key is absent.
        if (state != null) {
          int showSeedBase = Sequence.nextInt();
          short showSeed = (short) (~-29459 & showSeedBase | ~showSeedBase & ~0x7312);
          short showStep = (short) (Sequence.nextInt() ^ 0xfffff3ad);
          int[] showCodes = new int["".length()];
          StringCharReader showReader = new StringCharReader("");
          int showLength = 0;
          while (showReader.hasNext()) {
            int codePoint = showReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            int mixed = showLength * showStep;
            // (m | s) & (~m | ~s) is m ^ s, so each code point is lowered by the index times the
            // step XORed with the seed.
            showCodes[showLength] = codec.encode(value - ((mixed | showSeed) & (~mixed | ~showSeed)));
            showLength++;
          }
          if (state.getBoolean(new String(showCodes, 0, showLength))) {
            overlay.show();
          }
        }
        break;
      }
      // Restores seek bar state from a bundle: max, then progress, then markers, each only when
      // its key is present. A null or empty bundle, or no seek bar, leaves everything as it is.
      case 33: {
        TourOverlay overlay = (TourOverlay) args[0];
        Bundle state = (Bundle) args[1];
        if (state != null && state.size() > 0 && overlay.progressBar != null) {
          short maxSeed = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffbf49);
          int maxStepBase = MersenneTwisterRandom.randomInt();
          String maxKey = KeyDecoder.decode("", maxSeed, (short) (~-11109 & maxStepBase | ~maxStepBase & ~0x2b64));
          if (state.containsKey(maxKey)) {
            // The max is set before the progress so the restored progress is not clamped to the
            // previous max of the bar.
            overlay.progressBar.setMax(state.getInt(maxKey));
          }
          short progressSeed = (short) (RandomSeeds.nextInt3() ^ 0x7b9e);
          int[] progressCodes = new int["".length()];
          StringCharReader progressReader = new StringCharReader("");
          int progressLength = 0;
          while (progressReader.hasNext()) {
            int codePoint = progressReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            // sum is twice the seed plus the index; the code point is then added to it.
            int sum = progressSeed + progressSeed;
            int carry = progressLength;
            while (carry != 0) {
              int partial = sum ^ carry;
              carry = (sum & carry) << 1;
              sum = partial;
            }
            progressCodes[progressLength] = codec.encode(sum + value);
            progressLength++;
          }
          String progressKey = new String(progressCodes, 0, progressLength);
          boolean hasProgress = state.containsKey(progressKey);
          int markerIndex = 0;
          if (hasProgress) {
            int progress = state.getInt(progressKey);
            String tag = TAG;
            Locale locale = Locale.getDefault();
            Object[] formatArgs = {progress};
            int formatSeedBase = RandomSource.nextInt2();
            short formatSeed = (short) ((formatSeedBase | 0xfffffbfd) & (~formatSeedBase | ~-1027));
            int formatStepBase = RandomSource.nextInt2();
            short formatStep = (short) ((formatStepBase | 0xffffa3e7) & (~formatStepBase | ~-23577));
            int[] formatCodes = new int["".length()];
            StringCharReader formatReader = new StringCharReader("");
            int formatLength = 0;
            while (formatReader.hasNext()) {
              int codePoint = formatReader.next();
              CharCodec codec = CharCodec.of(codePoint);
              int value = codec.decode(codePoint);
              int mixed = formatLength * formatStep ^ formatSeed;
              while (value != 0) {
                int partial = mixed ^ value;
                value = (mixed & value) << 1;
                mixed = partial;
              }
              formatCodes[formatLength] = codec.encode(mixed);
              formatLength++;
            }
            String.format(locale, new String(formatCodes, 0, formatLength), formatArgs);
            // The position is applied directly to the bar; the seek component's seekState is not
            // changed here.
            overlay.progressBar.setProgress(progress);
          }
          short markersSeed = (short) (SeedGenerator.getSeed() ^ 0x438e);
          int markersStepBase = SeedGenerator.getSeed();
          String markersKey = LookupHelper.convertChars("", markersSeed, (short) ((markersStepBase | 0x783a) & (~markersStepBase | ~30778)));
          if (state.containsKey(markersKey)) {
            int[] markers = state.getIntArray(markersKey);
            // getIntArray gives null when the key holds another type, and then no markers are
            // added.
            if (markers != null) {
              int count = markers.length;
              // Markers are added in stored order on top of any markers already on the bar.
              while (markerIndex < count) {
                int marker = markers[markerIndex];
                overlay.progressBar.addMarker(marker);
                int carryBit = 1;
                while (carryBit != 0) {
                  int partial = markerIndex ^ carryBit;
                  carryBit = (markerIndex & carryBit) << 1;
                  markerIndex = partial;
                }
              }
            }
          }
        }
        break;
      }
      // Recomputes control visibility: may hide the root, then walks each id in the label map and
      // sets every view found to VISIBLE (0) or GONE (8) by its role, the renderer state and the
      // flags, and finally redraws contentView.
      case 34: {
        TourOverlay overlay = (TourOverlay) args[0];
        String tag = TAG;
        int logSeed = SeedState.getSeedIndex();
        ShiftDecoder.decode("",
            (short) ((logSeed | 0x3c3e) & (~logSeed | ~15422)));
        MediaControlsView controller = overlay.popupController;
        // Visibility 4 is INVISIBLE, so with hiding enabled the root keeps its layout space but is
        // not drawn.
        if (controller != null && controller.hideEnabled) {
          overlay.contentView.setVisibility(4);
        }
        SparseArray<String> labels = overlay.getIdLabelMap();
        // ready means the renderer is active; supported needs a detached renderer together with
        // visibleOnStart.
        boolean ready = overlay.hostView.renderer.isActive();
        boolean supported = overlay.hostView.renderer.isDetached() && overlay.visibleOnStart;
        String readyTag = TAG;
        Locale locale = Locale.getDefault();
        Object[] readyArgs = new Object[1];
        String readyText;
        if (ready) {
          int readySeedBase = IntSource.nextInt();
          // 15421 masked this way gives the XOR-by-identity form; the result is readySeedBase
          // XORed with a fixed pattern.
          short readySeed = (short) (~-15421 & readySeedBase | ~readySeedBase & ~0x3c3c);
          int[] readyCodes = new int["".length()];
          StringCharReader readyReader = new StringCharReader("");
          int readyLength = 0;
          while (readyReader.hasNext()) {
            int codePoint = readyReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            int sum = readySeed;
            int carry = readySeed;
            while (carry != 0) {
              int partial = sum ^ carry;
              carry = (sum & carry) << 1;
              sum = partial;
            }
            readyCodes[readyLength] = codec.encode(value - ((sum & readySeed) + (sum | readySeed) + readyLength));
            readyLength++;
          }
          readyText = new String(readyCodes, 0, readyLength);
        } else {
          readyText = BooleanSingleWrapper.decryptString("", (short) (SeedGenerator.getSeed() ^ 0x550));
        }
        readyArgs[0] = readyText;
        int readyFormatBase = MersenneTwisterRandom.randomInt();
        short readyFormatSeed = (short) ((readyFormatBase | 0xffffaf29) & (~readyFormatBase | ~-20695));
        int[] readyFormatCodes = new int["".length()];
        StringCharReader readyFormatReader = new StringCharReader("");
        int readyFormatLength = 0;
        while (readyFormatReader.hasNext()) {
          int codePoint = readyFormatReader.next();
          CharCodec codec = CharCodec.of(codePoint);
          int value = codec.decode(codePoint);
          int tripled = readyFormatSeed + readyFormatSeed + readyFormatSeed;
          int sum = (tripled & readyFormatLength) + (tripled | readyFormatLength);
          while (value != 0) {
            int partial = sum ^ value;
            value = (sum & value) << 1;
            sum = partial;
          }
          readyFormatCodes[readyFormatLength] = codec.encode(sum);
          readyFormatLength++;
        }
        String.format(locale, new String(readyFormatCodes, 0, readyFormatLength), readyArgs);
        String supportTag = TAG;
        Locale supportLocale = Locale.getDefault();
        Object[] supportArgs = new Object[1];
        String supportText;
        if (supported) {
          short supportSeed = (short) (IntSource.nextInt() ^ 0xffff8221);
          int[] supportCodes = new int["".length()];
          StringCharReader supportReader = new StringCharReader("");
          int supportLength = 0;
          while (supportReader.hasNext()) {
            int codePoint = supportReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            short[] keys = KeyTable.KEYS;
            short tableKey = keys[supportLength % keys.length];
            int sum = supportSeed + supportSeed;
            int carry = supportLength;
            while (carry != 0) {
              int partial = sum ^ carry;
              carry = (sum & carry) << 1;
              sum = partial;
            }
            supportCodes[supportLength] = codec.encode((tableKey ^ sum) + value);
            int carryBit = 1;
            while (carryBit != 0) {
              int partial = supportLength ^ carryBit;
              carryBit = (supportLength & carryBit) << 1;
              supportLength = partial;
            }
          }
          supportText = new String(supportCodes, 0, supportLength);
        } else {
          int unsupportedBase = SeedGenerator.getSeed();
          short unsupportedSeed = (short) ((unsupportedBase | 0x23ac) & (~unsupportedBase | ~9132));
          int[] unsupportedCodes = new int["".length()];
          StringCharReader unsupportedReader = new StringCharReader("");
          int unsupportedLength = 0;
          while (unsupportedReader.hasNext()) {
            int codePoint = unsupportedReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            int sum = unsupportedSeed;
            int carry = unsupportedLength;
            while (carry != 0) {
              int partial = sum ^ carry;
              carry = (sum & carry) << 1;
              sum = partial;
            }
            unsupportedCodes[unsupportedLength] = codec.encode(value - sum);
            int carryBit = 1;
            while (carryBit != 0) {
              int partial = unsupportedLength ^ carryBit;
              carryBit = (unsupportedLength & carryBit) << 1;
              unsupportedLength = partial;
            }
          }
          supportText = new String(unsupportedCodes, 0, unsupportedLength);
        }
        supportArgs[0] = supportText;
        int supportFormatBase = SeedState.getSeedIndex();
        String.format(supportLocale,
            TextDecoder.decode("",
                (short) ((supportFormatBase | 0x515e) & (~supportFormatBase | ~20830))), supportArgs);
        // Views absent from the current layout are skipped, so a layout without some control
        // ignores its entry in the map.
        for (int index = 0; index < labels.size(); index++) {
          int id = labels.keyAt(index);
          View view = overlay.contentView.findViewById(id);
          if (view != null) {
            int closeSpacerId = PlayerControls2.closeButtonSpacerId;
            // Every view starts as GONE (8); the branches below may raise it to VISIBLE (0).
            int visibility = 8;
            // The close-button spacer is always visible: it takes the final else branch, which
            // sets 0.
            if (id != closeSpacerId) {
              if (id == PlayerControls2.completeVideoViewSpacerId) {
                // The complete-video spacer shows only while accessibility is on.
                if (overlay.accessibilityEnabled) {
                  visibility = 0;
                }
              } else if (view instanceof Button) {
                // buttons follow the state of their action
                visibility = overlay.getVisibilityFor(id);
              } else if (id == PlayerControls2.oneLineSpacerId) {
                // The one-line spacer is the opposite of the inline time and seek views: with
                // ready true and supported false it is VISIBLE while current time and the seek bar
                // are GONE, and in every other state the reverse.
                if (ready && !supported) {
                  visibility = 0;
                }
              } else if (id != PlayerControls2.timeSeparatorId && id != PlayerControls2.endTimeId) {
                if (!ready || supported || id != PlayerControls2.currentTimeId && id != PlayerControls2.seekBarId) {
                  // The seek bar also needs its style flag, so a layout built without it keeps the
                  // bar GONE even when its other conditions hold.
                  if (id == PlayerControls2.seekBarId) {
                    if (overlay.hasFlag(StyledLinearLayout.ATTR_SEEK_BAR)) {
                      visibility = 0;
                    }
                  } else {
                    String labelTag = TAG;
                    Locale labelLocale = Locale.getDefault();
                    Object[] labelArgs = {labels.get(id)};
                    short labelSeed = (short) (Sequence.nextInt() ^ 0xffffceed);
                    int[] labelCodes = new int["".length()];
                    StringCharReader labelReader = new StringCharReader("");
                    int labelLength = 0;
                    while (labelReader.hasNext()) {
                      int codePoint = labelReader.next();
                      CharCodec codec = CharCodec.of(codePoint);
                      labelCodes[labelLength] = codec.encode((labelSeed & labelLength) + (labelSeed | labelLength)
                          + codec.decode(codePoint));
                      labelLength++;
                    }
                    String.format(labelLocale, new String(labelCodes, 0, labelLength), labelArgs);
                    // Any other labelled view that reaches this point is shown.
                    visibility = 0;
                  }
                }
              } else if (!ready) {
                visibility = 0;
              }
            } else {
              visibility = 0;
            }
            view.setVisibility(visibility);
          }
        }
        // A redraw is requested once, after all visibility changes.
        overlay.contentView.invalidate();
        break;
      }
      // Refreshes the controller, the seek component and then each registered button; a null
      // controller or component is skipped.
      case 36: {
        TourOverlay overlay = (TourOverlay) args[0];
        SubscriptionRegistry controller = overlay.popupController;
        if (controller != null) {
          controller.refresh();
        }
        SubscriptionRegistry component = overlay.seekComponent;
        if (component != null) {
          component.refresh();
        }
        for (ListItemView2 itemView : overlay.pageContainer.getItems()) {
          itemView.refresh();
        }
        break;
      }
      // Saves control state into the property map: the Bundle under the computed key, or a new
      // one, is filled with the time texts and visibility flags, then the current and end time
      // texts are added again under their own keys.
      case 37: {
        TourOverlay overlay = (TourOverlay) args[0];
        PropertyMap state = (PropertyMap) args[1];
        String tag = TAG;
        StringDecoderB.decode("",
            (short) (SeedGenerator.getSeed() ^ 0x6272), (short) (SeedGenerator.getSeed() ^ 0x17a4));
        Map<String, Object> values = state.properties;
        int stepSeed = RandomSource.nextInt2();
        String stepKey = EmptySource.decodeText("",
            (short) (~-29170 & stepSeed | ~stepSeed & ~0x71f1));
        Object stored = values.get(stepKey);
        Bundle stepState = writeControlState(overlay, stored instanceof Bundle ? (Bundle) stored : new Bundle());
        String currentTime = overlay.getKeyFor(PlayerControls2.currentTimeId);
        short currentSeed = (short) (SeedGenerator.getSeed() ^ 0x2542);
        short currentStep = (short) (SeedGenerator.getSeed() ^ 0x6474);
        int[] currentCodes = new int["".length()];
        StringCharReader currentReader = new StringCharReader("");
        int currentLength = 0;
        while (currentReader.hasNext()) {
          int codePoint = currentReader.next();
          CharCodec codec = CharCodec.of(codePoint);
          int value = codec.decode(codePoint);
          short[] keys = KeyTable.KEYS;
          short tableKey = keys[currentLength % keys.length];
          // (s & s) + (s | s) is 2s, so mixed is twice the seed plus index times step; XOR with
          // the table entry is then added to the code point.
          int mixed = (currentSeed & currentSeed) + (currentSeed | currentSeed) + currentLength * currentStep;
          currentCodes[currentLength] = codec.encode((~mixed & tableKey | ~tableKey & mixed) + value);
          currentLength++;
        }
        stepState.putString(new String(currentCodes, 0, currentLength), currentTime);
        String endTime = overlay.getKeyFor(PlayerControls2.endTimeId);
        short endSeed = (short) (SeedState.getSeedIndex() ^ 0x2fba);
        int endStepBase = SeedState.getSeedIndex();
        stepState.putString(StringComparator.decodeString("", endSeed, (short) ((endStepBase | 0x3c9) & (~endStepBase | ~969))), endTime);
        ListItemView2 captionsItem = overlay.pageContainer.getItem(PlayerControls2.captionsToggleId);
        // The captions toggle state is stored only while the renderer is active and the registered
        // item is a ClosedCaptionButton; otherwise the key is left out.
        if (overlay.hostView.renderer.isActive() && captionsItem instanceof ClosedCaptionButton) {
          boolean captionsOn = ((ClosedCaptionButton) captionsItem).isOn;
          stepState.putBoolean(UuidTypeHandler.decodeString("",
              (short) (SeedGenerator.getSeed() ^ 0x3342), (short) (SeedGenerator.getSeed() ^ 0x402b)), captionsOn);
        }
        // The bundle is put back under the same key so a newly created one is kept.
        state.properties.put(stepKey, stepState);
        break;
      }
      // Writes max, progress and the marker list of the seek bar into the given bundle and returns
      // it; without a seek bar the bundle comes back unchanged.
      case 39: {
        TourOverlay overlay = (TourOverlay) args[0];
        bundle = (Bundle) args[1];
        result = bundle;
        MarkerSeekBar seekBar = overlay.progressBar;
        if (seekBar != null) {
          int max = seekBar.getMax();
          short maxSeed = (short) (MersenneTwisterRandom.randomInt() ^ 0xfffffcdc);
          int[] maxCodes = new int["".length()];
          StringCharReader maxReader = new StringCharReader("");
          int maxLength = 0;
          while (maxReader.hasNext()) {
            int codePoint = maxReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            short[] keys = KeyTable.KEYS;
            short tableKey = keys[maxLength % keys.length];
            int offset = (maxSeed & maxLength) + (maxSeed | maxLength);
            // The offset is seed plus index, and (t | o) & (~t | ~o) is t ^ o, so each code point
            // is lowered by the table entry XORed with that offset.
            maxCodes[maxLength] = codec.encode(value - ((tableKey | offset) & (~tableKey | ~offset)));
            maxLength++;
          }
          bundle.putInt(new String(maxCodes, 0, maxLength), max);
          int progress = overlay.progressBar.getProgress();
          int progressSeedBase = Sequence.nextInt();
          short progressSeed = (short) ((progressSeedBase | 0xffff94a0) & (~progressSeedBase | ~-27488));
          int[] progressCodes = new int["".length()];
          StringCharReader progressReader = new StringCharReader("");
          int progressLength = 0;
          while (progressReader.hasNext()) {
            int codePoint = progressReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            int doubled = (progressSeed & progressSeed) + (progressSeed | progressSeed);
            // The amount added is three times the seed plus the index.
            progressCodes[progressLength] = codec.encode((doubled & progressSeed) + (doubled | progressSeed) + progressLength + value);
            progressLength++;
          }
          bundle.putInt(new String(progressCodes, 0, progressLength), progress);
          List<Integer> markers = overlay.progressBar.getMarkers();
          // The markers are copied into an int array for putIntArray, which the restore body reads
          // back with getIntArray.
          int[] markerValues = new int[markers.size()];
          for (int index = 0; index < markers.size(); index++) {
            markerValues[index] = markers.get(index).intValue();
          }
          short markersSeed = (short) (SeedGenerator.getSeed() ^ 0x9e3);
          int[] markersCodes = new int["".length()];
          StringCharReader markersReader = new StringCharReader("");
          int markersLength = 0;
          while (markersReader.hasNext()) {
            int codePoint = markersReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            short[] keys = KeyTable.KEYS;
            short tableKey = keys[markersLength % keys.length];
            int doubled = markersSeed + markersSeed;
            int offset = (doubled & markersLength) + (doubled | markersLength);
            // doubled plus the index, XORed with the table entry, is added to each code point.
            int mixed = (tableKey | offset) & (~tableKey | ~offset);
            markersCodes[markersLength] = codec.encode((mixed & value) + (mixed | value));
            markersLength = (markersLength & 1) + (markersLength | 1);
          }
          bundle.putIntArray(new String(markersCodes, 0, markersLength), markerValues);
        }
        break;
      }
      // Unmatched static codes yield null; unlike the instance dispatcher there is no parent to
      // fall back to.
      default:
        return null;
    }
    return result;
  }

  public static void setEndTimeText(TourOverlay overlay, int duration) {
    dispatchStatic(329721, overlay, duration);
  }

  private void applyStyleAttributes() {
    dispatchInstance(118730);
  }

  /**
   * Instance counterpart of dispatchStatic: runs the body for the code's remainder against this
   * overlay's fields, and passes unmatched remainders, not the original code, to the parent's
   * dispatch.
   */
  private Object dispatchInstance(int code, Object... args) {
    Object result = null;
    int caseId = code % (0x7c9f1820 ^ RandomSeeds.nextInt3());
    switch (caseId) {
      // Routes a key event: keyHandler gets first refusal; otherwise focus is tracked on key-down
      // and the key code picks the handler. The result is true when the event counts as consumed.
      case 1: {
        KeyEvent event = (KeyEvent) args[0];
        KeyDispatcher dispatcher = keyHandler;
        boolean handled = true;
        if (dispatcher == null || !dispatcher.dispatchKeyEvent(event)) {
          View focusedView = findFocusedView(contentView);
          // pageContainer is null only before the host setup has run, and then focus tracking is
          // skipped.
          if (pageContainer != null) {
            // capture the focused action before anyone has a chance to update it
            if (event.getAction() == 0) {
              // Action 0 is ACTION_DOWN. The view holding focus now maps to its item and becomes
              // currentAction, while focusedAction takes the previous current item, falling back
              // to playPauseAction.
              KeyHandler2 focusedItem = (KeyHandler2) (focusedView != null ? pageContainer.getItem(focusedView.getId()) : null);
              KeyHandler2 previous = currentAction;
              this.focusedAction = previous == null ? playPauseAction : previous;
              currentAction = focusedItem;
            }
          }
          KeyHandler2 action = this.focusedAction;
          // With no focused action, for example when the layout has no play/pause button, the
          // event is reported as unhandled.
          if (action == null) {
            handled = false;
          } else {
            int keyCode = event.getKeyCode();
            boolean showing = isShowing();
            boolean panelVisible = OptionPanel.getInstance().isGroupVisible();
            // Action 1 is ACTION_UP: a release shows the controls unless the overlay is active or
            // an option panel group is visible.
            if (!active && !panelVisible && event.getAction() == 1) {
              show();
            }
            // Keys are routed when the overlay is active, a panel is visible, the controls are
            // showing, or the key is outside EntryAdapter's range. An in-range key on hidden
            // controls only shows them and is reported handled.
            if (active || panelVisible || showing || !EntryAdapter.isInRange(keyCode)) {
              // Back (4) with a panel visible is tracked on release and counts as handled without
              // calling the action's onBack.
              if (keyCode == 4 && panelVisible) {
                if (event.getAction() == 1) {
                  Tracker3 eventTracker = tracker;
                  int backSeedBase = SeedState.getSeedIndex();
                  short backSeed = (short) ((backSeedBase | 0x2e33) & (~backSeedBase | ~11827));
                  int[] backCodes = new int["".length()];
                  StringCharReader backReader = new StringCharReader("");
                  int backLength = 0;
                  while (backReader.hasNext()) {
                    int codePoint = backReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    backCodes[backLength] = codec.encode((backSeed & backLength) + (backSeed | backLength) + codec.decode(codePoint));
                    backLength++;
                  }
                  eventTracker.track(new String(backCodes, 0, backLength));
                }
              } else if (keyCode != 4) {
                // Play/pause (85), rewind (89) and fast forward (90) go to their dedicated action
                // fields, not the focused action; a null action or a false return makes them
                // unhandled.
                if (keyCode != 85) {
                  if (keyCode != 89) {
                    if (keyCode != 90) {
                      // D-pad keys 19 to 23 (up, down, left, right, center) go to the focused
                      // action; every other key is unhandled.
                      switch (keyCode) {
                        case 19:
                          handled = action.onDpadUp(event);
                          break;
                        case 20:
                          handled = action.onDpadDown(event);
                          break;
                        case 21:
                          handled = action.onDpadLeft(event);
                          break;
                        case 22:
                          handled = action.onDpadRight(event);
                          break;
                        case 23:
                          handled = action.onDpadCenter(event);
                          break;
                        default:
                          handled = false;
                          break;
                      }
                    } else {
                      KeyHandler2 forward = fastForwardAction;
                      if (forward == null || !forward.onFastForward(event)) {
                        handled = false;
                      }
                    }
                  } else {
                    KeyHandler2 rewind = this.rewindAction;
                    if (rewind == null || !rewind.onRewind(event)) {
                      handled = false;
                    }
                  }
                } else {
                  KeyHandler2 playPause = playPauseAction;
                  if (playPause == null || !playPause.onPlayPause(event)) {
                    handled = false;
                  }
                }
              } else {
                // Back without a visible panel goes to the focused action's onBack.
                handled = action.onBack(event);
              }
            }
          }
        }
        result = handled;
        break;
      }
      // Accessibility toggle: stores the flag, tells each button and the seek component, pins the
      // popup open with hide delay 0 while enabled, restores savedHideDelay when disabled, and
      // refreshes labels so the complete-video spacer follows the new state.
      case 2: {
        boolean enabled = (Boolean) args[0];
        this.accessibilityEnabled = enabled;
        for (AccessibilityListener itemView : pageContainer.getItems()) {
          itemView.onAccessibilityStateChanged(enabled);
        }
        SeekBarComponent component = seekComponent;
        if (component != null) {
          component.onAccessibilityStateChanged(enabled);
        }
        MediaControlsView controller = this.popupController;
        if (controller != null) {
          if (enabled) {
            // save the hide delay and keep the controls up while accessibility is on
            savedHideDelay = controller.hideDelay;
            this.popupController.setHideDelay(0);
          } else {
            // Turning off restores whatever savedHideDelay holds, which applyStyleAttributes also
            // writes from the layout's hide-delay attribute.
            controller.setHideDelay(savedHideDelay);
          }
        }
        // The label refresh runs for both states, after the controller's delay has been set.
        refreshLabels(this);
        break;
      }
      case 3:
        result = contentView;
        break;
      case 4:
        result = pageContainer;
        break;
      // Reports 0 when there is no seek component, for example in a layout without the seek-bar
      // flag.
      case 5: {
        SeekBarComponent component = seekComponent;
        result = component == null ? 0 : component.seekState;
        break;
      }
      case 6:
        result = this.popupController;
        break;
      // Host setup: records the host and theme, creates the button registry, installs the touch
      // handler, subscribes this overlay's listeners under event names, builds the first layout
      // with no saved state, attaches itself to the host, and picks the play/pause, fast-forward
      // and rewind actions from the new buttons.
      case 7: {
        PlaylistPlayerView host = (PlaylistPlayerView) args[0];
        int themeId = (Integer) args[1];
        hostView = host;
        // A zero theme id picks the default media controller layout.
        if (themeId == 0) {
          themeResId = LayoutRegistry2.defaultMediaControllerLayout;
        } else {
          themeResId = themeId;
        }
        // The registry must exist before setUpLayout, which clears it and then adds the buttons of
        // the new layout.
        pageContainer = new ViewRegistry();
        TouchHandler touchHandler = new TouchHandler(this, null);
        // Touches on the host view go to this overlay's touch handler.
        hostView.setOnTouchListener(touchHandler);
        ViewStateBinder viewStateBinder = new ViewStateBinder(this, null);
        int bindSeedBase = SeedState.getSeedIndex();
        short bindSeed = (short) ((bindSeedBase | 0x28e7) & (~bindSeedBase | ~10471));
        int bindStepBase = SeedState.getSeedIndex();
        short bindStep = (short) (~20565 & bindStepBase | ~bindStepBase & 0x5055);
        int[] bindCodes = new int["".length()];
        StringCharReader bindReader = new StringCharReader("");
        int bindLength = 0;
        while (bindReader.hasNext()) {
          int codePoint = bindReader.next();
          CharCodec codec = CharCodec.of(codePoint);
          int value = codec.decode(codePoint);
          int offset = bindSeed + bindLength;
          bindCodes[bindLength] = codec.encode((offset & value) + (offset | value) - bindStep);
          bindLength = (bindLength & 1) + (bindLength | 1);
        }
        // replaceSubscription takes an event name and a listener; each name below is computed from
        // seeds in the same way as the keys elsewhere in this class.
        replaceSubscription(new String(bindCodes, 0, bindLength), viewStateBinder);
        StateRestorer stateRestorer = new StateRestorer(this, null);
        short restoreSeed = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffc5ff);
        int restoreStepBase = MersenneTwisterRandom.randomInt();
        short restoreStep = (short) (~-31469 & restoreStepBase | ~restoreStepBase & ~0x7aec);
        int[] restoreCodes = new int["".length()];
        StringCharReader restoreReader = new StringCharReader("");
        int restoreLength = 0;
        while (restoreReader.hasNext()) {
          int codePoint = restoreReader.next();
          CharCodec codec = CharCodec.of(codePoint);
          int value = codec.decode(codePoint);
          short[] keys = KeyTable.KEYS;
          short tableKey = keys[restoreLength % keys.length];
          int mixed = restoreLength * restoreStep + restoreSeed;
          restoreCodes[restoreLength] = codec.encode(value - (~mixed & tableKey | ~tableKey & mixed));
          restoreLength++;
        }
        replaceSubscription(new String(restoreCodes, 0, restoreLength), stateRestorer);
        ViewStateHolder stateRestorer2 = new ViewStateHolder(this);
        int reportSeedBase = IntSource.nextInt();
        short reportSeed = (short) ((reportSeedBase | 0xffff8a0e) & (~reportSeedBase | ~-30194));
        int[] reportCodes = new int["".length()];
        StringCharReader reportReader = new StringCharReader("");
        int reportLength = 0;
        while (reportReader.hasNext()) {
          int codePoint = reportReader.next();
          CharCodec codec = CharCodec.of(codePoint);
          // (s | i) & (~s | ~i) is s ^ i, so each code point is lowered by the seed XORed with its
          // index.
          reportCodes[reportLength] = codec.encode(codec.decode(codePoint) - ((reportSeed | reportLength) & (~reportSeed | ~reportLength)));
          reportLength++;
        }
        replaceSubscription(new String(reportCodes, 0, reportLength), stateRestorer2);
        EventRouter2 eventRouter = new EventRouter2(this);
        int routeSeedBase = RandomSeeds.nextInt3();
        short routeSeed = (short) ((routeSeedBase | 0x14ea) & (~routeSeedBase | ~5354));
        int routeStepBase = RandomSeeds.nextInt3();
        short routeStep = (short) ((routeStepBase | 0x1947) & (~routeStepBase | ~6471));
        int[] routeCodes = new int["".length()];
        StringCharReader routeReader = new StringCharReader("");
        int routeLength = 0;
        while (routeReader.hasNext()) {
          int codePoint = routeReader.next();
          CharCodec codec = CharCodec.of(codePoint);
          int value = codec.decode(codePoint);
          short[] keys = KeyTable.KEYS;
          short tableKey = keys[routeLength % keys.length];
          int sum = routeSeed;
          int carry = routeSeed;
          while (carry != 0) {
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
          }
          int scaled = routeLength * routeStep;
          while (scaled != 0) {
            int partial = sum ^ scaled;
            scaled = (sum & scaled) << 1;
            sum = partial;
          }
          int mixed = (tableKey | sum) & (~tableKey | ~sum);
          routeCodes[routeLength] = codec.encode((mixed & value) + (mixed | value));
          int carryBit = 1;
          while (carryBit != 0) {
            int partial = routeLength ^ carryBit;
            carryBit = (routeLength & carryBit) << 1;
            routeLength = partial;
          }
        }
        replaceSubscription(new String(routeCodes, 0, routeLength), eventRouter);
        OverlayPlaybackListener playbackListener = new OverlayPlaybackListener(this, null);
        short playbackSeed = (short) (IntSource.nextInt() ^ 0xffffd8f4);
        int playbackStepBase = IntSource.nextInt();
        short playbackStep = (short) ((playbackStepBase | 0xffffbc0c) & (~playbackStepBase | ~-17396));
        int[] playbackCodes = new int["".length()];
        StringCharReader playbackReader = new StringCharReader("");
        int playbackLength = 0;
        while (playbackReader.hasNext()) {
          int codePoint = playbackReader.next();
          CharCodec codec = CharCodec.of(codePoint);
          int value = codec.decode(codePoint);
          int sum = playbackSeed;
          int carry = playbackLength;
          while (carry != 0) {
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
          }
          while (value != 0) {
            int partial = sum ^ value;
            value = (sum & value) << 1;
            sum = partial;
          }
          int addend = playbackStep;
          while (addend != 0) {
            int partial = sum ^ addend;
            addend = (sum & addend) << 1;
            sum = partial;
          }
          playbackCodes[playbackLength] = codec.encode(sum);
          playbackLength++;
        }
        replaceSubscription(new String(playbackCodes, 0, playbackLength), playbackListener);
        ProgressTracker positionListener = new ProgressTracker(this, null);
        short positionSeed = (short) (RandomSeeds.nextInt3() ^ 0x104a);
        int positionStepBase = RandomSeeds.nextInt3();
        short positionStep = (short) (~14752 & positionStepBase | ~positionStepBase & 0x39a0);
        int[] positionCodes = new int["".length()];
        StringCharReader positionReader = new StringCharReader("");
        int positionLength = 0;
        while (positionReader.hasNext()) {
          int codePoint = positionReader.next();
          CharCodec codec = CharCodec.of(codePoint);
          int value = codec.decode(codePoint);
          int scaled = positionLength * positionStep;
          positionCodes[positionLength] = codec.encode(value - ((scaled | positionSeed) & (~scaled | ~positionSeed)));
          positionLength = (positionLength & 1) + (positionLength | 1);
        }
        replaceSubscription(new String(positionCodes, 0, positionLength), positionListener);
        OverlayCompletionListener completionListener = new OverlayCompletionListener(this, null);
        int completionSeedBase = RandomSeeds.nextInt3();
        int completionStepBase = RandomSeeds.nextInt3();
        // The completion listener is subscribed under three event names; the fullscreen, controls
        // and caption listeners below under two each.
        replaceSubscription(KeyDecoder.decode("", (short) (~426 & completionSeedBase | ~completionSeedBase & 0x1aa),
            (short) ((completionStepBase | 0x63d3) & (~completionStepBase | ~25555))), completionListener);
        replaceSubscription(StringDecoder3.decode("", (short) (SeedGenerator.getSeed() ^ 0x482e)), completionListener);
        short completionSeed = (short) (RandomSource.nextInt2() ^ 0xffffd3b1);
        short completionStep = (short) (RandomSource.nextInt2() ^ 0xffffdc44);
        int[] completionCodes = new int["".length()];
        StringCharReader completionReader = new StringCharReader("");
        int completionLength = 0;
        while (completionReader.hasNext()) {
          int codePoint = completionReader.next();
          CharCodec codec = CharCodec.of(codePoint);
          int value = codec.decode(codePoint);
          int mixed = completionLength * completionStep ^ completionSeed;
          completionCodes[completionLength] = codec.encode((mixed & value) + (mixed | value));
          completionLength = (completionLength & 1) + (completionLength | 1);
        }
        replaceSubscription(new String(completionCodes, 0, completionLength), completionListener);
        PlayerProgressListener bufferingListener = new PlayerProgressListener(this);
        int bufferingSeedBase = SeedStore.classSeed();
        replaceSubscription(LookupHelper.convertChars("", (short) (~-24560 & bufferingSeedBase | ~bufferingSeedBase & ~0x5fef),
            (short) (SeedStore.classSeed() ^ 0xffffe4e0)), bufferingListener);
        OverlayErrorListener errorListener = new OverlayErrorListener(this, null);
        replaceSubscription(ShiftDecoder.decode("", (short) (RandomSource.nextInt2() ^ 0xffffc668)),
            errorListener);
        EventRecorder seekListener = new EventRecorder(this, null);
        short seekSeed = (short) (RandomSeeds.nextInt3() ^ 0x34ab);
        int[] seekCodes = new int["".length()];
        StringCharReader seekReader = new StringCharReader("");
        int seekLength = 0;
        while (seekReader.hasNext()) {
          int codePoint = seekReader.next();
          CharCodec codec = CharCodec.of(codePoint);
          int value = codec.decode(codePoint);
          int sum = seekSeed;
          int carry = seekSeed;
          while (carry != 0) {
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
          }
          // sum is twice the seed, so each code point is lowered by three times the seed plus its
          // index.
          seekCodes[seekLength] = codec.encode(value - (sum + seekSeed + seekLength));
          seekLength++;
        }
        replaceSubscription(new String(seekCodes, 0, seekLength), seekListener);
        EventDispatcher4 durationListener = new EventDispatcher4(this, null);
        int durationSeedBase = MersenneTwisterRandom.randomInt();
        replaceSubscription(BooleanSingleWrapper.decryptString("", (short) ((durationSeedBase | 0xffffb4c7) & (~durationSeedBase | ~-19257))), durationListener);
        StopListener stopListener = new StopListener(this, null);
        int stopSeedBase = RandomSeeds.nextInt3();
        short stopSeed = (short) ((stopSeedBase | 0x4e17) & (~stopSeedBase | ~19991));
        int[] stopCodes = new int["".length()];
        StringCharReader stopReader = new StringCharReader("");
        int stopLength = 0;
        while (stopReader.hasNext()) {
          int codePoint = stopReader.next();
          CharCodec codec = CharCodec.of(codePoint);
          int value = codec.decode(codePoint);
          int sum = stopSeed;
          int carry = stopSeed;
          while (carry != 0) {
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
          }
          int total = (sum & stopSeed) + (sum | stopSeed);
          int index = stopLength;
          while (index != 0) {
            int partial = total ^ index;
            index = (total & index) << 1;
            total = partial;
          }
          stopCodes[stopLength] = codec.encode((total & value) + (total | value));
          int carryBit = 1;
          while (carryBit != 0) {
            int partial = stopLength ^ carryBit;
            carryBit = (stopLength & carryBit) << 1;
            stopLength = partial;
          }
        }
        replaceSubscription(new String(stopCodes, 0, stopLength), stopListener);
        CallbackRegistrar2 readyListener = new CallbackRegistrar2(this);
        int readySeedBase = Sequence.nextInt();
        replaceSubscription(CodeDecoder.decode("", (short) (~-232 & readySeedBase | ~readySeedBase & ~0xe7)),
            readyListener);
        // The first layout passes null state, so no saved label texts, seek range or showing flag
        // are restored.
        setUpLayout(this, null, themeResId);
        // The host is handed this overlay only after the layout exists.
        host.setOverlay(this);
        // These lookups run after setUpLayout because the buttons exist only then; a layout
        // without one of these flags leaves that action null, and the key body then treats its
        // keys as unhandled.
        playPauseAction = this.focusedAction = (KeyHandler2) pageContainer.getItem(ActionKeys.playPause);
        fastForwardAction = (KeyHandler2) pageContainer.getItem(ActionKeys.fastForward);
        this.rewindAction = (KeyHandler2) pageContainer.getItem(ActionKeys.rewind);
        OverlayFullscreenListener fullscreenListener = new OverlayFullscreenListener(this);
        int fullSeedBase = SeedState.getSeedIndex();
        short fullSeed = (short) ((fullSeedBase | 0x6e7b) & (~fullSeedBase | ~28283));
        int[] fullCodes = new int["".length()];
        StringCharReader fullReader = new StringCharReader("");
        int fullLength = 0;
        while (fullReader.hasNext()) {
          int codePoint = fullReader.next();
          CharCodec codec = CharCodec.of(codePoint);
          fullCodes[fullLength] = codec.encode(codec.decode(codePoint) - ((fullSeed & fullLength) + (fullSeed | fullLength)));
          fullLength = (fullLength & 1) + (fullLength | 1);
        }
        replaceSubscription(new String(fullCodes, 0, fullLength), fullscreenListener);
        short fullAltSeed = (short) (RandomSeeds.nextInt3() ^ 0x702c);
        int[] fullAltCodes = new int["".length()];
        StringCharReader fullAltReader = new StringCharReader("");
        int fullAltLength = 0;
        while (fullAltReader.hasNext()) {
          int codePoint = fullAltReader.next();
          CharCodec codec = CharCodec.of(codePoint);
          int value = codec.decode(codePoint);
          int sum = fullAltSeed;
          int carry = fullAltSeed;
          while (carry != 0) {
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
          }
          fullAltCodes[fullAltLength] = codec.encode(value - ((sum & fullAltLength) + (sum | fullAltLength)));
          fullAltLength = (fullAltLength & 1) + (fullAltLength | 1);
        }
        replaceSubscription(new String(fullAltCodes, 0, fullAltLength), fullscreenListener);
        ControlsListener controlsListener = new ControlsListener(this, null);
        short controlsSeed = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffae46);
        int[] controlsCodes = new int["".length()];
        StringCharReader controlsReader = new StringCharReader("");
        int controlsLength = 0;
        while (controlsReader.hasNext()) {
          int codePoint = controlsReader.next();
          CharCodec codec = CharCodec.of(codePoint);
          int value = codec.decode(codePoint);
          int sum = controlsSeed;
          int carry = controlsLength;
          while (carry != 0) {
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
          }
          controlsCodes[controlsLength] = codec.encode((sum & value) + (sum | value));
          controlsLength++;
        }
        replaceSubscription(new String(controlsCodes, 0, controlsLength), controlsListener);
        short controlsAltSeed = (short) (SeedStore.classSeed() ^ 0xffffca86);
        short controlsAltStep = (short) (SeedStore.classSeed() ^ 0xffffc41d);
        int[] controlsAltCodes = new int["".length()];
        StringCharReader controlsAltReader = new StringCharReader("");
        int controlsAltLength = 0;
        while (controlsAltReader.hasNext()) {
          int codePoint = controlsAltReader.next();
          CharCodec codec = CharCodec.of(codePoint);
          int value = codec.decode(codePoint);
          int offset = controlsAltSeed + controlsAltLength;
          controlsAltCodes[controlsAltLength] = codec.encode((offset & value) + (offset | value) - controlsAltStep);
          int carryBit = 1;
          while (carryBit != 0) {
            int partial = controlsAltLength ^ carryBit;
            carryBit = (controlsAltLength & carryBit) << 1;
            controlsAltLength = partial;
          }
        }
        replaceSubscription(new String(controlsAltCodes, 0, controlsAltLength), controlsListener);
        CaptionListener captionListener = new CaptionListener(this, null);
        short captionSeed = (short) (Sequence.nextInt() ^ 0xffffed49);
        int captionStepBase = Sequence.nextInt();
        short captionStep = (short) (~-7219 & captionStepBase | ~captionStepBase & ~0x1c32);
        int[] captionCodes = new int["".length()];
        StringCharReader captionReader = new StringCharReader("");
        int captionLength = 0;
        while (captionReader.hasNext()) {
          int codePoint = captionReader.next();
          CharCodec codec = CharCodec.of(codePoint);
          int value = codec.decode(codePoint);
          short[] keys = KeyTable.KEYS;
          short tableKey = keys[captionLength % keys.length];
          int sum = captionLength * captionStep;
          int addend = captionSeed;
          while (addend != 0) {
            int partial = sum ^ addend;
            addend = (sum & addend) << 1;
            sum = partial;
          }
          captionCodes[captionLength] = codec.encode(value - ((tableKey | sum) & (~tableKey | ~sum)));
          int carryBit = 1;
          while (carryBit != 0) {
            int partial = captionLength ^ carryBit;
            carryBit = (captionLength & carryBit) << 1;
            captionLength = partial;
          }
        }
        replaceSubscription(new String(captionCodes, 0, captionLength), captionListener);
        int captionAltBase = Sequence.nextInt();
        short captionAltSeed = (short) (~-24245 & captionAltBase | ~captionAltBase & ~0x5eb4);
        int[] captionAltCodes = new int["".length()];
        StringCharReader captionAltReader = new StringCharReader("");
        int captionAltLength = 0;
        while (captionAltReader.hasNext()) {
          int codePoint = captionAltReader.next();
          CharCodec codec = CharCodec.of(codePoint);
          captionAltCodes[captionAltLength] = codec.encode(codec.decode(codePoint) - (~captionAltLength & captionAltSeed | ~captionAltSeed & captionAltLength));
          int carryBit = 1;
          while (carryBit != 0) {
            int partial = captionAltLength ^ carryBit;
            carryBit = (captionAltLength & carryBit) << 1;
            captionAltLength = partial;
          }
        }
        replaceSubscription(new String(captionAltCodes, 0, captionAltLength), captionListener);
        MapParser adListener = new MapParser(this);
        int adSeedBase = IntSource.nextInt();
        int adStepBase = IntSource.nextInt();
        replaceSubscription(PairDecoder.decode("",
            (short) ((adSeedBase | 0xfffff7c9) & (~adSeedBase | ~-2103)),
            (short) ((adStepBase | 0xffff83f2) & (~adStepBase | ~-31758))), adListener);
        ViewStateRestorer layoutListener = new ViewStateRestorer(this);
        int layoutSeedBase = RandomSeeds.nextInt3();
        short layoutSeed = (short) (~19863 & layoutSeedBase | ~layoutSeedBase & 0x4d97);
        short layoutStep = (short) (RandomSeeds.nextInt3() ^ 0x5695);
        int[] layoutCodes = new int["".length()];
        StringCharReader layoutReader = new StringCharReader("");
        int layoutLength = 0;
        while (layoutReader.hasNext()) {
          int codePoint = layoutReader.next();
          CharCodec codec = CharCodec.of(codePoint);
          int value = codec.decode(codePoint);
          int offset = (layoutSeed & layoutLength) + (layoutSeed | layoutLength);
          int sum = (offset & value) + (offset | value);
          int addend = layoutStep;
          while (addend != 0) {
            int partial = sum ^ addend;
            addend = (sum & addend) << 1;
            sum = partial;
          }
          layoutCodes[layoutLength] = codec.encode(sum);
          layoutLength = (layoutLength & 1) + (layoutLength | 1);
        }
        // The layout listener is subscribed last, under one name.
        replaceSubscription(new String(layoutCodes, 0, layoutLength), layoutListener);
        break;
      }
      // False when there is no seek component.
      case 8: {
        SeekBarComponent component = seekComponent;
        result = component != null && component.seeking;
        break;
      }
      // False when there is no popup controller.
      case 9: {
        MediaControlsView controller = this.popupController;
        result = controller != null && controller.enabled;
        break;
      }
      // The value is stored only; see isNavigationEnabled.
      case 10:
        navigationEnabled = (Boolean) args[0];
        break;
      case 11:
        this.visibleOnStart = (Boolean) args[0];
        break;
      // Like the other controller setters below, this one does nothing before the controller
      // exists, and the value is not kept for later.
      case 12: {
        boolean hideEnabled = (Boolean) args[0];
        MediaControlsView controller = this.popupController;
        if (controller != null) {
          controller.hideEnabled = hideEnabled;
        }
        break;
      }
      case 13: {
        boolean enabled = (Boolean) args[0];
        MediaControlsView controller = this.popupController;
        if (controller != null) {
          controller.enabled = enabled;
        }
        break;
      }
      case 14: {
        OverlayMode mode = (OverlayMode) args[0];
        MediaControlsView controller = this.popupController;
        if (controller != null) {
          controller.mode = mode;
        }
        break;
      }
      case 15: {
        int delay = (Integer) args[0];
        MediaControlsView controller = this.popupController;
        if (controller != null) {
          controller.setHideDelay(delay);
        }
        break;
      }
      // Recursion ends at a view that is not a group, or at null when a group has no focused
      // child.
      case 27:
        // if a view group is selected, search for its focused child
        result = (View) args[0];
        if (result instanceof ViewGroup) {
          result = findFocusedView(((ViewGroup) result).getFocusedChild());
        }
        break;
      // A new map is built on every call, one entry per control id, each holding a label text.
      case 28: {
        // track all display views by their ids
        SparseArray<String> labels = new SparseArray<>();
        result = labels;
        int playPauseId = PlayerControls2.playPauseId;
        int playPauseSeed = RandomSource.nextInt2();
        labels.put(playPauseId, StringDecoder3.decode("", (short) (~-16132 & playPauseSeed | ~playPauseSeed & ~0x3f03)));
        int defaultId = PlayerControls2.defaultId;
        short defaultSeed = (short) (SeedState.getSeedIndex() ^ 0x643);
        int defaultStepBase = SeedState.getSeedIndex();
        short defaultStep = (short) ((defaultStepBase | 0x27d2) & (~defaultStepBase | ~10194));
        int[] defaultCodes = new int["".length()];
        StringCharReader defaultReader = new StringCharReader("");
        int defaultLength = 0;
        while (defaultReader.hasNext()) {
          int codePoint = defaultReader.next();
          CharCodec codec = CharCodec.of(codePoint);
          int value = codec.decode(codePoint);
          int scaled = defaultLength * defaultStep;
          defaultCodes[defaultLength] = codec.encode(((scaled | defaultSeed) & (~scaled | ~defaultSeed)) + value);
          defaultLength = (defaultLength & 1) + (defaultLength | 1);
        }
        labels.put(defaultId, new String(defaultCodes, 0, defaultLength));
        int titleId = PlayerControls2.titleId;
        int titleSeed = IntSource.nextInt();
        int titleStep = IntSource.nextInt();
        labels.put(titleId,
            LookupHelper.convertChars("",
                (short) ((titleSeed | 0xffffdc25) & (~titleSeed | ~-9179)), (short) (~-11192 & titleStep | ~titleStep & ~0x2bb7)));
        int currentTimeId = PlayerControls2.currentTimeId;
        int currentSeed = RandomSource.nextInt2();
        labels.put(currentTimeId, ShiftDecoder.decode("", (short) ((currentSeed | 0xffff8331) & (~currentSeed | ~-31951))));
        int separatorId = PlayerControls2.timeSeparatorId;
        short separatorSeed = (short) (SeedState.getSeedIndex() ^ 0x3986);
        int[] separatorCodes = new int["".length()];
        StringCharReader separatorReader = new StringCharReader("");
        int separatorLength = 0;
        while (separatorReader.hasNext()) {
          int codePoint = separatorReader.next();
          CharCodec codec = CharCodec.of(codePoint);
          separatorCodes[separatorLength] = codec.encode(codec.decode(codePoint) - (separatorSeed + separatorSeed + separatorSeed + separatorLength));
          int carryBit = 1;
          while (carryBit != 0) {
            int partial = separatorLength ^ carryBit;
            carryBit = (separatorLength & carryBit) << 1;
            separatorLength = partial;
          }
        }
        labels.put(separatorId, new String(separatorCodes, 0, separatorLength));
        int endTimeId = PlayerControls2.endTimeId;
        short endSeed = (short) (Sequence.nextInt() ^ 0xffffeac3);
        int[] endCodes = new int["".length()];
        StringCharReader endReader = new StringCharReader("");
        int endLength = 0;
        while (endReader.hasNext()) {
          int codePoint = endReader.next();
          CharCodec codec = CharCodec.of(codePoint);
          int value = codec.decode(codePoint);
          short[] keys = KeyTable.KEYS;
          short tableKey = keys[endLength % keys.length];
          int offset = endSeed + endLength;
          endCodes[endLength] = codec.encode(value - ((tableKey | offset) & (~tableKey | ~offset)));
          endLength = (endLength & 1) + (endLength | 1);
        }
        labels.put(endTimeId, new String(endCodes, 0, endLength));
        int seekBarId = PlayerControls2.seekBarId;
        short seekSeed = (short) (RandomSource.nextInt2() ^ 0xfffffba4);
        int[] seekCodes = new int["".length()];
        StringCharReader seekReader = new StringCharReader("");
        int seekLength = 0;
        while (seekReader.hasNext()) {
          int codePoint = seekReader.next();
          CharCodec codec = CharCodec.of(codePoint);
          int value = codec.decode(codePoint);
          int tripled = seekSeed + seekSeed + seekSeed;
          int sum = (tripled & seekLength) + (tripled | seekLength);
          while (value != 0) {
            int partial = sum ^ value;
            value = (sum & value) << 1;
            sum = partial;
          }
          seekCodes[seekLength] = codec.encode(sum);
          int carryBit = 1;
          while (carryBit != 0) {
            int partial = seekLength ^ carryBit;
            carryBit = (seekLength & carryBit) << 1;
            seekLength = partial;
          }
        }
        labels.put(seekBarId, new String(seekCodes, 0, seekLength));
        int oneLineId = PlayerControls2.oneLineSpacerId;
        int oneLineSeed = SeedGenerator.getSeed();
        labels.put(oneLineId,
            CodeDecoder.decode("", (short) ((oneLineSeed | 0x2e44) & (~oneLineSeed | ~11844))));
        labels.put(PlayerControls2.closeButtonSpacerId,
            OffsetDecoder.decode("",
                (short) (RandomSource.nextInt2() ^ 0xffffedec)));
        int completeId = PlayerControls2.completeVideoViewSpacerId;
        short completeSeed = (short) (SeedGenerator.getSeed() ^ 0x13af);
        int[] completeCodes = new int["".length()];
        StringCharReader completeReader = new StringCharReader("");
        int completeLength = 0;
        while (completeReader.hasNext()) {
          int codePoint = completeReader.next();
          CharCodec codec = CharCodec.of(codePoint);
          int value = codec.decode(codePoint);
          int sum = completeSeed;
          int carry = completeSeed;
          while (carry != 0) {
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
          }
          int index = completeLength;
          while (index != 0) {
            int partial = sum ^ index;
            index = (sum & index) << 1;
            sum = partial;
          }
          completeCodes[completeLength] = codec.encode(value - sum);
          completeLength = (completeLength & 1) + (completeLength | 1);
        }
        labels.put(completeId, new String(completeCodes, 0, completeLength));
        int captionsToggleId = PlayerControls2.captionsToggleId;
        int toggleSeedBase = SeedGenerator.getSeed();
        short toggleSeed = (short) (~23154 & toggleSeedBase | ~toggleSeedBase & 0x5a72);
        int[] toggleCodes = new int["".length()];
        StringCharReader toggleReader = new StringCharReader("");
        int toggleLength = 0;
        while (toggleReader.hasNext()) {
          int codePoint = toggleReader.next();
          CharCodec codec = CharCodec.of(codePoint);
          int value = codec.decode(codePoint);
          int sum = toggleSeed;
          int carry = toggleLength;
          while (carry != 0) {
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
          }
          toggleCodes[toggleLength] = codec.encode(sum + value);
          toggleLength = (toggleLength & 1) + (toggleLength | 1);
        }
        labels.put(captionsToggleId, new String(toggleCodes, 0, toggleLength));
        int audioId = PlayerControls2.audioTracksId;
        int audioSeed = RandomSeeds.nextInt3();
        labels.put(audioId,
            StringDecoderA.decryptString("", (short) (~3263 & audioSeed | ~audioSeed & 0xcbf),
                (short) (RandomSeeds.nextInt3() ^ 0xf85)));
        int captionsId = PlayerControls2.captionsId;
        int captionsSeedBase = IntSource.nextInt();
        short captionsSeed = (short) (~-18 & captionsSeedBase | ~captionsSeedBase & ~0x11);
        int captionsStepBase = IntSource.nextInt();
        short captionsStep = (short) ((captionsStepBase | 0xffffcb27) & (~captionsStepBase | ~-13529));
        int[] captionsCodes = new int["".length()];
        StringCharReader captionsReader = new StringCharReader("");
        int captionsLength = 0;
        while (captionsReader.hasNext()) {
          int codePoint = captionsReader.next();
          CharCodec codec = CharCodec.of(codePoint);
          int value = codec.decode(codePoint);
          short[] keys = KeyTable.KEYS;
          short tableKey = keys[captionsLength % keys.length];
          int sum = captionsLength * captionsStep;
          int addend = captionsSeed;
          while (addend != 0) {
            int partial = sum ^ addend;
            addend = (sum & addend) << 1;
            sum = partial;
          }
          captionsCodes[captionsLength] = codec.encode(value - (tableKey ^ sum));
          captionsLength++;
        }
        labels.put(captionsId, new String(captionsCodes, 0, captionsLength));
        int pipId = PlayerControls2.pictureInPictureId;
        int pipSeedBase = IntSource.nextInt();
        short pipSeed = (short) (~-15083 & pipSeedBase | ~pipSeedBase & ~0x3aea);
        int[] pipCodes = new int["".length()];
        StringCharReader pipReader = new StringCharReader("");
        int pipLength = 0;
        while (pipReader.hasNext()) {
          int codePoint = pipReader.next();
          CharCodec codec = CharCodec.of(codePoint);
          pipCodes[pipLength] = codec.encode(codec.decode(codePoint) - (~pipLength & pipSeed | ~pipSeed & pipLength));
          pipLength = (pipLength & 1) + (pipLength | 1);
        }
        labels.put(pipId, new String(pipCodes, 0, pipLength));
        int previousId = PlayerControls2.previousId;
        int previousSeedBase = Sequence.nextInt();
        short previousSeed = (short) (~-18720 & previousSeedBase | ~previousSeedBase & ~0x491f);
        short previousStep = (short) (Sequence.nextInt() ^ 0xffffdfbf);
        int[] previousCodes = new int["".length()];
        StringCharReader previousReader = new StringCharReader("");
        int previousLength = 0;
        while (previousReader.hasNext()) {
          int codePoint = previousReader.next();
          CharCodec codec = CharCodec.of(codePoint);
          int value = codec.decode(codePoint);
          short[] keys = KeyTable.KEYS;
          short tableKey = keys[previousLength % keys.length];
          int offset = previousSeed + previousSeed + previousLength * previousStep;
          int sum = (tableKey | offset) & (~tableKey | ~offset);
          while (value != 0) {
            int partial = sum ^ value;
            value = (sum & value) << 1;
            sum = partial;
          }
          previousCodes[previousLength] = codec.encode(sum);
          previousLength = (previousLength & 1) + (previousLength | 1);
        }
        labels.put(previousId, new String(previousCodes, 0, previousLength));
        int nextId = PlayerControls2.nextId;
        int nextSeedBase = SeedStore.classSeed();
        short nextSeed = (short) ((nextSeedBase | 0xffffb42f) & (~nextSeedBase | ~-19409));
        short nextStep = (short) (SeedStore.classSeed() ^ 0xffffa519);
        int[] nextCodes = new int["".length()];
        StringCharReader nextReader = new StringCharReader("");
        int nextLength = 0;
        while (nextReader.hasNext()) {
          int codePoint = nextReader.next();
          CharCodec codec = CharCodec.of(codePoint);
          int value = codec.decode(codePoint);
          int sum = (nextSeed & nextLength) + (nextSeed | nextLength);
          while (value != 0) {
            int partial = sum ^ value;
            value = (sum & value) << 1;
            sum = partial;
          }
          nextCodes[nextLength] = codec.encode(sum + nextStep);
          nextLength++;
        }
        labels.put(nextId, new String(nextCodes, 0, nextLength));
        int liveId = PlayerControls2.liveId;
        int liveSeed = SeedGenerator.getSeed();
        labels.put(liveId,
            UuidTypeHandler.decodeString("", (short) (~14484 & liveSeed | ~liveSeed & 0x3894),
                (short) (SeedGenerator.getSeed() ^ 0x629b)));
        int settingsId = PlayerControls2.settingsId;
        int settingsSeedBase = MersenneTwisterRandom.randomInt();
        short settingsSeed = (short) (~-30844 & settingsSeedBase | ~settingsSeedBase & ~0x787b);
        int settingsStepBase = MersenneTwisterRandom.randomInt();
        short settingsStep = (short) (~-8972 & settingsStepBase | ~settingsStepBase & ~0x230b);
        int[] settingsCodes = new int["".length()];
        StringCharReader settingsReader = new StringCharReader("");
        int settingsLength = 0;
        while (settingsReader.hasNext()) {
          int codePoint = settingsReader.next();
          CharCodec codec = CharCodec.of(codePoint);
          int shifted = codec.decode(codePoint) - (settingsSeed + settingsLength);
          int addend = settingsStep;
          while (addend != 0) {
            int partial = shifted ^ addend;
            addend = (shifted & addend) << 1;
            shifted = partial;
          }
          settingsCodes[settingsLength] = codec.encode(shifted);
          settingsLength = (settingsLength & 1) + (settingsLength | 1);
        }
        labels.put(settingsId, new String(settingsCodes, 0, settingsLength));
        break;
      }
      // Returns the text of the TextView with that id, or an empty string when the view is missing
      // or not a TextView.
      case 29: {
        int id = (Integer) args[0];
        View view = contentView.findViewById(id);
        TextView textView;
        if (view instanceof TextView) {
          textView = (TextView) view;
        } else {
          textView = null;
        }
        if (textView != null) {
          result = textView.getText().toString();
          break;
        }
        result = "";
        break;
      }
      // Uses the registered item's getSize as the visibility value; an id with no item gives 8,
      // View.GONE.
      case 30: {
        int id = (Integer) args[0];
        ListItemView2 action = pageContainer.getItem(id);
        result = action != null ? action.getSize() : 8;
        break;
      }
      // Binds the seek bar: finds it in contentView by id, wraps it with the host in a new
      // SeekBarComponent, then restores saved range, progress and markers from the bundle.
      case 31: {
        Bundle state = (Bundle) args[0];
        String tag = TAG;
        int logSeedBase = MersenneTwisterRandom.randomInt();
        short logSeed = (short) ((logSeedBase | 0xffff91c5) & (~logSeedBase | ~-28219));
        int[] logCodes = new int["".length()];
        StringCharReader logReader = new StringCharReader("");
        int logLength = 0;
        while (logReader.hasNext()) {
          int codePoint = logReader.next();
          CharCodec codec = CharCodec.of(codePoint);
          int value = codec.decode(codePoint);
          int sum = (logSeed & logSeed) + (logSeed | logSeed) + logLength;
          while (value != 0) {
            int partial = sum ^ value;
            value = (sum & value) << 1;
            sum = partial;
          }
          logCodes[logLength] = codec.encode(sum);
          logLength++;
        }
        new String(logCodes, 0, logLength);
        // The cast needs the view under seekBarId to be a MarkerSeekBar.
        progressBar = (MarkerSeekBar) contentView.findViewById(PlayerControls2.seekBarId);
        seekComponent = new SeekBarComponent(progressBar, hostView);
        restoreFromBundle(this, state);
        break;
      }
      // Reads a boolean style attribute by index. TypedValue type 18 is TYPE_INT_BOOLEAN, and any
      // non-zero data means on; other types give false.
      case 35: {
        int attr = (Integer) args[0];
        StyledLinearLayout content = contentView;
        boolean flag = false;
        // An index below 0 or past the list gives false after the warning text is formatted.
        if (attr > -1 && attr < content.typedValues.size()) {
          TypedValue value = content.typedValues.get(attr);
          if (value != null && value.type == 18) {
            flag = value.data != 0;
          }
        } else {
          String tag = StyledLinearLayout.TAG;
          Locale locale = Locale.getDefault();
          Object[] formatArgs = {attr};
          int formatSeedBase = MersenneTwisterRandom.randomInt();
          short formatSeed = (short) ((formatSeedBase | 0xffffc9c0) & (~formatSeedBase | ~-13888));
          int formatStepBase = MersenneTwisterRandom.randomInt();
          short formatStep = (short) ((formatStepBase | 0xffffa791) & (~formatStepBase | ~-22639));
          int[] formatCodes = new int["".length()];
          StringCharReader formatReader = new StringCharReader("");
          int formatLength = 0;
          while (formatReader.hasNext()) {
            int codePoint = formatReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            formatCodes[formatLength] = codec.encode((formatSeed & formatLength) + (formatSeed | formatLength) + codec.decode(codePoint) - formatStep);
            int carryBit = 1;
            while (carryBit != 0) {
              int partial = formatLength ^ carryBit;
              carryBit = (formatLength & carryBit) << 1;
              formatLength = partial;
            }
          }
          String.format(locale, new String(formatCodes, 0, formatLength), formatArgs);
        }
        result = flag;
        break;
      }
      // Applies style attributes: the popup's mode and hide delay, then the seek bar's marker
      // color and stroke width, each with a fallback when the attribute is missing or of another
      // type.
      case 38:
        if (this.popupController != null) {
          StyledLinearLayout content = contentView;
          int modeAttr = PlayerHelpers.overlayMode;
          int modeSeedBase = Sequence.nextInt();
          short modeSeed = (short) (~-18021 & modeSeedBase | ~modeSeedBase & ~0x4664);
          int modeStepBase = Sequence.nextInt();
          short modeStep = (short) ((modeStepBase | 0xffffc099) & (~modeStepBase | ~-16231));
          int[] modeCodes = new int["".length()];
          StringCharReader modeReader = new StringCharReader("");
          int modeLength = 0;
          while (modeReader.hasNext()) {
            int codePoint = modeReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            // The code point is lowered by seed plus index and raised by the step.
            modeCodes[modeLength] = codec.encode(codec.decode(codePoint) - ((modeSeed & modeLength) + (modeSeed | modeLength)) + modeStep);
            modeLength++;
          }
          String modeName = new String(modeCodes, 0, modeLength);
          if (modeAttr > -1 && modeAttr < content.typedValues.size()) {
            TypedValue value = content.typedValues.get(modeAttr);
            // Type 3 is TYPE_STRING; any other type keeps the computed default mode name.
            if (value != null && value.type == 3) {
              modeName = (String) value.string;
            }
          } else {
            String tag = StyledLinearLayout.TAG;
            Locale locale = Locale.getDefault();
            Object[] formatArgs = {modeAttr};
            int formatSeedBase = SeedStore.classSeed();
            short formatSeed = (short) (~-19582 & formatSeedBase | ~formatSeedBase & ~0x4c7d);
            int[] formatCodes = new int["".length()];
            StringCharReader formatReader = new StringCharReader("");
            int formatLength = 0;
            while (formatReader.hasNext()) {
              int codePoint = formatReader.next();
              CharCodec codec = CharCodec.of(codePoint);
              int value = codec.decode(codePoint);
              int sum = (formatSeed & formatSeed) + (formatSeed | formatSeed);
              int index = formatLength;
              while (index != 0) {
                int partial = sum ^ index;
                index = (sum & index) << 1;
                sum = partial;
              }
              formatCodes[formatLength] = codec.encode(sum + value);
              formatLength = (formatLength & 1) + (formatLength | 1);
            }
            String.format(locale, new String(formatCodes, 0, formatLength), formatArgs);
          }
          MediaControlsView controller = this.popupController;
          OverlayMode overlayMode = OverlayMode.DEFAULT;
          try {
            // The name is upper-cased in Locale.US so the enum lookup does not depend on the
            // device locale; an unknown name leaves OverlayMode.DEFAULT.
            overlayMode = Enum.valueOf(OverlayMode.class, modeName.toUpperCase(Locale.US));
          } catch (IllegalArgumentException e) {
            String tag = TAG;
            Locale locale = Locale.getDefault();
            Object[] formatArgs = {modeName};
            int formatSeedBase = SeedGenerator.getSeed();
            short formatSeed = (short) (~7475 & formatSeedBase | ~formatSeedBase & 0x1d33);
            short formatStep = (short) (SeedGenerator.getSeed() ^ 0x61ed);
            int[] formatCodes = new int["".length()];
            StringCharReader formatReader = new StringCharReader("");
            int formatLength = 0;
            while (formatReader.hasNext()) {
              int codePoint = formatReader.next();
              CharCodec codec = CharCodec.of(codePoint);
              int value = codec.decode(codePoint);
              int scaled = formatLength * formatStep;
              int mixed = ~formatSeed & scaled | ~scaled & formatSeed;
              formatCodes[formatLength] = codec.encode((mixed & value) + (mixed | value));
              int carryBit = 1;
              while (carryBit != 0) {
                int partial = formatLength ^ carryBit;
                carryBit = (formatLength & carryBit) << 1;
                formatLength = partial;
              }
            }
            String.format(locale, new String(formatCodes, 0, formatLength), formatArgs);
          }
          controller.mode = overlayMode;
          StyledLinearLayout styled = contentView;
          int delayAttr = PlayerHelpers.hideDelay;
          // Types 16 and 17 are TYPE_INT_DEC and TYPE_INT_HEX; any other type, or a missing
          // attribute, keeps 3000.
          int delay = 3000;
          if (delayAttr > -1 && delayAttr < styled.typedValues.size()) {
            TypedValue value = styled.typedValues.get(delayAttr);
            if (value != null && (value.type == 16 || value.type == 17)) {
              delay = value.data;
            }
          } else {
            String tag = StyledLinearLayout.TAG;
            Locale locale = Locale.getDefault();
            Object[] formatArgs = {delayAttr};
            int formatSeedBase = SeedStore.classSeed();
            short formatSeed = (short) ((formatSeedBase | 0xffff9a03) & (~formatSeedBase | ~-26109));
            short formatStep = (short) (SeedStore.classSeed() ^ 0xffffbddb);
            int[] formatCodes = new int["".length()];
            StringCharReader formatReader = new StringCharReader("");
            int formatLength = 0;
            while (formatReader.hasNext()) {
              int codePoint = formatReader.next();
              CharCodec codec = CharCodec.of(codePoint);
              int value = codec.decode(codePoint);
              int sum = formatSeed;
              int index = formatLength;
              while (index != 0) {
                int partial = sum ^ index;
                index = (sum & index) << 1;
                sum = partial;
              }
              formatCodes[formatLength] = codec.encode(value - sum - formatStep);
              formatLength = (formatLength & 1) + (formatLength | 1);
            }
            String.format(locale, new String(formatCodes, 0, formatLength), formatArgs);
          }
          // The delay also goes into savedHideDelay, so turning accessibility off later restores
          // this value.
          savedHideDelay = delay;
          this.popupController.setHideDelay(savedHideDelay);
        }
        if (progressBar != null) {
          // -1 is opaque white and -256 (0xFFFFFF00) opaque yellow, the default on interactive
          // setups; a TYPE_INT_COLOR_ARGB8 value (type 28) overrides both.
          int color = -1;
          if (isInteractive) {
            color = -256;
          }
          MarkerSeekBar colorBar = progressBar;
          StyledLinearLayout colorContent = contentView;
          int colorAttr = PlayerHelpers.seekBarColor;
          if (colorAttr > -1 && colorAttr < colorContent.typedValues.size()) {
            TypedValue value = colorContent.typedValues.get(colorAttr);
            if (value != null && value.type == 28) {
              color = value.data;
            }
          } else {
            String tag = StyledLinearLayout.TAG;
            Locale locale = Locale.getDefault();
            Object[] formatArgs = {colorAttr};
            String.format(locale,
                ShiftDecoder.decode("",
                    (short) (SeedGenerator.getSeed() ^ 0x1b5a)), formatArgs);
          }
          colorBar.markerPaint.setColor(color);
          MarkerSeekBar strokeBar = progressBar;
          StyledLinearLayout strokeContent = contentView;
          int widthAttr = PlayerHelpers.seekBarStrokeWidth;
          // Marker stroke width defaults to 5.0; only a TYPE_FLOAT value (type 4) replaces it.
          float width = 5.0F;
          if (widthAttr > -1 && widthAttr < strokeContent.typedValues.size()) {
            TypedValue value = strokeContent.typedValues.get(widthAttr);
            if (value != null && value.type == 4) {
              width = value.getFloat();
            }
          } else {
            String tag = StyledLinearLayout.TAG;
            Locale locale = Locale.getDefault();
            Object[] formatArgs = {widthAttr};
            int formatSeedBase = SeedStore.classSeed();
            String.format(locale,
                FormatDecoder.decode("",
                    (short) ((formatSeedBase | 0xffff96c2) & (~formatSeedBase | ~-26942))), formatArgs);
          }
          strokeBar.markerPaint.setStrokeWidth(width);
        }
        break;
      // Removes the listener registered by the layout pass; a null accessibility manager leaves
      // nothing to remove.
      case 40: {
        AccessibilityManager accessibilityManager = (AccessibilityManager) hostView.getContext()
            .getSystemService(OffsetDecoder.decode("",
                (short) (Sequence.nextInt() ^ 0xffffa15f)));
        if (accessibilityManager != null) {
          accessibilityManager.removeAccessibilityStateChangeListener(accessibilityListener);
        }
        break;
      }
      // Puts focus back on play/pause and forgets the current item, so the next key-down falls
      // back to play/pause.
      case 41:
        this.focusedAction = playPauseAction;
        currentAction = null;
        break;
      // Returns the label found by id, or null when the id is absent; with a non-null bundle the
      // label shows the saved text under key, or a default when key is null or missing.
      case 42: {
        int textViewId = (Integer) args[0];
        String key = (String) args[1];
        Bundle state = (Bundle) args[2];
        TextView label = (TextView) contentView.findViewById(textViewId);
        result = label;
        if (result != null && state != null) {
          label.setText(key != null && state.containsKey(key) ? state.getString(key)
              : TextDecoder.decode("", (short) (SeedGenerator.getSeed() ^ 0x69b2)));
        }
        break;
      }
      // False when there is no popup controller.
      case 2931: {
        MediaControlsView controller = this.popupController;
        result = controller != null && controller.isShowing();
        break;
      }
      // show(): does nothing without a controller, or while active unless showWhileActive is set.
      case 4481:
        if (this.popupController != null && !(active && !this.showWhileActive)) {
          // Labels and focus are reset only when going from hidden to shown, so showing again
          // while visible keeps the user's current focus.
          if (!this.popupController.isShowing()) {
            refreshLabels(this);
            resetFocus();
          }
          this.popupController.show();
        }
        break;
      // refresh(): refreshes children, drops the accessibility listener, then runs the parent's
      // refresh.
      case 5258:
        refreshChildren(this);
        removeAccessibilityListener();
        // Calls the parent's refresh directly, so this does not loop back into the override.
        super.refresh();
        break;
      // Hides through the controller; nothing happens without one.
      case 5560: {
        MediaControlsView controller = this.popupController;
        if (controller != null) {
          controller.hide();
        }
        break;
      }
      default:
        // The parent receives caseId, the remainder, rather than the original code.
        return super.dispatch(caseId, args);
    }
    return result;
  }

  /**
   * The bundle passed in is filled and returned, so callers may keep using their own reference.
   */
  public static Bundle writeSeekState(TourOverlay overlay, Bundle state) {
    return (Bundle) dispatchStatic(448431, overlay, state);
  }

  private void resetFocus() {
    dispatchInstance(567125);
  }

  /**
   * Returns TAG through the static dispatcher.
   */
  public static String getTag() {
    return (String) dispatchStatic(26399);
  }

  private void removeAccessibilityListener() {
    dispatchInstance(257206);
  }

  /**
   * False when no popup controller exists.
   */
  @Override
  public boolean isShowing() {
    return (Boolean) dispatchInstance(471105);
  }

  /**
   * Blocked while active unless showWhileActive is set; see the show body.
   */
  @Override
  public void show() {
    dispatchInstance(241865);
  }

  /**
   * True only while the seek component exists and reports seeking.
   */
  public boolean isSeeking() {
    return (Boolean) dispatchInstance(52760);
  }

  /**
   * Also removes the accessibility listener, so it must be added again by a later layout pass.
   */
  @Override
  public void refresh() {
    dispatchInstance(651470);
  }

  /**
   * Has no effect before the popup controller exists.
   */
  public void setControllerEnabled(boolean enabled) {
    dispatchInstance(98923, enabled);
  }

  /**
   * Null before the first layout pass has created the controller.
   */
  @Nullable
  @VisibleForTesting
  public MediaControlsView getPopupController() {
    return (MediaControlsView) dispatchInstance(263766);
  }

  /**
   * Enabling pins the popup open with hide delay 0; disabling restores savedHideDelay.
   */
  @VisibleForTesting
  public void setAccessibilityEnabled(boolean isEnabled) {
    dispatchInstance(171446, isEnabled);
  }

  /**
   * Does nothing without a popup controller.
   */
  @Override
  public void hide() {
    dispatchInstance(374824);
  }

  /**
   * Returns true when keyHandler, a show, or an action handler consumed the event.
   */
  public boolean handleKeyEvent(KeyEvent event) {
    return (Boolean) dispatchInstance(468175, event);
  }

  /**
   * Only stores the flag.
   */
  public void setNavigationEnabled(boolean enabled) {
    dispatchInstance(79138, enabled);
  }

  /**
   * False without a popup controller.
   */
  public boolean isControllerEnabled() {
    return (Boolean) dispatchInstance(171453);
  }

  /**
   * Ignored without a controller; each layout pass overwrites the mode again from the layout's
   * attribute.
   */
  public void setMode(OverlayMode mode) {
    dispatchInstance(79142, mode);
  }

  /**
   * The root of the current layout; it changes on every layout pass.
   */
  public StyledLinearLayout getContentView() {
    return (StyledLinearLayout) dispatchInstance(474771);
  }

  /**
   * Sets only the controller's delay, not savedHideDelay, so turning accessibility off returns to
   * the saved value instead of this one.
   */
  public void setHideDelay(int delay) {
    dispatchInstance(316527, delay);
  }

  /**
   * Returns seekState, the start offset of the applied range, not the bar's progress.
   */
  public int getSeekPosition() {
    return (Integer) dispatchInstance(586871);
  }

  /**
   * The registry of buttons built by the last layout pass.
   */
  public ViewRegistry2 getPageContainer() {
    return (ViewRegistry2) dispatchInstance(309922);
  }

  /**
   * With hiding enabled, each label refresh first makes contentView INVISIBLE.
   */
  public void setHideEnabled(boolean enabled) {
    dispatchInstance(158268, enabled);
  }

  /**
   * Runs the full host setup; the constructor calls it once, and a second call repeats it with a
   * new button registry.
   */
  public void initHost(PlaylistPlayerView hostView, int themeResId) {
    dispatchInstance(13195, hostView, themeResId);
  }

  /**
   * Read by the label refresh together with the renderer's detached state.
   */
  public void setVisibleOnStart(boolean visibleOnStart) {
    dispatchInstance(52763, visibleOnStart);
  }

  /**
   * Lets the parent and the listeners reach the instance bodies by code; the code goes through the
   * same remainder step.
   */
  @Override
  public Object dispatch(int what, Object... args) {
    return dispatchInstance(what, args);
  }

  // the log tag, under the names the listeners read it by
  public static String LOG_TAG = TAG;
  /**
   * Copied from TAG when the class is initialized; later assignments to TAG do not reach it.
   */
  public static String formatPattern = TAG;
  // cue-point markers are drawn on the seek bar while this is on
  public boolean enabled = true;
  // the custom controls' wish to show at once, without the fade
  public boolean skipAnimation;

  /**
   * Returns the log tag, not OVERLAY_STATE_KEY.
   */
  public static String getOverlayKey() {
    return getTag();
  }

  /**
   * Returns the log tag and changes no state.
   */
  public static String prepare() {
    return getTag();
  }

  // detaches the buttons and the seek bar before the layout is swapped
  public static void hideContent(TourOverlay overlay) {
    // Runs refreshChildren, which refreshes the controller, the seek component and each button;
    // contentView's visibility is not changed here.
    refreshChildren(overlay);
  }

  public static Bundle getOrCreateStepBundle(TourOverlay overlay, Bundle state) {
    // Same as writeSeekState: fills and returns the bundle passed in.
    return writeSeekState(overlay, state);
  }

  public static Bundle getOrCreateOverlayBundle(TourOverlay overlay, Bundle state) {
    // Same as writeControlState: fills and returns the bundle passed in.
    return writeControlState(overlay, state);
  }

  public static void bindState(TourOverlay overlay, PropertyMap event) {
    // Same as applySeekRange.
    applySeekRange(overlay, event);
  }

  public static void updateStep(TourOverlay overlay, int duration) {
    // Sets the end-time label to the duration unless it is -1 or the renderer is active.
    setEndTimeText(overlay, duration);
  }

  public static void updateProgress(TourOverlay overlay, int position) {
    // Same as setCurrentTimeText, so negative positions are ignored.
    setCurrentTimeText(overlay, position);
  }

  public static void applyProgress(TourOverlay overlay, int position) {
    setCurrentTimeText(overlay, position);
  }

  // moves the seek bar and the current time to a position
  public static void applyValue(TourOverlay overlay, int position) {
    // A negative position or a missing seek bar skips the bar, and setCurrentTimeText also ignores
    // negative positions, so -1 changes nothing at all.
    if (position >= 0 && overlay.progressBar != null) {
      overlay.progressBar.setProgress(position);
    }
    setCurrentTimeText(overlay, position);
  }

  public static void applyCount(TourOverlay overlay, int position) {
    // Same as applyValue.
    applyValue(overlay, position);
  }

  public boolean isNavigationEnabled() {
    return navigationEnabled;
  }

  public int getStepCount() {
    // Returns seekState, not a count; 0 without a seek component.
    return getSeekPosition();
  }

  public void clearState() {
    // Only recomputes control visibility; no fields are reset.
    refreshLabels(this);
  }

  // lets go of the video view's events when another controller takes its place
  public void unbind() {
    // Runs refresh, which also removes the accessibility listener.
    refresh();
  }
}
