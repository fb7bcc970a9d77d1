/*
 * Shows timed caption text over a video player by building one laid-out container per cue range
 * and attaching, on each playback position update, only the containers whose time range contains
 * that position. Every public method except the constructors passes an integer id and its
 * arguments to one of two switch-based dispatchers: dispatch for instance work and dispatchStatic
 * for helpers that take the view as an argument. Loaded captions go through createChunkView, which
 * uses buildText for styled spans and lookupSlot or findSlot for placement, and the results are
 * indexed in cueMap by whole second of playback. initialize must run before captions are loaded,
 * because it creates cueMap, wraps the tracker that every event registration uses and stores the
 * player view that the visibility and padding code reads. cueMap, captionViews, currentPosition,
 * state and firstCue are shared across the cases, which read and replace them in turn.
 */
package app.core;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.brightcove.player.event.Emits;
import com.brightcove.player.event.ListensFor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Manages showing and hiding of {@link app.core.StyledTextView}s based on caption updates and the
 * current playback position.
 *
 * @see app.core.StyledTextView
 */
@Emits(events = "captionsAvailable")
@ListensFor(events = {"caption", "completed", "didLoadClosedCaptions", "progress", "toggleClosedCaptions",
        "didShowMediaControls", "didHideMediaControls", "selectClosedCaptionTrack", "didEnterPictureInPictureMode",
        "didExitPictureInPictureMode", "seekbarDraggingStart", "seekbarDraggingStop", "adBreakStarted",
        "adBreakCompleted"})
public class CaptionView extends FrameLayout implements EventSource {

    // The tracker as wrapped by the initialize case; the cases that register listeners, emit the
    // availability event and release the track registration all call through it, so it must be set
    // before any of them runs.
    public Tracker3 presenter;
    public LayoutInflater inflater;
    // Style record copied from the first entry of the last caption holder loaded by setCaptions;
    // its size, bold flag and colors are pushed onto every cue whose chunk has no parent name or
    // names currentId.
    public ResourceConfig firstCue;
    // Player view passed to initialize; the padding case reads its view and video sizes, and the
    // caption-loading cases check its playlist controller to decide whether to become visible.
    public PlaylistPlayerView videoView;
    // -1 means no track registration is held. The registering case stores the id returned by
    // presenter.register only while this is -1, and the releasing case hands it to setLimit and
    // puts it back to -1, so repeated calls never register twice.
    public int pendingTrackId = -1;
    // Last playback position in milliseconds accepted by the position update; it is written only
    // while the view is enabled and VISIBLE, and the replay case re-renders from it.
    public int currentPosition = 0;
    // Extra pixels added to the bottom inset only; -1 turns the extra off, and the default of 0
    // adds nothing.
    public int bottomPadding;
    // Containers attached for the current position; each position update detaches the whole
    // previous list and replaces it with a new one, which may be empty.
    public ArrayList<LinearLayout> captionViews = new ArrayList<>();
    // Keys are whole seconds of playback and values hold a binder for every cue range that covers
    // that second, so one container can sit under several keys. It stays null until initialize
    // creates it.
    public TreeMap<Integer, ArrayList<ViewHolderBinder>> cueMap;
    // Copied from firstCue.text when captions load; chunks whose parent name equals it inherit the
    // first style record.
    public String currentId;
    // When true and the view has no explicit size, each inset also includes half the gap between
    // the player view and its video, keeping captions on the picture.
    public boolean centerAligned = true;
    // Fraction of the view's width and height used as inset; with the default 0.05 a
    // 1920-pixel-wide view gets 96 pixels on each side.
    public float scale = DEFAULT_SCALE;
    // Only VISIBLE lets position updates attach captions; the visibility helper, reset and the
    // loading cases switch it.
    public ViewState state = ViewState.HIDDEN;
    public SparseArray<StringBuilder> textBuffers = new SparseArray<>();

    // Each callback is bound to this view when it is constructed but has no effect until the
    // initialize case registers it with presenter; seekListener is registered for two events and
    // trackListener only by the case that fills pendingTrackId.
    public DispatchCallback mainListener = new LayerRenderer(this);
    public DispatchCallback trackListener = new EventDispatcher2(this);
    public DispatchCallback folderListener = new ListFolder2(this);
    public DispatchCallback completedListener = new FlagUpdateListener(this);
    public DispatchCallback toggleListener = new UriCacheHandler(this);
    public DispatchCallback didShowListener = new EventProcessor(this);
    public DispatchCallback didHideListener = new ResetListener(this);
    public DispatchCallback seekListener = new PlaybackPositionTracker(this);

    // 17 is the value of Gravity.CENTER.
    @Deprecated
    public static final int CENTER_GRAVITY = 17;
    // 80 is the value of Gravity.BOTTOM.
    @Deprecated
    public static final int BOTTOM_GRAVITY = 80;
    // Inset fraction used until setScale is called: 5% of each dimension.
    public static final float DEFAULT_SCALE = 0.05f;
    // Set once by the static initializer when the class loads; error branches copy it into a
    // local.
    public static String TAG;

    static {
        TAG = "";
        int seed = InitKey.value();
        TAG = TagDecoder.decode("", (short) (~-31316 & seed | ~seed & ~0x7a53));
    }

    public CaptionView(Context context) {
        // Only framework construction runs here; cueMap, presenter and videoView stay null until
        // initialize runs, and the caption-loading cases read all three.
        super(context);
    }

    public CaptionView(Context context, AttributeSet set) {
        // Constructor used when the view is inflated from layout XML.
        super(context, set);
    }

    public CaptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Constructor used when inflating with a default style attribute.
        super(context, attrs, defStyleAttr);
    }

    /**
     * Runs the static operation selected by {@code id}.
     */
    public static Object dispatchStatic(int id, Object... args) {
        // Stays null for the void cases; only the color-parsing case stores a value here.
        Integer result = null;
        // The id is reduced modulo a divisor derived from DispatchKey.value(), and the remainder
        // picks the case; any remainder without a case returns null.
        switch (id % (0x7c9f1820 ^ DispatchKey.value())) {
            case 23: {
                CaptionView view = (CaptionView) args[0];
                boolean display = (Boolean) args[1];
                // Showing brings the view above sibling views such as overlays, and redraws cues
                // only when some are indexed; cueMap must already exist because isEmpty is called
                // on it.
                if (display) {
                    view.state = ViewState.VISIBLE;
                    view.setVisibility(View.VISIBLE);
                    view.bringToFront();

                    if (!view.cueMap.isEmpty()) {
                        view.refreshCues();
                    }
                } else {
                    // GONE removes the view from layout as well as from sight, and clearing the
                    // layout drops the cue views built so far.
                    view.state = ViewState.HIDDEN;
                    view.setVisibility(View.GONE);
                    view.clearLayout();
                }
                break;
            }
            case 24: {
                String colorString = (String) args[0];
                int color;

                // Only a four-character string starting with '#' takes the short path; #RRGGBB,
                // #AARRGGBB and color names go to Color.parseColor, which throws
                // IllegalArgumentException for text it cannot read.
                if (colorString.charAt(0) == '#' && colorString.length() == 4) {
                    // Short form #RGB, each digit is doubled
                    int originalColor = Integer.parseInt(colorString.substring(1), 16);
                    // Each 4-bit digit times 0x11 repeats it in both nibbles. For "#F80": 0xF80
                    // gives r = 15 * 17 = 255, g = 8 * 17 = 136, b = 0, and alpha is always 255.
                    int r = ((originalColor >> 8) & 0xF) * 0x11;
                    int g = ((originalColor >> 4) & 0xF) * 0x11;
                    int b = (originalColor & 0xF) * 0x11;

                    color = Color.argb(255, r, g, b);
                } else {
                    color = Color.parseColor(colorString);
                }
                result = color;
                break;
            }
            case 25: {
                CaptionView view = (CaptionView) args[0];
                int position = (Integer) args[1];
                // When the view is disabled or not VISIBLE nothing changes and the position is not
                // recorded, so a later replay uses the older value.
                if (view.isEnabled() && view.state == ViewState.VISIBLE) {
                    view.currentPosition = position;

                    // Remove the captions shown so far
                    ArrayList<LinearLayout> previous = view.captionViews;
                    if (previous != null && previous.size() > 0) {
                        for (int i = 0; i < view.captionViews.size(); i++) {
                            LinearLayout layout = view.captionViews.get(i);
                            if (layout != null && layout.getParent() != null) {
                                view.removeView(layout);
                            }
                        }
                    }
                    // A position of -1 leaves the view with no captions attached.
                    if (position != -1) {
                        // Cues are bucketed per second of playback
                        ArrayList<LinearLayout> visible = new ArrayList<>();
                        // Example: position 12345 ms gives floor(12.345) = 12, so only bucket 12
                        // is searched; a cue spanning 11500 to 13000 is shown because 11500 <=
                        // 12345 < 13000. The end bound is exclusive, so at 13000 the cue
                        // disappears.
                        ArrayList<ViewHolderBinder> binders = view.cueMap.get((int) Math.floor(position / 1000.0));
                        if (binders != null) {
                            for (ViewHolderBinder binder : binders) {
                                if (binder != null && position >= binder.range.startMs.intValue()
                                        && position < ((BindingState) binder.range).refCount.intValue()) {
                                    // Each matching container is restyled with the current caption
                                    // settings before it is attached, so a settings change takes
                                    // effect on the next update.
                                    visible.add((LinearLayout) view.applyStyleTree(binder.container));
                                }
                            }
                        }
                        // The list is replaced even when empty, so a position with no matching cue
                        // leaves nothing on screen.
                        view.captionViews = visible;
                        ArrayList<LinearLayout> current = view.captionViews;
                        if (current != null && current.size() > 0) {
                            for (int i = 0; i < view.captionViews.size(); i++) {
                                LinearLayout layout = view.captionViews.get(i);
                                if (layout != null) {
                                    view.addView(layout);
                                }
                            }
                        }
                        // The new children need a measure and layout pass before they appear in
                        // the right place.
                        view.requestLayout();
                    }
                }
                break;
            }
            case 26: {
                CaptionView view = (CaptionView) args[0];
                // The view's own layout width counts only when positive; MATCH_PARENT (-1),
                // WRAP_CONTENT (-2), zero or no params fall back to the player's width.
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                int horizontalOffset = 0;
                int width;
                if (layoutParams != null) {
                    width = layoutParams.width;
                } else {
                    width = 0;
                }
                if (width <= 0) {
                    width = view.videoView.getWidth();
                    if (view.centerAligned) {
                        // Example: player width 1920 with video width 1440 gives an offset of 240;
                        // at scale 0.05 the side inset is round(96) + 240 = 336.
                        horizontalOffset = (width - view.videoView.getVideoWidth()) / 2;
                    }
                }
                int horizontalPadding = Math.round(width * view.scale) + horizontalOffset;
                ViewGroup.LayoutParams heightParams = view.getLayoutParams();
                int verticalOffset = 0;
                int height;
                if (heightParams != null) {
                    height = heightParams.height;
                } else {
                    height = 0;
                }
                if (height <= 0) {
                    height = view.videoView.getHeight();
                    if (view.centerAligned) {
                        // Example: player height 1080 with video height 1080 gives offset 0, so at
                        // scale 0.05 the top inset is 54.
                        verticalOffset = (height - view.videoView.getVideoHeight()) / 2;
                    }
                }
                int verticalPadding = Math.round(height * view.scale) + verticalOffset;
                int extraBottom = view.bottomPadding;
                // When bottomPadding is not -1 it is added to the bottom only: extra 30 with a
                // vertical inset of 54 gives a bottom padding of 84.
                if (extraBottom != -1) {
                    view.setPadding(horizontalPadding, verticalPadding, horizontalPadding, extraBottom + verticalPadding);
                    break;
                }
                view.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                break;
            }
            default:
                // Ids whose remainder has no case do nothing and return null.
                return null;
        }
        return result;
    }

    /**
     * Runs the instance operation selected by {@code id}.
     */
    private Object dispatch(int id, Object... args) {
        // Null for void cases; the builder, slot lookup and style cases store their value here.
        Object result = null;
        // Same reduction as dispatchStatic: the case reached depends on DispatchKey.value(), and
        // unmatched remainders return null.
        switch (id % (0x7c9f1820 ^ DispatchKey.value())) {
            // Builds the container for one cue range: a vertical LinearLayout anchored at the
            // bottom that holds the text view, either directly or inside a horizontal wrapper,
            // possibly between spacer views for positioning.
            case 1: {
                CacheSnapshot holder = (CacheSnapshot) args[0];
                ChunkedRange chunk = (ChunkedRange) args[1];
                LinearLayout captionContainer = new LinearLayout(getContext());
                result = captionContainer;
                captionContainer.setGravity(Gravity.BOTTOM);
                // Without this, LinearLayout aligns children by text baseline, which would shift
                // the text-less spacer views; here children are placed by gravity alone.
                captionContainer.setBaselineAligned(false);
                captionContainer.setOrientation(LinearLayout.VERTICAL);

                // Create a new view to display the current caption item
                StyledTextView captionView = new StyledTextView(getContext());
                LinearLayout alignmentView = null;

                SlotPanel slot = null;
                // With a null holder there is no slot, so the text view simply fills the width at
                // the bottom.
                if (holder != null) {
                    slot = lookupSlot(chunk, holder);
                }

                if (slot != null) {
                    AlignKind footer = slot.footer;
                    // The footer field sets horizontal alignment; null or NONE leaves the text
                    // view unwrapped.
                    if (footer != null && (footer != AlignKind.NONE)) {
                        int gravity = Gravity.CENTER;
                        if (footer == AlignKind.START) {
                            // 8388611 is Gravity.START and 8388613 is Gravity.END, so alignment
                            // follows layout direction; any other value stays CENTER.
                            gravity = 8388611;
                        } else if (footer == AlignKind.END) {
                            gravity = 8388613;
                        }

                        alignmentView = new LinearLayout(getContext());
                        alignmentView.setGravity(gravity);
                        alignmentView.setBaselineAligned(false);
                        alignmentView.addView(captionView);
                        // The cast holds because addView gave the text view the default
                        // LinearLayout.LayoutParams generated by its LinearLayout parent.
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) captionView.getLayoutParams();
                        params.gravity = gravity;
                        params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                        params.width = LinearLayout.LayoutParams.WRAP_CONTENT;
                        captionView.setLayoutParams(params);
                    }

                    // First draw the secondary indent
                    Measurement2 secondary = slot.secondary;
                    // The secondary measurement places the text horizontally; only PERCENT units
                    // act, and exactly 50 means centered, needing no spacers.
                    if (secondary != null) {
                        double value = secondary.v;
                        UnitKind unit = secondary.unit;

                        if (unit == UnitKind.PERCENT) {
                            if (value != 50.0) {
                                int offsetGravity = Gravity.CENTER;
                                // The wrapper is created here only if the footer branch did not
                                // create one; its weight sum of 100 lets spacer weights read as
                                // percentages.
                                if (alignmentView == null) {
                                    alignmentView = new LinearLayout(getContext());
                                    alignmentView.setGravity(Gravity.CENTER);
                                    alignmentView.setOrientation(LinearLayout.HORIZONTAL);
                                    alignmentView.setBaselineAligned(false);
                                    alignmentView.setWeightSum(100.0f);
                                }

                                View indent1 = new View(getContext());
                                // Removing and re-adding the text view puts the children in order:
                                // first spacer, text, second spacer.
                                alignmentView.removeView(captionView);
                                alignmentView.addView(indent1);
                                alignmentView.addView(captionView);
                                View indent2 = new View(getContext());
                                alignmentView.addView(indent2);

                                // 8388627 is START | CENTER_VERTICAL and 8388629 is END |
                                // CENTER_VERTICAL, so text leans toward the smaller spacer's side.
                                if (value < 50.0) {
                                    offsetGravity = 8388627;
                                } else if (value > 50.0) {
                                    offsetGravity = 8388629;
                                }

                                alignmentView.setGravity(offsetGravity);

                                // Layout the two indent views around the text view
                                LinearLayout.LayoutParams indent1LayoutParams = (LinearLayout.LayoutParams) indent1.getLayoutParams();
                                // The spacers share the width left over by the wrap-content text
                                // in proportion value : 100 - value; for 20 the left spacer gets
                                // 20 parts and the right 80. Width 0 lets the weight alone decide
                                // it.
                                indent1LayoutParams.weight = (float) value;
                                indent1LayoutParams.height = 50;
                                indent1LayoutParams.width = 0;
                                indent1.setLayoutParams(indent1LayoutParams);

                                LinearLayout.LayoutParams stvLayoutParams = (LinearLayout.LayoutParams) captionView.getLayoutParams();
                                stvLayoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                                stvLayoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
                                stvLayoutParams.gravity = offsetGravity;
                                captionView.setLayoutParams(stvLayoutParams);

                                LinearLayout.LayoutParams indent2LayoutParams = (LinearLayout.LayoutParams) indent2.getLayoutParams();
                                indent2LayoutParams.weight = (float) (100.0f - value);
                                indent2LayoutParams.height = 50;
                                indent2LayoutParams.width = 0;
                                indent2.setLayoutParams(indent2LayoutParams);
                            }
                        } else {
                            String tag = TAG;
                            StringBuilder arrowSpecBuilder = new StringBuilder();
                            int seed1 = MaskKey.value();
                            short key1 = (short) (~19461 & seed1 | ~seed1 & 0x4c05);
                            int seed2 = MaskKey.value();
                            short key2 = (short) ((seed2 | 0x51dc) & (~seed2 | ~20956));
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int count = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                int codeValue = codec.toValue(codePoint);
                                codes[count] = codec.fromValue(key1 + count + codeValue - key2);
                                count++;
                            }
                            arrowSpecBuilder.append(new String(codes, 0, count)).append(unit).toString();
                        }
                    }

                    // Then draw the header indent
                    View targetView = alignmentView;
                    Measurement2 header = slot.header;
                    if (header != null) {
                        double value = header.v;
                        UnitKind unit = header.unit;
                        if (unit == UnitKind.PERCENT) {
                            if (targetView == null) {
                                targetView = captionView;
                            }
                            int offsetGravity = Gravity.CENTER;

                            // In the vertical container the spacers split the leftover height; for
                            // 10, ten parts go above and ninety below. Gravity 49 is TOP |
                            // CENTER_HORIZONTAL and 81 is BOTTOM | CENTER_HORIZONTAL.
                            if (value != 50.0) {
                                captionContainer.setWeightSum(100.0f);

                                View indent1 = new View(getContext());
                                captionContainer.addView(indent1);
                                captionContainer.addView(targetView);
                                View indent2 = new View(getContext());
                                captionContainer.addView(indent2);

                                if (value < 50.0) {
                                    offsetGravity = 49;
                                } else if (value > 50.0) {
                                    offsetGravity = 81;
                                }

                                captionContainer.setGravity(offsetGravity);

                                LinearLayout.LayoutParams indent1LayoutParams = (LinearLayout.LayoutParams) indent1.getLayoutParams();
                                indent1LayoutParams.weight = (float) value;
                                // Height 0 with a weight lets the share of leftover height set
                                // each spacer's size; the width of 50 pixels is fixed.
                                indent1LayoutParams.height = 0;
                                indent1LayoutParams.width = 50;
                                indent1.setLayoutParams(indent1LayoutParams);

                                LinearLayout.LayoutParams stvLayoutParams = (LinearLayout.LayoutParams) targetView.getLayoutParams();
                                stvLayoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                                stvLayoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
                                stvLayoutParams.gravity = offsetGravity;
                                targetView.setLayoutParams(stvLayoutParams);

                                LinearLayout.LayoutParams indent2LayoutParams = (LinearLayout.LayoutParams) indent2.getLayoutParams();
                                indent2LayoutParams.weight = (float) (100.0f - value);
                                indent2LayoutParams.height = 0;
                                indent2LayoutParams.width = 50;
                                indent2.setLayoutParams(indent2LayoutParams);
                            } else {
                                // Center the text in the container
                                captionContainer.setGravity(17);
                                captionContainer.addView(targetView);
                                LinearLayout.LayoutParams stvLayoutParams = (LinearLayout.LayoutParams) targetView.getLayoutParams();
                                stvLayoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                                stvLayoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
                                stvLayoutParams.gravity = 17;
                                targetView.setLayoutParams(stvLayoutParams);
                            }
                        } else if (unit == UnitKind.LINES) {
                            if (targetView == null) {
                                targetView = captionView;
                            }
                            int offsetGravity = Gravity.TOP;
                            int weight1 = 100;
                            int weight2 = 0;
                            int height1 = 0;
                            int height2 = 0;

                            // getTextSize returns pixels, so one line of offset is taken as the
                            // font size in pixels, with no line spacing added.
                            int lineOffset = (int) captionView.getTextSize();
                            captionContainer.setWeightSum(100.0f);

                            View indent1 = new View(getContext());
                            captionContainer.addView(indent1);
                            captionContainer.addView(targetView);
                            View indent2 = new View(getContext());
                            captionContainer.addView(indent2);

                            // Example with text size 40: value 2 gives a fixed 80-pixel spacer
                            // above and TOP gravity, while the weighted spacer below absorbs the
                            // rest. Value -1.5 gives a 60-pixel spacer below, BOTTOM gravity and a
                            // weighted spacer above.
                            if (value >= 0.0) {
                                // Shift text down
                                offsetGravity = 48;
                                height1 = (int) (lineOffset * value);
                                weight1 = 0;
                                weight2 = 100;
                            } else {
                                // Shift text up (negative line offset)
                                offsetGravity = Gravity.BOTTOM;
                                height2 = (int) Math.abs(lineOffset * value);
                                height1 = 0;
                            }

                            captionContainer.setGravity(offsetGravity);

                            LinearLayout.LayoutParams indent1LayoutParams = (LinearLayout.LayoutParams) indent1.getLayoutParams();
                            indent1LayoutParams.weight = (float) weight1;
                            indent1LayoutParams.height = height1;
                            indent1LayoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                            indent1.setLayoutParams(indent1LayoutParams);

                            LinearLayout.LayoutParams stvLayoutParams = (LinearLayout.LayoutParams) targetView.getLayoutParams();
                            stvLayoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                            stvLayoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                            targetView.setLayoutParams(stvLayoutParams);

                            LinearLayout.LayoutParams indent2LayoutParams = (LinearLayout.LayoutParams) indent2.getLayoutParams();
                            indent2LayoutParams.weight = (float) weight2;
                            indent2LayoutParams.height = height2;
                            indent2LayoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                            indent2.setLayoutParams(indent2LayoutParams);
                        } else {
                            String tag = TAG;
                            int seed1 = OffsetKey.value();
                            int seed2 = OffsetKey.value();
                            String message = PairDecoder.decode("",
                                    (short) (~-19826 & seed1 | ~seed1 & ~0x4d71),
                                    (short) ((seed2 | 0xffffd592) & (~seed2 | ~-10862))) + unit;
                        }
                    }
                }

                // The wrapper is attached here only if the header branch did not already place it;
                // it spans the full width at the bottom.
                if (alignmentView != null
                        && alignmentView.getParent() == null) {
                    captionContainer.addView(alignmentView);
                    LinearLayout.LayoutParams alignViewLayoutParams = (LinearLayout.LayoutParams) alignmentView.getLayoutParams();
                    alignViewLayoutParams.gravity = Gravity.BOTTOM;
                    alignViewLayoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    alignViewLayoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    alignmentView.setLayoutParams(alignViewLayoutParams);

                } else if (captionView.getParent() == null) {
                    // Use all horizontal space for the text view
                    captionContainer.addView(captionView);
                    LinearLayout.LayoutParams captionViewLayoutParams = (LinearLayout.LayoutParams) captionView.getLayoutParams();
                    captionViewLayoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
                    captionViewLayoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    captionViewLayoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    captionView.setLayoutParams(captionViewLayoutParams);
                }

                CharSequence captionText;
                int textAlignment;
                // Holders of type ConfigHolder3 build text from styled cue records; ListExpression
                // and any other type, including null, render chunk.label as HTML.
                if (holder instanceof ConfigHolder3) {
                    SpannableStringBuilder textBuilder = new SpannableStringBuilder();
                    for (List<ResourceConfig> items : chunk.chunks) {
                        final int subStyleCount = items.size();
                        if (subStyleCount == 0) {
                            continue;
                        }

                        for (int i = 0; i < items.size(); i++) {
                            ResourceConfig inner = items.get(i);

                            // Inherit the default style of the first style record
                            if (chunk.parentName == null || chunk.parentName.equals(currentId)) {
                                inner.size = firstCue.size;
                                inner.bold = firstCue.bold;
                                inner.foregroundColor = ((SourceRecord) firstCue).foregroundColor;
                                inner.backgroundColor = firstCue.backgroundColor;
                            }
                            CharSequence cueText = buildText(inner);
                            textBuilder.append(cueText);
                        }
                    }

                    // Each of the four source strings built here is paired with the same
                    // replacement and handed, with the built text, to TextUtil.replace.
                    String[] sources = new String[4];
                    {
                        int seed = InitKey.value();
                        short key = (short) ((seed | 0xffffde16) & (~seed | ~-8682));
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            codes[count] = codec.fromValue(codec.toValue(codePoint) - (key ^ count));
                            count++;
                        }
                        sources[0] = new String(codes, 0, count);
                    }
                    {
                        int seed1 = ShiftKey.value();
                        short key1 = (short) (~31060 & seed1 | ~seed1 & 0x7954);
                        int seed2 = ShiftKey.value();
                        short key2 = (short) (~32170 & seed2 | ~seed2 & 0x7daa);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int codeValue = codec.toValue(codePoint);
                            short[] table = CipherTable.KEYS;
                            short tableKey = table[count % table.length];
                            int mixed = tableKey ^ (key1 + key1 + count * key2);
                            codes[count] = codec.fromValue(mixed + codeValue);
                            count++;
                        }
                        sources[1] = new String(codes, 0, count);
                    }
                    {
                        int seed = DispatchKey.value();
                        short key1 = (short) (~11258 & seed | ~seed & 0x2bfa);
                        short key2 = (short) (DispatchKey.value() ^ 0x4a4e);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int codeValue = codec.toValue(codePoint);
                            codes[count] = codec.fromValue(key1 + count + codeValue + key2);
                            count++;
                        }
                        sources[2] = new String(codes, 0, count);
                    }
                    short splitKey = (short) (DispatchKey.value() ^ 0x2d11);
                    int splitSeed = DispatchKey.value();
                    sources[3] = SplitDecoder.decode("", splitKey, (short) (~29528 & splitSeed | ~splitSeed & 0x7358));

                    CharSequence[] replacements = new CharSequence[4];
                    String replacement = ReplacementDecoder.decode("", (short) (InitKey.value() ^ 0xffff9369),
                            (short) (InitKey.value() ^ 0xffffa28c));
                    replacements[0] = replacement;
                    replacements[1] = replacement;
                    replacements[2] = replacement;
                    replacements[3] = replacement;
                    captionText = TextUtil.replace(textBuilder, sources, replacements);
                } else {
                    if (!(holder instanceof ListExpression)) {
                        String tag = TAG;
                        int seed = BaseKey.value();
                        String message = MessageDecoder.decode("",
                                (short) (~-2805 & seed | ~seed & ~0xaf4)) + holder;
                    }
                    captionText = Html.fromHtml(chunk.label);
                }

                // A null or unmatched lineKind centers each line; 8388611 and 8388613 are
                // Gravity.START and Gravity.END, which follow layout direction, unlike LEFT and
                // RIGHT.
                if (chunk.lineKind != null) {
                    // Overall alignment
                    if (chunk.lineKind == LineKind.LEFT) {
                        textAlignment = Gravity.LEFT;
                    } else if (chunk.lineKind == LineKind.START) {
                        textAlignment = 8388611;
                    } else if (chunk.lineKind == LineKind.RIGHT) {
                        textAlignment = Gravity.RIGHT;
                    } else if (chunk.lineKind == LineKind.END) {
                        textAlignment = 8388613;
                    } else {
                        textAlignment = Gravity.CENTER_HORIZONTAL;
                    }
                } else {
                    textAlignment = Gravity.CENTER_HORIZONTAL;
                }

                captionView.setText(captionText);
                captionView.setGravity(textAlignment);
                break;
            }
            case 2: {
                // Turns one cue record into spanned text; every span covers the whole content.
                ResourceConfig cue = (ResourceConfig) args[0];
                // Blank content yields an empty string with no spans.
                if (TextUtil.isBlank(cue.content)) {
                    result = "";
                    break;
                }
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge from taking on
                // these styles.
                SpannableString sb = new SpannableString(cue.content);
                result = sb;
                int length = cue.content.length();
                // Bold
                if (cue.bold != null) {
                    // Only ON adds the span; every other value leaves the text regular.
                    switch (cue.bold) {
                        case ON:
                            sb.setSpan(new StyleSpan(TextStyle.BOLD), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            break;
                        default:
                            break;
                    }
                }

                // Italics
                if (cue.italic != null) {
                    switch (cue.italic) {
                        case ON:
                            sb.setSpan(new StyleSpan(TextStyle.ITALIC), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            break;
                        default:
                            break;
                    }
                }

                // Underline
                if (cue.underline != null) {
                    switch (cue.underline) {
                        case UNDERLINE:
                            sb.setSpan(new UnderlineSpan(), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            break;
                        default:
                            break;
                    }
                }

                // Both colors go through parseColor, so #RGB short forms work as well as forms
                // Color.parseColor accepts.
                boolean noForeground = TextUtil.isBlank(cue.foregroundColor);
                int seed1 = BaseKey.value();
                int seed2 = BaseKey.value();
                String errorPrefix = NoticeDecoder.decode("", (short) (~-30119 & seed1 | ~seed1 & ~0x75a6),
                        (short) (~-3472 & seed2 | ~seed2 & ~0xd8f));

                // Foreground color
                if (!noForeground) {
                    try {
                        int color = parseColor(cue.foregroundColor);
                        sb.setSpan(new ForegroundColorSpan(color), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } catch (IllegalArgumentException ex) {
                        String tag = TAG;
                        String message = errorPrefix + cue.foregroundColor;
                    }
                }

                // Background color
                if (!TextUtil.isBlank(cue.backgroundColor)) {
                    try {
                        int color = parseColor(cue.backgroundColor);
                        sb.setSpan(new BackgroundColorSpan(color), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } catch (IllegalArgumentException ex) {
                        String tag = TAG;
                        String message = errorPrefix + cue.foregroundColor;
                    }
                }

                // Font size
                if (cue.size != null) {
                    Measurement2 measurement = cue.size;
                    if (measurement != null) {
                        // AbsoluteSizeSpan with an int takes pixels, and the cast drops the
                        // fraction, so 18.7 becomes 18.
                        sb.setSpan(new AbsoluteSizeSpan((int) measurement.v.doubleValue()), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }

                // Add a default relative size span to make sure size returns to normal
                sb.setSpan(new RelativeSizeSpan(1.0f), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            }
            case 3: {
                // Releases the track registration made by the registering case, if one is held,
                // and marks none as held.
                int trackId = pendingTrackId;
                if (trackId != -1) {
                    short key1 = (short) (MaskKey.value() ^ 0x2e15);
                    int seed = MaskKey.value();
                    short key2 = (short) ((seed | 0x6b52) & (~seed | ~27474));
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int codeValue = codec.toValue(codePoint);
                        codes[count] = codec.fromValue(codeValue - (key1 + count) - key2);
                        count++;
                    }
                    presenter.setLimit(new String(codes, 0, count), trackId);
                    pendingTrackId = -1;
                }
                break;
            }
            case 4: {
                // Full reset: hides the view, drops laid-out views, reports captions unavailable,
                // removes every child and empties the cue index.
                state = ViewState.HIDDEN;
                clearLayout();
                setCuesEnabled(false);

                if (getChildCount() > 0) {
                    removeAllViews();
                }

                // Clear the cue map
                if (cueMap != null && cueMap.size() > 0) {
                    cueMap.clear();
                }
                break;
            }
            case 5: {
                // Sends one event through presenter whose attribute map holds the flag under a
                // single key; both strings are built at runtime.
                boolean enabled = (Boolean) args[0];
                Map<String, Object> attributes = new HashMap<String, Object>();
                short attributeKey = (short) (MaskKey.value() ^ 0x7e53);
                int[] attributeCodes = new int["".length()];
                CodePointReader attributeReader = new CodePointReader("");
                int attributeCount = 0;
                while (attributeReader.hasNext()) {
                    int codePoint = attributeReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int codeValue = codec.toValue(codePoint);
                    attributeCodes[attributeCount] = codec.fromValue((attributeKey ^ attributeCount) + codeValue);
                    attributeCount++;
                }
                attributes.put(new String(attributeCodes, 0, attributeCount), enabled);

                short eventKey = (short) (SaltKey.value() ^ 0xffffbce5);
                int[] eventCodes = new int["".length()];
                CodePointReader eventReader = new CodePointReader("");
                int eventCount = 0;
                while (eventReader.hasNext()) {
                    int codePoint = eventReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int codeValue = codec.toValue(codePoint);
                    int tripled = eventKey + eventKey + eventKey;
                    eventCodes[eventCount] = codec.fromValue(codeValue - (tripled + eventCount));
                    eventCount++;
                }
                presenter.trackWithParams(new String(eventCodes, 0, eventCount), attributes);
                break;
            }
            case 6:
                initialize((Tracker3) args[0], null);
                break;
            case 7: {
                Tracker3 tracker = (Tracker3) args[0];
                PlaylistPlayerView playerView = (PlaylistPlayerView) args[1];
                // The tracker is wrapped first because every registration below goes through
                // presenter.
                presenter = ViewClickListener.wrap(tracker, getClass());

                Context context = getContext();
                {
                    int seed = BaseKey.value();
                    short key = (short) (~-29123 & seed | ~seed & ~0x71c2);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int codeValue = codec.toValue(codePoint);
                        short[] table = CipherTable.KEYS;
                        short tableKey = table[count % table.length];
                        int shifted = key + count;
                        codes[count] = codec.fromValue(codeValue - (~shifted & tableKey | ~tableKey & shifted));
                        count++;
                    }
                    inflater = (LayoutInflater) context.getSystemService(new String(codes, 0, count));
                    if (inflater == null) inflater = LayoutInflater.from(context); // the service-name literal was stripped
                }
                // A fresh map replaces any earlier one, so calling initialize again drops the cues
                // already indexed.
                cueMap = new TreeMap<Integer, ArrayList<ViewHolderBinder>>();

                {
                    int seed = ShiftKey.value();
                    short key = (short) (~28878 & seed | ~seed & 0x70ce);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int codeValue = codec.toValue(codePoint);
                        codes[count] = codec.fromValue(key + key + key + count + codeValue);
                        count++;
                    }
                    // Each block below builds an event name at runtime and registers one of the
                    // callback fields for it.
                    presenter.register(new String(codes, 0, count), folderListener);
                }
                {
                    short key = (short) (MaskKey.value() ^ 0xf1a);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int codeValue = codec.toValue(codePoint);
                        short[] table = CipherTable.KEYS;
                        short tableKey = table[count % table.length];
                        int shifted = key + key + count;
                        codes[count] = codec.fromValue((~shifted & tableKey | ~tableKey & shifted) + codeValue);
                        count++;
                    }
                    presenter.register(new String(codes, 0, count), completedListener);
                }
                {
                    short key = (short) (SaltKey.value() ^ 0xffffe378);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        codes[count] = codec.fromValue(codec.toValue(codePoint) - (key + count));
                        count++;
                    }
                    presenter.register(new String(codes, 0, count), didShowListener);
                }
                {
                    int seed = SaltKey.value();
                    presenter.register(NameDecoder.decode("", (short) (~-21871 & seed | ~seed & ~0x556e)),
                            didHideListener);
                }
                {
                    int seed = BaseKey.value();
                    short key = (short) ((seed | 0xffff904f) & (~seed | ~-28593));
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int codeValue = codec.toValue(codePoint);
                        codes[count] = codec.fromValue(key + count + codeValue);
                        count++;
                    }
                    presenter.register(new String(codes, 0, count), mainListener);
                }
                {
                    short key1 = (short) (BaseKey.value() ^ 0xfffff6d7);
                    short key2 = (short) (BaseKey.value() ^ 0xffffdf17);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int codeValue = codec.toValue(codePoint);
                        codes[count] = codec.fromValue(key1 + count + codeValue - key2);
                        count++;
                    }
                    presenter.register(new String(codes, 0, count), toggleListener);
                }
                // seekListener is registered for this event and for the next one.
                presenter.register(PairDecoder.decode("",
                        (short) (ShiftKey.value() ^ 0x3961), (short) (ShiftKey.value() ^ 0x7a1e)), seekListener);
                {
                    int seed = DispatchKey.value();
                    presenter.register(LabelDecoder.decode("",
                            (short) (~11858 & seed | ~seed & 0x2e52)), seekListener);
                }
                {
                    // This event gets its own listener object built for this view.
                    ListVisibilityController captionEventListener = new ListVisibilityController(this);
                    int seed1 = BaseKey.value();
                    int seed2 = BaseKey.value();
                    presenter.register(TokenDecoder.decode("", (short) ((seed1 | 0xffffc65e) & (~seed1 | ~-14754)),
                            (short) (~-26886 & seed2 | ~seed2 & ~0x6905)), captionEventListener);
                }

                // One watcher handles the remaining visibility events
                VisibilityWatcher visibilityWatcher = new VisibilityWatcher(this);
                {
                    short key1 = (short) (StepKey.value() ^ 0xfffff418);
                    short key2 = (short) (StepKey.value() ^ 0xffff9ee9);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int codeValue = codec.toValue(codePoint);
                        codes[count] = codec.fromValue(key1 + count + codeValue + key2);
                        count++;
                    }
                    presenter.register(new String(codes, 0, count), visibilityWatcher);
                }
                {
                    int seed = BaseKey.value();
                    short key1 = (short) ((seed | 0xffff843a) & (~seed | ~-31686));
                    short key2 = (short) (BaseKey.value() ^ 0xffffe9a5);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int codeValue = codec.toValue(codePoint);
                        int product = count * key2;
                        codes[count] = codec.fromValue(codeValue - (~key1 & product | ~product & key1));
                        count++;
                    }
                    presenter.register(new String(codes, 0, count), visibilityWatcher);
                }
                {
                    int seed1 = DispatchKey.value();
                    short key1 = (short) (~15576 & seed1 | ~seed1 & 0x3cd8);
                    int seed2 = DispatchKey.value();
                    short key2 = (short) (~10234 & seed2 | ~seed2 & 0x27fa);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int codeValue = codec.toValue(codePoint);
                        codes[count] = codec.fromValue(codeValue - (key1 + count) + key2);
                        count++;
                    }
                    presenter.register(new String(codes, 0, count), visibilityWatcher);
                }
                {
                    int seed = StepKey.value();
                    presenter.register(MessageDecoder.decode("",
                            (short) ((seed | 0xffffb659) & (~seed | ~-18855))), visibilityWatcher);
                }

                // Initial visibility follows the playlist controller: VISIBLE when it is active,
                // HIDDEN otherwise.
                videoView = playerView;
                if (videoView.playlistController.isActive()) {
                    state = ViewState.VISIBLE;
                } else {
                    state = ViewState.HIDDEN;
                }

                // Repositions the caption view when the video view's layout changes
                videoView.addOnLayoutChangeListener(new LayoutChangeListener(this));
                break;
            }
            case 8: {
                // Loads captions that carry style records; the ListExpression case below follows
                // the same steps without them.
                ConfigHolder3 holder = (ConfigHolder3) args[0];
                // Use the first style available
                Iterator<Map.Entry<String, SourceRecord>> iterator = holder.entries.entrySet().iterator();
                // firstCue and currentId change only when the holder has at least one entry;
                // otherwise the previous ones stay.
                if (iterator != null && iterator.hasNext()) {
                    firstCue = new ResourceConfig(iterator.next().getValue());
                    currentId = firstCue.text;
                }
                List<ChunkedRange> items = ((CacheSnapshot) holder).items;
                if (items != null && items.size() > 0) {

                    // Visibility is decided before the index is rebuilt.
                    if (videoView.playlistController.isActive()) {
                        state = ViewState.VISIBLE;
                        refreshCues();
                    }

                    setCuesEnabled(true);

                    // Clean up the existing cue map
                    if (cueMap.size() > 0) {
                        // Containers from the previous load are detached before the map is
                        // cleared, so no stale cue stays on screen.
                        int key;
                        for (int entryKey : cueMap.keySet()) {
                            key = entryKey;
                            ArrayList<ViewHolderBinder> list = cueMap.get(key);
                            if (list.size() > 0) {
                                for (ViewHolderBinder holderBinder : list) {
                                    if (holderBinder == null || holderBinder.container == null) {
                                        continue;
                                    }
                                    removeView(holderBinder.container);
                                }
                            }
                        }
                        cueMap.clear();
                    }

                    for (ChunkedRange range : items) {
                        // A chunk with no children has nothing to show and is not indexed.
                        ViewGroup chunkView = createChunkView(holder, range);
                        if (chunkView.getChildCount() <= 0) {
                            continue;
                        }

                        // Each key from pageRange gets its own binder sharing the one chunk view,
                        // so a cue spanning several seconds is found from any of its buckets.
                        for (int mapKey : range.pageRange()) {

                            // Add new entry to map
                            if (cueMap.get(mapKey) == null) {
                                cueMap.put(mapKey, new ArrayList<ViewHolderBinder>());
                            }

                            cueMap.get(mapKey).add(new ViewHolderBinder(this, range, chunkView));
                        }
                    }

                    // Runs only after every range is indexed.
                    layoutCueViews();
                } else {
                    String tag = TAG;
                    NoticeDecoder.decode("",
                            (short) (BaseKey.value() ^ 0xffffd1f4), (short) (BaseKey.value() ^ 0xffffabf5));
                    // An empty or null item list reports captions unavailable and keeps the
                    // existing index.
                    setCuesEnabled(false);
                }
                break;
            }
            case 9:
                break;
            case 10: {
                // Same flow as setCaptions but for a ListExpression: no style record is taken, so
                // firstCue and currentId keep their earlier values.
                CacheSnapshot holder = (ListExpression) args[0];
                List<ChunkedRange> items = holder.items;
                if (items != null && items.size() > 0) {

                    if (videoView.playlistController.isActive()) {
                        state = ViewState.VISIBLE;
                        refreshCues();
                    }

                    setCuesEnabled(true);

                    // Clean up the existing cue map
                    if (cueMap.size() > 0) {
                        int key;
                        for (int entryKey : cueMap.keySet()) {
                            key = entryKey;
                            ArrayList<ViewHolderBinder> list = cueMap.get(key);
                            if (list.size() > 0) {
                                for (ViewHolderBinder holderBinder : list) {
                                    if (holderBinder == null || holderBinder.container == null) {
                                        continue;
                                    }
                                    removeView(holderBinder.container);
                                }
                            }
                        }
                        cueMap.clear();
                    }

                    for (ChunkedRange range : items) {
                        ViewGroup chunkView = createChunkView(holder, range);
                        if (chunkView.getChildCount() <= 0) {
                            continue;
                        }

                        for (int mapKey : range.pageRange()) {

                            // Add new entry to map
                            if (cueMap.get(mapKey) == null) {
                                cueMap.put(mapKey, new ArrayList<ViewHolderBinder>());
                            }

                            cueMap.get(mapKey).add(new ViewHolderBinder(this, range, chunkView));
                        }
                    }

                    layoutCueViews();
                } else {
                    String tag = TAG;
                    short key = (short) (StepKey.value() ^ 0xffffdd4b);
                    int seed = StepKey.value();
                    LogDecoder.decode("", key,
                            (short) ((seed | 0xffffb8da) & (~seed | ~-18214)));
                    setCuesEnabled(false);
                }
                break;
            }
            case 11: {
                // Update according to the position of the last progress event
                int position = currentPosition;
                if (position != -1) {
                    updatePosition(this, position);
                }
                break;
            }
            case 12: {
                // -1 is ignored here, so it never clears the view through this path.
                int updatedPosition = (Integer) args[0];
                if (updatedPosition != -1) {
                    updatePosition(this, updatedPosition);
                }
                break;
            }
            case 13:
                // Registers trackListener only when no registration is held; the returned id is
                // kept for the releasing case.
                if (pendingTrackId == -1) {
                    pendingTrackId = presenter.register(KeyDecoder.decode("", (short) (DispatchKey.value() ^ 0x2088)), trackListener);
                }
                break;
            case 14: {
                BindingState source = (BindingState) args[0];
                CacheSnapshot config = (CacheSnapshot) args[1];
                // Finds the slot by source.serviceName; a blank name yields null without touching
                // the map.
                String key = source.serviceName;
                Map<String, SlotPanel> collection = config.slotsByName;
                SlotPanel slot = null;
                if (!TextUtil.isBlank(key)) {
                    slot = collection.get(key);
                }
                result = slot;
                break;
            }
            case 15: {
                BindingState source = (BindingState) args[0];
                ConfigHolder3 config = (ConfigHolder3) args[1];
                SlotPanel slot = null;
                // The config's own binding state is tried first; if it is absent or names no slot,
                // the lookup falls back to the source's service name.
                if (config.bindingState != null) {
                    String key = config.bindingState.serviceName;
                    Map<String, SlotPanel> collection = config.slotsByName;
                    if (!TextUtil.isBlank(key)) {
                        slot = collection.get(key);
                    }
                }
                if (slot == null) {
                    slot = lookupSlot(source, config);
                }
                result = slot;
                break;
            }
            case 16:
                centerAligned = (Boolean) args[0];
                break;
            case 17:
                scale = (Float) args[0];
                break;
            case 18: {
                ViewGroup container = (ViewGroup) args[0];
                result = container;
                View v;
                StyledTextView stv;
                // Settings are loaded once per call; each nested ViewGroup recurses through
                // applyStyleTree and loads them again.
                Spec settings = SettingsStore2.getInstance(getContext()).loadSettings();
                for (int i = 0; i < container.getChildCount(); i++) {
                    v = container.getChildAt(i);
                    if (v instanceof StyledTextView) {
                        stv = (StyledTextView) v;
                        stv.applyStyle(settings);
                    } else if (v instanceof ViewGroup) {
                        applyStyleTree((ViewGroup) v);
                    }
                }
                // Styling can change text size, so the container is redrawn and laid out again;
                // the same container is returned for chaining.
                container.invalidate();
                container.requestLayout();
                break;
            }
            default:
                return null;
        }
        return result;
    }

    /**
     * Shows the caption view on top of overlays, or hides it.
     */
    public static void setVisibilityFlag(CaptionView view, boolean display) {
        // Routes through dispatchStatic with the view and flag as arguments.
        dispatchStatic(349505, view, display);
    }

    public static int parseColor(String colorString) {
        // Unboxes the Integer returned by dispatchStatic.
        return (Integer) dispatchStatic(191250, colorString);
    }

    /**
     * Shows the captions whose time range contains the given position.
     */
    public static void updatePosition(CaptionView view, int position) {
        // Passes the view and the position in milliseconds; -1 leaves the view empty.
        dispatchStatic(567109, view, position);
    }

    /**
     * Recomputes the insets from the scale and the size of the video.
     */
    public static void updatePadding(CaptionView view) {
        // Reads the view's own layout size, falling back to the player view, so it needs videoView
        // set when no explicit size exists.
        dispatchStatic(481388, view);
    }

    /**
     * Indicates whether a caption view is positioned relative to the centered video within its parent.
     * The default is true.
     * @param isCentered whether to offset the insets by the centered video
     */
    public void setCenterAligned(boolean isCentered) {
        // Affects only the next padding update; existing insets stay until then.
        dispatch(224212, isCentered);
    }

    public void onPositionChanged(int updatedPosition) {
        // Forwards the new position in milliseconds to the instance dispatcher.
        dispatch(573690, updatedPosition);
    }

    /**
     * Applies the current caption settings to every {@link StyledTextView} in the container.
     *
     * @param container container containing a set of text views that will be styled
     */
    public ViewGroup applyStyleTree(ViewGroup container) {
        // Returns the same container it was given.
        return (ViewGroup) dispatch(92334, container);
    }

    public ViewGroup createChunkView(CacheSnapshot holder, ChunkedRange chunk) {
        // Returns a vertical container that may have no children; callers skip such containers.
        return (ViewGroup) dispatch(105505, holder, chunk);
    }

    /**
     * Builds the styled text of a single cue.
     *
     * @param cue caption text
     */
    public CharSequence buildText(ResourceConfig cue) {
        // Returns an empty string for blank content, otherwise a SpannableString.
        return (CharSequence) dispatch(639620, cue);
    }

    public void clearLayout() {
        dispatch(626433);
    }

    public void layoutCueViews() {
        dispatch(224207);
    }

    /**
     * Emits whether captions are available.
     * @param enabled Whether the cues are enabled
     */
    public void setCuesEnabled(boolean enabled) {
        // Forwards the flag, which is sent as an event attribute.
        dispatch(389051, enabled);
    }

    @Deprecated
    public void legacyInitialize() {
        dispatch(257175);
    }

    /**
     * Convenience routine to set the scale at runtime. The scale is the margin size used to create insets for the text view container.
     * @param scale inset scale
     */
    public void setScale(float scale) {
        // Affects only the next padding update.
        dispatch(17, scale);
    }

    /**
     * Use to initialize in XML
     * @param tracker the event emitter
     * @deprecated Use {@link #initialize(Tracker3, PlaylistPlayerView)} instead
     */
    @Deprecated
    public void attachTracker(Tracker3 tracker) {
        // Supplies only a tracker, without a player view.
        dispatch(276954, tracker);
    }

    /**
     * Prepare a new set of loaded captions to be displayed on the view
     *
     * @param holder Closed Caption holder
     */
    public void setCaptions(ConfigHolder3 holder) {
        // Needs initialize first, since the load reads cueMap and videoView.
        dispatch(408836, holder);
    }

    /**
     * Initializes a {@link app.core.CaptionView}.
     *
     * @param tracker the event emitter
     * @param playerView {@link app.core.PlaylistPlayerView} a caption view is configured for
     */
    public void initialize(Tracker3 tracker, PlaylistPlayerView playerView) {
        // Must run before captions are loaded or positions are updated.
        dispatch(19789, tracker, playerView);
    }

    public void reset() {
        // Afterwards captions must be loaded again before anything shows.
        dispatch(600058);
    }

    public void setListCaptions(ListExpression expression) {
        // Same flow as setCaptions, for captions without style records.
        dispatch(145078, expression);
    }

    public SlotPanel findSlot(BindingState source, ConfigHolder3 config) {
        // Prefers the config's own binding state over the source when picking the slot.
        return (SlotPanel) dispatch(290151, source, config);
    }

    public SlotPanel lookupSlot(BindingState source, CacheSnapshot config) {
        // Returns null when the source's service name is blank or unknown.
        return (SlotPanel) dispatch(507752, source, config);
    }

    /**
     * Starts listening for position updates, if not already listening.
     */
    public void refreshCues() {
        // Forwards to the instance dispatcher with no arguments.
        dispatch(402247);
    }

    public Object handle(int id, Object... args) {
        // Exposes the private instance dispatcher with the same id-and-arguments contract.
        return dispatch(id, args);
    }

    // the view is going away: drops its captions
    public void destroy() {
        // Clears the view through reset: hidden, children removed, cue index emptied.
        reset();
    }

    // drops the cue views laid out so far, so that the cues are laid out again
    public static void clearCaptions(CaptionView view) {
        // Forwards to the instance method for the given view.
        view.clearLayout();
    }
}
